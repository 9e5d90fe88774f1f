/*
 * Lists AtributosSync entries as rows showing each entry's getAtr text in upper case, with taps
 * going to a listener supplied by the caller. RecyclerView creates clienteViewHolder rows from
 * list_item_marcas through onCreateViewHolder, then onBindViewHolder fills each one from the
 * caller's list at the given position. The entry is stored as the tag of the row's container, so
 * the shared listener recovers the tapped attribute by reading the tag of the clicked view.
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
import co.jaldenia.abako.abako.data.entities.taller.AtributosSync;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.List;

public class AdapRecyTallerLista extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private DBHelper mydb = DBHelper.getInstance();

    private List<AtributosSync> atributosSyncs;
    private List<ServicioTaller> servicioTallers;

    private View.OnClickListener onClicklistenertipo;

    private Double IdSeleccion;

    /**
     * The list is kept by reference, so the caller must notify the adapter after changing it; a
     * null list makes getItemCount throw.
     */
    public AdapRecyTallerLista(List<AtributosSync> atributosSyncs,
                               View.OnClickListener onClicklistenertipo) {
        this.atributosSyncs = atributosSyncs;
        this.onClicklistenertipo = onClicklistenertipo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_marcas, viewGroup, false);
        return new clienteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only clienteViewHolder is ever created, so the instanceof check always passes and only
        // protects the cast.
        if (holder instanceof clienteViewHolder) {
            AtributosSync atributo = getItem(position);
            clienteViewHolder clienteViewHolder = (AdapRecyTallerLista.clienteViewHolder) holder;

            // toUpperCase without a locale uses the device's default locale; a null getAtr value
            // throws NullPointerException here.
            clienteViewHolder.nomTipo.setText(atributo.getAtr().toUpperCase());
            // Tag and listener are reset on each bind so a reused row reports the attribute it now
            // shows, not one from an earlier position.
            clienteViewHolder.con.setTag(atributo);
            clienteViewHolder.con.setOnClickListener(onClicklistenertipo);

        }
    }

    private AtributosSync getItem(int position) {
        return atributosSyncs.get(position);
    }

    @Override
    public int getItemCount() {
        return atributosSyncs.size();
    }

    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout con;
        public ImageButton imaTipo;
        public TextView nomTipo;
        public RecyclerView recycler;

        public clienteViewHolder(View v) {
            super(v);
            // The layout must contain views with ids nomber and con, or the fields stay null and
            // binding fails.
            nomTipo = (TextView) v.findViewById(R.id.nomber);
            con = v.findViewById(R.id.con);
        }
    }

    @Override
    public long getItemId(int position) {
        // Returning the position as id means ids follow row order, e.g. row 0 has id 0, rather
        // than staying with one entry.
        return position;
    }
}
