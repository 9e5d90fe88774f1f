/*
 * Shows a full-screen ZBar camera view that scans one barcode and returns its text to the calling
 * activity. The camera runs only between onResume and onPause. The first decoded result stops the
 * camera, goes into the result intent with RESULT_OK, and closes the activity.
 */
package co.jaldenia.abako.abako.activities.bodega

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView

class Scanner : Activity(), ZBarScannerView.ResultHandler {
    private var mScannerView: ZBarScannerView? = null
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        mScannerView = ZBarScannerView(this)
        setContentView(mScannerView)
    }

    public override fun onResume() {
        super.onResume()
        // The handler is set on every resume, before startCamera, so each decoded code reaches
        // handleResult.
        mScannerView?.setResultHandler(this)
        mScannerView?.startCamera()
    }

    public override fun onPause() {
        super.onPause()
        mScannerView?.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        mScannerView?.stopCamera()
        mScannerView?.setupScanner()
    }

    override fun handleResult(rawResult: Result) {
        mScannerView?.stopCamera()
        // Return the scanned code to the caller under the "EAN" extra
        val resultIntent = Intent()
        resultIntent.putExtra("EAN", rawResult.contents)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
