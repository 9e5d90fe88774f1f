/*
 * RecyclerView adapter that shows one row per group-employee record, with its getUsrEnc value
 * written into the nomber text. The list is kept by reference, so its size and contents at bind
 * time decide what is shown. Item ids are simply positions.
 */
package co.jaldenia.abako.abako.mvp2.workShop.cronograma;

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
    /**
     * Only nomber is looked up from the inflated layout, so valor, empleados and recy stay null
     * and must not be used without binding them first.
     */
    public static class clienteViewHolder extends RecyclerView.ViewHolder
    {
        public TextView nomber;
        public TextView valor;
        public RecyclerView empleados;
        public RecyclerView recy;

        public clienteViewHolder(View v) {
            super(v);
            nomber = (TextView) v.findViewById(R.id.nomber);

        }
    }

    public AdapRecGruposTrabajoEmpleados(List<GruposTrabajoEmpleadosSync> gruposTrabajoEmpleadosSyncs) {
        this.gruposTrabajoEmpleadosSyncs = gruposTrabajoEmpleadosSyncs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_grupos_empleados, viewGroup, false);
        return new clienteViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder in this class always returns this holder type, so the check passes
        // for rows this adapter creates.
        if (viewHolder instanceof clienteViewHolder) {
            GruposTrabajoEmpleadosSync gruposTrabajoEmpleadosSync = getItem(i);
            clienteViewHolder clienteViewHolder = (AdapRecGruposTrabajoEmpleados.clienteViewHolder) viewHolder;
            clienteViewHolder.nomber.setText(gruposTrabajoEmpleadosSync.getUsrEnc());


        }
    }

    private GruposTrabajoEmpleadosSync getItem(int position){
        return gruposTrabajoEmpleadosSyncs.get(position);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows. A null list would fail here.
        return gruposTrabajoEmpleadosSyncs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
