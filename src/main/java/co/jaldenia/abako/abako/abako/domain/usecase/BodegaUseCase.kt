/*
 * Exposes warehouse certification, purchase-order, provider and provider-article operations as
 * suspend functions, each delegating one call to the injected BodegaRepository and returning its
 * result unchanged. Every method moves the repository call onto Dispatchers.IO with withContext,
 * so a caller may invoke it from the main dispatcher. No state is kept between calls, no call
 * order is enforced, and repository exceptions reach the caller.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.abako.data.model.request.CertificarOrdenCompraBodegaRequest
import co.jaldenia.abako.abako.abako.data.model.respose.GetCertificarResponse
import co.jaldenia.abako.abako.abako.data.model.respose.SetCertificarRequest
import co.jaldenia.abako.abako.abako.data.repository.BodegaRepository
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorResponse
import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraCertificarResponse
import co.jaldenia.abako.abako.data.entities.bodega.ProveedoresResponse
import co.jaldenia.abako.abako.data.entities.taller.OrdenCompraRequest

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository is the only dependency, supplied by constructor injection and shared by every
 * method.
 */
class BodegaUseCase @Inject constructor(private val repository: BodegaRepository) {

    /**
     * The caller suspends until the repository returns; the result comes back on the caller's own
     * dispatcher.
     */
    suspend fun setCerticarOrdenBodega (codigo : CertificarOrdenCompraBodegaRequest) : CertificarResponse
    = withContext(Dispatchers.IO) {
        repository.setCertificarOrdenCompraBodega(codigo)
    }

    suspend fun setCertificarDocumento (codigo : SetCertificarRequest) : CertificarResponse
    = withContext(Dispatchers.IO) {
        repository.setCertificarDocumento(codigo)
    }

    suspend fun setOrdenCompra (ordenCompraRequest : OrdenCompraRequest) : CertificarResponse
    = withContext(Dispatchers.IO) {
        repository.setOrdenCompra(ordenCompraRequest)
    }

    /**
     * numeroOrden is forwarded without checks, so an empty string reaches the repository as is.
     */
    suspend fun getOrdenCompraCertificar (numeroOrden : String) : OrdenCompraCertificarResponse
    = withContext(Dispatchers.IO) {
        repository.getOrdenCompraCertificar(numeroOrden)
    }

    suspend fun getFacturaVentaCertificar (numeroOrden : String) : GetCertificarResponse
    = withContext(Dispatchers.IO) {
        repository.getFacturaVentaCertificar(numeroOrden)
    }

    suspend fun getEntregaCertificar (numeroOrden : String) : GetCertificarResponse
    = withContext(Dispatchers.IO) {
        repository.getEntregaCertificar(numeroOrden)
    }

    /**
     * tipo is passed through unchanged; its accepted values are decided by the repository.
     */
    suspend fun getCertificar (numeroOrden : String, tipo : String) : CertificarResponse
    = withContext(Dispatchers.IO) {
        repository.getCertificar(numeroOrden,tipo)
    }

    suspend fun getCertificarLiberar (numeroOrden : String, tipoDoc : String) : CertificarResponse
    = withContext(Dispatchers.IO) {
        repository.getCertificarLiberar(numeroOrden, tipoDoc)
    }

    /**
     * Takes no filter and returns whatever list getProveedores yields.
     */
    suspend fun getProveedor (): ProveedoresResponse
    = withContext(Dispatchers.IO) {
        repository.getProveedores()
    }

    suspend fun getArticulosProveedores (idProveedor : String): ArticulosProveedorResponse
    = withContext(Dispatchers.IO) {
        repository.getArticulosProveedores(idProveedor)
    }
}
