/*
 * Business login screen where the user enters a business name and password. A tap on the login
 * button checks both fields, shows a progress bar and passes the trimmed values to the view model.
 * Results come back through four LiveData streams observed in onCreate: an error, a warning, a
 * continue flag and a stored business record, and each observer hides the progress bar first. A
 * continue value of true opens the user login screen, and a stored record with a non-empty
 * business name fills both fields and starts a login on its own.
 */
package co.jaldenia.abako.abako.mvvm.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.domain.model.ClienteCiudad
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.toActivityWithAnimation
import co.jaldenia.abako.abako.utils.validEmpty
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Time in milliseconds of the last back press that did not close the screen; 0 means none yet.
     */
    private var mBackPressed: Long = 0
    private val viewModel: LoginVM by viewModels()

    override fun getLayout(): Int {
        return R.layout.activity_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Development builds prefill both fields with fixed test values.
        if (App.isDevelopment) {
            findViewById<TextInputEditText>(R.id.txtNegocio).setText("pruebas")
            findViewById<TextInputEditText>(R.id.txtPassword).setText("123456")
        }
        // Null or empty messages only hide the progress bar; a real error shows a dialog whose
        // positive button closes this screen.
        viewModel.error_2.observe(this, Observer { message: String? ->
            hideProgressBar()
            if (message.isNullOrEmpty()) {
                return@Observer
            }
            App.msgBoxOld.alertDialogDefault(this@LoginActivity, object :
                IAlertDialogListenerFocused() {
                override fun btnPositive() {
                    finish()
                }

                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, message, "Validación", false, false, false, false, "Aceptar", "", "", false)
        })
        // Same handling as errors, but every dialog button is a no-op, so the screen stays open.
        viewModel.warning_2.observe(this, Observer { message: String? ->
            hideProgressBar()
            if (message.isNullOrEmpty()) {
                return@Observer
            }
            App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused() {
                override fun btnNegative() {}
                override fun btnNeutral() {}
                override fun btnPositive() {}
            }, message, "Validación", false, false, false, false, "Aceptar", "", "", false)
        })
        // A false value only hides the progress bar.
        viewModel.isContinue().observe(this, Observer { aBoolean: Boolean ->
            hideProgressBar()
            if (!aBoolean) {
                return@Observer
            }
            toActivityWithAnimation(this, Intent(this, LoginUserActivity::class.java))
        })
        viewModel.setNegocio().observe(this, Observer { users: ClienteCiudad? ->
            hideProgressBar()
            // A record with no business name changes nothing, so no login starts with blank
            // values.
            if (users?.usuarioNegocio.isNullOrEmpty()) return@Observer
            findViewById<TextInputEditText>(R.id.txtNegocio).setText(users?.usuarioNegocio)
            findViewById<TextInputEditText>(R.id.txtPassword).setText(users?.contrasenaNegocio)
            // Clicking the button in code sends the just-filled values into a login attempt with
            // no user tap.
            findViewById<Button>(R.id.btnIngresar).performClick()
        })
    }

    fun onClick(view: View) {
        if (view.id == R.id.btnIngresar) {
            hideKeyboard()
            // Stops at the first field for which validEmpty returns true, before any progress bar
            // or network call.
            if (findViewById<TextInputEditText>(R.id.txtNegocio).validEmpty()) return
            if (findViewById<TextInputEditText>(R.id.txtPassword).validEmpty()) return
            showProgressBar()
            viewModel.loginNegocio(
                findViewById<TextInputEditText>(R.id.txtNegocio).text.toString().trim(),
                findViewById<TextInputEditText>(R.id.txtPassword).text.toString().trim())
        }
    }

    /**
     * Does nothing when no view has focus or the input method service is not returned.
     */
    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    // A second back press within 2 seconds closes the screen
    override fun onBackPressed() {
        // With mBackPressed still 0 the sum is 2000, far below the current epoch time, so the
        // first press always shows the message.
        if (mBackPressed + 2000 >= System.currentTimeMillis()) finish() else {
            mBackPressed = System.currentTimeMillis()
            showMessage(null, "Pulse otra vez para salir", "", false, 0, 0, false, 1)
        }
    }
}
