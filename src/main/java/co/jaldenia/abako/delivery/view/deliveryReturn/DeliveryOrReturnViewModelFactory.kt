/*
 * Builds the view model for the delivery-or-return screen from one invoice JSON string and a fixed
 * set of use cases, DAOs, a repository and an error processor. Dagger assisted injection takes the
 * saved-state owner and the invoice string from the caller, and the injection graph supplies every
 * other constructor argument. The Android ViewModel machinery then calls create, which passes all
 * these dependencies to DeliveryOrReturnViewModel in constructor order.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import android.content.Context

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchServiciosUseCase
import co.jaldenia.abako.apijitpack.domain.client.usecase.CargarImagenesUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.InsertCreditNoteRequestUseCase
import co.jaldenia.abako.apijitpack.domain.general.usecase.InsertGpsTourUseCase
import co.jaldenia.abako.common.domain.usecase.GetUserUseCase
import co.jaldenia.abako.common.domain.usecase.GetValidConfigurationSyncUseCase
import co.jaldenia.abako.delivery.data.dao.ClientProgramacionSyncDAO
import co.jaldenia.abako.delivery.data.dao.GpsSyncDAO
import co.jaldenia.abako.delivery.data.dao.InquestDllDao
import co.jaldenia.abako.delivery.data.dao.QueryInvoiceDAO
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
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import co.jaldenia.abako.common.utils.DELIVERY_REPOSITORY_APP

class DeliveryOrReturnViewModelFactory @AssistedInject constructor(
    @Assisted owner: SavedStateRegistryOwner,
    @Assisted private val invoiceJson: String,
    @ApplicationContext private val context: Context,
    private val getUserUseCase: GetUserUseCase,
    private val getValidConfigurationSyncUseCase: GetValidConfigurationSyncUseCase,
    private val getQueryProductInvoiceUseCase: GetQueryProductInvoiceUseCase,
    private val getReasonUseCase: GetReasonUseCase,
    private val getCreditNoteUseCase: GetCreditNoteUseCase,
    private val insertCreditNoteUseCase: InsertCreditNoteUseCase,
    private val insertCreditNoteRequestUseCase: InsertCreditNoteRequestUseCase,
    private val insertGpsTourUseCase: InsertGpsTourUseCase,
    private val fetchServiciosUseCase: FetchServiciosUseCase,
    private val upsertDetailCreditNotePendingUseCase: UpsertDetailCreditNotePendingUseCase,
    private val updateInvoiceAsDeliveredUseCase: UpdateInvoiceAsDeliveredUseCase,
    private val updateStateCreditNoteUseCase: UpdateStateCreditNoteUseCase,
    private val cancelCreditNoteUseCase: CancelCreditNoteUseCase,
    private val deleteCreditNotePendingUseCase: DeleteCreditNotePendingUseCase,
    private val cargarImagenesUseCase: CargarImagenesUseCase,
    private val insertArticleUseCase: InsertArticleUseCase,
    private val clientProgramacionSyncDAO: ClientProgramacionSyncDAO,
    private val queryInvoiceDAO: QueryInvoiceDAO,
    private val inquestDllDao: InquestDllDao,
    private val gpsSyncDAO: GpsSyncDAO,
    @Named(DELIVERY_REPOSITORY_APP) private val deliveryRepository: DeliveryRepository,
    @Named("ERROR_PROCESSOR_API") private val errorProcessor: ErrorProcessor
) : AbstractSavedStateViewModelFactory(owner, null) {
    // A ViewModelProvider that uses this factory calls create when no view model is stored yet for
    // the key. Key, modelClass and handle are never read, so every call returns a
    // DeliveryOrReturnViewModel built from the same captured invoiceJson.
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The arguments are positional and must follow the order of the view model's constructor
        // parameters. A new dependency has to be added both to this factory's constructor and
        // here, at the matching position. The cast to T is unchecked, so it compiles for any
        // requested class. The returned object has the type the caller asked for only when
        // modelClass is DeliveryOrReturnViewModel.
        return DeliveryOrReturnViewModel(
            invoiceJson,
            context,
            getUserUseCase,
            getValidConfigurationSyncUseCase,
            getQueryProductInvoiceUseCase,
            getReasonUseCase,
            getCreditNoteUseCase,
            insertCreditNoteUseCase,
            insertCreditNoteRequestUseCase,
            insertGpsTourUseCase,
            fetchServiciosUseCase,
            upsertDetailCreditNotePendingUseCase,
            updateInvoiceAsDeliveredUseCase,
            updateStateCreditNoteUseCase,
            cancelCreditNoteUseCase,
            deleteCreditNotePendingUseCase,
            cargarImagenesUseCase,
            insertArticleUseCase,
            clientProgramacionSyncDAO,
            queryInvoiceDAO,
            inquestDllDao,
            gpsSyncDAO,
            deliveryRepository,
            errorProcessor
        ) as T
    }
}
