/*
 * Lists the invoices of one delivery from the local database and lets the user open an invoice,
 * show it as a QR code, filter it by pending notes, search it, re-sync it from the server, and
 * record the start or close of the working day with GPS. onCreateView sets up the database
 * helpers, the request queue, the spinner and the day button. onActivityCreated then reads the
 * "entrega" argument and fills the list, so it depends on onCreateView having run first. The full
 * list in facturaSyncs is shared by the filter dialog and the search box, which each build a
 * subset and swap in a new adapter. Syncing posts to the server, replaces the stored rows and
 * reopens this screen from FragmentFactory.
 */
package co.jaldenia.abako.abako.fragments.entregas;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.general.GeneralActivity;
import co.jaldenia.abako.abako.activities.gps.SeguimientoGPSManager;
import co.jaldenia.abako.abako.adapters.entregas.AdapterRecyclerFactura;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.data.entities.entregas.AsesorSync;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaDetalleResponse;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaDetalleSync;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.data.entities.entregas.FacturaSync;
import co.jaldenia.abako.abako.data.entities.general.Configuracion;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaSync;
import co.jaldenia.abako.abako.data.mvp.entregas.FacturaQr;
import co.jaldenia.abako.abako.database.ClienteDTO;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.presentation.qrShowActivity.QrShowActivityOld;
import co.jaldenia.abako.abako.utils.DateTimeUtils;
import co.jaldenia.abako.abako.utils.FragmentFactory;
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused;
import co.jaldenia.abako.abako.utils.ToolsKt;
import co.jaldenia.abako.abako.utils.geolocalizar.Geolocalizar;
import co.jaldenia.abako.abako.utils.geolocalizar.GeolocalizarCallback;
import co.jaldenia.abako.abako.utils.networking.ZipUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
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

public class FragmentFacturas extends BaseFragment {

    private RecyclerView recycler;
    /**
     * Replaced with a new AdapterRecyclerFactura each time the shown list changes (load, filter,
     * search) instead of updating the existing adapter.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Non-cancelable spinner shown while sincronizar runs; every handled outcome of the request or
     * its parsing dismisses it.
     */
    private AlertDialog alertDialog;
    private ClienteDTO clienteDTO;
    private DBHelper mydb;
    private EntregaSync entrega;
    private SwipeRefreshLayout refreshLayout;
    private Toolbar toolbar;
    /**
     * Every invoice of the current delivery as loaded by cargarFacturas; the filter dialog and the
     * search build new lists from it and leave it unchanged.
     */
    private List<FacturaSync> facturaSyncs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // These helpers and the queue are assigned here, before onActivityCreated, which already
        // calls cargarFacturas and so needs mydb to be set.
        mydb = DBHelper.getInstance();
        clienteDTO = new ClienteDTO(mydb);
        requestQueue = App.getRequestQueue();
        // The activity's toolbar, taken here so changeUIPage can set the title of the invoice
        // screen it opens.
        toolbar = (Toolbar) getActivity().findViewById(
                R.id.toolbarhome);

        View view = inflater.inflate(R.layout.fragment_recibos, container,
                false);
        // Timestamp of when this view was built; sincronizar sends it as the request's Fecha.
        pStart = new Date();
        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);

        FloatingActionButton btnInicio = (FloatingActionButton) view.findViewById(R.id.btnInicio);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);

        recycler = (RecyclerView) view.findViewById(R.id.recycler_factura);
        RecyclerView.LayoutManager lManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(lManager);
        // Hides the day button while scrolling down and shows it while scrolling up, but only when
        // the start/close feature is enabled and tipo is not 0; otherwise each scroll event sets
        // it to GONE.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(Configuracion.validar(Configuracion.VRBL_HABILITAR_INICIO_CIERRE_LABORES_ENTREGAS) && tipo != 0) {
                    // Scrolling down
                    if (dy > 0) {
                        btnInicio.hide();
                    }
                    // Scrolling up
                    else {
                        btnInicio.show();
                    }
                } else {
                    btnInicio.setVisibility(View.GONE);
                }
            }
        });

        // tipo comes from ToolsKt.getInitDay(): 1 shows the sun icon and asks to start the day,
        // any other positive value shows the moon icon and asks to close it, and 2 adds the
        // warning that no more deliveries can be made.
        if(Configuracion.validar(Configuracion.VRBL_HABILITAR_INICIO_CIERRE_LABORES_ENTREGAS) && tipo > 0) {
            btnInicio.setImageDrawable(ContextCompat.getDrawable(requireContext(), tipo == 1 ? R.drawable.ic_sun : R.drawable.ic_moon));
            btnInicio.setVisibility(View.VISIBLE);
            btnInicio.setOnClickListener(v1 -> {
                String mensaje = tipo == 1 ?
                    "¿Desea iniciar el día?" : tipo ==2 ?
                        "¿Está seguro que desea cerrar el dia? No podrá seguir haciendo entregas" : "¿Desea cerrar el día?";

                // A new tracker is created per click and is used only inside the location callback
                // below.
                SeguimientoGPSManager segr = new SeguimientoGPSManager(requestQueue, this);
                App.msgBoxOld.alertDialogDefault(requireContext(), new IAlertDialogListenerFocused() {

                    // On "Si", the spinner is shown and a location fix is requested; the record is
                    // saved only when sendLocation delivers coordinates, and a location error just
                    // hides the spinner and shows the message.
                    @Override
                    public void btnPositive() {
                        // start loader
                        showProgressBar();

                        // get location
                        new Geolocalizar(getContext(), new GeolocalizarCallback() {
                            @Override public void locationError(String error){
                                hideProgressBar();
                                showAlertDialog(error);
                            }

                            @Override public void sendLocation(
                                    double latitude, double longitude, double altitude, float precision
                            ) {

                                // tipo 1 saves an "IN" record and any other value a "CE" record.
                                // fechaActual reads the field fecha, because the local fecha
                                // declared after it is not yet in scope there. With tipo 3 the
                                // date sent is that of the last stored start/close record, so the
                                // close is stamped with that record's day; otherwise it is the
                                // date captured when the fragment was created.
                                String tipoRegistro = tipo == 1 ?"IN":"CE",
                                        fechaActual = fecha,
                                        fecha = tipo == 3 ?
                                                App.myDbHelper.ultimoRegistroInicioCierre("").getFecha() :
                                                fechaActual;

                                // The coordinates are passed longitude first, then latitude, which
                                // is the order this call takes here.
                                segr.guardarSeguimientoGPS(tipoRegistro, 0,
                                        longitude, latitude,fecha, requireContext());

                                // tipo is read again after saving so the icon follows the new
                                // state; a result of 0 hides the button.
                                tipo = ToolsKt.getInitDay();
                                btnInicio.setImageDrawable(ContextCompat.getDrawable(requireContext(), tipo == 1 ? R.drawable.ic_sun : R.drawable.ic_moon));
                                if(tipo == 0)
                                    btnInicio.setVisibility(View.GONE);
                            }
                        }).onLoadLocation();

                    }

                    @Override
                    public void btnNegative() {
                        // do nothing
                    }

                    @Override
                    public void btnNeutral() {
                        // do nothing
                    }
                }, mensaje, "Validación",
                true, true, false, false, "Si",
                "No", "", false);
            });
        } else
            btnInicio.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the "entrega" argument, which cargarFacturas needs for its query; "pos"
        // defaults to 0 and is the position the list scrolls to once it is loaded.
        entrega = (EntregaSync) getArguments().getSerializable("entrega");
        pos = getArguments().getInt("pos", 0);
        setHasOptionsMenu(true);
        cargarFacturas();
        recycler.scrollToPosition(pos);
        // Pull-to-refresh only stops the spinner; fresh data is fetched through the Sincronizar
        // menu item.
        refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshLayout.setRefreshing(false);
                    }
                }
        );
        NavigationView navigationView = (NavigationView) getActivity().findViewById(R.id.nav_view);
        Menu nav_Menu = navigationView.getMenu();
        // Makes the deliveries-map entry of the navigation drawer visible while this list is
        // shown.
        nav_Menu.findItem(R.id.nav_entregas_mapa).setVisible(true);
    }

    /* cargarFacturas() encargado de crear el adaptador de las facturas */
    private void cargarFacturas() {
        // Only invoices stored with this delivery's id in IdEnt are listed;
        // parceJsonEntregaDetalle sets that id on synced invoices so they match this query.
        facturaSyncs = mydb.selectFacturas("  WHERE IdEnt =" + entrega.getId());
        adapter = new AdapterRecyclerFactura(getActivity(), facturaSyncs, onClickListenerPagarFactura);
        recycler.setAdapter(adapter);
    }

    private View.OnClickListener onClickListenerPagarFactura = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // One listener serves the buttons of every row: the tag carries the row's FacturaSync
            // and the button text chooses the action. "VER FACTURA" opens the invoice directly,
            // "Acciones" opens a popup, and any other text does nothing.
            FacturaSync factura = (FacturaSync) v.getTag();
            TextView textview = (TextView) v;

            if(textview.getText().equals("VER FACTURA")) {
                verFactura(factura);
            } else if(textview.getText().equals("Acciones")){

                PopupMenu popup = new PopupMenu(getContext(), v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.entrega_hub_menu, popup.getMenu());
                popup.setGravity(Gravity.END);

                popup.setOnMenuItemClickListener(item -> {
                    // The view item opens the invoice; any other item of the popup menu generates
                    // the QR code.
                    if(item.getItemId() == R.id.action_ver_factura){
                        verFactura(factura);
                    } else {
                        // code to generate qr for invoice
                        generarQR(factura);
                    }
                    return false;
                });
                popup.show();
            }
        }
    };

    private void generarQR(FacturaSync factura){

        // Clients are looked up by the invoice's IdEmp turned into a string; only the first match
        // supplies the name, address and phone.
        List<Cliente> clientes = clienteDTO.selectClientesSyncsIdEmp(factura.getIdEmp() + "");
        if (clientes != null && !clientes.isEmpty()) {
            // The invoice number, IdEmp, total, date, client details and FP are serialized with
            // Gson and handed to QrShowActivityOld as the "factura" extra.
            FacturaQr facturaQr = new FacturaQr(
                factura.getFctr(),
                factura.getIdEmp(),
                factura.getTotal(),
                factura.getFc(),
                clientes.get(0).getNombreComun(),
                clientes.get(0).getDireccion(),
                clientes.get(0).getTelefono(),
                factura.getFP());

            Intent q = new Intent(getContext(), QrShowActivityOld.class);
            q.putExtra("factura", new Gson().toJson(facturaQr));
            startActivity(q);

        } else {
            // Shown when no client matches IdEmp; it has a single "Aceptar" button whose handler
            // does nothing, so no QR screen is opened.
            App.msgBoxOld.alertDialogDefault(requireContext(), new IAlertDialogListenerFocused() {

                @Override
                public void btnPositive() {

                }

                @Override
                public void btnNegative() {
                    // do nothing
                }

                @Override
                public void btnNeutral() {
                    // do nothing
                }
            }, "Error al obtener datos del cliente", "Validación",
            true, false, false, false, "Aceptar",
            "", "", false);
        }
    }

    private void verFactura(FacturaSync factura) {

        // Today's date in the same pattern as the fecha field, compared with the date of the last
        // start/close record below.
        String fechaActual = DateTimeUtils.changeDateToFormatString(new Date(),
                "yyy/MM/dd");
        IniciarCerrarDiaSync diaSync = App.myDbHelper.ultimoRegistroInicioCierre("");

        // Branches are checked in order: feature off opens the invoice; last record "IN" from
        // another day asks to close that day; last record "CE" from today says the day is closed;
        // last record "IN" (so from today) opens it; anything else, including no record or an
        // older "CE", asks to start the day.
        if (!Configuracion.validar(Configuracion.VRBL_HABILITAR_INICIO_CIERRE_LABORES_ENTREGAS)) {
            changeUIPage(R.id.nav_entregas_factura,
                    "Factura " + (int) factura.getFctr(), toolbar, getFragmentManager(), factura);
        } else if (diaSync != null && diaSync.getTipo().equals("IN") &&
                !(diaSync.getFecha().substring(0, 4) + "/" + diaSync.getFecha().substring(5, 7) + "/" + diaSync.getFecha().substring(8, 10)).equals(fechaActual)) {

            App.msgBoxOld.alertDialogDefault(requireContext(), new IAlertDialogListenerFocused() {

                @Override
                public void btnPositive() {

                }

                @Override
                public void btnNegative() {
                    // do nothing
                }

                @Override
                public void btnNeutral() {
                    // do nothing
                }
            }, "No se ha cerrado el día anterior por favor cerrarlo", "Validación",
                    true, false, false, false, "Aceptar",
                    "", "", false);

        } else if (diaSync != null && diaSync.getTipo().equals("CE") &&
                diaSync.getFecha().substring(0, 10).equals(fechaActual)) {

            App.msgBoxOld.alertDialogDefault(requireContext(), new IAlertDialogListenerFocused() {

                @Override
                public void btnPositive() {

                }

                @Override
                public void btnNegative() {
                    // do nothing
                }

                @Override
                public void btnNeutral() {
                    // do nothing
                }
            }, "El día está cerrado", "Validación",
                    true, false, false, false, "Aceptar",
                    "", "", false);

        } else if (diaSync != null && diaSync.getTipo().equals("IN")) {
            changeUIPage(R.id.nav_entregas_factura,
                    "Factura " + (int) factura.getFctr(), toolbar, getFragmentManager(), factura);
        } else {

            App.msgBoxOld.alertDialogDefault(requireContext(), new IAlertDialogListenerFocused() {

                @Override
                public void btnPositive() {

                }

                @Override
                public void btnNegative() {
                    // do nothing
                }

                @Override
                public void btnNeutral() {
                    // do nothing
                }
            }, "Debe iniciar el día primero", "Validación",
                    true, false, false, false, "Aceptar",
                    "", "", false);
        }

    }

    /**
     * Sets the title, gets the target fragment from FragmentFactory, passes the invoice and the
     * current delivery under "factura" and "entrega", and replaces contentPanel on the back stack
     * so Back returns to this list.
     */
    public void changeUIPage(int id, String stringTitle, Toolbar toolbar, FragmentManager fragmentManager, FacturaSync facturaSync) {
        // call toolbar
        if (toolbar != null) {
            toolbar.setTitle(stringTitle);
        }

        Fragment selectedScreen = null;

        // create object fragment
        selectedScreen = FragmentFactory.getInstance(id);
        Bundle bun = new Bundle();

        if (facturaSync != null)
            bun.putSerializable("factura", facturaSync);

        if (entrega != null)
            bun.putSerializable("entrega", entrega);

        selectedScreen.setArguments(bun);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contentPanel, selectedScreen).addToBackStack(null).commit();
    }

    /* onCreateOptionsMenu() sirve para los botones de filtro, sincronizar y busqueda */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Opens the filter dialog built by DialogMenu.
        MenuItem Filtrar = menu.add("Filtrar");
        Filtrar.setIcon(R.drawable.ic_filter_list_white_24dp);
        Filtrar
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        Filtrar.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem arg0) {
                DialogMenu();
                return true;
            }
        });

        // Starts a server sync of this delivery's details.
        MenuItem Sincronizar = menu.add("Sincronizar");
        Sincronizar.setIcon(R.drawable.ic_import_export);
        Sincronizar
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        Sincronizar.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem arg0) {
                sincronizar();
                return true;

            }
        });

        MenuItem item = menu.add("Search");
        item.setIcon(R.drawable.ic_search_white_24dp);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        SearchView sv = new SearchView(((GeneralActivity) getActivity()).getSupportActionBar().getThemedContext());
        // The inner text field of the SearchView is found by the platform id search_src_text so
        // its hint and colors can be set.
        TextView searchText = (TextView) sv.findViewById(sv.getContext().getResources().getIdentifier("android:id/search_src_text", null, null));
        searchText.setHint("Buscar...");
        searchText.setHintTextColor(getResources().getColor(R.color.color_gris));
        searchText.setTextColor(getResources().getColor(R.color.actionBarColorText));
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting a query shorter than 4 characters is consumed here; longer ones are
                // left to the default handling. Filtering itself already happens on every text
                // change.
                if (query.length() < 4) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Every change filters the full facturaSyncs again, so a search ignores any
                // pending-notes filter applied earlier, and the result replaces the layout manager
                // and the adapter.
                query = query.toLowerCase();
                filterList = getNewListFromFilter(query);

                recycler
                        .setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new AdapterRecyclerFactura(
                        getActivity(), filterList,onClickListenerPagarFactura);
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                return true;
            }
        });
        item.setActionView(sv);
    }

    private RequestQueue requestQueue;
    /**
     * Set when the fragment is constructed: 0 hides the day button, 1 starts the day, 2 closes it
     * with a warning, and 3 closes it using the date of the last stored record.
     */
    private int tipo = ToolsKt.getInitDay();
    /**
     * Today's date captured at construction and used as the record date for a start or a tipo 2
     * close.
     */
    private String fecha = DateTimeUtils.changeDateToFormatString(new Date(), "yyy/MM/dd");
    private int pos;
    private Date pStart;

    /**
     * Builds a filter dialog from a freshly inflated layout. "Filtrar" with the box checked keeps
     * only the invoices that have a pending note, and with it unchecked restores the full list;
     * "Cancelar" unchecks the box and closes the dialog.
     */
    private void DialogMenu() {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.entregas_dialog_filter, null);

        final CheckBox cb_pendiente = (CheckBox) alertLayout.findViewById(R.id.checkBox);

        AlertDialog.Builder alertaDialogoBuilder = new AlertDialog.Builder(getActivity());
        alertaDialogoBuilder.setCancelable(true);
        alertaDialogoBuilder.setTitle("Filtro");
        alertaDialogoBuilder
                .setView(alertLayout)
                .setPositiveButton("Filtrar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int id) {

                                if (cb_pendiente.isChecked()) {

                                    // filtro de facturas con notas pendientes

                                    List<FacturaSync> facturaSyncsC = new ArrayList<>();

                                    // One validarTabla call per invoice, each checking the Nota
                                    // table for a row with the invoice's Fctr and Est 1 or 2.
                                    for (int i = 0; i < facturaSyncs.size(); i++) {

                                        String valido = "WHERE Fctr = " + facturaSyncs.get(i).getFctr() +
                                                " AND (Est = 1 OR Est = 2)";

                                        if (mydb.validarTabla("Nota", valido)) {
                                            facturaSyncsC.add(facturaSyncs.get(i));
                                        }

                                    }

                                    recycler
                                            .setLayoutManager(new LinearLayoutManager(getActivity()));
                                    adapter = new AdapterRecyclerFactura(
                                            getActivity(), facturaSyncsC, onClickListenerPagarFactura);
                                    recycler.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                } else {
                                    recycler
                                            .setLayoutManager(new LinearLayoutManager(getActivity()));
                                    adapter = new AdapterRecyclerFactura(
                                            getActivity(), facturaSyncs, onClickListenerPagarFactura);
                                    recycler.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }

                            }
                        })
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        cb_pendiente.setChecked(false);
                        dialog.cancel();
                    }
                });
        alertaDialogoBuilder.show();
    }

    /**
     * The latest search result, assigned only in onQueryTextChange.
     */
    List<FacturaSync> filterList;

    /**
     * Case-insensitive substring match over the invoice number, date, payment label, client names,
     * code, identification and asesor name. An empty query matches every invoice. For example,
     * "cont" matches every invoice with FP 1, because its label is "Contado". Missing client or
     * asesor fields are skipped, and only the first client is checked. Two
     * lookups run per invoice on each keystroke.
     */
    private List<FacturaSync> getNewListFromFilter(CharSequence charSequence) {
        String charString = charSequence.toString();
        charString = charString.toLowerCase();
        List<FacturaSync> filteredList = new ArrayList<>();

        for (int i = 0; i < facturaSyncs.size(); i++) {

            List<Cliente> clientes = clienteDTO.selectClientesSyncsIdEmp(facturaSyncs.get(i).getIdEmp() + "");

            AsesorSync asesor = mydb.selectAsesor(facturaSyncs.get(i).getIdAssr());

            // Any FP other than 1 is labelled "Crédito", so a query such as "créd" matches every
            // invoice that is not FP 1.
            String estadoFactura = facturaSyncs.get(i).getFP() == 1 ? "Contado" : "Crédito";
            // This local fecha is the invoice's own date and hides the field of the same name
            // inside this loop.
            String fecha = facturaSyncs.get(i).getFc();
            boolean hayCliente = clientes != null && !clientes.isEmpty();

            // Each hayCliente check comes before clientes.get(0), so the || chain never reads a
            // client from an empty or null list.
            if (String.valueOf(facturaSyncs.get(i).getFctr()).toLowerCase().contains(charString) ||
                fecha.toLowerCase().contains(charString) ||
                estadoFactura.toLowerCase().contains(charString) ||
                (hayCliente && clientes.get(0).getNombreComun().toLowerCase().contains(charString)) ||
                (hayCliente && clientes.get(0).getRazonSocial().toLowerCase().contains(charString)) ||
                (hayCliente && clientes.get(0).getCodigo().toLowerCase().contains(charString)) ||
                (hayCliente && clientes.get(0).getIdentificacion().toLowerCase().contains(charString)) ||
                (asesor != null && asesor.getAssr().toLowerCase().contains(charString))) {

                filteredList.add(facturaSyncs.get(i));
            }
        }

        return filteredList;
    }

    /**
     * Shows the spinner and posts IdEntrega, Fecha and IdPersona to the selected server address
     * plus "/GetEntregaDetalle"; the reply is handled asynchronously by parceJsonEntregaDetalle.
     */
    private void sincronizar() {
        alertDialog.show();
        Empleado empleado = mydb.recuperarInfoEmpleado();
        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(),"/GetEntregaDetalle");
        JSONObject jsonObject;
        try {
            // create the service model
            HashMap<String, Object> map = new HashMap<>();
            map.put("IdEntrega", entrega.getId());
            // The date is sent in the "/Date(milliseconds+offset)/" JSON form with a fixed +0200
            // offset; for example pStart.getTime() of 1000 gives "/Date(1000+0200)/".
            map.put("Fecha", "/Date(" + pStart.getTime() +"+0200)/");
            map.put("IdPersona", empleado.getIdEmpleado());
            // The map goes through Gson and then JSONObject because JsonObjectRequest takes its
            // body as a JSONObject.
            String str = new Gson().toJson(map);

            //map to json
            jsonObject = new JSONObject(str);

            // TimeoutError and NoConnectionError are checked first, so a NoConnectionError, which
            // Volley defines as a NetworkError, gets the timeout message rather than "Error de
            // red". An error type not listed shows no message, but the spinner is still dismissed.
            JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                    response -> parceJsonEntregaDetalle(response, entrega),
                    error -> {
                        // handle the error type from the volley library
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
                        // dismiss dialog in any case
                        alertDialog.dismiss();

                    }){
                // Sends the body as UTF-8 JSON.
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    return params;
                }
            };

            requestQueue.add(stringRequest);

        } catch (JSONException e) {
            e.printStackTrace();
            alertDialog.dismiss();
        }

    }

    /**
     * The response is an envelope whose content is compressed; it is decompressed into the JSON of
     * an EntregaDetalleResponse. MsgId 1 means success, and any other value shows MsgStr.
     */
    private void parceJsonEntregaDetalle(JSONObject response, EntregaSync entregaSync) {
        try {

            Gson gsonTwo = new GsonBuilder()
                    .setDateFormat(DateFormat.FULL, DateFormat.FULL)
                    .create();
            JsonCompress jCmp = gsonTwo.fromJson(String.valueOf(response), JsonCompress.class);
            String json = ZipUtils.decompress(jCmp.getContent());

            Gson gson = new GsonBuilder()
                    .setDateFormat(DateFormat.FULL, DateFormat.FULL)
                    .create();
            EntregaDetalleResponse entregaDetalleResponse = gson.fromJson(json, EntregaDetalleResponse.class);
            EntregaDetalleSync entregaDetalle = entregaDetalleResponse.getEntregaDetalle();
            if (entregaDetalleResponse.getMsgId() == 1) {
                    // Each synced invoice gets the delivery's id so the IdEnt query in
                    // cargarFacturas finds it after the reload.
                    for (int i = 0; i < entregaDetalle.getFacturas().size(); i++) {
                        entregaDetalle.getFacturas().get(i).setIdEnt(entregaSync.getId());
                    }

                    // replace the synced data
                    if(deleteSync(entregaSync.getId()) &&
                            upsertSync(entregaDetalle)){

                        // dismiss dialog
                        alertDialog.dismiss();

                        // reload the invoices fragment
                        Fragment selectedScreen = FragmentFactory.getInstance(R.id.nav_entregas_facturas);
                        Bundle bun = new Bundle();
                        bun.putSerializable("entrega", entregaSync);
                        selectedScreen.setArguments(bun);
                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.contentPanel, selectedScreen).commit();

                        // show success message
                        toast("Sincronización exitosa");
                    } else {
                        // dismiss dialog
                        alertDialog.dismiss();

                        // show failed message
                        toast("Sincronización falló");
                    }

            } else {
                alertDialog.dismiss();
                App.showAlertDialog(entregaDetalleResponse.getMsgStr(),
                        getActivity());
            }


        } catch (IOException e) {
            // dismiss dialog
            alertDialog.dismiss();
            e.printStackTrace();
        }
    }

    // encargado del guardado de la información sincronizada
    private boolean upsertSync(EntregaDetalleSync data) {
        // The upserts run in this order and && stops at the first one that returns false, so the
        // later ones are skipped.
        return  mydb.upsertFacturaSyncs(data.getFacturas()) &&
                clienteDTO.upsertClienteSyncs(data.getClientes()) &&
                mydb.upsertContactos(data.getContactos()) &&
                mydb.upsertAsesorSyncs(data.getAsesores()) &&
                mydb.upsertArticuloSyncs(data.getArticulos());
    }

    // borra las facturas y artículos guardados de la entrega
    private boolean deleteSync(double IdEnt) {
        mydb.deleteFactSync(IdEnt);
        mydb.deleteArtSync(IdEnt);
        return true;
    }

    /**
     * Despite its name, it shows the message in an alert dialog through App.showAlertDialog.
     */
    private void toast(String message){
        App.showAlertDialog(message, getActivity());
    }

}
