/*
 * Lists EmpresaSync companies, each row showing getNomCom, getCod, getRzon and getLP. The click
 * listener passed in is attached to every row's empresaSeleccionado layout, and the row's
 * EmpresaSync is set as that view's tag. One shared listener can therefore tell which company was
 * chosen by reading the tag of the clicked view.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.EmpresaSync;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoAtributosSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class AdapRecyEmpresaSync extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private DatePickerDialog datePickerDialog;
    private List<ServicioTaller> servicioTallers;

    /**
     * Obtained when each adapter is constructed, because field initializers run before the
     * constructor body.
     */
    private DBHelper mydb = DBHelper.getInstance();


    /**
     * One listener is shared by all rows; the clicked view's tag holds the row's EmpresaSync.
     */
    private View.OnClickListener onClicklistenerVehiculo;
    private List<EmpresaSync> empresaSyncs;
    private List<VehiculoAtributosSync> vehiculoAtributosSyncs = new ArrayList<>();

    public AdapRecyEmpresaSync(List<EmpresaSync> empresaSyncs, View.OnClickListener onClicklistenerVehiculo) {
        this.empresaSyncs = empresaSyncs;
        this.onClicklistenerVehiculo = onClicklistenerVehiculo;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infla el layout "item_empresa"
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empresa, parent, false);

        return new clienteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof clienteViewHolder) {
            EmpresaSync pre = getItem(position);
            clienteViewHolder vh = (clienteViewHolder) holder;
            vh.cliente.setText(pre.getNomCom());
            vh.codigo.setText(pre.getCod());
            vh.razon.setText(pre.getRzon());
            vh.lista.setText(pre.getLP());
            // The tag is set again on every bind, so a recycled row never reports the company it
            // showed before.
            vh.empresaSeleccionado.setTag(pre);
            // The listener is attached on every bind instead of once per holder, which gives the
            // same result because it is always the same listener.
            vh.empresaSeleccionado.setOnClickListener(onClicklistenerVehiculo);

        }
    }

    private EmpresaSync getItem(int position) {
        return empresaSyncs.get(position);
    }


    @Override
    public int getItemCount() {
        return (empresaSyncs.size());

    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not follow a company if the list is reordered.
        return position;
    }


    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public TextView cliente;
        public TextView razon;
        public TextView codigo;
        public TextView lista;
        public RelativeLayout empresaSeleccionado;
        private RecyclerView detalles;

        public clienteViewHolder(View v) {
            super(v);
            cliente = (TextView) v.findViewById(R.id.cliente);
            razon = (TextView) v.findViewById(R.id.razon);
            codigo = (TextView) v.findViewById(R.id.codigo);
            lista = (TextView) v.findViewById(R.id.lista);
            // The view with this id in item_empresa must be a RelativeLayout, otherwise the cast
            // throws. The detalles field is never looked up and stays null.
            empresaSeleccionado = (RelativeLayout) v.findViewById(R.id.empresaSeleccionado);

        }
    }
}
