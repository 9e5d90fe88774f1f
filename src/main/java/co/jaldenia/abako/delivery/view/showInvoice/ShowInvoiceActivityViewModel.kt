/*
 * Holds the screen's state for invoices and programación clients and emits one-shot
 * ShowInvoiceEvent values. Invoice loads write the same list into both originalInvoices and
 * invoices. Filters and route ordering then derive invoices from originalInvoices, so the full
 * list is never lost. Map display and route ordering require geolocated clients and emit a warning
 * otherwise. Load failures turn into ShowMessage events with isFinish true. processOrderRoute and
 * failureOrder are internal entry points that accept a route result or a route error.
 */
package co.jaldenia.abako.delivery.view.showInvoice

import android.content.Context
import android.location.Location
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.apijitpack.data.common.utils.ApiAbakoException
import co.jaldenia.abako.apijitpack.data.common.utils.BackEndException
import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchProgramacionUseCase
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.domain.data.MapLocations
import co.jaldenia.abako.common.utils.getGeoApiContext
import co.jaldenia.abako.common.utils.getOrderRouteAndDraw
import co.jaldenia.abako.common.utils.ignoreCaseInContains
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.domain.usecase.GetCreditNoteByIdSalesUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetQueryInvoiceUseCase
import co.jaldenia.abako.delivery.domain.usecase.UpdateOrderDeliveryUseCase
import co.jaldenia.abako.delivery.utils.mapper
import co.jaldenia.abako.delivery.utils.mapperToLatLng
import co.jaldenia.abako.delivery.view.showInvoice.ShowInvoiceEvent.ShowMap
import co.jaldenia.abako.delivery.view.showInvoice.ShowInvoiceEvent.ShowMessage
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

private const val ERROR_EMPTY_LIST = "No se encontraron facturas asociadas a la cuenta."
private const val ERROR_FETCH_INVOICES = "Se presentó un error al obtener los datos de las facturas"
private const val ERROR_TITLE_EMPTY_LIST = "Sin facturas"
private const val ERROR_TITLE_GET = "Error al obtener las facturas"
private const val ERROR_TITLE_LOCATION = "Sin geolocalizar"
private const val ERROR_MESSAGE_LOCATION = "Esta función solo es disponible si están todos los clientes geolocalizados."
const val ORDERED_ROUTE_TITLE = "Ruta ordenada"
const val ORDERED_ROUTE_MESSAGE = "La ruta se optimizó correctamente."

@HiltViewModel
class ShowInvoiceActivityViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getQueryInvoiceUseCase: GetQueryInvoiceUseCase,
    private val getCreditNoteByIdSalesUseCase: GetCreditNoteByIdSalesUseCase,
    internal val updateOrderDeliveryUseCase: UpdateOrderDeliveryUseCase,
    private val fetchProgramacionUseCase: FetchProgramacionUseCase,
    @Named("ERROR_PROCESSOR_API") internal val errorProcessor: ErrorProcessor

) : BaseViewModel<ShowInvoiceState, ShowInvoiceEvent>(ShowInvoiceState()) {


    fun onLoadInvoices(idDelivery: Int) {
        viewModelScope.launch {
            // The id is stored before fetching because fetchInvoices reads it back from the state.
            updateState { it.copy(idDelivery = idDelivery) }
            fetchInvoices()
        }
    }
    /**
     * Stores the id, then filters whatever originalInvoices already holds by adviser name; no
     * fetch is made here.
     */
    fun onLoadInvoicesByAsesor(idDelivery: Int, idAsesor: String) {
        viewModelScope.launch {
            updateState { it.copy(idDelivery = idDelivery) }
            filterInvoicesAsesor(idAsesor)

        }
    }


    fun filterInvoices(query: String = "") {
        viewModelScope.launch {
            // Always filters from originalInvoices, so narrowing the query and then widening it
            // brings back invoices dropped earlier.
            val filterInvoices = currentState().originalInvoices.filter {
                it.consecutive.toString().ignoreCaseInContains(query)
                        || it.clientName.ignoreCaseInContains(query)
                        || it.businessName.ignoreCaseInContains(query)
                        || it.clientCode.ignoreCaseInContains(query)
                        || it.clientIdentification.ignoreCaseInContains(query)
                        || it.adviserName.ignoreCaseInContains(query)
            }
            // Only the displayed list changes; originalInvoices keeps the full loaded set.
            updateState { it.copy(invoices = filterInvoices) }
        }
    }
    fun filterInvoicesAsesor(query: String = "") {
        viewModelScope.launch {
            val filterInvoices = currentState().originalInvoices.filter {
                it.adviserName.ignoreCaseInContains(query)

            }
            updateState { it.copy(invoices = filterInvoices) }
        }
    }

    fun showMap() {
        viewModelScope.launch {

            // Uses the currently displayed (filtered) invoices. A coordinate equal to exactly 0.0
            // on either axis counts as missing.
            val filterLocations = currentState().invoices.filter {
                it.latitude != 0.0 && it.longitude != 0.0
            }.mapIndexed { index, invoiceDataUi ->
                invoiceDataUi.mapper(index+1)
            }

            // With no located invoice there is nothing to draw, so the geolocation warning is
            // shown instead of the map.
            if (filterLocations.isEmpty()) {
                showUntraceableClients()
                return@launch
            }

            val locations = MapLocations(filterLocations)
            // The map data travels to the activity as a JSON string, which the activity puts into
            // the MapsActivity intent.
            val json = Gson().toJson(locations)
            mutableEvent.emit(ShowMap(json))
        }
	}

    private suspend fun fetchInvoices() {
        try {
            // Each emission from the flow resets both lists, so a filter applied earlier is
            // discarded when new data arrives.
            getQueryInvoiceUseCase(currentState().idDelivery).collect { invoices ->
                updateState { it.copy(invoices = invoices, originalInvoices = invoices) }
            }
        } catch (error: Throwable) {
            // Api and back-end errors are turned into text by the error processor. Any other error
            // uses its own message, or ERROR_FETCH_INVOICES when it has none.
            val valueError = when (error) {
                is ApiAbakoException,
                is BackEndException -> errorProcessor.handlerError(error)

                else -> error.message
                    ?: ERROR_FETCH_INVOICES
            }
            // The last argument is isFinish true, so accepting the error dialog closes the screen.
            mutableEvent.emit(
                ShowMessage(
                    valueError,
                    ERROR_TITLE_GET,
                    R.drawable.ic_new_error,
                    true
                )
            )
        }
    }

    fun fetchProgramcion(id: Int) {
        viewModelScope.launch {
            try {
                // Programación results fill only clientes; the invoice lists are left as they
                // were.
                getQueryInvoiceUseCase.fetchProgramcion(id)
                    .collect { invoices ->
                        updateState { it.copy(clientes = invoices) }
                    }
            } catch (error: Throwable) {
                val valueError = when (error) {
                    is ApiAbakoException,
                    is BackEndException -> errorProcessor.handlerError(error)

                    else -> error.message
                        ?: ERROR_FETCH_INVOICES
                }
                mutableEvent.emit(
                    ShowMessage(
                        valueError,
                        ERROR_TITLE_GET,
                        R.drawable.ic_new_error,
                        true
                    )
                )
            }
        }
    }

    private suspend fun fetchInvoicesIdAsesor() {
        try {
            getQueryInvoiceUseCase(currentState().idDelivery).collect { invoices ->
                updateState { it.copy(invoices = invoices, originalInvoices = invoices) }
            }
        } catch (error: Throwable) {
            val valueError = when (error) {
                is ApiAbakoException,
                is BackEndException -> errorProcessor.handlerError(error)

                else -> error.message
                    ?: ERROR_FETCH_INVOICES
            }
            mutableEvent.emit(
                ShowMessage(
                    valueError,
                    ERROR_TITLE_GET,
                    R.drawable.ic_new_error,
                    true
                )
            )
        }
    }

    fun orderRoute(location: Location) {
        viewModelScope.launch {

            // Checks originalInvoices, not the filtered list, so every loaded client must be
            // located. For example, 5 invoices with 4 located gives 4 != 5, and a warning is shown
            // instead of ordering.
            val filterTraceable = currentState().originalInvoices.filter {
                it.latitude != 0.0 && it.longitude != 0.0
            }
            if (filterTraceable.size != currentState().originalInvoices.size) {
                showUntraceableClients()
                return@launch
            }

            // isLoading stays true until processOrderRoute or failureOrder clears it.
            updateState { it.copy(isLoading = true) }
            // Because the size check passed, filterTraceable holds the same invoices in the same
            // order as originalInvoices. That is why returned waypoint indexes can be looked up in
            // originalInvoices.
            val latLngs = filterTraceable
                .map { invoiceDataUi -> invoiceDataUi.mapperToLatLng() }
                .toTypedArray()
            getOrderRouteAndDraw(
                context.getGeoApiContext(),
                location,
                latLngs,
                ApplyOrderRouteResult(this@ShowInvoiceActivityViewModel),
                ReportOrderRouteError(this@ShowInvoiceActivityViewModel)
            )
        }
    }

    internal fun processOrderRoute(waypointsOrder: IntArray) {
        viewModelScope.launch {
            // Reorders the invoices following the optimized route
            val invoices = currentState().originalInvoices
            // Each waypoint index picks an invoice, and indexes outside the list are dropped. With
            // invoices A, B, C and order [2, 0, 1] the result is C, A, B; an index of 5 would be
            // skipped.
            val orderedInvoices = waypointsOrder.toList().mapNotNull { invoices.getOrNull(it) }
            runOrderRouteInBackground(waypointsOrder)
            // Only the displayed list is reordered; originalInvoices keeps its loaded order.
            updateState { it.copy(invoices = orderedInvoices, isLoading = false) }
        }
    }

    internal fun failureOrder(throwable: Throwable) {
        viewModelScope.launch {
            // Loading is cleared before the dialog. isFinish keeps its default of false, so the
            // screen stays open after a route error.
            updateState { it.copy(isLoading = false) }
            mutableEvent.emit(
                ShowMessage(
                    message = throwable.message ?: "Error Google API",
                    title = "Error al ordenar ruta",
                    icon = R.drawable.ic_new_error
                )
            )
        }
    }

    /**
     * Uses the default warning icon and does not close the screen.
     */
    private suspend fun showUntraceableClients() {
        mutableEvent.emit(
            ShowMessage(
                message = ERROR_MESSAGE_LOCATION,
                title = ERROR_TITLE_LOCATION
            )
        )
    }

}
