/*
 * Lists Observaciones entries as rows of upper-cased detail text, each with a menu area that
 * deletes its entry when tapped. Unlike the adapters that take a listener, this one builds its own
 * click handler. The handler reads the entry back from the menu's tag, passes it to
 * ObservacionesDTO.deleteObservaciones, and then calls actulizarObjetosValor on the fragment
 * returned by AppViewTaller.getFragmentOrdenTaller. The delete does not touch the list held here,
 * so row count and content come only from the list passed to the constructor.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.Observaciones;
import co.jaldenia.abako.abako.database.data.taller.ObservacionesDTO;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;

import java.util.List;

public class AdapRecyTallerObservaciones extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Observaciones> observaciones;

    public AdapRecyTallerObservaciones(List<Observaciones> observaciones) {
        this.observaciones = observaciones;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_observaciones,
                viewGroup, false);
        return new clienteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof clienteViewHolder) {
            Observaciones observacion = getItem(position);
            AdapRecyTallerObservaciones.clienteViewHolder clienteViewHolder = (AdapRecyTallerObservaciones.clienteViewHolder) holder;

                // toUpperCase would throw on null, so a null detail skips setText and leaves the
                // view's current text in place.
                if(observacion.getDetalle() != null) {
                    clienteViewHolder.detalle.setText(observacion.getDetalle().toUpperCase());
                }

                // The tag lets onClick take the observation from the tapped view when the tap
                // happens, so it always matches the row as currently bound.
                clienteViewHolder.menu.setTag(observacion);
                // A new listener object is created on each bind. The delete is issued before the
                // fragment refresh call, so that call runs after the observation has been handed
                // to deleteObservaciones.
                clienteViewHolder.menu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ObservacionesDTO.deleteObservaciones((Observaciones) v.getTag());
                        AppViewTaller.getFragmentOrdenTaller().actulizarObjetosValor();
                    }
                });
        }
    }

    private Observaciones getItem(int position) {
        return observaciones.get(position);
    }

    @Override
    public int getItemCount() {
        return observaciones.size();
    }

    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public TextView detalle;
        public RelativeLayout menu;

        public clienteViewHolder(View v) {
            super(v);
            // The ids obsercaiones and menu must exist in item_observaciones, or the fields are
            // null and binding throws NullPointerException.
            detalle = v.findViewById(R.id.obsercaiones);
            menu = v.findViewById(R.id.menu);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so for example the second observation has id 1, and ids shift
        // when earlier rows are removed.
        return position;
    }
}
