/*
 * Shows a vehicle's attributes as name and value rows, reading only the list passed to the
 * constructor. Each row's name is passed through MetodosTaller.nombreMinuscula, and its value is
 * shown as given. AdapRecyVehciuloSync creates one of these for each vehicle row it binds and
 * nests it inside that row.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoAtributosSync;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;

import java.util.ArrayList;
import java.util.List;

public class AdapRecyVehciuloAtributosSync extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VehiculoAtributosSync> vehiculoAtributosSyncs;
    private List<ServicioTaller> servicioTallers;
    private DBHelper mydb = DBHelper.getInstance();
    private Context context;
    private View.OnClickListener onClicklistenertipo;
    private DatePickerDialog datePickerDialog;

    /**
     * The list is kept by reference, so item count and binding always read the caller's current
     * contents.
     */
    public AdapRecyVehciuloAtributosSync(List<VehiculoAtributosSync> vehiculoAtributosSyncs) {
        new ArrayList<>();
        this.vehiculoAtributosSyncs = vehiculoAtributosSyncs;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_detalles, viewGroup, false);
        return new clienteViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof clienteViewHolder) {
            final VehiculoAtributosSync vehiculoAtributosSync = getItem(position);
            final clienteViewHolder holderSubCatalog = (clienteViewHolder) holder;
            // The attribute name is reformatted by MetodosTaller.nombreMinuscula before display.
            String nombre = vehiculoAtributosSync.getNmbAtb();
            holderSubCatalog.nombre.setText(MetodosTaller.nombreMinuscula(nombre));
            // The value is shown exactly as stored, with no formatting.
            String valor = vehiculoAtributosSync.getVlr();
            holderSubCatalog.valor.setText(valor);

        }
    }


    /**
     * Positions come from RecyclerView and stay below getItemCount, so no range check is made.
     */
    private VehiculoAtributosSync getItem(int position) {
        return vehiculoAtributosSyncs.get(position);
    }

    @Override
    public int getItemCount() {
        return vehiculoAtributosSyncs.size();
    }

    /**
     * Each id equals the list position and is not tied to the attribute itself.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Only nombre and valor are found in the item_detalles layout, and the remaining fields stay
     * null.
     */
    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public TextView nombre;
        public TextView valor;
        private EditText edates;
        private EditText edatee;
        private RecyclerView rAtributos;
        private ImageView fsoat;
        private ImageView fextintor;
        private ImageButton selec_vh;

        public clienteViewHolder(View v) {
            super(v);
            nombre = (TextView) v.findViewById(R.id.nombre);
            valor = (TextView) v.findViewById(R.id.valor);

        }
    }

}
