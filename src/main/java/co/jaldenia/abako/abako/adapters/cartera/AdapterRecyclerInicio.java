/*
 * Shows one row per entry of a list of integer amounts, labelling row n with the n-th string of a
 * parallel array and formatting the amount as Colombian peso currency. On each bind it reads the
 * currency setting from the app's "Preferences" shared preferences, so a change there shows up the
 * next time rows are rebound.
 */
package co.jaldenia.abako.abako.adapters.cartera;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.common.utils.AbakoSharePreferences;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class AdapterRecyclerInicio  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Integer> items;
    private DecimalFormat format;
    String estados_[];

    public static class inicioViewHolder extends RecyclerView.ViewHolder {
        public TextView item_inicio;
        public TextView cant_inicio;

        public inicioViewHolder(View v) {
            super(v);
            item_inicio =  v.findViewById(R.id.item_inicio);
            cant_inicio =  v.findViewById(R.id.cant_inicio);
        }
    }

    /**
     * The two arrays are matched by index, and the row count comes from cant_estados, so estados
     * must have at least as many entries or binding throws an index error.
     */
    public AdapterRecyclerInicio(List<Integer> cant_estados, String []estados) {
        items = cant_estados;
        estados_ = estados;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_txt_inicio, parent, false);

        return new inicioViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        inicioViewHolder inicioViewHolder = (inicioViewHolder) holder;
        format = new DecimalFormat("#,##");
        String item = estados_[position];
        int cant = items.get(position);

        // formatear a moneda
        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("es", "CO"));
        // variables a nivel global
        SharedPreferences preferencesApp = inicioViewHolder.item_inicio.getContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        AbakoSharePreferences abakoSharePreferences = new AbakoSharePreferences(preferencesApp);
        inicioViewHolder.item_inicio.setText(item +":");
        boolean currencyEnabled = abakoSharePreferences.getCurrencyState();

        // When the currency setting is on, the amount is divided by the stored currency value
        // before formatting; otherwise the raw amount is formatted.
        if(currencyEnabled) {
            inicioViewHolder.cant_inicio.setText(nf.format(cant/abakoSharePreferences.getCurrencyValue()));
        } else {
            inicioViewHolder.cant_inicio.setText(nf.format(cant));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
