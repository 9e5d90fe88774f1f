/*
 * Lays out receipts as plain-text lines, each WIDTH characters plus CRLF, and collects them in the
 * bd field. buildPedidoRequest renders a payment receipt from a Recibos, and build renders an
 * order or invoice from a PedidoFacturaSync. Both read the client and employee through DBHelper
 * and write, in order: a centered header, a left-aligned client block, a three-column item table
 * (description, invoice number or quantity, right-aligned value) and a totals block. Each line
 * starts as a blank line from newBlankLine, and insertField fills it by overwriting spaces at
 * column offsets. bd is only appended to, so calling either method twice on one instance returns
 * both documents concatenated.
 */
package co.jaldenia.abako.abako.printer;

import android.content.Context;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.data.entities.cartera.ItemsRecibos;
import co.jaldenia.abako.abako.data.entities.cartera.LegalesSync;
import co.jaldenia.abako.abako.data.entities.cartera.Recibos;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.facturacion.PedidoFacturaSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoSync;
import co.jaldenia.abako.abako.database.ClienteDTO;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO;
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO;
import co.jaldenia.abako.abako.mvp.models.configApp.Negocio;
import co.jaldenia.abako.common.data.old.UsuarioResponse;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class ReciboTextBuilder {

    private StringBuilder bd = new StringBuilder();

    private int WIDTH;

    private int anchoCampoDescripcion = 29;

    private int anchoCampoValor = 10;

    private ClienteDTO clienteDTO;

    private Context context;

    /**
     * Column widths scale with the paper width: 60% for the description and 20% for the value,
     * rounded. For width 48 that gives 29 and 10 (from 28.8 and 9.6); for width 32 it gives 19 and
     * 6.
     */
    public ReciboTextBuilder(int width, Context context) {

        this.WIDTH = width;

        this.anchoCampoDescripcion = (int) Math.round(width * .6);

        this.anchoCampoValor = (int) Math.round(width * .2);

        this.context = context;
    }

    /**
     * @param args los argumentos se esperan en el siguiente orden:
     *             <p>
     *             0. recibos: el recibo con la informacion completa
     *             1. Nombreempresa
     *             2. TipoDoctributario
     *             3. Telefono: primera linea de la cabecera
     *             4. Direccion: tercera linea de la cabecera
     *             5. Leyendas: cuarta linea de la cabecera
     *             6. InstructionsHeader
     *             7. Prefijo: segunda linea de la cabecera, si no esta vacio
     */


    public String buildPedidoRequest(Object... args) {
        DBHelper instance = DBHelper.getInstance();
        clienteDTO = new ClienteDTO(instance);
        DecimalFormat df = new DecimalFormat("#,###");
        Negocio negocio;
        // If reading Negocio fails, the exception is printed and negocio stays null. The only
        // effect is that the business-specific header line below is skipped.
        try {
            NegocioDTO negocioDTO = new NegocioDTO();
            negocio = negocioDTO.getNegocio();
        }catch(Exception e) {
            e.printStackTrace();
            negocio = null;
        }

        Recibos recibos = (Recibos) args[0];
        String Nombreempresa = (String) args[1];
        String TipoDoctributario = (String) args[2];
        String Telefono = (String) args[3];
        String Direccion = (String) args[4];
        String Leyendas = (String) args[5];
        String InstructionsHeader = (String) args[6];
        String Prefijo = (String) args[7];
        String idempresa = String.valueOf(recibos.getId_empresa());
        // get(0) takes the first client for the receipt's company id and throws
        // IndexOutOfBoundsException when none is found.
        Cliente cliente = clienteDTO.selectClientesSyncsIdEmp(idempresa).get(0);
            Empleado empleado = instance.recuperarInfoEmpleado();

        // insertMultiline centers and wraps each header line. Every text passed to it must be
        // non-null because its length is read; only Prefijo is checked and optional.
        insertMultiline(Telefono, true);
        if(Prefijo != null && !Prefijo.isEmpty())
            insertMultiline(Prefijo, true);

        if(negocio != null && negocio.getNegocio().equals("licosabana")) {
            //agregar propiedad a mano
            insertMultiline("No Grandes Contribuyentes - No Retenedores de IVA",true);
        }

        insertMultiline(Direccion, true);
        insertMultiline(Leyendas, true);
        bd.append("\r\n");
        insertMultiline("Numero de Recibo: " +recibos.getRecibo(), true);
        bd.append("\r\n");

        // trim in insertField strips the trailing space and CRLF from these strings. The field is
        // then padded back to the full string length with spaces, so each entry sits left-aligned
        // at column 0 on its own padded line.
        insertMultiline("Fecha  : " + recibos.fecha_envio + " \r\n", false);
        insertMultiline("Cliente: "+ cliente.getNombreComun() + "\r\n",false);
        insertMultiline("Nit/C.C: "+cliente.getIdentificacion()+"\r\n",false);
        insertMultiline("Dir    : "+cliente.getDireccion()+"\r\n",false);

        insertSeparator();
        StringBuilder encabezado = newBlankLine(WIDTH);
        // Column headings sit where the item rows place their data. For width 48, Valor starts at
        // 38, Fac at 30 and Descripcion at 0.
        insertField(encabezado,"Valor",WIDTH - anchoCampoValor);
        insertField(encabezado,"Fac", anchoCampoDescripcion + 1);
        insertField(encabezado,"Descripcion", 0);
        bd.append(encabezado);
        insertSeparator();

        int cantidadItemsPedidos = recibos.dll.size();
        String valorItem;
        String formaPagoItem = null;
        double entregado = 0;
        double resto = 0;
        double cambio = 0;
        // Each row holds the uppercased payment type in the description column, the invoice number
        // one column past it, and the formatted amount flush right. A payment type wider than
        // anchoCampoDescripcion is cut, and the rest goes on following rows. On those rows i--
        // undoes the increment, so amounts are added only on an item's first row.
        for (int i = 0; i < cantidadItemsPedidos; i++) {
            StringBuilder blankLine = newBlankLine(WIDTH);
            ItemsRecibos recibos_i = recibos.dll.get(i);

            int nFactura = recibos_i.getNum_fac();
            String formaPago = recibos_i.getTipo_pago().toUpperCase();
            String nFactura_s = nFactura+"";
            // a long payment type continues on the next line
            if (formaPagoItem != null) {
                i--;
            } else {
                // Amounts are totaled by idforma_tipo: 5 feeds Recaudo, 1 feeds Descuentos and 2
                // feeds Conceptos. Other types are printed but not totaled. getPago must parse as
                // a double, or Double.parseDouble throws NumberFormatException.
                if (recibos_i.getIdforma_tipo() == 5) {
                    entregado = entregado + Double.parseDouble(recibos_i.getPago());
                }
                if (recibos_i.getIdforma_tipo() == 1)
                    resto = resto + Double.parseDouble(recibos_i.getPago());
                if (recibos_i.getIdforma_tipo() == 2)
                    cambio = cambio + Double.parseDouble(recibos_i.getPago());

                valorItem = recibos_i.getPago();
                // DecimalFormat "#,###" rounds half-even to a whole number with grouping, e.g.
                // 1234567.5 becomes "1,234,568". A result wider than anchoCampoValor is cut to
                // anchoCampoValor - 2 characters plus "..": with width 10, "12,345,678,901" prints
                // as "12,345,6..".
                valorItem = df.format(Double.parseDouble(valorItem));
                if (valorItem.length() > (anchoCampoValor)) {
                    valorItem = valorItem.substring(0, (anchoCampoValor)-2).concat("..");
                }
                // Starting at WIDTH minus the text length puts the last digit in the last column.
                insertField(blankLine, valorItem, WIDTH - valorItem.length());
                insertField(blankLine, "" + nFactura_s, anchoCampoDescripcion + 1);

                formaPagoItem = formaPago;
            }
            if (formaPagoItem.length() > anchoCampoDescripcion) {
                insertField(blankLine, formaPagoItem.substring(0, anchoCampoDescripcion), 0);
                // The remainder is kept for the next row, where it is measured again and cut once
                // more if still too wide.
                formaPagoItem = formaPagoItem.substring(anchoCampoDescripcion);
            } else {
                insertField(blankLine, formaPagoItem, 0);
                formaPagoItem = null;
            }
            bd.append(blankLine);
        }
        // The printed total adds only the three tracked payment types.
        String stResto= df.format(resto);
        String stEntregado = df.format(entregado);
        String stTotal = df.format(entregado + resto + cambio);
        String stCambio = df.format(cambio);
        insertSeparator();

        StringBuilder pagado = newBlankLine(WIDTH);
        // Each label is 11 characters, so starting at anchoCampoDescripcion + 1 - 11 ends it just
        // before the Fac column. For width 48 the labels fill columns 19-29.
        insertField(pagado, "Recaudo    ", anchoCampoDescripcion + 1 - 11);
        insertField(pagado, stEntregado, WIDTH - stEntregado.length());
        bd.append(pagado);


        StringBuilder cambios = newBlankLine(WIDTH);
        insertField(cambios, "Descuentos ", anchoCampoDescripcion + 1 - 11);
        insertField(cambios, stResto, WIDTH - stResto.length());
        bd.append(cambios);

        StringBuilder conceptos = newBlankLine(WIDTH);
        insertField(conceptos, "Conceptos  ", anchoCampoDescripcion + 1 - 11);
        insertField(conceptos, stCambio, WIDTH - stCambio.length());
        bd.append(conceptos);

        StringBuilder total = newBlankLine(WIDTH);
        insertField(total, "Total      ", anchoCampoDescripcion + 1 - 11);
        insertField(total, stTotal, WIDTH - stTotal.length());
        bd.append(total);

        bd.append("\r\n");
        bd.append("    Asesor:   " + empleado.getNombre() + "          \r\n");
        // If loading the user fails, the exception is printed and only the phone line is left out.
        // A null phone also leaves it out.
        try {
            UsuarioDTO usuarioDTO = new UsuarioDTO();
            UsuarioResponse usuarioResponse = usuarioDTO.getUsuario();
            if (usuarioResponse.getTelefono() != null ){
                bd.append("Tel: " + usuarioResponse.getTelefono() + "\n" +"\r");
            }

        }catch(Exception e) {
            e.printStackTrace();
        }

        // Only the first legal record's email is printed, and nothing is printed when the list is
        // empty.
        List<LegalesSync> lista = App.myDbHelper.selectLegales();

        if(!lista.isEmpty())
            bd.append(lista.get(0).correo+"\n" + "\r");
        bd.append("    Software: www.proveedor.example   \n");
        bd.append("\r\n");

        return bd.toString();
    }

    /**
     * @param args los argumentos se esperan en el siguiente orden:
     *             <p>
     *             0. pedido: el pedido o la factura a imprimir
     *             1. Nombreempresa: El nombre de la empresa
     *             2. TipoDoctributario: El tipo tributario de la empresa
     *             3. Telefono: el telefono de la empresa
     *             4. Direccion: la dirección de la empresa
     *             5. Leyendas: las leyendas de la cabecera
     *             6. InstructionsHeader: el tipo de documento; con "facturacion" se agregan lineas a la cabecera
     *             7. Prefijo: el prefijo del numero de pedido o factura
     *             8. InstructionsFooter: linea adicional de la cabecera en facturacion
     */
    public String build(Object... args) {
        DBHelper instance = DBHelper.getInstance();
        clienteDTO = new ClienteDTO(instance);
        DecimalFormat df = new DecimalFormat("#,###");

        PedidoFacturaSync pedido = (PedidoFacturaSync) args[0];
        String Nombreempresa = (String) args[1];
        String TipoDoctributario = (String) args[2];
        String Telefono = (String) args[3];
        String Direccion = (String) args[4];
        String Leyendas = (String) args[5];
        String InstructionsHeader = (String) args[6];
        String Prefijo = (String) args[7];
        String InstructionsFooter = (String) args[8];
        String IdEmpresaPedido = String.valueOf(pedido.getIdEmp());
        // As in buildPedidoRequest, the first client for the company id is used, and an empty
        // result throws IndexOutOfBoundsException.
        Cliente cliente = clienteDTO.selectClientesSyncsIdEmp(IdEmpresaPedido).get(0);
        Empleado empleado = instance.recuperarInfoEmpleado();

        insertMultiline(Telefono, true);
        insertMultiline(Direccion, true);
        insertMultiline(Leyendas, true);

        // InstructionsHeader is used with equals, so it must be non-null. The value "facturacion"
        // adds three centered header lines, and InstructionsFooter is printed only in that case.
        if(InstructionsHeader.equals("facturacion")) {
            insertMultiline(InstructionsFooter,true);
            insertMultiline(Nombreempresa,true);
            insertMultiline(TipoDoctributario, true);
        }

        bd.append("\r\n");
        // A PedidoSync prints as an order numbered by getIdPedido. Any other PedidoFacturaSync
        // prints as an invoice numbered by getId. Both numbers follow Prefijo and a hyphen.
        insertMultiline(pedido instanceof PedidoSync ? "Numero de Pedido: " + Prefijo+"-"+((PedidoSync) pedido).getIdPedido() : "Numero de Factura: " + Prefijo+"-"+pedido.getId(), true);
        bd.append("\r\n");

        insertMultiline("Fecha  : " + pedido.getFecha() + " \r\n", false);
        insertMultiline("Cliente: "+ cliente.getNombreComun() + "\r\n",false);
        insertMultiline("Nit/C.C: "+cliente.getIdentificacion()+"\r\n",false);
        insertMultiline("Dir    : "+cliente.getDireccion()+"\r\n",false);

        insertSeparator();
        StringBuilder encabezado = newBlankLine(WIDTH);
        insertField(encabezado,"Valor",WIDTH - anchoCampoValor);
        insertField(encabezado,"Cant", anchoCampoDescripcion + 1);
        insertField(encabezado,"Descripcion", 0);
        bd.append(encabezado);
        insertSeparator();

        int unidadesVendidas = 0;

        // The WHERE clause is built by joining the document id, the client's price list and the
        // employee's agency, and keeps only rows whose unit matches. InstructionsHeader is passed
        // through to selectItemPedido.
        List<ArticuloFacturaSync> items = instance.selectItemPedido("WHERE ped.idPedido="+pedido.getId() + " and p.IdLp = " + cliente.getIdListaPrecio() +" and i.Agc="+empleado.getIdAgencia() + " and ped.UM = p.UM", InstructionsHeader);
        int cantidadItemsPedidos = items.size();
        String valorItem;
        double cantidad;
        String descripcionItem = null;
        double iva;
        double sumaSubtotal = 0;
        double sumaImpuestos = 0;
        double sumaIva = 0;
        // On a continuation row, i has already been incremented, so items.get(i - 1) re-reads the
        // item whose description is being wrapped, and i-- keeps the count in place. The loop
        // condition also runs while a description remains, so the last item's wrapped text is
        // printed.
        for (int i = 0; i < cantidadItemsPedidos || descripcionItem != null; i++) {
            StringBuilder blankLine = newBlankLine(WIDTH);
            ArticuloFacturaSync item_i = items.get(descripcionItem != null ? i - 1 : i);

            cantidad = item_i.getCantPedida();
            double precio_venta = item_i.getPrecio();
            double precio_unitario = precio_venta;
            double descuento = item_i.getDsct();
            iva = Double.parseDouble(item_i.getIVA());
            double inu = 0;
            if (item_i.getOtImp() != null) {
                // OtImp is a per-unit amount scaled by quantity and getConv. It is added to the
                // line value once, not per unit.
                inu = Double.parseDouble(item_i.getOtImp()) * cantidad * item_i.getConv(); // INU
            }
            // Dsct is a fraction of the price, and the result passes through float. Example: price
            // 10000, Dsct 0.1, IVA "0.19", quantity 2, no OtImp gives a unit price of 9000, IVA
            // per unit of 1710 and a line value of (9000 + 1710) * 2 = 21420, printed "21,420".
            precio_unitario = (float) (precio_venta - (float) (precio_venta * descuento));

            iva  = precio_unitario * iva;
            valorItem = String.valueOf((precio_unitario + iva) * cantidad + inu);

            String articulo = item_i.getArt();

            // a long description continues on the next line
            if (descripcionItem != null) {
                i--;
            } else {
                // Totals grow only on an item's first row, so wrapped rows are not counted twice.
                // The int cast truncates the running unit sum: quantities 1.5 and 1.5 give 1, then
                // 2.
                unidadesVendidas = (int) (unidadesVendidas + cantidad);
                sumaSubtotal += precio_unitario * cantidad;
                sumaIva += iva * cantidad;
                sumaImpuestos += inu;

                valorItem = df.format(Double.parseDouble(valorItem));
                if (valorItem.length() > (anchoCampoValor)) {
                    valorItem = valorItem.substring(0, (anchoCampoValor)-2).concat("..");
                }
                insertField(blankLine, valorItem, WIDTH - valorItem.length());
                // The quantity is a double, so it prints with a decimal part, e.g. "2.0".
                insertField(blankLine, "" + cantidad, anchoCampoDescripcion + 1);
                descripcionItem = articulo;
            }
            if (descripcionItem.length() > anchoCampoDescripcion) {
                insertField(blankLine, descripcionItem.substring(0, anchoCampoDescripcion), 0);
                descripcionItem = descripcionItem.substring(anchoCampoDescripcion);
            } else {
                insertField(blankLine, descripcionItem, 0);
                descripcionItem = null;
            }
            bd.append(blankLine);

        }
        String SubTotal= df.format(sumaSubtotal);
        String stImpuestos = df.format(sumaImpuestos);
        String stIva = df.format(sumaIva);
        // The total is subtotal plus IVA plus other taxes. Each figure is formatted separately
        // from the raw sums.
        String stTotal = df.format(sumaSubtotal + sumaIva + sumaImpuestos);

        insertSeparator();
        StringBuilder unidadesVendidasLine = newBlankLine(WIDTH);
        insertField(unidadesVendidasLine, "Unids Vend.", anchoCampoDescripcion + 1 - 11);
        insertField(unidadesVendidasLine, "" + unidadesVendidas, WIDTH - String.valueOf(unidadesVendidas).length());
        bd.append(unidadesVendidasLine);

        StringBuilder subtotal= newBlankLine(WIDTH);
        insertField(subtotal, "Subtotal   ", anchoCampoDescripcion + 1 - 11);
        insertField(subtotal, SubTotal, WIDTH - SubTotal.length());
        bd.append(subtotal);


        StringBuilder impuestos = newBlankLine(WIDTH);
        insertField(impuestos, "Impuestos  ", anchoCampoDescripcion + 1 - 11);
        insertField(impuestos, stImpuestos, WIDTH - stImpuestos.length());
        bd.append(impuestos);

        StringBuilder iva_p = newBlankLine(WIDTH);
        insertField(iva_p, "IVA        ", anchoCampoDescripcion + 1 - 11);
        insertField(iva_p, stIva, WIDTH - stIva.length());
        bd.append(iva_p);

        StringBuilder total = newBlankLine(WIDTH);
        insertField(total, "Total      ", anchoCampoDescripcion + 1 - 11);
        insertField(total, stTotal, WIDTH - stTotal.length());
        bd.append(total);

        bd.append("\r\n");
        bd.append("    Asesor:   " + empleado.getNombre() + "          \r\n");
        bd.append("    Software: contactenos@proveedor.example   \r\n");
        bd.append("\r\n");

        return bd.toString();
    }

    /**
     * Text up to WIDTH characters becomes one line. With WIDTH 10, "aaaa bbbb cccc" becomes "aaaa
     * bbbb" (9 characters) and then "cccc", because adding "cccc" to the first line would make 14.
     */
    private void insertMultiline(String texto, boolean center) {
        if (texto.length() > WIDTH) {
            String string = "";
            // Greedy word wrap on single spaces. A word longer than WIDTH is cut into WIDTH-wide
            // pieces.
            LinkedList<String> words = new LinkedList<>(Arrays.asList(texto.split(" ")));
            while (words.size() > 0) {
                String nextWord = words.peek();
                String formed = string.concat(nextWord);
                if (formed.length() > WIDTH) {
                    if (string.isEmpty()) {
                        insertSingleline(nextWord.substring(0, WIDTH), center);
                        // The cut-off remainder replaces the head word and is measured again on
                        // the next pass.
                        words.set(0, nextWord.substring(WIDTH));
                        continue;
                    }
                    // string ends with the space added after its last word, and that space is
                    // dropped before printing.
                    insertSingleline(string.substring(0, string.length() - 1), center);
                    string = "";
                } else {
                    string = formed + " ";
                    words.pop();
                }
            }
            // Flushes any words gathered since the last line was printed.
            if (string.length() > 0) {
                insertSingleline(string.substring(0, string.length() - 1), center);
            }
        } else {
            insertSingleline(texto, center);
        }
    }


    /**
     * WIDTH dashes replace the spaces, and the CRLF from newBlankLine stays.
     */
    private void insertSeparator() {
        StringBuilder linea = newBlankLine(WIDTH);
        StringBuilder field = new StringBuilder(WIDTH);
        for (int i = 0; i < WIDTH; i++) {
            field.append('-');
        }
        linea.replace(0, field.length(), field.toString());
        bd.append(linea);
    }

    /**
     * Every line, centered or not, is a full WIDTH-wide padded line with the text overwritten at
     * its start column.
     */
    private void insertSingleline(String campo, boolean alinearCentro) {
        StringBuilder blankLine = newBlankLine(WIDTH);
        int alineacion = (alinearCentro) ? calcularCentro(campo) : 0;
        insertField(blankLine, campo, alineacion);
        bd.append(blankLine);
    }

    /**
     * Both halves use integer division. For WIDTH 48 and an 11-character text the start is 24 - 5
     * = 19, covering columns 19-29. Every caller passes pieces of at most WIDTH characters,
     * because insertMultiline splits longer text first, so the start is never negative.
     */
    private int calcularCentro(String campo) {
        return (WIDTH / 2) - (campo.length() / 2);
    }

    /**
     * The line is WIDTH spaces plus CRLF. Fields overwrite the spaces by column offset.
     */
    private StringBuilder newBlankLine(int WIDTH) {
        StringBuilder blankLine;
        blankLine = new StringBuilder(WIDTH);
        addNWhiteSpaces(WIDTH, blankLine);
        blankLine.append("\r\n");
        return blankLine;
    }

    private void addNWhiteSpaces(int WIDTH, StringBuilder blankLine) {
        for (int i = 0; i < WIDTH; i++) {
            blankLine.append(" ");
        }
    }

    /**
     * The field keeps the original length of textFieldValue: the text is trimmed, then padded with
     * spaces back to that length, so surrounding whitespace and line breaks become spaces.
     * Example: "Fecha  : x \r\n" (13 characters) is written as "Fecha  : x" plus 3 spaces,
     * starting at offset.
     */
    private void insertField(StringBuilder blankLine, String textFieldValue, int offset) {
        int valueLength = textFieldValue.length();
        StringBuilder field = new StringBuilder(valueLength);
        field.append(textFieldValue.trim());
        int newLength=field .length();
        if (newLength < field.capacity()) {
            addNWhiteSpaces(field.capacity() - newLength, field);
        }
        blankLine.replace(offset, field.length()+ offset, field.toString());
    }
}
