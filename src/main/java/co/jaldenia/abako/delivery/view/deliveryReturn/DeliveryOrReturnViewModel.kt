/*
 * Runs the screen where an invoice, or a set of order notes, is delivered or partly returned
 * through a credit note. The invoice arrives as JSON in the constructor and is parsed into state.
 * Products are then loaded into an editable list where each quantity change is written to state
 * and to a pending-detail backup, and the return totals are recomputed. Saving a return needs a
 * chosen reason and the current location, and the credit note is built from the items whose return
 * quantity is above zero. Results reach the UI three ways: state copies through updateState,
 * one-shot events through mutableEvent, and several MutableLiveData fields for check-in, image,
 * survey and client data. A second mode, switched by the isNota flag, works from order notes and
 * uses idExterno and idPedido instead of an invoice.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.data.model.mapperAdviserToContactInformation
import co.jaldenia.abako.delivery.data.model.mapperClientToContactInformation
import co.jaldenia.abako.delivery.data.model.mapperToInvoiceInformation
import android.content.Context
import android.location.Location
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.apijitpack.data.common.utils.ApiAbakoException
import co.jaldenia.abako.apijitpack.data.model.request.InquestRequest
import co.jaldenia.abako.apijitpack.data.model.request.MessageServiceResponse
import co.jaldenia.abako.apijitpack.data.model.request.ServiciosRequest
import co.jaldenia.abako.apijitpack.data.model.response.CargarImagenesModelResponse
import co.jaldenia.abako.apijitpack.data.model.response.ImagenesRequest
import co.jaldenia.abako.apijitpack.data.model.response.InquestModelResponse
import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchServiciosUseCase
import co.jaldenia.abako.apijitpack.domain.client.usecase.CargarImagenesUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.InsertCreditNoteRequestUseCase
import co.jaldenia.abako.apijitpack.domain.general.usecase.InsertGpsTourUseCase
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.domain.usecase.GetUserUseCase
import co.jaldenia.abako.common.domain.usecase.GetValidConfigurationSyncUseCase
import co.jaldenia.abako.common.utils.OperationType
import co.jaldenia.abako.common.utils.VRBL_HABILITAR_AVERIAS
import kotlin.jvm.internal.Ref
import co.jaldenia.abako.common.utils.location.LocationListenerView
import co.jaldenia.abako.common.utils.location.LocationManager
import co.jaldenia.abako.delivery.data.dao.ClientProgramacionSyncDAO
import co.jaldenia.abako.delivery.data.dao.GpsSyncDAO
import co.jaldenia.abako.delivery.data.dao.InquestDllDao
import co.jaldenia.abako.delivery.data.dao.QueryInvoiceDAO
import co.jaldenia.abako.delivery.data.model.ClientProgramacionSync
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.data.model.DetailCreditNotePending
import co.jaldenia.abako.delivery.data.model.GpsSync
import co.jaldenia.abako.delivery.data.model.InquestDllEntity
import co.jaldenia.abako.delivery.domain.data.InformationView
import co.jaldenia.abako.delivery.domain.data.QueryProduct
import co.jaldenia.abako.delivery.domain.repository.DeliveryRepository
import co.jaldenia.abako.delivery.domain.usecase.CancelCreditNoteUseCase
import co.jaldenia.abako.delivery.domain.usecase.DeleteCreditNotePendingUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetCreditNoteUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetQueryProductInvoiceUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetReasonUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertArticleUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertCreditNoteUseCase
import co.jaldenia.abako.delivery.domain.usecase.UpdateInvoiceAsDeliveredUseCase
import co.jaldenia.abako.delivery.domain.usecase.UpdateStateCreditNoteUseCase
import co.jaldenia.abako.delivery.domain.usecase.UpsertDetailCreditNotePendingUseCase
import co.jaldenia.abako.delivery.utils.mapperDetailCreditNote
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.UUID
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.TimeZone
import co.jaldenia.abako.common.utils.DELIVERY_REPOSITORY_APP

/**
 * The invoiceSyncJson argument only seeds the initial DeliveryOrReturnState, and
 * fetchInvoiceFromJson later reads it back from the state. The internal dependencies are also
 * reached by helper classes that receive this view model, such as InquestDllInserter,
 * ServicesFetcher and the collectors.
 */
class DeliveryOrReturnViewModel(
    invoiceSyncJson: String,
    @ApplicationContext private val context: Context,
    internal val getUserUseCase: GetUserUseCase,
    private val getValidConfigurationSyncUseCase: GetValidConfigurationSyncUseCase,
    private val getQueryProductInvoiceUseCase: GetQueryProductInvoiceUseCase,
    private val getReasonUseCase: GetReasonUseCase,
    private val getCreditNoteUseCase: GetCreditNoteUseCase,
    internal val insertCreditNoteUseCase: InsertCreditNoteUseCase,
    private val insertCreditNoteRequestUseCase: InsertCreditNoteRequestUseCase,
    internal val insertGpsTourUseCase: InsertGpsTourUseCase,
    private val fetchServiciosUseCase: FetchServiciosUseCase,
    private val upsertDetailCreditNotePendingUseCase: UpsertDetailCreditNotePendingUseCase,
    internal val updateInvoiceAsDeliveredUseCase: UpdateInvoiceAsDeliveredUseCase,
    private val updateStateCreditNoteUseCase: UpdateStateCreditNoteUseCase,
    private val cancelCreditNoteUseCase: CancelCreditNoteUseCase,
    private val deleteCreditNotePendingUseCase: DeleteCreditNotePendingUseCase,
    private val cargarImagenesUseCase: CargarImagenesUseCase,
    private val insertArticleUseCase: InsertArticleUseCase,
    internal val clientProgramacionSyncDAO: ClientProgramacionSyncDAO,
    internal val queryInvoiceDAO: QueryInvoiceDAO,
    internal val inquestDllDao: InquestDllDao,
    internal val gpsSyncDAO: GpsSyncDAO,
    @Named(DELIVERY_REPOSITORY_APP) internal val deliveryRepository: DeliveryRepository,
    @Named("ERROR_PROCESSOR_API") private val errorProcessor: ErrorProcessor
) : BaseViewModel<DeliveryOrReturnState, DeliveryOrReturnEvent>(
    DeliveryOrReturnState(invoiceSyncJson)
) {

    // When true, the view model is in notes mode. fetchProducts stops after loading the
    // configuration, cleanProducts skips the delivered check, and saveCreditNote builds the note
    // from idExterno and idPedido instead of the invoice. updateViewEnabled also does not reload
    // products.
    private var isNota: Boolean = false

    fun isNota(): Boolean = isNota

    fun setNota(isNota: Boolean) {
        this.isNota = isNota
    }

    // In notes mode this value becomes the credit note's idSales. It stays 0 until setIdExterno is
    // called.
    private var idExterno: Int = 0

    fun getIdExterno(): Int = idExterno

    fun setIdExterno(idExterno: Int) {
        this.idExterno = idExterno
    }

    // In notes mode this value becomes the credit note's idOrder. It stays 0 until setIdPedido is
    // called.
    private var idPedido: Int = 0

    fun getIdPedido(): Int = idPedido

    fun setIdPedido(idPedido: Int) {
        this.idPedido = idPedido
    }

    // fetchConfigurationAveria posts into whatever instance this field holds when it runs. Because
    // setIsaveria replaces the whole object, observers must attach to the instance that is current
    // at that time.
    private var isaveria: MutableLiveData<Boolean> = MutableLiveData()

    fun getIsaveria(): MutableLiveData<Boolean> = isaveria

    fun setIsaveria(isaveria: MutableLiveData<Boolean>) {
        this.isaveria = isaveria
    }

    val inquestResponseModel: MutableLiveData<InquestModelResponse> = MutableLiveData()
    val inquestSendResponseModel: MutableLiveData<Boolean> = MutableLiveData()
    val cargarImagenesModelResponse: MutableLiveData<CargarImagenesModelResponse> = MutableLiveData()
    val cargarImagenesFirmaModelResponse: MutableLiveData<CargarImagenesModelResponse> = MutableLiveData()
    val messageServiceResponse: MutableLiveData<MessageServiceResponse> = MutableLiveData()
    // Holds the first record loaded by fetchClienProgramacion. confirmReturnService reads its
    // mail.
    val clienteModel: MutableLiveData<ClientProgramacionSync> = MutableLiveData()
    val checkInModel: MutableLiveData<Boolean> = MutableLiveData()
    // Holds the first IN record for the company. It is posted by getCheck and getCheckEnvio only
    // when such a record exists.
    val checkInHoraModel: MutableLiveData<GpsSync> = MutableLiveData()
    val checkInFinModel: MutableLiveData<GpsSync> = MutableLiveData()
    // Posted true by getCheckEnvio after both the IN and the OUT lookups have finished, whether or
    // not either lookup found a record.
    val checkEnvio: MutableLiveData<Boolean> = MutableLiveData()

    // Posts whether the company already has a check-in record.
    fun getCheckIn(idEmpresa: Double) {

        viewModelScope.launch {
            val gpsEmpresas = gpsSyncDAO.getEmp(idEmpresa, "IN")
            checkInModel.postValue(gpsEmpresas.isNotEmpty())
        }
    }

    // Posts the first check-in and the first check-out record of the company, if any.
    fun getCheck(idEmpresa: Double) {
        viewModelScope.launch {
            val listIn = gpsSyncDAO.getEmp(idEmpresa, "IN")
            if (listIn.isNotEmpty()) {
                checkInHoraModel.postValue(listIn[0])
            }

            val listOut = gpsSyncDAO.getEmp(idEmpresa, "OUT")
            if (listOut.isNotEmpty()) {
                checkInFinModel.postValue(listOut[0])
            }
        }
    }


    // Does the same lookups as getCheck. It adds the checkEnvio signal, which is posted last, so
    // an observer knows both lookups are done.
    fun getCheckEnvio(idEmpresa: Double) {

        viewModelScope.launch {
            val list_gps_info = gpsSyncDAO.getEmp(
                idEmpresa,
                "IN"
            )
            if (list_gps_info.isNotEmpty()) {
                checkInHoraModel.postValue(list_gps_info[0])
            }

            val list_gps_finaliza = gpsSyncDAO.getEmp(
                idEmpresa,
                "OUT"
            )
            if (list_gps_finaliza.isNotEmpty()) {
                checkInFinModel.postValue(list_gps_finaliza[0])
            }
            checkEnvio.postValue(true)
        }
    }

    // The use case flow runs on IO. Any failure goes to a new SetCargarImagenesCatcher, and each
    // result goes to a CargarImagenesCollector bound to this view model.
    fun setCargarImagenes(imagenesRequest: ImagenesRequest) {
        viewModelScope.launch {
            cargarImagenesUseCase.invoke(imagenesRequest)
                .flowOn(Dispatchers.IO)
                .catch { SetCargarImagenesCatcher()(it) }
                .collect(CargarImagenesCollector(this@DeliveryOrReturnViewModel))
        }
    }

    // Uses the same upload use case as setCargarImagenes, but with its own error handler and
    // collector types, so signature uploads are handled apart from other images.
    fun setCargarImagenesFirma(imagenesRequest: ImagenesRequest) {
        viewModelScope.launch {
            cargarImagenesUseCase.invoke(imagenesRequest)
                .flowOn(Dispatchers.IO)
                .catch { CargarImagenesFirmaErrorHandler()(this, it) }
                .collect(CargarImagenesFirmaCollector(this@DeliveryOrReturnViewModel))
        }
    }

    // inquestSendResponseModel is posted only after fetchEncuestas returns. If that call throws,
    // the coroutine ends and nothing is posted.
    fun setInquest(inquestRequest: InquestRequest) {
        viewModelScope.launch {
            deliveryRepository.fetchEncuestas(inquestRequest, false)
            inquestSendResponseModel.postValue(true)
        }
    }

    // The insert is delegated to InquestDllInserter and runs on the IO dispatcher.
    fun insertInquestDll(inquestDllEntity: InquestDllEntity) {
        viewModelScope.launch{
            withContext(Dispatchers.IO) {
                InquestDllInserter(this@DeliveryOrReturnViewModel, inquestDllEntity).insert()
            }
        }
    }

    fun getInquest(tipo: String) {
        viewModelScope.launch{
            viewModelScope.launch {
                    InquestLoader(this@DeliveryOrReturnViewModel).load()
            }
        }
    }

    // The parser reads the current state through the lambda, so it sees the JSON stored when the
    // state was first built.
    fun fetchInvoiceFromJson() {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) { InvoiceSyncParser { currentState() }.parse() }
            // && binds tighter than ||, so options are disabled when the invoice was delivered, or
            // when it has credit notes and is a full return. Example: wasDelivered false,
            // wasCreditNotes 2, isReturnAll true disables them.
            if (response.wasDelivered || response.wasCreditNotes > 0 && response.isReturnAll)
                mutableEvent.emit(DeliveryOrReturnEvent.DisabledOptions)
            // The list order is invoice information, then the client contact, then the adviser
            // contact.
            val informationList = listOf<InformationView>(
                response.mapperToInvoiceInformation(),
                response.mapperClientToContactInformation(),
                response.mapperAdviserToContactInformation()
            )
            updateState(FetchInvoiceFromJsonStateUpdate(response, informationList))
        }
    }


    // Suspends until the configuration check returns, then stores the boolean as
    // enabledLostOrDefective. Both product loaders call it first, so this flag is set before the
    // list arrives.
    private suspend fun fetchConfiguration() {
        val configuration = getValidConfigurationSyncUseCase(54)

        updateState { currentState ->
            currentState.copy(enabledLostOrDefective = configuration)
        }
    }

    fun fetchConfigurationAveria() {
        viewModelScope.launch {
            val configuration = getValidConfigurationSyncUseCase(VRBL_HABILITAR_AVERIAS)
            getIsaveria().postValue(configuration)
        }
    }


    // Does nothing when no invoice has been parsed. Otherwise it collects the credit notes of
    // invoice.idSales on IO into FetchCreditNoteCollector.
    fun fetchCreditNote() {
        viewModelScope.launch {
            val invoice = currentState().invoiceSync ?: return@launch

            getCreditNoteUseCase(invoice.idSales)
                .flowOn(Dispatchers.IO)
                .collect(FetchCreditNoteCollector(this@DeliveryOrReturnViewModel))
        }
    }

    // Returns false only when newQuantity is strictly greater than quantity, so equal values pass.
    // For example, quantity 5 with 6 fails and 5 passes. The toast is emitted in a separate
    // coroutine, so the method returns before the event goes out.
    private fun validMaxQuantity(
        quantity: Double,
        newQuantity: Double
    ): Boolean {
        // Validar que la nueva cantidad no sea mayor a la original
        if (newQuantity > quantity) {
            viewModelScope.launch {
                mutableEvent.emit(
                    DeliveryOrReturnEvent.ShowToast(
                        ERROR_MAX_QUANTITY
                    )
                )
            }
            return false
        }

        return true
    }

    // Clamps typed input to the invoiced quantity; for example, quantity 5 with 8 typed becomes 5.
    // The callback runs at once with the index found now and the adjusted copy. The state update
    // in setQuantity runs later in its own coroutine.
    fun setChangeQuantity(
        queryProduct: QueryProduct,
        newQuantity: Double,
        result: (Int, QueryProduct) -> Unit
    ) {
        var tmpNewQuantity = newQuantity
        if (!validMaxQuantity(queryProduct.quantity, tmpNewQuantity))
            tmpNewQuantity = queryProduct.quantity

        setQuantity(queryProduct, tmpNewQuantity, false)
        result(getIndex(queryProduct), queryProduct.copy(quantityToReturn = tmpNewQuantity))
    }

    /*
    Cada vez que el usuario presione en los botones de agregar/disminuir entra en este metodo
     */
    fun setQuantityFromButton(
        queryProduct: QueryProduct,
        operationType: OperationType,
    ) {
        // MORE adds 1 but falls back to the full invoiced quantity if that would exceed it; for
        // example, quantity 3 with 3 to return stays 3 and shows a toast. MENUS subtracts 1 with a
        // floor of 0, so 0.5 becomes 0.0. SET keeps the current value.
        val newQuantity = when (operationType) {
            OperationType.MORE -> {
                if (validMaxQuantity(queryProduct.quantity, queryProduct.quantityToReturn + 1.0))
                    queryProduct.quantityToReturn + 1.0
                else queryProduct.quantity
            }

            OperationType.MENUS -> {
                if (queryProduct.quantityToReturn - 1.0 > 0.0)
                    queryProduct.quantityToReturn - 1.0
                else 0.0
            }

            OperationType.SET -> queryProduct.quantityToReturn
            else -> 0.0
        }

        Log.e(
            "ABAKO LOGGER",
            "Focused NewQuantity: $newQuantity, Product Name: ${queryProduct.articleName}, OperationType: $operationType"
        )

        // Only SET passes refreshOnlyReg false, so only SET stores the product in setQueryProduct.
        // MORE and MENUS leave setQueryProduct null.
        if (operationType == OperationType.SET) {
            setQuantity(queryProduct, newQuantity, refreshOnlyReg = false)
        } else setQuantity(queryProduct, newQuantity)
    }

    // The copy is written to state first and then backed up, both inside one coroutine. A failed
    // backup therefore does not undo the state change.
    private fun setQuantity(
        queryProduct: QueryProduct,
        newQuantity: Double,
        refreshOnlyReg: Boolean = true
    ) {
        val temporalProduct = queryProduct.copy(
            quantityToReturn = newQuantity,
        )

        viewModelScope.launch {
            setReturnProducts(temporalProduct, refreshOnlyReg)
            upsertBackup(temporalProduct)
        }
    }

    // Replaces the entry in place inside the state's own mutable list, matching by the first equal
    // idArticle. The product must already be in the list: an index of -1 makes the assignment
    // throw.
    private suspend fun setReturnProducts(
        queryProduct: QueryProduct,
        refreshOnlyReg: Boolean = false
    ) {
        val queryProducts = currentState().queryProducts
        val indexOf = getIndex(queryProduct)
        queryProducts[indexOf] = queryProduct

        updateTotals(queryProducts) { totalQuantity, totalAmount ->

            updateState { currentState ->
                currentState.copy(
                    queryProducts = queryProducts,
                    isFirstQuery = false,

                    indexQueryProduct = indexOf,
                    setQueryProduct = if (refreshOnlyReg) null else queryProduct,

                    totalReturn = totalAmount ?: 0.0,
                    countQuantity = totalQuantity
                )
            }
        }
    }

    private fun getIndex(queryProduct: QueryProduct) =
        currentState().queryProducts.indexOfFirst { it.idArticle == queryProduct.idArticle }

    // Only products with a return quantity above zero are summed. For example, products returning
    // 2 (value 20) and 0 (value 15) give a quantity of 2 and an amount of 20.
    private suspend fun updateTotals(
        queryProducts: List<QueryProduct>,
        calculationResponse: suspend (
            totalQuantity: Double,
            totalAmount: Double?
        ) -> Unit
    ) {
        val quantityData = queryProducts.filter { it.quantityToReturn > 0.0 }
        var totalQuantity = 0.0
        var totalAmount = 0.0

        quantityData.forEach { product ->
            totalQuantity += product.quantityToReturn
            totalAmount += product.vrTotalToReturn
        }

        calculationResponse(
            totalQuantity,
            totalAmount
        )
    }



    // Unlike setReturnProducts, this replaces the whole list with a mutable copy and sets
    // isFirstQuery to true.
    private suspend fun setTotals(queryProducts: List<QueryProduct>) {
        updateTotals(queryProducts, calculationResponse = { totalQuantity, totalAmount ->
            updateState {
                it.copy(queryProducts = queryProducts.toMutableList(), isFirstQuery = true, countQuantity = totalQuantity, totalReturn = totalAmount ?: 0.0)
            }
        })
    }

    // Backs up nothing when no invoice is in state, as in notes mode. A failing upsert becomes a
    // ShowMessage event instead of failing the caller's coroutine, so the loops in cleanProducts
    // and fillProducts keep going.
    private suspend fun upsertBackup(queryProduct: QueryProduct) {
        val currentInvoiceSync = currentState().invoiceSync ?: return
        val model = DetailCreditNotePending(
            idInvoice = currentInvoiceSync.idSales,
            idArticle = queryProduct.idArticle,
            quantity = queryProduct.quantityToReturn,
            isAveria = queryProduct.isAveria
        )
        try {
            upsertDetailCreditNotePendingUseCase.invoke(model)
        } catch (e: Exception) {
            mutableEvent.emit(
                DeliveryOrReturnEvent.ShowMessage(message = e.message
                        ?: ERROR_UPSERT_CREDIT_NOTE)
            )
        }
    }


    // getOrNull turns an out-of-range index, such as -1, into a null reasonSync, which
    // confirmReturn then rejects.
    fun setReasonReturnIndex(index: Int) {
        viewModelScope.launch {
            updateState {
                it.copy(reasonReturnIndex = index, reasonSync = it.reasonsSync.getOrNull(index))
            }
        }
    }

    // The observation is stored in state before the location is requested, because saveCreditNote
    // later reads it from state.
    fun confirmReturn(observation: String) {
        viewModelScope.launch {
            if (currentState().reasonSync == null) {
                mutableEvent.emit(DeliveryOrReturnEvent.ReasonReturnIsRequired)
                return@launch
            }
            updateState {
                it.copy(observation = observation)
            }

            // The return is completed once the current location is known
            LocationManager(context, ConfirmReturnLocationListener(this@DeliveryOrReturnViewModel))
        }
    }

    // Rebuilds the request with the mail of the loaded client, or an empty string if
    // fetchClienProgramacion has not posted one yet. Errors are only printed, and results go to
    // ConfirmReturnServiceCollector.
    fun confirmReturnService(request: ServiciosRequest) {
        val mail = clienteModel.value?.mail ?: ""
        val body = ServiciosRequest(
            request.id,
            request.idprogramacion,
            request.idUsuario,
            mail,
            request.dll
        )
        viewModelScope.launch {
            fetchServiciosUseCase(body)
                .flowOn(Dispatchers.IO)
                .catch { cause ->
                    cause.printStackTrace()
                }.collect(ConfirmReturnServiceCollector(this@DeliveryOrReturnViewModel))
        }
    }

    fun onClick(informationView: InformationView) {
        onClickContact(informationView)
    }

    // In invoice mode, clearing is blocked by the same checks as fillProducts. In notes mode it
    // always proceeds. Each product is zeroed and backed up one after another, then setTotals
    // publishes a count and total of 0.
    fun cleanProducts() {
        viewModelScope.launch {
            if (!isNota() && validateIfItWasDeliveredOrIfThereIsACreditNote()) {
                return@launch
            }
            mutableEvent.emit(DeliveryOrReturnEvent.CleanAdapter)
            val queryProducts = ArrayList<QueryProduct>()
            currentState().queryProducts.forEach { queryProduct ->
                val qp = queryProduct.copy(quantityToReturn = 0.0)
                upsertBackup(queryProduct = qp)
                queryProducts.add(qp)
            }
            setTotals(queryProducts = queryProducts)
        }
    }


    fun fillProducts() {
        viewModelScope.launch {
            //validamos si fue entrega o se hizo una devolución completa
            if (validateIfItWasDeliveredOrIfThereIsACreditNote()) return@launch
            //limpiamos el adapter
            mutableEvent.emit(DeliveryOrReturnEvent.CleanAdapter)

            //reiniciamos
            val newQueryProduct = mutableListOf<QueryProduct>()


            currentState().queryProducts.forEach {
                // Each copy sets the return quantity to the full invoiced quantity, and each one is
                // backed up before totals are recomputed.
                val queryProduct = it.copy(
                    quantityToReturn = it.quantity,
                )
                //guardamos estado
                upsertBackup(queryProduct)
                newQueryProduct.add(queryProduct)
            }
            // Totals are computed from the filled list, so they equal the sum of all positive
            // invoiced quantities and their return values.
            setTotals(newQueryProduct)
        }

    }

    // Returns true, which blocks editing, when there is no invoice or when the invoice was
    // delivered, has any credit notes, or the state is a total delivery. For example, with
    // delivered false, 0 credit notes and no total delivery, it returns false.
    private fun validateIfItWasDeliveredOrIfThereIsACreditNote(): Boolean {
        val invoiceSync = currentState().invoiceSync ?: return true
        if (!invoiceSync.wasDelivered && (invoiceSync.wasCreditNotes <= 0) && !currentState().isTotalDelivery)
            return false

        return true

    }

    // Details come only from products whose return quantity is above zero. returnAll stays true
    // only if every product has a detail with an equal quantity. For example, quantities 5 and 3
    // returning 5 and 0 give false because the second product has no detail.
    internal fun saveCreditNote(location: Location) {
        viewModelScope.launch {

            val detailCreditNotes = currentState().queryProducts.filter {
                it.quantityToReturn > 0
            }.map { queryProduct ->
                queryProduct.mapperDetailCreditNote()
            }

            var returnAll = true

            currentState().queryProducts.forEach { queryProduct ->
                val detailCreditNote = detailCreditNotes.find { detailCreditNote ->
                    detailCreditNote.idArticle == queryProduct.idArticle
                }
                if (detailCreditNote == null || detailCreditNote.quantity != queryProduct.quantity)
                    returnAll = false

            }

            //emitir evento
            mutableEvent.emit(DeliveryOrReturnEvent.ShowProgressDialog(text = SEND_CREDIT_NOTES))

            val observation = currentState().observation

            if (!isNota()) {
                val invoiceSyncState = currentState().invoiceSync ?: return@launch

                // reasonSync must be set, which confirmReturn checks before the location is
                // requested. The validationReference is a new random UUID for each note.
                val creditNote = CreditNote(
                    idSales = invoiceSyncState.idSales,
                    idOrder = invoiceSyncState.idOrder,
                    idReasonReturn = currentState().reasonSync!!.idReason,
                    clientName = invoiceSyncState.clientName,
                    consecutive = invoiceSyncState.consecutive,
                    reasonReturn = currentState().reasonSync?.reasonDescription!!,
                    idDelivery = invoiceSyncState.idDelivery,
                    observation = observation,
                    creationDate = Date(),
                    idUser = getUserUseCase().idPersona,
                    longitude = location.longitude,
                    latitude = location.latitude,
                    state = StateDocument.PENDING,
                    validationReference = UUID.randomUUID().toString(),
                )

                creditNote.isReturnAll = returnAll

                creditNote.detailCreditNote = detailCreditNotes

                // flowOn comes after catch, so both the request and the error handling run on IO.
                // The collector receives returnAll wrapped in a BooleanRef.
                insertCreditNoteUseCase.setCreditNoteDetailRequestApi(
                    creditNote = creditNote, returnCreditNoteId = CreditNoteIdUpdate(this@DeliveryOrReturnViewModel)
                ).catch { e ->
                    validException(e)

                }.flowOn(Dispatchers.IO).collect(SaveCreditNoteCollector(this@DeliveryOrReturnViewModel, Ref.BooleanRef().apply { element = returnAll }))
                return@launch
            }

            // The notes-mode note takes its ids from idExterno and idPedido, uses fixed idDelivery
            // and consecutive values of 1, and has an empty client name. It is saved through a
            // different id callback and collector than the invoice path.
            val creditNote = CreditNote(
                idSales = getIdExterno(),
                idOrder = getIdPedido(),
                idReasonReturn = currentState().reasonSync!!.idReason,
                idDelivery = 1,
                clientName = "",
                reasonReturn = currentState().reasonSync?.reasonDescription!!,
                consecutive = 1,
                observation = observation,
                creationDate = Date(),
                idUser = getUserUseCase().idPersona,
                longitude = location.longitude,
                latitude = location.latitude,
                state = StateDocument.PENDING,
                validationReference = UUID.randomUUID().toString()
            )

            creditNote.isReturnAll = returnAll
            creditNote.detailCreditNote = detailCreditNotes


            insertCreditNoteUseCase.setCreditNoteDetailRequestApi(
                creditNote = creditNote, returnCreditNoteId = CreditNoteIdRefresh(this@DeliveryOrReturnViewModel)
            ).catch { e ->

                validException(e)

            }.flowOn(Dispatchers.IO).collect(CreditModelResponseCollector(this@DeliveryOrReturnViewModel, Ref.BooleanRef().apply { element = returnAll }))
        }
    }



    // Setting wasCreditNotePending to 1 makes a later validCreditNotePending show the pending
    // message instead of marking delivery. A full return also disables the options. In invoice
    // mode the products are then reloaded, which resets the list from the use case.
    internal fun updateViewEnabled(isReturnAll : Boolean) {
        viewModelScope.launch {
            val invoice = currentState.invoiceSync?.copy(wasCreditNotePending = 1)
            updateState { it.copy(isDisabledDevolution = false, invoiceSync = invoice) }
            if(isReturnAll) mutableEvent.emit(DeliveryOrReturnEvent.DisabledOptions)
            if (!isNota()) fetchProducts()
        }
    }


    // Marks the local note SEND with the server's ids, then moves to the notes page. For example,
    // an idDevolution of 57 gives the message "Se generó la nota credito #57".
    internal suspend fun updateStateCreditNote(
        idDevolution : Int,
        consecutiveDevolution: Int,
        idCreditNote: Long
    ) {

        updateStateCreditNoteUseCase.invoke(
            idCreditNote = idCreditNote,
            idDevolution = idDevolution,
            consecutiveDevolution = consecutiveDevolution,
            state = StateDocument.SEND
        )
        mutableEvent.emit(
            DeliveryOrReturnEvent.NavigationViewPager(
                message = String.format(SAVE_SUCCESSFUL_MESSAGE, idDevolution.toString()),
                title = SAVE_SUCCESSFUL_TITLE,
                icon = co.jaldenia.abako.delivery.R.drawable.ic_new_done,
                positionFragmentToNavigate = POSITION_FRAGMENT_NOTES
            )
        )
    }

    // ApiAbakoException messages come from the error processor. Any other exception uses its own
    // message, or a fixed text when that message is null. isNavigationViewPager chooses between
    // moving to the notes page and only showing the message.
    internal suspend fun validException(
        exception: Throwable, title : String = "Error al guardar",
        isNavigationViewPager: Boolean = true,
    ) {
        val message = when (exception) {
            is ApiAbakoException -> {
                errorProcessor.handlerError(exception)
            }

            else -> {
                exception.message
                    ?: ERROR_SERVICE_SET_CREDIT_NOTE
            }
        }

        if(isNavigationViewPager){
            mutableEvent.emit(
                DeliveryOrReturnEvent.NavigationViewPager(
                    message = message,
                    title = title,
                    icon = co.jaldenia.abako.delivery.R.drawable.ic_new_error,
                    positionFragmentToNavigate = POSITION_FRAGMENT_NOTES
                )
            )
        }else{
            mutableEvent.emit(
                DeliveryOrReturnEvent.ShowMessage(
                    title = title,
                    message = message,
                    icon = co.jaldenia.abako.delivery.R.drawable.ic_new_error
                )
            )
        }

    }

    fun validCreditNotePending() {
        viewModelScope.launch {
            // The elvis operator binds tighter than the comparison, so a missing invoice counts as
            // 0 and goes straight to marking delivery. A value of 1 shows the pending message
            // instead.
            if (currentState.invoiceSync?.wasCreditNotePending ?: 0 > 0) {
                mutableEvent.emit(DeliveryOrReturnEvent.ShowMessageCreditNotePending)
            }else{
                markOrderAsDelivered()
            }
        }
    }

    fun validCheckIn(
        isIn: Boolean,
        idEmpresa: Double
    ) {
        viewModelScope.launch {
            tickCheckOn(isIn,idEmpresa)
        }
    }

    // Pending backups are deleted only when an invoice is present, but delivery is marked in
    // either case.
    fun cleanCreditNotePending() {
        viewModelScope.launch {
            currentState.invoiceSync?.let {
                deleteCreditNotePendingUseCase.invoke(it.idSales)
            }
            markOrderAsDelivered()
        }
    }

    /**
     * Obtener Productos
     */
    fun fetchProducts() {
        viewModelScope.launch {
            fetchConfiguration()
            val listDataBase: MutableList<QueryProduct> = ArrayList()
            val wasDelivered = currentState.invoiceSync?.wasDelivered ?: false
            val wasCreditNotes = (currentState.invoiceSync?.wasCreditNotes ?: 0) > 0
            if (isNota()) return@launch
            currentState.invoiceSync?.let { invoiceSync ->
                getQueryProductInvoiceUseCase((invoiceSync.idSales)).forEach { invoiceProduct ->
                    listDataBase.add(
                        invoiceProduct.copy(
                            quantityToReturn = if (currentState.isTotalDelivery) invoiceProduct.quantity else invoiceProduct.quantityToReturn,
                            isEnable = !(wasDelivered or wasCreditNotes)
                        )
                    )
                }
            }
            if (listDataBase.isEmpty()) {
                mutableEvent.emit(
                    DeliveryOrReturnEvent.ShowMessage(
                        ERROR_EMPTY_LIST_INVOICE
                    )
                )
                return@launch
            }
            setTotals(listDataBase)
        }
    }

    /**
     * Obtener Servicios
     */
    fun fetchService(id: Int) {
        viewModelScope.launch {
            val listDataBase = withContext(Dispatchers.IO) {
                ServicesFetcher(this@DeliveryOrReturnViewModel, id).fetch()
            }
            updateState(ServicesStateUpdate(listDataBase))
        }
    }

    /**
     * Obtener Programaciones Pedidos
     */
    fun fetchClienProgramacion(id: Int) {
        viewModelScope.launch {
            val clienteProgramacionSync = withContext(Dispatchers.IO) { FetchClientProgramacionCliente(this@DeliveryOrReturnViewModel, id)() }
            clienteModel.postValue(clienteProgramacionSync[0])
            val contacsIfo = listOf(
                clienteProgramacionSync[0].mapperToInvoiceInformation(),
                clienteProgramacionSync[0].mapperClientToContactInformation(),
                clienteProgramacionSync[0].mapperAdviserToContactInformation()
            )
            updateState(FetchClientProgramacionStateUpdate(contacsIfo))
        }.also { getCheck(id.toDouble()) }
    }

    /**
     * Obtener Productos By Notas
     */
    fun fetchProductsByNotas(idPedido: Int) {
        viewModelScope.launch {
            fetchConfiguration()
            val listDataBase: MutableList<QueryProduct> = ArrayList()
            val notas = insertArticleUseCase.getArticleNotas(idPedido.toDouble())
            for (nota in notas) {
                listDataBase.add(
                    QueryProduct(
                        idArticle = nota.idArticle,
                        articleName = nota.articleName,
                        articleCode = nota.articleCode,
                        image = nota.image,
                        quantity = nota.features?.toDouble() ?: 0.0,
                        price = 0.0,
                        quantityToReturn = nota.features?.toDouble() ?: 0.0,
                        isAveria = false
                    )
                )
            }
            if (listDataBase.isEmpty()) {
                mutableEvent.emit(
                    DeliveryOrReturnEvent.ShowMessage(
                        ERROR_EMPTY_LIST_INVOICE
                    )
                )
                return@launch
            }
            setTotals(listDataBase)
        }
    }

    /**
     * Obtener Motivos
     */
    fun fetchReasonsSync() {
        viewModelScope.launch {
            getReasonUseCase()
                .catch { e ->
                    mutableEvent.emit(DeliveryOrReturnEvent.ShowMessage(message = e.message.orEmpty()))
                }
                .flowOn(Dispatchers.IO)
                .collect(ReasonsCollector(this@DeliveryOrReturnViewModel))
        }
    }

    /**
     * Envía una a una las notas crédito pendientes de la factura; cada una enviada queda SEND.
     */
    fun sendCreditNotePending() {
        viewModelScope.launch {
            val creditNoteListPending = currentState.creditNotes.filter { it.state == StateDocument.PENDING }
            if (creditNoteListPending.isEmpty()) {
                mutableEvent.emit(
                    DeliveryOrReturnEvent.ShowMessage(
                        message = ERROR_EMPTY_LIST_PENDING_MESSAGE,
                        title = ERROR_EMPTY_LIST_PENDING_TITLE
                    )
                )
                return@launch
            }
            mutableEvent.emit(DeliveryOrReturnEvent.ShowProgressDialog(SEND_CREDIT_NOTES))
            // The notes are sent one after another. catch ends a failing flow normally, so after a
            // failure is shown the loop goes on to the next note, and isLoading is cleared after
            // every note has been tried.
            creditNoteListPending.forEach { creditNote ->
                insertCreditNoteRequestUseCase(creditNote.mapperToSetCreditNoteRequest())
                    .catch { validException(it, ERROR_SEND_CREDIT_NOTE_TITLE, false) }
                    .flowOn(Dispatchers.IO)
                    .collect {
                        updateStateCreditNoteUseCase(creditNote.idCreditNote, it.idDevolution, it.note, StateDocument.SEND)
                    }
            }
            updateState { it.copy(isLoading = false) }
        }
    }

    fun getDocumentosDiaActual(idPed: String) {
        fetchProductsByNotas(idPedido)
    }

    fun navigateToProducts() {
        viewModelScope.launch {
            mutableEvent.emit(DeliveryOrReturnEvent.NavigateToProducts)
        }
    }

    // Only asks for confirmation. Nothing is cancelled until cancelDocument is called with the
    // same note.
    fun showMessageConfirmationCancelDocument(creditNote: CreditNote) {
        viewModelScope.launch {
            mutableEvent.emit(DeliveryOrReturnEvent.ConfirmCancelCreditNote(creditNote))
        }
    }

    /**
     * Una nota pendiente se anula en el equipo; una enviada se anula antes en el servidor.
     */
    fun cancelDocument(creditNote: CreditNote) {
        viewModelScope.launch {
            mutableEvent.emit(DeliveryOrReturnEvent.ShowProgressDialog(CANCELED_CREDIT_NOTE))
            // Exceptions from the cancel flow are caught here. isLoading is cleared on both
            // success and failure, and a failure is shown as a message without moving pages.
            try {
                cancelCreditNoteUseCase(creditNote).collect {
                    updateState { state -> state.copy(isLoading = false) }
                    mutableEvent.emit(
                        DeliveryOrReturnEvent.ShowMessage(
                            message = it.message,
                            title = CANCEL_SUCCESSFUL_TITLE,
                            icon = co.jaldenia.abako.delivery.R.drawable.ic_new_done
                        )
                    )
                }
            } catch (e: Exception) {
                updateState { state -> state.copy(isLoading = false) }
                validException(e, ERROR_CANCEL_TITLE, false)
            }
        }
    }

    // Delivery is recorded only once LocationManager reports a location, which it passes to
    // sendDeliveredGps.
    private fun markOrderAsDelivered() {
        LocationManager(context, object : LocationListenerView {
            override fun getLastLocation(location: Location) {
                sendDeliveredGps(location)
            }
        })
    }

    private fun tickCheckOn(isIn: Boolean, idEmpresa: Double) {
        LocationManager(context, object : LocationListenerView {
            override fun getLastLocation(location: Location) {
                // The listener callback does not suspend, so the GPS record is handled in a
                // coroutine on viewModelScope.
                viewModelScope.launch {
                    this@DeliveryOrReturnViewModel.getLastLocation(location, isIn, idEmpresa)
                }
            }
        })
    }
}

const val ERROR_WAS_DELIVERED = "Esta factura ya fue entrega. \nNo se puede hacer nota credito"

const val SAVE_SUCCESSFUL_TITLE = "Guardado correctamente"

const val SAVE_SUCCESSFUL_MESSAGE = "Se generó la nota credito #%s"

const val ERROR_SAVE_CREDIT_NOTE_TITLE = "Error al guardar"

const val ERROR_SEND_CREDIT_NOTE_TITLE = "Error al enviar nota"

const val ERROR_EMPTY_LIST_RETURN = "Debe seleccionar al menos un producto para la devolucion"

const val ERROR_EXIST_CREDIT_NOTE =
        "Esta factura ya tiene una nota credito realizada. \nNo es posible realizar otra."

const val ERROR_EMPTY_LIST_INVOICE =
        "Error al obtener la lista de facturas por favor sincronice nuevamente o valide con soporte."

const val ERROR_GET_ID_INVOICE = "Error al obtener el id de la factura\nPor favor intente nuevamente si el problema persiste pongase en contacto con soporte."

const val ERROR_SERVICE_SET_CREDIT_NOTE =
        "Se presento un error al enviar la nota de credito. \nPor favor intente nuevamente si el problema persiste pongase en contacto con soporte."


const val ERROR_UPSERT_CREDIT_NOTE = "Error al actualizar la copia de la nota pendiente"

const val ERROR_GET_REASON = "Error al obtener las razones de devolución. Valide con soporte."

/**
 * This page index is passed with every NavigationViewPager event in this file.
 */
const val POSITION_FRAGMENT_NOTES = 2

const val CANCEL_SUCCESSFUL_TITLE = "Anulado correctamente"
const val ERROR_CANCEL_TITLE = "Error al anular"


const val ERROR_MAX_QUANTITY =
        "La cantidad ingresada no puede ser superior a la facturada"

const val ERROR_EMPTY_LIST_PENDING_TITLE = "Notas credito"
const val ERROR_EMPTY_LIST_PENDING_MESSAGE = "No hay notas credito pendientes por enviar"


const val SEND_GPS_TOUR = "Enviando entrega"
const val SEND_CREDIT_NOTES = "Enviando nota credito"
const val CANCELED_CREDIT_NOTE = "Anulando la nota credito"
const val SEND_CREDIT_SERVICE = "Enviando servicios"


const val TITLE_DELIVERY_COMPLETED = "Entrega completada"
const val MESSAGE_DELIVERY_COMPLETED = "La entrega se finalizó correctamente."

/**
 * Formats today's date in UTC, not the device's zone. For example, 23:30 on the 10th at UTC-5 is
 * already the 11th in UTC, so the 11th is returned.
 */
@SuppressLint("SimpleDateFormat")
fun obtenerFechaActual(): String {
    val formato = SimpleDateFormat("yyyy-MM-dd")
    formato.timeZone = TimeZone.getTimeZone("UTC")
    return formato.format(Date())
}
