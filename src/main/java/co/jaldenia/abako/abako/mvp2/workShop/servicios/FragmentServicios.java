/*
 * Shows the workshop services for the category given through setCategoriaSync, in a two-column
 * grid, with a counter of chosen services and an accept button that opens FragmentHomeOrden.
 * onCreateView asks the presenter for the services, and the presenter calls showServicios right
 * away on the same call. showServicios puts a fresh selection list into AdapterServicios and
 * builds the adapter. Check changes come back through showServiciosSeleccionados, which updates
 * the counter and keeps the list the accept button passes on. The toolbar navigation icon pops the
 * fragment back stack.
 */
package co.jaldenia.abako.abako.mvp2.workShop.servicios;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.data.entities.entregas.CategoriaSync;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;
import co.jaldenia.abako.abako.mvp2.workShop.homeOrden.FragmentHomeOrden;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class FragmentServicios extends Fragment implements ServiciosContract.View {
    private RecyclerView recyServicios;
    private ServiciosPresenter presenter;
    private CategoriaSync categoriaSync;
    private TextView canServicios;
    private FloatingActionButton aceptar;
    private List<ServicioTaller> serviciosSeleccionados = new ArrayList<>();

    /**
     * This must be called before the view is created, because presentServicios calls getIdCt on
     * this value and throws NullPointerException if it is null.
     */
    public void setCategoriaSync(CategoriaSync categoriaSync) {
        this.categoriaSync = categoriaSync;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_servicios, container, false);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

            ((TallerActivity)getActivity()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {
                    // Popping happens only when there is a back stack entry, so on an empty stack
                    // the tap does nothing.
                    if(getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0){

                        getFragmentManager().popBackStack();
                    }
                }





            });
        }

        recyServicios = view.findViewById(R.id.recyTaller);
        canServicios=view.findViewById(R.id.canServicios);
        aceptar=view.findViewById(R.id.carrito);
        ((TallerActivity)getActivity()).toolbar.setVisibility(View.VISIBLE);
        presenter = new ServiciosPresenter(this);
        // This comes after recyServicios is found, because the presenter calls showServicios on
        // the same call and that method uses it.
        presenter.presentServicios(categoriaSync);
        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        // This list is the same object as AdapterServicios's static list, so it
                        // holds the current selection even before any callback.
                        if (serviciosSeleccionados.isEmpty()) {
                            Toast.makeText(getContext(),"Seleccionar un servicio",Toast.LENGTH_SHORT).show();
                        }else {
                            FragmentHomeOrden fragmentHomeOrden=new FragmentHomeOrden();
                            // The list object shared with AdapterServicios is passed on, with no
                            // copy made here.
                            fragmentHomeOrden.setServicioTallers(serviciosSeleccionados);
                            MetodosTaller.fragmentVista(fragmentHomeOrden,getContext());

                        }
            }
        });

        return view;
    }

    @Override
    public void showServicios(List<ServicioTaller> servicioTallers){
        // Every time services are shown, a new empty list is made and shared with the adapter, so
        // loading again clears the previous selection.
        serviciosSeleccionados = new ArrayList<ServicioTaller>();
        AdapterServicios.setServiciosSeleccionados(serviciosSeleccionados);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        AdapterServicios adapterServicios = new AdapterServicios(servicioTallers, getActivity(), presenter);
        recyServicios.setLayoutManager(gridLayoutManager);
        recyServicios.setAdapter(adapterServicios);
    }
    @Override
    public  void showServiciosSeleccionados(List<ServicioTaller> servicioTallers){
        // The counter shows the list size; three checked services display "3".
        canServicios.setText(String.valueOf(servicioTallers.size()));
        serviciosSeleccionados=servicioTallers;

    }
}
