/*
 * Shows a delivery summary screen by collecting the view model's state flow once the fragment
 * starts and drawing each emitted QueryHome as a six-bar horizontal chart followed by a
 * three-slice pie chart. The view binding is the shared state for both charts. It exists only
 * between onCreateView and onDestroyView, so chart drawing is tied to the view's lifetime.
 */
package co.jaldenia.abako.delivery.view.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.FragmentHomeBinding
import co.jaldenia.abako.delivery.domain.data.QueryHome

import com.straiberry.android.charts.extenstions.HorizontalChartXLabels
import com.straiberry.android.charts.extenstions.horizontalChartData

import dagger.hilt.android.AndroidEntryPoint

import ir.mahozad.android.PieChart

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

/**
 * Hilt injection reaches this fragment through the generated Hilt_HomeFragment base class named in
 * the declaration.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Backing field for the binding, null before onCreateView and after onDestroyView so the
     * fragment does not hold a destroyed view hierarchy.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null accessor; reading it while _binding is null throws a NullPointerException, so use
     * it only while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<HomeViewModel>()

    /**
     * Holds the job of the collector launched in handlerState.
     */
    private var states: Job? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun handlerState() {
        // Launched in the view lifecycle scope, so collection stops when the view lifecycle is
        // destroyed.
        states = viewLifecycleOwner.lifecycleScope.launch {
            // The emission index is ignored, and states without a queryHome are skipped, which
            // leaves the charts as last drawn.
            viewModel.state.collectIndexed { _, state ->
                if (state.queryHome != null) {
                    fillBarData(state.queryHome)
                }
            }
        }
    }

    /**
     * Builds one value, one color and one label per bar in the same order, so index i of each list
     * describes the same bar; changing one list means changing the other two.
     */
    fun fillBarData(queryHome: QueryHome) {
        // A zero count becomes 1 so the count divisions cannot divide by zero; with pending 3 and
        // allDelivered 12 the first bar is 3 / 12 * 100 = 25.0.
        val allDelivered = if (queryHome.allDelivered == 0) 1 else queryHome.allDelivered
        // The test truncates to Int, so any total below 1.0, such as 0.4, also becomes 1.0; with
        // cash 250000 and total 1000000 the cash bar is 25.0.
        val totalDelivered: Double = if (queryHome.totalDelivered.toInt() != 0) queryHome.totalDelivered else 1.0

        // Bar values are percentages: the counts are taken relative to allDelivered and the money
        // amounts relative to totalDelivered.
        val barDataList = listOf<Float>(
            ((queryHome.pending.toDouble() / allDelivered) * 100.0).toFloat()/**Pendientes **/,
            ((queryHome.fullValueCashDelivered / totalDelivered) * 100.0).toFloat()/**Total Efectivo**/,
            ((queryHome.fullValueCreditDelivered / totalDelivered) * 100.0).toFloat()/**Total Credito**/,
            ((queryHome.fullValueCashReturn / totalDelivered) * 100.0).toFloat()/**Devolucion Efectivo**/,
            ((queryHome.fullValueCreditReturn / totalDelivered) * 100.0).toFloat()/**Devolucion Credito**/,
            ((queryHome.delivered.toDouble() / allDelivered.toDouble()) * 100.0).toFloat()/**Completadas**/,
        )

        val barColorList = arrayListOf<Int>(
            ContextCompat.getColor(requireContext(), R.color.colorBlue),/***Pedidos Pendientes**/
            ContextCompat.getColor(requireContext(), R.color.colorButtonNew),/****Ventas Contado**/
            ContextCompat.getColor(requireContext(), R.color.colorOrange),/**** Ventas Credito**/
            ContextCompat.getColor(requireContext(), R.color.colorPurple),/**** Devoluciones Contado**/
            ContextCompat.getColor(requireContext(), R.color.colorButton),/**** Devoluciones Credito**/
            ContextCompat.getColor(requireContext(), R.color.colorRed) /**** Completadas**/
        )

        // Each label shows the raw count or the currency-formatted amount, while the bar length
        // comes from barDataList; each !! throws if a drawable cannot be loaded.
        val barChartData = requireContext().horizontalChartData(
            HorizontalChartXLabels(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_delivered)!!, /***Pedidos Pendientes**/
                "Entregas pendientes: ${queryHome.pending}",
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cash_pay)!!, /****Ventas Contado**/
                "Valor entregado a contado: ${queryHome.fullValueCashDelivered.currencyFormat()}",
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_credit_pay)!!, /**** Ventas Credito**/
                "Valor entregado a crédito: ${queryHome.fullValueCreditDelivered.currencyFormat()}",
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cash_return)!!, /**** Devoluciones Contado**/
                "Valor devolución a contado: ${queryHome.fullValueCashReturn.currencyFormat()}",
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_credit_return)!!, /**** Devoluciones Credito**/
                "Valor devolución a crédito: ${queryHome.fullValueCreditReturn.currencyFormat()}",
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_delivered)!!, /**** Completadas**/
                "Entregas completadas: ${queryHome.delivered}"
            ),
            barDataList
        )

        binding.barDelivery.apply {
            barsColorsList = barColorList
            barsBackgroundColor = context.getColor(R.color.color_new_white)
            animate(barChartData)
        }

        // The pie is redrawn on every bar update, so both charts show the same QueryHome.
        fillPieData(queryHome)

    }

    private fun fillPieData(queryHome: QueryHome) {
        // Same zero guard as the bars, but slice values are fractions rather than percentages, so
        // delivered 9 of 12 gives 0.75.
        val allDelivered = if (queryHome.allDelivered == 0) 1 else queryHome.allDelivered
        binding.pieDelivery.apply {
            slices = listOf(
                PieChart.Slice(
                    value = ((queryHome.delivered.toDouble() / allDelivered)).toFloat(),
                    color = Color.rgb(120, 181, 0),
                    secondaryColor = Color.rgb(149, 224, 0),
                    label = "Entregados"
                ),
                PieChart.Slice(
                    value = ((queryHome.pending.toDouble() / allDelivered)).toFloat(),
                    color = Color.rgb(204, 168, 0),
                    secondaryColor = Color.rgb(249, 228, 0),
                    label = "Pendientes"
                ),
                PieChart.Slice(
                    value = ((queryHome.totalReturn.toDouble() / allDelivered)).toFloat(),
                    color = Color.rgb(0, 162, 216),
                    secondaryColor = Color.rgb(31, 199, 255),
                    label = "Devoluciones"
                ),
            )

            gradientType = PieChart.GradientType.RADIAL
            isLegendEnabled = true
            // The legend shows slice labels without percentages.
            isLegendsPercentageEnabled = false

            legendsIcon = PieChart.DefaultIcons.SQUARE

        }
    }

    override fun onStart() {
        super.onStart()
        // Collection starts here, after the view exists, and runs again on every onStart.
        handlerState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding; any later binding access throws.
        _binding = null
    }

}
