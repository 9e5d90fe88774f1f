package co.jaldenia.abako.abako.views.workShop

import androidx.room.Room
import backend.BackendServer
import co.jaldenia.abako.abako.data.database.TallerDatabase
import co.jaldenia.abako.abako.data.model.WorkShopOrderDetail
import co.jaldenia.abako.abako.data.network.WorkShopAPIService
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
        api = Retrofit.Builder().baseUrl(server.url() + "/ApiMovil/Api/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(WorkShopAPIService::class.java)
        // T12 ART and PRT, as SynchronizeDialogViewModel runs them for the workshop user (103).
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
            UpsertWorkShopOrderDetailUseCase(db.workShopOrderDetailDAO())
                .invoke(WorkShopOrderDetail(it.idArt, it.codArt, it.art, it.um, it.subTotal, it.price))
        }
        val values = query.getValuesByOrder(0)
        assertEquals(134000.0, values.vrBase, 0.01)
        assertEquals(5400.0, values.vrDcto, 0.01)
        assertEquals(128600.0, values.vrSubtotal, 0.01)
        assertEquals(24434.0, values.vrImp, 0.01)
        assertEquals(159460.0, values.vrTotal, 0.01)
        assertTrue(query.invoke(1, 0).all { it.isChecked })
    }

    @Test
    fun aSentOrderIsInvoicedOnce() = runBlocking {
        // The request EditOrderVM sends for an order with its vehicle, client and one service.
        val sent = WorkShopOrderRepositoryImp(api).setWorkShopOrder(WorkShopOrderRequest(
            7101, 9001, 9101, 103, 1, Date(), "1", "", Date(), "103",
            listOf(WorkShopOrderDetailRequest("S501", 501, "UND", 80000.0))))
        val id = (sent as Response.Success).data.id
        assertEquals(3002, sent.data.order)
        val repository = InvoiceServiceOrderRepositoryImp(api)
        val first = repository.setInvoiceServiceOrder(id, 103)
        assertTrue((first as Response.Success).data.invoice > 0)
        val second = repository.setInvoiceServiceOrder(id, 103)
        assertEquals("La orden ya fue facturada \n", (second as Response.Error).exception.message)
    }
}
