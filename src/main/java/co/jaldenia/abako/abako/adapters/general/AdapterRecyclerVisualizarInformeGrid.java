/*
 * Turns an XML report of invoices into a RecyclerView list of cards. The constructor parses the
 * response's XML string once and builds one CarteraSync per Fac element, taking the i-th element
 * of every other tag as that record's fields. If no Fac exists, it shows a warning and dismisses
 * the hosting dialog. getItemCount parses the same XML again and counts Fac elements, while
 * onBindViewHolder fills a card from the stored record at that position, with amounts formatted as
 * pesos by the static helpers and dates shown as yyyy/MM/dd.
 */
package co.jaldenia.abako.abako.adapters.general;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.cartera.CarteraSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AdapterRecyclerVisualizarInformeGrid extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to decide whether the "no data" alert can be shown.
     */
    private Context context;
    private List<PedidoSync> pedidoSyncs;
    int IdLP;
    private DBHelper mybd;
    private Empleado empleado = new Empleado();
    /**
     * Source of the XML string; both the constructor and getItemCount parse it independently.
     */
    private InformeGridResponse items;
    /**
     * Records parsed by the constructor, in Fac order; getItem indexes into this list directly.
     */
    private List<CarteraSync> carteraSyncs = new ArrayList<>();
    public static final int TYPE_ITEM = 1;

    /**
     * The employee info is read from the database singleton at construction. Parser setup or parse
     * failures (ParserConfigurationException, SAXException, IOException) are caught silently,
     * leaving carteraSyncs empty.
     */
    public AdapterRecyclerVisualizarInformeGrid(InformeGridResponse items, Context ctx, List<PedidoSync> pedidoSyncs, int idLP, DialogFragment dialogFragment) {
        this.items = items;
        notifyDataSetChanged();
        this.context = ctx;
        this.pedidoSyncs = pedidoSyncs;
        mybd = DBHelper.getInstance();
        this.IdLP = idLP;
        empleado = mybd.recuperarInfoEmpleado();
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            // impide declaraciones DOCTYPE y con ello entidades externas
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // el parser no soporta la característica; se sigue sin ella
        }
        DocumentBuilder db;
        Document doc;
        try {
            db = dbf.newDocumentBuilder();
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(items.getXMLInforme()));
            // Each field is read by index from its own tag list, so record i pairs the i-th Fac
            // with the i-th Venc, Sld and so on. Every tag must therefore appear at least as many
            // times as Fac. A missing one makes item(i) return null and throws a
            // NullPointerException that no catch here handles. The same happens when text doesn't
            // parse as a number, which throws NumberFormatException.
            try { // se crea un ciclo para que se muestren las facturas obtenidas en formato XML
                doc = db.parse(is);
                boolean proximo = true;
                int i = 0;
                while (proximo) {
                    try {
                        // NodeList.item returns null past the last element, so getTextContent
                        // throws NullPointerException. Reaching this catch means there is no Fac
                        // at index i.
                        doc.getElementsByTagName("Fac").item(i).getTextContent();
                    } catch (NullPointerException e) {
                        // This first probe can only fail on the first pass, when the document has
                        // no Fac at all. Later passes are guarded by the look-ahead below. The
                        // loop exits whether or not context is present.
                        if (context != null) {
                            App.showAlertDialog("No se encontraron datos", context);

                            dialogFragment.dismiss();

                        }
                        break;
                    }
                    CarteraSync carteraSync = new CarteraSync();
                    carteraSync.setFac(Integer.parseInt(doc.getElementsByTagName("Fac").item(i).getTextContent()));
                    carteraSync.setVenc(doc.getElementsByTagName("Venc").item(i).getTextContent());
                    carteraSync.setFecha_fac(doc.getElementsByTagName("FechaFac").item(i).getTextContent());
                    carteraSync.setDias_ven(Integer.parseInt(doc.getElementsByTagName("DiasVen").item(i).getTextContent()));
                    // Sld, PgsAbns, Deducc and Concep are kept as BigDecimal, whereas Prnpg,
                    // Notas, Mora, NotaNoApli and SaldFv are parsed as double.
                    carteraSync.setSld(new BigDecimal(doc.getElementsByTagName("Sld").item(i).getTextContent()));
                    carteraSync.setCuota(Integer.parseInt(doc.getElementsByTagName("Cuota").item(i).getTextContent()));
                    carteraSync.setPrnpg(Double.parseDouble(doc.getElementsByTagName("Prnpg").item(i).getTextContent()));
                    carteraSync.setPgs_abns(new BigDecimal(doc.getElementsByTagName("PgsAbns").item(i).getTextContent()));
                    carteraSync.setNotas(Double.parseDouble(doc.getElementsByTagName("Notas").item(i).getTextContent()));
                    carteraSync.setDeducc(new BigDecimal(doc.getElementsByTagName("Deducc").item(i).getTextContent()));
                    carteraSync.setConcep(new BigDecimal(doc.getElementsByTagName("Concep").item(i).getTextContent()));
                    carteraSync.setMora(Double.parseDouble(doc.getElementsByTagName("Mora").item(i).getTextContent()));
                    carteraSync.setPeriodo(doc.getElementsByTagName("Periodo").item(i).getTextContent());
                    carteraSync.setStd(doc.getElementsByTagName("Std").item(i).getTextContent());
                    carteraSync.setNota_noApli(Double.parseDouble(doc.getElementsByTagName("NotaNoApli").item(i).getTextContent()));
                    carteraSync.setSald_fv(Double.parseDouble(doc.getElementsByTagName("SaldFv").item(i).getTextContent()));
                    carteraSyncs.add(carteraSync);
                    i++;
                    // Look-ahead so the loop stops right after the last record. With two Fac
                    // elements, record 0 is read and i becomes 1, which exists. Record 1 is read
                    // and i becomes 2, the probe fails, and the loop ends with two records.
                    try {
                        doc.getElementsByTagName("Fac").item(i).getTextContent();
                    } catch (NullPointerException e) {
                        proximo = false;
                    }
                }

            } catch (SAXException | IOException e) {

            }

        } catch (ParserConfigurationException e) {

        }

    }


    /**
     * Re-parses the XML on every call instead of using carteraSyncs.size(). It returns 0 when the
     * XML can't be parsed. The result equals the list size only when the constructor read every
     * Fac record.
     */
    @Override
    public int getItemCount() {
        boolean proximo = true;
        int i = 0;
        int cantidad = 0;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            // impide declaraciones DOCTYPE y con ello entidades externas
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // el parser no soporta la característica; se sigue sin ella
        }
        DocumentBuilder db;
        Document doc;
        try {
            db = dbf.newDocumentBuilder();
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(items.getXMLInforme()));
            try { // se cuentan las facturas obtenidas en formato XML

                doc = db.parse(is);

                // Counts Fac elements by probing indices 0, 1, 2, … until item returns null. With
                // three Fac elements, it probes up to index 3 and returns 3.
                while (proximo) {
                    try {
                        doc.getElementsByTagName("Fac").item(i).getTextContent();
                    } catch (NullPointerException e) {
                        proximo = false;
                        break;

                    }

                    i++;
                    cantidad += 1;
                }

            } catch (SAXException | IOException e) {

            }
        } catch (ParserConfigurationException e) {

        }
        return cantidad;
    }

    /**
     * Throws IndexOutOfBoundsException if position is not below the number of parsed records.
     */
    private CarteraSync getItem(int position) {
        return carteraSyncs.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_cliente_facturas_card, parent, false);
        // Sets the top edge of the freshly inflated card to 70 pixels.
        v.setTop(70);
        return new informeGridViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This adapter creates only informeGridViewHolder, so the check passes for its own
        // holders. Any other holder type is left unbound.
        if (holder instanceof informeGridViewHolder) {
            informeGridViewHolder detalleViewHolder = (informeGridViewHolder) holder;
            CarteraSync itemHeader = getItem(position);
            // Unused in this method; currency text comes from formatearPesosColombianos instead.
            DecimalFormat decimalFormat = new DecimalFormat("#");
            if (items != null) {
                // FechaFac and Venc are split at 'T', and only the first token is kept, with
                // dashes turned into slashes: "yyyy-MM-ddThh:mm:ss" becomes "yyyy/MM/dd". An empty
                // value makes nextToken throw NoSuchElementException.
                StringTokenizer tokens = new StringTokenizer(itemHeader.getFecha_fac(), "T");
                StringTokenizer tokens2 = new StringTokenizer(itemHeader.getVenc(), "T");
                detalleViewHolder.tv_lbl_saldo.setText(formatearPesosColombianos(itemHeader.getSld()));
                detalleViewHolder.tv_pagos_abonos.setText(formatearPesosColombianos(itemHeader.getPgs_abns()));
                detalleViewHolder.tv_notas.setText(formatearPesosColombianos(itemHeader.getNotas()));
                detalleViewHolder.tv_deduciones.setText(formatearPesosColombianos(itemHeader.getDeducc()));
                detalleViewHolder.tv_conceptos.setText(formatearPesosColombianos(itemHeader.getConcep()));
                detalleViewHolder.tv_notas_no_aplicadas.setText(formatearPesosColombianos(itemHeader.getNota_noApli()));
                detalleViewHolder.tv_saldo_favor.setText(formatearPesosColombianos(itemHeader.getSald_fv()));
                detalleViewHolder.tv_lbl_id_factura.setText(String.valueOf(itemHeader.getFac()));
                // String.format with no extra arguments returns the token unchanged unless it
                // contains a '%' sequence.
                detalleViewHolder.tv_lbl_fecha_creacion.setText(String.format(tokens.nextToken().replace("-", "/")));
                // Two trailing spaces separate the due date from the days-overdue text in the same
                // row.
                detalleViewHolder.tv_lbl_vencimiento.setText(String.format(tokens2.nextToken().replace("-", "/")) + "  ");
                detalleViewHolder.txtPeriodo.setText(itemHeader.getPeriodo() + " Días");
                detalleViewHolder.tv_lbl_dias_ven.setText("-  " + itemHeader.getDias_ven() + " Días");
                detalleViewHolder.txtIdVt.setText(String.valueOf(itemHeader.getIdVt()));
                // The pay button is hidden on every card of this report.
                detalleViewHolder.tv_btn_pagar.setVisibility(View.GONE);
                detalleViewHolder.txtEstado.setText(itemHeader.getStd());
                // The cast to int truncates toward zero, so a Mora of 3.9 shows as "- 3 Días".
                detalleViewHolder.tv_mora.setText("- " + ((int) itemHeader.getMora()) + " Días");
            }
        }

    }
    /**
     * The BigDecimal is converted to double before formatting, so both overloads share one
     * formatting path.
     */
    public static String formatearPesosColombianos(BigDecimal valor) {
        return formatearValorEnPesosColombianos(valor.doubleValue());
    }

    public static String formatearPesosColombianos(double valor) {
        return formatearValorEnPesosColombianos(valor);
    }

    /**
     * The pattern allows no decimal places. DecimalFormat rounds half-even by default, so
     * 1234567.5 becomes 1234568, grouped in threes with the grouping separator from the es-CO
     * symbols. "$" is a literal prefix here, not a currency placeholder. A new formatter is built
     * on every call.
     */
    private static String formatearValorEnPesosColombianos(double valor) {
        DecimalFormatSymbols simbolos = new DecimalFormatSymbols(new Locale("es", "CO"));
        DecimalFormat formatoMoneda = new DecimalFormat("$#,##0", simbolos);
        return formatoMoneda.format(valor);
    }


    /**
     * Looks up each card's TextViews once at creation so onBindViewHolder can set text without
     * repeated view searches.
     */
    public static class informeGridViewHolder extends RecyclerView.ViewHolder {
        private TextView txtIdVt, tv_lbl_id_factura, tv_lbl_fecha_creacion, tv_lbl_vencimiento, tv_btn_pagar, tv_lbl_dias_ven, txtPeriodo, tv_mora,
                txtEstado, tv_saldo_favor, tv_notas_no_aplicadas, tv_conceptos, tv_deduciones, tv_notas, tv_pagos_abonos, tv_lbl_saldo;

        public informeGridViewHolder(View item) {
            super(item);
            tv_lbl_id_factura = (TextView) item.findViewById(R.id.tv_lbl_id_factura);
            tv_lbl_saldo = (TextView) item.findViewById(R.id.tv_lbl_saldo);
            tv_lbl_fecha_creacion = (TextView) item.findViewById(R.id.tv_lbl_fecha_creacion);
            tv_lbl_vencimiento = (TextView) item.findViewById(R.id.tv_lbl_vencimiento);
            // tv_lbl_dias_ven is bound to the view with id tv_lbl_dias.
            tv_lbl_dias_ven = (TextView) item.findViewById(R.id.tv_lbl_dias);
            tv_mora = (TextView) item.findViewById(R.id.tv_mora);
            txtPeriodo = (TextView) item.findViewById(R.id.txtPeriodo);
            tv_pagos_abonos = (TextView) item.findViewById(R.id.tv_pagos_abonos);
            tv_notas = (TextView) item.findViewById(R.id.tv_notas);
            tv_deduciones = (TextView) item.findViewById(R.id.tv_deduciones);
            tv_conceptos = (TextView) item.findViewById(R.id.tv_conceptos);
            tv_notas_no_aplicadas = (TextView) item.findViewById(R.id.tv_notas_no_aplicadas);
            tv_saldo_favor = (TextView) item.findViewById(R.id.tv_saldo_favor);
            txtEstado = (TextView) item.findViewById(R.id.txtEstado);
            tv_btn_pagar = (TextView) item.findViewById(R.id.tv_btn_pagar);
            txtIdVt = (TextView) item.findViewById(R.id.txtIdVt);
        }
    }
}
