package co.jaldenia.abako.apijitpack.data.model.response.report

import android.util.Xml
import com.google.gson.annotations.SerializedName
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser

/**
 * A report of one document: header and detail rows as XML
 * (<InformSync><Resultado><column>value</column>…</Resultado>…</InformSync>).
 */
data class DocumentReportResponse(
    @SerializedName("encabezado") val header: String? = null,
    @SerializedName("detalle") val detail: String? = null
) {
    /**
     * The first header row, or null when the header has none.
     */
    fun resultado(): Resultado? {
        if (header.isNullOrBlank()) return null
        val parser = Xml.newPullParser().apply { setInput(StringReader(header.orEmpty())) }
        val row = mutableMapOf<String, String>()
        var inRow = false
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when {
                parser.eventType == XmlPullParser.START_TAG && parser.name == "Resultado" -> inRow = true
                parser.eventType == XmlPullParser.END_TAG && parser.name == "Resultado" ->
                    return Resultado(row["cupo"] ?: "0", row["pendiente"] ?: "0", row["formaPago"].orEmpty())
                parser.eventType == XmlPullParser.START_TAG && inRow -> row[parser.name] = parser.nextText()
            }
        }
        return null
    }
}

data class DocumentReportResponseOld(
    @SerializedName("Encabezado") val header: String? = null,
    @SerializedName("Detalle") val detail: String? = null
)

/**
 * Credit quota of a client: granted, pending and payment form ("CD" = cash).
 */
data class Resultado(
    val cupo: String = "0",
    val pendiente: String = "0",
    val formaPago: String = ""
)
