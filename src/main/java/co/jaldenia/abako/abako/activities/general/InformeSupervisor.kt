/*
 * Callback for the supervisor report request: either the grid response or an error text.
 */
package co.jaldenia.abako.abako.activities.general

import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse

interface InformeSupervisor {
    fun onSuccess(informeGridResponse: InformeGridResponse)
    fun onError(error: String)
}
