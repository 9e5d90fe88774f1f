/*
 * Shows a list of vehicle types in a RecyclerView, one row per TipoVehiculo. onCreateViewHolder
 * inflates a tablet or phone row layout, the holder caches that row's three views, and
 * onBindViewHolder fills them from the list item at that position. Every row shares the one click
 * listener given to the constructor, and the tapped TipoVehiculo reaches it as the container's
 * tag.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.TipoVehiculo;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;

import java.util.List;

public class AdapterRecyclerTipoVehiculo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference, not copied; its size and order decide getItemCount and which item each
     * position binds.
     */
    private List<TipoVehiculo> tipoVehiculos;
    private View.OnClickListener onClickListenerTipoVehiculo;

    public AdapterRecyclerTipoVehiculo(List<TipoVehiculo> tipoVehiculos, View.OnClickListener onClickListener) {
        this.tipoVehiculos = tipoVehiculos;
        this.onClickListenerTipoVehiculo = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Tablet and phone rows use separate layouts, and both must contain nombreTipo, imagenTipo
        // and contenedorTipo views for the holder. Passing false leaves attaching the row to the
        // RecyclerView.
        View view = MetodosTaller.esTablet(App.getContext())
                ? LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tipo_vehiculo_tablet, parent, false)
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tipo_vehiculo, parent, false);
        return new tipoVehiucloViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof AdapterRecyclerTipoVehiculo.tipoVehiucloViewHolder) {
            TipoVehiculo tipoVehiculo = getItem(position);
            tipoVehiucloViewHolder holder = (tipoVehiucloViewHolder) viewHolder;
            // The image is found by drawable name, so a type whose code is 3 maps to a drawable
            // named tipo3. getIdentifier returns 0 when no drawable has that name.
            String ruta = "tipo" + tipoVehiculo.getCodigoTipo();
            int idResource = App.getContext().getResources().getIdentifier(ruta, "drawable", App.getContext()
                    .getPackageName());

            holder.nomobreTipo.setText(tipoVehiculo.getNombreTipo());
            holder.imagenTipo.setImageResource(idResource);
            // Tagging the container with its item lets the shared listener learn which vehicle
            // type was tapped by calling getTag on the clicked view.
            holder.contenedorTipo.setTag(tipoVehiculo);
            holder.contenedorTipo.setOnClickListener(onClickListenerTipoVehiculo);
        }
    }

    private TipoVehiculo getItem(int position) {
        return tipoVehiculos.get(position);
    }

    @Override
    public int getItemCount() {
        return tipoVehiculos.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public static class tipoVehiucloViewHolder extends RecyclerView.ViewHolder {
        public TextView nomobreTipo;
        public ImageView imagenTipo;
        public RelativeLayout contenedorTipo;

        public tipoVehiucloViewHolder(View view) {
            super(view);

            this.nomobreTipo = view.findViewById(R.id.nombreTipo);
            this.imagenTipo = view.findViewById(R.id.imagenTipo);
            this.contenedorTipo = view.findViewById(R.id.contenedorTipo);
        }
    }


}
