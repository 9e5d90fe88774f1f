/*
 * Extends SearchProductVM with a suspending call that passes the change request to
 * coreInvoceSendManager and returns its CoreSendEstado.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

import co.jaldenia.abako.abako.abako.data.model.request.ChangeF000Request
import co.jaldenia.abako.abako.abako.manager.CoreSendEstado

suspend fun SearchProductVM.`saveDocumentResponse`(changeF000Request: ChangeF000Request): CoreSendEstado {
        return coreInvoceSendManager.setChangeInvoice(changeF000Request)
    }
