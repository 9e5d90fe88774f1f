/*
 * Shows ObjetosValor entries as rows whose text is each entry's getDetalle value, and passes row
 * taps to a listener supplied by the caller. onCreateViewHolder inflates list_item_objetos into a
 * clienteViewHolder, and onBindViewHolder fills that holder from the caller's list at the bound
 * position. Each row's container is tagged with its entry, so the shared listener can read back
 * which object was tapped from the clicked view.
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
import co.jaldenia.abako.abako.data.entities.taller.ObjetosValor;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.List;

public class AdapRecyTallerObjetosValor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private DBHelper mydb = DBHelper.getInstance();

    private List<ObjetosValor> objetosValors;
    private List<ServicioTaller> servicioTallers;

    private View.OnClickListener onClicklistenertipo;

    private Double IdSeleccion;

    /**
     * Keeps the caller's list itself, so changes made to it later reach the screen once the
     * adapter is notified; a null list makes getItemCount throw.
     */
    public AdapRecyTallerObjetosValor(List<ObjetosValor> objetosValors,
                                      View.OnClickListener onClicklistenertipo) {
        this.objetosValors = objetosValors;
        this.onClicklistenertipo = onClicklistenertipo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_objetos, viewGroup, false);
        return new clienteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast is guarded, though onCreateViewHolder only returns clienteViewHolder, so the
        // check never fails.
        if (holder instanceof clienteViewHolder) {
            ObjetosValor objetoValor = getItem(position);
            clienteViewHolder clienteViewHolder = (AdapRecyTallerObjetosValor.clienteViewHolder) holder;

            // A null getDetalle simply shows empty text.
            clienteViewHolder.nomTipo.setText(objetoValor.getDetalle());
            // Tag and listener are set on each bind because holders are recycled between
            // positions, and an old tag would point the listener at the wrong entry.
            clienteViewHolder.con.setTag(objetoValor);
            clienteViewHolder.con.setOnClickListener(onClicklistenertipo);

        }
    }

    private ObjetosValor getItem(int position) {
        return objetosValors.get(position);
    }

    @Override
    public int getItemCount() {
        return objetosValors.size();
    }

    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout con;
        public ImageButton imaTipo;
        public TextView nomTipo;
        public RecyclerView recycler;

        public clienteViewHolder(View v) {
            super(v);
            // Depends on ids nomber and con being present in list_item_objetos; otherwise binding
            // throws NullPointerException.
            nomTipo = (TextView) v.findViewById(R.id.nomber);
            con = v.findViewById(R.id.con);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, e.g. the first row has id 0, so an entry's id moves with
        // its place in the list.
        return position;
    }
}
