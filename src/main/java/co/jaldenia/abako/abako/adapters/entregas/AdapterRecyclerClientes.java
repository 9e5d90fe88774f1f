/*
 * Shows customers as clickable rows with common name, business name, code and identification,
 * address and phone. The listener passed to the constructor is attached to each row's container,
 * and each container carries its Cliente as tag. One listener therefore serves all rows and can
 * tell which customer was tapped.
 */
package co.jaldenia.abako.abako.adapters.entregas;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;

import java.util.List;

public class AdapterRecyclerClientes extends
        RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<Cliente> items;
    private View.OnClickListener clienteClickListener;


    /**
     * Looks up the row container and its six text views once per created row.
     */
    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout cliente_relative;
        public TextView tv_desc ,tv_tel , tv_id, tv_razon , tv_lbl_razon, tv_dir;

        public clienteViewHolder(View v) {
            super(v);
            cliente_relative=(RelativeLayout)v.findViewById(R.id.cliente_relative);
            tv_desc=(TextView)v.findViewById(R.id.tv_desc);
            tv_id=(TextView)v.findViewById(R.id.tv_id);
            tv_lbl_razon=(TextView)v.findViewById(R.id.tv_lbl_razon);
            tv_razon=(TextView)v.findViewById(R.id.tv_razon);
            tv_tel=(TextView)v.findViewById(R.id.tv_tel);
            tv_dir=(TextView)v.findViewById(R.id.tv_dir);
        }

    }


    public AdapterRecyclerClientes(List<Cliente> items, View.OnClickListener clienteClickListener) {
        this.items = items;
        this.clienteClickListener = clienteClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_entrega_cliente_item, parent, false);
        return new clienteViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof clienteViewHolder) {

            Cliente item=getItem(position);
            clienteViewHolder viewHolder=(clienteViewHolder)holder;
            // The tag lets the shared click listener find the Cliente behind the tapped row. It is
            // reset on every bind so that a recycled row never reports its previous customer.
            viewHolder.cliente_relative.setTag(item);
            viewHolder.cliente_relative.setOnClickListener(clienteClickListener);

            // When both names are equal, the business name and its label are hidden so the same
            // text is not shown twice. getNombreComun must not be null, or equals throws.
            if(item.getNombreComun().equals(item.getRazonSocial())){

                viewHolder.tv_desc.setText(item.getNombreComun());
                viewHolder.tv_razon.setVisibility(View.GONE);
                viewHolder.tv_lbl_razon.setVisibility(View.GONE);

            }else {
                // Both views are set back to VISIBLE because a recycled row may have been hidden
                // by the branch above.
                viewHolder.tv_desc.setText(item.getNombreComun());
                viewHolder.tv_razon.setText(item.getRazonSocial());
                viewHolder.tv_razon.setVisibility(View.VISIBLE);
                viewHolder.tv_lbl_razon.setVisibility(View.VISIBLE);
            }
            // Joins code and identification with a slash, so "A7" and "123" show as "A7/123".
            viewHolder.tv_id.setText(item.getCodigo()+"/"+item.getIdentificacion());
            viewHolder.tv_dir.setText(item.getDireccion());
            viewHolder.tv_tel.setText(item.getTelefono());

        }
    }

    private Cliente getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Ids are positions and move when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


}
