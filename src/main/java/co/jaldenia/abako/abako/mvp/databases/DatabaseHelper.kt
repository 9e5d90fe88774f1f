/*
 * Keeps the app's local SQLite schema: it builds every table on first open, brings older installs
 * up to schema 61, and empties tables on demand. SQLiteOpenHelper calls onCreate for a new file
 * and onUpgrade when the stored version is lower. onUpgrade ends by calling onCreate, so any table
 * that no step built still appears. addColumnIfMissing lets column additions run again without
 * error. The clear methods all work through writableDatabase and differ in which tables they empty
 * and whether they use one transaction.
 */
package co.jaldenia.abako.abako.mvp.databases

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import co.jaldenia.abako.abako.ABAKODB

/**
 * Passes version 61 and a null cursor factory, so SQLiteOpenHelper opens the file named by ABAKODB
 * with default cursors and compares 61 with the version stored in the file to choose between
 * onCreate and onUpgrade.
 */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, ABAKODB, null, 61) {
    /**
     * Each statement uses CREATE TABLE IF NOT EXISTS, so running it again on a filled file creates
     * only the missing tables and leaves existing rows and columns as they are; onUpgrade relies
     * on this when it calls onCreate. A null db turns every statement into a no-op through the
     * safe calls.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL("CREATE TABLE IF NOT EXISTS Negocio (CodigoCodi TEXT NULL, MotivoInactivo TEXT NULL, SoporteActivo BIT NULL, Nombre TEXT NULL, LogoUrl TEXT NULL,Negocio TEXT NULL,Password TEXT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS GpsTracking(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdUser INTEGER NOT NULL,IdEmp INTEGER NOT NULL,Lon REAL NOT NULL,Lat REAL NOT NULL,Fc TEXT NOT NULL,Tp TEXT NOT NULL,IsSent BIT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS Config (Codigo TEXT PRIMARY KEY NOT NULL,Grupo TEXT NOT NULL,Valor TEXT NOT NULL,Variable TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS Agencia (Id TEXT PRIMARY KEY NOT NULL,Descripcion TEXT NOT NULL,Sx BIT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS Usuario (Id INTEGER PRIMARY KEY NOT NULL,Nombre TEXT NOT NULL,Identificacion TEXT NOT NULL,Direccion TEXT NOT NULL,Telefono TEXT NOT NULL,Mail TEXT NOT NULL,Usuario TEXT NOT NULL,IdAgencia INTEGER NOT NULL,Fecha TEXT NOT NULL,Superior INTEGER,Password TEXT, soloConsulta TEXT)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS Empresa (Id INTEGER PRIMARY KEY NOT NULL,Codigo TEXT NOT NULL,Identificacion TEXT NOT NULL,RazonSocial TEXT NOT NULL,NombreComun TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS Grupo (Id INTEGER PRIMARY KEY AUTOINCREMENT,Grupo TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS Configuracion(Vrbl INTEGER PRIMARY KEY NOT NULL,Dscp TEXT NOT NULL,Vlr TEXT NOT NULL,Act TEXT,Edi TEXT,Vis TEXT,Mtdt TEXT,Fnt TEXT,Sx BIT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS Notificacion(Id INTEGER PRIMARY KEY AUTOINCREMENT,IdNotificacion INTEGER,Fecha TEXT NOT NULL,Titulo TEXT NOT NULL,Mensaje TEXT NOT NULL,Estado BIT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS Permiso(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Permiso TEXT NOT NULL,Sx BIT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS FUpdate(Proceso TEXT NOT NULL,FUpdate TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS ItemPendiente(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdEmpresa INTEGER NOT NULL,IdArt INTEGER NOT NULL,Cant REAL NOT NULL,Um TEXT NOT NULL, Lp INT NOT NULL,Vr REAL NOT NULL,Desc REAL NOT NULL,IsConfirm BIT NOT NULL,IsChange BIT,IdDocument INTEGER,CanCajas INTEGER,IsOffer Bit,isChageDocument Bit,obs TEXT,descEdit REAL NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS Document(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdDocument INTEGER NOT NULL,IdEmpresa INTEGER NOT NULL,Tp TEXT NOT NULL,OtDcto REAL NOT NULL,Obs TEXT NOT NULL,Cnt INTEGER NOT NULL,Usr INTEGER NOT NULL,Dir INTEGER NOT NULL,Fcent TEXT NOT NULL,Fc TEXT NOT NULL,Fe TEXT,Agn TEXT NOT NULL,Lon REAL NOT NULL,Lat REAL NOT NULL,Rfv TEXT NOT NULL,TipoDoc INTEGER NOT NULL,Estado BIT NOT NULL,VrTotal REAL NOT NULL,Pfj TEXT,IdExterno INTEGER,VersionCode TEXT,FUltEnv TEXT ,IdPedido INTEGER,isFormaPagoCartera INTEGER)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS ErrorDocument(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdDocument INTEGER NOT NULL,MsgError TEXT NOT NULL,TipoDoc INTEGER NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS Item(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdDocument INTEGER NOT NULL,IdArt INTEGER NOT NULL,Cant REAL NOT NULL,Um TEXT NOT NULL,Desc REAL NOT NULL,Lp INT NOT NULL,Vr REAL NOT NULL,IsChange BIT,Sx BIT,obs TEXT,descEdit REAL NOT NULL)")
        // From here to CategoriaSync the tables declare no primary key, so inserting the same row
        // twice stores two copies; only a DELETE, such as those in the clear methods, removes
        // them.
        db?.execSQL("CREATE TABLE IF NOT EXISTS MarcaSync(IdMc INTEGER NOT NULL,Mc TEXT NOT NULL,Img TEXT)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS PrecioSync(IdArt INTEGER NOT NULL,Um TEXT NOT NULL,IdLp INTEGER NOT NULL,Pv REAL NOT NULL,Conv INTEGER NOT NULL,Ps REAL NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS ArticuloSync(IdArt INTEGER NOT NULL,CodArt TEXT NOT NULL,Art TEXT NOT NULL,IdMc INTEGER NOT NULL,IdCt INTEGER NOT NULL,Iva REAL NOT NULL,Dsct REAL NOT NULL,OtImp REAL NOT NULL,Emb REAL NOT NULL,Car TEXT,Img TEXT,Prcs TEXT,OnlyTaller BIT,ean TEXT,otImpPorc REAL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS FocalizadoSync(IdEmp INTEGER NOT NULL,IdArt INTEGER NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS InventarioSync(IdArt INTEGER NOT NULL,Stk REAL,Tst REAL,Pd REAL,Agc TEXT)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS LineaSync(IdLn INTEGER NOT NULL,Ln TEXT NOT NULL,Img TEXT,Categorias TEXT)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS ListaPrecioSync(IdLp INTEGER NOT NULL,Lp TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS CategoriaSync(IdCt INTEGER NOT NULL,Ct TEXT NOT NULL,IdLn INTEGER,Img TEXT,OnlyTaller BIT)")


        // Conteo and ReConteo declare Id INTEGER PRIMARY KEY without AUTOINCREMENT, so a row
        // inserted without an Id gets the next rowid and a freed Id can be handed out again,
        // unlike the AUTOINCREMENT tables.
        db?.execSQL("CREATE TABLE IF NOT EXISTS Conteo (Id INTEGER PRIMARY KEY NOT NULL,Conteo INTEGER NOT NULL,Agencia TEXT NOT NULL,Fecha TEXT NOT NULL,Estado INTEGER NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS ConteoDetalle(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdConteo INTEGER NOT NULL,IdArticulo INTEGER NOT NULL,Codigo TEXT NOT NULL,Imagen TEXT NOT NULL,Ubicacion TEXT NOT NULL,Descripcion TEXT NOT NULL,Ean TEXT NOT NULL,Marca TEXT NOT NULL,Linea TEXT NOT NULL,Categoria TEXT NOT NULL,CantContada INT,Contado BIT)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS ReConteo (Id INTEGER PRIMARY KEY NOT NULL,Conteo INTEGER NOT NULL,Agencia TEXT NOT NULL,Fecha TEXT NOT NULL,Estado INTEGER NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS ReConteoDetalle(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdConteo INTEGER NOT NULL,IdArticulo INTEGER NOT NULL,Codigo TEXT NOT NULL,Imagen TEXT NOT NULL,Ubicacion TEXT NOT NULL,Descripcion TEXT NOT NULL,Ean TEXT NOT NULL,Marca TEXT NOT NULL,Linea TEXT NOT NULL,Categoria TEXT NOT NULL,CantContada INT,Contado BIT)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS TipoTelefono(IdTpTl INTEGER NOT NULL,Tipo TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS TipoMail(IdTpMl INTEGER NOT NULL,Tipo TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS TipoDireccion(IdTpDr INTEGER NOT NULL,Tipo TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS AtributoSync(Id INTEGER NOT NULL,IdArt INTEGER NOT NULL,Vr TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS Orden (Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdOrden INTEGER,Consec INTEGER,IdFact INTEGER,Trn INTEGER,IdVeh INTEGER NOT NULL,IdEmp INTEGER NOT NULL,IdCont INTEGER NOT NULL,IdPna INTEGER NOT NULL,IdGp INTEGER NOT NULL,Fc TEXT NOT NULL,FcEn TEXT NOT NULL,Fe TEXT,Agn TEXT NOT NULL,Obs TEXT,Usr INTEGER NOT NULL,Placa TEXT,Email TEXT,Telefono TEXT)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS OrdenDetalle (Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdOrden INTEGER NOT NULL,Cod TEXT NOT NULL,IdArt INTEGER NOT NULL,Cant REAL NOT NULL,Um TEXT,Subtotal REAL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS AtributoVehiculoSync (IdVehiculoAtributo INTEGER NOT NULL,Atr TEXT NOT NULL,Mtdt TEXT,Fn TEXT,Ord INTEGER)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS GrupoTrabajoSync (IdGp INTEGER NOT NULL,GpTr TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS GrupoTrabajoEmpleadoSync (IdGp INTEGER NOT NULL,IdEnc INTEGER NOT NULL,UsrEnc TEXT NOT NULL,Ppal TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS ColoresSync (IdClr INTEGER NOT NULL,Clr TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS MarcaVehiculoSync(IdMc INTEGER NOT NULL,Mc TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS UnidadMetricaSync(Um TEXT NOT NULL,Dum TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS Sincronizar(Tp TEXT NOT NULL,Fc TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS SugeridoSync(IdArt INTEGER NOT NULL,IdEmp INTEGER NOT NULL,Promedio REAL NOT NULL)")


        db?.execSQL("CREATE TABLE IF NOT EXISTS prediction(idCompany INTEGER NOT NULL,idArticles INTEGER NOT NULL,ranking INTEGER NOT NULL,color TEXT NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS currency(moneda TEXT NOT NULL,sigla TEXT NOT NULL,valor INTEGER NOT NULL)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS stateCurrency(idState INTEGER NOT NULL,state INTEGER NOT NULL)")

    }

    override
    /**
     * Runs only when the version stored in the file is below 61, inside the transaction
     * SQLiteOpenHelper opens for it; oldVersion is that stored number.
     */
    fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Every step shares this one try. The first statement that throws ends the upgrade there,
        // and later steps never run. The catch rethrows, so SQLiteOpenHelper rolls the whole upgrade
        // back, keeps the old version and runs the upgrade again on the next open.
        try {

            // Checked against oldVersion rather than the walking counter, so any install stored at
            // 47 or lower gets isFormaPagoCartera, with 0 in existing rows, before the numbered
            // steps run. If Document does not exist yet, the helper skips it and the closing
            // onCreate builds the table with the column.
            if (oldVersion <= 47 && db != null) {
                addColumnIfMissing(db, "Document", "isFormaPagoCartera", "INTEGER DEFAULT 0")
            }


            // Walks the schema versions upward from the installed one, applying each step's changes
            var version = oldVersion + 1
            // Each step adds one to version, and the next threshold is at least one higher, so
            // once a step runs, every later step down to the CanCajas ones runs too. Example:
            // oldVersion 9 gives version 10. The steps up to 8 are skipped, the IdExterno step
            // runs and moves version to 11, and all following steps run.
            if (version <= 2) {
                db?.execSQL("CREATE TABLE IF NOT EXISTS FUpdate(Proceso TEXT NOT NULL,FUpdate TEXT NOT NULL)")
                version++
            }
            if (version <= 3) {
                db?.execSQL("CREATE TABLE IF NOT EXISTS ItemPendiente(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdEmpresa INTEGER NOT NULL,IdArt INTEGER NOT NULL,Cant REAL NOT NULL,Um TEXT NOT NULL, Lp INT NOT NULL,Vr REAL NOT NULL,Desc REAL NOT NULL,IsConfirm BIT NOT NULL,IsChange BIT,IdDocument INTEGER,CanCajas INTEGER,IsOffer Bit,isChageDocument Bit,obs TEXT,descEdit REAL NOT NULL)")
                version++
            }
            // Repeats the ItemPendiente statement of the step before; when that step already ran,
            // IF NOT EXISTS makes this one create nothing.
            if (version <= 4) {
                db?.execSQL("CREATE TABLE IF NOT EXISTS ItemPendiente(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdEmpresa INTEGER NOT NULL,IdArt INTEGER NOT NULL,Cant REAL NOT NULL,Um TEXT NOT NULL, Lp INT NOT NULL,Vr REAL NOT NULL,Desc REAL NOT NULL,IsConfirm BIT NOT NULL,IsChange BIT,IdDocument INTEGER,CanCajas INTEGER,IsOffer Bit,isChageDocument Bit,obs TEXT,descEdit REAL NOT NULL)")
                version++
            }
            if (version <= 5) {
                // Document and Item are created with their full current column lists, so the later
                // addColumnIfMissing calls on these tables find the columns present and add
                // nothing.
                db?.execSQL("CREATE TABLE IF NOT EXISTS Document(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdDocument INTEGER NOT NULL,IdEmpresa INTEGER NOT NULL,Tp TEXT NOT NULL,OtDcto REAL NOT NULL,Obs TEXT NOT NULL,Cnt INTEGER NOT NULL,Usr INTEGER NOT NULL,Dir INTEGER NOT NULL,Fcent TEXT NOT NULL,Fc TEXT NOT NULL,Fe TEXT,Agn TEXT NOT NULL,Lon REAL NOT NULL,Lat REAL NOT NULL,Rfv TEXT NOT NULL,TipoDoc INTEGER NOT NULL,Estado BIT NOT NULL,VrTotal REAL NOT NULL,Pfj TEXT,IdExterno INTEGER,VersionCode TEXT,FUltEnv TEXT ,IdPedido INTEGER,isFormaPagoCartera INTEGER)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS Item(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdDocument INTEGER NOT NULL,IdArt INTEGER NOT NULL,Cant REAL NOT NULL,Um TEXT NOT NULL,Desc REAL NOT NULL,Lp INT NOT NULL,Vr REAL NOT NULL,IsChange BIT,Sx BIT,obs TEXT,descEdit REAL NOT NULL)")
                version++
            }
            if (version <= 6) {
                db?.execSQL("CREATE TABLE IF NOT EXISTS ErrorDocument(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdDocument INTEGER NOT NULL,MsgError TEXT NOT NULL,TipoDoc INTEGER NOT NULL)")
                version++
            }
            if (version <= 7) {
                db?.execSQL("CREATE TABLE IF NOT EXISTS MarcaSync(IdMc INTEGER NOT NULL,Mc TEXT NOT NULL,Img TEXT)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS PrecioSync(IdArt INTEGER NOT NULL,Um TEXT NOT NULL,IdLp INTEGER NOT NULL,Pv REAL NOT NULL,Conv INTEGER NOT NULL,Ps REAL NOT NULL)")
                version++
            }
            if (version <= 8) {
                db?.execSQL("CREATE TABLE IF NOT EXISTS ArticuloSync(IdArt INTEGER NOT NULL,CodArt TEXT NOT NULL,Art TEXT NOT NULL,IdMc INTEGER NOT NULL,IdCt INTEGER NOT NULL,Iva REAL NOT NULL,Dsct REAL NOT NULL,OtImp REAL NOT NULL,Emb REAL NOT NULL,Car TEXT,Img TEXT,Prcs TEXT,OnlyTaller BIT,ean TEXT,otImpPorc REAL)")
                version++
            }
            if (version <= 11) {
                // SQLite rejects ADD COLUMN when the column already exists, so IdExterno is
                // added only to a Document table that lacks it.
                addColumnIfMissing(db, "Document", "IdExterno", "INTEGER")
                version++
            }
            if (version <= 12) {
                // Both calls touch the same table, and each checks its own column, so a Negocio
                // table holding only one of them gets just the other.
                addColumnIfMissing(db, "Negocio", "Negocio", "TEXT")
                addColumnIfMissing(db, "Negocio", "Password", "TEXT")
                version++
            }
            if (version <= 13) {
                addColumnIfMissing(db, "ItemPendiente", "IdDocument", "INTEGER")
                version++
            }
            if (version <= 14) {
                db?.execSQL("CREATE TABLE IF NOT EXISTS Conteo (Id INTEGER PRIMARY KEY NOT NULL,Conteo INTEGER NOT NULL,Agencia TEXT NOT NULL,Fecha TEXT NOT NULL,Estado INTEGER NOT NULL)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS ConteoDetalle(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdConteo INTEGER NOT NULL,IdArticulo INTEGER NOT NULL,Codigo TEXT NOT NULL,Imagen TEXT NOT NULL,Ubicacion TEXT NOT NULL,Descripcion TEXT NOT NULL,Ean TEXT NOT NULL,Marca TEXT NOT NULL,Linea TEXT NOT NULL,Categoria TEXT NOT NULL,CantContada INT,Contado BIT)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS TipoTelefono(IdTpTl INTEGER NOT NULL,Tipo TEXT NOT NULL)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS TipoMail(IdTpMl INTEGER NOT NULL,Tipo TEXT NOT NULL)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS TipoDireccion(IdTpDr INTEGER NOT NULL,Tipo TEXT NOT NULL)")
                version++
            }
            if (version <= 15) {
                addColumnIfMissing(db, "Usuario", "Password", "TEXT")
                version++
            }
            if (version <= 16) {
                db?.execSQL("CREATE TABLE IF NOT EXISTS FocalizadoSync(IdEmp INTEGER NOT NULL,IdArt INTEGER NOT NULL)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS InventarioSync(IdArt INTEGER NOT NULL,Stk REAL,Tst REAL,Pd REAL,Agc TEXT)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS LineaSync(IdLn INTEGER NOT NULL,Ln TEXT NOT NULL,Img TEXT,Categorias TEXT)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS CategoriaSync(IdCt INTEGER NOT NULL,Ct TEXT NOT NULL,IdLn INTEGER,Img TEXT,OnlyTaller BIT)")
                version++
            }
            if (version <= 17) {
                db?.execSQL("CREATE TABLE IF NOT EXISTS ListaPrecioSync(IdLp INTEGER NOT NULL,Lp TEXT NOT NULL)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS AtributoSync(Id INTEGER NOT NULL,IdArt INTEGER NOT NULL,Vr TEXT NOT NULL)")

                version++
            }
            if (version <= 18) {
                db?.execSQL("CREATE TABLE IF NOT EXISTS Orden (Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdOrden INTEGER,Consec INTEGER,IdFact INTEGER,Trn INTEGER,IdVeh INTEGER NOT NULL,IdEmp INTEGER NOT NULL,IdCont INTEGER NOT NULL,IdPna INTEGER NOT NULL,IdGp INTEGER NOT NULL,Fc TEXT NOT NULL,FcEn TEXT NOT NULL,Fe TEXT,Agn TEXT NOT NULL,Obs TEXT,Usr INTEGER NOT NULL,Placa TEXT,Email TEXT,Telefono TEXT)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS OrdenDetalle (Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdOrden INTEGER NOT NULL,Cod TEXT NOT NULL,IdArt INTEGER NOT NULL,Cant REAL NOT NULL,Um TEXT,Subtotal REAL)")
                // ArticuloSync may have been created a step earlier with OnlyTaller already in its
                // CREATE list; the helper then leaves it unchanged.
                addColumnIfMissing(db, "ArticuloSync", "OnlyTaller", "BIT")
                db?.execSQL("CREATE TABLE IF NOT EXISTS AtributoVehiculoSync (IdVehiculoAtributo INTEGER NOT NULL,Atr TEXT NOT NULL,Mtdt TEXT,Fn TEXT,Ord INTEGER)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS GrupoTrabajoSync (IdGp INTEGER NOT NULL,GpTr TEXT NOT NULL)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS GrupoTrabajoEmpleadoSync (IdGp INTEGER NOT NULL,IdEnc INTEGER NOT NULL,UsrEnc TEXT NOT NULL,Ppal TEXT NOT NULL)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS ColoresSync (IdClr INTEGER NOT NULL,Clr TEXT NOT NULL)")
                version++
            }
            if (version <= 19) {
                addColumnIfMissing(db, "Document", "VersionCode", "TEXT")
                version++
            }
            // Advances version by two, so a walk that enters at 20 continues at 22 and runs the
            // SugeridoSync step next.
            if (version <= 20) {
                addColumnIfMissing(db, "Orden", "Placa", "TEXT")
                version++
                version++
            }
            if (version <= 22) {
                db?.execSQL("CREATE TABLE IF NOT EXISTS SugeridoSync(IdArt INTEGER NOT NULL,IdEmp INTEGER NOT NULL,Promedio REAL NOT NULL)")
                version++
            }
            // This step does not add one to version, so the checks that follow compare the value
            // it had here. A walk arriving at 23 stays at 23 and passes every later threshold, all
            // of which are 24 or higher.
            if (version <= 23) {
                addColumnIfMissing(db, "Document", "FUltEnv", "TEXT")
                db?.execSQL("CREATE TABLE IF NOT EXISTS prediction(idCompany INTEGER NOT NULL,idArticles INTEGER NOT NULL,ranking INTEGER NOT NULL,color TEXT NOT NULL)")
            }
            // The thresholds from here on are not in rising order, and only the ReConteo step adds
            // to version. A block that runs on a database already holding its change adds nothing,
            // because addColumnIfMissing and IF NOT EXISTS both skip existing columns and tables.
            if (version <= 25 && db != null) {
                addColumnIfMissing(db, "Usuario", "Superior", "INTEGER")
            }
            if (version <= 24 && db != null) {
                db?.execSQL("CREATE TABLE IF NOT EXISTS ReConteoDetalle(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,IdConteo INTEGER NOT NULL,IdArticulo INTEGER NOT NULL,Codigo TEXT NOT NULL,Imagen TEXT NOT NULL,Ubicacion TEXT NOT NULL,Descripcion TEXT NOT NULL,Ean TEXT NOT NULL,Marca TEXT NOT NULL,Linea TEXT NOT NULL,Categoria TEXT NOT NULL,CantContada INT,Contado BIT)")
                db?.execSQL("CREATE TABLE IF NOT EXISTS ReConteo (Id INTEGER PRIMARY KEY NOT NULL,Conteo INTEGER NOT NULL,Agencia TEXT NOT NULL,Fecha TEXT NOT NULL,Estado INTEGER NOT NULL)")
                version++
            }
            if (version <= 26 && db != null) {
                addColumnIfMissing(db, "Notificacion", "IdNotificacion", "INTEGER")
            }
            if (version <= 27 && db != null) {
                addColumnIfMissing(db, "Usuario", "soloConsulta", "TEXT")
            }
            if (version <= 28 && db != null) {
                // prediction was already created by the step at 23 if that step ran; IF NOT EXISTS
                // lets this statement pass over it.
                db?.execSQL("CREATE TABLE IF NOT EXISTS prediction(idCompany INTEGER NOT NULL,idArticles INTEGER NOT NULL,ranking INTEGER NOT NULL,color TEXT NOT NULL)")
            }
            if (version <= 29 && db != null) {
                addColumnIfMissing(db, "ArticuloSync", "ean", "TEXT DEFAULT ''")
            }
            if (version <= 30 && db != null) {
                addColumnIfMissing(db, "ArticuloSync", "otImpPorc", "REAL DEFAULT 0")
            }
            if (version <= 38 && db != null) {
                addColumnIfMissing(db, "Document", "IdPedido", "INTEGER DEFAULT 0")
            }
            if (version <= 38 && db != null) {
                addColumnIfMissing(db, "ItemPendiente", "CanCajas", "INTEGER DEFAULT 0")
            }
            // Both CanCajas checks call the helper. When the first one adds the column, the second
            // finds it and does nothing.
            if (version <= 39 && db != null) {
                addColumnIfMissing(db, "ItemPendiente", "CanCajas", "INTEGER DEFAULT 0")
            }


            if (newVersion <= 46 && db != null) {
                db?.execSQL("ALTER TABLE ItemPendiente ADD COLUMN CanCajas INTEGER DEFAULT 0")
            }

            // Keyed on oldVersion, so this applies to any install stored at 56 or lower, however
            // far the walk above got. The defaults fill the new columns in rows already stored,
            // for example IsOffer becomes 0.
            if (oldVersion <= 56 ) {
                addColumnIfMissing(db, "ItemPendiente", "IsOffer", "BIT DEFAULT 0")
                addColumnIfMissing(db, "ItemPendiente", "isChageDocument", "BIT DEFAULT 0")
                addColumnIfMissing(db, "ItemPendiente", "obs", "TEXT DEFAULT ''")
                addColumnIfMissing(db, "Item", "obs", "TEXT DEFAULT ''")
            }

            // Adds descEdit with default 0.0 to both line tables. onUpgrade is entered only with a
            // stored version below 61, so this check holds on every upgrade.
            if (oldVersion <= 61 ) {
                addColumnIfMissing(db, "ItemPendiente", "descEdit", "REAL DEFAULT 0.0")
                addColumnIfMissing(db, "Item", "descEdit", "REAL DEFAULT 0.0")
            }


        } catch (ex: Exception) {
            throw ex
        }
        // Creates any table that the steps above did not; existing tables keep their rows.
        onCreate(db)
    }

    private fun addColumnIfMissing(db: SQLiteDatabase?, table: String, column: String, type: String) {
        if (db == null) return
        db.rawQuery("PRAGMA table_info($table)", null).use { cursor ->
            // A table that does not exist yet gets the column from its CREATE statement.
            if (cursor.count == 0) return
            val nameIndex = cursor.getColumnIndex("name")
            while (cursor.moveToNext()) {
                if (cursor.getString(nameIndex).equals(column, ignoreCase = true)) return
            }
        }
        // Reached only when the table exists and no column name matched. The new column goes after
        // the existing ones, and rows already stored take the DEFAULT given in type, or NULL when
        // none is given.
        db.execSQL("ALTER TABLE $table ADD COLUMN $column $type")
    }

    /**
     * Empties the listed tables inside one transaction and keeps their schema. If any DELETE
     * fails, the error is caught and printed and setTransactionSuccessful is skipped.
     * endTransaction then rolls back every delete made so far, so no table is emptied and the
     * caller gets no error. Tables not named here keep their rows: ListaPrecioSync, ReConteo,
     * ReConteoDetalle, Sincronizar, SugeridoSync, ColoresSync, MarcaVehiculoSync,
     * UnidadMetricaSync, AtributoVehiculoSync and the GrupoTrabajo tables.
     */
    fun clearDatabase() {
        // The first writableDatabase call on a helper opens the file and runs onCreate or
        // onUpgrade when needed, so any clear method can set off the schema work above.
        val db = this.writableDatabase
        db.beginTransaction()
        try {
            db.execSQL("DELETE FROM Agencia")
            db.execSQL("DELETE FROM ArticuloSync")
            db.execSQL("DELETE FROM AtributoSync")
            db.execSQL("DELETE FROM CategoriaSync")
            db.execSQL("DELETE FROM Config")
            db.execSQL("DELETE FROM Configuracion")
            db.execSQL("DELETE FROM Conteo")
            db.execSQL("DELETE FROM ConteoDetalle")
            db.execSQL("DELETE FROM Document")
            db.execSQL("DELETE FROM Empresa")
            db.execSQL("DELETE FROM ErrorDocument")
            db.execSQL("DELETE FROM FocalizadoSync")
            db.execSQL("DELETE FROM FUpdate")
            db.execSQL("DELETE FROM GpsTracking")
            db.execSQL("DELETE FROM Grupo")
            db.execSQL("DELETE FROM InventarioSync")
            db.execSQL("DELETE FROM Item")
            db.execSQL("DELETE FROM ItemPendiente")
            db.execSQL("DELETE FROM LineaSync")
            db.execSQL("DELETE FROM MarcaSync")
            db.execSQL("DELETE FROM Negocio")
            db.execSQL("DELETE FROM Notificacion")
            db.execSQL("DELETE FROM Permiso")
            db.execSQL("DELETE FROM PrecioSync")
            db.execSQL("DELETE FROM Orden")
            db.execSQL("DELETE FROM OrdenDetalle")
            db.execSQL("DELETE FROM TipoDireccion")
            db.execSQL("DELETE FROM TipoMail")
            db.execSQL("DELETE FROM TipoTelefono")
            db.execSQL("DELETE FROM Usuario")

            db.execSQL("DELETE FROM prediction")
            db.execSQL("DELETE FROM currency")
            db.execSQL("DELETE FROM stateCurrency")

            db.execSQL("DELETE FROM Conteo")
            db.execSQL("DELETE FROM stateCurrency")

            // Reached only when every DELETE above has succeeded; endTransaction in finally then
            // commits the whole set at once.
            db.setTransactionSuccessful()
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            db.endTransaction()
        }
    }

    /**
     * Deletes rows from one table and keeps the table. where is raw SQL placed after the Where
     * keyword: clearTable("Item", "IdDocument = 5") runs DELETE FROM Item Where IdDocument = 5.
     * When where is left at its default, no condition is added and every row goes. There is no
     * transaction or catch here, so a bad table name or condition throws to the caller.
     */
    fun clearTable(table:String, where:String = ""){
        val db = this.writableDatabase
        db.execSQL("DELETE FROM $table ${if(where.isNotEmpty()) "Where" else ""} $where")
    }

    /**
     * Empties the synced and working tables in one transaction, with the same catch-and-roll-back
     * handling as clearDatabase. With deleteUser false, Agencia and Usuario keep their rows.
     * Unlike clearDatabase, it also clears Sincronizar, ListaPrecioSync and the vehicle, colour,
     * work-group and unit Sync tables. It leaves Config, Negocio, ReConteo, SugeridoSync,
     * prediction, currency and stateCurrency as they are.
     */
    fun deleteDataUser(deleteUser:Boolean = true) {
        val db = this.writableDatabase
        db.beginTransaction()
        try {
            // Without braces, each if covers only the single DELETE under it; all other deletes
            // always run.
            if(deleteUser)
            db.execSQL("DELETE FROM Agencia")

            db.execSQL("DELETE FROM ArticuloSync")
            db.execSQL("DELETE FROM AtributoSync")
            db.execSQL("DELETE FROM AtributoVehiculoSync")
            db.execSQL("DELETE FROM CategoriaSync")
            db.execSQL("DELETE FROM ColoresSync")
            db.execSQL("DELETE FROM Configuracion")
            db.execSQL("DELETE FROM Conteo")
            db.execSQL("DELETE FROM ConteoDetalle")
            db.execSQL("DELETE FROM Document")
            db.execSQL("DELETE FROM Empresa")
            db.execSQL("DELETE FROM ErrorDocument")
            db.execSQL("DELETE FROM FocalizadoSync")
            db.execSQL("DELETE FROM FUpdate")
            db.execSQL("DELETE FROM GpsTracking")
            db.execSQL("DELETE FROM Grupo")
            db.execSQL("DELETE FROM GrupoTrabajoEmpleadoSync")
            db.execSQL("DELETE FROM GrupoTrabajoSync")
            db.execSQL("DELETE FROM InventarioSync")
            db.execSQL("DELETE FROM Item")
            db.execSQL("DELETE FROM ItemPendiente")
            db.execSQL("DELETE FROM LineaSync")
            db.execSQL("DELETE FROM ListaPrecioSync")
            db.execSQL("DELETE FROM MarcaSync")
            db.execSQL("DELETE FROM MarcaVehiculoSync")
            db.execSQL("DELETE FROM Notificacion")
            db.execSQL("DELETE FROM Orden")
            db.execSQL("DELETE FROM OrdenDetalle")
            db.execSQL("DELETE FROM Permiso")
            db.execSQL("DELETE FROM PrecioSync")
            db.execSQL("DELETE FROM Sincronizar")
            db.execSQL("DELETE FROM TipoDireccion")
            db.execSQL("DELETE FROM TipoMail")
            db.execSQL("DELETE FROM TipoTelefono")
            db.execSQL("DELETE FROM UnidadMetricaSync")
            if(deleteUser)
            db.execSQL("DELETE FROM Usuario")

            // Skipped when any DELETE throws, so endTransaction below discards the deletes already
            // made instead of committing part of the reset.
            db.setTransactionSuccessful()
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            db.endTransaction()
        }

    }
}
