package co.jaldenia.abako.delivery.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument

import co.jaldenia.abako.apijitpack.data.model.request.InquestDll

import com.itextpdf.io.image.ImageData
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.io.source.ByteArrayOutputStream
import com.itextpdf.kernel.colors.ColorConstants
import com.itextpdf.kernel.colors.DeviceRgb
import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.kernel.geom.PageSize
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.action.PdfAction
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine
import com.itextpdf.layout.Document
import com.itextpdf.layout.borders.Border
import com.itextpdf.layout.element.Cell
import com.itextpdf.layout.element.Image
import com.itextpdf.layout.element.LineSeparator
import com.itextpdf.layout.element.Link
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.element.Table
import com.itextpdf.layout.properties.HorizontalAlignment
import com.itextpdf.layout.properties.TextAlignment
import com.itextpdf.layout.properties.UnitValue
import com.itextpdf.layout.properties.VerticalAlignment

import java.io.File
import java.io.FileOutputStream

class GeneratePdfServicios(private val context: Context) {
    /**
     * This android.graphics.pdf.PdfDocument is created once per instance and closed at the end of
     * generate. Pages cannot be added after close, so each instance can produce only one file
     * through generate.
     */
    private val document = PdfDocument()
    private val paint = Paint()
    /**
     * Android PdfDocument sizes are in PostScript points (1/72 inch), and canvas y grows downward
     * from the top edge.
     */
    private val pageWidth = 700
    private val pageHeight = 1100
    private val headerHeight = 150
    private val footerHeight = 80
    private val itemHeight = 50

    /**
     * Throws IllegalArgumentException for null pdfData, and a plain Exception when the Pdf folder
     * under the external files directory cannot be created.
     */
    fun generate(pdfData: PdfDataEntrega?) : File {
        if (pdfData == null) {
            throw IllegalArgumentException("pdfData cannot be null")
        }

        var myExternalFile = File(context.getExternalFilesDir(null)?.absolutePath + "/Pdf/")
        if (!myExternalFile.exists()) {
            if (!myExternalFile.mkdirs()) {
                throw Exception("Error al crear la carpeta")
            }
        }

        val outputPdfFile = File(myExternalFile, pdfData.pdfName)
        // Calcula el número de páginas necesarias
        val itemsPerPage = ((pageHeight - headerHeight - footerHeight) / itemHeight)
        // Integer division gives (1100 - 150 - 80) / 50 = 17 rows per page. totalPages rounds up,
        // so 35 items give (35 + 16) / 17 = 3 pages. With no items the loop below starts no page,
        // and no signature is drawn.
        val totalPages = (pdfData.items.size + itemsPerPage - 1) / itemsPerPage // redondear hacia arriba

        // Genera las páginas
        for (i in 0 until pdfData.items.size step itemsPerPage) {
            // pageNumber counts from 1, so only the page holding the final chunk has pageNumber ==
            // totalPages and gets the signature, or an extra page after it when its rows would reach
            // the signature area.
            val pageNumber = (i / itemsPerPage) + 1
            val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
            var page = document.startPage(pageInfo)

            val canvas: Canvas = page.canvas

            drawHeader(pdfData.logo, pageWidth, pageHeight, paint, canvas)
            // Slice [i, min(i + 17, size)), so the final page may hold fewer than 17 items.
            drawItems(
                pdfData.items.subList(i, (i + itemsPerPage).coerceAtMost(pdfData.items.size)),
                pageWidth, pageHeight, paint, canvas)
            drawFooter(pageWidth, pageHeight, paint, canvas)

            // Dibuja la firma solo en la última página
            if (pageNumber == totalPages) {
                val lastRowBottom = headerHeight + 20 + (pdfData.items.size - i - 1) * itemHeight + 10
                if (pdfData.firma != null && lastRowBottom > pageHeight - footerHeight - 400 - 20) {
                    document.finishPage(page)
                    page = document.startPage(
                        PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber + 1).create())
                    drawHeader(pdfData.logo, pageWidth, pageHeight, paint, page.canvas)
                    drawFooter(pageWidth, pageHeight, paint, page.canvas)
                }
                drawSignature(pdfData.firma, pageWidth, pageHeight, paint, page.canvas)
            }

            document.finishPage(page)
        }

        // Guarda el documento
        try {
            // Exceptions from writing are printed and rethrown. The document is closed either
            // way, and on success the outputPdfFile path is returned.
            document.writeTo(FileOutputStream(outputPdfFile))
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            document.close()
        }

        return outputPdfFile
    }

    /**
     * The output folder comes from the context argument, not the constructor's. pdfData must be
     * non-null, because its items are forced with !! further down.
     */
    fun generatePdfWithHeaderAndHyperlink(context: Context, pdfData: PdfDataEntrega?): File {
        // Define el archivo
        var myExternalFile = File(context.getExternalFilesDir(null)?.absolutePath + "/Pdf/")
        if (!myExternalFile.exists()) {
            if (!myExternalFile.mkdirs()) {
                throw Exception("Error al crear la carpeta")
            }
        }

        val outputPdfFile = File(myExternalFile, pdfData?.pdfName ?: "")

        // Crea el documento PDF
        val pdfWriter = PdfWriter(outputPdfFile)
        val pdfDocument = com.itextpdf.kernel.pdf.PdfDocument(pdfWriter)
        // immediateFlush is false, so laid-out pages stay in memory until document.close() instead
        // of being flushed as they fill.
        val document = Document(pdfDocument, PageSize.A4,false)
        document.setMargins(10f, 10f, 5f, 5f) // 10 puntos arriba y a la derecha, 5 abajo y a la izquierda


        // Cabecera con imagen, título y datos de la empresa
        val headerTable = Table(floatArrayOf(1f, 1f, 1f))
        headerTable.setWidth(UnitValue.createPercentValue(100f))
        //1.recuadro logo
        if(pdfData?.logo != null){
            val logoStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument has no effect. The encoded bytes are what
            // iText receives.
            pdfData?.logo?.compress(Bitmap.CompressFormat.PNG, 100, logoStream)
            val logoData: ImageData = ImageDataFactory.create(logoStream.toByteArray())
            val logoImage: Image = Image(logoData)
            // The logo keeps its aspect ratio within 150 x 50 points.
            logoImage.scaleToFit(150f,50f)
            logoImage.setHorizontalAlignment(HorizontalAlignment.LEFT)
            val cell = Cell().add(logoImage).setTextAlignment(TextAlignment.LEFT).setBorder(
                Border.NO_BORDER)
            headerTable.addCell(cell)
        }else{
            // An empty borderless cell holds the first column when there is no logo, so the title
            // and company stay in columns two and three.
            val cell = Cell()
                .setBorder(Border.NO_BORDER) // Sin borde
            headerTable.addCell(cell)
        }

        //2.recuadro para texto centrado
        val paragraph = Paragraph("Comprobante de\nservicio")
            .setFont(PdfFontFactory.createFont("Helvetica"))
            .setFontSize(12f)
            .setTextAlignment(TextAlignment.CENTER)
        val cell = Cell()
            .add(paragraph)
            .setTextAlignment(TextAlignment.CENTER)
            .setVerticalAlignment(VerticalAlignment.MIDDLE)
            .setBorder(Border.NO_BORDER) // Sin borde
        headerTable.addCell(cell)

        //3. Recuadro alineado a la derecha
        val paragraph1 = Paragraph("Empresa Demo S.A.S\nNIT 000.000.000-0")
            .setFont(PdfFontFactory.createFont("Helvetica"))
            .setFontSize(12f)
            .setTextAlignment(TextAlignment.RIGHT)
        val cell1 = Cell()
            .add(paragraph1)
            .setTextAlignment(TextAlignment.RIGHT)
            .setVerticalAlignment(VerticalAlignment.MIDDLE)
            .setBorder(Border.NO_BORDER) // Sin borde
        headerTable.addCell(cell1)

        document.add(headerTable)

        // 4. Centrar el texto debajo de las celdas
        val description = Paragraph("Un Baño con Empresa Demo, es cuidado con Amor")
            .setFont(PdfFontFactory.createFont("Helvetica"))
            .setFontSize(16f)
            .setTextAlignment(TextAlignment.CENTER)
        document.add(description)

        val columnWidths = floatArrayOf(50f, 50f) // Puedes ajustar estos valores según tus necesidades

        // 5. cuadro de la parte de dirección
        val bodyTable = Table(UnitValue.createPercentArray(columnWidths))
        // Cells fill the two columns in addCell order. Each item must add exactly two cells, label
        // then answer, so that every row stays one pair; one extra or missing cell shifts all
        // later pairs. Top, left and right borders are removed, leaving the bottom border as the
        // row separator.
        bodyTable.setWidth(UnitValue.createPercentValue(100f))
        // Agregar Paragraph a cada celda según la necesidad
        bodyTable.addCell(
            Cell()
                .add(
                    Paragraph("UBICACIÓN")
                        .setFont(PdfFontFactory.createFont("Helvetica"))
                        .setFontSize(8f)
                        .setTextAlignment(TextAlignment.LEFT)
                ).setTextAlignment(TextAlignment.LEFT)
                .setPadding(2f)
                .setBorderTop(Border.NO_BORDER)
                .setBorderLeft(Border.NO_BORDER)
                .setBorderRight(Border.NO_BORDER)   // Borde derecho sin línea
        )
        // Asegurarse de usar la URI completa de Google Maps
        val googleMapsUrl = "https://www.google.com/maps?q=${pdfData?.latitud},${pdfData?.logintud}"
        val action = PdfAction.createURI(googleMapsUrl)

        // Crear el link y aplicar el estilo
        val link = Link("Ver mapa", action)
        link.setFontColor(ColorConstants.BLUE)
        link.setUnderline()
        link.setTextAlignment(TextAlignment.RIGHT)
        link.setFontSize(8f)

        val paragraph2 = Paragraph(link)
        paragraph2.setTextAlignment(TextAlignment.RIGHT)

        bodyTable.addCell(
            Cell()
                .add(
                    paragraph2
                )
                .setBorderTop(Border.NO_BORDER)
                .setBorderLeft(Border.NO_BORDER)
                .setBorderRight(Border.NO_BORDER) // Borde derecho sin línea
                .setTextAlignment(TextAlignment.RIGHT)
                .setPadding(2f)
        )


        // Recorrer Inquest para construir el cuerpo.
        pdfData?.items!!.forEach { item ->

            bodyTable.addCell(
                Cell()
                    .add(
                        Paragraph(item.etiqueta)
                            .setFont(PdfFontFactory.createFont("Helvetica"))
                            .setFontSize(8f)
                            .setTextAlignment(TextAlignment.LEFT)
                    ).setTextAlignment(TextAlignment.LEFT)
                    .setPadding(2f)
                    .setBorderTop(Border.NO_BORDER)
                    .setBorderLeft(Border.NO_BORDER)
                    .setBorderRight(Border.NO_BORDER)   // Borde derecho sin línea
            )

            bodyTable.addCell(
                Cell()
                    .add(
                        Paragraph(item.respuesta)
                            .setFont(PdfFontFactory.createFont("Helvetica"))
                            .setFontSize(8f)
                            .setTextAlignment(TextAlignment.RIGHT)
                    )
                    .setBorderTop(Border.NO_BORDER)
                    .setBorderLeft(Border.NO_BORDER)
                    .setBorderRight(Border.NO_BORDER) // Borde derecho sin línea
                    .setTextAlignment(TextAlignment.RIGHT)
                    .setPadding(2f)
            )
        }
        document.add(bodyTable)

        val bodyTable2 = Table(floatArrayOf(1f, 1f, 1f))
        bodyTable2.setWidth(UnitValue.createPercentValue(100f))
        //1.recuadro firma
        if(pdfData?.firma != null){
            val signatureStream = ByteArrayOutputStream()
            pdfData?.firma?.compress(Bitmap.CompressFormat.PNG, 100, signatureStream)
            val signatureData: ImageData = ImageDataFactory.create(signatureStream.toByteArray())
            val signatureImage: Image = Image(signatureData)
            // scaleToFit keeps the signature's aspect ratio within 200 x 300 points. This differs
            // from createScaledBitmap in drawSignature, which stretches to a fixed size.
            signatureImage.scaleToFit(200f,300f)
            signatureImage.setHorizontalAlignment(HorizontalAlignment.LEFT)
            val cell = Cell().add(signatureImage).setTextAlignment(TextAlignment.LEFT).setBorder(
                Border.NO_BORDER)
            bodyTable2.addCell(cell)
        }else{
            val cell = Cell()
                .setBorder(Border.NO_BORDER) // Sin borde
            bodyTable2.addCell(cell)
        }
        document.add(bodyTable2)

        // Agregar espacio en blanco (líneas vacías) antes del pie de página
        document.add(Paragraph("\n"))  // Espacio en blanco
        document.add(Paragraph("\n"))  // Espacio en blanco


        // 7. Pie de página con los datos de contacto
        val footerText = "Medellín (4) 555-0100 - Bogotá (1) 555-0101 - Pereira: 3005550102 - Barranquilla: 300-555-0103\n" +
            "Línea Gratuita: 018000 000 000\n" +
            "www.empresa-demo.example"


        // setFixedPosition takes the footer out of the normal flow. It places the footer 20 points
        // above the bottom edge (iText's origin is bottom-left) across the full page width, on the
        // page that is current when it is added.
        val footerParagraph = Paragraph(footerText)
            .setFont(PdfFontFactory.createFont("Helvetica"))
            .setFontSize(10f)
            .setTextAlignment(TextAlignment.CENTER)
            .setFixedPosition(0f, 20f, pdfDocument.defaultPageSize.width)

        document.add(footerParagraph)

        // Agregar espacio en blanco (líneas vacías) después del pie de página
        document.add(Paragraph("\n"))  // Espacio en blanco
        document.add(Paragraph("\n"))  // Espacio en blanco


        // Cierra el documento
        document.close()
        pdfDocument.close()

        return outputPdfFile
    }

    /**
     * The header is three 233-wide columns (700 / 3). Text x values of 1.5 and 2.5 times that
     * (349.5 and 582.5) are the centres of columns two and three, because paint is centre-aligned.
     */
    private fun drawHeader(
        logoBitmap: Bitmap?,
        canvasWidth: Int, canvasHeight: Int, paint: Paint, canvas:Canvas) {
        // Divide el espacio en el header en tres partes iguales
        val headerSectionWidth = canvasWidth / 3

        // Dibuja el logo en el primer recuadro (a la izquierda)
        logoBitmap?.let {
            val logoWidth = 210
            val logoHeight = 83
            // The logo is scaled to exactly 210 x 83 whatever the source aspect ratio. logoX =
            // (233 - 210) / 2 = 11.5, and the logo spans y 20 to 103, above the 150-high header
            // band's text at 120.
            val resizedBitmap = Bitmap.createScaledBitmap(logoBitmap, logoWidth, logoHeight, false)
            val logoX = (headerSectionWidth - logoWidth) / 2f // Calcula la posición horizontal
            val logoY = 20f // Coloca el logo en la parte superior
            canvas.drawBitmap(resizedBitmap, logoX, logoY, paint)
        }

        // Dibuja el texto "Comprobante de servicio" en el segundo recuadro (al centro)
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 20f
        canvas.drawText("Comprobante de", headerSectionWidth * 1.5f, 50f, paint) // Centro del segundo recuadro
        canvas.drawText("servicio", headerSectionWidth * 1.5f, 70f, paint)

        // Dibuja el nombre y el NIT de la empresa en el tercer recuadro (a la derecha)
        canvas.drawText("Empresa Demo S.A.S", headerSectionWidth * 2.5f, 50f, paint) // Centro del tercer recuadro
        canvas.drawText("NIT 000.000.000-0", headerSectionWidth * 2.5f, 70f, paint)

        // Dibuja el lema centrado debajo
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 20f
        val centerTextY = 120f // Posición vertical para centrar el texto
        canvas.drawText("Un Baño con Empresa Demo, es cuidado con Amor", canvasWidth / 2f, centerTextY, paint)
    }
    private fun drawItemsPdf(items: List<InquestDll>,
                          document: Document,
                          canvasWidth: Float,fontSize: Float = 10f) {
        val font = PdfFontFactory.createFont("Helvetica")
        val paragraphLeft = TextAlignment.LEFT
        val paragraphRight = TextAlignment.RIGHT

        // Línea separadora
        val lineSeparator = SolidLine(1f)
        lineSeparator.color = DeviceRgb(100, 150, 200)
        val separator = LineSeparator(lineSeparator)

        var y : Float = headerHeight+20f
        items.forEach { it ->

            // Texto alineado a la izquierda
            val paragraphItem = Paragraph(it.etiqueta)
                .setFont(font)
                .setFontSize(fontSize)  // Ajusta el tamaño según tus necesidades
                .setTextAlignment(paragraphLeft)
                .setFixedPosition(20f, y,canvasWidth/2)

            // Texto alineado a la derecha
            val paragraphPrice = Paragraph(it.respuesta)
                .setFont(font)
                .setFontSize(fontSize)  // Ajusta el tamaño según tus necesidades
                .setTextAlignment(paragraphRight)
                .setFixedPosition(canvasWidth/2, y, (canvasWidth/2) -20f)

            // Agregar ambos párrafos al documento
            document.add(paragraphItem)
            document.add(paragraphPrice)
            document.add(Paragraph().add(separator))
            // Actualizar la posición Y para el siguiente ítem
            y -= 10f // Ajustar el espaciado entre ítems
        }
    }

    private fun drawItems(items: List<InquestDll>, canvasWidth: Int, canvasHeight: Int, paint: Paint,
                          canvas: Canvas) {
        val paintLine = Paint().apply {
            color = Color.GRAY
            strokeWidth = 1f
        }

        // Inicializa la posición Y
        var y = headerHeight+20f

        // Tamaño de la fuente para los elementos
        paint.textSize = 15f

        // Rows start at baseline 170 and step 50. With 17 rows the last baseline is 970 and its
        // line is at 980, above the first footer line at 1040. paint is shared with the header and
        // footer, so alignment is set again before every drawText.
        items.forEach { it ->
            // Texto para la etiqueta (izquierda)
            paint.textAlign = Paint.Align.LEFT
            canvas.drawText(it.etiqueta, 20f, y, paint)

            // Texto normal alineado a la derecha para la respuesta (derecha)
            paint.textAlign = Paint.Align.RIGHT
            canvas.drawText(it.respuesta, canvasWidth - 20f, y, paint)

            // Dibuja una línea separadora
            canvas.drawLine(20f, y + 10f, canvasWidth - 20f, y + 10f, paintLine)

            // Ajusta la posición Y para el siguiente elemento
            y += itemHeight
        }
    }

    /**
     * The three footer baselines fall at 1040, 1060 and 1080, inside the bottom 80-point band.
     */
    private fun drawFooter(canvasWidth: Int, canvasHeight: Int, paint: Paint, canvas:Canvas) {
        // Tamaño de la fuente y alineación centrada para el texto del footer
        paint.textSize = 12f
        paint.textAlign = Paint.Align.CENTER

        // Coordenada X para centrar el texto en el contenedor
        val centerX = canvasWidth / 2f

        // Dibuja el texto del pie de página
        canvas.drawText("Medellín (4) 555-0100 - Bogotá (1) 555-0101 - Pereira: 3005550102 - Barranquilla: 300-555-0103", centerX, canvasHeight - footerHeight + 20f, paint)
        canvas.drawText("Línea Gratuita: 018000 000 000", centerX, canvasHeight - footerHeight + 40f, paint)
        canvas.drawText("www.empresa-demo.example", centerX, canvasHeight - footerHeight + 60f, paint)
    }

    private fun drawSignature(signatureBitmap:Bitmap?, canvasWidth: Int, canvasHeight: Int, paint: Paint,
                              canvas: Canvas) {
        signatureBitmap?.let {
            val signatureWidth = 300
            val signatureHeight = 400
            val resizedBitmap =
                Bitmap.createScaledBitmap(signatureBitmap, signatureWidth, signatureHeight, false)

            val signatureX = 20f
            // 1100 - 80 - 400 - 20 = 600, so the 300 x 400 signature spans y 600 to 1000. That
            // leaves 20 above the footer band, which starts at 1020.
            val signatureY = canvasHeight - footerHeight - signatureHeight - 20f

            canvas.drawBitmap(resizedBitmap, signatureX, signatureY, paint)
        }
    }
}
