/*
 * Shows one row for each InicioCierreAsesor, with the advisor, start and end text and an option
 * button. Every button shares the single click listener passed to the constructor. Each bind
 * stores the row's object as the button's tag, so that listener can recover the clicked item with
 * getTag().
 */
package co.jaldenia.abako.abako.adapters.supervisor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.supervisor.InicioCierreAsesor;

import java.util.List;

public class AdapterRecyclerInicioCierre extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final View.OnClickListener onClickListener;
    private List<InicioCierreAsesor> items;

    public AdapterRecyclerInicioCierre(List<InicioCierreAsesor> inicioCierreAsesors, View.OnClickListener onClickListener) {
        this.items = inicioCierreAsesors;
        this.onClickListener = onClickListener;
    }

    /**
     * Swaps the list without notifying the RecyclerView, so the caller must call a notify method
     * for the change to be drawn.
     */
    public void setItems(List<InicioCierreAsesor> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Se crea la vista de item y se pasa al ViewHolder
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inicio_cierre, parent, false);
        return new InicioCierreViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InicioCierreViewHolder) {
            InicioCierreViewHolder viewHolder = (InicioCierreViewHolder) holder;
            InicioCierreAsesor inicioCierreAsesor = items.get(position);
            viewHolder.tv_asesor.setText(inicioCierreAsesor.getAsesor());
            viewHolder.tv_inicio.setText(inicioCierreAsesor.getInicio());
            viewHolder.tv_cierre.setText(inicioCierreAsesor.getCierre());
            // The tag is reset on every bind, so a recycled button always carries the item it
            // currently shows rather than one it held before.
            viewHolder.btn_option.setTag(inicioCierreAsesor);
            viewHolder.btn_option.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // Tamaño del dataset
        return items.size();
    }

    /**
     * ViewHolder que contiene las vistas contenidas en el item
     */
    public static class InicioCierreViewHolder extends RecyclerView.ViewHolder {
        TextView tv_asesor, tv_inicio, tv_cierre;
        ImageButton btn_option;

        public InicioCierreViewHolder(View v) {
            super(v);
            tv_asesor = v.findViewById(R.id.tv_asesor);
            tv_inicio = v.findViewById(R.id.tv_inicio);
            tv_cierre = v.findViewById(R.id.tv_cierre);
            btn_option = v.findViewById(R.id.btn_option);
        }
    }
}
