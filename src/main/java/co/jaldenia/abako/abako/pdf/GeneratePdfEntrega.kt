/*
 * Draws a one-page delivery ("Entrega") receipt PDF into the app's external files folder and
 * returns the file. configure first computes the page height from the same optional fields that
 * the writers check, because the page size is fixed once the page starts. generate then calls the
 * writer methods from top to bottom. They share the canvas and the vertical cursor positionFloat,
 * and each writeText call moves that cursor down by 18 unless told not to. The page, canvas and
 * width are lazy and read info, so configure must run before any drawing, and one instance serves
 * only one generate call.
 */
package co.jaldenia.abako.abako.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.cartera.FormatoSync
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.utils.firstToUpperCase
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

class GeneratePdfEntrega(private val context: Context) {

    /**
     * Set by configure. Reading width, page or canvas before that throws
     * UninitializedPropertyAccessException, because they read info on first use.
     */
    private lateinit var info: PdfDocument.PageInfo
    /**
     * Half the page width, 350 for the 700-wide page. It is the default x in writeText and the
     * centre used for the logo.
     */
    private val width by lazy { (info.pageWidth / 2).toFloat() }

    /**
     * Started once, on the first access to canvas, and finished in generate before the document is
     * written.
     */
    private val page: PdfDocument.Page by lazy { document.startPage(info) }
    private val canvas by lazy { page.canvas }

    private val document = PdfDocument()
    private val paint = Paint()
    private var formato: FormatoSync? = null

    /**
     * Baseline y of the next line to draw. It starts at 20 and every writer reads and advances it,
     * so call order decides the layout.
     */
    private var positionFloat = 20f


    /**
     * Estimates the height the same way as configure through the client fields, then reserves a
     * flat 25 per item plus 200. Example: no logo, short name, no optional fields, two items: 38 +
     * 22 = 60, then 60 + 50 + 200 = 310.
     */
    private fun configureMove(pdfData: PdfData) {
        // The base height is 38, and a logo adds 110 to it.
        val h = if (pdfData.logo != null) 148 else 38

        // A company name that wraps past 46 characters gets only one extra 18 row, however many
        // lines countLines reports.
        val h2 = if (countLines(pdfData.nameEmp, 46) > 1) h + 18 else h
        val h3 = if (!pdfData.nitEmp.isNullOrEmpty()) h2 + 18 else h2
        val h4 = if (!pdfData.dirEmp.isNullOrEmpty()) h3 + 18 else h3
        val h5 = if (!pdfData.telEmp.isNullOrEmpty()) h4 + 18 else h4

        val h6 = h5 + 22

        val h7 = if (!pdfData.fc.isNullOrEmpty()) h6 + 18 else h6
        val h8 = if (!pdfData.nombreCli.isNullOrEmpty()) h7 + 18 else h7
        // The contact name is measured at 40 characters per line, and each line adds 18.
        val h9 = if (!pdfData.nombreC.isNullOrEmpty()) h8 + (countLines(pdfData.nombreC, 40) * 18) else h8
        val h10 = if (!pdfData.nitCC.isNullOrEmpty()) h9 + 18 else h9
        val h11 = if (!pdfData.dirCli.isNullOrEmpty()) h10 + 18 else h10
        val h12 = if (!pdfData.telCli.isNullOrEmpty()) h11 + 18 else h11
        val h13 = if (!pdfData.emailCli.isNullOrEmpty()) h12 + 18 else h12
        val h14 = if (!pdfData.placa.isNullOrEmpty()) h13 + 18 else h13
        val h15 = if (!pdfData.fe.isNullOrEmpty()) h14 + 18 else h14

        val h16 = h15 + (pdfData.lisCertificar!!.size * 25) + 50 + 20 + 130

        info = PdfDocument.PageInfo.Builder(700, h16, 1).create()
    }

    // Page height is computed from the content that will be drawn
    private fun configure(pdfData: PdfData) {
        // Each optional field present adds 18, the same step writeText advances, so the height
        // follows what writeEncabezado and writeClient draw.
        val h = if (pdfData.logo != null) 148 else 38

        val h2 = if (countLines(pdfData.nameEmp, 46) > 1) h + 18 else h
        val h3 = if (!pdfData.nitEmp.isNullOrEmpty()) h2 + 18 else h2
        val h4 = if (!pdfData.dirEmp.isNullOrEmpty()) h3 + 18 else h3
        val h5 = if (!pdfData.telEmp.isNullOrEmpty()) h4 + 18 else h4

        // A fixed 22 is added whether or not any client field is present.
        val h6 = h5 + 22

        val h7 = if (!pdfData.fc.isNullOrEmpty()) h6 + 18 else h6
        val h8 = if (!pdfData.nombreCli.isNullOrEmpty()) h7 + 18 else h7
        val h9 = if (!pdfData.nombreC.isNullOrEmpty()) h8 + (countLines(pdfData.nombreC, 40) * 18) else h8
        val h10 = if (!pdfData.nitCC.isNullOrEmpty()) h9 + 18 else h9
        val h11 = if (!pdfData.dirCli.isNullOrEmpty()) h10 + 18 else h10
        val h12 = if (!pdfData.telCli.isNullOrEmpty()) h11 + 18 else h11
        val h13 = if (!pdfData.emailCli.isNullOrEmpty()) h12 + 18 else h12
        val h14 = if (!pdfData.placa.isNullOrEmpty()) h13 + 18 else h13
        val h15 = if (!pdfData.fe.isNullOrEmpty()) h14 + 18 else h14

        val h16 = h15 + 50
        val h17 = h16 + 20
        // A signature, when present, reserves 180.
        val h18 = if (pdfData.firma != null) h17 + 180 else h17
        // Recommendations reserve 18 for a heading, plus 18 per wrapped line of each entry at 46
        // characters. Example: entries of 1 and 3 lines give 18 + 18 + 54 = 90.
        val h19 = if (!pdfData.recomendaciones.isNullOrEmpty()) {
            val h20 = h18 + 18
            var h21 = h20
            pdfData.recomendaciones?.forEach {
                h21 += (countLines(it.nombre, 46) * 18)
            }
            h21
        } else h18
        // Each item reserves 25 plus 18 per extra description line, even though a one-line row
        // advances by 18. The 130 that follows covers the closing rule and the advisor and footer lines.
        val h22 = h19 + pdfData.lisCertificar!!.sumOf { 25 + (countLines(it.desc, 46) - 1).coerceAtLeast(0) * 18 }
        // The width is always 700. Example: no logo, no optional fields, no signature or
        // recommendations, and two one-line items: 60 + 50 + 20 + 50 = 180, so the page is 310
        // high.
        info = PdfDocument.PageInfo.Builder(700, h22 + 130, 1).create()
    }


    /**
     * pdfData must not be null, because the !! throws before anything is created. If the Pdf
     * folder cannot be created, a generic Exception is thrown.
     */
    fun generate(pdfData: PdfData?): File {
        configure(pdfData!!)

        val file = context.getExternalFilesDir(null)?.absolutePath
        val dir = File("$file/Pdf/")

        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                throw Exception("Error al crear la carpeta")
            }
        }

        // The file is named by pdfName. FileOutputStream replaces any existing file with that
        // name.
        val archivo = File(dir, pdfData.pdfName)

        // Order matters: each writer starts where the previous one left positionFloat, and the
        // table header, rows and closing rule stack in this sequence.
        showImage(pdfData.logo)
        writeEncabezado(pdfData)
        writeClient(pdfData)
        strokeDetail()
        writeDetail(pdfData)
        line()
        writeOtherInfo(pdfData.asesor)

        // The page must be finished before writeTo, or the document cannot be written.
        document.finishPage(page)
        // Write failures are only printed, and the File is still returned, even if it is
        // incomplete or missing.
        try {
            document.writeTo(FileOutputStream(archivo))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // After close, this instance's document and lazy page cannot be used again.
        document.close()
        return archivo
    }


    /**
     * The bitmap is stretched to 210×83 without keeping its aspect ratio and centred on width. The
     * cursor then moves 130, leaving space below the image. A null bitmap draws nothing and leaves
     * the cursor where it was.
     */
    private fun showImage(bitmap: Bitmap?, scaledWidth: Int = 210, scaledHeight: Int = 83, move: Float = 130f) {
        bitmap ?: return

        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false)
        canvas.drawBitmap(scaledBitmap, width - (scaledBitmap.width / 2), positionFloat, paint)
        positionFloat += move
    }

    /**
     * The company name is drawn with the text defaults, and the NIT, address and phone lines at 15
     * in the default typeface. An extra 12 is added before the Entrega line.
     */
    private fun writeEncabezado(pdfData: PdfData) {
        val paintPdf = Paint()
        paintPdf.text(context)
        writeText(pdfData.nameEmp, paintPdf)
        paintPdf.text(context, typeface = Typeface.DEFAULT, textSize = 15f)
        if (!pdfData.nitEmp.isNullOrEmpty()) writeText("NIT ${pdfData.nitEmp}", paintPdf)
        if (!pdfData.dirEmp.isNullOrEmpty()) writeText(pdfData.dirEmp!!, paintPdf)
        if (!pdfData.telEmp.isNullOrEmpty()) writeText(pdfData.telEmp!!, paintPdf)
        positionFloat += 12f

        paintPdf.text(context)
        // The number is parsed as a Double and truncated, so "12.0" prints as 12. A null value
        // throws, and so does non-numeric text.
        val consecutivo = pdfData.entrega!!.toDouble().toInt()

        writeText("Entrega  $consecutivo", paintPdf)
    }


    /**
     * Each row draws its label at x 14 without advancing, then the value at x 85 with an advance,
     * so both sit on the same baseline.
     */
    private fun writeClient(pdfData: PdfData) {
        // This is the 22 gap that configure adds as a fixed amount.
        positionFloat += 22f
        val paintPdf = Paint()

        paintPdf.text(context, textAlign = Paint.Align.LEFT, typeface = Typeface.DEFAULT, textSize = 15f)

        if (!pdfData.fc.isNullOrEmpty()) {
            writeText("Fecha", paintPdf, 14f, isNewLine = false)
            writeText(": " + pdfData.fc, paintPdf, 85f)
        }
        if (!pdfData.nombreCli.isNullOrEmpty()) {
            writeText("Cliente", paintPdf, 14f, isNewLine = false)
            writeText(": " + pdfData.nombreCli.firstToUpperCase(), paintPdf, 85f)
        }

        if (!pdfData.nitCC.isNullOrEmpty()) {
            writeText("Nit/C.C", paintPdf, 14f, isNewLine = false)
            writeText(": " + pdfData.nitCC, paintPdf, 85f)
        }

        if (!pdfData.dirCli.isNullOrEmpty()) {
            writeText("Dirección", paintPdf, 14f, isNewLine = false)
            writeText(": " + pdfData.dirCli.firstToUpperCase(), paintPdf, 85f)
        }
        if (!pdfData.telCli.isNullOrEmpty()) {
            writeText("Tel", paintPdf, 14f, isNewLine = false)
            writeText(": " + pdfData.telCli, paintPdf, 85f)
        }
    }


    /**
     * Draws a 20-high box across the page from x 10 to pageWidth − 10, with labels 15 below its
     * top. The column headers are right-aligned at 415, 485 and 573, and the dividers at 375, 425
     * and 495 assume the 700 width.
     */
    private fun strokeDetail() {
        // These settings stay on the shared paint, so the later rule drawn by line() is also a
        // 1-pixel stroke.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        canvas.drawRect(10f, positionFloat, (info.pageWidth - 10).toFloat(), positionFloat + 20, paint)
        val paintPdf = Paint().apply {
            textSize = 15f
            textAlign = Paint.Align.LEFT
            style = Paint.Style.FILL
        }

        canvas.drawText("Artículos", 20f, positionFloat + 15, paintPdf)
        paintPdf.textAlign = Paint.Align.RIGHT
        canvas.drawText("Cant", (info.pageWidth - 285).toFloat(), positionFloat + 15, paintPdf)
        canvas.drawText("Conteo", (info.pageWidth - 215).toFloat(), positionFloat + 15, paintPdf)
        canvas.drawText("Diferencia", (info.pageWidth - 127).toFloat(), positionFloat + 15, paintPdf)

        canvas.drawLine(375f, positionFloat + 2, 375f, positionFloat + 18, paint)
        canvas.drawLine(425f, positionFloat + 2, 425f, positionFloat + 18, paint)
        canvas.drawLine(495f, positionFloat + 2, 495f, positionFloat + 18, paint)

        // The cursor moves 40 past the box top, which puts the first item's baseline 20 below the
        // box.
        positionFloat += 40f
    }

    /**
     * Draws the full-width rule 10 above the cursor, between the last item and the text that
     * follows. The net effect moves the cursor down 20.
     */
    private fun line() {
        positionFloat -= 10f
        canvas.drawLine(10f, positionFloat, (info.pageWidth - 10).toFloat(), positionFloat, paint)
        positionFloat += 30f
    }

    /**
     * Sets the shared App.currencyFormat to whole numbers, which also affects any other code that
     * uses it. Each item's three figures are drawn without advancing, and its description then
     * moves the cursor down.
     */
    private fun writeDetail(pdfData: PdfData) {
        App.currencyFormat.maximumFractionDigits = 0
        val paintPdf = Paint()
        pdfData.lisCertificar!!.forEach { certificar ->

            // Offset from the right edge depends on the number of digits of the quantity
            val movX = when(certificar.cantOC.toString().length) {
                1 -> 297
                2 -> 293
                3 -> 287
                4 -> 280
                else -> 276
            }

            paintPdf.text(context, textAlign = Paint.Align.RIGHT, typeface = Typeface.DEFAULT, textSize = 15f)

            // Example: a two-digit quantity gives x = 700 − 293 = 407. The count is drawn at 494,
            // and the difference at 579 as plain toString of cantOC − conteoOC, not through
            // numberFormat.
            writeText(App.numberFormat.format(certificar.cantOC), paintPdf, (info.pageWidth - movX).toFloat(), this.positionFloat, false)
            writeText(App.numberFormat.format(certificar.conteoOC), paintPdf, (info.pageWidth - 206).toFloat(), this.positionFloat, false)
            writeText((certificar.cantOC - certificar.conteoOC).toString(), paintPdf, (info.pageWidth - 121).toFloat(), this.positionFloat, false)

            paintPdf.textAlign = Paint.Align.LEFT
            val nameItem = certificar.desc
            val nameItemLenght = countLines(nameItem, 46)
            // A long description goes through writeTextMultiLine at x 12, 18 per line, so the
            // figures stay on the first line's baseline.
            if (nameItemLenght > 1) {
                writeTextMultiLine(nameItem!!, nameItemLenght, 46)
            } else {
                // A one-line description is lowercased before firstToUpperCase and drawn
                // left-aligned at x 12.
                writeText(nameItem?.lowercase(Locale.getDefault()).firstToUpperCase(), paintPdf, 12f)
            }
        }
    }

    /**
     * Each row pairs a left-aligned label at width − 70 (280), drawn without advancing, with a
     * right-aligned value at pageWidth − 12 that advances. Every value is the literal "0", and
     * Total is bold at 16.
     */
    private fun writeTotal() {
        val paintPdf = Paint(); paintPdf.text(context, textAlign = Paint.Align.LEFT, typeface = Typeface.DEFAULT, textSize = 15f)

        writeText("Unids Vendidas", paintPdf, width - 70f, isNewLine = false)
        paintPdf.textAlign = Paint.Align.RIGHT

        paintPdf.textAlign = Paint.Align.LEFT
        writeText("Retenciones", paintPdf, width - 70f, isNewLine = false)
        paintPdf.textAlign = Paint.Align.RIGHT
        writeText("0", paintPdf, (info.pageWidth - 12).toFloat())

        paintPdf.textAlign = Paint.Align.LEFT
        writeText("Descuentos", paintPdf, width - 70f, isNewLine = false)
        paintPdf.textAlign = Paint.Align.RIGHT
        writeText("0", paintPdf, (info.pageWidth - 12).toFloat())

        paintPdf.textAlign = Paint.Align.LEFT
        writeText("Impuestos", paintPdf, width - 70f, isNewLine = false)
        paintPdf.textAlign = Paint.Align.RIGHT
        writeText("0", paintPdf, (info.pageWidth - 12).toFloat())

        paintPdf.textAlign = Paint.Align.LEFT
        writeText("Ipoconsumo", paintPdf, width - 70f, isNewLine = false)
        paintPdf.textAlign = Paint.Align.RIGHT
        writeText("0", paintPdf, (info.pageWidth - 12).toFloat())

        paintPdf.textAlign = Paint.Align.LEFT
        writeText("Otros Impuestos", paintPdf, width - 70f, isNewLine = false)
        paintPdf.textAlign = Paint.Align.RIGHT
        writeText("0", paintPdf, (info.pageWidth - 12).toFloat())

        paintPdf.textAlign = Paint.Align.LEFT
        writeText("SubTotal", paintPdf, width - 70f, isNewLine = false)
        paintPdf.textAlign = Paint.Align.RIGHT
        writeText("0", paintPdf, (info.pageWidth - 12).toFloat())

        val title = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        paintPdf.text(context, Paint.Align.LEFT, title, 16f)
        writeText("Total", paintPdf, width - 70f, isNewLine = false)
        paintPdf.textAlign = Paint.Align.RIGHT
        writeText("0", paintPdf, (info.pageWidth - 12).toFloat())

        positionFloat += 18f
    }




    private fun writeResolution(pj: String) {

        // A missing format, or any exception from the lookup, ends the method with nothing drawn.
        // This local formato shadows the field of the same name.
        val formato = try { App.myDbHelper.getFormato(pj) ?: return } catch (e: Exception) { return }

        if (formato.resolucion.isNullOrEmpty()) return
        val paintPdf = Paint()
        paintPdf.text(context, textAlign = Paint.Align.LEFT, typeface = Typeface.DEFAULT, textSize = 15f)
        writeText("Resolución DIAN", paintPdf, 12f)
        positionFloat += 5f
        val resolution = countLines(formato.resolucion, 46)
        // Multi-line text keeps its case, and only a single line is lowercased. The same holds for
        // the centred message below.
        if (resolution > 1) {
            writeTextMultiLine(formato.resolucion, resolution, 46)
        } else {
            formato.resolucion?.lowercase(Locale.getDefault())?.let { writeText(it, paintPdf, 12f) }
        }
        positionFloat += 18f

        if (!formato.mensaje.isNullOrEmpty()) {
            paintPdf.textAlign = Paint.Align.CENTER
            positionFloat += 5f
            val lineCount = countLines(formato.mensaje, 46)
            if (lineCount > 1) {
                writeTextMultiLine(formato.mensaje, lineCount, 46, Paint.Align.CENTER, width)
            } else {
                formato.mensaje?.lowercase(Locale.getDefault())?.let { writeText(it, paintPdf, width) }
            }
            positionFloat += 18f
        }
    }

    /**
     * Null or empty text draws nothing. Otherwise a heading is drawn, then the text wrapped at 46
     * characters, followed by an 18 gap.
     */
    private fun writeObs(obs: String?) {
        if(obs.isNullOrEmpty()) return
        val paintPdf = Paint()
        paintPdf.text(context, textAlign = Paint.Align.LEFT, typeface = Typeface.DEFAULT, textSize = 15f)
        writeText("Observación", paintPdf, 12f)
        positionFloat += 10f
        val lineCount = countLines(obs, 46)
        if (lineCount > 1) {
            writeTextMultiLine(obs, lineCount, 46)
        } else {
            writeText(obs.lowercase(Locale.getDefault()), paintPdf, 12f)
        }
        positionFloat += 18f
    }

    /**
     * The local paint shadows the class field, so the stroke settings from strokeDetail are not
     * used here.
     */
    private fun writeOtherInfo(asesor: String?) {
        val paint = Paint()
        paint.text(context, typeface = Typeface.DEFAULT, textSize = 15f)

        if (!asesor.isNullOrEmpty()) writeText("Asesor: $asesor", paint)

        // When no user is found, the method returns here, so the phone, email and footer lines are
        // skipped.
        val usuario = UsuarioDTO().usuario ?: return

        if (!usuario.telefono.isNullOrEmpty()) writeText("Tel: ${usuario.telefono}", paint)

        val list = App.myDbHelper.selectLegales()
        // Only the first legal record is used. A null correo still draws an empty line and
        // advances 18.
        if(!list.isNullOrEmpty()) { writeText(list[0].correo ?: "", paint) }

        positionFloat += 24f

        writeText("Software: www.pdf-vendor.example - (0) 5550100", paint)
    }

    /**
     * Cuts the text into fixed chunks of length characters, even mid-word, and the last chunk
     * takes the rest. Example: 100 characters with length 46 and countLines 3 give [0,46), [46,92)
     * and then from 92 to the end. Null data throws at the !!.
     */
    private fun writeTextMultiLine(data: String?, countLines: Int, length: Int = 28, align: Paint.Align = Paint.Align.LEFT, positionX: Float = 12f) {
        val paint = Paint()
        paint.text(context, textAlign = align, typeface = Typeface.DEFAULT, textSize = 15f)
        var ini = 0; var fin = length
        var countLR = 0
        repeat(countLines) {
            writeText((if (countLR == countLines - 1) data?.substring(ini) else data?.substring(ini, fin))!!, paint, positionX)
            ini = fin; fin += length
            countLR++
        }
    }

    /**
     * The default positionY is read when the call is made, so it is the current cursor. The text
     * is trimmed before drawing, and passing isNewLine = false lets the next call draw on the same
     * baseline.
     */
    private fun writeText(text: String, paint: Paint, positionX: Float = width, positionY: Float = positionFloat, isNewLine: Boolean = true) {
        canvas.drawText(text.trim(), positionX, positionY, paint)
        if (isNewLine) positionFloat += 18f
    }
}
