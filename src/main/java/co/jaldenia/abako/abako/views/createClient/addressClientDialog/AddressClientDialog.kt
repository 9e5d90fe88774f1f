/*
 * Dialog that builds a client address: picker labels open SearchDialogFragment lists, and each
 * pick is written into AddressClientViewModel as display text in a LiveData and, for district and
 * prefix, as an id in its AddressClientRequest. The picks are chained, so a country needs a
 * department first and a district needs both. The view model reports results through LiveData: a
 * success hands the filled request to the listener passed to newInstance and closes the dialog,
 * and warnings are shown as messages.
 */
package co.jaldenia.abako.abako.views.createClient.addressClientDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import co.jaldenia.abako.abako.base.BaseDialogFragment
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.data.network.request.AddressClientRequest
import co.jaldenia.abako.abako.databinding.DialogAddressClientBinding
import co.jaldenia.abako.abako.domain.model.SearchData
import co.jaldenia.abako.abako.views.searchDialog.SearchDialogFragment
import co.jaldenia.abako.abako.views.searchDialog.COUNTRY_TYPE_KEY
import co.jaldenia.abako.abako.views.searchDialog.DEPARTMENT_TYPE_KEY
import co.jaldenia.abako.abako.views.searchDialog.DISTRICT_TYPE_KEY
import co.jaldenia.abako.abako.views.searchDialog.PREFIX_TYPE_KEY

class AddressClientDialog : BaseDialogFragment() {

    companion object {
        /**
         * The dialog is not cancelable, so it closes only through dismiss: the cancel button or a
         * success event. A null request keeps the view model's own empty AddressClientRequest.
         */
        fun newInstance(listener: IOnClickListener<AddressClientRequest>, request: AddressClientRequest? = null) =
            AddressClientDialog().apply {
                this@apply.isCancelable = false
                this@apply.listener = listener
                this@apply.request = request
            }
    }

    /**
     * Assigned in onViewCreated; the click handlers and observers read it only after that.
     */
    lateinit var viewModel: AddressClientViewModel
    /**
     * Set in onCreateView and cleared in onDestroy, so every access goes through a safe call.
     */
    private var _binding: DialogAddressClientBinding? = null
    private var listener: IOnClickListener<AddressClientRequest>? = null
    private var request: AddressClientRequest? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAddressClientBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to this dialog, so the view model lives as long as this fragment
        // and not the activity.
        viewModel = ViewModelProvider(this).get(AddressClientViewModel::class.java)
        _binding?.apply {
            // Passing the view model and lifecycle owner lets the layout bind to its LiveData and
            // follow this dialog's lifecycle.
            viewModel = this@AddressClientDialog.viewModel
            lifecycleOwner = this@AddressClientDialog
            btnCancel.setOnClickListener { dismiss() }
            lblDepartment.setOnClickListener {
                SearchDialogFragment.newInstance(object : IOnClickListener<SearchData> {
                    // Only the department text is kept; no department id is stored in the request.
                    override fun onClick(t: SearchData) = this@AddressClientDialog.viewModel.department.postValue(t.text)
                }, DEPARTMENT_TYPE_KEY).show(requireActivity().supportFragmentManager, "SearchDialog")
            }
            lblCountry.setOnClickListener {
                // The country search is filtered by the department text, so a department must be
                // chosen first; the !! below depends on this check.
                if (this@AddressClientDialog.viewModel.department.value.isNullOrEmpty()) {
                    showMessage(null, msg = "Debe seleccionar un departamento", tipo = 2)
                } else {
                    SearchDialogFragment.newInstance(object : IOnClickListener<SearchData> {
                        override fun onClick(t: SearchData) = this@AddressClientDialog.viewModel.country.postValue(t.text)
                    }, COUNTRY_TYPE_KEY, this@AddressClientDialog.viewModel.department.value!!)
                        .show(requireActivity().supportFragmentManager, "SearchDialog")
                }
            }
            lblDistrict.setOnClickListener {
                if (this@AddressClientDialog.viewModel.department.value.isNullOrEmpty())
                    showMessage(null, msg = "Debe seleccionar un departamento", tipo = 2)
                else {
                    // With a department set but no country, this warning is shown and no picker
                    // opens.
                    if (this@AddressClientDialog.viewModel.country.value.isNullOrEmpty())
                        showMessage(null, msg = "Debe seleccionar una ciudad", tipo = 2)
                    else {
                        SearchDialogFragment.newInstance(object : IOnClickListener<SearchData> {
                            override fun onClick(t: SearchData) {
                                // This id is what onClickAccepted compares to 0, so a district
                                // counts as chosen only through this callback.
                                this@AddressClientDialog.viewModel.addressClientRequest.dirIdBarr = t.id
                                this@AddressClientDialog.viewModel.district.postValue(t.text)
                            }
                        }, DISTRICT_TYPE_KEY,
                            this@AddressClientDialog.viewModel.department.value!!, this@AddressClientDialog.viewModel.country.value!!)
                            .show(requireActivity().supportFragmentManager, "SearchDialog")
                    }
                }
            }
            lblPrefix.setOnClickListener {
                SearchDialogFragment.newInstance(object : IOnClickListener<SearchData> {
                    override fun onClick(t: SearchData) {
                        // As with the district, the prefix id goes into the request and the text
                        // goes to the LiveData for display.
                        this@AddressClientDialog.viewModel.addressClientRequest.idPref = t.id
                        this@AddressClientDialog.viewModel.prefix.postValue(t.text)
                    }
                }, PREFIX_TYPE_KEY).show(requireActivity().supportFragmentManager, "SearchDialog")
            }
        }
        // The listener receives the same request object that the view model has been filling, and
        // then the dialog closes.
        viewModel.success.observe(this) {
            listener?.onClick(viewModel.addressClientRequest)
            dismiss()
        }
        viewModel.msgAlertWarning.observe(this) {
            showMessage(null, msg = it, tipo = 2)
        }
        // Called after the observers are attached; a non-null request replaces the one being
        // edited.
        viewModel.onLoadData(request)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
