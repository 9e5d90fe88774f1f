/*
 * Shows a list of Calidad entries in a RecyclerView, one row per entry, with each row inflated
 * from list_item_calidad. onCreateViewHolder builds a clienteViewHolder that looks up its text
 * view once, and onBindViewHolder fills that view with the upper-cased detail of the entry at the
 * bound position.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.Calidad;

import java.util.List;

public class AdapRecCalidad extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list by reference, so later changes to it appear only after the adapter
     * is notified.
     */
    private List<Calidad> calidadList;

    public AdapRecCalidad(List<Calidad> lista1) {
        this.calidadList = lista1;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_calidad, parent, false);
        return new clienteViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only clienteViewHolder is created by this adapter, so the type check always passes here.
        if (holder instanceof clienteViewHolder) {
            Calidad pre = getItem(position);
            clienteViewHolder vh = (clienteViewHolder) holder;
            // getDetalle must not be null, or toUpperCase throws during binding.
            vh.nomTipo.setText(pre.getDetalle().toUpperCase());

        }
    }


    private Calidad getItem(int position) {
        return calidadList.get(position);
    }

    @Override
    public int getItemCount() {
        return (calidadList.size());

    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift whenever entries are inserted or removed.
        return position;
    }


    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout con;
        public TextView nomTipo;
        public ImageButton imaTipo;
        public RecyclerView recycler;

        public clienteViewHolder(View v) {
            super(v);
            // Only nomTipo is looked up, so con, imaTipo and recycler stay null.
            nomTipo = (TextView) v.findViewById(R.id.detalle);


        }
    }


}
