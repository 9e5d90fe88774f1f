/*
 * Renders text as a QR code bitmap, with set modules in a caller-chosen color on white, and can
 * centre another bitmap, such as a logo, over it. setLogoQr draws both into a new bitmap sized
 * like the code, and no state is kept between calls.
 */
package co.jaldenia.abako.abako.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

import java.nio.charset.Charset

class GenerateQr {

    @Throws(Exception::class)
    fun createQRCode(
        qrCodeData: String,
        color: Int,
        qrCodeheight: Int = 2500,
        qrCodewidth: Int = 2500
    ): Bitmap {
        val bitMatrix: BitMatrix
        // The UTF-8 round trip returns the same text; no hints are passed, so the encoder's
        // defaults apply.
        bitMatrix = MultiFormatWriter().encode(
            String(qrCodeData.toByteArray(Charset.forName("UTF-8")),
                Charset.forName("UTF-8")), BarcodeFormat.QR_CODE, qrCodewidth, qrCodeheight, null
        )
        val bitMatrixWidth = bitMatrix.width
        val bitMatrixHeight = bitMatrix.height
        // Pixels are filled row by row at index y*width+x, sized from the returned matrix rather
        // than from the requested dimensions.
        val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
        for (y in 0 until bitMatrixHeight) {
            val offset = y * bitMatrixWidth
            for (x in 0 until bitMatrixWidth) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) color else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight)
        return bitmap
    }

    fun setLogoQr(overlay: Bitmap, bitmap: Bitmap): Bitmap {
        val bmOverlay = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(bmOverlay)
        val canvasWidth = canvas.width
        val canvasHeight = canvas.height
        canvas.drawBitmap(bitmap, Matrix(), null)
        canvas.drawBitmap(
            overlay,
            ((canvasWidth - overlay.width) / 2).toFloat(),
            ((canvasHeight - overlay.height) / 2).toFloat(),
            null
        )
        return bmOverlay
    }

}
