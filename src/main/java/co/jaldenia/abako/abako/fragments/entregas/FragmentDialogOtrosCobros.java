/*
 * Shows the liquidation's other charges as an expandable list, keeps a running signed total of
 * them, and on confirm adds that total to the delivery's liquidation, stores the delivery locally
 * and posts the chosen charges to the server. Charge types come from the local database with one
 * entry per distinct description: tipoValores holds their order and valorMap holds each current
 * detail. The adapter reports edits through expandableInteractionListener, which rewrites the map
 * and the total label. setEntrega must be called before the dialog is created, and setPos and
 * setFragmentInteractionListener before a reply arrives, since onCreate closes a dialog without a
 * delivery and the reply handler hands pos to the listener.
 */
package co.jaldenia.abako.abako.fragments.entregas;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.entregas.ExpandableListAdapterOtrosCobros;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.data.entities.cartera.MsgResponse;
import co.jaldenia.abako.abako.data.entities.entregas.OtrosCobrosDetalle;
import co.jaldenia.abako.abako.data.entities.entregas.OtrosCobrosSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.general.Mensajes;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.CurrencyUtils;
import co.jaldenia.abako.abako.utils.networking.ZipUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentDialogOtrosCobros extends DialogFragment implements View.OnClickListener {

    private DBHelper mydb;
    private ExpandableListView expandableListView;
    private View view;
    private ExpandableListAdapterOtrosCobros expandableListAdapter;
    /**
     * Distinct charge descriptions in first-seen order; this fixes the list order and the order in
     * which calcularTotal sums.
     */
    private ArrayList<String> tipoValores;
    /**
     * Current detail for each description in tipoValores; every description there has an entry
     * here, which calcularTotal and onClick rely on.
     */
    private HashMap<String, OtrosCobrosDetalle> valorMap;
    /**
     * Host callback that is given the row position after a reply; it is cleared on detach.
     */
    private FragmentDialogLiquidacion.OnFragmentInteractionListener mListener;
    private EntregaSync entrega;

    private SpotsDialog alertDialog;
    /**
     * Row position of the delivery in the host, handed back unchanged once the server has replied.
     */
    private int pos;
    // Other charges this dialog already added to the liquidation, taken off again on a retry.
    private double cobrosAgregados;

    /**
     * Called by the adapter when a charge changes. The new detail replaces the one under that
     * description, the list redraws, and the label is recomputed over all charges, so it shows the
     * full sum rather than only the changed item.
     */
    private ExpandableListAdapterOtrosCobros.OnExpandableInteractionListener expandableInteractionListener =
            new ExpandableListAdapterOtrosCobros.OnExpandableInteractionListener() {
                @Override
                public void onValorCambiado(String desc, OtrosCobrosDetalle cantidad) {
                    valorMap.put(desc, cantidad);
                    expandableListAdapter.notifyDataSetChanged();

                    TextView totalLiquidacion = view.findViewById(R.id.total_liquidacion);
                    long total = calcularTotal();
                    totalLiquidacion.setText(CurrencyUtils.formatCurrency(total));
                }
            };

    /**
     * Sums valor times cant over every charge, adding it when getOperacion is 1 and subtracting it
     * for any other value. Example: a charge of 5000 with cant 2 and operation 1 gives +10000, and
     * one of 3000 with cant 1 and operation 2 gives -3000, so the total is 7000. An empty list
     * gives 0.
     */
    private long calcularTotal() {
        long cantidad = tipoValores.size();
        long total = 0;
        int operacion;
        for (int i = 0; i < cantidad; i++) {
            OtrosCobrosDetalle valor = valorMap.get(tipoValores.get(i));
            operacion = valor.getOperacion() == 1 ? 1 : -1;
            total += (valor.getValor() * valor.getCant() * operacion);
        }
        return total;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog the system recreates (rotation, process restore) has no delivery, so it closes.
        if (entrega == null) dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width fills the screen and the height follows the content; this is applied on every
        // resume, once the dialog's window exists.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, so this runs ahead of
        // inflating the layout.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_dialog_liquidacion, container, false);
        mydb = DBHelper.getInstance();

        // Non-cancellable spinner shown while the request runs, so the user cannot dismiss it
        // mid-request.
        alertDialog = new SpotsDialog(getActivity(), R.style.Custom);
        alertDialog.setCancelable(false);

        // Both buttons route to onClick, which tells them apart by view id.
        view.findViewById(R.id.btn_terminar).setOnClickListener(this);
        view.findViewById(R.id.btn_cancelar).setOnClickListener(this);

        setExpandableListView();

        return view;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so that a late server reply does not reach a host that is gone;
        // parceJsonLiquidacion checks isAdded before using it.
        mListener = null;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_terminar:
                // Only charges with a positive cant are sent, so zero entries stay out of DllOc.
                List<OtrosCobrosDetalle> otrosCobrosDAO = new ArrayList<>();
                OtrosCobrosDetalle otrosCobros;
                for (String tipo : tipoValores) {
                    otrosCobros = valorMap.get(tipo);

                    if (otrosCobros.getCant() > 0) {
                        otrosCobrosDAO.add(otrosCobros);
                    }

                }

                // this.view is the dialog's root, not the clicked button passed in as the
                // parameter. The amount is read back from the formatted label rather than
                // recomputed, so it is whatever the label shows, normally the last calcularTotal
                // result.
                TextView txtValor = this.view.findViewById(R.id.total_liquidacion);
                double valor = CurrencyUtils.parseCurrency(txtValor.getText().toString());
                entrega.setOtrosCobros(valor);
                // Other charges are added onto the existing liquidation (in place of those an
                // earlier confirm of this dialog added), and the local row is written before the
                // request, so it keeps the new amounts whatever the server replies.
                entrega.setLiquidacion(entrega.getOtrosCobros() + entrega.getLiquidacion() - cobrosAgregados);
                // Worked example: a liquidation of 100000 and a first confirm of 7000 give 107000,
                // with cobrosAgregados set to 7000. A retry with 5000 then gives 5000 + 107000 -
                // 7000 = 105000, so earlier charges are not counted twice.
                cobrosAgregados = entrega.getOtrosCobros();

                mydb.updateEntrega(entrega);
                sendOtrosCobros(otrosCobrosDAO);
                break;
            case R.id.btn_cancelar:
                this.dismiss();
                break;
        }
    }

    private void sendOtrosCobros(List<OtrosCobrosDetalle> otrosCobrosDAO) {
        // The endpoint is the employee's selected server address followed by
        // /SetLiquidacionEntrega.
        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/SetLiquidacionEntrega");
        RequestQueue requestQueue = App.getRequestQueue();
        alertDialog.show();

        try {
            // The body holds the delivery Id, an empty DllLiq list and the selected charges as
            // DllOc. Gson serializes the map, and the string is reparsed as a JSONObject because
            // JsonObjectRequest takes one. A JSONException there closes the spinner and sends
            // nothing.
            Map<String, Object> jsonParams = new HashMap<>();
            jsonParams.put("Id", entrega.getId());
            jsonParams.put("DllLiq", new ArrayList<>());
            jsonParams.put("DllOc", otrosCobrosDAO);
            String requestBody = new Gson().toJson(jsonParams);
            JSONObject body = new JSONObject(requestBody);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            parceJsonLiquidacion(response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // In Volley, NoConnectionError is a subclass of NetworkError, so it must be
                    // tested before NetworkError to get the timeout message. Error types not
                    // listed here show no alert.
                    if (error instanceof TimeoutError ||
                            error instanceof NoConnectionError) {
                        App.showAlertDialog("Error de tiempo de espera", getContext());
                    } else if (error instanceof AuthFailureError) {
                        App.showAlertDialog("Error Servidor", getContext());
                    } else if (error instanceof ServerError) {
                        App.showAlertDialog("No se obtuvo conexión con el servidor", getContext());
                    } else if (error instanceof NetworkError) {
                        App.showAlertDialog("Error de red", getContext());
                    } else if (error instanceof ParseError) {
                        App.showAlertDialog("Error al serializar los datos", getContext());
                    }
                    // Only the spinner closes. The dialog stays open and the host is not notified,
                    // so the user can confirm again, with cobrosAgregados keeping the liquidation
                    // right.
                    alertDialog.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }
            };
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
            alertDialog.dismiss();
        }


    }

    private void parceJsonLiquidacion(JSONObject response) {
        // The spinner closes first, so it is gone whatever the parsing below does.
        alertDialog.dismiss();
        try {
            Gson gson = new GsonBuilder().setDateFormat(java.text.DateFormat.FULL, java.text.DateFormat.FULL).create();

            // The reply is an envelope whose content is compressed. It is decompressed before the
            // actual MsgResponse is parsed.
            JsonCompress jsonCompress = gson.fromJson(String.valueOf(response), JsonCompress.class);

            String content = ZipUtils.decompress(jsonCompress.getContent());

            MsgResponse liquidacionEntregaResponse = gson.fromJson(content, MsgResponse.class);
            // When MsgId is 1 and the Estado list is not empty, each message in it is shown in its
            // own alert; any other reply shows only its MsgStr.
            if (liquidacionEntregaResponse.getMsgId() == 1 && liquidacionEntregaResponse.getEstado().size() > 0) {
                for (Mensajes mensajes : liquidacionEntregaResponse.getEstado()) {
                    App.showAlertDialog(mensajes.getMsgStr(), getActivity());
                }
            } else {
                App.showAlertDialog(liquidacionEntregaResponse.getMsgStr(), getActivity());
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached on success and after an IOException alike. The dialog closes and the host is
        // told which row position changed, unless the fragment was detached first (e.g. by a
        // rotation).
        if (!isAdded()) return;
        this.dismiss();
        mListener.onFragmentInteraction(pos);
    }


    public void setEntrega(EntregaSync entrega) {
        this.entrega = entrega;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public void setFragmentInteractionListener(FragmentDialogLiquidacion.OnFragmentInteractionListener onFragmentInteractionListener) {
        this.mListener = onFragmentInteractionListener;
    }

    private void setExpandableListView() {
        // The lists must be filled before the adapter is built from them.
        expandableListView = view.findViewById(R.id.expandableListView);
        prepararValores(mydb.selectOtrosCobros());
        expandableListAdapter = new ExpandableListAdapterOtrosCobros(getContext(), tipoValores, valorMap, expandableInteractionListener);
        expandableListView.setAdapter(expandableListAdapter);
    }

    /**
     * Builds one detail per distinct description, carrying only its charge id. If a description
     * appears twice, the first row's id is kept and later rows are dropped, and the order of first
     * appearance becomes the list order.
     */
    private void prepararValores(List<OtrosCobrosSync> otrosCobros) {
        tipoValores = new ArrayList<>();
        valorMap = new HashMap<>();


        OtrosCobrosDetalle detalles;

        for (OtrosCobrosSync item :
                otrosCobros) {
            detalles = new OtrosCobrosDetalle();
            detalles.setIdOtrosCobros(item.getIdOtrosCobros());
            if (!tipoValores.contains(item.getDescripcion())) {
                tipoValores.add(item.getDescripcion());
                valorMap.put(item.getDescripcion(), detalles);
            }

        }
    }

}
