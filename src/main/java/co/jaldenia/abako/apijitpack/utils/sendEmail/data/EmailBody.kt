/*
 * Holds the person, device and app details of a support message, and toString lays them out as
 * labelled lines.
 */
package co.jaldenia.abako.apijitpack.utils.sendEmail.data

data class EmailBody(
    val agencyName: String,
    val businessName: String,
    val userName: String,
    val agencyBusinessNumber: Int,
    val userNameLogin: String,
    val email: String,
    val phoneNumber: String,
    val batteryLevel: Float,
    val applicationVersion: String,
    val message: String,
) {
    /**
     * A Soporte heading and a blank line come first, then one field per line in declaration order;
     * batteryLevel prints as a Float, so 85f appears as 85.0.
     */
    override fun toString(): String {
        return "Soporte\n\n" +
                "Agencia: $agencyName" +
                "\nNegocio: $businessName" +
                "\nUsuario: $userName" +
                "\nNúmero agencia/negocio: $agencyBusinessNumber" +
                "\nUsuario login: $userNameLogin" +
                "\nCorreo: $email" +
                "\nTeléfono: $phoneNumber" +
                "\nNivel de batería: $batteryLevel" +
                "\nVersión de la aplicación: $applicationVersion" +
                "\nMensaje: $message"
    }
}
