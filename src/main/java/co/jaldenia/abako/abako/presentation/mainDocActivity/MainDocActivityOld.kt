/*
 * Shows a delivery screen that opens on an empty panel with a QR button. Tapping the button
 * requests camera permission when needed and then opens a scanner dialog. The dialog calls
 * getResponse with the scan, whose text is parsed from JSON into a FacturaQr and kept in factura.
 * showInfo then hides the empty panel and button and fills the invoice panel from that object.
 * Request code 1 links the permission request in onClick to the check in
 * onRequestPermissionsResult.
 */
package co.jaldenia.abako.abako.presentation.mainDocActivity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseActivityOld
import co.jaldenia.abako.abako.data.mvp.entregas.FacturaQr
import co.jaldenia.abako.abako.presentation.qrDialog.QRCallback
import co.jaldenia.abako.abako.presentation.qrDialog.QrDialogOld

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.zxing.Result

import java.text.NumberFormat

class MainDocActivityOld : BaseActivityOld(), NavigationView.OnNavigationItemSelectedListener, QRCallback {

    /**
     * Created on the first scan and reused for later ones.
     */
    private var dialog: QrDialogOld? = null
    private var factura: FacturaQr? = null
    private var format: NumberFormat = App.currencyFormat

    /**
     * Fullscreen and no-title are set before super.onCreate because Android requires window
     * features to be requested before a content view is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // The totals that showInfo prints are formatted with no decimal digits.
        format.maximumFractionDigits = 0
        // Starting state: empty panel and QR button visible, invoice panel hidden; showInfo swaps
        // all three.
        findViewById<LinearLayout>(R.id.layoutSinPed).visibility = View.VISIBLE
        findViewById<FloatingActionButton>(R.id.btnQr).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layoutFact).visibility = View.GONE
    }

    /**
     * Only the QR button's id is handled; any other view passed in does nothing.
     */
    fun onClick(v: View) {
        if (v.id == R.id.btnQr) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // After the user answers, the scanner opens from onRequestPermissionsResult, not
                // here.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
            } else capturarQR()
        }
    }

    private fun capturarQR() {
        if (dialog == null) dialog = QrDialogOld(this)
        // The isAdded check stops a second tap from adding the fragment again while it is still
        // showing, which would fail.
        if (!dialog!!.isAdded) {
            dialog!!.show(supportFragmentManager, "dialog")
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return true
    }

    private fun changeFragment(navId: Int) {
    }

    private fun showInfo() {
        findViewById<LinearLayout>(R.id.layoutSinPed).visibility = View.GONE
        findViewById<FloatingActionButton>(R.id.btnQr).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layoutFact).visibility = View.VISIBLE
        findViewById<TextView>(R.id.lblNumFact).text = getString(R.string.factura_, factura?.idVnt?.toInt().toString())
        findViewById<TextView>(R.id.lblNombreCli).text = factura?.nombreCli
        findViewById<TextView>(R.id.lblDireccion).text = getString(R.string.direcci_n_, factura?.direccion)
        findViewById<TextView>(R.id.lblTelefono).text = getString(R.string.tel_fono_, factura?.telefono)
        // All three total labels show the same total, and each stays empty when there is no total.
        findViewById<TextView>(R.id.lblVrFacTotal).text = factura?.total?.let { format.format(it) } ?: ""
        findViewById<TextView>(R.id.lblVrTotal).text = factura?.total?.let { format.format(it) } ?: ""
        findViewById<TextView>(R.id.lblVrTotalPed).text = factura?.total?.let { format.format(it) } ?: ""
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A refusal or a cancelled request ends here; any other result opens the scanner.
        if (requestCode == 1 && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            showMessage("Debe permitir el permiso de cámara.")
            return
        }
        // Runs when code 1 is granted, and also for any other request code.
        capturarQR()
    }

    /**
     * Called back by the scanner dialog through QRCallback. If parsing throws, a toast reports it
     * and factura and the screen stay as they were.
     */
    override fun getResponse(result: Result) {
        if (result == null) {
            showToast("Error al obtener datos del QR")
            return
        }
        try {
            this.factura = Gson().fromJson(result.text, FacturaQr::class.java)
        } catch (ex: Exception) {
            showToast("Error al deserealizar datos del QR \nError: ${ex.message}")
            return
        }
        showInfo()
    }

    override fun getLayout(): Int {
        return R.layout.activity_main_doc
    }
}
