/*
 * Home screen that binds HomeViewModel to the main menu layout and turns the model's LiveData
 * events into navigation, dialogs and stored settings. onCreate starts the GPS capture service,
 * inflates the binding, creates the ViewModel and then registers every observer, so the ViewModel
 * must be assigned before any observer or onResume touches it. Every child screen is opened
 * through one shared result launcher, whose callback reloads the modules when the user comes back.
 * The activity registers itself with App as the notification listener and swaps in a no-op
 * listener on destroy. When a notification arrives while the app is in the foreground, it shows a
 * dialog and refreshes the unread badge. Settings are split across three preference files:
 * "MiPreferencia" holds the font value that picks the zoom icon, "Servicios" receives module
 * flags, and activity-private preferences remember the font tutorial.
 */
package co.jaldenia.abako.abako.views.home

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.view.DialogNotificacionPendientes
import co.jaldenia.abako.abako.abako.ui.view.Dialogfont
import co.jaldenia.abako.abako.activities.bodega.ActBodegaMenu
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.activities.informes.ActInformesMenu
import co.jaldenia.abako.abako.activities.proveedores.ActProveedoresWeb
import co.jaldenia.abako.abako.data.mvp.Gps.Position
import co.jaldenia.abako.abako.databinding.ActivityHomeBinding
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller
import co.jaldenia.abako.abako.mvp.contracts.INotifyDialogContract
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvvm.editClient.ShowClientDialog
import co.jaldenia.abako.abako.mvvm.login.LoginUserActivity
import co.jaldenia.abako.abako.mvvm.notification.NotificationActivity
import co.jaldenia.abako.abako.mvvm.notification.NotifyDialog
import co.jaldenia.abako.abako.mvvm.soporte.SoporteActivity
import co.jaldenia.abako.abako.services.CaptureGpsService
import co.jaldenia.abako.abako.services.NotificationEventListener
import co.jaldenia.abako.abako.services.NotificationHubService
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.ServiceUtils
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.views.workShop.WorkShopActivity
import co.jaldenia.abako.common.data.old.NotificacionResponse
import co.jaldenia.abako.common.utils.message.MessageBox
import co.jaldenia.abako.delivery.view.DeliveryMainActivity

import com.github.amlcurran.showcaseview.ShowcaseView
import com.github.amlcurran.showcaseview.targets.Target
import com.github.amlcurran.showcaseview.targets.ViewTarget

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import co.jaldenia.abako.abako.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class HomeActivity : Hilt_HomeActivity(), INotifyDialogContract.View,
    NotificationEventListener {
    /**
     * Stays null until onCreate inflates the layout, and the many !! accesses below depend on that
     * inflation having happened first.
     */
    private var _binding: ActivityHomeBinding? = null
    /**
     * Set only from MetodosTaller.esTablet in onCreate; when true, the content containers are
     * stretched and the filter menu's margin is adjusted.
     */
    var isTablet: Boolean = false

    @Inject
    lateinit var messageBox: MessageBox
    /**
     * Assigned in onCreate; the result launcher callback, onResume and onNotificationReceived all
     * read it, so they would throw UninitializedPropertyAccessException if they ran before that
     * assignment.
     */
    lateinit var viewModel: HomeViewModel
    private val REQUEST_CODE_UPDATE = 7410
    /**
     * Bound to the main looper so that work posted from onNotificationReceived runs on the UI
     * thread, whichever thread delivers the notification.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is STARTED, as the Activity Result API requires. Every screen started through
     * it triggers onLoadModules when it returns, whatever the result code.
     */
    internal val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.onLoadModules()
    }

    /**
     * Only delegates to the superclass and adds no behaviour of its own.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If super.onCreate or the listener registration throws, the activity is asked to finish,
        // but the rest of onCreate still runs because finish() does not return early.
        runCatching {
            super.onCreate(savedInstanceState)
            App.setNotificationEventListener(this)
        }.onFailure {
            finish()
        }

        // The service is started on every API level except exactly 28 (P). From Oreo onward,
        // startForegroundService is used, and the service must then promote itself to the
        // foreground. Any failure is swallowed.
        runCatching {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
                val intent = Intent(this, CaptureGpsService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
            }
        }.onFailure {
        }
        // Inflating the layout and setting the content view must come before the tablet layout
        // tweaks and every _binding!! access that follows.
        _binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(_binding?.root)
        runCatching {
            // On tablets, relatveContent and constraintContet become MATCH_PARENT in height and
            // menufiltro gets a right margin of 30, which setMargins reads as pixels. Exceptions
            // thrown here are ignored.
            isTablet = MetodosTaller.esTablet(baseContext)
            if (isTablet) {
                var params: ViewGroup.LayoutParams = _binding!!.relatveContent.getLayoutParams()
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                _binding!!.relatveContent.setLayoutParams(params)
                val params1: ViewGroup.LayoutParams = _binding!!.constraintContet.getLayoutParams()
                params1.height = ViewGroup.LayoutParams.MATCH_PARENT
                _binding!!.constraintContet.setLayoutParams(params1)

                var menufiltroParams =
                    _binding!!.menufiltro.layoutParams as RelativeLayout.LayoutParams
                menufiltroParams.setMargins(
                    menufiltroParams.leftMargin,
                    menufiltroParams.topMargin,
                    30,
                    menufiltroParams.bottomMargin
                )
                _binding!!.menufiltro.layoutParams = menufiltroParams
            }
        }.onFailure {
            it.message
        }
        // Reads "fuente" with a default of 2 when the key is absent. Only the stored value 6
        // selects zoom_off; 2 or any other value selects zoom_vector. The same check runs again in
        // the fontModel observer and in onResume.
        val sharedPref = getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE)
        var fuente = sharedPref.getInt("fuente", 2)
        if (fuente == 6) {
            _binding!!.btnFuentes.setImageResource(R.drawable.zoom_off)
        } else {
            _binding!!.btnFuentes.setImageResource(R.drawable.zoom_vector)
        }
        // ViewModelProvider(this) keeps the same HomeViewModel across configuration changes. The
        // binding then gets the model, this activity as lifecycle owner so that bound LiveData
        // refreshes, and a HomeAdapter built on that model.
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        _binding?.let { binding ->
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            binding.adapter = HomeAdapter(viewModel)
        }
        // Starts the pending count request and the notification fetch; their results arrive later
        // through contarModel and the other observers.
        viewModel.showPendingCuont()
        viewModel.getNotificaciones(this)
        // A negative count hides the badge. Zero or more shows it and opens a new
        // DialogNotificacionPendientes on each emission; for example, 3 produces the badge text
        // "3" and the message "Tiene 3 notificaciones pendientes por leer.".
        viewModel.contarModel.observe(this) {
            _binding!!.lblCount.text = it.toString()
            if (it < 0) {
                _binding!!.lblCount.visibility = View.GONE
            } else {
                _binding!!.lblCount.visibility = View.VISIBLE
                val dialogPendientes = DialogNotificacionPendientes()
                dialogPendientes.onLoad(
                    "Validación",
                    "Tiene ${it} notificaciones pendientes por leer.",
                    it.toString()
                )
                if (!dialogPendientes.isAdded) {
                    dialogPendientes.show(supportFragmentManager, "DialogNotificacionPendientes")
                }
                // When the dialog emits verModal, NotificationActivity is opened through
                // resultLauncher, so the modules reload when the user returns.
                dialogPendientes.verModal.observe(this) {
                    val intent = Intent(this, NotificationActivity::class.java)
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    resultLauncher.launch(intent)
                }
            }
        }
        // Updates the badge in the same way as contarModel but opens no dialog; it is fed by
        // showPendingCuontSErvice after a pushed notification.
        viewModel.contarServiceModel.observe(this) {
            _binding!!.lblCount.text = it.toString()
            if (it < 0) {
                _binding!!.lblCount.visibility = View.GONE
            } else {
                _binding!!.lblCount.visibility = View.VISIBLE
            }
        }
        // One Dialogfont instance lives for the whole activity, and the isAdded check stops
        // repeated taps from showing it twice. Each tap also calls viewModel.getClients.
        val dialogFont = Dialogfont()
        _binding!!.btnFuentes.setOnClickListener {
            viewModel.getClients()
            if (!dialogFont.isAdded) {
                dialogFont.show(supportFragmentManager, "Dialogfont")
            }
        }
        // When the font dialog emits, the stored "fuente" value is read again so the icon matches
        // whatever value is now saved.
        dialogFont.fontModel.observe(this) {
            val sharedPref = getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE)
            var fuente = sharedPref.getInt("fuente", 2)
            if (fuente == 6) {
                _binding!!.btnFuentes.setImageResource(R.drawable.zoom_off)
            } else {
                _binding!!.btnFuentes.setImageResource(R.drawable.zoom_vector)
            }
        }

        // Both menu buttons toggle the same menufiltro panel between VISIBLE and GONE.
        _binding!!.btnMenu.setOnClickListener {
            if (_binding!!.menufiltro.visibility == View.VISIBLE) {
                _binding!!.menufiltro.visibility = View.GONE
            } else {
                _binding!!.menufiltro.visibility = View.VISIBLE
            }
        }
        _binding!!.btnMenudos.setOnClickListener {
            if (_binding!!.menufiltro.visibility == View.VISIBLE) {
                _binding!!.menufiltro.visibility = View.GONE
            } else {
                _binding!!.menufiltro.visibility = View.VISIBLE
            }
        }
        // Asks for confirmation; only the positive button acts. It calls
        // UsuarioDTO().updateFcUser, opens LoginUserActivity with isSignOut=true and finishes this
        // activity.
        _binding!!.btnCerrars.setOnClickListener {
            App.msgBoxOld.alertDialogDefault(
                this,
                object : IAlertDialogListenerFocused() {
                    override fun btnNegative() {
                    }

                    override fun btnNeutral() {

                    }

                    override fun btnPositive() {
                        UsuarioDTO().updateFcUser()
                        val intent = Intent(this@HomeActivity.baseContext, LoginUserActivity::class.java)
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                        intent.putExtra("isSignOut", true)
                        startActivity(intent)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        finish()

                    }
                },
                "Está seguro que desea cerrar sesión?",
                "Validación", true, true, btnPositiveTitle = "Si", btnNegativeTitle = "No"
            )
        }
        // Loads the modules and checks the document type directly. getCampanas and getMenu are
        // wrapped in runCatching, so if either throws, the observer setup below still runs.
        viewModel.onLoadModules()
        viewModel.verifyDocumentType()
        runCatching {
            viewModel.getCampanas()
        }
        runCatching {
            viewModel.getMenu()
        }


        // Shows a long toast saying whether the device is inside the geozone, based on the boolean
        // emitted by geomodel.
        viewModel.geomodel.observe(this) {
            if (it) {
                Toast.makeText(this, "SI esta en la geozona", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, "NO esta en la geozona", Toast.LENGTH_LONG).show()
            }
        }

        // Shows the progress bar while loading is true and hides it when loading is false.
        viewModel.onLoading().observe(this) {
            if (it) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }

        // Shows each warning text in an alert with a single accept button. If building the alert
        // throws, the loading flag is posted back to false so the progress bar does not stay on
        // screen.
        viewModel.msgAlertWarning.observe(this) {
            runCatching {
                App.msgBoxOld.alertDialogDefault(
                    this,
                    object : IAlertDialogListenerFocused() {
                        override fun btnNegative() {
                        }

                        override fun btnNeutral() {

                        }

                        override fun btnPositive() {

                        }
                    },
                    it,
                    "Validación",
                    true, btnPositiveTitle = "Aceptar"
                )
            }.onFailure {
                runCatching {
                    viewModel.isLoading().postValue(false)
                }
            }
        }

        // Stores "CLA" as SIMODULO or NOMODULO in the "Servicios" preferences, depending on the
        // emitted boolean.
        viewModel.serviciosModel.observe(this) {
            if (it) {
                savePreferencesServicios("CLA", "SIMODULO")
            } else {
                savePreferencesServicios("CLA", "NOMODULO")
            }
        }
        // Stores "MODULO" in the same "Servicios" file as MERCADERISTA when true and OTROS when
        // false.
        viewModel.mercaderistaModel.observe(this) {
            if (it) {
                savePreferencesServicios("MODULO", "MERCADERISTA")
            } else {
                savePreferencesServicios("MODULO", "OTROS")
            }
        }

        // Each navigation observer from here on uses CLEAR_TOP|SINGLE_TOP, so an existing instance
        // of the target already in the task is brought forward instead of stacking a new copy.
        // Every one goes through resultLauncher, so the modules reload on return.
        viewModel.isShowNotify.observe(this) {
            val intent = Intent(this, NotificationActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            resultLauncher.launch(intent)
        }
        // Forwards the emitted menu id to GeneralActivity with the invoice flag left at its
        // default of false.
        viewModel.menuId.observe(this) {
            onGeneralActivity(it)
        }
        // Always opens GeneralActivity with the orders menu, passing the emitted boolean as the
        // invoicing flag.
        viewModel.isInvoice.observe(this) {
            onGeneralActivity(R.menu.menu_act_pedidos, it)
        }
        // The boolean emitted by isDelivery is passed to DeliveryMainActivity as the "isService"
        // extra.
        viewModel.isDelivery.observe(this) {
            val intent = Intent(this, DeliveryMainActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                .putExtra("isService", it)
            resultLauncher.launch(intent)
        }
        viewModel.isProvider.observe(this) {
            val intent = Intent(this, ActProveedoresWeb::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            resultLauncher.launch(intent)
        }
        viewModel.isSupport.observe(this) {
            val intent = Intent(this, SoporteActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            resultLauncher.launch(intent)
        }
        viewModel.isCellar.observe(this) {
            val intent = Intent(this, ActBodegaMenu::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            resultLauncher.launch(intent)
        }
        viewModel.isReports.observe(this) {
            val intent = Intent(this, ActInformesMenu::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            resultLauncher.launch(intent)
        }
        viewModel.isWorkShop.observe(this) {
            val intent = Intent(this, WorkShopActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            resultLauncher.launch(intent)
        }
        // Opens ShowClientDialog for the emitted user id under the fragment tag "EditUser".
        viewModel.idUser.observe(this) {
            ShowClientDialog(it).show(supportFragmentManager, "EditUser")
        }

        // Wires the assistant button, then runs the update check.
        binaAction()

        checkUpdate()
        // El tutorial de fuentes se muestra una sola vez
        val tutorial = loadPreference("VIEWFUENTE")
        // loadPreference returns "" for a missing key. On first launch, the value is empty and the
        // else branch shows the tutorial. After that the stored value is "mostrado" and nothing is
        // shown. Any other non-empty value also shows the tutorial.
        if (tutorial?.isNullOrEmpty() == false) {
            if (tutorial != "mostrado") {
                // ViewTarget resolves R.id.btnFuente in this activity's view hierarchy. The second
                // setContentText replaces the first, empty one, and hideOnTouchOutside lets a tap
                // anywhere dismiss the showcase.
                val fuente: Target = ViewTarget(R.id.btnFuente, this)
                val showcaseViewFuente = ShowcaseView.Builder(this)
                    .setTarget(fuente)
                    .setStyle(R.style.CustomShowcaseTheme3)
                    .setContentTitle("Fuente")
                    .setContentText("")
                    .setContentText(
                        "Configura el tamaño del texto en las pantallas: " +
                                " rutero, artículos, inventarios y listas de precios."
                    )
                    .hideOnTouchOutside()
                    .withMaterialShowcase()
                    .build()
                // The showcase button is hidden and the text centred. Writing "mostrado" right
                // after showing is what keeps the tutorial from appearing on the next launch.
                showcaseViewFuente.hideButton()
                showcaseViewFuente.setShouldCentreText(true)
                savePreferences("VIEWFUENTE", "mostrado")
            }
        }else{
            val fuente: Target = ViewTarget(R.id.btnFuente, this)
            val showcaseViewFuente = ShowcaseView.Builder(this)
                .setTarget(fuente)
                .setStyle(R.style.CustomShowcaseTheme3)
                .setContentTitle("Fuente")
                .setContentText("")
                .setContentText(
                    "Configura el tamaño del texto en las pantallas: " +
                            " rutero, artículos, inventarios y listas de precios."
                )
                .hideOnTouchOutside()
                .withMaterialShowcase()
                .build()
            showcaseViewFuente.hideButton()
            showcaseViewFuente.setShouldCentreText(true)
            savePreferences("VIEWFUENTE", "mostrado")
        }
    }

    /**
     * Opens the assistant dialog. Positive opens SoporteActivity through resultLauncher, neutral
     * passes 1 to viewModel.onClick, and negative goes to the logout confirmation.
     */
    private fun binaAction() {
        _binding!!.btnBinaHome.setOnClickListener {
            App.msgBoxOld.alertAssistant(this, object : IAlertDialogListenerFocused() {
                override fun btnPositive() {
                    Intent(this@HomeActivity, SoporteActivity::class.java)
                        .addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                        ).also {
                            resultLauncher.launch(it)
                        }
                }

                override fun btnNeutral() = viewModel.onClick(1)

                override fun btnNegative() = dialogLogOut()

            }, "Enviar soporte", "Hacer pedido", "Cerrar sesión")
        }
    }

    /**
     * Logout confirmation with the same positive path as the close-session button: updateFcUser,
     * LoginUserActivity with isSignOut=true, a fade transition and finish(). The negative and
     * neutral buttons do nothing.
     */
    internal fun dialogLogOut() {
        App.msgBoxOld.alertDialogDefault(this, object : IAlertDialogListenerFocused() {
            override fun btnPositive() {
                UsuarioDTO().updateFcUser()
                val intent = Intent(this@HomeActivity, LoginUserActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                intent.putExtra("isSignOut", true)
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                finish()
            }

            override fun btnNegative() = Unit

            override fun btnNeutral() = Unit

        }, "Está seguro que desea cerrar sesión ?",
            "Cerrar sesión", false, true, btnPositiveTitle = "Si", btnNegativeTitle = "No")
    }

    /**
     * isInvoice defaults to false, so a call with only a menu id sends isFacturacion=false
     * together with that menuId to GeneralActivity.
     */
    private fun onGeneralActivity(menuId: Int, isInvoice: Boolean = false) {
        val intent = Intent(this, GeneralActivity::class.java)
            .addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            ).putExtra("isFacturacion", isInvoice)
            .putExtra("menuId", menuId)
        resultLauncher.launch(intent)
    }

    /**
     * Picks the failure or success text from isError and shows it in an "Actualización" alert
     * whose buttons all just dismiss.
     */
    private fun showBinaUpdateError(isError: Boolean) {
        val msg = if (isError) {
            "Ha ocurrido un error durante la actualización" +
                    " por favor verifica tu conexión o realiza la actualización en la tienda aplicaciones"
        } else {
            "Se ha aplicado la última actualización correctamente"
        }
        App.msgBoxOld.alertDialogDefault(
            this,
            object : IAlertDialogListenerFocused() {
                override fun btnNegative() {

                }

                override fun btnNeutral() {

                }

                override fun btnPositive() {
                }
            },
            msg,
            "Actualización",
            btnPositiveTitle = "Aceptar"
        )
    }

    /**
     * Replaces this activity with an empty listener before calling super, so App no longer holds
     * or calls a destroyed activity when notifications arrive later.
     */
    override fun onDestroy() {
        App.setNotificationEventListener(object : NotificationEventListener {
            override fun onNotificationReceived(notification: NotificacionResponse) {
            }
        })
        super.onDestroy()
    }

    override fun msg(
        msg: String,
        tipo: Int,
        title: String,
        opCancel: Boolean,
        isCancelable: Boolean,
        isFinish: Boolean
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Each time the screen returns to the front, it makes sure NotificationHubService is running
     * (ignoring errors), refreshes the pending count, re-applies the font icon and reloads the
     * menu.
     */
    override fun onResume() {
        super.onResume()
        runCatching {
            ServiceUtils.ensureServiceRunning(this, NotificationHubService::class.java)
        }
        viewModel.showPendingCuont()
        val sharedPref = getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE)
        var fuente = sharedPref.getInt("fuente", 2)
        if (fuente == 6) {
            _binding!!.btnFuentes.setImageResource(R.drawable.zoom_off)
        } else {
            _binding!!.btnFuentes.setImageResource(R.drawable.zoom_vector)
        }
        viewModel.getMenu()
    }

    /**
     * Starts an endless loop in a fresh CoroutineScope on Dispatchers.Default. Nothing in this
     * class cancels that scope, so the loop is not tied to the activity lifecycle; any exception
     * in one pass is caught by runCatching and the loop continues.
     */
    fun validarGeozona() {
        val coroutineContext: CoroutineContext = Dispatchers.Default

        // Revisa la ubicación cada 15 minutos
        CoroutineScope(coroutineContext).launch {
            while (true) {
                runCatching {
                    App.myDbHelper.recuperarInfoEmpleado()

                    // Coordinates come from App.prefs as strings; a missing, null or non-numeric
                    // value becomes 0.0. For example, "4.61" gives 4.61 and "abc" gives 0.0.
                    val longitud = try {
                        App.prefs.getString("lon", "0")?.toDouble()!!
                    } catch (e: Exception) {
                        0.0
                    }
                    val latitud = try {
                        App.prefs.getString("lat", "0")?.toDouble()!!
                    } catch (e: Exception) {
                        0.0
                    }

                    runCatching {
                        // The device is queried only when both stored coordinates are 0.0. It
                        // requires both fine and coarse location permission and reads the passive
                        // provider's last known location, which can be null.
                        if (latitud != 0.0 || longitud != 0.0) {

                        } else {
                            val locationManager =
                                getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                            var location: Location? = null

                            if (locationManager != null) {
                                if (ActivityCompat.checkSelfPermission(
                                        baseContext,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                        baseContext,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    location =
                                        locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                                }
                                if (location != null) {
                                    location.let { currentLocation ->
                                        val position = Position(currentLocation)
                                        position.latitude
                                        position.longitude
                                    }
                                }
                            }

                        }
                        val today = LocalDate.now()
                        val formatterDate = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        today.format(formatterDate)
                    }.onFailure { e ->
                        e.message
                    }
                }


                // 15 * 60 * 1000 = 900000 ms between passes, and the delay runs even when the pass
                // failed.
                delay(15 * 60 * 1000)
            }

        }
    }


    /**
     * Works out a coordinate pair and records it with the tracking type tp. Stored preference
     * values come first, then the device's last passive fix if both are 0.0; if the pair is still
     * 0.0 and 0.0, a warning is shown instead of saving.
     */
    private fun saveSegGps(tp: String) {
        runCatching {
            // Same parsing rule as in validarGeozona: a missing or malformed preference value
            // becomes 0.0.
            var latitud = try {
                App.prefs.getString("lat", "0")?.toDouble()!!
            } catch (e: Exception) {
                0.0
            }
            var longitud = try {
                App.prefs.getString("lon", "0")?.toDouble()!!
            } catch (e: Exception) {
                0.0
            }
            if (latitud != 0.0 || longitud != 0.0) {

            } else {
                val locationManager =
                    getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                var location: Location? = null
                if (locationManager != null) {
                    if (ActivityCompat.checkSelfPermission(
                            baseContext,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            baseContext,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        location =
                            locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    }
                    if (location != null) {
                        location.let { currentLocation ->
                            val position = Position(currentLocation)
                            latitud = position.latitude
                            longitud = position.longitude
                        }
                    }
                }
            }

            // The return sits inside an inline runCatching lambda, so it leaves saveSegGps
            // entirely after showing the no-location alert.
            if (longitud == 0.0 && latitud == 0.0) {
                App.msgBoxOld.alertDialogDefault(
                    baseContext,
                    object : IAlertDialogListenerFocused() {
                        override fun btnNegative() {
                        }

                        override fun btnNeutral() {

                        }

                        override fun btnPositive() {

                        }
                    },
                    "No se encontro la ubicación del dispositivo",
                    "Validación",
                    false, btnPositiveTitle = "Aceptar"
                )
                return
            }

            if (latitud == 0.0 && longitud == 0.0) {
                val locationManager =
                    baseContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                var location: Location? = null

                if (locationManager != null) {
                    if (ActivityCompat.checkSelfPermission(
                            baseContext,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            baseContext,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        location =
                            locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    }
                    if (location != null) {
                        location.let { currentLocation ->
                            val position = Position(currentLocation)
                            latitud = position.latitude
                            longitud = position.longitude
                        }
                    }
                }
            }

            // saveSegGpsGC takes longitude before latitude. If it throws, the exception message is
            // passed through validException and shown in an alert.
            try {
                segGpsManager.saveSegGpsGC(longitud, latitud, tp, 0)

            } catch (e: Exception) {
                App.msgBoxOld.alertDialogDefault(
                    baseContext,
                    object : IAlertDialogListenerFocused() {
                        override fun btnNegative() {
                        }

                        override fun btnNeutral() {

                        }

                        override fun btnPositive() {

                        }
                    },
                    validException(e.message), "Validación", false,
                    btnPositiveTitle = "Aceptar"
                )
            }
        }
    }

    /**
     * Runs only while the app process is in the foreground. The dialog and the badge refresh are
     * posted to the main-thread handler.
     */
    override fun onNotificationReceived(notification: NotificacionResponse) {
        if (isActivityVisible()) {
            handler.post {
                NotifyDialog(this, notification)
                viewModel.showPendingCuontSErvice()
            }
        }
    }

    /**
     * Checks the importance of the whole app process, matched by package name, not whether this
     * particular activity is on screen. A null process list or no matching entry returns false.
     */
    private fun isActivityVisible(): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        val packageName = applicationContext.packageName

        appProcesses?.forEach { appProcess ->
            if (appProcess.processName == packageName) {
                return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        return false
    }

    /**
     * getPreferences uses a file private to this activity class, and loadPreference reads the same
     * file, so the tutorial flag is shared only between these two methods.
     */
    private fun savePreferences(key: String, value: String) {
        val preferencia = getPreferences(Context.MODE_PRIVATE)
        val editor = preferencia.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Writes into the shared "Servicios" file, which other components can open by that name.
     */
    private fun savePreferencesServicios(key: String, value: String) {
        val preferencia = getSharedPreferences("Servicios", Context.MODE_PRIVATE)
        val editor = preferencia.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Returns "" rather than null when the key is absent, which the tutorial check relies on.
     */
    private fun loadPreference(key: String): String? {
        val preferencia = getPreferences(Context.MODE_PRIVATE)
        return preferencia.getString(key, "")
    }


    private fun checkUpdate() {
    }
}
