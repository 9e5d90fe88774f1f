/*
 * Shows a dashboard of the day's documents and clients, choosing which documents count from a flag
 * and a stored module setting. onViewCreated builds a filter clause in conditionType and passes it
 * to both the three-tab pager adapter and the view model's getClientesDia call. When the view
 * model posts ClientsDay data, pedidosInicio fills the summary tiles. A custom indicator view
 * follows the pager scroll under the tabs. The pending-documents tile can launch
 * SendDocumentActivity through the launcher registered in onCreate, and the user name and time are
 * loaded separately once the view exists.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.domain.model.PedidosInicio
import co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosInicioViewModel
import co.jaldenia.abako.abako.abako.utilAbako.esTablet
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.databinding.FragmentPedidoInicioBinding
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvvm.documentInit.DocumentInitAdapter
import co.jaldenia.abako.abako.mvvm.sendDocument.SendDocumentActivity
import co.jaldenia.abako.abako.utils.FlagDito
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.srcImage
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import co.jaldenia.abako.abako.BaseFragment

/**
 * Hilt generates Hilt_PedidoInicioFragment as a subclass of BaseFragment, and this fragment
 * extends that generated class so injection runs in it.
 */
@AndroidEntryPoint(BaseFragment::class)
class PedidoInicioFragment : Hilt_PedidoInicioFragment() {

    private lateinit var binding: FragmentPedidoInicioBinding
    private var flag: FlagDito? = null
    /**
     * Filter clause that starts with AND, built in onViewCreated before the adapter and the view
     * model load both receive it.
     */
    private var conditionType: String = ""
    /**
     * Assigned in onCreate; its result callback is empty, so whatever SendDocumentActivity returns
     * is dropped.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var tipoItemPedido: FlagDito? = null
    private lateinit var viewModel: PedidosInicioViewModel
    var isTablet: Boolean = false
    /**
     * Stays 0 until the posted tab measurement runs, so scroll events before then place the
     * indicator at margin 0.
     */
    private var indicatorWidth = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult has to be called before the fragment reaches the started
        // state, and onCreate meets that.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPedidoInicioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(PedidosInicioViewModel::class.java)
        flag = getFlag("ITEM_PEDIDO_TIPO_KEY")
        // Cases: PEDIDO with remissions enabled gives "AND (TipoDoc = 1 OR TipoDoc = 3)",
        // FACTURACION gives "AND TipoDoc = 2", and every other flag, including null, gives "AND
        // TipoDoc = 1".
        conditionType = "AND ${ if (flag == FlagDito.PEDIDO && Configuracion.validar(Configuracion.VRBL_PERMITIR_REALIZAR_REMISIONES)) "(TipoDoc = 1 OR TipoDoc = 3)" else if(flag == FlagDito.FACTURACION) "TipoDoc = 2" else "TipoDoc = 1"}"


        try {
            // On tablets the content gets a top margin of 150 and the pager a height of 280.
            // LayoutParams take these as raw pixels, not dp.
            isTablet = esTablet(requireContext())
            if (isTablet) {
                val paramsLayout =
                    binding.linearContent.layoutParams as LinearLayout.LayoutParams
                paramsLayout.setMargins(paramsLayout.leftMargin, 150, paramsLayout.rightMargin, paramsLayout.bottomMargin)
                binding.linearContent.layoutParams = paramsLayout

                val layoutParams = binding.viewPager.layoutParams
                layoutParams.height = 280
                binding.viewPager.layoutParams = layoutParams
            }

        } catch (ex: Throwable) {
            // Any failure here, such as a layout-params cast, is swallowed and the phone layout
            // stays.
            ex.message
        }

        // The MERCADERISTA module hides the tabs and three tiles and replaces the clause built
        // above with TipoDoc 10, so the adapter and the load below both use it.
        if (loadPreferencePreferencia("MODULO") == "MERCADERISTA") {
            binding.tab.visibility = View.GONE
            binding.layoutVrNeto.layout.visibility = View.GONE
            binding.layoutDropNeto.layout.visibility = View.GONE
            binding.layoutPendings.layout.visibility = View.GONE
            conditionType = " AND TipoDoc = 10 "
        }

        // Posting waits for layout so the width is measured, and by then attach() below has
        // created the tabs. Example: a width of 900 with 3 tabs gives a 300-pixel indicator.
        binding.tab.post {
            val tabWidth = binding.tab.width
            indicatorWidth = tabWidth / binding.tab.tabCount

            val params = binding.indicator.layoutParams as FrameLayout.LayoutParams
            params.width = indicatorWidth
            binding.indicator.layoutParams = params
        }

        // Only FACTURACION maps to 2 for the adapter; REMISION and every other flag map to 1 here.
        val tipo = if (flag == FlagDito.FACTURACION) 2 else 1
        binding.viewPager.adapter = DocumentInitAdapter(requireActivity(), conditionType, tipo,
            loadPreferencePreferencia("MODULO") == "MERCADERISTA")

        // Moves the tab indicator along with the pager scroll
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val params = binding.indicator.layoutParams as FrameLayout.LayoutParams
                // Example: position 1 at offset 0.5 with width 300 puts the indicator's left edge
                // at 450.
                params.leftMargin = ((position + positionOffset) * indicatorWidth).toInt()
                binding.indicator.layoutParams = params
            }
        })

        // Positions 0 to 2 get labels; any further page would keep an empty tab.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            when (position + 1) {
                1 -> tab.text = "Diario"
                2 -> tab.text = "Semanal"
                3 -> tab.text = "Mensual"
            }
        }.attach()

        // Only ClientsDay results update the screen; any other result type falls through the when
        // and is ignored.
        viewModel.responseViewModel.observe(this) {
            when (it) {
                is PedidosInicioViewModel.PedidosInicioData.ClientsDay -> {
                    pedidosInicio(it.pedidosInicio)
                }
            }
        }

        val ismercaderista = loadPreferencePreferencia("MODULO") == "MERCADERISTA"
        try {
            // This scope is not tied to the fragment lifecycle, so the load keeps running after
            // the view is gone. FACTURACION requests type 2, REMISION 3, and all others 1.
            CoroutineScope(Dispatchers.IO).launch {
                when (flag) {
                    FlagDito.FACTURACION -> {
                        viewModel.getClientesDia(2, conditionType, ismercaderista)
                    }
                    FlagDito.REMISION -> {
                        viewModel.getClientesDia(3, conditionType, ismercaderista)
                    }
                    else -> {
                        viewModel.getClientesDia(1, conditionType, ismercaderista)
                    }
                }
            }
        } catch (ex: Throwable) {}

        loadUserInfo()
    }



    private fun loadUserInfo() {
        // lifecycleScope cancels this block when the fragment is destroyed. The user is read off
        // the main thread, and a null name shows as the text "null" because toString runs on the
        // nullable value.
        lifecycleScope.launch {
            try {
                val usuarioDTO = UsuarioDTO()
                val usuarioResponse = withContext(Dispatchers.IO) {
                    usuarioDTO.usuario
                }
                binding.tvUserName.text = usuarioResponse?.nombre.toString()
            } catch (e: Exception) {
                // The toast is forced onto the main thread. The time line below runs whether or
                // not the user load failed.
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Error al cargar el usuario", Toast.LENGTH_SHORT).show()
                }
            }

            binding.tvCurrentTime.text = createCurrentDateTime()
        }
    }

    private fun createCurrentDateTime(): String {
        // The format is day/month/year with a 24-hour clock in the device's default locale.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        val currentDate = Date()
        return sdf.format(currentDate)
    }

    /**
     * Runs on every ClientsDay emission and overwrites each tile's text, colors and icons with the
     * new figures.
     */
    private fun pedidosInicio(pedidosInicio: PedidosInicio) {

        binding.clientsOfDay.text = pedidosInicio.clientes.toString()

        binding.layoutVrNeto.lbl1.text = requireContext().getString(R.string.vrNeto)
        binding.layoutVrNeto.lbl2.apply {
            text = App.currencyFormat.format(pedidosInicio.vrNeto)
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_gris6
                )
            )
        }
        binding.layoutVrNeto.imgHome.srcImage(R.drawable.ic_value_home)

        binding.layoutDropNeto.lbl1.text = requireContext().getString(R.string.dropSizeNeto)
        binding.layoutDropNeto.lbl2.apply {
            text = App.currencyFormat.format(pedidosInicio.dropZiseNeto)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gris6))
        }
        binding.layoutDropNeto.imgHome.srcImage(R.drawable.ic_drop_home)

        // Only PEDIDO shows the orders label; FACTURACION, REMISION and null all show the invoices
        // label.
        binding.layoutPedido.lbl1.text =
            if (flag == FlagDito.PEDIDO) requireContext().getString(R.string.pedidos)
            else context?.getString(R.string.facturas)

        // The MERCADERISTA module overrides the label set just above.
        if (loadPreferencePreferencia("MODULO") == "MERCADERISTA") {
            binding.layoutPedido.lbl1.text = "Inventarios"
        }

        binding.layoutPedido.lbl2.apply {
            text = pedidosInicio.documentos.toString()
            setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gris6))
        }
        binding.layoutPedido.imgHome.srcImage(R.drawable.ic_order_home)

        binding.layoutUnidades.lbl1.text = requireContext().getString(R.string.unidades)
        binding.layoutUnidades.lbl2.apply {
            text = pedidosInicio.unidades.toString()
            setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gris6))
        }
        binding.layoutUnidades.imgHome.srcImage(R.drawable.ic_units)

        binding.layoutNovedades.lbl1.text = requireContext().getString(R.string.novedades)
        binding.layoutNovedades.lbl2.apply {
            text = pedidosInicio.novedades.toString()
            setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gris6))

        }
        binding.layoutNovedades.imgHome.srcImage(R.drawable.ic_difficulty)

        // This tile is looked up by id instead of through the binding. If the view or any child is
        // missing, that part is skipped silently.
        view?.findViewById<ConstraintLayout>(R.id.layoutEfectividad)?.let { layout ->
            layout.findViewById<TextView>(R.id.lbl1)?.text =
                requireContext().getString(R.string.efectividad)
            layout.findViewById<TextView>(R.id.lbl2)?.apply {
                text = App.percentFormat.format(pedidosInicio.efectividad)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gris6))
            }
            layout.findViewById<ImageView>(R.id.img_home)
                ?.let { it.srcImage(R.drawable.ic_effectiveness) }
        }

        binding.layoutPendings.lbl1.apply {
            text = requireContext().getString(R.string.documentos_pendientes)
            // A positive pending count gives the label bold red 16sp text; zero only changes the
            // color.
            if (pedidosInicio.pedientes > 0) {
                typeface = Typeface.DEFAULT_BOLD
                textSize = 16F
                setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorRojo)
                )
            } else {
                setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorButtonNew)
                )
            }
        }
        binding.layoutPendings.lbl2.apply {
            textSize = 16F
            // Example: 4 pending shows "4  VER" in red, and 0 shows "0" in the other color.
            text = if (pedidosInicio.pedientes > 0) {
                setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorRojo)
                )
                "${pedidosInicio.pedientes}  VER"
            } else {
                setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorButtonNew)
                )
                pedidosInicio.pedientes.toString()
            }
            // The listener captures this emission's counts and is replaced on the next emission,
            // so the dialog reflects the latest data.
            setOnClickListener {
                if (pedidosInicio.pedientes > 0) {
                    App.msgBoxOld.alertDialogDefault(
                        requireContext(),
                        object : IAlertDialogListenerFocused() {
                            // Confirming starts the send flow, which also finishes the host
                            // activity.
                            override fun btnPositive() {
                                this@PedidoInicioFragment.onGeneralActivity()
                            }

                            override fun btnNeutral() {}
                            override fun btnNegative() {}
                        },
                        "Desea enviar los documentos pendientes ?",
                        "Validación",
                        btnNegativeVisibility = true,
                        btnPositiveTitle = "Si",
                        btnNegativeTitle = "No"
                    )
                } else {
                    App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused()
                    {override fun btnPositive() {} override fun btnNegative() {} override fun btnNeutral() {}}, "No hay documentos pendientes", "Validación", btnPositiveTitle = "Aceptar")
                }
            }
        }
        if (pedidosInicio.pedientes > 0)
            binding.layoutPendings.imgHome.srcImage(R.drawable.ic_uncheck_home)
        else
            binding.layoutPendings.imgHome.srcImage(R.drawable.ic_check_home)


        // Documents as a percentage of clients. Example: 12 documents for 40 clients gives 30,
        // shown as "30%".
        binding.lblGraphic.text =
            App.numberFormat.format((pedidosInicio.documentos.toDouble() / pedidosInicio.clientes) * 100) + "%"

    }

    /**
     * Requires the host to be GeneralActivity, or the cast throws. It re-reads the flag, passes
     * its value and the selected menu id to SendDocumentActivity, then finishes the host, so the
     * launcher's result is never acted on.
     */
    fun onGeneralActivity() {
        val activity = activity as GeneralActivity
        val idMenuSeleccionado = activity.idMenuSeleccionado
        tipoItemPedido = getFlag("ITEM_PEDIDO_TIPO_KEY")
        val intent = Intent(requireContext(), SendDocumentActivity::class.java)
        intent.putExtra("Tipo", tipoItemPedido?.value)
        intent.putExtra("menuId", idMenuSeleccionado)
        resultLauncher.launch(intent)
        this.activity?.finish()
    }

    /**
     * Reads the "Servicios" preferences file each time; a missing key returns "", which matches no
     * module check.
     */
    private fun loadPreferencePreferencia(tag: String): String? {
        val sharedPreferences =
            requireActivity().getSharedPreferences("Servicios", Context.MODE_PRIVATE)
        return sharedPreferences.getString(tag, "")
    }

}
