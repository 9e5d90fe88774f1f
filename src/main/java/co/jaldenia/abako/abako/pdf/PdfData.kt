/*
 * Holds the values a PDF is built from as a plain mutable bag with no behaviour of its own. Every
 * field has a default, so an instance can be created empty and filled field by field. The name
 * fields are empty strings and most content fields start as null, so readers must check them for
 * null before use.
 */
package co.jaldenia.abako.abako.pdf

import android.graphics.Bitmap
import co.jaldenia.abako.abako.abako.data.database.entity.InquestDllEntity
import co.jaldenia.abako.abako.data.entities.bodega.Certificar
import co.jaldenia.abako.abako.data.entities.cartera.Recibos
import co.jaldenia.abako.abako.data.entities.taller.ObservacionesTaller
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest

class PdfData {
        /**
         * Starts at 1; nothing in this class checks its value.
         */
        var pdfType: Int = 1
        var pdfName : String = ""
        var logo : Bitmap? = null
        var nameEmp : String = ""
        /**
         * Nullable, yet it starts as an empty string, unlike the client fields below, which start
         * as null.
         */
        var nitEmp : String? = ""
        var dirEmp : String? = ""
        var telEmp : String? = ""
        var asesor : String? = ""
        var checkin : String? = null
        var checkout : String? = null
        var placa : String? = null
        var cliente : String? = null
        var emailCli : String? = null
        var nitCC : String? = null
        var dirCli : String? = null
        var telCli : String? = null
        /**
         * The list fields and pedidoRequest start as null, not as empty collections.
         */
        var servicios : List<InquestDllEntity>? = null
        var pedidoRequest: PedidoRequest? = null
        var nombreCli : String? = null
        var fc : String? = null
        var entrega: String? = null
        var fe : String? = null
        var pmedio : String? = null
        var recomendaciones : List<ServicioTaller>? = null
        var calidades : List<ObservacionesTaller>? = null
        /**
         * Held as a Bitmap, like logo, so it can be drawn directly.
         */
        var firma : Bitmap? = null
        var nombreC : String? = null
        var recibo : Recibos? = null
        var lisCertificar : List<Certificar>? = null
}
