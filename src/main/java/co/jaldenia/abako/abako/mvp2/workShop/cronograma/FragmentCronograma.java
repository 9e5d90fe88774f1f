/*
 * Shows the workshop's work groups for one pre-order as a sideways-scrolling row. onCreateView
 * inflates the layout, wires both the toolbar arrow and the "terminar" button to the activity's
 * back action, then creates the presenter and asks it for the schedule. The presenter answers
 * through showGrupos, which builds an adapter from the groups, the host activity, the stored
 * preOrden and the presenter. setPreOrden must be called before the groups arrive, or the adapter
 * receives null.
 */
package co.jaldenia.abako.abako.mvp2.workShop.cronograma;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoSync;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;

import java.util.List;

public class FragmentCronograma extends Fragment implements CronogramaContract.View {

    private RecyclerView recyGrupos;
    private LinearLayout terminar;
    private CronogramaPresenter presenter;
    /**
     * Set from outside through setPreOrden and passed unchanged to every adapter that showGrupos
     * creates.
     */
    PreOrden preOrden;

    public PreOrden getPreOrden() {
        return preOrden;
    }

    public void setPreOrden(PreOrden preOrden) {
        this.preOrden = preOrden;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_taller_cronograma, container, false);
        // The host must be an AppCompatActivity, and further down a TallerActivity, or these casts
        // throw ClassCastException.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            ((TallerActivity)getActivity()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });

        }
        recyGrupos = view.findViewById(R.id.recyGrupos);
        terminar = view.findViewById(R.id.terminar);

        // The presenter is assigned before presentCronograma runs, because showGrupos passes this
        // field to the adapter.
        presenter = new CronogramaPresenter(this);
        presenter.presentCronograma();
        terminar.setVisibility(View.VISIBLE);
        terminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        return view;


    }

    @Override
    public void showGrupos(List<GruposTrabajoSync> gruposTrabajoSyncs) {
        // A span count of 1 with HORIZONTAL orientation lays all groups out in one row that
        // scrolls sideways.
        GridLayoutManager gl = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        // Each call builds a new adapter and layout manager, replacing the previous ones. A
        // refresh through presentActualizar therefore rebinds the whole list.
        AdapterGruposTrabajo adapterGruposTrabajo = new AdapterGruposTrabajo(gruposTrabajoSyncs, getActivity(), preOrden,presenter);
        recyGrupos.setLayoutManager(gl);
        recyGrupos.setAdapter(adapterGruposTrabajo);
    }
}
