/*
 * Loads a company's invoices and the reference data for a payment form, then publishes each result
 * through the single detailWalletData LiveData. getFacturas emits a ListCatera variant and datos
 * emits a ListData variant, so observers tell the results apart by subtype. Both read the database
 * inside viewModelScope, which runs on the main thread, so assigning value directly is allowed.
 */
package co.jaldenia.abako.abako.mvvm.detailWallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.DataPagos
import co.jaldenia.abako.abako.data.entities.cartera.CarteraSync
import co.jaldenia.abako.abako.presentation.pagarFactDialog.data.ChildData
import co.jaldenia.abako.abako.presentation.pagarFactDialog.data.HeaderData
import java.math.BigDecimal
import kotlinx.coroutines.launch

class DetailWalletViewModel : ViewModel() {

    /**
     * Shared output for both loaders; each call replaces the previous value.
     */
    val detailWalletData = MutableLiveData<DetailWalletData>()


    // Obtiene una CARTERA
    fun getFacturas(idEmp: Int) {

        viewModelScope.launch {
            // Any exception from the query, the sort or the cast goes to onFailure, which
            // publishes an empty list, so the observer still receives a ListCatera.
            runCatching {
                val response = App.myDbHelper.getWallet(idEmp)
                if (!response.isNullOrEmpty()) {
                    // sortBy reorders the list in place, oldest fecha_fac first; the guards skip
                    // sorting for null, empty or single-item results.
                    if (response.size > 1) {
                        response.sortBy { wallet ->
                            wallet.fecha_fac
                        }
                    }
                }
                // Solo las facturas con saldo distinto de cero
                detailWalletData.value = DetailWalletData.ListCatera(
                        response.filter { it.sld?.compareTo(BigDecimal.ZERO) != 0 } as MutableList<CarteraSync>
                )
            }.onFailure {
                detailWalletData.value = DetailWalletData.ListCatera(mutableListOf())
            }
        }
    }

    fun datos(valorTotal: BigDecimal) {

        viewModelScope.launch {
            val data = mutableListOf<ChildData>()
            // If the format yields "$1,500", the Valor field shows "1,500".
            val valorFormateado = App.currencyFormat.format(valorTotal).replace("$", "")
            // The Pago Valor row is prefilled with the total, while the matching Abono row below
            // is left blank.
            data.add(ChildData("Forma de pago", true))
            data.add(ChildData("Caja o Banco", true))
            data.add(ChildData("Valor", isValue = true, value = valorFormateado))
            data.add(ChildData("Documento"))

            val abonoData = mutableListOf<ChildData>()
            abonoData.add(ChildData("Forma de pago", true))
            abonoData.add(ChildData("Caja o Banco", true))
            abonoData.add(ChildData("Valor", isValue = true))
            abonoData.add(ChildData("Documento"))

            // Subtypes with idTp 1 become deduction rows and those with idTp 2 become concept
            // rows, one value row per subtype.
            val listDeducciones = App.myDbHelper.selectSubTpRecibos(" WHERE idTp= 1 ")
            val deduccionData = mutableListOf<ChildData>()
            listDeducciones.forEach {
                deduccionData.add(ChildData(it.subTp, isValue = true))
            }

            val listConceptos = App.myDbHelper.selectSubTpRecibos(" WHERE idTp= 2 ")
            val conceptoData = mutableListOf<ChildData>()
            listConceptos.forEach {
                conceptoData.add(ChildData(it.subTp, isValue = true))
            }

            val valores = mutableListOf<String>()
            // "Seleccione" takes index 0, so position i in valores corresponds to listFpagos[i -
            // 1]; idEntidad has the same offset against listBancos.
            valores.add("Seleccione")
            val listFpagos = App.myDbHelper.selectFormaPagoRecibos("")
            listFpagos.forEach {
                valores.add(it.tipoFormaPago)
            }

            val idEntidad = mutableListOf<String>()
            idEntidad.add("Seleccione")
            val listBancos = App.myDbHelper.selectBanco("")
            listBancos.forEach {
                idEntidad.add(it.entidad)
            }

            val list = mutableListOf<HeaderData>()
            list.add(
                    HeaderData("Pago", valorTotal, data)
            )
            list.add(
                    HeaderData("Abono", BigDecimal.valueOf(0), abonoData)
            )
            list.add(
                    HeaderData("Deducciones", BigDecimal.valueOf(0), deduccionData)
            )
            list.add(
                    HeaderData("Concepto", BigDecimal.valueOf(0), conceptoData)
            )

            val pagos = DataPagos(listBancos, listFpagos, listDeducciones, listConceptos, idEntidad, valores)
            detailWalletData.value = DetailWalletData.ListData(pagos)
        }
    }
}
