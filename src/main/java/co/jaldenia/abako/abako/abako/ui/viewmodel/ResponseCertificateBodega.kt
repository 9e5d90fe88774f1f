/*
 * Callback contract delivering a CertificarResponse on success, otherwise an error message string.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse

interface ResponseCertificateBodega {

    fun onSuccess(setCertificarOrdenCompraResponse: CertificarResponse)

    fun onError(error: String)
}
