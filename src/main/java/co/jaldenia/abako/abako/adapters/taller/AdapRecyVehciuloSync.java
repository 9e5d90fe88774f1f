/*
 * Lists synced vehicles, each row showing plate, colour and brand above a nested list of that
 * vehicle's attributes. On every bind the attributes are queried from VehiculosTallerDTO by
 * vehicle id. A new AdapRecyVehciuloAtributosSync with a one-column GridLayoutManager is then
 * attached to the row's inner RecyclerView. Each row container carries its VehiculoSync as a tag
 * along with the caller's click listener, so that one listener can tell which vehicle was tapped
 * by reading view.getTag().
 */
package co.jaldenia.abako.abako.adapters.taller;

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
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoAtributosSync;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoSync;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.VehiculosTallerDTO;

import java.util.ArrayList;
import java.util.List;

public class AdapRecyVehciuloSync extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VehiculoSync> vehiculos;
    /**
     * This list is shared by all rows and reassigned on each bind, so after binding it holds only
     * the last bound vehicle's attributes.
     */
    private List<VehiculoAtributosSync> vehiculoAtributosSyncs=new ArrayList<>();
    private List<ServicioTaller> servicioTallers;
    private DBHelper mydb = DBHelper.getInstance();
    private Context context;
    private View.OnClickListener onClicklistenerVehiculo;

    private DatePickerDialog datePickerDialog;

    /**
     * The listener is attached to every row, and it identifies the vehicle through the tag set
     * during binding.
     */
    public AdapRecyVehciuloSync(List<VehiculoSync> vehiculos, View.OnClickListener onClicklistenerVehiculo) {

        this.vehiculos = vehiculos;
        this.onClicklistenerVehiculo = onClicklistenerVehiculo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vehiculo, viewGroup, false);
        return new clienteViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof clienteViewHolder) {
            final VehiculoSync vehiculoSync = getItem(position);
            final clienteViewHolder holderSubCatalog = (clienteViewHolder) holder;
            String placa = vehiculoSync.getPlc();
            holderSubCatalog.placa.setText(placa);
            String color = vehiculoSync.getClr();
            holderSubCatalog.color.setText(color);
            String marca = vehiculoSync.getMrc();
            holderSubCatalog.marca.setText(marca);
            // The query runs again each time a row is bound, including when a scrolled-away row is
            // rebound.
            vehiculoAtributosSyncs= VehiculosTallerDTO.selectVehiculoAtributosSync(vehiculoSync.getIdVeh());
            // With one span the grid lays the attributes out as a single vertical column.
            GridLayoutManager gridLayoutManager=new GridLayoutManager(App.getContext(),1);
            // A new adapter is built per bind, so a recycled row never keeps the previous
            // vehicle's attributes.
            AdapRecyVehciuloAtributosSync adapRecyVehciuloAtributosSync=new AdapRecyVehciuloAtributosSync(vehiculoAtributosSyncs);
            holderSubCatalog.detalles.setLayoutManager(gridLayoutManager);
            holderSubCatalog.detalles.setAdapter(adapRecyVehciuloAtributosSync);
            // The tag must be set with the current vehicle so the shared listener acts on this row
            // and not on a recycled one.
            holderSubCatalog.vehiculoSeleccionado.setTag(vehiculoSync);
            holderSubCatalog.vehiculoSeleccionado.setOnClickListener(onClicklistenerVehiculo);

        }
    }


    /**
     * Positions are supplied by RecyclerView within getItemCount, so no range check is made.
     */
    private VehiculoSync getItem(int position) {
        return vehiculos.get(position);
    }

    @Override
    public int getItemCount() {
        return vehiculos.size();
    }

    /**
     * Ids are the raw positions, so they don't follow a vehicle if the list is reordered.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each view is looked up once here and then reused by every bind of this holder.
     */
    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public TextView placa;
        public TextView color ;
        public TextView marca;
        public RelativeLayout vehiculoSeleccionado;
        private RecyclerView detalles;

        public clienteViewHolder(View v) {
            super(v);
            placa = (TextView) v.findViewById(R.id.placa);
            color = (TextView) v.findViewById(R.id.color);
            marca = (TextView) v.findViewById(R.id.marca);
            detalles = (RecyclerView) v.findViewById(R.id.detalles);
            vehiculoSeleccionado = (RelativeLayout)v.findViewById(R.id.vehiculoSeleccionado);

        }
    }

}
