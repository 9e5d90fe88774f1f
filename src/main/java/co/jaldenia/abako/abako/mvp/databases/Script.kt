/*
 * Holds the CREATE TABLE statements for a SQLite database as compile-time string constants, one
 * per table, each built by joining column definitions. Every statement uses IF NOT EXISTS, so
 * running it on a database that already has the table does nothing. Editing a constant therefore
 * affects only newly created databases, not the schema of existing ones. No statement declares a
 * foreign key, so links between tables through Id-style columns are kept by the writing code, not
 * by the database.
 */
package co.jaldenia.abako.abako.mvp.databases

/**
 * Id is a TEXT primary key, not a rowid alias, so a second row with the same Id fails with a
 * constraint error unless the insert names a conflict policy. BIT is not a native SQLite type, so
 * Sx gets NUMERIC affinity.
 */
const val scriptAgencia = "CREATE TABLE IF NOT EXISTS Agencia (" +
        "Id TEXT PRIMARY KEY NOT NULL," +
        "Descripcion TEXT NOT NULL," +
        "Sx BIT NULL" +
        ")"
/**
 * There is no primary key or unique constraint, so inserting the same IdArt twice leaves two rows.
 * The first nine columns are NOT NULL; Car, Img, Prcs, OnlyTaller, ean and otImpPorc may be NULL.
 */
const val scriptArticulo = "CREATE TABLE IF NOT EXISTS ArticuloSync(" +
        "IdArt INTEGER NOT NULL," +
        "CodArt TEXT NOT NULL," +
        "Art TEXT NOT NULL," +
        "IdMc INTEGER NOT NULL," +
        "IdCt INTEGER NOT NULL," +
        "Iva REAL NOT NULL," +
        "Dsct REAL NOT NULL," +
        "OtImp REAL NOT NULL," +
        "Emb REAL NOT NULL," +
        "Car TEXT," +
        "Img TEXT," +
        "Prcs TEXT," +
        "OnlyTaller BIT," +
        "ean TEXT," +
        "otImpPorc REAL" +
        ")"

/**
 * There is no uniqueness, so one IdArt can have several rows, even with the same Id and Vr.
 */
const val scriptAtributo = "CREATE TABLE IF NOT EXISTS AtributoSync(" +
        "Id INTEGER NOT NULL," +
        "IdArt INTEGER NOT NULL," +
        "Vr TEXT NOT NULL" +
        ")"
const val scriptCategoria = "CREATE TABLE IF NOT EXISTS CategoriaSync(" +
        "IdCt INTEGER NOT NULL," +
        "Ct TEXT NOT NULL," +
        "IdLn INTEGER," +
        "Img TEXT," +
        "OnlyTaller BIT" +
        ")"
/**
 * Codigo is the TEXT primary key, and all four columns are NOT NULL, so an insert missing Grupo,
 * Valor or Variable is rejected.
 */
const val scriptConfig =
    "CREATE TABLE IF NOT EXISTS Config (" +
            "Codigo TEXT PRIMARY KEY NOT NULL," +
            "Grupo TEXT NOT NULL," +
            "Valor TEXT NOT NULL," +
            "Variable TEXT NOT NULL" +
            ")"

/**
 * Vrbl is an INTEGER PRIMARY KEY and so aliases the rowid: it must hold an integer, and a
 * duplicate Vrbl is rejected. Beyond the key, only Dscp and Vlr are required.
 */
const val scriptConfiguracion = "CREATE TABLE IF NOT EXISTS Configuracion(" +
        "Vrbl INTEGER PRIMARY KEY NOT NULL," +
        "Dscp TEXT NOT NULL," +
        "Vlr TEXT NOT NULL," +
        "Act TEXT," +
        "Edi TEXT," +
        "Vis TEXT," +
        "Mtdt TEXT," +
        "Fnt TEXT," +
        "Sx BIT NULL" +
        ")"
/**
 * Id has no AUTOINCREMENT, so an insert that omits it gets one more than the current largest, and
 * the id of a deleted last row can be given out again.
 */
const val scriptConteo =
    "CREATE TABLE IF NOT EXISTS Conteo (" +
            "Id INTEGER PRIMARY KEY NOT NULL," +
            "Conteo INTEGER NOT NULL," +
            "Agencia TEXT NOT NULL," +
            "Fecha TEXT NOT NULL," +
            "Estado INTEGER NOT NULL" +
            ")"

/**
 * valor has INTEGER affinity, so 3.0 is stored as 3, while 2.5 stays a real value because it
 * cannot be converted without loss.
 */
const val scriptCurrency =
    "CREATE TABLE IF NOT EXISTS currency(" +
            "moneda TEXT NOT NULL," +
            "sigla TEXT NOT NULL," +
            "valor INTEGER NOT NULL" +
            ")"

/**
 * With AUTOINCREMENT, SQLite tracks the highest Id in sqlite_sequence and never reuses one, even
 * after deletes. IdConteo points to a Conteo row by convention only. Every TEXT column is NOT
 * NULL, so an absent image or location must still be written as a non-null value.
 */
const val scriptDetalleConteo = "CREATE TABLE IF NOT EXISTS ConteoDetalle(" +
        "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
        "IdConteo INTEGER NOT NULL," +
        "IdArticulo INTEGER NOT NULL," +
        "Codigo TEXT NOT NULL," +
        "Imagen TEXT NOT NULL," +
        "Ubicacion TEXT NOT NULL," +
        "Descripcion TEXT NOT NULL," +
        "Ean TEXT NOT NULL," +
        "Marca TEXT NOT NULL," +
        "Linea TEXT NOT NULL," +
        "Categoria TEXT NOT NULL," +
        "CantContada INT," +
        "Contado BIT" +
        ")"
/**
 * Id is the generated local key, separate from the required IdDocument. Of the 25 columns, only
 * Fe, Pfj, IdExterno, VersionCode, FUltEnv, IdPedido and isFormaPagoCartera accept NULL. Lon and
 * Lat are NOT NULL, so every insert must supply numbers for them.
 */
const val scriptDocument = "CREATE TABLE IF NOT EXISTS Document(" +
        "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
        "IdDocument INTEGER NOT NULL," +
        "IdEmpresa INTEGER NOT NULL," +
        "Tp TEXT NOT NULL," +
        "OtDcto REAL NOT NULL," +
        "Obs TEXT NOT NULL," +
        "Cnt INTEGER NOT NULL," +
        "Usr INTEGER NOT NULL," +
        "Dir INTEGER NOT NULL," +
        "Fcent TEXT NOT NULL," +
        "Fc TEXT NOT NULL," +
        "Fe TEXT," +
        "Agn TEXT NOT NULL," +
        "Lon REAL NOT NULL," +
        "Lat REAL NOT NULL," +
        "Rfv TEXT NOT NULL," +
        "TipoDoc INTEGER NOT NULL," +
        "Estado BIT NOT NULL," +
        "VrTotal REAL NOT NULL," +
        "Pfj TEXT," +
        "IdExterno INTEGER," +
        "VersionCode TEXT," +
        "FUltEnv TEXT ," +
        "IdPedido INTEGER," +
        "isFormaPagoCartera INTEGER" +
        ")"
/**
 * Id aliases the rowid, so a duplicate Id fails the insert. All text columns are required.
 */
const val scriptEmpresa = "CREATE TABLE IF NOT EXISTS Empresa (" +
        "Id INTEGER PRIMARY KEY NOT NULL," +
        "Codigo TEXT NOT NULL," +
        "Identificacion TEXT NOT NULL," +
        "RazonSocial TEXT NOT NULL," +
        "NombreComun TEXT NOT NULL" +
        ")"

/**
 * Nothing makes IdDocument unique here, so one document can collect any number of error rows, each
 * tagged with its TipoDoc.
 */
const val scriptErrorDocument = "CREATE TABLE IF NOT EXISTS ErrorDocument(" +
        "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
        "IdDocument INTEGER NOT NULL," +
        "MsgError TEXT NOT NULL," +
        "TipoDoc INTEGER NOT NULL" +
        ")"
/**
 * With no key, writing the same Proceso again adds another row unless the writer updates or
 * deletes the existing one.
 */
const val scriptFUpdate = "CREATE TABLE IF NOT EXISTS FUpdate(" +
        "Proceso TEXT NOT NULL," +
        "FUpdate TEXT NOT NULL" +
        ")"
/**
 * Stores plain IdEmp and IdArt pairs; a repeated pair is stored twice.
 */
const val scriptFocalizado =
    "CREATE TABLE IF NOT EXISTS FocalizadoSync(" +
            "IdEmp INTEGER NOT NULL," +
            "IdArt INTEGER NOT NULL" +
            ")"
/**
 * IsSent is NOT NULL with no default, so every insert must state it explicitly.
 */
const val scriptGps = "CREATE TABLE IF NOT EXISTS GpsTracking(" +
        "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
        "IdUser INTEGER NOT NULL," +
        "IdEmp INTEGER NOT NULL," +
        "Lon REAL NOT NULL," +
        "Lat REAL NOT NULL," +
        "Fc TEXT NOT NULL," +
        "Tp TEXT NOT NULL," +
        "IsSent BIT NOT NULL" +
        ")"
/**
 * Id lacks NOT NULL, but as an AUTOINCREMENT rowid alias, an omitted or NULL Id still gets a
 * generated value.
 */
const val scriptGrupo = "CREATE TABLE IF NOT EXISTS Grupo (" +
        "Id INTEGER PRIMARY KEY AUTOINCREMENT," +
        "Grupo TEXT NOT NULL" +
        ")"
/**
 * Only IdArt is required, and rows are not unique per IdArt and Agc, so stock figures for one
 * article can span several rows.
 */
const val scriptInventario = "CREATE TABLE IF NOT EXISTS InventarioSync(" +
        "IdArt INTEGER NOT NULL," +
        "Stk REAL," +
        "Tst REAL," +
        "Pd REAL," +
        "Agc TEXT" +
        ")"
/**
 * descEdit is NOT NULL with no default, so every insert must provide it. IsChange, Sx and obs are
 * optional.
 */
const val scriptItem = "CREATE TABLE IF NOT EXISTS Item(" +
        "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
        "IdDocument INTEGER NOT NULL," +
        "IdArt INTEGER NOT NULL," +
        "Cant REAL NOT NULL," +
        "Um TEXT NOT NULL," +
        "Desc REAL NOT NULL," +
        "Lp INT NOT NULL," +
        "Vr REAL NOT NULL," +
        "IsChange BIT," +
        "Sx BIT," +
        "obs TEXT," +
        "descEdit REAL NOT NULL" +
        ")"
/**
 * Holds the same price fields as Item but keys them to IdEmpresa, with IdDocument nullable.
 * IsConfirm and descEdit are required. Type names are case-insensitive, so the Bit columns get the
 * same NUMERIC affinity as BIT.
 */
const val scriptItemsPending = "CREATE TABLE IF NOT EXISTS ItemPendiente(" +
        "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
        "IdEmpresa INTEGER NOT NULL," +
        "IdArt INTEGER NOT NULL," +
        "Cant REAL NOT NULL," +
        "Um TEXT NOT NULL, " +
        "Lp INT NOT NULL," +
        "Vr REAL NOT NULL," +
        "Desc REAL NOT NULL," +
        "IsConfirm BIT NOT NULL," +
        "IsChange BIT," +
        "IdDocument INTEGER," +
        "CanCajas INTEGER," +
        "IsOffer Bit," +
        "isChageDocument Bit," +
        "obs TEXT," +
        "descEdit REAL NOT NULL" +
        ")"

const val scriptLPrecio = "CREATE TABLE IF NOT EXISTS ListaPrecioSync(" +
        "IdLp INTEGER NOT NULL," +
        "Lp TEXT NOT NULL" +
        ")"


/**
 * Categorias is free TEXT, so whatever lists it holds are not checked against CategoriaSync.
 */
const val scriptLinea =
    "CREATE TABLE IF NOT EXISTS LineaSync(" +
            "IdLn INTEGER NOT NULL," +
            "Ln TEXT NOT NULL," +
            "Img TEXT," +
            "Categorias TEXT" +
            ")"


const val scriptMarcas = "CREATE TABLE IF NOT EXISTS MarcaSync(" +
        "IdMc INTEGER NOT NULL," +
        "Mc TEXT NOT NULL," +
        "Img TEXT" +
        ")"
const val scriptMarcasVehiculos = "CREATE TABLE IF NOT EXISTS MarcaVehiculoSync(" +
        "IdMc INTEGER NOT NULL," +
        "Mc TEXT NOT NULL" +
        ")"
/**
 * Every column is nullable and there is no key, so the table accepts any number of rows, including
 * ones that are entirely NULL.
 */
const val scriptNegocio =
    "CREATE TABLE IF NOT EXISTS Negocio (" +
            "CodigoCodi TEXT NULL, " +
            "MotivoInactivo TEXT NULL, " +
            "SoporteActivo BIT NULL, " +
            "Nombre TEXT NULL, " +
            "LogoUrl TEXT NULL," +
            "Negocio TEXT NULL," +
            "Password TEXT NULL" +
            ")"
/**
 * Id is generated locally, while IdNotificacion is nullable and may be absent.
 */
const val scriptNotificacion =
    "CREATE TABLE IF NOT EXISTS Notificacion(" +
            "Id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "IdNotificacion INTEGER," +
            "Fecha TEXT NOT NULL," +
            "Titulo TEXT NOT NULL," +
            "Mensaje TEXT NOT NULL," +
            "Estado BIT NOT NULL" +
            ")"
/**
 * Id is the generated local key. IdOrden, Consec, IdFact and Trn are nullable, so a row can exist
 * before these values are known. The IdVeh, IdEmp, IdCont, IdPna and IdGp links are required.
 */
const val scriptOrden = "CREATE TABLE IF NOT EXISTS Orden (" +
        "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
        "IdOrden INTEGER," +
        "Consec INTEGER," +
        "IdFact INTEGER," +
        "Trn INTEGER," +
        "IdVeh INTEGER NOT NULL," +
        "IdEmp INTEGER NOT NULL," +
        "IdCont INTEGER NOT NULL," +
        "IdPna INTEGER NOT NULL," +
        "IdGp INTEGER NOT NULL," +
        "Fc TEXT NOT NULL," +
        "FcEn TEXT NOT NULL," +
        "Fe TEXT," +
        "Agn TEXT NOT NULL," +
        "Obs TEXT," +
        "Usr INTEGER NOT NULL," +
        "Placa TEXT," +
        "Email TEXT," +
        "Telefono TEXT" +
        ")"
/**
 * Ord is nullable INTEGER, so any ordering by it must deal with NULL rows, which SQLite sorts
 * first in ascending order.
 */
const val scriptOrdenAtributo = "CREATE TABLE IF NOT EXISTS AtributoVehiculoSync (" +
        "IdVehiculoAtributo INTEGER NOT NULL," +
        "Atr TEXT NOT NULL," +
        "Mtdt TEXT," +
        "Fn TEXT," +
        "Ord INTEGER" +
        ")"
const val scriptOrdenColores = "CREATE TABLE IF NOT EXISTS ColoresSync (" +
        "IdClr INTEGER NOT NULL," +
        "Clr TEXT NOT NULL" +
        ")"
/**
 * IdOrden is required but is not a declared foreign key, so removing an Orden row leaves its
 * detail rows in place.
 */
const val scriptOrdenDetalle = "CREATE TABLE IF NOT EXISTS OrdenDetalle (" +
        "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
        "IdOrden INTEGER NOT NULL," +
        "Cod TEXT NOT NULL," +
        "IdArt INTEGER NOT NULL," +
        "Cant REAL NOT NULL," +
        "Um TEXT," +
        "Subtotal REAL" +
        ")"
const val scriptOrdenGT = "CREATE TABLE IF NOT EXISTS GrupoTrabajoSync (" +
        "IdGp INTEGER NOT NULL," +
        "GpTr TEXT NOT NULL" +
        ")"
/**
 * Joins to GrupoTrabajoSync through IdGp by convention, and all four columns are required.
 */
const val scriptOrdenGTEmp = "CREATE TABLE IF NOT EXISTS GrupoTrabajoEmpleadoSync (" +
        "IdGp INTEGER NOT NULL," +
        "IdEnc INTEGER NOT NULL," +
        "UsrEnc TEXT NOT NULL," +
        "Ppal TEXT NOT NULL" +
        ")"


/**
 * Permiso has no unique constraint, so the same permission text can appear more than once.
 */
const val scriptPermisos = "CREATE TABLE IF NOT EXISTS Permiso(" +
        "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
        "Permiso TEXT NOT NULL," +
        "Sx BIT NULL" +
        ")"
/**
 * There is no key over IdArt, Um and IdLp, so repeated syncs keep every copy unless old rows are
 * removed first. All six columns are required.
 */
const val scriptPrecio =
    "CREATE TABLE IF NOT EXISTS PrecioSync(" +
            "IdArt INTEGER NOT NULL," +
            "Um TEXT NOT NULL," +
            "IdLp INTEGER NOT NULL," +
            "Pv REAL NOT NULL," +
            "Conv INTEGER NOT NULL," +
            "Ps REAL NOT NULL" +
            ")"
/**
 * Every column is NOT NULL and there is no key, so an idCompany and idArticles pair may repeat
 * with different ranking values.
 */
const val scriptPrediction = "CREATE TABLE IF NOT EXISTS prediction(" +
        "idCompany INTEGER NOT NULL," +
        "idArticles INTEGER NOT NULL," +
        "ranking INTEGER NOT NULL," +
        "color TEXT NOT NULL" +
        ")"
const val scriptProductSugerido = "CREATE TABLE IF NOT EXISTS SugeridoSync(" +
        "IdArt INTEGER NOT NULL," +
        "IdEmp INTEGER NOT NULL," +
        "Promedio REAL NOT NULL" +
        ")"
/**
 * Has the same columns and key as Conteo but is a separate table, so a schema change to one must
 * be repeated in the other.
 */
const val scriptReConteo =
    "CREATE TABLE IF NOT EXISTS ReConteo (" +
            "Id INTEGER PRIMARY KEY NOT NULL," +
            "Conteo INTEGER NOT NULL," +
            "Agencia TEXT NOT NULL," +
            "Fecha TEXT NOT NULL," +
            "Estado INTEGER NOT NULL" +
            ")"
/**
 * Matches ConteoDetalle column for column, and IdConteo links to ReConteo rows by convention only.
 */
const val scriptReDetalleConteo = "CREATE TABLE IF NOT EXISTS ReConteoDetalle(" +
        "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
        "IdConteo INTEGER NOT NULL," +
        "IdArticulo INTEGER NOT NULL," +
        "Codigo TEXT NOT NULL," +
        "Imagen TEXT NOT NULL," +
        "Ubicacion TEXT NOT NULL," +
        "Descripcion TEXT NOT NULL," +
        "Ean TEXT NOT NULL," +
        "Marca TEXT NOT NULL," +
        "Linea TEXT NOT NULL," +
        "Categoria TEXT NOT NULL," +
        "CantContada INT," +
        "Contado BIT" +
        ")"
/**
 * With no key, each record for the same Tp adds a new row.
 */
const val scriptSincronizar = "CREATE TABLE IF NOT EXISTS Sincronizar(" +
        "Tp TEXT NOT NULL," +
        "Fc TEXT NOT NULL" +
        ")"

/**
 * Both columns are required integers, with no uniqueness on idState.
 */
const val scriptStateCurrency =
    "CREATE TABLE IF NOT EXISTS stateCurrency(" +
            "idState INTEGER NOT NULL," +
            "state INTEGER NOT NULL" +
            ")"


/**
 * TipoDireccion, TipoMail and TipoTelefono share the same shape: an integer id plus a required
 * Tipo text, with no key on the id.
 */
const val scriptTipoDireccion =
    "CREATE TABLE IF NOT EXISTS TipoDireccion(" +
            "IdTpDr INTEGER NOT NULL," +
            "Tipo TEXT NOT NULL" +
            ")"


const val scriptTipoMail =
    "CREATE TABLE IF NOT EXISTS TipoMail(" +
            "IdTpMl INTEGER NOT NULL," +
            "Tipo TEXT NOT NULL" +
            ")"

const val scriptTipoTelefono =
    "CREATE TABLE IF NOT EXISTS TipoTelefono(" +
            "IdTpTl INTEGER NOT NULL," +
            "Tipo TEXT NOT NULL" +
            ")"

/**
 * Um is not a key, so the same unit code can map to several Dum rows.
 */
const val scriptUM = "CREATE TABLE IF NOT EXISTS UnidadMetricaSync(" +
        "Um TEXT NOT NULL," +
        "Dum TEXT NOT NULL" +
        ")"
/**
 * Id aliases the rowid, so a duplicate Id is rejected. Of the twelve columns, only Superior,
 * Password and soloConsulta may be NULL; every other column must be supplied on insert.
 */
const val scriptUsuario =
    "CREATE TABLE IF NOT EXISTS Usuario (" +
            "Id INTEGER PRIMARY KEY NOT NULL," +
            "Nombre TEXT NOT NULL," +
            "Identificacion TEXT NOT NULL," +
            "Direccion TEXT NOT NULL," +
            "Telefono TEXT NOT NULL," +
            "Mail TEXT NOT NULL," +
            "Usuario TEXT NOT NULL," +
            "IdAgencia INTEGER NOT NULL," +
            "Fecha TEXT NOT NULL," +
            "Superior INTEGER," +
            "Password TEXT, " +
            "soloConsulta TEXT" +
            ")"
