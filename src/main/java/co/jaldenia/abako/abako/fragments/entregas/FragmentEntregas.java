/*
 * Shows the deliveries stored in the local database as a list, lets the user filter and search
 * them, and fetches fresh data from a server over JSON POST requests. A full sync is a chain of
 * calls. sincronizar posts to /GetEntrega, parceJsonEntrega stores the deliveries and then calls
 * sincronizarDevolucion, which posts to /GetMotivosDevolucion and then parceJsonDevolucion stores
 * the return reasons and reloads the page. Tapping "VER FACTURAS" on a row either opens that
 * delivery's invoices or first downloads its details through descargaEntregaDetalles and
 * parceJsonEntregaDetalle. Every server reply is a compressed envelope that is decompressed, then
 * parsed with Gson. One progress dialog is shown for the whole of each network chain and is
 * dismissed on every ending path.
 */
package co.jaldenia.abako.abako.fragments.entregas;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.ApplicationConstantsKt;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.general.GeneralActivity;
import co.jaldenia.abako.abako.adapters.entregas.AdapterRecyclerEntrega;
import co.jaldenia.abako.abako.data.entities.cartera.Sincronizar;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaDetalleResponse;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaDetalleSync;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaResponse;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.data.entities.entregas.FacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.MotivosDevolucionResponse;
import co.jaldenia.abako.abako.data.entities.entregas.MotivosSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.database.ClienteDTO;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.SincronizarDTO;
import co.jaldenia.abako.abako.utils.DateTimeUtils;
import co.jaldenia.abako.abako.utils.FragmentFactory;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is created in onCreateView (database helper, DTOs, progress dialog, start time), so
 * every other method assumes onCreateView has already run.
 */
public class FragmentEntregas extends Fragment {

    /**
     * Reassigned from App.getRequestQueue() just before each request is queued, so it always holds
     * the shared application queue.
     */
    private RequestQueue requestQueue;
    /**
     * Set when the view is created and sent as the "Fecha" parameter of the delivery requests, so
     * every request from one screen instance carries the same timestamp.
     */
    private Date pStart;
    private DBHelper mydb;
    private RecyclerView.Adapter adapter;
    /**
     * Last search result, replaced on every change to the query text.
     */
    List <EntregaSync> filterList;
    private SincronizarDTO sincronizarDTO;
    private ClienteDTO clienteDTO;
    /**
     * The full list loaded from the database by cargarEntregas. Search and filter always start
     * from this list, never from a previous result.
     */
    private List<EntregaSync> entregaSyncs;
    private Toolbar toolbar;
    /**
     * Filled by sincronizar and read again by sincronizarDevolucion, so the return-reason request
     * only works after the delivery request has run.
     */
    Empleado empleado;
    /**
     * A non-cancelable progress spinner. It is shown when a network chain starts, and each
     * success, error or parse-failure branch dismisses it.
     */
    private AlertDialog alertDialog;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recycler;

    /**
     * The options menu is requested here and again in onActivityCreated, so the filter, sync and
     * search items appear.
     */
    public FragmentEntregas() {
        setHasOptionsMenu(true);
    }

    /**
     * One listener shared by all rows of the adapter. It tells the tapped views apart by type, and
     * for text views by their visible label.
     */
    private View.OnClickListener onClickListenerPagarFactura = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only a TextView whose text is exactly "VER FACTURAS" opens invoices. Its tag must
            // hold the row's EntregaSync.
            if (v instanceof TextView && ((TextView) v).getText().equals("VER FACTURAS")){
                EntregaSync entrega = (EntregaSync) v.getTag();
                // If validarTabla reports no stored FacturaSync rows for this delivery id, the
                // details are downloaded first. Otherwise the stored invoices are shown straight
                // away.
                if (!mydb.validarTabla("FacturaSync", "WHERE IdEnt = " + entrega.getId())){
                    descargaEntregaDetalles(entrega);
                }else {
                    verEntrega(entrega);
                }
            }else if(v instanceof ImageView){
                // Image views carry either the tag "alert" or some other tag, and each case only
                // shows a fixed message dialog.
                if (v.getTag().equals("alert")){
                    toast("alerta");
                }else {
                    toast("ok");
                }
            }else {
                // Any other tapped view gets the "En construcción" dialog.
                App.showAlertDialog("En construcción", getActivity());
            }

        }
    };

    /**
     * Requests one delivery's details (invoices, clients, contacts, advisers, articles) and passes
     * the reply to parceJsonEntregaDetalle, which stores the data and opens the invoice page.
     */
    private void descargaEntregaDetalles(final EntregaSync entregaSync) {
        // Shown before the request is built. The JSON catch, the error listener and every branch
        // of the parser dismiss it.
        alertDialog.show();
        Empleado empleado = mydb.recuperarInfoEmpleado();
        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(),
                "/GetEntregaDetalle");

        requestQueue = App.getRequestQueue();

        try {

            HashMap<String, Object> parametros = new HashMap<>();
            parametros.put("IdEntrega", entregaSync.getId());
            // The timestamp goes out as epoch milliseconds inside "/Date(...)/" with a fixed
            // "+0200" suffix. For example, a time of 1000 ms becomes "/Date(1000+0200)/".
            parametros.put("Fecha", "/Date("+pStart.getTime()+"+0200)/");
            parametros.put("IdPersona", empleado.getIdEmpleado());
            parametros.put("EsTodo", "S");

            Gson gson = new Gson();
            String json = gson.toJson(parametros);

            JSONObject jsonObject = new JSONObject(json);

            JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, url,
                    jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    parceJsonEntregaDetalle(response, entregaSync);

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Maps the Volley error subclass to a message. A VolleyError that matches none
                    // of these classes shows no message, but the dialog is still dismissed.
                    if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                        toast("Error de tiempo de espera");
                    } else if (error instanceof AuthFailureError) {
                        toast("Error Servidor");
                    } else if (error instanceof ServerError) {
                        toast("No se obtuvo conexión con el servidor");
                    } else if (error instanceof NetworkError) {
                        toast("Error de red");
                    } else if (error instanceof ParseError) {
                        toast("Error al serializar los datos");
                    }
                    alertDialog.dismiss();
                }
            }) {

                // Sets the JSON content type on the request headers.
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }
            };
            // Only this detail request replaces the request's default retry policy. Each attempt
            // may wait up to 50000 ms.
            stringRequest.setRetryPolicy(new RetryPolicy() {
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
                    // retry rethrows the error it receives, so the first timeout or failure goes
                    // straight to the error listener without a second attempt.
                    throw error;
                }
            });
            requestQueue.add(stringRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            alertDialog.dismiss();
        }

    }

    /**
     * Parses the detail reply. Gson first reads the outer envelope, ZipUtils.decompress turns its
     * content into JSON text, and that text is then parsed into EntregaDetalleResponse.
     */
    private void parceJsonEntregaDetalle(JSONObject response,EntregaSync entrega) {
        try {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.setDateFormat(DateFormat.FULL, DateFormat.FULL).create();
            JsonCompress jsonCompress = gson.fromJson(String.valueOf(response), JsonCompress.class);
            String compress = ZipUtils.decompress(jsonCompress.getContent());
            EntregaDetalleResponse entregaDetalleResponse = gson.fromJson(compress, EntregaDetalleResponse.class);
            EntregaDetalleSync entregaDetalleSync = entregaDetalleResponse.getEntregaDetalle();
            // MsgId 1 means success. Any other value shows the server's MsgStr in a dialog and
            // stores nothing.
            if (entregaDetalleResponse.getMsgId() == 1) {
                if(entregaDetalleSync.getFacturas()!=null){
                    for(int i =0; i <entregaDetalleSync.getFacturas().size();i++){
                        FacturaSync facSync= entregaDetalleSync.getFacturas().get(i);
                        // Each invoice is stamped with the owning delivery id and its Fc date is
                        // reformatted. The IdEnt stamp is what later lets the "FacturaSync WHERE
                        // IdEnt" check in the row listener find these rows.
                        entregaDetalleSync.getFacturas().get(i).setIdEnt(entrega.getId());
                        entregaDetalleSync.getFacturas().get(i).setFc(DateTimeUtils.formatDateString(facSync.getFc()));
                    }
                }
                // The old rows are deleted before the upsert runs. deleteSync always returns true,
                // so the outcome here depends only on upsertSync.
                if (deleteSync(entrega.getId()) && upsertSync(entregaDetalleSync)) {
                    alertDialog.dismiss();
                    verEntrega(entrega);
                } else {
                    alertDialog.dismiss();
                    toast("Sincronización falló");
                }
            } else {
                alertDialog.dismiss();
                App.showAlertDialog(entregaDetalleResponse.getMsgStr(), getActivity());
            }
        } catch (IOException e) {
            alertDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * The upserts run in order, and && stops at the first one that returns false. For example, if
     * the client upsert fails, no contacts, advisers or articles are written.
     */
    private boolean upsertSync(EntregaDetalleSync entregaDetalleSync) {
        return mydb.upsertFacturaSyncs(entregaDetalleSync.getFacturas()) &&
                clienteDTO.upsertClienteSyncs(entregaDetalleSync.getClientes()) &&
                mydb.upsertContactos(entregaDetalleSync.getContactos()) &&
                mydb.upsertAsesorSyncs(entregaDetalleSync.getAsesores()) &&
                mydb.upsertArticuloSyncs(entregaDetalleSync.getArticulos());
    }

    /**
     * Removes this delivery's stored invoices and articles before fresh ones are written. It
     * ignores the results of both deletes and always returns true.
     */
    private boolean deleteSync(double idEnt) {
        mydb.deleteFactSync(idEnt);
        mydb.deleteArtSync(idEnt);
        return true;
    }

    /**
     * Despite its name, this shows a modal alert dialog through App.showAlertDialog, not a toast.
     */
    private void toast(String message) {
        App.showAlertDialog(message, getActivity());
    }

    /**
     * Inflates the list layout and creates the shared objects that the rest of the fragment uses.
     * The toolbar is looked up in the host activity, not in this fragment's view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toolbar = getActivity().findViewById(R.id.toolbarhome);
        View view = inflater.inflate(R.layout.fragment_recibos, container, false);
        pStart = new Date();
        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);
        refreshLayout = view.findViewById(R.id.swipeRefresh);
        recycler = view.findViewById(R.id.recycler_factura);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(layoutManager);
        // The helper is a singleton, and both DTOs wrap that same instance, so all reads and
        // writes go through one database helper.
        mydb = DBHelper.getInstance();
        clienteDTO = new ClienteDTO(mydb);
        sincronizarDTO = new SincronizarDTO(mydb);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // Runs after onCreateView, so recycler exists by the time the background load finishes and
        // attaches the adapter.
        cargarEntregas();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only stops the spinner. The list is reloaded through the
                // Sincronizar menu item instead.
                refreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Reads all deliveries and builds the adapter on a background thread. Only attaching the
     * adapter happens on the main thread, in onPostExecute.
     */
    private void cargarEntregas() {
        new AsyncTask<String[], Long, Long>() {
            @Override
            protected void onPreExecute() {
            }
            @Override
            protected Long doInBackground(String[]... voids) {
                entregaSyncs = mydb.selectEntregas();

                adapter = new AdapterRecyclerEntrega(((GeneralActivity) getActivity()), entregaSyncs, onClickListenerPagarFactura);
                return null;
            }

            @Override
            public void onProgressUpdate(Long... values) {

            }

            @Override
            protected void onPostExecute(Long resultado) {
                // Attaching here, after doInBackground returns, means the full list shows in one
                // step. entregaSyncs is also ready by then for search and filter.
                recycler.setAdapter(adapter);
            }

        }.execute();
    }

    /**
     * Opens the invoice page for this delivery, with a title made from its planilla number.
     */
    private void verEntrega(EntregaSync entrega) {
        changeUIPage(R.id.nav_entregas_facturas, "Entrega "+entrega.getNumeroPlanilla(), toolbar, getFragmentManager(), entrega);
    }

    /**
     * Static so it can be called without a fragment instance. It builds the target fragment for a
     * menu id, passes the delivery as the Serializable argument "entrega" and swaps it into
     * contentPanel.
     */
    public static void changeUIPage(int optionId, String title, Toolbar toolbar, FragmentManager fragmentManager, EntregaSync entrega) {

        if (toolbar != null) {
            toolbar.setTitle(title);
        }
        Fragment fragment = FragmentFactory.getInstance(optionId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("entrega", entrega);
        if (fragment != null) {
            fragment.setArguments(bundle);
        }
        // addToBackStack(null) lets the back button return to the previous fragment.
        fragmentManager.beginTransaction().replace(R.id.contentPanel, fragment).addToBackStack(null).commit();

    }

    /**
     * Adds three items built in code: filter, sync and a search box.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        final MenuItem itemFilter = menu.add("Filtrar");
        itemFilter.setIcon(R.drawable.ic_filter_list_white_24dp);
        itemFilter.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        itemFilter.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                DialogMenu();
                return true;
            }
        });
        final MenuItem itemSincronizar= menu.add("Sincronizar");
        itemSincronizar.setIcon(R.drawable.ic_import_export);
        itemSincronizar.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        itemSincronizar.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                sincronizar();
                return true;
            }
        });
        MenuItem itemSearch = menu.add("Search");
        itemSearch.setIcon(R.drawable.ic_search_white_24dp);
        itemSearch.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // The search field inside the SearchView is found by its framework resource name, so that
        // its hint and text colours can be set.
        SearchView searchView = new SearchView(((GeneralActivity) getActivity()).getSupportActionBar().getThemedContext());
        int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) searchView.findViewById(id);
        textView.setHint("Buscar...");
        textView.setHintTextColor(getResources().getColor(R.color.color_gris));
        textView.setTextColor(getResources().getColor(R.color.actionBarColorText));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Queries shorter than 4 characters return true, so the SearchView treats the
                // submit as handled. Longer ones return false and the default submit behaviour
                // runs.
                return s.length() < 4;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering happens live on every keystroke. A new layout manager and adapter are
                // created each time, instead of the existing adapter being updated.
                filterList = getNewListFromFilter(s);
                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new AdapterRecyclerEntrega((GeneralActivity) getActivity(), filterList, onClickListenerPagarFactura);
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                return true;
            }
        });
        itemSearch.setActionView(searchView);
    }


    /**
     * Shows a dialog with one checkbox. When it is ticked, only deliveries accepted by
     * validateNotasEntrega are listed. When it is not, the full list comes back.
     */
    private void DialogMenu() {
        final CheckBox cb_pendiente;

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.entregas_dialog_filter, null);

        cb_pendiente = view.findViewById(R.id.checkBox);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle("Filtro");
        alertDialogBuilder.setView(view);
        alertDialogBuilder.setPositiveButton("Filtrar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (cb_pendiente.isChecked()){
                    List<EntregaSync> filterList = new ArrayList<>();
                    for (int i = 0; i < entregaSyncs.size(); i++) {
                        // One database check per delivery, so the cost grows with the size of
                        // entregaSyncs.
                        if (mydb.validateNotasEntrega(entregaSyncs.get(i).getId())){
                            filterList.add(entregaSyncs.get(i));
                        }
                    }
                    recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    adapter = new AdapterRecyclerEntrega((GeneralActivity) getActivity(), filterList, onClickListenerPagarFactura);
                    recycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }else {
                    recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    adapter = new AdapterRecyclerEntrega((GeneralActivity) getActivity(), entregaSyncs, onClickListenerPagarFactura);
                    recycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        alertDialogBuilder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Cancel only clears the checkbox. A new dialog view is inflated on every call, so
                // nothing carries over to the next opening.
                cb_pendiente.setChecked(false);
                dialog.cancel();
            }
        });
        alertDialogBuilder.show();
    }


    /**
     * A case-insensitive substring match on planilla number, formatted creation date, formatted
     * delivery date and observation. An empty query matches every row, because contains("") is
     * true. For example, "12" matches planilla "PL-0123".
     */
    private List<EntregaSync> getNewListFromFilter(CharSequence constraint) {
        String filterString = constraint.toString().toLowerCase();
        List<EntregaSync> filteredList = new ArrayList<>();
        for (int i = 0; i < entregaSyncs.size(); i++) {
            String item2 = DateTimeUtils.formatDateString(entregaSyncs.get(i).getFechaCreacion());
            String item3 = DateTimeUtils.formatDateString(entregaSyncs.get(i).getFechaEntrega());
            if(entregaSyncs.get(i).getNumeroPlanilla().toLowerCase().contains(filterString) ||
                    item2.toLowerCase().contains(filterString) || item3.toLowerCase().contains(filterString) ||
                    entregaSyncs.get(i).getObservacion().toLowerCase().contains(filterString) ) {
                filteredList.add(entregaSyncs.get(i));
            }
        }
        return filteredList;
    }

    /**
     * Starts the full sync chain. Only a successful delivery step goes on to the return-reason
     * step, and the dialog shown here stays up until the chain ends.
     */
    private void sincronizar() {
        {
            alertDialog.show();
            // Stored in the field, not a local variable, because sincronizarDevolucion reads it in
            // the next step.
            empleado = mydb.recuperarInfoEmpleado();
            String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(),
                    "/GetEntrega");

            requestQueue = App.getRequestQueue();

            try {

                HashMap<String, Object> parametros = new HashMap<>();
                // Same "/Date(ms+0200)/" form as the detail request, built from the same pStart.
                parametros.put("Fecha", "/Date("+pStart.getTime()+"+0200)/");
                parametros.put("IdPersona", empleado.getIdEmpleado());
                parametros.put("EsTodo","S");

                Gson gson = new Gson();
                String json = gson.toJson(parametros);

                JSONObject jsonObject = new JSONObject(json);

                JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, url,
                        jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        parceJsonEntrega(response);

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            toast("Error de tiempo de espera");
                        } else if (error instanceof AuthFailureError) {
                            toast("Error Servidor");
                        } else if (error instanceof ServerError) {
                            toast("No se obtuvo conexión con el servidor");
                        } else if (error instanceof NetworkError) {
                            toast("Error de red");
                        } else if (error instanceof ParseError) {
                            toast("Error al serializar los datos");
                        }
                        alertDialog.dismiss();
                    }
                }) {

                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json; charset=utf-8");
                        return headers;
                    }
                };
                requestQueue.add(stringRequest);
            } catch (JSONException e) {
                e.printStackTrace();
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Stores the downloaded deliveries. Only when all of them are written does it move on to the
     * return reasons.
     */
    private void parceJsonEntrega(JSONObject response) {
        try {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.setDateFormat(DateFormat.FULL, DateFormat.FULL).create();

            JsonCompress jsonCompress = gson.fromJson(String.valueOf(response), JsonCompress.class);
            String compress = ZipUtils.decompress(jsonCompress.getContent());
            EntregaResponse entregaResponse = gson.fromJson(compress, EntregaResponse.class);
            List<EntregaSync> entregaSyncs = entregaResponse.getEntregas();

            // A success code with an empty list is treated like a failure: MsgStr is shown and the
            // stored deliveries are left untouched.
            if (entregaResponse.getMsgId() == 1 && entregaSyncs.size() > 0) {
                // The existing delivery rows are cleared before the new ones are written.
                mydb.deleteEntregaSync();
                boolean flag = true;
                // For each delivery, the loop updates the row if validarTabla finds its Id, and
                // inserts it otherwise. The loop stops at the first write that returns false.
                for (int i=0;i<entregaSyncs.size() && flag;i++){
                    if (mydb.validarTabla("EntregaSync", "WHERE Id = " + entregaSyncs.get(i).getId())) {
                        flag = mydb.updateEntrega(entregaSyncs.get(i));
                    }else {
                        flag = mydb.insertEntregaSync(entregaSyncs.get(i));
                    }
                }

                if (flag){
                    // The dialog stays open here, because sincronizarDevolucion and its parser
                    // dismiss it.
                    sincronizarDevolucion();
                }else {
                    toast("Error al sincronizar");
                    alertDialog.dismiss();
                }
            } else {
                toast(entregaResponse.getMsgStr());
                alertDialog.dismiss();
            }

        } catch (IOException e) {
            e.printStackTrace();
            alertDialog.dismiss();
        }
    }

    /**
     * Second step of the sync. It needs empleado, which is set by sincronizar.
     */
    private void sincronizarDevolucion() {
        {
            String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(),
                    "/GetMotivosDevolucion");

            requestQueue = App.getRequestQueue();

            try {
                HashMap<String, Object> parametros = new HashMap<>();
                // The date comes from getFecha, which returns either the stored last-sync date for
                // "DEV_ENT" or the current time.
                parametros.put("FechaUltimaSincronizacion", getFecha("DEV_ENT"));
                parametros.put("IdPersona", empleado.getIdEmpleado());
                parametros.put("EsTodo", "S");

                Gson gson = new Gson();
                String json = gson.toJson(parametros);

                JSONObject jsonObject = new JSONObject(json);

                JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, url,
                        jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        parceJsonDevolucion(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            toast("Error de tiempo de espera");
                        } else if (error instanceof AuthFailureError) {
                            toast("Error Servidor");
                        } else if (error instanceof ServerError) {
                            toast("No se obtuvo conexión con el servidor");
                        } else if (error instanceof NetworkError) {
                            toast("Error de red");
                        } else if (error instanceof ParseError) {
                            toast("Error al serializar los datos");
                        }
                        alertDialog.dismiss();
                    }
                }) {

                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json; charset=utf-8");
                        return headers;
                    }
                };
                requestQueue.add(stringRequest);
            } catch (JSONException e) {
                e.printStackTrace();
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Stores the return reasons and records the sync. On success it reloads the delivery page
     * through changeUIPage.
     */
    private void parceJsonDevolucion(JSONObject response) {
        try {
            Gson gson = new GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create();
            JsonCompress jsonCompress = gson.fromJson(String.valueOf(response), JsonCompress.class);
            String compress = ZipUtils.decompress(jsonCompress.getContent());
            MotivosDevolucionResponse motivosResponse = gson.fromJson(compress, MotivosDevolucionResponse.class);
            // This delete runs before the MsgId check, so the stored "DEV_ENT" sync record is
            // cleared even when the reply reports failure.
            mydb.deleteData("PROCESO = 'DEV_ENT'", "sincronizar");
            List<MotivosSync> motivosSyncs = motivosResponse.getMotivos();

            if (motivosResponse.getMsgId() == 1 && motivosSyncs.size() > 0) {
                boolean flag = mydb.insertMotivoDev(motivosSyncs);
                if (flag){
                    // The server's MsgStr is saved as the "DEV_ENT" sync value that getFecha may
                    // read on the next run.
                    mydb.insertSincronizar("DEV_ENT", motivosResponse.getMsgStr());
                    alertDialog.dismiss();
                    // The null toolbar leaves the title unchanged, and the new page gets a bundle
                    // whose "entrega" is null.
                    changeUIPage(R.id.nav_entregas_page, null, null, getFragmentManager(), null);
                    toast("Sincronización exitosa");
                }else {
                    toast("Error al sincronizar");
                    alertDialog.dismiss();
                }

            } else {
                toast(motivosResponse.getMsgStr());
                alertDialog.dismiss();
            }
        } catch (IOException e) {
            e.printStackTrace();
            alertDialog.dismiss();
        }
    }

    /**
     * Picks the date sent as FechaUltimaSincronizacion. When the intro type stored for tipo_ac
     * equals TIPO_ULTIMA_FECHA and at least one sync row exists for that process, it returns the
     * first row's stored date. In every other case it returns the current time in the given
     * pattern.
     */
    public String getFecha(String tipo_ac) {
        // The type is placed into the WHERE clause by string concatenation, so the value must not
        // contain a quote.
        String intro = mydb.getIntro(" WHERE tipo = '" + tipo_ac + "' ");
        List<Sincronizar> lista = sincronizarDTO.selectSincronizacion(" WHERE PROCESO = '" + tipo_ac + "'");
        Date fecha = new Date();
        // Only "UF" uses the last stored sync date; otherwise the current date is sent
        return intro.equals(ApplicationConstantsKt.TIPO_ULTIMA_FECHA) ? (lista != null && lista.size() > 0 ? lista.get(0).getFecha() : DateTimeUtils.changeDateToFormatString(fecha, "yyy/MM/dd HH:mm")) : DateTimeUtils.changeDateToFormatString(fecha, "yyy/MM/dd HH:mm");
    }


}
