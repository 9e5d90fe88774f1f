/*
 * Shows a ZXing camera scanner inside a dialog and passes the decoded result to the callback
 * before closing. onCreateView builds the scanner view, registers this dialog as its result
 * handler and starts the camera. onResume restarts the camera after a pause, and onStop detaches
 * the handler and stops the camera.
 */
package co.jaldenia.abako.abako.presentation.qrDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.jaldenia.abako.abako.base.BaseDialogFragmentOld

import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * The callback is passed through the constructor; a dialog the system recreates (rotation,
 * process restore) has none and closes in onCreate.
 */
class QrDialogOld(
    private val callback: QRCallback? = null
) : BaseDialogFragmentOld(), ZXingScannerView.ResultHandler {

    private lateinit var scannerView: ZXingScannerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        scannerView = ZXingScannerView(context)
        scannerView.setResultHandler(this)
        scannerView.startCamera()
        return scannerView
    }

    override fun handleResult(rawResult: Result) {
        callback?.getResponse(rawResult)
        // Closes the dialog right after the result is handed over.
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the handler that onStop cleared, so scanning works again when the dialog
        // returns to the foreground.
        scannerView.startCamera()
        scannerView.setResultHandler(this)
    }

    override fun onStop() {
        super.onStop()
        // onStop can run before onCreateView has assigned the lateinit view, so reading it
        // unguarded would throw.
        if (::scannerView.isInitialized) {
            scannerView.setResultHandler(null)
            scannerView.stopCamera()
        }
    }

}
