/*
 * Renders an invoice or receipt described by PdfData onto a single tall PDF page and writes it to
 * a Pdf folder in the app's external files directory. Each public entry point first sizes the page
 * by summing fixed row heights for every field it will draw (configure or configureMove), because
 * the lazy page, canvas and halfWidth all read info on first use and the page height cannot change
 * afterwards. Drawing then runs top to bottom through the write methods, which share the
 * positionFloat cursor: each text row moves it down 18 unless drawn with newLine false. After the
 * page is finished the document is written and closed, so one instance yields one file.
 */
package co.jaldenia.abako.abako.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.cartera.FormatoSync
import co.jaldenia.abako.abako.functions.Functions
import co.jaldenia.abako.abako.functions.FunctionsIndividual
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ItemDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.utils.firstToUpperCase

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Holds the single PdfDocument and the drawing cursor; callers need a fresh instance per file
 * because generate and generateMove both close the document.
 */
class GeneratePdfInvoice(private val context: Context) {
    /**
     * Reading this before configure has run for pdfType 1 throws
     * UninitializedPropertyAccessException, since it is lateinit.
     */
    private lateinit var function: Functions
    private var formato: FormatoSync? = null

    /**
     * Set by configure or configureMove; halfWidth, page and canvas are lazy and read it on first
     * access, so drawing before configuration throws. With the fixed width of 700, halfWidth is
     * 350.
     */
    private lateinit var info: PdfDocument.PageInfo
    private val halfWidth by lazy { (info.pageWidth / 2).toFloat() }
    /**
     * startPage runs once, on the first canvas use, so the page height is locked in at that
     * moment.
     */
    private val page by lazy { document.startPage(info) }
    private val canvas by lazy { page.canvas }
    private val document = PdfDocument()
    /**
     * Shared paint; strokeDetail switches it to STROKE, and it stays that way for the rules drawn
     * by strokeDetail and line.
     */
    private val paint = Paint()

    /**
     * Baseline of the next row in page units, starting 20 below the top; every write method reads
     * and advances it.
     */
    private var positionFloat = 20f

    // Page height for the header-only document
    private fun configureMove(pdfData: PdfData) {
        // For example, a logo, a one-line company name and no other fields give 148 + 22 + 50 +
        // 150 = 370 units.
        var pageHeight = if (pdfData.logo != null) 148 else 38

        if (countLines(pdfData.nameEmp, 46) > 1) pageHeight += 18
        if (!pdfData.nitEmp.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.dirEmp.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.telEmp.isNullOrEmpty()) pageHeight += 18

        pageHeight += 22

        if (!pdfData.fc.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.nombreCli.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.nombreC.isNullOrEmpty()) pageHeight += 18 * countLines(pdfData.nombreC, 40)
        if (!pdfData.nitCC.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.dirCli.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.telCli.isNullOrEmpty()) pageHeight += 18

        if (!pdfData.emailCli.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.placa.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.fe.isNullOrEmpty()) pageHeight += 18

        pageHeight += 50

        pageHeight += 20 + 130

        // Width is fixed at 700, and every right-aligned column offset below is measured from it.
        info = PdfDocument.PageInfo.Builder(700, pageHeight, 1).create()
    }

    // Page height computed from the content that will be drawn
    private fun configure(pdfData: PdfData) {
        var pageHeight = if (pdfData.logo != null) 148 else 38

        if (countLines(pdfData.nameEmp, 46) > 1) pageHeight += 18
        if (!pdfData.nitEmp.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.dirEmp.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.telEmp.isNullOrEmpty()) pageHeight += 18

        when (pdfData.pdfType) {
            // 48 covers the invoice-number block of writeEncabezado: a 12-unit gap plus two
            // 18-unit rows. The !! throws if pedidoRequest or recibo is missing, though generate
            // checks both first.
            1 -> if (pdfData.pedidoRequest!!.idDocument > 0) pageHeight += 48
            2 -> if (pdfData.recibo!!.id_recibo > 0) pageHeight += 48
        }

        // Matches the 22-unit gap writeClient adds before the client rows.
        pageHeight += 22

        if (!pdfData.fc.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.nombreCli.isNullOrEmpty()) pageHeight += 18
        // The customer name wraps at 40 characters, the same width writeClient passes to
        // writeTextMultiLine.
        if (!pdfData.nombreC.isNullOrEmpty()) pageHeight += 18 * countLines(pdfData.nombreC, 40)
        if (!pdfData.nitCC.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.dirCli.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.telCli.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.emailCli.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.placa.isNullOrEmpty()) pageHeight += 18
        if (!pdfData.fe.isNullOrEmpty()) pageHeight += 18

        pageHeight += 50

        when (pdfData.pdfType) {
            1 -> {
                pdfData.pedidoRequest?.dll?.let {
                    for (item in it)
                        // Each order line reserves 18 units per wrapped description line, because
                        // writeDetail advances once per description line and the numeric columns
                        // share the first.
                        pageHeight += 18 * countLines(item.descripcion)
                }
            }
            // Receipts reserve one row per detail entry.
            2 -> pageHeight += pdfData.recibo?.dll!!.size * 18
        }

        // Matches the net +20 of line(), which moves up 10 and then down 30.
        pageHeight += 20

        when (pdfData.pdfType) {
            1 -> {
                val cliente = ClienteDTO()
                val idEmp = pdfData.pedidoRequest?.idEmp!!

                // Computes the order totals for the company's price list, choosing the item source
                // by tipoDoc: 5 reads workshop items for the order id together with otDcto, and
                // any other value reads items by price list and order id.
                val idLp = cliente.getIdLp(idEmp)
                val functions = Functions(idEmp)
                functions.init()
                if (pdfData.pedidoRequest?.tipoDoc == 5)
                    functions.calculatePedPdf(ArticuloSyncDTO().getItemsTaller(pdfData.pedidoRequest!!.id), pdfData.pedidoRequest!!.otDcto, false, true)
                else
                    functions.calculatePedPdf(ItemDTO().getItems(idLp, pdfData.pedidoRequest?.id!!, 0))

                // This is the only assignment of function. writeTotal reads it, so generate calls
                // writeTotal only for pdfType 1.
                function = functions

                // 70 is the base for the always-drawn Unids Vendidas, SubTotal and Total rows and
                // the trailing gap; each optional row below adds 18 under the same condition
                // writeTotal uses to draw it.
                pageHeight += 70
                if (functions.vrRet > 0) pageHeight += 18
                if (function.vrDcto + function.vrOtherDcto > 0) pageHeight += 18
                if (function.vrIva > 0) pageHeight += 18
                if (function.vrOtherImp > 0) pageHeight += 18
                if (function.vrImpuestos > 0) pageHeight += 18

                // A failed lookup counts as a missing format and reserves no resolution space.
                formato = try {
                    App.myDbHelper.getFormato(pdfData.pedidoRequest?.pfj)
                } catch (e: Exception) {
                    null
                }

                formato?.run {
                    // The message is sized only when a resolution exists, the same nesting
                    // writeResolution uses; each block is one heading row plus 18 per line wrapped
                    // at 46.
                    if (!resolucion.isNullOrEmpty()) {
                        pageHeight += 18 + 18 * countLines(resolucion, 46)
                        if (!mensaje.isNullOrEmpty()) pageHeight += 18 + 18 * countLines(mensaje, 46)
                    }
                }

                // Observation block: heading row, 10-unit gap, closing 18 and 18 per wrapped line,
                // as writeObs draws it.
                if (!pdfData.pedidoRequest?.obs.isNullOrEmpty()) pageHeight += 18 + 10 + 18 + 18 * countLines(pdfData.pedidoRequest?.obs, 46)
            }
            2 -> {
                // Receipts reserve one fixed row plus the wrapped observation.
                pageHeight += 18
                if (!pdfData.recibo?.observacion.isNullOrEmpty())
                    pageHeight += 18 * countLines(pdfData.recibo?.observacion, 46)
            }
        }

        // A signature reserves a fixed 180 units whenever present.
        pdfData.firma?.run {
            pageHeight += 180
        }

        val recomendaciones = pdfData.recomendaciones
        if (!recomendaciones.isNullOrEmpty()) {
            pageHeight += 18
            // After one heading row, each recommendation name is sized at width 46.
            for (taller in recomendaciones) {
                pageHeight += 18 * countLines(taller.nombre, 46)
            }
        }

        // Bottom allowance; writeOtherInfo alone can add four 18-unit rows and a 24-unit gap.
        pageHeight += 26 + 104
        info = PdfDocument.PageInfo.Builder(700, pageHeight, 1).create()
    }

    fun generate(pdfData: PdfData?): File {
        // Type 1 needs pedidoRequest and type 2 needs recibo; a null pdfData passes both checks
        // and fails at the !! below with a NullPointerException.
        if (pdfData?.pdfType == 1 && pdfData?.pedidoRequest == null) throw Exception("Error al obtener datos para el Pdf.")
        if (pdfData?.pdfType == 2 && pdfData?.recibo == null) throw Exception("Error al obtener datos para el Pdf.")

        // configure must come before any drawing call because it sets info, which the lazy page
        // and canvas need.
        configure(pdfData!!)
        val directoryExport = File("${context.getExternalFilesDir(null)?.absolutePath}/Pdf/")

        // A failed mkdirs stops generation with an exception before anything is drawn.
        if (!directoryExport.exists()) if (!directoryExport.mkdirs()) throw Exception("Error al crear la carpeta")
        val file = File(directoryExport, pdfData.pdfName)

        // The call order is the vertical order on the page, since each step advances
        // positionFloat.
        showImage(pdfData.logo)
        writeEncabezado(pdfData)
        writeClient(pdfData)
        strokeDetail()
        writeDetail(pdfData)
        line()
        if (pdfData.pdfType == 1) writeTotal(pdfData)
        // Drawn only for tipoDoc 2; for receipts pedidoRequest is null, so the comparison is
        // false.
        if (pdfData.pedidoRequest?.tipoDoc == 2) writeResolution(pdfData.pedidoRequest?.pfj!!)
        // writeObs returns at once when there is no observation, which includes receipts.
        writeObs(pdfData.pedidoRequest?.obs)

        writeOtherInfo(pdfData.asesor)

        // finishPage must come before writeTo; a write failure is only printed, so the returned
        // File may be missing or incomplete.
        document.finishPage(page)
        try {
            document.writeTo(FileOutputStream(file))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A closed PdfDocument cannot be reused, so this instance cannot produce another file.
        document.close()

        return file
    }

    fun generateMove(pdfData: PdfData?): File {
        // Only the logo is drawn; a null pdfData skips configure and then throws at the !! below.
        if (pdfData != null) configureMove(pdfData)
        val directoryExport = File("${context.getExternalFilesDir(null)?.absolutePath}/Pdf/")
        if (!directoryExport.exists()) if (!directoryExport.mkdirs()) throw Exception("Error al crear la carpeta")
        val file = File(directoryExport, pdfData!!.pdfName)

        showImage(pdfData.logo)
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
     * Centres the scaled logo at the current cursor. The positionFloat parameter is the advance
     * after drawing and shadows the field, so the cursor is reached through this. With the
     * defaults, a logo drawn at 20 leaves the cursor at 150; a null bitmap draws nothing and
     * leaves the cursor unchanged.
     */
    private fun showImage(bitmap: Bitmap?, width: Int = 210, height: Int = 83, positionFloat: Float = 130f) {
        if (bitmap == null) return
        // Scales to exactly 210 by 83 whatever the source aspect ratio, with filtering off.
        val logo = Bitmap.createScaledBitmap(bitmap, width, height, false)
        canvas.drawBitmap(logo, halfWidth - logo.width / 2, this.positionFloat, paint)
        this.positionFloat += positionFloat
    }

    private fun writeEncabezado(pdfData: PdfData) {
        val paint = Paint()
        text(paint, context)
        writeText(pdfData.nameEmp, paint)

        text(paint, context, typeface = Typeface.DEFAULT, textSize = 15f)

        if (!pdfData.nitEmp.isNullOrEmpty()) writeText("NIT ${pdfData.nitEmp}", paint)
        if (!pdfData.dirEmp.isNullOrEmpty()) writeText(pdfData.dirEmp!!, paint)
        if (!pdfData.telEmp.isNullOrEmpty()) writeText(pdfData.telEmp!!, paint)

        // Gap before the invoice-number block; with its two rows it makes up the 48 units
        // configure reserves.
        positionFloat += 12f

        text(paint, context)
        writeText("Número de Factura", paint)
        writeText("${pdfData.pedidoRequest?.pfj} ${pdfData.pedidoRequest?.idDocument}", paint)
    }

    private fun writeClient(pdfData: PdfData) {
        // Each client row draws its label at x 14 without advancing, then the value at x 85, which
        // moves the cursor down 18.
        positionFloat += 22f

        val paint = Paint()
        text(paint, context, Paint.Align.LEFT, Typeface.DEFAULT, 15f)

        if (!pdfData.fc.isNullOrEmpty()) {
            writeText("Fecha", paint, 14f, newLine = false)
            writeText(": ${pdfData.fc}", paint, 85f)
        }

        if (!pdfData.nombreCli.isNullOrEmpty()) {
            writeText("Cliente", paint, 14f, newLine = false)
            writeText(": ${pdfData.nombreCli.firstToUpperCase()}", paint, 85f)
        }

        if (!pdfData.nombreC.isNullOrEmpty()) {
            writeText("Nombre C", paint, 14f, newLine = false)
            writeText(": ", paint, 85f, newLine = false)
            // Wrapped at 40 characters from x 95 so it follows the colon; writeTextMultiLine
            // advances once per slice.
            writeTextMultiLine(pdfData.nombreC.firstToUpperCase(), countLines(pdfData.nombreC, 40), 40, positionX = 95f)
        }

        if (!pdfData.nitCC.isNullOrEmpty()) {
            writeText("Nit/C.C", paint, 14f, newLine = false)
            writeText(": ${pdfData.nitCC}", paint, 85f)
        }

        if (!pdfData.dirCli.isNullOrEmpty()) {
            writeText("Dirección", paint, 14f, newLine = false)
            writeText(": ${pdfData.dirCli.firstToUpperCase()}", paint, 85f)
        }

        if (!pdfData.telCli.isNullOrEmpty()) {
            writeText("Tel", paint, 14f, newLine = false)
            writeText(": ${pdfData.telCli}", paint, 85f)
        }
    }

    private fun strokeDetail() {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        // The box runs from the cursor down 20 units with 10-unit side margins; the labels sit on
        // a baseline 15 below its top.
        canvas.drawRect(10f, positionFloat, (info.pageWidth - 10).toFloat(), 20 + positionFloat, paint)

        // Separate fill paint for the labels; this.paint below is the stroke paint used for the
        // dividers.
        val paint = Paint()
        paint.textSize = 15f
        paint.textAlign = Paint.Align.LEFT
        paint.style = Paint.Style.FILL
        canvas.drawText("Artículos", 20f, positionFloat + 15, paint)
        paint.textAlign = Paint.Align.RIGHT
        canvas.drawText("Cant", (info.pageWidth - 285).toFloat(), positionFloat + 15, paint)
        canvas.drawText("Vr. Unit", (info.pageWidth - 215).toFloat(), positionFloat + 15, paint)
        canvas.drawText("Iva", (info.pageWidth - 177).toFloat(), positionFloat + 15, paint)
        canvas.drawText("Vr. Iva", (info.pageWidth - 115).toFloat(), positionFloat + 15, paint)
        canvas.drawText("Vr. Total", (info.pageWidth - 30).toFloat(), positionFloat + 15, paint)

        // Column dividers at fixed x positions, inset 2 units from the top and bottom of the box.
        canvas.drawLine(375f, positionFloat + 2, 375f, positionFloat + 18, this.paint)
        canvas.drawLine(425f, positionFloat + 2, 425f, positionFloat + 18, this.paint)
        canvas.drawLine(495f, positionFloat + 2, 495f, positionFloat + 18, this.paint)
        canvas.drawLine(530f, positionFloat + 2, 530f, positionFloat + 18, this.paint)
        canvas.drawLine(600f, positionFloat + 2, 600f, positionFloat + 18, this.paint)

        // Puts the first detail row's baseline 40 below the top of the box.
        positionFloat += 40
    }

    private fun line() {
        // Pulls the rule 10 units above the cursor, just under the last detail row's text, then
        // leaves 30 units before the totals.
        positionFloat -= 10
        canvas.drawLine(10f, positionFloat, (info.pageWidth - 10).toFloat(), positionFloat, paint)
        positionFloat += 30
    }

    private fun writeDetail(pdfData: PdfData) {
        val currencyFormat = App.currencyFormat.apply { maximumFractionDigits = 0 }
        val paint = Paint()
        // Receipts have no pedidoRequest, so they get no rows here.
        pdfData.pedidoRequest?.dll?.let { dll ->
            for (detalle in dll) {
                // A fresh calculator per line supplies the unit subtotal, IVA percent and unit IVA
                // shown in the columns; if calculate throws, the row total shows 0.
                val function = FunctionsIndividual()
                val vrTotal: Number = try {
                    function.calculate(detalle, pdfData.pedidoRequest?.idEmp!!)
                } catch (e: Exception) {
                    0
                }

                // Right offset of the quantity column depends on its digit count
                val whiteSpaces = when (detalle.cant.toInt().toString().length) {
                    1 -> 297
                    2 -> 293
                    3 -> 287
                    4 -> 280
                    else -> 276
                }

                var cursor = (info.pageWidth - whiteSpaces).toFloat()
                text(paint, context, Paint.Align.RIGHT, Typeface.DEFAULT, 15f)
                writeText(App.numberFormat.format(detalle.cant), paint, cursor, newLine = false)
                cursor = (info.pageWidth - 206).toFloat()
                // The currency symbol is stripped because the column header names the value.
                writeText(currencyFormat.format(function.vrSubTotalUnit).replace("$", "").trim(), paint, cursor, newLine = false)
                cursor = (info.pageWidth - 171).toFloat()
                writeText(App.percentFormat.format(function.percentIVA), paint, cursor, newLine = false)
                cursor = (info.pageWidth - 101).toFloat()
                writeText(currencyFormat.format(function.vrIvaUnit).replace("$", "").trim(), paint, cursor, newLine = false)
                cursor = (info.pageWidth - 12).toFloat()
                writeText(currencyFormat.format(vrTotal).replace("$", "").trim(), paint, cursor, newLine = false)

                // The numbers were drawn without advancing; the description now draws on the same
                // baseline at the left and moves the cursor down one row per wrapped line.
                paint.textAlign = Paint.Align.LEFT
                val countLines = countLines(detalle.descripcion, 46)
                if (countLines > 1)
                    // Wrapped slices keep their original case, while a one-line description is
                    // lowercased and then capitalised by firstToUpperCase.
                    writeTextMultiLine(detalle.descripcion!!, countLines, 46)
                else {
                    writeText(detalle.descripcion?.lowercase(Locale.getDefault()).firstToUpperCase(), paint, 12f)
                }
            }
        }
    }

    /**
     * Labels are left-aligned at halfWidth - 70 (280 on a 700-wide page) and amounts right-aligned
     * at 688; each optional row appears under the same condition configure used to reserve its 18
     * units.
     */
    private fun writeTotal(pdfData: PdfData) {
        val paint = Paint()
        text(paint, context, Paint.Align.LEFT, Typeface.DEFAULT, 15f)
        val margin = 70f
        writeText("Unids Vendidas", paint, halfWidth - margin, newLine = false)
        paint.textAlign = Paint.Align.RIGHT
        writeText(App.numberFormat.format(function.countCant), paint, (info.pageWidth - 12).toFloat())

        if (function.vrRet > 0) {
            paint.textAlign = Paint.Align.LEFT
            writeText("Retenciones", paint, halfWidth - margin, newLine = false)
            paint.textAlign = Paint.Align.RIGHT
            writeText(App.currencyFormat.format(function.vrRet), paint, (info.pageWidth - 12).toFloat())
        }

        // Both discount amounts are summed into one row.
        if (function.vrDcto + function.vrOtherDcto > 0) {
            paint.textAlign = Paint.Align.LEFT
            writeText("Descuentos", paint, halfWidth - margin, newLine = false)
            paint.textAlign = Paint.Align.RIGHT
            writeText(App.currencyFormat.format(function.vrDcto + function.vrOtherDcto), paint, (info.pageWidth - 12).toFloat())
        }

        if (function.vrIva > 0) {
            paint.textAlign = Paint.Align.LEFT
            writeText("Impuestos", paint, halfWidth - margin, newLine = false)
            paint.textAlign = Paint.Align.RIGHT
            writeText(App.currencyFormat.format(function.vrIva), paint, (info.pageWidth - 12).toFloat())
        }

        if (function.vrOtherImp > 0) {
            paint.textAlign = Paint.Align.LEFT
            writeText("Ipoconsumo", paint, halfWidth - margin, newLine = false)
            paint.textAlign = Paint.Align.RIGHT
            writeText(App.currencyFormat.format(function.vrOtherImp), paint, (info.pageWidth - 12).toFloat())
        }

        if (function.vrImpuestos > 0) {
            paint.textAlign = Paint.Align.LEFT
            writeText("Otros Impuestos", paint, halfWidth - margin, newLine = false)
            paint.textAlign = Paint.Align.RIGHT
            writeText(App.currencyFormat.format(function.vrImpuestos), paint, (info.pageWidth - 12).toFloat())
        }

        paint.textAlign = Paint.Align.LEFT
        writeText("SubTotal", paint, halfWidth - margin, newLine = false)
        paint.textAlign = Paint.Align.RIGHT
        writeText(App.currencyFormat.format(function.vrSubTotal), paint, (info.pageWidth - 12).toFloat())

        // The Total row uses a bold 16-unit font and takes its amount from pedidoRequest.vrTotal,
        // not from function, defaulting to 0.
        text(paint, context, Paint.Align.LEFT, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 16f)
        writeText("Total", paint, halfWidth - margin, newLine = false)
        paint.textAlign = Paint.Align.RIGHT
        writeText(App.currencyFormat.format(pdfData.pedidoRequest?.vrTotal ?: 0.0), paint, (info.pageWidth - 12).toFloat())
        positionFloat += 18f
    }

    private fun writeResolution(pj: String) {
        // Reads the format again for the given prefix; a lookup error or a null result draws
        // nothing and leaves the cursor unchanged.
        val formato = try {
            App.myDbHelper.getFormato(pj)
        } catch (e: Exception) {
            null
        } ?: return

        if (!formato.resolucion.isNullOrEmpty()) {
            val paint = Paint()
            text(paint, context, Paint.Align.LEFT, Typeface.DEFAULT, 15f)

            writeText("Resolución DIAN", paint, 12f)
            // Layout: heading row, 5-unit gap, resolution text wrapped at 46, then an 18-unit gap.
            positionFloat += 5
            val countLines = countLines(formato.resolucion, 46)
            if (countLines > 1)
                writeTextMultiLine(formato.resolucion, countLines, 46)
            else
                formato.resolucion?.lowercase(Locale.getDefault())?.let { writeText(it, paint, 12f) }
            positionFloat += 18
            if (!formato.mensaje.isNullOrEmpty()) {
                // The message is centred on halfWidth, whether wrapped or on one line.
                paint.textAlign = Paint.Align.CENTER
                positionFloat += 5
                val countLinesMensaje = countLines(formato.mensaje, 46)
                if (countLinesMensaje > 1)
                    writeTextMultiLine(formato.mensaje, countLinesMensaje, 46, Paint.Align.CENTER, halfWidth)
                else
                    formato.mensaje?.lowercase(Locale.getDefault())?.let { writeText(it, paint, halfWidth) }
                positionFloat += 18
            }
        }
    }

    private fun writeObs(obs: String?) {
        // Null or empty observations draw nothing and leave the cursor unchanged.
        if (obs.isNullOrEmpty()) return

        val paint = Paint()
        text(paint, context, Paint.Align.LEFT, Typeface.DEFAULT, 15f)

        writeText("Observación", paint, 12f)
        positionFloat += 10
        val countLines = countLines(obs, 46)
        if (countLines > 1)
            writeTextMultiLine(obs, countLines, 46)
        else
            writeText(obs.lowercase(Locale.getDefault()), paint, 12f)
        positionFloat += 18
    }

    /**
     * Footer: the advisor, the user's phone and the first legal record's email, then a fixed
     * credit line after a 24-unit gap.
     */
    private fun writeOtherInfo(asesor: String?) {
        val paint = Paint()
        text(paint, context, typeface = Typeface.DEFAULT, textSize = 15f)
        if (!asesor.isNullOrEmpty()) {
            writeText("Asesor: $asesor", paint)
        }

        // With no stored usuario the method returns after the advisor row, so the phone, email and
        // credit lines are left out.
        val usuario = UsuarioDTO().usuario ?: return

        if (!usuario.telefono.isNullOrEmpty())
            writeText("Tel: ${usuario.telefono}", paint)

        val legales = App.myDbHelper.selectLegales()

        if (!legales.isNullOrEmpty()) {
            // A null correo still writes an empty row and advances 18.
            writeText(legales[0].correo ?: "", paint)
        }

        positionFloat += 24

        writeText("Software: www.software.example - (0) 5550100", paint)
    }

    /**
     * Splits data into countLines slices of length characters and draws each as its own 18-unit
     * row with a fresh 15-unit paint. For example, length 46 and countLines 3 turn a 100-character
     * string into slices 0-46, 46-92 and 92-100. data must be non-null whenever countLines is
     * positive, or the !! throws.
     */
    private fun writeTextMultiLine(data: String?, countLines: Int, length: Int = 28, align: Paint.Align = Paint.Align.LEFT, positionX: Float = 12f) {
        val paint = Paint()

        text(paint, context, align, Typeface.DEFAULT, 15f)

        var indexInitial = 0
        var indexFinal = length

        // Every line but the last takes a fixed-length slice; the last takes the remainder
        for (i in 0 until countLines) {
            writeText(
                    text = (if (i != countLines - 1) data?.substring(indexInitial, indexFinal) else data?.substring(indexInitial))!!,
                    paint = paint,
                    positionX = positionX
            )

            indexInitial = indexFinal
            indexFinal += length
        }
    }

    /**
     * Draws the trimmed text with its baseline at positionY, which defaults to the cursor value at
     * call time. newLine false keeps the cursor still, so a label and its value, or the numeric
     * columns and the description, share one row.
     */
    private fun writeText(text: String, paint: Paint, positionX: Float = halfWidth, positionY: Float = positionFloat, newLine: Boolean = true) {
        canvas.drawText(text.trim(), positionX, positionY, paint)
        if (newLine) positionFloat += 18f
    }
}
