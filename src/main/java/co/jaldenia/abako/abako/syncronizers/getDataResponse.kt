package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.connectionRest.Rest.RestGeneric
import co.jaldenia.abako.abako.data.entities.general.JsonCompress
import co.jaldenia.abako.abako.utils.validException
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * Returns null on any exception and puts the message in error.element. The timeout goes to
 * RestGeneric.
 */
fun getDataResponse(
    timeOut: Long,
    entidad: String?,
    interactor: RetrofitSyncronizerInteractor,
    error: Ref.ObjectRef<String?>
) : Response<JsonCompress>?{
    var jsonComp : Response<JsonCompress>? = null

    try {
        val result: RestGeneric = RestGeneric(timeOut)
        jsonComp =
            result.PostSync(entidad, interactor.sincronizarRetrofit)

    }catch (e: Exception){
        error.element = validException(e.message)
    }
    return jsonComp

}
