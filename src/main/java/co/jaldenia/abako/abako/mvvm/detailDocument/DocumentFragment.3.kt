package co.jaldenia.abako.abako.mvvm.detailDocument

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosFragmentViewModel
import co.jaldenia.abako.abako.functions.Functions
import co.jaldenia.abako.abako.functions.FunctionsCambios
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductViewModel

import com.google.android.material.floatingactionbutton.FloatingActionButton

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.DialogFoto
import unnamed.DialogInquestas
import unnamed.FotoEncuesta
import co.jaldenia.abako.abako.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DocumentFragment: Hilt_DocumentFragment(), IOnClickListener {

    /**
     * Stays null until a caller sets it, so every use has to allow for no listener.
     */
    var listener: ReloadListener? = null

    /**
     * viewModels() scopes these to this fragment, so they are not shared with the activity or
     * sibling fragments and are cleared along with the fragment.
     */
    internal val ordersViewModel: OrdersViewModel by viewModels()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var fotoEncuesta: FotoEncuesta

    // Identifiers passed in through the fragment arguments
    internal val idEmp: Int by lazy { requireArguments().getInt("idEmp") }

    /**
     * getInt returns 0 when a key is absent, so a missing id reads as 0 instead of failing.
     * requireArguments still throws when no argument bundle was set.
     */
    internal val idLp: Int by lazy { requireArguments().getInt("idLp") }

    internal val idDocument: Int by lazy { requireArguments().getInt("idDocument") }

    private val viewModelCheck: PedidosFragmentViewModel by viewModels()

    private val functions: Functions by lazy { Functions() }

    private val functionsCambios: FunctionsCambios by lazy { FunctionsCambios(requireContext()) }

    private val newViewModel: SearchProductViewModel by viewModels()

    /**
     * Each lookup runs on first access and is then cached, so it must not be read before the
     * activity's layout is set. requireActivity throws if the fragment is detached, and an id
     * missing from the layout gives null, which fails on this non-null type.
     */
    private val layoutBase: LinearLayout by lazy { requireActivity().findViewById(R.id.linearBase) }

    private val layoutDcto: LinearLayout by lazy { requireActivity().findViewById(R.id.linearDcto) }

    private val layoutImpuesto: LinearLayout by lazy { requireActivity().findViewById(R.id.linearImpuesto) }

    private val layoutSubtotal: LinearLayout by lazy { requireActivity().findViewById(R.id.linearSubtotal) }

    private val layoutDctoFinanciero: LinearLayout by lazy { requireActivity().findViewById(R.id.linearDctoFinanciero) }

    private val layoutRetencion: LinearLayout by lazy { requireActivity().findViewById(R.id.linearRetencion) }

    private val layoutTotal: LinearLayout by lazy { requireActivity().findViewById(R.id.linearTotal) }

    private val btnSend: FloatingActionButton by lazy { requireActivity().findViewById(R.id.fabSave) }

    private val btnenquesta: FloatingActionButton by lazy { requireActivity().findViewById(R.id.btnEncuesta) }

    private val btnBot: CircleImageView by lazy { requireActivity().findViewById(R.id.btn_bot) }

    private val btnOffer: FloatingActionButton by lazy { requireActivity().findViewById(R.id.btn_offer) }

    private val btnChange: Button by lazy { requireActivity().findViewById(R.id.btnApplyChanges) }

    private val btnDocumentosCambios: Button by lazy { requireActivity().findViewById(R.id.btnAplicarCambios) }

    private val btnOffered: Button by lazy { requireActivity().findViewById(R.id.btnOffer) }

    private val btnCheckOut: Button by lazy { requireActivity().findViewById(R.id.btnCheckIn) }

    private val lblCount: TextView by lazy { requireActivity().findViewById(R.id.lblFotos) }

    private val btnCheckIn: Button by lazy { requireActivity().findViewById(R.id.btn_check_in) }

    private val btnInventario: Button by lazy { requireActivity().findViewById(R.id.btnInventario) }

    private val btnChequeo: Button by lazy { requireActivity().findViewById(R.id.btnChecksOut) }

    private val btnNovedades: Button by lazy { requireActivity().findViewById(R.id.btnNovedades) }

    private val horaTextView: TextView by lazy { requireActivity().findViewById<TextView>(R.id.hora_text_view) }

    private val cardViewPresupuesto: CardView by lazy { requireActivity().findViewById<CardView>(R.id.cardViewPresupuesto) }

    private val pdiascliente : TextView by lazy { requireActivity().findViewById(R.id.txpagoniktiendacliente) }

    private val avance: TextView by lazy { requireActivity().findViewById(R.id.txavance) }

    private val faltante: TextView by lazy { requireActivity().findViewById(R.id.txfaltante) }

    private val btnDataVentas: Button by lazy { requireActivity().findViewById(R.id.btnDataVentas) }

    private val btnVerCartera: Button by lazy { requireActivity().findViewById(R.id.btnVerCartera) }

    private val btnEncuestasMenu: Button by lazy { requireActivity().findViewById(R.id.btnEncuestas) }

    private val layoutGeneral: LinearLayout by lazy { requireActivity().findViewById<LinearLayout>(R.id.infoDocument) }

    /**
     * Created when the fragment object is constructed, before it is attached, and kept for the
     * fragment's whole lifetime.
     */
    val dialogInquestas = DialogInquestas(this)

    val dialogFoto = DialogFoto(this)
}
