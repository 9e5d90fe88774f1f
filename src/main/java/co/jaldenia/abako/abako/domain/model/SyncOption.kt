/*
 * Holds one sync entry's status, which stays running until refreshState marks it finished.
 */
package co.jaldenia.abako.abako.domain.model

import co.jaldenia.abako.abako.App
import java.util.Date

data class SyncOption(
    var title : String = "",
    var process : String = "",
    var fecha : String = "",
    var isRunning : Boolean = true,
    var isOkey : Boolean = false
){
    fun refreshState(isOk : Boolean = true){
        isRunning = false
        isOkey = isOk
        // On failure, fecha holds an error message instead of a timestamp.
        fecha = if(isOk) App.dateTimeFormat.format(Date()) else "Error al sincronizar"
    }
}
