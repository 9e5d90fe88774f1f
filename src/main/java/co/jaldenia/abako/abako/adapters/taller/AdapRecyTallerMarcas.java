/*
 * Displays MarcasVehiculosSync entries as rows whose text is each entry's getMc value, and
 * forwards row taps to a listener given by the caller. Rows come from item_marcas_vehiculo in
 * onCreateViewHolder and are wrapped in clienteViewHolder. onBindViewHolder then fills each holder
 * from the caller's list at that position. Because every row's container is tagged with its entry,
 * the single listener finds which brand was tapped from the tag of the clicked view.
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
import co.jaldenia.abako.abako.data.entities.taller.MarcasVehiculosSync;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.List;

public class AdapRecyTallerMarcas extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private DBHelper mydb = DBHelper.getInstance();

    private List<MarcasVehiculosSync> marcasVehiculosSyncs;
    private List<ServicioTaller> servicioTallers;

    private View.OnClickListener onClicklistenertipo;

    private Double IdSeleccion;

    /**
     * The caller's list is used directly, not copied; after changing it the caller has to notify
     * the adapter, and a null list makes getItemCount throw.
     */
    public AdapRecyTallerMarcas(List<MarcasVehiculosSync> marcasVehiculosSyncs,
                                View.OnClickListener onClicklistenertipo) {
        this.marcasVehiculosSyncs = marcasVehiculosSyncs;
        this.onClicklistenertipo = onClicklistenertipo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_marcas_vehiculo, viewGroup, false);
        return new clienteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof clienteViewHolder) {
            MarcasVehiculosSync marca = getItem(position);
            clienteViewHolder clienteViewHolder = (AdapRecyTallerMarcas.clienteViewHolder) holder;

            // A null getMc value sets an empty text on the TextView rather than throwing.
            clienteViewHolder.nomTipo.setText(marca.getMc());
            // Rebinding the tag and listener every time keeps a recycled row from still carrying
            // the entry of its previous position.
            clienteViewHolder.con.setTag(marca);
            clienteViewHolder.con.setOnClickListener(onClicklistenertipo);

        }
    }

    private MarcasVehiculosSync getItem(int position) {
        // Positions come from RecyclerView and stay below getItemCount, so get does not go out of
        // range while the list is not changed.
        return marcasVehiculosSyncs.get(position);
    }

    @Override
    public int getItemCount() {
        return marcasVehiculosSyncs.size();
    }

    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout con;
        public ImageButton imaTipo;
        public TextView nomTipo;
        public RecyclerView recycler;

        public clienteViewHolder(View v) {
            super(v);
            // Needs ids nomber and con in the inflated layout; if either is missing the field is
            // null and onBindViewHolder throws.
            nomTipo = (TextView) v.findViewById(R.id.nomber);
            con = v.findViewById(R.id.con);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so for example the entry shown at position 4 has id 4 until
        // the list shifts.
        return position;
    }
}
