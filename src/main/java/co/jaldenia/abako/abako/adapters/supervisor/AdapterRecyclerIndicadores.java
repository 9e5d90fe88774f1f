/*
 * Displays one row of sales indicators for each Indicadores element in a RecyclerView, using the
 * shared items_texview13 layout. onCreateViewHolder inflates a row and wraps it in
 * prodPedidosViewHolder, which looks up the row's labels once. onBindViewHolder then reads each
 * metric through the position-based getters and writes formatted text into those labels. Counts
 * appear as plain integers, amounts with thousands grouping and no decimals, and ratios with two
 * decimals. Every bind also resets text size and colour and hides the advisor label, so a recycled
 * row always ends up styled the same way.
 */
package co.jaldenia.abako.abako.adapters.supervisor;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.supervisor.Indicadores;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Adaptador lista recyclerview
 *
 */
public class AdapterRecyclerIndicadores extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ITEM = 1;
    /**
     * Rows to display; the constructor replaces this empty default with the caller's list, which
     * is then read directly by position.
     */
    List<Indicadores> list = new ArrayList<>();
    Context context;

    /**
     * Whole-number pattern with grouping. For example, 1234567.8f is printed as 1,234,568, since
     * the fraction is rounded away; the grouping symbol follows the default locale.
     */
    DecimalFormat formatea = new DecimalFormat("#,###");


    /**
     * Keeps a reference to the given list rather than a copy, so changes the caller makes to it
     * appear once the adapter is notified.
     */
    public AdapterRecyclerIndicadores(List<Indicadores> ventas, Context context) {
        this.list = ventas;
        notifyDataSetChanged();
        this.context = context;
    }


    // Return the size of dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The list must be non-null, because the row count comes straight from its size.
        return list.size();
    }

    /**
     * Each position getter reads one field of the element at that position; a position outside
     * 0..size-1 throws from List.get.
     */
    public int getRutero(int position) {
        return list.get(position).getRutero();
    }

    public int getVisitados(int position) {
        return list.get(position).getVisitados();
    }

    public double getActivaciones(int position) {
        return list.get(position).getActivaciones();
    }

    public int getPedidos(int position) {
        return list.get(position).getPedidos();
    }

    public int getNovedades(int position) {
        return list.get(position).getNovedades();
    }

    public float getVentas(int position) {
        return list.get(position).getVentas();
    }

    public float getPresupuesto(int position) { return list.get(position).getPresupuesto();
    }

    public float getCumplimiento(int position) {
        return list.get(position).getCumplimiento();
    }

    public float getEfecpedido(int position) { return list.get(position).getEfectividadPedidosVisitas();
    }

    public float getEfecvvisitas(int position) { return list.get(position).getEfectividadVisitasRutero();
    }

    public double getSkus(int position) {
        return list.get(position).getSkus();
    }

    public float getVentasimp(int position) {
        return list.get(position).getVentasImpuestos();
    }

    public float getDropzise(int position) {
        return list.get(position).getDropsize();
    }

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // The row is inflated without attaching it to the parent (false), because the RecyclerView
    // adds the child itself and would fail on a view that already has a parent.
    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.items_texview13, viewGroup, false);
    itemView.setTop(70);
    return new prodPedidosViewHolder(itemView);
}


@Override
public void onBindViewHolder(final RecyclerView.ViewHolder Holder, final int position) {
        // Always true for holders from onCreateViewHolder, which only ever returns
        // prodPedidosViewHolder.
        if (Holder instanceof prodPedidosViewHolder) {

        // Two-decimal pattern for ratio-type values: 0.5 prints as 0.50 and 1234.5 as 1,234.50.
        DecimalFormat numberFormat = new DecimalFormat("#,##0.00");
                /*
                 * objeto de la clase y sus atributos,
                 * hace referencia a la vista previamente cargada
                 * */
                prodPedidosViewHolder holder = (prodPedidosViewHolder) Holder;
                /*
                 * objeto de la clase y sus atributos,
                 * hace referencia a la informacion.
                 * */
                holder.rutero.setText(String.valueOf(getRutero(position)));
                holder.visitados.setText(String.valueOf(getVisitados(position)));
                // Activaciones is a double but is cast to int, which truncates toward zero, so 3.9
                // is shown as 3.
                holder.activaciones.setText(String.valueOf((int)getActivaciones(position)));
                holder.pedidos.setText(String.valueOf(getPedidos(position)));
                holder.novedades.setText(String.valueOf(getNovedades(position)));
                // Sales, budget, taxed sales and drop size go through formatea, so their
                // fractional parts are rounded off.
                holder.ventas.setText(formatea.format(getVentas(position)));
                holder.presupuesto.setText(formatea.format(getPresupuesto(position)));
                // Compliance, both effectiveness values and SKUs keep two decimals through
                // numberFormat.
                holder.cumplimiento.setText(numberFormat.format(getCumplimiento(position)));
                holder.efecpedido.setText(numberFormat.format(getEfecpedido(position)));
                holder.efecvvisitas.setText(numberFormat.format(getEfecvvisitas(position)));
                holder.skus.setText(numberFormat.format(getSkus(position)));
                holder.ventasimp.setText(formatea.format(getVentasimp(position)));
                holder.dropzise.setText(formatea.format(getDropzise(position)));

                // Size and colour are reapplied on every bind, so a recycled view never keeps
                // styling from an earlier use.
                holder.rutero.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                holder.visitados.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                holder.activaciones.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                holder.pedidos.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                holder.novedades.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                holder.ventas.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                holder.presupuesto.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                holder.cumplimiento.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                holder.efecpedido.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                holder.efecvvisitas.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                holder.skus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                holder.ventasimp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                holder.dropzise.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

                holder.rutero.setTextColor(Color.parseColor("#B6B6B6"));
                holder.visitados.setTextColor(Color.parseColor("#B6B6B6"));
                holder.activaciones.setTextColor(Color.parseColor("#B6B6B6"));
                holder.pedidos.setTextColor(Color.parseColor("#B6B6B6"));
                holder.novedades.setTextColor(Color.parseColor("#B6B6B6"));
                holder.ventas.setTextColor(Color.parseColor("#B6B6B6"));
                holder.presupuesto.setTextColor(Color.parseColor("#B6B6B6"));
                holder.cumplimiento.setTextColor(Color.parseColor("#B6B6B6"));
                holder.efecpedido.setTextColor(Color.parseColor("#B6B6B6"));
                holder.efecvvisitas.setTextColor(Color.parseColor("#B6B6B6"));
                holder.skus.setTextColor(Color.parseColor("#B6B6B6"));
                holder.ventasimp.setTextColor(Color.parseColor("#B6B6B6"));
                holder.dropzise.setTextColor(Color.parseColor("#B6B6B6"));

                // The advisor label is hidden here. AdapterRecyclerIndicadoresAsesor uses the same
                // layout the other way round and shows only that label.
                holder.asesor.setVisibility(View.GONE);



            }
    }


    /*
    * ViewHolder que enlaza las vistas del layout items_texview13 con sus atributos
    * */
    public static class prodPedidosViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the fourteen labels of items_texview13, found once per created view so that
         * binding does not search the view tree again.
         */
        public TextView asesor, rutero, visitados, activaciones, pedidos, novedades, ventas, presupuesto;
        TextView cumplimiento,efecpedido, efecvvisitas,skus, ventasimp, dropzise;

        public prodPedidosViewHolder(View v) {
            super(v);

            asesor = v.findViewById(R.id.tv_lbl_asesor);
            rutero = v.findViewById(R.id.tv_lbl_rutero);
            visitados = v.findViewById(R.id.tv_lbl_visitados);
            activaciones = v.findViewById(R.id.tv_lbl_activaciones);
            pedidos = v.findViewById(R.id.tv_lbl_pedidos);
            novedades = v.findViewById(R.id.tv_lbl_novedades);
            ventas = v.findViewById(R.id.tv_lbl_ventas);
            presupuesto = v.findViewById(R.id.tv_lbl_presupuesto);
            cumplimiento = v.findViewById(R.id.tv_lbl_cumplimiento);
            efecpedido = v.findViewById(R.id.tv_lbl_efecpedido);
            efecvvisitas = v.findViewById(R.id.tv_lbl_efecvisitas);
            skus = v.findViewById(R.id.tv_lbl_skus);
            ventasimp = v.findViewById(R.id.tv_lbl_ventasimpuestos);
            dropzise = v.findViewById(R.id.tv_lbl_dropsize);

        }
    }
}
