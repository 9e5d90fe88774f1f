/*
 * A two-button dialog listener for sending a document's contacts. Its positive and negative
 * callbacks run no code.
 */
package co.jaldenia.abako.abako.mvvm.detailDocument

import co.jaldenia.abako.abako.utils.IAlertDialogListener

class DocumentFragmentSendDocumentContacts1 : IAlertDialogListener {


    override fun btnPositive() {

    }

    override fun btnNegative() {

    }
}
