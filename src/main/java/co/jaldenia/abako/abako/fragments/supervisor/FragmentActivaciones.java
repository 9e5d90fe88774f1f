/*
 * Loads a supervisor report through the view model, converts its XML payload to JSON and splits
 * each result row into Resultado entries. It then opens a FragmentVerInformes dialog with the
 * parsed data. Each call to parceJsonCliente first clears the four collection fields, then refills
 * them. mapFinal is replaced each time a new group value appears, so mapFinalGrupos ends up
 * holding one row map per group. When "Resultado" cannot be read as an array, the InformSync
 * object is parsed as a single set of fields instead. The loading spinner shown by cargarDatos is
 * dismissed on every path.
 */
package co.jaldenia.abako.abako.fragments.supervisor;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel;
import co.jaldenia.abako.abako.activities.general.InformeSupervisor;
import co.jaldenia.abako.abako.data.entities.general.Footer;
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse;
import co.jaldenia.abako.abako.data.entities.informes.Resultado;
import co.jaldenia.abako.abako.fragments.informes.FragmentVerInformes;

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
public class FragmentActivaciones extends Hilt_FragmentActivaciones {
    private final static String TAG = FragmentActivaciones.class.getSimpleName();
    private RecyclerView recycler;
    private OrdersViewModel viewModel;
    private AlertDialog alertDialog;
    private CardView cardItems;
    /**
     * Maps each row's key (the value of its first field in sorted field-name order) to that row's
     * entries. A second row with the same key replaces the first. After grouping, this holds only
     * the last group's rows.
     */
    private Map<String, List<Resultado>> mapFinal = new TreeMap<>();
    /**
     * Distinct variable names, kept in the order they are first seen across all rows.
     */
    private List<String> listVariable = new ArrayList<>();
    private List<String> grupos = new ArrayList<>();
    /**
     * Maps each group value to the row map that was current while that group was being read.
     */
    private Map<String, Map<String, List<Resultado>>> mapFinalGrupos = new TreeMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View v = inflater.inflate(R.layout.items_texview3_recyclerview, container, false);
        // Created before cargarDatos runs, because cargarDatos shows it straight away.
        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);
        cardItems = v.findViewById(R.id.cardItems);
        cardItems.setVisibility(View.GONE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        recycler = v.findViewById(R.id.recycler_supervisor);
        recycler.setHasFixedSize(true);
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        // Loading starts every time the view is created, so recreating the view fetches the report
        // again.
        cargarDatos();
        setHasOptionsMenu(true);
        return v;
    }

    /**
     * Returns a footer whose text is empty.
     */
    public Footer getFooter() {
        Footer footer = new Footer();
        footer.setFooter("");
        return footer;
    }

    /**
     * Shows the spinner and requests report 22. On success, the parser takes over, and it is
     * responsible for dismissing the spinner. On error, the spinner is dismissed here and the
     * message is shown.
     */
    public void cargarDatos() {
        alertDialog.show();
        viewModel.getInformeID(22, new InformeSupervisor() {
            @Override
            public void onSuccess(InformeGridResponse response) {
                parceJsonCliente(response);
            }

            @Override
            public void onError(String error) {
                alertDialog.dismiss();
                showMessage(error);
            }
        });
    }

    /**
     * Builds the grouped and ungrouped row data from the response's XML and then always opens the
     * report dialog, unless XML conversion fails or the NullPointerException branch returns early.
     */
    private void parceJsonCliente(InformeGridResponse informeGridResponse){
        // Clearing first keeps a reload from adding to the previous results.
        listVariable.clear();
        grupos.clear();
        mapFinal.clear();
        mapFinalGrupos.clear();
        JSONObject jsonObject;
        if (informeGridResponse.getXMLInforme() != null && !informeGridResponse.getXMLInforme().equals("")) {
            try {
                jsonObject = XML.toJSONObject(informeGridResponse.getXMLInforme());
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
                showAlertDialog("Error: "+e.getMessage());
                alertDialog.dismiss();
                return;
            }
            JSONObject inf = null;
            try {

                // Throws JSONException if InformSync is missing, or if Resultado is not an array
                // (for example, a single object). Both cases go to the unit parser. When
                // InformSync itself is missing, inf is still null and the unit parser does
                // nothing.
                inf = jsonObject.getJSONObject("InformSync");
                JSONArray jArray = inf.getJSONArray("Resultado");
                String group = "";

                for (int i=0; i < jArray.length(); i++)
                {
                    try {
                        List<Resultado> lista = new ArrayList<>();
                        JSONObject oneObject = jArray.getJSONObject(i);
                        Iterator<String> iter = oneObject.keys();
                        List<String> sortedKeys = new ArrayList<>();
                        while(iter.hasNext()){
                            sortedKeys.add(String.valueOf(iter.next()));
                        }
                        // Sorting fixes the field order. That order decides which value becomes
                        // the row key and the point at which a group change is seen.
                        Collections.sort(sortedKeys);
                        String key = "";
                        for (int j=0; j < sortedKeys.size(); j++) {
                            Resultado resultado = new Resultado();
                            String data = sortedKeys.get(j);
                            String value = oneObject.getString(data);
                            // The field name is split on underscores. "A_B_C" gives type "B" and
                            // variable "C". "B_C" gives type "B" and variable "C". "C" gives "C"
                            // for both. Parts after the third are ignored.
                            String[] items = data.split("_");
                            if (items.length > 2){
                                resultado.setTipo_data(items[1].trim());
                                resultado.setVariable(items[2].trim());
                            }else if (items.length == 1){
                                resultado.setTipo_data(items[0].trim());
                                resultado.setVariable(items[0].trim());
                            }else {
                                resultado.setTipo_data(items[0].trim());
                                resultado.setVariable(items[1].trim());
                            }
                            resultado.setValor(value);
                            if (!listVariable.contains(resultado.getVariable())){
                                listVariable.add(resultado.getVariable());
                            }
                            // The row key is the value of the alphabetically first field.
                            if (j==0){
                                key = value;
                            }
                            // Any field whose name contains "Grupo" supplies the row's group. Its
                            // value becomes the current group.
                            if (data.contains("Grupo")){
                                if (!grupos.contains(value)){
                                    grupos.add(value);
                                    // Example: rows with groups A, A, B. Row 1 finds A new but
                                    // mapFinal empty, so nothing is stored. Row 3 finds B new, so
                                    // the map holding rows 1–2 is stored under A and a fresh map
                                    // starts. Row 3 then goes into that fresh map.
                                    if (mapFinal.size()>0){
                                        mapFinalGrupos.put(group, mapFinal);
                                        mapFinal = new TreeMap<>(); //pos disminuye la cantidad de datos hasta asignar el siguiente mapfinal
                                    }
                                }
                                resultado.setGrupo(value);
                                group = value;
                            }
                            lista.add(resultado);
                        }
                        // The row is added only after all its fields are read, so a row that
                        // starts a new group lands in the new map.
                        mapFinal.put(key,lista); //aun no hemos preparado datos para agrupados, este esta para datos sin agrupar
                    }catch(JSONException e) {
                        Log.e(TAG, e.toString());
                    }
                }
                // Stores the last map under the last group. With no group fields at all, it is
                // stored under the empty string.
                mapFinalGrupos.put(group, mapFinal);
            }catch (JSONException e) {
                // datos unitarios, sin repetición de campos
                cargardatosUnitario(inf);
            }catch (NullPointerException e) {
                alertDialog.dismiss();
                showAlertDialog("No se encontraron datos");
                return;
            }
        }else {
            // Empty or missing XML still falls through and opens the report with the cleared,
            // empty data.
            showAlertDialog("No se encontraron datos");
            alertDialog.dismiss();
        }
        alertDialog.dismiss();
        FragmentVerInformes informes = new FragmentVerInformes();
        Bundle bundle = new Bundle();
        informes.setTipo("NOR");
        // After grouping, mapFinal is only the last group's map. The full data is in
        // mapFinalGrupos.
        informes.setItems(mapFinal);
        informes.setListVariables(listVariable);
        informes.setGrupos(grupos);
        informes.setMapFinalGrupos(mapFinalGrupos);
        informes.setArguments(bundle);
        informes.show(requireFragmentManager(),"");
    }

    /**
     * Handles an InformSync whose children are single objects rather than arrays. Each child
     * object becomes one row, and non-object children are skipped. A null argument leaves every
     * collection empty. Returning early here only leaves this method, and the caller still goes on
     * to open the report.
     */
    private void cargardatosUnitario(JSONObject informSync) {
        List<Resultado> lista = new ArrayList<>();
        String key = "";
        String grupo = "";
        if (informSync != null){
            Iterator<String> iter = informSync.keys();
            try {
                while(iter.hasNext()){
                    String key1 = iter.next();
                    if ((informSync.get(key1) instanceof JSONObject)) {
                        JSONObject oneObject = informSync.getJSONObject(key1);
                        Iterator<String> iter1 = oneObject.keys();
                        try {
                            while(iter1.hasNext()){
                                Resultado resultado = new Resultado();
                                 // The key is overwritten for every field, so the row is stored
                                 // under its last field name. Field order here follows the JSON
                                 // iterator, not a sorted order.
                                 key = iter1.next();
                                String value = oneObject.getString(key);
                                String[] items = key.split("_");
                                if (items.length > 2){
                                    resultado.setTipo_data(items[1].trim());
                                    resultado.setVariable(items[2].trim());
                                }else if (items.length == 1){
                                    resultado.setTipo_data(items[0].trim());
                                    resultado.setVariable(items[0].trim());
                                }else {
                                    resultado.setTipo_data(items[0].trim());
                                    resultado.setVariable(items[1].trim());
                                }
                                resultado.setValor(value);
                                if (!listVariable.contains(resultado.getVariable())){
                                    listVariable.add(resultado.getVariable());
                                }
                                if (key.contains("Grupo")){
                                    if (!grupos.contains(value)){
                                        grupos.add(value);
                                    }
                                    resultado.setGrupo(value);
                                    grupo = value;
                                }
                                lista.add(resultado);
                            }
                            mapFinal.put(key,lista);
                            // The same mapFinal instance is stored under each group seen, so every
                            // group entry shares all rows.
                            mapFinalGrupos.put(grupo, mapFinal);
                        } catch (JSONException e) {
                            alertDialog.dismiss();
                            e.printStackTrace();
                            showAlertDialog("No se encontraron datos");
                            return;
                        }catch (NullPointerException e) {
                            alertDialog.dismiss();
                            showAlertDialog("No se encontraron datos");
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
                // A failure reading InformSync's own keys stops the loop, but rows already added
                // are kept.
                alertDialog.dismiss();
                e.printStackTrace();
                showAlertDialog("No se encontraron datos");
            }catch (NullPointerException e) {
                alertDialog.dismiss();
                showAlertDialog("No se encontraron datos");
                return;
            }
        }
    }

}
