/*
 * Lists printers in a RecyclerView, one row per Impresora showing its detail text. Each row's
 * container carries its Impresora as its tag and uses the single click listener passed in, so the
 * listener can read the tag to learn which printer was tapped.
 */
package co.jaldenia.abako.abako.adapters.general;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.general.Impresora;

import java.util.List;

public class AdapRecyConfiguracionImpresora extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so getItemCount and binding read the list's current contents.
     */
    private List<Impresora> impresoras;
    private View.OnClickListener onClicklistenertipo;

    public AdapRecyConfiguracionImpresora(List<Impresora> tipos, View.OnClickListener onClicklistener) {
        impresoras = tipos;
        onClicklistenertipo = onClicklistener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_impresora,
                viewGroup, false);
        return new impresoraViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only impresoraViewHolder rows are bound, and onCreateViewHolder creates no other type.
        if (viewHolder instanceof impresoraViewHolder) {
            final Impresora mySearchedKey = getItem(i);
            impresoraViewHolder myHolder = (impresoraViewHolder) viewHolder;
            myHolder.detalle.setText(mySearchedKey.getDetalle());
            // The tag is reset on every bind, so a recycled row always reports the printer it
            // shows now.
            myHolder.con.setTag(mySearchedKey);
            myHolder.con.setOnClickListener(onClicklistenertipo);
        }
    }

    private Impresora getItem(int position) {
        return impresoras.get(position);
    }

    @Override
    public int getItemCount() {
        return impresoras.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions.
        return position;
    }

    /**
     * Finds the detail text and the clickable container once for each inflated row.
     */
    public static class impresoraViewHolder extends RecyclerView.ViewHolder {
        public TextView detalle;
        public RelativeLayout con;

        public impresoraViewHolder(View v) {
            super(v);
            detalle = (TextView) v.findViewById(R.id.detalle);
            con = (RelativeLayout) v.findViewById(R.id.con);
        }
    }
}
