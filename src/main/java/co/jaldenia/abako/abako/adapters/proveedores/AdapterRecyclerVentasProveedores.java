/*
 * Renders a flat list of Ventas rows, each showing category, units, sales value and an optional
 * clientes count in small grey text. The parent adapter builds one per card, passing the rows and
 * a flag that says whether the clientes column appears.
 */
package co.jaldenia.abako.abako.adapters.proveedores;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.proveedores.Ventas;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerVentasProveedores  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Ventas> list = new ArrayList<>() ;
    Context context;

    /**
     * Groups thousands and prints no decimals, using the default locale's separator; 1234.6
     * formats as 1,235 in an English locale.
     */
    DecimalFormat formatea = new DecimalFormat("#,###");

    public static final int TYPE_ITEM = 1;

    /**
     * Fixed for each adapter, so every row of one list shows or hides tv_cant alike, and a
     * recycled row never needs its visibility restored.
     */
    private final boolean hasClientesHeader;

    public AdapterRecyclerVentasProveedores(List<Ventas> ventas, Context context, boolean hasClientesHeader) {
        list = ventas;
        notifyDataSetChanged();
        this.context = context;
        this.hasClientesHeader = hasClientesHeader;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private String getItemCategoria(int position){
        return list.get(position).getCategoria();
    }

    private Double getItemUnidades(int position){
        return list.get(position).getUnidades();
    }

    private Double getItemVentas(int position){
        return list.get(position).getValor();
    }

    /**
     * Activaciones fills the clientes column as plain text, without number formatting.
     */
    private String getItemClientes(int position){
        return list.get(position).getActivaciones();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.items_texview3, viewGroup, false);
        view.setTop(70);

        return new prodPedidosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder Holder, final int position) {
        if (Holder instanceof prodPedidosViewHolder) {

            prodPedidosViewHolder holder = (prodPedidosViewHolder) Holder;

            holder.tv_categoria.setText(getItemCategoria(position));
            holder.tv_unidades.setText(formatea.format(getItemUnidades(position)));
            // Sales get a "$ " prefix, so 1500.0 shows as $ 1,500.
            holder.tv_ventas.setText("$ "+formatea.format(getItemVentas(position)));
            if (hasClientesHeader) {
                holder.tv_cant.setText(getItemClientes(position));
            } else {
                holder.tv_cant.setVisibility(View.GONE);
            }

            // Size 11sp and colour #B6B6B6 are applied to all four labels on every bind, replacing
            // whatever the layout set.
            holder.tv_categoria.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
            holder.tv_unidades.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
            holder.tv_ventas.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
            holder.tv_cant.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);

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
            // tv_ventas and tv_cant map to the tv_lbl_cant and tv_lbl_dsct views of
            // items_texview3.
            tv_categoria = (TextView) v.findViewById(R.id.tv_lbl_desc);
            tv_unidades = (TextView) v.findViewById(R.id.tv_lbl_uni);
            tv_ventas = v.findViewById(R.id.tv_lbl_cant);
            tv_cant = v.findViewById(R.id.tv_lbl_dsct);
        }

    }

}
