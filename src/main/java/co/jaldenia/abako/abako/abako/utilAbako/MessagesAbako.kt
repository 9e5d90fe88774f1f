/*
 * Holds the Spanish texts for prompts, errors, dialog titles and button labels as const vals.
 * Because const vals are inlined where they are used, changing a text only takes effect in code
 * compiled against the new value.
 */
package co.jaldenia.abako.abako.abako.utilAbako

object MessagesAbako {
    const val ALL_REQUIRED = "Todos los campos son obligatorios."
    const val PERMISSIONS_DENIED = "Permisos denegados"

    /**
     * This value is a lowercase key-like word, not a sentence like its neighbours.
     */
    const val EAN = "ean"

    const val GO_OUT = "Para salir de Abako, pulsar nuevamente."

    const val COUNT_SUCCESSFULLY = "Conteo actualizado correctamente."
    const val COUNT_SYNC = "Se recomienda sincronizar."
    const val DATA_ERROR = "Inconvenientes al almacenar los datos."
    const val DATA_SENT = "Datos enviados correctamente."
    /**
     * This text says the data was sent but the purchase order state could not be changed locally.
     */
    const val BUY_LOCALLY_ERROR = "Datos enviados correctamente, inconveniente al cambiar el estado de la Orden de compra localmente."

    const val NOT_COUNT = "No se obtuvo datos de conteo."
    const val NOT_DEFINED_EAN = "Los siguientes productos no tienen EAN definido en el sistema."
    const val TITLE_SYNC = "Sincronizar"

    const val GUARDAR_THE_COUNT = "Desea guardar conteo?"
    /**
     * The "\n" puts the reminder on its own line under the question; ABORT_THE_COUNT uses the same
     * layout.
     */
    const val DELETE_THE_COUNT ="Desea eliminar el conteo?\nRecuerde que debe volver a empezar."
    const val ABORT_THE_COUNT ="Desea abortar el conteo?\nRecuerde que debe volver a empezar."
    const val TITLE_YES = "Si"
    const val TITLE_NO ="No"
    const val TITLE_CANCEL = "Cancelar"

    const val PRODUCTOS_TO_COUNT = "Aún tiene productos por contar."
    const val TITLE_ACCEPT = "Aceptar"

    const val VALIDATION= "Validación"
    const val REQUIRED = "Campo requerido."

    const val READER_ERROR = "Error al obtener datos del lector."
    const val NOT_CORRESPOND = "El código ean no corresponde a ningun artículo del conteo."
    const val CANT_ZERO = "Las cantidades no pueden ser iguales a cero."
    const val EAN_NOT_CORRESPOND = "El código ean no corresponde al del producto."
    const val DATA_SAVE = "No hay datos para almacenar."
    const val ITEM_INDICATED_ERROR = "No se encontró el artículo indicado, por favor verificar."
    /**
     * This text says the device date and time must be set to automatic.
     */
    const val ERROR_DATA_TIME = "La fecha y hora deben estar automáticas en la configuración del dispositivo."
    /**
     * The double "\n" leaves a blank line between the rule and the instruction to change
     * permissions in the app settings.
     */
    const val ACCEPT_PERMISSIONS = "Todos los permisos son obligatorios para el uso de Abako.\n\nPara poder ingresar debe cambiar los permisos rechazados en configuraciones de la aplicación."
    const val MESSAGE_ERROR_DATA_SETTING = "No se encontraron datos del servicio."
    const val MESSAGE_ERROR_SERVICE_SETTING = "Error al obtener la configuración del servicio."
    const val MESSAGE_ERROR_INFORMATION = "Error al obtener la información del negocio."

}
