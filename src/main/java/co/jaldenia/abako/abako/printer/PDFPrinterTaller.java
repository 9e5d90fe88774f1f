/*
 * Builds a 48-column plain-text receipt for a workshop order or invoice, then turns it into a
 * paginated PDF and emails it. send passes its arguments to build. build reads the pre-order, its
 * services and its observations from the database, and writes rows into the shared buffer bd using
 * newBlankLine, insertField and insertMultiline. send then splits the text into lines, puts 34
 * lines on each rendered layout page and creates the PDF. build also sets the mail subject and
 * body fields, which the completion callback reads later, so build must run before the PDF is
 * finished.
 */
package co.jaldenia.abako.abako.printer;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.facturacion.PedidoFacturaSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.taller.Descuento;
import co.jaldenia.abako.abako.data.entities.taller.Item;
import co.jaldenia.abako.abako.data.entities.taller.Observaciones;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.ObservacionesDTO;
import co.jaldenia.abako.abako.database.data.taller.PreOrdenDTO;
import co.jaldenia.abako.abako.database.data.taller.ServiciosOrdenDTO;
import co.jaldenia.abako.abako.utils.DateTimeUtils;
import co.jaldenia.abako.abako.utils.FileUtil;

import com.hendrix.pdfmyxml.PdfDocument;
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Printer talle
 */
public class PDFPrinterTaller {

    /**
     * Activity used for the PDF builder, page views, the empty-receipt alert and the email intent.
     */
    private final Activity context;
    /**
     * Only R.layout.recibo_template leads to a PDF; with any other layout send builds and logs the
     * text and stops there.
     */
    private final int layoutResource;
    private final DBHelper mydb;


    /**
     * Replaced in build by the services stored for the order id.
     */
    List<ServicioTaller> serviciosSeleccionados = new ArrayList<>();
    private List<ServicioTaller> servicioTallers;
    private List<Item> itemscliente = new ArrayList<>();
    private StringBuilder bd = new StringBuilder();
    /**
     * Receipt column plan: the description takes columns 0 to 28 (WIDTH - 19 = 29 wide), the
     * quantity starts at column 30, and values are right-aligned to end at column 48.
     */
    private int WIDTH = 48;
    private int anchoCampoDescripcion = WIDTH - 19;
    private int anchoCampoCantidad = 7;
    /**
     * Formatted values longer than this many characters are cut to 8 characters followed by "..".
     */
    private int anchoCampoValor = 10;
    private List<Descuento> descuentoOrdens = new ArrayList<>();

    /**
     * Written by build, with the order or invoice title and the sender details, and read when the
     * PDF callback emails the file.
     */
    private String subjectPedidosPendientes;
    private String contentPedidosPendientes;



    /**
     * Gets the DBHelper singleton once so build can load the employee record.
     */
    public PDFPrinterTaller(Activity context, int
            layoutResource) {
        this.context = context;
        this.layoutResource = layoutResource;
        this.mydb = DBHelper.getInstance();
    }

    /**
     * parameters must hold a PedidoFacturaSync at index 0 and Strings at indexes 1 to 10, or the
     * casts and array reads throw.
     */
    public void send(Object... parameters) {

        String texto = build((PedidoFacturaSync) parameters[0], (String) parameters[1],
                (String) parameters[2], (String) parameters[3], (String) parameters[4], (String) parameters[5],
                (String) parameters[6], (String) parameters[7], (String) parameters[8], (String)parameters[9], (String) parameters[10]);
        Log.d("Imprimir", "recibo:"+texto);

        // "\r\n" comes first in the alternation, so a CRLF counts as one break and does not yield
        // an empty line between rows.
        final String [] lineas = texto.split("\r\n|\r|\n");



        // All PDF work is inside this check; the builder writes to the app's external files
        // directory.
        if (layoutResource == R.layout.recibo_template) {
            PdfDocument.Builder builder = new PdfDocument.Builder(context)
                    .orientation(PdfDocument.A4_MODE.PORTRAIT)
                    .progressMessage(R.string.pdf_progress_message)
                    .progressTitle(R.string.pdf_progress_title)
                    .saveDirectory(context.getExternalFilesDir(null))
                    .filename("test")
                    .listener(new PdfDocument.Callback() {
                        @Override
                        public void onComplete(File file) {
                            Log.i("PDF_MY_XML", "Complete");

                            File [] adjuntos = {file};

                            String [] emails = {""};
                            FileUtil.emailFile(context, adjuntos, emails, subjectPedidosPendientes, contentPedidosPendientes);
                        }

                        @Override
                        public void onError(Exception e) {
                            Log.i("PDF_MY_XML", "Error");
                        }
                    });


            if (lineas.length > 0 ){

                // Lines per PDF page.
                int tamanoPagina = 34;

                // Ceiling division: 70 lines give 70 / 34 = 2 with remainder 2, so 3 pages.
                int paginas =  lineas.length / tamanoPagina + ((lineas.length % tamanoPagina == 0) ? 0 : 1);
                for (int i = 0; i < paginas ; i++) {

                    AbstractViewRenderer pages = new AbstractViewRenderer(context, R.layout.recibo_template) {

                        @Override
                        protected void initView(View view) {

                            String text1 = TextUtils.join("\n",(ArrayList) getData());

                            final TextView tvContent = view.findViewById(R.id.content);
                            tvContent.setText(text1);

                        }

                    };

                    List<String> linesaux = new ArrayList<>();

                    // The range covers 35 slots, so the last line of each page is also the first
                    // line of the next. Past the end of the array, copyOfRange pads with nulls:
                    // with 70 lines, page i = 2 copies indexes 68 to 103, and indexes 70 and up
                    // are null.
                    String [] divLineas = Arrays.copyOfRange(lineas,
                            tamanoPagina * i, tamanoPagina * (i + 1) +1);

                    for (String l : divLineas) {
                        // Drops the null padding so the last page holds only real lines.
                        if ( l!=null)
                           linesaux.add(l);

                    }

                    // Data must be set before addPage so that initView has it when the page
                    // renders.
                    pages.setData(linesaux);

                    builder.addPage(pages);

                }

                // So far we will start the creation of the PDF
                PdfDocument document = builder.create();
                // Starts the generation; the result reaches onComplete or onError.
                document.createPdf(context);
            } else
                App.showAlertDialog("Recibo vacío", context);

            }

    }

    private String build(Object... parameters) {
        // Groups thousands and rounds to a whole number, using the default locale's separator, so
        // 8400.0 prints as "8,400".
        DecimalFormat formateador = new DecimalFormat("#,###");
        PedidoFacturaSync pedido =  (PedidoFacturaSync) parameters[0];
        String pie1 = (String) parameters[1];
        String pie2 = (String) parameters[2];
        String cliente1 =(String) parameters[3];
        String cliente2 = (String) parameters[4];
        String cliente3 = (String) parameters[5];
        String tipo = (String) parameters[6];
        String numFac = (String) parameters[7];
        String observacionesPedido = (String) parameters[8];
        String idpedido1 =  (String) parameters[9];
        ArrayList<Descuento> descuentos = new ArrayList<>();
        // Order details are read later from element 0, so this list must not be empty.
        List<PreOrden> preOrden = PreOrdenDTO.selectpreOrdenOrden(idpedido1);

        // The employee's name and user name go into the mail body and the advisor line, so this
        // must return a record.
        Empleado empleado = mydb.recuperarInfoEmpleado();

        contentPedidosPendientes = "Datos de Envio:" + '\n' +
                "Nombre usuario:" + empleado.getNombre() + '\n' +
                "Usuario: " + empleado.getUsuario() +  '\n' +
                "Fecha:" +  DateTimeUtils.changeDateToFormatString(new Date(), DateTimeUtils.FORMAT_DATETIME_FULL) + '\n';

        // Client lines are word-wrapped and centered; none of them may be null.
        insertMultiline(cliente1, true);
        insertMultiline(cliente2, true);

        insertMultiline(cliente3, true);

        // tipo must not be null. For "pedido", the order notes and both footer lines go into the
        // header, and for other types they are left out.
        if (tipo.equals("pedido")) {
            insertMultiline(observacionesPedido, true);

            insertMultiline(pie1, true);
            insertMultiline(pie2, true);
        }
        bd.append("\r\n");


        StringBuilder newLine = newBlankLine(WIDTH);
        final String valueTotalRecibo;

        // The title names the order id for "pedido", and otherwise the invoice number joined to
        // the order's own id.
        if (tipo.equals("pedido")) {
            valueTotalRecibo = "Numero de Orden: " + idpedido1;

        } else {
            valueTotalRecibo = "Numero de Factura: " + numFac + "-" + pedido.getId();

        }

        // Centering example: the 17-character label gives 48 / 2 - 17 / 2 = 24 - 8 = 16, so it
        // fills columns 16 to 32.
        final int centerName = calcularCentro("Grupo por defecto");

        subjectPedidosPendientes= valueTotalRecibo;

        insertField(newLine, valueTotalRecibo, calcularCentro(valueTotalRecibo));
        bd.append(newLine);
        bd.append("\r\n");
        // A fresh blank row is needed because insertField edits the row in place, and the title
        // row has already been appended.
        newLine = newBlankLine(WIDTH);
        insertField(newLine,"Grupo por defecto" , centerName);

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, 0);

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String date = sdf.format(cal.getTime());

        Date hora = new Date();
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm");
        String dateString = hourFormat.format(hora);

        bd.append(newLine);
        bd.append("\r\n");

        bd.append("Fecha  : "+date+" "+ dateString +" \r\n");
        bd.append("Cliente: "+preOrden.get(0).getCliente() +"\r\n");
        bd.append("Telefono: "+preOrden.get(0).getTelefono() +"\r\n");
        bd.append("Correo: "+preOrden.get(0).getCorreo() +"\r\n");
        bd.append("Placa: "+preOrden.get(0).getPlaca() +"\r\n");
        bd.append("Entrega: "+"" +"\r\n");
        bd.append("------------------------------------------------\r\n");
        // Header text sits over the columns: "Cant" starts at column 30, where the quantity is
        // written, and "Valor" at column 39, before the right-aligned values.
        bd.append("Descripcion                   Cant     Valor    \r\n");
        bd.append("------------------------------------------------\r\n");


        DBHelper.getInstance();
        serviciosSeleccionados = ServiciosOrdenDTO.selecServiciosOrden(idpedido1);


        ArticuloFacturaSync val1 = new ArticuloFacturaSync();
        val1.setArt("el mejor");
        val1.setCantPedida(1.0);
        val1.setPrecio(1000.0);
        val1.setIVA("0");

        int cantidadTotal = 0;
        Double subtotal = 0.00;
        Double valorTotal = 0.00;
        Double valorVenta = 0.00;
        Double valorIva = 0.00;
        int icorrer = 0;
        // Resto de la descripcion pendiente de imprimir en la siguiente linea
        String archivoLeerDescripcion = null;
        StringBuilder newLine1;
        ServicioTaller servicio = new ServicioTaller() ;

        // Each service prints one row with its value, quantity and the first 29 characters of its
        // lowercased name. Any rest of the name prints on extra rows without values. A
        // 65-character name gives rows with characters 0-28, 29-57 and 58-64. On the extra rows
        // icorrer is decremented and then incremented again, so it moves only once per service.
        while(icorrer < serviciosSeleccionados.size() || archivoLeerDescripcion != null) {
            newLine1 = newBlankLine(WIDTH);

            // While a name remainder is pending, icorrer has already moved past its service, so
            // the service is read at icorrer - 1.
            servicio = serviciosSeleccionados.get(archivoLeerDescripcion != null ? icorrer - 1 : icorrer);

            // Esto es el valor total del servicio
            double valorSubtotal = Double.parseDouble(servicio.getValor());

            double precioSinImpuesto = 0.84;
            // The net amount is 84% of the stored value, and IVA is 19% of the net. For 10000 the
            // row shows 8,400, and 1596 is added to the IVA total. The discount is zero, so r
            // equals the net amount.
            double valorSubTotal = valorSubtotal * precioSinImpuesto;
            double porcetajeDescuento =  (0);
            double r=((float)(valorSubTotal-((float)(valorSubTotal*porcetajeDescuento))));

            double porcentajeIva =  Double.parseDouble(0.19+"");
            double valorIva1 = porcentajeIva * r;
            double sumaTotal = (float)(r * 1);

            String nombreServicio = servicio.getNombre().toLowerCase();

            if (archivoLeerDescripcion != null) {
                // Queda descripcion pendiente: se repite el mismo servicio sin valores
                --icorrer;
            } else {
                // Totals and the unit count change only on a service's first row, so continuation
                // rows never count twice.
                valorTotal += sumaTotal;
                valorIva = valorIva + (valorIva1 * 1) + 0;
                cantidadTotal += 1;
                String valorTotalNeto1 = formateador.format(sumaTotal);
                int largo_valortotal = valorTotalNeto1.length();
                // An over-long value keeps its first 8 characters plus "..", which is still
                // right-aligned to column 48.
                if (largo_valortotal > anchoCampoValor) {
                    largo_valortotal = anchoCampoValor - 2;
                    String valorTotalNeto2 = valorTotalNeto1.substring(0, largo_valortotal).concat("..");
                    insertField(newLine1, valorTotalNeto2, WIDTH - valorTotalNeto2.length());
                } else {
                    insertField(newLine1, valorTotalNeto1, WIDTH - valorTotalNeto1.length());
                }
                // Each service prints a quantity of 1.0 at column 30, which matches the one unit
                // added to cantidadTotal.
                insertField(newLine1, "1.0" , anchoCampoDescripcion + 1);

                archivoLeerDescripcion = nombreServicio;
            }

            // ahora see describe el articulo
            int largo_desc = archivoLeerDescripcion.length();
            if (largo_desc > anchoCampoDescripcion) {
                String descripcion1 = archivoLeerDescripcion.substring(0, anchoCampoDescripcion);
                insertField(newLine1, descripcion1, 0);

                archivoLeerDescripcion = archivoLeerDescripcion.substring(anchoCampoDescripcion);
                    } else {
                        insertField(newLine1, archivoLeerDescripcion, 0);
                archivoLeerDescripcion = null;
            }

                bd.append(newLine1);
                icorrer++;
            }
            bd.append("\r\n");
            bd.append("Objetos de Valor                                 \r\n");
            bd.append("\r\n");


        List<Observaciones> obsaResultados = new ArrayList<>();

        // Observations of type "A" for the pre-order's number go under this heading. Each one
        // prints as a single lowercased row holding at most its first 29 characters.
        obsaResultados =  ObservacionesDTO.selectObservacionesTipo(preOrden.get(0).getNumero(), "A");

        int ic1 = 0;
        String archivoLeerDescripcion1;
        while(ic1 < obsaResultados.size()) {
            StringBuilder newLine3 = newBlankLine(WIDTH);
            Observaciones val4 = new Observaciones();
            archivoLeerDescripcion1 =  obsaResultados.get(ic1).getDetalle().toLowerCase();
            int largo_desc1 = archivoLeerDescripcion1.length();
            if (largo_desc1 > anchoCampoDescripcion) {
                String descripcion1 = archivoLeerDescripcion1.substring(0, anchoCampoDescripcion);
                insertField(newLine3, descripcion1, 0);

                archivoLeerDescripcion1 = archivoLeerDescripcion1.substring(anchoCampoDescripcion);
            } else {
                insertField(newLine3, archivoLeerDescripcion1, 0);

            }
            bd.append(newLine3);
             ic1++;
        }

            bd.append("\r\n");
            bd.append("Observaciones                                   \r\n");
            bd.append("\r\n");

        // Observations of type "O" are listed in the same way under the "Observaciones" heading.
        obsaResultados =  ObservacionesDTO.selectObservacionesTipo(preOrden.get(0).getNumero(), "O");


        ic1 = 0;
        while(ic1 < obsaResultados.size()) {
            StringBuilder newLine3 = newBlankLine(WIDTH);
            Observaciones val4 = new Observaciones();
            archivoLeerDescripcion1 =  obsaResultados.get(ic1).getDetalle().toLowerCase();
            int largo_desc1 = archivoLeerDescripcion1.length();
            if (largo_desc1 > anchoCampoDescripcion) {
                String descripcion1 = archivoLeerDescripcion1.substring(0, anchoCampoDescripcion);
                insertField(newLine3, descripcion1, 0);

                archivoLeerDescripcion1 = archivoLeerDescripcion1.substring(anchoCampoDescripcion);
            } else {
                insertField(newLine3, archivoLeerDescripcion1, 0);

            }
            bd.append(newLine3);
            ic1++;
        }

        // Sale total is net plus IVA: for one 10000 service, 8400 + 1596 = 9996, shown as "9,996".
        valorVenta = valorTotal + valorIva;
        final String iva_total = formateador.format(valorIva);
        final String subtotal_total = formateador.format(valorTotal);
        final String cantidad_items = String.valueOf(cantidadTotal);


        bd.append("------------------------------------------------\r\n");
        newLine = newBlankLine(WIDTH);
        // Labels are 11 characters wide and start at column 30 - 11 = 19, so they end just before
        // the quantity column. The figures are right-aligned to column 48.
        insertField(newLine,"Unids Vend.",
                (anchoCampoDescripcion + 1) - 11);
        insertField(newLine,  cantidad_items, WIDTH - cantidad_items.length());

        bd.append(newLine);


        newLine = newBlankLine(WIDTH);
        insertField(newLine,"Subtotal   ",
                (anchoCampoDescripcion + 1) - 11);
        insertField(newLine,  subtotal_total, WIDTH - subtotal_total.length());

        bd.append(newLine);

        newLine = newBlankLine(WIDTH);
        insertField(newLine,"Iva        ", (anchoCampoDescripcion + 1) - 11);
        insertField(newLine,  iva_total, WIDTH - iva_total.length());

        bd.append(newLine);


        String valor_total = formateador.format(valorVenta);


        DBHelper.getInstance();
        descuentoOrdens.clear();
        subtotal = 0.00;
        valorTotal = 0.00;
        // Each discount's detail must parse as a number. Their sum is printed and taken off the
        // sale total.
        for (int i = 0; i < descuentoOrdens.size(); i++) {
            subtotal += Double.parseDouble(descuentoOrdens.get(i).getDetalle());
        }
        if (descuentoOrdens.size() > 0) {
            String valor4 = formateador.format(subtotal);
            newLine = newBlankLine(WIDTH);
            insertField(newLine,"Descuento  ",
                    (anchoCampoDescripcion + 1) - 11);
            insertField(newLine,  valor4, WIDTH - valor4.length());

            bd.append(newLine);
            valor_total     = formateador.format(valorVenta - subtotal);
        }
        newLine = newBlankLine(WIDTH);
        insertField(newLine,"Total      ",
                (anchoCampoDescripcion + 1) - 11);
        insertField(newLine,  valor_total, WIDTH - valor_total.length());

        bd.append(newLine);
        bd.append("\r\n");

        cliente1 = "Dando cumplimiento a lo dispuesto en la Ley estatutaria 1581 de 2012 y a su Decreto Reglamentario 1377 de 2013, se adopta la presente política para el tratamiento de datos personales, la cual será informada a todos los titulares de los datos recolectados o que en el futuro se obtengan en el ejercicio de las actividades operativas, culturales, comerciales o laborales, es necesario que nos otrogue autorizacion para seguir tratando sus datos personales.";
        // A fixed notice paragraph, wrapped and centered like the client lines.
        insertMultiline(cliente1 ,true);
        bd.append("\r\n");
        bd.append("    Asesor:   "+empleado.getNombre()+"          \r\n");
        bd.append("    Software: contactenos@proveedor.example   \r\n");

        return bd.toString();
    }

    /**
     * Returns WIDTH spaces followed by CRLF. Fields replace only the spaces, so the line ending
     * stays in place as long as index + length does not exceed WIDTH.
     */
    private StringBuilder newBlankLine(int width) {
        StringBuilder strLit = new StringBuilder(width);

        addNWhiteSpaces(width, strLit);
        strLit.append("\r\n");

        return strLit;
    }

    private void addNWhiteSpaces(int length, StringBuilder strLit1) {
        for (int i = 0; i < length; i++) {
            strLit1.append(" ");
        }
    }

    /**
     * The builder is created with capacity equal to the raw length, so trimming and then padding
     * to that capacity gives the field its original width. " 8,400 " becomes "8,400" plus two
     * trailing spaces. The field then overwrites the row starting at index. A field that passes
     * column 48 overwrites the CRLF, and a negative index throws.
     */
    private void insertField(StringBuilder strLit1, String str, int index) {
        StringBuilder strLit2 = new StringBuilder(str.length());
        // First append to buffer the desired text line
        // which can fill partially or in its totality the
        // whole string length.
        String trimStr = str.trim();
        strLit2.append(trimStr);
        // After appending the desired txt, we should calculate
        // the needed amount of spaces if such excedes
        // from the default width allowed.
        int len = strLit2.length();
        if (len < strLit2.capacity()) {
            int wsCapacity = strLit2.capacity() - len;
            addNWhiteSpaces(wsCapacity, strLit2);
        }
        // Finally we contatenate the field characters into
        // the main buffer (the complete line).
        strLit1.replace(index, index + strLit2.length(), strLit2.toString());
    }

    /**
     * Start column that centers text in WIDTH. "Numero de Orden: 123" (20 characters) gives 24 -
     * 10 = 14. Text longer than 49 characters gives a negative index, which insertMultiline avoids
     * by keeping rows at 48 characters or fewer.
     */
    private int calcularCentro(String fieldName) {
        return (WIDTH/2)-((fieldName.length()/2));
    }

    /**
     * Appends a row of 48 dashes followed by CRLF.
     */
    private void insertSeparator() {
        StringBuilder strLitSeparator = newBlankLine(WIDTH);
        StringBuilder strLit = new StringBuilder(WIDTH);

        for (int i = 0; i < WIDTH; i++)
            strLit.append('-');

        strLitSeparator.replace(0, strLit.length(), strLit.toString());

        bd.append(strLitSeparator);
    }

    /**
     * Greedy word wrap: words are taken while the line stays within WIDTH. A full line is flushed
     * without its trailing space. A word longer than WIDTH is cut into WIDTH-wide pieces.
     * paraphraph must not be null.
     */
    private void insertMultiline(String paraphraph, boolean center) {
        // A paragraph of 48 characters or fewer skips the wrapping and becomes a single row.
        if (paraphraph.length() > WIDTH) {
            List<String> crumbles = new LinkedList<>(Arrays.asList(paraphraph.split(" ")));
            String token, line="";
            while (crumbles.size() > 0) {
                // line already ends with a space, so token is the row as it would look with the
                // next word added.
                token = line.concat(crumbles.get(0));
                if (token.length() > WIDTH) {
                    if (line.isEmpty()) {
                        // The row is empty and the word alone is too wide: its first 48 characters
                        // are written and the rest stays at the head of the list to be tried
                        // again.
                        insertSingleline(crumbles.get(0).substring(0, WIDTH), center);
                        crumbles.set(0, crumbles.get(0).substring(WIDTH));
                        continue;
                    }
                    // The row is full; it is written without its trailing space, and the same word
                    // is tried again on an empty row.
                    insertSingleline(line.substring(0, line.length()-1), center);
                    line = "";
                } else {
                    line = line.concat(crumbles.get(0)) + " ";
                    crumbles.remove(0);
                }
            }

            // Writes the last partial row, if any, again without its trailing space.
            if (line.length() >0)
            insertSingleline(line.substring(0, line.length()-1), center);
        } else {
            insertSingleline(paraphraph, center);
        }
    }

    /**
     * Puts the text on one fresh row, centered or from column 0, and appends it to bd. The text
     * must fit in WIDTH, which insertMultiline ensures.
     */
    private void insertSingleline(String singleline, boolean center) {
        StringBuilder strLit = newBlankLine(WIDTH);
        int index = center ? calcularCentro(singleline) : 0;
        insertField(strLit, singleline, index);
        bd.append(strLit);
    }
}
