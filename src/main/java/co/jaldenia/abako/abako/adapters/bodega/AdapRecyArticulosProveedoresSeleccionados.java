/*
 * Shows the articles already chosen for a supplier and lets the user change each quantity or
 * delete the article. Binding clears the quantity field, shows the stored cantidad as its hint,
 * tags the field and the delete icon with the item, and attaches a fresh watcher. Edits are saved
 * 500 ms after the last keystroke through insertArticulosProveedoresSelecionados, without a
 * confirmation toast. The delete icon removes the item from storage through deleteArticuloprove
 * and from the backing list.
 */
package co.jaldenia.abako.abako.adapters.bodega;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSync;
import co.jaldenia.abako.abako.database.data.bodega.ArticulosProveedoresSyncDTO;

import java.util.List;

public class AdapRecyArticulosProveedoresSeleccionados extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    List<ArticulosProveedorSync> articulosProveedorSyncs;
    /**
     * Read when each debounced save runs, so a change through setIdproveedor also applies to saves
     * already posted.
     */
    String idproveedor;

    public String getIdproveedor() {
        return idproveedor;
    }

    public void setIdproveedor(String idproveedor) {
        this.idproveedor = idproveedor;
    }

    public AdapRecyArticulosProveedoresSeleccionados(List<ArticulosProveedorSync> articulosProveedorSyncs, String idproveedor) {
        this.articulosProveedorSyncs = articulosProveedorSyncs;
        this.idproveedor=idproveedor;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View cabecera = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_proveedor_articulo_seleccioando, viewGroup, false);
        return new clienteViewHolder(cabecera);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof clienteViewHolder) {
            final ArticulosProveedorSync articulosProveedorSync = getItem(position);

            final clienteViewHolder viewHolder = (clienteViewHolder) holder;
            viewHolder.articulo.setText(articulosProveedorSync.getArt());
            viewHolder.codigo.setText(articulosProveedorSync.getCod());
            // Detaching first matters because the setText("") below would otherwise fire the old
            // watcher. That watcher would post a save that finds empty text and shows the
            // zero-quantity toast.
            if (viewHolder.watcher != null) {
                viewHolder.numero.removeTextChangedListener(viewHolder.watcher);
            }
            // The pending save reads the tag only when it runs, so if it were not cancelled it
            // could write the old row's text onto the newly bound item.
            if (viewHolder.pendiente != null) {
                viewHolder.handler.removeCallbacks(viewHolder.pendiente);
            }
            // The field starts empty and the stored quantity appears only as a hint, so a row the
            // user does not touch saves nothing.
            viewHolder.numero.setText("");
            viewHolder.numero.setHint(articulosProveedorSync.cantidad);
            viewHolder.numero.setTag(articulosProveedorSync);
            // The click handler reads the item from the icon's tag, so it always deletes the item
            // bound most recently.
            viewHolder.ideliminar.setTag(articulosProveedorSync);


            viewHolder.ideliminar.setOnClickListener(view -> {

                ArticulosProveedorSync articulo=(ArticulosProveedorSync)view.getTag();

                // The article leaves storage and the list, so its row goes at once.
                ArticulosProveedoresSyncDTO.deleteArticuloprove(articulo);
                // List.remove(Object) drops the first element equal to the item.
                // notifyDataSetChanged then rebinds every row, because the positions after it
                // shift.
                articulosProveedorSyncs.remove(articulo);
                notifyDataSetChanged();


            });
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
                        // Empty text and the exact string "0" are rejected. For example, clearing
                        // the field posts a save that only shows the warning toast.
                        if(s.toString().length()>0 && !s.toString().equals("0")){
                            ArticulosProveedorSync articulosProveedorSyncCantidad=(ArticulosProveedorSync) viewHolder.numero.getTag();
                            // The list element is updated in place, so a later rebind shows the
                            // new quantity as the hint.
                            articulosProveedorSyncCantidad.cantidad=s.toString();
                            ArticulosProveedoresSyncDTO.insertArticulosProveedoresSelecionados(articulosProveedorSyncCantidad,idproveedor);
                        }else {
                            App.showToast("CAMTIDAD DEBE SER SUPERIOR A CERO");
                        }

                    };
                    // The save runs 500 ms after the last edit, and an edit within that window
                    // replaces the pending save.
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
        EditText numero;
        ImageView ideliminar;
        TextWatcher watcher;
        Runnable pendiente;
        /**
         * Built with the no-argument constructor, so it posts to the looper of the thread that
         * creates the holder.
         */
        final Handler handler = new Handler();


        /**
         * Only four views are looked up, so ean stays null in this holder.
         */
        public clienteViewHolder(View v) {
            super(v);
            articulo = (TextView) v.findViewById(R.id.act);
            codigo= (TextView) v.findViewById(R.id.codigo);

            numero= (EditText) v.findViewById(R.id.numero);
            ideliminar= (ImageView) v.findViewById(R.id.ideliminar);

        }

    }



}
