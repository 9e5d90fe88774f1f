/*
 * Loads a supervisor sales report through OrdersViewModel, converts its XML to JSON and regroups
 * the result rows by Linea and then by Categoria for AdapterRecyclerListVerInformesVentas.
 * onCreateView sets up the views and the loading dialog, then calls cargarDatos, whose success
 * callback hands the response to parceJsonCliente. That method empties the four shared
 * collections, fills them row by row, dismisses the dialog and only then attaches the adapter and
 * layout manager to the list. Because the collections are fields, each load has to clear them
 * before filling them again.
 */
package co.jaldenia.abako.abako.fragments.supervisor;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel;
import co.jaldenia.abako.abako.activities.general.InformeSupervisor;
import co.jaldenia.abako.abako.adapters.supervisor.AdapterRecyclerListVerInformesVentas;
import co.jaldenia.abako.abako.data.entities.general.Footer;
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse;
import co.jaldenia.abako.abako.data.entities.supervisor.VentasXLineaCategoria;
import co.jaldenia.abako.abako.database.DBHelper;

import dagger.hilt.android.AndroidEntryPoint;
import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;
import co.jaldenia.abako.abako.BaseFragment;

@AndroidEntryPoint(BaseFragment.class)
public class FragmentVentasxLineaCategoria extends Hilt_FragmentVentasxLineaCategoria {

    private static final String TAG = FragmentVentasxLineaCategoria.class.getSimpleName();
    private RecyclerView recycler;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager lManager;
    private DBHelper mydb;
    private AlertDialog alertDialog;
    private OrdersViewModel viewModel;

    /**
     * Maps each Linea value to its own map from Categoria to rows. As a TreeMap it keeps both
     * levels sorted by key.
     */
    private Map<String, Map<String, List<VentasXLineaCategoria>>> mapFinalGrupos = new TreeMap<>();
    /**
     * Holds the category map of the line currently being filled. parceJsonCliente replaces it with
     * a fresh map each time a new line starts, so after parsing it holds only the last line's
     * categories.
     */
    private Map<String, List<VentasXLineaCategoria>> mapFinal = new TreeMap<>();
    /**
     * Holds the distinct Linea values in the order they are first seen.
     */
    private List<String> listVariable = new ArrayList<>();
    /**
     * Holds the same distinct line values as listVariable. A value missing from this list marks
     * the start of a new line group.
     */
    private List<String> grupos = new ArrayList<>();

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_recibos, container, false);
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
        // Pull-to-refresh is turned off on this screen, so cargarDatos runs once per view
        // creation.
        swipeRefresh.setEnabled(false);
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        mydb = DBHelper.getInstance();
        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        recycler = (RecyclerView) rootView.findViewById(R.id.recycler_factura);
        recycler.setHasFixedSize(true);
        // The layout manager is created here but is only attached in parceJsonCliente, after the
        // data is ready.
        lManager = new LinearLayoutManager(getContext());
        cargarDatos();
        setHasOptionsMenu(true);
        return rootView;
    }

    

    public Footer getFooter() {
        Footer footer = new Footer();
        footer.setFooter("");
        return footer;
    }

    /**
     * Keeps the non-cancelable spinner on screen until the callback finishes. An error dismisses
     * it and shows the message. A success leaves the dismissal to parceJsonCliente.
     */
    public void cargarDatos() {
        alertDialog.show();
        viewModel.getInformeID(30,  new InformeSupervisor() {
            @Override
            public void onSuccess(InformeGridResponse response) {
                parceJsonCliente(response);
            }

            @Override
            public void onError(String message) {
                alertDialog.dismiss();
                showMessage(message);
            }
        });
    }
    /**
     * Rebuilds the grouping from scratch. For example, rows (A,x), (A,y), (B,z) as
     * (Linea,Categoria) give mapFinalGrupos {A:{x,y}, B:{z}}, listVariable and grupos [A,B], and
     * leave mapFinal = {z}.
     */
    private void parceJsonCliente(InformeGridResponse datos){
        listVariable.clear();
        grupos.clear();
        mapFinal.clear();
        mapFinalGrupos.clear();
        // Null or empty XML only triggers an alert. Execution then continues past the else block,
        // so the dialog is dismissed and an adapter is built over the empty collections.
        if (datos.getXMLInforme() == null || datos.getXMLInforme().equals("")) {
            showAlertDialog("No se encontraron datos");
        } else {

            JSONObject xml = null;

            try {
                xml = XML.toJSONObject(datos.getXMLInforme());
            } catch (JSONException e) {
                Log.e("JSON exception", e.getMessage());
                e.printStackTrace();
                String mensaje = "Error: "+e.getMessage();
                showAlertDialog(mensaje);
                alertDialog.dismiss();
                return;
            }

            try {
                 JSONObject datosObject = xml.getJSONObject("InformSync");
                // A single Resultado element converts to an object, not an array, so it is
                // wrapped in a one-item array.
                JSONArray grilla = datosObject.optJSONArray("Resultado");
                if (grilla == null) {
                    grilla = new JSONArray();
                    grilla.put(datosObject.getJSONObject("Resultado"));
                }
                // Tracks the Linea of the line group currently being filled. An empty string means
                // no line has been seen yet.
                String linea = "";
                /* Procesar datos de la grilla */


                for (int i = 0; i < grilla.length(); i++) {
                    try {
                        List<VentasXLineaCategoria> categorias = new ArrayList<>();
                        JSONObject jsonData = grilla.getJSONObject(i);
                        Iterator<String> keys = jsonData.keys();

                        ArrayList<String> list = new ArrayList<>();
                        while (keys.hasNext()) {
                            list.add(String.valueOf(keys.next()));
                        }

                        // Sorting the keys gives each row a fixed processing order: Categoria,
                        // Cliente, Linea, Unidades, Ventas.
                        Collections.sort(list);
                        VentasXLineaCategoria prd = new VentasXLineaCategoria();
                        String categoria = "";

                        for (int a = 0; a < list.size(); a++) {
                            String key = list.get(a);
                            String value = jsonData.getString(key);
                            if (key.equals("Linea")) {
                                prd.setLinea(value);

                                if(!listVariable.contains(value)){
                                    listVariable.add(value);
                                }
                            }else if(key.equals("Categoria")){
                                prd.setCategoria(value);
                                categoria = value;

                            }else if(key.equals("Unidades")){
                                prd.setUnidades(Double.parseDouble(value));
                            }else if(key.equals("Ventas")){
                                prd.setVentas(Double.parseDouble(value));
                            }else if(key.equals("Cliente")){
                                prd.setCliente(Double.parseDouble(value));
                            }
                            // A Linea value not yet in grupos closes the previous line. That
                            // line's map is stored under the previous linea, and a new mapFinal is
                            // started. A value already in grupos keeps adding to the current map.
                            if(key.contains("Linea")){

                                if(!grupos.contains(value)){
                                    grupos.add(value);
                                    // Skipped on the first row, because no previous line exists to
                                    // store.
                                    if(!linea.equals("") ){
                                        mapFinalGrupos.put(linea, mapFinal);
                                        mapFinal = new TreeMap<>();
                                    }
                                }
                                linea = value;
                            }
                        }
                        categorias.add(prd);
                        // Each row gets a one-item list keyed by its Categoria. A later row with
                        // the same Categoria in the same map replaces the earlier entry.
                        mapFinal.put(categoria, categorias);

                    } catch (JSONException | NumberFormatException e) {
                        // A row with a bad JSON item or an unparsable number is logged and is not
                        // stored in mapFinal. Lines recorded from its keys before the failure stay
                        // in the lists.
                        Log.e(TAG, e.toString());
                    }
                }

                // Stores the last open line, since the loop stores a line only when the next new
                // line appears.
                if (!linea.equals("")){
                    mapFinalGrupos.put(linea, mapFinal);

                }


            }
            catch (JSONException e) {
                alertDialog.dismiss();
                e.printStackTrace();
                App.showAlertDialog("No se encontraron datos", getActivity());
                return;
            }catch (NullPointerException npe){
                alertDialog.dismiss();
                App.showAlertDialog("No se encontraron datos", getActivity());
                return;
            }
          }

        alertDialog.dismiss();

        // mapFinal passed here is the last line's category map, or an empty map when nothing was
        // parsed.
        adapter = new AdapterRecyclerListVerInformesVentas(listVariable, getContext(),mapFinal, grupos,mapFinalGrupos);
        adapter.notifyDataSetChanged();

        recycler.setAdapter(adapter);
        recycler.setLayoutManager(lManager);
    }

}
