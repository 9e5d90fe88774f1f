/*
 * Turns a stored workshop work order into a fixed-width text receipt. When the printer was created
 * with the receipt template layout, it also renders that text as a portrait A4 PDF and hands the
 * file to FileUtil.emailFile. send calls build first. build reads the order header, its services
 * and its two kinds of observations from the DTO queries, and writes every line into the shared bd
 * buffer through insertMultiline, insertSingleline and insertField. build also sets the email
 * subject and body fields that the PDF callback reads later. Each text line is padded to WIDTH
 * columns and ends in CRLF, which send splits back into lines for pagination.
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
import java.util.concurrent.TimeUnit;

public class PDFPrinterTallerOrdenTrabajo {
    private final Activity context;
    /**
     * Layout id that selects the output path; send only produces a PDF when it equals
     * R.layout.recibo_template, otherwise it builds and logs the text and stops.
     */
    private final int layoutResource;
    private final DBHelper mydb;
    /**
     * Set by build and read by the PDF callback as the email subject and body, so they only hold
     * values after build has run, which send ensures by calling it before the document is created.
     */
    private String subjectPedidosPendientes;
    private String contentPedidosPendientes;
    List<ServicioTaller> serviciosSeleccionados = new ArrayList<>();
    private List<ServicioTaller> servicioTallers;
    private List<Item> itemscliente = new ArrayList<>();
    /**
     * Receives every line written by build and the insert helpers; build returns its whole content
     * as the receipt text.
     */
    private StringBuilder bd = new StringBuilder();

    /**
     * Line width in characters; newBlankLine, calcularCentro and insertMultiline all measure
     * against it.
     */
    private int WIDTH = 48;
    /**
     * Columns reserved for a description; longer text is cut at this width and continued on the
     * next line.
     */
    private int anchoCampoDescripcion = 29;
    private int anchoCampoCantidad = 7;
    private int anchoCampoValor = 10;

    private List<Descuento> descuentoOrdens = new ArrayList<>();

    public PDFPrinterTallerOrdenTrabajo(Activity context, int layoutResource) {
        this.context = context;
        this.layoutResource = layoutResource;
        this.mydb = DBHelper.getInstance();
    }

    /**
     * Expects the ten arguments build reads, in its order: a PedidoFacturaSync then nine strings;
     * a shorter array throws ArrayIndexOutOfBoundsException and a wrong type throws
     * ClassCastException.
     */
    public void send(Object... args) {
        String message = build(
                (PedidoFacturaSync) args[0],
                (String) args[1],
                (String) args[2],
                (String) args[3],
                (String) args[4],
                (String) args[5],
                (String) args[6],
                (String) args[7],
                (String) args[8],
                (String) args[9]

        );
        Log.d("Imprimir", "recibo:" + message);
        // The pattern accepts CRLF, a lone CR or a lone LF, so the CRLF endings written by build
        // give one entry per line with no stray CR characters.
        final String[] lines = message.split("\r\n|\r|\n");
        if (layoutResource == R.layout.recibo_template) {
            PdfDocument.Builder builder = new PdfDocument.Builder(context).
                            orientation(PdfDocument.A4_MODE.PORTRAIT).
                            progressMessage(R.string.pdf_progress_message).
                            progressTitle(R.string.pdf_progress_title).
                            saveDirectory(context.getExternalFilesDir(null)).
                            filename("test").listener(new PdfDocument.Callback() {
                @Override
                public void onComplete(File file) {
                    Log.i("PDF_MY_XML", "Complete");
                    //create arrays with the file to attach and its message
                    File[] filesPaths = {file};

                    String[] messages = {""};

                    // Subject and body come from the fields build filled in before the document
                    // was created.
                    FileUtil.emailFile(context, filesPaths, messages, subjectPedidosPendientes, contentPedidosPendientes);
                }

                @Override
                public void onError(Exception e) {
                    Log.i("PDF_MY_XML", "Error");
                }
            });

            if (lines.length > 0) {
                int linesPerPage = 34;
                // Ceiling division: 70 lines give 70 / 34 = 2 full pages plus 1 for the 2 leftover
                // lines, so 3 pages.
                int pages = (lines.length / linesPerPage) + (lines.length % linesPerPage == 0 ? 0 : 1);
                for (int i = 0; i < pages; i++) {
                    AbstractViewRenderer page = new AbstractViewRenderer(context, R.layout.recibo_template) {
                        @Override
                        protected void initView(View view) {

                            // getData returns the list handed to setData below for this page; the
                            // lines are rejoined with plain newlines for the TextView.
                            String pageStr = TextUtils.join("\n", (ArrayList<String>) getData());

                            TextView tvContent = (TextView) view.findViewById(R.id.content);
                            tvContent.setText(pageStr);

                        }

                    };
                    ArrayList<String> pages1 = new ArrayList<String>();
                    // Page i covers lines i * 34 up to, but not including, (i + 1) * 34; on the
                    // last page that end can lie past the array.
                    int start = i * linesPerPage;
                    // copyOfRange pads with null past the end of the array
                    for (String item : Arrays.copyOfRange(lines, start, (i + 1) * linesPerPage)) {
                        // Skipping the padding nulls leaves the last page with only real lines.
                        if (item != null) {
                            pages1.add(item);
                        }
                    }
                    page.setData(pages1);
                    builder.addPage(page);
                }

                PdfDocument my_document = builder.create();
                // Results come back through the callback set on the builder: onComplete emails the
                // file, onError only logs.
                my_document.createPdf(context);

            } else {
                App.showAlertDialog("Recibo vacío", context);
            }
        }
    }

    /**
     * Writes, in order: the centered shipping texts (plus notaPedido and notaReferencia for a
     * "pedido"), a blank line, the centered title, the date and customer block, the services table
     * with per-service times, the valuables and observations lists, the total time line and the
     * footer.
     */
    private String build(Object... args) {
        DecimalFormat formatter = new DecimalFormat("#,###");

        final PedidoFacturaSync pedido = (PedidoFacturaSync) args[0];
        final String notaReferencia = (String) args[1];
        final String referencia = (String) args[2];
        final String textoDetalleEnvio = (String) args[3];
        final String textoDetalleEnvio2 = (String) args[4];
        final String textoDetalleEnvio3 = (String) args[5];
        final String tipoDocumento = (String) args[6];
        final String prefijo = (String) args[7];
        final String notaPedido = (String) args[8];
        final String numeroPreOrden = (String) args[9];


        List<PreOrden> preordens = new ArrayList<>();

        // Every later use reads get(0), so an order number with no match makes build throw
        // IndexOutOfBoundsException.
        preordens = PreOrdenDTO.selectpreOrdenOrden(numeroPreOrden);


        // Employee data feeds both the email body and the Asesor footer line.
        Empleado empleadoSub = mydb.recuperarInfoEmpleado();
        contentPedidosPendientes = "Datos de Envio:" +
                "\nNombre usuario:" + empleadoSub.getNombre() +
                "\nUsuario: " + empleadoSub.getUsuario() +
                "\nFecha:" + DateTimeUtils
                .changeDateToFormatString(new Date(), DateTimeUtils.FORMAT_DATETIME_FULL) +
                "\n";

        // Each detail text must be non-null because insertMultiline calls length() on it; texts
        // wider than 48 columns are wrapped on word boundaries and every resulting line is
        // centered.
        insertMultiline(textoDetalleEnvio, true);
        insertMultiline(textoDetalleEnvio2, true);
        insertMultiline(textoDetalleEnvio3, true);

        // tipoDocumento must be non-null; only the exact value "pedido" prints the two notes and
        // selects the work order title below.
        if (tipoDocumento.equals("pedido")) {
            insertMultiline(notaPedido, true);
            insertMultiline(notaReferencia, true);
        }
        bd.append("\r\n");

        StringBuilder nuHe = newBlankLine(WIDTH);
        if (tipoDocumento.equals("pedido")) {
            subjectPedidosPendientes = "Oden de Trabajo: " + numeroPreOrden;
            // calcularCentro starts the text at 24 minus half its length, so "Oden de Trabajo:
            // 125" (20 characters) starts at column 14.
            insertField(nuHe, "Oden de Trabajo: " + numeroPreOrden, calcularCentro("Oden de Trabajo: " + numeroPreOrden));
        } else {
            // The pedido argument is dereferenced only in this branch, for the invoice id.
            subjectPedidosPendientes = "Numero de Factura: " + prefijo + "-" + pedido.getId();
            insertField(nuHe, "Numero de Factura: " + prefijo + "-" + pedido.getId(), calcularCentro("Numero de Factura: " + prefijo + "-" + pedido.getId()));
        }

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 0);
        Date newDate = calendar.getTime();
        // Date and time both come from the current clock, formatted as dd/MM/yyyy and HH:mm.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String dateString = dateFormat.format(newDate);
        Date resultdate = new Date();
        SimpleDateFormat dateFormat3 = new SimpleDateFormat("HH:mm");
        String hora = dateFormat3.format(resultdate);

        bd.append(nuHe);
        bd.append("\r\n");


        bd.append("Fecha  : " + dateString + " " + hora + " \r\n");
        bd.append("Cliente: " + preordens.get(0).getCliente() + "\r\n");
        bd.append("Telefono: " + preordens.get(0).getTelefono() + "\r\n");
        bd.append("Correo: " + preordens.get(0).getCorreo() + "\r\n");
        bd.append("Placa: " + preordens.get(0).getPlaca() + "\r\n");
        bd.append("Entrega: \r\n");
        bd.append("Grupo: \r\n");
        bd.append("Turno: \r\n");

        bd.append("------------------------------------------------\r\n");
        bd.append("Descripcion                   Tiempo            \r\n");
        bd.append("------------------------------------------------\r\n");

        DBHelper mydb = DBHelper.getInstance();

        // Replaces the field with this order's services; the loop below prints them in list order.
        serviciosSeleccionados = ServiciosOrdenDTO.selecServiciosOrden(numeroPreOrden);


        ArticuloFacturaSync articuloFacturaSync = new ArticuloFacturaSync();


        articuloFacturaSync.setArt("el mejor");
        articuloFacturaSync.setCantPedida(1.0);
        articuloFacturaSync.setPrecio(1000.0);
        articuloFacturaSync.setIVA("0");


        // text left over from a line that did not fit; printed on the next line
        String noLimpio = null;
        String descuentoStr = "0";

        int tiempo = 0;


        // The loop also runs while noLimpio holds leftover description text, so a wrapped last
        // service still gets its continuation lines after i has passed the end of the list.
        for (int i = 0; i < serviciosSeleccionados.size() || noLimpio != null; i++) {
            StringBuilder line = newBlankLine(WIDTH);
            ServicioTaller servicioTaller = new ServicioTaller();
            // On a continuation pass, i has already been incremented past the wrapped service, so
            // i - 1 fetches it again; value and time are parsed on every pass, so getValor and
            // getTiempo must hold numbers or parsing throws NumberFormatException.
            servicioTaller = serviciosSeleccionados.get(noLimpio != null ? i - 1 : i);

            double vlrProductoSin = Double.parseDouble(servicioTaller.getValor()) * (0.84);

            double descuentop = Double.parseDouble(descuentoStr);

            double vlrdesct = descuentop * vlrProductoSin;


            double vlrProductoSinpdesc = (float) (vlrProductoSin - (float) vlrdesct) * 1.0;



            String descripcion =  servicioTaller.getNombre();
            String  tiempoServicio =  formatearMinutosAHoraMinuto(Integer.parseInt(servicioTaller.getTiempo()));


            String valueHora = "HH:MM";


             // Continuation line: only the leftover text is written, with no time columns, and i
             // is stepped back so the loop's increment lands on the next unprinted service instead
             // of skipping it.
             if(noLimpio != null){
                 i--;
                 descripcion = noLimpio;
             }else{

            // Minutes are summed only on a service's first line, so a wrapped description does not
            // count its time twice.
            tiempo = tiempo + Integer.parseInt(servicioTaller.getTiempo());

            String impuesto =formatter.format(vlrProductoSinpdesc);

            if(impuesto.length() > anchoCampoValor){
                impuesto = impuesto.substring(0, anchoCampoValor - 2);
                impuesto = impuesto.concat("..");
            }

            // Service line layout: description in columns 0-28, the service time from column 30,
            // and the literal "HH:MM" in columns 43-47; for example, getTiempo "90" prints
            // "01:30".
            insertField(line, valueHora, (this.WIDTH ) - 5);

            insertField(line, tiempoServicio, (this.anchoCampoDescripcion) + 1);

            noLimpio = descripcion;
                }

                // Text over 29 characters prints its first 29 and keeps the rest in noLimpio; for
                // example, a 40-character name prints 29 characters now and 11 on the next line.
                if(descripcion.length() > anchoCampoDescripcion){
                    insertField(line, descripcion.substring(0, anchoCampoDescripcion), 0);
                    noLimpio = descripcion.substring(anchoCampoDescripcion);
                }else{
                    insertField(line, descripcion, 0);
                    noLimpio = null;
                }



            bd.append(line);


        }
        bd.append("------------------------------------------------\r\n");
        bd.append("Objetos de Valor                                 \r\n");
        bd.append("------------------------------------------------\r\n");

        List<Observaciones> observaciones = new ArrayList<>();
        // Observations of type "A" fill the valuables section and type "O" the observations
        // section, both keyed by the order's number.
        observaciones = ObservacionesDTO.selectObservacionesTipo(preordens.get(0).getNumero(), "A");


        for (int i = 0; i < observaciones.size(); i++) {
            StringBuilder line = newBlankLine(WIDTH);
            Observaciones observaciones1 = new Observaciones();



            observaciones1 = observaciones.get(i);
            String descripcion =observaciones1.getDetalle();


            // Same continuation scheme as the services loop: the leftover text replaces the entry
            // just fetched, and i is stepped back so that entry is fetched again and printed on
            // the next pass.
            if(noLimpio != null){
                i--;
                descripcion = noLimpio;
            }


            if(descripcion.length() > anchoCampoDescripcion){
                insertField(line, descripcion.substring(0, anchoCampoDescripcion), 0);
                noLimpio = descripcion.substring(anchoCampoDescripcion);
            }else{
                insertField(line, descripcion, 0);
                noLimpio = null;
            }

            bd.append(line);


        }

        bd.append("------------------------------------------------\r\n");
        bd.append("Observaciones                                   \r\n");
        bd.append("------------------------------------------------\r\n");

        List<Observaciones> observaciones2 = new ArrayList<>();
        observaciones2 = ObservacionesDTO.selectObservacionesTipo(preordens.get(0).getNumero(), "O");

        for (int i = 0; i < observaciones2.size(); i++) {
            StringBuilder line = newBlankLine(WIDTH);
            Observaciones observaciones3 = new Observaciones();



            observaciones3 = observaciones2.get(i);
            String descripcion =observaciones3.getDetalle();


            if(noLimpio != null){
                i--;
                descripcion = noLimpio;
            }else{
                noLimpio = descripcion;
            }


            if(descripcion.length() > anchoCampoDescripcion){
                insertField(line, descripcion.substring(0, anchoCampoDescripcion), 0);
                noLimpio = descripcion.substring(anchoCampoDescripcion);
            }else{
                insertField(line, descripcion, 0);
                noLimpio = null;
            }

            bd.append(line);


        }

        bd.append("------------------------------------------------\r\n");



        StringBuilder linetotalesE = newBlankLine(WIDTH);
        StringBuilder linetotalesCN = newBlankLine(WIDTH);
        StringBuilder linetotales = newBlankLine(WIDTH);

        mydb = DBHelper.getInstance();
        descuentoOrdens.clear();

        Double subTotalst = 0.00;
        Double ivast = 0.00;
        Double totalvst = 0.00;



        // Total minutes as HH:MM, for example 135 minutes give "02:15 HH:MM".
        String  valorgenerado = formatearMinutosAHoraMinuto(tiempo) + " HH:MM";



        linetotales = newBlankLine(WIDTH);
        // The label starts at column (29 + 1) - 12 = 18.
        insertField(linetotales, "Total Tiempo", (this.anchoCampoDescripcion + 1) - 12);

        // Right-aligned: an 11-character value such as "02:15 HH:MM" starts at 48 - 11 = 37 and
        // ends in the last column.
        insertField(linetotales, valorgenerado, WIDTH - valorgenerado.length());
        bd.append(linetotales);

        bd.append("\r\n");
        bd.append("\r\n");

        bd.append("    Asesor:   "+empleadoSub.getNombre()+"          \r\n");
        bd.append("    Software: soporte@software.example   \r\n");



        return bd.toString();
    }

    /**
     * Every line starts as WIDTH spaces plus CRLF, so fields can be overwritten in place without
     * changing the line length.
     */
    private StringBuilder newBlankLine(int width) {
        StringBuilder nuHe = new StringBuilder(width);
        addNWhiteSpaces(width, nuHe);
        return nuHe.append("\r\n");
    }

    private void addNWhiteSpaces(int width, StringBuilder s) {
        for (int j = 0; j < width; j++) {
            s.append(" ");
        }
    }

    /**
     * Overwrites value.length() characters from offset with the trimmed value, padded back with
     * spaces to its original length, so surrounding columns keep their positions; for example, "
     * ab " at offset 5 writes "ab  " into columns 5-8. A negative offset throws
     * StringIndexOutOfBoundsException, and a field running past column 47 overwrites the CRLF and
     * lengthens the line.
     */
    private void insertField(StringBuilder s, String value, int offset) {
        StringBuilder nuHe = new StringBuilder(value.length());
        nuHe.append(value.trim());
        int tam = nuHe.length();
        if (tam < nuHe.capacity()) {
            addNWhiteSpaces(nuHe.capacity() - tam, nuHe);
        }
        s.replace(offset, offset + nuHe.length(), nuHe.toString());
    }

    /**
     * Start column for centering is 24 minus half the length, rounded down; any value up to 49
     * characters gets a non-negative offset.
     */
    private int calcularCentro(String value) {
        return (WIDTH / 2) - (value.length() / 2);
    }

    /**
     * Longer values are filled greedily with space-separated words, and a line is flushed without
     * its trailing space as soon as the next word would push it past 48; for example, six 9-letter
     * words (59 characters) give a first line of four words (39 characters), because a fifth word
     * would reach 49, and a second line of two words.
     */
    private void insertMultiline(String value, boolean centrar) {
        if (value.length() > WIDTH) {
            List<String> partes = new LinkedList<String>(Arrays.asList(value.split(" ")));
            String sub = "";

            while (partes.size() > 0) {
                if (sub.concat(partes.get(0)).length() > WIDTH) {
                    if (sub.isEmpty()) {
                        // A single word wider than the line is cut at WIDTH characters.
                        insertSingleline(partes.get(0).substring(0, WIDTH), centrar);
                        partes.set(0, partes.get(0).substring(WIDTH));
                    } else {
                        insertSingleline(sub.substring(0, sub.length() - 1), centrar);
                        sub = "";
                    }
                } else {
                    sub = sub.concat(partes.get(0)) + " ";
                    partes.remove(0);
                }
            }
            if (sub.length() > 0) {
                insertSingleline(sub.substring(0, sub.length() - 1), centrar);
            }

        } else
            insertSingleline(value, centrar);
    }

    private void insertSeparator() {
        StringBuilder nuHe = newBlankLine(WIDTH);
        StringBuilder sep = new StringBuilder(WIDTH);

        for (int i = 0; i < WIDTH; i++
        )
            sep.append('-');
        nuHe.replace(0, sep.length(), sep.toString());
        bd.append(nuHe);
    }

    /**
     * Centers the value with calcularCentro when centrar is true, otherwise starts it at column 0.
     */
    private void insertSingleline(String value, boolean centrar) {
        StringBuilder nuHe = newBlankLine(WIDTH);

        insertField(nuHe, value, (centrar) ? calcularCentro(value) : 0);
        bd.append(nuHe);
    }

    /**
     * Splits minutes into whole hours and remaining minutes, so 135 gives "02:15"; %02d only pads,
     * so 100 or more hours print three digits.
     */
    public String formatearMinutosAHoraMinuto(int minutos) {
        long horas = TimeUnit.MINUTES.toHours(minutos);
        long minutosRestantes = TimeUnit.MINUTES.toMinutes(minutos) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(minutos));

        return String.format("%02d:%02d", horas, minutosRestantes);
    }
}
