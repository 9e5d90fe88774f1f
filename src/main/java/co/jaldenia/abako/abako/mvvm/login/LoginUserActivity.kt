/*
 * Runs the login screen for a user of the stored business. On creation it loads the business
 * record and any saved user, sets the user-type label, and decides whether to show the agency
 * picker, then binds the LoginVM LiveData streams to dialogs, the username field, the agency
 * spinner and the progress bar. The login button checks the device clock, the required fields and
 * whether a different user was saved before it hands the credentials and the chosen agency key to
 * the view model. When a user comes back, the screen either asks for an agency or records device
 * context and may run DialogCodi, and then calls login, which opens HomeActivity. The fields
 * negocio, agencia and isAgent carry state between these steps, and negocio must be set by
 * loadData before login's success callback runs.
 */
package co.jaldenia.abako.abako.mvvm.login

import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.request.DatosContexRequest
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.configApp.AgenciaBody
import co.jaldenia.abako.abako.mvp.models.configApp.Negocio
import co.jaldenia.abako.abako.mvp.models.views.DataBina
import co.jaldenia.abako.abako.mvvm.listBina.ListBinaDialog
import co.jaldenia.abako.abako.mvvm.soporte.SoporteActivity
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.hideKeyboard
import co.jaldenia.abako.abako.utils.isTimeFetchedFromTheNetwork
import co.jaldenia.abako.abako.utils.setUrl
import co.jaldenia.abako.abako.utils.validEmpty
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.validUrl
import co.jaldenia.abako.abako.views.home.HomeActivity
import co.jaldenia.abako.common.data.old.UsuarioResponse

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.iid.FirebaseInstanceId

import dagger.hilt.android.AndroidEntryPoint

import android.content.Intent
import co.jaldenia.abako.abako.base.BaseActivity

/**
 * Hilt generates Hilt_LoginUserActivity as a subclass of BaseActivity, so this class must extend
 * that generated type for injection to happen.
 */
@AndroidEntryPoint(BaseActivity::class)
class LoginUserActivity : Hilt_LoginUserActivity() {

    override fun getLayout() = R.layout.activity_login_user
    /**
     * viewModels() scopes LoginVM to this activity, so its LiveData and fields such as isChangeUrl
     * and intento survive configuration changes.
     */
    private val viewModel: LoginVM by viewModels()
    /**
     * True only when the launching intent carries an "isSignOut" extra set to true; a missing
     * bundle or key gives false. It is lazy, so the intent is read on first use, which is after
     * onCreate has started.
     */
    private val isSignOut by lazy {
        if (intent.extras?.containsKey("isSignOut") == true) {
            intent.extras!!.getBoolean("isSignOut")
        } else false
    }

    /**
     * Loaded from NegocioDTO in loadData; login reads its negocio field to register the push
     * topic.
     */
    private var negocio: Negocio? = null
    /**
     * Set by continueLogin from the spinner selection; its key is sent to loginUser.
     */
    private var agencia: AgenciaBody? = null
    /**
     * When false, continueLogin looks up the agency from the spinner and changeTypeUser refuses
     * the agent type; validUrlHttps resets it to false.
     */
    private var isAgent = false
    /**
     * Time in milliseconds of the last back press that did not exit; 0 means no press yet.
     */
    private var mBackPressed: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A touch on the background clears focus from the text fields and hides the keyboard.
        // performClick keeps click semantics for accessibility, and returning true consumes the
        // touch.
        findViewById<ConstraintLayout>(R.id.layout).setOnTouchListener { v, _ ->
            v.performClick()
            clearFocus()
            true
        }

        // This runs before loadData so the agency controls are shown or hidden before the saved
        // user is requested.
        validUrlHttps()


        validViews()
        loadData()

        // A null or empty message is ignored, so a cleared value shows nothing. Otherwise a type 2
        // dialog opens, and its positive button closes this activity.
        viewModel.error.observe(this, {
            if (it.isNullOrEmpty()) return@observe

            showMessage(object : IAlertDialogListener {
                override fun btnPositive() {
                    finish()
                }

                override fun btnNegative() {}
            }, it, tipo = 2)
        })

        // Acts only when the screen was opened after a sign-out: it logs in straight away with the
        // idPersona of the locally stored user. runCatching swallows any exception thrown while
        // reading the user or starting login.
        viewModel.errorGeneral_2.observe(this, {
            if (isSignOut) {
                runCatching {
                    login(UsuarioDTO().usuario?.idPersona.toString())
                }
            }
        })


        // Shows the warning as an informational dialog whose buttons have no action.
        viewModel.warning.observe(this, {
            if (it.isNullOrEmpty()) return@observe

            App.msgBoxOld.alertDialogDefault(
                this, object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                }, it, "Validación", true,
                btnPositiveTitle = "Aceptar"
            )
        })

        // The entry with codigo "SERV" is left out of the choices, and its valor is used as the
        // path appended to whichever entry is picked. For example, a picked value2 of "A" and a
        // SERV valor of "B" give the server URL "A/B".
        viewModel.ips.observe(this, { list ->
            if (list.isNullOrEmpty()) return@observe

            val items = arrayListOf<DataBina>()
            list.forEach {
                if (it.codigo != "SERV") {
                    items.add(DataBina(it.variable, it.valor))
                }
            }

            ListBinaDialog(object : IOnClickListener {
                override fun <T> onClick(data: T, tag: String) {
                    if (data is DataBina) {
                        // An entry with an empty value2 leaves the current server URL unchanged.
                        if (data.value2.isNullOrEmpty()) return

                        var url = data.value2 + "/"
                        url += list.first { it.codigo == "SERV" }.valor
                        App.msgBoxOld.alertDialogDefault(
                            this@LoginUserActivity, object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {
                                }

                                override fun btnNegative() {}
                                override fun btnNeutral() {}
                            }, "URL del servidor $url", "Validación", true,
                            btnPositiveTitle = "Aceptar"
                        )
                        // Saves the new URL. Setting isChangeUrl makes validUrlHttps reload
                        // agencies even when configHttps has a value, and it stops continueLogin
                        // from resetting intento.
                        setUrl(url)
                        viewModel.isChangeUrl = true
                        validUrlHttps()
                    } else {
                        App.msgBoxOld.alertDialogDefault(
                            this@LoginUserActivity, object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {
                                }

                                override fun btnNegative() {}
                                override fun btnNeutral() {}
                            },
                            "No se encontraron datos del servidor", "Validación", false,
                            btnPositiveTitle = "Aceptar"
                        )
                    }
                }
            }, items, this@LoginUserActivity, "Seleccione un servidor")
        })


        // A user with idAgencia 0 has no agency yet, so the agency chooser opens first, and that
        // path later calls login itself. Any other user goes through device-context registration
        // and the optional DialogCodi step before login.
        viewModel.getUser().observe(this, { u ->
            if (u == null) return@observe

            if (u.idAgencia == 0) {
                selectAgencia(u)
            } else {

                // The dialog receives the username and password currently typed in the form.
                val dialogCodi = DialogCodi(
                    findViewById<TextInputEditText>(R.id.txtUsuario).text.toString(),
                    findViewById<TextInputEditText>(R.id.txtPassword).text.toString()
                )
                dialogCodi.isCancelable = false

                // This fallback is sent if obtenerInfoDispositivo throws.
                var infoDisposito = "ANDROID"

                runCatching {
                    infoDisposito = obtenerInfoDispositivo()
                }

                // The whole block runs inside runCatching. If building the context or wiring the
                // dialog fails, onFailure still logs the user in, so a failure here does not block
                // access.
                runCatching {
                    viewModel.setDatosContexto(DatosContexRequest(
                        u.idPersona, "ABAKO MOVIL", infoDisposito, getMacAddress(baseContext),
                        u.identificacion.toString(), getVersion()
                    ))
                    // An empty idCodi means the user has no registration yet, so the dialog is
                    // shown; otherwise login proceeds at once.
                    if (u.idCodi.isNullOrEmpty()) {
                        dialogCodi.show(supportFragmentManager, "Show_Dialog")
                    } else {
                        login(u.idPersona.toString())
                    }

                    // When the dialog submits, it closes, the progress bar shows, and the model is
                    // tagged with this user's idPersona before setToken sends it.
                    dialogCodi.enviarModel.observe(this) {
                        dialogCodi.dismiss()
                        showProgressBar()
                        it.idPersona = u.idPersona
                        viewModel.setToken(it)
                    }

                    // Cancelling the dialog skips registration and logs in directly.
                    dialogCodi.cancelarModel.observe(this) {
                        login(u.idPersona.toString())
                    }

                    // Whether the registration succeeded or failed, a toast reports it and login
                    // continues, so the outcome only changes the message.
                    viewModel.loginToken.observe(this) { b ->
                        hideProgressBar()
                        if (b) Toast.makeText(this, "Regristro en CODI exitoso.", Toast.LENGTH_SHORT)
                            .apply { show() }
                        else Toast.makeText(
                            this, "No se logro completar el registro en CODI.", Toast.LENGTH_SHORT
                        ).apply {
                            show()
                        }
                        login(u.idPersona.toString())
                    }
                }.onFailure {
                    login(u.idPersona.toString())
                }
            }
        })

        // Prefills the username from saved data. The field stays editable only after a sign-out or
        // when fecha is empty; with a non-empty fecha and no sign-out it is locked to the saved
        // name.
        viewModel.dataUser.observe(this, {
            if (it == null) return@observe

            if (!it.usuario.isNullOrEmpty()) {
                findViewById<TextInputEditText>(R.id.txtUsuario).apply {
                    isEnabled = isSignOut || it.fecha.isNullOrEmpty()
                    setText(it.usuario)
                }
            }
        })

        // The agency label and spinner are shown only when the list is non-empty. The spinner
        // shows each entry's value in list order, and continueLogin matches the selected text back
        // to its entry.
        viewModel.getAgencias().observe(this, {
            if (it.isNullOrEmpty()) return@observe

            findViewById<TextView>(R.id.lblAgencia).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layoutSpAgencia).visibility = View.VISIBLE
            val lista = ArrayList<String?>()
            it.forEach { a ->
                lista.add(a.value)
            }

            findViewById<Spinner>(R.id.spAgencia).apply {
                adapter = ArrayAdapter(this@LoginUserActivity, R.layout.item_txt_spinner, lista)
            }
        })

        // A null loading flag is ignored; true and false toggle the progress bar.
        viewModel.onLoading().observe(this, {
            if (it == null) return@observe

            if (it) showProgressBar() else hideProgressBar()
        })


        // The overflow menu offers changing the business, the server or the user type.
        findViewById<ImageButton>(R.id.btnMore).apply {
            setOnClickListener {
                //creating a popup menu
                val popup = PopupMenu(this@LoginUserActivity, it)
                //inflating menu from xml resource
                popup.menuInflater.inflate(R.menu.menu_login_user, popup.menu)
                //adding click listener
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.action_change_negocio -> {
                            // Counts documents matching Estado = 0, which the confirmation text
                            // treats as pending to send. With none, the local database is cleared
                            // and the screen returns to LoginActivity at once; otherwise the user
                            // must confirm, because those documents are lost.
                            val count = DocumentDTO().countDocument("Estado = 0")

                            if (count <= 0) {
                                viewModel.clearDatabase()
                                finishActivity()
                            } else {
                                App.msgBoxOld.alertDialogDefault(
                                    this@LoginUserActivity, object : IAlertDialogListenerFocused() {
                                        override fun btnPositive() {
                                            viewModel.clearDatabase()
                                            finishActivity()
                                        }

                                        override fun btnNegative() {}
                                        override fun btnNeutral() {}
                                    },
                                    "Hay documentos pendientes por enviar\n¿Está seguro que desea cerrar sesión?\nRecuerde que estos documentos no se podrán recuperar.",
                                    "Validación", true, btnNegativeVisibility = true,
                                    btnPositiveTitle = "Si",
                                    btnNegativeTitle = "No"
                                )
                            }
                        }
                        // loadIps results arrive through the ips observer, which opens the server
                        // chooser.
                        R.id.action_change_server -> viewModel.loadIps()
                        R.id.action_change_user -> changeTypeUser()
                    }
                    // Returning true marks the menu item as handled.
                    true
                }
                //displaying the popup
                popup.show()
            }
        }
    }

    /**
     * Hides the keyboard and clears focus only for a field that currently has focus; unfocused
     * fields are left alone.
     */
    private fun clearFocus() {
        if (findViewById<TextInputEditText>(R.id.txtUsuario).isFocused) {
            hideKeyboard(findViewById(R.id.txtUsuario), this)
            findViewById<TextInputEditText>(R.id.txtUsuario).clearFocus()
        }

        if (findViewById<TextInputEditText>(R.id.txtPassword).isFocused) {
            hideKeyboard(findViewById(R.id.txtPassword), this)
            findViewById<TextInputEditText>(R.id.txtPassword).clearFocus()
        }
    }


    /**
     * Reads the saved user type, defaulting to 1 when none is stored. A value outside 1 to 4
     * leaves the label empty.
     */
    private fun validViews() {
        val tipoUser = App.prefs.getInt("TipoUser", 1)
        findViewById<TextView>(R.id.lblTipoUser).text = when (tipoUser) {
            1 -> "Soy asesor"
            2 -> "Soy cliente"
            3 -> "Soy domiciliario"
            4 -> "Soy agente"
            else -> ""
        }
    }

    /**
     * When configHttps is missing or empty, or the server URL was changed, agencies are reloaded
     * (the agencias observer then shows the spinner) and isAgent is reset. Otherwise the agency
     * controls are hidden and continueLogin sends an empty agency key.
     */
    fun validUrlHttps() {
        val pro = viewModel.configHttps
        if (pro == null || pro.valor.isNullOrEmpty() || viewModel.isChangeUrl) {
            viewModel.loadAgencias()
            isAgent = false
        } else {
            findViewById<TextView>(R.id.lblAgencia).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutSpAgencia).visibility = View.GONE
        }
    }

    /**
     * Fetches the Firebase instance ID. On success the token and business name are registered as a
     * topic for this person before HomeActivity opens. On failure HomeActivity opens without the
     * topic. An unsuccessful task returns early from the completion listener, so only the failure
     * listener navigates and HomeActivity is not started twice.
     */
    private fun login(idPerson: String) {
        runCatching {
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener { task ->
                    // A failed task is handled by the failure listener
                    if (!task.isSuccessful) return@addOnCompleteListener
                    val newToken = task.result!!.token
                    viewModel.addTopic(newToken, negocio!!.negocio, idPerson)

                    val intent = Intent(this@LoginUserActivity, HomeActivity::class.java)
                    // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the task
                    // instead of stacking a new one, and finish() keeps the login screen off the
                    // back stack.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    finish()
                }.addOnFailureListener {
                    it.message
                    val intent = Intent(this@LoginUserActivity, HomeActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    finish()
                }
        }
    }

    /**
     * Without a stored business, a dialog sends the user back to LoginActivity and the method
     * returns, skipping the logo, the name and the saved-user load.
     */
    private fun loadData() {
        negocio = NegocioDTO().negocio
        if (negocio == null) {
            App.msgBoxOld.alertDialogDefault(
                this@LoginUserActivity, object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                        startActivity(Intent(this@LoginUserActivity, LoginActivity::class.java))
                        finishActivity()
                    }

                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                }, "Error al obtener datos del negocio \nPor favor ingrese de nuevo.", "Validación",
                true, btnPositiveTitle = "Aceptar"
            )
            return
        }

        // An invalid logo URL only skips loading the logo image.
        if (validUrl(negocio!!.logoUrl)) {
            // The spinning drawable is shown in place of the logo while Glide downloads it.
            val circularProgressDrawable = CircularProgressDrawable(this).apply {
                strokeWidth = 5f
                centerRadius = 30f
                start()
            }

            Glide.with(this).load(negocio?.logoUrl).placeholder(circularProgressDrawable)
                .into(findViewById(R.id.imgLogo))
        }
        findViewById<EditText>(R.id.lblNegocio).setText(negocio?.nombre)


        // A long press on the logo offers to open SoporteActivity. Returning true consumes the
        // press so no regular click follows.
        findViewById<ImageView>(R.id.imgLogo).setOnLongClickListener {

            App.msgBoxOld.alertDialogDefault(
                this@LoginUserActivity, object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                        startActivity(Intent(this@LoginUserActivity, SoporteActivity::class.java))
                    }

                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                }, "Deseas enviar un soporte ?", "Soporte", btnNegativeVisibility = true,
                btnPositiveTitle = "si", btnNegativeTitle = "No"
            )

            return@setOnLongClickListener true
        }

        // The result arrives through the dataUser observer, which prefills the username.
        viewModel.loadDataUser()
    }

    // region show Dialogs and display alerts -------------------------------------------------------
    fun onClick(view: View) {
        if (view.id == R.id.btnIngresar) {
            hideKeyboard()
            if (!validTime()) return

            if (findViewById<TextInputEditText>(R.id.txtUsuario).validEmpty()) return
            if (findViewById<TextInputEditText>(R.id.txtPassword).validEmpty()) return

            // If a different username was saved locally, the user must confirm. Accepting deletes
            // the saved user data before continuing, and cancelling aborts the login.
            if (viewModel.dataUser.value != null && viewModel.dataUser.value!!.usuario.isNullOrEmpty().not() &&
                viewModel.dataUser.value!!.usuario != findViewById<TextInputEditText>(R.id.txtUsuario).text.toString()
            ) {
                App.msgBoxOld.alertDialogDefault(
                    this@LoginUserActivity, object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {
                            viewModel.deleteDataUser()
                            continueLogin()
                        }

                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    }, getString(R.string.msg_login_other_user), "Validación", true, btnNegativeVisibility = true,
                    btnPositiveTitle = "Aceptar",
                    btnNegativeTitle = "Cancelar"
                )
                return
            }

            continueLogin()
        }
    }

    /**
     * The agency is the first loaded entry whose value equals the spinner's selected text, so
     * duplicate names resolve to the first. With isAgent set, or with no agencies loaded, it is
     * null and an empty key is sent.
     */
    private fun continueLogin() {
        agencia = if (!isAgent && viewModel.getAgencias().value != null) {
            viewModel.getAgencias().value!!.firstOrNull {
                it.value == findViewById<Spinner>(R.id.spAgencia).selectedItem.toString()
            }
        } else null

        viewModel.userName = findViewById<TextInputEditText>(R.id.txtUsuario).text.toString()
        viewModel.pass = findViewById<TextInputEditText>(R.id.txtPassword).text.toString()
        // The retry counter is reset for a fresh attempt, but kept after a server change.
        if (!viewModel.isChangeUrl) viewModel.intento = 0


        viewModel.loginUser(if (agencia != null) agencia?.key!! else "")
    }

    /**
     * Hides the soft keyboard for whichever view has focus; with no focused view it does nothing.
     */
    private fun hideKeyboard() {
        val view: View? = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Login is allowed only when isTimeFetchedFromTheNetwork reports network time. Otherwise a
     * dialog offers the system date settings and the method returns false.
     */
    private fun validTime(): Boolean {
        if (isTimeFetchedFromTheNetwork(this)) return true

        App.msgBoxOld.alertDialogDefault(
            this, object : IAlertDialogListenerFocused() {
                override fun btnPositive() {
                    startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                }

                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, "La fecha y hora deben estar automáticas en la configuracion del dispositivo", "Validación",
            true, btnPositiveTitle = "Aceptar"
        )
        return false
    }

    /**
     * Shows a validation dialog. With isFinish set, its Accept button returns to LoginActivity
     * through finishActivity.
     */
    fun msgError(msg: String, isCancelable: Boolean, isFinish: Boolean = false) {
        App.msgBoxOld.alertDialogDefault(
            this@LoginUserActivity, object : IAlertDialogListenerFocused() {
                override fun btnPositive() {
                    if (isFinish) finishActivity()
                }

                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, msg, "Validación", isCancelable, btnPositiveTitle = "Aceptar"
        )
    }

    /**
     * Lists the user's agencies by descripcion and maps the pick back by the first matching
     * descripcion. A missing match, or an empty or "0" id, shows an error and leaves the user
     * unsaved. A non-numeric id makes toInt throw, and the exception is reported through
     * validException. Only after upsetUsuario succeeds does login run.
     */
    private fun selectAgencia(u: UsuarioResponse) {
        val data = arrayListOf<DataBina>()
        u.agencias!!.forEach {
            data.add(DataBina(it.descripcion!!))
        }

        val listener = object : IOnClickListener {
            override fun <T> onClick(d: T, tag: String) {
                if (d is DataBina) {
                    val agencia = u.agencias?.firstOrNull {
                        it.descripcion == d.value1
                    }

                    if (agencia == null || agencia.id.isNullOrEmpty() || agencia.id == "0") {
                        App.msgBoxOld.alertDialogDefault(
                            this@LoginUserActivity, object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {
                                }

                                override fun btnNegative() {}
                                override fun btnNeutral() {}
                            }, "Error al obtener datos de la agencia", "Validación", true,
                            btnPositiveTitle = "Aceptar"
                        )
                        return
                    }

                    try {
                        u.idAgencia = agencia.id!!.toInt()
                        viewModel.upsetUsuario(u)
                    } catch (e: Exception) {
                        val msg = validException(e.message)
                        App.msgBoxOld.alertDialogDefault(
                            this@LoginUserActivity,
                            object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {
                                }

                                override fun btnNegative() {}
                                override fun btnNeutral() {}
                            }, msg, "Validación", true,
                            btnPositiveTitle = "Aceptar"
                        )
                        return
                    }

                    login(u.idPersona.toString())
                } else {
                    App.msgBoxOld.alertDialogDefault(
                        this@LoginUserActivity, object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {
                            }

                            override fun btnNegative() {}
                            override fun btnNeutral() {}
                        },
                        "No se encontraron datos de la agencia seleccionada", "Validación",
                        isCancelable = false,
                        btnPositiveTitle = "Aceptar"
                    )
                }
            }
        }

        ListBinaDialog(listener, data, this, "Seleccione una agencia")
    }

    /**
     * Labels from R.array.tipoUser are mapped by exact text to types 1 to 4. Any other text gives
     * -1, which shows an error and closes the screen. The agent type needs isAgent and is stored
     * as 1: picking "Soy agente" with isAgent true saves 1 and the label then reads "Soy asesor".
     */
    private fun changeTypeUser() {
        val tipos = resources.getStringArray(R.array.tipoUser)
        val data = arrayListOf<DataBina>()

        tipos.forEach {
            data.add(DataBina(it))
        }

        val listener = object : IOnClickListener {
            override fun <T> onClick(d: T, tag: String) {
                if (d is DataBina) {
                    val tipo = when (d.value1) {
                        "Soy asesor" -> 1
                        "Soy cliente" -> 2
                        "Soy domiciliario" -> 3
                        "Soy agente" -> 4
                        else -> -1
                    }

                    val tipoGuardado = when (tipo) {
                        4 -> {
                            if (!isAgent) {
                                msgError("No puede ingresar como Agente.", false)
                                return
                            }
                            DialogCodi("", "")
                            1
                        }
                        -1 -> {
                            msgError("No se obtuvo tipo de usuario valido.", false, true)
                            return
                        }
                        else -> tipo
                    }

                    // The choice is saved under "TipoUser", and validViews refreshes the label
                    // from that saved value.
                    App.prefs.edit {
                        putInt("TipoUser", tipoGuardado)
                    }

                    validViews()
                } else {
                    msgError("No se encontraron datos del tipo de usuario", false)
                }
            }
        }

        ListBinaDialog(listener, data, this@LoginUserActivity, "Seleccione tipo de usuario")
    }

    /**
     * Returns to LoginActivity with a fade and removes this screen.
     */
    fun finishActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    /**
     * A second press within 2000 ms of the last one closes every activity in the task affinity.
     * For example, a press at 10,000 ms is stored, and one at 11,500 exits because 12,000 >=
     * 11,500. Since mBackPressed starts at 0, the first press normally only shows the hint.
     */
    override fun onBackPressed() {
        if (mBackPressed + 2000 >= System.currentTimeMillis()) finishAffinity()
        else {
            mBackPressed = System.currentTimeMillis()
            showMessage(null, "Pulse otra vez para salir", tipo = 1)
        }
    }


    /**
     * Returns the app's versionName, or an empty string if the package lookup fails; it is sent as
     * the version in DatosContexRequest.
     */
    private fun getVersion(): String {
        return try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }

    }

    /**
     * Starts from a fixed default and replaces it only with a non-null address from the current
     * Wi-Fi connection info. A null connection info, a null address, or any exception, including a
     * failed cast of the service, returns the default, and exceptions are logged.
     */
    fun getMacAddress(context: Context): String {
        var macAddress = "02:00:00:00:00:00"
        try {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            if (wifiInfo != null) {
                wifiInfo.macAddress?.let { macAddress = it }
            }
        } catch (e: Exception) {
            Log.e("Error", "Error al obtener la dirección MAC: ${e.message}")
        }
        return macAddress
    }

    /**
     * The result becomes the device field of DatosContexRequest; onCreate falls back to "ANDROID"
     * if this throws.
     */
    fun obtenerInfoDispositivo(): String {
        val marca = Build.MANUFACTURER  // Marca del teléfono (Samsung, Huawei, etc.)
        val modelo = Build.MODEL        // Modelo del teléfono
        val referencia = Build.ID        // ID de la compilación
        val versionAndroid = Build.VERSION.RELEASE // Versión de Android

        // Retorna la información del dispositivo en un formato legible
        return "Marca: $marca, Modelo: $modelo, Referencia: $referencia, Versión de Android: $versionAndroid"
    }
    //endregion


}
