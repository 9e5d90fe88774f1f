/*
 * Shows one row per InicioCierreAsesor with the adviser, start and close values, and wires every
 * row's option button to a single listener passed in by the caller. Each bind tags the button with
 * its record, so the listener reads the clicked record from the view's tag instead of from a
 * position.
 */
package co.jaldenia.abako.abako.adapters.supervisor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.supervisor.InicioCierreAsesor;

import java.util.List;

public class AdapterRecyclerNotificaciones extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private List<InicioCierreAsesor> items;
    private final View.OnClickListener onClickListener;

    public AdapterRecyclerNotificaciones(List<InicioCierreAsesor> inicioCierreAsesors, View.OnClickListener onClickListener) {
        items = inicioCierreAsesors;
        this.onClickListener = onClickListener;
    }

    /**
     * Only swaps the reference and does not notify the adapter, so the caller must call
     * notifyDataSetChanged or a narrower notify method afterwards.
     */
    public void setItems(List<InicioCierreAsesor> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_inicio_cierre, viewGroup, false);

        return new InicioCierreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof InicioCierreViewHolder) {
            final InicioCierreViewHolder notificacionesViewHolder = (InicioCierreViewHolder) holder;
            // items must hold at least position + 1 records. The count comes from the same list,
            // so this holds as long as the list is not changed without notifying.
            final InicioCierreAsesor inicioCierreAsesor = items.get(position);
            notificacionesViewHolder.tv_asesor.setText(inicioCierreAsesor.getAsesor());
            notificacionesViewHolder.tv_inicio.setText(inicioCierreAsesor.getInicio());
            notificacionesViewHolder.tv_cierre.setText(inicioCierreAsesor.getCierre());
            // The tag is rewritten on every bind, since a recycled button would otherwise carry
            // the previous record.
            notificacionesViewHolder.btn_option.setTag(inicioCierreAsesor);
            notificacionesViewHolder.btn_option.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class InicioCierreViewHolder extends RecyclerView.ViewHolder {

        TextView tv_asesor;
        TextView tv_inicio;
        TextView tv_cierre;
        ImageButton btn_option;

        public InicioCierreViewHolder(@NonNull View v) {
            super(v);
            this.tv_asesor = v.findViewById(R.id.tv_asesor);
            this.tv_inicio = v.findViewById(R.id.tv_inicio);
            this.tv_cierre = v.findViewById(R.id.tv_cierre);
            this.btn_option = v.findViewById(R.id.btn_option);
        }
    }
}
