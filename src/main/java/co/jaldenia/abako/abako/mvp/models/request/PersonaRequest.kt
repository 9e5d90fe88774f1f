/*
 * Person record with nullable lists for users, addresses, phones, mails and companies, plus status
 * messages in estado; ids start at zero and names at empty strings.
 */
package co.jaldenia.abako.abako.mvp.models.request

import co.jaldenia.abako.common.data.old.MensajeResponse

class PersonaRequest {
    var dllUsuario: List<DllUsuario>? = null
    var dllDireccion: MutableList<DllDireccion>? = null
    var dllTelefono: MutableList<DllTelefono>? = null
    var dllMail: MutableList<DllMail>? = null
    var estado: List<MensajeResponse>? = null
    var empresaUsuario: MutableList<EmpresaUsuario>? = null
    var idPersona = 0
    var nombres = ""
    var apellidos = ""
    var idTipoDocumento = 0
    var identificacion = ""
}
