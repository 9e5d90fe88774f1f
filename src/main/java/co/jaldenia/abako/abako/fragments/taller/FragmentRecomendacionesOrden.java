/*
 * Shows a two-column grid of services that can be picked as recommendations for one pre-order, and
 * saves the picked ones against that order. setPreOrden must be called before the view is created,
 * because both the counter and the accept button read preOrden.id. The grid's catalogue comes from
 * setServicioTallers, and the adapter is handed this fragment's serviciosSeleccionados list, which
 * the accept button reads when saving. Accepting stores each selected service, marks the pre-order
 * and closes the screen.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.adapters.taller.AdapterRecyclerRecomendaciones;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.data.taller.PreOrdenDTO;
import co.jaldenia.abako.abako.database.data.taller.RecomendacionesDTO;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class FragmentRecomendacionesOrden extends Fragment {

    List<ServicioTaller> servicioTallers = new ArrayList<>();
    private RecyclerView recyServicios;
    public FloatingActionButton aceptar;

    PreOrden preOrden;

    public TextView canServicios;

    public PreOrden getPreOrden() {
        return preOrden;
    }

    public void setPreOrden(PreOrden preOrden) {
        this.preOrden = preOrden;
    }

    public List<ServicioTaller> getServiciosSeleccionados() {
        return serviciosSeleccionados;
    }

    public void setServiciosSeleccionados(List<ServicioTaller> serviciosSeleccionados) {
        this.serviciosSeleccionados = serviciosSeleccionados;
    }

    List<ServicioTaller> serviciosSeleccionados = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_servicios, container, false);
        // The host activity is cast to AppCompatActivity here and to TallerActivity below, so this
        // fragment only works inside TallerActivity.
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);

            ((TallerActivity)getActivity()).toolbar.setNavigationOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    // The navigation arrow pops the back stack only when it has an entry, so on an
                    // empty stack a tap does nothing.
                    if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
                        getFragmentManager().popBackStack();
                    }
                }
            });
        }

        ((TallerActivity)getActivity()).toolbar.setVisibility(View.GONE);

        AppViewTaller.setFragmentRecomendacionesOrden(this);

        recyServicios = (RecyclerView) view.findViewById(R.id.recyTaller);
        aceptar = (FloatingActionButton) view.findViewById(R.id.carrito);
        canServicios = (TextView) view.findViewById(R.id.canServicios);

        // This must run after canServicios is bound above, because it writes the count into that
        // view.
        actulizarVista();

        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!serviciosSeleccionados.isEmpty()){
                    for (int i = 0; i< serviciosSeleccionados.size(); i++){
                        // Each selected service is inserted as a recommendation row keyed by the
                        // pre-order id as a string.
                        RecomendacionesDTO.insertRecomendacionesOrden(serviciosSeleccionados.get(i), String.valueOf(preOrden.id));
                    }
                    App.showAlertDialog("RECOMENDACIONES INGRESADAS", getActivity());
                }
                // The pre-order is marked and saved even when nothing was selected, and the back
                // press then leaves this screen either way.
                preOrden.setRecomendaciones("regristrado");
                PreOrdenDTO.uppreOrden(preOrden);
                getActivity().onBackPressed();
            }
        });

        // A span count of 2 lays the services out in two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        AdapterRecyclerRecomendaciones adapRecycler = new AdapterRecyclerRecomendaciones(servicioTallers);
        adapRecycler.setServiciosSeleccionados(serviciosSeleccionados);

        recyServicios.setLayoutManager(layoutManager);
        recyServicios.setAdapter(adapRecycler);

        return view;
    }

    /**
     * Must be called before the view is created; the list is only handed to the adapter in
     * onCreateView.
     */
    public void setServicioTallers(List<ServicioTaller> servicioTallers) {
        this.servicioTallers = servicioTallers;
    }

    /**
     * Shows how many recommendations are already stored for this order, not how many are selected
     * now, e.g. 3 saved rows show "3".
     */
    public void actulizarVista(){
        List<ServicioTaller> servicioTallers = new ArrayList<>();
        servicioTallers = RecomendacionesDTO.selecRecomendacionesOrden(String.valueOf(preOrden.id));
        canServicios.setText(String.valueOf(servicioTallers.size()));
    }
}
