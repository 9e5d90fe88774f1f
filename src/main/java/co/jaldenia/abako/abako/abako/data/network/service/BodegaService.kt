/*
 * Wraps each warehouse endpoint call in a suspend function that runs on the IO dispatcher and
 * turns the raw HTTP response into a response model carrying an ApiStatus. Every method follows
 * one pattern: it calls BodegaApiClient with the caller's URL, plus a request object for the set
 * methods. Only status code 200 counts as success, and then fields are copied from the body; any
 * other code returns a model built from empty lists or default objects. Callers tell the outcomes
 * apart by the ApiStatus built in each branch, not by exceptions, while errors thrown by the
 * client itself are not caught here and reach the caller.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.request.CertificarOrdenCompraBodegaRequest
import co.jaldenia.abako.abako.abako.data.model.respose.DetalleCertificar
import co.jaldenia.abako.abako.abako.data.model.respose.DocumentoBodegaSync
import co.jaldenia.abako.abako.abako.data.model.respose.EstadoGetCertificar
import co.jaldenia.abako.abako.abako.data.model.respose.GetCertificarResponse
import co.jaldenia.abako.abako.abako.data.model.respose.SetCertificarRequest
import co.jaldenia.abako.abako.abako.data.network.apiclient.BodegaApiClient
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorResponse
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSync
import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraCertificarResponse
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalleSync
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraSync
import co.jaldenia.abako.abako.data.entities.bodega.ProveedoresResponse
import co.jaldenia.abako.abako.data.entities.bodega.ProveedoresSync
import co.jaldenia.abako.abako.data.entities.taller.OrdenCompraRequest
import co.jaldenia.abako.abako.data.network.response.MessageResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The injected client is the only field, and nothing is cached between calls, so the methods can
 * be called in any order.
 */
class BodegaService @Inject constructor(private val apiClientBodega: BodegaApiClient){

    /**
     * Any code other than exactly 200, including other 2xx codes such as 201 or 204, takes the
     * fallback branch. The success branch reads body() three times with !!, so a 200 reply must
     * carry a body.
     */
    suspend fun getProveedores(url:String):ProveedoresResponse= withContext(Dispatchers.IO) {
        val result = apiClientBodega.getProveedores(url)
        if (result.code() == 200) {
            // The third argument is true here and false in the else branch, so the status records
            // which branch was taken, along with the HTTP code, the message and the requested url.
            val status = ApiStatus(result.code(),result.message().toString(),true,"POST","pedidosEnSitioRequest.toString()",url,"get_config_cliente")
            ProveedoresResponse(result.body()!!.proveedor,result.body()!!.msgId,result.body()!!.msgStr,status)
        } else {
            val status = ApiStatus(result.code(),result.message().toString(),false,"POST","pedidosEnSitioRequest.toString(",url,"get_config_cliente")
            // The fallback list is empty and msgId is -1, so a failed call is not read as a
            // successful call with no proveedores.
            ProveedoresResponse(emptyList<ProveedoresSync>(), -1, "", status)
        }
    }

    /**
     * Same shape as getProveedores: on 200 the articuloProveedor list, msgId and msgStr come from
     * the body; otherwise the list is empty, msgId is -1 and msgStr is empty.
     */
    suspend fun getArticulosProveedores(url:String):ArticulosProveedorResponse= withContext(Dispatchers.IO) {
        val result = apiClientBodega.getArticulosProveedores(url)
        if (result.code() == 200) {
            val status = ApiStatus(result.code(),result.message().toString(),true,"POST","pedidosEnSitioRequest.toString()",url,"get_config_cliente")
            ArticulosProveedorResponse(result.body()!!.articuloProveedor,result.body()!!.msgId,result.body()!!.msgStr,status)
        } else {
            val status = ApiStatus(result.code(),result.message().toString(),false,"POST","pedidosEnSitioRequest.toString(",url,"get_config_cliente")
            ArticulosProveedorResponse(emptyList<ArticulosProveedorSync>(), -1, "", status)
        }
    }

    /**
     * A single call yields three lists, estado, encabezados and detalles, copied as they are from
     * a 200 body; on failure all three are empty, so code that iterates them does nothing.
     */
    suspend fun getOrdenCompraCertificar(url:String): OrdenCompraCertificarResponse= withContext(Dispatchers.IO) {
        val result = apiClientBodega.getOrdenCompraCertificar(url)
        if (result.code() == 200) {
            val status = ApiStatus(result.code(),result.message().toString(),true,"POST","pedidosEnSitioRequest.toString()",url,"get_config_cliente")
            OrdenCompraCertificarResponse(result.body()!!.estado,result.body()!!.encabezados,result.body()!!.detalles,status)
        } else {
            val status = ApiStatus(result.code(),result.message().toString(),false,"POST","pedidosEnSitioRequest.toString(",url,"get_config_cliente")
            OrdenCompraCertificarResponse(emptyList<MessageResponse>(), emptyList<OrdenCompraSync>(), emptyList<OrdenCompraDetalleSync>(), status)
        }
    }

    /**
     * The failure branch returns empty estado and detalles lists and a default DocumentoBodegaSync
     * instance rather than null.
     */
    suspend fun getFacturaVentaCertificar(url:String): GetCertificarResponse= withContext(Dispatchers.IO) {
        val result = apiClientBodega.getFacturaVentaCertificar(url)
        if (result.code() == 200) {
            val status = ApiStatus(result.code(),result.message().toString(),true,"POST","pedidosEnSitioRequest.toString()",url,"get_config_cliente")
            // documentoBodegaSync may be null in the body; the elvis operator substitutes a
            // default DocumentoBodegaSync, so the returned response never holds null there,
            // matching the failure branch.
            GetCertificarResponse(result.body()!!.estado,result.body()!!.documentoBodegaSync?:DocumentoBodegaSync(),result.body()!!.detalles,status)
        } else {
            val status = ApiStatus(result.code(),result.message().toString(),false,"POST","pedidosEnSitioRequest.toString(",url,"get_config_cliente")
            GetCertificarResponse(emptyList<EstadoGetCertificar>(),DocumentoBodegaSync(),emptyList<DetalleCertificar>(), status)
        }
    }

    /**
     * Handled exactly like getFacturaVentaCertificar, but through the client's
     * getEntregaCertificar call; both return GetCertificarResponse, so one consumer can process
     * either.
     */
    suspend fun getEntregaCertificar(url:String): GetCertificarResponse= withContext(Dispatchers.IO) {
        val result = apiClientBodega.getEntregaCertificar(url)
        if (result.code() == 200) {
            val status = ApiStatus(result.code(),result.message().toString(),true,"POST","pedidosEnSitioRequest.toString()",url,"get_config_cliente")
            GetCertificarResponse(result.body()!!.estado,result.body()!!.documentoBodegaSync?:DocumentoBodegaSync(),result.body()!!.detalles,status)
        } else {
            val status = ApiStatus(result.code(),result.message().toString(),false,"POST","pedidosEnSitioRequest.toString(",url,"get_config_cliente")
            GetCertificarResponse(emptyList<EstadoGetCertificar>(),DocumentoBodegaSync(),emptyList<DetalleCertificar>(), status)
        }
    }


    /**
     * Only the estado list is kept from the body. A non-200 reply and a 200 reply with no estado
     * entries both give an empty list and differ only in the ApiStatus.
     */
    suspend fun getCertificar(url:String):CertificarResponse= withContext(Dispatchers.IO) {
        val result = apiClientBodega.getCertificar(url)
        if (result.code() == 200) {
            val status = ApiStatus(result.code(),result.message().toString(),true,"POST","pedidosEnSitioRequest.toString()",url,"get_config_cliente")
            CertificarResponse(result.body()!!.estado,status)
        } else {
            val status = ApiStatus(result.code(),result.message().toString(),false,"POST","pedidosEnSitioRequest.toString(",url,"get_config_cliente")
            CertificarResponse(emptyList<MessageResponse>(), status)
        }
    }

    /**
     * Same result shape and status handling as getCertificar, sent through the client's
     * getCertificarLiberar call.
     */
    suspend fun getCertificarLiberar(url:String):CertificarResponse= withContext(Dispatchers.IO) {
        val result = apiClientBodega.getCertificarLiberar(url)
        if (result.code() == 200) {
            val status = ApiStatus(result.code(),result.message().toString(),true,"POST","pedidosEnSitioRequest.toString()",url,"get_config_cliente")
            CertificarResponse(result.body()!!.estado,status)
        } else {
            val status = ApiStatus(result.code(),result.message().toString(),false,"POST","pedidosEnSitioRequest.toString(",url,"get_config_cliente")
            CertificarResponse(emptyList<MessageResponse>(), status)
        }
    }

    /**
     * codigo is handed to the client together with the url, and the reply is reduced to its estado
     * list plus status, as in getCertificar.
     */
    suspend fun setCertificadoOrdenCompraBodega(url:String,codigo: CertificarOrdenCompraBodegaRequest): CertificarResponse = withContext(Dispatchers.IO) {
        val result = apiClientBodega.setCertificarOrdenCompra(url,codigo)
        if (result.code() == 200) {
            val status = ApiStatus(result.code(),result.message().toString(),true,"POST","pedidosEnSitioRequest.toString()",url,"get_config_cliente")
            CertificarResponse(result.body()!!.estado,status)
        } else {
            val status = ApiStatus(result.code(),result.message().toString(),false,"POST","pedidosEnSitioRequest.toString(",url,"get_config_cliente")
            CertificarResponse(emptyList<MessageResponse>(), status)
        }
    }

    /**
     * Same flow as setCertificadoOrdenCompraBodega, but the request object is a
     * SetCertificarRequest sent through setCertificarDocumento.
     */
    suspend fun setCertificarDocumento(url:String,codigo: SetCertificarRequest): CertificarResponse = withContext(Dispatchers.IO) {
        val result = apiClientBodega.setCertificarDocumento(url,codigo)
        if (result.code() == 200) {
            val status = ApiStatus(result.code(),result.message().toString(),true,"POST","pedidosEnSitioRequest.toString()",url,"get_config_cliente")
            CertificarResponse(result.body()!!.estado,status)
        } else {
            val status = ApiStatus(result.code(),result.message().toString(),false,"POST","pedidosEnSitioRequest.toString(",url,"get_config_cliente")
            CertificarResponse(emptyList<MessageResponse>(), status)
        }
    }

    /**
     * Sends an OrdenCompraRequest and reuses CertificarResponse for the reply, so success is read
     * from the estado list and ApiStatus just as for the certification calls.
     */
    suspend fun setOrdenCompra(url:String,ordenCompraRequest: OrdenCompraRequest): CertificarResponse = withContext(Dispatchers.IO) {
        val result = apiClientBodega.setOrdenCompra(url,ordenCompraRequest)
        if (result.code() == 200) {
            val status = ApiStatus(result.code(),result.message().toString(),true,"POST","pedidosEnSitioRequest.toString()",url,"get_config_cliente")
            CertificarResponse(result.body()!!.estado,status)
        } else {
            val status = ApiStatus(result.code(),result.message().toString(),false,"POST","pedidosEnSitioRequest.toString(",url,"get_config_cliente")
            CertificarResponse(emptyList<MessageResponse>(), status)
        }
    }

}
