/*
 * Shows a list of ColoresVehiculosSync entries as rows whose text is each entry's getClr value,
 * and sends row taps to a listener supplied by the caller. The caller's list and listener are kept
 * as given. onCreateViewHolder builds a clienteViewHolder for each new row view, and
 * onBindViewHolder fills that holder from the list entry at the bound position. Each bound row
 * carries its entry as the tag of its clickable container, so the one shared listener can tell
 * from the view it receives which entry was tapped.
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
import co.jaldenia.abako.abako.data.entities.taller.ColoresVehiculosSync;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.List;

public class AdapRecyTallerColores extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private DBHelper mydb = DBHelper.getInstance();

    private List<ColoresVehiculosSync> coloresVehiculosSyncs;
    private List<ServicioTaller> servicioTallers;

    private View.OnClickListener onClicklistenertipo;

    private Double IdSeleccion;

    /**
     * The list is stored by reference, not copied, so RecyclerView sees later changes to it once
     * the caller notifies the adapter; a null list makes getItemCount throw.
     */
    public AdapRecyTallerColores(List<ColoresVehiculosSync> coloresVehiculosSyncs,
                                 View.OnClickListener onClicklistenertipo) {
        this.coloresVehiculosSyncs = coloresVehiculosSyncs;
        this.onClicklistenertipo = onClicklistenertipo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the row
        // still gets the parent's layout params.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_marcas_vehiculo, viewGroup, false);
        return new clienteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The check guards the cast below; onCreateViewHolder only ever creates clienteViewHolder,
        // so every holder passes it.
        if (holder instanceof clienteViewHolder) {
            ColoresVehiculosSync color = getItem(position);
            clienteViewHolder clienteViewHolder = (AdapRecyTallerColores.clienteViewHolder) holder;

            clienteViewHolder.nomTipo.setText(color.getClr());
            // Tag and listener are set again on every bind because rows are reused, and a recycled
            // row would otherwise still point at the entry from its previous position.
            clienteViewHolder.con.setTag(color);
            clienteViewHolder.con.setOnClickListener(onClicklistenertipo);

        }
    }

    /**
     * RecyclerView asks only for positions below getItemCount, so List.get stays in range while
     * the list is unchanged.
     */
    private ColoresVehiculosSync getItem(int position) {
        return coloresVehiculosSyncs.get(position);
    }

    @Override
    public int getItemCount() {
        return coloresVehiculosSyncs.size();
    }

    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout con;
        public ImageButton imaTipo;
        public TextView nomTipo;
        public RecyclerView recycler;

        public clienteViewHolder(View v) {
            super(v);
            // Both lookups need views with ids nomber and con in the inflated layout; a missing id
            // gives null and binding then throws NullPointerException.
            nomTipo = (TextView) v.findViewById(R.id.nomber);
            con = v.findViewById(R.id.con);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, e.g. the third row has id 2, so an entry's id changes
        // when entries before it are removed.
        return position;
    }
}
