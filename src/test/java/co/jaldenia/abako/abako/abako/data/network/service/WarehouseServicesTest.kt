/*
 * Drives BodegaService, PqrsService and ServicesService over Retrofit against a local
 * BackendServer. It checks the parsed answers and, through the server's store, the state left
 * behind. Purchase-order certification is traced end to end: fetch, hold by one person, refusal
 * for a second, certification with counted lines, and refusal to hand the order out again. Other
 * tests cover invoices and deliveries, creating an order, a server failure, claims and service
 * programming. The tests expect msgId 1 on success and -1 on a refusal or error.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import backend.BackendServer
import co.jaldenia.abako.abako.abako.data.model.request.CertificarOrdenCompraBodegaRequest
import co.jaldenia.abako.abako.abako.data.model.request.GetDetalleSolicitudReques
import co.jaldenia.abako.abako.abako.data.model.respose.SetCertificarRequest
import co.jaldenia.abako.abako.abako.data.network.apiclient.Bodega
import co.jaldenia.abako.abako.abako.data.network.apiclient.BodegaApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.Pqrs
import co.jaldenia.abako.abako.abako.data.network.apiclient.PqrsApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.Service
import co.jaldenia.abako.abako.abako.data.network.apiclient.ServicesApiClient
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalle
import co.jaldenia.abako.abako.data.entities.taller.OrdenCompraRequest
import co.jaldenia.abako.abako.data.entities.taller.OrdenCompraDetalle as DetalleOrden
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The warehouse calls as the services send them to the backend stand-in ({URLS} = its address):
 * documents fetched, held and certified, a purchase order created, claims and service programming read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class WarehouseServicesTest {

    /**
     * start(0) picks a free port. urls ends in '/' because Retrofit's baseUrl requires it.
     */
    private val server = BackendServer().start(0)
    private val urls = server.url() + "/"
    /**
     * One Retrofit instance with the default Gson converter backs every api client in this class,
     * and each call passes its full URL.
     */
    private val retrofit = Retrofit.Builder().baseUrl(urls).addConverterFactory(GsonConverterFactory.create()).build()
    private val bodega = BodegaService(retrofit.create(BodegaApiClient::class.java))

    @After
    fun tearDown() = server.stop()

    /**
     * Reads the stored documentosBodega row with the given id straight from the server's store.
     * State checks therefore do not go through the API being tested.
     */
    private fun documento(id: Int): JsonObject = server.store().primero("documentosBodega") { it.get("id").asInt == id }

    @Test
    fun purchaseOrderIsFetchedHeldAndCertifiedWithItsCounts() = runBlocking {
        // The path carries order 1001.0, person 101 and S. The number is sent with a decimal point
        // and read back as the Double 1001.0.
        val oc = bodega.getOrdenCompraCertificar(urls + Bodega.GETORDENCOMPRACERTIFICAR.endpoint + "/1001.0/101/S")
        assertEquals(1, oc.estado[0].msgId)
        assertEquals(1001.0, oc.encabezados[0].oC, 0.0)
        assertEquals(listOf("7700000030011", "7700000030028"), oc.detalles.map { it.ean })

        // The header's iD is a Double; toInt drops the fraction, and the URLs below append ".0"
        // again to keep the same format.
        val id = oc.encabezados[0].iD.toInt()
        // The first call by person 101 takes the hold and gets 1. The call by 102 must then get
        // -1, so swapping the two calls would make 102 the holder.
        assertEquals(1, bodega.getCertificar(urls + Bodega.GETCERTIICAR.endpoint + "/$id.0/101/OC").estado[0].msgId)
        // Another person cannot take the order while it is held.
        assertEquals(-1, bodega.getCertificar(urls + Bodega.GETCERTIICAR.endpoint + "/$id.0/102/OC").estado[0].msgId)

        // Article 3001.0 is counted as 10 and every other line as 0. Both lines are still sent.
        val lineas = oc.detalles.map { OrdenCompraDetalle(it.idArtProv, it.idArt, if (it.idArt == 3001.0) 10.0 else 0.0) }
        // Sent with usr 101, the person who took the hold above.
        val r = bodega.setCertificadoOrdenCompraBodega(urls + Bodega.SETCERTIFICARORDENBODEGA.endpoint,
            CertificarOrdenCompraBodegaRequest(id, 7101, usr = 101, dll = lineas))
        assertEquals(1, r.estado[0].msgId)
        // Certification sets std to C. _contados keeps one entry per sent line, so the zero-count
        // line is stored too.
        assertEquals("C", documento(id).get("std").asString)
        assertEquals(2, documento(id).getAsJsonArray("_contados").size())
        // A certified order is not handed out again.
        assertEquals(-1, bodega.getOrdenCompraCertificar(urls + Bodega.GETORDENCOMPRACERTIFICAR.endpoint + "/1001.0/101/S").estado[0].msgId)
    }

    @Test
    fun invoiceAndDeliveryAreCertified() = runBlocking {
        // The invoice path has a number and a person with no document type. The delivery path
        // below sends 9201 without a decimal part.
        val fv = bodega.getFacturaVentaCertificar(urls + Bodega.GETFACTURAVENTACERTIFICAR.endpoint + "/9101.0/101")
        assertEquals(9101, fv.documentoBodegaSync!!.doc)
        assertEquals("7700000030011", fv.detalles[0].ean)
        val en = bodega.getEntregaCertificar(urls + Bodega.GETENTREGACERTIFICAR.endpoint + "/9201/101")
        assertEquals(9201, en.documentoBodegaSync!!.doc)

        // Certification goes by the stored document ids 6001 and 6002 with type FV or EN, not by
        // the numbers used to fetch. The store checks read those same ids.
        assertEquals(1, bodega.setCertificarDocumento(urls + Bodega.SETCERTIFICARDOCUMENTO.endpoint, SetCertificarRequest(6001, 101, "FV")).estado[0].msgId)
        assertEquals(1, bodega.setCertificarDocumento(urls + Bodega.SETCERTIFICARDOCUMENTO.endpoint, SetCertificarRequest(6002, 101, "EN")).estado[0].msgId)
        assertEquals("C", documento(6001).get("std").asString)
        assertEquals("C", documento(6002).get("std").asString)
        // An unknown document number is reported.
        assertEquals(-1, bodega.getFacturaVentaCertificar(urls + Bodega.GETFACTURAVENTACERTIFICAR.endpoint + "/1/101").estado[0].msgId)
    }

    @Test
    fun purchaseOrderIsCreatedFromTheSupplierArticles() = runBlocking {
        // The first supplier found for person 101 supplies the idEmp used in the article query,
        // which must return three articles.
        val proveedor = bodega.getProveedores(urls + Bodega.GETPROVEEDORES.endpoint + "/101/2020-01-01/S").proveedor[0]
        val articulos = bodega.getArticulosProveedores(urls + Bodega.GETARTICULOSPROVEEDOR.endpoint + "/${proveedor.idEmp}/2020-01-01/S").articuloProveedor
        assertEquals(3, articulos.size)

        val a = articulos[0]
        // Orders 6 units of the first article. The detail takes the article ids as Doubles.
        val r = bodega.setOrdenCompra(urls + Bodega.SETORDENCOMPRA.endpoint, OrdenCompraRequest(idemp = proveedor.idEmp, fc = "2026/12/15",
            dll = listOf(DetalleOrden(a.cod, a.idArtProv.toDouble(), a.idArt.toDouble(), 6.0))))
        // The new order number is the text after the first ':' in msgStr. It is then used as the
        // order number in the certify fetch.
        val numero = r.estado[0].msgStr.substringAfter(":")
        val creada = bodega.getOrdenCompraCertificar(urls + Bodega.GETORDENCOMPRACERTIFICAR.endpoint + "/$numero/101/S")
        // The created order must carry the chosen supplier's name as rzScl and the 6 units
        // ordered.
        assertEquals(proveedor.prov, creada.encabezados[0].rzScl)
        assertEquals(6.0, creada.detalles[0].cant, 0.0)
    }

    @Test
    fun aSupplierListTheServerFailsIsNotMarkedAsSuccess() = runBlocking {
        // Setting fallarUnaVez to "GetProveedores" makes that call fail on the server. The service
        // must report -1 instead of success.
        server.fallarUnaVez = "GetProveedores"
        assertEquals(-1, bodega.getProveedores(urls + Bodega.GETPROVEEDORES.endpoint + "/101/2020-01-01/S").msgId)
    }

    @Test
    fun claimsAreListedReadAndCreated() = runBlocking {
        // Company 7001 starts with one stored claim, "Producto averiado".
        val pqrs = PqrsService(retrofit.create(PqrsApiClient::class.java))
        assertEquals("Producto averiado", pqrs.getPqrsHistoric(urls + Pqrs.GETHISTORIAL.endpoint + "/7001").lista[0].asunto)

        // The same endpoint serves reading and creating; proceso GET reads claim 1, and NEW below
        // creates one.
        val detalle = pqrs.getDetallePqr(urls + Pqrs.GETSETDETALLESOLICITUD.endpoint, GetDetalleSolicitudReques(proceso = "GET", id = 1, idEmpresa = 7001))
        assertEquals(1, detalle.soluciones.size)

        val nueva = pqrs.getPqrsDetalleSolicitud(urls + Pqrs.GETSETDETALLESOLICITUD.endpoint, GetDetalleSolicitudReques(proceso = "NEW",
            idEmpresa = 7001, idPersona = 101, asunto = "Faltante", solicitud = "Faltó una caja", idTipoSolicitud = 2))
        // After creation the history lists the new claim last. The server fills tipoSolicitud with
        // a name for the type id sent.
        assertEquals(1, nueva.mensaje.msgId)
        val lista = pqrs.getPqrsHistoric(urls + Pqrs.GETHISTORIAL.endpoint + "/7001").lista
        assertEquals(listOf("Producto averiado", "Faltante"), lista.map { it.asunto })
        assertEquals("Reclamo", lista[1].tipoSolicitud)
        // Subject and request are required.
        assertEquals(-1, pqrs.getPqrsDetalleSolicitud(urls + Pqrs.GETSETDETALLESOLICITUD.endpoint,
            GetDetalleSolicitudReques(proceso = "NEW", idEmpresa = 7001)).mensaje.msgId)
    }

    @Test
    fun serviceProgrammingOfThePersonIsListed() = runBlocking {
        val services = ServicesService(retrofit.create(ServicesApiClient::class.java))
        // Programming is listed for the person in the path: 101 gets documents 4001 and 4002 in
        // that order. Person 999 gets an empty list, not an error.
        val r = services.getProgramming(urls + Service.GETPROGRAMMING.endpoint + "/101")
        assertEquals(listOf(4001, 4002), r.programaciones.map { it.documento })
        assertTrue(services.getProgramming(urls + Service.GETPROGRAMMING.endpoint + "/999").programaciones.isEmpty())
    }
}
