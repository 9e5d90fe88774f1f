/*
 * Binds a list of ProveedoresSync records to rows built from the item_proveedor layout, each
 * showing the provider name and code. Every row's orden container gets the same click listener
 * passed in by the caller, and that container's tag holds the row's record so the listener can
 * tell which provider was tapped. The adapter keeps the caller's list itself rather than a copy,
 * and rows are addressed by list position, so the caller must notify the adapter after changing
 * that list.
 */
package co.jaldenia.abako.abako.adapters.bodega;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.bodega.ProveedoresSync;

import java.util.ArrayList;
import java.util.List;

public class AdapRecyProveedores extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<ProveedoresSync> proveedoresSync = new ArrayList<>();
    private DatePickerDialog datePickerDialog;
    private View.OnClickListener onClicklistenerVehiculo;
    /**
     * Keeps the given list reference and the one click listener shared by every row; nothing is
     * copied.
     */
    public AdapRecyProveedores(List<ProveedoresSync> proveedoresSync, View.OnClickListener onClicklistenerVehiculo) {
        this.proveedoresSync = proveedoresSync;
        this.onClicklistenerVehiculo = onClicklistenerVehiculo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_proveedor, viewGroup, false);
        return new AdapRecyProveedores.clienteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h,final int position) {
        if (h instanceof clienteViewHolder) {
            // Looks up the record by adapter position, so the position must be below the list size
            // or List.get throws.
            final ProveedoresSync proveedoresSync = getItem(position);

            final clienteViewHolder viewHolder = (clienteViewHolder) h;

            viewHolder.proveedor.setText(proveedoresSync.getProv());
            viewHolder.codigo.setText(proveedoresSync.getCod());

            // The tag is written on every bind because holders are recycled; without it the shared
            // listener would read the record of whatever row last used this holder.
            viewHolder.orden.setTag(proveedoresSync);
            viewHolder.orden.setOnClickListener(onClicklistenerVehiculo);
        }
    }

    private ProveedoresSync getItem(int position) {
        return proveedoresSync.get(position);
    }

    @Override
    public int getItemCount() {
        return proveedoresSync.size();
    }

    /**
     * Ids equal positions, so an item's id changes when items are inserted before it or the list
     * is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the three views once per inflated row, so later binds only set text, tag and
     * listener.
     */
    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public TextView proveedor;
        public TextView codigo;
        LinearLayout orden;

        public clienteViewHolder(View v) {
            super(v);
            proveedor = (TextView) v.findViewById(R.id.proveedor);
            codigo = (TextView) v.findViewById(R.id.codigo);
            orden = (LinearLayout) v.findViewById(R.id.orden);
        }
    }
}
