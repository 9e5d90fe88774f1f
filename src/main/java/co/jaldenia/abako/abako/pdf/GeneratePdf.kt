/*
 * Builds a one-page PDF receipt for an order-type document (pdfType 1) or a payment receipt
 * (pdfType 2) and returns the file it wrote. configure runs first: it adds up a page height from
 * fixed per-row increments, mostly 18 points per text line, and for orders it also computes totals
 * into a Functions instance. generate then draws the sections from top to bottom. Every writer
 * shares the vertical cursor positionFloat and the lazily started page canvas, and each one
 * advances the cursor by the rows it uses. Page size is fixed before drawing, so any change to a
 * section's rows needs a matching change to its increment in configure.
 */
package co.jaldenia.abako.abako.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.cartera.FormatoSync
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller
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
 * servicio swaps some labels and hides VAT and tax rows; isMercaderista hides price, VAT and total
 * columns. Each instance owns a single PdfDocument that generate closes, so an instance produces
 * one file only.
 */
class GeneratePdf(
    private val context: Context,
    private val servicio: Boolean,
    private val isMercaderista: Boolean
) {

    /**
     * Half the page width, used as the horizontal centre and as the base for label columns. It
     * reads info, so it is valid only after configure has run.
     */
    private val width: Float by lazy { (info.pageWidth / 2).toFloat() }

    /**
     * The page is started on first access. That access happens when the first drawing call touches
     * canvas, so configure must have set info before then.
     */
    private val page: PdfDocument.Page by lazy {
        this@GeneratePdf.document.startPage(this@GeneratePdf.info)
    }

    private val canvas: Canvas by lazy {
        page.canvas
    }

    /**
     * Assigned only in configure; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var info: PdfDocument.PageInfo
    private val document: PdfDocument = PdfDocument()
    private val paint = Paint()
    /**
     * Vertical cursor, the baseline y of the next text row. It starts 20 points below the top edge
     * and only moves down, apart from line() stepping back 10.
     */
    private var positionFloat = 20F
    /**
     * Set in configure for pdfType 1 and read by writeTotal. A receipt (pdfType 2) never
     * initialises it.
     */
    private lateinit var function: Functions

    /**
     * Loaded in configure only to size the resolution and message rows. writeResolution fetches
     * its own copy when it draws.
     */
    private var formato: FormatoSync? = null

    // Computes the page height needed to fit every section of the document.
    private fun configure(pdfData: PdfData) {
        // The base of 38 covers the top margin. A logo adds 202, which matches showImage's default
        // 180 spacing plus room around the image.
        var size = 38
        if (pdfData.logo != null) size += 202

        // countLines with 46 as the second argument decides whether the company name adds one
        // extra 18-point row.
        if (countLines(pdfData.nameEmp, 46) > 1) size += 18
        if (!pdfData.nitEmp.isNullOrEmpty()) size += 18
        if (!pdfData.dirEmp.isNullOrEmpty()) size += 18
        if (!pdfData.telEmp.isNullOrEmpty()) size += 18

        if (pdfData.pdfType == 1) {
            // A positive document number adds 48 for the 12-point gap and the two "Número de …"
            // rows that writeEncabezado draws.
            if (pdfData.pedidoRequest!!.idDocument > 0) size += 48
        } else if (pdfData.pdfType == 2) {
            if (pdfData.recibo!!.id_recibo > 0) size += 48
        }
        size += 22

        if (!pdfData.fc.isNullOrEmpty()) size += 18
        if (!pdfData.cliente.isNullOrEmpty()) size += 18
        if (!pdfData.nombreCli.isNullOrEmpty()) size += 18
        if (!pdfData.nombreC.isNullOrEmpty()) {
            // The counterpart name takes countLines(nombreC, 40) rows, matching the 40-character
            // chunks writeClient prints for it.
            size += countLines(pdfData.nombreC, 40) * 18
        }
        if (!pdfData.nitCC.isNullOrEmpty()) size += 18
        if (!pdfData.dirCli.isNullOrEmpty()) size += 18
        if (!pdfData.telCli.isNullOrEmpty()) size += 18
        if (!pdfData.emailCli.isNullOrEmpty()) size += 18

        if (!pdfData.placa.isNullOrEmpty()) size += 18

        if (!pdfData.fe.isNullOrEmpty()) size += 18
        if (!pdfData.checkin.isNullOrEmpty()) size += 18
        if (!pdfData.checkout.isNullOrEmpty()) size += 18
        if (!pdfData.pmedio.isNullOrEmpty()) size += 36
        // The 50 covers the table header box, which strokeDetail advances by 40, plus spare space.
        size += 50

        // Each product and exchange line is counted from the same "code - description" string that
        // writeDetail later builds. For example, a line that countLines rates as 2 rows adds 36.
        if (pdfData.pdfType == 1) {
            pdfData.pedidoRequest?.dll?.forEach {
                val count = countLines("${it.codArt} - ${it.descripcion}")
                size += count * 18
            }
            pdfData.pedidoRequest?.dllCmb?.forEach {
                val count = countLines("${it.codArt} - ${it.descripcion}")
                size += count * 18
            }
            if (!pdfData.pedidoRequest?.detalleOfertasVirtuales.isNullOrEmpty()) {
                size += 60
                pdfData.pedidoRequest?.detalleOfertasVirtuales?.forEach {
                    size += countLines(it.oferta) * 18
                }
            }
            if (!pdfData.servicios.isNullOrEmpty()) {
                size += 60 + pdfData.servicios!!.size * 18
            }
        } else if (pdfData.pdfType == 2) {
            val rc = pdfData.recibo?.dll
            // A receipt adds one 18-point row for each payment line in recibo.dll.
            size += (rc!!.size * 18)
        }
        size += 20
        // Totals are computed here, before any drawing, so that the optional total rows can be
        // counted and writeTotal can read them later through function.
        if (pdfData.pdfType == 1) {
            val clienteDTO = ClienteDTO()
            val idEmp = pdfData.pedidoRequest!!.idEmp
            val idLp = clienteDTO.getIdLp(idEmp!!)
            function = Functions(idEmp)
            function.init()
            // tipoDoc 5 takes its items from the workshop table together with otDcto; every other
            // type takes them from ItemDTO using the client's price list.
            if (pdfData.pedidoRequest!!.tipoDoc != 5) {
                val itemDTO = ItemDTO()
                val items = itemDTO.getItems(idLp, pdfData.pedidoRequest?.id!!, 0)
                function.calculatePedPdf(items)
            } else {
                val itemDTO = ArticuloSyncDTO()
                val itemsTaller = itemDTO.getItemsTaller(pdfData.pedidoRequest!!.id)
                function.calculatePedPdf(itemsTaller, pdfData.pedidoRequest!!.otDcto, false, true)
            }
            // Fixed space for the "Unids", SubTotal and Total rows. The five optional rows below
            // each add 18 only when their amount is positive, the same test writeTotal uses.
            size += 70

            if (function.vrRet > 0) size += 18
            if (function.vrDcto + function.vrOtherDcto > 0) size += 18
            if (function.vrIva > 0) size += 18
            if (function.vrOtherImp > 0) size += 18
            if (function.vrImpuestos > 0) size += 18

            // A failed lookup is treated like a missing format, so no resolution rows are
            // reserved.
            formato = try {
                App.myDbHelper.getFormato(pdfData.pedidoRequest?.pfj)
            } catch (e: Exception) {
                null
            }
            if (formato != null) {
                if (!formato!!.resolucion.isNullOrEmpty()) {
                    size += 18
                    size += (countLines(
                        formato!!.resolucion,
                        46
                    ) * 18)
                    if (!formato!!.mensaje.isNullOrEmpty()) {
                        size += 18
                        size += (countLines(formato!!.mensaje, 46) * 18)
                    }
                }
            }
            // Observations reserve 46 for the label and gaps, plus 18 for each 46-character row.
            if (!pdfData.pedidoRequest?.obs.isNullOrEmpty()) {
                val count = countLines(pdfData.pedidoRequest?.obs, 46)
                size += 46 + count * 18
            }
        } else if (pdfData.pdfType == 2) {
            size += 18

            if (!pdfData.recibo?.observacion.isNullOrEmpty()) {
                val count = countLines(pdfData.recibo?.observacion, 46)
                size += count * 18
            }
        }
        // A signature reserves 180 points, the spacing that showImage uses for it in generate.
        if (pdfData.firma != null) size += 180

        if (!pdfData.recomendaciones.isNullOrEmpty()) {
            size += 60
            pdfData.recomendaciones!!.forEach {
                val count = countLines(it.nombre, 46)
                size += count * 18 + 12
            }
        }

        // 130 points for the footer written by writeOtherInfo: adviser, phone, email, a 24-point
        // gap and the credit line.
        size += 130

        // Example: an order with a logo, a short company name, a positive document number, one
        // single-row item and no optional fields gives 38+202+48+22+50+18+20+70+130 = 598, on a
        // page 500 wide. Receipts use a 400-wide page.
        val width = if (pdfData.pdfType == 1) 500 else 400
        info = PdfDocument.PageInfo.Builder(width, size, 1).create()
    }

    @Throws(Exception::class)
    fun generate(pdfData: PdfData?): File {
        // These checks reject a request whose payload does not match its type before configure
        // dereferences it.
        if (pdfData != null && pdfData.pdfType == 1 && pdfData.pedidoRequest == null) throw Exception("Error al obtener datos para el Pdf.")
        if (pdfData != null && pdfData.pdfType == 2 && pdfData.recibo == null) throw Exception("Error al obtener datos para el Pdf.")
        // configure must run before anything touches canvas, page or width, because all three
        // depend on info.
        configure(pdfData!!)
        // Files are written under the app-specific external storage in a Pdf subfolder; a missing
        // folder is created.
        val directory = File(context.getExternalFilesDir(null)?.absolutePath + "/Pdf/")

        if (!directory.exists() && !directory.mkdirs()) {
            throw Exception("Error al crear la carpeta")
        }

        val pdfFile = File(directory, pdfData.pdfName)

        // Drawing order sets the vertical layout: logo, header, client block, then the detail
        // table whose title depends on pdfType.
        showImage(pdfData.logo)
        writeEncabezado(pdfData)

        writeClient(pdfData)

        strokeDetail(pdfData.pdfType, pdfData)
        // Exchanges, virtual offers and survey answers are optional tables. runCatching turns a
        // null list into "skip this table" instead of an exception.
        if (pdfData.pdfType == 1) {

            writeDetail(pdfData)

            line()

            runCatching {
                if (pdfData.pedidoRequest!!.dllCmb!!.isNotEmpty()) {
                    strokeDetailCambios(pdfData.pdfType)
                    writeDetailCambio(pdfData)
                    line()
                }
            }

            runCatching {
                if (pdfData.pedidoRequest!!.detalleOfertasVirtuales!!.isNotEmpty()) {
                    strokeDetailOfertas(pdfData.pdfType)
                    writeDetailOferta(pdfData)
                    line()
                }
            }

            runCatching {
                if (pdfData.servicios!!.isNotEmpty()) {
                    strokeDetailEnquestas(pdfData.pdfType)
                    writeDetailServicios(pdfData)
                    line()
                }
            }

            // Totals are skipped for merchandiser output and for tipoDoc 22; the DIAN resolution
            // is printed only for tipoDoc 2.
            if (!isMercaderista) {
                if (pdfData.pedidoRequest?.tipoDoc != 22)
                    writeTotal(pdfData)
            }

            if (pdfData.pedidoRequest?.tipoDoc == 2) writeResolution(pdfData.pedidoRequest?.pfj!!)
            writeObs(pdfData.pedidoRequest?.obs)
        } else if (pdfData.pdfType == 2) {
            writeDetailRc(pdfData)
            writeObs(pdfData.recibo?.observacion)
        }

        // Workshop orders (tipoDoc 5) add recommendations under a "Recomendaciones" header, then
        // the signature scaled to 350x120.
        if (pdfData.pedidoRequest?.tipoDoc == 5) {
            if (!pdfData.recomendaciones.isNullOrEmpty()) {
                strokeDetail(3, pdfData)
                writeRecomendaciones(pdfData.recomendaciones!!)
                line()
            }

            showImage(pdfData.firma, 350, 120, 150F)
        }

        writeOtherInfo(pdfData.asesor)

        // The page must be finished before writeTo. After close the document cannot be reused, so
        // the instance serves only one generate call.
        document.finishPage(page)

        // A write error is only printed, and the File is still returned.
        try {
            document.writeTo(FileOutputStream(pdfFile))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        document.close()

        return pdfFile
    }

    /**
     * Scales the bitmap to a fixed size, centres it horizontally on width, and moves the cursor
     * down by spacing, not by the image height. The default 210x83 logo therefore gets 180 points
     * of vertical space.
     */
    private fun showImage(bitmap: Bitmap?, width: Int = 210, height: Int = 83, spacing: Float = 180F) {
        if (bitmap == null) return
        val entregaBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        // For a 500-wide page with the default logo width of 210: left x = 250 - 105 = 145.
        canvas.drawBitmap(entregaBitmap, this.width - entregaBitmap.width / 2, positionFloat, paint)
        positionFloat += spacing
    }

    /**
     * Draws the company block and, when a positive number exists, the document title and number.
     * configure reserves one row for each field shown.
     */
    private fun writeEncabezado(pdfData: PdfData) {
        val paint = Paint()
        text(paint, context)
        writeText(pdfData.nameEmp, paint)
        text(paint, context, typeface = Typeface.DEFAULT, textSize = 15F)
        if (!pdfData.nitEmp.isNullOrEmpty()) {
            writeText("NIT " + pdfData.nitEmp, paint)
        }
        if (!pdfData.dirEmp.isNullOrEmpty()) {
            // Addresses longer than 50 characters are split into two rows at index 50. For
            // example, a 70-character address prints characters 0 to 49 and then 50 to 69.
            if (pdfData.dirEmp!!.length > 50) {
                val addressOne = pdfData.dirEmp!!.substring(0, 50)
                val addressTwo = pdfData.dirEmp!!.substring(50)
                writeText(addressOne, paint)
                writeText(addressTwo, paint)
            } else {
                writeText(pdfData.dirEmp!!, paint)
            }
        }
        if (!pdfData.telEmp.isNullOrEmpty()) {
            writeText(pdfData.telEmp!!, paint)
        }

        // For orders, the title comes from tipoDoc, and only invoices (tipoDoc 2) put the pfj
        // prefix before the number. Other types print an empty prefix followed by idDocument.
        if (pdfData.pdfType == 1) {
            if (pdfData.pedidoRequest!!.idDocument > 0) {
                positionFloat += 12F
                text(paint, context)

                var doc = if (servicio) "Servicio" else "Pedido"
                var number: String? = ""
                when (pdfData.pedidoRequest?.tipoDoc) {
                    2 -> {
                        doc = "Factura"
                        number = pdfData.pedidoRequest?.pfj
                    }
                    3 -> doc = "Remisión"
                    5 -> doc = "Orden"
                    22 -> doc = "Cambio"
                }

                writeText("Número de $doc", paint)
                writeText("$number ${pdfData.pedidoRequest?.idDocument}", paint)
            }
        } else if (pdfData.pdfType == 2) {
            if (pdfData.recibo!!.recibo > 0) {
                positionFloat += 12F
                text(paint, context)

                writeText("Número del recibo", paint)
                writeText(pdfData.recibo?.recibo.toString(), paint)
            }
        }
    }

    /**
     * Each field is a label at x=14 drawn without advancing, then its value at x=85, which
     * advances one row. A field is shown only when it is non-empty.
     */
    private fun writeClient(pdfData: PdfData) {
        positionFloat += 22F

        val paint = Paint()
        text(paint, context, Paint.Align.LEFT, Typeface.DEFAULT, 15F)

        if (!pdfData.fc.isNullOrEmpty()) {
            writeText("Fecha", paint, 14F, false)
            writeText(": ${pdfData.fc}", paint, 85F)
        }

        if (!pdfData.cliente.isNullOrEmpty()) {
            writeText("Cliente", paint, 14F, false)
            writeText(": ${pdfData.cliente.firstToUpperCase()}", paint, 85F)
        }

        if (!pdfData.nombreCli.isNullOrEmpty()) {
            writeText("Contacto", paint, 14F, false)
            writeText(": ${pdfData.nombreCli.firstToUpperCase()}", paint, 85F)
        }

        if (!pdfData.nombreC.isNullOrEmpty()) {
            writeText("Nombre C", paint, 14F, false)
            // The counterpart name is chunked into 40-character rows starting at x=95, just after
            // the colon.
            writeText(": ", paint, 85F, false)
            writeTextMultiLine(
                pdfData.nombreC.firstToUpperCase(),
                countLines(pdfData.nombreC, 40),
                40,
                positionX = 95F
            )
        }

        if (!pdfData.nitCC.isNullOrEmpty()) {
            writeText("Nit/C.C", paint, 14F, false)
            writeText(": ${pdfData.nitCC}", paint, 85F)
        }

        if (!pdfData.dirCli.isNullOrEmpty()) {
            writeText("Dirección", paint, 14F, false)
            writeText(": ${pdfData.dirCli.firstToUpperCase()}", paint, 85F)
        }

        // Payment method adds a second row with the sum of the receipt payments, excluding lines
        // typed "Deducciones". For example, payments 100, 50 (Deducciones) and 30 give 130.
        if (!pdfData.pmedio.isNullOrEmpty()) {
            writeText("Medio P.", paint, 14F, false)
            writeText(": ${pdfData.pmedio!!.lowercase().firstToUpperCase()}", paint, 85F)

            var total = 0.0
            pdfData.recibo?.dll?.forEach {
                if (it.tipo_pago != "Deducciones") {
                    total += it.pago.toDouble()
                }
            }

            // The label sits left of centre and the amount is right-aligned 12 points from the
            // edge. The alignment is reset to LEFT so that later fields keep their layout.
            writeText("Total", paint, width - 40, false)
            paint.textAlign = Paint.Align.RIGHT
            writeText(App.currencyFormat.format(total), paint, (info.pageWidth - 12).toFloat())
            paint.textAlign = Paint.Align.LEFT
        }

        if (!pdfData.telCli.isNullOrEmpty()) {
            writeText("Tel", paint, 14F, false)
            writeText(": " + pdfData.telCli, paint, 85F)
        }

        if (!pdfData.emailCli.isNullOrEmpty()) {
            writeText("Correo", paint, 14F, false)
            writeText(": " + pdfData.emailCli, paint, 85F)
        }

        if (!pdfData.placa.isNullOrEmpty()) {
            writeText("Placa", paint, 14F, false)
            writeText(": " + pdfData.placa, paint, 85F)
        }

        if (!servicio) {
            if (!pdfData.fe.isNullOrEmpty()) {
                writeText("Fecha E", paint, 14F, false)
                writeText(": " + pdfData.fe, paint, 85F)
            }
        }

        if (!pdfData.checkin.isNullOrEmpty()) {
            writeText("Ingreso", paint, 14F, false)
            writeText(": ${pdfData.checkin}", paint, 85F)
        }

        if (!pdfData.checkout.isNullOrEmpty()) {
            writeText("Salida", paint, 14F, false)
            writeText(": ${pdfData.checkout}", paint, 85F)
        }
    }

    /**
     * Draws a 20-point-high framed header row with a title at baseline +15, then moves the cursor
     * 40 down. type selects the title: 1 "Descripcion", 3 "Recomendaciones", anything else
     * "Factura".
     */
    private fun strokeDetail(type: Int, pdfData: PdfData) {
        // The shared paint is set to an outline style for the frame and separators; the text uses
        // a separate filled paint.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1F
        canvas.drawRect(
            10F,
            positionFloat,
            (info.pageWidth - 10).toFloat(),
            positionFloat + 20,
            paint
        )

        val paint = Paint()
        paint.textSize = 15F
        paint.textAlign = Paint.Align.LEFT
        paint.style = Paint.Style.FILL

        var text = "Factura"
        if (type == 1) text = "Descripcion"
        if (type == 3) text = "Recomendaciones"

        canvas.drawText(
            text,
            20F,
            positionFloat + 15,
            paint
        )

        // These x values place vertical separators between the header columns. They are fixed
        // numbers, while the column labels are placed relative to the page width.
        var initIva = 0F
        var initCant = 0F
        var initTotal = 0F
        when (type) {
            1 -> {
                paint.textAlign = Paint.Align.RIGHT
                if (pdfData.pedidoRequest?.tipoDoc != 22) {
                    canvas.drawText(
                        "Cant",
                        (info.pageWidth - 175).toFloat(),
                        positionFloat + 15,
                        paint
                    )
                    if (!servicio && !isMercaderista) {
                        canvas.drawText(
                            "Iva",
                            (info.pageWidth - 130).toFloat(),
                            positionFloat + 15,
                            paint
                        )
                    }
                }
                initCant = 340F
                initIva = 280F
                initTotal = 380F
            }
            2 -> {
                paint.textAlign = Paint.Align.CENTER
                canvas.drawText("Tipo", width + 10, positionFloat + 15, paint)

                initCant = 280F
                initIva = 145F
            }
        }

        // Separators and the "Valor" label appear only for full priced output: not for
        // recommendations, services or merchandisers, and the quantity and total separators also
        // not for tipoDoc 22.
        if (type != 3 && !servicio && !isMercaderista) {
            canvas.drawLine(
                initIva,
                positionFloat + 2,
                initIva,
                positionFloat + 18,
                this.paint
            )

            if (pdfData.pedidoRequest?.tipoDoc != 22) {
                canvas.drawLine(
                    initCant,
                    positionFloat + 2,
                    initCant,
                    positionFloat + 18,
                    this.paint
                )
                canvas.drawLine(
                    initTotal,
                    positionFloat + 2,
                    initTotal,
                    positionFloat + 18,
                    this.paint
                )

                paint.textAlign = Paint.Align.RIGHT
                canvas.drawText(
                    "Valor",
                    (info.pageWidth - 30).toFloat(),
                    positionFloat + 15,
                    paint
                )
            }
        }
        // The 40-point advance leaves the first detail row's baseline 20 points below the header
        // box.
        positionFloat += 40
    }

    /**
     * Header for the exchange table. Unlike strokeDetail it always shows Cant, Iva, the separators
     * and Valor.
     */
    private fun strokeDetailCambios(type: Int) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1F
        canvas.drawRect(
            10F,
            positionFloat,
            (info.pageWidth - 10).toFloat(),
            positionFloat + 20,
            paint
        )

        val paint = Paint()
        paint.textSize = 15F
        paint.textAlign = Paint.Align.LEFT
        paint.style = Paint.Style.FILL

        var text = "Factura"
        if (type == 1) text = "Cambios"
        if (type == 3) text = "Recomendaciones"

        canvas.drawText(
            text,
            20F,
            positionFloat + 15,
            paint
        )

        var initIva = 0F
        var initCant = 0F
        var initTotal = 0F
        when (type) {
            1 -> {
                paint.textAlign = Paint.Align.RIGHT
                canvas.drawText(
                    "Cant",
                    (info.pageWidth - 175).toFloat(),
                    positionFloat + 15,
                    paint
                )
                canvas.drawText(
                    "Iva",
                    (info.pageWidth - 130).toFloat(),
                    positionFloat + 15,
                    paint
                )
                initCant = 340F
                initIva = 280F
                initTotal = 380F
            }
            2 -> {
                paint.textAlign = Paint.Align.CENTER
                canvas.drawText("Tipo", width + 10, positionFloat + 15, paint)

                initCant = 280F
                initIva = 145F
            }
        }

        if (type != 3) {
            canvas.drawLine(
                initIva,
                positionFloat + 2,
                initIva,
                positionFloat + 18,
                this.paint
            )

            canvas.drawLine(
                initCant,
                positionFloat + 2,
                initCant,
                positionFloat + 18,
                this.paint
            )
            canvas.drawLine(
                initTotal,
                positionFloat + 2,
                initTotal,
                positionFloat + 18,
                this.paint
            )

            paint.textAlign = Paint.Align.RIGHT
            canvas.drawText(
                "Valor",
                (info.pageWidth - 30).toFloat(),
                positionFloat + 15,
                paint
            )
        }
        positionFloat += 40
    }

    /**
     * Header for the virtual offers table, with Cant and Valor columns and no Iva column.
     */
    private fun strokeDetailOfertas(type: Int) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1F
        canvas.drawRect(
            10F,
            positionFloat,
            (info.pageWidth - 10).toFloat(),
            positionFloat + 20,
            paint
        )

        val paint = Paint()
        paint.textSize = 15F
        paint.textAlign = Paint.Align.LEFT
        paint.style = Paint.Style.FILL

        var text = "Factura"
        if (type == 1) text = "Ofertas"
        if (type == 3) text = "Recomendaciones"

        canvas.drawText(
            text,
            20F,
            positionFloat + 15,
            paint
        )

        var initCant = 0F
        var initTotal = 0F
        when (type) {
            1 -> {
                paint.textAlign = Paint.Align.RIGHT
                canvas.drawText(
                    "Cant",
                    (info.pageWidth - 175).toFloat(),
                    positionFloat + 15,
                    paint
                )
                initCant = 280F
                initTotal = 380F
            }
            2 -> {
                paint.textAlign = Paint.Align.CENTER
                canvas.drawText("Tipo", width + 10, positionFloat + 15, paint)

                initCant = 145F
            }
        }

        if (type != 3) {
            canvas.drawLine(
                initCant,
                positionFloat + 2,
                initCant,
                positionFloat + 18,
                this.paint
            )
            canvas.drawLine(
                initTotal,
                positionFloat + 2,
                initTotal,
                positionFloat + 18,
                this.paint
            )

            paint.textAlign = Paint.Align.RIGHT
            canvas.drawText(
                "Valor",
                (info.pageWidth - 30).toFloat(),
                positionFloat + 15,
                paint
            )
        }
        positionFloat += 40
    }

    /**
     * Header for the survey answer table; the answers column label is placed 175 points from the
     * right edge.
     */
    private fun strokeDetailEnquestas(type: Int) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1F
        canvas.drawRect(
            10F,
            positionFloat,
            (info.pageWidth - 10).toFloat(),
            positionFloat + 20,
            paint
        )

        val paint = Paint()
        paint.textSize = 15F
        paint.textAlign = Paint.Align.LEFT
        paint.style = Paint.Style.FILL

        var text = "Factura"
        if (type == 1) text = "Enquesta"
        if (type == 3) text = "Recomendaciones"

        canvas.drawText(
            text,
            20F,
            positionFloat + 15,
            paint
        )

        when (type) {
            1 -> {
                paint.textAlign = Paint.Align.RIGHT
                canvas.drawText(
                    "Respuesta",
                    (info.pageWidth - 175).toFloat(),
                    positionFloat + 15,
                    paint
                )
            }
        }
        positionFloat += 40
    }

    /**
     * Draws a full-width rule 10 points above the cursor and ends 20 points below where it
     * started.
     */
    private fun line() {
        positionFloat -= 10
        canvas.drawLine(
            10F,
            positionFloat,
            (info.pageWidth - 10).toFloat(),
            positionFloat,
            paint
        )
        positionFloat += 30
    }

    /**
     * Writes one row per order line. The number columns are drawn right-aligned without advancing,
     * and the description then advances the cursor. On a 500-wide page, quantity ends at 335, VAT
     * at 380 and the total at 488.
     */
    private fun writeDetail(pdfData: PdfData) {
        val paint = Paint()

        pdfData.pedidoRequest?.dll?.forEach {
            // The line total comes from FunctionsIndividual. If the calculation throws, the total
            // stays 0.0 and the VAT column shows whatever percentIVA holds.
            val function = FunctionsIndividual()
            var total = 0.0
            try {
                total = function.calculate(it, pdfData.pedidoRequest!!.idEmp!!)
            } catch (e: Exception) {
            }

            text(paint, context, Paint.Align.RIGHT, Typeface.DEFAULT, 15F)
            // In reduced output (service, merchandiser or tipoDoc 22) only the quantity is shown,
            // right-aligned 30 points from the edge.
            if (!servicio && !isMercaderista && pdfData.pedidoRequest?.tipoDoc != 22) {
                writeText(
                    App.percentFormat.format(function.percentIVA),
                    paint,
                    (info.pageWidth - 120).toFloat(),
                    false
                )
            }

            val lástChar = it.cant.toInt().toString().length
            val start = info.pageWidth

            if (!servicio && !isMercaderista && pdfData.pedidoRequest?.tipoDoc != 22) {
                writeText(
                    App.numberFormat.format(it.cant),
                    paint,
                    (start - 165).toFloat(),
                    false
                )
            } else {
                writeText(
                    App.numberFormat.format(it.cant),
                    paint,
                    (start - 30).toFloat(),
                    false
                )
            }

            if (!servicio && !isMercaderista && pdfData.pedidoRequest?.tipoDoc != 22) {
                writeText(
                    App.currencyFormat.format(total),
                    paint,
                    (start - 12).toFloat(),
                    false
                )
            }

            // The item object is changed in place, so its description keeps the "code - " prefix
            // after this call.
            it.descripcion = "${it.codArt} - ${it.descripcion}"
            paint.textAlign = Paint.Align.LEFT
            val count = countLines(it.descripcion)
            // The description is wrapped into 28-character chunks only for full priced output;
            // otherwise it is written as a single row.
            if (count > 1 && !servicio && !isMercaderista && pdfData.pedidoRequest?.tipoDoc != 22) {
                writeTextMultiLine(it.descripcion!!.lowercase(Locale.getDefault()).firstToUpperCase(), count)
            } else {
                writeText(it.descripcion?.lowercase(Locale.getDefault()).firstToUpperCase(), paint, 12F)
            }
        }
    }

    /**
     * Writes one row per granted virtual offer: quantity granted, granted amount, and the offer
     * text wrapped by countLines.
     */
    private fun writeDetailOferta(pdfData: PdfData) {
        val paint = Paint()
        pdfData.pedidoRequest?.detalleOfertasVirtuales?.forEach {
            val function = FunctionsIndividual()
            val total = it.valorOtorgaArticulo

            text(paint, context, Paint.Align.RIGHT, Typeface.DEFAULT, 15F)

            val lástChar = it.valorOtorgaArticulo.toInt().toString().length
            val start = info.pageWidth

            writeText(
                App.numberFormat.format(it.cantidadOtorgada),
                paint,
                (start - 165).toFloat(),
                false
            )

            writeText(
                App.numberFormat.format(total),
                paint,
                (start - 12).toFloat(),
                false
            )

            paint.textAlign = Paint.Align.LEFT
            val count = countLines(it.oferta)
            if (count > 1) {
                writeTextMultiLine(it.oferta!!.lowercase(Locale.getDefault()).firstToUpperCase(), count)
            } else {
                writeText(it.oferta?.lowercase(Locale.getDefault()).firstToUpperCase(), paint, 12F)
            }
        }
    }

    /**
     * Writes exchange lines using the same layout as writeDetail. The value column prints total
     * after it has been reset to zero.
     */
    private fun writeDetailCambio(pdfData: PdfData) {
        val paint = Paint()

        pdfData.pedidoRequest?.dllCmb?.forEach {
            val function = FunctionsIndividual()
            var total = 0.0
            try {
                total = function.calculate(it, pdfData.pedidoRequest!!.idEmp!!)
            } catch (e: Exception) {
            }

            text(paint, context, Paint.Align.RIGHT, Typeface.DEFAULT, 15F)
            writeText(
                App.percentFormat.format(function.percentIVA),
                paint,
                (info.pageWidth - 120).toFloat(),
                false
            )

            val lástChar = it.cant.toInt().toString().length
            val start = info.pageWidth

            writeText(
                App.numberFormat.format(it.cant),
                paint,
                (start - 165).toFloat(),
                false
            )

            total = 0.0
            writeText(
                App.currencyFormat.format(total.toLong()),
                paint,
                (start - 12).toFloat(),
                false
            )

            it.descripcion = "${it.codArt} - ${it.descripcion}"
            paint.textAlign = Paint.Align.LEFT
            val count = countLines(it.descripcion)
            if (count > 1) {
                writeTextMultiLine(it.descripcion!!, count)
            } else {
                writeText(it.descripcion?.lowercase(Locale.getDefault()).firstToUpperCase(), paint, 12F)
            }
        }
    }

    /**
     * Writes each survey answer at 165 points from the right edge and its label at x=12. Each
     * entry takes one row.
     */
    private fun writeDetailServicios(pdfData: PdfData) {
        val paint = Paint()

        pdfData.servicios?.forEach {
            text(paint, context, Paint.Align.LEFT, Typeface.DEFAULT, 15F)

            writeText(it.respuesta, paint, (info.pageWidth - 165).toFloat(), false)

            paint.textAlign = Paint.Align.LEFT
            val count = countLines(it.etiqueta)
            if (count > 1) {
                writeText(it.etiqueta.lowercase(Locale.getDefault()).firstToUpperCase(), paint, 12F)
            } else {
                writeText(it.etiqueta.lowercase(Locale.getDefault()).firstToUpperCase(), paint, 12F)
            }
        }
    }

    /**
     * Receipt rows: payment type at centre minus 50, the amount right-aligned, and the invoice
     * number at x=12, which advances the row.
     */
    private fun writeDetailRc(pdfData: PdfData) {
        val paint = Paint()

        pdfData.recibo?.dll?.forEach {
            text(paint, context, Paint.Align.LEFT, Typeface.DEFAULT, 15F)
            writeText(it.tipo_pago, paint, width - 50, false)

            paint.textAlign = Paint.Align.RIGHT

            writeText(
                App.currencyFormat.format(it.pago.toDouble()),
                paint,
                (info.pageWidth - 12).toFloat(),
                false
            )

            val total = it.pago.toDouble()

            paint.textAlign = Paint.Align.LEFT
            writeText(it.num_fac.toString(), paint, 12F)
        }

        // The rule and the 18-point gap after it are covered by configure's extra 18 for receipts.
        line()

        text(paint, context, Paint.Align.LEFT, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 16F)

        positionFloat += 18
    }

    /**
     * Reads the totals that configure computed into function. Labels go at centre minus 70 (180 on
     * a 500-wide page) and values are right-aligned 12 points from the edge.
     */
    private fun writeTotal(pdfData: PdfData) {
        val paint = Paint()
        text(paint, context, Paint.Align.LEFT, Typeface.DEFAULT, 15F)

        val description = if (servicio) "Unids" else "Unids Vendidas"
        // For merchandisers the label is blank, but the unit count is still printed.
        writeText(if (isMercaderista) "" else description, paint, width - 70, false)

        paint.textAlign = Paint.Align.RIGHT
        writeText(
            App.numberFormat.format(function.countCant),
            paint,
            (info.pageWidth - 12).toFloat()
        )

        if (function.vrRet > 0) {
            paint.textAlign = Paint.Align.LEFT
            writeText("Retenciones", paint, width - 70, false)

            paint.textAlign = Paint.Align.RIGHT
            writeText(
                App.currencyFormat.format(function.vrRet),
                paint,
                (info.pageWidth - 12).toFloat()
            )
        }

        if ((function.vrDcto + function.vrOtherDcto) > 0) {
            paint.textAlign = Paint.Align.LEFT
            writeText("Descuentos", paint, width - 70, false)

            paint.textAlign = Paint.Align.RIGHT
            writeText(
                App.currencyFormat.format(function.vrDcto + function.vrOtherDcto),
                paint,
                (info.pageWidth - 12).toFloat()
            )
        }

        if (function.vrIva > 0 && !servicio) {
            paint.textAlign = Paint.Align.LEFT
            writeText("Impuestos", paint, width - 70, false)

            paint.textAlign = Paint.Align.RIGHT
            writeText(
                App.currencyFormat.format(function.vrIva),
                paint,
                (info.pageWidth - 12).toFloat()
            )
        }

        if (function.vrOtherImp > 0 && !servicio) {
            paint.textAlign = Paint.Align.LEFT
            writeText("Ipoconsumo", paint, width - 70, false)

            paint.textAlign = Paint.Align.RIGHT
            writeText(
                App.currencyFormat.format(function.vrOtherImp),
                paint,
                (info.pageWidth - 12).toFloat()
            )
        }

        if (function.vrImpuestos > 0 && !servicio) {
            paint.textAlign = Paint.Align.LEFT
            writeText("Otros Impuestos", paint, width - 70, false)

            paint.textAlign = Paint.Align.RIGHT
            writeText(
                App.currencyFormat.format(function.vrImpuestos),
                paint,
                (info.pageWidth - 12).toFloat()
            )
        }

        if (!servicio) {
            paint.textAlign = Paint.Align.LEFT
            writeText("SubTotal", paint, width - 70, false)

            paint.textAlign = Paint.Align.RIGHT
            writeText(
                App.currencyFormat.format(function.vrSubTotal),
                paint,
                (info.pageWidth - 12).toFloat()
            )

            // The final Total is printed bold at 16 points. It is taken from the request's
            // vrTotal, not from function, and is 0 when that value is null.
            text(paint, context, Paint.Align.LEFT, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 16F)

            writeText("Total", paint, width - 70, false)

            paint.textAlign = Paint.Align.RIGHT
            writeText(
                App.currencyFormat.format(pdfData.pedidoRequest?.vrTotal ?: 0.0),
                paint,
                (info.pageWidth - 12).toFloat()
            )
        }

        positionFloat += 18
    }

    /**
     * Prints the DIAN resolution and, when present, a centred message. A missing format or a
     * lookup error writes nothing. Texts longer than one row are chunked at 46 characters.
     */
    private fun writeResolution(pj: String) {
        val formato = try {
            App.myDbHelper.getFormato(pj)
        } catch (e: Exception) {
            return
        } ?: return

        if (!formato.resolucion.isNullOrEmpty()) {
            val paint = Paint()
            text(paint, context, Paint.Align.LEFT, Typeface.DEFAULT, 15F)
            writeText("Resolución DIAN", paint, 12F)
            positionFloat += 5
            val countResolution = countLines(formato.resolucion, 46)
            if (countResolution > 1) {
                writeTextMultiLine(formato.resolucion, countResolution, 46)
            } else {
                formato.resolucion?.let { writeText(it.lowercase(Locale.getDefault()), paint, 12F) }
            }
            positionFloat += 18
            if (!formato.mensaje.isNullOrEmpty()) {
                // The message is centred on width, so both the chunked and the single-row paths
                // use the page centre as x.
                paint.textAlign = Paint.Align.CENTER
                positionFloat += 5
                val countResolution = countLines(formato.mensaje, 46)
                if (countResolution > 1) {
                    writeTextMultiLine(formato.mensaje, countResolution, 46, paint.textAlign, width)
                } else {
                    formato.mensaje?.let { writeText(it.lowercase(Locale.getDefault()), paint, width) }
                }
                positionFloat += 18
            }
        }
    }

    /**
     * Writes nothing for null or empty text. Otherwise it writes a label, a 10-point gap, the text
     * in 46-character rows and an 18-point gap, matching configure's 46 plus 18 per row.
     */
    private fun writeObs(obs: String?) {
        if (obs.isNullOrEmpty()) return

        val paint = Paint()
        text(paint, context, Paint.Align.LEFT, Typeface.DEFAULT, 15F)
        writeText("Observación", paint, 12F)
        positionFloat += 10

        var count = countLines(obs, 46)
        if (count > 1) {
            writeTextMultiLine(obs, count, 46)
        } else {
            writeText(obs.lowercase(Locale.getDefault()), paint, 12F)
        }
        positionFloat += 18
    }

    /**
     * Each recommendation takes its 46-character rows plus a 12-point gap, the same count*18+12
     * that configure reserves.
     */
    private fun writeRecomendaciones(recomendaciones: List<ServicioTaller>) {
        val paint = Paint()
        text(paint, context, Paint.Align.LEFT, Typeface.DEFAULT, 15F)

        recomendaciones.forEach {
            var count = countLines(it.nombre, 46)
            if (count > 1) {
                writeTextMultiLine(it.nombre, count, 46)
            } else {
                writeText(it.nombre.lowercase(Locale.getDefault()), paint, 12F)
            }
            positionFloat += 12
        }
    }

    /**
     * Footer block: adviser, user phone, the first legal record's email, then after a 24-point gap
     * a fixed credit line.
     */
    private fun writeOtherInfo(asesor: String?) {
        val paint = Paint()
        text(paint, context, typeface = Typeface.DEFAULT, textSize = 15F)

        if (!asesor.isNullOrEmpty()) writeText("Asesor: $asesor", paint)

        // When there is no stored user, the method returns here, and the email and credit line are
        // not written.
        val usuario = UsuarioDTO().usuario ?: return
        if (!usuario.telefono.isNullOrEmpty()) writeText("Tel: ${usuario.telefono}", paint)

        val list = App.myDbHelper.selectLegales()
        if (!list.isNullOrEmpty()) {
            val legal = list[0]
            writeText(legal.correo ?: "", paint)
        }

        positionFloat += 24
        writeText("Software: www.softwarehouse.example - (1) 5550100", paint)

    }

    // Splits the text in chunks of [length] characters, one chunk per line.
    private fun writeTextMultiLine(
        data: String?,
        countLines: Int,
        length: Int = 28,
        align: Paint.Align = Paint.Align.LEFT,
        positionX: Float = 12F
    ) {
        // Each chunk is trimmed and written at positionX, and each advances one row. For example,
        // 60 characters split with length 28 and 3 rows give [0,28), [28,56) and [56,60).
        val paint = Paint()
        text(paint, context, align, Typeface.DEFAULT, 15F)

        var startLine = 0
        var endLine = length

        // The last row takes the whole remainder, so a row count that is too low leaves a long
        // final row. A count above what the text can fill makes substring throw.
        for (i: Int in 0 until countLines) {
            var string = if (i != countLines - 1) {
                data?.substring(startLine, endLine)
            } else {
                data?.substring(startLine)
            }
            writeText(string!!, paint, positionX)
            startLine = endLine
            endLine += length
        }
    }

    /**
     * Writes one trimmed string at the current baseline. Passing isNewLine false lets several
     * columns share a row before the last call moves the cursor down 18.
     */
    private fun writeText(
        text: String,
        paint: Paint,
        positionX: Float = width,
        isNewLine: Boolean = true
    ) {
        canvas.drawText(text.trim(), positionX, positionFloat, paint)

        if (isNewLine) positionFloat += 18
    }
}
