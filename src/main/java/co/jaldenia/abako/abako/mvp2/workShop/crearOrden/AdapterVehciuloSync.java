/*
 * Lists vehicles in a RecyclerView, one row per VehiculoSync, showing plate, color and make. Each
 * row also holds a nested one-column list of that vehicle's attributes, read through
 * VehiculosTallerDTO when the row is bound. Each row's clickable layout is tagged with its
 * VehiculoSync and wired to the listener passed in, so the caller reads the tag to learn which
 * vehicle was picked.
 */
package co.jaldenia.abako.abako.mvp2.workShop.crearOrden;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.taller.AdapRecyVehciuloAtributosSync;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoAtributosSync;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoSync;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.VehiculosTallerDTO;

import java.util.ArrayList;
import java.util.List;

public class AdapterVehciuloSync extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ServicioTaller> servicioTallers;
    /**
     * Rows to show, in display order; this list is read on every bind and on every item count.
     */
    private List<VehiculoSync> vehiculos;

    private Context context;
    private DatePickerDialog datePickerDialog;
    private View.OnClickListener onClicklistenerVehiculo;
    private DBHelper mydb = DBHelper.getInstance();

    /**
     * Replaced on every bind with the attributes of the row being bound, so after scrolling it
     * holds only the last bound row's list.
     */
    private List<VehiculoAtributosSync> vehiculoAtributosSyncs =new ArrayList<>();

    public AdapterVehciuloSync(List<VehiculoSync> vehiculos, View.OnClickListener onClicklistenerVehiculo) {
        this.vehiculos = vehiculos;
        this.onClicklistenerVehiculo = onClicklistenerVehiculo;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same item_vehiculo layout; viewType is ignored.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vehiculo, viewGroup, false);
        return new clienteViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof clienteViewHolder) {
            final VehiculoSync item = getItem(position);
            final clienteViewHolder vehiculoHolder = (clienteViewHolder) holder;
            vehiculoHolder.placa.setText(item.getPlc());
            vehiculoHolder.color.setText(item.getClr());
            vehiculoHolder.marca.setText(item.getMrc());
            // Attributes are queried on every bind by the vehicle id, and a fresh nested adapter
            // and layout manager are built each time, so a recycled holder does not keep a
            // previous vehicle's details.
            vehiculoAtributosSyncs = VehiculosTallerDTO.selectVehiculoAtributosSync(item.getIdVeh());
            GridLayoutManager mgrVise = new GridLayoutManager(App.getContext(), 1);
            AdapRecyVehciuloAtributosSync recyclerVehiculo = new AdapRecyVehciuloAtributosSync(vehiculoAtributosSyncs);
            vehiculoHolder.detalles.setLayoutManager(mgrVise);
            vehiculoHolder.detalles.setAdapter(recyclerVehiculo);
            // The tag carries the bound VehiculoSync so the shared click listener can tell which
            // row was tapped without knowing its position.
            vehiculoHolder.vehiculoSeleccionado.setTag(item);
            vehiculoHolder.vehiculoSeleccionado.setOnClickListener(onClicklistenerVehiculo);
        }

    }


    // Convenience method for getting data at click position
    private VehiculoSync getItem(int position) {
        return vehiculos.get(position);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return vehiculos.size();
    }


    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when rows shift and does not identify a
        // vehicle.
        return position;
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public TextView placa, color, marca;
        private RecyclerView detalles;
        public RelativeLayout vehiculoSeleccionado;



        public clienteViewHolder(View v) {
            super(v);
            placa = (TextView) v.findViewById(R.id.placa);
            color = (TextView) v.findViewById(R.id.color);
            marca = (TextView) v.findViewById(R.id.marca);
            detalles = (RecyclerView) v.findViewById(R.id.detalles);
            vehiculoSeleccionado = (RelativeLayout) v.findViewById(R.id.vehiculoSeleccionado);


        }

    }
}
