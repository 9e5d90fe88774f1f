/*
 * Loads advisor sales report 29 through OrdersViewModel and lists one VentasXAsesor per row in a
 * single RecyclerView, with the screen forced to portrait. onCreateView hides the card that holds
 * the list and calls cargarDatos, whose success callback passes the response to parceJsonCliente.
 * That method converts the XML to JSON, reads InformSync.Resultado and fills list from the keys
 * Enmpleado, Unidades, Ventas and Cliente. When Resultado is not an array, cargardatosUnitario
 * reads the lone object instead. The card becomes visible only when a parse path reaches its
 * binding step, and the non-cancelable progress dialog closes on the handled success, empty and
 * error paths.
 */
package co.jaldenia.abako.abako.fragments.supervisor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel;
import co.jaldenia.abako.abako.activities.general.InformeSupervisor;
import co.jaldenia.abako.abako.adapters.supervisor.AdapterRecyclerVentasxAsesor;
import co.jaldenia.abako.abako.data.entities.general.Footer;
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse;
import co.jaldenia.abako.abako.data.entities.supervisor.VentasXAsesor;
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
 * Hilt_FragmentVentasxAsesor extend BaseFragment.
 */
@AndroidEntryPoint(BaseFragment.class)
public class FragmentVentasxAsesor extends Hilt_FragmentVentasxAsesor {

    private static final String TAG = "FragmentVentasxAsesor";
    private RecyclerView recycler;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager lManager;
    /**
     * Card around the list. It is hidden in onCreateView and made visible only right before an
     * adapter is attached.
     */
    private CardView cardItems;

    private DBHelper mydb;
    private AlertDialog alertDialog;
    private OrdersViewModel viewModel;
    /**
     * Rows of the current load. cargarDatos clears it, and either parse path fills it.
     */
    private List<VentasXAsesor> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = inflater.inflate(R.layout.items_texview3_recyclerview, container, false);
        mydb = DBHelper.getInstance();
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);

        cardItems = view.findViewById(R.id.cardItems);
        // Stays hidden until data is bound, so an error or a null or empty report leaves it
        // hidden.
        cardItems.setVisibility(View.GONE);

        // Forces portrait, while FragmentIndicadores forces landscape.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        recycler = (RecyclerView) view.findViewById(R.id.recycler_supervisor);
        recycler.setHasFixedSize(true);
        // Attached to recycler only when results are bound.
        lManager = new LinearLayoutManager(getContext());

        cargarDatos(view, getContext());

        setHasOptionsMenu(true);
        return view;
    }

    public Footer getFooter() {
        Footer footer = new Footer();
        footer.setFooter("");
        return footer;
    }

    public void cargarDatos(View v, Context context) {
        alertDialog.show();
        // Cleared first so that a repeated call does not append to the rows of an earlier load.
        list.clear();
        // Requests report 29; a successful response is parsed, and an error closes the dialog
        // and reaches showMessage.
        viewModel.getInformeID(29, new InformeSupervisor() {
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

    /**
     * Builds list from the report XML. A failed XML conversion shows the error text. A missing
     * InformSync or a Resultado that is not an array goes to cargardatosUnitario. A null or empty
     * report shows the no-data alert.
     */
    private void parceJsonCliente(InformeGridResponse informeGridResponse) {
        JSONObject finalJsonObject;
        JSONObject objMDetalle = null;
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
                // If InformSync is absent, this throws while objMDetalle is still null, so
                // cargardatosUnitario shows the no-data alert.
                objMDetalle = finalJsonObject.getJSONObject("InformSync");
                JSONArray detalle = objMDetalle.getJSONArray("Resultado");
                // With an empty Resultado array the loop body never runs: the card stays hidden,
                // no adapter is attached, and the dialog closes at the end without an alert.
                for (int d = 0; d < detalle.length(); d++) {
                    try {
                        VentasXAsesor resultado = new VentasXAsesor();
                        JSONObject oneObject = detalle.getJSONObject(d);
                        Iterator iteratorObj = oneObject.keys();
                        List<String> jsonFieldNames = new ArrayList<String>();
                        while (iteratorObj.hasNext()) {
                            String currentDynamicKey = (String) iteratorObj.next();
                            jsonFieldNames.add(String.valueOf(currentDynamicKey));
                        }
                        // Keys are visited in alphabetical order, and any key other than the four
                        // below is ignored.
                        Collections.sort(jsonFieldNames);
                        for (int i = 0; i < jsonFieldNames.size(); i++) {
                            String currentDynamicKey = jsonFieldNames.get(i);
                            String currentDynamicValue = oneObject.getString(currentDynamicKey);
                            if (currentDynamicKey.equals("Enmpleado")) resultado.setEnmpleado(currentDynamicValue);
                            else if (currentDynamicKey.equals("Unidades")) resultado.setUnidades(Double.parseDouble(currentDynamicValue));
                            else if (currentDynamicKey.equals("Ventas")) resultado.setVentas(Math.round(Float.parseFloat(currentDynamicValue)));
                            else if (currentDynamicKey.equals("Cliente")) resultado.setCliente(Double.parseDouble(currentDynamicValue));
                        }
                        list.add(resultado);
                    } catch (JSONException | NumberFormatException e) {
                        Log.e(TAG, e.toString());
                    }

                    // This runs for every element, including one that failed to parse, so after
                    // the first element the card is visible and the adapter is recreated over the
                    // rows gathered so far.
                    cardItems.setVisibility(View.VISIBLE);
                    adapter = new AdapterRecyclerVentasxAsesor(list, getContext());
                    adapter.notifyDataSetChanged();
                    recycler.setAdapter(adapter);
                    recycler.setLayoutManager(lManager);
                }
            } catch (JSONException e) {
                // "Resultado" is a single object instead of an array
                cargardatosUnitario(objMDetalle);
                // Returns here because cargardatosUnitario closes the dialog and binds the adapter
                // itself.
                return;
            } catch (NullPointerException e) {
                alertDialog.dismiss();
                App.showAlertDialog("No se encontraron datos", getActivity());
                return;
            }
        } else {
            App.showAlertDialog("No se encontraron datos", getActivity());
        }
        alertDialog.dismiss();
    }

    /**
     * Reads the InformSync object when Resultado is not an array, and handles null with the
     * no-data alert. InformSync values that are JSON objects are read key by key into resultado
     * and added to list, and text values are skipped. Any JSON, number or null-pointer failure
     * closes the dialog, shows the no-data alert and returns before the card is shown.
     */
    private void cargardatosUnitario(JSONObject oneObject) {
        if (oneObject != null) {
            VentasXAsesor resultado = new VentasXAsesor();
            Iterator iterator = oneObject.keys();
            try {
                while (iterator.hasNext()) {
                    String currentDynamicKey = (String) iterator.next();
                    Object objAux = oneObject.get(currentDynamicKey);
                    if (objAux instanceof JSONObject) {
                        JSONObject objInfo = oneObject.getJSONObject(currentDynamicKey);
                        Iterator iteratorObj = objInfo.keys();
                        try {
                            while (iteratorObj.hasNext()) {
                                String currentDynamicKey2 = (String) iteratorObj.next();
                                String currentDynamicValue2 = objInfo.getString(currentDynamicKey2);
                                switch (currentDynamicKey2) {
                                    case "Enmpleado":
                                        resultado.setEnmpleado(currentDynamicValue2);
                                        break;
                                    case "Unidades":
                                        resultado.setUnidades(Double.parseDouble(currentDynamicValue2));
                                        break;
                                    case "Ventas":
                                        // Ventas is stored here as the parsed float, without the
                                        // rounding used in the array path, so "1234.6" stays
                                        // 1234.6f.
                                        resultado.setVentas(Float.parseFloat(currentDynamicValue2));
                                        break;
                                    case "Cliente":
                                        resultado.setCliente(Double.parseDouble(currentDynamicValue2));
                                        break;
                                }
                            }
                            list.add(resultado);
                        } catch (JSONException | NumberFormatException e) {
                            alertDialog.dismiss();
                            e.printStackTrace();
                            App.showAlertDialog("No se encontraron datos", getActivity());
                            return;
                        } catch (NullPointerException e) {
                            alertDialog.dismiss();
                            App.showAlertDialog("No se encontraron datos", getActivity());
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
                alertDialog.dismiss();
                e.printStackTrace();
                App.showAlertDialog("No se encontraron datos", getActivity());
                return;
            } catch (NullPointerException e) {
                alertDialog.dismiss();
                App.showAlertDialog("No se encontraron datos", getActivity());
                return;
            }
            alertDialog.dismiss();
            // The card is shown even when no object value was found, in which case the adapter is
            // bound to an empty list.
            cardItems.setVisibility(View.VISIBLE);
            adapter = new AdapterRecyclerVentasxAsesor(list, getContext());
            adapter.notifyDataSetChanged();
            recycler.setAdapter(adapter);
            recycler.setLayoutManager(lManager);
        } else {
            App.showAlertDialog("No se encontraron datos", getActivity());
            alertDialog.dismiss();
        }
    }
}
