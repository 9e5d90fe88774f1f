/*
 * Holds shared compile-time keys, request names, numeric codes and a base URL in one object.
 */
package co.jaldenia.abako.abako.abako.utilAbako

object ConstantsAbako {

        const val SERV = "SERV"

        const val URL = "URL"

        const val BUSINESS = "get_config_cliente"

        const val ZERO = 0
        const val ONE = 1
        const val TWO = 2

        const val UPDATE_NAME = "update"
        /**
         * Callers see the string values, not the constant names, so spellings such as this one
         * stay exactly as written.
         */
        const val BYPASS_NAME = "baypass"
        const val COUNT_NAME = "Conteo"
        const val RECONUT_NAME = "Reconteo"
        const val MOVE_NAME = "Translado"
        const val HISTORY_NAME = "Historial"
        const val POST = "POST"

        const val OK = 200

        const val URL_CODI = "https://cloud-functions.example/"
        const val URLAPP = "URLAPP"

        const val INVENTORYCOUNT = "InventarioConteo"
        const val CERTIFYPURCHASEORDER = "SetCertificarOrdenCompra"
        const val INQUEST = "GetSetEncuesta"

    }
