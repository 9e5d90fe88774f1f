/*
 * Callback that receives either a CertificarResponse on success or an error message.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse

interface InterfaceCertificarResponse{
    fun onSuccess(certificarResponse: CertificarResponse)
    fun onError(error:String)
}
