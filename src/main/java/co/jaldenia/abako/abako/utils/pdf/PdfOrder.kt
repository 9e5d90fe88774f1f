/*
 * Bundles everything needed to render a PDF for a workshop order: the file name, optional logo and
 * client signature bitmaps, the order with its legal, format and value data, the client quality
 * entries and nameEnc.
 */
package co.jaldenia.abako.abako.utils.pdf

import android.graphics.Bitmap

import co.jaldenia.abako.abako.data.model.FormatSync
import co.jaldenia.abako.abako.data.model.LegalSync
import co.jaldenia.abako.abako.data.model.WorkShopOrder
import co.jaldenia.abako.abako.data.model.WorkShopQualityOrder
import co.jaldenia.abako.abako.domain.model.WorkShopValues

data class PdfOrder(
    var pdfName: String,
    var logo: Bitmap?,
    var firmClient: Bitmap?,
    val order: WorkShopOrder,
    val legalSync: LegalSync,
    val formatSync: FormatSync,
    val valueData: WorkShopValues,
    val qualitiesClient: List<WorkShopQualityOrder>,
    val nameEnc: String
)
