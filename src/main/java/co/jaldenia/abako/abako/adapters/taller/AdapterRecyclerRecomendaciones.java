/*
 * Shows ServicioTaller items as recommendation cards, each with a name, an image from device
 * storage and a checkbox, and keeps the ticked items in a static list shared by every instance of
 * the class. onBindViewHolder paints each card from that shared list, matching items by codigo. It
 * also installs a click handler that adds or removes the item. The handler then asks the
 * recommendations fragment, and the service-order fragment when one exists, to redraw through
 * AppViewTaller. The price is written into its view, but that view is hidden.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.fragments.taller.FragmentRecomendacionesOrden;
import co.jaldenia.abako.abako.fragments.taller.FragmentServiciosOrdenTaller;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerRecomendaciones extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Static, so the selection outlives any one adapter and is seen by every instance. Entries are
     * compared by codigo, not by object identity.
     */
    public static List<ServicioTaller> serviciosSeleccionados = new ArrayList<>();
    private View.OnClickListener onClicklistenertipoVehiculo;
    private List<ServicioTaller> servicioTallers;
    public FragmentServiciosOrdenTaller fragmentServiciosOrdenTaller;
    public FragmentRecomendacionesOrden fragmentRecomendacionesOrden;

    public static List<ServicioTaller> getServiciosSeleccionados() {
        return serviciosSeleccionados;
    }

    /**
     * Although this is an instance method, it replaces the static list, so every instance of the
     * adapter switches to the new list at once.
     */
    public  void setServiciosSeleccionados(List<ServicioTaller> serviciosSeleccionados) {
        this.serviciosSeleccionados = serviciosSeleccionados;
    }

    public AdapterRecyclerRecomendaciones(List<ServicioTaller> service){
        this.servicioTallers = service;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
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
            // The "#,###" pattern prints no decimals and groups thousands with the default
            // locale's separator; for example, 11900.4 prints as 11,900 in an English locale.
            DecimalFormat formatea = new DecimalFormat("#,###");
            servicioViewHolder.nombreServicio.setText(servicioTaller.getNombre());
            // Both strings must parse as numbers, or NumberFormatException escapes the bind. Value
            // and IVA are added as amounts: valor "10000" plus iva "1900" gives "$ 11,900".
            double valor = Double.parseDouble(servicioTaller.getValor());
            double iva = Double.parseDouble(servicioTaller.getIva());
            servicioViewHolder.valorServicio.setText("$ "+formatea.format(valor + iva));
            // The formatted price is set and then hidden, so the card shows only the name, image
            // and checkbox.
            servicioViewHolder.valorServicio.setVisibility(View.GONE);


            File imgFile=null;
            // A numeric code is cast to int, so "123.0" maps to 123.jpg. The cast truncates, so
            // "12.7" maps to 12.jpg. Any other code is used as written in the file name.
            if(isNumeric(servicioTaller.getCodigo())) {
                imgFile = new File("/storage/emulated/0/articulosAbako/" + (int)Double.parseDouble(servicioTaller.getCodigo()) + ".jpg");
            } else{
                imgFile = new File("/storage/emulated/0/articulosAbako/" + servicioTaller.getCodigo() + ".jpg");
            }

            // When no image file exists for the code, the cargando drawable is set, so a recycled
            // holder does not keep the previous item's picture.
            if (imgFile.exists()) {
                Uri uri = Uri.fromFile(imgFile);
                RequestOptions options = new RequestOptions();
                options.centerCrop();
                Glide.with(App.getContext()).load(uri).apply(options).into(servicioViewHolder.imagenServicio);
            } else {
                servicioViewHolder.imagenServicio.setImageDrawable(App.getContext().getDrawable(R.drawable.cargando));
            }
            // Holders are recycled, so card colour, name colour and checkbox are reset to the
            // unselected look before the shared list is consulted. Without this reset, a reused
            // holder would show the previous item's selection.
            servicioViewHolder.cardServicio.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            servicioViewHolder.nombreServicio.setTextColor(servicioViewHolder.colorNombreOriginal);
            servicioViewHolder.checkServicio.setChecked(false);
            // The bound item is stored as the checkbox tag, which the click handler reads back as
            // tmp.
            servicioViewHolder.checkServicio.setTag(servicioTaller);
            // Any entry whose codigo equals this item's codigo switches the card to the selected
            // colours and ticks the box.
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
                    fragmentServiciosOrdenTaller = AppViewTaller.getFragmentServiciosOrdenTaller();
                    ServicioTaller tmp = (ServicioTaller) v.getTag();
                    // CheckBox flips its own state before onClick runs, so isChecked reports the
                    // new state. Ticking appends the item and sets only the card colour; the name
                    // turns white at the next bind.
                    if (((CheckBox)v).isChecked()){
                        servicioViewHolder.cardServicio.setCardBackgroundColor(Color.parseColor("#578DC43F"));
                        serviciosSeleccionados.add(tmp);
                        fragmentRecomendacionesOrden = AppViewTaller.getFragmentRecomendacionesOrden();
                        fragmentRecomendacionesOrden.actulizarVista();
                        // The service-order fragment, fetched at the top of onClick, is redrawn
                        // only when AppViewTaller currently returns one.
                        if (fragmentServiciosOrdenTaller != null){
                            fragmentServiciosOrdenTaller = AppViewTaller.getFragmentServiciosOrdenTaller();
                            fragmentServiciosOrdenTaller.actulizarVista("1");
                        }
                    } else {
                        servicioViewHolder.cardServicio.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                        servicioViewHolder.nombreServicio.setTextColor(servicioViewHolder.colorNombreOriginal);
                        // Removes entries from the shared list whose codigo matches the unticked
                        // item.
                        for (int y=0;y< serviciosSeleccionados.size();y++){
                            if (serviciosSeleccionados.get(y).getCodigo().equals(tmp.getCodigo())) {
                                serviciosSeleccionados.remove(y);
                            }
                        }
                        // This field is assigned only in the ticking branch of this instance. The
                        // recommendations view is therefore redrawn on untick only after at least
                        // one tick has happened through this adapter.
                        if (fragmentRecomendacionesOrden != null){
                            fragmentRecomendacionesOrden = AppViewTaller.getFragmentRecomendacionesOrden();
                            fragmentRecomendacionesOrden.actulizarVista();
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

    public static class servicioViewHolder extends RecyclerView.ViewHolder{

        public TextView nombreServicio;
        public TextView valorServicio;
        public ImageView imagenServicio;
        public CardView cardServicio;
        public CheckBox checkServicio;
        /**
         * Captured from the freshly inflated layout, so binds and unticks can restore the name's
         * original colours after the selected state has set it to white.
         */
        private final ColorStateList colorNombreOriginal;

        public servicioViewHolder(@NonNull View v) {
            super(v);
            nombreServicio = (TextView)v.findViewById(R.id.nombreServicio);
            valorServicio = (TextView)v.findViewById(R.id.valorServicio);
            imagenServicio = (ImageView) v.findViewById(R.id.imagenServicio);
            cardServicio = (CardView) v.findViewById(R.id.cardServicio);
            checkServicio =  v.findViewById(R.id.checkServicio);
            colorNombreOriginal = nombreServicio.getTextColors();
        }
    }

    /**
     * Any string Double.parseDouble accepts counts as numeric, including "12.0", " 7 " and "1e2".
     * The last of these then maps to 100.jpg.
     */
    public static boolean isNumeric(String cadena){
        try {
            Double.parseDouble(cadena);
            return true;
        } catch (NumberFormatException excepcion){
            return false;
        }
    }

    /**
     * Ids equal the position, so an item's id changes whenever items are inserted before it or the
     * list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
