/*
 * Lists ServicioTaller items for editing the services of one stored order, identified by the
 * preorden string given to the constructor. Unlike the other service adapters, this one does not
 * keep the selection in memory between binds. Each bind reloads it from ServiciosOrdenDTO for that
 * preorden and marks the card selected when a stored entry has the same codigo. Ticking or
 * unticking writes straight to storage by inserting or deleting the order's service row. It then
 * asks the order-editing navigation fragment, obtained through AppViewTaller, to recompute its
 * balance.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.content.Context;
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
import co.jaldenia.abako.abako.database.data.taller.ServiciosOrdenDTO;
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

public class AdapterRecyclerServiciosEditar extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Overwritten from storage on every bind, so a list set through setServiciosSeleccionados
     * lasts only until the next row is bound.
     */
    public static List<ServicioTaller> serviciosSeleccionados = new ArrayList<>();
    private View.OnClickListener onClicklistenertipoVehiculo;
    public List<ServicioTaller> servicioTallers;
    public Context context;
    public FragmentServiciosOrdenTaller fragmentServiciosOrdenTaller;
    public FragmentServiciosTaller fragmentServiciosTaller;
    /**
     * Key of the order whose services are read, inserted and deleted; the select, insert and
     * delete calls on ServiciosOrdenDTO all receive it.
     */
    public String preorden;

    public static List<ServicioTaller> getServiciosSeleccionados() {
        return serviciosSeleccionados;
    }

    public  static void setServiciosSeleccionados(List<ServicioTaller> serviciosSeleccionados) {
        AdapterRecyclerServiciosEditar.serviciosSeleccionados = serviciosSeleccionados;
    }

    public AdapterRecyclerServiciosEditar(List<ServicioTaller> service, Context c, String preorden){
        this.servicioTallers = service;
        this.context = c;
        this.preorden = preorden;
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof AdapterRecyclerServiciosEditar.servicioViewHolder) {
            final ServicioTaller servicioTaller = getItem(i);
            final AdapterRecyclerServiciosEditar.servicioViewHolder servicioViewHolder = (AdapterRecyclerServiciosEditar.servicioViewHolder) viewHolder;
            DecimalFormat formatea = new DecimalFormat("#,###");
            servicioViewHolder.nombreServicio.setText(servicioTaller.getNombre());
            // Value and IVA are added as amounts: "10000" and "1900" give "$ 11,900" with the
            // default locale's grouping separator. Strings that are not numbers throw
            // NumberFormatException from the bind.
            double valor = Double.parseDouble(servicioTaller.getValor());
            double imp = Double.parseDouble(servicioTaller.getIva());
            servicioViewHolder.valorServicio.setText("$ "+formatea.format(valor + imp));

            File imgFile=null;
            // Numeric codes are cast to int, so "123.0" becomes 123.jpg and "12.7" becomes 12.jpg.
            // Other codes are used as written.
            if(isNumeric(servicioTaller.getCodigo())) {
                imgFile = new File("/storage/emulated/0/articulosAbako/" + (int)Double.parseDouble(servicioTaller.getCodigo()) + ".jpg");
            } else{
                imgFile = new File("/storage/emulated/0/articulosAbako/" + servicioTaller.getCodigo() + ".jpg");
            }

            // A missing file falls back to the cargando drawable, clearing the recycled holder's
            // old image.
            if (imgFile.exists()) {
                Uri uri = Uri.fromFile(imgFile);
                RequestOptions options = new RequestOptions();
                options.centerCrop();
                Glide.with(App.getContext()).load(uri).apply(options).into(servicioViewHolder.imagenServicio);
            } else {
                servicioViewHolder.imagenServicio.setImageDrawable(App.getContext().getDrawable(R.drawable.cargando));
            }
            servicioViewHolder.checkServicio.setTag(servicioTaller);
            // Returning false leaves the long press unconsumed, so releasing the finger still
            // delivers the normal click and toggles the box.
            servicioViewHolder.checkServicio.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ServicioTaller tmp = (ServicioTaller) v.getTag();
                    return false;
                }
            });

            // Resets the card and checkbox before the stored selection is read. Only the card
            // colour and tick change here; the name colour is left alone in both states.
            servicioViewHolder.cardServicio.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            servicioViewHolder.checkServicio.setChecked(false);
            servicioViewHolder.checkServicio.setTag(servicioTaller);

            // Runs one query per bound row and replaces the static list with the services stored
            // for preorden. The card therefore reflects storage rather than earlier clicks held in
            // memory.
            serviciosSeleccionados = ServiciosOrdenDTO.selecServiciosOrden(preorden);

            for (int y=0;y< serviciosSeleccionados.size();y++){
                if (serviciosSeleccionados.get(y).getCodigo().equals(servicioTaller.getCodigo())) {
                    servicioViewHolder.cardServicio.setCardBackgroundColor(Color.parseColor("#578DC43F"));

                    servicioViewHolder.checkServicio.setChecked(true);
                }
            }
            servicioViewHolder.checkServicio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragmentServiciosOrdenTaller = AppViewTaller.getFragmentServiciosOrdenTaller();
                    ServicioTaller tmp = (ServicioTaller) v.getTag();
                    // isChecked already holds the new state. Ticking inserts a row for this
                    // preorden, passing 0.0 as the third argument, and then refreshes the balance.
                    if (((CheckBox)v).isChecked()){
                        servicioViewHolder.cardServicio.setCardBackgroundColor(Color.parseColor("#578DC43F"));

                        ServiciosOrdenDTO.insertServicioOrden(tmp, preorden, 0.0);
                        AppViewTaller.getFragmentNavegacionOrdenTallerEditar().actualizarSaldo();
                    } else {
                        servicioViewHolder.cardServicio.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                        // Unticking deletes the order's row for this item and then refreshes the
                        // balance, so the shown total follows what storage now holds.
                        ServiciosOrdenDTO.deleteServicioOrden(tmp, preorden);
                        AppViewTaller.getFragmentNavegacionOrdenTallerEditar().actualizarSaldo();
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
        public RelativeLayout conGeneral;

        public servicioViewHolder(@NonNull View v) {
            super(v);
            nombreServicio = (TextView)v.findViewById(R.id.nombreServicio);
            valorServicio = (TextView)v.findViewById(R.id.valorServicio);
            imagenServicio = (ImageView) v.findViewById(R.id.imagenServicio);
            cardServicio = (CardView) v.findViewById(R.id.cardServicio);
            checkServicio =  v.findViewById(R.id.checkServicio);
            conGeneral =  v.findViewById(R.id.conGeneral);
        }
    }
    /**
     * Ids equal the position, so they change when items are inserted or reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Anything Double.parseDouble accepts counts as numeric, such as "12.0", " 7 " or "1e2".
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
