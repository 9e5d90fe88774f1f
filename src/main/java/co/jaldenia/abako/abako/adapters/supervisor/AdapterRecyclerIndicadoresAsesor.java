/*
 * Lists advisors by name, each shown as an underlined, clickable label in the shared
 * items_texview13 row, with every metric label hidden. Clicking a name shows a blocking progress
 * dialog and asks OrdersViewModel for report 19 filtered by that row's ID. The InformeSupervisor
 * callback passes the response to parceJsonCliente. That method turns the report XML into JSON and
 * reads the rows under InformSync/Resultado into Supervisor objects. It falls back to
 * cargardatosUnitario when Resultado is not an array, and finally hands the collected list to
 * IndicadoresAsesorListener. All rows share the supervisors list and the alertDialog field, so
 * each fetch's result replaces the one before it.
 */
package co.jaldenia.abako.abako.adapters.supervisor;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.VisualInteraction;
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel;
import co.jaldenia.abako.abako.activities.general.InformeSupervisor;
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse;
import co.jaldenia.abako.abako.data.entities.supervisor.Indicadores;
import co.jaldenia.abako.abako.data.entities.supervisor.Supervisor;

import com.android.volley.RequestQueue;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

/**
 * Adaptador lista recyclerview
 *
 */
public class AdapterRecyclerIndicadoresAsesor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ITEM = 1;
    private List<Indicadores> list = new ArrayList<>();
    private OrdersViewModel viewModel;
    private IndicadoresAsesorListener indicadoresAsesorListener;
    /**
     * Parsed rows of the last fetched report. The list is cleared at the start of each successful
     * response and handed to the listener as this same object, so the receiver's list is emptied
     * by the next successful fetch.
     */
    private List<Supervisor> supervisors = new ArrayList<>();
    private RequestQueue requestQueue;
    private VisualInteraction visualInteraction;
    /**
     * Progress dialog, recreated on every bind. Click handlers read this field only when they run,
     * so they show and dismiss the dialog from the latest bind, which need not be the one made for
     * their own row.
     */
    private AlertDialog alertDialog;

    public AdapterRecyclerIndicadoresAsesor(RequestQueue requestQueue,
                                            List<Indicadores> ventas,
                                            VisualInteraction visualInteraction,
                                            IndicadoresAsesorListener indicadoresAsesorListener,
                                            OrdersViewModel viewModel) {
        this.list = ventas;
        this.requestQueue = requestQueue;
        this.visualInteraction = visualInteraction;
        this.indicadoresAsesorListener = indicadoresAsesorListener;
        this.viewModel = viewModel;
    }


    // Return the size of dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return list.size();
    }


    public String getAsesor(int position) {
        return list.get(position).getAsesor();
    }

    /**
     * Row ID; it is sent as the report filter when the advisor name is clicked.
     */
    public int getID(int position) {
        return list.get(position).getID();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.items_texview13, viewGroup, false);
        itemView.setTop(70);
        return new ProductosPedidoViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ProductosPedidoViewHolder) {
            // Made non-cancelable so the user cannot close it while the report loads; only the
            // error path, the parsing outcomes or a failed conversion close it.
            alertDialog = new SpotsDialog(holder.itemView.getContext(), R.style.Custom);
            alertDialog.setCancelable(false);
            ProductosPedidoViewHolder productosPedidoViewHolder = (ProductosPedidoViewHolder) holder;
            /*
             * objeto de la clase y sus atributos,
             * hace referencia a la vista previamente cargada
             * */
            productosPedidoViewHolder.asesor.setText(getAsesor(position));

            productosPedidoViewHolder.asesor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            productosPedidoViewHolder.asesor.setTextColor(Color.parseColor("#727272"));
            // Rutero is made INVISIBLE rather than GONE, so it still takes up its space, while the
            // metrics below are removed from the layout entirely.
            productosPedidoViewHolder.rutero.setVisibility(View.INVISIBLE);
            // Replaces the colour set just above with the colour resource. The underline flag is
            // OR-ed into the current paint flags so that other flags are kept.
            productosPedidoViewHolder.asesor.setTextColor(productosPedidoViewHolder.asesor.getContext()
                    .getResources().getColor(R.color.colorAzul));
            productosPedidoViewHolder.asesor.setPaintFlags(productosPedidoViewHolder.asesor.getPaintFlags() |
                    Paint.UNDERLINE_TEXT_FLAG);

            productosPedidoViewHolder.asesor.setOnClickListener(new View.OnClickListener() {
                // Captured when the listener is created at bind time, so the click sends the ID of
                // the row as it was bound.
                final int id_ = getID(position);
                @Override
                public void onClick(View v) {
                        alertDialog.show();
                        // Report 19 is requested with the ID as text. onSuccess clears the
                        // previous results before parsing; onError closes the dialog and shows the
                        // error text.
                        viewModel.getInformeID(19, String.valueOf(id_), new InformeSupervisor() {
                            @Override
                            public void onSuccess(InformeGridResponse informeGridResponse) {
                                supervisors.clear();
                                parceJsonCliente(informeGridResponse);
                            }

                            @Override
                            public void onError(String error) {
                                alertDialog.dismiss();
                                visualInteraction.showAlertDialog(error);
                            }
                        });
                }
            });
            productosPedidoViewHolder.visitados.setVisibility(View.GONE);
            productosPedidoViewHolder.activaciones.setVisibility(View.GONE);
            productosPedidoViewHolder.pedidos.setVisibility(View.GONE);
            productosPedidoViewHolder.novedades.setVisibility(View.GONE);
            productosPedidoViewHolder.ventas.setVisibility(View.GONE);
            productosPedidoViewHolder.presupuesto.setVisibility(View.GONE);
            productosPedidoViewHolder.cumplimiento.setVisibility(View.GONE);
            productosPedidoViewHolder.efecpedido.setVisibility(View.GONE);
            productosPedidoViewHolder.efecvvisitas.setVisibility(View.GONE);
            productosPedidoViewHolder.skus.setVisibility(View.GONE);
            productosPedidoViewHolder.ventasimp.setVisibility(View.GONE);
            productosPedidoViewHolder.dropzise.setVisibility(View.GONE);
        }
    }

    /**
     * Parsea el informe XML recibido y llena la lista de supervisores
     *
     * @param informeGridResponse respuesta que contiene el informe en XML
     */
    private void parceJsonCliente(InformeGridResponse informeGridResponse) {

        // For missing or empty XML, the no-data message is shown and execution falls through to
        // the dismiss below. With supervisors empty, the listener is not called.
        if (informeGridResponse.getXMLInforme() == null || informeGridResponse.getXMLInforme().equals("")) {
            visualInteraction.showAlertDialog("No se encontraron datos");
        } else {
            JSONObject xmlJSONObj = null, informeJson = null;
            try {
                // If conversion fails, the dialog is closed, the exception message is shown and
                // the method returns.
                xmlJSONObj = XML.toJSONObject(informeGridResponse.getXMLInforme());
            } catch (JSONException ex) {
                // Cuando se convierte el xml a json el arbol del objeto queda asi
                // {"InformSync":{"Resultado":[{"":""},{"":""}]}}
                Log.e("JSON exception", ex.getMessage());
                ex.printStackTrace();
                alertDialog.dismiss();
                visualInteraction.showAlertDialog("Error: " + ex.getMessage());
                return;
            }
            // Extraer todos los datos
            try {
               // If InformSync is absent, this throws JSONException while informeJson is still
               // null, so cargardatosUnitario receives null and shows the no-data message.
               informeJson = xmlJSONObj.getJSONObject("InformSync");

                // A Resultado that is not an array, for instance a single row converted as one
                // object, makes this throw JSONException. The catch below then sends that case to
                // cargardatosUnitario.
                JSONArray resultados = informeJson.getJSONArray("Resultado");
                for (int i = 0; i < resultados.length(); i++) {
                    try {
                        JSONObject fila = resultados.getJSONObject(i);
                        // because inner object having dynamic names
                        Iterator<?> iterator = fila.keys();
                        // Sorting only fixes the reading order (Asesor, Fecha, Latitud, Longitud,
                        // Tipo); llenarList sets each field on its own, so the result does not
                        // depend on it.
                        List<String> sortedKeys = new ArrayList<>();

                            /** * Before, below assignment is done
                             * * 1. gets the keys
                             * * 2. put into generic collection to order them
                             * */
                            while (iterator.hasNext()) {
                                sortedKeys.add(String.valueOf(iterator.next()));
                            }
                            // order the keys
                            Collections.sort(sortedKeys);
                            Supervisor resultado = new Supervisor();
                            for (int j = 0; j < sortedKeys.size(); j++) {
                                String currentDynamicKey = sortedKeys.get(j);
                                String currentDynamicValue = fila.getString(currentDynamicKey);
                                llenarList(resultado, currentDynamicKey, currentDynamicValue);
                            }
                        // A row is added only after all its keys are read. A row whose getString
                        // or parseDouble fails is dropped by the catch below: for example, a
                        // Latitud of "abc" skips that row while the other rows are still
                        // collected.
                        supervisors.add(resultado);
                    } catch (JSONException | NumberFormatException e) {
                        // Se omite el elemento que no se pudo leer
                    }
                }

            } catch (JSONException e) {
                cargardatosUnitario(informeJson);
                return; // Sale del metodo
            } catch (NullPointerException e) {
                alertDialog.dismiss();
                visualInteraction.showAlertDialog("No se encontraron datos");
                return; // Sale del metodo
            }

        }
        // Reached after the array path or the empty-XML branch. The listener gets the list only
        // when at least one row was parsed; otherwise the dialog just closes.
        alertDialog.dismiss();
        if (supervisors != null && supervisors.size() > 0) {
            indicadoresAsesorListener.onVerSeguimiento(supervisors);
        }

    }


    /**
     * Copies one key/value pair into the Supervisor. Keys match case-sensitively and any other key
     * is ignored. Longitud and Latitud use Double.parseDouble, so non-numeric text throws
     * NumberFormatException, which both callers catch.
     */
    private void llenarList(Supervisor resultado, String currentDynamicKey, String currentDynamicValue) {
        switch (currentDynamicKey) {
            case "Tipo":
                resultado.setTipo(currentDynamicValue);
                break;
            case "Longitud":
                resultado.setLongitud(Double.parseDouble(currentDynamicValue));
                break;
            case "Latitud":
                resultado.setLatitud(Double.parseDouble(currentDynamicValue));
                break;
            case "Asesor":
                resultado.setAsesor(currentDynamicValue);
                break;
            case "Fecha":
                resultado.setFecha(currentDynamicValue);
                break;
        }
    }

    /**
     * Fallback for a report whose Resultado is not an array. Each value directly under InformSync
     * that is a JSONObject becomes one Supervisor, read in the object's own key order without
     * sorting. Unlike the array path, one unreadable row aborts the whole load with the no-data
     * message and the listener is not called. A null argument means InformSync was missing.
     */
    private void cargardatosUnitario(JSONObject informeJson) {
        if (informeJson != null) {
            Iterator<?> keysAux = informeJson.keys();
            Supervisor resultado = null;
            try {
                while (keysAux.hasNext()) {
                    String keyAux = (String) keysAux.next();
                    // Values that are not objects, such as plain text entries, are skipped.
                    if (informeJson.get(keyAux) instanceof JSONObject) {
                        JSONObject fila = informeJson.getJSONObject(keyAux);
                        Iterator<?> iterator = fila.keys();
                        try {
                            resultado = new Supervisor();
                            while (iterator.hasNext()) {
                                String currentDynamicKey = (String) iterator.next();
                                String currentDynamicValue = fila.getString(currentDynamicKey);
                                llenarList(resultado, currentDynamicKey, currentDynamicValue);
                            }
                            supervisors.add(resultado);
                        } catch (JSONException | NumberFormatException e) {
                            alertDialog.dismiss();
                            e.printStackTrace();
                            visualInteraction.showAlertDialog("No se encontraron datos");
                            return;
                        } catch (NullPointerException e) {
                            alertDialog.dismiss();
                            visualInteraction.showAlertDialog("No se encontraron datos");
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
                alertDialog.dismiss();
                e.printStackTrace();
                visualInteraction.showAlertDialog("No se encontraron datos");
                return;
            } catch (NullPointerException e) {
                alertDialog.dismiss();
                visualInteraction.showAlertDialog("No se encontraron datos");
                return;
            }
            // Success path: the dialog is closed and the listener is notified only when at least
            // one Supervisor was read.
            alertDialog.dismiss();
            if (supervisors.size() > 0) {
                indicadoresAsesorListener.onVerSeguimiento(supervisors);
            }
        } else {
            alertDialog.dismiss();
            visualInteraction.showAlertDialog("No se encontraron datos");
        }
    }

    /*
     * ViewHolder que enlaza las vistas del layout items_texview13 con sus atributos
     * */
    public static class ProductosPedidoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Same fourteen labels as the other indicators adapter, found once per created row.
         */
        public TextView asesor, rutero, visitados, activaciones, pedidos, novedades, ventas, presupuesto;
        TextView cumplimiento, efecpedido, efecvvisitas, skus, ventasimp, dropzise;

        public ProductosPedidoViewHolder(View v) {
            super(v);
            asesor = v.findViewById(R.id.tv_lbl_asesor);
            rutero = v.findViewById(R.id.tv_lbl_rutero);
            visitados = v.findViewById(R.id.tv_lbl_visitados);
            activaciones = v.findViewById(R.id.tv_lbl_activaciones);
            pedidos = v.findViewById(R.id.tv_lbl_pedidos);
            novedades = v.findViewById(R.id.tv_lbl_novedades);
            ventas = v.findViewById(R.id.tv_lbl_ventas);
            presupuesto = v.findViewById(R.id.tv_lbl_presupuesto);
            cumplimiento = v.findViewById(R.id.tv_lbl_cumplimiento);
            efecpedido = v.findViewById(R.id.tv_lbl_efecpedido);
            efecvvisitas = v.findViewById(R.id.tv_lbl_efecvisitas);
            skus = v.findViewById(R.id.tv_lbl_skus);
            ventasimp = v.findViewById(R.id.tv_lbl_ventasimpuestos);
            dropzise = v.findViewById(R.id.tv_lbl_dropsize);
        }
    }

    /**
     * Called with the parsed rows after a click on an advisor name.
     */
    public interface IndicadoresAsesorListener {
        void onVerSeguimiento(List<Supervisor> supervisores);
    }
}
