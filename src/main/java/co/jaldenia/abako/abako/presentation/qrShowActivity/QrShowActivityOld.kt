/*
 * Shows an invoice that arrives as a JSON string extra named "factura". Gson parses it into
 * FacturaQr, which fills the name, invoice number, total and payment-type labels. The same raw
 * string is then drawn as a QR bitmap with the launcher icon added by setLogoQr. If the extra is
 * missing or empty, a toast is shown and the activity closes before any view is filled.
 */
package co.jaldenia.abako.abako.presentation.qrShowActivity

import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseActivityOld
import co.jaldenia.abako.abako.data.mvp.entregas.FacturaQr
import co.jaldenia.abako.abako.utils.GenerateQr

import com.google.gson.Gson

import java.util.Locale

class QrShowActivityOld() : BaseActivityOld() {

    /**
     * Assigned only after the extra passes the empty check, so it stays unset when the activity
     * finishes early.
     */
    lateinit var facturaQr: FacturaQr

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val df = App.currencyFormat
        // Totals are shown with no decimal digits.
        df.maximumFractionDigits = 0

        // RECEIVE QR DATA
        val b: String? = intent.extras?.getString("factura")
        if (b.isNullOrEmpty()) {
            showToast("Error al obtener datos de la factura")
            finish()
            return
        }
        facturaQr = Gson().fromJson(b, FacturaQr::class.java)
        // END RECEIVE QR DATA

        findViewById<TextView>(R.id.lblNombre).text = facturaQr.nombreCli.toUpperCase(Locale.getDefault())
        findViewById<TextView>(R.id.lblFactura).text = getString(R.string.factura_, facturaQr.idVnt.toInt().toString())
        findViewById<TextView>(R.id.lblTotal).text = getString(R.string.vr_pagar_, df.format(facturaQr.total))

        val fpago: String
        // Only codes 1 and 4 have names; any other code, such as 2, is shown as "Otro".
        when (facturaQr.fpago.toInt()) {
            1 -> fpago = "Contado"
            4 -> fpago = "Crédito"
            else -> fpago = "Otro"
        }
        findViewById<TextView>(R.id.lblFpago).text = getString(R.string.fpago_, fpago)

        val generateQr = GenerateQr()
        // The QR encodes the original JSON string rather than the parsed object, so a scanner gets
        // the same payload this screen read.
        val qrBitmap = generateQr.createQRCode(b, ContextCompat.getColor(this, R.color.colorBackground))
        val bLogo = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        findViewById<ImageView>(R.id.imageQr).setImageBitmap(generateQr.setLogoQr(bLogo, qrBitmap))
        // MULTIPLY blends colorBackground2 into the displayed image without changing the bitmap
        // itself.
        findViewById<ImageView>(R.id.imageQr).setColorFilter(ContextCompat.getColor(this, R.color.colorBackground2), PorterDuff.Mode.MULTIPLY)
    }

    override fun getLayout(): Int {
        return R.layout.activity_qr_show
    }

}
