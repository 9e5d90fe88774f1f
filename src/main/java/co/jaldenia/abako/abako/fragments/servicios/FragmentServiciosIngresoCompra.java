/*
 * Runs the purchase-order flow. The screen reuses the product list layout with the tv_leer label
 * hidden and at once opens FragmentDialogNum with tipo compra. When that dialog saves, it stores
 * the articles in SingletonServicios and calls cargarDatos with this fragment's view. cargarDatos
 * then binds the stored purchase list to the recycler.
 */
package co.jaldenia.abako.abako.fragments.servicios;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.servicios.AdapterRecyclerProdServicios;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.SingletonServicios;

import java.util.List;

public class FragmentServiciosIngresoCompra extends DialogFragment {

    private DBHelper mydb;
    private RecyclerView recycler;
    private RecyclerView.LayoutManager lManager;
    private RecyclerView.Adapter adapter;

    public FragmentServiciosIngresoCompra() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_servicios_conteo, container, false);
        TextView textoLeer = (TextView) view.findViewById(R.id.tv_leer);
        // INVISIBLE hides the label but keeps its space in the layout.
        textoLeer.setVisibility(View.INVISIBLE);
        // The dialog gets the view before onCreateView returns it, so it can fill the list later.
        mostrarPopUp(view);
        return view;
    }
    /**
     * Finds the recycler and label in the given view rather than in this fragment's own view, and
     * reads getListCompra. It shows whatever list was stored last, so setListCompra has to run
     * first for fresh data.
     */
    public void cargarDatos(View view){
        recycler = (RecyclerView) view.findViewById(R.id.reciclador_servicios_prod);

        lManager = new LinearLayoutManager(getContext());
        recycler.setHasFixedSize(true);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        TextView textoLeer = (TextView) view.findViewById(R.id.tv_leer);

        SingletonServicios.Instance();
        List<ArticuloFacturaSync> listArticulo = SingletonServicios.getListCompra();
        adapter = new AdapterRecyclerProdServicios(listArticulo,textoLeer,getContext(),getView(),getFragmentManager());
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    private void mostrarPopUp(View v){
        FragmentDialogNum fragmentDialogNum = new FragmentDialogNum();
        Bundle bundle = new Bundle();
        bundle.putString("titulo", "Orden compra");
        bundle.putString("tipo", "compra");
        // Must be set before show, because the dialog's guardar passes this view back to
        // cargarDatos.
        fragmentDialogNum.view = v;
        fragmentDialogNum.setArguments(bundle);
        fragmentDialogNum.show(getFragmentManager(),"");
    }
}
