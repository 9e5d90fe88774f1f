/*
 * Shows the services list on a two-column grid with a count of selected services, with the
 * activity toolbar hidden. tipo must be set before the view is created, as actulizarVista calls
 * equals on it. With tipo "1" the count comes from the selection held statically in
 * AdapterRecyclerServicios. Otherwise it counts this fragment's own list, which is then handed to
 * that adapter as its selection.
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

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.adapters.taller.AdapterRecyclerServicios;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class FragmentServiciosOrdenTaller extends Fragment {
    public FloatingActionButton aceptar;
    public String tipo;
    public TextView canServicios;
    /**
     * Filled by setServicioTallers before onCreateView; left as the initial empty list, the grid
     * shows nothing.
     */
    List<ServicioTaller>servicioTallers=new ArrayList<>();
    List<ServicioTaller>serviciosSeleccionados=new ArrayList<>();

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
    public  List<ServicioTaller> getServiciosSeleccionados() {
        return serviciosSeleccionados;
    }

    public void setServiciosSeleccionados(List<ServicioTaller> serviciosSeleccionados) {
        this.serviciosSeleccionados = serviciosSeleccionados;
    }

    private RecyclerView recyServicios;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_servicios, container, false);

        // The up button pops one back-stack entry and does nothing when the stack is empty or the
        // fragment manager is gone.
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if (actionBar != null) {
            // Habilitar atras
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Habilitar icono de navegación
            actionBar.setDisplayShowHomeEnabled(true);
            TallerActivity tallerActivity= (TallerActivity) getActivity();
            tallerActivity.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getFragmentManager()!=null){
                        if(getFragmentManager().getBackStackEntryCount()>0){

                            getFragmentManager().popBackStack();

                        }
                    }

                }
            });
        }
        TallerActivity tallerActivity= (TallerActivity) getActivity();
        // Hides the toolbar for this screen; FragmentServiciosTaller makes it visible again.
        tallerActivity.toolbar.setVisibility(View.GONE);
        AppViewTaller.setFragmentServiciosOrdenTaller(this);
        recyServicios = (RecyclerView) view.findViewById(R.id.recyTaller);
        aceptar = (FloatingActionButton) view.findViewById(R.id.carrito);
        canServicios = (TextView) view.findViewById(R.id.canServicios);

        //actulizar vista
        actulizarVista(tipo);

        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        AdapterRecyclerServicios adapterRecyclerServicios=new AdapterRecyclerServicios(servicioTallers,getActivity());
        // Runs after actulizarVista, so a tipo "1" count reflects the adapter's earlier selection;
        // from here on, the adapter's static selection is this fragment's list.
        AdapterRecyclerServicios.setServiciosSeleccionados(serviciosSeleccionados);
        recyServicios.setLayoutManager(mLayoutManager);
        recyServicios.setAdapter(adapterRecyclerServicios);
        return view;
    }

    public void setServicioTallers(List<ServicioTaller> servicioTallers) {
        this.servicioTallers = servicioTallers;
    }
    /**
     * Needs the view created, since it writes to canServicios. Example: with tipo "1" and three
     * services selected in the adapter, the local list becomes that adapter list and the label
     * shows 3.
     */
    public void actulizarVista(String tipo){
        if (tipo.equals("1")){
            serviciosSeleccionados=AdapterRecyclerServicios.getServiciosSeleccionados();
            canServicios.setText(String.valueOf(serviciosSeleccionados.size()));
            AppViewTaller.getFragmentNavegacionOrdenTaller();


        }else {
            canServicios.setText(String.valueOf(serviciosSeleccionados.size()));
        }
    }


}
