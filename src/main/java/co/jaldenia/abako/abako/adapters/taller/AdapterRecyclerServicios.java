/*
 * Shows ServicioTaller items as selectable service cards with a name, a price including IVA and an
 * image from device storage. The ticked items are kept in a static list shared by every instance.
 * Binding resets each recycled card, then marks it selected when the shared list holds an entry
 * with the same codigo. A tick or untick updates that list and asks the services fragment, and the
 * service-order fragment when present, to redraw through AppViewTaller. A long press opens a
 * description fragment for the item using the Context passed to the constructor.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.fragments.taller.FragmentDescripcion;
import co.jaldenia.abako.abako.fragments.taller.FragmentServiciosOrdenTaller;
import co.jaldenia.abako.abako.fragments.taller.FragmentServiciosTaller;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerServicios extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static and shared by every instance, with entries compared by codigo.
     * setServiciosSeleccionados swaps the whole list for all instances at once.
     */
    public static List<ServicioTaller> serviciosSeleccionados = new ArrayList<>();
    public List<ServicioTaller> servicioTallers;
    /**
     * Used only by the long-press handler, which passes it to MetodosTaller.fragmentVista to show
     * the description.
     */
    public Context context;
    public FragmentServiciosOrdenTaller fragmentServiciosOrdenTaller;
    public FragmentServiciosTaller fragmentServiciosTaller;

    public static List<ServicioTaller> getServiciosSeleccionados() {
        return serviciosSeleccionados;
    }

    public  static void setServiciosSeleccionados(List<ServicioTaller> serviciosSeleccionados) {
        AdapterRecyclerServicios.serviciosSeleccionados = serviciosSeleccionados;
    }

    public AdapterRecyclerServicios(List<ServicioTaller> service, Context c){
        this.servicioTallers = service;
        this.context = c;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        if (MetodosTaller.esTablet(App.getContext())){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_servicio, viewGroup, false);
        }else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_servicio, viewGroup, false);
        }
        return new servicioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof servicioViewHolder) {
            final ServicioTaller servicioTaller = getItem(i);
            final servicioViewHolder servicioViewHolder = (servicioViewHolder) viewHolder;
            // The "#,###" pattern drops decimals and groups thousands with the default locale's
            // separator.
            DecimalFormat formatea = new DecimalFormat("#,###");
            servicioViewHolder.nombreServicio.setText(servicioTaller.getNombre());
            // Here IVA is read as a rate applied to the price, not as an amount. For example,
            // valor "10000" and iva "0.19" give 10000 + 0.19 × 10000 = 11900, shown as "$ 11,900".
            // Strings that are not numbers throw NumberFormatException out of the bind.
            double precio = Double.parseDouble(servicioTaller.getValor());
            double iva = Double.parseDouble(servicioTaller.getIva());
            precio = precio + (iva * precio);
            servicioViewHolder.valorServicio.setText("$ "+formatea.format(precio));

            File imgFile=null;
            // A numeric code is cast to int, so "123.0" becomes 123.jpg and "12.7" becomes 12.jpg.
            // Any other code is used as written.
            if(isNumeric(servicioTaller.getCodigo())) {
                imgFile = new File("/storage/emulated/0/articulosAbako/" + (int)Double.parseDouble(servicioTaller.getCodigo()) + ".jpg");
            } else{
                imgFile = new File("/storage/emulated/0/articulosAbako/" + servicioTaller.getCodigo() + ".jpg");
            }

            // Without a file for the code, the cargando drawable replaces whatever image the
            // recycled holder showed before.
            if (imgFile.exists()) {
                Uri uri = Uri.fromFile(imgFile);
                RequestOptions options = new RequestOptions();
                options.centerCrop();
                Glide.with(App.getContext()).load(uri).apply(options).into(servicioViewHolder.imagenServicio);
            } else {
                servicioViewHolder.imagenServicio.setImageDrawable(App.getContext().getDrawable(R.drawable.cargando));
            }
            servicioViewHolder.checkServicio.setTag(servicioTaller);
            // This opens FragmentDescripcion for the item captured at bind time. Returning true
            // consumes the long press, so the click handler does not toggle the selection.
            servicioViewHolder.checkServicio.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ServicioTaller tmp = (ServicioTaller) v.getTag();
                    FragmentDescripcion fragmentDescripcion = new FragmentDescripcion();
                    fragmentDescripcion.setServicioTaller(servicioTaller);
                    MetodosTaller.fragmentVista(fragmentDescripcion, context);
                    return true;
                }
            });

            // Resets the recycled holder to the unselected look before consulting the shared list.
            // Otherwise the previous item's selection colours and tick would carry over.
            servicioViewHolder.cardServicio.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            servicioViewHolder.nombreServicio.setTextColor(servicioViewHolder.colorNombre);
            servicioViewHolder.checkServicio.setChecked(false);
            servicioViewHolder.checkServicio.setTag(servicioTaller);
            // Any entry with this item's codigo switches the card to the selected colours, turns
            // the name white and ticks the box.
            for (int y=0;y< serviciosSeleccionados.size();y++){
                if (serviciosSeleccionados.get(y).getCodigo().equals(servicioTaller.getCodigo())) {
                    servicioViewHolder.cardServicio.setCardBackgroundColor(Color.parseColor("#578DC43F"));
                    servicioViewHolder.nombreServicio.setTextColor(Color.parseColor("#ffffff"));
                    servicioViewHolder.checkServicio.setChecked(true);
                }
            }
            servicioViewHolder.checkServicio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fetched on every click, so the handler sees whichever order fragment
                    // AppViewTaller holds at that moment.
                    fragmentServiciosOrdenTaller = AppViewTaller.getFragmentServiciosOrdenTaller();
                    ServicioTaller tmp = (ServicioTaller) v.getTag();
                    // CheckBox updates itself before onClick, so isChecked is the new state.
                    // Ticking appends the item, then redraws the services fragment fetched from
                    // AppViewTaller, and the order fragment too if there is one.
                    if (((CheckBox)v).isChecked()){
                        servicioViewHolder.cardServicio.setCardBackgroundColor(Color.parseColor("#578DC43F"));
                        serviciosSeleccionados.add(tmp);
                        fragmentServiciosTaller = AppViewTaller.getFragmentServiciosTaller();
                        fragmentServiciosTaller.actulizarVista("1");
                        if (fragmentServiciosOrdenTaller != null){
                            fragmentServiciosOrdenTaller = AppViewTaller.getFragmentServiciosOrdenTaller();
                            fragmentServiciosOrdenTaller.actulizarVista("1");
                        }
                    } else {
                        // Unticking restores the white card and the name colour captured when the
                        // holder was created.
                        servicioViewHolder.cardServicio.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                        servicioViewHolder.nombreServicio.setTextColor(servicioViewHolder.colorNombre);
                        // Removes entries from the shared list whose codigo matches the unticked
                        // item.
                        for (int y=0;y< serviciosSeleccionados.size();y++){
                            if (serviciosSeleccionados.get(y).getCodigo().equals(tmp.getCodigo())) {
                                serviciosSeleccionados.remove(y);
                            }
                        }
                        // On untick only the order fragment is asked to redraw; the services
                        // fragment is refreshed only in the ticking branch.
                        if (fragmentServiciosOrdenTaller != null){
                            fragmentServiciosOrdenTaller = AppViewTaller.getFragmentServiciosOrdenTaller();
                            fragmentServiciosOrdenTaller.actulizarVista("1");
                        }
                    }
                }
            });
        }
    }

    private ServicioTaller getItem (int position){
        return servicioTallers.get(position);
    }

    @Override
    public int getItemCount() {
        return servicioTallers.size();
    }

    public  static class servicioViewHolder extends RecyclerView.ViewHolder{

        public TextView nombreServicio;
        public TextView valorServicio;
        public ImageView imagenServicio;
        public CardView cardServicio;
        public CheckBox checkServicio;
        public RelativeLayout conGeneral;
        /**
         * Read before any bind changes the name colour, so it holds the layout's own colours for
         * restoring the unselected look.
         */
        public ColorStateList colorNombre;

        public servicioViewHolder(@NonNull View v) {
            super(v);
            nombreServicio = (TextView)v.findViewById(R.id.nombreServicio);
            colorNombre = nombreServicio.getTextColors();
            valorServicio = (TextView)v.findViewById(R.id.valorServicio);
            imagenServicio = (ImageView) v.findViewById(R.id.imagenServicio);
            cardServicio = (CardView) v.findViewById(R.id.cardServicio);
            checkServicio =  v.findViewById(R.id.checkServicio);
            conGeneral =  v.findViewById(R.id.conGeneral);
        }
    }
    /**
     * Ids equal the position, so they shift when items are inserted or reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Anything Double.parseDouble accepts counts as numeric, for example "12.0", " 7 " or "1e2".
     */
    public static boolean isNumeric(String cadena){
        try {
            Double.parseDouble(cadena);
            return true;
        } catch (NumberFormatException excepcion){
            return false;
        }
    }
}
