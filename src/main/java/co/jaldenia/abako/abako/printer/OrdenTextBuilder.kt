/*
 * Lays out a plain-text ticket for an order from a PdfOrder, 42 characters wide with CRLF line
 * breaks. build goes from top to bottom through the business header, a title chosen by order
 * state, customer fields, item lines, totals, blocks that depend on state, and fixed closing text,
 * appending everything to one shared StringBuilder. Each padded line starts as width spaces from
 * newBlankLine. insertField then writes trimmed text over it at an offset, calcularCentro supplies
 * centred offsets, and insertMultiline wraps long text word by word. The buffer is never reset, so
 * one instance serves a single build call.
 */
package co.jaldenia.abako.abako.printer

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.utils.pdf.PdfOrder
import co.jaldenia.abako.abako.utils.toStringDateTime
import java.util.LinkedList
import kotlin.math.roundToInt

/**
 * Clase para generar el texto de impresión de una orden
 */
class OrdenTextBuilder {

    /**
     * Every helper appends here, so the order of calls inside build is the order of lines on the
     * ticket.
     */
    private val bd = StringBuilder()
    /**
     * Ticket width in characters. The dashed rules below assume this value.
     */
    private var width = 42
    private var anchoCampoDescripcion = 23
    private var anchoCampoValor = 10

    /**
     * Replaces the initial values with 60% and 20% of width: 42 * .60 = 25.2 rounds to 25 and 42 *
     * .20 = 8.4 rounds to 8.
     */
    init {
        anchoCampoDescripcion = (width * .60).roundToInt()
        anchoCampoValor = (width * .20).roundToInt()
    }

    /**
     * parameters[0] must be a PdfOrder, or the cast throws ClassCastException; the return value
     * holds everything appended to bd so far.
     */
    fun build(parameters: Array<out Any>): String{
        val pdf = parameters[0] as PdfOrder

        // The !! on business name, address and phone throws NullPointerException when any of them
        // is null; each header value is centred and wrapped if longer than width.
        insertMultiline(pdf.legalSync.businessName!!, true)
        insertMultiline("NIT " + pdf.legalSync.nit, true)
        insertMultiline(pdf.legalSync.address!!, true)
        insertMultiline(pdf.legalSync.phone!!, true)
        bd.append("\r\n")

        val parTit1: String
        var pSync = newBlankLine(width)
        // State 1 gives Orden, 3 gives Factura with prefix and invoice number, 4 gives Pedido, and
        // any other state gives PreOrden with the id.
        parTit1 = when(pdf.order.state){
            1    -> "Orden #" + pdf.order.consecutive
            3    -> "Factura " + pdf.formatSync.pfj + " #" + pdf.order.idInvoice + "              Orden #" + pdf.order.consecutive
            4    -> "Pedido #" + pdf.order.idPed + "                Orden #" + pdf.order.consecutive
            else -> "PreOrden #" + pdf.order.id
        }
        insertField(pSync, parTit1, calcularCentro(parTit1))

        val parTit2 = pdf.order.group
        val centroGrupo = calcularCentro(pdf.order.group)
        val pGrup = newBlankLine(width)
        insertField(pGrup, parTit2, centroGrupo)

        // Both title lines are built first and then appended together, title before group, each
        // ending in CRLF.
        bd.append(pSync)
        bd.append(pGrup)
        bd.append("\r\n")

        // Each label is 10 characters including ": ", so all values start at column 10.
        bd.append("Fecha   : " + pdf.order.fc.toStringDateTime() + "\r\n")

        bd.append("Cliente : " + pdf.order.nameCli + "\r\n")
        bd.append("Tel     : " + pdf.order.phone + "\r\n")
        bd.append("Correo  : " + pdf.order.email + "\r\n")
        bd.append("Placa   : " + pdf.order.plc + "      Hora entrega : " + pdf.order.fe + "\r\n")
        bd.append("------------------------------------------\r\n")
        bd.append("Descripcion                       Total   \r\n")
        bd.append("------------------------------------------\r\n")

        // Detail lines are never wrapped, so a description plus amount longer than width runs past
        // it on one line.
        for (art in pdf.order.dll) {
            pSync = newBlankLine(width)
            val pDes = art.art
            val valor = App.currencyFormat.format(art.total)
            // Pads so the description and amount sit at opposite ends. The loop adds espacios - 1
            // spaces, so 20 + 10 chars get 11 spaces, a 41-char line. When the two reach width
            // together, no padding is added and they run together.
            val espacios = width - (pDes.length + valor.length)
            var esp = ""
            if (espacios > 0) {
                for (i in 1 until espacios) {
                    esp += " "
                }
            }
            bd.append(pDes + esp + valor + "\r\n")
        }
        bd.append("------------------------------------------\r\n")

        // The discount line prints only when vrDcto plus otDiscount is above zero; a sum of 0 or
        // less prints nothing.
        if(pdf.valueData.vrDcto + pdf.order.otDiscount > 0)
            printVr("Descuento   : -", pdf.valueData.vrDcto + pdf.order.otDiscount)

        printVr("Impuestos   :   ", pdf.valueData.vrImp)

        // SubTotal and Total subtract otDiscount only; vrDcto appears in the discount line but is
        // not subtracted here.
        printVr("SubTotal    :   ",
            pdf.valueData.vrSubtotal - pdf.order.otDiscount
        )

        printVr("Total       :   ",
            pdf.valueData.vrTotal - pdf.order.otDiscount
        )

        bd.append(newBlankLine(width))

        // Only state 3 prints the resolution text, wrapped and left-aligned.
        if(pdf.order.state == 3) {
            // Factura
            bd.append("Resolucion DIAN:\r\n")

            insertMultiline(pdf.formatSync.res, false)
            bd.append(newBlankLine(width))
        }

        // Observación
        if(pdf.order.obs.isNotEmpty()){
            // Reached only for a non-empty observation, which is word-wrapped and left-aligned.
            bd.append("Observacion:\r\n")
            insertMultiline(pdf.order.obs, false)
            bd.append(newBlankLine(width))
        }

        // Objetos de valor
        if(pdf.order.objectsValue.isNotEmpty() && pdf.order.state <= 1){
            // Only for state 1 or lower: objectsValue is split on newlines, blank entries are
            // dropped and each remaining entry becomes a bullet line.
            bd.append("Objectos de valor:\r\n")
            val objetosValorArr = pdf.order.objectsValue.split("\n")
            for(ov in objetosValorArr)
                if(ov.isNotEmpty()){
                    bd.append(" *$ov\r\n")
                }
            bd.append(newBlankLine(width))
        }

        // Control de calidad
        if(pdf.order.state == 1){
            bd.append("Control de calidad cliente:\r\n")
            for (workShopQualityOrder in pdf.qualitiesClient){
                // Only quality state 1 prints Ok; every other state prints No.
                val value = if (workShopQualityOrder.state == 1) "Ok" else "No"
                // Fills the line to exactly width: a 20-char text with "Ok" gets 42 - 23 - 2 = 17
                // spaces.
                val espacio = width - (workShopQualityOrder.textQuality.length + 3) - value.length
                var esp2 = ""
                if(espacio > 0){
                    for(a in 0 until espacio){
                        esp2 += " "
                    }
                }
                bd.append(" * " + workShopQualityOrder.textQuality + esp2 + value + "\r\n")
            }
            bd.append(newBlankLine(width))
        }

        // Names over 37 characters are cut to their first 34, so a 40-char name keeps 34 and a
        // 36-char name stays whole.
        var nameEncFinal = pdf.nameEnc
        if(nameEncFinal.length > 37)
            nameEncFinal = nameEncFinal.substring(0, 34)

        // An empty string is not longer than width, so this yields one blank line of width spaces.
        insertMultiline("", true)
        insertSingleline("IMPORTANTE", true)
        // The notices are appended whole, without wrapping or CRLF; the blank line after each one
        // adds width spaces and then the break.
        bd.append("*No somos responsables por objetos, documentos o dineros dejados en el interior del vehiculo; si lo hace notifique a la persona encargada")
        bd.append(newBlankLine(width))
        bd.append("*Si su vehiculo tiene danos como rayones, golpes, antena en mal estado, entre otras. Informe durante la inspeccion para evitar inconvenientes")
        bd.append(newBlankLine(width))
        bd.append("*Despues de retirado el vehiculo, no aceptamos reclamos por danos, hurtos, fallas o averias")
        bd.append(newBlankLine(width))
        bd.append("*Este desprendible es indispensable para la entrega del vehiculo CONSERVELO")
        bd.append(newBlankLine(width))
        bd.append("*Dejar el vehiculo significa la aceptacion de las anteriores condiciones")
        bd.append(newBlankLine(width))
        bd.append("MECANIX dando cumplimiento a la ley 1581 de 2012 en su decreto reglamentario 1377 de 2013, asume su obligacion como responsable de los datos de persona que hemos contactado en ejecucion de nuestro objeto social.")
        bd.append(newBlankLine(width))
        bd.append("De conformidad con la ley en cita, es necesario que nos otorgue autorización para seguir tratando sus datos personales lo cual agradecemos hacer en el menos tiempo posible")
        bd.append(newBlankLine(width))
        bd.append(newBlankLine(width))
        bd.append(newBlankLine(width))

        bd.append("------------------------------------------")
        bd.append(newBlankLine(width))

        insertSingleline("Encargado: " + nameEncFinal, true)
        bd.append(newBlankLine(width))

        insertSingleline("administrativo@mecanix.example", true)

        bd.append(newBlankLine(width))
        bd.append(newBlankLine(width))

        return bd.toString()
    }

    /**
     * Right-aligns the value in a 14-char column after a 12-space indent and the label. A 16-char
     * label with a 9-char value gets 5 spaces, for 42 characters in all. Values of 14 characters
     * or more get no padding. The discount label has 15 characters, so its line is one shorter.
     */
    private fun printVr(etiqueta: String, vr: Double){
        val vrTmp = App.currencyFormat.format(vr)
        val espacios = 14 - vrTmp.length
        var tmp = ""
        if(espacios > 0){
            for (i in 0 until espacios)
                tmp += " "
        }
        bd.append("            $etiqueta" + tmp + vrTmp + "\r\n")
    }

    /**
     * Inserts a text split by words into lines no wider than the ticket.
     *
     * @param text     The text to insert
     * @param centrado Whether each line is centered
     */
    private fun insertMultiline(text: String, centrado: Boolean) {
        // Text within width goes out as one line; longer text is split on single spaces, so a
        // double space yields an empty word that adds one space.
        if (text.length > width) {
            val items = LinkedList(text.split(" "))
            // Each pass of this labelled loop builds one line; continue@lines starts a fresh line,
            // and the pending word stays at the head of items.
            lines@ while (true) {
                var gradual = ""
                while (items.size > 0) {
                    // The line is full: print it and start a new one with the pending word
                    if (gradual.isNotEmpty() && gradual.length + items.peek().length > width) {
                        insertSingleline(gradual.substring(0, gradual.length - 1), centrado)
                        continue@lines
                    }
                    // Words carry a trailing space, so gradual.length plus the next word's length
                    // is the line length with that word added. With 40 (39 chars and a space), a
                    // 2-char word reaches 42 and fits, while a 3-char word reaches 43 and forces a
                    // flush. Because the check needs gradual to be non-empty, a word longer than
                    // width still goes onto an empty line whole.
                    gradual += items.peek() + " "
                    items.pop()
                }
                if (gradual.isNotEmpty())
                    insertSingleline(gradual.substring(0, gradual.length - 1), centrado)
                return
            }
        } else {
            insertSingleline(text, centrado)
        }
    }

    /**
     * Empty text leaves a line of width spaces; other text is centred or placed at column 0.
     */
    private fun insertSingleline(line: String, centrado: Boolean) {
        val linea = newBlankLine(width)
        if (line.isNotEmpty()) {
            val center = if(centrado)
                calcularCentro(line)
            else
                0
            insertField(linea, line, center)
        }
        bd.append(linea)
    }

    /**
     * Example: a 9-char title gives 21 - 4 = 17. Text over 43 chars starts at offset 0.
     */
    private fun calcularCentro(campo: String): Int {
        return (width / 2 - campo.length / 2).coerceAtLeast(0)
    }

    /**
     *
     * @param width The witdh size
     * @return The String Builder object
     */
    private fun newBlankLine(width: Int): StringBuilder {

        // The width parameter shadows the field. The result is width spaces plus CRLF, 44
        // characters for 42.
        val blankLine = StringBuilder(width)
        addNWhiteSpaces(width, blankLine)
        return blankLine.append("\r\n")
    }

    private fun addNWhiteSpaces(n: Int, sb: StringBuilder) {
        var blankSpace = n
        while (blankSpace > 0) {
            sb.append(" ")
            blankSpace--
        }
    }

    /**
     * Trims white spaces from both ends of the text field and writes it over
     * the blank line starting at the given offset.
     *
     * @param blankLine
     * @param textFieldValue
     * @param offset
     */
    private fun insertField(blankLine: StringBuilder, textFieldValue: String, offset: Int) {
        // Capacity starts equal to the original length and is read back below to pad the trimmed
        // text back to that length.
        val sb = StringBuilder(textFieldValue.length)
        var trimmingStarted = false
        var start = 0
        var end = textFieldValue.length - 1
        // The first phase moves start past leading characters up to U+0020. After the first
        // visible one, the second phase moves end back over trailing ones. All-blank text ends
        // with start past end and an empty result.
        while (start <= end) {
            val tempChar: Char
            if (!trimmingStarted)
                tempChar = textFieldValue[start]
            else
                tempChar = textFieldValue[end]
            val matched = tempChar <= '\u0020'
            when (trimmingStarted) {
                false -> // trimming hasn't started.
                    if (!matched) {
                        trimmingStarted = true
                    } else {
                        start++
                    }
                true -> if (!matched) {
                    break
                } else {
                    end--
                }
            }
        }
        sb.append(textFieldValue.subSequence(start, end + 1).toString())

        val textLength = sb.length
        val capacity = sb.capacity()
        // Example: "  ab " (5 chars) trims to "ab" and gets 3 spaces, so the text moves to the
        // field start and still covers 5 columns.
        if (textLength < capacity) {
            val balanceWhiteSpacesCount = capacity - textLength
            addNWhiteSpaces(balanceWhiteSpacesCount, sb)
        }
        // Overwrites columns from offset to offset plus length. That end must stay within width,
        // or the CRLF of the blank line is overwritten.
        blankLine.replace(offset, sb.length + offset, sb.toString())
    }
}
