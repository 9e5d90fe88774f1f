/*
 * Shared compile-time constants and two mutable global flags for the app: numeric attribute ids,
 * Android request and notification codes, short process and GPS event codes, database and backup
 * file names, default location values, API path prefixes and remote method names. Most are const
 * values inlined at each use; NOTIFY_DIALOG and NOTIFY_IN_DIALOG are plain vars that any code can
 * change at run time, and URL_FIREBASE is read from a system property on every access.
 */
package co.jaldenia.abako.abako

const val ATRIBUTO_DESCUENTO = 18

const val ATRIBUTO_OTRO_DESCUENTO = 3

const val ATRIBUTO_RETEFUENTE = 4

const val ATRIBUTO_RETEIVA = 26

const val ATRIBUTO_RETEFUENTE_CREE = 23

const val ATRIBUTO_AUTORETENCION_CREE = 24

const val ATRIBUTO_RETEICA = 25

const val ATRIBUTO_PEDIDO = 58

/** Config service base: the setting abako.backend.url, else the placeholder host. */
val URL_FIREBASE: String get() = System.getProperty("abako.backend.url", "https://functions.example/")

/**
 * Request code for the location settings screen; BaseActivity passes it to startActivityForResult
 * and checks it again in onActivityResult.
 */
const val REQUEST_CODE_GPS = 999

const val REQUEST_CODE_ALARM = 998

const val NOTIFY_SERVICE_ABAKO = 1

const val NOTIFY_GPS_DISABLE = 2

const val REQUEST_PRODUCTS_PROVIDER = 997

const val IP_POS = "Ip Pos"

const val PROCESO_CLIENTES = "CL"

const val PROCESO_CARTERAS = "CR"

const val PROCESO_NOVEDADES = "PR"

const val PROCESO_ARTICULOS = "AR"

const val PROCESO_ARTICULOSPRO = "ARPRO"

const val PROCESO_INVENTARIOS = "IN"

const val PROCESO_CONFIG_CARTERA = "CCART"

const val PROCESO_INICIO_CIERRE = "IC"

const val PROCESO_CONFIGURACION = "CF"

const val PROCESO_RUTERO = "RU"

const val PROCESO_PRECIOS = "PR"

const val PROCESO_CONTACTOS = "CN"

const val PROCESO_SINC_GENERAL_CART = "GEC"

const val PROCESO_SINC_GENERAL_PED = "GEP"

const val PROCESO_SYNC_GENERAL_TALLER = "GET"

const val PROCESO_SINC_GENERAL_BODEGA = "BOD"

const val PROCESO_CONSECUTIVO = "CON"

const val PROCESO_DOCUMENTOS_ACTUAL = "DA"

const val PROCESO_LOCATION = "LC"

const val PROCESO_ARTICULOS_FOCALIZADOS = "ARF"

const val TIPO_ULTIMA_FECHA = "UF"

/**
 * Process-wide mutable flag, not a constant, so its value is whatever the last writer stored.
 */
var NOTIFY_DIALOG = false

const val START_SERVICES = "STOP"

const val KEY_WAKELOCK = "wakelock"

const val MYDB = "MyDBName.db"

const val ABAKODB = "Abako.db"

const val JSONBACKUP = "Documents.json"

const val DEFAULT_COUNTRY = "Colombia"

const val DEFAULT_CITY = "Medellin"

const val DEFAULT_NEGOCIO = "pruebas"

/**
 * API path prefixes end in a slash so that a method name can be appended directly.
 */
const val APINEGOCIO = "ApiNegocio/Api/"

const val APIMOVIL = "ApiMovil/Api/"

const val APIADMINISTRACION = "apiadministracion/Api/"

/**
 * Process-wide flag written by BaseActivity: set true on start, on resume and whenever location is
 * found off, and false on stop, on destroy and when location is back on.
 */
var NOTIFY_IN_DIALOG = false

const val SYNC_STOCK = "GetInventario"

const val GPS_CHECK_IN = "ON"

const val GPS_CHECK_OUT = "OUT"

const val GPS_VISIT = "VI"

const val GPS_TRACING = "RE"

const val GPS_GEOZONA = "GC"

const val GPS_RECIBO = "RB"

const val STOP_SERVICES = "STOP"

/**
 * Remote method names for the workshop data, given as they are sent with no path prefix.
 */
const val WORKSHOP_ARTICLES ="GetArticulosTaller"

const val WORKSHOP_MASTER = "GetMaestrosVehiculos"

const val WORKSHOP_PRICES = "GetPreciosTaller"

const val WORKSHOP_VEHICLE_DETAIL = "GetDetalleVehiculo"
