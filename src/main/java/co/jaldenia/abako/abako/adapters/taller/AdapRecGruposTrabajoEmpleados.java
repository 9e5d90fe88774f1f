/*
 * Shows the members of one work group, one row per GruposTrabajoEmpleadosSync, with each row
 * displaying getUsrEnc in the nomber text view of item_grupos_empleados. AdapRecGruposTrabajoDia
 * creates one of these adapters for every group row it binds and feeds it the list read from
 * MaestrosTallerDTO.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoEmpleadosSync;

import java.util.List;

public class AdapRecGruposTrabajoEmpleados extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GruposTrabajoEmpleadosSync> gruposTrabajoEmpleadosSyncs;
    Activity activity;

    public AdapRecGruposTrabajoEmpleados(List<GruposTrabajoEmpleadosSync> gruposTrabajoEmpleadosSyncs) {
        // The list is kept by reference, and only the constructor sets it.
        this.gruposTrabajoEmpleadosSyncs = gruposTrabajoEmpleadosSyncs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_grupos_empleados, parent, false);
        return new clienteViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof clienteViewHolder) {
            GruposTrabajoEmpleadosSync pre = getItem(position);
            clienteViewHolder vh = (clienteViewHolder) holder;

            // The name is shown exactly as returned, without upper-casing.
            vh.nomber.setText(pre.getUsrEnc());
        }
    }


    private GruposTrabajoEmpleadosSync getItem(int position) {
        return gruposTrabajoEmpleadosSyncs.get(position);
    }

    @Override
    public int getItemCount() {
        return (gruposTrabajoEmpleadosSyncs.size());

    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids move when members are added or removed.
        return position;
    }

    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recy;
        public RecyclerView empleados;

        public TextView nomber;
        public TextView valor;


        public clienteViewHolder(View v) {
            super(v);
           // Only nomber is looked up, so recy, empleados and valor stay null.
           nomber = (TextView) v.findViewById(R.id.nomber);
        }
    }

}
