/*
 * Contract for fetching one named entity through a SincronizarRetrofit, reporting an error text or
 * success through SyncronizerCallback as well as the Boolean result.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.data.entities.SincronizarRetrofit

 interface IRetrofitSyncronizerInteractor{
    suspend fun getData(entidad: String, sincronizarRetrofit: SincronizarRetrofit,
                        callback: SyncronizerCallback): Boolean

    interface SyncronizerCallback {
        fun onError(msgError: String)
        fun onSuccess()
    }
}
