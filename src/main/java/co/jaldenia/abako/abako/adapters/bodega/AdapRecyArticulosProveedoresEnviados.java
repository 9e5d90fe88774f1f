/*
 * Displays the articles already sent for a supplier as a read-only list. Each row comes from
 * item_proveedor_articulo_enviado and holds a single text, the article name from getArt().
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

public class AdapRecyArticulosProveedoresEnviados extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    List<ArticulosProveedorSync> articulosProveedorSyncs = new ArrayList<>();
    private View.OnClickListener onClicklistenerVehiculo;
    private DatePickerDialog datePickerDialog;

    /**
     * The caller's list is kept as the backing data, so it must be non-null and the caller must
     * notify the adapter after changing it.
     */
    public AdapRecyArticulosProveedoresEnviados(List<ArticulosProveedorSync> articulosProveedorSyncs) {
        this.articulosProveedorSyncs = articulosProveedorSyncs;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View cabecera = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_proveedor_articulo_enviado, viewGroup, false);
        return new clienteViewHolder(cabecera);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof clienteViewHolder) {
            final ArticulosProveedorSync articulosProveedorSync = getItem(position);

            final clienteViewHolder clienteViewHolder = (clienteViewHolder) holder;

            clienteViewHolder.articulo.setText(articulosProveedorSync.getArt());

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
     * Ids equal positions, so they stay tied to an item only while the list order is unchanged.
     */
    @Override
    public long getItemId(int pos) {
        return pos;
    }


    /**
     * Only the act view is looked up, so ean and codigo stay null in this holder.
     */
    public static class clienteViewHolder extends RecyclerView.ViewHolder  {
        public TextView articulo;
        public TextView ean;
        public TextView codigo;


        public clienteViewHolder(View v) {
            super(v);
            articulo = (TextView) v.findViewById(R.id.act);

        }

    }



}
