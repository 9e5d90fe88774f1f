/*
 * Compile-time names of tables and columns that DAO query strings are built from, so a query and
 * its table agree in one place. Being const val, each value is inlined wherever it is used, and it
 * can appear inside annotation arguments such as query strings.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

/*
 * Table and column names the DAO queries are written with. They follow the compiled
 * AbakoDataBase_Impl and DAO *_Impl, whose SQL is what runs.
 */

const val BUDGET_ADVISOR_TABLE_NAME = "BudgetAdvisor"
const val BUDGET_ADVISOR_ORDER_COLUMN_NAME = "budgetAdvisor"

/**
 * Table names here mix case; SQLite matches ASCII table and column names without regard to case.
 */
const val BUSINESS_TABLE_NAME = "business"
const val BUSINESS_CODE_COLUMN_NAME = "codeBusiness"

const val CORE_SEND_MANAGER_TABLE_NAME = "core_send_manager"
const val CORE_SEND_MANAGER_ORDER_COLUMN_NAME = "idEnvio"
const val CORE_SEND_MANAGER_COLUMN_DOCUMENT = "idDocumento"
const val CORE_SEND_MANAGER_RVF_COLUMN_NAME = "rfv"
const val CORE_SEND_MANAGER_HORA_RESPUETA_COLUMN_NAME = "horaRespuesta"
const val CORE_SEND_MANAGER_RESPUESTA_COLUMN_NAME = "respuesta"
const val CORE_SEND_MANAGER_ESTADO_COLUMN_NAME = "estadoEnvio"
const val CORE_SEND_MANAGER_VALIDACION_COLUMN_NAME = "validacionEnvio"
const val CORE_SEND_MANAGER_ABAKO_ID = "idAbako"
const val CORE_SEND_MANAGER_EXTERNO_ID = "idExterno"

const val GEO_ZONE_TABLE_NAME = "Geozone"

const val INQUEST_TABLE_NAME = "inquest"
const val INQUEST_TYPE_COLUMN_NAME = "tipo"
const val INQUEST_ORDER_COLUMN_NAME = "id"

const val INQUEST_COMPANY_TABLE_NAME = "inquestcompany"
/**
 * The constant named IDCOMPANY holds "id" and the one named ID holds "idCompany"; a query gets the
 * value, not the name.
 */
const val INQUEST_COMPANY_IDCOMPANY_COLUMN_NAME = "id"
const val INQUEST_COMPANY_ID_COLUMN_NAME = "idCompany"

const val INQUEST_DETAIL_TABLE_NAME = "inquestdetail"
const val INQUEST_DETAIL_IDSURVEYTEMPLATE_COLUMN_NAME = "id"
const val INQUEST_DETAIL_ORDER_COLUMN_NAME = "orden"

const val INQUEST_DLL_TABLE_NAME = "inquestdll"
const val INQUEST_DLL_IDASUARIO_COLUMN_NAME = "idEmpresa"
const val INQUEST_DLL_ESTADO_COLUMN_NAME = "estado"
const val INQUEST_DLL_FECHA_COLUMN_NAME = "fecha"

const val MOTIVOS_CAMBIOS_TABLE_NAME = "MotivosCambios"

const val PAYMENT_RECEIPTS_TABLE_NAME = "PaymentReceipts"
const val MOTIVOS_CAMBIOS_ORDER_COLUMN_NAME = "idMotivos"

const val PERMISSION_MENU_TABLE_NAME = "PermissionMenuEntity"
const val PERMISSION_MENU_CODIGO = "cdg"
const val PERMISSION_MENU_ORDER_COLUMN_NAME = "idCdg"

const val PQR_DEPENDENCIA_TABLE_NAME = "pqrDependencia"
const val PQR_DEPENDENCIA_ORDER_COLUMN_NAME = "id"
const val PQR_PRIORIDAD_TABLE_NAME = "pqrPrioridad"
const val PQR_PRIORIDAD_ORDER_COLUMN_NAME = "id"
const val PQR_TIPO_SOLICITUD_TABLE_NAME = "pqrTipoSolicitud"
const val PQR_TIPO_SOLICITUD_ORDER_COLUMN_NAME = "id"

/**
 * These two values are the table and column the SettingsBusinessDao_Impl queries use.
 */
const val SETTINGS_BUSINESS_TABLE_NAME = "SettingsBusiness"
const val SETTINGS_BUSINESS_CODE_COLUMN_NAME = "code"

/**
 * These match the table and the sort column of the VerifyDocumentTypeDao_Impl getAll query.
 */
const val VERIFY_DOCUMENT_TYPE_TABLE_NAME = "VerifyDocumentType"
const val VERIFY_DOCUMENT_TYPE_ORDER_COLUMN_NAME = "idVerifyDocument"
