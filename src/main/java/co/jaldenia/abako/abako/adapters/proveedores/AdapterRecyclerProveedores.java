/*
 * Shows one card per línea with its client count, units and sales, plus a DecoView arc whose green
 * series fills to that línea's client count out of the client total of all líneas. The four lists
 * are read at the same position, so they must be parallel and at least as long as listLinea, which
 * sets the item count. The total is summed once in the constructor. A holder's first bind adds a
 * grey background series and the green series, together with a listener that writes the
 * percentage; later binds only queue a move of the existing green series to the new value.
 */
package co.jaldenia.abako.abako.adapters.proveedores;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.utils.DisplayUtils;

import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerProveedores extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<String> listLinea = new ArrayList<>();
    private List<Double> listUnidades = new ArrayList<>();
    private List<Double> lisVentas = new ArrayList<>();
    private List<Double> listCliente = new ArrayList<>();
    public static final int TYPE_ITEM = 1;
    private Context context;
    private DecimalFormat formatea = new DecimalFormat("#,###");
    /**
     * Total clients over all líneas and the maximum of every green series. Adding a Double to an
     * int with += drops the fraction at each step: clients 2.5 and 3.5 give 2, then 5.
     */
    int sumaClientes;

    public AdapterRecyclerProveedores(List<String> linea, List<Double> unidades, List<Double> ventas,
                                       List<Double> clientes, Context context) {
        this.listLinea = linea;
        this.listUnidades = unidades;
        this.lisVentas = ventas;
        this.listCliente = clientes;
        notifyDataSetChanged();
        this.context = context;

        for(int i = 0; i<listCliente.size(); i++){
            sumaClientes += listCliente.get(i);
        }

    }

    public int getItemCount() {
        return listLinea.size();
    }

    private String getItemLinea(int position){
        return listLinea.get(position);
    }

    private Double getItemCliente(int position){
        return listCliente.get(position);
    }

    private Double getItemUnidades(int position){
        return listUnidades.get(position);
    }

    private Double getItemVentas(int position){
        return lisVentas.get(position);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_info_proveedores_card, parent, false);
            view.setTop(70);
            return new prodPedidosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof prodPedidosViewHolder){
            final prodPedidosViewHolder viewHolder = (prodPedidosViewHolder) holder;

            viewHolder.tv_linea.setText(getItemLinea(position));
            viewHolder.tv_cliente.setText(formatea.format(getItemCliente(position)));
            viewHolder.tv_unidades.setText(formatea.format(getItemUnidades(position)));
            // Sales get a "$ " prefix and grouped digits without decimals.
            viewHolder.tv_ventas.setText("$ "+formatea.format(getItemVentas(position)));

            // Grey ring over the range 0 to 1, started at 1 so it is drawn full; it is built on
            // every bind but added only on a holder's first one.
            SeriesItem backSeries = new SeriesItem.Builder(Color.argb(255, 228, 228, 228))
                    .setRange(0,  1, 1)
                    .setLineWidth(DisplayUtils.dpToPx(8,context))
                    .build();

            // A rebound holder keeps its two series and listener; only the event for this línea is added.
            if (viewHolder.seriesItem != null) {
                // Float.parseFloat(String.valueOf(d)) turns the Double into a float, so 12.0
                // becomes 12.0f; the event moves the green series at backIndex to this línea's
                // count.
                viewHolder.decoView.addEvent(new DecoEvent.Builder(Float.parseFloat(String.valueOf(getItemCliente(position))))
                        .setIndex(viewHolder.backIndex)
                        .build());
                return;
            }
            viewHolder.decoView.addSeries(backSeries);

            // Green series from 0 to the client total, starting empty; the event added below
            // animates it to this línea's count.
            viewHolder.seriesItem = new SeriesItem.Builder(Color.parseColor("#8DC43F"))
                    .setRange(0, sumaClientes, 0)
                    .build();

            viewHolder.seriesItem.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {
                @Override
                public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {

                    // Share of the range reached so far: position 30 in a range of 0 to 120 gives
                    // 0.25, shown as 25%.
                    float percentFilled = ((currentPosition - viewHolder.seriesItem.getMinValue()) / (viewHolder.seriesItem.getMaxValue() - viewHolder.seriesItem.getMinValue()));

                    viewHolder.textPercentage.setText(String.format("%.0f%%", percentFilled * 100f));
                }

                @Override
                public void onSeriesItemDisplayProgress(float percentComplete) {

                }
            });

            // backIndex stores the index of the green series, not the grey one, so every event
            // targets the green arc.
            viewHolder.backIndex = viewHolder.decoView.addSeries(viewHolder.seriesItem);

            float radioFloat = Float.parseFloat(String.valueOf(getItemCliente(position)));
            viewHolder.decoView.addEvent(new DecoEvent.Builder(radioFloat)
                    .setIndex(viewHolder.backIndex)
                    .build());
        }
    }

    public static class prodPedidosViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_linea;
        private TextView tv_cliente;
        private TextView tv_unidades;
        private TextView tv_ventas;
        private TextView textPercentage;

        /**
         * Set on the first bind; a non-null seriesItem marks that this DecoView already has both
         * of its series.
         */
        int backIndex;
        DecoView decoView;
        SeriesItem seriesItem;

        public prodPedidosViewHolder(View v) {
            super(v);
            tv_linea = (TextView) v.findViewById(R.id.linea);
            tv_unidades = (TextView) v.findViewById(R.id.unidades);
            tv_ventas = (TextView) v.findViewById(R.id.ventas);
            tv_cliente = (TextView) v.findViewById(R.id.clientes);
            decoView = (DecoView) v.findViewById(R.id.dynamicArcView);
            textPercentage = (TextView) v.findViewById(R.id.textPercentage);
        }
    }
}
