/*
 * Shows a single report card in a RecyclerView, filled either from XML strings in a report
 * response or from orders stored in the local database. Which source is used depends only on
 * whether the order list given to the constructor is null: with null, the header XML fills the
 * card's labels and the detail XML fills a product table; otherwise the first stored order and its
 * detail rows from DBHelper fill them and the total is computed locally. onBindViewHolder fills
 * the header fields, then calls cargarProd, which builds the table rows in code inside the card's
 * LinearLayout. In database mode cargarProd reads pedidoDetalles, so onBindViewHolder must load it
 * before the call. When idInforme is "5" binding only hides the unused views and sets no text.
 */
package co.jaldenia.abako.abako.adapters.general;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.pedidos.Encabezado;
import co.jaldenia.abako.abako.data.entities.pedidos.InformesApiResponse;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoDetalle;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoSync;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidosInterface;
import co.jaldenia.abako.abako.database.ClienteDTO;
import co.jaldenia.abako.abako.database.DBHelper;

import java.io.IOException;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AdapterRecyclerVisualizarInforme extends RecyclerView.Adapter<PedidosInterface> {
    /**
     * Report response whose header and detail are XML strings; read only when pedidoSyncs is null.
     */
    private InformesApiResponse items;
    public static final int TYPE_ITEM = 1;
    private Context context;
    /**
     * Null selects the XML mode in both onBindViewHolder and cargarProd; non-null selects the
     * database mode.
     */
    private List<PedidoSync> pedidoSyncs;
    private String idInforme;
    private List<Encabezado> listaEncabezado;
    private int IdLP;
    private DBHelper mybd;
    private Empleado empleado = new Empleado();
    private ClienteDTO clienteDTO;
    private List<PedidoDetalle> pedidoDetalles;
    private List<Cliente> clientes;
    /**
     * Running total in database mode; onBindViewHolder resets it to 0 before summing the lines,
     * and cargarProd adds each line again after the card's total text has already been set.
     */
    private double sumatotal = 0;
    /**
     * Groups thousands and drops decimals: 1234567.8 becomes "1,234,568", with the grouping
     * separator taken from the device's default locale.
     */
    private final DecimalFormat formatea = new DecimalFormat("#,###");


    /**
     * The employee loaded here supplies the agency filter for the detail query and the advisor
     * name shown in database mode.
     */
    public AdapterRecyclerVisualizarInforme(InformesApiResponse items, Context context, List<PedidoSync> pedidos , int idLp, String idInforme, List<Encabezado> listaEncabezado) {
        this.items = items;
        notifyDataSetChanged();
        this.context = context;
        this.pedidoSyncs = pedidos;
        this.idInforme = idInforme;
        this.listaEncabezado = listaEncabezado;
        mybd = DBHelper.getInstance();
        IdLP = idLp;
        empleado = mybd.recuperarInfoEmpleado();
        clienteDTO = new ClienteDTO(mybd);

    }


    /**
     * Returns the text of the first element with the given tag; the tag must be present, because
     * item(0) is null when it is not and getTextContent then throws NullPointerException.
     */
    private String getItem(String cod, Document document) {
        return document.getElementsByTagName(cod).item(0).getTextContent();
    }

    /**
     * With getItemCount fixed at 1, position is always 0, so this returns the first order.
     */
    private PedidoSync getItemP(int i) {
        return pedidoSyncs.get(i);
    }

    /**
     * Every card uses the same layout; binding hides the fields a report does not use instead of
     * using a separate layout.
     */
    @NonNull
    @Override
    public PedidosInterface onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_client_order, viewGroup, false);
        view.setTop(70);
        return new PedidosInterface(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PedidosInterface holder, final int position) {
        // These views belong to the shared order layout and carry nothing for a report, so they
        // are hidden on every bind, including when idInforme is "5".
        holder.img_localizacion.setVisibility(View.INVISIBLE);
        holder.img_estado.setVisibility(View.GONE);
        holder.img_menu_pedidos.setVisibility(View.INVISIBLE);
        holder.nombre_comun_clien.setTextSize(11);
        holder.nombre_comun_clien.setTypeface(Typeface.DEFAULT);
        holder.list_price.setVisibility(View.GONE);
        holder.tv_list_price.setVisibility(View.GONE);
        holder.tv_lbl_way_pay.setVisibility(View.GONE);
        holder.way_pay.setVisibility(View.GONE);
        holder.separadorNovedades.setVisibility(View.GONE);
        holder.cod_clien.setVisibility(View.GONE);
        holder.tv_canal.setVisibility(View.GONE);
        holder.canal_client.setVisibility(View.GONE);

        if (!"5".equals(idInforme)) {
            // XML mode: the card comes from the response's header XML.
            if (pedidoSyncs == null) {
                Document document = null;
                DocumentBuilder db = null;
                try {
                    // If the builder cannot be created db stays null, and the parse below then
                    // throws NullPointerException, which is caught so the card is left unfilled.
                    db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                } catch (ParserConfigurationException e) {
                    e.printStackTrace();
                }
                InputSource is = new InputSource();
                // With a null header no character stream is set, so parsing fails and document
                // stays null.
                if (items.getEncabezado() != null) is.setCharacterStream(new StringReader(items.getEncabezado()));

                try {
                    document = db.parse(is);
                } catch (SAXException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Any parse failure leaves document null; the card then shows no text and no
                // product table.
                if (document != null) {
                    // Splits the Fecha value at "T": the first token is the part before it, the
                    // second the part after it.
                    StringTokenizer stringTokenizer = new StringTokenizer(getItem("Fecha", document), "T");

                    // For "4" the card is filled from credit note tags; any other value except "5"
                    // uses order tags.
                    if (idInforme.equals("4")) {

                        //Se llena con datos de la Nota Credito
                        holder.nombre_comun_clien.setText("Nota Credito " + getItem("NotaCredito", document));
                        // The first token has its hyphens replaced by slashes, so a value shaped
                        // like "a-b-c" shows as "a/b/c".
                        holder.razon_social_clien.setText("Fecha " + String.format(("" + stringTokenizer.nextToken()).replace("-", "/")));
                        // The text after "T" is written here but the view is hidden a few lines
                        // below.
                        holder.tv_date_ult_pedido.setText("" + String.format((("" + stringTokenizer.nextToken()).replace("-", "/"))));
                        holder.tv_direccion.setText("Motivo ");
                        holder.dir_client.setText("" + getItem("Motivo", document));
                        holder.tv_zona.setVisibility(View.GONE);
                        holder.zona_client.setVisibility(View.GONE);
                        // Total must parse as a number; a missing tag or non-numeric text throws
                        // here, outside the try blocks.
                        Double total = Double.parseDouble(getItem("Total", document));
                        holder.btn_pedido.setText("$ " + formatea.format(total));
                        holder.tv_date_ult_pedido.setVisibility(View.GONE);
                    } else {
                        //Se llena con datos del Pedido
                        holder.nombre_comun_clien.setText("Pedido " + getItem("Pedido", document));
                        holder.razon_social_clien.setText("Factura " + getItem("NumFactura", document));
                        // Only the part before "T" is shown for orders.
                        holder.tv_date_ult_pedido.setText("" + String.format((("" + stringTokenizer.nextToken()).replace("-", "/"))));
                        holder.tv_direccion.setText("Forma de Pago ");
                        holder.dir_client.setText("" + getItem("FormaPago", document));
                        holder.tv_zona.setText("Asesor ");
                        holder.zona_client.setText("" + getItem("Asesor", document));
                        Double total = Double.parseDouble(getItem("Total", document));
                        holder.btn_pedido.setText("$ " + formatea.format(total));
                    }
                    cargarProd(holder.pedidos_linear);
                }


            } else {
                // Database mode: the card comes from the first stored order and its detail lines.
                PedidoSync pedidoSync = getItemP(position);
                clientes = clienteDTO.selectClientesSyncsIdEmp("" + (pedidoSync.getIdEmp()));
                // The query filter always uses the id of the first order together with IdLP and
                // the employee's agency; the result is kept in the field because cargarProd reads
                // it afterwards.
                pedidoDetalles = mybd.selectdllPedido(" WHERE idPedido= " + pedidoSyncs.get(0).getId() + " and p.IdLp = " + IdLP + " and i.Agc=" + empleado.getIdAgencia() + "  and ped.UM = p.UM", "pedido");


                holder.nombre_comun_clien.setText("Pedido " + pedidoSync.getIdPedido());
                holder.razon_social_clien.setText("Factura --");
                holder.tv_date_ult_pedido.setText("" + pedidoSync.getFecha());
                holder.tv_direccion.setText("Forma de Pago ");
                // Payment method is taken from the first client found for the order's employee, or
                // left empty when none is found.
                if (clientes != null && clientes.size() > 0) {
                    holder.dir_client.setText(clientes.get(0).getFormaPago());
                } else {
                    holder.dir_client.setText("");
                }
                holder.tv_zona.setText("Asesor ");
                // Reset so that rebinding does not add to a previous total.
                sumatotal = 0;
                for (int i = 0; i < pedidoDetalles.size(); i++) {
                    double cantidadProd = pedidoDetalles.get(i).getCant();
                    double precioprod = pedidoDetalles.get(i).getVr();
                    // Dct is applied as a fraction of the price: Vr 1000 and Dct 0.1 give 900, and
                    // the added zero term keeps imp equal to it, so Cant 3 adds 2700.
                    float o = (float) (precioprod - ((float) (pedidoDetalles.get(i).getDct() * precioprod)));
                    float imp = o + (0 * (o));
                    sumatotal = sumatotal + (imp * cantidadProd);
                }

                // The shown total comes from this loop, before cargarProd runs its own summing.
                holder.btn_pedido.setText("$ " + formatea.format(sumatotal));
                holder.zona_client.setText(empleado.getNombre());
                cargarProd(holder.pedidos_linear);
            }

        }
    }

    /**
     * Rebuilds the product table inside the given layout: a header row of five columns, then one
     * row per product line from the XML detail or from pedidoDetalles.
     */
    private void cargarProd(LinearLayout holder) {

        LinearLayout ll = new LinearLayout(context);
        // Each column has weight 1, so the five cells share the row width equally.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(lp);

        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.removeAllViews();
        ll.setPadding(5, 3, 5, 5);

        TextView txtCod = new TextView(context);

        txtCod.setText("Cod");
        txtCod.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        txtCod.setGravity(Gravity.START);
        txtCod.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        ll.addView(txtCod);

        TextView txtDesc = new TextView(context);

        txtDesc.setText("Desc");
        txtDesc.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        txtDesc.setGravity(Gravity.CENTER);
        txtDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        ll.addView(txtDesc);

        TextView txtCant = new TextView(context);

        txtCant.setText("Cant");
        txtCant.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        txtCant.setGravity(Gravity.RIGHT);
        txtCant.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        ll.addView(txtCant);

        TextView txtUD = new TextView(context);

        txtUD.setText("UM");
        txtUD.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        txtUD.setGravity(Gravity.RIGHT);
        txtUD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        ll.addView(txtUD);

        TextView us = new TextView(context);

        us.setText("SubTotal");
        us.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        us.setGravity(Gravity.RIGHT);
        us.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        ll.addView(us);

        // Clearing the card's layout first keeps rows from earlier binds from piling up under the
        // new header.
        holder.removeAllViews();
        holder.addView(ll);


        // XML mode: the rows come from the response's detail XML.
        if (pedidoSyncs == null) {
            List<String> codigos = new ArrayList<>();
            List<String> descripciones = new ArrayList<>();
            List<String> cantidades = new ArrayList<>();
            List<String> unidades = new ArrayList<>();
            List<String> subtotales = new ArrayList<>();
            List<String> prueba5 = new ArrayList<>();
            codigos.clear();
            descripciones.clear();
            cantidades.clear();
            unidades.clear();
            subtotales.clear();
            prueba5.clear();

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                DocumentBuilder builder = factory.newDocumentBuilder();


                InputSource is = new InputSource();
                // The detail string is parsed independently of the header; parse and configuration
                // errors are ignored, leaving only the header row.
                is.setCharacterStream(new StringReader(items.getDetalle()));

                try {
                    Document document = builder.parse(is);

                    // Reads detail rows until a tag is missing
                    boolean isDocument = true;
                    int i = 0;
                    // Row i is read from the i-th element of each of the five tag lists; the loop
                    // stops at the first i where any lookup throws, typically because item(i)
                    // returns null past the last element.
                    while (isDocument) {


                        try {
                            codigos.add(document.getElementsByTagName("Codigo").item(i).getTextContent());
                            descripciones.add(document.getElementsByTagName("Descripcion").item(i).getTextContent());
                            cantidades.add(document.getElementsByTagName("Cantidad").item(i).getTextContent());
                            unidades.add(document.getElementsByTagName("UM").item(i).getTextContent());
                            subtotales.add(document.getElementsByTagName("SubTotal").item(i).getTextContent());
                        } catch (Exception e) {
                            isDocument = false;
                        }
                        i++;
                    }

                } catch (SAXException e) {
                } catch (IOException e) {
                }

            } catch (ParserConfigurationException e) {
            }


            // One row per code read, with the same five columns and equal weights as the header.
            for (int i = 0; i < codigos.size(); i++) {
                LinearLayout ll1 = new LinearLayout(context);
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ll1.setLayoutParams(lp1);

                ll1.setOrientation(LinearLayout.HORIZONTAL);
                ll1.removeAllViews();
                ll1.setPadding(5, 3, 5, 5);

                TextView txtNomProd1 = new TextView(context);

                txtNomProd1.setText("" + codigos.get(i));
                txtNomProd1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                txtNomProd1.setGravity(Gravity.LEFT);
                txtNomProd1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                txtNomProd1.setTextColor(Color.parseColor("#B6B6B6"));
                ll1.addView(txtNomProd1);

                TextView txtNomProd = new TextView(context);

                txtNomProd.setText(descripciones.get(i));
                txtNomProd.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                txtNomProd.setGravity(Gravity.LEFT);
                txtNomProd.setTextColor(Color.parseColor("#B6B6B6"));
                txtNomProd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ll1.addView(txtNomProd);

                TextView txtCantProd = new TextView(context);

                txtCantProd.setText(cantidades.get(i));
                txtCantProd.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                txtCantProd.setGravity(Gravity.RIGHT);
                txtCantProd.setTextColor(Color.parseColor("#B6B6B6"));
                txtCantProd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ll1.addView(txtCantProd);

                TextView txtUM = new TextView(context);

                txtUM.setText(unidades.get(i));
                txtUM.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                txtUM.setGravity(Gravity.RIGHT);
                txtUM.setTextColor(Color.parseColor("#B6B6B6"));
                txtUM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ll1.addView(txtUM);

                TextView txtUS = new TextView(context);
                // SubTotal is parsed as a number and shown with thousand grouping and no currency
                // sign.
                double totalprod = Double.parseDouble(subtotales.get(i));
                txtUS.setText(formatea.format(totalprod));
                txtUS.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                txtUS.setGravity(Gravity.RIGHT);
                txtUS.setTextColor(Color.parseColor("#B6B6B6"));
                txtUS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ll1.addView(txtUS);

                holder.addView(ll1);

            }
        } else {
            // Database mode: rows come from pedidoDetalles, loaded by onBindViewHolder just before
            // this call.
            for (int i = 0; i < pedidoDetalles.size(); i++) {
                LinearLayout ll1 = new LinearLayout(context);
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ll1.setLayoutParams(lp1);

                ll1.setOrientation(LinearLayout.HORIZONTAL);
                ll1.removeAllViews();
                ll1.setPadding(5, 3, 5, 5);

                TextView txtNomProd1 = new TextView(context);

                txtNomProd1.setText("" + pedidoDetalles.get(i).getIdArt());
                txtNomProd1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                txtNomProd1.setGravity(Gravity.LEFT);
                txtNomProd1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                txtNomProd1.setTextColor(Color.parseColor("#B6B6B6"));
                ll1.addView(txtNomProd1);

                TextView txtNomProd = new TextView(context);

                txtNomProd.setText(pedidoDetalles.get(i).getDescripcion());
                txtNomProd.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                txtNomProd.setGravity(Gravity.LEFT);
                txtNomProd.setTextColor(Color.parseColor("#B6B6B6"));
                txtNomProd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ll1.addView(txtNomProd);

                TextView txtCantProd = new TextView(context);

                txtCantProd.setText(String.valueOf(pedidoDetalles.get(i).getCant()));
                txtCantProd.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                txtCantProd.setGravity(Gravity.RIGHT);
                txtCantProd.setTextColor(Color.parseColor("#B6B6B6"));
                txtCantProd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ll1.addView(txtCantProd);

                TextView txtUM = new TextView(context);

                txtUM.setText(pedidoDetalles.get(i).getUM());
                txtUM.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                txtUM.setGravity(Gravity.RIGHT);
                txtUM.setTextColor(Color.parseColor("#B6B6B6"));
                txtUM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ll1.addView(txtUM);

                // Each row's subtotal uses the same discount formula as the total in
                // onBindViewHolder: Vr 1000, Dct 0.1, Cant 3 gives 2700.
                double cantidadProd = pedidoDetalles.get(i).getCant();
                double precioprod = pedidoDetalles.get(i).getVr();
                float o = (float) (precioprod - Float.valueOf((float) (pedidoDetalles.get(i).getDct() * precioprod)));
                float imp = o + (0 * (o));

                double totalprod = (imp * cantidadProd);

                // Adds to the total that onBindViewHolder already summed and displayed, so after a
                // bind the field holds twice the shown amount.
                sumatotal = sumatotal + totalprod;


                TextView txtUS = new TextView(context);

                txtUS.setText("$" + formatea.format(totalprod));
                txtUS.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                txtUS.setGravity(Gravity.RIGHT);
                txtUS.setTextColor(Color.parseColor("#B6B6B6"));
                txtUS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ll1.addView(txtUS);

                holder.addView(ll1);

            }
        }
    }


    /**
     * The adapter always shows exactly one card, which is why bind position is always 0.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

}
