/*
 * Holds the state of a workshop service order being created or edited and exposes it to the screen
 * through LiveData. onLoadOrder copies a stored order into the shared workShopOrder, marks the
 * personal-object checklist and computes totals. onLoadVehicle and onSearchBusiness fill the
 * vehicle, client and contact fields: they look locally first and, on a miss, fetch remotely and
 * store the result locally. Discount edits recalculate the values list and total, clicks toggle
 * checklist entries, and saveOrder validates required fields before writing the order and its
 * details. printerOrder and sendPdf build a PdfOrder from the same workShopOrder, and results
 * reach observers through postValue from viewModelScope coroutines.
 */
package co.jaldenia.abako.abako.views.workShop.createOrder

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.data.model.WorkShopOrder
import co.jaldenia.abako.abako.data.network.request.BusinessRequest
import co.jaldenia.abako.abako.data.network.request.VehicleDetailRequest
import co.jaldenia.abako.abako.data.repository.Response
import co.jaldenia.abako.abako.data.repository.business.BusinessRepository
import co.jaldenia.abako.abako.data.repository.vehicleDetail.VehicleDetailRepository
import co.jaldenia.abako.abako.domain.model.CheckData
import co.jaldenia.abako.abako.domain.model.ValueData
import co.jaldenia.abako.abako.domain.useCase.DeleteWorkShopOrderDetailUseCase
import co.jaldenia.abako.abako.domain.useCase.GetFormatUseCase
import co.jaldenia.abako.abako.domain.useCase.GetLegalUseCase
import co.jaldenia.abako.abako.domain.useCase.GetVehicleBusinessUseCase
import co.jaldenia.abako.abako.domain.useCase.GetVehicleContactUseCase
import co.jaldenia.abako.abako.domain.useCase.GetVehicleDetailUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderDetailUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopOrderUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopQueryUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertBusinessUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertVehicleDetailUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertWorkShopOrderDetailUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertWorkShopOrderUseCase
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.utils.DitoException
import co.jaldenia.abako.abako.utils.binding.BooleanBinding
import co.jaldenia.abako.abako.utils.firstToUpperCase
import co.jaldenia.abako.abako.utils.pdf.PdfOrder
import co.jaldenia.abako.abako.utils.toStringDate
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Sent in place of the typed client name whenever the default-client toggle is on, both in the
 * local lookup and in the remote business request.
 */
const val DEFAULT_CLIENT = "2222222-9"

@HiltViewModel
class OrderViewModel @Inject constructor(
    private val getVehicleDetailUseCase: GetVehicleDetailUseCase,
    private val getVehicleBusinessUseCase: GetVehicleBusinessUseCase,
    private val getVehicleContactUseCase: GetVehicleContactUseCase,
    private val getWorkShopQueryUseCase: GetWorkShopQueryUseCase,
    private val getWorkShopOrderUseCase: GetWorkShopOrderUseCase,
    private val getWorkShopOrderDetailUseCase: GetWorkShopOrderDetailUseCase,
    private val getLegalUseCase: GetLegalUseCase,
    private val getFormatUseCase: GetFormatUseCase,
    private val upsertVehicleDetailUseCase: UpsertVehicleDetailUseCase,
    private val vehicleDetailRepository: VehicleDetailRepository,
    private val businessRepository: BusinessRepository,
    private val upsertBusinessUseCase: UpsertBusinessUseCase,
    private val upsertWorkShopOrderUseCase: UpsertWorkShopOrderUseCase,
    private val upsertWorkShopOrderDetailUseCase: UpsertWorkShopOrderDetailUseCase,
    private val deleteWorkShopOrderDetailUseCase: DeleteWorkShopOrderDetailUseCase
): BaseVM(), IOnClickListener<CheckData>{
    /**
     * Id of the order being edited, where 0 means a new order; several methods branch on idOrder >
     * 0 to choose between editing and creating.
     */
    private var idOrder: Int = 0

    /**
     * Set to true when onLoadOrder finds a stored order, and after every vehicle lookup in
     * onLoadVehicle whether it succeeds or fails.
     */
    val enabledField = BooleanBinding()

    /**
     * Mutable order that every load, lookup, discount and save step reads and writes in place; the
     * PDF builders pass this same instance on.
     */
    var workShopOrder = WorkShopOrder()

    private val _idNewOrder = MutableLiveData<Long>()
    val idNewOrder: LiveData<Long> get() = _idNewOrder

    private val _objects = MutableLiveData<List<CheckData>>()
    val objects: LiveData<List<CheckData>> get() = _objects

    /**
     * Rebuilt from scratch on each recalculation and then posted through _values.
     */
    private var _valuesList: MutableList<ValueData> = mutableListOf()
    private val _values = MutableLiveData<List<ValueData>>()
    val values: LiveData<List<ValueData>> get() = _values

    /**
     * Labels that setGroup picks by position, so positions 0 to 7 map to "Grupo 1" to "Grupo 8".
     */
    private val _group = listOf("Grupo 1", "Grupo 2", "Grupo 3", "Grupo 4","Grupo 5", "Grupo 6", "Grupo 7", "Grupo 8")

    private val _vrTotal = MutableLiveData<Double>()
    val vrTotal: LiveData<Double> get() = _vrTotal
    private val _pdfOrder: MutableLiveData<PdfOrder> = MutableLiveData()
    val pdfData: LiveData<PdfOrder> = _pdfOrder

    private val _printerOrder: MutableLiveData<PdfOrder> = MutableLiveData()
    val printerOrder: LiveData<PdfOrder> = _printerOrder

    /**
     * Template checklist built in init; onLoadOrder starts from a copy of this list.
     */
    private val workshopObjects: List<CheckData>

    /**
     * Seven unchecked entries. The last one has empty text and acts as the free-text slot for any
     * object that is not in the fixed list.
     */
    init {
        val objects = mutableListOf<CheckData>()
        objects.add(CheckData("Reloj").apply { checked = false })
        objects.add(CheckData("Cartera").apply { checked = false })
        objects.add(CheckData("Maleta").apply { checked = false })
        objects.add(CheckData("Llaves").apply { checked = false })
        objects.add(CheckData("Portatil").apply { checked = false })
        objects.add(CheckData("Celular").apply { checked = false })
        objects.add(CheckData("").apply { checked = false })

        workshopObjects = objects
    }
    fun onLoadOrder(idOrder: Int) {
        this.idOrder = idOrder
        viewModelScope.launch {
            val data = getWorkShopOrderUseCase.invoke(idOrder)
            // The list is new, but its CheckData elements are the same instances held in
            // workshopObjects, so checked and other values set below stay on those entries.
            var newData = workshopObjects.toMutableList()
            if (data != null) {

                workShopOrder.id = data.id
                workShopOrder.idVeh = data.idVeh
                workShopOrder.idEmp = data.idEmp
                workShopOrder.nameCli = data.nameCli
                workShopOrder.idCont = data.idCont
                workShopOrder.idInvoice = data.idInvoice
                workShopOrder.plc = data.plc
                workShopOrder.fc = data.fc
                workShopOrder.fe = data.fe
                workShopOrder.email = data.email
                workShopOrder.phone = data.phone
                workShopOrder.objectsValue = data.objectsValue
                workShopOrder.otDiscount = data.otDiscount
                workShopOrder.obs = data.obs
                enabledField.data = true
                // Each non-empty line of objectsValue that matches a fixed label checks that
                // entry. For example, "Llaves\nParaguas" checks "Llaves" and puts "Paraguas" in
                // the free-text slot.
                for(s in data.objectsValue.split("\n")){
                    if(s.isNotEmpty()){
                        var index = newData.indexOfFirst { t1->  t1.text == s }
                        if(index == -1){
                            // Unknown objects go into the free-text slot
                            index = newData.indexOfFirst { t1->  t1.text.isEmpty() }
                            // There is only one free-text slot, so when several lines are unknown
                            // the last one ends up in other.
                            newData[index].other = s
                        }
                        newData[index].checked = true
                    }
                }

            }
            // Posted even when no order was found, so the screen still gets the unchecked
            // checklist and totals are computed either way.
            _objects.postValue(newData)

            onCalculateValues()

        }
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0..7.
     */
    fun setGroup(position: Int){
        workShopOrder.group = _group[position]
    }

    /**
     * Hyphens are removed first, so "ABC-123" is looked up and stored as "ABC123". An exception
     * from the local lookup is treated like a miss. On a hit, the linked business and contact come
     * from local data. On a miss, the details are fetched remotely, saved with
     * upsertVehicleDetailUseCase, and the first vehicle, business and contact in the response fill
     * the order.
     */
    fun onLoadVehicle(plc: String){
        workShopOrder.plc = plc.replace("-","")
        viewModelScope.launch {
            isLoading.postValue(true)
            val vehicle = try{
                getVehicleDetailUseCase.invoke(workShopOrder.plc)
            }catch (ex: Exception){
                null
            }
            if(vehicle != null){

                workShopOrder.idVeh = vehicle.idVeh
                getVehicleBusiness()
                isLoading.postValue(false)
                enabledField.data = true
            }else{
                val usuario = UsuarioDTO().usuario
                val request = VehicleDetailRequest(license = workShopOrder.plc, idPerson = usuario.idPersona, date = Date().toStringDate())
                val response = vehicleDetailRepository.fetchVehiclesDetail(request)
                when (response) {
                    is Response.Success -> {
                        val data = response.data
                        upsertVehicleDetailUseCase.invoke(data,workShopOrder.plc)
                        if(!data.vehicles.isNullOrEmpty()) {
                            workShopOrder.idVeh = data.vehicles[0].idVeh
                        }
                        if(!data.business.isNullOrEmpty()){
                            workShopOrder.idEmp = data.business[0].idEmp
                            workShopOrder.nameCli = data.business[0].rzon
                        }
                        if(!data.contacts.isNullOrEmpty()){
                            workShopOrder.phone = data.contacts[0].tel ?: ""
                            workShopOrder.email = data.contacts[0].crr ?: ""
                            workShopOrder.idCont = data.contacts[0].idPna
                        }
                    }
                    is Response.Error -> {
                        // On a failed fetch the alert is shown and every vehicle, client and
                        // contact field is reset, so values from an earlier plate do not carry
                        // over.
                        _msgAlertWarning.postValue(response.exception.message)
                        workShopOrder.idVeh = 0
                        workShopOrder.idEmp = 0
                        workShopOrder.nameCli = ""
                        workShopOrder.phone = ""
                        workShopOrder.email = ""
                        workShopOrder.idCont = 0
                    }
                }
                isLoading.postValue(false)
                enabledField.data = true
            }
        }
    }

    /**
     * Builds the four summary rows and the total from the queried values. otDiscount is added to
     * Descuentos and subtracted from Subtotal and from the total. For example, vrDcto 2000,
     * vrSubtotal 50000, vrTotal 59500 and otDiscount 1000 give Descuentos 3000, Subtotal 49000 and
     * total 58500. Impuestos is left as queried.
     */
    private fun onCalculateValues() {
        viewModelScope.launch {
            // getValuesByOrder receives -1 while an existing order is being edited and 0 for a new
            // one, never the order id itself.
            val currentOrder = if(idOrder > 0) -1 else 0
            val queryValues = getWorkShopQueryUseCase.getValuesByOrder(currentOrder)
            _valuesList = mutableListOf()
            _valuesList.add(ValueData(data = "Base", value = queryValues.vrBase))
            _valuesList.add(ValueData(data = "Descuentos", value = queryValues.vrDcto + workShopOrder.otDiscount))
            _valuesList.add(ValueData(data = "Impuestos", value = queryValues.vrImp))
            _valuesList.add(ValueData(data = "Subtotal", value = queryValues.vrSubtotal - workShopOrder.otDiscount))
            workShopOrder.total = queryValues.vrTotal - workShopOrder.otDiscount

            _vrTotal.postValue(workShopOrder.total)
            _values.postValue(_valuesList)
        }
    }

    fun onDiscountTextChange(text: CharSequence) {

        // Empty input, or text that is not a number yet (a lone "." or "-"), counts as a zero
        // discount.
        workShopOrder.otDiscount = if(text.toString().length > 0) text.toString().toDoubleOrNull() ?: 0.0 else 0.0

        onCalculateValues()
    }
    /**
     * Flipped by onSearchBusinessDefault, so every second call switches back to searching by the
     * typed name.
     */
    private var isDefaultClient: Boolean = false
    fun onSearchBusinessDefault() {
        isDefaultClient = !isDefaultClient
        onSearchBusiness()
    }
    /**
     * Looks up the client by name, or by DEFAULT_CLIENT when the toggle is on. A local hit fills
     * idEmp and nameCli and then the contact through getVehicleContact. Otherwise the business is
     * fetched remotely and stored. Its first entry supplies idEmp, which is also used as idCont,
     * along with nameCli, and phone and email are cleared. A remote error clears the client
     * fields.
     */
    fun onSearchBusiness() {
        if(workShopOrder.nameCli.isEmpty() && !isDefaultClient){
            _msgAlertWarning.postValue("El campo cliente es requerido")
        }
        viewModelScope.launch {
            isLoading.postValue(true)
            // DEFAULT_CLIENT ("2222222-9") identifies the default client
            val queryBusiness = try{
                getVehicleBusinessUseCase.invoke(workShopOrder.plc,if(isDefaultClient) DEFAULT_CLIENT else workShopOrder.nameCli )
            }catch (ex: Exception){
                warning.postValue("Error: ${ex.message}")
                null
            }

            if(queryBusiness != null){
                workShopOrder.idEmp = queryBusiness.idEmp
                workShopOrder.nameCli = queryBusiness.rzon
                getVehicleContact()
                isLoading.postValue(false)
            }else{
                val usuario = UsuarioDTO().usuario
                val request = BusinessRequest(Date().toStringDate(), usuario.idPersona, if(!isDefaultClient) workShopOrder.nameCli else DEFAULT_CLIENT)

                when (val response = businessRepository.fetchBusiness(request)) {
                    is Response.Success -> {
                        val data = response.data
                        upsertBusinessUseCase.invoke(data)
                        if(!data.business.isNullOrEmpty()){
                            workShopOrder.idEmp = data.business[0].idEmp
                            workShopOrder.idCont = data.business[0].idEmp
                            workShopOrder.nameCli = data.business[0].rzon
                            workShopOrder.phone = ""
                            workShopOrder.email = ""
                        }
                    }
                    is Response.Error -> {
                        workShopOrder.idEmp = 0
                        workShopOrder.nameCli = ""
                        workShopOrder.email = ""
                        workShopOrder.phone = ""
                        _msgAlertWarning.postValue(response.exception.message)
                    }
                }
                run {
                    isLoading.postValue(false)
                }
            }
        }
    }

    /**
     * Returns with no changes when no local business matches the plate and name; otherwise fills
     * idEmp and nameCli and moves on to the contact.
     */
    private suspend fun getVehicleBusiness() {
        val business = getVehicleBusinessUseCase.invoke(workShopOrder.plc,workShopOrder.nameCli) ?: return
        workShopOrder.idEmp = business.idEmp
        workShopOrder.nameCli = business.rzon
        getVehicleContact()
    }
    /**
     * Without a stored contact, idCont falls back to idEmp and phone and email are cleared, so
     * saveOrder's phone check fails until a phone is entered.
     */
    private suspend fun getVehicleContact() {
        val contact = getVehicleContactUseCase.invoke(workShopOrder.idEmp)
        if(contact != null){
            workShopOrder.phone = contact.tel ?: ""
            workShopOrder.email = contact.crr ?: ""
            workShopOrder.idCont = contact.idPna
        }else{
            workShopOrder.idCont = workShopOrder.idEmp
            workShopOrder.phone = ""
            workShopOrder.email = ""

        }
    }
    private fun msgWarning(text: String){
        _msgAlertWarning.postValue("El campo $text es requerido")
    }
    /**
     * Checks plate, delivery time, name and phone in that order and stops at the first empty one
     * with a single alert. When editing, the existing details are deleted before the order and its
     * details are written again. The detail upsert uses the edited id, not the value returned for
     * the order. Only DitoException is turned into an alert here.
     */
    fun saveOrder() {
        if(workShopOrder.plc.isEmpty() ){
            msgWarning("Placa")
            return
        }
        if(workShopOrder.fe.isEmpty()){
            msgWarning("Hora de entrega")
            return
        }

        if(workShopOrder.nameCli.isEmpty()){
            msgWarning("Nombre")
            return
        }

        if(workShopOrder.phone.isEmpty()){
            msgWarning("Teléfono")
            return
        }

        viewModelScope.launch {

            isLoading.postValue(true)

            // Cleared first because the loop below appends to it; checked entries become one line
            // each, and the free-text entry contributes its other text lowercased and passed
            // through firstToUpperCase.
            workShopOrder.objectsValue = ""
            val list = _objects.value?.filter { obj -> obj.checked }
            list?.forEachIndexed { index, checkData ->
                workShopOrder.objectsValue = "${workShopOrder.objectsValue}${checkData.text.ifEmpty { checkData.other?.lowercase().firstToUpperCase() }}"
                if(index < _objects.value!!.count()){
                    workShopOrder.objectsValue = "${workShopOrder.objectsValue}\n"
                }
            }
            try{
                if(idOrder > 0){
                    deleteWorkShopOrderDetailUseCase.invoke(idOrder)
                }

                val newIdOrder = upsertWorkShopOrderUseCase.invoke(workShopOrder)
                val currentIdOrder = if(idOrder > 0) idOrder.toLong() else newIdOrder
                // Uses the same -1 or 0 switch as onCalculateValues.
                val currentOrder = if(idOrder > 0) -1 else 0
                upsertWorkShopOrderDetailUseCase.invoke(currentIdOrder,currentOrder)
                workShopOrder.id = newIdOrder.toInt()
                // workShopOrder.id is updated before observers get the id, so later PDF builds use
                // it.
                _idNewOrder.postValue(newIdOrder)
            }catch (ex: DitoException){
                _msgAlertWarning.postValue("Error al insertar la orden del servicio \nError: ${ex.message}")
            }
            isLoading.postValue(false)
        }
    }

    /**
     * Labelled entries toggle on each click. The free-text entry is instead checked exactly when
     * its other text is non-empty, so an empty slot cannot be checked. The clicked item then
     * replaces the entry with the same text in the current list, without posting a new value.
     */
    override fun onClick(t: CheckData) {
        if(t.text.isNotEmpty()){
            t.checked = !t.checked
        }else{
            t.checked = !t.other.isNullOrEmpty()
        }
        var index = 0
        _objects.value?.forEachIndexed { i, obj ->
            if(t.text == obj.text){
                index = i
                (_objects.value!! as MutableList<CheckData>)[index] = t
            }
        }
    }
    /**
     * Reloads the order details, then builds a PdfOrder without a logo and posts it to
     * printerOrder. The file name follows the order state: 1 uses consecutive, 3 the invoice id, 4
     * idPed, and any other state the order id. For example, state 3 with idInvoice 57 gives
     * "Factura57.pdf".
     */
    fun printerOrder() {
        viewModelScope.launch {
            val prefixFileName = when (workShopOrder.state) {
                1 -> "Orden${workShopOrder.consecutive}"
                3 -> "Factura${workShopOrder.idInvoice}"
                4 -> "Pedido${workShopOrder.idPed}"
                else ->  "PreOrden${workShopOrder.id}"
            }
            workShopOrder.dll = getWorkShopOrderDetailUseCase.invoke(workShopOrder.id).toMutableList()
            val pdf = PdfOrder(
                pdfName = "$prefixFileName.pdf",
                logo = null,
                firmClient = null,
                order = workShopOrder,
                legalSync = getLegalUseCase.invoke()!!,
                formatSync = getFormatUseCase.invoke()!!,
                valueData = getWorkShopQueryUseCase.getValuesByOrder(workShopOrder.id),
                qualitiesClient = listOf(),
                nameEnc = UsuarioDTO().usuario?.nombre ?: ""
            )
            _printerOrder.postValue(pdf)
        }
    }

    /**
     * Builds the same PdfOrder as printerOrder, but with the given logo, and posts it to pdfData
     * instead.
     */
    fun sendPdf(logo: Bitmap? = null) {
        viewModelScope.launch {
            val prefixFileName = when (workShopOrder.state) {
                1 -> "Orden${workShopOrder.consecutive}"
                3 -> "Factura${workShopOrder.idInvoice}"
                4 -> "Pedido${workShopOrder.idPed}"
                else ->  "PreOrden${workShopOrder.id}"
            }
            workShopOrder.dll = getWorkShopOrderDetailUseCase.invoke(workShopOrder.id).toMutableList()
            val pdf = PdfOrder(
                pdfName = "$prefixFileName.pdf",
                logo = logo,
                firmClient = null,
                order = workShopOrder,
                legalSync = getLegalUseCase.invoke()!!,
                formatSync = getFormatUseCase.invoke()!!,
                valueData = getWorkShopQueryUseCase.getValuesByOrder(workShopOrder.id),
                qualitiesClient = listOf(),
                nameEnc = UsuarioDTO().usuario?.nombre ?: ""
            )
            _pdfOrder.postValue(pdf)
        }
    }
}
