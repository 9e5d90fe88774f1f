/*
 * Renders a sales report as a vertical list with one card per group name in listGrupos, each card
 * holding a small table built in code. onBindViewHolder passes the group at its position to
 * cargarDatos, which looks that group up in mapFinalGrupos and adds a bold four-column header
 * followed by one row per inner key. Each row's cells come from VentasXLineaCategoria entries:
 * category, units, sales prefixed with "$ " and grouped by formatea, and the customer count as an
 * int. The constructor keeps the caller's lists and maps by reference, so the adapter shows the
 * caller's later changes once it is notified.
 */
package co.jaldenia.abako.abako.adapters.supervisor;

import android.app.AlertDialog;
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

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.supervisor.VentasXLineaCategoria;

import dmax.dialog.SpotsDialog;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AdapterRecyclerListVerInformesVentas extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    public Map<String,List<VentasXLineaCategoria>> items = new TreeMap<>();
    private static final int TYPE_ITEM = 1;
    private List<String> listGrupos;
    private List<String> listVariables;
    private Context _context;
    /**
     * Maps each group name to a map from row key to the entries drawn in that row. The constructor
     * replaces this empty default with the caller's map, and that map's iteration order sets the
     * row order.
     */
    private Map<String,Map<String,List<VentasXLineaCategoria>>> mapFinalGrupos = new TreeMap<>();
    /**
     * This pattern has no fraction digits, so sales are rounded to whole numbers and grouped:
     * 1234567.6 shows as "1,234,568" in an English locale.
     */
    DecimalFormat formatea = new DecimalFormat("#,###");
    /**
     * Loading dialog shown around each bind. It is built once in the constructor and reused.
     */
    private AlertDialog alertDialog;

    public AdapterRecyclerListVerInformesVentas(List<String> listVariables,

                                                Context context,
                                                Map<String, List<VentasXLineaCategoria>> mapList,
                                                List<String> listGrupos, Map<String,
                                                Map<String,List<VentasXLineaCategoria>>> mapFinalGrupos){
        this.listVariables = listVariables;
        _context = context;
        items = mapList;
        this.listGrupos = listGrupos;
        this.mapFinalGrupos = mapFinalGrupos;
        // A SpotsDialog with the Custom style. It is made non-cancelable so the back key cannot
        // close it while a card is being filled.
        alertDialog = new SpotsDialog(context,R.style.Custom);
        alertDialog.setCancelable(false);
    }

    @Override
    public int getItemCount() {
        // There is one card per group name, so listGrupos must not be null when the RecyclerView
        // asks for the count.
        return listGrupos.size();
    }

    @Override
    public int getItemViewType(int position) {

        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_ver_informes, viewGroup, false);
        view.setTop(70);
        return new informesviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder Holder, final int position) {
        informesviewHolder holder = (informesviewHolder) Holder;
        if (listGrupos != null && listGrupos.size() > 0){
            alertDialog.show();
            holder.text_gruop.setText(listGrupos.get(position));
            holder.text_gruop.setVisibility(View.VISIBLE);
            holder.linearInfo.setVisibility(View.VISIBLE);
            // Holders are recycled and cargarDatos only appends views, so the previous group's
            // rows must be removed first or they would pile up under the new group's table.
            holder.linearInfo.removeAllViews();
            cargarDatos(holder.linearInfo, listGrupos.get(position));
            alertDialog.dismiss();
        }else {
            // Hides both the title and the table, then shows the empty-data message through
            // App.showAlertDialog.
            holder.text_gruop.setVisibility(View.GONE);
            holder.linearInfo.setVisibility(View.GONE);
            holder.linearInfo.removeAllViews();
            App.showAlertDialog("No se encontraron datos", _context);
        }
    }

    public static class informesviewHolder extends RecyclerView.ViewHolder {
        private TextView text_gruop;
        private LinearLayout linearInfo,informes_data;
        private informesviewHolder(View v) {
            super(v);
            text_gruop = (TextView) v.findViewById(R.id.text_gruop);
            linearInfo = (LinearLayout) v.findViewById(R.id.informes_linear);
            informes_data = (LinearLayout) v.findViewById(R.id.informes_data);
            // informes_data starts hidden; binding fills only linearInfo.
            informes_data.setVisibility(View.GONE);
        }
    }

    //Método para mostrar los Datos del los informes
    private void cargarDatos(LinearLayout list_view, String Grupo) {
        // Builds the table for one group. If the group is missing or empty in mapFinalGrupos it
        // shows only a message; otherwise it appends a header row and then one horizontal row per
        // key to list_view, in that order.
        DecimalFormat formato_precio = new DecimalFormat("#,##0.00");

        // get returns null for an unknown group name, so both the missing case and the empty case
        // fall to the message in the else branch.
        if (mapFinalGrupos.get(Grupo) != null && mapFinalGrupos.get(Grupo).size() > 0) {
            //Encabezado
            LinearLayout linearLayoutCabecero = new LinearLayout(_context);
            linearLayoutCabecero.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            linearLayoutCabecero.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutCabecero.removeAllViews();
            // setPadding takes raw pixels, not dp, and the header and the data rows use the same
            // 5, 3, 5, 5 values so their cells stay aligned.
            linearLayoutCabecero.setPadding(5, 3, 5, 5);

            TextView textCategoria = new TextView(_context);
            textCategoria.setText("Categoría");
            // All four header cells share weight 1 and the same width spec, so the row splits into
            // four equal columns. The data cells below use identical params so they line up under
            // these headings.
            textCategoria.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1
            ));
            textCategoria.setGravity(Gravity.CENTER_HORIZONTAL);
            textCategoria.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textCategoria.setTypeface(textCategoria.getTypeface(), Typeface.BOLD);
            linearLayoutCabecero.addView(textCategoria);

            TextView textUinidades = new TextView(_context);
            textUinidades.setText("Unidades");
            textUinidades.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1
            ));
            textUinidades.setGravity(Gravity.CENTER_HORIZONTAL);
            textUinidades.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textUinidades.setTypeface(textUinidades.getTypeface(), Typeface.BOLD);
            linearLayoutCabecero.addView(textUinidades);

            TextView textVentas = new TextView(_context);
            textVentas.setText("Ventas");
            textVentas.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1
            ));
            textVentas.setGravity(Gravity.CENTER_HORIZONTAL);
            textVentas.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textVentas.setTypeface(textVentas.getTypeface(), Typeface.BOLD);
            linearLayoutCabecero.addView(textVentas);

            TextView textClientes = new TextView(_context);
            textClientes.setText("Clientes");
            textClientes.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1
            ));
            textClientes.setGravity(Gravity.CENTER_HORIZONTAL);
            textClientes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textClientes.setTypeface(textClientes.getTypeface(), Typeface.BOLD);
            linearLayoutCabecero.addView(textClientes);

            list_view.addView(linearLayoutCabecero);

            if (mapFinalGrupos.get(Grupo).size() > 0) {
                // Each key of the group's inner map becomes one horizontal row. A key whose list
                // holds two entries with a non-empty línea gets eight cells in that single row,
                // four per entry.
                for (String key : mapFinalGrupos.get(Grupo).keySet()) {
                    LinearLayout linearLayout = new LinearLayout(_context);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    ));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.removeAllViews();
                    linearLayout.setPadding(5, 3, 5, 5);

                    for (int i = 0; i < mapFinalGrupos.get(Grupo).get(key).size(); i++) {
                        // Entries whose getLinea() is the empty string add no cells, so a key
                        // whose entries are all like that still adds an empty row.
                        if (!mapFinalGrupos.get(Grupo).get(key).get(i).getLinea().equals("")) {
                            TextView textCat = new TextView(_context);
                            textCat.setText(mapFinalGrupos.get(Grupo).get(key).get(i).getCategoria());
                            textCat.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    1
                            ));
                            textCat.setGravity(Gravity.START);
                            textCat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            textCat.setTextColor(Color.parseColor("#B6B6B6"));
                            linearLayout.addView(textCat);

                            TextView textUni = new TextView(_context);
                            // Units are shown with String.valueOf, without the grouping applied to
                            // sales.
                            textUni.setText(String.valueOf(mapFinalGrupos.get(Grupo).get(key).get(i).getUnidades()));
                            textUni.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    1
                            ));
                            textUni.setGravity(Gravity.END);
                            textUni.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            textUni.setTextColor(Color.parseColor("#B6B6B6"));
                            linearLayout.addView(textUni);

                            TextView textPrec = new TextView(_context);
                            // Sales go through formatea, so 2500.4 shows as "$ 2,500".
                            textPrec.setText("$ " + formatea.format(mapFinalGrupos.get(Grupo).get(key).get(i).getVentas()));
                            textPrec.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    1
                            ));
                            textPrec.setGravity(Gravity.START);
                            textPrec.setGravity(Gravity.END);
                            textPrec.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            textPrec.setTextColor(Color.parseColor("#B6B6B6"));
                            linearLayout.addView(textPrec);

                            TextView textClien = new TextView(_context);
                            // The int cast drops any fraction, so a count of 12.9 shows as "12".
                            textClien.setText(String.valueOf((int) mapFinalGrupos.get(Grupo).get(key).get(i).getCliente()));
                            textClien.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    1
                            ));
                            textClien.setGravity(Gravity.START);
                            textClien.setGravity(Gravity.END);
                            textClien.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            textClien.setTextColor(Color.parseColor("#B6B6B6"));
                            linearLayout.addView(textClien);
                        }
                    }
                    // Rows are appended after the header in the inner map's iteration order.
                    list_view.addView(linearLayout);
                }
            }
        } else {
            // Reached for a group with no entries. The card keeps its visible title, set before
            // this call, and gets no table.
            App.showAlertDialog("No se encontraron datos", _context);
        }
    }
}
