package co.jaldenia.abako.abako.presentation.qrDialog

import com.google.zxing.Result

/**
 * A simple interface to asume the callback o QR Dialog
 */
interface QRCallback {
    /**
     * Receives the decoded scan; QrDialogOld dismisses itself right after calling this.
     */
    fun getResponse(result: Result)
}
