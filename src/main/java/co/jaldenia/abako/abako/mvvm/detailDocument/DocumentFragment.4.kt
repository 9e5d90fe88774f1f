/*
 * Builds the detail screen of a document: onCreateView inflates the layout, configures a
 * fragment-scoped SearchProductVM with the company, price list and document ids, and wires a
 * SearchProductAdapter into a vertical RecyclerView. The "MODULO" preference chooses the mode.
 * "MERCADERISTA" gets a menu of inventory, check-in/out, survey and photo buttons. Any other value
 * gets the product list, budget advisor data, history and predictions. Nearly every result comes
 * back through LiveData observers bound to viewLifecycleOwner, which show toasts or dialogs, save
 * image records and close or navigate away. A save starts in the changesDocument observer, which
 * fills numbering fields and opens the dialog kept in progresDocumento; the getChanges observer
 * later dismisses it.
 */
package co.jaldenia.abako.abako.mvvm.detailDocument

import android.animation.ObjectAnimator
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.mvp.databases.dto.PredictionDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.document.DocumentActivity
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.searchProduct.adapter.SearchProductAdapter
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.prediction.Prediction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.DialogFoto
import unnamed.DialogInquestas

@AndroidEntryPoint
class DocumentFragment : Hilt_DocumentFragment(), IOnClickListener {

    // region declaracion de variables
    var isMercaderista = false
    /**
     * Inflated layout, assigned at the top of onCreateView; every root.findViewById below needs it
     * set first.
     */
    private lateinit var root: View
    /**
     * Built after viewModel because it takes the view model as an argument; observers later call
     * setArticulos, clearAdapter, updateList and addComboDetalle on it.
     */
    private lateinit var adapter: SearchProductAdapter
    /**
     * Held for the fragment's lifetime so the fotoModel observer can read its results after
     * showDialogFotoMercaderista has returned.
     */
    private val dialogFoto = DialogFoto()
    /**
     * Also held for the fragment's lifetime; its btnFotoModel and confirmar LiveData are observed
     * in onCreateView, and many observers call gif and showDialogInquest on it.
     */
    private val dialogInquestas = DialogInquestas()
    /**
     * Replaced near the end of onCreateView with the company's predictions; stays an empty list if
     * that lookup throws, because runCatching swallows the error.
     */
    private var predict = ArrayList<Prediction>()
    /**
     * Read by the scroll listener; only when it is true and idDocument is 0 does scrolling down
     * hide lblCount.
     */
    private var isHistory = false
    // The "Guardando documento..." dialog of the document being saved, closed by its save result.
    private var progresDocumento: ProgressDialog? = null

    /**
     * Assigned at the start of onCreateView, before the adapter and every observer that use it.
     */
    lateinit var viewModel: SearchProductVM

    // endregion


    companion object {
        /**
         * The three ids go into the argument bundle under "idEmp", "idLp" and "idDocument"; the
         * listener is set directly on the new instance, not stored in the bundle.
         */
        fun newInstance(listener: ReloadListener, idEmp: Int, idLp: Int, idDocument: Int): DocumentFragment {
            val fragment = DocumentFragment()
            fragment.listener = listener
            val args = Bundle()
            args.putInt("idEmp", idEmp)
            args.putInt("idLp", idLp)
            args.putInt("idDocument", idDocument)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Order matters here: the view model must exist before the adapter, and the adapter before the
     * getProductsConfirm observer and the RecyclerView setup that use it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Lets the fragment take part in the host's options menu callbacks.
        setHasOptionsMenu(true)
        root = inflater.inflate(R.layout.fragment_document, container, false)

        // Rotated a full turn each time layoutGeneral is tapped.
        val imMenuMercaderista: ImageView = root.findViewById(R.id.img)
        // Shown or hidden by the layoutGeneral click handler, opposite to btnOffer.
        val layoutMenuMercaderista: LinearLayout = root.findViewById(R.id.layoutDetail)

        //region instancia ViewModel
        viewModel = ViewModelProvider(this).get(SearchProductVM::class.java).also {
            // All setters run before initView, so the view model starts with this company, price
            // list, type 2, change false and the document id.
            it.setIdEmp(idEmp)
            it.setIdLp(idLp)
            it.setTipo(2)
            it.setChange(false)
            it.setIdDocument(idDocument)
            it.initView()
        }
        //endregion

        if (Configuracion.validarFormaPago(Configuracion.VRBL_VER_DATA_VENTAS)) {
            btnDataVentas.visibility = View.VISIBLE
        } else {
            btnDataVentas.visibility = View.GONE
        }

        // The same rule applies to the portfolio button, driven by VRBL_VER_DATA_CARTERA.
        if (Configuracion.validarFormaPago(Configuracion.VRBL_VER_DATA_CARTERA)) {
            btnVerCartera.visibility = View.VISIBLE
        } else {
            btnVerCartera.visibility = View.GONE
        }

        //region instancia adapter
        val preferences = requireActivity().getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE)
        // Font setting read from "MiPreferencia"; 1 is used when no value is stored.
        val fuente = preferences.getInt("fuente", 1)

        val specificPart: String = loadPreference("CLA")
        // True only when the "CLA" preference is exactly "SIMODULO"; the adapter receives it as a
        // flag.
        val isEqualToKey: Boolean = specificPart == "SIMODULO"
        val obs = loadPreference("MODULO")
        val validar = Configuracion.validateUnitBox(Configuracion.VRBL_PERMITIR_CAJA_UNIDADES)
        // Type 2 matches setTipo(2) above. The merchandiser flag is true only when "MODULO" equals
        // "MERCADERISTA". validar comes from the unit box configuration.
        adapter = SearchProductAdapter(this, viewModel, 2, false, idEmp, fuente, isEqualToKey, obs == "MERCADERISTA", validar, requireActivity() as Context, ordersViewModel)
        //endregion

        if (loadPreference("ENQUESTA") != "ENQUESTA$idEmp") {
            // This branch runs when the "ENQUESTA" preference differs from "ENQUESTA" plus idEmp.
            // For example, company 5 stored as "ENQUESTA5" takes the else branch instead. Only
            // this branch shows btnenquesta for merchandisers and calls getInquest("1") for other
            // modules.
            if (loadPreference("MODULO").equals("MERCADERISTA")) {
                isMercaderista = true
                btnenquesta.visibility = View.VISIBLE
                ordersViewModel.getArticulosInventario(idEmp)
                root.findViewById<LinearLayout>(R.id.menuMercaderista).visibility = View.VISIBLE
                root.findViewById<RecyclerView>(R.id.rcProducts).visibility = View.GONE
                btnBot.visibility = View.GONE
                showProgressBar()
            } else {
                ordersViewModel.loadBudgetAdvisor()
                newViewModel.getInquest("1")
                root.findViewById<LinearLayout>(R.id.menuMercaderista).visibility = View.GONE
                root.findViewById<RecyclerView>(R.id.rcProducts).visibility = View.VISIBLE
            }
        } else {
            // Here the preference already matches this company, so no inquest is requested and
            // btnenquesta keeps its layout visibility.
            if (loadPreference("MODULO").equals("MERCADERISTA")) {
                isMercaderista = true
                showProgressBar()
                ordersViewModel.getArticulosInventario(idEmp)
                btnBot.visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.menuMercaderista).visibility = View.VISIBLE
                root.findViewById<RecyclerView>(R.id.rcProducts).visibility = View.GONE

            } else {
                ordersViewModel.loadBudgetAdvisor()
                root.findViewById<LinearLayout>(R.id.menuMercaderista).visibility = View.GONE
                root.findViewById<RecyclerView>(R.id.rcProducts).visibility = View.VISIBLE
            }
        }

        //region observadores de viewmodels
        ordersViewModel.descargaArticulosModel.observe(viewLifecycleOwner) {

        }

        newViewModel.inquestSendResponseModel.observe(viewLifecycleOwner) {
            dialogInquestas.gif(true)
        }

        //region presupuestador de pedidos
        ordersViewModel.budgetAdvisorModel.observe(viewLifecycleOwner) {
            dialogInquestas.gif(true)

            // When the budget advisor result is false, the current document, if the view model
            // holds one, is switched to COTIZACIONES.
            if (it) {
                Toasty.showSuccessful(requireActivity(), "Guardado con exito", Constantes.DURATION_TOASTY)
            } else {
                viewModel.getDocument().value?.tipoDoc = Documents.COTIZACIONES
            }

        }
        //endregion

        //region guardado de imagenes
        ordersViewModel.cargarImagenesModelResponse.observe(viewLifecycleOwner) {
            // Both outcomes call cleanImagesMutableLiveData after their toast.
            if (it) {
                Toasty.showSuccessful(requireActivity(), "Se cargaron las imagenes correctamente", Constantes.DURATION_TOASTY)
                ordersViewModel.cleanImagesMutableLiveData()
            } else {
                Toasty.showError(requireActivity(), "No se cargaron las imagenes correctamente", Constantes.DURATION_TOASTY)
                ordersViewModel.cleanImagesMutableLiveData()
            }

        }


        dialogFoto.fotoModel.observe(viewLifecycleOwner) {
            // j is never changed, so each entry of mercaderistaImages fills only the first element
            // of its listado, and entries with an empty listado are skipped; k numbers the images
            // that are processed.
            var j = 0
            var k = 0
            for (i in DialogFoto.mercaderistaImages) {
                val listado = i.listado
                if (j < listado.size) {
                    val imagendb = listado[j]
                    imagendb.encodedBase64 = i.encodedBase64
                    // ruta is emptied first. A tipoDoc not listed in the when below keeps it empty
                    // and gets no name prefix.
                    imagendb.ruta = ""
                    imagendb.codEmp = loadPreference("CLA")
                    imagendb.codReclamados = "IMAGENES_MERCADERISTA"

                    // The name is IMG_<codEmp>_<CC_USUARIO>_<formatted fecha>.jpg, with _<k>, the
                    // image's position, before .jpg only when more than one image exists. With
                    // codEmp "A1", user 7 and two images the first becomes IMG_A1_7_<fecha>_1.jpg.
                    var resources = "IMG_${imagendb.codEmp}_${loadPreferenceInt("CC_USUARIO").toString()}_${UtilsDate.getDateFormat(
                        imagendb.fecha.toString()
                    )}${if (DialogFoto.mercaderistaImages.size > 1) "_${++k}" else ""}.jpg"


                    // The type picks the folder under UtilsFoto.pathRoot and a prefix. For
                    // example, CHEQUEO_PDV turns IMG_A1_7_<fecha>.jpg into
                    // PDV_IMG_A1_7_<fecha>.jpg. INVENTARIO and STOCK_INDEBIDO share the STK_
                    // prefix but use different folders.
                    when (imagendb.tipoDoc) {
                        COTIZACIONES_REALIZADAS -> {
                            val fillInRoute = UtilsFoto.pathRoot + UtilsFoto.pathCotizacionesRealizadas
                            imagendb.ruta = fillInRoute
                            resources = "COT_${resources}"

                        }
                        COMPETENCIA -> {
                            val fillInRoute = UtilsFoto.pathRoot + UtilsFoto.patchCompetencia
                            imagendb.ruta = fillInRoute
                            resources = "COMP_${resources}"
                        }
                        STOCK_INDEBIDO -> {
                            val fillInRoute = UtilsFoto.pathRoot + UtilsFoto.patchStockIndebido
                            imagendb.ruta = fillInRoute
                            resources = "STK_${resources}"

                        }
                        INVENTARIO -> {
                            val fillInRoute = UtilsFoto.pathRoot + UtilsFoto.patchStock
                            imagendb.ruta = fillInRoute
                            resources = "STK_${resources}"

                        }
                        NOVEDADES -> {
                            val fillInRoute = UtilsFoto.pathRoot + UtilsFoto.patchNovedad
                            imagendb.ruta = fillInRoute
                            resources = "NVD_${resources}"
                        }
                        CHEQUEO_PDV -> {
                            val fillInRoute = UtilsFoto.pathRoot + UtilsFoto.patchPDV
                            imagendb.ruta = fillInRoute
                            resources = "PDV_${resources}"
                        }
                    }

                    // Each image gets its own coroutine in lifecycleScope. The file is written by
                    // DialogFoto.guardarImagenes only after saveImagePath reports true, so a
                    // failed record save writes no file.
                    lifecycleScope.launch {

                        val async = ordersViewModel.saveImagePath(imagendb)
                        if (async) {
                            DialogFoto.guardarImagenes(imagendb, resources)
                        }

                    }
                }


            }

        }

        dialogInquestas.btnFotoModel.observe(viewLifecycleOwner) {
            var i = 0

            for (art in DialogInquestas.masterData.listFotoAbierta) {
                // Photos with a blank nombre are skipped; they get no fields, no name and no save.
                if (art.nombre.trim().isNotEmpty()) {
                    // Appending "" leaves the preference value as a String.
                    art.codEmp = loadPreference("IDPROVEEDOR") + ""
                    art.codReclamados = "IMAGENES_MERCADERISTA"
                    art.tipoDoc = TiposDoc.ENCUESTA
                    art.codGrupo = "5"
                    art.ruta = "INQUESTAS"

                    // i advances here as each name is built, before the save coroutine starts.
                    var resources = "IMG_${art.codEmp}_${loadPreferenceInt("CC_USUARIO").toString()}_${UtilsDate.getDateFormat(art.fecha.toString())}${if (DialogInquestas.masterData.listFotoAbierta.size > 1) "_${++i}" else ""}.jpg"


                    // tipoDoc was set to ENCUESTA just above, so this branch always runs. It
                    // replaces ruta "INQUESTAS" with the surveys folder. With codEmp "P9", user 7
                    // and one photo the name becomes ENCUESTA_IMG_P9_7_<fecha>.jpg.
                    when (art.tipoDoc) {

                        TiposDoc.ENCUESTA -> {
                            resources = "ENCUESTA_$resources"
                            val fillInRoute = UtilsFoto.pathRoot + UtilsFoto.patchEncuestas
                            art.ruta = fillInRoute
                        }
                    }

                    // As with merchandiser photos, DialogInquestas.guardarImagenes writes the file
                    // only after saveImagePath returns true; requireContext is called inside the
                    // coroutine after that save.
                    lifecycleScope.launch {
                        val async = ordersViewModel.saveImagePath(art)
                        if (async) {
                            DialogInquestas.guardarImagenes(requireContext(), art, resources)
                        }

                    }

                }
            }

            // Set right away from the list size alone, without waiting for the save coroutines
            // started above.
            if (DialogInquestas.masterData.listFotoAbierta.isEmpty()) {
                dialogInquestas.validFoto = true
            } else {
                dialogInquestas.validFoto = false
            }
        }

        //endregion


        newViewModel.inquestResponseModel.observe(viewLifecycleOwner) {
            manageStatusScreen(it)
        }

        // Answers are sent first. The inventory articles are downloaded again only when the
        // dialog's isRefresh is true.
        dialogInquestas.confirmar.observe(viewLifecycleOwner) {
            sendAnswers()

            if (dialogInquestas.isRefresh) {
                ordersViewModel.getArticulosInventario(idEmp)

            }
        }

        // For a repeated document the history loads 300 ms later on the main thread, after
        // onCreateView has returned its view.
        if ((requireActivity() as DocumentActivity).isRepeat()) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({

                getHistory()

            }, 300)


        }

        // Any exception from the activity cast or these calls is swallowed. The flag is cleared
        // before searchProduct, so the search opens once each time the activity sets it.
        runCatching {
            if ((requireActivity() as DocumentActivity).getMostrarPedidos()) {
                (requireActivity() as DocumentActivity).setMostrarPedidos(false)
                searchProduct()
            }
        }

        //endregion

        if (Configuracion.validar(Configuracion.VRBL_SHOW_VIRTUAL_OFFERS)) {
            // INVISIBLE keeps the button's space in the layout. The with(btnOffer) block further
            // down sets the final visibility.
            btnOffer.visibility = View.VISIBLE
        } else {
            btnOffer.visibility = View.INVISIBLE
        }

        // Merchandisers never see the offer button or layoutGeneral.
        if (loadPreference("MODULO") == "MERCADERISTA") {
            btnOffer.visibility = View.INVISIBLE
            layoutGeneral.visibility = View.GONE
            runCatching {
                // Only a true result enables the menu; false or null takes the else branch. An
                // exception anywhere in this runCatching block also skips contadorTiempo.
                if (segGpsManager.validCheckInOut(idEmp) == true) {
                    // Checked in: every menu button is enabled and drawn with boton_redondo, while
                    // check-in is disabled and drawn as already used.
                    btnCheckOut.isEnabled = true
                    btnCheckIn.isEnabled = false
                    btnInventario.isEnabled = true
                    btnChequeo.isEnabled = true
                    btnNovedades.isEnabled = true
                    btnCheckOut.isEnabled = true
                    btnDataVentas.isEnabled = true
                    btnVerCartera.isEnabled = true
                    btnEncuestasMenu.isEnabled = true
                    btnCheckIn.setBackgroundResource(R.drawable.boton_redondo_leida)
                    btnInventario.setBackgroundResource(R.drawable.boton_redondo)
                    btnChequeo.setBackgroundResource(R.drawable.boton_redondo)
                    btnNovedades.setBackgroundResource(R.drawable.boton_redondo)
                    btnCheckOut.setBackgroundResource(R.drawable.boton_redondo)
                    btnDataVentas.setBackgroundResource(R.drawable.boton_redondo)
                    btnVerCartera.setBackgroundResource(R.drawable.boton_redondo)
                    btnEncuestasMenu.setBackgroundResource(R.drawable.boton_redondo)
                } else {
                    // Not checked in: only check-out is disabled and greyed; the other buttons
                    // keep their layout state.
                    btnCheckOut.isEnabled = false
                    btnCheckOut.setBackgroundResource(R.drawable.boton_redondo_leida)
                    btnCheckIn.isEnabled = true
                }
                contadorTiempo()
            }

        }

        //region botones de mercaderista
        btnInventario.setOnClickListener {
            // Each merchandiser button first repaints itself with boton_redondo_leida, then opens
            // its screen through onClickMenu.
            btnInventario.setBackgroundResource(R.drawable.boton_redondo_leida)
            val menuFragment = InventarioFragment()
            onClickMenu(menuFragment)
        }
        btnDataVentas.setOnClickListener {
            btnDataVentas.setBackgroundResource(R.drawable.boton_redondo_leida)
            // Requests budget advisor data for this company and the "CLA" code, with type "2" and
            // the other filters empty, before opening DataVentasFragment.
            ordersViewModel.getBudgetAdvisor("",idEmp.toString(),loadPreference("CLA"), "", "",
                "","2"
            )
            val menuFragment = DataVentasFragment()
            onClickMenu(menuFragment)
        }
        btnEncuestasMenu.setOnClickListener {
            btnEncuestasMenu.setBackgroundResource(R.drawable.boton_redondo_leida)
            getInquestMenu()
            // Disabled after the first tap, so repeat taps do nothing. In this method only the
            // checked-in branch above enables it.
            btnEncuestasMenu.isEnabled = false
        }
        btnVerCartera.setOnClickListener {
            btnVerCartera.setBackgroundResource(R.drawable.boton_redondo_leida)
            val menuFragment = VerCarteraFragment()
            onClickMenu(menuFragment)
        }
        btnChequeo.setOnClickListener {
            btnChequeo.setBackgroundResource(R.drawable.boton_redondo_leida)

            // The confirmation dialog and the photo dialog open one after the other. Photo results
            // come back through the fotoModel observer, and confirmation through the confirmar
            // observer.
            dialogInquestas.showDialogInquest(requireActivity(), "Venta@Ya", "\n ¿Estas seguro que desea guardar los chequeos?", 0, DialogInquestas.INQUEST)

            dialogFoto.showDialogFotoMercaderista(requireActivity())
        }
        btnNovedades.setOnClickListener {
            // Novedades, check-in and check-out taps only repaint their button here.
            btnNovedades.setBackgroundResource(R.drawable.boton_redondo_leida)
        }
        btnCheckIn.setOnClickListener {
            btnCheckIn.setBackgroundResource(R.drawable.boton_redondo_leida)
        }
        btnCheckOut.setOnClickListener {
            btnCheckOut.setBackgroundResource(R.drawable.boton_redondo_leida)
        }


        //endregion

        //region botones ingreso pedido

        //region boton main
        root.findViewById<LinearLayout>(R.id.layoutGeneral).setOnClickListener {
            // The menu and the offer button toggle in opposite directions, and the icon spins 0 to
            // 360 degrees over 500 ms on every tap.
            if (layoutMenuMercaderista.isVisible) {
                layoutMenuMercaderista.visibility = View.GONE
                btnOffer.show()
            } else {
                layoutMenuMercaderista.visibility = View.VISIBLE
                btnOffer.hide()
            }
            ObjectAnimator.ofFloat(imMenuMercaderista, View.ROTATION, 0f, 360f).apply {
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
                start()

            }
        }
        //endregion

        //region boton inquestas
        btnenquesta.setOnClickListener { v: View ->
            btnenquesta.setBackgroundResource(R.drawable.boton_redondo_leida)

            val categoryFragment = CategoryFragment()

            // A new CategoryFragment is created on each tap and gets the activity's fragment
            // manager if it has none.
            if (categoryFragment.supportFragmentManager == null) {
                categoryFragment.supportFragmentManager = requireActivity().supportFragmentManager
            }

            categoryFragment.show(requireActivity().supportFragmentManager, "transactionTag")

            // The background goes back to boton_redondo right after show, so the used look is not
            // kept.
            btnenquesta.setBackgroundResource(R.drawable.boton_redondo)
        }
        //endregion


        viewModel.getProductsConfirm().observe(viewLifecycleOwner) {
            // Each product list the view model publishes replaces the adapter's articles.
            adapter.setArticulos(it)
        }

        viewModel.getChanges().observe(viewLifecycleOwner) {
            // Closes the dialog opened by the changesDocument observer; the safe call covers
            // results that arrive when no save dialog was opened.
            progresDocumento?.dismiss()
            if (it) {
                Toasty.showSuccessful(requireActivity(), "Se guardó documento.", Constantes.DURATION_TOASTY)
                changeDocuments()
            } else {
                Toasty.showError(requireActivity(), "Error al guardar el documento", Constantes.DURATION_TOASTY)
            }
        }

        // Prepares the document and sends it. Every step mutates the same object, so the order of
        // the assignments below decides what each field ends up holding.
        viewModel.changesDocument.observe(viewLifecycleOwner) {
            var document: Documento = it
            if (document.tipoDoc == "C") {
                // Se guarda como predocumento y luego se restaura el tipo cotización
                document.tipoDoc = Documents.PREDOCUMENTOS
                viewModel.savePredocument(document)
                document.tipoDoc = Documents.COTIZACIONES
            }

            // Each document sent from here is marked with cargadoSAP "N".
            document.cargadoSAP = "N"

            val idFicha: Int = GenericDaoImpl().getFichaDayPrincipal(idLp, idEmp)

            // idSAP is filled only when GENERAR_ID_FICHA_SAP is false: idFicha 12 gives "12",
            // while 0 or a negative value gives "0".
            if (!Configuracion.getVarMainBool("GENERAR_ID_FICHA_SAP")) {
                document.idSAP = if (idFicha > 0) idFicha.toString() else "0"
            }

            document.idFicha = idFicha

            // Copied before docNroVenta may be replaced below, so facturaSAP keeps the original
            // number.
            document.facturaSAP = document.docNroVenta

            val byTemp: Boolean = GenericDaoImpl().methodValidateId(GenericDaoImpl().getTemp(document.docNroVenta).toDouble())

            // A number that is not temporary and not "0" becomes the parent, and the document gets
            // a new PDOC sequence. For example, "150" with sequence 31 ends as docVentaPadre
            // "150", docNroVenta "31" and facturaSAP "150".
            if (!byTemp) {
                if (document.docNroVenta != "0") {
                    document.docVentaPadre = document.docNroVenta

                    val secuencialPDOC = GenericDaoImpl().generarSecuencialPDOC(document.tipoDoc, idLp)
                    document.docNroVenta = "$secuencialPDOC"
                }
            }

            // NetworkUtils.getDocument is reset to an empty Documento before this document is
            // sent.
            NetworkUtils.getDocument = Documento()
            // The non-cancelable dialog stays up until the getChanges observer dismisses it
            // through progresDocumento.
            val progresBar = ProgressDialog(requireActivity())
            progresBar.setMessage("Guardando documento...")
            progresBar.setCancelable(false)
            progresBar.show()
            progresDocumento = progresBar
            // The inactivity timer is reset to TIEMPO_MINUTOS_CERO before sending.
            Constantes.TIEMPO_INACTIVIDAD = Constantes.TIEMPO_MINUTOS_CERO
            sendDocument(document)

        }


        // For merchandisers btnOffered and btnChange are hidden, but btnOffered's click listener
        // is still set.
        if (loadPreference("MODULO") == "MERCADERISTA") {
            btnOffered.visibility = View.GONE
        }

        btnOffered.setOnClickListener { v -> launchOfferVirtual(v) }



        if (loadPreference("MODULO") == "MERCADERISTA") {
            btnOffered.visibility = View.GONE
        }

        if (loadPreference("MODULO") == "MERCADERISTA") {
            btnChange.visibility = View.GONE
        }

        // A modified document closes with mode 2, and an unmodified one with mode 1.
        viewModel.isModify().observe(viewLifecycleOwner) {
            if (it) {
                closeDocument(2)
            } else {
                closeDocument(1)

            }

        }

        // Only a true value acts: the list is emptied, the offer button is shown again, btnBot is
        // hidden and the history is hidden.
        viewModel.clearAdapter.observe(viewLifecycleOwner) {
            if (it) {
                btnOffer.show()
                adapter.clearAdapter()
                btnBot.visibility = View.GONE
                btnOffer.visibility = View.VISIBLE
                hideHistory()
            }
        }

        // A merchandiser request result hides the popup, calls acaba on the activity and pops the
        // back stack, leaving this screen.
        viewModel.mercaderistaRequestModel().observe(viewLifecycleOwner) {
            dialogInquestas.gif(true)
            sharedViewModel.changeVisiblePopup(false)
            (requireActivity() as DocumentActivity).acaba()
            requireActivity().supportFragmentManager.popBackStack()
        }

        viewModel.remisionRequestModel().observe(viewLifecycleOwner) {

            dialogInquestas.gif(true)
            dialogInquestas.dismiss()

        }

        ordersViewModel.remisionResponseModel.observe(viewLifecycleOwner) {

            // A null or empty remission number is ignored; otherwise the number appears both in
            // the title and as the message.
            if (!it.isNullOrEmpty()) {
                val dlgRta = AlertDialog.Builder(requireContext())
                val rta = "Se creó la remisión ${it}"
                dlgRta.setTitle(rta).setMessage(it).create().show()
            }
        }

        // The inventory entry answer is shown as the text of a type 3 MERCADERISTA dialog.
        ordersViewModel.ingresoInventarioRespuesta.observe(viewLifecycleOwner) {
            dialogInquestas.gif(true)
            dialogInquestas.showDialogInquest(
                this@DocumentFragment.requireActivity(),
                "Venta@Ya", it, 3
                ,DialogInquestas.MERCADERISTA
            )

        }

        viewModel.error.observe(viewLifecycleOwner) {
            dialogInquestas.gif(true)
            if (it) {
                Toasty.showFailed(requireActivity(), "Error al leer las lineas del documento", Constantes.DURATION_TOASTY)

            }
        }

        viewModel.msgErrors.observe(viewLifecycleOwner) {
            var message = ""

            // Lines are joined with newlines: ["Cliente", "Fecha"] gives "Cliente\nFecha".
            for (texto in it) {
                message = if (message.isEmpty()) texto else "${message}\n${texto}"
            }
            if (it.isNotEmpty()) {
                // The toast shows the list's own toString, such as [Cliente, Fecha], not the
                // joined message.
                Toasty.showFailed(requireActivity(), "Error en tu pedido\n${it}", Constantes.DURATION_LONG_TOASTY)
            }
            // The dialog appears only when the joined text is not empty, so a list of blank
            // entries gets the toast but no dialog.
            if (message.isNotEmpty()) {
                val dlgMandatoryFields = AlertDialog.Builder(requireContext())
                dlgMandatoryFields
                    .setTitle("Campos obligatorios")
                    .setMessage(message)
                    .create()
                    .show()
            }
        }


        // Deleting an article and a successful quota change both just refresh the adapter's list.
        newViewModel.deleteArticle.observe(viewLifecycleOwner) {
            adapter.updateList()
        }
        // Each value is destructured into the product and the context passed to ofertaVirtual.
        newViewModel.detalleOfertasVirtuales.observe(viewLifecycleOwner) { (product, context) ->
            ofertaVirtual(product, context)
        }
        // A chosen virtual offer product is added as a combo detail, and the offer button is
        // hidden.
        newViewModel.productVirtualOffer.observe(viewLifecycleOwner) { articulo ->
            btnOffer.hide()
            adapter.addComboDetalle(articulo)
        }

        newViewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            dialogInquestas.gif(true)
            // The resource string is used both as the dialog title and at the start of its text.
            val title = getString(R.string.errorApiOffertVirtual)

            dialogInquestas.showDialogInquest(
                requireActivity(),
                "$title\n$errorMessage",
                title,
                0,
                DialogInquestas.DOWNLOADED_DATA
            )
        }

        newViewModel.isQuotaOk.observe(viewLifecycleOwner) {
            adapter.updateList()
        }

        // Null or empty quota errors are ignored.
        newViewModel.quotaError.observe(viewLifecycleOwner) { errorMesage ->
            if (!errorMesage.isNullOrEmpty()) {

                dialogInquestas.gif(true)
                dialogInquestas.showDialogInquest(
                    requireActivity(),
                    "ChangeQuota \n$errorMesage",
                    "Error al cambiar la couta articulo \nError:$errorMesage",
                    0,
                    DialogInquestas.DOWNLOADED_DATA
                )
            }

        }


        val recyclerView = root.findViewById<RecyclerView>(R.id.rcProducts)
        // Vertical and not reversed; the adapter is attached only after the layout manager.
        val mLayoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val btnBot = btnBot
                val btnSend = btnSend
                val btnOffer = btnOffer
                val lblCount = lblCount
                // Scrolling down (dy > 0) hides the send and offer buttons. Any other dy,
                // including 0, shows send and lblCount. Offer shows only when virtual offers are
                // enabled and the module is not merchandiser.
                if (dy > 0) {
                    // lblCount is hidden on a downward scroll only for history with no document;
                    // otherwise it is left as it was.
                    if (isHistory && idDocument == 0) {
                        lblCount.visibility = View.GONE
                        btnSend.hide()
                        btnOffer.hide()
                    }

                    btnSend.hide()
                    btnOffer.hide()
                } else {
                    if (isHistory && idDocument == 0) {
                        lblCount.visibility = View.VISIBLE
                    }
                    btnSend.show()
                    lblCount.visibility = View.VISIBLE
                    if (Configuracion.validar(Configuracion.VRBL_SHOW_VIRTUAL_OFFERS)) {
                        if (loadPreference("MODULO") == "MERCADERISTA") {
                            btnOffer.visibility = View.INVISIBLE
                            layoutGeneral.visibility = View.GONE
                        } else btnOffer.show()
                    }
                }
            }
        })

        with(btnOffer) {
            // Overrides the earlier setting: with offers disabled the button ends GONE rather than
            // INVISIBLE, and merchandisers always get INVISIBLE.
            visibility = if (Configuracion.validar(Configuracion.VRBL_SHOW_VIRTUAL_OFFERS)) View.VISIBLE else View.GONE
            if (loadPreference("MODULO") == "MERCADERISTA") {
                btnOffer.visibility = View.INVISIBLE
                layoutGeneral.visibility = View.GONE
            }
            setOnClickListener { requestVirtualOffers() }
        }

        // btnBot closes the screen, and btnSend starts sending the order.
        btnBot.setOnClickListener { close() }
        btnSend.setOnClickListener { onSendOrder() }
        // isMercaderista is set only in the MERCADERISTA branches above, so history and
        // predictions load only for other modules.
        if (!isMercaderista) {

            getHistory()
            getPrediction(idEmp)
        }



        runCatching {
            // The cast applies to the lookup's result. Any exception here keeps the empty list
            // created with the field.
            predict = PredictionDTO().getProductsByCompany(idEmp) as ArrayList<Prediction>
        }

        // These run last, after predict has been loaded, so showPrediction sees the company's
        // list.
        hideHistory()
        showFocused()
        showPrediction()


        // The same root whose views were wired above is returned to the fragment manager.
        return root
    }

}
