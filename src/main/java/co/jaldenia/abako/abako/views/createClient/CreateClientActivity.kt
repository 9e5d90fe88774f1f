/*
 * Builds a client-creation request from a data-bound form and a set of picker dialogs, then hands
 * the new company id back to the screen that launched it. Each label opens a dialog, and that
 * dialog's callback writes the chosen id into the request held by CreateClientViewModel and posts
 * the matching display name. Address and route picks go through the view model's setters instead.
 * The view model's loading, warning and idEmp LiveData drive the progress bar and the alerts. The
 * rzScl value taken from the launching intent is copied into the request at the end of onCreate.
 */
package co.jaldenia.abako.abako.views.createClient

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.data.network.request.AddressClientRequest
import co.jaldenia.abako.abako.databinding.ActivityCreateClientBinding
import co.jaldenia.abako.abako.domain.model.RouterData
import co.jaldenia.abako.abako.domain.model.SearchData
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.views.createClient.addressClientDialog.AddressClientDialog
import co.jaldenia.abako.abako.views.createClient.routerClientDialog.RouterDialogFragment
import co.jaldenia.abako.abako.views.searchDialog.SearchDialogFragment
import co.jaldenia.abako.abako.views.searchDialog.CHANNEL_TYPE_KEY
import co.jaldenia.abako.abako.views.searchDialog.SEGMENT_TYPE_KEY
import co.jaldenia.abako.abako.views.searchDialog.ZONE_TYPE_KEY
import co.jaldenia.abako.abako.views.workShop.editOrder.ID_EMP_KEY
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class CreateClientActivity : Hilt_CreateClientActivity() {

    /**
     * Nullable so that onDestroy can clear it, which is why every access below uses a safe call.
     */
    private var _binding: ActivityCreateClientBinding? = null
    lateinit var viewModel: CreateClientViewModel

    /**
     * Read lazily from the launching intent, so a missing bundle or a missing extra both give an
     * empty string.
     */
    private val rzScl: String by lazy {
        intent.extras?.getString(RZ_SCL_KEY, "") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCreateClientBinding.inflate(layoutInflater)
        setContentView(_binding?.root)

        // This must be assigned before the binding block, because the layout binding and every
        // click callback read this property.
        viewModel = ViewModelProvider(this)[CreateClientViewModel::class.java]

        _binding?.apply {
            viewModel = this@CreateClientActivity.viewModel
            lifecycleOwner = this@CreateClientActivity

            btnCancel.setOnClickListener {
                // Cancel closes the screen only when the request's isEmpty() returns true;
                // otherwise the tap has no effect.
                if (this@CreateClientActivity.viewModel.getClientRequest().isEmpty()) {
                    finish()
                }
            }

            lblZone.setOnClickListener {
                val dialog = SearchDialogFragment.newInstance(
                    object : IOnClickListener<SearchData> {
                        override fun onClick(t: SearchData) {
                            // The id is written straight into the shared request, while the name
                            // is posted to LiveData so the bound label refreshes. postValue
                            // delivers it asynchronously on the main thread.
                            this@CreateClientActivity.viewModel.getClientRequest().idZn = t.id
                            this@CreateClientActivity.viewModel.getNomZone().postValue(t.text)
                        }

                    },
                    ZONE_TYPE_KEY
                )
                // The zone, channel and segment pickers share this tag and differ only in the type
                // key and the request fields they fill.
                dialog.show(supportFragmentManager, "SearchDialog")
            }
            lblChannel.setOnClickListener {
                val dialog = SearchDialogFragment.newInstance(
                    object : IOnClickListener<SearchData> {
                        override fun onClick(t: SearchData) {
                            this@CreateClientActivity.viewModel.getClientRequest().idCnl = t.id
                            this@CreateClientActivity.viewModel.getNomChannel().postValue(t.text)
                        }

                    },
                    CHANNEL_TYPE_KEY
                )
                dialog.show(supportFragmentManager, "SearchDialog")
            }
            lblSegment.setOnClickListener {
                val dialog = SearchDialogFragment.newInstance(
                    object : IOnClickListener<SearchData> {
                        override fun onClick(t: SearchData) {
                            this@CreateClientActivity.viewModel.getClientRequest().idSgt = t.id
                            this@CreateClientActivity.viewModel.getNomSegment().postValue(t.text)
                        }

                    },
                    SEGMENT_TYPE_KEY
                )
                dialog.show(supportFragmentManager, "SearchDialog")
            }
            lblAddress.setOnClickListener {
                val dialog = AddressClientDialog.newInstance(
                    listener = object : IOnClickListener<AddressClientRequest> {
                        override fun onClick(t: AddressClientRequest) {
                            this@CreateClientActivity.viewModel.setAddress(t)
                        }

                    },
                    request = this@CreateClientActivity.viewModel.getClientRequest()
                )
                dialog.show(supportFragmentManager, "AddressDialog")
            }
            lblRouter.setOnClickListener {
                val dialog = RouterDialogFragment.newInstance(
                    object : IOnClickListener<List<RouterData>> {
                        override fun onClick(t: List<RouterData>) {
                            // The whole selected route list is passed at once to the view model.
                            this@CreateClientActivity.viewModel.setRoutes(t)
                        }

                    }
                )
                dialog.show(supportFragmentManager, "RouterDialog")
            }
        }


        // A true value shows the progress bar and a false value hides it, for every change the
        // view model posts.
        viewModel.isLoading.observe(this) { loading ->
            if (loading) showProgressBar()
            else hideProgressBar()
        }

        viewModel.msgAlertWarning.observe(this) { msg ->
            showMessage(listener = null, msg = msg, tipo = 2)
        }

        // Each emitted id shows a success alert. Only the positive button returns RESULT_OK with
        // the id under ID_EMP_KEY and closes the screen; the negative button leaves the form open.
        viewModel.idEmp.observe(this) { id ->
            showMessage(
                msg = "Se creo la empresa correctamente",
                listener = object : IAlertDialogListener {
                    override fun btnPositive() {
                        setResult(
                            RESULT_OK,
                            Intent().apply {
                                putExtra(ID_EMP_KEY, id)
                            }
                        )
                        finish()
                    }

                    override fun btnNegative() {

                    }
                },
                tipo = 2
            )
        }

        // This runs on every onCreate, including recreation, and overwrites the request's rzScl
        // with the intent value, which may be empty.
        viewModel.getClientRequest().rzScl = rzScl
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference lets the inflated view hierarchy be released along with the
        // destroyed activity.
        _binding = null
    }

}
