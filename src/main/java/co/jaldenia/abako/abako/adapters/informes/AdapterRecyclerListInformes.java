/*
 * Shows the stored informes in a RecyclerView and, on a tap, fetches the chosen informe through
 * OrdersViewModel and turns its XML into nested maps. onClick checks the id and shows progress;
 * the callback hides the progress before either parsing or alerting. mostrarInforme converts the
 * XML to JSON, splits each key into type and variable, groups rows by their Grupo value and hands
 * the result to ListInformesListener. Every failure path ends in an alert dialog instead of a
 * listener call.
 */
package co.jaldenia.abako.abako.adapters.informes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.VisualInteraction;
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel;
import co.jaldenia.abako.abako.activities.general.InformeSupervisor;
import co.jaldenia.abako.abako.data.entities.general.Informe;
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse;
import co.jaldenia.abako.abako.data.entities.informes.Resultado;
import co.jaldenia.abako.abako.databinding.ItemReportBinding;
import co.jaldenia.abako.abako.mvvm.reportDialog.ListReportListener;

import com.android.volley.RequestQueue;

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

/**
 * Lists the informes stored for the user (row item_report). A tap asks the server for that informe
 * and hands its rows, grouped by the "Grupo" field, to ListInformesListener.
 */
public class AdapterRecyclerListInformes extends RecyclerView.Adapter<AdapterRecyclerListInformes.InformeViewHolder> implements ListReportListener {

    private final List<Informe> list;
    private final VisualInteraction visualInteraction;
    private final ListInformesListener listener;
    private final OrdersViewModel viewModel;

    public AdapterRecyclerListInformes(RequestQueue requestQueue, List<Informe> list, VisualInteraction visualInteraction,
                                       ListInformesListener listener, OrdersViewModel viewModel) {
        this.list = list;
        this.visualInteraction = visualInteraction;
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public InformeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new InformeViewHolder(ItemReportBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InformeViewHolder holder, int position) {
        // Passing this adapter as the binding's listener gives the row access to onClick.
        // executePendingBindings applies the values now rather than on the next frame, so a
        // recycled row does not briefly show the previous informe.
        holder.binding.setReport(list.get(position));
        holder.binding.setListener(this);
        holder.binding.executePendingBindings();
    }

    @Override
    public void onClick(Informe report) {
        // An id of 0 is treated as missing, so no request is made.
        if (report == null || report.getIdInforme() == 0) {
            visualInteraction.showAlertDialog("Error al obtener el id del informe");
            return;
        }
        visualInteraction.showProgressBar();
        viewModel.getInformeID(report.getIdInforme(), new InformeSupervisor() {
            @Override
            public void onSuccess(InformeGridResponse informeGridResponse) {
                visualInteraction.hideProgressBar();
                // report is the tapped informe captured from onClick, so its tipo travels with the
                // fetched XML.
                mostrarInforme(report.getTipo(), informeGridResponse.getXMLInforme());
            }

            @Override
            public void onError(String error) {
                visualInteraction.hideProgressBar();
                visualInteraction.showAlertDialog(error);
            }
        });
    }

    /**
     * Same reading as ListReportViewModel.onClick: keys "n_Tipo_Variable" sorted, the first value is
     * the row key, a new "Grupo" value closes the rows gathered so far under the previous group.
     */
    private void mostrarInforme(String tipo, String xml) {
        if (xml == null || xml.isEmpty()) {
            visualInteraction.showAlertDialog("No se encontraron datos");
            return;
        }
        Map<String, List<Resultado>> mapFinal = new TreeMap<>();
        Map<String, Map<String, List<Resultado>>> mapFinalGrupos = new TreeMap<>();
        List<String> listVariables = new ArrayList<>();
        List<String> grupos = new ArrayList<>();
        try {
            JSONObject informSync = XML.toJSONObject(xml).getJSONObject("InformSync");
            // org.json's XML conversion yields an array only when several Resultado elements
            // exist. A single one arrives as an object and is wrapped here, so the loop below
            // handles both cases the same way.
            JSONArray jsonResultado = informSync.optJSONArray("Resultado");
            if (jsonResultado == null) {
                jsonResultado = new JSONArray().put(informSync.getJSONObject("Resultado"));
            }
            // Carries the current group name across rows; until a Grupo key is seen it keeps its
            // initial value, which is then the key used for the rows gathered before any group.
            String keyFirstVariable = "";
            for (int i = 0; i < jsonResultado.length(); i++) {
                List<Resultado> resultadoList = new ArrayList<>();
                JSONObject jsonobj = jsonResultado.getJSONObject(i);
                List<String> listvalues = new ArrayList<>();
                Iterator<String> iter = jsonobj.keys();
                while (iter.hasNext()) {
                    listvalues.add(iter.next());
                }
                // Sorting gives every row the same key order, whatever order the JSON produced, so
                // the first sorted key's value becomes the row key.
                Collections.sort(listvalues);
                String firstValueFirstVariable = "";
                for (int k = 0; k < listvalues.size(); k++) {
                    Resultado model = new Resultado();
                    String key = listvalues.get(k);
                    String value = jsonobj.getString(key);
                    // Example: "n_Numero_Total" gives type Numero and variable Total, "Grupo"
                    // gives Grupo for both, and "a_b" gives type a and variable b.
                    String[] arrayKey = key.split("_");
                    if (arrayKey.length > 2) {
                        model.setTipo_data(arrayKey[1].trim());
                        model.setVariable(arrayKey[2].trim());
                    } else if (arrayKey.length == 1) {
                        model.setTipo_data(arrayKey[0].trim());
                        model.setVariable(arrayKey[0].trim());
                    } else {
                        model.setTipo_data(arrayKey[0].trim());
                        model.setVariable(arrayKey[1].trim());
                    }
                    model.setValor(value);
                    // Collects each distinct variable once, in first-seen order across all rows.
                    if (!listVariables.contains(model.getVariable())) {
                        listVariables.add(model.getVariable());
                    }
                    if (k == 0) {
                        firstValueFirstVariable = value;
                    }
                    // Trace with rows grouped A, A, B: the first A row only records the group, the
                    // second joins the same map, and the B row stores the A rows under
                    // mapFinalGrupos[A] and starts a fresh map. The last group is stored after the
                    // loop.
                    if (key.contains("Grupo")) {
                        if (!grupos.contains(value)) {
                            grupos.add(value);
                            if (!mapFinal.isEmpty()) {
                                mapFinalGrupos.put(keyFirstVariable, mapFinal);
                                mapFinal = new TreeMap<>();
                            }
                        }
                        model.setGrupo(value);
                        keyFirstVariable = value;
                    }
                    resultadoList.add(model);
                }
                // A later row with the same first value replaces the earlier one in this map.
                mapFinal.put(firstValueFirstVariable, resultadoList);
            }
            mapFinalGrupos.put(keyFirstVariable, mapFinal);
        } catch (JSONException e) {
            visualInteraction.showAlertDialog("No se encontraron datos");
            return;
        }
        // At this point mapFinal holds only the last group's rows, or all rows when there are no
        // groups, while mapFinalGrupos holds every group.
        listener.onMostrarInforme(tipo, mapFinal, listVariables, grupos, mapFinalGrupos);
    }

    public static class InformeViewHolder extends RecyclerView.ViewHolder {
        private final ItemReportBinding binding;

        private InformeViewHolder(ItemReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ListInformesListener {
        void onMostrarInforme(String tipo, Map<String, List<Resultado>> mapFinal, List<String> listVariables,
                              List<String> grupos, Map<String, Map<String, List<Resultado>>> mapFinalGrupos);
    }
}
