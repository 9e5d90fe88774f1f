/*
 * Connects the inventory screens to a remote service and to local stores. It covers counts and
 * recounts, stock moves, purchase-order certification, stock entries, and lookups of inventory,
 * prices, articles, agencies and reports. Most remote calls read the base URL from the "URLS"
 * config and the current user from UsuarioDTO, unwrapping both with !!, so they throw if either is
 * missing. Counts run in a cycle: getInventoryCount or getInventoryReCount download a count and
 * cache it once; the ...Local, update... and delete... methods work on that cached copy;
 * setInventoryCount or setInventoryReCount send the counted quantities back. Moves and stock
 * entries are stored as header rows plus detail rows linked by an rfv key.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.database.dao.MercaderistaDetalleInventarioDao
import co.jaldenia.abako.abako.abako.data.database.dao.MercaderistaInventarioDao
import co.jaldenia.abako.abako.abako.data.database.dao.MoveDetaiInventoryDao
import co.jaldenia.abako.abako.abako.data.database.dao.MoveInventoryDao
import co.jaldenia.abako.abako.abako.data.database.entity.MercaderistaInventarioEntity
import co.jaldenia.abako.abako.abako.data.database.entity.MoveDetailInventoryEntity
import co.jaldenia.abako.abako.abako.data.database.entity.MoveInventoryEntity
import co.jaldenia.abako.abako.abako.data.model.InformeRequest
import co.jaldenia.abako.abako.abako.data.model.InformeResponse
import co.jaldenia.abako.abako.abako.data.model.MoveDetailsModel
import co.jaldenia.abako.abako.abako.data.model.request.ArticleRequest
import co.jaldenia.abako.abako.abako.data.model.request.CertifyPurchaseOrderRequest
import co.jaldenia.abako.abako.abako.data.model.request.DetalleIngresoInventario
import co.jaldenia.abako.abako.abako.data.model.request.DocumentDayRequest
import co.jaldenia.abako.abako.abako.data.model.request.DocumentDayResponse
import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRequest
import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRespuesta
import co.jaldenia.abako.abako.abako.data.model.request.InventoryCountRequest
import co.jaldenia.abako.abako.abako.data.model.request.InventoryRequest
import co.jaldenia.abako.abako.abako.data.model.request.PriceRequest
import co.jaldenia.abako.abako.abako.data.model.request.toDataBase
import co.jaldenia.abako.abako.abako.data.model.respose.ArticleModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.CertifyPurchaseOrdenResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InventoryModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.PriceModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.Articulos
import co.jaldenia.abako.abako.abako.data.network.apiclient.Geo
import co.jaldenia.abako.abako.abako.data.network.apiclient.Informes
import co.jaldenia.abako.abako.abako.data.network.apiclient.Inventory
import co.jaldenia.abako.abako.abako.data.network.apiclient.Precios
import co.jaldenia.abako.abako.abako.data.network.apiclient.PurchaseOrden
import co.jaldenia.abako.abako.abako.data.network.service.InventoryService
import co.jaldenia.abako.abako.abako.di.ProcessType
import co.jaldenia.abako.abako.abako.domain.model.InventoryCountResponse
import co.jaldenia.abako.abako.abako.domain.model.toDomain
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalleSync
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.data.entities.pedidos.AgenciaListResponse
import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaResponse
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ConteoDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ReConteoDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.models.configApp.Config
import co.jaldenia.abako.abako.mvp.models.entities.DetalleContado
import co.jaldenia.abako.abako.mvp.models.request.InventarioConteoRequest
import co.jaldenia.abako.abako.mvp.models.request.InventoryReCountRequest
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.common.data.old.UsuarioResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject

class InventoryRepository @Inject constructor(
    private val service: InventoryService,
    private val moveInventoryDao: MoveInventoryDao,
    private val moveDetaiInventoryDao: MoveDetaiInventoryDao,
    private val mercaderistaDetalleInventarioDao: MercaderistaDetalleInventarioDao,
    private val mercaderistaInventarioDao: MercaderistaInventarioDao
) {

    /**
     * Downloads the user's pending count and caches it in ConteoDTO. This happens only when the
     * server reports success, the first message id is 1 and there is at least one detail line. The
     * count is stored only if no detail rows exist yet for that count number, so calling again for
     * the same count neither duplicates rows nor overwrites local quantities. In every case the
     * returned object mirrors the server response, whether or not anything was cached.
     */
    suspend fun getInventoryCount(): InventoryCountResponse {
        val conteoDTO = ConteoDTO()
        val configDTO = ConfigDTO()
        val usuarioDTO = UsuarioDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val param: UsuarioResponse? = usuarioDTO.usuario
        val urlInventoryCount = url!!.valor + Inventory.COUNT.endpoint

        val inventoryCountRequest = InventoryCountRequest(
            proceso = ProcessType.GET.name, idPersona = param!!.idPersona
        )

        val response =
            service.getInventoryCount(urlInventoryCount, inventoryCountRequest)

        // inventory starts as a copy of the response, so failed or non-1 replies still reach the
        // caller with their status and messages.
        var inventory = InventoryCountResponse(
            response.id,
            response.conteoPredeterminada,
            response.fecha,
            response.agencia,
            detailsCountModel = response.detailsCountModel.map { it.toDomain() },
            messagesModel = response.messagesModel,
            apiStatus = response.apiStatus,
        )

        if (response.apiStatus.success) {
            if (response.messagesModel.isNotEmpty()) {
                // Only the first message is checked. An empty message list skips caching without
                // error.
                if (response.messagesModel[0].msgId == 1) {
                    inventory = InventoryCountResponse(
                        response.id,
                        response.conteoPredeterminada,
                        response.fecha,
                        response.agencia,
                        detailsCountModel = response.detailsCountModel.map { it.toDomain() },
                        messagesModel = response.messagesModel,
                        apiStatus = response.apiStatus,
                    )
                    if (response.detailsCountModel.isNotEmpty()) {
                        if (conteoDTO.getConteo("Conteo = " + inventory.conteo).detailsCountModel.isEmpty()) {
                            // insertConteo must return a positive local id. Anything else throws
                            // before any detail row is written.
                            val conteoId: Int = conteoDTO.insertConteo(inventory)
                            if (conteoId > 0) {
                                // Each detail line is stored under the local id returned by
                                // insertConteo, not under the server id.
                                for (detalleContado in inventory.detailsCountModel) {
                                    conteoDTO.insertConteoDetalle(detalleContado, conteoId)
                                }
                            } else throw Exception("No se obtuvo id del conteo")
                        }
                    } else {
                        inventory = InventoryCountResponse(
                            response.id,
                            response.conteoPredeterminada,
                            response.fecha,
                            response.agencia,
                            detailsCountModel = response.detailsCountModel.map { it.toDomain() },
                            messagesModel = response.messagesModel,
                            apiStatus = response.apiStatus,
                        )
                    }
                }
            }
        }
        return inventory
    }

    suspend fun getPurchaseOrder(idPedido: Int, ean: String): List<OrdenCompraDetalleSync> {
        // Quotes are doubled so the EAN stays inside the SQL literal
        return DBHelper.getInstance()
            .selectDetalleOC("  WHERE ean = '${ean.replace("'", "''")}' AND idPedidoCompra= $idPedido", 1)
    }

    /**
     * Sends the counted quantities back with process UPD. recount picks the recount endpoint,
     * otherwise the count endpoint is used. Person and agency come from the local employee record
     * rather than UsuarioDTO, and the count id is sent as both id and reCountId. The result
     * mirrors the server reply whatever apiStatus says.
     */
    suspend fun setInventoryCount(conteo: InventoryCountResponse, recount: Boolean): InventoryCountResponse {
        val configDTO = ConfigDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val urlCount = url!!.valor + if (recount) Inventory.RECOUNT.endpoint else Inventory.COUNT.endpoint
        val empleado = App.myDbHelper.recuperarInfoEmpleado()

        val detalle: MutableList<DetalleContado> =
            arrayListOf()
        // Only the article id and counted quantity are sent. A detail with idArticulos 15 and
        // cantContada 3 becomes DetalleContado(15, 3), and its other fields are dropped.
        for (item in conteo.detailsCountModel) {
            detalle.add(DetalleContado(item.idArticulos, item.cantContada))
        }

        val inventoryCountRequest = InventarioConteoRequest().apply {
            this.proceso = ProcessType.UPD.name
            this.id = conteo.id
            this.reCountId = conteo.id
            this.idPersona = empleado.idEmpleado
            this.idAgencia = empleado.idAgencia
            this.detalleContado = detalle
        }


        val response =
            service.setInventoryCount(urlCount, inventoryCountRequest)

        return if (response.apiStatus.success) {
            InventoryCountResponse(
                response.id,
                response.conteoPredeterminada,
                response.fecha,
                response.agencia,
                detailsCountModel = response.detailsCountModel.map { it.toDomain() },
                messagesModel = response.messagesModel,
                apiStatus = response.apiStatus,
            )
        } else {
            InventoryCountResponse(
                response.id,
                response.conteoPredeterminada,
                response.fecha,
                response.agencia,
                detailsCountModel = response.detailsCountModel.map { it.toDomain() },
                messagesModel = response.messagesModel,
                apiStatus = response.apiStatus,
            )
        }
    }

    /**
     * Same flow as setInventoryCount but with the recount request shape. The local id goes as
     * reCountId and the count number (conteo) as reCount, with no agency. With recount false it
     * still posts to the count endpoint.
     */
    suspend fun setInventoryReCount(conteo: InventoryCountResponse, recount: Boolean): InventoryCountResponse {
        val configDTO = ConfigDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val urlCount = url!!.valor + if (recount) Inventory.RECOUNT.endpoint else Inventory.COUNT.endpoint
        val empleado = App.myDbHelper.recuperarInfoEmpleado()

        val detalle: MutableList<DetalleContado> =
            arrayListOf()
        for (item in conteo.detailsCountModel) {
            detalle.add(DetalleContado(item.idArticulos, item.cantContada))
        }

        val inventoryReCountRequest = InventoryReCountRequest().apply {
            this.process = ProcessType.UPD.name
            this.reCountId = conteo.id
            this.personId = empleado.idEmpleado
            this.reCountDetail = detalle
            this.reCount = conteo.conteo
        }

        val response =
            service.setInventoryReCount(urlCount, inventoryReCountRequest)

        return if (response.apiStatus.success) {
            InventoryCountResponse(
                response.id,
                response.conteoPredeterminada,
                response.fecha,
                response.agencia,
                detailsCountModel = response.detailsCountModel.map { it.toDomain() },
                messagesModel = response.messagesModel,
                apiStatus = response.apiStatus,
            )
        } else {
            InventoryCountResponse(
                response.id,
                response.conteoPredeterminada,
                response.fecha,
                response.agencia,
                detailsCountModel = response.detailsCountModel.map { it.toDomain() },
                messagesModel = response.messagesModel,
                apiStatus = response.apiStatus,
            )
        }
    }

    /**
     * Returns the cached count whose Estado is 0, 3 or 4. The condition is passed to ConteoDTO as
     * filter text.
     */
    fun getInventoryCountLocal(): InventoryCountResponse {
        return ConteoDTO().getConteo(" (Estado = 0 or Estado = 3  or Estado = 4)")
    }

    /**
     * idCount is an Int, so the filter text always holds a plain number: 12 gives "Conteo = 12".
     */
    fun getInventoryIdCount(idCount: Int): InventoryCountResponse {
        return ConteoDTO().getConteo("Conteo = $idCount")
    }

    /**
     * Same lookup as getInventoryIdCount, but against the recount store.
     */
    fun getInventoryReIdCount(idCount: Int): InventoryCountResponse {
        return ReConteoDTO().getConteo("Conteo = $idCount")
    }

    fun getCountPending(): Int {
        return ConteoDTO().getCountPending()
    }

    fun getCountRePending(): Int {
        return ReConteoDTO().getCountPending()
    }

    fun deleteCount(count: Int) {
        ConteoDTO().deleteCount(count)
    }

    fun updateCantDetalle(count: Int, id: Int) {
        ConteoDTO().updateCantDetalle(count, id)
    }

    /**
     * recount picks the store that gets the new state: ReConteoDTO for recounts, ConteoDTO
     * otherwise. Both are addressed by id.
     */
    fun updateConteo(estado: Int, id: Int, recount: Boolean) {
        if (recount)
            ReConteoDTO().updateConteo(estado, id)
        else
            ConteoDTO().updateConteo(estado, id)
    }


    /**
     * Recount counterpart of getInventoryCount, with the same caching rules applied to
     * ReConteoDTO. It posts to the recount endpoint through service.getInventoryCount, and the
     * default value comes from recontePredeterminada instead of conteoPredeterminada.
     */
    suspend fun getInventoryReCount(): InventoryCountResponse {
        val conteoDTO = ReConteoDTO()
        val configDTO = ConfigDTO()
        val usuarioDTO = UsuarioDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val param: UsuarioResponse? = usuarioDTO.usuario
        val urlInventoryReCount = url!!.valor + Inventory.RECOUNT.endpoint

        val inventoryReCountRequest = InventoryCountRequest(
            proceso = ProcessType.GET.name, idPersona = param!!.idPersona
        )

        val response =
            service.getInventoryCount(urlInventoryReCount, inventoryReCountRequest)

        var inventory = InventoryCountResponse(
            response.id,
            response.recontePredeterminada,
            response.fecha,
            response.agencia,
            detailsCountModel = response.detailsCountModel.map { it.toDomain() },
            messagesModel = response.messagesModel,
            apiStatus = response.apiStatus,
        )

        if (response.apiStatus.success) {
            if (response.messagesModel.isNotEmpty()) {
                if (response.messagesModel[0].msgId == 1) {
                    inventory = InventoryCountResponse(
                        response.id,
                        response.recontePredeterminada,
                        response.fecha,
                        response.agencia,
                        detailsCountModel = response.detailsCountModel.map { it.toDomain() },
                        messagesModel = response.messagesModel,
                        apiStatus = response.apiStatus,
                    )
                    if (response.detailsCountModel.isNotEmpty()) {
                        // A recount already cached with detail rows is left as it is, so local
                        // quantities survive a repeated download.
                        if (conteoDTO.getConteo("Conteo = " + inventory.conteo).detailsCountModel.isEmpty()) {
                            val conteoId: Int = conteoDTO.insertConteo(inventory)
                            if (conteoId > 0) {
                                for (detalleContado in inventory.detailsCountModel) {
                                    conteoDTO.insertConteoDetalle(detalleContado, conteoId)
                                }
                            } else throw Exception("No se obtuvo id del conteo")
                        }
                    } else {
                        inventory = InventoryCountResponse(
                            response.id,
                            response.recontePredeterminada,
                            response.fecha,
                            response.agencia,
                            detailsCountModel = response.detailsCountModel.map { it.toDomain() },
                            messagesModel = response.messagesModel,
                            apiStatus = response.apiStatus,
                        )
                    }
                }
            }

        }
        return inventory
    }

    /**
     * Same state filter as getInventoryCountLocal (Estado 0, 3 or 4), applied to recounts.
     */
    fun getInventoryReCountLocal(): InventoryCountResponse {
        return ReConteoDTO().getConteo(" (Estado = 0 or Estado = 3 or Estado = 4)")
    }

    fun deleteReCount(count: Int) {
        ReConteoDTO().deleteCount(count)
    }

    fun updateReCantDetalle(count: Int, id: Int) {
        ReConteoDTO().updateCantDetalle(count, id)
    }

    /**
     * Stores only a move header. Its details go in through insertMoveDetail, and getAll joins them
     * back by rfv.
     */
    fun insertMove(moveInventoryEntity: MoveInventoryEntity) {
        moveInventoryDao.insert(moveInventoryEntity)
    }

    /**
     * Builds one MoveDetailsModel per stored move by querying that move's details with its rfv. n
     * moves cost n+1 DAO queries.
     */
    fun getAll(): List<MoveDetailsModel> {
        val listDataModel: MutableList<MoveDetailsModel> = mutableListOf()
        val listMoveInventory = moveInventoryDao.getAll()
        for (entity in listMoveInventory) {
            val listDetail = moveDetaiInventoryDao.getDetail(entity.rfv)
            val nuevoDataModel = MoveDetailsModel(entity, listDetail)
            listDataModel.add(nuevoDataModel)
        }
        return listDataModel
    }

    fun insertMoveDetail(moveDetailInventoryEntity: MoveDetailInventoryEntity) {
        moveDetaiInventoryDao.insert(moveDetailInventoryEntity)
    }

    /**
     * Certifies a purchase order against Empleado.getIpSeleccionada() instead of the "URLS"
     * config. On success, the local encabezadoOC row for that order has estado set to "2", but
     * only when the first estado message has a msgId other than -1. On failure the returned estado
     * list is empty. Errors from the local update are swallowed, so the response is returned even
     * if the row stays unchanged.
     */
    suspend fun setCertifyPurchaseOrder(ertifyPurchaseOrderRequest: CertifyPurchaseOrderRequest): CertifyPurchaseOrdenResponse {
        val responseCertifyOrden = service.setCertifyPurchaseOrder(
            Empleado.getIpSeleccionada() + "/" + PurchaseOrden.CERTIFYORDETPURCHASE.endpoint,
            ertifyPurchaseOrderRequest
        )
        return if (responseCertifyOrden.apiStatus.success) {
            CertifyPurchaseOrdenResponse(
                responseCertifyOrden.estado,
                responseCertifyOrden.apiStatus
            ).apply {
                runCatching {
                    // An empty estado list skips the local update.
                    if (estado.isNotEmpty() && estado[0].msgId != -1) {
                        DBHelper.getInstance().updateData(
                            "estado", "2",
                            "encabezadoOC",
                            " idPedidoCompra= ${ertifyPurchaseOrderRequest.id}"
                        )
                    }
                }
            }
        } else {
            CertifyPurchaseOrdenResponse(
                emptyList(),
                responseCertifyOrden.apiStatus
            )
        }
    }

    /**
     * Requests inventory for the user's own agency; the user's idAgencia is sent as text.
     */
    suspend fun getInventario(): InventoryModelResponse {
        val configDTO = ConfigDTO()
        val usuarioDTO = UsuarioDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val param: UsuarioResponse? = usuarioDTO.usuario
        val urlInventario = url!!.valor + Inventory.GETINVENTARIO.endpoint
        val inventoryRequest = InventoryRequest(
            "2023-10-10", param!!.idAgencia.toString(), param.idPersona, "S"
        )
        return service.getInventario(urlInventario, inventoryRequest)
    }

    /**
     * Same request as getInventario, but for the agency passed in, while the person still comes
     * from the current user.
     */
    suspend fun getInventarioByAgencia(idAgencia: String): InventoryModelResponse {
        val configDTO = ConfigDTO()
        val usuarioDTO = UsuarioDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val param: UsuarioResponse? = usuarioDTO.usuario
        val urlInventario = url!!.valor + Inventory.GETINVENTARIO.endpoint
        val inventoryRequest = InventoryRequest(
            "2023-10-10", idAgencia, param!!.idPersona, "S"
        )
        return service.getInventario(urlInventario, inventoryRequest)
    }

    /**
     * Prices use the same request shape as getInventario, for the user's agency.
     */
    suspend fun getPrecios(): PriceModelResponse {
        val configDTO = ConfigDTO()
        val usuarioDTO = UsuarioDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val param: UsuarioResponse? = usuarioDTO.usuario
        val urlPrecios = url!!.valor + Precios.GETPRECIOS.endpoint
        val priceRequest = PriceRequest(
            "2023-10-10", param!!.idAgencia.toString(), param.idPersona, "S"
        )
        return service.getPrecios(urlPrecios, priceRequest)
    }

    /**
     * Articles for the user's agency, built the same way as the price request.
     */
    suspend fun getArticulos(): ArticleModelResponse {
        val configDTO = ConfigDTO()
        val usuarioDTO = UsuarioDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val param: UsuarioResponse? = usuarioDTO.usuario
        val urlArticulos = url!!.valor + Articulos.GETARTICULOS.endpoint
        val articleRequest = ArticleRequest(
            "2023-10-10", param!!.idAgencia.toString(), param.idPersona, "S"
        )
        return service.getArticulos(urlArticulos, articleRequest)
    }

    /**
     * Same request as getArticulos; only the endpoint and the service method differ.
     */
    suspend fun getArticulosFocalizados(): ArticleModelResponse {
        val configDTO = ConfigDTO()
        val usuarioDTO = UsuarioDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val param: UsuarioResponse? = usuarioDTO.usuario
        val urlArticulos = url!!.valor + Articulos.GETARTICULOSFOCALIZADOS.endpoint
        val articleRequest = ArticleRequest(
            "2023-10-10", param!!.idAgencia.toString(), param.idPersona, "S"
        )
        return service.getArticulosFocalizados(urlArticulos, articleRequest)
    }

    /**
     * Sends a stock entry, then records it locally with status "ENVIADO", today's date, the number
     * of detail lines and a new random UUID as rfv. The local write runs once the call has
     * returned, whatever the response says; if the service call throws, nothing is written. Three
     * detail lines give cantidadArticulos "3".
     */
    suspend fun setIngresoInventario(
        idEmpresa: Int,
        observaciones: String,
        detalle: List<DetalleIngresoInventario>
    ): IngresoInventarioRespuesta {
        val configDTO = ConfigDTO()
        val usuarioDTO = UsuarioDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val param: UsuarioResponse? = usuarioDTO.usuario
        val guid = UUID.randomUUID().toString()
        val currentDate = DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd")
        val urlIngresoInventario = url!!.valor + Articulos.SETINVENTARIO.endpoint
        val ingresoInventarioRequest = IngresoInventarioRequest(
            usuario = param!!.idPersona,
            idEmpresa = idEmpresa,
            observaciones = observaciones,
            detalleIngresoInventario = detalle
        )
        val response = service.setIngresoInventario(urlIngresoInventario, ingresoInventarioRequest)
        // The header and every detail row share the same guid, which keys the rows for one entry
        // together.
        mercaderistaInventarioDao.insertList(
            MercaderistaInventarioEntity(
                idEmpresa = idEmpresa,
                estado = "ENVIADO",
                fecha = currentDate,
                cantidadArticulos = "${detalle.size}",
                rfv = guid
            )
        )
        mercaderistaDetalleInventarioDao.insertList(
            detalle.map { it.toDataBase(rfv = guid) }
        )
        return response
    }

    /**
     * The company id is added as a last path segment: 7 gives the endpoint followed by "/7". Only
     * the config is read.
     */
    suspend fun getArticulosInventario(idEmpresa: Int): ArticleModelResponse {
        val configDTO = ConfigDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val urlArticulos =
            url!!.valor + Articulos.GETARTICULOSINVENTARIOS.endpoint + "/$idEmpresa"
        return service.getArticulosInventarios(urlArticulos)
    }

    /**
     * The user's idPersona is added as a path segment of the start/close-day endpoint.
     */
    suspend fun getIniciarCerrarDia(): IniciarCerrarDiaResponse {
        val configDTO = ConfigDTO()
        val usuarioDTO = UsuarioDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val usuario: UsuarioResponse? = usuarioDTO.usuario
        val urlInicioCierreDia =
            url!!.valor + Geo.INICIOCIERREDIA.endpoint + "/${usuario!!.idPersona}"
        return service.getIniciarCerrarDia(urlInicioCierreDia)
    }

    /**
     * Needs only the config, not a logged-in user.
     */
    suspend fun getAgencias(): AgenciaListResponse {
        val configDTO = ConfigDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val urlAgencias = url!!.valor + Inventory.AGENCIAS.endpoint
        return service.getAgencias(urlAgencias)
    }

    /**
     * Sends today's date from obtenerFechaActual, in yyyy-MM-dd form for the America/Bogota zone,
     * together with the user's id.
     */
    suspend fun getDocumentosDiaActual(): DocumentDayResponse {
        val configDTO = ConfigDTO()
        val usuarioDTO = UsuarioDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val param: UsuarioResponse? = usuarioDTO.usuario
        val urlDocumentos = url!!.valor + Informes.GETDOCUMENTDAY.endpoint
        val informeRequest = DocumentDayRequest(
            obtenerFechaActual(), param!!.idPersona
        )
        return service.getDocumentosDiaActual(urlDocumentos, informeRequest)
    }

    /**
     * Asks for a report by report id and query id on behalf of the current user. Callers that
     * leave out idInforme get the default.
     */
    suspend fun getInforme(idConsulta: String, idInforme: Int = 39): InformeResponse {
        val configDTO = ConfigDTO()
        val usuarioDTO = UsuarioDTO()
        val url: Config? = configDTO.getConfig("URLS")
        val param: UsuarioResponse? = usuarioDTO.usuario
        val urlDocumentos = url!!.valor + Informes.GETINFORME.endpoint
        val informeRequest = InformeRequest(
            idInforme = idInforme,
            idConsulta = idConsulta,
            idPersona = param!!.idPersona
        )
        return service.getInfome(urlDocumentos, informeRequest)
    }

}

/**
 * Returns today's date as yyyy-MM-dd in the America/Bogota zone, so near midnight it can differ
 * from the device's local date. A new formatter is made on every call, so no SimpleDateFormat
 * instance is shared between callers.
 */
fun obtenerFechaActual(): String {
    // Crear una instancia de SimpleDateFormat con el formato deseado
    val formato = SimpleDateFormat("yyyy-MM-dd")

    // Establecer la zona horaria a "America/Bogota"
    formato.timeZone = TimeZone.getTimeZone("America/Bogota")

    // Obtener la fecha actual y formatearla según la zona horaria
    return formato.format(Date())
}
