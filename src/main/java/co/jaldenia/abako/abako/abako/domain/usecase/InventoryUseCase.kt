/*
 * Connects the UI to InventoryRepository for inventory counts and recounts, purchase orders, stock
 * moves, and downloads of stock, prices, articles, daily documents and day open/close state. Count
 * and recount calls share the same method shapes, and a recount flag picks which repository call
 * runs. Download methods fetch from the repository. Only when apiStatus.code is 200 do private
 * helpers rewrite local tables through App.myDbHelper, App.abakoHelper and the sync DTOs, then
 * record a sync marker with upsertSincronizar. The helpers run on Dispatchers.IO and mostly turn
 * failures into a false result or swallow them instead of throwing.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.database.entity.MoveDetailInventoryEntity
import co.jaldenia.abako.abako.abako.data.database.entity.MoveInventoryEntity
import co.jaldenia.abako.abako.abako.data.model.InformSyncWrapper
import co.jaldenia.abako.abako.abako.data.model.InformSyncWrapper40
import co.jaldenia.abako.abako.abako.data.model.MoveDetailsModel
import co.jaldenia.abako.abako.abako.data.model.request.CertifyPurchaseOrderRequest
import co.jaldenia.abako.abako.abako.data.model.request.DetalleIngresoInventario
import co.jaldenia.abako.abako.abako.data.model.request.DocumentDayResponse
import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRespuesta
import co.jaldenia.abako.abako.abako.data.model.respose.ArticleModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.CertifyPurchaseOrdenResponse
import co.jaldenia.abako.abako.abako.data.model.respose.FocalizadosModel
import co.jaldenia.abako.abako.abako.data.model.respose.InventoryModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.PriceModelResponse
import co.jaldenia.abako.abako.abako.data.repository.InventoryRepository
import co.jaldenia.abako.abako.abako.domain.model.InventoryCountResponse
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalleSync
import co.jaldenia.abako.abako.data.entities.pedidos.AgenciaListResponse
import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaResponse
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.AtributoSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.CategoriaSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.FocalizadoSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.InventarioSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.LineaSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ListaPrecioDTO
import co.jaldenia.abako.abako.mvp.databases.dto.MarcaSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.PrecioSyncDTO

import com.google.gson.GsonBuilder

import java.text.DateFormat

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.XML
import co.jaldenia.abako.abako.PROCESO_ARTICULOS
import co.jaldenia.abako.abako.PROCESO_ARTICULOS_FOCALIZADOS
import co.jaldenia.abako.abako.PROCESO_DOCUMENTOS_ACTUAL
import co.jaldenia.abako.abako.PROCESO_INICIO_CIERRE
import co.jaldenia.abako.abako.PROCESO_INVENTARIOS

/**
 * Keeps no state besides the injected repository, so each call stands alone; local writes go
 * through the repository, App.myDbHelper, App.abakoHelper and the sync DTOs.
 */
class InventoryUseCase @Inject constructor(
    private val repository: InventoryRepository
) {

    /**
     * Copies every field of the repository result into a newly constructed InventoryCountResponse
     * rather than returning the repository's instance.
     */
    suspend fun getInventoryCount(): InventoryCountResponse {
        val result = repository.getInventoryCount()
        return InventoryCountResponse(
            id = result.id,
            conteo = result.conteo,
            fecha = result.fecha,
            agencia = result.agencia,
            detailsCountModel = result.detailsCountModel,
            messagesModel = result.messagesModel,
            apiStatus = result.apiStatus
        )
    }

    suspend fun getPurchaseOrder(idPedido: Int, ean: String): List<OrdenCompraDetalleSync> {
        return repository.getPurchaseOrder(idPedido, ean)
    }

    /**
     * A false recount sends the data through setInventoryCount and a true one through
     * setInventoryReCount; the flag is passed on as well, and the reply is copied field by field
     * as in getInventoryCount.
     */
    suspend fun setInventoryCount(
        inventoryCountResponse: InventoryCountResponse,
        recount: Boolean
    ): InventoryCountResponse {
        val result = if (!recount)
            repository.setInventoryCount(inventoryCountResponse, recount)
        else
            repository.setInventoryReCount(inventoryCountResponse, recount)
        return InventoryCountResponse(
            id = result.id,
            conteo = result.conteo,
            fecha = result.fecha,
            agencia = result.agencia,
            detailsCountModel = result.detailsCountModel,
            messagesModel = result.messagesModel,
            apiStatus = result.apiStatus
        )
    }

    fun getInventoryCountLocal(): InventoryCountResponse {
        return repository.getInventoryCountLocal()
    }

    fun getInventoryReCountLocal(): InventoryCountResponse {
        return repository.getInventoryReCountLocal()
    }

    /**
     * Same flag rule as setInventoryCount: false reads the count store by id, true reads the
     * recount store.
     */
    fun getInventoryIdCount(idCount: Int, recount: Boolean): InventoryCountResponse {
        return if (!recount)
            repository.getInventoryIdCount(idCount)
        else repository.getInventoryReIdCount(idCount)
    }

    /**
     * Returns the pending number from the count or recount store depending on recount.
     */
    fun getCountPending(recount: Boolean): Int {
        return if (!recount)
            repository.getCountPending()
        else repository.getCountRePending()
    }

    fun deleteCount(count: Int) {
        repository.deleteCount(count)
    }

    fun deleteReCount(count: Int) {
        repository.deleteReCount(count)
    }

    /**
     * Unlike updateConteo, which hands recount down to the repository, this picks between two
     * repository methods; updateReCantDetalle below reaches the recount branch directly.
     */
    fun updateCantDetalle(count: Int, id: Int, recount: Boolean) {
        if (!recount)
            repository.updateCantDetalle(count, id)
        else repository.updateReCantDetalle(count, id)
    }

    fun updateConteo(estado: Int, id: Int, recount: Boolean) {
        repository.updateConteo(estado, id, recount)
    }

    fun updateReCantDetalle(count: Int, id: Int) {
        repository.updateReCantDetalle(count, id)
    }

    suspend fun getInventoryReCount(): InventoryCountResponse {
        val result = repository.getInventoryReCount()
        return InventoryCountResponse(
            id = result.id,
            conteo = result.conteo,
            fecha = result.fecha,
            agencia = result.agencia,
            detailsCountModel = result.detailsCountModel,
            messagesModel = result.messagesModel,
            apiStatus = result.apiStatus
        )
    }

    fun insertMove(moveInventoryEntity: MoveInventoryEntity) {
        repository.insertMove(moveInventoryEntity)
    }

    fun getAll(): List<MoveDetailsModel> {
        return repository.getAll()
    }

    fun insertMoveDetail(moveDetailInventoryEntity: MoveDetailInventoryEntity) {
        repository.insertMoveDetail(moveDetailInventoryEntity)
    }

    /**
     * Builds the response from only apiStatus and estado of the repository reply.
     */
    suspend fun setCertifyPurchaseOrder(certifyPurchaseOrderRequest: CertifyPurchaseOrderRequest): CertifyPurchaseOrdenResponse {
        val result = repository.setCertifyPurchaseOrder(certifyPurchaseOrderRequest)
        return CertifyPurchaseOrdenResponse(
            apiStatus = result.apiStatus,
            estado = result.estado
        )
    }

    /**
     * The local InventarioSync table is replaced only on a 200 status. The helper's Boolean is
     * discarded, so the caller gets the server response even if the local write fails.
     */
    suspend fun getInventario(): InventoryModelResponse {
        val result = repository.getInventario()
        if (result.apiStatus.code == 200) {
            validResInventariosPed(result)
        }
        return result
    }

    /**
     * Same flow as getInventario, but fetched with the given agency id.
     */
    suspend fun getInventarioByAgencia(idAgencia: String): InventoryModelResponse {
        val result = repository.getInventarioByAgencia(idAgencia)
        if (result.apiStatus.code == 200) {
            validResInventariosPed(result)
        }
        return result
    }

    /**
     * On 200, prices and price lists are rewritten locally; the repository response is returned in
     * every case.
     */
    suspend fun getPrecios(): PriceModelResponse {
        val result = repository.getPrecios()
        if (result.apiStatus.code == 200) validResPreciosPed(result)
        return result
    }


    suspend fun getArticulos(): ArticleModelResponse {
        val result = repository.getArticulos()
        if (result.apiStatus.code == 200) validResArticuloPed(result)
        return result
    }

    /**
     * isFocalizado=true skips deleteArt, so existing articles stay, and when the reply has no
     * focalized rows the helper builds them from the articles.
     */
    suspend fun getArticulosFocalizados(): ArticleModelResponse {
        val result = repository.getArticulosFocalizados()
        if (result.apiStatus.code == 200) validResArticuloPed(result, isFocalizado = true)
        return result
    }

    suspend fun setIngresoInventario(
        idEmpresa: Int,
        observaciones: String,
        detalle: List<DetalleIngresoInventario>
    ): IngresoInventarioRespuesta {
        val result = repository.setIngresoInventario(idEmpresa, observaciones, detalle)
        result.apiStatus.code
        return result
    }

    /**
     * Passes isMercaderista=true, so articles go through the mercaderias upsert tagged with
     * idEmpresa as text, and no deleteArt happens.
     */
    suspend fun getArticulosInventarios(idEmpresa: Int): ArticleModelResponse {
        val result = repository.getArticulosInventario(idEmpresa)
        if (result.apiStatus.code == 200) validResArticuloPed(result, true, idEmpresa)
        return result
    }

    /**
     * Returns the raw day-documents reply without touching local tables; getDocumentosDiaActual
     * below is the variant that persists it.
     */
    suspend fun getDocumentosDiaActualValidacion(): DocumentDayResponse = withContext(Dispatchers.IO) {
        repository.getDocumentosDiaActual()
    }

    /**
     * Returns false for any non-200 status; on 200 the result is that of validResDocumentPedApi,
     * which is true on every path.
     */
    suspend fun getDocumentosDiaActual(): Boolean = withContext(Dispatchers.IO) {

        val resultado = repository.getDocumentosDiaActual()
        if (resultado.apiStatus.code == 200) return@withContext validResDocumentPedApi(resultado)
        return@withContext false
    }

    suspend fun getIniciarCerrarDiaRespose(): IniciarCerrarDiaResponse = withContext(Dispatchers.IO) {

        return@withContext repository.getIniciarCerrarDia()
    }

    /**
     * Returns false on a non-200 status; otherwise true only when both the local insert and the
     * marker update in validInicioCierre succeed.
     */
    suspend fun getIniciarCerrarDia(): Boolean = withContext(Dispatchers.IO) {

        val resultado = repository.getIniciarCerrarDia()
        if (resultado.apiStatus.code != 200) return@withContext false
        return@withContext validInicioCierre(resultado)
    }

    suspend fun getAgencias(): AgenciaListResponse = withContext(Dispatchers.IO) {

        return@withContext repository.getAgencias()
    }

    /**
     * Deletes from cierre_inicio_dia, inserts the new record, and returns the result of the "IC"
     * marker update; a failed insert returns false without the marker.
     */
    private suspend fun validInicioCierre(response: IniciarCerrarDiaResponse): Boolean =
        withContext(Dispatchers.IO) {
            App.myDbHelper.deleteData("", "cierre_inicio_dia")
            App.myDbHelper.insertInicioCierreDia(response.iniciarCerrarDia) &&
                App.myDbHelper.upsertSincronizar(PROCESO_INICIO_CIERRE)
        }

    /**
     * On 200, the XML report is converted to JSON with org.json and mapped to InformSyncWrapper
     * with Gson using full date formats, and the method returns true. A malformed payload throws
     * from XML.toJSONObject or fromJson rather than returning false.
     */
    suspend fun getInforme(idConsulta: String): Boolean =
        withContext(Dispatchers.IO) {
            val response = repository.getInforme(idConsulta)

            if (response.apiStatus.code == 200) {

                val json = XML.toJSONObject(response.xmlInforme)

                val jsonString = json.toString();

                val gson = GsonBuilder()
                    .setDateFormat(DateFormat.FULL, DateFormat.FULL)
                    .create();

                val invForm: InformSyncWrapper =
                    gson.fromJson(jsonString, InformSyncWrapper::class.java);
                println(jsonString)

                return@withContext true

            } else {
                return@withContext false
            }
        }

    /**
     * Requests the report with 40 as the second argument and maps it to InformSyncWrapper40 the
     * same way. On a non-200 status it returns a default-constructed wrapper instead of null, so
     * callers must judge success by its content.
     */
    suspend fun getInformeMercaderista(idConsulta: String): InformSyncWrapper40 =
        withContext(Dispatchers.IO) {
            val response = repository.getInforme(idConsulta, 40)

            if (response.apiStatus.code == 200) {

                val json = XML.toJSONObject(response.xmlInforme)

                val jsonString = json.toString();

                val gson = GsonBuilder()
                    .setDateFormat(DateFormat.FULL, DateFormat.FULL)
                    .create();

                val result: InformSyncWrapper40 =
                    gson.fromJson(jsonString, InformSyncWrapper40::class.java);

                return@withContext result

            } else {
                return@withContext InformSyncWrapper40()
            }
        }

    /**
     * Clears InventarioSync before inserting, so the table ends up holding only this reply's rows;
     * the returned Boolean comes from the marker update alone.
     */
    private suspend fun validResInventariosPed(inventarioResponse: InventoryModelResponse): Boolean =
        withContext(Dispatchers.IO) {
            App.abakoHelper.clearTable("InventarioSync");
            inventarioResponse.inventarios.forEach { inventario ->
                val mensaje = kotlin.runCatching {
                    val inventarioSyncDTO = InventarioSyncDTO()
                    inventarioSyncDTO.upsertInventarioApi(inventario);
                }.onFailure { error ->
                    error.message;
                }
            }

            App.myDbHelper.upsertSincronizar(PROCESO_INVENTARIOS)
        }

    /**
     * isMercaderista selects the mercaderias upsert keyed by idEmpresa; otherwise isFocalizado
     * decides whether the article table is wiped first. Any exception in the sequence is printed
     * and yields false, and whatever was already written stays in place.
     */
    private suspend fun validResArticuloPed(
        articuloResponse: ArticleModelResponse, isMercaderista: Boolean = false,
        idEmpresa: Int = 0, isFocalizado: Boolean = false
    ): Boolean =
        withContext(Dispatchers.IO) {
            try {
                if (isMercaderista) ArticuloSyncDTO().upsertArticuloAllApiMercaderias(
                    articuloResponse.articulos.toMutableList(), idEmpresa.toString()
                )
                else {
                    // A full article download deletes all articles before the upsert, so articles
                    // absent from the reply disappear; a focalized download only adds or updates.
                    if (!isFocalizado) {
                        ArticuloSyncDTO().deleteArt()
                    }

                    ArticuloSyncDTO().upsertArticuloAllApi(articuloResponse.articulos.toMutableList());
                }

                // Lines, categories and attributes are upserted one by one and never cleared, so
                // entries missing from the reply stay in the local tables.
                if (!articuloResponse.lineas.isNullOrEmpty()) {
                    articuloResponse.lineas.forEach { linea ->
                        LineaSyncDTO().upsertLineaApi(linea);
                    }
                }

                if (!articuloResponse.categorias.isNullOrEmpty()) {
                    articuloResponse.categorias?.forEach { categoria ->
                        CategoriaSyncDTO().upsertCategoriaApi(categoria);
                    }
                }

                if (!articuloResponse.atributos.isNullOrEmpty()) {
                    articuloResponse.atributos.forEach { atributo ->
                        AtributoSyncDTO().upsertAtributoApi(atributo);
                    }
                }

                // When the reply carries focalized rows, both focalized stores are emptied and
                // refilled, and the articles are then upserted a second time.
                if (!articuloResponse.focalizados.isNullOrEmpty()) {
                    App.myDbHelper.deleteFocalizadosSync()
                    FocalizadoSyncDTO().delete()
                    App.myDbHelper.insertArticuloFocalizadosSyncsApi(articuloResponse.focalizados)
                    articuloResponse.focalizados.forEach { focalizado ->
                        FocalizadoSyncDTO().insertFocalizadoApi(focalizado);
                    }

                    ArticuloSyncDTO().upsertArticuloAllApi(articuloResponse.articulos.toMutableList());
                }

                // For a focalized download with no focalized rows but some articles, each article
                // becomes a focalized row with idEmp 0 and cntd 0. For example, articles with
                // idArt 5 and 9 produce two rows with idArt 5.0 and 9.0 after the old rows are
                // deleted.
                if (isFocalizado) {
                    if (articuloResponse.focalizados.isEmpty() && articuloResponse.articulos.isNotEmpty()) {
                        FocalizadoSyncDTO().delete()
                        articuloResponse.articulos.forEach { articulo ->
                            val focalizado = FocalizadosModel()
                            focalizado.idEmp = 0.0;
                            focalizado.cntd = 0.0;
                            focalizado.idArt = articulo.idArt.toDouble();
                            FocalizadoSyncDTO().insertFocalizadoApi(focalizado);
                        }
                    }
                }

                // The "AR" ("ARF" when focalized) marker is updated only when the brand upsert succeeds. If that upsert
                // returns false, the method still returns true.
                val result = MarcaSyncDTO().upsertMarcaAllApi(articuloResponse.marcas)
                if (result) return@withContext App.myDbHelper.upsertSincronizar(if (isFocalizado) PROCESO_ARTICULOS_FOCALIZADOS else PROCESO_ARTICULOS)
                return@withContext true;
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext false;
            }
        }

    /**
     * Both price tables are cleared before refilling, so a reply with empty lists leaves them
     * empty.
     */
    private suspend fun validResPreciosPed(preciosResponse: PriceModelResponse): Boolean =
        withContext(Dispatchers.IO) {
            App.abakoHelper.clearTable("PrecioSync")
            App.abakoHelper.clearTable("ListaPrecioSync");
            preciosResponse.listaPrecios.forEach { listaPrecio ->
                // Insert into ListaPrecioSync table
                ListaPrecioDTO().upsertListaPrecioApi(listaPrecio);
            };

            // List prices are upserted row by row, but detail prices go in one bulk call whose
            // result decides the outcome: "PR" is recorded only when it returns true, otherwise
            // the method returns false.
            val precioVal = PrecioSyncDTO().upsertPrecioAllApi(preciosResponse.detallePrecios.toMutableList());
            if (precioVal) {
                return@withContext App.myDbHelper.upsertSincronizar("PR")
            }
            return@withContext false
        }

    /**
     * Stores the day's order headers, each with its matching details, as local documents. It
     * returns true on every path, including when individual headers fail to store.
     */
    private fun validResDocumentPedApi(doc: DocumentDayResponse): Boolean {
        // With no headers it returns true at once, without writing the PROCESO_DOCUMENTOS_ACTUAL
        // marker or any novedades.
        if (doc.encabezadoPedido.isNullOrEmpty()) return true
        doc.encabezadoPedido.forEach {
            try {
                // Details are matched to a header by idpd; a detail with a null idpd throws inside
                // the outer try, which silently skips this header. Each matched detail gets the
                // list price id of the header's client, looked up by idEmp.
                var dll = doc.detallePedido.filter { s -> s.idpd!! == it.idpd }.toMutableList()
                val idLp = ClienteDTO().getIdLp(it.idEmp)
                dll.forEachIndexed { i, det ->
                    dll[i].lp = idLp
                    dll[i].descu = det.descu
                }
                it.dll = dll.toMutableList()
                var documentDTO = DocumentDTO()
                try {
                    documentDTO.db.writableDatabase.beginTransaction()
                    // idDocument is parsed from ped, so a null or non-numeric ped throws and the
                    // header is not stored. The server id moves to idExterno (0 when null), id is
                    // reset to 0, and tipoDoc is set to 1 for every header.
                    it.idDocument = it.ped!!.toInt()
                    it.idExterno = it.id ?: 0
                    it.id = 0
                    it.tipoDoc = 1
                    val documentoDocument = documentDTO.upsetDocumentApi(it)
                } catch (ex : Exception){
                    ex.message
                } finally {
                    // endTransaction sits in finally so the transaction begun above is closed even
                    // when the upsert throws.
                    documentDTO.db.writableDatabase.endTransaction()
                }


            } catch (ex: Exception) {
            }
        }
        // The marker and the novedades insert run after the loop whatever happened to individual
        // headers; novedades are inserted only when the list is non-empty.
        App.myDbHelper.upsertSincronizar(PROCESO_DOCUMENTOS_ACTUAL)
        if (!doc.novedades.isNullOrEmpty()) App.myDbHelper.insertNovedadCreadaServicio(doc.novedades)
        return true
    }
}
