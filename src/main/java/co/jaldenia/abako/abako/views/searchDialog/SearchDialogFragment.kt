/*
 * Shows a non-cancelable search dialog. newInstance stores the caller's listener and puts the
 * search type and two optional conditions into the arguments. Once the view exists,
 * SearchDialogViewModel loads the list for those values, and each query change or submit goes to
 * its onSearch. A value emitted by its search LiveData is handed to the listener, and the dialog
 * is then dismissed. The listener is not kept in the arguments, so a recreated instance has none,
 * and onCreate dismisses it.
 */
package co.jaldenia.abako.abako.views.searchDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.databinding.DialogSearchBinding
import co.jaldenia.abako.abako.domain.model.SearchData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class SearchDialogFragment : Hilt_SearchDialogFragment() {

    private var _binding: DialogSearchBinding? = null
    private lateinit var viewModel: SearchDialogViewModel
    private var listener: IOnClickListener<SearchData>? = null

    /**
     * Lazy, so the arguments are read on first use in onViewCreated. A missing bundle or key falls
     * back to the default of getString.
     */
    private val type: String by lazy {
        if (arguments != null && requireArguments().containsKey(TYPE_KEY)) {
            requireArguments().getString(TYPE_KEY, "")
        } else ""
    }

    private val condition: String by lazy {
        if (arguments != null && requireArguments().containsKey(CONDITION_KEY)) {
            requireArguments().getString(CONDITION_KEY, "")
        } else ""
    }

    private val condition2: String by lazy {
        if (arguments != null && requireArguments().containsKey(CONDITION2_KEY)) {
            requireArguments().getString(CONDITION2_KEY, "")
        } else ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates (rotation, process restore) has no listener to take the
        // pick, so it closes.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogSearchBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[SearchDialogViewModel::class.java]

        _binding?.also {
            it.viewModel = viewModel
            it.lifecycleOwner = this

            // The view model acts as the row listener. A pick leaves this dialog only through its
            // search LiveData, observed below.
            it.adapter = SearchDialogAdapter(viewModel)

            it.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    viewModel.onSearch(query)
                    return true
                }

                override fun onQueryTextChange(query: String?): Boolean {
                    // Filtering runs on every keystroke as well as on submit, both through
                    // onSearch; returning true marks the event as handled.
                    viewModel.onSearch(query)
                    return true
                }
            })

        }

        viewModel.onLoadSearch(type, condition, condition2)

        // Reports the picked item and closes the dialog in the same step.
        viewModel.search.observe(this, {
            listener?.onClick(it)
            dismiss()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        fun newInstance(
            iOnClickListener: IOnClickListener<SearchData>,
            type: String,
            condition: String = "",
            condition2: String = ""
        ): SearchDialogFragment {
            return SearchDialogFragment().apply {
                this.listener = iOnClickListener
                isCancelable = false

                // The conditions are stored even when empty, so all three keys are present for the
                // lazy readers.
                arguments = Bundle().apply {
                    putString(TYPE_KEY, type)
                    putString(CONDITION_KEY, condition)
                    putString(CONDITION2_KEY, condition2)
                }
            }
        }
    }

}
