/*
 * Binds ServicioTaller items into cards that show the name, the total price and an image loaded
 * from a local file, and tracks the chosen services in a static list shared by every adapter
 * instance. Checking a card adds its service to that list and sends the whole list to the
 * presenter. Unchecking removes the entries with the same codigo and sends the list again. On each
 * bind, the highlight and check state are rebuilt by comparing codigo against the shared list, so
 * recycled views show the right state. FragmentServicios installs a fresh list through
 * setServiciosSeleccionados before it creates an adapter.
 */
package co.jaldenia.abako.abako.mvp2.workShop.servicios;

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
import co.jaldenia.abako.abako.fragments.taller.FragmentDescripcion;
import co.jaldenia.abako.abako.fragments.taller.FragmentServiciosOrdenTaller;
import co.jaldenia.abako.abako.fragments.taller.FragmentServiciosTaller;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterServicios extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ServicioTaller> servicioTallers;
    public Context context;
    public ServiciosPresenter presenter;
    private View.OnClickListener onClicklistenertipoVehiculo;
    /**
     * This list is shared by all instances. FragmentServicios holds the same object, so adds and
     * removes made here are visible there without a copy.
     */
    public static List<ServicioTaller> serviciosSeleccionados = new ArrayList<>();
    public FragmentServiciosOrdenTaller fragmentServiciosOrdenTaller;
    public FragmentServiciosTaller fragmentServiciosTaller;


    public static List<ServicioTaller> getServiciosSeleccionados() {
        return serviciosSeleccionados;
    }

    public static void setServiciosSeleccionados(List<ServicioTaller> serviciosSeleccionados) {
        AdapterServicios.serviciosSeleccionados = serviciosSeleccionados;
    }

    public AdapterServicios(List<ServicioTaller> servicioTallers, Context context, ServiciosPresenter presenter) {
        this.servicioTallers = servicioTallers;
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes if the list is reordered.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        // Both branches inflate item_servicio, so phones and tablets get the same layout.
        if (MetodosTaller.esTablet(App.getContext())) {
            view =
                    LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.item_servicio, viewGroup, false);

        } else {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_servicio, viewGroup, false);

        }
        return new servicioViewHolder(view);
    }
    private ServicioTaller getItem(int position){
        return servicioTallers.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof servicioViewHolder) {
            ServicioTaller servicioTaller = getItem(i);
            DecimalFormat formatea = new DecimalFormat("#,###");
            ((servicioViewHolder) viewHolder).nombreServicio.setText(servicioTaller.getNombre());
            // These parses keep no result. A non-numeric valor or iva throws NumberFormatException
            // here and ends the bind.
            Double.parseDouble(servicioTaller.getValor());
            Double.parseDouble(servicioTaller.getIva());
            ((servicioViewHolder) viewHolder).valorServicio.setText(App.currencyFormat.format(servicioTaller.vrTotal));
            File imgFile;
            // Numeric codes are parsed and cut to int, so "12.0" looks for 12.jpg. Other codes are
            // used as they are.
            if (isNumeric(servicioTaller.getCodigo())) {
                imgFile = new File("/storage/emulated/0/articulosAbako/" + (int) Double.parseDouble(servicioTaller.getCodigo()) + ".jpg");
            } else {
                imgFile = new File("/storage/emulated/0/articulosAbako/" + servicioTaller.getCodigo() + ".jpg");
            }
            // When the file is missing, the cargando drawable is set, so a recycled view never
            // keeps the previous item's image.
            if (imgFile.exists()) {
                Uri uri =Uri.fromFile( imgFile);
                RequestOptions options=new RequestOptions();
                options.centerCrop();
                Glide.with(App.getContext()).load(uri).apply(options).into( ((servicioViewHolder) viewHolder).imagenServicio);
            } else {
                ((servicioViewHolder) viewHolder).imagenServicio.setImageDrawable(App.getContext().getDrawable(R.drawable.cargando));
            }

            ((servicioViewHolder) viewHolder).checkServicio.setTag(servicioTaller);
            ((servicioViewHolder) viewHolder).checkServicio.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The service comes from the checkbox tag set during bind, not from the
                    // bind-time variable.
                    ServicioTaller servicioTaller = (ServicioTaller) view.getTag();

                    FragmentDescripcion fragmentDescripcion = new FragmentDescripcion();
                    fragmentDescripcion.setServicioTaller(servicioTaller);
                    MetodosTaller.fragmentVista(fragmentDescripcion, context);

                    // Returning true consumes the long click so the click handler does not fire.
                    return true;
                }
            });
            ((servicioViewHolder) viewHolder).cardServicio.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            ((servicioViewHolder) viewHolder).checkServicio.setChecked(false);
            ((servicioViewHolder) viewHolder).checkServicio.setTag(servicioTaller);

            // The card and checkbox were just reset to white and unchecked for recycling. This
            // loop re-applies the highlight and the check when any selected entry has the same
            // codigo.
            for (int j = 0; j < serviciosSeleccionados.size(); j++) {
                if (serviciosSeleccionados.get(j).getCodigo().equals(servicioTaller.getCodigo())) {
                    ((servicioViewHolder) viewHolder).cardServicio.setCardBackgroundColor(Color.parseColor("#578DC43F"));
                    ((servicioViewHolder) viewHolder).checkServicio.setChecked(true);
                }
            }
            ((servicioViewHolder) viewHolder).checkServicio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServicioTaller servicioTaller = (ServicioTaller) view.getTag();

                    // A CheckBox toggles before its click listener runs, so isChecked already
                    // gives the new state.
                    if (((CheckBox) view).isChecked()) {

                        ((servicioViewHolder) viewHolder).cardServicio.setCardBackgroundColor(Color.parseColor("#578DC43F"));
                        serviciosSeleccionados.add(servicioTaller);
                        // The same shared list object goes to the presenter, which forwards it to
                        // the fragment's counter.
                        presenter.presentServiciosSeleecionados(serviciosSeleccionados);
                    } else {
                        (( servicioViewHolder) viewHolder).cardServicio.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                        for (int j = 0; j < serviciosSeleccionados.size(); j++) {
                            // The match is by codigo, the same key used to restore state during
                            // bind.
                            if (serviciosSeleccionados.get(j).getCodigo().equals(servicioTaller.getCodigo())) {
                                serviciosSeleccionados.remove(j);
                            }
                        }
                        presenter.presentServiciosSeleecionados(serviciosSeleccionados);
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return servicioTallers.size();
    }

    /**
     * Holds the views of one item_servicio row so that each bind does not have to look them up
     * again.
     */
    public static class servicioViewHolder extends RecyclerView.ViewHolder {
        public TextView nombreServicio, valorServicio;
        public ImageView imagenServicio;
        public CardView cardServicio;
        public RelativeLayout conGeneral;
        public CheckBox checkServicio;

        public servicioViewHolder(@NonNull View itemView) {
            super(itemView);
            nombreServicio = itemView.findViewById(R.id.nombreServicio);
            valorServicio = itemView.findViewById(R.id.valorServicio);
            imagenServicio = itemView.findViewById(R.id.imagenServicio);
            cardServicio = itemView.findViewById(R.id.cardServicio);
            checkServicio = itemView.findViewById(R.id.checkServicio);
            conGeneral = itemView.findViewById(R.id.conGeneral);
        }
    }

    /**
     * Returns true whenever Double.parseDouble accepts the text, for example "12", "1e3", " 7 " or
     * "NaN". A null argument throws NullPointerException, which is not caught.
     */
    public static boolean isNumeric(String cadena) {
        boolean resultado;
        try {
            Double.parseDouble(cadena);
            resultado = true;
        } catch (NumberFormatException excepcion) {
            resultado = false;
        }

        return resultado;
    }

}
