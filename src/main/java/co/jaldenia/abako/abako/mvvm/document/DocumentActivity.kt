/*
 * Runs the order or document editing screen for one customer. It reads the customer, price list
 * and document ids from the launching intent and hands them to DocumentVM and a
 * DocumentViewAdapter, which fill a ViewPager2 whose tab labels depend on the "Servicios" shared
 * preferences. If either the customer id or the price list id is not positive, it shows a dialog
 * and closes before the pager is built. It registers itself as the app-wide notification listener
 * in onCreate and clears that registration in onDestroy, showing incoming notifications as dialogs
 * on the main thread. Check-in validation can lock swiping and the second tab, and leaving an
 * existing, non-repeated document asks for confirmation before deleteModify runs.
 */
package co.jaldenia.abako.abako.mvvm.document

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragment
import co.jaldenia.abako.abako.mvvm.detailDocument.adapter.DocumentViewAdapter
import co.jaldenia.abako.abako.mvvm.notification.NotifyDialog
import co.jaldenia.abako.abako.services.NotificationEventListener
import co.jaldenia.abako.abako.services.NotificationHubService
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.ServiceUtils
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.common.data.old.NotificacionResponse
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseActivity

/**
 * Hilt generates Hilt_DocumentActivity on top of the BaseActivity named here, so injection happens
 * inside super.onCreate, before the rest of onCreate runs.
 */
@AndroidEntryPoint(BaseActivity::class)
class DocumentActivity : Hilt_DocumentActivity(), ReloadListener, NotificationEventListener {

    /*  variable para el view*/
    private lateinit var viewModel: DocumentVM
    /**
     * The adapter is created in onCreate before the id checks, so refresh can read
     * documentFragmentlocal only after onCreate has reached that point.
     */
    private lateinit var adapter : DocumentViewAdapter
    /**
     * This stays false when MetodosTaller.esTablet throws, because the surrounding catch ignores
     * the error.
     */
    var isTablet: Boolean = false
    /**
     * The handler is bound to the main looper, so notification callbacks that arrive on any thread
     * open their dialog on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /*  variable que trae informacion en el Intent*/
    private val idEmp : Int by lazy { intent.extras?.takeIf { it.containsKey("idEmp") }?.getInt("idEmp")?:0 }
    /**
     * A missing extras bundle or key yields 0; a positive value with isRepeat false is what makes
     * onBackPressed ask for confirmation.
     */
    private val idDocument : Int by lazy { intent.extras?.takeIf { it.containsKey("idDocument") }?.getInt("idDocument")?:0 }
    /**
     * An absent idLp becomes 0, which onCreate treats as invalid and closes the screen.
     */
    private val idLp: Int by lazy { intent.extras?.takeIf { it.containsKey("idLp") }?.getInt("idLp")?:0 }
    /**
     * Only changeTab sets this to true, and nothing in this class resets it.
     */
    var mostrarPedidos:Boolean = false
    /**
     * When isRepeat is true, the adapter and fragment receive document id 0 while the view model
     * still gets the real idDocument, and the title omits the consecutive number.
     */
    val isRepeat : Boolean by lazy { intent.extras?.takeIf { it.containsKey("isRepeat") }?.getBoolean("isRepeat",false)?:false }

    /*Metodo para traer el layout de la actividad*/
    override fun getLayout(): Int { return R.layout.activity_document}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Establecer el Toolbar
        setSupportActionBar(findViewById(R.id.toolbar))
        // A failure while registering the listener is swallowed, so the screen still opens without
        // notification callbacks.
        try {
            // Registrar el listener actual en la clase global
            App.setNotificationEventListener(this)
        }catch (e:Throwable){}

        setToolbar()

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_24dp)
            setDisplayHomeAsUpEnabled(true)
        }

        // Instanciar ViewModel
        viewModel = ViewModelProvider(this)[DocumentVM::class.java]
        // These fields must be assigned before initVew, which is the first view model call that
        // can use them.
        viewModel.idEmp = idEmp
        viewModel.idDocument = idDocument
        viewModel.isRepeat = isRepeat
        viewModel.initVew()

        // Inicializar adaptador
        adapter = DocumentViewAdapter(
            idEmp = idEmp,
            idLp = idLp,
            fragment = this,
            listener = this,
            viewModel = viewModel,
            idDocument = if (!isRepeat) idDocument else 0,
            documentFragment = DocumentFragment.newInstance(
                listener = this,
                idEmp = idEmp,
                idLp = idLp,
                idDocument = if (!isRepeat) idDocument else 0
            )
        )

        // Suggestions and notifications are requested before the id validation below, so both
        // calls still run when the activity then closes.
        viewModel.loadSugeridos()
        viewModel.getNotificaciones(this)

        // Observador para actualizar título
        viewModel.document.observe(this) { request ->
            request?.apply { if (this@DocumentActivity.isRepeat) setToolbar() else setToolbar(this.idDocument) }
        }

        // Listener para manejar el clic en la navegación
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }

        try {
            // On tablets the tab bar's top margin becomes 140, otherwise 10; setMargins takes raw
            // pixels, so the spacing is not scaled by screen density.
            isTablet = MetodosTaller.esTablet(baseContext)
            val tabLayout: TabLayout = findViewById(R.id.tabLayout)
            val layoutParams =
                tabLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                if (isTablet) 140 else 10,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
            tabLayout.layoutParams = layoutParams
        } catch (ex: Throwable) {

        }
        // Verificaciones iniciales
        if (idEmp <= 0) {
            App.msgBoxOld.alertDialogDefault(
                context = this,
                listener = object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                        finish()
                    }

                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                },
                msg = "Error al obtener id del cliente",
                title = "Validación",
                isCancelable = false, // Focus por defecto
                btnPositiveTitle = "Aceptar"
            )
            // finish runs right after the dialog is shown, and return skips the pager and observer
            // setup entirely.
            finish()
            return
        }

        if (idLp <= 0) {
            App.msgBoxOld.alertDialogDefault(
                context = this,
                listener = object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                        finish()
                    }

                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                },
                msg = "Error al obtener id de la lista de precios",
                title = "Validación",
                isCancelable = false, // Focus por defecto
                btnPositiveTitle = "Aceptar"
            )
            // The price list check mirrors the customer check: the dialog is shown, the activity
            // finishes, and nothing below runs.
            finish()
            return
        }

        // Configurar ViewPager
        val viewPager: ViewPager2 = findViewById(R.id.pager)
        viewPager.adapter = adapter

        TabLayoutMediator(findViewById(R.id.tabLayout), findViewById(R.id.pager)) { tab, position ->
            when (position + 1) {
                1 -> tab.text = "Información"
                2 -> {
                    tab.text = if (loadPreference("CLA") == "SIMODULO") "Detalles" else "Productos"
                    tab.text = if (loadPreference("MODULO") == "MERCADERISTA") "Operaciones" else tab.text
                }
                3 -> tab.text = "Documentos"
            }
        }.attach()

        // Configurar observadores
        viewModel.apply {
            error_2.observe(this@DocumentActivity) {
                // A null or empty message is ignored; any other text opens a non-cancelable dialog
                // whose Accept button closes the screen.
                if (!it.isNullOrEmpty()) {
                    App.msgBoxOld.alertDialogDefault(
                        context = this@DocumentActivity,
                        listener = object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {
                                finish()
                            }

                            override fun btnNegative() {}
                            override fun btnNeutral() {}
                        },
                        msg = it,
                        title = "Validación",
                        isCancelable = false, // Focus por defecto
                        btnPositiveTitle = "Aceptar"
                    )
                }
            }

        }

        // Validar contacto y, fuera del modo "MERCADERISTA", el check-in
        viewModel.validContact()
        // In "MERCADERISTA" mode the check-in gate is skipped, so the pager and the second tab
        // stay enabled.
        if (loadPreference("MODULO") != "MERCADERISTA") {
            refreshCheck()
        }

    }

    /**
     * The title is built from preferences. For example, tipoDoc 2 with consecutivo 15 gives
     * "Factura 15". With tipoDoc 0, CLA "SIMODULO" and consecutivo 0 it gives "Servicio " with a
     * trailing space, because cons is empty.
     */
    private fun setToolbar(consecutivo:Int = 0) {
        var tipoEntidad = if (loadPreference("CLA") == "SIMODULO") "Servicio" else "Pedido"
        tipoEntidad = if (loadPreference("MODULO") == "MERCADERISTA") "Mercaderista" else tipoEntidad
        val tipoDocDefecto = App.prefs.getInt("tipoDoc", 0)
        val cons = if (consecutivo > 0) consecutivo.toString() else ""
        title = when (tipoDocDefecto) {
            2 -> "Factura $cons"
            3 -> "Remision $cons"
            else -> "$tipoEntidad $cons"
        }
    }

    /**
     * Metodo que refresca el pedido apartir de los estados graficos del view
     */
    override fun refresh(isExitoso:Boolean) {
        // Calls that arrive while the activity is finishing are dropped, so no dialog is attached
        // to a closing window.
        if (isFinishing) return
        val documentFragment = adapter.documentFragmentlocal
        val history = documentFragment.isHistory

        viewModel.refresh()

        // The report dialog appears only after a successful refresh and never in "MERCADERISTA"
        // mode.
        if (loadPreference("MODULO") != "MERCADERISTA" && isExitoso) {
            val informeDialog = InformeDialog(this)
            informeDialog.onCreateView()
        }
    }

    /**
     * Metodo que verfica la realizacion del check al cliente
     */
    override fun refreshCheck() {
        var isSuceful = true
        val cta = Configuracion.validar(Configuracion.VRBL_IN_OUT)

        // If the configuration flag is off, the screen stays unlocked whatever the check state is.
        // If it is on, a null or false result from validCheckInOut counts as "no check-in" and
        // locks the screen.
        val est = segGpsManager.validCheckInOut(idEmp)
        if (cta && (est == null || !est)) {
            App.msgBoxOld.alertDialogDefault(
                context = this,
                listener = object : IAlertDialogListenerFocused() { override fun btnPositive() {} override fun btnNegative() {} override fun btnNeutral() {} },
                msg = "Para realizarle pedido al cliente debe hacer primero el Check IN",
                title = "Validación",
                isCancelable = false,
                btnPositiveTitle = "Aceptar")
            isSuceful = false
        }
        // Disabling user input stops swiping between pages, but the ViewPager2 can still be moved
        // from code, as changeTab does.
        findViewById<ViewPager2>(R.id.pager).isUserInputEnabled = isSuceful

        try {
            //Obteniendo encabezados de tabs
            val tabStrip = findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as LinearLayout
            // The TabLayout's first child is the strip that holds the tab views, so index 1 is the
            // second tab. Any error here is only logged.
            if(tabStrip.childCount > 1) {
                tabStrip.getChildAt(1).run{// Desabilitando tab de productos
                    isEnabled = isSuceful
                    isClickable = isSuceful
                }
            }
        } catch (e: Exception) {
            Log.e(localClassName, validException(e.message))
        }
    }

    override fun onBackPressed() {
        // Only an existing document that is not being repeated gets the warning. Accept discards
        // the changes through deleteModify and then closes; Cancel keeps the user on the screen.
        if (idDocument > 0 && !isRepeat) {
            App.msgBoxOld.alertDialogDefault(this@DocumentActivity,
                listener = object : IAlertDialogListenerFocused() {
                    override fun btnPositive() { viewModel.deleteModify(idDocument); finish() }
                    override fun btnNegative() {}

                    override fun btnNeutral() {}
                },
                msg = "¿Estás seguro de salir? \nLos datos no se guardaran",
                title = "Validación",
                isCancelable = false, // Focus por defecto
                btnNegativeVisibility = true,
                btnPositiveTitle = "Aceptar",
                btnNegativeTitle = "Cancelar")
        } else {  finish() }
    }

    /**
     * The tab switch is animated, and it works even while refreshCheck has disabled swiping.
     */
    fun changeTab(tabIndex: Int) { mostrarPedidos = true; findViewById<ViewPager2>(R.id.pager).setCurrentItem(tabIndex,true) }

    override fun onNotificationReceived(notification: NotificacionResponse) {
        // The check looks at the whole app process, so it is also true when another activity of
        // the same app is in front.
        if (isActivityVisible()) {  // Verifica si la actividad está en primer plano
            handler.post { NotifyDialog(this, notification) }
        }
    }

    override fun onDestroy() {
        // The listener is cleared before super.onDestroy, so the app-wide holder no longer refers
        // to this activity once it is destroyed.
        App.setNotificationEventListener(null)
        super.onDestroy()
    }


    // Función para verificar si la actividad está en primer plano
    private fun isActivityVisible(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null, and then isActivityVisible returns false and the
        // notification is not shown.
        val runningProcesses = activityManager.runningAppProcesses
        val packageName = applicationContext.packageName

        // Buscar el proceso de la app entre los procesos en ejecución
        val processInfo = runningProcesses?.find { it.processName == packageName }

        return processInfo?.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    private fun loadPreference(key: String?): String? {
        val prefs = getSharedPreferences("Servicios", MODE_PRIVATE)
        // A missing key returns "", so every comparison against "SIMODULO" or "MERCADERISTA" fails
        // and the default labels and behaviour apply.
        return prefs.getString(key, "")
    }

    override fun onResume() {
        super.onResume()
        try {
            // The notification service is checked on every resume so notifications keep arriving
            // after returning to the screen; a failure to start it is ignored.
            ServiceUtils.ensureServiceRunning(this, NotificationHubService::class.java)
        }catch (ex:Throwable){}
    }
}
