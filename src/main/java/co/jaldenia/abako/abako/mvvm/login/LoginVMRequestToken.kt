/*
 * Adds a suspending LoginVM extension that forwards a token request to codiUseCase and returns its
 * response.
 */
package co.jaldenia.abako.abako.mvvm.login

import co.jaldenia.abako.abako.abako.data.model.request.CodiSetTokenRequest
import co.jaldenia.abako.abako.abako.data.model.respose.CodiSetTokenResponse

suspend fun LoginVM.setTokenRespuesta(request: CodiSetTokenRequest): CodiSetTokenResponse {
    return codiUseCase.setToken(request)
}
