/*
 * Shows the credit notes recorded against one invoice of a delivery and compares their total with
 * the invoice total. On a button press it saves new notes locally and posts saved notes to the
 * server. The delivery and invoice come from the "entrega" and "factura" arguments. refreshContext
 * rebuilds the list and totals from the database: first in onActivityCreated, then whenever the
 * shared pager selects page 2. onClick persists notes and invoice lines before calling sendNotas,
 * and each Volley reply or error records its outcome, then refreshes this list and the product
 * list held in FragmentEntregaProductos' static adapter.
 */
package co.jaldenia.abako.abako.fragments.entregas;

import android.app.Activity;
import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.gps.GPSTrackerProviderLocationListener;
import co.jaldenia.abako.abako.adapters.entregas.AdapterRecyclerNota;
import co.jaldenia.abako.abako.adapters.entregas.AdapterRecyclerProducto;
import co.jaldenia.abako.abako.data.entities.cartera.MsgResponse;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.data.entities.entregas.FacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.Nota;
import co.jaldenia.abako.abako.data.entities.entregas.NotaCreditoResponse;
import co.jaldenia.abako.abako.data.entities.entregas.ProdNota;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.Footer;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.CurrencyUtils;
import co.jaldenia.abako.abako.utils.SingletonCarteraCliente;
import co.jaldenia.abako.abako.utils.networking.ZipUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentEntregaNotas extends Fragment implements View.OnClickListener{


    private DBHelper mydb;

    private RequestQueue requestQueue;

    /**
     * Invoice number from facturaSync.getFctr(); it filters the note queries and keys error
     * records, and stays 0 when no invoice argument is given.
     */
    private double idFactura;

    private RecyclerView recycler;
    private RecyclerView.LayoutManager lManager;
    /**
     * Public static so FragmentEntregaProductos can hand notas to its dialog; both are replaced on
     * every refreshContext.
     */
    public static RecyclerView.Adapter adapter;
    TextView totalFactura, totalNotas, total, btnEnviar;
    public static List<Nota> notas;

    Activity activity_;

    private FacturaSync facturaSync;
    private EntregaSync entregaSync;

    /**
     * Filled by geolocalizar just before each request; both are 0.0 when no location is available.
     */
    private Double lat;
    private Double lon;

    /**
     * Non-cancelable progress dialog shown while saving or sending; the reply handlers dismiss it.
     */
    private AlertDialog alertDialog;

    private float scale;

    ZipUtils zipUtils;

    /**
     * Only ever incremented, so the "Enviadas / Guardadas" summary accumulates over the fragment's
     * lifetime, across button presses.
     */
    int cantEnviadas =0;
    int cantGuardadas = 0;

    private Double totalFac;

    Empleado empleadoSync;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scale = getResources().getDisplayMetrics().density;

        FacturaSync f = null;
        EntregaSync e = null;

        View view = inflater.inflate(R.layout.fragment_entrega_notas, container, false);

        if (getArguments() != null){
            e = (EntregaSync) getArguments().getSerializable("entrega");
        }

        entregaSync = e;

        if (getArguments() != null){
            f = (FacturaSync) getArguments().getSerializable("factura");
        }

        facturaSync = f;

        if (facturaSync != null){
            totalFac = facturaSync.getTotal();
        }

        if (facturaSync != null) {
            idFactura = facturaSync.getFctr();
        }

        SingletonCarteraCliente.Instance().setvCarteraFactura(view);

        activity_ = getActivity();

        ViewCompat.setNestedScrollingEnabled(view, true);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mydb = DBHelper.getInstance();
        empleadoSync = mydb.recuperarInfoEmpleado();

        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);

        // getView() is available here because onCreateView has already returned the inflated
        // layout.
        refreshContext(getActivity(), getView());

        // Page index 2 is treated as this fragment's tab, so notes created from the products tab
        // show up as soon as the user switches here.
        FragmentEntregasFactura.viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    refreshContext(getActivity(), getView());
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {}
        });

    }

    /**
     * Reloads the notes, rebinds the views and computes three amounts. Unit prices are rounded
     * before being multiplied by the quantity. Example: invoice 100000 and one note with 2 units
     * at 1500.4 gives a notes total of 2 × 1500 = 3000, so the remainder shown is 97000.
     */
    public void refreshContext(Activity activity, View rootView){
        mydb = DBHelper.getInstance();
        // No state filter, so notes in every Est value are listed, including those already sent.
        notas = mydb.selectNotas(" WHERE Fctr = " + idFactura + " ");

        activity_ = activity;

        totalFactura = (TextView) rootView.findViewById(R.id.tv_total_fact);
        totalNotas = (TextView) rootView.findViewById(R.id.tv_total_notas);
        total = (TextView) rootView.findViewById(R.id.tv_dir);
        btnEnviar = (TextView) rootView.findViewById(R.id.tv_btn_pagar);
        // Calling setOnClickListener again on each refresh replaces the previous listener rather
        // than adding one.
        btnEnviar.setOnClickListener(this);

        recycler = (RecyclerView)rootView.findViewById(R.id.reciclador_producto);
        recycler.setHasFixedSize(true);

        lManager = new LinearLayoutManager(getContext());
        getResources().getDimension(R.dimen.tab_height);

        // A new adapter is built on every refresh, receiving the invoice, its id and a footer with
        // empty text.
        adapter = new AdapterRecyclerNota(notas, getActivity(), getFooter(), facturaSync, getFragmentManager(), idFactura);
        adapter.notifyDataSetChanged();

        recycler.setAdapter(adapter);
        recycler.setLayoutManager(lManager);

        long totalNot = 0;

        for (int i = 0; i < notas.size(); i++) {
            for (Map.Entry<ArticuloFacturaSync, Integer> entry: notas.get(i).productos.entrySet()) {
                int cant = entry.getValue();
                long precio = Math.round(entry.getKey().getPrecio());

                totalNot += cant * precio;
            }
        }

        // Negative when the notes add up to more than the invoice total.
        long t = Math.round(totalFac) - totalNot;

        totalFactura.setText(CurrencyUtils.formatCurrency(Math.round(totalFac)));
        totalNotas.setText(CurrencyUtils.formatCurrency(totalNot));
        total.setText(CurrencyUtils.formatCurrency(t));

    }

    public Footer getFooter(){

        Footer footer = new Footer();

        footer.setFooter("");

        return footer;



    }

    @Override
    public void onClick(View view) {

        // Shown before any work; whichever path finishes last is expected to dismiss it.
        alertDialog.show();

        List<FacturaSync> cantidad= new ArrayList<>();
        List<Nota> guardadas = new ArrayList<>();
        int enviadas = 0;

        for (int i=0 ; i < notas.size(); i++){
            int s = notas.get(i).getEstado();
            switch (s){
                case Nota.NUEVO:
                    cantidad.addAll(refreshCantidadesArticulos(notas.get(i)));
                    notas.get(i).setEstado(Nota.GUARDADO);
                    guardadas.add(notas.get(i));
                    // The note total is held as currency text and is parsed back to a number
                    // before being added.
                    entregaSync.setNotas(entregaSync.getNotas() + CurrencyUtils.parseCurrency(notas.get(i).getTotal()));
                    cantGuardadas++;
                    break;
                case Nota.GUARDADO:
                    sendNotas(notas.get(i));
                    enviadas++;
                    break;

            }

        }

        // Evaluated left to right with short-circuit: if the invoice-line upsert fails, the notes
        // and the delivery are not written.
        if (mydb.upsertFacturaSyncs(cantidad) && mydb.saveNotas(notas, idFactura) && mydb.updateEntrega(entregaSync)){
            // Reloads every note for the invoice except state 4 and sends the notes saved above.
            notas = mydb.selectNotas(" WHERE Fctr = " + idFactura + " AND Est != 4");

            // These notes are already stored as GUARDADO, so a failed request leaves them ready to
            // be sent again on the next press.
            for (int i=0; i < guardadas.size(); i++){
                sendNotas(guardadas.get(i));
            }

            // With nothing sent, no reply will arrive to dismiss the dialog, so it is closed here.
            if (guardadas.isEmpty() && enviadas == 0) {
                alertDialog.dismiss();
            }

        }else {
            alertDialog.dismiss();
            toast("Error al guardar en base de datos");
        }


    }

    /**
     * Reads the current location from the GPS tracker singleton and falls back to 0.0 so the
     * request always carries numbers.
     */
    private void geolocalizar(){

        Location location = GPSTrackerProviderLocationListener.getInstance(getContext()).getCurrentLocation();

        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
        }else{

            lat = 0.0;
            lon = 0.0;
        }

    }

    /**
     * Posts one note as JSON to "/SetNotaCredito" on the employee's selected IP. The HashMap is
     * serialized with Gson, then re-parsed into a JSONObject because JsonObjectRequest takes one.
     * The request is asynchronous: success goes to parceJSONEnviarServicioNotaCredito, failure to
     * the error listener below.
     */
    private void sendNotas(final Nota nota){
        alertDialog.show();
        geolocalizar();
        List<ProdNota> pn = new ArrayList<>();

        // Dll carries one entry per product in the note: article id and quantity.
        for (Map.Entry<ArticuloFacturaSync, Integer> entry: nota.productos.entrySet()){
            ProdNota pNota = new ProdNota();

            pNota.setCant(entry.getValue());
            pNota.setIdArt(entry.getKey().getIdArt());

            pn.add(pNota);

        }

        // Defaulted so the body always has an Obs value.
        if (nota.getObs() == null)
            nota.setObs("");

        String URL = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/SetNotaCredito");

        requestQueue = App.getRequestQueue();

        try {

            final HashMap<String, Object> solicitud = new HashMap<>();

            solicitud.put("IdVnt",facturaSync.getIdVnt());
            solicitud.put("IdPed", facturaSync.getIdPed());
            solicitud.put("IdMot", nota.getIdDevolucion());
            solicitud.put("Obs", nota.getObs());
            // Date and hour are joined with a single space into one timestamp field.
            solicitud.put("Fc", nota.getFecha() + " " + nota.getHora());
            solicitud.put("Usr", empleadoSync.getIdEmpleado());
            solicitud.put("Lon", lon);
            solicitud.put("Lat",lat);
            solicitud.put("Rfv", nota.getRfv());
            solicitud.put("Dll", pn);

            Gson gson = new Gson();
            String json = gson.toJson(solicitud);
            JSONObject jsonObject = new JSONObject(json);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URL, jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    parceJSONEnviarServicioNotaCredito(response, nota);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // Only the first matching branch runs. NoConnectionError extends NetworkError
                    // in Volley, so it must be tested before NetworkError to get the timeout
                    // message. Error types not listed show and record nothing, but the dialog and
                    // lists are still refreshed below.
                    if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                        App.showAlertDialog("Error de tiempo de espera", activity_);
                        mydb.upsertErrorNota(nota.getId(), idFactura, "Error de tiempo de espera");
                    } else if (error instanceof AuthFailureError) {
                        App.showAlertDialog("Error Servidor", activity_);
                        mydb.upsertErrorNota(nota.getId(), idFactura, "Error Servidor");
                    } else if (error instanceof ServerError) {
                        App.showAlertDialog("No se obtuvo conexión con el servidor", activity_);
                        mydb.upsertErrorNota(nota.getId(), idFactura, "No se obtuvo conexión con el servidor");
                    } else if (error instanceof NetworkError) {
                        App.showAlertDialog("Error de red", activity_);
                        mydb.upsertErrorNota(nota.getId(), idFactura, "Error de red");
                    } else if (error instanceof ParseError) {
                        App.showAlertDialog("Error al serializar los datos", activity_);
                        mydb.upsertErrorNota(nota.getId(), idFactura, "Error al serializar los datos");
                    }

                    alertDialog.dismiss();

                    toast(cantEnviadas+ " Enviadas, " + cantGuardadas + " Guardadas.");
                    // The view may be gone if the user left the screen before the reply arrived.
                    if (getView() != null) {
                        refreshContext(getActivity(), getView());
                    }

                    ((AdapterRecyclerProducto)FragmentEntregaProductos.adapter).setItems(mydb.selectArticulos("Fctr = " + facturaSync.getFctr(), 1));
                    FragmentEntregaProductos.adapter.notifyDataSetChanged();

                    adapter.notifyDataSetChanged();
                }
            }){
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }
            };

            // Each attempt is given 50 000 ms. retry() does not change the timeout and rethrows the error.
            jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    // Throwing here makes Volley stop after the first attempt and hand the error
                    // to onErrorResponse.
                    throw error;
                }
            });

            requestQueue.add(jsonObjectRequest);

        }catch (JSONException e){
            Log.e("EnviarEntregas", e.toString());
            e.printStackTrace();
            alertDialog.dismiss();
        }

    }

    /**
     * The server wraps its answer in a JsonCompress whose content is decompressed with ZipUtils
     * and parsed as NotaCreditoResponse. If the first Estado message has a MsgId other than -1,
     * the note becomes Est 3 with the server's note number, the delivery's amount to settle is
     * reduced and the sent counter grows. A -1 message records that message's text as the note
     * error. An empty Estado list records the response's own MsgStr.
     */
    public void parceJSONEnviarServicioNotaCredito(JSONObject response, Nota nota){

        try {
            Gson gson = new GsonBuilder().setDateFormat(DateFormat.FULL , DateFormat.FULL).create();
            JsonCompress jsonCompress = gson.fromJson(String.valueOf(response), JsonCompress.class);

            NotaCreditoResponse notaCreditoResponse = gson.fromJson(ZipUtils.decompress(jsonCompress.getContent()), NotaCreditoResponse.class);

            if (notaCreditoResponse.getEstado().size() > 0 && ((MsgResponse) notaCreditoResponse.getEstado().get(0)).getMsgId() != -1){

                // Both local updates must succeed for the success message; the second is skipped
                // if the first fails.
                if (mydb.updateData("Est", "3", "Nota", "Id = '"+ nota.getId() +"'") && mydb.updateData("num_nota", String.valueOf(notaCreditoResponse.getNota()), "Nota", "Id = '" + nota.getId() + "'"))
                    toast("Datos enviados correctamente");
                else
                    toast("Error al cambiar los datos localmente");

                // The note amount is removed from the amount to settle, e.g. a 5000 note turns
                // 80000 into 75000.
                entregaSync.setTotalLiquidar(entregaSync.getTotalLiquidar() - CurrencyUtils.parseCurrency(nota.getTotal()));

                mydb.updateEntrega(entregaSync);

                cantEnviadas++;
            }else if (notaCreditoResponse.getEstado().size() > 0){
                toast("Error: " + ((MsgResponse) notaCreditoResponse.getEstado().get(0)).getMsgStr());
                mydb.upsertErrorNota(nota.getId(), idFactura , "Error: " + ((MsgResponse) notaCreditoResponse.getEstado().get(0)).getMsgStr());
            }
            else {
                toast("Error: " + notaCreditoResponse.getMsgStr());
                mydb.upsertErrorNota(nota.getId(), idFactura , "Error: " + notaCreditoResponse.getMsgStr());
            }

            // Runs after every outcome of a decodable reply, so the dialog closes and both lists
            // reflect the new state.
            alertDialog.dismiss();

            toast(cantEnviadas+ " Enviadas, " + cantGuardadas + " Guardadas.");
            if (getView() != null) {
                refreshContext(getActivity(), getView());
            }

            ((AdapterRecyclerProducto)FragmentEntregaProductos.adapter).setItems(mydb.selectArticulos("Fctr = " + facturaSync.getFctr(), 1));
            FragmentEntregaProductos.adapter.notifyDataSetChanged();

            adapter.notifyDataSetChanged();

        }catch (IOException e){
            e.printStackTrace();
            alertDialog.dismiss();
        }


    }

    /**
     * Subtracts each note quantity from its article's Cant in place, on the map key itself.
     * Example: Cant 10 with 3 in the note becomes 7. Each article is turned into a FacturaSync row
     * for the upsert in onClick.
     */
    private List<FacturaSync> refreshCantidadesArticulos(Nota nota){

        List<FacturaSync> cantidades = new ArrayList<>();

        for (Map.Entry<ArticuloFacturaSync, Integer> entry : nota.productos.entrySet()) {

            ArticuloFacturaSync articulo = entry.getKey();

            articulo.setCant(articulo.getCant() - entry.getValue());

            cantidades.add(articulo.toFacturaSync());
        }

        // Clears every quantity typed on the products tab so the next note starts from zero; this
        // runs once per NUEVO note.
        for (int i = 0; i <  FragmentEntregaProductos.editTextsCantidades.size(); i++){
            FragmentEntregaProductos.editTextsCantidades.set(i, 0);

        }

        return cantidades;
    }



    /**
     * Shows the message in an alert dialog through App, not as an Android toast.
     */
    private void toast(String e){
        App.showAlertDialog(e, activity_);
    }

}
