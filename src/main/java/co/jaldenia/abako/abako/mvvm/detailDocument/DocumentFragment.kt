package co.jaldenia.abako.abako.mvvm.detailDocument

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.searchProduct.SelectProductDialog
import co.jaldenia.abako.abako.mvvm.searchProduct.adapter.SearchProductAdapter
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.prediction.Prediction
import com.github.lzyzsd.circleprogress.DonutProgress
import com.github.mikephil.charting.charts.HorizontalBarChart
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.Date
import unnamed.DialogFoto
import unnamed.DialogInquestas
import unnamed.FotoEncuesta
import co.jaldenia.abako.abako.base.BaseFragment

/**
 * Hilt injects this fragment only if its host activity is also an entry point.
 */
@AndroidEntryPoint(BaseFragment::class)
class DocumentFragment : Hilt_DocumentFragment(), IOnClickListener {


    companion object {
        /**
         * Only the three ids go into the arguments bundle, which Android keeps when it recreates
         * the fragment. The listener lives in a field and is set only here.
         */
        fun newInstance(listener: ReloadListener, idEmp: Int, idLp: Int, idDocument: Int): DocumentFragment {
            val documentFragment = DocumentFragment()
            documentFragment.setListener(listener)
            var bundle = Bundle()
            bundle.putInt("idEmp", idEmp)
            bundle.putInt("idLp", idLp)
            bundle.putInt("idDocument", idDocument)
            documentFragment.arguments = bundle
            return documentFragment
        }
    }

    lateinit var viewModel: SearchProductVM

    var isMercaderista = false

    private var isHistory = false
    private var isShowDetail = false

    /**
     * Reading this before setListener runs throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ReloadListener
    private var isChange = false
    private var isChangeProduct = false
    var isOfferState = false
    private var isOnlyOfferState = false
    private var isSendDocumentCambios = false
    private var adapter: SearchProductAdapter? = null
    private var dialog: SelectProductDialog? = null
    private var root: View? = null
    private var isPrediction = false
    /**
     * The "$" is a literal prefix and the pattern keeps no decimals. For example, 1234567.8 prints
     * as "$1,234,568", with the grouping mark taken from the default locale.
     */
    private val decimalFormat = DecimalFormat("$#,##0")
    private var handler: Handler? = null
    private var timerRunnable: Runnable? = null
    private var horaInicial: Date? = null
    private var budgetAdvisorEntity : BudgetAdvisorEntity = BudgetAdvisorEntity()
    /**
     * This one is scoped to the activity, so other fragments of the same activity share it. The
     * two by viewModels() are private to this fragment.
     */
    private val ordersViewModel : OrdersViewModel by activityViewModels()

    private val articleSelected = arrayListOf<ArticuloFacturaSync>()
    private var controlarticulos = false
    private var controlenvio = false
    private var isTiempo = false
    private var fotoEncuesta = FotoEncuesta()
    private var fotoEnviadas: MutableList<FotoEncuesta> = ArrayList()
    private var controlEncuesta = false

    /**
     * The keys must match the ones written in newInstance. requireArguments throws if the fragment
     * has no arguments, and a missing key reads as 0.
     */
    private val idEmp by lazy { requireArguments().getInt("idEmp") }
    private val idLp by lazy { requireArguments().getInt("idLp") }
    private val idDocument by lazy { requireArguments().getInt("idDocument") }

    private val viewModelCheck : CheckViewModel by viewModels()


    private lateinit var predict: ArrayList<Prediction>

    /**
     * requireContext throws unless the first read happens while the fragment is attached.
     */
    private val functions by lazy { Functions(requireContext()) }

    private val functionsCambios by lazy { FunctionsCambios(requireContext()) }

    private val newViewModel : DocumentViewModel by viewModels()

    /**
     * Each lookup runs on first access, so it throws if first read before the view exists or after
     * it is destroyed. It then keeps that first view object, even if the fragment's view is later
     * recreated.
     */
    private val layoutBase by lazy { requireView().findViewById<DonutProgress>(R.id.layoutBase) }
    private val layoutDcto by lazy { requireView().findViewById<DonutProgress>(R.id.layoutDcto) }
    private val layoutImpuesto by lazy { requireView().findViewById<DonutProgress>(R.id.layoutImpuesto) }
    private val layoutSubtotal by lazy { requireView().findViewById<DonutProgress>(R.id.layoutSubtotal) }
    private val layoutDctoFinanciero  by lazy { requireView().findViewById<DonutProgress>(R.id.layoutDctoFinanciero) }
    private val layoutRetencion by lazy { requireView().findViewById<DonutProgress>(R.id.layoutRetencion) }
    private val layoutTotal by lazy { requireView().findViewById<DonutProgress>(R.id.layoutTotal) }
    private val btnSend by lazy { requireView().findViewById<AppCompatButton>(R.id.btn_send_document) }
    private val btnenquesta by lazy { requireView().findViewById<AppCompatButton>(R.id.btnenquesta) }
    private val btnBot by lazy { requireView().findViewById<AppCompatButton>(R.id.btn_bot) }
    private val btnOffer by lazy { requireView().findViewById<AppCompatButton>(R.id.btnOffer) }
    private val btnChange by lazy { requireView().findViewById<AppCompatButton>(R.id.btnChange) }
    private val btnDocumentosCambios by lazy { requireView().findViewById<AppCompatButton>(R.id.btnDocumentosCambios) }
    private val btnOffered by lazy { requireView().findViewById<AppCompatButton>(R.id.btnOffered) }
    private val btnCheckOut by lazy { requireView().findViewById<AppCompatButton>(R.id.btnCheckOut) }
    private val lblCount by lazy { requireView().findViewById<TextView>(R.id.lblCount) }
    private val btnCheckIn by lazy { requireView().findViewById<AppCompatButton>(R.id.btnCheckIn) }
    private val btnInventario by lazy { requireView().findViewById<AppCompatButton>(R.id.btnInventario) }
    private val btnChequeo by lazy { requireView().findViewById<AppCompatButton>(R.id.btnChequeo) }
    private val btnNovedades by lazy { requireView().findViewById<AppCompatButton>(R.id.btnNovedades) }
    private val horaTextView by lazy { requireView().findViewById<AppCompatTextView>(R.id.horaTextView) }
    private val cardViewPresupuesto by lazy { requireView().findViewById<HorizontalBarChart>(R.id.barchar_budget) }
    private val pdiascliente by lazy { requireView().findViewById<TextView>(R.id.pdiascliente) }
    private val avance by lazy { requireView().findViewById<TextView>(R.id.avance) }
    private val faltante by lazy { requireView().findViewById<TextView>(R.id.faltante) }
    private val btnDataVentas by lazy { requireView().findViewById<AppCompatButton>(R.id.btnDataVentas) }
    private val btnVerCartera by lazy { requireView().findViewById<AppCompatButton>(R.id.btnVerCartera) }
    private val btnEncuestasMenu by lazy { requireView().findViewById<AppCompatButton>(R.id.btnEncuestasMenu) }
    private val layoutGeneral by lazy { requireView().findViewById<Group>(R.id.layoutGeneral) }

    /**
     * Both dialogs are built once per fragment instance and reused on every show.
     */
    private val dialogInquestas = DialogInquestas()
    private val dialogFoto = DialogFoto()

    fun setListener(listener: ReloadListener) {
        this.listener = listener
    }

}
