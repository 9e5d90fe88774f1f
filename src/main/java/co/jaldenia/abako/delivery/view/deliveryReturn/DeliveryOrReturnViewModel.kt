package co.jaldenia.abako.delivery.view.deliveryReturn

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.apijitpack.data.model.request.MessageServiceResponse
import co.jaldenia.abako.apijitpack.data.model.response.CargarImagenesModelResponse
import co.jaldenia.abako.apijitpack.data.model.response.InquestModelResponse
import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchServiciosUseCase
import co.jaldenia.abako.apijitpack.domain.client.usecase.CargarImagenesUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.InsertCreditNoteRequestUseCase
import co.jaldenia.abako.apijitpack.domain.general.usecase.InsertGpsTourUseCase
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.domain.usecase.GetUserUseCase
import co.jaldenia.abako.common.domain.usecase.GetValidConfigurationSyncUseCase
import co.jaldenia.abako.delivery.data.dao.ClientProgramacionSyncDAO
import co.jaldenia.abako.delivery.data.dao.GpsSyncDAO
import co.jaldenia.abako.delivery.data.dao.InquestDllDao
import co.jaldenia.abako.delivery.data.dao.QueryInvoiceDAO
import co.jaldenia.abako.delivery.data.model.ClientProgramacionSync
import co.jaldenia.abako.delivery.data.model.GpsSync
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
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * The invoice JSON is supplied per screen through Factory and becomes the initial
 * DeliveryOrReturnState. Hilt injects every other argument.
 */
@HiltViewModel(assistedFactory = DeliveryOrReturnViewModel.Factory::class)
class DeliveryOrReturnViewModel @AssistedInject constructor(
    @Assisted invoiceSyncJson: String,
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
    @Named("DELIVERY_REPOSITORY_APP") internal val deliveryRepository: DeliveryRepository,
    @Named("ERROR_PROCESSOR_API") private val errorProcessor: ErrorProcessor
) : BaseViewModel<DeliveryOrReturnState, DeliveryOrReturnEvent>(
    DeliveryOrReturnState(invoiceSyncJson)
) {

    @AssistedFactory
    interface Factory {
        /**
         * This is the only way to pass invoiceSyncJson. Callers must go through this factory
         * rather than a plain ViewModel provider.
         */
        fun create(invoiceSyncJson: String): DeliveryOrReturnViewModel
    }

    // Plain fields, not LiveData, so changes are not observable. They stay false or 0 until their
    // setters run.
    private var isNota: Boolean = false

    fun isNota(): Boolean = isNota

    fun setNota(isNota: Boolean) {
        this.isNota = isNota
    }

    private var idExterno: Int = 0

    fun getIdExterno(): Int = idExterno

    fun setIdExterno(idExterno: Int) {
        this.idExterno = idExterno
    }

    private var idPedido: Int = 0

    fun getIdPedido(): Int = idPedido

    fun setIdPedido(idPedido: Int) {
        this.idPedido = idPedido
    }

    // setIsaveria swaps the whole LiveData instance. Observers attached to the previous instance
    // receive nothing posted to the new one, so observe only after the swap.
    private var isaveria: MutableLiveData<Boolean> = MutableLiveData()

    fun getIsaveria(): MutableLiveData<Boolean> = isaveria

    fun setIsaveria(isaveria: MutableLiveData<Boolean>) {
        this.isaveria = isaveria
    }

    // These are all filled with postValue from coroutines. If several posts happen before the main
    // thread runs, observers see only the last value.
    val inquestResponseModel: MutableLiveData<InquestModelResponse> = MutableLiveData()
    val inquestSendResponseModel: MutableLiveData<Boolean> = MutableLiveData()
    val cargarImagenesModelResponse: MutableLiveData<CargarImagenesModelResponse> = MutableLiveData()
    val cargarImagenesFirmaModelResponse: MutableLiveData<CargarImagenesModelResponse> = MutableLiveData()
    val messageServiceResponse: MutableLiveData<MessageServiceResponse> = MutableLiveData()
    val clienteModel: MutableLiveData<ClientProgramacionSync> = MutableLiveData()
    val checkInModel: MutableLiveData<Boolean> = MutableLiveData()
    val checkInHoraModel: MutableLiveData<GpsSync> = MutableLiveData()
    val checkInFinModel: MutableLiveData<GpsSync> = MutableLiveData()
    val checkEnvio: MutableLiveData<Boolean> = MutableLiveData()

    // Posts whether the company already has a check-in record.
    fun getCheckIn(idEmpresa: Double) {

        // Tied to viewModelScope, so the query is cancelled when this ViewModel is cleared and
        // nothing is posted afterwards.
        viewModelScope.launch {
            val gpsEmpresas = gpsSyncDAO.getEmp(idEmpresa, "IN")
            // Posts false when there is no "IN" record, so observers always get an answer.
            checkInModel.postValue(gpsEmpresas.isNotEmpty())
        }
    }

    // Posts the first check-in and the first check-out record of the company, if any.
    fun getCheck(idEmpresa: Double) {
        viewModelScope.launch {
            // "listIn[0]" is the first row in the order the DAO returns, not necessarily the
            // earliest record.
            val listIn = gpsSyncDAO.getEmp(idEmpresa, "IN")
            // When a list is empty nothing is posted, and observers keep any earlier value.
            if (listIn.isNotEmpty()) {
                checkInHoraModel.postValue(listIn[0])
            }

            // The "OUT" lookup always runs after the "IN" lookup, even when no check-in exists.
            val listOut = gpsSyncDAO.getEmp(idEmpresa, "OUT")
            if (listOut.isNotEmpty()) {
                checkInFinModel.postValue(listOut[0])
            }
        }
    }

}
