/*
 * Hosts the main screen with a side navigation drawer. Each drawer choice becomes a fragment swap
 * in the content panel, a confirmation dialog (logout or Hub toggle) or the launch of another
 * activity. onCreate picks the drawer menu from the intent extra or the stored MODULO preference,
 * wires the drawer toggle and hands the fragment manager to PresenterGeneral, which then drives
 * this view through the GeneralContract.View callbacks. The isRunning flag, raised on resume and
 * cleared on stop, decides whether replaceMainFragment commits at once or queues a
 * DeferredFragmentTransaction for onPostResume to drain. Incoming notifications are shown as
 * dialogs on the main thread while the app process is in the foreground, and the location helpers
 * read stored lat/lon preferences with the last passive fix as fallback.
 */
package co.jaldenia.abako.abako.activities.general

import android.Manifest
import android.app.ActivityManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosFragmentViewModel
import co.jaldenia.abako.abako.components.DeferredFragmentTransaction
import co.jaldenia.abako.abako.data.mvp.Gps.Position
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvvm.login.LoginUserActivity
import co.jaldenia.abako.abako.mvvm.notification.NotifyDialog
import co.jaldenia.abako.abako.mvvm.soporte.SoporteActivity
import co.jaldenia.abako.abako.services.NotificationEventListener
import co.jaldenia.abako.abako.services.NotificationHubService
import co.jaldenia.abako.abako.utils.FlagDito
import co.jaldenia.abako.abako.utils.FragmentFactory
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.ServiceUtils
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.views.home.HomeViewModel
import co.jaldenia.abako.common.data.old.NotificacionResponse

import com.google.android.material.navigation.NavigationView

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayDeque
import java.util.Queue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import co.jaldenia.abako.abako.BaseActivity

/**
 * Hilt entry point built on BaseActivity through the generated Hilt_GeneralActivity parent. It
 * also serves as the drawer item listener, the MenuPressed handler and the app-wide notification
 * listener.
 */
@AndroidEntryPoint(BaseActivity::class)
class GeneralActivity : Hilt_GeneralActivity(), GeneralContract.View, NavigationView.OnNavigationItemSelectedListener,
    MenuPressed,
    NotificationEventListener {
    /**
     * **El item del menu seleccionado.**
     *
     * Este valor define que menu se inflara y creara con el respectivo Presenter
     */
    var idMenuSeleccionado = 0

    /**
     * Both view models are obtained with ViewModelProvider(this), so they are scoped to this
     * activity and survive configuration changes. pedidosFragmentViewModel is also passed into the
     * presenter in onCreate.
     */
    private lateinit var viewModel: HomeViewModel
    private lateinit var pedidosFragmentViewModel: PedidosFragmentViewModel

    /**
     * **El Toolbar de la view principal..**
     */
    lateinit var toolbar: Toolbar

    /**
     * **Modulo presenter de esta activity.**
     */
    private lateinit var presenter: PresenterGeneral


    /**
     * True from onCreate/onResume/onPostResume until onStop. While it is false,
     * replaceMainFragment queues work instead of committing, because committing a fragment
     * transaction after the state is saved throws IllegalStateException.
     */
    var isRunning: Boolean = false

    /**
     * **Drawer del menu lateral.**
     */
    var drawer: DrawerLayout? = null
    /**
     * Both drawer and toggle stay null until the middle of onCreate. The header close button uses
     * drawer!!, so it relies on onCreate having finished before any click.
     */
    var toggle: ActionBarDrawerToggle? = null

    /**
     * **cadena para buscar un cliente.**
     */
    var searchCliente: String = ""

    /**
     * **Cola de transiciones aplazadas del fragment.**
     */
    var deferredFragmentTransactions: Queue<DeferredFragmentTransaction> = ArrayDeque()

    /**
     * **Numero de Cliente a crear.**
     */
    var numeroClienteCrear: String = ""


    /**
     * Creando activity
     * @param savedInstanceState SavedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the Hilt-generated parent can inject dependencies before
        // any view model or presenter is built.
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        pedidosFragmentViewModel = ViewModelProvider(this)[PedidosFragmentViewModel::class.java]

        // Registers this activity as the app-wide receiver of notification events; any failure is
        // swallowed so the screen still opens.
        try {
            App.setNotificationEventListener(this)
        } catch (ex: Throwable) {
        }

        // Raised before presenter.init, so a fragment replacement requested during init commits
        // immediately instead of being queued.
        isRunning = true

        //Enlazamos el layout a la activity
        setContentView(R.layout.activity_pedidos_menu)

        //Verificar el toolbar (barra de titulo)
        toolbar = findViewById(R.id.toolbarhome)
        setSupportActionBar(toolbar)

        // The employee record is read once here; its nombre fills the drawer header below.
        val empleado = DBHelper.getInstance().recuperarInfoEmpleado()

        //Recuperar valor el indice del menu encabezado
        idMenuSeleccionado = intent.getIntExtra("menuId", 0)
        // Stores FACTURACION when the caller sent isFacturacion=true, otherwise PEDIDO, including
        // when the extra is missing.
        if (intent.getBooleanExtra("isFacturacion", false)) {
            storeFlag(FlagDito.FACTURACION)
        } else {
            storeFlag(FlagDito.PEDIDO)
        }

        //Cargar el menu lateral
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The MODULO preference overrides the menuId extra. Example: MODULO="MERCADERISTA"
        // inflates menu_act_mercaderista whatever menuId was; a missing key yields "" from
        // loadPreference, so the extra is kept.
        if (this.loadPreference("MODULO") == "MERCADERISTA") {
            idMenuSeleccionado = R.menu.menu_act_mercaderista
        }
        navigationView.inflateMenu(idMenuSeleccionado)
        navigationView.setNavigationItemSelectedListener(this)

        //Recuperar el valor del nombre del usuario.
        val header = navigationView.getHeaderView(0)
        val nomUsuario = header.findViewById<TextView>(R.id.nom_usuario_header)
        val btnCloseDrawer = header.findViewById<Button>(R.id.btnCloseDrawer)
        // Closes the drawer from the START edge, the same side onNavigationItemSelected closes.
        btnCloseDrawer.setOnClickListener {drawer!!.closeDrawer(Gravity.START)}

        nomUsuario.text = empleado.nombre

        //Configuracion del DrawerLayout
        drawer = findViewById(R.id.drawer_layout)
        // Binds the toolbar's navigation icon to the drawer. syncState, called after the listener
        // is registered, makes the icon match the drawer's current open or closed state.
        toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer?.setDrawerListener(toggle)


        toggle?.syncState()

        //Inicializar el presenter de la activity
        val requestQueue = requestQueue
        // The activity's requestQueue property is passed on together with the orders view model.
        presenter = PresenterGeneral(requestQueue, pedidosFragmentViewModel)
        // The view is attached before init, so callbacks the presenter fires during init (such as
        // replaceMainFragment) reach this activity; onDestroy detaches it.
        presenter.attachView(this)
        //Inicializar los componentes de esta activity
        if (this.loadPreference("MODULO") == "MERCADERISTA") {
            idMenuSeleccionado = R.menu.menu_act_mercaderista
            presenter.init(idMenuSeleccionado, supportFragmentManager, this)
        } else {
            presenter.init(idMenuSeleccionado, supportFragmentManager, this)
        }
    }



    /**
     * onPostResume is the point where fragment transactions may be committed again. Queued
     * replacements run here in FIFO order, each using the CLA value captured when it was queued.
     */
    override fun onPostResume() {
        super.onPostResume()
        isRunning = true
        while (!deferredFragmentTransactions.isEmpty()) {
            deferredFragmentTransactions.remove()!!.commit()
        }
    }

    /**
     * Lowering the flag makes later replaceMainFragment calls queue until the next onPostResume.
     */
    override fun onStop() {
        super.onStop()
        isRunning = false
    }

    /**
     * Mostrar un mensaje en en pantalla.
     * @param message Mensaje
     */
    override fun showMessage(message: String) {
        // Every presenter message is shown as an alert dialog.
        showAlertDialog(message)

    }

    /**
     * Cambiar/Reemplazar el fragment del layout de la activity
     * @param id id(R.id) del fragmente a cambiar/reemplazar
     * @param menuTitle Titulo para el toolbar
     * @param addToBackStack para agregar el back stack
     */
    override fun replaceMainFragment(id: Int, menuTitle: String, addToBackStack: Boolean) {
        // CLA="SIMODULO" forces the orders page whatever was requested. Example: id=nav_maps with
        // CLA="SIMODULO" commits R.id.nav_pedidos_page with the given title and back-stack flag;
        // any other CLA commits nav_maps.
        val cla = loadPreference("CLA")
        if (!isRunning) {
            // The anonymous transaction keeps cla from this call; fragmentId, menuTitle and
            // addToBackStack are set on it below and read back through getters in commit.
            val deferredFragmentTransaction: DeferredFragmentTransaction =
                object : DeferredFragmentTransaction() {
                    public override fun commit() {
                        if (cla == "SIMODULO") {
                            replaceFragmentInternal(
                                R.id.nav_pedidos_page,
                                getMenuTitle(),
                                getAddToBackStack()
                            )
                        } else {
                            replaceFragmentInternal(
                                getFragmentId(),
                                getMenuTitle(),
                                getAddToBackStack()
                            )
                        }
                    }
                }

            deferredFragmentTransaction.fragmentId = id
            deferredFragmentTransaction.menuTitle = menuTitle
            deferredFragmentTransaction.setAddToBackStack(addToBackStack)
            // Drained by onPostResume; nothing else removes entries.
            deferredFragmentTransactions.add(deferredFragmentTransaction)
        } else {
            if (cla == "SIMODULO") {
                replaceFragmentInternal(R.id.nav_pedidos_page, menuTitle, addToBackStack)
            } else {
                replaceFragmentInternal(id, menuTitle, addToBackStack)
            }
        }
    }

    /**
     * FragmentFactory maps content ids to fragments. Ids it returns null for are treated as
     * actions: logout, the Hub toggle, or an "Item no disponible" message. The toolbar title
     * changes in every case, even when no fragment is shown.
     */
    fun replaceFragmentInternal(id: Int, menuTitle: String, addToBackStack: Boolean) {
        //Asignar el titulo del toolbar.
        toolbar.title = menuTitle
        //Obtener el fragment.
        val fragment = FragmentFactory.getInstance(id)
        if (fragment != null) {
            //Crear, eliminar, si existe un fragment en el layout y cambiarlo/remplazarlo por el nuevo
            //Obtener el FragmentManager de esta activity(El gestor de estos fragment)
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            //Reemplazar el fragment antiguo con el nuevo.
            fragmentTransaction.replace(R.id.contentPanel, fragment)

            // The back-stack entry is unnamed, so Back or Up pops to the previously shown
            // fragment.
            if (addToBackStack) fragmentTransaction.addToBackStack(null)

            fragmentTransaction.commit()
        } else {
            when (id) {
                // Asks for confirmation; the negative and neutral buttons do nothing.
                R.id.nav_cerrar_sesion -> App.msgBoxOld
                    .alertDialogDefault(
                        this,
                        object : IAlertDialogListenerFocused() {
                            override fun btnNegative() {
                            }

                            override fun btnNeutral() {
                            }

                            override fun btnPositive() {
                                val usuario = UsuarioDTO()
                                // The user update runs before LoginUserActivity is started.
                                usuario.updateFcUser()
                                val n = Intent(
                                    this@GeneralActivity,
                                    LoginUserActivity::class.java
                                )
                                // CLEAR_TOP|SINGLE_TOP reuses an existing LoginUserActivity in the
                                // task and drops activities above it. The isSignOut extra tells it
                                // this is a sign-out, and finish removes this screen.
                                n.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                n.putExtra("isSignOut", true)
                                startActivity(n)
                                overridePendingTransition(
                                    android.R.anim.fade_in,
                                    android.R.anim.fade_out
                                )
                                finish()
                            }

                        },
                        "Está seguro que desea cerrar sesión?",
                        "Validación", true, true,
                        btnPositiveTitle = "Si", btnNegativeTitle = "No"
                    )

                // The Hub switch lives in the menu item's action view. The prompt wording follows
                // its current state: unchecked asks "Desea habilitar la opción Hub?", and
                // confirming checks it, relabels the item with inhabilitar_hub and stores
                // Hub=true.
                R.id.nav_hub -> {
                    val navigationViewopc = findViewById<NavigationView>(R.id.nav_view)
                    val navOption = navigationViewopc.menu.findItem(R.id.nav_hub)
                    val switchAction = navOption.actionView as SwitchCompat


                    App.msgBoxOld
                        .alertDialogDefault(
                            this,
                            object : IAlertDialogListenerFocused() {
                                override fun btnNegative() {
                                }

                                override fun btnNeutral() {
                                }

                                override fun btnPositive() {
                                    switchAction.isChecked = !switchAction.isChecked
                                    navOption.title = getString(if (switchAction.isChecked) R.string.inhabilitar_hub else R.string.habilitar_hub)
                                    invalidateOptionsMenu()

                                    // apply writes the preference asynchronously;
                                    // hideMapaMenuItemEntregas reads the same "Hub" key to restore
                                    // the switch.
                                    val editor: SharedPreferences.Editor =
                                        App.prefs.edit()
                                    editor.putBoolean(
                                        "Hub",
                                        switchAction.isChecked
                                    )
                                    editor.apply()
                                }

                            },
                            "Desea ${if (switchAction.isChecked) "inhabilitar" else "habilitar"} la opción Hub?",
                            "Validación", true, true,
                            btnPositiveTitle = "Si", btnNegativeTitle = "No"
                        )
                }

                else -> showMessage("Item no disponible")
            }
        }
    }

    /**
     * Hides the map-deliveries item and shows the Hub item only when App.isDevelopment. The switch
     * is disabled, so it only changes through the confirmation dialog; its state and label come
     * from the "Hub" preference, which defaults to false.
     */
    override fun hideMapaMenuItemEntregas() {
        val navigationViewopc = findViewById<NavigationView>(R.id.nav_view)
        val navOption = navigationViewopc.menu.findItem(R.id.nav_entregas_mapa)
        navOption.isVisible = false

        val navOptionHub = navigationViewopc.menu.findItem(R.id.nav_hub)
        navOptionHub.isVisible = App.isDevelopment
        val switchAction = navOptionHub.actionView as SwitchCompat
        switchAction.isEnabled = false

        switchAction.isChecked = App.prefs.getBoolean("Hub", false)
        navOptionHub.title = getString(if (switchAction.isChecked) R.string.inhabilitar_hub else R.string.habilitar_hub)

        invalidateOptionsMenu()
    }

    /**
     * Closes the module without showing the message.
     */
    override fun exitModuleWithMessage(message: String) {
        finish()
    }

    /**
     * Click item menu lateral
     * @param item MenuItem
     * @return Boolean
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Logout opens the confirmation dialog, nav_menu_page finishes this activity, and soporte
        // opens SoporteActivity with CLEAR_TOP|SINGLE_TOP. Every other id goes through
        // replaceMainFragment with a back-stack entry and the item's title as toolbar title. The
        // drawer is closed afterwards in all cases, and returning true marks the item as selected.
        val id = item.itemId

        when (id) {
            R.id.nav_cerrar_sesion -> App.msgBoxOld
                .alertDialogDefault(
                    this,
                    object : IAlertDialogListenerFocused() {
                        override fun btnNegative() {
                        }

                        override fun btnNeutral() {
                        }

                        override fun btnPositive() {
                            val usuario = UsuarioDTO()
                            usuario.updateFcUser()
                            val n = Intent(this@GeneralActivity, LoginUserActivity::class.java)
                            n.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            n.putExtra("isSignOut", true)
                            startActivity(n)
                            overridePendingTransition(
                                android.R.anim.fade_in,
                                android.R.anim.fade_out
                            )
                            finish()
                        }

                    },
                    "Está seguro que desea cerrar sesión?",
                    "Validación", true, true,
                    btnPositiveTitle = "Si", btnNegativeTitle = "No"
                )

            R.id.nav_menu_page -> finish()
            R.id.nav_soporte -> startActivity(
                Intent(this, SoporteActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            )

            else -> replaceMainFragment(id, item.title.toString(), true)
        }

        //Cerrar el menu lateral
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(Gravity.START)
        return true
    }

    /**
     * Método para dar acción la botón "regresar" en la barra de titulo (la de arriba).
     */
    override fun onSupportNavigateUp(): Boolean {
        // Up behaves as Back, so it pops fragment back-stack entries before finishing the
        // activity.
        onBackPressed()
        return true
    }

    /**
     * Método de estado.
     * Se llama cuando la activity se destruye.
     */
    public override fun onDestroy() {
        //Desvincular la vista del presenter.
        presenter.dettachView()
        // The presenter is detached just before super.onDestroy, so it no longer calls into a
        // destroyed view.
        super.onDestroy()
    }

    /**
     * Cambiar al fragment del mapa.
     *
     * @param menuId id(R.id) del item del menu.
     */
    override fun changeFragment(menuId: Int) {
        //Cargar el menu lateral
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // Routes the nav_maps item through onNavigationItemSelected, so it follows the same path
        // as a drawer tap, including the back-stack entry and closing the drawer.
        val menu = navigationView.menu
        val menuItem = menu.findItem(R.id.nav_maps)

        onNavigationItemSelected(menuItem)
    }

    /**
     * isRunning is set before super.onResume so fragment callbacks during resume commit directly.
     */
    override fun onResume() {
        isRunning = true
        super.onResume()


        try {
            // Starts NotificationHubService if it is not already running; errors are ignored so
            // resume always completes.
            ServiceUtils.ensureServiceRunning(this, NotificationHubService::class.java)
        } catch (ex: Throwable) {
        }
    }

    // Revisar la ubicacion del dispositivo cada 15 minutos
    fun validarGeozona() {
        // Launches an endless loop on the Default dispatcher. Each pass reads the employee, parses
        // the stored lat/lon, and only when both are 0.0 asks for the last passive fix. Every
        // Throwable is caught inside the loop, so a failing pass still waits and repeats.
        try {
            CoroutineScope(Dispatchers.Default).launch {
                while (true) {
                    try {
                        App.myDbHelper.recuperarInfoEmpleado()
                        val lo = try {
                            // A missing key parses "0" to 0.0, and an unparsable value falls back
                            // to 0.0. Example: "" throws NumberFormatException and gives 0.0.
                            App.prefs.getString("lon", "0")!!.toDouble()
                        } catch (e: Exception) {
                            0.0
                        }
                        val la = try {
                            App.prefs.getString("lat", "0")!!.toDouble()
                        } catch (e: Exception) {
                            0.0
                        }
                        try {
                            if (la == 0.0 && lo == 0.0) {
                                //metodo para obtener la geolocalizacion del dispositivo
                                val lm = getSystemService(LOCATION_SERVICE) as LocationManager?
                                if (lm != null) {
                                    var location: Location? = null
                                    // Both fine and coarse location permissions must be granted;
                                    // otherwise location stays null and nothing is read.
                                    if (ActivityCompat.checkSelfPermission(
                                            baseContext,
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                            baseContext,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                        ) == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        // PASSIVE_PROVIDER only returns a fix another request
                                        // already obtained; it starts no new request and may
                                        // return null.
                                        location = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                                    }
                                    if (location != null) {
                                        val geoposition = Position(location)
                                        geoposition.latitude
                                        geoposition.longitude
                                    }
                                }
                            }

                            LocalDate.now()
                                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                        } catch (e: Throwable) {
                            e.message
                        }
                    } catch (ex: Throwable) {
                    }
                    // 900000 ms is 15 minutes between passes.
                    delay(900000)
                }
            }
        } catch (ex: Throwable) {
        }
    }


    /**
     * Records a GPS tracking entry of type tp. It uses the stored lat/lon, or the last passive fix
     * when both are 0.0. If the position is still 0.0/0.0, it shows "No se encontro la ubicación
     * del dispositivo" and returns without saving.
     */
    private fun saveSegGps(tp: String) {
        try {
            var la = try {
                // Same parsing rule as validarGeozona: a missing or unparsable value becomes 0.0.
                App.prefs.getString("lat", "0")!!.toDouble()
            } catch (e: Exception) {
                0.0
            }
            var lo = try {
                App.prefs.getString("lon", "0")!!.toDouble()
            } catch (e: Exception) {
                0.0
            }

            //metodo para obtener la geolocalizacion del dispositivo
            if (la == 0.0 && lo == 0.0) {
                val lm = getSystemService(LOCATION_SERVICE) as LocationManager?
                if (lm != null) {
                    var location: Location? = null
                    if (ActivityCompat.checkSelfPermission(
                            baseContext,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            baseContext,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        location = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    }
                    if (location != null) {
                        val geoposition = Position(location)
                        la = geoposition.latitude
                        lo = geoposition.longitude
                    }
                }
            }

            // 0.0/0.0 means no position at all, so this check is what stops an empty entry from
            // being saved.
            if (lo == 0.0 && la == 0.0) {
                App.msgBoxOld
                    .alertDialogDefault(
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
                        "Validación", false,
                        btnPositiveTitle = "Aceptar"
                    )
                return
            }
            if (lo == 0.0 && la == 0.0) {
                val lm = baseContext.getSystemService(LOCATION_SERVICE) as LocationManager?
                if (lm != null) {
                    var location: Location? = null
                    if (ActivityCompat.checkSelfPermission(
                            baseContext,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            baseContext,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        location = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    }
                    if (location != null) {
                        val geoposition = Position(location)
                        la = geoposition.latitude
                        lo = geoposition.longitude
                    }
                }
            }
            try {
                // Longitude is passed before latitude. Example: stored lat "1.5" and lon "-2.5"
                // give saveSegGpsGC(-2.5, 1.5, tp, 0).
                this.segGpsManager.saveSegGpsGC(lo, la, tp, 0)
            } catch (e: Exception) {
                // Save failures are shown through validException(e.message) instead of
                // propagating; the outer catch swallows anything else.
                App.msgBoxOld
                    .alertDialogDefault(
                        this.baseContext,
                        object : IAlertDialogListenerFocused() {
                            override fun btnNegative() {
                            }

                            override fun btnNeutral() {
                            }

                            override fun btnPositive() {
                            }
                        },
                        validException(e.message),
                        "Validación", false,
                        btnPositiveTitle = "Aceptar"
                    )
            }
        } catch (ex: Throwable) {
        }
    }

    /**
     * Tied to the main looper, so notification callbacks arriving on other threads can open
     * dialogs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Only shows a dialog while the app process is in the foreground. The finishing/destroyed
     * check runs again when the posted block executes, because the activity may close between the
     * post and the run.
     */
    override fun onNotificationReceived(notification: NotificacionResponse) {
        if (isActivityVisible()) {
            handler.post {
                if (!isFinishing && !isDestroyed) {
                    NotifyDialog(this@GeneralActivity, notification)
                }
            }
        }
    }

    /**
     * Finds the running process whose name equals the package name and reports true only for
     * IMPORTANCE_FOREGROUND. A null process list or no match gives false. The check covers the
     * whole process, not this activity alone.
     */
    private fun isActivityVisible(): Boolean {
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = am.runningAppProcesses
        val packageName = applicationContext.packageName

        if (appProcesses != null) {
            return appProcesses.firstOrNull { processInfo ->
                processInfo.processName == packageName
            }?.let { processInfo ->
                processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            } ?: false
        }
        return false
    }

    /**
     * Reads the private "Servicios" preferences. A missing key returns "", which never equals
     * "MERCADERISTA" or "SIMODULO", so the default paths are taken.
     */
    private fun loadPreference(key: String?): String? {
        val settings = getSharedPreferences("Servicios", MODE_PRIVATE)
        return settings.getString(key, "")
    }
}
