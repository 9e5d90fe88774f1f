/*
 * Callback pair: onSuccess receives a GetCertificarResponse, and onError receives the failure as a
 * string.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.data.model.respose.GetCertificarResponse

interface InterfaceGetCertificarResponse {
    fun onSuccess(getCertificarResponse: GetCertificarResponse)
    fun onError(error: String)
}
