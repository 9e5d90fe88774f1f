/*
 * Renders an order as a single-page PDF receipt and saves it under the app's external files
 * directory. The constructor runs configure, which estimates the page height from the order's
 * content and builds the PageInfo. The lazy page and canvas depend on that info and are only
 * created on first draw. generate calls the write steps in a fixed top-to-bottom order; each draws
 * at the shared vertical cursor positionFloat and moves it down. It then finishes the page, writes
 * the file and closes the document, so an instance serves one generate call. Any change to what
 * the write steps draw must be matched in configure's height sum, or content overruns the page
 * bottom or leaves blank space.
 */
package co.jaldenia.abako.abako.utils.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.pdf.countLines
import co.jaldenia.abako.abako.pdf.text
import co.jaldenia.abako.abako.utils.firstToUpperCase
import co.jaldenia.abako.abako.utils.toStringDateTime
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

class PdfDocument(private val context: Context, private val pdfOrder: PdfOrder) {

    /**
     * Assigned only in configure during init; width, page and canvas read it lazily, so none of
     * them may be touched before init finishes.
     */
    private lateinit var info: android.graphics.pdf.PdfDocument.PageInfo

    /**
     * Half the page width (200 for the fixed 400-wide page); it is writeText's default x and the
     * anchor 70 points left of which the total labels start.
     */
    private val width by lazy { (info.pageWidth / 2).toFloat() }

    /**
     * Accessing this starts the single page; generate finishes exactly this page, so it must not
     * be started again.
     */
    private val page by lazy {
        document.startPage(info)
    }

    private val canvas by lazy {
        page.canvas
    }

    private val document = android.graphics.pdf.PdfDocument()
    private val paint = Paint()
    /**
     * Baseline y of the next text row; starts 20 points from the top and grows as each step draws.
     */
    private var positionFloat = 20f

    init {
        configure()
    }

    /**
     * Calcula el alto de la pagina segun el contenido
     */
    private fun configure() {
        // Sums an estimated height per section from character-based line counts at 46 chars per
        // line, e.g. a business name of two lines adds 2 * 18 + 18 = 54; the logo term is 148 with
        // a logo and 38 without.
        val hl = (if (pdfOrder.logo != null) 148 else 38) + //LOGO
                ((pdfOrder.legalSync.businessName.countLines(46) * 18) + 18) + //HEADER
                (pdfOrder.legalSync.address.countLines(46) * 18) +
                (pdfOrder.legalSync.phone.countLines(46) * 18) +
                pdfOrder.order.group.countLines(46) + 18 + //GRUPO
                22 + 18 + //FECHA
                (pdfOrder.order.nameCli.countLines(46) * 18) + 18 + 18 + 50 //CLIENTE

        var total = 0
        pdfOrder.order.dll.forEach {
            // Each detail line adds 18 points per 36-character line of its description, e.g. a
            // 3-line description adds 54.
            total += (it.art.countLines(36)) * 18
        }
        var vl = hl + total

        // Fixed room for the detail separator and the subtotal and total rows; the discount and
        // tax rows are only counted when present.
        vl += 20
        vl += 18
        if (pdfOrder.valueData.vrDcto > 0) vl += 18
        if (pdfOrder.valueData.vrImp > 0) vl += 18
        vl += 18
        vl += 18 + 22

        // Invoices (state 3) also get the resolution heading and its text lines, matching
        // writeResolution.
        if (pdfOrder.order.state == 3) {
            vl += 22
        }

        if (pdfOrder.order.state == 3) {
            vl += (pdfOrder.formatSync.res.countLines(46)) * 18
        }

        if (pdfOrder.order.obs.isNotEmpty()) vl += 18

        vl += (pdfOrder.order.obs.countLines(46)) * 14

        // Objects of value are only drawn for states 0 and 1; split counts blank lines too, so the
        // estimate can exceed what writeValuesObjects draws.
        if (pdfOrder.order.objectsValue.isNotEmpty() && pdfOrder.order.state <= 1) {
            vl += 18
        }

        if (pdfOrder.order.state <= 1) {
            vl += pdfOrder.order.objectsValue.split("\n").size * 18
        }

        // State 1 reserves a heading plus 16 points per quality row.
        if (pdfOrder.order.state == 1) {
            vl += 18
            vl += 16 * pdfOrder.qualitiesClient.size
        }

        // Space for the client's signature, matching showImage's 200-point advance for it.
        if (pdfOrder.firmClient != null) {
            vl += 200
        }

        // Bottom margin, also covering the additional info rows.
        vl += 60

        // Page width is fixed at 400; height is the computed estimate; page number 1.
        info = android.graphics.pdf.PdfDocument.PageInfo.Builder(400, vl, 1).create()
    }

    /**
     * Generando pdf
     */
    fun generate(): File {
        // Output goes to a Pdf folder under the app-specific external files directory.
        val directory =
            File(context.getExternalFilesDir(null)?.absolutePath.toString() + "/Pdf/")
        if (!directory.exists()) {
            // Creation failure aborts generation with an exception before anything is drawn.
            if (!directory.mkdirs()) throw Exception("Error al crear la carpeta")
        }


        // Opening a FileOutputStream on an existing name truncates it, so the same pdfName
        // overwrites earlier output.
        val file = File(directory, pdfOrder.pdfName)
        /**
         * Escribiendo encabezado
         */
        showImage(pdfOrder.logo)
        // Order matters: each step draws at the cursor left by the previous one, so reordering
        // moves sections relative to each other.
        writeHeaderEmp()
        writeClient()
        strokeDetail()
        writeDetail()
        line()
        writeTotal()
        writeResolution()
        writeObs()
        writeValuesObjects()
        writeQualityClient()
        // The signature is scaled to 500x210, wider than the 400 page, so its centered x becomes
        // negative and its sides are clipped.
        showImage(pdfOrder.firmClient, 500, 210, 200f)
        writeAdditionalInfo()

        // The page must be finished before writeTo; a write failure is only logged and the file is
        // still returned.
        document.finishPage(page)
        try {
            document.writeTo(FileOutputStream(file))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        document.close()
        return file
    }

    /**
     *
     * Imprimir imagen
     */

    private fun showImage(
        bp: Bitmap?,
        bpWidth: Int = 210,
        bpHeigh: Int = 83,
        advance: Float = 130f
    ) {
        if (bp == null) return
        val bitmap = Bitmap.createScaledBitmap(bp, bpWidth, bpHeigh, false)
        // Centers the bitmap: for the 210-wide logo x = 200 - 105 = 95, with its top at the
        // cursor.
        canvas.drawBitmap(bitmap, width - (bitmap.width / 2), positionFloat, paint)
        positionFloat += advance
    }

    /**
     * Writing header of businness
     */
    private fun writeHeaderEmp() {
        // A local Paint shadows the field so header styling does not leak into the stroke paint
        // used for table lines.
        val paint = Paint()
        paint.text(context)
        writeText(pdfOrder.legalSync.businessName, paint)
        paint.text(context, typeface = Typeface.DEFAULT, textSize = 15f)

        writeText("NIT ${pdfOrder.legalSync.nit}", paint)
        writeText(pdfOrder.legalSync.address ?: "", paint)
        writeText(pdfOrder.legalSync.phone ?: "", paint)
        // Extra gap separating the business block from the document title.
        positionFloat += 12f

        paint.text(context)
        // Title depends on state: 1 shows the order number, 4 and 3 put an order or invoice id on
        // the left and the order number on the right of one row, anything else shows the preorder
        // id.
        when (pdfOrder.order.state) {
            1 -> {
                writeText("Orden #${pdfOrder.order.consecutive}", paint)
            }
            4 -> {
                paint.text(
                    context,
                    textAlign = Paint.Align.LEFT,
                    typeface = Typeface.DEFAULT_BOLD,
                    textSize = 15f
                )
                // isNewLine false keeps the next, right-aligned text at x = 320 on the same
                // baseline as this left text at x = 80.
                writeText("Pedido #${pdfOrder.order.idPed}", paint, 80f, isNewLine = false)

                paint.text(
                    context,
                    textAlign = Paint.Align.RIGHT,
                    typeface = Typeface.DEFAULT_BOLD,
                    textSize = 15f
                )
                writeText("Orden #${pdfOrder.order.consecutive}", paint, (info.pageWidth - 80).toFloat())
            }
            3 -> {
                paint.text(
                    context,
                    textAlign = Paint.Align.LEFT,
                    typeface = Typeface.DEFAULT_BOLD,
                    textSize = 15f
                )
                writeText("Factura ${pdfOrder.formatSync.pfj} #${pdfOrder.order.idInvoice}", paint, 80f, isNewLine = false)
                paint.text(
                    context,
                    textAlign = Paint.Align.RIGHT,
                    typeface = Typeface.DEFAULT_BOLD,
                    textSize = 15f
                )
                writeText("Orden #${pdfOrder.order.consecutive}", paint, (info.pageWidth - 80).toFloat())
            }
            else -> {
                writeText("PreOrden #${pdfOrder.order.id}", paint)
            }
        }

        writeText(pdfOrder.order.group, paint)
    }

    /**
     * Writing client data of the order
     */
    private fun writeClient() {
        // Gap before the client block.
        positionFloat += 22f
        val paint = Paint()
        paint.text(context, Paint.Align.LEFT, Typeface.DEFAULT, 15f)

        // Each row draws the label at x 14 without advancing, then the value at x 85, so both
        // share one baseline.
        writeText("Fecha", paint, 14f, isNewLine = false)
        writeText(": " + pdfOrder.order.fc.toStringDateTime(), paint, 85f)

        writeText("Cliente", paint, 14f, isNewLine = false)
        writeText(": " + pdfOrder.order.nameCli.lowercase().firstToUpperCase(), paint, 85f)

        writeText("Tel", paint, 14f, isNewLine = false)
        writeText(": " + pdfOrder.order.phone, paint, 85f)

        writeText("Correo", paint, 14f, isNewLine = false)
        writeText(": " + pdfOrder.order.email, paint, 85f)
        writeText("Placa", paint, 14f, isNewLine = false)
        // Plate stays on the row so the delivery time, right-aligned at 388, shares its baseline.
        writeText(": " + pdfOrder.order.plc, paint, 85f, isNewLine = false)

        paint.text(context, Paint.Align.RIGHT, Typeface.DEFAULT, 15f)
        writeText("Hora entrega : ${pdfOrder.order.fe}", paint, positionX = (info.pageWidth - 12).toFloat())
    }

    /**
     * Rellenando table para detail
     */
    private fun strokeDetail() {
        // The field paint is switched to stroke here and later draws the column divider and the
        // separator in line().
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        // Header box is 20 points tall from the cursor; labels sit on baseline cursor + 15.
        canvas.drawRect(
            10f,
            positionFloat,
            (info.pageWidth - 10).toFloat(),
            20 + positionFloat,
            paint
        )

        val paint = Paint()
        paint.textSize = 15f
        paint.textAlign = Paint.Align.LEFT
        paint.style = Paint.Style.FILL
        canvas.drawText("Descripcion", 20f, positionFloat + 15, paint)

        paint.textAlign = Paint.Align.RIGHT
        canvas.drawLine(260f, positionFloat + 2, 260f, positionFloat + 18, this.paint)
        paint.textAlign = Paint.Align.RIGHT
        canvas.drawText("Total", (info.pageWidth - 30).toFloat(), positionFloat + 15, paint)
        // Skips past the box plus a gap so the first detail row starts below it.
        positionFloat += 40f
    }

    private fun line() {
        // Backs up 10 points so the separator sits between the last detail row and the totals; net
        // advance is 10.
        positionFloat -= 10F
        canvas.drawLine(
            10f,
            positionFloat,
            (info.pageWidth - 10).toFloat(),
            positionFloat,
            paint
        )
        positionFloat += 20F
    }

    /**
     *Rellennando table para lineas
     */
    private fun writeDetail() {
        val paint = Paint()

        // Each item draws its total right-aligned at 388 without advancing, then its description
        // on the same baseline.
        pdfOrder.order.dll.forEach {

            paint.text(context, Paint.Align.RIGHT, Typeface.DEFAULT, 15f)
            writeText(App.currencyFormat.format(it.total), paint, (info.pageWidth - 12).toFloat(), isNewLine = false)

            paint.textAlign = Paint.Align.LEFT
            // Long descriptions are split into 28-character chunks by writeTextMultiLine; the
            // first chunk shares the total's row.
            val lc = it.art.countLines()
            if (lc > 1) {
                writeTextMultiLine(it.art, lc)
            }else {
                writeText(it.art.lowercase(Locale.getDefault()).firstToUpperCase(), paint, 12f)
            }
        }
    }

    /**
     * Escribiendo total
     */
    private fun writeTotal() {
        val paint = Paint()
        paint.text(context, Paint.Align.LEFT, Typeface.DEFAULT, 15f)

        // Shown discount includes the order's otDiscount, which is also subtracted from subtotal
        // and total, e.g. subtotal 100000 with otDiscount 5000 shows 95000.
        if ((pdfOrder.valueData.vrDcto + pdfOrder.order.otDiscount) > 0) {
            paint.textAlign = Paint.Align.LEFT
            writeText("Descuentos", paint, width - 70f, isNewLine = false)
            paint.textAlign = Paint.Align.RIGHT
            writeText(
                App.currencyFormat.format(pdfOrder.valueData.vrDcto + pdfOrder.order.otDiscount),
                paint, (info.pageWidth - 12).toFloat()
            )
        }


        if (pdfOrder.valueData.vrImp > 0) {
            paint.textAlign = Paint.Align.LEFT
            writeText("Impuestos", paint, width - 70f, isNewLine = false)
            paint.textAlign = Paint.Align.RIGHT
            writeText(App.currencyFormat.format(pdfOrder.valueData.vrImp), paint, (info.pageWidth - 12).toFloat())
        }
        paint.textAlign = Paint.Align.LEFT
        writeText("SubTotal", paint, width - 70f, isNewLine = false)
        paint.textAlign = Paint.Align.RIGHT
        writeText(
            App.currencyFormat.format(pdfOrder.valueData.vrSubtotal - pdfOrder.order.otDiscount),
            paint, (info.pageWidth - 12).toFloat()
        )

        paint.text(context, Paint.Align.LEFT, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 16f)
        writeText("Total", paint, width - 70f, isNewLine = false)
        paint.textAlign = Paint.Align.RIGHT
        writeText(
            App.currencyFormat.format(pdfOrder.valueData.vrTotal - pdfOrder.order.otDiscount),
            paint, (info.pageWidth - 12).toFloat()
        )

        // Gap before the resolution or observations.
        positionFloat += 18f
    }

    /**
     *
     * Schreiben resolution
     */
    private fun writeResolution() {
        // Only invoices print the resolution block.
        if (pdfOrder.order.state != 3) return
        val paint = Paint()
        paint.text(context, Paint.Align.LEFT, Typeface.DEFAULT, 15f)

        writeText("Resolución DIAN", paint, 12f)
        val lc = pdfOrder.formatSync.res.countLines(46)

        if (lc > 1) {
            writeTextMultiLine(pdfOrder.formatSync.res, lc, 46, positionX = 16f)
        } else {
            writeText(pdfOrder.formatSync.res.lowercase(Locale.getDefault()), paint, 16f)
        }
        positionFloat += 14f
    }

    /**
     *
     * Writting obs of orden
     */
    private fun writeObs() {
        // Observations block is skipped entirely when empty.
        if (pdfOrder.order.obs.isEmpty()) return
        val paint = Paint()
        paint.text(context, Paint.Align.LEFT, Typeface.DEFAULT, 15f)

        writeText("Observación:", paint, 12f)
        val lc = pdfOrder.order.obs.countLines(46)

        if (lc > 1) {
            writeTextMultiLine(pdfOrder.order.obs, lc, 46, positionX = 16f)
        } else {
            writeText(pdfOrder.order.obs.lowercase(Locale.getDefault()).firstToUpperCase(), paint, 16f)
        }
        positionFloat += 14f
    }

    /**
     * Shreiben values of objects
     */
    private fun writeValuesObjects() {
        // Drawn only for states 0 and 1; blank lines of the list are skipped.
        if (pdfOrder.order.objectsValue.isNotEmpty() && pdfOrder.order.state <= 1) {
            val paint = Paint()
            paint.text(context, Paint.Align.LEFT, Typeface.DEFAULT, 15f)

            writeText("Objectos de valor:", paint, 14f)

            pdfOrder.order.objectsValue.split("\n").forEach {
                if (it.trim().isNotEmpty()) {
                    writeText("* " + it.lowercase(Locale.getDefault()).firstToUpperCase(), paint, 16f)
                }
            }
            positionFloat += 14f
        }
    }

    private fun writeQualityClient() {
        // Only state 1 prints the client quality checklist.
        if (pdfOrder.order.state != 1) return

        val paint = Paint()
        paint.text(context, Paint.Align.LEFT, Typeface.DEFAULT, 15f)
        writeText("Control de calidad cliente:", paint, 14f)

        pdfOrder.qualitiesClient.forEach { q ->
            paint.text(context, Paint.Align.LEFT, Typeface.DEFAULT, 15f)
            writeText("* " + q.textQuality.lowercase(Locale.getDefault()).firstToUpperCase(), paint, 16f, isNewLine = false)

            paint.text(context, Paint.Align.RIGHT, Typeface.DEFAULT, 15f)
            // A quality whose state is 1 prints Ok, any other value prints No, on the same row as
            // its text.
            writeText(if (q.state == 1) "Ok" else "No", paint, positionX = (info.pageWidth - 12).toFloat())
        }
    }

    /**
     * Writting aditional info
     */
    private fun writeAdditionalInfo() {
        val paint = Paint()
        paint.text(context, typeface = Typeface.DEFAULT, textSize = 15f)

        if (pdfOrder.nameEnc.isNotEmpty()) {
            writeText("Encargado: ${pdfOrder.nameEnc}", paint)
        }
        // This contact line is printed on every document.
        writeText("CONTACTENOS@EMPRESA.EXAMPLE", paint)
    }

    /**
     * Fracciona texto
     */
    private fun writeTextMultiLine(
        data: String, //Datos a printing
        lineCount: Int, //line counts
        length: Int = 28, // Text length of each line
        align: Paint.Align = Paint.Align.LEFT, //Align of control
        positionX: Float = 12f
    ) {
        //Text start Index
        var start = 0
        //Text finish Index
        var end = length
        val paint = Paint()
        paint.text(context, align, Typeface.DEFAULT, 15f)

        // Splits by character count, not words: 60 chars with length 28 and lineCount 3 gives
        // 0–28, 28–56 and 56–60; data must be at least (lineCount - 1) * length long, else
        // substring throws StringIndexOutOfBoundsException.
        for (i in 0 until lineCount) {
            val text =
                if (i != lineCount - 1) data.substring(start, end)
                else data.substring(start)
            writeText(text, paint, positionX)
            start = end
            end += length
        }
    }

    /**
     * Wirting text
     * text: data to writting
     * paint: Paint object
     * positionX is sum or start positionX start control
     */
    private fun writeText(
        text: String,
        paint: Paint,
        positionX: Float = width,
        positionFloat: Float = this.positionFloat,
        isNewLine: Boolean = true
    ) {
        // Text is trimmed before drawing, so chunk-edge spaces vanish; a positionFloat argument
        // changes only where this text is drawn.
        canvas.drawText(text.trim(), positionX, positionFloat, paint)
        // Advances a fixed 18 points regardless of text size.
        if (isNewLine) this.positionFloat += 18f
    }
}
