/*
 * A document-sending dialog listener. Each of its three button callbacks, positive, neutral and
 * negative, has an empty body.
 */
package co.jaldenia.abako.abako.mvvm.detailDocument

import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused

class DocumentFragmentSendDocument3 : IAlertDialogListenerFocused() {


    override fun btnPositive() {

    }

    override fun btnNeutral() {

    }

    override fun btnNegative() {

    }
}
