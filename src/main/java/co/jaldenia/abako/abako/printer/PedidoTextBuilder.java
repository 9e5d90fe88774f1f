/*
 * Turns an order or invoice, plus header texts, into a fixed-width plain-text receipt for a
 * printer and returns it as one string. The constructor sets the line width and the widths of the
 * description and value columns. buildPedidoRequest then sends the work to printall or
 * printzebramz320, while build handles PedidoFacturaSync documents. Each print method fetches the
 * client, the employee and the articles through the database helpers, computes line and total
 * amounts, and writes rows into the shared bd buffer through insertMultiline, insertSeparator and
 * insertField, which lay text over padded blank lines from newBlankLine. bd is never cleared, so a
 * second call on the same instance returns the first document followed by the second.
 */
package co.jaldenia.abako.abako.printer;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.data.entities.cartera.LegalesSync;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.facturacion.PedidoFacturaSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoSync;
import co.jaldenia.abako.abako.database.ClienteDTO;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO;
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO;
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO;
import co.jaldenia.abako.abako.mvp.models.configApp.Negocio;
import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle;
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest;
import co.jaldenia.abako.common.data.old.UsuarioResponse;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * <h1><b>ABACO PEDIDO TEXT BUILDER</b></h1>
 *
 * <p>{@link PedidoTextBuilder}</p>
 *
 * Manipula (construye) el formato del pedido para imprimirlo.
 *
 */

public class PedidoTextBuilder {
    /**
     * Set at the start of each print method from the DBHelper singleton, and used only to fetch
     * the client rows for the order's idEmp.
     */
    private ClienteDTO clienteDTO;
    /**
     * Buffer para construir el texto de forma eficiente
     */
    private StringBuilder bd;
    /**
     * Ancho de la linea del pedido. Varia dependiendo el tamaño del papel de la impresora utilizada.
     */
    private int WIDTH = 48;
    /**
     * Columns kept for article descriptions; it also places the quantity column at
     * anchoCampoDescripcion + 1 and the totals labels at anchoCampoDescripcion - 10.
     */
    private int anchoCampoDescripcion = 60;
    /**
     * Largest printed length of an amount; longer formatted amounts are cut to anchoCampoValor - 2
     * characters plus "..".
     */
    private int anchoCampoValor = 10;


    /**
     * The width argument applies unless the stored business name matches the first literal, which
     * forces 48. Widths of 48 (forced) or 46 give descriptions 70% and values 20%; any other width
     * gives 50% and 30%. For example, forced 48 gives 34 and 10, 46 gives 32 and 9, and 32 gives
     * 16 and 10. If reading the business throws, the error is printed and the width argument
     * governs.
     */
    public PedidoTextBuilder(int width) {
        bd = new StringBuilder();
        Negocio negocio1 = null;
        try {
            NegocioDTO negocioDTO = new NegocioDTO();
            negocio1 = negocioDTO.getNegocio();
        }catch (Exception e){
            negocio1 = null;
            e.printStackTrace();
        }
        if ( negocio1!=null && negocio1.getNegocio().equals( "negocio_demosle" )){
            WIDTH = 48;
            anchoCampoDescripcion = (int) Math.round(WIDTH * 0.7);
            anchoCampoValor = (int) Math.round(WIDTH * 0.2);
        }else {
            WIDTH = width;
            if (width == 46) {
                anchoCampoDescripcion = (int) Math.round(width * 0.7);
                anchoCampoValor = (int) Math.round(WIDTH * 0.2);
            } else {
                anchoCampoDescripcion = (int) Math.round(width * 0.5);
                anchoCampoValor = (int) Math.round(WIDTH * 0.3);
            }
        }


    }

    /**
     * Imprimir pedido.
     *
     * @return String
     */
    public String buildPedidoRequest( Object ... args){
        // The configured business is read again on every call. When its name equals the literal
        // below, the order goes to the printzebramz320 layout; otherwise, including a failed or
        // null lookup, it goes to printall. args are passed on unchanged, so both layouts expect
        // the same argument order.
        Negocio negocio1 = null;
        try {
            NegocioDTO negocioDTO = new NegocioDTO();
            negocio1 = negocioDTO.getNegocio();
        }catch (Exception e){
            negocio1 = null;
            e.printStackTrace();
        }
        if ( negocio1!=null && negocio1.getNegocio().equals( "negocio_demoasd" )) {
            return printzebramz320(args);
        }else {
            return printall(args);
        }
    }

    /**
     * Imprimir pedido.
     *
     * @return String
     */
    public String build(Object... args) {
        // Expects args in this order: a PedidoFacturaSync, observaciones, notas, three header
        // lines, tipoDocumento, a prefix and a footer text. A wrong type at any position makes the
        // casts below throw ClassCastException.
        DBHelper db = DBHelper.getInstance();
        this.clienteDTO = new ClienteDTO(db);
        DecimalFormat formateador = new DecimalFormat("#,###");

        PedidoFacturaSync pedido = (PedidoFacturaSync) args[0];
        String observaciones = (String) args[1];
        String notas = (String) args[2];
        String encabezado1 = (String) args[3];
        String encabezado2 = (String) args[4];
        String encabezado3 = (String) args[5];
        String tipoDocumento = (String) args[6];
        // prefijo
        String prefijo = (String) args[7];
        String pie;
        pie = (String) args[8];
        String idEmp = String.valueOf(pedido.getIdEmp());
        // Only the first client row for the order's idEmp is used, and an empty list makes get(0)
        // throw IndexOutOfBoundsException.
        List clientes =  clienteDTO.selectClientesSyncsIdEmp(idEmp);
        Cliente cliente  = (Cliente) clientes.get(0);
        Empleado Asesor = db.recuperarInfoEmpleado();

        insertMultiline( encabezado1, true );
        insertMultiline( encabezado2, true );
        insertMultiline( encabezado3, true );
        // For invoices, the footer, observations and notes print in the header block before the
        // document number; other document types leave them out.
        if(tipoDocumento.equals( "facturacion")) {
            insertMultiline(pie, true);
            insertMultiline( observaciones, true );
            insertMultiline( notas, true );
        }

        bd.append( "\r\n" );
        // A PedidoSync prints its own idPedido as an order number, and any other PedidoFacturaSync
        // prints getId as an invoice number, each after the prefix and a hyphen.
        if (pedido instanceof PedidoSync){

            insertMultiline( "Numero de Pedido: "+prefijo+"-"+ ((PedidoSync) pedido).getIdPedido(), true );
        }
        else {
            insertMultiline( "Numero de Factura: "+prefijo+"-"+ pedido.getId(), true );
        }
        bd.append( "\r\n" );
        insertMultiline( "Fecha  : " + pedido.getFecha() + " \r\n", false );
        insertMultiline( "Cliente: " + cliente.getNombreComun() + "\r\n", false );
        insertMultiline( "Nit/C.C: " + cliente.getIdentificacion() + "\r\n", false );
        insertMultiline( "Dir    : " + cliente.getDireccion() + "\r\n", false );

        insertSeparator();
        //Descripcion del pedido
        StringBuilder linea = newBlankLine( WIDTH );

        // insertField overwrites a fixed span of the padded line, so each header lands at its own
        // column. With WIDTH 48, value width 10 and description width 34, Valor starts at 40, Cant
        // at 35 and Descripcion at 0.
        insertField( linea, "Valor", (WIDTH - anchoCampoValor) + 2 );
        insertField( linea, "Cant", anchoCampoDescripcion + 1 );
        insertField( linea, "Descripcion", 0 );
        bd.append( linea );


        insertSeparator();


        // Rows are limited to this order, the client's price list, the employee's agency and
        // matching units of measure; tipoDocumento is passed on to the query helper.
        List<ArticuloFacturaSync> articulos = db.selectItemPedido( "WHERE ped.idPedido=" + pedido.getId() + " and p.IdLp = " + cliente.getIdListaPrecio() + " and i.Agc=" + Asesor.getIdAgencia() + " and ped.UM = p.UM", tipoDocumento );

        double vrSubTotal = 0.0, otImpuestos = 0.0, vrIVA = 0.0;
        int unidadesVendidas = 0;
        String descripcionPendiente = null;
        // The loop keeps running while part of a description is still pending, even past the last
        // index, so long names wrap onto extra rows. A continuation row reads articulos.get(i - 1)
        // and decrements i, which together with ++i keeps the index on the same article.
        for (int i = 0; i < articulos.size() || descripcionPendiente != null; ++i) {
            linea = newBlankLine( WIDTH );
            ArticuloFacturaSync articulo = articulos.get( descripcionPendiente != null ? i - 1 : i );
            double cantCaja = articulo.getCantPedida();
            double vrUnitBruto  = articulo.getPrecio();
            double desc = articulo.getDsct();
            double iva = Double.parseDouble( articulo.getIVA() );
            double otrosImp = 0;
            // Other taxes are stored per unit and scaled by quantity and the conversion factor: 50
            // with quantity 2 and conv 12 adds 1200. Null means no other tax; any other value must
            // parse as a double.
            if (articulo.getOtImp() != null) {
                otrosImp = Double.parseDouble( articulo.getOtImp() ) * cantCaja * articulo.getConv();
            }
            // Net unit price after the fractional discount, rounded through float. Price 10000
            // with desc 0.1 gives 9000; IVA 0.19 then adds 1710 per unit, so quantity 2 gives a
            // line total of 21420 plus other taxes.
            double vrUntBrtCajaDescuento = (float) (vrUnitBruto - (float) (vrUnitBruto * desc));

            double vrImpuestoIvaTotal = vrUntBrtCajaDescuento * iva;
            double vrTotalArt = (vrUntBrtCajaDescuento + vrImpuestoIvaTotal) * cantCaja + otrosImp;
            String descripcion = articulo.getArt();

            // Mientras quede descripcion pendiente se repite el articulo para imprimir solo el resto del texto
            if (descripcionPendiente != null) {
                // Continuation rows recompute the article values but add nothing to the totals and
                // leave the amount and quantity columns blank.
                --i;
            } else {
                vrSubTotal += vrUntBrtCajaDescuento * cantCaja;
                otImpuestos += otrosImp;
                vrIVA += vrImpuestoIvaTotal * cantCaja;
                String amt = formateador.format( vrTotalArt );
                // With anchoCampoValor 10 and a comma grouping separator, "12,345,678,901" becomes
                // "12,345,6..", which keeps the column width.
                if (amt.length() > anchoCampoValor) {
                    amt = amt.substring( 0, anchoCampoValor - 2 ).concat( ".." );
                }
                // Compound assignment to an int truncates the double quantity each time, so 2.5
                // units add 2.
                unidadesVendidas += cantCaja;
                // The amount is right-aligned to end at column WIDTH: "22,620" with WIDTH 48
                // starts at 42. The quantity prints as its integer part.
                insertField( linea, amt, WIDTH - amt.length() );
                insertField( linea, (int) cantCaja + "", anchoCampoDescripcion + 1 );
                descripcionPendiente = descripcion;
            }

            // Each row holds at most anchoCampoDescripcion characters. An 80-character name with
            // width 34 prints as 34, 34 and 12 characters over three rows, and setting the pending
            // text to null ends the wrap.
            if (descripcionPendiente.length() > anchoCampoDescripcion) {
                insertField( linea, descripcionPendiente.substring( 0, anchoCampoDescripcion ), 0 );
                descripcionPendiente = descripcionPendiente.substring( anchoCampoDescripcion );
            } else {
                insertField( linea, descripcionPendiente, 0 );
                descripcionPendiente = null;
            }

            bd.append( linea );
        }

        // Amounts are formatted with no decimals; the total is the net subtotal plus other taxes
        // plus IVA.
        String subtot = formateador.format( vrSubTotal );
        String otIm = formateador.format( otImpuestos );
        String iva = formateador.format( vrIVA );
        String totalP = formateador.format( vrSubTotal + otImpuestos + vrIVA );

        insertSeparator();

        linea = newBlankLine( WIDTH );
        // Labels are 11 characters placed at anchoCampoDescripcion - 10, so with description width
        // 34 they cover columns 24 to 34 and end just before the quantity column; each value is
        // right-aligned to WIDTH.
        insertField( linea, "Unids Vend.", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, unidadesVendidas + "", WIDTH - String.valueOf( unidadesVendidas ).length() );
        bd.append( linea );

        linea = newBlankLine( WIDTH );
        insertField( linea, "Subtotal   ", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, subtot, WIDTH - subtot.length() );
        bd.append( linea );

        linea = newBlankLine( WIDTH );
        insertField( linea, "Impuestos  ", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, otIm, WIDTH - otIm.length() );
        bd.append( linea );

        linea = newBlankLine( WIDTH );
        insertField( linea, "IVA        ", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, iva, WIDTH - iva.length() );
        bd.append( linea );

        linea = newBlankLine( WIDTH );
        insertField( linea, "Total      ", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, totalP, WIDTH - totalP.length() );
        bd.append( linea );

        bd.append( "\r\n" );

        // Footer lines are appended as they are rather than through insertField, so they are not
        // padded to WIDTH.
        bd.append( "    Asesor:   " + Asesor.getNombre() + "          \r\n" );
        bd.append( "    Software: contactenos@empresa.example   \r\n" );
        bd.append( "\r\n" );
        return bd.toString();
    }

    /**
     * Insertar Linea oseparadores, asumiendo que el texto
     * no cabe en una sola línea, lo distribuye adecuadamente
     *
     * @param line
     */
    private void insertMultiline(String line, boolean centrado) {
        // Lines up to WIDTH go straight to insertSingleline. Longer text is wrapped greedily by
        // word: a word is added, with a trailing space, while the text without that space still
        // fits, and each line is flushed without its last space. With WIDTH 10, "aaaa bbbb cccc"
        // gives "aaaa bbbb" and "cccc".
        if (line.length() > WIDTH) {
            LinkedList<String> pieces = new LinkedList<String>( Arrays.asList( line.split( " " ) ) );
            String linea = "";
            while (pieces.size() > 0)
                if (linea.concat( pieces.peek() ).length() > WIDTH) {
                    // A single word longer than WIDTH is hard-split: its first WIDTH characters
                    // get a line of their own and the rest stays at the head of the queue for the
                    // next pass.
                    if (linea.isEmpty()) {
                        insertSingleline( pieces.peek().substring( 0, WIDTH ), centrado );
                        pieces.set( 0, pieces.peek().substring( WIDTH ) );
                        continue;
                    }
                    try {
                        insertSingleline( linea.substring( 0, linea.length() - 1 ), centrado );
                        linea = "";
                    } catch (Exception ex) {
                    }
                } else {
                    linea = linea.concat( pieces.peek() ) + " ";
                    pieces.pop();
                }
            if (linea.length() > 0)
                insertSingleline( linea.substring( 0, linea.length() - 1 ), centrado );
        } else
            insertSingleline( line, centrado );
    }

    /**
     * insertar linea de separacion
     */
    private void insertSeparator() {
        // Dashes overwrite the spaces but keep the line ending that newBlankLine may add, so the
        // separator fills exactly the WIDTH columns.
        StringBuilder separatorLine = newBlankLine( WIDTH );
        StringBuilder sb = new StringBuilder( WIDTH );
        for (int i = 0; i < WIDTH; ++i)
            sb.append( '-' );
        separatorLine.replace( 0, sb.length(), sb.toString() );
        bd.append( separatorLine );
    }

    /**
     * insertar una sola linea al texto, asumiendo que el texto cabe en esta.
     * Si no cabe entoences el texto se corta, deberia ser una linea sin espacios.
     *
     * @param line
     * @param centrado
     */
    private void insertSingleline(String line, boolean centrado) {
        StringBuilder blankLine = newBlankLine( WIDTH );
        // Centred text starts at the offset from calcularCentro; otherwise it starts at column 0,
        // and the rest of the line stays as spaces.
        int offset = centrado ? calcularCentro( line ) : 0;
        insertField( blankLine, line, offset );
        bd.append( blankLine );
    }

    /**
     * Calcula la posicion donde se debe poner el comienzo del texto para centrarlo
     *
     * @param line
     * @return
     */
    private int calcularCentro(String line) {
        // Both halves use integer division: with WIDTH 48, a 5-character text starts at 24 - 2 =
        // 22. Lines coming through insertMultiline are at most WIDTH long, so that path never
        // yields a negative offset.
        return (WIDTH / 2) - (line.length() / 2);
    }

    /**
     * Creamos una nueva linea con lineWidth espacios en blanco
     *
     * @param lineWidth
     * @return
     */
    private StringBuilder newBlankLine(int lineWidth) {
        // Returns lineWidth spaces followed by CRLF, unless the stored business name equals the
        // literal below, in which case lines carry no break. The business is read again for every
        // line, and a failed read counts as no business, so the CRLF is kept.
        StringBuilder blankLine = new StringBuilder( lineWidth );
        addNWhiteSpaces( lineWidth, blankLine );
        Negocio negocio1 = null;
        try {
            NegocioDTO negocioDTO = new NegocioDTO();
            negocio1 = negocioDTO.getNegocio();
        }catch (Exception e){
            negocio1 = null;
            e.printStackTrace();
        }
        if(!(negocio1!= null && negocio1.getNegocio().equals( "negocio_demoasdf" ))){
            blankLine.append( "\r\n" );
        }
        return blankLine;
    }

    /**
     * Insercion de espacios en blanco
     *
     * @param lineWidth
     * @param blankLine
     */
    private void addNWhiteSpaces(int lineWidth, StringBuilder blankLine) {
        for (int i = 0; i < lineWidth; i++)
            blankLine.append( " " );
    }

    /**
     * insertar el textFieldValue en el buffer de la linea con el offset dado.
     *
     * @param blankLine
     * @param textFieldValue
     * @param offset
     */
    private void insertField(StringBuilder blankLine, String textFieldValue, int offset) {
        // The field keeps the length of the untrimmed value: it is trimmed, then padded on the
        // right with spaces back to that length, using the builder's initial capacity. "Subtotal
        // " stays 11 characters and overwrites exactly columns offset to offset + 10. A span
        // running past the end of the line is clamped by StringBuilder.replace and makes the line
        // longer, and an offset that is negative or beyond the line throws.
        int textFieldLength = textFieldValue.length();
        StringBuilder textFieldBuilder = new StringBuilder( textFieldLength );
        textFieldBuilder.append( textFieldValue.trim() );
        int n_whitespaces = textFieldBuilder.length();

        if (n_whitespaces < textFieldBuilder.capacity()) {
            n_whitespaces = textFieldBuilder.capacity() - n_whitespaces;
            addNWhiteSpaces( n_whitespaces, textFieldBuilder );
        }
        blankLine.replace( offset, textFieldBuilder.length() + offset, textFieldBuilder.toString() );
    }


    private void insertFieldtitle(StringBuilder blankLine, String textFieldValue, int offset) {
        int textFieldLength = textFieldValue.length();
        StringBuilder textFieldBuilder = new StringBuilder( textFieldLength );
        int n_whitespaces = textFieldBuilder.length();

        if (n_whitespaces < textFieldBuilder.capacity()) {
            n_whitespaces = 0 - n_whitespaces;
            addNWhiteSpaces( n_whitespaces, textFieldBuilder );
        }
        blankLine.replace( offset, textFieldBuilder.length() + offset, textFieldBuilder.toString() );
    }

    /**
     * Title lines are built on a fixed 37-column blank line, while the centring offset is still
     * computed from WIDTH.
     */
    private void insertSinglelinetitle(String line, boolean centrado) {
        StringBuilder blankLine = newBlankLine( 37 );
        int offset = centrado ? calcularCentro( line ) : 0;
        insertFieldtitle( blankLine, line, offset );
        bd.append( blankLine );
    }

    /**
     * Insertar Linea o separadores, asumiendo que el texto
     * no cabe en una sola línea, lo distribuye adecuadamente
     *
     * @param line
     */
    private void insertMultilineTitle(String line, boolean centrado) {
        // Same greedy word wrap as insertMultiline, but with a fixed limit of 36 characters and
        // output through insertSinglelinetitle.
        if (line.length() > 36) {
            LinkedList<String> pieces = new LinkedList<String>( Arrays.asList( line.split( " " ) ) );
            String linea = "";
            while (pieces.size() > 0)
                if (linea.concat( pieces.peek() ).length() > 36) {
                    insertSinglelinetitle( linea.substring( 0, linea.length() - 1 ), centrado );
                    linea = "";
                } else {
                    linea = linea.concat( pieces.peek() ) + " ";
                    pieces.pop();
                }
            if (linea.length() > 0)
                insertSinglelinetitle( linea.substring( 0, linea.length() - 1 ), centrado );
        } else
            insertSinglelinetitle( line, centrado );
    }


    /**
     * Expects args as a PedidoRequest, observaciones, notas, three header lines, tipoDocumento and
     * an optional extra header; tipoDocumento is the prefix in the document number. Amounts come
     * from the order's own detail lines, and each article is looked up for its price and taxes.
     */
    public String printall(Object... args) {
        DBHelper db = DBHelper.getInstance();
        this.clienteDTO = new ClienteDTO(db);
        DecimalFormat formateador = new DecimalFormat("#,###");
        Negocio negocio1 = null;
        try {
            NegocioDTO negocioDTO = new NegocioDTO();
            negocio1 = negocioDTO.getNegocio();
        }catch (Exception e){
            negocio1 = null;
            e.printStackTrace();
        }

        PedidoRequest pedido = (PedidoRequest) args[0];
        String observaciones = (String) args[1];
        String notas = (String) args[2];
        String encabezado1 = (String) args[3];
        String encabezado2 = (String) args[4];
        String encabezado3 = (String) args[5];
        String tipoDocumento = (String) args[6];
        String encabezado5;
        encabezado5 = (String) args[7];

        String idEmp = String.valueOf(pedido.getIdEmp());
        List clientes = clienteDTO.selectClientesSyncsIdEmp(idEmp);
        Cliente cliente  = (Cliente) clientes.get(0);
        Empleado Asesor = db.recuperarInfoEmpleado();

        insertMultiline( encabezado1, true );
        // The extra header prints right after the first line, and only when it is non-null and
        // non-empty.
        if (encabezado5!=null && !encabezado5.isEmpty()){
            insertMultiline( encabezado5, true );
        }
        // One specific business also gets a fixed tax-status line in its header.
        if(negocio1!= null && negocio1.getNegocio().equals( "licosabana" )){
            insertMultiline("No Grandes Contribuyentes - No Retenedores de IVA",true);
        }
        insertMultiline( encabezado2, true );
        insertMultiline( encabezado3, true );
        bd.append( "\r\n" );

        // Document type 2 is numbered as an invoice. The POS label applies when no business is
        // configured or the name matches the literal; otherwise the plain invoice label is used.
        // Every other type prints as an order.
        if(pedido.getTipoDoc() != 2) {
            insertMultiline( "Numero de Pedido: " +tipoDocumento+"-"+ pedido.getIdDocument(), true );
        }else {
            if (negocio1 == null || negocio1.getNegocio().equals( "licosabana" )){

                insertMultiline("Factura de venta POS: " +tipoDocumento+"-"+ pedido.getIdDocument(), true);
            }else{
                insertMultiline("Numero de Factura: " +tipoDocumento+"-"+ pedido.getIdDocument(), true);
            }

        }

        bd.append( "\r\n" );
        insertMultiline( "Fecha  : " + pedido.getFc() + " \r\n", false );
        insertMultiline( "Cliente: " + cliente.getNombreComun() + "\r\n", false );
        insertMultiline( "Nit/C.C: " + cliente.getIdentificacion() + "\r\n", false );
        insertMultiline( "Dir    : " + cliente.getDireccion() + "\r\n", false );

        insertSeparator();
        //Descripcion del pedido
        StringBuilder linea = newBlankLine( WIDTH );


        // Headers take two rows here: the description alone, then quantity at column 0, unit value
        // at 12 and total at WIDTH - anchoCampoValor + 2.
        insertField( linea, "Descripcion", 0 );
        bd.append( linea );
        linea = newBlankLine( WIDTH );
        insertField( linea, "Valor", (WIDTH - anchoCampoValor) + 2 );
        insertField( linea, "Val Uni", 12);
        insertField( linea, "Cant", 0 );
        bd.append( linea );

        insertSeparator();
        //Descripcion del articulo


        double vrSubTotal = 0.0, otImpuestos = 0.0, vrIVA = 0.0;
        int unidadesVendidas = 0;
        double descuento = 0;
        double suma_vr_descuentos = 0;
        for (int i = 0; i < pedido.getDll().size(); ++i) {
            linea = newBlankLine( WIDTH );

            StringBuilder linea2 = newBlankLine( WIDTH );
            PedidoDetalle articuloPedido = pedido.getDll().get( i );
            ArticuloFacturaSync articulo = null;
            try {
                ArticuloSyncDTO articuloSyncDTO = new ArticuloSyncDTO();
                int idArticulo = articuloPedido.getIdArt();
                int Lp;
                // A nonzero price list on the detail line wins; 0 falls back to the client's list.
                if (articuloPedido.getLp()!= 0){
                    Lp = articuloPedido.getLp();
                }else{
                    Lp = cliente.getIdListaPrecio();
                }
                articulo = articuloSyncDTO.getArticulo(idArticulo, Lp,articuloPedido.getUm(),0);
            }catch (Exception e){
                articulo = null;
                e.printStackTrace();
            }

            double cantCaja = articuloPedido.getCant();
            double vrUnitBruto = articulo.vrSubTotal;
            double desc = articuloPedido.getDesc();
            // A missing or empty IVA counts as 0; otherwise the string is parsed as a fraction of
            // the net price.
            double iva = articulo.getIVA()!=null && !articulo.getIVA().isEmpty() ? Double.parseDouble( articulo.getIVA()): 0;
            double otrosImp = 0;
            double unidad = 0;
            if (articulo.getOtImp() != null && !articulo.getOtImp().isEmpty()) {
                otrosImp = Double.parseDouble( articulo.getOtImp() ) * cantCaja * articulo.getConv();
            }
            // unidad is the other-tax amount for one unit, added to the unit price; otrosImp is
            // the same amount scaled by quantity.
            if (articulo.getOtImp() != null && !articulo.getOtImp().isEmpty()) {
                unidad = Double.parseDouble( articulo.getOtImp() ) * articulo.getConv();
            }


            // Here vrUntBrtCajaDescuento is the discount per unit, and vrUnitBruto becomes the net
            // price, both through float. Price 10000, desc 0.1, IVA 0.19, quantity 3, otImp 50 and
            // conv 12 give a discount of 1000, net 9000, IVA 1710, vrSubtotal 10710, unidad 600,
            // otrosImp 1800, a line total of 33930 and a unit value of 11310.
            double vrUntBrtCajaDescuento = (float)(vrUnitBruto*desc);
            vrUnitBruto = (float) (vrUnitBruto - vrUntBrtCajaDescuento);

            double vrImpuestoIvaTotal = vrUnitBruto * iva;
            double vrSubtotal = vrUnitBruto+vrImpuestoIvaTotal;  // valor con iva
            double vrTotalArt = vrSubtotal * cantCaja + otrosImp;
            double unitario = vrSubtotal+unidad;
            String descripcion = articulo.getArt().toUpperCase();

                vrSubTotal += vrUnitBruto * cantCaja;  // valor sin imp bruto
                otImpuestos += otrosImp; //impuesto total
                vrIVA += vrImpuestoIvaTotal * cantCaja; //iva total

                unidadesVendidas += cantCaja;
            String amt = formateador.format( vrTotalArt );  //total con imp

            String valorUnitario = formateador.format( unitario );  //valor unitario
            // The discount total is kept apart so the summary can show the gross subtotal and the
            // discount separately.
            descuento = vrUntBrtCajaDescuento * cantCaja;
            suma_vr_descuentos +=   descuento;


            if (amt.length() > anchoCampoValor) {
                amt = amt.substring( 0, anchoCampoValor - 2 ).concat( ".." );
            }
            if (valorUnitario.length() > anchoCampoValor) {
                valorUnitario = valorUnitario.substring( 0, anchoCampoValor - 2 ).concat( ".." );
            }

            // Values row: the total is right-aligned to WIDTH, the unit value sits at 12 and the
            // integer quantity at 2. Both amounts are cut as in build when longer than
            // anchoCampoValor.
            insertField( linea2, amt, WIDTH - amt.length() );

            insertField( linea2, valorUnitario , 12);

            insertField( linea2, (int) cantCaja + "", 2 );
            // Descriptions are cut at 30 characters rather than wrapped, so each article gets
            // exactly one description row, one values row and a blank line.
            if( descripcion.length()> 30){
                insertField( linea, descripcion.substring( 0, 30 ),0  );
            }else {
                insertField( linea, descripcion,0  );
            }
            bd.append(linea);
            bd.append( linea2 );
            bd.append( "\r\n" ); // separador de pedido

        }


        // The subtotal adds the discounts back to the net sum so it shows the amount before
        // discount, while the total uses the net sum. With the example above the lines read:
        // subtotal 30000, discounts 3000, IVA 5130, other taxes 1800, total 33930.
        String subtot = formateador.format( vrSubTotal + suma_vr_descuentos );
        String otIm = formateador.format( otImpuestos );
        String iva = formateador.format( vrIVA );
        String totalP = formateador.format( vrSubTotal + otImpuestos + vrIVA );
        String vr_desc = formateador.format( suma_vr_descuentos );

        insertSeparator();
        linea = newBlankLine( WIDTH );
        insertField( linea, "Unids Vend.", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, unidadesVendidas + "", WIDTH - String.valueOf( unidadesVendidas ).length() );
        bd.append( linea );

        linea = newBlankLine( WIDTH );
        insertField( linea, "Subtotal   ", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, subtot, WIDTH - subtot.length() );
        bd.append( linea );

        linea = newBlankLine( WIDTH );
        insertField( linea, "Impuestos  ", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, otIm, WIDTH - otIm.length() );
        bd.append( linea );

        linea = newBlankLine( WIDTH );
        insertField( linea, "Descuentos ", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, vr_desc, WIDTH - vr_desc.length() );
        bd.append( linea );

        linea = newBlankLine( WIDTH );
        insertField( linea, "IVA        ", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, iva, WIDTH - iva.length() );
        bd.append( linea );

        linea = newBlankLine( WIDTH );
        insertField( linea, "Total      ", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, totalP, WIDTH - totalP.length() );
        bd.append( linea );

        // Observations are centred and notes left-aligned, and each is skipped when null or empty.
        if (observaciones != null && !observaciones.isEmpty()){
            insertMultiline( observaciones, true );
        }
        if (notas!= null && !notas.isEmpty()){
            insertMultiline( notas, false );
        }
        bd.append( "\r\n" );
        insertMultiline( "Asesor:" + Asesor.getNombre(), true );
        // A missing user phone leaves out the line; any exception while reading the user is
        // printed and the receipt goes on.
        try{
            UsuarioDTO usuarioDTO = new UsuarioDTO();
            UsuarioResponse usuarioResponse = usuarioDTO.getUsuario();
            if (usuarioResponse.getTelefono()!=null){
                insertMultiline( "Tel:" + usuarioResponse.getTelefono(), true );
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Only the first legal record is used, and its correo is appended as plain text, with no
        // padding or centring.
        List legales =  App.myDbHelper.selectLegales();
        if (!legales.isEmpty()){
            String correo = ((LegalesSync) legales.get( 0 )).correo;
            bd.append(correo + "\n\r");
        }
        insertMultiline( "Software: www.empresa.example", true );
        bd.append( "\r\n" );

        return bd.toString();
    }


    /**
     * Takes the same arguments and builds the same header as printall, but the item table follows
     * build: one row with amount, quantity and a wrapped description per article, with the
     * discount taken from the article's getDsct. Header blocks are not separated by blank lines
     * here.
     */
    public String printzebramz320(Object... args) {
        DBHelper db = DBHelper.getInstance();
        this.clienteDTO = new ClienteDTO(db);
        DecimalFormat formateador = new DecimalFormat("#,###");
        Negocio negocio1 = null;
        try {
            NegocioDTO negocioDTO = new NegocioDTO();
            negocio1 = negocioDTO.getNegocio();
        }catch (Exception e){
            negocio1 = null;
            e.printStackTrace();
        }

        PedidoRequest pedido = (PedidoRequest) args[0];
        String observaciones = (String) args[1];
        String notas = (String) args[2];
        String encabezado1 = (String) args[3];
        String encabezado2 = (String) args[4];
        String encabezado3 = (String) args[5];
        String tipoDocumento = (String) args[6];
        String encabezado5;
        encabezado5 = (String) args[7];

        String idEmp = String.valueOf(pedido.getIdEmp());
        List clientes = clienteDTO.selectClientesSyncsIdEmp(idEmp);
        Cliente cliente  = (Cliente) clientes.get(0);
        Empleado Asesor = db.recuperarInfoEmpleado();

        insertMultilineTitle ("------------", false);
        // A centred rule of 48 dashes; if WIDTH is below 48, insertMultiline hard-splits this
        // single word across lines.
        insertMultiline("------------------------------------------------", true);
        insertMultiline( encabezado1, true );
        if (encabezado5!=null && !encabezado5.isEmpty()){
            insertMultiline( encabezado5, true );
        }
        if(negocio1!= null && negocio1.getNegocio().equals( "licosabana" )){
            insertMultiline("No Grandes Contribuyentes - No Retenedores de IVA",true);
        }
        insertMultiline( encabezado2, true );
        insertMultiline( encabezado3, true );

        if(pedido.getTipoDoc() != 2) {
            insertMultiline( "Numero de Pedido: " +tipoDocumento+"-"+ pedido.getIdDocument(), true );
        }else {
            if (negocio1 == null || negocio1.getNegocio().equals( "licosabana" )){

                insertMultiline("Factura de venta POS: " +tipoDocumento+"-"+ pedido.getIdDocument(), true);
            }else{
                insertMultiline("Numero de Factura: " +tipoDocumento+"-"+ pedido.getIdDocument(), true);
            }

        }

        // Unlike build and printall, these lines carry no line breaks of their own.
        insertMultiline( "Fecha  : " + pedido.getFc(), false );
        insertMultiline( "Cliente: " + cliente.getNombreComun() , false );
        insertMultiline( "Nit/C.C: " + cliente.getIdentificacion(), false );
        insertMultiline( "Dir    : " + cliente.getDireccion(), false );

        insertSeparator();
        //Descripcion del pedido
        StringBuilder linea = newBlankLine( WIDTH );

        insertField( linea, "Valor", (WIDTH - anchoCampoValor) + 2 );
        insertField( linea, "Cant", anchoCampoDescripcion + 1 );
        insertField( linea, "Descripcion", 0 );
        bd.append( linea );


        insertSeparator();
        //Descripcion del articulo


        double vrSubTotal = 0.0, otImpuestos = 0.0, vrIVA = 0.0;
        int unidadesVendidas = 0;
        String descripcionPendiente = null;
        // Same continuation scheme as build: while descripcionPendiente is set, the row reuses the
        // detail at i - 1 and i is rolled back.
        for (int i = 0; i < pedido.getDll().size() || descripcionPendiente != null; ++i) {
            linea = newBlankLine( WIDTH );

            PedidoDetalle articuloPedido = pedido.getDll().get( descripcionPendiente != null ? i - 1 : i );
            ArticuloFacturaSync articulo = null;
            try {
                ArticuloSyncDTO articuloSyncDTO = new ArticuloSyncDTO();
                int idArticulo = articuloPedido.getIdArt();
                int Lp;
                if (articuloPedido.getLp()!= 0){
                    Lp = articuloPedido.getLp();
                }else{
                    Lp = cliente.getIdListaPrecio();
                }
                articulo = articuloSyncDTO.getArticulo(idArticulo, Lp,articuloPedido.getUm(),0);
            }catch (Exception e){
                articulo = null;
                e.printStackTrace();
            }

            double cantCaja = articuloPedido.getCant();
            double vrUnitBruto = articulo.vrSubTotal;
            double desc = articulo.getDsct();
            double iva = articulo.getIVA()!=null && !articulo.getIVA().isEmpty() ? Double.parseDouble( articulo.getIVA()): 0;
            double otrosImp = 0;
            if (articulo.getOtImp() != null && !articulo.getOtImp().isEmpty()) {
                otrosImp = Double.parseDouble( articulo.getOtImp() ) * cantCaja * articulo.getConv();
            }
            // Net unit price after discount, computed as in build; amount, quantity and totals are
            // added only on the first row of each article.
            double vrUntBrtCajaDescuento = (float) (vrUnitBruto - (float) (vrUnitBruto * desc));

            double vrImpuestoIvaTotal = vrUntBrtCajaDescuento * iva;
            double vrTotalArt = (vrUntBrtCajaDescuento + vrImpuestoIvaTotal) * cantCaja + otrosImp;
            String descripcion = articulo.getArt().toUpperCase();

            // Mientras quede descripcion pendiente se repite el articulo para imprimir solo el resto del texto
            if (descripcionPendiente != null) {
                --i;
            } else {
                vrSubTotal += vrUntBrtCajaDescuento * cantCaja;  // valor sin imp
                otImpuestos += otrosImp; //impuesto total
                descripcionPendiente = descripcion;  // articulo
                vrIVA += vrImpuestoIvaTotal * cantCaja; //iva total

                unidadesVendidas += cantCaja;
                String amt = formateador.format( vrTotalArt );
                if (amt.length() > anchoCampoValor) {
                    amt = amt.substring( 0, anchoCampoValor - 2 ).concat( ".." );
                }

                insertField( linea, amt, WIDTH - amt.length() );
                insertField( linea, (int) cantCaja + "", anchoCampoDescripcion + 1 );
            }

            if (descripcionPendiente.length() > anchoCampoDescripcion) {
                insertField( linea, descripcionPendiente.substring( 0, anchoCampoDescripcion ), 0 );
                descripcionPendiente = descripcionPendiente.substring( anchoCampoDescripcion );
            } else {
                insertField( linea, descripcionPendiente, 0 );
                descripcionPendiente = null;
            }

            bd.append( linea );
        }


        // No discount line here: the subtotal is the net sum, and the total adds other taxes and
        // IVA.
        String subtot = formateador.format( vrSubTotal );
        String otIm = formateador.format( otImpuestos );
        String iva = formateador.format( vrIVA );
        String totalP = formateador.format( vrSubTotal + otImpuestos + vrIVA );

        insertSeparator();
        linea = newBlankLine( WIDTH );
        insertField( linea, "Unids Vend.", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, unidadesVendidas + "", WIDTH - String.valueOf( unidadesVendidas ).length() );
        bd.append( linea );

        linea = newBlankLine( WIDTH );
        insertField( linea, "Subtotal   ", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, subtot, WIDTH - subtot.length() );
        bd.append( linea );

        linea = newBlankLine( WIDTH );
        insertField( linea, "Impuestos  ", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, otIm, WIDTH - otIm.length() );
        bd.append( linea );

        linea = newBlankLine( WIDTH );
        insertField( linea, "IVA        ", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, iva, WIDTH - iva.length() );
        bd.append( linea );

        linea = newBlankLine( WIDTH );
        insertField( linea, "Total      ", (anchoCampoDescripcion + 1 - 11) );
        insertField( linea, totalP, WIDTH - totalP.length() );
        bd.append( linea );

        if (observaciones != null && !observaciones.isEmpty()){
            insertMultiline( observaciones, true );
        }
        if (notas!= null && !notas.isEmpty()){
            insertMultiline( notas, false );
        }

        // Footer matches printall, except there is no blank line before the advisor or after the
        // software line.
        insertMultiline( "Asesor:" + Asesor.getNombre(), true );
        try{
            UsuarioDTO usuarioDTO = new UsuarioDTO();
            UsuarioResponse usuarioResponse = usuarioDTO.getUsuario();
            if (usuarioResponse.getTelefono()!=null){
                insertMultiline( "Tel:" + usuarioResponse.getTelefono(), true );
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        List legales =  App.myDbHelper.selectLegales();
        if (!legales.isEmpty()){

            String correo = ((LegalesSync) legales.get( 0 )).correo;
            bd.append(correo + "\n\r");
        }
        insertMultiline( "Software: www.empresa.example", true );



        return bd.toString();
    }

}
