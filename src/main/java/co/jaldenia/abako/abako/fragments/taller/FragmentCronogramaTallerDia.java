/*
 * Shows the workshop day schedule as a horizontal list of work groups, and sets up the drawer
 * toggle on the activity toolbar. Each time the view is created, it empties the local cronograma
 * table and starts a schedule download. It then fills the list from the locally stored work
 * groups, and fills it again when the download succeeds. It registers itself with AppViewTaller so
 * actulizar can rebuild the list on demand.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.adapters.taller.AdapRecGruposTrabajoDia;
import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoSync;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.MaestrosTallerDTO;
import co.jaldenia.abako.abako.database.servicios.taller.GetCronograma;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class FragmentCronogramaTallerDia extends Fragment {


    /**
     * recyGrupos holds the work-group list and has to be bound from the view before actulizar or
     * the download callback uses it.
     */
    RecyclerView recyGrupos,horas;
    FloatingActionButton ingresar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_taller_cronograma, container, false);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ((TallerActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);

        // Top-level screen: the up arrow is hidden and a drawer toggle replaces it, synced so its
        // icon matches the drawer's current state.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setTitle("Cronograma");
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), ((TallerActivity) getActivity()).drawer, ((TallerActivity) getActivity()).toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            ((TallerActivity) getActivity()).drawer.addDrawerListener(toggle);
            toggle.syncState();
        }
        AppViewTaller.setFragmentCronogramaTallerDia(this);

        DBHelper dbAdapter = DBHelper.getInstance();
        // Empties the local cronograma table before the download starts.
        dbAdapter.deleteData("","cronograma");



        GetCronograma.descargarCronograma(new GetCronograma.ListenerCronograma() {
            @Override
            public void onSuccess(String respon) {
                // A one-row grid laid out horizontally, rebuilt with a new adapter so the list
                // shows the groups stored once the download succeeds.
                GridLayoutManager gridManager = new GridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false);
                List<GruposTrabajoSync> listServ = MaestrosTallerDTO.selecGrupoDeTrabajo();
                AdapRecGruposTrabajoDia adapter = new AdapRecGruposTrabajoDia(listServ,getActivity());
                recyGrupos.setLayoutManager(gridManager);
                recyGrupos.setAdapter(adapter);
            }

            @Override
            public void onError(String error) {

            }
        });

        recyGrupos = (RecyclerView) view.findViewById(R.id.recyGrupos);

        // Filled straight away from the stored groups, so the list has content before the download
        // finishes.
        GridLayoutManager gridManager = new GridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false);
         List<GruposTrabajoSync> listServ = MaestrosTallerDTO.selecGrupoDeTrabajo();
                AdapRecGruposTrabajoDia adapter = new AdapRecGruposTrabajoDia(listServ,getActivity());
                recyGrupos.setLayoutManager(gridManager);
                recyGrupos.setAdapter(adapter);

        return view;
    }

    /**
     * Rebuilds the list from the stored work groups, and needs onCreateView to have run so
     * recyGrupos and the context exist.
     */
    public void actulizar(){
        GridLayoutManager gridManager = new GridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false);
        List<GruposTrabajoSync> listServ = MaestrosTallerDTO.selecGrupoDeTrabajo();
        AdapRecGruposTrabajoDia adapter = new AdapRecGruposTrabajoDia(listServ,getActivity());
        recyGrupos.setLayoutManager(gridManager);
        recyGrupos.setAdapter(adapter);
    }
}
