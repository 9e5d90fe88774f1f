package co.jaldenia.abako.delivery

import android.content.Context
import androidx.room.Room
import backend.BackendServer
import backend.Store
import co.jaldenia.abako.apijitpack.data.common.utils.apiGson
import co.jaldenia.abako.apijitpack.data.model.request.DllItem
import co.jaldenia.abako.apijitpack.data.model.request.ServiciosRequest
import co.jaldenia.abako.apijitpack.data.network.ArticleMobileAPIService
import co.jaldenia.abako.apijitpack.data.network.BannerShoppingCartAPIService
import co.jaldenia.abako.apijitpack.data.network.ClientAdministrationAPIService
import co.jaldenia.abako.apijitpack.data.network.ClientBusinessApiService
import co.jaldenia.abako.apijitpack.data.network.ClientMobileApiService
import co.jaldenia.abako.apijitpack.data.network.DeliveryOldApiService
import co.jaldenia.abako.apijitpack.data.network.GeneralMobileApiService
import co.jaldenia.abako.apijitpack.data.network.GeneralOldApiService
import co.jaldenia.abako.apijitpack.data.repository.ArticleRepositoryImp
import co.jaldenia.abako.apijitpack.data.repository.ClientRepositoryImp
import co.jaldenia.abako.apijitpack.data.repository.GeneralBackupBackupRepositoryImp
import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessorImp
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchInquestUseCase
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchNoveltyUseCase
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchProgramacionDetailUseCase
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchProgramacionUseCase
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchServiciosUseCase
import co.jaldenia.abako.apijitpack.domain.client.usecase.CargarImagenesUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetDeliveryDetailResponseUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetDeliveryResponseUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.InsertCreditNoteRequestUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.InsertSettlementOtherChangeRequestUseCase
import co.jaldenia.abako.apijitpack.domain.general.usecase.CancelDocumentUseCase
import co.jaldenia.abako.apijitpack.domain.general.usecase.InsertGpsTourUseCase
import co.jaldenia.abako.apijitpack.utils.backupDocument.BackupDocumentImp
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.data.datasource.ConfigurationSyncLocalDataSourceImp
import co.jaldenia.abako.common.data.old.UsuarioResponse
import co.jaldenia.abako.common.domain.usecase.GetUserUseCase
import co.jaldenia.abako.common.domain.usecase.GetValidConfigurationSyncUseCase
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import co.jaldenia.abako.delivery.data.database.DeliveryDatabase
import co.jaldenia.abako.delivery.data.datasource.AdviserSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.ArticleSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.ChannelSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.ClientSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.ContactSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.CreditNoteLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.DeliverySyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.DetailCreditNoteLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.DetailCreditNotePendingLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.InvoiceSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.QueryInvoiceLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.QueryProductInvoiceLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.QuerySettlementLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.ReasonSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.SettlementDetailLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.SettlementLocalDataSourceImp
import co.jaldenia.abako.delivery.data.datasource.ZoneSyncLocalDataSourceImp
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.data.model.DetailCreditNote
import co.jaldenia.abako.delivery.data.model.Settlement
import co.jaldenia.abako.delivery.data.model.SettlementDetail
import co.jaldenia.abako.delivery.data.repository.DeliveryDetailRepositoryImp
import co.jaldenia.abako.delivery.data.repository.DeliveryRepositoryImp
import co.jaldenia.abako.delivery.domain.data.QueryProduct
import co.jaldenia.abako.delivery.domain.data.QuerySettlementManagementOfDay
import co.jaldenia.abako.delivery.domain.data.SettlementCashAndMoneyView
import co.jaldenia.abako.delivery.domain.data.SettlementOptionType
import co.jaldenia.abako.delivery.domain.data.SettlementOtherView
import co.jaldenia.abako.delivery.domain.usecase.CancelCreditNoteUseCase
import co.jaldenia.abako.delivery.domain.usecase.DeleteCreditNotePendingUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetCreditNoteUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetDeliveryUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetQueryInvoiceUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetQueryProductInvoiceUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetQuerySettlementUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetReasonUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetSettlementDetailUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertAdviserUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertArticleUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertChannelUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertClientUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertContactUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertCreditNoteUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertDeliveryUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertInvoiceUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertSettlementUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertZoneUseCase
import co.jaldenia.abako.delivery.domain.usecase.UpdateInvoiceAsDeliveredUseCase
import co.jaldenia.abako.delivery.domain.usecase.UpdateStateCreditNoteUseCase
import co.jaldenia.abako.delivery.domain.usecase.UpsertDetailCreditNotePendingUseCase
import co.jaldenia.abako.delivery.domain.usecase.UpsetBackupDelivery
import co.jaldenia.abako.delivery.utils.DeliverySharePreferences
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnViewModel
import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.SettlementDialogViewModel
import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.SettlementOtherChangesType
import java.nio.file.Paths
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The delivery module against the backend stand-in, with the user the login leaves (asesor, 101).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class DeliveryModuleTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer(Store.cargar(Paths.get("stubs/server/seed.json"))).start(0)
    private val db = Room.inMemoryDatabaseBuilder(context, DeliveryDatabase::class.java).allowMainThreadQueries().build()
    private val apiDelivery = co.jaldenia.abako.apijitpack.data.repository.DeliveryRepositoryImp(
        service("legacy/", DeliveryOldApiService::class.java), service("apimovil/api/", GeneralMobileApiService::class.java)
    )
    private val backup = UpsetBackupDelivery(BackupDocumentImp(context))
    private val abako = AbakoSharePreferences(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE))
        .apply { putUser(UsuarioResponse().apply { idPersona = 101 }) }
    private val articles by lazy {
        ArticleRepositoryImp(service("apimovil/api/", ArticleMobileAPIService::class.java), service("apimovil/api/", BannerShoppingCartAPIService::class.java))
    }
    private val general by lazy {
        GeneralBackupBackupRepositoryImp(service("legacy/", GeneralOldApiService::class.java), service("apimovil/api/", GeneralMobileApiService::class.java))
    }
    private val notes by lazy { CreditNoteLocalDataSourceImp(db.creditNoteDAO(), db.detailCreditNoteDao()) }
    private val invoices by lazy { InvoiceSyncLocalDataSourceImp(db.invoiceSyncDAO()) }
    private val pending by lazy { DetailCreditNotePendingLocalDataSourceImp(db.detailCreditNotePendingDAO()) }
    private val sheets by lazy { DeliverySyncLocalDataSourceImp(db.deliverySyncDAO(), db.programacionSyncDAO()) }
    private val deliveryRepository by lazy {
        DeliveryRepositoryImp(
            abako, DeliverySharePreferences(context.getSharedPreferences("DELIVERY_SHARE_PREFERENCES", Context.MODE_PRIVATE)),
            GetDeliveryResponseUseCase(apiDelivery), FetchProgramacionUseCase(articles), FetchNoveltyUseCase(articles),
            InsertDeliveryUseCase(sheets), FetchInquestUseCase(articles), db.inquestDllDao(), db.inquestDao(),
            db.inquestCompanyDao(), db.inquestDetailDao(), db.noveltySyncDAO()
        )
    }
    private val insertCreditNote by lazy {
        InsertCreditNoteUseCase(
            notes, DetailCreditNoteLocalDataSourceImp(db.detailCreditNoteDao()), DeleteCreditNotePendingUseCase(pending),
            InsertCreditNoteRequestUseCase(apiDelivery), invoices, backup
        )
    }
    private val queryInvoices by lazy {
        GetQueryInvoiceUseCase(
            DeliveryDetailRepositoryImp(
                abako, DeliverySharePreferences(context.getSharedPreferences("DELIVERY_SHARE_PREFERENCES", Context.MODE_PRIVATE)),
                GetDeliveryDetailResponseUseCase(apiDelivery), InsertInvoiceUseCase(invoices),
                InsertClientUseCase(ClientSyncLocalDataSourceImp(db.clientSyncDAO())), InsertContactUseCase(ContactSyncLocalDataSourceImp(db.contactSyncDAO())),
                InsertChannelUseCase(ChannelSyncLocalDataSourceImp(db.channelSyncDAO())), InsertZoneUseCase(ZoneSyncLocalDataSourceImp(db.zoneSyncDAO())),
                InsertAdviserUseCase(AdviserSyncLocalDataSourceImp(db.adviserSyncDAO())), InsertArticleUseCase(ArticleSyncLocalDataSourceImp(db.articleSyncDAO())),
                InsertCreditNoteRequestUseCase(apiDelivery), FetchProgramacionDetailUseCase(articles),
                db.serviceSyncDAO(), db.typeServiceSyncDAO(), db.clientProgramacionSyncDAO()
            ),
            QueryInvoiceLocalDataSourceImp(db.queryInvoiceDAO()), invoices, db.clientProgramacionSyncDAO()
        )
    }
    private val cancelCreditNote by lazy { CancelCreditNoteUseCase(notes, CancelDocumentUseCase(general), invoices, backup) }

    private fun <T> service(path: String, clazz: Class<T>): T = Retrofit.Builder()
        .baseUrl(server.url().trimEnd('/') + "/" + path)
        .addConverterFactory(GsonConverterFactory.create(apiGson))
        .build().create(clazz)

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    /** The download sync stores the person's delivery sheets, which the schedule then lists. */
    @Test
    fun downloadSyncStoresTheDeliverySheets() = runBlocking {
        deliveryRepository.fetchDeliveries()

        val listed = GetDeliveryUseCase(sheets)().first()
        assertEquals(listOf("9001"), listed.map { it.payrollNumber })
    }

    /** The settlement total is bills and coins by their quantity, other rows added or taken off; sent, it settles the sheet. */
    @Test
    fun settlementTotalComesFromBillsAndCoins() = runBlocking {
        val details = SettlementDetailLocalDataSourceImp(db.settlementDetailDAO())
        val insertSettlement = InsertSettlementUseCase(
            InsertSettlementOtherChangeRequestUseCase(apiDelivery), SettlementLocalDataSourceImp(db.settlementDAO()), details, backup
        )
        val viewModel = SettlementDialogViewModel(
            9001, SettlementOtherChangesType.SETTLEMENT, ErrorProcessorImp(),
            GetQuerySettlementUseCase(QuerySettlementLocalDataSourceImp(db.querySettlementDAO())),
            GetSettlementDetailUseCase(details),
            insertSettlement
        )
        var total = 0.0
        viewModel.updateTotals(
            listOf(
                SettlementCashAndMoneyView(1, SettlementOptionType.CASH, 50000, 0, quantity = 2),
                SettlementCashAndMoneyView(3, SettlementOptionType.COIN, 500, 0, quantity = 3),
                SettlementOtherView(4, "Gastos de ruta", 1500, operacion = 2)
            )
        ) { total = it }
        assertEquals(100000.0, total, 0.0)

        val settlement = Settlement(deliveryId = 9001, state = StateDocument.PENDING).apply {
            detailSettlement = listOf(SettlementDetail(settlementTypeId = 1, settlementType = "CASH", settlementValue = 2, isSettlement = true, fullValue = 100000.0))
        }
        insertSettlement(settlement, true).first()
        val sheet = server.store().primero("entregas") { Store.texto(it, "id") == "9001" }
        assertEquals(100000.0, sheet.get("liq").asDouble, 0.0)
    }

    /** The day's settlements are listed one row each, with the sum of that settlement's own details. */
    @Test
    fun eachSettlementOfTheDayCarriesItsOwnSum() = runBlocking {
        deliveryRepository.fetchDeliveries()
        val ids = listOf(100000.0, 50000.0).map { value ->
            val id = db.settlementDAO().insertSettlement(Settlement(deliveryId = 9001, state = StateDocument.PENDING))
            db.settlementDetailDAO().insertSettlementDetail(listOf(
                SettlementDetail(settlementId = id, settlementTypeId = 1, settlementType = "CASH", settlementValue = 1, isSettlement = true, fullValue = value)
            ))
            id.toInt()
        }

        val rows = db.querySettlementDAO().fetchSettlementByType(true).sortedBy { it.settlementId }
        assertEquals(listOf(QuerySettlementManagementOfDay(ids[0], 9001, 100000.0), QuerySettlementManagementOfDay(ids[1], 9001, 50000.0)), rows)
    }

    /** A note sent with the return is cancelled on the server first, then on the device. */
    @Test
    fun cancellingASentNoteCancelsItOnTheServerFirst() = runBlocking {
        val note = CreditNote(
            idSales = 6101, idOrder = 6001, idReasonReturn = 1, idDelivery = 9001, clientName = "La Esquina",
            reasonReturn = "Producto averiado", consecutive = 1501, observation = "Averiado", creationDate = Date(),
            idUser = 101, longitude = -75.5, latitude = 6.2, validationReference = "nc-1", state = StateDocument.PENDING
        ).apply { detailCreditNote = listOf(DetailCreditNote(idArticle = 3001, articleName = "Arroz 500 g", quantity = 2.0, unitValue = 3000.0)) }
        var id = 0L
        val sent = insertCreditNote.setCreditNoteDetailRequestApi(note) { id = it }.first()
        UpdateStateCreditNoteUseCase(notes, backup)(id, sent.idDev, sent.nota, StateDocument.SEND)

        val answer = cancelCreditNote(notes.getCreditNote(6101).first().single()).first()

        val onServer = server.store().primero("documentos") { Store.texto(it, "Rfv") == "nc-1" }
        assertEquals("ANULADO", Store.texto(onServer, "_estado"))
        assertEquals(StateDocument.CANCELED, notes.getCreditNote(6101).first().single().state)
        assertEquals(1, answer.id)
    }

    /** The quantity to return is held to the invoiced quantity. */
    @Test
    fun aReturnNeverExceedsTheInvoicedQuantity() {
        val viewModel = DeliveryOrReturnViewModel(
            "{}", context, GetUserUseCase(abako), GetValidConfigurationSyncUseCase(ConfigurationSyncLocalDataSourceImp(db.configurationDAO())),
            GetQueryProductInvoiceUseCase(QueryProductInvoiceLocalDataSourceImp(db.queryProductDAO())),
            GetReasonUseCase(ReasonSyncLocalDataSourceImp(db.reasonSyncDAO())), GetCreditNoteUseCase(notes), insertCreditNote,
            InsertCreditNoteRequestUseCase(apiDelivery), InsertGpsTourUseCase(general), FetchServiciosUseCase(articles),
            UpsertDetailCreditNotePendingUseCase(pending), UpdateInvoiceAsDeliveredUseCase(invoices, backup),
            UpdateStateCreditNoteUseCase(notes, backup), cancelCreditNote, DeleteCreditNotePendingUseCase(pending),
            CargarImagenesUseCase(ClientRepositoryImp(
                service("apinegocio/api/", ClientBusinessApiService::class.java), service("apimovil/api/", ClientMobileApiService::class.java),
                service("apiadministracion/api/", ClientAdministrationAPIService::class.java)
            )),
            InsertArticleUseCase(ArticleSyncLocalDataSourceImp(db.articleSyncDAO())), db.clientProgramacionSyncDAO(), db.queryInvoiceDAO(),
            db.inquestDllDao(), db.gpsSyncDAO(), deliveryRepository, ErrorProcessorImp()
        )
        val invoiced = QueryProduct(3001, "Arroz 500 g", "A3001", null, 10.0, 3000.0, 0.0, false)
        runBlocking { viewModel.updateState { it.copy(queryProducts = mutableListOf(invoiced)) } }
        var returned: QueryProduct? = null
        viewModel.setChangeQuantity(invoiced, 15.0) { _, product ->
            returned = product
        }
        assertEquals(10.0, returned!!.quantityToReturn, 0.0)
        assertEquals(10.0, viewModel.currentState.queryProducts.single().quantityToReturn, 0.0)
    }

    /** The invoices of a sheet with none stored come from the server and are listed. */
    @Test
    fun invoicesOfASheetAreDownloadedAndListed() = runBlocking {
        val listed = queryInvoices(9001).first()

        assertEquals(listOf(1501, 1502), listed.map { it.consecutive })
        assertEquals(54000.0, listed[0].total, 0.0)
        assertEquals("Pedro Tendero", listed[0].clientName)
    }

    /** Service mode: the schedules sync, a schedule's clients come down, and a visit is sent. */
    @Test
    fun serviceScheduleIsSyncedAndAVisitSent() = runBlocking {
        deliveryRepository.fetchProgramcion()
        assertTrue(1 in GetDeliveryUseCase(sheets).programacion().map { it.id })

        val clients = queryInvoices.fetchProgramcion(1).first()
        assertEquals(listOf("La Esquina"), clients.map { it.nmbCmn })

        val answer = FetchServiciosUseCase(articles)(ServiciosRequest(7001, 1, 101, "", listOf(DllItem(1, "Nevera / revisada", "1")))).first()
        assertEquals(1, answer.msgId)
        assertEquals(1, server.store().filas("serviciosRealizados").size)
    }

    /** A schedule's clients the server fails to send reach the caller as a failure, not as no clients. */
    @Test
    fun aFailedScheduleDetailReachesTheCaller() = runBlocking {
        server.fallarUnaVez = "GetProgramacionDetalle"
        assertTrue(runCatching { queryInvoices.fetchProgramcion(1) }.isFailure)
    }
}
