/*
 * Checks the workshop data layer without any screen. Retrofit clients built on the backend
 * server's URL fetch masters, upsert use cases store them in an in-memory TallerDatabase, and
 * query use cases read back services, prices and order totals. Other tests send orders, invoices,
 * clients and vehicles straight through the repositories and check the Response.Success or
 * Response.Error they return. setUp stores articles and prices before every test, so each test
 * starts with both categories and their priced services. A new server and database are made for
 * each test and released in tearDown.
 */
package co.jaldenia.abako.abako.views.workShop

import androidx.room.Room
import backend.BackendServer
import co.jaldenia.abako.abako.data.database.TallerDatabase
import co.jaldenia.abako.abako.data.model.WorkShopOrderDetail
import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.network.request.ClientRequest
import co.jaldenia.abako.abako.data.repository.createClient.CreateClientRepositoryImp
import android.graphics.Bitmap
import co.jaldenia.abako.abako.domain.dataInit.qualitiesExteriors
import co.jaldenia.abako.abako.domain.dataInit.qualitiesInsides
import co.jaldenia.abako.abako.domain.dataInit.qualitiesMotors
import co.jaldenia.abako.abako.domain.useCase.InsertWorkShopQualityUseCase
import co.jaldenia.abako.abako.utils.backup.SaveFileImp
import co.jaldenia.abako.abako.views.workShop.quality.QualityViewModel
import co.jaldenia.abako.abako.views.workShop.reception.ReceptionVM
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import co.jaldenia.abako.abako.data.network.request.BusinessRequest
import co.jaldenia.abako.abako.data.network.request.ConsecutiveMasterRequest
import co.jaldenia.abako.abako.data.repository.business.BusinessRepositoryImp
import co.jaldenia.abako.abako.data.repository.consecutiveMaster.ConsecutiveRepositoryImp
import co.jaldenia.abako.abako.domain.useCase.GetFormatUseCase
import co.jaldenia.abako.abako.domain.useCase.GetLegalUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertBusinessUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertConsecutiveMasterUseCase
import co.jaldenia.abako.abako.data.network.WorkShopAPIServiceOld
import co.jaldenia.abako.abako.data.network.request.CreateVehicleRequest
import co.jaldenia.abako.abako.data.network.request.VehicleDetailRequest
import co.jaldenia.abako.abako.data.network.request.VehicleMasterRequest
import co.jaldenia.abako.abako.data.repository.createVehicle.CreateVehicleRepositoryImp
import co.jaldenia.abako.abako.data.repository.vehicleDetail.VehicleDetailRepositoryImp
import co.jaldenia.abako.abako.data.repository.vehicleMaster.VehicleMasterRepositoryImp
import co.jaldenia.abako.abako.domain.useCase.UpsertVehicleMasterUseCase
import co.jaldenia.abako.abako.data.network.request.ArticleMasterRequest
import co.jaldenia.abako.abako.data.network.request.PriceMasterRequest
import co.jaldenia.abako.abako.data.repository.Response
import co.jaldenia.abako.abako.data.repository.articleMaster.ArticleMasterRepositoryImp
import co.jaldenia.abako.abako.data.repository.invoiceServiceOrder.InvoiceServiceOrderRepositoryImp
import co.jaldenia.abako.abako.data.repository.priceMaster.PriceMasterRepositoryImp
import co.jaldenia.abako.abako.data.repository.workShopOrder.WorkShopOrderRepositoryImp
import co.jaldenia.abako.abako.data.network.request.WorkShopOrderDetailRequest
import co.jaldenia.abako.abako.data.network.request.WorkShopOrderRequest
import java.util.Date
import co.jaldenia.abako.abako.domain.useCase.GetArticleCategoryUseCase
import co.jaldenia.abako.abako.domain.useCase.GetWorkShopQueryUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertArticleMasterUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertPriceMasterUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertWorkShopOrderDetailUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Workshop masters from the backend into Taller.db, the services of a category with their prices,
 * an order's totals from its services and discounts, and its invoice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class WorkShopDataTest {
    private lateinit var server: BackendServer
    private lateinit var db: TallerDatabase
    private lateinit var api: WorkShopAPIService

    @Before
    fun setUp() = runBlocking {
        server = BackendServer().start(0)
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TallerDatabase::class.java).build()
        // The workshop API sits under "/ApiMovil/Api/" on the server; the trailing slash is needed
        // because Retrofit requires a base URL that ends in one.
        api = Retrofit.Builder().baseUrl(server.url() + "/ApiMovil/Api/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(WorkShopAPIService::class.java)
        // ART and PRT, as SynchronizeDialogViewModel runs them for the workshop user (103).
        val articles = ArticleMasterRepositoryImp(api).fetchArticles(ArticleMasterRequest("2020-01-01", 103, "1", "S"))
        UpsertArticleMasterUseCase(db.articleAttributeDao(), db.articleCategoryDAO(), db.articleDAO(), db.articleLineDAO(), db.articleMarkDAO())
            .invoke((articles as Response.Success).data)
        val prices = PriceMasterRepositoryImp(api).fetchPrices(PriceMasterRequest("2020-01-01", 103, "1", "S"))
        UpsertPriceMasterUseCase(db.priceDAO(), db.priceListDAO(), db.priceMetricUnitDAO()).invoke((prices as Response.Success).data)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    @Test
    fun syncedCategoriesListTheirPricedServices() = runBlocking {
        assertEquals(listOf("MANTENIMIENTO", "FRENOS"), GetArticleCategoryUseCase(db.articleCategoryDAO()).invoke().map { it.ct })
        // Category id 1 is MANTENIMIENTO, since the use case lists ids 1 and 2 in the order of the
        // names asserted above; 0 is the order.
        val services = GetWorkShopQueryUseCase(db.workShopQueryDAO()).invoke(1, 0)
        assertEquals(listOf("ALINEACION Y BALANCEO", "CAMBIO DE ACEITE"), services.map { it.art })
        // price = (PV - PV * dsct) * (1 + iva) + otImp
        assertEquals(64260.0, services[0].price, 0.01)
        assertEquals(54000.0, services[0].subTotal, 0.01)
        assertEquals(95200.0, services[1].price, 0.01)
    }

    @Test
    fun orderTotalsComeFromItsServicesAndDiscounts() = runBlocking {
        val query = GetWorkShopQueryUseCase(db.workShopQueryDAO())
        // The lines ProductViewModel stores for a new order (idOrder 0).
        query.invoke(1, 0).forEach {
            // Each listed service becomes a line of order 0, copying its id, code, name, unit,
            // subTotal and price from the query row.
            UpsertWorkShopOrderDetailUseCase(db.workShopOrderDetailDAO())
                .invoke(WorkShopOrderDetail(it.idArt, it.codArt, it.art, it.um, it.subTotal, it.price))
        }
        val values = query.getValuesByOrder(0)
        // Worked through: vrSubtotal = vrBase − vrDcto = 134000 − 5400 = 128600, and vrImp =
        // 128600 × 0.19 = 24434. vrTotal 159460 equals the two line prices, 64260 + 95200.
        assertEquals(134000.0, values.vrBase, 0.01)
        assertEquals(5400.0, values.vrDcto, 0.01)
        assertEquals(128600.0, values.vrSubtotal, 0.01)
        assertEquals(24434.0, values.vrImp, 0.01)
        assertEquals(159460.0, values.vrTotal, 0.01)
        // Once the lines are stored, the same query reports every service as checked.
        assertTrue(query.invoke(1, 0).all { it.isChecked })
    }

    @Test
    fun eachServiceAddsItsFixedTaxToTheOrderTotals() = runBlocking {
        // Services synced with a fixed tax (otImp 1000, Conv 1) add it once per order line to vrImp and vrTotal.
        val articles = (ArticleMasterRepositoryImp(api).fetchArticles(ArticleMasterRequest("2020-01-01", 103, "1", "S")) as Response.Success).data
        // The articles from setUp are fetched again and upserted with otImp 1000 on each, before
        // any order line exists.
        UpsertArticleMasterUseCase(db.articleAttributeDao(), db.articleCategoryDAO(), db.articleDAO(), db.articleLineDAO(), db.articleMarkDAO())
            .invoke(articles.copy(articleSync = articles.articleSync.map { it.copy(otImp = 1000.0) }))
        val query = GetWorkShopQueryUseCase(db.workShopQueryDAO())
        query.invoke(1, 0).forEach {
            UpsertWorkShopOrderDetailUseCase(db.workShopOrderDetailDAO())
                .invoke(WorkShopOrderDetail(it.idArt, it.codArt, it.art, it.um, it.subTotal, it.price))
        }
        val values = query.getValuesByOrder(0)
        assertEquals(128600.0, values.vrSubtotal, 0.01)
        // Two lines, each adding 1000 once: vrImp 24434 + 2000 = 26434 and vrTotal 159460 + 2000 =
        // 161460, while vrSubtotal stays 128600.
        assertEquals(24434.0 + 2 * 1000.0, values.vrImp, 0.01)
        assertEquals(159460.0 + 2 * 1000.0, values.vrTotal, 0.01)
    }

    @Test
    fun aSentOrderIsInvoicedOnce() = runBlocking {
        // The request EditOrderVM sends for an order with its vehicle, client and one service.
        val sent = WorkShopOrderRepositoryImp(api).setWorkShopOrder(WorkShopOrderRequest(
            7101, 9001, 9101, 103, 1, Date(), "1", "", Date(), "103",
            listOf(WorkShopOrderDetailRequest("S501", 501, "UND", 80000.0))))
        // The answer carries both the record id used for invoicing and the backend's order number,
        // which is expected to be 3002 here.
        val id = (sent as Response.Success).data.id
        assertEquals(3002, sent.data.order)
        val repository = InvoiceServiceOrderRepositoryImp(api)
        val first = repository.setInvoiceServiceOrder(id, 103)
        assertTrue((first as Response.Success).data.invoice > 0)
        val second = repository.setInvoiceServiceOrder(id, 103)
        // Invoicing the same id a second time comes back as Response.Error with the backend's
        // message, trailing space and newline included.
        assertEquals("La orden ya fue facturada \n", (second as Response.Error).exception.message)
    }

    /** The Old API (legacy base, zipped answers): vehicle masters (MTR) and a new vehicle. */
    private fun oldApi() = Retrofit.Builder().baseUrl(server.url() + "/legacy/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(WorkShopAPIServiceOld::class.java)

    @Test
    fun vehicleMastersComeZippedIntoTallerDb() = runBlocking {
        val masters = VehicleMasterRepositoryImp(oldApi()).fetchVehiclesMaster(VehicleMasterRequest("2020-01-01", 103, "S"))
        UpsertVehicleMasterUseCase(db.vehicleAttributeDAO(), db.workGroupDAO(), db.employeeWorkGroupDAO(), db.vehicleMarkDAO(), db.vehicleColorDAO())
            .invoke((masters as Response.Success).data)
        // Colours are sorted, so the check does not depend on the order the DAO returns them.
        assertEquals(listOf("BLANCO", "NEGRO"), db.vehicleColorDAO().getVehicleColorSync().map { it.clr }.sorted())
        assertEquals("CHEVROLET", db.vehicleMarkDAO().getVehicleMarkSyncId(2)?.mc)
    }

    @Test
    fun aNewPlateIsCreatedOnceAndFoundByPlate() = runBlocking {
        val repository = CreateVehicleRepositoryImp(oldApi())
        val created = repository.createVehicle(CreateVehicleRequest(plc = "XYZ987", idMc = 2, idClr = 1, usr = 103, fc = Date()))
        assertTrue((created as Response.Success).data.idVehicle > 0)
        // The same plate a second time is refused as Response.Error carrying the backend's
        // message.
        val again = repository.createVehicle(CreateVehicleRequest(plc = "XYZ987", idMc = 2, idClr = 1, usr = 103, fc = Date()))
        assertEquals("La placa XYZ987 ya existe. \n", (again as Response.Error).exception.message)
        // The vehicle created through the legacy API is found through the current one, so both
        // read the same backend data.
        val found = VehicleDetailRepositoryImp(api).fetchVehiclesDetail(VehicleDetailRequest("XYZ987", 103, "2026-12-15"))
        assertEquals("CHEVROLET", (found as Response.Success).data.vehicles[0].mrc)
    }

    @Test
    fun consecutiveSyncKeepsTheLegalAndFormatDataOfThePdfs() = runBlocking {
        // CON: movement 60 of the workshop user.
        val consecutive = ConsecutiveRepositoryImp(api).fetchConsecutiveMaster(ConsecutiveMasterRequest("2020-01-01", 103))
        // The fetched data is stored under the "CON" key; the legal and format rows it writes are
        // read back below.
        UpsertConsecutiveMasterUseCase(db.consecutiveDAO(), db.legalDAO(), db.formatDAO()).invoke("CON", (consecutive as Response.Success).data)
        assertEquals("Taller Demo S.A.S.", GetLegalUseCase(db.legalDAO()).invoke()!!.businessName)
        assertEquals("Orden de servicio", GetFormatUseCase(db.formatDAO()).invoke()!!.res)
    }

    @Test
    fun theDefaultClientIsFetchedAndStored() = runBlocking {
        // A new order without a client looks up the default client 2222222-9.
        val business = BusinessRepositoryImp(api).fetchBusiness(BusinessRequest("2026-12-15", 103, "2222222-9"))
        UpsertBusinessUseCase(db.vehicleBusinessDAO()).invoke((business as Response.Success).data)
        assertEquals("CLIENTE MOSTRADOR", db.vehicleBusinessDAO().getVehicleBusinessSyncId(9002).rzon)
    }

    @Test
    fun receptionListsTheSyncedCategories() {
        // The reception grid's view model reads the categories the sync stored.
        val viewModel = ReceptionVM(GetArticleCategoryUseCase(db.articleCategoryDAO()))
        // The loop runs the main looper's queued work every 10 ms, for up to 5 s, until the
        // categories LiveData holds a value; if it never does, the !! below fails the test.
        viewModel.onLoadCategories()
        val until = System.currentTimeMillis() + 5000
        while (viewModel.categories.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf(1, 2), viewModel.categories.value!!.map { it.idCt })
    }

    /**
     * The same bounded loop as above, for any condition. It returns after 5 s even when done() is
     * still false, leaving the assertions to fail.
     */
    private fun idle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aQualityChecklistIsSavedOnlyWhenEveryItemIsAnswered() = runBlocking {
        // The client's checklist of order 12 with its signature.
        val viewModel = QualityViewModel(InsertWorkShopQualityUseCase(db.workShopQualityDAO()), SaveFileImp(RuntimeEnvironment.getApplication()))
        // The type and order id set here select the rows checked below and name the signature file
        // "FirmClient-Order12.jpg".
        viewModel.type = "Quality_Client"
        viewModel.idOrder = 12
        val signature = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        // With the first exterior item answered at index 0, the save is refused with the exterior
        // warning and no row is stored for order 12.
        viewModel.onClick(qualitiesExteriors[0].copy(), 0)
        viewModel.onSaveQuality(signature)
        idle { viewModel.msgAlertWarning.value != null }
        assertEquals("Todas las opciones de exterior son obligatorias", viewModel.msgAlertWarning.value)
        assertTrue(db.workShopQualityDAO().getWorkShopQualitiesOrderId(12, "Quality_Client").isEmpty())

        // Answered again at index 1, the save goes through: the signature is written to a
        // non-empty file and one row is stored for each item of the three checklists.
        viewModel.onClick(qualitiesExteriors[0].copy(), 1)
        viewModel.onSaveQuality(signature)
        idle { viewModel.imgPath.value != null }
        assertTrue(viewModel.imgPath.value!!.endsWith("FirmClient-Order12.jpg"))
        assertTrue(java.io.File(viewModel.imgPath.value!!).length() > 0)
        assertEquals(qualitiesExteriors.size + qualitiesInsides.size + qualitiesMotors.size, db.workShopQualityDAO().getWorkShopQualitiesOrderId(12, "Quality_Client").size)
    }

    @Test
    fun aCreatedClientCanOwnAServiceOrder() = runBlocking {
        // The client made on CreateClientActivity is the company of the order sent.
        val client = ClientRequest().apply { rzScl = "TALLER CLIENTE NUEVO"; nmbCmn = "NUEVO"; idNt = "900555444"; idUsr = 103 }
        val created = CreateClientRepositoryImp(api).createClient(client)
        val idEmp = (created as Response.Success).data.idEmp
        assertTrue(idEmp > 0)
        val orders = WorkShopOrderRepositoryImp(api)
        val line = listOf(WorkShopOrderDetailRequest("S502", 502, "UND", 54000.0))
        // An order with a valid company reports msgId 1 in its state list. The one with company 0
        // still comes back as Response.Success, and the rejection shows only in state[0].msgStr.
        val sent = orders.setWorkShopOrder(WorkShopOrderRequest(7101, idEmp, 0, 103, 1, Date(), "1", "", Date(), "103", line))
        assertEquals(1, (sent as Response.Success).data.state[0].msgId)
        val noClient = orders.setWorkShopOrder(WorkShopOrderRequest(7101, 0, 0, 103, 1, Date(), "1", "", Date(), "103", line))
        assertEquals("La empresa 0 no existe.", (noClient as Response.Success).data.state[0].msgStr)
    }
}
