/*
 * Callback contract delivering an InformeGridResponse on success, otherwise an error message.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse

interface ResponseCertificate {

    fun onSuccess(informeGridResponse: InformeGridResponse)

    fun onError(error: String)
}
