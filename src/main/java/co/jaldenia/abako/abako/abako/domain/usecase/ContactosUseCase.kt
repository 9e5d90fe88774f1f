/*
 * Fetches contacts through ContactosRepository. On a 200 status it replaces the local contact
 * table through App.myDbHelper, working on Dispatchers.IO. The caller always gets the repository
 * response, whether or not the local write succeeded.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.respose.ContactModelResponse
import co.jaldenia.abako.abako.abako.data.repository.ContactosRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import co.jaldenia.abako.abako.PROCESO_CONTACTOS

class ContactosUseCase @Inject constructor(
    private val repository: ContactosRepository
) {
    suspend fun getContactos() : ContactModelResponse{
        val data = repository.getContactos()
        if(data.apiStatus.code == 200)
            validResponseContact(data)

        return data
    }

    /**
     * Old rows are deleted before the new ones are inserted. The sync record for PROCESO_CONTACTOS
     * is upserted only when the insert reports success.
     */
    private suspend fun validResponseContact(contactoResponse: ContactModelResponse) = withContext(Dispatchers.IO){
        App.myDbHelper.deleteData("", "contacto")
        val insert = App.myDbHelper.insertContactoApi(contactoResponse.contacto)
        if (insert) {
            App.myDbHelper.upsertSincronizar(PROCESO_CONTACTOS)
        }else{
            false
        }
    }

}
