/*
 * Builds request URLs for warehouse (bodega) operations and hands them to the injected
 * BodegaService. Each method reads the base URL from the "URLS" config entry, appends an endpoint
 * from the Bodega enum, and for most calls adds path segments such as an order number and the
 * current user's idPersona. The class keeps no state of its own: config and user are read afresh
 * on every call. Both are force-unwrapped, so if the config row is missing or no user is stored, a
 * NullPointerException is thrown before any request is sent.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.abako.data.model.request.CertificarOrdenCompraBodegaRequest
import co.jaldenia.abako.abako.abako.data.model.respose.GetCertificarResponse
import co.jaldenia.abako.abako.abako.data.model.respose.SetCertificarRequest
import co.jaldenia.abako.abako.abako.data.network.apiclient.Bodega
import co.jaldenia.abako.abako.abako.data.network.service.BodegaService
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorResponse
import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraCertificarResponse
import co.jaldenia.abako.abako.data.entities.bodega.ProveedoresResponse
import co.jaldenia.abako.abako.data.entities.taller.OrdenCompraRequest
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import javax.inject.Inject
import kotlin.random.Random

class BodegaRepository @Inject constructor(
    private val service: BodegaService
) {
    /**
     * Sends the caller's request object as the body to base URL plus endpoint, with no user or
     * order segment in the path.
     */
    suspend fun setCertificarOrdenCompraBodega(codigo: CertificarOrdenCompraBodegaRequest):
            CertificarResponse{
        val config = ConfigDTO().getConfig("URLS")
        val url = config!!.valor + Bodega.SETCERTIFICARORDENBODEGA.endpoint
        return service.setCertificadoOrdenCompraBodega(url, codigo)
    }

    suspend fun setCertificarDocumento(codigo: SetCertificarRequest): CertificarResponse {
        val config = ConfigDTO().getConfig("URLS")
        val url = config!!.valor + Bodega.SETCERTIFICARDOCUMENTO.endpoint
        return service.setCertificarDocumento(url, codigo)
    }

    suspend fun setOrdenCompra(ordenCompraRequest: OrdenCompraRequest): CertificarResponse {
        val config = ConfigDTO().getConfig("URLS")
        // The id is drawn from 1000..100000 inclusive through generarNumeroAleatorio, so it is not
        // derived from any existing order.
        val numeroId: Int = generarNumeroAleatorio(1000,100000)
        val user = UsuarioDTO().usuario!!
        // These assignments change the caller's own OrdenCompraRequest, so the caller sees the new
        // id, usr and agn after the call returns.
        ordenCompraRequest.id = numeroId
        ordenCompraRequest.usr = user.idPersona
        ordenCompraRequest.agn = user.idAgencia.toString()
        val url = config!!.valor + Bodega.SETORDENCOMPRA.endpoint
        return service.setOrdenCompra(url, ordenCompraRequest)
    }

    suspend fun getOrdenCompraCertificar(numeroOrden: String): OrdenCompraCertificarResponse {
        val config = ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario!!
        // For base B, endpoint E, order "123" and idPersona 7, this builds B + E + "/123/7/S",
        // with the literal "S" always last.
        val url = config!!.valor + Bodega.GETORDENCOMPRACERTIFICAR.endpoint + "/" + numeroOrden +
                "/" + user.idPersona + "/S"
        return service.getOrdenCompraCertificar(url)
    }

    suspend fun getFacturaVentaCertificar(numeroOrden: String): GetCertificarResponse {
        val config = ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario!!
        // Same shape as the purchase-order URL, but it ends at the user id with no trailing
        // literal segment.
        val url = config!!.valor + Bodega.GETFACTURAVENTACERTIFICAR.endpoint + "/" + numeroOrden +
                "/" + user.idPersona
        return service.getFacturaVentaCertificar(url)
    }

    suspend fun getEntregaCertificar(numeroOrden: String): GetCertificarResponse {
        val config = ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario!!
        val url = config!!.valor + Bodega.GETENTREGACERTIFICAR.endpoint + "/" + numeroOrden +
                "/" + user.idPersona
        return service.getEntregaCertificar(url)
    }

    suspend fun getCertificar(numeroOrden: String, tipo: String): CertificarResponse {
        val config = ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario!!
        // The caller-supplied tipo becomes the final path segment, after the user id, for example
        // B + E + "/123/7/" + tipo.
        val url = config!!.valor + Bodega.GETCERTIICAR.endpoint + "/" + numeroOrden + "/" +
                user.idPersona + "/" + tipo
        return service.getCertificar(url)
    }

    suspend fun getCertificarLiberar(numeroOrden: String, tipoDoc: String): CertificarResponse {
        val config = ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario!!
        // Built the same way as in getCertificar; only the endpoint and the name of the last
        // parameter differ.
        val url = config!!.valor + Bodega.GETCERTIFICARLIBERAR.endpoint + "/" + numeroOrden + "/" +
                user.idPersona + "/" + tipoDoc
        return service.getCertificarLiberar(url)
    }

    suspend fun getProveedores() : ProveedoresResponse {
        val config = ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario!!
        // The date "2020-01-01" and "S" are fixed literals; only idPersona varies between calls.
        val url = config!!.valor + Bodega.GETPROVEEDORES.endpoint + "/" + user.idPersona + "/" +
                "2020-01-01/S"
        return service.getProveedores(url)
    }

    suspend fun getArticulosProveedores(idProveedor: String) : ArticulosProveedorResponse {
        val config = ConfigDTO().getConfig("URLS")
        // Unlike getProveedores, the only variable segment here is the supplier id; no user id is
        // added.
        val url = config!!.valor + Bodega.GETARTICULOSPROVEEDOR.endpoint + "/" +
                idProveedor + "/2020-01-01/S"
        return service.getArticulosProveedores(url)
    }

    fun generarNumeroAleatorio(min: Int, max: Int): Int {
        // Random.nextInt excludes its upper bound, so the +1 makes max reachable. If max is
        // Int.MAX_VALUE, the sum wraps to Int.MIN_VALUE and nextInt throws
        // IllegalArgumentException.
        return Random.nextInt(min, max + 1)
    }

}
