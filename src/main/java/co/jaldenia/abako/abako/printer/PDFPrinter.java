/*
 * Turns an order or invoice receipt into a multi-page A4 PDF and, when the PDF library reports
 * completion, passes the file to FileUtil.emailFile. sendKt and send both fill the shared subject
 * and body fields and get the receipt text from a 38-column PedidoTextBuilder. Each then splits
 * that text into lines and feeds pages of 34 lines to a PdfDocument.Builder, whose callback
 * attaches the generated file. Rendering happens only when the layout given to the constructor is
 * recibo_template; with any other layout both methods set subject and body but create no PDF.
 */
package co.jaldenia.abako.abako.printer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.facturacion.PedidoFacturaSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoSync;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest;
import co.jaldenia.abako.abako.utils.DateTimeUtils;
import co.jaldenia.abako.abako.utils.FileUtil;

import com.hendrix.pdfmyxml.PdfDocument;
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Renders receipts into PDF pages and emails the resulting file.
 */
public class PDFPrinter {

    private final Context context;
    private final int layoutResource;
    private final DBHelper mydb;
    /**
     * The completion callbacks read these fields when they run, not when they are created, so they
     * hold whatever the latest sendKt or send call on this instance set.
     */
    private String contentPedidosPendientes;
    private String subjectPedidosPendientes;
    private StringBuilder bd = new StringBuilder();
    private int WIDTH, anchoCampoDescripcion = 29, anchoCampoCantidad = 7, anchoCampoValor = 10;
    /**
     * Keeps the context for the PDF builder, page renderers and email step, and the layout id that
     * decides whether anything is rendered.
     */
    public PDFPrinter(Context context, int layoutResource, int width) {
        this.context = context;
        this.layoutResource = layoutResource;
        this.WIDTH = width;
        mydb = DBHelper.getInstance();

    }

    /**
     * A document type of 2 is treated as an invoice, with the prefix shown in the subject; any
     * other type is treated as an order. The title also becomes the PDF file name.
     */
    public void sendKt(PedidoRequest pedido, String resolucion, String aut, String consorcio, String telfs, String ubicacion,
                     String prefijo, String correo) {
        String titulo;
        final Empleado empleado = mydb.recuperarInfoEmpleado();

        // The email body names the employee from the local database and stamps the current date
        // and time.
        contentPedidosPendientes = "Datos de Envio:\n"
                + "" + "Nombre usuario:" + empleado.getNombre()
                + "\nUsuario: " + empleado.getUsuario() + "\nFecha:" + DateTimeUtils.changeDateToFormatString(new Date(), DateTimeUtils.FORMAT_DATETIME_FULL) + "\n";
        if (pedido.getTipoDoc() != 2) {
            titulo = "Pedido N "+pedido.getIdDocument();
            subjectPedidosPendientes = "Numero de Pedido: " + pedido.getIdDocument();
        } else {
            titulo = "Factura N "+pedido.getIdDocument();
            subjectPedidosPendientes = "Numero de Factura: " + prefijo + "-" + pedido.getIdDocument();
        }

        // The receipt here is always 38 columns wide, whatever width was passed to the
        // constructor.
        String texto = new PedidoTextBuilder(38).buildPedidoRequest(pedido, resolucion, aut, consorcio, telfs, ubicacion, prefijo, correo);

        Log.d("Imprimir", "recibo:"+texto);

        // Splitting on CRLF, CR or LF gives one entry per printed line whatever endings the
        // builder used; CRLF is tried first, so it counts as a single break.
        final String[] splitedText = texto.split("\r\n|\r|\n");
        if (layoutResource == R.layout.recibo_template) {
            // The PDF is saved in the app-specific external files directory, and the listener
            // reacts when creation finishes.
            PdfDocument.Builder builder = new PdfDocument.Builder(context).orientation(PdfDocument.A4_MODE.PORTRAIT).progressMessage(R.string.pdf_progress_message)
                    .progressTitle(R.string.pdf_progress_title)
                    .saveDirectory(context.getExternalFilesDir(null))
                    .filename(titulo)
                    .listener(new PdfDocument.Callback() {
                        @Override
                        public void onComplete(final File file) {
                            Log.i("PDF_MY_XML", "Complete");
                            File[] arflist = {file};
                            String[] emails = {""};
                            // Subject and body come from the fields set earlier in this call, read
                            // only at this point.
                            FileUtil.emailFile(context, arflist, emails, subjectPedidosPendientes, contentPedidosPendientes);

                        }

                        @Override
                        public void onError(Exception e) {
                            Log.i("PDF_MY_XML", "Error");
                        }
                    });


            // Each page shows up to 34 lines of the receipt
            if (splitedText.length > 0) {
                // The page count is the ceiling of lines divided by 34: 70 lines gives 2 full
                // pages plus 1 page for the remaining 2 lines, so 3.
                int pagesNumbers = splitedText.length / 34;
                if ((splitedText.length % 34) != 0) {
                    pagesNumbers += 1;
                }


                for (int i = 0; i < pagesNumbers; i++) {
                    AbstractViewRenderer page = new AbstractViewRenderer(context, R.layout.recibo_template) {

                        @Override
                        protected void initView(View view) {
                            // getData returns the list given to setData for this page, joined back
                            // into one text block for the content view.
                            ArrayList<String> list = (ArrayList<String>) this.getData();
                            String join = TextUtils.join("\n", list);

                            TextView text = (TextView) view.findViewById(R.id.content);
                            text.setText(join);

                        }


                    };
                    ArrayList<String> data = new ArrayList<>();


                    // copyOfRange pads with null past the end of the array, so the last slice is
                    // filtered: for 70 lines, the third page covers indices 68 to 101 and keeps
                    // only 2 entries.
                    for (String s : Arrays.copyOfRange(splitedText, i * 34, (i + 1) * 34))
                        if (s != null)
                            data.add(s);
                    page.setData(data);
                    builder.addPage(page);

                }
                // createPdf renders the queued pages; the email step runs only from onComplete,
                // and onError only logs.
                builder.create().createPdf(context);
            } else {
                App.showAlertDialog("Recibo vacío", context);
            }


        }


    }

    /**
     * Expects nine positional arguments in order: a PedidoFacturaSync, resolution, authorization,
     * consortium, phones, location, type string, prefix and email.
     */
    public void send(Object... parameters) {
        PedidoFacturaSync pedido = (PedidoFacturaSync) parameters[0];
        String resolucion = (String) parameters[1];
        String aut = (String) parameters[2];
        String consorcio = (String) parameters[3];
        String telfs = (String) parameters[4];
        String ubicacion = (String) parameters[5];
        String tipo = (String) parameters[6];
        String prefijo = (String) parameters[7];
        String correo = (String) parameters[8];
        final Empleado empleado = mydb.recuperarInfoEmpleado();


        contentPedidosPendientes = "Datos de Envio:\n"
                + "" + "Nombre usuario:" + empleado.getNombre()
                + "\nUsuario: " + empleado.getUsuario() + "\nFecha:" + DateTimeUtils.changeDateToFormatString(new Date(), DateTimeUtils.FORMAT_DATETIME_FULL) + "\n";
        // The type "pedido" requires the object to be a PedidoSync, because it is cast to read the
        // order id; any other type is treated as an invoice and uses the prefix and the generic
        // id.
        if (tipo.equals("pedido")) {
            subjectPedidosPendientes = "Numero de Pedido: " + ((PedidoSync) pedido).getIdPedido();
        } else {
            subjectPedidosPendientes = "Numero de Factura: " + prefijo + "-" + pedido.getId();
        }

        String texto = build(pedido, resolucion, aut, consorcio, telfs, ubicacion, tipo, prefijo, correo);

        Log.d("Imprimir", "recibo:"+texto);

        final String[] splitedText = texto.split("\r\n|\r|\n");
        if (layoutResource == R.layout.recibo_template) {
            // Unlike in sendKt, the file name here is a fixed literal and does not come from the
            // document number.
            PdfDocument.Builder builder = new PdfDocument.Builder(context).orientation(PdfDocument.A4_MODE.PORTRAIT).progressMessage(R.string.pdf_progress_message)
                    .progressTitle(R.string.pdf_progress_title)
                    .saveDirectory(context.getExternalFilesDir(null))
                    .filename("test")
                    .listener(new PdfDocument.Callback() {
                        @Override
                        public void onComplete(final File file) {
                            Log.i("PDF_MY_XML", "Complete");
                            File[] arflist = {file};
                            String[] emails = {""};
                            FileUtil.emailFile(context, arflist, emails, subjectPedidosPendientes, contentPedidosPendientes);

                        }

                        @Override
                        public void onError(Exception e) {
                            Log.i("PDF_MY_XML", "Error");
                        }
                    });


            // Each page shows up to 34 lines of the receipt
            if (splitedText.length > 0) {
                // Same ceiling of lines divided by 34 as in sendKt.
                int pagesNumbers = splitedText.length / 34;
                if ((splitedText.length % 34) != 0) {
                    pagesNumbers += 1;
                }


                for (int i = 0; i < pagesNumbers; i++) {
                    AbstractViewRenderer page = new AbstractViewRenderer(context, R.layout.recibo_template) {

                        @Override
                        protected void initView(View view) {
                            ArrayList<String> list = (ArrayList<String>) this.getData();
                            String join = TextUtils.join("\n", list);

                            TextView text = (TextView) view.findViewById(R.id.content);
                            text.setText(join);

                        }


                    };
                    ArrayList<String> data = new ArrayList<>();

                    // Null padding past the array end is dropped, as in sendKt.
                    for (String s : Arrays.copyOfRange(splitedText, i * 34, (i + 1) * 34))
                        if (s != null)
                            data.add(s);
                    page.setData(data);
                    builder.addPage(page);

                }
                builder.create().createPdf(context);
            } else {
                App.showAlertDialog("Recibo vacío", context);
            }


        }


    }


    /**
     * Forwards the nine arguments unchanged, in the order send collected them, to a 38-column
     * PedidoTextBuilder.
     */
    private String build(Object... parameters) {
        return new PedidoTextBuilder(38).build(parameters);
    }


}
