/*
 * Loads supervisor indicator report 21 through OrdersViewModel and shows its rows, one Indicadores
 * each, in two RecyclerViews, with the screen forced to landscape. onCreateView prepares the views
 * and calls cargarDatos, whose success callback passes the response to parceJsonCliente. That
 * method converts the report's XML to JSON, reads InformSync.Resultado and turns each row into an
 * Indicadores through llenarList. It then binds one shared list to both RecyclerViews. When
 * Resultado is not an array it hands off to cargardatosUnitario, which does the same for a lone
 * object. The non-cancelable progress dialog opened by cargarDatos is closed on the handled
 * success, empty and error paths.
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

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel;
import co.jaldenia.abako.abako.activities.general.InformeSupervisor;
import co.jaldenia.abako.abako.adapters.supervisor.AdapterRecyclerIndicadores;
import co.jaldenia.abako.abako.adapters.supervisor.AdapterRecyclerIndicadoresAsesor;
import co.jaldenia.abako.abako.data.entities.general.Footer;
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse;
import co.jaldenia.abako.abako.data.entities.supervisor.Indicadores;
import co.jaldenia.abako.abako.data.entities.supervisor.Supervisor;
import co.jaldenia.abako.abako.database.DBHelper;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;
import co.jaldenia.abako.abako.BaseFragment;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injects this fragment's dependencies, and the annotation's argument makes
 * Hilt_FragmentIndicadores extend BaseFragment. The class also implements the advisor adapter's
 * listener interface through onVerSeguimiento, which receives a list of Supervisor.
 */
@AndroidEntryPoint(BaseFragment.class)
public class FragmentIndicadores extends Hilt_FragmentIndicadores implements AdapterRecyclerIndicadoresAsesor.IndicadoresAsesorListener {

    private static final String TAG = "FragmentVentasxAsesor";
    /**
     * recycler gets an AdapterRecyclerIndicadores and recyclerAsesor an
     * AdapterRecyclerIndicadoresAsesor, and both adapters are given the same list instance.
     */
    private RecyclerView recycler;
    private RecyclerView recyclerAsesor;

    private RecyclerView.Adapter adapter;
    private RecyclerView.Adapter adapterAsesor;

    /**
     * Both layout managers are created in onCreateView but are attached only when results are
     * bound, so the parse methods depend on onCreateView having run first.
     */
    private RecyclerView.LayoutManager lManager;
    private RecyclerView.LayoutManager lManagerAsesor;

    /**
     * Progress dialog shown by cargarDatos. It is non-cancelable, so it closes only where the code
     * calls dismiss.
     */
    private AlertDialog alertDialog;
    private OrdersViewModel viewModel;
    private DBHelper mydb;

    /**
     * Rows of the current load. cargarDatos clears it, and parceJsonCliente or cargardatosUnitario
     * fills it.
     */
    private List<Indicadores> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = inflater.inflate(R.layout.items_texview13_recyclerview, container, false);
        mydb = DBHelper.getInstance();
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);

        recycler = (RecyclerView) view.findViewById(R.id.recycler_textview13);
        recycler.setHasFixedSize(true);
        lManager = new LinearLayoutManager(getContext());

        recyclerAsesor = (RecyclerView) view.findViewById(R.id.recycler_textview13_asesor);
        recyclerAsesor.setHasFixedSize(true);
        lManagerAsesor = new LinearLayoutManager(getContext());

        // Called only after both RecyclerViews are found, because the response handlers set
        // adapters on them.
        cargarDatos();

        // Forces landscape for this screen, while FragmentVentasxAsesor forces portrait.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setHasOptionsMenu(true);
        return view;
    }

    public Footer getFooter() {
        Footer footer = new Footer();
        footer.setFooter("");
        return footer;
    }

    /**
     * Shows the progress dialog and requests report 21; a successful response is parsed, and an
     * error closes the dialog and reaches showMessage.
     */
    public void cargarDatos() {
        alertDialog.show();
        // Cleared before the request so that a repeated call starts empty instead of appending to
        // the earlier rows.
        list.clear();
        viewModel.getInformeID(21, new InformeSupervisor() {
            @Override
            public void onSuccess(InformeGridResponse informeGridResponse) {
                parceJsonCliente(informeGridResponse);
            }

            @Override
            public void onError(String error) {
                alertDialog.dismiss();
                showMessage(error);
            }
        });
    }

    private void parceJsonCliente(InformeGridResponse informeGridResponse) {
        JSONObject finalJsonObject;
        JSONObject objMDetalle = null;
        // A null or empty report shows the no-data message but still falls through to rebind the
        // adapters with the emptied list.
        if (informeGridResponse.getXMLInforme() != null && !informeGridResponse.getXMLInforme().equals("")) {
            try {
                finalJsonObject = XML.toJSONObject(informeGridResponse.getXMLInforme());
            } catch (JSONException e) {
                Log.e("JSON exception", e.getMessage());
                e.printStackTrace();
                App.showAlertDialog("Error: " + e.getMessage(), getActivity());
                alertDialog.dismiss();
                return;
            }
            try {

                // If InformSync is absent, this throws JSONException while objMDetalle is still
                // null, so cargardatosUnitario receives null and shows the no-data alert.
                objMDetalle = finalJsonObject.getJSONObject("InformSync");
                // When InformSync has no Resultado key, this also throws, and cargardatosUnitario
                // then builds rows only from those InformSync values that are objects.
                JSONArray detalle = objMDetalle.getJSONArray("Resultado");
                for (int d = 0; d < detalle.length(); d++) {
                    try {
                        JSONObject oneObject = detalle.getJSONObject(d);
                        // Keys are collected and sorted, so fields are set in alphabetical order,
                        // e.g. Activaciones, then Asesor, then Cumplimiento. Each key sets its own
                        // field, so the order does not change the values.
                        Iterator iteratorObj = oneObject.keys();
                        List<String> jsonFieldNames = new ArrayList<String>();
                        while (iteratorObj.hasNext()) {
                            String currentDynamicKey = (String) iteratorObj.next();
                            jsonFieldNames.add(String.valueOf(currentDynamicKey));
                        }
                        Collections.sort(jsonFieldNames);
                        Indicadores resultado = new Indicadores();
                        for (int i = 0; i < jsonFieldNames.size(); i++) {
                            String currentDynamicKey = jsonFieldNames.get(i);
                            String currentDynamicValue = oneObject.getString(currentDynamicKey);

                            llenarList(resultado, currentDynamicKey, currentDynamicValue);
                        }
                        list.add(resultado);
                    } catch (JSONException | NumberFormatException e) {
                        Log.e(TAG, e.toString());
                    }
                }
            } catch (JSONException e) {
                // "Resultado" is a single object instead of an array
                cargardatosUnitario(objMDetalle);
                // Returns here because cargardatosUnitario closes the dialog and binds the
                // adapters itself.
                return;
            } catch (NullPointerException e) {
                // A NullPointerException while reading ends with the no-data alert and leaves both
                // RecyclerViews without new adapters.
                alertDialog.dismiss();
                App.showAlertDialog("No se encontraron datos", getActivity());
                return;
            }
        } else {
            App.showAlertDialog("No se encontraron datos", getActivity());
        }
        // Reached after the array loop and after the empty-report branch. In the empty-report case
        // list was cleared by cargarDatos, so both RecyclerViews are bound with no rows.
        alertDialog.dismiss();
        adapter = new AdapterRecyclerIndicadores(list, getContext());
        adapter.notifyDataSetChanged();

        recycler.setAdapter(adapter);
        recycler.setLayoutManager(lManager);

        // Besides the list, the advisor adapter receives this fragment, which implements
        // IndicadoresAsesorListener through onVerSeguimiento, and the view model.
        adapterAsesor = new AdapterRecyclerIndicadoresAsesor(requestQueue, list, this, this::onVerSeguimiento, viewModel);
        adapterAsesor.notifyDataSetChanged();

        recyclerAsesor.setAdapter(adapterAsesor);
        recyclerAsesor.setLayoutManager(lManagerAsesor);
    }

    /**
     * Sets the one Indicadores field named by the key. ID, Pedidos, Rutero, Visitados and
     * Novedades use Integer.parseInt, Activaciones uses Double.parseDouble, the other numeric keys
     * use Float.parseFloat, and Asesor is stored as text. Unknown keys are ignored. A
     * NumberFormatException goes to the caller: Rutero "12.0" fails, while Ventas "12.0" gives
     * 12.0f.
     */
    private void llenarList(Indicadores resultado, String currentDynamicKey, String currentDynamicValue) {
        switch (currentDynamicKey) {
            case "ID":
                resultado.setID(Integer.parseInt(currentDynamicValue));
                break;
            case "Asesor":
                resultado.setAsesor(currentDynamicValue);
                break;
            case "Pedidos":
                resultado.setPedidos(Integer.parseInt(currentDynamicValue));
                break;
            case "Ventas":
                resultado.setVentas(Float.parseFloat(currentDynamicValue));
                break;
            case "VentasImpuestos":
                resultado.setVentasImpuestos(Float.parseFloat(currentDynamicValue));
                break;
            case "Skus":
                resultado.setSkus(Float.parseFloat(currentDynamicValue));
                break;
            case "Dropsize":
                resultado.setDropsize(Float.parseFloat(currentDynamicValue));
                break;
            case "Activaciones":
                resultado.setActivaciones(Double.parseDouble(currentDynamicValue));
                break;
            case "Cumplimiento":
                resultado.setCumplimiento(Float.parseFloat(currentDynamicValue));
                break;
            case "Presupuesto":
                resultado.setPresupuesto(Float.parseFloat(currentDynamicValue));
                break;
            case "Rutero":
                resultado.setRutero(Integer.parseInt(currentDynamicValue));
                break;
            case "Visitados":
                resultado.setVisitados(Integer.parseInt(currentDynamicValue));
                break;
            case "EfectividadVisitasRutero":
                resultado.setEfectividadVisitasRutero(Float.parseFloat(currentDynamicValue));
                break;
            case "EfectividadPedidosVisitas":
                resultado.setEfectividadPedidosVisitas(Float.parseFloat(currentDynamicValue));
                break;
            case "Novedades":
                resultado.setNovedades(Integer.parseInt(currentDynamicValue));
                break;
        }
    }

    /**
     * Handles a Resultado that is not an array, given the InformSync object or null. Each
     * InformSync value that is itself a JSON object becomes one Indicadores through llenarList, so
     * InformSync holding one object-valued Resultado yields one row, and text values are skipped.
     * With null it closes the dialog and shows the no-data alert. On success it binds both
     * adapters over list, as parceJsonCliente does.
     */
    private void cargardatosUnitario(JSONObject oneObject) {
        if (oneObject != null) {
            Iterator iterator = oneObject.keys();
            Indicadores resultado = null;
            try {
                while (iterator.hasNext()) {
                    String currentDynamicKey = (String) iterator.next();
                    Object objAux = oneObject.get(currentDynamicKey);
                    if (objAux instanceof JSONObject) {
                        JSONObject objInfo = oneObject.getJSONObject(currentDynamicKey);
                        Iterator iteratorObj = objInfo.keys();
                        try {
                            // A new Indicadores is made for each object value, so each
                            // object-valued key adds its own row.
                            resultado = new Indicadores();
                            while (iteratorObj.hasNext()) {
                                String currentDynamicKey2 = (String) iteratorObj.next();
                                String currentDynamicValue2 = objInfo.getString(currentDynamicKey2);
                                llenarList(resultado, currentDynamicKey2, currentDynamicValue2);
                            }
                            list.add(resultado);
                        } catch (JSONException | NumberFormatException e) {
                            alertDialog.dismiss();
                            e.printStackTrace();
                            showAlertDialog("No se encontraron datos");
                            return;
                        } catch (NullPointerException e) {
                            alertDialog.dismiss();
                            showAlertDialog("No se encontraron datos");
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
                alertDialog.dismiss();
                e.printStackTrace();
                showAlertDialog("No se encontraron datos");
                return;
            } catch (NullPointerException e) {
                alertDialog.dismiss();
                showAlertDialog("No se encontraron datos");
                return;
            }
            alertDialog.dismiss();

            adapter = new AdapterRecyclerIndicadores(list, getContext());
            adapter.notifyDataSetChanged();

            recycler.setAdapter(adapter);
            recycler.setLayoutManager(lManager);

            adapterAsesor = new AdapterRecyclerIndicadoresAsesor(requestQueue, list, this, this, viewModel);
            adapterAsesor.notifyDataSetChanged();

            recyclerAsesor.setAdapter(adapterAsesor);
            recyclerAsesor.setLayoutManager(lManagerAsesor);
        } else {
            alertDialog.dismiss();
            showAlertDialog("No se encontraron datos");
        }
    }

    /**
     * Opens FragmentDialogVerSeguimiento for the given supervisors. The list goes through
     * setSupervisors rather than the arguments Bundle, which stays empty, and the dialog is shown
     * with an empty tag.
     */
    @Override
    public void onVerSeguimiento(List<Supervisor> supervisors) {
        FragmentDialogVerSeguimiento fragmentDialogVerSeguimiento = new FragmentDialogVerSeguimiento();
        Bundle args = new Bundle();
        fragmentDialogVerSeguimiento.setSupervisors(supervisors);
        fragmentDialogVerSeguimiento.setArguments(args);
        fragmentDialogVerSeguimiento.show(requireFragmentManager(), "");
    }
}
