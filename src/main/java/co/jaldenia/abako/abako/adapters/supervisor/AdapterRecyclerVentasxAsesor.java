/*
 * Lists sales per adviser, one row per VentasXAsesor, in the four text views of the items_texview3
 * layout. The private getters read the name, units, sales and customers for a position, and
 * onBindViewHolder formats them and gives each cell the same size and grey colour. The constructor
 * keeps the caller's list by reference, so items the caller adds appear after the RecyclerView is
 * notified.
 */
package co.jaldenia.abako.abako.adapters.supervisor;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.supervisor.VentasXAsesor;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerVentasxAsesor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 1;
    List<VentasXAsesor> list = new ArrayList<VentasXAsesor>();
    /**
     * No fraction digits and half-even rounding: in an English locale 1234.5 shows as "1,234" and
     * 1235.5 as "1,236".
     */
    DecimalFormat formatea = new DecimalFormat("#,###");
    Context context;

    public AdapterRecyclerVentasxAsesor(@NonNull List<VentasXAsesor> ventas, Context context){
        list = ventas;
        notifyDataSetChanged();
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //Permite cada elemento de la lista
    private String getItemEmpleado(int position) {
        return list.get(position).getEnmpleado();
    }

    private Double getItemUnidades(int position) {
        return list.get(position).getUnidades();
    }

    private Float getItemVentas(int position) {
        return list.get(position).getVentas();
    }

    private Double getItemClientes(int position) {
        return list.get(position).getCliente();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.items_texview3, viewGroup, false);
        v.setTop(70);
        return new AdapterRecyclerVentasxAsesor.prodPedidosViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder Holder, final int position) {
        if (Holder instanceof prodPedidosViewHolder) {
            final AdapterRecyclerVentasxAsesor.prodPedidosViewHolder holder = (AdapterRecyclerVentasxAsesor.prodPedidosViewHolder) Holder;

            holder.tv_categoria.setText(getItemEmpleado(position));
            // Units and sales both go through formatea, so fractional units are rounded the same
            // way as money.
            holder.tv_unidades.setText(formatea.format(getItemUnidades(position)));
            holder.tv_ventas.setText("$ " + formatea.format(getItemVentas(position)));
            // intValue truncates, so 7.9 customers show as "7".
            holder.tv_cant.setText(String.valueOf(getItemClientes(position).intValue()));

            // Size and colour are reapplied on every bind so each recycled holder looks the same,
            // whatever the layout's defaults are.
            holder.tv_categoria.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            holder.tv_unidades.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            holder.tv_ventas.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            holder.tv_cant.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

            holder.tv_categoria.setTextColor(Color.parseColor("#B6B6B6"));
            holder.tv_unidades.setTextColor(Color.parseColor("#B6B6B6"));
            holder.tv_ventas.setTextColor(Color.parseColor("#B6B6B6"));
            holder.tv_cant.setTextColor(Color.parseColor("#B6B6B6"));
        }
    }

    public static class prodPedidosViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_categoria, tv_unidades, tv_ventas, tv_cant;

        public prodPedidosViewHolder(View v) {
            super(v);
            // Field names do not match the view ids: the name goes to tv_lbl_desc, units to
            // tv_lbl_uni, sales to tv_lbl_cant and customers to tv_lbl_dsct.
            tv_categoria = (TextView) v.findViewById(R.id.tv_lbl_desc);
            tv_unidades = (TextView) v.findViewById(R.id.tv_lbl_uni);
            tv_ventas = (TextView) v.findViewById(R.id.tv_lbl_cant);
            tv_cant = (TextView) v.findViewById(R.id.tv_lbl_dsct);
        }
    }
}
