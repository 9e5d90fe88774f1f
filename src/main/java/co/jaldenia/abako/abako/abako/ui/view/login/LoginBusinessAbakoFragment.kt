/*
 * Runs the business login form. The button checks that both fields are filled, then passes their
 * text to the view model's signBusiness. Results return through loginBusinessData, where a message
 * hides the progress bar and opens an accept dialog. The view model is created in onCreate, before
 * onViewCreated wires the listeners and the observer, so it exists when they run. Back presses are
 * intercepted: the first shows a toast, and a second press within two seconds finishes the host
 * activity.
 */
package co.jaldenia.abako.abako.abako.ui.view.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import co.jaldenia.abako.abako.abako.ui.viewmodel.LoginBusinessAbakoViewModel
import co.jaldenia.abako.abako.abako.ui.viewmodel.LoginBusinessData
import co.jaldenia.abako.abako.databinding.FragmentLoginBusinessAbakoBinding
import co.jaldenia.abako.abako.utils.validEmpty

import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.abako.ui.view.BaseAbakoFragment
import co.jaldenia.abako.abako.abako.utilAbako.MessagesAbako

@AndroidEntryPoint(BaseAbakoFragment::class)
class LoginBusinessAbakoFragment : Hilt_LoginBusinessAbakoFragment() {
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always takes the toast branch.
     */
    private var mBackPressed: Long = 0

    private lateinit var binding: FragmentLoginBusinessAbakoBinding

    private lateinit var viewModel: LoginBusinessAbakoViewModel

    companion object {
        fun newInstance() = LoginBusinessAbakoFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so it can only be read after this assignment, as onViewCreated
        // does.
        binding = FragmentLoginBusinessAbakoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LoginBusinessAbakoViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnLogin.setOnClickListener {
            hideKeyboard()
            when {
                // The empty checks short-circuit, so if both fields are empty, only one
                // ALL_REQUIRED toast appears.
                binding.txtNegocio.validEmpty() -> showToast(MessagesAbako.ALL_REQUIRED)
                binding.txtPassword.validEmpty() -> showToast(MessagesAbako.ALL_REQUIRED)
                else -> viewModel.signBusiness(binding.txtNegocio.text.toString(), binding.txtPassword.text.toString())
            }
        }

        // Only ShowMessage is handled; other LoginBusinessData states pass through without effect (else).
        viewModel.loginBusinessData.observe(this, Observer {
            when(it){
                is LoginBusinessData.ShowMessage -> {
                    showMessage(it.message)
                }
                else -> {}
            }
        })

        // The callback is tied to this fragment's lifecycle and enabled from the start, so it
        // replaces the default back behavior while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // Example: a press at t=10000 stores 10000. A press at 11500 passes the check
                // (12000 >= 11500) and finishes the activity. A press at 12500 instead shows the
                // toast again and restarts the window.
                if (mBackPressed + 2000 >= System.currentTimeMillis()) {
                    requireActivity().finish()
                    return
                } else {
                    mBackPressed = System.currentTimeMillis()
                    showToast(MessagesAbako.GO_OUT)
                }
            }
        })
    }

    private fun showMessage(message: String){
        hideProgressBar()
        // Opens a dialog titled "Validación" with the server message and an "Aceptar" button.
        binaMandatoryAccept(message, "Validación", false, false,
            false, false, "Aceptar")
    }

}
