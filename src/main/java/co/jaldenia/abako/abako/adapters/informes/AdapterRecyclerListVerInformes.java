/*
 * Draws a parsed informe as tables built in code. Each RecyclerView row inflates
 * fragment_ver_informes, sets its group title and fills a LinearLayout through cargarDatos: a
 * header of variable names, then one horizontal line per row key. With groups, position indexes
 * listGrupos and the rows come from mapFinalGrupos under that name. Without groups, the single row
 * shows items.
 */
package co.jaldenia.abako.abako.adapters.informes;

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
import co.jaldenia.abako.abako.data.entities.informes.Resultado;

import java.util.List;
import java.util.Map;

/**
 * One row per group of the informe (or one row when it has no groups), each drawn as a table: a
 * bold header of the variables, then one line per result key with the values in variable order.
 */
public class AdapterRecyclerListVerInformes extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> listVariables;
    private final Context _context;
    private final Map<String, List<Resultado>> items;
    private final List<String> listGrupos;
    private final Map<String, Map<String, List<Resultado>>> mapFinalGrupos;

    public AdapterRecyclerListVerInformes(List<String> listVariables, Context context, Map<String, List<Resultado>> mapList,
                                          List<String> listGrupos, Map<String, Map<String, List<Resultado>>> mapFinalGrupos) {
        this.listVariables = listVariables;
        _context = context;
        items = mapList;
        this.listGrupos = listGrupos;
        this.mapFinalGrupos = mapFinalGrupos;
    }

    @Override
    public int getItemCount() {
        // Without groups the whole informe is one table.
        return listGrupos != null && listGrupos.size() > 0 ? listGrupos.size() : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_ver_informes, viewGroup, false);
        return new informesviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder Holder, final int position) {
        informesviewHolder holder = (informesviewHolder) Holder;
        // Holders are reused, so the old table is cleared before drawing; otherwise tables would
        // pile up in one row.
        holder.linearInfo.removeAllViews();
        // A null or empty listGrupos here matches getItemCount's single-row case, so position is 0
        // in the else branch.
        if (listGrupos != null && listGrupos.size() > 0) {
            holder.text_gruop.setText(listGrupos.get(position));
            holder.text_gruop.setVisibility(View.VISIBLE);
            // A group name missing from mapFinalGrupos yields null, which cargarDatos reports with
            // an alert instead of drawing a table.
            cargarDatos(holder.linearInfo, mapFinalGrupos.get(listGrupos.get(position)));
        } else {
            holder.text_gruop.setVisibility(View.GONE);
            cargarDatos(holder.linearInfo, items);
        }
    }

    public static class informesviewHolder extends RecyclerView.ViewHolder {
        private final TextView text_gruop;
        private final LinearLayout linearInfo;

        private informesviewHolder(View v) {
            super(v);
            text_gruop = v.findViewById(R.id.text_gruop);
            linearInfo = v.findViewById(R.id.informes_linear);
            // The informes_data view of this layout is hidden for every row.
            v.findViewById(R.id.informes_data).setVisibility(View.GONE);
        }
    }

    //Método para mostrar los Datos del los informes
    private void cargarDatos(LinearLayout list_view, Map<String, List<Resultado>> filas) {
        // This check runs at bind time, so a row with no data shows an alert each time it is bound
        // and stays empty.
        if (filas == null || filas.isEmpty() || listVariables == null) {
            App.showAlertDialog("No se encontraron datos", _context);
            return;
        }
        LinearLayout cabecero = nuevaFila();
        for (String variable : listVariables) {
            // The group is the row's title, not a column.
            if (!variable.equals("Grupo")) {
                TextView text = nuevaCelda(variable, Color.BLACK);
                text.setTypeface(text.getTypeface(), Typeface.BOLD);
                cabecero.addView(text);
            }
        }
        list_view.addView(cabecero);
        // Lines follow the map's iteration order.
        for (String key : filas.keySet()) {
            LinearLayout fila = nuevaFila();
            for (String variable : listVariables) {
                if (variable.equals("Grupo")) continue;
                String valor = "";
                // Scans the line's results for this variable. With no match the cell stays empty,
                // and with several matches the last one wins, so every line has exactly one cell
                // per header column.
                for (Resultado resultado : filas.get(key)) {
                    if (variable.equals(resultado.getVariable())) valor = resultado.getValor();
                }
                // Values are drawn in gray, while the header is black and bold.
                fila.addView(nuevaCelda(valor, Color.parseColor("#727272")));
            }
            list_view.addView(fila);
        }
    }

    private LinearLayout nuevaFila() {
        LinearLayout linearLayout = new LinearLayout(_context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Padding is in pixels, so its size on screen depends on the screen density.
        linearLayout.setPadding(5, 3, 5, 5);
        return linearLayout;
    }

    private TextView nuevaCelda(String texto, int color) {
        TextView text = new TextView(_context);
        text.setText(texto);
        // Weight 1 on every cell lines the values up under their headers.
        text.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        // Uses scaled pixels, so the text follows the user's font size setting.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        text.setTextColor(color);
        return text;
    }
}
