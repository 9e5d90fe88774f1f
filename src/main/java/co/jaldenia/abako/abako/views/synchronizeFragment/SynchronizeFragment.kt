/*
 * Screen that starts a sync. It binds SynchronizeViewModel to the layout and watches its sync
 * flag. When the flag is true, the user chooses between general and partial sync, and that choice
 * becomes "S" or "N". When it is false, the dialog opens right away with "S". The dialog itself is
 * added to the activity's fragment manager, not this fragment's.
 */
package co.jaldenia.abako.abako.views.synchronizeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseFragment
import co.jaldenia.abako.abako.databinding.FragmentSyncBinding
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogFragment
import co.jaldenia.abako.abako.views.synchronizeDialog.TAG_DIALOG

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SynchronizeFragment : Hilt_SynchronizeFragment() {

    companion object {
        fun newInstance() = SynchronizeFragment()
    }

    private var _binding: FragmentSyncBinding? = null
    private lateinit var viewModel: SynchronizeViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSyncBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[SynchronizeViewModel::class.java]
        _binding?.let {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }
        viewModel.sync.observe(viewLifecycleOwner, Observer<Boolean> {
            when (it) {
                // onDestroyView posts null, and a view model that outlives the view replays its
                // last value to the next observer. Ignoring null keeps a rebuilt view from showing
                // the prompt again.
                null -> return@Observer
                true -> {
                    val listener = object : IAlertDialogListener {
                        override fun btnPositive() {
                            // "S" is passed for the R.string.general button and "N" for
                            // R.string.parcial.
                            showDialog("S")
                        }

                        override fun btnNegative() {
                            showDialog("N")
                        }
                    }
                    showMessage(
                        listener,
                        getString(R.string.msg_sincronizacion),
                        getString(R.string.sincronizaci_n_),
                        true, R.string.general, R.string.parcial, false, 2
                    )
                }
                false -> showDialog("S")
            }
        })
    }

    /**
     * Must be called while attached to an activity, because the non-null assertion on its fragment
     * manager throws otherwise.
     */
    fun showDialog(esTodo: String) {
        val dialog = SynchronizeDialogFragment.newInstance(esTodo)
        if (dialog.isAdded) return
        val ft = activity?.supportFragmentManager?.beginTransaction()
        val prev = activity?.supportFragmentManager?.findFragmentByTag(TAG_DIALOG)
        // Any earlier dialog under TAG_DIALOG is removed first, so only one sync dialog stays
        // registered under that tag.
        if (prev != null && ft != null) {
            ft.remove(prev)
            ft.commit()
        }
        dialog.show(activity?.supportFragmentManager!!, TAG_DIALOG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Resets the flag so the next view starts with no pending prompt; postValue applies it on
        // the main thread later.
        viewModel.isSync.postValue(null)
    }
}
