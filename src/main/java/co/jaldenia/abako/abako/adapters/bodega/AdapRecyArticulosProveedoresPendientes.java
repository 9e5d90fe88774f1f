/*
 * Lists the articles of a pending supplier order. Each row is inflated from
 * item_proveedor_articulo and shows the name, code and EAN of an
 * ArticulosProveedorSyncOrdenPendiente, plus a quantity field. That field is filled on every bind
 * and has no listener here, so this adapter never reads back what the user types.
 */
package co.jaldenia.abako.abako.adapters.bodega;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSyncOrdenPendiente;

import java.util.ArrayList;
import java.util.List;

public class AdapRecyArticulosProveedoresPendientes extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    List<ArticulosProveedorSyncOrdenPendiente> articulosProveedorSyncs = new ArrayList<>();
    private View.OnClickListener onClicklistenerVehiculo;
    private DatePickerDialog datePickerDialog;

    /**
     * The caller's list becomes the backing data and must be non-null. The click listener is
     * stored in a field.
     */
    public AdapRecyArticulosProveedoresPendientes(List<ArticulosProveedorSyncOrdenPendiente> articulosProveedorSyncs, View.OnClickListener onClicklistenerVehiculo) {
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
            final ArticulosProveedorSyncOrdenPendiente articulosProveedorSyncOrdenPendiente = getItem(position);

            final clienteViewHolder clienteViewHolder = (clienteViewHolder) holder;

            clienteViewHolder.articulo.setText(articulosProveedorSyncOrdenPendiente.getArt());
            clienteViewHolder.codigo.setText(articulosProveedorSyncOrdenPendiente.getCod());
            clienteViewHolder.ean.setText(articulosProveedorSyncOrdenPendiente.getEAN());


           // Every bind, including a bind to a recycled row, resets the field to "1" and replaces
           // any text typed into it earlier.
           clienteViewHolder.numero.setText("1");

        }
    }

    private ArticulosProveedorSyncOrdenPendiente getItem(int position) {

        return articulosProveedorSyncs.get(position);
    }




    @Override
    public int getItemCount() {
        return articulosProveedorSyncs.size();
    }

    /**
     * Ids equal positions, so an item's id changes if items before it are removed.
     */
    @Override
    public long getItemId(int pos) {
        return pos;
    }


    /**
     * Looks up its four views once, when the holder is created, so each bind only sets their
     * values.
     */
    public static class clienteViewHolder extends RecyclerView.ViewHolder  {
        public TextView articulo;
        public TextView ean;
        public TextView codigo;
        EditText numero;


        public clienteViewHolder(View v) {
            super(v);
            articulo = (TextView) v.findViewById(R.id.act);
            codigo= (TextView) v.findViewById(R.id.codigo);
            ean= (TextView) v.findViewById(R.id.ean);

            numero= (EditText) v.findViewById(R.id.numero);

        }

    }



}
