/*
 * Loads a person record from a server, keeps it in personaRequest for the screen, merges edited
 * sub-items into it, and sends the whole record back. The base URL comes from the lazily read
 * "URLS" config entry, and both network calls stop with an error if it is missing or empty.
 * getData must publish a record before sentCliente has anything to send. Server replies are
 * accepted only when every estado entry has a positive msgId; otherwise the joined messages go to
 * warning.
 */
package co.jaldenia.abako.abako.mvvm.editClient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.models.request.CRUDPersonaExistenteRequest
import co.jaldenia.abako.abako.mvp.models.request.DllDireccion
import co.jaldenia.abako.abako.mvp.models.request.DllMail
import co.jaldenia.abako.abako.mvp.models.request.DllTelefono
import co.jaldenia.abako.abako.mvp.models.request.EmpresaUsuario
import co.jaldenia.abako.abako.mvp.models.request.PersonaRequest
import co.jaldenia.abako.abako.utils.validException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditClientVM : BaseVM() {
    /**
     * Read once, on first access. Any exception while reading the config becomes null, and that
     * null stays cached, so every later call reports the missing URL.
     */
    private val configHttps by lazy {
        try {
            ConfigDTO().getConfig("URLS")
        } catch (e: Exception) {
            null
        }
    }

    //region objects
    internal val personaRequest = MutableLiveData<PersonaRequest?>()
    //endregion

    fun getData(idPersona: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            if (configHttps == null) {
                error.value = "No se encontro URL HTTP Configurada"
                return@launch
            }

            // An empty valor is rejected as well, because the endpoint is built by putting
            // "ApiMovil/Api/" after this value.
            if (configHttps?.valor.isNullOrEmpty()) {
                error.value = "No se encontro URL HTTP Configurada"

                return@launch
            }

            val customerResponse: PersonaRequest? = try {
                // This request is built from idPersona alone. sentCliente uses the same endpoint
                // with "UPD" and the edited record.
                App.iApiRest.sentEditClient("${configHttps?.valor}ApiMovil/Api/", CRUDPersonaExistenteRequest(idPersona) )
            } catch (e: Exception) {
                // After a failure the warning is the only feedback, because the null check below
                // returns without adding a message.
                warning.value = e.message.validException()
                null
            }

            if (customerResponse == null) {
                return@launch
            }
            if (customerResponse.estado.isNullOrEmpty()) {
                warning.value = "No se encontraron los estados de la persona"
                return@launch
            }

            // Each estado with msgId of zero or less adds its text after a newline. For example,
            // failures "a" and "b" give "\na\nb", so any failure blocks publishing.
            var msgError = ""
            customerResponse.estado?.forEach {
                if (it.msgId <= 0) msgError += "\n${it.msgStr}"
            }

            if (msgError.isNotEmpty()) {
                warning.value = msgError
                return@launch
            }

            personaRequest.value = customerResponse
        }
    }

    /**
     * Dispatches on the runtime type of dato. Types not matched here are ignored.
     */
    fun <T> updateData(dato: T) {
        when (dato){
            is PersonaRequest -> personaRequest.value   = dato
            is EmpresaUsuario -> {
                // Every entry with the same idEmpresa is replaced in place. If nothing matches,
                // nothing is added.
                personaRequest.value?.empresaUsuario?.forEachIndexed { index, empresaUsuario ->
                    if (empresaUsuario.idEmpresa == dato.idEmpresa) {
                        personaRequest.value?.empresaUsuario?.set(index, dato)
                    }
                }
                // Re-emit so observers see the change
                personaRequest.value = personaRequest.value
            }
            is DllDireccion -> {
                // Matches on idTipoDireccion, so an address type that is not already in the list
                // is dropped.
                personaRequest.value?.dllDireccion?.forEachIndexed() { index, direccion ->
                    if (direccion.idTipoDireccion == dato.idTipoDireccion) {
                        personaRequest.value?.dllDireccion?.set(index, dato)
                    }
                }
                // Re-emit so observers see the change
                personaRequest.value = personaRequest.value
            }
            is DllTelefono -> {
                // A phone with an unknown idTelefono is appended with id = list size + 1. For
                // example, with 3 phones it gets idTelefono 4. If the list is null, the id is set
                // to 1, but the add does nothing.
                var existe = false
                personaRequest.value?.dllTelefono?.forEachIndexed { index, telefono ->
                    if (telefono.idTelefono == dato.idTelefono) {
                        personaRequest.value?.dllTelefono?.set(index, dato)
                        existe = true
                    }
                }

                if (!existe) {
                    dato.idTelefono = (personaRequest.value?.dllTelefono?.let { it.size }
                            ?: 0) + 1
                    personaRequest.value?.dllTelefono?.add(dato)
                }
                // Re-emit so observers see the change
                personaRequest.value = personaRequest.value

            }
            is DllMail -> {
                var existe = false
                personaRequest.value?.dllMail?.forEachIndexed { index, mail ->
                    if (mail.idMail == dato.idMail) {
                        personaRequest.value?.dllMail?.set(index, dato)
                        existe = true
                    }
                }

                if (!existe) {
                    // Mail follows the phone rule. With an empty list, the new idMail is 1.
                    dato.idMail = (personaRequest.value?.dllMail?.let {
                        it.size
                    } ?: 0) + 1

                    personaRequest.value?.dllMail?.add(dato)
                }
                // Re-emit so observers see the change
                personaRequest.value = personaRequest.value
            }
        }
    }

    fun sentCliente() {
        CoroutineScope(Dispatchers.Main).launch {
            if (configHttps == null) {
                error.value = "No se encontro URL HTTP Configurada"
                return@launch
            }

            if (configHttps?.valor.isNullOrEmpty()) {
                error.value = "No se encontro URL HTTP Configurada"

                return@launch
            }
            // If no record was published, datos!! throws inside the try below. The catch turns
            // that into a warning, which the null check then overwrites with its own message.
            val datos = personaRequest.value

            val customerResponse: PersonaRequest? = try {
                App.iApiRest.sentEditClient("${configHttps?.valor}ApiMovil/Api/", CRUDPersonaExistenteRequest(datos!!.idPersona, "UPD", datos) )
            } catch (e: Exception) {
                warning.value = e.message.validException()
                null
            }

            if (customerResponse == null) {
                warning.value = "No se encontraron datos de la persona"
                return@launch
            }
            if (customerResponse.estado.isNullOrEmpty()) {
                warning.value = "No se encontraron los estados de la persona"
                return@launch
            }

            var msgError = ""
            customerResponse.estado?.forEach {
                if (it.msgId <= 0) msgError += "\n${it.msgStr}"
            }

            if (msgError.isNotEmpty()) {
                warning.value = msgError
                return@launch
            }

            // Set only when the update reply passes the same estado checks as getData.
            successOld.value = true
        }
    }

    /**
     * Gives observers a read-only view. Updates still go through updateData or the internal field.
     */
    fun getPersonaRequest(): LiveData<PersonaRequest?> = personaRequest

}
