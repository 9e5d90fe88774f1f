/*
 * Shows a supplier's articles as a read-only list. Each row is inflated from
 * item_proveedor_articulo and shows the act field, the code and the EAN of the
 * ArticulosProveedorSync at that position. The adapter keeps the caller's list itself, so the
 * caller must notify the adapter after changing that list.
 */
package co.jaldenia.abako.abako.adapters.bodega;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSync;

import java.util.ArrayList;
import java.util.List;

public class AdapRecyArticulosProveedores extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    List<ArticulosProveedorSync> articulosProveedorSyncs = new ArrayList<>();
    private View.OnClickListener onClicklistenerVehiculo;
    private DatePickerDialog datePickerDialog;

    /**
     * The passed list replaces the default empty one and must be non-null, because getItemCount
     * calls size() on it.
     */
    public AdapRecyArticulosProveedores(List<ArticulosProveedorSync> articulosProveedorSyncs, View.OnClickListener onClicklistenerVehiculo) {
        this.articulosProveedorSyncs = articulosProveedorSyncs;
        this.onClicklistenerVehiculo=onClicklistenerVehiculo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View cabecera = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_proveedor_articulo, viewGroup, false);
        return new clienteViewHolder(cabecera);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof clienteViewHolder) {
            final ArticulosProveedorSync articulosProveedorSync = getItem(position);

            final clienteViewHolder clienteViewHolder = (clienteViewHolder) holder;

            // The article text comes from the public act field rather than from a getter.
            clienteViewHolder.articulo.setText(articulosProveedorSync.act);
            clienteViewHolder.codigo.setText(articulosProveedorSync.getCod());
            clienteViewHolder.ean.setText(articulosProveedorSync.getEan());

        }
    }

    private ArticulosProveedorSync getItem(int position) {

        return articulosProveedorSyncs.get(position);
    }




    @Override
    public int getItemCount() {
        return articulosProveedorSyncs.size();
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are added or removed.
     */
    @Override
    public long getItemId(int pos) {
        return pos;
    }


    /**
     * Looks up its three text views once, when the holder is created, so each bind only sets text.
     */
    public static class clienteViewHolder extends RecyclerView.ViewHolder  {
        public TextView articulo;
        public TextView ean;
        public TextView codigo;


        public clienteViewHolder(View v) {
            super(v);
            articulo = (TextView) v.findViewById(R.id.act);
            codigo= (TextView) v.findViewById(R.id.codigo);
            ean= (TextView) v.findViewById(R.id.ean);

        }

    }



}
