/*
 * Mutable holder of two optional bitmaps, coordinates, a name and InquestDll rows, each starting
 * null, empty or 0.0.
 */
package co.jaldenia.abako.delivery.utils

import android.graphics.Bitmap

import co.jaldenia.abako.apijitpack.data.model.request.InquestDll

class PdfDataEntrega {
    var firma: Bitmap? = null
    var logo: Bitmap? = null
    var pdfName: String = ""
    var logintud: Double? = 0.0
    var latitud: Double? = 0.0
    var items: List<InquestDll> = listOf()
}
