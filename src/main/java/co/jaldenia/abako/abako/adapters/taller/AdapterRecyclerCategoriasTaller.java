/*
 * Shows a tappable tile per vehicle category with its name and an image loaded from a local file
 * named by the category id, falling back to a placeholder drawable. The tile layout depends on
 * whether MetodosTaller.esTablet reports a tablet. Taps go to the listener passed in, and the
 * tile's CategoriaSync is set as the clicked view's tag.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.CategoriaSync;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

public class AdapterRecyclerCategoriasTaller extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CategoriaSync> categoriaSyncs;
    private View.OnClickListener onClicklistenertipoVehiculo;

    public AdapterRecyclerCategoriasTaller(List<CategoriaSync> categoriaSyncs, View.OnClickListener onClicklistenertipoVehiculo) {
        this.categoriaSyncs = categoriaSyncs;
        this.onClicklistenertipoVehiculo = onClicklistenertipoVehiculo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {

        // The tablet or phone layout is chosen each time a holder is created.
        View v = MetodosTaller.esTablet(App.getContext())?LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_tipo_vehiculo_tablet, viewGroup, false):
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_tipo_vehiculo, viewGroup, false);

        return new tipoVehiucloViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        if (viewHolder instanceof tipoVehiucloViewHolder) {
            final CategoriaSync currentItem = getItem(i);
            final tipoVehiucloViewHolder viewHolder1 = (tipoVehiucloViewHolder) viewHolder;
            viewHolder1.nomobreTipo.setText(currentItem.getCt());
            // The tag is what lets one shared listener tell which category was tapped.
            viewHolder1.contenedorTipo.setTag(currentItem);
            viewHolder1.contenedorTipo.setOnClickListener(onClicklistenertipoVehiculo);
            // Casting the id to int drops any fraction, so the file is named like 12.jpg, not
            // 12.0.jpg, when the id is a floating value.
            File imgFile = new  File("/storage/emulated/0/categoriasAbako/" + (int) currentItem.getIdCt() + ".jpg");
            if(imgFile.exists()){
                Uri file = Uri.fromFile(imgFile);
                // centerCrop fills the ImageView and crops whatever overflows.
                RequestOptions myOptions = new RequestOptions()
                        .centerCrop();
                Glide.with(App.getContext())
                        .load(file)
                        .apply(myOptions)
                        .into(viewHolder1.imagenTipo);
            }else{
                // Setting the placeholder explicitly keeps a recycled holder from showing the
                // previous category's image.
                viewHolder1.imagenTipo.setImageDrawable(App.getContext().getDrawable(R.drawable.cargando));
            }
        }
    }

    private CategoriaSync getItem(int i) {
        return categoriaSyncs.get(i);
    }


    @Override
    public int getItemCount() {
        return categoriaSyncs.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    /**
     * Looks up each tile view once per holder.
     */
    public static class tipoVehiucloViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout contenedorTipo;
        public TextView nomobreTipo;
        public ImageView imagenTipo;

        public tipoVehiucloViewHolder(@NonNull View itemView) {
            super(itemView);
            nomobreTipo = itemView.findViewById(R.id.nombreTipo);
            imagenTipo = itemView.findViewById(R.id.imagenTipo);
            contenedorTipo = itemView.findViewById(R.id.contenedorTipo);

        }
    }

}
