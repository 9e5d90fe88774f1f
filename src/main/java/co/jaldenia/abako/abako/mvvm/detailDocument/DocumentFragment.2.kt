package co.jaldenia.abako.abako.mvvm.detailDocument

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosFragmentViewModel
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.functions.Functions
import co.jaldenia.abako.abako.functions.FunctionsCambios
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductViewModel
import co.jaldenia.abako.abako.prediction.Prediction
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.DialogFoto
import unnamed.DialogInquestas
import unnamed.FotoEncuesta
import co.jaldenia.abako.abako.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DocumentFragment : Hilt_DocumentFragment(),  IOnClickListener {

    private lateinit var root: View
    /**
     * Scoped to this fragment through viewModels(), so the instance survives configuration changes
     * but is not shared with other fragments.
     */
    private val ordersViewModel: OrdersViewModel by viewModels()

    /**
     * Holds the articles chosen in this screen and starts empty.
     */
    private val articleSelected = mutableListOf<ArticuloFacturaSync>()

    private var controlarticulos: Boolean = true
    private var controlenvio = true

    private var isTiempo = true

    private var fotoEncuesta = FotoEncuesta()

    private var fotoEnviadas = mutableListOf<FotoEncuesta>()

    /**
     * A missing arguments bundle or a missing key gives 0, so 0 means "not supplied" for idEmp,
     * idLp and idDocument.
     */
    val idEmp: Int by lazy { arguments?.takeIf { it.containsKey("idEmp") }?.getInt("idEmp") ?: 0 }

    private val idLp by lazy {arguments?.takeIf { it.containsKey("idLp") }?.getInt("idLp") ?: 0}

    private val idDocument: Int by lazy { arguments?.takeIf { it.containsKey("idDocument") }?.getInt("idDocument") ?: 0 }

    private val viewModelCheck: PedidosFragmentViewModel by viewModels()

    private var predict = ArrayList<Prediction>()


    /**
     * Kept lazy so newViewModel, declared further down, is not read while the fragment is being
     * constructed. The first use must come once the fragment is attached, because viewModels() can
     * only resolve then.
     */
    private val functions by lazy {
        Functions(
            idEmp,
            newViewModel.otrosDescuentos
        )
    }

    private val functionsCambios by lazy {
        FunctionsCambios(
            idEmp
        )
    }
    private val newViewModel: SearchProductViewModel by viewModels()

    /**
     * Every view lookup reads the lateinit root, so touching one before root is assigned throws.
     * Each lookup runs once and its result is cached for this fragment instance. If root is
     * replaced later, these references still point at views from the first root.
     */
    private val layoutBase by lazy {
        root.findViewById<LinearLayout>(R.id.layoutBase)
    }
    private val layoutDcto by lazy {
        root.findViewById<LinearLayout>(R.id.layoutDcto)
    }
    private val layoutImpuesto by lazy {
        root.findViewById<LinearLayout>(R.id.layoutImpuesto)
    }
    private val layoutSubtotal by lazy {
        root.findViewById<LinearLayout>(R.id.layoutSubtotal)
    }
    private val layoutDctoFinanciero by lazy {
        root.findViewById<LinearLayout>(R.id.layoutDctoFinanciero)
    }
    private val layoutRetencion by lazy {
        root.findViewById<LinearLayout>(R.id.layoutRetencion)
    }
    private val layoutTotal by lazy {
        root.findViewById<LinearLayout>(R.id.layoutTotal)
    }
    private val btnSend by lazy { root.findViewById<FloatingActionButton>(R.id.btnSend) }

    private val btnenquesta by lazy { root.findViewById<FloatingActionButton>(R.id.btnenquesta) }
    private val btnBot by lazy { root.findViewById<CircleImageView>(R.id.btnBot) }
    private val btnOffer by lazy { root.findViewById<FloatingActionButton>(R.id.btnOffer) }
    private val btnChange by lazy { root.findViewById<Button>(R.id.btnChange) }
    private val btnDocumentosCambios by lazy { root.findViewById<Button>(R.id.btnDocumentosCambios) }
    private val btnOffered by lazy { root.findViewById<Button>(R.id.btnOffered) }
    private val btnCheckOut by lazy { root.findViewById<Button>(R.id.btnCheckOut) }
    private val lblCount by lazy { root.findViewById<TextView>(R.id.lblCount) }
    private val btnCheckIn by lazy { root.findViewById<Button>(R.id.btnCheckIn) }
    private val btnInventario by lazy { root.findViewById<Button>(R.id.btnInventario) }
    private val btnChequeo by lazy { root.findViewById<Button>(R.id.btnChequeo) }
    private val btnNovedades by lazy { root.findViewById<Button>(R.id.btnNovedades) }
    private val horaTextView by lazy { root.findViewById<TextView>(R.id.horaTextView) }
    private val cardViewPresupuesto by lazy { root.findViewById<CardView>(R.id.cardViewPresupuesto) }
    private val pdiascliente by lazy { root.findViewById<TextView>(R.id.pdiascliente) }
    private val avance by lazy { root.findViewById<TextView>(R.id.avance) }
    private val faltante by lazy { root.findViewById<TextView>(R.id.faltante) }
    private val btnDataVentas by lazy { root.findViewById<Button>(R.id.btnDataVentas) }
    private val btnVerCartera by lazy { root.findViewById<Button>(R.id.btnVerCartera) }
    private val btnEncuestasMenu by lazy { root.findViewById<Button>(R.id.btnEncuestasMenu) }
    private val layoutGeneral by lazy { root.findViewById<LinearLayout>(R.id.layoutGeneral) }

    /**
     * Created once with the fragment and reused every time the dialog is shown.
     */
    private val dialogInquestas = DialogInquestas()

    private val dialogFoto = DialogFoto()

}
