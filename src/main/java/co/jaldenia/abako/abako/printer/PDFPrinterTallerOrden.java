/*
 * Turns a workshop order read from the local database into a fixed-width receipt of 48-column text
 * lines. For the receipt layout, it renders that text as a multi-page A4 PDF and passes the file
 * to an email helper. send unpacks ten positional arguments and calls build. build queries the
 * pre-order, services, recommendations, quality checks, observations and discounts, and writes
 * them through the insert helpers into the shared buffer bd. build also fills the email subject
 * and body fields that the PDF completion callback reads later. The finished text is split into
 * lines and cut into pages of 34 lines, each drawn into the template's TextView.
 */
package co.jaldenia.abako.abako.printer;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.facturacion.PedidoFacturaSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.taller.Descuento;
import co.jaldenia.abako.abako.data.entities.taller.Item;
import co.jaldenia.abako.abako.data.entities.taller.Observaciones;
import co.jaldenia.abako.abako.data.entities.taller.ObservacionesTaller;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.DescuentosDTO;
import co.jaldenia.abako.abako.database.data.taller.ObservacionesDTO;
import co.jaldenia.abako.abako.database.data.taller.PreOrdenDTO;
import co.jaldenia.abako.abako.database.data.taller.RecomendacionesDTO;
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

public class PDFPrinterTallerOrden {
    private final Activity context;
    private final int layoutResource;
    List<ServicioTaller> serviciosSeleccionados = new ArrayList<>();
    private List<Item> itemscliente = new ArrayList<>();
    /**
     * Receipt buffer that build, insertSingleline and insertSeparator append to; build returns its
     * whole contents as the receipt text.
     */
    private StringBuilder bd = new StringBuilder();
    /**
     * Receipt width in characters: newBlankLine makes lines of this many spaces plus CRLF, and
     * calcularCentro and insertMultiline centre and wrap against it.
     */
    private int WIDTH = 48;
    /**
     * Item table columns: the description fills columns 0 to 28, quantity or type starts at column
     * 30 (anchoCampoDescripcion + 1), and the value is right-aligned to end at column 48 and cut
     * to at most anchoCampoValor characters.
     */
    private int anchoCampoDescripcion = 29;
    private int anchoCampoCantidad = 7;
    private int anchoCampoValor = 10;
    private final DBHelper mydb;
    private List<ServicioTaller> servicioTallers;
    private List<Descuento> descuentoOrdens = new ArrayList<>();
    /**
     * Email body and subject, set by build and read by the PDF completion callback once the file
     * exists.
     */
    private String contentPedidosPendientes;
    private String subjectPedidosPendientes;

    /**
     * layoutResource decides in send whether a PDF is produced at all; only
     * R.layout.recibo_template does.
     */
    public PDFPrinterTallerOrden(Activity context, int layoutResource) {
        this.context = context;
        this.layoutResource = layoutResource;
        mydb = DBHelper.getInstance();
    }

    /**
     * Expects this positional order: order header object, name, city, three header lines (imei,
     * updater, codigo), table kind, resolution, currency and document number; fewer than ten
     * elements or a wrong type throws at the casts.
     */
    public void send(Object... params) {

        PedidoFacturaSync pedidoTaller = (PedidoFacturaSync) params[0];
        String nombre = (String) params[1];
        String ciudad = (String) params[2];
        String imei = (String) params[3];
        String updater = (String) params[4];
        String codigo = (String) params[5];
        String tabla = (String) params[6];
        String resuelucion = (String) params[7];
        String moneda = (String) params[8];
        String documento = (String) params[9];


        String content = build(pedidoTaller, nombre, ciudad, imei, updater, codigo, tabla, resuelucion, moneda, documento);
        Log.d("Imprimir", "recibo:" + content);
        // Splits on CRLF, CR or LF, so each receipt line, which build ends with CRLF, becomes one
        // array entry.
        final String[] contents = content.split("\r\n|\r|\n");

        // Only the receipt template produces a PDF; with any other layout the text is built and
        // logged and nothing more happens.
        if (layoutResource == R.layout.recibo_template) {


            // The PDF goes to the app's external files directory and is named after tabla, for
            // example pedido.
            PdfDocument.Builder builder = new PdfDocument.Builder(context)
                    .orientation(PdfDocument.A4_MODE.PORTRAIT)
                    .progressMessage(R.string.pdf_progress_message)
                    .progressTitle(R.string.pdf_progress_title)
                    .saveDirectory(context.getExternalFilesDir(null))
                    .filename(tabla)
                    .listener(new PdfDocument.Callback() {
                        @Override
                        public void onComplete(File file) {
                            Log.i("PDF_MY_XML", "Complete");
                            // Attaches the finished PDF and passes a recipient array holding one
                            // empty string, plus the subject and body that build set.
                            File[] adjuntos = {file};
                            String[] COREOS = {""};
                            FileUtil.emailFile(context, adjuntos, COREOS, subjectPedidosPendientes, contentPedidosPendientes);

                        }

                        @Override
                        public void onError(Exception e) {
                            Log.i("PDF_MY_XML", "Error");
                        }
                    });
            if (contents.length > 0) {
                // Fixed page size of 34 text lines; each page gets its own renderer holding only
                // its slice of lines.
                int linesPerPage = 34;
                int pagecount = 0;
                // Ceiling division. For example, 70 lines give 70/34 = 2 full pages plus 1 for the
                // 2 leftover lines, so 3 pages.
                int totalPages = (contents.length / linesPerPage) + (contents.length % linesPerPage == 0 ? 0 : 1);
                while (pagecount < totalPages) {
                    AbstractViewRenderer page = new AbstractViewRenderer(context, R.layout.recibo_template) {
                        @Override
                        protected void initView(View view) {
                            // Reads the list handed to setData below and joins it with LF into the
                            // content TextView.
                            final ArrayList<String> _data = (ArrayList<String>) getData();
                            String linesToPrint = TextUtils.join("\n", _data);
                            TextView txtContent = (TextView) view.findViewById(R.id.content);
                            txtContent.setText(linesToPrint);
                        }
                    };
                    ArrayList<String> list = new ArrayList<String>();
                    int desde = pagecount * linesPerPage;
                    pagecount++;
                    // copyOfRange rellena con null más allá del final del arreglo
                    for (String s : Arrays.copyOfRange(contents, desde, pagecount * linesPerPage)) {
                        // With the null padding dropped, the last page can be short, for example 2
                        // lines when there are 70.
                        if (s != null) {
                            list.add(s);
                        }
                    }
                    page.setData(list);
                    builder.addPage(page);
                }
                // The document is created only after every page is added; its completion callback
                // then sends the email.
                builder.create().createPdf(context);
            } else {
                App.showAlertDialog("Recibo vacío", context);
            }
        }

    }


    /**
     * Produces the receipt in this order: centred header, title, date and customer data, service
     * table, recommendations, quality checks, valuables, observations, totals, discount, legal
     * notice and signature. Each order section uses preOrden.get(0), so the document number must
     * match at least one pre-order row, or List.get throws IndexOutOfBoundsException.
     */
    private String build(Object... params) {
        // Groups thousands and drops decimals, so 12600.4 prints as 12,600; the separator follows
        // the default locale.
        DecimalFormat formt = new DecimalFormat("#,###");
        final PedidoFacturaSync datoEmpresa = (PedidoFacturaSync) params[0];
        String nombre = (String) params[1];
        String ciudad = (String) params[2];
        String imei = (String) params[3];
        String updater = (String) params[4];
        String codigo = (String) params[5];
        String tabla = (String) params[6];
        String resuelucion = (String) params[7];
        String moneda = (String) params[8];
        String documento = (String) params[9];
        List<PreOrden> preOrden = new ArrayList<>();
        preOrden = PreOrdenDTO.selectpreOrdenOrden(documento);
        Empleado empleado = mydb.recuperarInfoEmpleado();
        String nombreempleado = empleado.getNombre();
        String usuarioEmpleado = empleado.getUsuario();
        String evento = "Nombre usuario:" + nombreempleado + "\n" + "Usuario: " + usuarioEmpleado + "\n" + "Fecha:" + DateTimeUtils.changeDateToFormatString(new Date(), DateTimeUtils.FORMAT_DATETIME_FULL) + "\n";
        // Becomes the email body that the PDF callback reads.
        contentPedidosPendientes = "Datos de Envio:" + "\n" + evento;

        insertMultiline(imei, true);
        insertMultiline(updater, true);
        insertMultiline(codigo, true);
        // Currency, name and city lines are printed only for pedido and orden receipts.
        if (tabla.equals("pedido") || tabla.equals("orden")) {
            insertMultiline(moneda, true);
            insertMultiline(nombre, true);
            insertMultiline(ciudad, true);
        }

        bd.append("\r\n");
        StringBuilder newLine = newBlankLine(WIDTH);
        String titulo;
        if (tabla.equals("pedido")) {
            titulo = "Documento: " + documento;
        } else if (tabla.equals("orden")) {
            // An idOrden of 0 or less leaves the title as just "Orden: ".
            titulo = "Orden: " + ((preOrden.get(0).idOrden > 0) ? String.valueOf(preOrden.get(0).idOrden) : "");
        } else {
            // Any other tabla value joins the resolution and the header object's id, so resolution
            // FE and id 57 give Documento: FE-57.
            titulo = "Documento: " + resuelucion + "-" + datoEmpresa.getId();
        }
        subjectPedidosPendientes = titulo;
        insertField(newLine, titulo, calcularCentro(titulo));
        Calendar c = Calendar.getInstance();
        // Adding zero days leaves today's date, so the date and time shown are both the current
        // moment.
        c.add(Calendar.DAY_OF_MONTH, 0);
        CharSequence datefecha = "dd/MM/yyyy";
        SimpleDateFormat dateDF = new SimpleDateFormat(datefecha.toString());
        String date = dateDF.format(c.getTime());
        Date ahora = new Date();
        CharSequence time = "HH:mm";
        SimpleDateFormat timeDF = new SimpleDateFormat(time.toString());
        String timehora = timeDF.format(ahora);
        bd.append(newLine);
        bd.append("\r\n");
        bd.append("Fecha  : " + date + ' ' + timehora + " " + "\r\n");
        bd.append("Cliente: " + preOrden.get(0).getCliente() + "\r\n");
        bd.append("Telefono: " + preOrden.get(0).getTelefono() + "\r\n");
        bd.append("Correo: " + preOrden.get(0).getCorreo() + "\r\n");
        bd.append("Placa: " + preOrden.get(0).getPlaca() + "\r\n");
        List<Observaciones> ArrayobservacionCajaPost = new ArrayList<>();
        // Only the first observation of type H is printed, as the Entrega line.
        ArrayobservacionCajaPost = ObservacionesDTO.selectObservaciones(preOrden.get(0).id, "H");
        if (ArrayobservacionCajaPost.size() > 0) {
            bd.append("Entrega: " + ArrayobservacionCajaPost.get(0).getDetalle());
            bd.append("\r\n");
        }


        bd.append("------------------------------------------------\r\n");
        bd.append("Descripcion                   Cant     Valor    \r\n");
        bd.append("------------------------------------------------\r\n");

        double iva = 0.0;
        double total = 0.0;
        int itemsvendidos = 0;
        DBHelper mydb = DBHelper.getInstance();
        // aqui entran los datos de la base de datos
        String detalleseleccionado = null;

        List<ServicioTaller> serviciosTaller = new ArrayList<>();
        serviciosTaller = ServiciosOrdenDTO.selecServiciosOrden(documento);
        serviciosSeleccionados = serviciosTaller;
        // Each pass writes one table line. A service's first line carries its value, its quantity
        // and the first 29 description characters. While detalleseleccionado still holds leftover
        // text, the loop keeps running, even past the last index. For a 40-character name, i
        // becomes 1 after the first line; index i - 1 = 0 with i-- keeps the same service for the
        // 11-character rest.
        for (int i = 0; i < serviciosSeleccionados.size() || detalleseleccionado != null; i++) {
            newLine = newBlankLine(WIDTH);
            ServicioTaller serviciotaller = new ServicioTaller();
            serviciotaller = serviciosSeleccionados.get(detalleseleccionado == null ? i : i - 1);
            double cantidad = 1;
            // The line amount is valor times 0.84, narrowed to float precision, and the tax is
            // 0.19 of that amount. For valor 10000, 8400 goes into the table and the total, and
            // 1596 goes into iva. The quantity is always 1.
            double descomp = Double.parseDouble(serviciotaller.getValor()) * 0.84;
            descomp = (float) (descomp - (float) (descomp * 0));
            double impuestoitem = Double.parseDouble("0.19") * descomp;
            double totalitem = (cantidad) * descomp;
            String descripcion = serviciotaller.getNombre();
            // una descripcion larga sigue en la linea siguiente sin repetir valores
            if (detalleseleccionado == null) {
                total += totalitem;
                iva += cantidad * impuestoitem + 0;
                itemsvendidos += cantidad;
                String fid = formt.format(totalitem);
                // Values longer than 10 characters are cut to 8 plus "..", so 12,345,678,901
                // becomes 12,345,6..
                if (fid.length() > anchoCampoValor) {
                    int desde = anchoCampoValor - 2;
                    fid = fid.substring(0, desde).concat("..");
                }
                // Right-aligned so the value ends at column 48, just before the CRLF.
                insertField(newLine, fid, WIDTH - fid.length());
                insertField(newLine, "1.0", anchoCampoDescripcion + 1);
                detalleseleccionado = descripcion;
            } else {
                // Cancels the loop's i++ so that, after the continuation lines, i points to the
                // next unprinted service.
                i--;
            }
            if (detalleseleccionado.length() > anchoCampoDescripcion) {
                insertField(newLine, detalleseleccionado.substring(0, anchoCampoDescripcion), 0);
                detalleseleccionado = detalleseleccionado.substring(anchoCampoDescripcion);
            } else {
                insertField(newLine, detalleseleccionado, 0);
                detalleseleccionado = null;
            }
            bd.append(newLine);
        }
        //impresion de LA LISTA DE RECOMENDACIONES
        List<ServicioTaller> recomendacioness = new ArrayList<>();
        // Recommendations, quality checks, valuables, observations and discounts are looked up by
        // the pre-order id, while the services were looked up by the document number.
        recomendacioness = RecomendacionesDTO.selecRecomendacionesOrden(String.valueOf(preOrden.get(0).id));
        if (recomendacioness.size() > 0) {
            bd.append("------------------------------------------------\r\n");
            bd.append("Recomendaciones                                 \r\n");
            bd.append("------------------------------------------------\r\n");
            for (int i = 0; i < recomendacioness.size(); i++) {
                newLine = newBlankLine(WIDTH);
                ServicioTaller serviciotaller = new ServicioTaller();
                String descripcion = recomendacioness.get(i).getNombre();
                // Each recommendation wraps into 29-character lines with no value columns.
                while (descripcion.length() > anchoCampoDescripcion) {
                    insertField(newLine, descripcion.substring(0, anchoCampoDescripcion), 0);
                    bd.append(newLine);
                    newLine = newBlankLine(WIDTH);
                    descripcion = descripcion.substring(anchoCampoDescripcion);
                }
                insertField(newLine, descripcion, 0);
                detalleseleccionado = null;
                bd.append(newLine);
            }
        }
        //IMPRIMIR LISTA DE CALIDAD
        List<ObservacionesTaller> calidadtallers = new ArrayList<>();
        calidadtallers = mydb.selecCalidadTallerOrden(String.valueOf(preOrden.get(0).id));
        if (calidadtallers.size() > 0) {
            bd.append("------------------------------------------------\r\n");
            bd.append("Calidad                       Tipo        Estado\r\n");
            bd.append("------------------------------------------------\r\n");
            for (int i = 0; i < calidadtallers.size(); i++) {
                newLine = newBlankLine(WIDTH);
                ObservacionesTaller calidad = new ObservacionesTaller();
                calidad = calidadtallers.get(i);
                String descripcion = calidad.getObser();
                // detalleseleccionado is null once the service loop has ended, so each quality row
                // puts its group (right-aligned and cut like values) and its type (at column 30)
                // on its first line.
                if (detalleseleccionado == null) {
                    String gru = calidad.getGrupo();
                    String tipocalidad = calidad.getTipo();

                    if (gru.length() > anchoCampoValor) {
                        int desde = anchoCampoValor - 2;
                        gru = gru.substring(0, desde).concat("..");
                    }
                    insertField(newLine, gru, WIDTH - gru.length());
                    insertField(newLine, "" + tipocalidad, anchoCampoDescripcion + 1);
                }
                // The observation wraps over 29-character lines; only the first of them carries
                // group and type.
                while (descripcion.length() > anchoCampoDescripcion) {
                    insertField(newLine, descripcion.substring(0, anchoCampoDescripcion), 0);
                    bd.append(newLine);
                    newLine = newBlankLine(WIDTH);
                    descripcion = descripcion.substring(anchoCampoDescripcion);
                }
                insertField(newLine, descripcion, 0);
                detalleseleccionado = null;
                bd.append(newLine);
            }
        }


        //IMPRIMIR LISTA DE observaciones de VALOR
        List<Observaciones> observaciones = new ArrayList<>();

        observaciones = ObservacionesDTO.selectObservaciones(preOrden.get(0).id, "A");
        if (observaciones.size() > 0) {
            newLine = newBlankLine(WIDTH);
            bd.append(newLine);
            bd.append("------------------------------------------------\r\n");
            bd.append("Objectos de valor                               \r\n");
            bd.append("------------------------------------------------\r\n");
            for (int i = 0; i < observaciones.size(); i++) {
                newLine = newBlankLine(WIDTH);
                String detalleobservaVALOR = observaciones.get(i).getDetalle();
                // Each valuables detail is written from column 0 as a single line without
                // wrapping.
                insertField(newLine, detalleobservaVALOR, 0);
                bd.append(newLine);
            }
        }


        // lista de observaciones
        List<Observaciones> observacion = new ArrayList<>();


        observacion = ObservacionesDTO.selectObservaciones(preOrden.get(0).id, "O");
        if (observacion.size() > 0) {
            newLine = newBlankLine(WIDTH);
            bd.append(newLine);
            bd.append("------------------------------------------------\r\n");
            bd.append("Observaciones                                   \r\n");
            bd.append("------------------------------------------------\r\n");
            for (int i = 0; i < observacion.size(); i++) {
                newLine = newBlankLine(WIDTH);
                Observaciones observaciones1 = observacion.get(i);
                // Observations longer than 48 characters are cut to the receipt width instead of
                // wrapped.
                if (observaciones1.getDetalle().length() > 48) {
                    insertField(newLine, observaciones1.getDetalle().substring(0, 48), 0);
                } else {
                    insertField(newLine, observaciones1.getDetalle(), 0);
                }
                bd.append(newLine);
            }

        }

        // Subtotal and tax are formatted before the tax is added to total. With services of 10000
        // and 5000 this gives subtotal 12,600, Iva 2,394 and total 14,994.
        String strsubtotal = formt.format(total);
        String strimpuesto = formt.format(iva);
        total += iva;
        String strtotal = formt.format(total);
        newLine = newBlankLine(WIDTH);
        bd.append(newLine);
        bd.append("------------------------------------------------\r\n");
        newLine = newBlankLine(WIDTH);
        // Labels are 11 characters starting at column 19, so they end at column 29; their numbers
        // are right-aligned to column 48.
        insertField(newLine, "Unids Vend.", anchoCampoDescripcion + 1 - 11);
        insertField(newLine, "" + itemsvendidos, WIDTH - String.valueOf(itemsvendidos).length());
        bd.append(newLine);
        newLine = newBlankLine(WIDTH);
        insertField(newLine, "Subtotal   ", anchoCampoDescripcion + 1 - 11);
        insertField(newLine, strsubtotal, WIDTH - strsubtotal.length());
        bd.append(newLine);
        newLine = newBlankLine(WIDTH);
        insertField(newLine, "Iva        ", anchoCampoDescripcion + 1 - 11);
        insertField(newLine, strimpuesto, WIDTH - strimpuesto.length());
        bd.append(newLine);


        DBHelper.getInstance();

        // IMPRESION DE DESCUENTOS
        descuentoOrdens.clear();


        descuentoOrdens = DescuentosDTO.selectDescuentos(String.valueOf(preOrden.get(0).id));
        Double descuentoTotal = 0.0;
        for (int i = 0; i < descuentoOrdens.size(); i++) {


            // Each discount detail has to parse as a number. The sum is taken off the total that
            // already includes tax, so 14,994 minus 1000 prints 13,994.
            descuentoTotal = descuentoTotal + Double.parseDouble(descuentoOrdens.get(i).getDetalle());


        }
        // The Descuento line and the reduced total appear only when at least one discount exists;
        // otherwise Total keeps the earlier value.
        if (descuentoOrdens.size() > 0) {
            strimpuesto = formt.format(descuentoTotal);
            newLine = newBlankLine(WIDTH);
            insertField(newLine, "Descuento  ", anchoCampoDescripcion + 1 - 11);
            insertField(newLine, strimpuesto, WIDTH - strimpuesto.length());
            bd.append(newLine);

            strtotal = formt.format(total - descuentoTotal.doubleValue());
        }


        newLine = newBlankLine(WIDTH);
        insertField(newLine, "Total      ", anchoCampoDescripcion + 1 - 11);
        insertField(newLine, strtotal, WIDTH - strtotal.length());

        bd.append(newLine);

        bd.append("\r\n");
        // The legal notice is wrapped at word boundaries and each line is centred.
        insertMultiline("Dando cumplimiento a lo dispuesto en la Ley estatutaria 1581 de 2012 y a su Decreto Reglamentario 1377 de 2013, se adopta la presente política para el tratamiento de datos personales, la cual será informada a todos los titulares de los datos recolectados o que en el futuro se obtengan en el ejercicio de las actividades operativas, culturales, comerciales o laborales, es necesario que nos otrogue autorizacion para seguir tratando sus datos personales.", true);
        bd.append("\r\n");

        bd.append("    Asesor:   " + nombreempleado + "          \r\n");
        bd.append("    Software: soporte@proveedor.example   \r\n");


        return bd.toString();
    }

    /**
     * A fresh line is 48 spaces plus CRLF, 50 characters in all, so fields can be overwritten at
     * fixed columns without moving the line end.
     */
    private StringBuilder newBlankLine(int size) {
        StringBuilder sb = new StringBuilder(size);
        addNWhiteSpaces(size, sb);
        return sb.append("\r\n");
    }

    private void addNWhiteSpaces(int n, StringBuilder sb) {
        for (int i = 0; i < n; i++) sb.append(" ");
    }

    /**
     * Overwrites the line from column left with the trimmed value, padded with spaces back to the
     * untrimmed length, so the rest of the line keeps its columns. For example, " 1.0" at column
     * 30 writes "1.0 " into columns 30 to 33.
     */
    private void insertField(StringBuilder line, String textFieldValue, int left) {
        StringBuilder fieldSB = new StringBuilder(textFieldValue.length());
        fieldSB.append(textFieldValue.trim());
        int fieldSize = fieldSB.length();
        // capacity() still equals the untrimmed length, because appending a shorter string does
        // not grow it, so it serves as the target width.
        if (fieldSize < fieldSB.capacity()) {
            addNWhiteSpaces(fieldSB.capacity() - fieldSize, fieldSB);
        }
        line.replace(left, left + fieldSB.length(), fieldSB.toString());
    }

    /**
     * Uses integer halves: a 7-character text starts at 24 - 3 = 21 and ends at column 28.
     */
    private int calcularCentro(String campo) {
        return WIDTH / 2 - campo.length() / 2;
    }

    /**
     * Wraps at word boundaries into lines of at most 48 characters, each centred when center is
     * true. A word longer than WIDTH is cut into WIDTH-wide pieces. Splitting on single spaces
     * keeps empty words for double spaces.
     */
    private void insertMultiline(String text, boolean center) {
        if (text.length() > WIDTH) {
            String[] words = text.split(" ");
            @SuppressWarnings("unchecked") LinkedList<String> l = new LinkedList(Arrays.asList(words));
            String concat = "";
            while (l.size() > 0) {
                // The test leaves out the trailing space after concat's last word; that space is
                // removed before printing, so every printed line is at most 48 characters.
                if (concat.concat(l.peek()).length() > WIDTH) {
                    if (concat.isEmpty()) {
                        // A word wider than 48 is cut: its first 48 characters fill a line, and
                        // the rest replaces it at the list head for the next pass. A 60-character
                        // word therefore yields lines of 48 and 12.
                        insertSingleline(l.peek().substring(0, WIDTH), center);
                        l.set(0, l.peek().substring(WIDTH));
                        continue;
                    }
                    concat = concat.substring(0, concat.length() - 1);
                    insertSingleline(concat, center);
                    concat = "";
                } else {
                    concat = concat.concat(l.peek()) + " ";
                    l.pop();
                }
            }

            // Prints the last partial line once the word list is empty.
            if (concat.length() > 0) {
                concat = concat.substring(0, concat.length() - 1);
                insertSingleline(concat, center);
            }
        } else {
            insertSingleline(text, center);
        }
    }

    /**
     * Appends a full-width line of 48 dashes to the buffer.
     */
    private void insertSeparator() {
        StringBuilder line1 = newBlankLine(WIDTH);
        StringBuilder sbSeparator = new StringBuilder(WIDTH);
        for (int i = 0; i < WIDTH; i++) {
            sbSeparator.append('-');
        }
        line1.replace(0, sbSeparator.length(), sbSeparator.toString());
        bd.append(line1);
    }

    /**
     * Builds one 48-column line with the text at column 0 or centred, and appends it to the
     * buffer.
     */
    private void insertSingleline(String line, boolean center) {
        StringBuilder line1 = newBlankLine(WIDTH);
        insertField(line1, line, (center) ? calcularCentro(line) : 0);
        bd.append(line1);
    }
}
