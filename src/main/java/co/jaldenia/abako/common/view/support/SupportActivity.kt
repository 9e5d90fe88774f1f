/*
 * Android screen for sending a support request. It collects phone, email, a message and picked
 * images, and passes them to SupportViewModel for validation, then renders the view model's state
 * and one-off events. Picked images come from a content chooser, are resolved through PathUri,
 * deduplicated into images and mirrored in SupportAdapter. Tapping a thumbnail asks for
 * confirmation before removing it from both. The state and event collectors start in onStart and
 * are cancelled in onStop.
 */
package co.jaldenia.abako.common.view.support

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import co.jaldenia.abako.common.R
import co.jaldenia.abako.common.databinding.ActivitySupportBinding
import co.jaldenia.abako.common.utils.IOnClickListener
import co.jaldenia.abako.common.utils.enabledHomeAsIndicator
import co.jaldenia.abako.common.utils.message.MessageBox
import co.jaldenia.abako.common.utils.message.MessageBoxListener
import co.jaldenia.abako.common.utils.message.PathUri
import co.jaldenia.abako.common.view.support.adapter.SupportAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class SupportActivity : Hilt_SupportActivity(), IOnClickListener<Uri> {

    @Inject
    lateinit var messageBox: MessageBox

    private lateinit var binding: ActivitySupportBinding

    /**
     * Both jobs are assigned only in onStart, so onStop's cancel calls depend on onStart having
     * run first.
     */
    private lateinit var states: Job
    private lateinit var events: Job
    private val viewModel: SupportViewModel by viewModels()

    /**
     * Set by the ShowProgressDialog event and closed when a state arrives with dismissDialog set;
     * the reference is not cleared after dismissal.
     */
    private var dialog: Dialog? = null

    /**
     * The adapter receives this activity as its click listener, so thumbnail taps arrive in
     * onClick; images and the adapter's items must be changed together.
     */
    private val adapter = SupportAdapter(this)
    /**
     * The same list instance is passed to validFields on every send.
     */
    private val images = mutableListOf<Uri>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySupportBinding.inflate(layoutInflater)
        setSupportActionBar(binding.customAppBar.toolbarMain)
        setContentView(binding.root)

        title = getString(R.string.support)
        binding.btnSend.setOnClickListener {
            // Validation results come back as events, not as a return value; each failing field
            // gets its error through handlerEvent.
            viewModel.validFields(
                binding.txtPhone.text.toString(),
                binding.txtEmail.text.toString(),
                binding.txtMessage.text.toString(),
                images
            )
        }
        binding.btnScreenshot.setOnClickListener {
            val intent = Intent()
            intent.type = "image/*"
            // With multiple selection allowed, several picks arrive in clipData, while a single
            // pick may arrive only in data, which is why the result handler checks both.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.action = Intent.ACTION_GET_CONTENT
            resultLauncher.launch(
                Intent.createChooser(
                    intent,
                    getString(R.string.support_select_images)
                )
            )
        }

        binding.rvPhoto.adapter = adapter

        enabledHomeAsIndicator()
    }

    private fun handlerState() {
        states = lifecycleScope.launch {
            // The index is ignored, so this behaves like a plain collect; every emitted state
            // rewrites all three info labels.
            viewModel.state.collectIndexed { _, value ->

                binding.tvAgencyInfo.text = value.agencyName
                binding.tvUserInfo.text = value.userName
                binding.tvVersionInfo.text = value.applicationVersionName

                // The dismiss runs only if a progress dialog was shown earlier.
                if (value.dismissDialog && dialog != null)
                    dialog?.let { messageBox.dismissDialog(it) }
            }
        }
    }

    private fun handlerEvent() {
        events = lifecycleScope.launch {
            viewModel.events.collectIndexed { _, event ->
                when (event) {
                    is SupportViewModel.Event.ShowMessage -> {
                        messageBox.showMessage(
                            this@SupportActivity,
                            event.message,
                            event.title,
                            listener = object : MessageBoxListener() {
                                override fun btnAccept() {
                                    super.btnAccept()
                                    // Only messages flagged isFinish close the screen, and only
                                    // after the user accepts.
                                    if (event.isFinish)
                                        finish()
                                }
                            })
                    }
                    is SupportViewModel.Event.ValidMessageIsEmpty -> {
                        // Field errors are set here but never cleared in this class.
                        binding.textInputLayoutMessage.error =
                            getString(R.string.message_is_required)
                    }
                    is SupportViewModel.Event.ValidEmail -> {
                        binding.textInputLayoutMail.error = getString(R.string.email_invalid)
                    }
                    is SupportViewModel.Event.ValidPhoneNumber -> {
                        binding.textInputLayoutPhone.error =
                            getString(R.string.phone_invalid)
                    }
                    is SupportViewModel.Event.ShowProgressDialog -> {
                        dialog = messageBox.showDialog(this@SupportActivity, "Enviando soporte")
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data

            // A cancelled or empty pick returns without touching images.
            if (data?.data == null && data?.clipData == null)
                return@registerForActivityResult

            // clipData takes precedence over data. Picking 7 images takes indices 0 to 4, and
            // picking 3 takes 0 to 2. An empty clipData falls back to data.
            if (data?.clipData != null) {
                data.clipData?.let { clipData ->
                    if (clipData.itemCount > 0) {
                        // At most five images are taken from a multiple selection
                        for (i in 0 until if (clipData.itemCount >= 5) 5 else clipData.itemCount)
                            // Each URI is turned into a resolved path and parsed again, so
                            // duplicate checks compare resolved paths, not the original content
                            // URIs.
                            validImage(
                                Uri.parse(PathUri().getRealPathFromURI(this, clipData.getItemAt(i)?.uri!!))
                            )
                    } else
                        data.data?.let { uri ->
                            validImage(
                                Uri.parse(PathUri().getRealPathFromURI(this, uri))
                            )
                        }
                }
            } else
                data?.data?.let {
                    validImage(
                        Uri.parse(PathUri().getRealPathFromURI(this, it))
                    )
                }

        }
    }

    private fun validImage(uri: Uri) {
        // Re-picking an image already in the list is ignored. The five-image cap applies per pick,
        // so two picks of five can yield ten.
        if (!images.contains(uri)) {
            images.add(uri)
            adapter.onLoad(uri)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // Home finishes the screen, and the item is still passed to super.
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        handlerState()
        handlerEvent()
    }

    override fun onStop() {
        super.onStop()
        states.cancel()
        events.cancel()
    }

    override fun onClick(t: Uri) {
        messageBox.showMessage(
            this,
            getString(R.string.support_delete_image_message),
            getString(R.string.support_delete_image_title),
            listener = object : MessageBoxListener() {
                override fun btnAccept() {
                    super.btnAccept()
                    // Removal happens only on accept, and cancelling leaves both the list and the
                    // adapter unchanged.
                    images.remove(t)
                    adapter.deleteItem(t)
                }
            },
            isVisibleCancel = true
        )
    }
}
