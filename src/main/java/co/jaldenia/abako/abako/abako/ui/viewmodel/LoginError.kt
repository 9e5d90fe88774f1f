package co.jaldenia.abako.abako.abako.ui.viewmodel

/**
 * Codes run from -2 to -4, each paired with a user-facing message.
 */
enum class LoginError(val type: Int, val message: String) {

    ERROR_INFORMATION(-2, "Error al obtener la información del negocio."),
    ERROR_SERVICE_SETTING(-3, "Error al obtener la configuración del servicio."),
    ERROR_DATA_SETTING(-4, "No se encontraron datos del servicio.")
}
