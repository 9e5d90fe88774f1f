/*
 * Shows a list of articles chosen through a filter dialog that opens as soon as the view is
 * created. filtrar reads lines, categories and brands from the local database and turns them into
 * groups of options in an expandable list. When Filtrar is pressed, it asks the list adapter for
 * the chosen conditions, joins them into a where clause and binds the matching articles to the
 * recycler. The recycler stays without an adapter until the first filter is applied.
 */
package co.jaldenia.abako.abako.fragments.servicios;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.cartera.ExpandableListDataPump;
import co.jaldenia.abako.abako.adapters.pedidos.ExpandableListPedidosAdapter;
import co.jaldenia.abako.abako.adapters.servicios.AdapterRecyclerProdServicios;
import co.jaldenia.abako.abako.data.entities.cartera.FiltroCartera;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.CategoriaSync;
import co.jaldenia.abako.abako.data.entities.entregas.LineaSync;
import co.jaldenia.abako.abako.data.entities.entregas.MarcaSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentServiciosConteo extends Fragment {
    private DBHelper mydb;
    TextView tv_leer;
    private RecyclerView recycler;
    private RecyclerView.LayoutManager lManager;
    private RecyclerView.Adapter adapter;
    private ExpandableListView expandableListView;
    private ExpandableListPedidosAdapter expandableListAdapter;
    private ArrayList<String> expandableListTitle;
    private HashMap<String, List<String>> expandableListDetail;
    /**
     * Articles from the last applied filter. It stays null until Filtrar is pressed.
     */
    List<ArticuloFacturaSync> filterList;
    public FragmentServiciosConteo() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_servicios_conteo, container, false);
        tv_leer = (TextView) v.findViewById(R.id.tv_leer);
        recycler = (RecyclerView) v.findViewById(R.id.reciclador_servicios_prod);
        lManager = new LinearLayoutManager(getContext());
        // Item changes never resize the recycler itself, so it can skip measuring its own size
        // again.
        recycler.setHasFixedSize(true);
        // The dialog opens every time the view is created, so coming back to this fragment asks
        // for the filter again.
        filtrar();

        return v;
    }
    private void filtrar(){
        mydb = DBHelper.getInstance();
        //Inflate layout from XML
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_filter, null);

        //Initialize ExpandableList
        expandableListView = (ExpandableListView) dialogView.findViewById(R.id.expandableListView);
        FiltroCartera filtro = new FiltroCartera();
        List<LineaSync> listLinear = mydb.selectLinear( "");
        List<CategoriaSync> listCategoria = mydb.selectCategoria("");
        List<MarcaSync> listMarca = mydb.selectMarca("");

        // The three lists are gathered in one FiltroCartera so that getDataPedidos can build all
        // option groups from a single object.
        filtro.setLineaList(listLinear);
        filtro.setCategoriaList(listCategoria);
        filtro.setMarcaList(listMarca);

        expandableListDetail = ExpandableListDataPump.getDataPedidos(filtro);
        // Group titles come from the keys of a HashMap, whose order is not fixed, so the order of
        // the groups can differ between runs.
        expandableListTitle = new ArrayList<>(expandableListDetail.keySet());
        expandableListAdapter = new ExpandableListPedidosAdapter(getActivity(), expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Back and outside taps are ignored. Cancelar closes the dialog without filling the
        // recycler, so the list stays empty.
        builder.setCancelable(false);
        builder.setTitle("Filtro");
        builder.setView(dialogView)
        .setPositiveButton("Filtrar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The String filtro declared below hides the FiltroCartera of the same name inside
                // this handler.
                List<Object> listaFiltro = expandableListAdapter.filtrar(" 1=1");

                String filtro;

                // With no selections, "1=1" matches every article. Otherwise each object's
                // toString is appended in order with no separator added, so the clause text comes
                // only from those objects.
                if(listaFiltro.size() == 0){
                    filtro = "1=1";
                }else{
                    filtro = "";
                }
                for(int i = 0; i < listaFiltro.size(); i++){
                    Object obj = listaFiltro.get(i);
                    filtro = filtro.concat(obj.toString());
                }

                filterList = mydb.selectArticulos(filtro, 3);
                // The layout manager is set here, on the first filter, together with the adapter.
                // A new adapter replaces the old one each time.
                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new AdapterRecyclerProdServicios(filterList,tv_leer,getContext(),getView(),getFragmentManager());
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        })
        .setNegativeButton("Cancelar",   new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder.show();

    }

}
