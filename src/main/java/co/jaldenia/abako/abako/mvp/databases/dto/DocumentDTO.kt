/*
 * Stores and reads sales documents in local SQLite tables: a Document header row, its Item lines
 * and its ErrorDocument messages. Item lines come in three kinds: normal lines, change lines
 * marked IsChange = 1, and offer lines marked Sx = 1. The insert methods validate a request, write
 * the header, read its new Id back with MAX(Id), write each kind of line in one multi-row INSERT,
 * and then mark the current transaction successful, so the caller must already hold a transaction
 * on the writable database and end it afterwards. The upsert methods normalize dates and insert
 * only when no row shares IdDocument or Rfv. Reads rebuild PedidoRequest objects from column
 * positions, taking items from ItemDTO and client data from ClienteDTO and ContactoDTO.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import android.database.Cursor
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.request.ChangeF000Request
import co.jaldenia.abako.abako.abako.data.model.request.EncabezadoPedido
import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.data.entities.cartera.ContactoSync
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.abako.mvp.models.configApp.Negocio
import co.jaldenia.abako.abako.mvp.models.request.PedidoEditRequest
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.mvp.models.request.toDetalle
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.data.ErrorPedido
import co.jaldenia.abako.abako.utils.DateTimeUtils
import java.util.Date

/**
 * Keeps no state of its own apart from the shared helper and one ItemDTO, so a new instance can be
 * created at each use.
 */
class DocumentDTO {

    /**
     * Document, Item, ItemPendiente and ErrorDocument are reached through this helper, while the
     * facturacion row of Consecutivo is updated through App.myDbHelper.
     */
    internal val db: DatabaseHelper = App.abakoHelper
    /**
     * Used only by the read methods to load the lines of each document.
     */
    private val itemDTO = ItemDTO()

    /**
     * Returns how many Document rows match, or how many distinct companies they hold. For rows
     * with IdEmpresa 5, 5 and 7, the default DISTINCT count gives 2 and isDistinct = false gives
     * 3. Returns 0 when the query yields no row.
     */
    fun countDocument(condition: String = "", isDistinct: Boolean = true): Int {

        val distinct = if (isDistinct) "DISTINCT" else ""

        // condition is raw SQL without the WHERE keyword, for example "Id = 4".
        val where = if (condition.isNotEmpty()) "Where  $condition" else ""

        val cursor: Cursor? =
            db.readableDatabase.rawQuery("SELECT COUNT($distinct IdEmpresa) AS cantDocs FROM Document $where", null)

        if (cursor != null && cursor.moveToFirst()) {
            val response = cursor.getInt(0)
            cursor.close()
            return response
        }

        cursor?.close()
        return 0

    }

    /**
     * Replaces the Obs text of one document. It first checks that the row exists and throws if it
     * does not, so a false result means only that the update touched no row.
     */
    fun updateObs(obs: String, id: Int): Boolean {

        val condition = "Id = $id"

        // Uses a non-distinct count, so any row with this Id and a non-null IdEmpresa counts as
        // found.
        if (countDocument(condition, false) == 0) {
            throw  Exception("No se encontro el documento")
        }

        val contentValues = ContentValues().apply {
            put("Obs", obs)
        }

        val response = db.writableDatabase.update("Document", contentValues, "Id = $id", null)

        return response > 0
    }


    /**
     * Sets the IdDocument of the row with the given Id. Before that, it sets the facturacion
     * consecutive to idresta, and that write happens before the document update runs.
     */
    fun updateNumerFactura(idDocument: Int, id: Int, idresta: Int): Boolean {

        val condition = "Id = $id"

        if (countDocument(condition, false) == 0) {
            throw  Exception("No se encontro el documento")
        }

        val contentValues = ContentValues().apply {
            put("IdDocument", idDocument)
        }

        // This runs even if the following document update changes no row.
        App.myDbHelper.writableDatabase.execSQL("UPDATE Consecutivo SET Consecutivo = $idresta WHERE Tipo = 'facturacion'")

        val response = db.writableDatabase.update("Document", contentValues, "Id = $id", null)

        return response > 0
    }

    /**
     * Returns every matching document as a PedidoRequest with its lines and client data, or null
     * rather than an empty list when nothing matches. condition is appended raw after the company
     * filter, so it must begin with AND when idEmpresa > 0. For example, idEmpresa 5 with "AND
     * Estado = 0" gives "... Where IdEmpresa = 5 AND Estado = 0 ORDER BY Id DESC". With idEmpresa
     * 0, the condition must not begin with AND.
     */
    fun getDocuments(idEmpresa: Int = 0, condition: String = "", order: String = "ORDER BY Id DESC", limit: String = ""): List<PedidoRequest>? {

        val where = if (idEmpresa > 0 || condition.isNotEmpty()) "Where" else ""

        val idEmp = if (idEmpresa > 0) "IdEmpresa = $idEmpresa" else ""

        val cursor = db.readableDatabase.rawQuery("SELECT * FROM Document $where $idEmp $condition $order $limit", null)

        if (cursor != null && cursor.moveToFirst()) {

            val pedidoList = ArrayList<PedidoRequest>()

            do {

                // Column 2 is IdEmpresa and column 6 is Cnt. Both lookups run once per row, before
                // the PedidoRequest is built.
                val resultDetalleCliente: Cliente? = ClienteDTO().getCliente(cursor.getInt(2))
                val resultDetalleSucursal: ContactoSync? = ContactoDTO().getContact(cursor.getInt(2), cursor.getInt(6))
                val pedido = PedidoRequest().apply {
                    // Every column below is read by position, so this mapping depends on the
                    // column order of the Document table. Columns 21 and 22 are skipped.
                    id = cursor.getInt(0)
                    idDocument = cursor.getInt(1)
                    this.idEmp = cursor.getInt(2)
                    tp = cursor.getString(3)
                    otDcto = cursor.getDouble(4)
                    obs = cursor.getString(5)
                    cnt = cursor.getInt(6)
                    usr = cursor.getInt(7)
                    dir = cursor.getInt(8)
                    fcent = cursor.getString(9)
                    fc = cursor.getString(10)
                    fe = cursor.getString(11)
                    agn = cursor.getString(12)
                    lon = cursor.getDouble(13)
                    lat = cursor.getDouble(14)
                    rfv = cursor.getString(15)
                    tipoDoc = cursor.getInt(16)
                    estado = cursor.getInt(17)
                    vrTotal = cursor.getDouble(18)
                    pfj = cursor.getString(19)
                    idExterno = cursor.getInt(20)
                    idPedido = cursor.getInt(23)
                    isCarteraForma = cursor.getInt(24)
                    // id here is the receiver's id, assigned above, so the three item lookups must
                    // stay after that assignment. Normal lines exclude both change rows and offer
                    // rows.
                    dll = itemDTO.getItems(id, "AND (IsChange = 0 OR IsChange IS NULL) AND (Sx = 0 OR Sx IS NULL)")
                    dllCmb = itemDTO.getItemsCambios(id, "AND IsChange = 1 ")
                    // Offer lines are the rows written with Sx = 1 by insertDocument, converted
                    // into offer details.
                    val itemsOfertas = itemDTO.getItemsOfertasArticulos(this.id, "AND Sx =1")
                    detalleOfertasVirtuales = itemsOfertas?.map { it.toDetalle() } ?: listOf()
                    nombreCli = resultDetalleSucursal?.nmbr ?: ""
                    nombreC = resultDetalleCliente?.nombreComun
                    dirName = resultDetalleSucursal?.dir ?: ""
                    phoneCli = resultDetalleSucursal?.tel
                    nitCC = resultDetalleCliente?.identificacion
                    // Every loaded document starts out checked.
                    isChecked = true
                }


                pedidoList.add(pedido)

            } while (cursor.moveToNext())

            cursor.close()

            return pedidoList

        }

        cursor?.close()

        return null
    }

    /**
     * Loads one document with its three kinds of lines. With id > 0 it loads that row; with the
     * default 0 it loads the row with the highest Id. Returns null when no row exists. Unlike
     * getDocuments, it does not fill client or contact names.
     */
    fun getNewDocument(id: Int = 0): PedidoRequest? {

        val condition = if (id > 0) "WHERE Id = $id" else ""

        val cursor = db.readableDatabase.rawQuery("SELECT * FROM Document $condition ORDER BY Id DESC LIMIT 1", null)

        if (cursor != null && cursor.moveToFirst()) {

            val pedido = PedidoRequest().apply {
                // this.id is needed because the parameter named id would otherwise shadow the
                // receiver's property inside apply.
                this.id = cursor.getInt(0)
                idDocument = cursor.getInt(1)
                idEmp = cursor.getInt(2)
                tp = cursor.getString(3)
                otDcto = cursor.getDouble(4)
                obs = cursor.getString(5)
                cnt = cursor.getInt(6)
                usr = cursor.getInt(7)
                dir = cursor.getInt(8)
                fcent = cursor.getString(9)
                fc = cursor.getString(10)
                fe = cursor.getString(11)
                agn = cursor.getString(12)
                lon = cursor.getDouble(13)
                lat = cursor.getDouble(14)
                rfv = cursor.getString(15)
                tipoDoc = cursor.getInt(16)
                estado = cursor.getInt(17)
                vrTotal = cursor.getDouble(18)
                pfj = cursor.getString(19)
                idExterno = cursor.getInt(20)
                idPedido = cursor.getInt(23)
                isCarteraForma = cursor.getInt(24)
                dll = itemDTO.getItems(this.id, "AND (IsChange = 0 OR IsChange IS NULL) AND (Sx = 0 OR Sx IS NULL)")
                dllCmb = itemDTO.getItems(this.id, "AND IsChange = 1 ")
                val itemsOfertas = itemDTO.getItems(this.id, "AND Sx =1")
                detalleOfertasVirtuales = itemsOfertas?.map { it.toDetalle() } ?: listOf()
            }

            cursor.close()

            return pedido

        }

        cursor?.close()

        return null
    }

    /**
     * Inserts a document that comes from synchronization unless one with the same IdDocument or
     * Rfv already exists. It returns true when the document exists, when it is inserted, or when
     * Rfv is empty, and false only when the insert reports an Id ≤ 0. The request object is
     * changed in place even on the early return.
     */
    fun upsetDocument(pedidoRequest: PedidoRequest?): Boolean {

        if (pedidoRequest == null) {
            throw  Exception("PedidoRequest IS NULL")
        }

        if (pedidoRequest.dll.isNullOrEmpty()) {
            throw  Exception("Detalle IS NULL")
        }

        // Turns the separators of an ISO-like "yyyy-MM-ddTHH:mm" value into "yyyy/MM/dd HH:mm" by
        // replacing every T with a space and every dash with a slash. Fe then copies the
        // normalized Fc, and Estado is forced to 1.
        pedidoRequest.fc = pedidoRequest.fc.replace("T", " ").replace("-", "/")
        pedidoRequest.fcent = pedidoRequest.fcent.replace("T", " ").replace("-", "/")
        pedidoRequest.fe = pedidoRequest.fc
        pedidoRequest.estado = 1

        if (pedidoRequest.rfv.isNullOrEmpty()) {
            return true
        }

        try {
            // Re-parses and re-formats Fc with the app's date format to normalize it. If parsing
            // fails, the error is printed and Fc keeps its replaced text.
            val dateFc = App.dateTimeFormat.parse(pedidoRequest.fc)
            if (dateFc != null) {
                pedidoRequest.fc = App.dateTimeFormat.format(dateFc)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // IdDocument is matched as a number and Rfv is matched against the upper-cased reference
        // passed as a bound argument.
        val cursor =
            db.readableDatabase.rawQuery("SELECT * FROM Document WHERE IdDocument = ${pedidoRequest.idDocument} OR Rfv = ?", arrayOf(pedidoRequest.rfv!!.uppercase()))

        if (cursor != null && cursor.moveToFirst()) {
            cursor.close()
        } else {
            // isSync = true makes the insert require a non-zero IdDocument, skip the address
            // check, and leave Consecutivo and ItemPendiente untouched. The insert marks the
            // caller's transaction successful.
            if (insertDocumentSync(pedidoRequest,true)<= 0) {
                return false
            }
        }

        return true
    }

    /**
     * Same flow as upsetDocument for an EncabezadoPedido received from the API, with the insert
     * going through insertDocumentSyncApi.
     */
    fun upsetDocumentApi(pedidoRequest: EncabezadoPedido): Boolean {

        if (pedidoRequest.dll.isNullOrEmpty()) {
            throw  Exception("Detalle IS NULL")
        }

        pedidoRequest.fc = pedidoRequest.fc.replace("T", " ").replace("-", "/")
        pedidoRequest.fcent = pedidoRequest.fcent.replace("T", " ").replace("-", "/")
        pedidoRequest.fe = pedidoRequest.fc
        pedidoRequest.estado = 1

        if (pedidoRequest.rfv.isNullOrEmpty()) {
            return true
        }

        try {
            val dateFc = App.dateTimeFormat.parse(pedidoRequest.fc)
            if (dateFc != null) {
                pedidoRequest.fc = App.dateTimeFormat.format(dateFc)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val cursor =
            db.readableDatabase.rawQuery("SELECT * FROM Document WHERE IdDocument = ${pedidoRequest.idDocument} OR Rfv = ?", arrayOf(pedidoRequest.rfv!!.uppercase()))

        if (cursor != null && cursor.moveToFirst()) {
            cursor.close()
        } else {
            if (insertDocumentSyncApi(pedidoRequest,true)<= 0) {
                return false
            }
        }

        return true
    }


    /**
     * Validates and inserts a new document with all its lines and returns the new Id. Each failed
     * check throws before anything is written. Any later throw leaves the caller's transaction
     * unmarked, so ending it rolls the partial insert back. iscartera is stored in
     * isFormaPagoCartera.
     */
    fun insertDocument(pedidoRequest: PedidoRequest?, isSync: Boolean = false,iscartera :Int): Int {

        var negocio: Negocio? = null

        try {
            // A failure to read the business is ignored and leaves negocio null. In that case the
            // address check below still applies, because null differs from the literal.
            negocio = NegocioDTO().negocio
        }catch (e: Exception) {}

        if (pedidoRequest == null) {
            throw  Exception("PedidoRequest IS NULL")
        }

        if (pedidoRequest.dll.isNullOrEmpty()) {
            throw  Exception("Detalle IS NULL")
        }

        if (pedidoRequest.idEmp == 0) {
            throw  Exception("Id empresa invalido")
        }

        if (isSync && pedidoRequest.idDocument == 0) {
            throw  Exception("Id documento invalido")
        }

        if (pedidoRequest.cnt == 0) {
            throw  Exception("Id contacto invalido")
        }

        if (pedidoRequest.usr == 0) {
            throw  Exception("Id usuario invalido")
        }

        if (pedidoRequest.usr == 0) {
            throw  Exception("Id usuario invalido")
        }

        // A zero address is accepted only for synchronized documents or when the business name
        // equals the literal.
        if (pedidoRequest.dir == 0 && negocio?.negocio != "lab_smart" && !isSync) {
            throw  Exception("Id dirección invalida")
        }

        if (pedidoRequest.agn.isEmpty() || pedidoRequest.agn == "0") {
            throw  Exception("Agencia invalida")
        }

        if (pedidoRequest.rfv.isNullOrEmpty()) {
            throw  Exception("Referencia de validación invalida")
        }

        // Numbers are interpolated directly into the SQL, while the text fields Tp, Obs, Fcent,
        // Fc, Fe, Agn, Rfv and Pfj are bound in that order to the eight placeholders.
        val sqlDocument = "INSERT INTO Document (IdDocument, IdEmpresa, Tp, OtDcto, Obs, Cnt, Usr, Dir, Fcent, Fc, Fe, Agn, Lon, Lat, Rfv, TipoDoc, Estado, VrTotal, Pfj, IdExterno, VersionCode, isFormaPagoCartera) " +
                "VALUES (${pedidoRequest.idDocument}, ${pedidoRequest.idEmp}, ?, ${pedidoRequest.otDcto}, ?, ${pedidoRequest.cnt}, ${pedidoRequest.usr}, ${pedidoRequest.dir}, ?, ?, ?, ?, ${pedidoRequest.lon}, ${pedidoRequest.lat}, ?, ${pedidoRequest.tipoDoc}, ${pedidoRequest.estado}, ${pedidoRequest.vrTotal}, ?, ${pedidoRequest.idExterno}, '4.4.3.0', '$iscartera')"
        db.writableDatabase.execSQL(sqlDocument, arrayOf<Any?>(pedidoRequest.tp, pedidoRequest.obs, pedidoRequest.fcent, pedidoRequest.fc, pedidoRequest.fe, pedidoRequest.agn, pedidoRequest.rfv, pedidoRequest.pfj))

        //Get inserted Id
        val cursor = db.readableDatabase.rawQuery("SELECT MAX(Id) AS Id FROM Document ORDER BY Id Desc", null)
        // Takes the highest Id as the new row's Id, which assumes no other insert into Document
        // happens in between. A result of 0 throws.
        val docId =  if (cursor != null && cursor.moveToFirst()) cursor.getInt(0) else 0
        cursor?.close()

        if (docId == 0) {
            throw  Exception("Error al obtener el Id del documento.")
        }

        //Articulos normales
        var sqlItem = "INSERT INTO Item (IdDocument, IdArt, Cant, Um, Desc, Lp, Vr, descEdit) VALUES "
        val itemArgs = ArrayList<Any?>()

        // Builds one multi-row INSERT. Two lines give "VALUES (9, 10, 2, ?, ...),(9, 11, 1, ?,
        // ...)," and the substring below drops the final comma. Each row adds its Um to itemArgs
        // in the same order as its placeholder.
        pedidoRequest.dll!!.forEach {

            sqlItem += "($docId, ${it.idArt}, ${it.cant}, ?, ${it.desc}, ${it.lp}, ${it.vr}, ${it.descEdit}),"
            itemArgs.add(it.um)

        }

        db.writableDatabase.execSQL(sqlItem.substring(0, sqlItem.length -1), itemArgs.toArray())

        //Verificar que se hallan insertado todos los items
        var cursorItem = db.readableDatabase.rawQuery("SELECT COUNT(*) as Count FROM Item WHERE IdDocument = $docId AND IsChange IS NULL", null)
        // Normal lines are written without IsChange, so this count depends on that column staying
        // NULL for them. A count different from dll.size throws.
        val count = if (cursorItem != null && cursorItem.moveToFirst()) cursorItem.getInt(0) else 0

        if (pedidoRequest.dll!!.size != count) {
            throw  Exception("Cantidad de items del documento es diferente al registrado.")
        }

        cursorItem?.close()

        //Articulos para cambio
        if (!pedidoRequest.dllCmb.isNullOrEmpty()) {

            var sqlChange = "INSERT INTO Item (IdDocument, IdArt, Cant, Um, Desc, Lp, Vr, IsChange,descEdit) VALUES "

            val changeArgs = ArrayList<Any?>()
            pedidoRequest.dllCmb!!.forEach {
                // Change lines store idMotivo in the Vr column and set IsChange = 1. That is what
                // the IsChange = 1 reads in getDocuments and getNewDocument select.
                sqlChange += "($docId, ${it.idArt}, ${it.cant}, ?, 0, 0, ${it.idMotivo} , 1, 0.0),"
                changeArgs.add(it.um)

            }

            db.writableDatabase.execSQL(sqlChange.substring(0, sqlChange.length -1), changeArgs.toArray())

            //Verificar que se hallan insertado todos los items cambios
            var cursor2Item = db.readableDatabase.rawQuery("SELECT COUNT(*) as Count FROM Item WHERE IdDocument = $docId AND IsChange = 1 ", null)
            val cmbCount = if (cursor2Item != null && cursor2Item.moveToFirst()) cursor2Item.getInt(0) else 0


            if (pedidoRequest.dllCmb!!.size != cmbCount) {
                throw  Exception("Cantidad de los items para cambio es diferente al registrado.")
            }
            cursor2Item?.close()

        }
        //Articulos para entregas virtuales
        if (!pedidoRequest.detalleOfertasVirtuales.isNullOrEmpty()) {
            // Offer lines set Sx = 1 and IsChange = 0, so they are excluded from both the normal
            // read filter and the change read filter.
            var sqlChange = "INSERT INTO Item (IdDocument, IdArt, Cant, Um, Desc, Lp, Vr, IsChange,Sx,descEdit) VALUES "
            val ofertaArgs = ArrayList<Any?>()
            pedidoRequest.detalleOfertasVirtuales!!.forEach {
                // Cant receives valorOtorgaArticulo, Vr receives cantidadOtorgada, the bound Um
                // receives the offer value, and a missing idArticulo is stored as 0. These rows
                // are not recounted.
                sqlChange += "($docId, ${it.idArticulo?:0}, ${it.valorOtorgaArticulo},  ?, 0, 0, ${it.cantidadOtorgada} , 0, 1, 0.0),"
                ofertaArgs.add(it.oferta)

            }
            db.writableDatabase.execSQL(sqlChange.substring(0, sqlChange.length -1), ofertaArgs.toArray())
        }

        if (!isSync) {
            //Actualizar siguiente idDocument
            if (pedidoRequest.tipoDoc == 2){
                // For TipoDoc 2, advances the facturacion consecutive past the number just used,
                // so IdDocument 120 leaves it at 121.
                App.myDbHelper.writableDatabase.execSQL("UPDATE Consecutivo SET Consecutivo = ${pedidoRequest.idDocument + 1} WHERE Tipo = 'facturacion'")
            }

            // Clears every pending line of the company once the document is stored.
            db.writableDatabase.execSQL("DELETE FROM ItemPendiente WHERE IdEmpresa = ${pedidoRequest.idEmp}")
        }
        // Marks the transaction that the caller began. Without an open transaction on this
        // database, SQLiteDatabase throws IllegalStateException here. The caller must still call
        // endTransaction to commit.
        db.writableDatabase.setTransactionSuccessful()

        return docId
    }
    /**
     * Inserts a change-only document from a ChangeF000Request and returns its new Id. The header
     * gets fixed empty or zero values for Tp, OtDcto, Fcent, Fe, VrTotal, Pfj and IdExterno, and a
     * TipoDoc of 22. Like insertDocument, it marks the caller's transaction successful at the end.
     */
    fun insertDocumentChange(pedidoRequest: ChangeF000Request, isSync: Boolean = false,iscartera :Int): Int {

        var negocio: Negocio? = null

        try {
            negocio = NegocioDTO().negocio
        }catch (e: Exception) {}


        if (pedidoRequest.dll.isNullOrEmpty()) {
            throw  Exception("Detalle IS NULL")
        }

        // idEmp is a Double in this request type, hence the comparison with 0.0.
        if (pedidoRequest.idEmp == 0.0) {
            throw  Exception("Id empresa invalido")
        }



        if (pedidoRequest.cnt == 0) {
            throw  Exception("Id contacto invalido")
        }

        if (pedidoRequest.usr == 0) {
            throw  Exception("Id usuario invalido")
        }

        if (pedidoRequest.usr == 0) {
            throw  Exception("Id usuario invalido")
        }

        if (pedidoRequest.dir == 0 && negocio?.negocio != "lab_smart" && !isSync) {
            throw  Exception("Id dirección invalida")
        }

        if (pedidoRequest.agn.isEmpty() || pedidoRequest.agn == "0") {
            throw  Exception("Agencia invalida")
        }

        if (pedidoRequest.rfv.isNullOrEmpty()) {
            throw  Exception("Referencia de validación invalida")
        }

        val sqlDocument = "INSERT INTO Document (IdDocument, IdEmpresa, Tp, OtDcto, Obs, Cnt, Usr, Dir, Fcent, Fc, Fe, Agn, Lon, Lat, Rfv, TipoDoc, Estado, VrTotal, Pfj, IdExterno, VersionCode, isFormaPagoCartera) " +
                "VALUES (${pedidoRequest.idDocument}, ${pedidoRequest.idEmp}, '', 0.0, ?, ${pedidoRequest.cnt}, ${pedidoRequest.usr}, ${pedidoRequest.dir}, '', ?, '', ?, ${pedidoRequest.lon}, ${pedidoRequest.lat}, ?, 22, ${pedidoRequest.estado}, 0.0, '', 0, '4.4.3.0', '$iscartera')"
        // Only Obs, Fc, Agn and Rfv are bound, in that order.
        db.writableDatabase.execSQL(sqlDocument, arrayOf<Any?>(pedidoRequest.obs, pedidoRequest.fc, pedidoRequest.agn, pedidoRequest.rfv))

        //Get inserted Id
        val cursor = db.readableDatabase.rawQuery("SELECT MAX(Id) AS Id FROM Document ORDER BY Id Desc", null)
        val docId =  if (cursor != null && cursor.moveToFirst()) cursor.getInt(0) else 0
        cursor?.close()

        if (docId == 0) {
            throw  Exception("Error al obtener el Id del documento.")
        }

        //Articulos normales
        var sqlItem = "INSERT INTO Item (IdDocument, IdArt, Cant, Um, Desc, Lp, Vr, descEdit) VALUES "

        val itemArgs = ArrayList<Any?>()
        pedidoRequest.dll!!.forEach {

            // Lines carry only article, quantity and unit. Desc, Lp and Vr are 0, and the line
            // count is not verified afterwards.
            sqlItem += "($docId, ${it.idArt}, ${it.cant}, ?,  0, 0, 0,0.0),"
            itemArgs.add(it.um)

        }

        db.writableDatabase.execSQL(sqlItem.substring(0, sqlItem.length -1), itemArgs.toArray())


        if (!isSync) {
            // Removes only the company's pending lines flagged for change documents, and leaves
            // its other pending lines in place.
            db.writableDatabase.execSQL("DELETE FROM ItemPendiente WHERE IdEmpresa = ${pedidoRequest.idEmp} AND isChageDocument = 1 ")
        }

        db.writableDatabase.setTransactionSuccessful()

        return docId
    }

    /**
     * Inserts a document received from a sync and returns its new Id, with the same checks as
     * insertDocument. It writes no isFormaPagoCartera and no offer lines, and stores -1 in Vr for
     * every normal line. upsetDocument calls it with isSync = true.
     */
    fun insertDocumentSync(pedidoRequest: PedidoRequest?, isSync: Boolean = false): Int {

        var negocio: Negocio? = null

        try {
            negocio = NegocioDTO().negocio
        }catch (e: Exception) {}

        if (pedidoRequest == null) {
            throw  Exception("PedidoRequest IS NULL")
        }

        if (pedidoRequest.dll.isNullOrEmpty()) {
            throw  Exception("Detalle IS NULL")
        }

        if (pedidoRequest.idEmp == 0) {
            throw  Exception("Id empresa invalido")
        }

        if (isSync && pedidoRequest.idDocument == 0) {
            throw  Exception("Id documento invalido")
        }

        if (pedidoRequest.cnt == 0) {
            throw  Exception("Id contacto invalido")
        }

        if (pedidoRequest.usr == 0) {
            throw  Exception("Id usuario invalido")
        }

        if (pedidoRequest.usr == 0) {
            throw  Exception("Id usuario invalido")
        }

        if (pedidoRequest.dir == 0 && negocio?.negocio != "lab_smart" && !isSync) {
            throw  Exception("Id dirección invalida")
        }

        if (pedidoRequest.agn.isEmpty() || pedidoRequest.agn == "0") {
            throw  Exception("Agencia invalida")
        }

        if (pedidoRequest.rfv.isNullOrEmpty()) {
            throw  Exception("Referencia de validación invalida")
        }

        val sqlDocument = "INSERT INTO Document (IdDocument, IdEmpresa, Tp, OtDcto, Obs, Cnt, Usr, Dir, Fcent, Fc, Fe, Agn, Lon, Lat, Rfv, TipoDoc, Estado, VrTotal, Pfj, IdExterno, VersionCode) " +
                "VALUES (${pedidoRequest.idDocument}, ${pedidoRequest.idEmp}, ?, ${pedidoRequest.otDcto}, ?, ${pedidoRequest.cnt}, ${pedidoRequest.usr}, ${pedidoRequest.dir}, ?, ?, ?, ?, ${pedidoRequest.lon}, ${pedidoRequest.lat}, ?, ${pedidoRequest.tipoDoc}, ${pedidoRequest.estado}, ${pedidoRequest.vrTotal}, ?, ${pedidoRequest.idExterno}, '4.4.3.0')"
        db.writableDatabase.execSQL(sqlDocument, arrayOf<Any?>(pedidoRequest.tp, pedidoRequest.obs, pedidoRequest.fcent, pedidoRequest.fc, pedidoRequest.fe, pedidoRequest.agn, pedidoRequest.rfv, pedidoRequest.pfj))

        //Get inserted Id
        val cursor = db.readableDatabase.rawQuery("SELECT MAX(Id) AS Id FROM Document ORDER BY Id Desc", null)
        val docId =  if (cursor != null && cursor.moveToFirst()) cursor.getInt(0) else 0
        cursor?.close()

        if (docId == 0) {
            throw  Exception("Error al obtener el Id del documento.")
        }

        //Articulos normales
        var sqlItem = "INSERT INTO Item (IdDocument, IdArt, Cant, Um, Desc, Lp, Vr, descEdit) VALUES "
        val itemArgs = ArrayList<Any?>()

        pedidoRequest.dll!!.forEach {

            sqlItem += "($docId, ${it.idArt}, ${it.cant}, ?, ${it.desc}, ${it.lp}, -1 , 0.0),"
            itemArgs.add(it.um)

        }

        db.writableDatabase.execSQL(sqlItem.substring(0, sqlItem.length -1), itemArgs.toArray())

        //Verificar que se hallan insertado todos los items
        var cursorItem = db.readableDatabase.rawQuery("SELECT COUNT(*) as Count FROM Item WHERE IdDocument = $docId AND IsChange IS NULL", null)
        val count = if (cursorItem != null && cursorItem.moveToFirst()) cursorItem.getInt(0) else 0

        if (pedidoRequest.dll!!.size != count) {
            throw  Exception("Cantidad de items del documento es diferente al registrado.")
        }

        cursorItem?.close()

        //Articulos para cambio
        if (!pedidoRequest.dllCmb.isNullOrEmpty()) {

            var sqlChange = "INSERT INTO Item (IdDocument, IdArt, Cant, Um, Desc, Lp, Vr, IsChange,descEdit) VALUES "

            val changeArgs = ArrayList<Any?>()
            pedidoRequest.dllCmb!!.forEach {
                // Here idMotivo is bound as text through a second placeholder, so each change row
                // contributes two arguments in the order Um, then idMotivo.
                sqlChange += "($docId, ${it.idArt}, ${it.cant}, ?, 0, 0,  ?, 1, 0.0),"
                changeArgs.add(it.um)
                changeArgs.add(it.idMotivo.toString())

            }

            db.writableDatabase.execSQL(sqlChange.substring(0, sqlChange.length -1), changeArgs.toArray())

            //Verificar que se hallan insertado todos los items cambios
            var cursor2Item = db.readableDatabase.rawQuery("SELECT COUNT(*) as Count FROM Item WHERE IdDocument = $docId AND IsChange = 1 ", null)
            val cmbCount = if (cursor2Item != null && cursor2Item.moveToFirst()) cursor2Item.getInt(0) else 0


            if (pedidoRequest.dllCmb!!.size != cmbCount) {
                throw  Exception("Cantidad de los items para cambio es diferente al registrado.")
            }
            cursor2Item?.close()

        }


        if (!isSync) {
            //Actualizar siguiente idDocument
            if (pedidoRequest.tipoDoc == 2){
                App.myDbHelper.writableDatabase.execSQL("UPDATE Consecutivo SET Consecutivo = ${pedidoRequest.idDocument + 1} WHERE Tipo = 'facturacion'")
            }

            db.writableDatabase.execSQL("DELETE FROM ItemPendiente WHERE IdEmpresa = ${pedidoRequest.idEmp}")
        }
        db.writableDatabase.setTransactionSuccessful()

        return docId
    }
    /**
     * Counterpart of insertDocumentSync for an EncabezadoPedido. The discount comes from descu, Vr
     * is -1 for every line, and no change lines are written.
     */
    fun insertDocumentSyncApi(pedidoRequest: EncabezadoPedido?, isSync: Boolean = false): Int {

        var negocio: Negocio? = null

        try {
            negocio = NegocioDTO().negocio
        }catch (e: Exception) {}

        if (pedidoRequest == null) {
            throw  Exception("PedidoRequest IS NULL")
        }

        if (pedidoRequest.dll.isNullOrEmpty()) {
            throw  Exception("Detalle IS NULL")
        }

        if (pedidoRequest.idEmp == 0) {
            throw  Exception("Id empresa invalido")
        }

        if (isSync && pedidoRequest.idDocument == 0) {
            throw  Exception("Id documento invalido")
        }

        if (pedidoRequest.cnt == 0) {
            throw  Exception("Id contacto invalido")
        }

        if (pedidoRequest.usr == 0) {
            throw  Exception("Id usuario invalido")
        }


        if (pedidoRequest.dir == 0 && negocio?.negocio != "lab_smart" && !isSync) {
            throw  Exception("Id dirección invalida")
        }

        if (pedidoRequest.agn.isEmpty() || pedidoRequest.agn == "0") {
            throw  Exception("Agencia invalida")
        }

        if (pedidoRequest.rfv.isNullOrEmpty()) {
            throw  Exception("Referencia de validación invalida")
        }

        val sqlDocument = "INSERT INTO Document (IdDocument, IdEmpresa, Tp, OtDcto, Obs, Cnt, Usr, Dir, Fcent, Fc, Fe, Agn, Lon, Lat, Rfv, TipoDoc, Estado, VrTotal, Pfj, IdExterno, VersionCode) " +
                "VALUES (${pedidoRequest.idDocument}, ${pedidoRequest.idEmp}, ?, ${pedidoRequest.otDcto}, ?, ${pedidoRequest.cnt}, ${pedidoRequest.usr}, ${pedidoRequest.dir}, ?, ?, ?, ?, ${pedidoRequest.lon}, ${pedidoRequest.lat}, ?, ${pedidoRequest.tipoDoc}, ${pedidoRequest.estado}, ${pedidoRequest.vrTotal}, ?, ${pedidoRequest.idExterno}, '4.4.3.0')"
        db.writableDatabase.execSQL(sqlDocument, arrayOf<Any?>(pedidoRequest.tp, pedidoRequest.obs, pedidoRequest.fcent, pedidoRequest.fc, pedidoRequest.fe, pedidoRequest.agn, pedidoRequest.rfv, pedidoRequest.pfj))

        //Get inserted Id
        val cursor = db.readableDatabase.rawQuery("SELECT MAX(Id) AS Id FROM Document ORDER BY Id Desc", null)
        val docId =  if (cursor != null && cursor.moveToFirst()) cursor.getInt(0) else 0
        cursor?.close()

        if (docId == 0) {
            throw  Exception("Error al obtener el Id del documento.")
        }

        //Articulos normales
        var sqlItem = "INSERT INTO Item (IdDocument, IdArt, Cant, Um, Desc, Lp, Vr,descEdit) VALUES "
        val itemArgs = ArrayList<Any?>()

        pedidoRequest.dll!!.forEach {

            sqlItem += "($docId, ${it.idArt}, ${it.cant}, ?, ${it.descu}, ${it.lp}, -1,0.0),"
            itemArgs.add(it.um)

        }

        db.writableDatabase.execSQL(sqlItem.substring(0, sqlItem.length -1), itemArgs.toArray())

        //Verificar que se hallan insertado todos los items
        var cursorItem = db.readableDatabase.rawQuery("SELECT COUNT(*) as Count FROM Item WHERE IdDocument = $docId AND IsChange IS NULL", null)
        val count = if (cursorItem != null && cursorItem.moveToFirst()) cursorItem.getInt(0) else 0

        if (pedidoRequest.dll!!.size != count) {
            throw  Exception("Cantidad de items del documento es diferente al registrado.")
        }

        cursorItem?.close()


        if (!isSync) {
            //Actualizar siguiente idDocument
            if (pedidoRequest.tipoDoc == 2){
                App.myDbHelper.writableDatabase.execSQL("UPDATE Consecutivo SET Consecutivo = ${pedidoRequest.idDocument + 1} WHERE Tipo = 'facturacion'")
            }

            db.writableDatabase.execSQL("DELETE FROM ItemPendiente WHERE IdEmpresa = ${pedidoRequest.idEmp}")
        }
        db.writableDatabase.setTransactionSuccessful()

        return docId
    }

    /**
     * Writes the facturacion consecutive unconditionally and always returns true, whether or not a
     * row matched.
     */
    fun updateConsecutivo(consecutivo: Int): Boolean {
        App.myDbHelper.writableDatabase.execSQL("UPDATE Consecutivo SET Consecutivo = $consecutivo WHERE Tipo = 'facturacion'")
        return true
    }

    /**
     * Rewrites an existing document: it updates Obs and VrTotal, deletes all its Item rows,
     * reinserts the normal and change lines from the request, then deletes its pending lines. It
     * begins its own transaction and marks it successful only after the recounts pass, but it
     * leaves endTransaction to the caller.
     */
    fun updateDocument(pedidoRequest: PedidoEditRequest?): Boolean {
        db.writableDatabase.beginTransaction()

        if (pedidoRequest == null) {
            throw  Exception("PedidoRequest IS NULL")
        }

        if (pedidoRequest.dll.isNullOrEmpty()) {
            throw  Exception("Detalle IS NULL")
        }



        //Actualizar cabecera
        db.writableDatabase.execSQL("UPDATE Document SET Obs = ?, VrTotal = ${pedidoRequest.vrTotal}, Obs = ? WHERE Id = ${pedidoRequest.id}", arrayOf(pedidoRequest.obs, pedidoRequest.obs))

        //Eliminar Items del documento seleccionado
        db.writableDatabase.execSQL("DELETE FROM Item Where IdDocument = ${pedidoRequest.id}")

        //Insertar items
        var sqlItem = "INSERT INTO Item (IdDocument, IdArt, Cant, Um, Desc, Lp, Vr,descEdit) VALUES "

        val itemArgs = ArrayList<Any?>()
        pedidoRequest.dll.forEach {

            // Lines keep the document's existing Id, so getDocuments finds them again under the
            // same header.
            sqlItem += "(${pedidoRequest.id}, ${it.idArt}, ${it.cant}, ?, ${it.desc}, ${it.lp}, ${it.vr},0.0),"
            itemArgs.add(it.um)

        }

        db.writableDatabase.execSQL(sqlItem.substring(0, sqlItem.length -1), itemArgs.toArray())

        //Verificar que se hallan insertado todos los items
        var cursorItem = db.readableDatabase.rawQuery("SELECT COUNT(*) as Count FROM Item WHERE IdDocument = ${pedidoRequest.id} AND IsChange IS NULL", null)
        val count = if (cursorItem != null && cursorItem.moveToFirst()) cursorItem.getInt(0) else 0

        if (pedidoRequest.dll.size != count) {
            throw  Exception("Cantidad de items del documento es diferente al registrado.")
        }

        cursorItem?.close()


        if (!pedidoRequest.dllCmb.isNullOrEmpty()) {
            var sqlChange = "INSERT INTO Item (IdDocument, IdArt, Cant, Um, Desc, Lp, Vr, IsChange,descEdit) VALUES "

            val changeArgs = ArrayList<Any?>()
            pedidoRequest.dllCmb.forEach {

                sqlChange += "(${pedidoRequest.id}, ${it.idArt}, ${it.cant}, ?, 0, 0, ?, 1,0.0),"
                changeArgs.add(it.um)
                changeArgs.add(it.idMotivo.toString())

            }

            db.writableDatabase.execSQL(sqlChange.substring(0, sqlChange.length -1), changeArgs.toArray())

            //Verificar que se hallan insertado todos los items cambios
            var cursor2Item = db.readableDatabase.rawQuery("SELECT COUNT(*) as Count FROM Item WHERE IdDocument = ${pedidoRequest.id} AND IsChange = 1 ", null)
            val cmbCount = if (cursor2Item != null && cursor2Item.moveToFirst()) cursor2Item.getInt(0) else 0


            if (pedidoRequest.dllCmb.size != cmbCount) {
                throw  Exception("Cantidad de los items para cambio es diferente al registrado.")
            }
            cursor2Item?.close()

        }
        // Pending lines are cleared here by document Id, whereas the insert methods clear them by
        // company.
        db.writableDatabase.execSQL("DELETE FROM ItemPendiente WHERE IdDocument = ${pedidoRequest.id}")
        db.writableDatabase.setTransactionSuccessful()


        return true
    }

    /**
     * Records one message for a document. SQLiteDatabase.insert returns -1 on failure, so only a
     * positive row id counts as success.
     */
    fun insertEstado(msg: String, idDocument: Int, tipoDoc: Int): Boolean {

        val contentValues = ContentValues().apply {
            put("IdDocument", idDocument)
            put("MsgError", msg)
            put("TipoDoc", tipoDoc)
        }

        val response = db.writableDatabase.insert("ErrorDocument", null, contentValues)

        return response > 0
    }

    /**
     * Removes all stored messages of the document, for example before it is sent again.
     */
    fun deleteErrors(idDocument: Int) {
        db.writableDatabase.delete("ErrorDocument", "IdDocument = $idDocument", null)
    }

    /**
     * condition is raw SQL without the WHERE keyword, selecting Document rows. Items and errors
     * are deleted first because both deletes find their rows through a subquery on Document.
     * Deleting the headers first would leave those rows orphaned.
     */
    fun deleteDocumentsOld(condition: String) {
        db.writableDatabase.execSQL("DELETE FROM Item WHERE IdDocument IN (SELECT Id FROM Document WHERE $condition)")
        db.writableDatabase.execSQL("DELETE FROM ErrorDocument WHERE IdDocument IN (SELECT Id FROM Document WHERE $condition)")
        db.writableDatabase.execSQL("DELETE FROM Document WHERE $condition")
    }

    /**
     * Same child-first order as deleteDocumentsOld, here for a single document Id.
     */
    fun deleteDocumentMenu(documentId : Int) {
        db.writableDatabase.execSQL("DELETE FROM Item WHERE IdDocument = $documentId")
        db.writableDatabase.execSQL("DELETE FROM ErrorDocument WHERE IdDocument = $documentId")
        db.writableDatabase.execSQL("DELETE FROM Document WHERE Id = $documentId")
    }

    /**
     * Returns the message texts of a document in table order, or an empty list when it has none.
     */
    fun getErrors(idDocument: Int): ArrayList<String> {

        val cursor = db.readableDatabase.rawQuery("SELECT MsgError FROM ErrorDocument WHERE IdDocument = $idDocument", null)

        if (cursor != null && cursor.moveToFirst()) {

            val pedidoList = ArrayList<String>()

            do {
                pedidoList.add(cursor.getString(0))
            } while (cursor.moveToNext())

            cursor.close()
            return pedidoList
        }

        cursor?.close()

        return arrayListOf()
    }

    /**
     * Like getErrors, but keeps each message's row Id so that a single error can be identified.
     */
    fun getErrorsDoc(idDocument: Int): List<ErrorPedido> {

        val cursor = db.readableDatabase.rawQuery("SELECT Id, MsgError FROM ErrorDocument WHERE IdDocument = $idDocument", null)

        if (cursor != null && cursor.moveToFirst()) {

            val pedidoList = ArrayList<ErrorPedido>()

            do {
                pedidoList.add(ErrorPedido(cursor.getInt(0), cursor.getString(1)))
            } while (cursor.moveToNext())

            cursor.close()
            return pedidoList
        }

        cursor?.close()

        return arrayListOf()
    }

    /**
     * Same query as getErrors, but it returns null instead of an empty list when there are no
     * messages.
     */
    fun getEstados(idDocument: Int): List<String>? {

        val cursor = db.readableDatabase.rawQuery("SELECT MsgError FROM ErrorDocument WHERE IdDocument = $idDocument", null)

        if (cursor != null && cursor.moveToFirst()) {

            val pedidoList = ArrayList<String>()

            do {
                pedidoList.add(cursor.getString(0))
            } while (cursor.moveToNext())

            cursor.close()
            return pedidoList
        }

        return null
    }

    /**
     * Sets the state and the Fe timestamp of a document and optionally its remote ids. A zero
     * argument means leave that column unchanged. Throws when no row has this Id.
     */
    fun updateState(id: Int, state: Int = 1, idDocument: Int = 0, idExterno: Int = 0, idPedido: Int = 0): Boolean {

        // The value aliased Count is actually TipoDoc. The variable count below holds it.
        val cursor: Cursor? = db.readableDatabase.rawQuery("SELECT TipoDoc as Count FROM Document WHERE Id = ${id}", null)

        if (cursor != null && cursor.moveToFirst()) {

            val count = cursor.getInt(0)

            cursor.close()

            val contentValues = ContentValues().apply {
                // IdDocument is not overwritten for TipoDoc 2, so a number taken from the local
                // facturacion consecutive survives, while other types accept the value passed in.
                if (idDocument != 0 && count != 2) {
                    put("IdDocument", idDocument)
                }
                if (idExterno != 0) {
                    put("IdExterno", idExterno)
                }
                if (idPedido != 0) {
                    put("IdPedido", idPedido)
                }
                // Fe takes the current time in "yyyy/MM/dd HH:mm", the same shape the upsert
                // methods produce.
                put("Fe", DateTimeUtils.changeDateToFormatString(Date(), "yyyy/MM/dd HH:mm"))
                put("Estado", state)

            }

            val response = db.writableDatabase.update("Document", contentValues, "Id = $id", null)

            return response > 0
        }

        cursor?.close()

        throw  Exception("No se encontro el documento con id $id")

    }

    /**
     * Sets IdDocument unconditionally, regardless of TipoDoc, after confirming that the row
     * exists. Throws when it does not.
     */
    fun updateStateDocument(id: Int, idDocument: Int): Boolean {


        val cursor: Cursor? = db.readableDatabase.rawQuery("SELECT TipoDoc as Count FROM Document WHERE Id = ${id}", null)

        if (cursor != null && cursor.moveToFirst()) {
            cursor.close()

            val contentValues = ContentValues().apply {
                put("IdDocument", idDocument)
            }

            val response = db.writableDatabase.update("Document", contentValues, "Id = $id", null)

            return response > 0
        }

        cursor?.close()

        throw  Exception("No se encontro el documento con id $id")
    }

    /* true -> enviar factura, false -> no enviar factura. Si el ultimo envio fue hace menos de 30 segundos, no se envia la factura; si se envia, se registra la fecha del envio.  */
    fun validFUltEnv(id: Int) : Boolean {
        // A NULL FUltEnv makes parse fail, and any failure is caught, so a document never sent
        // before gets null and is allowed through.
        val cursor: Cursor? =
            db.readableDatabase.rawQuery("SELECT FUltEnv FROM Document WHERE Id = $id", null)
        val dateLast: Date? = if (cursor != null && cursor.moveToFirst()) {
            try {
                App.dateTimeFormat2.parse(cursor.getString(0))
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        cursor?.close()

        // Compares whole seconds. A last send at 10:00:00 checked at 10:00:25 gives 25 < 30 and
        // returns false, while at 10:00:31 it passes.
        if (dateLast != null && (Date().time / 1000) - (dateLast.time/1000) < 30)  return false

         // The new timestamp is stored only when sending is allowed, so a blocked attempt does not
         // restart the 30-second window.
         db.writableDatabase.execSQL("UPDATE Document SET FUltEnv = '${App.dateTimeFormat2.format(Date())}' WHERE Id = $id")
        return true
    }

    /**
     * Returns sent TipoDoc 1 documents to the unsent state (Estado 0, empty Fe, NULL IdExterno and
     * FUltEnv) when their Fc and Fe fall inside fixed literal ranges. The BETWEEN bounds compare
     * text, which works because "yyyy/MM/dd HH:mm" sorts in time order.
     */
    fun rollbackDocuments() {
        db.writableDatabase.execSQL("UPDATE DOCUMENT SET ESTADO = 0, FE = \'\', IdExterno = NULL, FUltEnv = NULL WHERE FC BETWEEN \'2021/12/28 00:00\' AND \'2021/12/28 23:59\' AND FE BETWEEN \'2021/12/28 00:00\' AND \'2021/12/29 09:00\' AND Estado = 1 AND TipoDoc = 1")
    }

}
