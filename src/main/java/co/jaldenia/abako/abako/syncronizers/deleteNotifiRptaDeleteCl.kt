package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.connectionRest.Rest.RestGeneric
import co.jaldenia.abako.abako.data.entities.SincronizarRetrofit
import co.jaldenia.abako.abako.data.entities.general.DeleteResponse
import co.jaldenia.abako.abako.utils.validException
import kotlin.jvm.internal.Ref

/**
 * Returns null on any exception and puts the message in error.element, so callers must check both.
 */
fun deleteNotifiRptaDeleteCl(
    sincronizarRetrofit: SincronizarRetrofit,
    error: Ref.ObjectRef<String?>
) : DeleteResponse?{
    var res : DeleteResponse? = null
    try {
        res = RestGeneric().Delete("DeleteNoti", sincronizarRetrofit)
    }catch (e: Exception){
        error.element = validException(e.message)
    }
    return res
}
