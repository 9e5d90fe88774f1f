/*
 * Lets the user settle a delivery by entering counts for value types, then saves and sends the
 * settlement. The caller has to hand over the delivery with `setEntrega` before the dialog is
 * created, and should also set the position and the listener. The types come from `DBHelper` and
 * are grouped by the first word of their denomination for an expandable list. The adapter reports
 * each change through a callback that updates the shared map and the displayed total. Terminar
 * turns every type with a count above zero into a record, stores the delivery and the records, and
 * posts them to the server. The compressed reply is unpacked, shown to the user, and on success
 * the stored rows are marked as sent before the dialog closes and the listener gets the position.
 */
package co.jaldenia.abako.abako.fragments.entregas;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.entregas.ExpandableListAdapterLiquidacion;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.data.entities.entregas.LiquidacionEntrega;
import co.jaldenia.abako.abako.data.entities.cartera.MsgResponse;
import co.jaldenia.abako.abako.data.entities.entregas.TipoLiquidacion;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.general.Mensajes;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.CurrencyUtils;
import co.jaldenia.abako.abako.utils.DateTimeUtils;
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
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentDialogLiquidacion extends DialogFragment implements View.OnClickListener {
    private ExpandableListView expandableListView;
    private ExpandableListAdapterLiquidacion expandableListAdapterLiquidacion;
    /**
     * Group names in first-seen order; `valorMap` holds the same names as keys, sorted by the
     * TreeMap, and the adapter receives both.
     */
    private ArrayList<String> tipoValores;
    private Map<String, List<TipoLiquidacion>> valorMap;
    private View view;
    private DBHelper mydb;
    private EntregaSync entrega;
    /**
     * Passed unchanged to the listener once the server reply has been handled.
     */
    private int pos;
    private AlertDialog alertDialog;
    // Settlement rows an earlier press of Terminar stored, taken off again on a retry.
    private List<LiquidacionEntrega> liquidacionGuardada = new ArrayList<>();

    /**
     * Cleared on detach; the response handler checks `isAdded` before calling it.
     */
    private OnFragmentInteractionListener mListener;

    public FragmentDialogLiquidacion() {
        // Required empty public constructor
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

        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_dialog_liquidacion, container, false);
        mydb = DBHelper.getInstance();

        // A non-cancelable progress dialog covers the request; every path (reply, error, JSON
        // failure) dismisses it.
        alertDialog = new SpotsDialog(getActivity(), R.style.Custom);
        alertDialog.setCancelable(false);

        View v = view.findViewById(R.id.btn_terminar);
        v.setOnClickListener(this);
        v = view.findViewById(R.id.btn_cancelar);
        v.setOnClickListener(this);

        setExpandableListView();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each type with a count above zero becomes one record with state 1, today's date and a
        // fresh random reference, so a retry produces new references.
        if (id == R.id.btn_terminar) {
            String d = DateTimeUtils.changeDateToFormatString(new Date(), "yyy/MM/dd");
            List<LiquidacionEntrega> datosLiquidacion = new ArrayList<>();
            for (String tv : tipoValores) {
                for (TipoLiquidacion tl : valorMap.get(tv)) {
                    if (tl.getCant() > 0) {
                        LiquidacionEntrega dato = new LiquidacionEntrega();
                        dato.setIdEnt((int) entrega.getId());
                        dato.setEstado(1);
                        dato.setFecha(d);
                        dato.setRef(String.valueOf(UUID.randomUUID().toString()));
                        dato.setIdTipoValor(tl.getIdTipo());
                        dato.setCant(tl.getCant());

                        datosLiquidacion.add(dato);
                    }
                }
            }
            TextView totalLiquidacionText = this.view.findViewById(R.id.total_liquidacion);
            // The total is parsed back from the displayed text, so it reflects whichever of
            // `calcularTotal` or `calcularTotaltexto` wrote last; a text parsing to 50000 plus
            // other charges of 2000 stores 52000.
            double valor  = CurrencyUtils.parseCurrency(totalLiquidacionText.getText().toString());
            valor  = valor+entrega.getOtrosCobros();
            entrega.setLiquidacion(valor);
            // The delivery and the records are stored before the send, so they stay saved even if
            // the request fails; a retry stores its records in place of the earlier press's.
            mydb.updateEntrega(entrega);

            // On the first press the kept list is empty, so nothing is deleted.
            mydb.deleteLiquidacionEntrega(liquidacionGuardada);
            liquidacionGuardada = datosLiquidacion;
            mydb.insertLiquidacionEntrega(datosLiquidacion);
            sendLiquidacion(datosLiquidacion);
        } else if (id == R.id.btn_cancelar) {
            dismiss();
        }
    }

    private void sendLiquidacion(List<LiquidacionEntrega> liquidacion) {
        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/SetLiquidacionEntrega");
        RequestQueue requestQueue = App.getRequestQueue();
        alertDialog.show();
        Map<String, Object> objetoMap;
        try {
            objetoMap = new HashMap<>();
            objetoMap.put("Id", entrega.getId());
            objetoMap.put("DllLiq", liquidacion);
            objetoMap.put("DllOc", new ArrayList<>());
            // Gson serializes the map, including the record list, and the string is parsed back
            // into a `JSONObject` for Volley; a parse failure only closes the progress dialog.
            String objetJson = new Gson().toJson(objetoMap);
            JSONObject parameters = new JSONObject(objetJson);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, parameters,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            parceJsonLiquidacion(response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // `NoConnectionError` is a subclass of `NetworkError` in Volley, so it is
                    // tested first to get the timeout message; error types not listed show no
                    // message.
                    if (error instanceof TimeoutError || error instanceof NoConnectionError) {

                        App.showAlertDialog("Error de tiempo de espera",getContext());
                    } else if (error instanceof AuthFailureError) {
                        App.showAlertDialog("Error Servidor",getContext());
                    } else if (error instanceof ServerError) {
                        App.showAlertDialog("No se obtuvo conexión con el servidor",getContext());
                    } else if (error instanceof NetworkError) {
                        App.showAlertDialog("Error de red",getContext());
                    } else if (error instanceof ParseError) {
                        App.showAlertDialog("Error al serializar los datos",getContext());
                    }
                    // The settlement dialog stays open after an error, so Terminar can be pressed
                    // again and its records replace this press's.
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
        } catch (JSONException je) {
            je.printStackTrace();
            alertDialog.dismiss();
        }
    }

    /**
     * The response wraps compressed content that is decompressed and then parsed. In every case
     * that does not throw, the dialog closes and the listener gets pos, unless the fragment was
     * detached first (e.g. by a rotation).
     */
    private void parceJsonLiquidacion(JSONObject response) {
        alertDialog.dismiss();
        try {
            Gson gson = new GsonBuilder()
                    .setDateFormat(DateFormat.FULL, DateFormat.FULL)
                    .create();
            // The reply holds compressed content: it is decompressed by `ZipUtils` and then read
            // as a `MsgResponse`; an `IOException` there skips the messages but still closes the
            // dialog.
            JsonCompress formResponse = gson.fromJson(String.valueOf(response), JsonCompress.class);
            MsgResponse liquidacionEntregaResponse = gson.fromJson(ZipUtils.decompress(formResponse.getContent()), MsgResponse.class);
            // Success needs message id 1 and at least one state message; then every settlement row
            // of this delivery, from any press, moves to state 2, while other replies leave the
            // rows at state 1.
            if (liquidacionEntregaResponse.getMsgId() == 1 && liquidacionEntregaResponse.getEstado().size() > 0) {
                for (Mensajes msg : liquidacionEntregaResponse.getEstado()) {
                    App.showAlertDialog(msg.getMsgStr(), getActivity());
                }
                mydb.updateData("estado",String.valueOf(2),"liquidacionEntrega","idEnt = "+entrega.getId());
            } else {
                App.showAlertDialog(liquidacionEntregaResponse.getMsgStr(), getActivity());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!isAdded()) return;
        dismiss();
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

    public void setFragmentInteractionListener(OnFragmentInteractionListener fragmentInteractionListener){
        mListener = fragmentInteractionListener;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int position);
    }


    /**
     * Both callbacks find the group from the first word of the denomination and replace the
     * element at index `getId()`, so an item's id has to be its position inside its group's list.
     */
    private ExpandableListAdapterLiquidacion.OnExpandableInteractionListener expandableInteractionListener = new ExpandableListAdapterLiquidacion.OnExpandableInteractionListener() {
        @Override
        public void onValorCambiado(TipoLiquidacion tv) {
            String d = tv.getDenominacion().split(" ")[0];
            valorMap.get(d).set(tv.getId(), tv);
            expandableListAdapterLiquidacion.notifyDataSetChanged();
            // Recomputes the total from the whole map rather than from the changed item.
            calcularTotal();
        }

        @Override
        public void onvalortex(long total,TipoLiquidacion tv) {
            String d = tv.getDenominacion().split(" ")[0];
            valorMap.get(d).set(tv.getId(), tv);
            // Uses the total the adapter computed and leaves the list unrefreshed.
            calcularTotaltexto(total);
        }
    };

    private void setExpandableListView(){
        expandableListView = view.findViewById(R.id.expandableListView);
        List<TipoLiquidacion> valorTs = mydb.selectValores();
        prepararValores(valorTs);

        expandableListAdapterLiquidacion = new ExpandableListAdapterLiquidacion(getContext(), tipoValores, valorMap, expandableInteractionListener);
        expandableListView.setAdapter(expandableListAdapterLiquidacion);
    }

    private void prepararValores(List<TipoLiquidacion> valorTs) {
        tipoValores = new ArrayList<>();
        valorMap = new TreeMap<>();
        // Types whose denominations share a first word share a group, e.g. "Billete 50000" and
        // "Billete 20000" both go under "Billete".
        for(TipoLiquidacion tl: valorTs){
            String d = tl.getDenominacion().split(" ")[0];
            if(tipoValores.contains(d)){//si existe
                valorMap.get(d).add(tl);
            } else {
                List<TipoLiquidacion> tipoList = new ArrayList<>();
                tipoList.add(tl);
                tipoValores.add(d);
                valorMap.put(d, tipoList);
            }
        }
    }

    public void calcularTotal(){
        long suma = 0;
        for (String tv : tipoValores) {
            for (TipoLiquidacion tl : valorMap.get(tv)) {
                // Adds value times count for every type, e.g. 3 × 50000 + 2 × 1000 = 152000; types
                // left at zero add nothing.
                suma = suma + (tl.getValor() * tl.getCant());
            }
        }
        TextView text = view.findViewById(R.id.total_liquidacion);
        text.setText(CurrencyUtils.formatCurrency(suma));
    }

    public void calcularTotaltexto(long suma){
        TextView text = view.findViewById(R.id.total_liquidacion);
        text.setText(CurrencyUtils.formatCurrency(suma));
    }
}
