/*
 * Lets the user pick workshop services for a new order or edit those of an existing one, on a
 * two-column grid with a selected-service count. actulizarTipo, "1" by default, picks the mode
 * when the view is created. "1" uses AdapterRecyclerServicios and its static selection; any other
 * value hides menuboton, loads the order's saved services and uses AdapterRecyclerServiciosEditar
 * bound to the order id. Edit mode therefore needs setPreOrden and setActulizarTipo before the
 * view is created. Accepting a non-empty selection opens FragmentNavegacionOrdenTaller with it.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.adapters.taller.AdapterRecyclerServicios;
import co.jaldenia.abako.abako.adapters.taller.AdapterRecyclerServiciosEditar;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.data.taller.ServiciosOrdenDTO;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class FragmentServiciosTaller extends BaseFragment {
    public FloatingActionButton aceptar;
    public TextView canServicios;
    List<ServicioTaller> servicioTallers = new ArrayList<>();
    List<ServicioTaller> serviciosSeleccionados = new ArrayList<>();
    /**
     * Any value other than "1" means edit mode; it is compared with equals, so null would throw in
     * onCreateView.
     */
    String actulizarTipo = "1";
    public PreOrden preOrden;
    RelativeLayout menuboton;

    public String getActulizarTipo() {
        return actulizarTipo;
    }

    public void setActulizarTipo(String actulizarTipo) {
        this.actulizarTipo = actulizarTipo;
    }

    public PreOrden getPreOrden() {
        return preOrden;
    }

    public void setPreOrden(PreOrden preOrden) {
        this.preOrden = preOrden;
    }

    private RecyclerView recyServicios;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_servicios, container, false);
        // The up button pops one back-stack entry, and only when there is one.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            // Habilitar atras
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Habilitar icono de navegación
            actionBar.setDisplayShowHomeEnabled(true);
            TallerActivity tallerActivity = (TallerActivity) getActivity();
            tallerActivity.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getFragmentManager() != null) {
                        if (getFragmentManager().getBackStackEntryCount() > 0) {

                            getFragmentManager().popBackStack();

                        }
                    }

                }
            });
        }
        TallerActivity tallerActivity = (TallerActivity) getActivity();
        // Shows the toolbar again, which FragmentServiciosOrdenTaller hides.
        tallerActivity.toolbar.setVisibility(View.VISIBLE);
        AppViewTaller.setFragmentServiciosTaller(this);
        recyServicios = (RecyclerView) view.findViewById(R.id.recyTaller);
        aceptar = (FloatingActionButton) view.findViewById(R.id.carrito);
        canServicios = (TextView) view.findViewById(R.id.canServicios);
        menuboton = (RelativeLayout) view.findViewById(R.id.menuboton);
        // Runs before the adapter is attached, so in mode "1" the count shows whatever
        // AdapterRecyclerServicios already held.
        actulizarVista(actulizarTipo);

        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the adapter's static selection in both modes, then refreshes the count; an
                // empty selection only shows a toast and stays on this screen.
                serviciosSeleccionados = AdapterRecyclerServicios.getServiciosSeleccionados();
                canServicios.setText(String.valueOf(serviciosSeleccionados.size()));
                if (serviciosSeleccionados.isEmpty()) {
                    Toast.makeText(getContext(), "Seleccionar un servicio", Toast.LENGTH_SHORT).show();
                } else {
                    // The selection is handed to a new navigation fragment, which
                    // MetodosTaller.fragmentVista then displays.
                    FragmentNavegacionOrdenTaller fragmentNavegacionOrdenTaller = new FragmentNavegacionOrdenTaller();
                    fragmentNavegacionOrdenTaller.setServiciosSeleccionados(serviciosSeleccionados);
                    MetodosTaller.fragmentVista(fragmentNavegacionOrdenTaller, getActivity());

                }
            }
        });
        if (actulizarTipo.equals("1")) {
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
            AdapterRecyclerServicios adapterRecyclerServicios = new AdapterRecyclerServicios(servicioTallers, getActivity());

            recyServicios.setLayoutManager(mLayoutManager);
            recyServicios.setAdapter(adapterRecyclerServicios);
        } else {
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
            // Edit mode passes the order id as a string here, while actulizarVista queries the
            // saved services by the order number.
            AdapterRecyclerServiciosEditar adapterRecyclerServicios = new AdapterRecyclerServiciosEditar(servicioTallers, getActivity(), String.valueOf(preOrden.id));

            recyServicios.setLayoutManager(mLayoutManager);
            recyServicios.setAdapter(adapterRecyclerServicios);
        }

        return view;
    }

    public void setServicioTallers(List<ServicioTaller> servicioTallers) {
        this.servicioTallers = servicioTallers;
    }

    /**
     * In edit mode the count reflects services already saved for the order, read by
     * preOrden.getNumero(); with no saved services it shows 0.
     */
    public void actulizarVista(String tipo) {
        if (tipo.equals("1")) {
            serviciosSeleccionados = AdapterRecyclerServicios.getServiciosSeleccionados();
            canServicios.setText(String.valueOf(serviciosSeleccionados.size()));
        } else {
            menuboton.setVisibility(View.GONE);
            serviciosSeleccionados = ServiciosOrdenDTO.selecServiciosOrden(preOrden.getNumero());
            canServicios.setText(String.valueOf(serviciosSeleccionados.size()));
        }
    }


}
