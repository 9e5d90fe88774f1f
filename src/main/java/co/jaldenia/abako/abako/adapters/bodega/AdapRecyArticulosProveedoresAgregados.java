/*
 * Lists a supplier's articles with an editable quantity per row and saves each entered quantity as
 * a selected article for the supplier in idproveedor. Binding fills the labels, detaches the row's
 * previous watcher and pending save, writes the stored quantity, tags the EditText with the row's
 * item, and then attaches a fresh watcher. The watcher waits 500 ms on the holder's Handler. The
 * posted Runnable reads the item back from the tag, sets its cantidad and calls
 * ArticulosProveedoresSyncDTO.insertArticulosProveedoresSelecionados. idproveedor is read only
 * when a save runs, so setIdproveedor also affects saves that have not fired yet.
 */
package co.jaldenia.abako.abako.adapters.bodega;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSync;
import co.jaldenia.abako.abako.database.data.bodega.ArticulosProveedoresSyncDTO;

import java.util.List;

public class AdapRecyArticulosProveedoresAgregados extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<ArticulosProveedorSync> articulosProveedorSyncs;
    String idproveedor;

    public String getIdproveedor() {
        return idproveedor;
    }

    public void setIdproveedor(String idproveedor) {
        this.idproveedor = idproveedor;
    }

    public AdapRecyArticulosProveedoresAgregados(List<ArticulosProveedorSync> articulosProveedorSyncs, String idproveedor) {
        this.articulosProveedorSyncs = articulosProveedorSyncs;
        this.idproveedor=idproveedor;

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

            final clienteViewHolder viewHolder = (clienteViewHolder) holder;

            viewHolder.lblSaldo.setText(String.valueOf(articulosProveedorSync.inventario));
            viewHolder.articulo.setText(articulosProveedorSync.getArt());
            viewHolder.codigo.setText(articulosProveedorSync.getCod());
            viewHolder.ean.setText(articulosProveedorSync.getEan());
            // The old watcher must be detached before the setText below. Otherwise, writing the
            // stored quantity would fire it and schedule a save for this row.
            if (viewHolder.watcher != null) {
                viewHolder.numero.removeTextChangedListener(viewHolder.watcher);
            }
            // A save still pending from the row's previous item is cancelled. Because that save
            // reads the tag only when it runs, it would otherwise write the old text onto the
            // newly bound item.
            if (viewHolder.pendiente != null) {
                viewHolder.handler.removeCallbacks(viewHolder.pendiente);
            }
            // The new watcher is attached only after this write, so showing the stored quantity
            // triggers no save.
            viewHolder.numero.setText(articulosProveedorSync.cantidad);
            viewHolder.numero.setHint("0");
            // The save reads the item from this tag when it runs instead of capturing it, so it
            // always targets the item the row currently shows.
            viewHolder.numero.setTag(articulosProveedorSync);

            // The previous watcher is removed above, so a reused row runs only the current one.
            viewHolder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {



                }
                @Override
                public void afterTextChanged(final Editable s) {

                    // Wait briefly so the quantity is saved once typing settles
                    if (viewHolder.pendiente != null) {
                        viewHolder.handler.removeCallbacks(viewHolder.pendiente);
                    }
                    viewHolder.pendiente = () -> {
                        // Each keystroke cancels the save posted before it, so only the last one
                        // runs. Only empty text and the exact string "0" are rejected, so "00" still passes.
                        if(s.toString().length()>0 && !s.toString().equals("0")){
                            ArticulosProveedorSync articulosProveedorSyncCantidad=(ArticulosProveedorSync) viewHolder.numero.getTag();
                            // The list element is updated in place, so a later rebind of this row
                            // shows the new quantity.
                            articulosProveedorSyncCantidad.cantidad=s.toString();
                            ArticulosProveedoresSyncDTO.insertArticulosProveedoresSelecionados(articulosProveedorSyncCantidad,idproveedor);
                            App.showToast("ARTICULO AGREGADO");
                        }else {
                            App.showToast("CAMTIDAD DEBE SER SUPERIOR A CERO");
                        }

                    };
                    // The save runs 500 ms after the last edit. For example, typing 1 and then 2
                    // within that window saves "12" once.
                    viewHolder.handler.postDelayed(viewHolder.pendiente, 500);

                }
            };
            viewHolder.numero.addTextChangedListener(viewHolder.watcher);

        }
    }

    private ArticulosProveedorSync getItem(int position) {

        return articulosProveedorSyncs.get(position);
    }




    @Override
    public int getItemCount() {
        return articulosProveedorSyncs.size();
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }


    public static class clienteViewHolder extends RecyclerView.ViewHolder  {
        public TextView articulo;
        public TextView ean;
        public TextView codigo;
        public TextView lblSaldo;
        EditText numero;
        /**
         * Kept per holder so the next bind can detach the watcher and cancel the pending save.
         */
        TextWatcher watcher;
        Runnable pendiente;
        /**
         * Built with the no-argument constructor, so it posts to the looper of the thread that
         * creates the holder, which is the thread running onCreateViewHolder.
         */
        final Handler handler = new Handler();


        public clienteViewHolder(View v) {
            super(v);
            articulo = (TextView) v.findViewById(R.id.act);
            codigo= (TextView) v.findViewById(R.id.codigo);
            ean= (TextView) v.findViewById(R.id.ean);

            lblSaldo=(TextView)v.findViewById(R.id.lblSaldo);
            numero= (EditText) v.findViewById(R.id.numero);

        }

    }



}
