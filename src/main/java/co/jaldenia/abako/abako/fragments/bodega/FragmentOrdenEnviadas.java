/*
 * Lists the articles already sent for one supplier. The caller sets the supplier with
 * setProveedoresSync before the view is created. onCreateView then loads that supplier's sent
 * articles and shows them in a single-column grid.
 */
package co.jaldenia.abako.abako.fragments.bodega;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.bodega.AdapRecyTallerOrdenCompaIngresadas;
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSync;
import co.jaldenia.abako.abako.data.entities.bodega.ProveedoresSync;
import co.jaldenia.abako.abako.database.data.bodega.ArticulosProveedoresSyncDTO;

import java.util.ArrayList;
import java.util.List;

public class FragmentOrdenEnviadas extends Fragment {

    View view;
    /**
     * Supplier whose sent articles are listed; it may be null, in which case the list stays empty.
     */
    ProveedoresSync proveedoresSync;
    EditText creacion,observaciones,agenda,idproveedor;
    RecyclerView ordenes;

    public ProveedoresSync getProveedoresSync() {
        return proveedoresSync;
    }

    public void setProveedoresSync(ProveedoresSync proveedoresSync) {
        this.proveedoresSync = proveedoresSync;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so the supplier set by the caller
        // survives a rotation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_orden_enviadas,
                container, false);

        ordenes=view.findViewById(R.id.ordenes);

        List<ArticulosProveedorSync> ordenes1 = new ArrayList<>();
        // Without a supplier, as after the process is recreated, the empty list created above is kept.
        if (proveedoresSync != null) {
            // Looked up by the supplier's getIdEmp() value.
            ordenes1 = ArticulosProveedoresSyncDTO.selectArticulosProveeddoresEnviadas(proveedoresSync.getIdEmp());
        }

        // A span count of 1 gives a one-column grid, laid out like a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);


        AdapRecyTallerOrdenCompaIngresadas adapRecyTaller = new AdapRecyTallerOrdenCompaIngresadas(ordenes1, getActivity());


        ordenes.setLayoutManager(layoutManager);
        ordenes.setAdapter(adapRecyTaller);



        return view;
    }


}
