/*
 * Shows one card per ArticulosProveedorSync purchase order, inflated from item_orden_enviado. On
 * each bind it queries ArticulosProveedoresSyncDTO for the articles of that order's idorden and
 * shows them in a nested one-column RecyclerView, which tapping serviciosVer shows or hides. The
 * order's estado string selects the status icon, label and order caption. The row's menu button
 * opens a pop-up built from pedido_option_taller, with the order record attached as the button's
 * tag. Because the article lookup happens inside onBindViewHolder, it runs again each time a row
 * is rebound, for example when scrolling brings it back into view.
 */
package co.jaldenia.abako.abako.adapters.bodega;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSync;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.bodega.ArticulosProveedoresSyncDTO;

import java.util.ArrayList;
import java.util.List;

public class AdapRecyTallerOrdenCompaIngresadas extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Double IdSeleccion;
    private List<ArticulosProveedorSync> articulosProveedorSyncs;
    private View.OnClickListener onClicklistenertipo;
    private DBHelper mydb = DBHelper.getInstance();
    public Context context;
    private MediaPlayer mediaPlayer;
    /**
     * Keeps the list reference and the context; the context is later used to resolve colorPrimary
     * and to anchor the pop-up menu.
     */
    public AdapRecyTallerOrdenCompaIngresadas(List<ArticulosProveedorSync> articulosProveedorSync, Context context) {
        this.articulosProveedorSyncs  = articulosProveedorSync;
        this.onClicklistenertipo = this.onClicklistenertipo;
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_orden_enviado, viewGroup, false);

        return new clienteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, final int position) {
             if (h instanceof clienteViewHolder) {

                 final ArticulosProveedorSync articulosProveedoresEnviado = getItem(position);

                 RecyclerView.LayoutManager layout = new GridLayoutManager(App.getContext(), 1);

                 final clienteViewHolder viewHolder = (clienteViewHolder) h;

                 // These defaults are written on every bind because holders are recycled: only the
                 // sent branch below replaces the caption with the order number, so without this
                 // reset a reused holder would keep an earlier order's caption.
                 viewHolder.orden.setText("ORDEN PENDIENTE");
                 viewHolder.fecha.setText("");
                 viewHolder.general.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                     }
                 });
                 viewHolder.total.setVisibility(View.GONE);

                 List<ArticulosProveedorSync> articulos = new ArrayList<>();
                 // Fetches the articles for this order by its idorden; this runs on every bind of
                 // the row.
                 articulos= ArticulosProveedoresSyncDTO.selectArticulosProveeddores(articulosProveedoresEnviado.idorden);

                 RecyclerView.LayoutManager layoutcupon = new GridLayoutManager(App.getContext(), 1);

                 // A new adapter and layout manager are attached on each bind, replacing whatever
                 // list a recycled holder was showing.
                 AdapRecyArticulosProveedoresEnviados adapproductos1 = new AdapRecyArticulosProveedoresEnviados(articulos);
                 final RecyclerView productos = viewHolder.servicios;
                 productos.setLayoutManager(layoutcupon);
                 productos.setAdapter(adapproductos1);


                 // Flips the nested list between VISIBLE and GONE. Bind never resets this
                 // visibility, so a recycled holder starts in whatever state its previous row was
                 // left in.
                 viewHolder.serviciosVer.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         if (viewHolder.servicios.getVisibility()==View.VISIBLE){
                             // Its visible
                             viewHolder.servicios.setVisibility(View.GONE);

                         } else {
                             // Either gone or invisible

                             viewHolder.servicios.setVisibility(View.VISIBLE);

                         }
                     }
                 });

                 // With a null estado nothing in this block runs, so the icon and txtEstado keep
                 // whatever the holder last displayed.
                 if (articulosProveedoresEnviado.estado!=null){


                     // The comparisons are case sensitive. Any value other than "anulado" or
                     // "pendiente", for example "enviado", falls to the last branch; with idorden
                     // 12 the caption becomes "ORDEN12".
                     if (articulosProveedoresEnviado.estado.equals("anulado")){
                         viewHolder.estado.setImageResource(R.drawable.ic_close_black_24dp);
                         viewHolder.txtEstado.setText("Anulado");
                     }else if (articulosProveedoresEnviado.estado.equals("anulado")){
                         viewHolder.estado.setImageResource(R.drawable.ic_close_black_24dp);
                         viewHolder.txtEstado.setText("Anulado");
                     }else if (articulosProveedoresEnviado.estado.equals("pendiente")){
                         viewHolder.estado.setImageResource(R.drawable.ic_priority_high_black_24dp);
                         viewHolder.txtEstado.setText("Pendiente por enviar");
                     }else{
                         viewHolder.orden.setText("ORDEN"+articulosProveedoresEnviado.idorden);
                         viewHolder.estado.setImageResource(R.drawable.ic_done_black_24dp);
                         viewHolder.txtEstado.setText("Enviado");
                         // Only this branch sets a color filter on the icon; the other branches
                         // neither set nor clear one.
                         viewHolder.estado.setColorFilter(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, null));
                     }

                 }

                 // Stores the order on the button so the menu handler can read it back from the
                 // clicked view.
                 viewHolder.menu.setTag(articulosProveedoresEnviado);
                 viewHolder.menu.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(final View view) {
                         PopupMenu popup = new PopupMenu(context, view);
                         popup.getMenuInflater().inflate(R.menu.pedido_option_taller, popup.getMenu());

                         popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                             @Override
                             public boolean onMenuItemClick(MenuItem item) {
                                     // Returning true marks the menu item as handled, and ids not
                                     // listed here return false. enviar_pdf_option has no body of
                                     // its own and falls through to the print_option case.
                                     switch (item.getItemId()) {

                                         case R.id.editar_option:
                                             // Recovers the order from the tag set on the menu
                                             // button during bind.
                                             ArticulosProveedorSync ordenSelected = (ArticulosProveedorSync) view.getTag();

                                             return true;

                                         case R.id.enviar_pdf_option:

                                         case R.id.print_option:

                                             return true;

                                         case R.id.anular_option:
                                             return true;
                                         case R.id.reenviar_option:

                                             return true;

                                         default:
                                             return false;
                                     }
                             }
                         });

                         popup.show();
                     }
                 });

            }




    }

    /**
     * Position must be within the list size, otherwise List.get throws.
     */
    private ArticulosProveedorSync getItem(int position) {
        return articulosProveedorSyncs.get(position);
    }

    @Override
    public int getItemCount() {
        return articulosProveedorSyncs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Caches the card's views once per inflated row; fecha is the view found under R.id.placa.
     */
    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public TextView placa;
        public TextView orden;
        public TextView fecha;

        public RecyclerView servicios;
        public LinearLayout general;
        public LinearLayout serviciosVer;
        public TextView total;
        public TextView txtEstado;
        public ImageView estado;
        public ImageButton menu;
        public clienteViewHolder(View v) {
            super(v);
            orden = (TextView) v.findViewById(R.id.orden);
            fecha = (TextView) v.findViewById(R.id.placa);
            general =  (LinearLayout) v.findViewById(R.id.general);
            servicios =  (RecyclerView) v.findViewById(R.id.servicios);
            serviciosVer = (LinearLayout) v.findViewById(R.id.serviciosVer);
            total = (TextView) v.findViewById(R.id.total);
            txtEstado  = (TextView) v.findViewById(R.id.txtEstado);
            estado  = (ImageView) v.findViewById(R.id.estado);
            menu  = (ImageButton) v.findViewById(R.id.menu);

        }
    }

}
