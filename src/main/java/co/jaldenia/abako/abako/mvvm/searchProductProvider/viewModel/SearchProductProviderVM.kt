/*
 * ViewModel that loads one provider's articles from the service, rebuilds the local article and
 * inventory tables, and publishes the article list, count and error messages as LiveData.
 * loadProductsProveedor has to run first: it stores idEmp, keeps the unfiltered list that
 * queryFilter reads, and preloads saved pending selections. upsetArt edits the in-memory
 * selection, and saveProducts writes that selection to the pending table under the stored provider
 * id.
 */
package co.jaldenia.abako.abako.mvvm.searchProductProvider.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.domain.usecase.BodegaUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase
import co.jaldenia.abako.abako.connect.ApiRest
import co.jaldenia.abako.abako.data.entities.SincronizarRetrofit
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSync
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloProveedorDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloProveedorPendienteDTO
import co.jaldenia.abako.abako.mvp.databases.dto.InventarioDTO
import co.jaldenia.abako.abako.utils.validException

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SearchProductProviderVM @Inject constructor(private val bodegaUseCase: BodegaUseCase, private val inventoryUseCase: InventoryUseCase) : ViewModel() {

    /**
     * Current selection. On load it is replaced by the pending articles already stored for this
     * provider, if there are any.
     */
    var listProductSelect: MutableList<ArticulosProveedorSync> = mutableListOf()

    private var idEmp:Int = 0
    /**
     * Unfiltered snapshot of the loaded list. It stays null until a load finishes, so a filter run
     * before then publishes null.
     */
    private var listProductOld: List<ArticulosProveedorSync>? = null
    private val articuloPend :ArticuloProveedorPendienteDTO by lazy {ArticuloProveedorPendienteDTO()}
    private val mutableCount = MutableLiveData<String>("0")

    val count: LiveData<String>
        get() = mutableCount

    private val mutableProducts = MutableLiveData<List<ArticulosProveedorSync>>()

    val products: LiveData<List<ArticulosProveedorSync>>
        get() = mutableProducts

    private val mutableError = MutableLiveData<String>("")

    val error: LiveData<String>
        get() = mutableError

    fun loadProductsProveedor(idEmp: Int) {
        // Non-positive ids are rejected before any coroutine starts, so idEmp keeps its previous
        // value.
        if (idEmp <= 0) {
            mutableError.value = "El idEmpresa no puede ser menor o igual a 0"
            return
        }

        val articuloProveedorDTO = ArticuloProveedorDTO()
        this.idEmp = idEmp
        viewModelScope.launch {
           // Creates the shared ApiRest client if it does not exist yet, before any use case is
           // called.
           if (App.iApiRest == null)
               App.iApiRest = ApiRest()

            val response = withContext(Dispatchers.IO) {
                bodegaUseCase.getArticulosProveedores(idEmp.toString())
            }

            // A null or empty list ends the whole load, so the local tables, count and list stay
            // unchanged.
            if (response.articuloProveedor.isNullOrEmpty()) {
                mutableError.value = "El proveedor no tiene articulos relacionados"
                return@launch
            }

            val sync = App.myDbHelper.getSincronizar("IN")
            // The inventory date comes from the last "IN" sync record. If there is no record, or
            // its date cannot be parsed, the current time is used.
            val fechaInventario = if (sync != null) {
                try {
                    App.dateTimeFormat.parse(sync.fecha)
                } catch (e: Exception) {
                    Date()
                }
            } else
                Date()


            val empleado = App.myDbHelper.recuperarInfoEmpleado()

            // Date sent in the "/Date(millis+0200)/" JSON format expected by the service
            val s = SincronizarRetrofit(
                empleado.idEmpleado,
                "/Date(${fechaInventario.time}+0200)/",
                if (sync == null) "S" else "N",
                "",
                empleado.idAgencia.toString(),
                "",
                ""
            )

            val responseInventario = withContext(Dispatchers.IO) {
                inventoryUseCase.getInventario()
            }


            // Every stored article is deleted and then the fresh list is inserted. Errors are
            // posted with postValue because this block runs on the IO dispatcher, and the load
            // goes on even after a failure.
            withContext(Dispatchers.IO) {
                try {
                    ArticuloProveedorDTO().deleteArticulo()
                    response.articuloProveedor?.forEach { articuloProveedorDTO.insertArticulo(it) }
                    App.myDbHelper.upsertSincronizar("ARPRO")
                } catch (e: Exception) {
                    mutableError.postValue(e.message.validException())
                }
            }


            withContext(Dispatchers.IO) {
                try {
                    val dto = InventarioDTO()

                    // esTodo is "S" only when no "IN" sync existed. In that case the inventory
                    // table is cleared and each row is inserted; otherwise each row is upserted
                    // into the existing data.
                    if (s.esTodo == "S")
                        dto.deleteInventario()

                    responseInventario?.inventarios?.forEach { inventarioModel ->
                        if (s.esTodo == "S")
                            dto.insertInventarioApi(inventarioModel)
                        else
                            dto.upsertInventarioApi(inventarioModel)
                    }

                    App.myDbHelper.upsertSincronizar("IN")
                } catch (e: Exception) {
                    mutableError.postValue(e.message.validException())
                }
            }

            // The count is the size of the service list, not the number of rows read back. For
            // example, 12 returned articles give "12".
            mutableCount.value = response.articuloProveedor?.size.toString()
                mutableProducts.value = articuloProveedorDTO.getArticulo()

            val articulo = articuloPend.getArticulo(idEmp)
            if(!articulo.isNullOrEmpty())
                listProductSelect = articulo.toMutableList()

            listProductOld = mutableProducts.value
        }
    }

    /**
     * A blank filter restores the full snapshot.
     */
    fun queryFilter(filter: String?) {
        if (filter.isNullOrEmpty()) {
            mutableProducts.value = listProductOld
            return
        }

        mutableProducts.value = listProductOld?.filter {
            // art must contain the upper-cased filter, while ean must equal the filter exactly.
            // For example, "abc" matches art "XABCY", but an ean only matches the full, unchanged
            // string.
            it.art.contains(filter.toUpperCase(Locale.getDefault())) || it.ean == filter
        }
    }

    fun saveProducts(): Boolean {
        // Returns false and reports an error instead of writing nothing.
        if (listProductSelect.isEmpty()) {
            mutableError.value = "No hay productos seleccionados"
            return false
        }

        // Stops at the first failure and returns false. Items written before the failure stay in
        // the pending table.
        listProductSelect.forEach {
            try {
                it.idProveedor = idEmp
                ArticuloProveedorPendienteDTO().upsertArticulo(it)
            } catch (e: Exception) {
                mutableError.value = e.message.validException()
                return false
            }
        }

        return true
    }

    /**
     * Matches on cod. For a match, a positive cant replaces the entry and a zero or negative cant
     * removes it. Returning at once avoids iterating a list that was just changed. With no match
     * the article is appended, even when its cant is 0.
     */
    fun upsetArt(art: ArticulosProveedorSync) {

        listProductSelect.forEachIndexed { index, articulosProveedorSync ->
            if(articulosProveedorSync.cod == art.cod) {
                if (art.cant > 0)
                    listProductSelect[index] = art
                else
                    listProductSelect.removeAt(index)

                return
            }
        }

        listProductSelect.add(art)
    }
}
