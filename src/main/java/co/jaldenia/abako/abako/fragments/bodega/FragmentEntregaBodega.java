/*
 * Shows the delivery headers stored in the local database (tipoDoc 'EN') in a list, and lets the
 * user fetch a new delivery by its number. A lookup first checks the local database. Only if the
 * delivery is not there does it ask the server through BodegaViewModel. It then stores the
 * returned header and its details, sends a certify request for the new header id, and reloads the
 * list. Tapping a row replaces the content panel with the certification screen, passing the ids
 * and a mode. The search menu filters the stored headers, and back returns to ActBodegaMenu. The
 * db helper, the non-cancelable spinner and the current adapter are shared fields that these paths
 * read and replace.
 */
package co.jaldenia.abako.abako.fragments.bodega;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.data.model.respose.EstadoGetCertificar;
import co.jaldenia.abako.abako.abako.data.model.respose.GetCertificarResponse;
import co.jaldenia.abako.abako.abako.ui.viewmodel.BodegaViewModel;
import co.jaldenia.abako.abako.abako.ui.viewmodel.InterfaceCertificarResponse;
import co.jaldenia.abako.abako.abako.ui.viewmodel.InterfaceGetCertificarResponse;
import co.jaldenia.abako.abako.activities.bodega.ActBodegaMenu;
import co.jaldenia.abako.abako.adapters.bodega.AdapterRecyclerOrdenCompraBodega;
import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse;
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.network.response.MessageResponse;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.DateTimeUtils;
import co.jaldenia.abako.abako.utils.FragmentFactory;

import com.android.volley.RequestQueue;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import co.jaldenia.abako.abako.BaseFragment;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * Registers itself as the host activity's back handler and as the row listener of every adapter it
 * builds, so row actions come back into onVerProducto and certificar.
 */
@AndroidEntryPoint(BaseFragment.class)
public class FragmentEntregaBodega extends Hilt_FragmentEntregaBodega implements ActBodegaMenu.OnBackPressedListener, AdapterRecyclerOrdenCompraBodega.OrdenDeCompraListener {

    Button btn_buscar;
    LinearLayout linear_button_recibos;
    private RequestQueue requestQueue;
    private static final String TAG = "FragmentPedidos";
    public Context context;
    private RecyclerView.Adapter adapter;
    private DBHelper mydb;
    /**
     * Full list of local delivery headers from the latest cargarOC run, assigned on the background
     * thread.
     */
    private List<OrdenCompraSync> ordenCompraSyncs;
    private RecyclerView recycler;
    private SwipeRefreshLayout refreshLayout;
    public String fecha;
    /**
     * Lower-cased text of the latest search change, written on each keystroke.
     */
    public String filtertext = "";
    Empleado empleado;
    List<OrdenCompraSync> filterList;
    private BodegaViewModel bodegaViewModel;
    /**
     * Non-cancelable spinner created in onCreateView, so no lookup may start before that. It is
     * closed on each exit path of the lookup chain.
     */
    private AlertDialog alertDialog;

    /**
     * Reads the row's OrdenCompraSync from the clicked view's tag, so the tag must hold one, and
     * opens certification in "CE" mode.
     */
    private View.OnClickListener onClickListenerPedido = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OrdenCompraSync ordenCompraSync = (OrdenCompraSync) v.getTag();
            certificar(ordenCompraSync, "CE");
        }
    };

    /**
     * Same as the listener above, but passes "VER" as the mode.
     */
    private View.OnClickListener onClickListenerVer = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OrdenCompraSync ordenCompraSync = (OrdenCompraSync) v.getTag();
            certificar(ordenCompraSync, "VER");
        }
    };

    @Override
    public void doBack() {
        // CLEAR_TOP with SINGLE_TOP reuses an ActBodegaMenu already on the stack and drops the
        // activities above it instead of starting a new copy. Finishing the host then leaves that
        // menu in front.
        Intent intent = new Intent(getActivity(), ActBodegaMenu.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        requestQueue = App.getRequestQueue();
        View v = inflater.inflate(R.layout.fragment_recibos, container, false);

        recycler = (RecyclerView) v.findViewById(R.id.recycler_factura);
        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefresh);
        ((ActBodegaMenu) getActivity()).setOnBackPressedListener(this);

        // The ViewModel is scoped to this fragment, not to the activity, so it is not shared with
        // sibling fragments.
        bodegaViewModel = new ViewModelProvider(this).get(BodegaViewModel.class);


        btn_buscar = v.findViewById(R.id.button_recibos);
        linear_button_recibos = v.findViewById(R.id.linear_button_recibos);
        btn_buscar.setVisibility(View.VISIBLE);
        linear_button_recibos.setVisibility(View.VISIBLE);
        btn_buscar.setText("BUSCAR ENTREGA");

        getActivity().setTitle("Certificar Entrega");

        btn_buscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View convertView = inflater.inflate(R.layout.fragment_dialog_text, null);
                convertView.setPadding(100, 0, 100, 0);
                final EditText editText = convertView.findViewById(R.id.editText);

                dialog.setTitle("");
                dialog.setMessage(Html.fromHtml("<font color='#837f7f'>Ingresar Entrega</font>"));

                dialog.setPositiveButton("Buscar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // All whitespace is removed before the lookup, so " 12 34 " is
                            // searched as "1234".
                            String editTextString = editText.getText().toString().replaceAll("\\s", "");
                            buscarOrdenCompra(editTextString);
                        } catch (NumberFormatException nf) {
                            App.showAlertDialog("Error inesperado, por favor intentalo nuevamente", context);
                        }
                    }
                });
                dialog.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertQuit = dialog.create();
                alertQuit.setView(convertView);
                alertQuit.show();
                // getButton only returns the buttons once the dialog has been shown, so the
                // colours are set after show().
                alertQuit.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                alertQuit.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });

        mydb = DBHelper.getInstance();

        // Employee record read once here and handed to every adapter built later.
        empleado = mydb.recuperarInfoEmpleado();

        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);
        context = getActivity();
        fecha = DateTimeUtils.changeDateToFormatString(new Date(), "yyy/MM/dd");
        return v;
    }

    /**
     * Runs the local check before any network call, so a delivery already on the device is never
     * downloaded twice. The spinner shown here is closed either in the else branch or by the
     * callbacks.
     */
    private void buscarOrdenCompra(final String numeroOrden) {
        alertDialog.show();

        List<OrdenCompraSync> listOCSyncs = null;
        // sqlEscapeString wraps the number in quotes and doubles any inner quote, so input 12'3
        // becomes '12''3' and stays one SQL literal.
        listOCSyncs = mydb.selectEncabezadoOC(" WHERE e.numeroPedido = " + DatabaseUtils.sqlEscapeString(numeroOrden) + " AND e.tipoDoc ='EN'");
        // A null or empty result means the delivery is not stored yet.
        if (listOCSyncs == null || listOCSyncs.size() <= 0) {

            bodegaViewModel.getEntregaCertificar(numeroOrden, new InterfaceGetCertificarResponse() {
                @Override
                public void onSuccess(GetCertificarResponse getCertificarResponse) {
                    alertDialog.dismiss();
                    parceJson(getCertificarResponse);
                }

                @Override
                public void onError(String errorMessage) {
                    alertDialog.dismiss();
                    App.showToast(errorMessage);
                }

            });

        } else {
            alertDialog.dismiss();
            App.showAlertDialog("La Entrega se encuentra registrada en el equipo", context);
        }
    }

    /**
     * Requires at least one estado entry, since get(0) is read. A msgId of -1 means the server
     * refused, and its msgStr is shown. Otherwise, a non-empty detail list is stored as an 'EN'
     * header plus details under that header id. The certify request goes out only when both
     * inserts succeed. If an insert fails, the spinner just closes with no message.
     */
    private void parceJson(GetCertificarResponse getCertificarResponse) {
        if (((EstadoGetCertificar) getCertificarResponse.getEstado().get(0)).getMsgId() != -1) {
            if (!getCertificarResponse.getDetalles().isEmpty()) {
                boolean ok = mydb.insertDocumentoBodegaSync(getCertificarResponse.getDocumentoBodegaSync(), "EN");
                // Because && short-circuits, the details are not inserted when the header insert
                // has already failed.
                if (ok && mydb.insertdetalleDocumento(getCertificarResponse.getDetalles(), getCertificarResponse.getDocumentoBodegaSync().getId())) {
                    servicioCertificarRequest(getCertificarResponse.getDocumentoBodegaSync().getId());
                }
                // Closes the spinner right after the certify request is sent, so it is already
                // hidden while that call runs.
                alertDialog.dismiss();
            } else {
                showAlertDialog("No se encontraron datos");
                alertDialog.dismiss();
            }
        } else {
            String msg = ((EstadoGetCertificar) getCertificarResponse.getEstado().get(0)).getMsgStr();
            showAlertDialog(msg);
            alertDialog.dismiss();
        }
    }

    // servicio Certificar Request
    private void servicioCertificarRequest(double idOC) {
        // The id is sent as text via String.valueOf on a double, so an id of 57 goes out as
        // "57.0".
        bodegaViewModel.getCertificar(String.valueOf(idOC), "EN", new InterfaceCertificarResponse() {
            @Override
            public void onSuccess(CertificarResponse certificarResponse) {
                parseJsonCertficar(certificarResponse);
            }

            @Override
            public void onError(String errorMessage) {
                alertDialog.dismiss();
                App.showToast(errorMessage);
            }
        });
    }

    /**
     * Needs a non-empty estado list. The list is reloaded in both branches, so the newly stored
     * delivery appears even when certification returns -1.
     */
    public void parseJsonCertficar(CertificarResponse certificarResponse) {
        if (((MessageResponse) certificarResponse.getEstado().get(0)).getMsgId() != -1) {
            this.showAlertDialog("La Entrega se descargó correctamente");
        } else {
            this.showAlertDialog(((MessageResponse) certificarResponse.getEstado().get(0)).getMsgStr());
        }
        this.cargarOC();
        alertDialog.dismiss();
    }


    /**
     * Runs after onCreateView, so recycler and refreshLayout already exist when cargarOC and the
     * refresh listener use them. setHasOptionsMenu makes onCreateOptionsMenu add the search item.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        cargarOC();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                cargarOC();
            }
        });
    }

    /**
     * The query and adapter construction run in doInBackground. setAdapter and the end of the
     * refresh spinner run in onPostExecute on the main thread, where views may be touched.
     */
    @Override
    public void cargarOC() {

        // carga en el recycler las entregas (tipoDoc 'EN') guardadas en la base de datos local
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recycler.setLayoutManager(layoutManager);

        mydb = DBHelper.getInstance();

        new AsyncTask<String[], Long, Long>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Long doInBackground(String[]... urls) {
                ordenCompraSyncs = mydb.selectEncabezadoOC(" WHERE e.tipoDoc='EN' ");
                adapter = new AdapterRecyclerOrdenCompraBodega(requestQueue, ordenCompraSyncs, empleado,
                        FragmentEntregaBodega.this, FragmentEntregaBodega.this, bodegaViewModel);
                return null;
            }

            @Override
            protected void onPostExecute(Long result) {
                recycler.setAdapter(adapter);
                // Stops the swipe indicator both after a pull-to-refresh and after the first load.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onProgressUpdate(Long... values) {

            }

        }.execute();
    }


    /**
     * Opens the product dialog for one header, passing its id as a double under the key
     * "idPedido".
     */
    @Override
    public void onVerProducto(double id) {
        FragmentDialogVerProd fDialogVerProd = new FragmentDialogVerProd();

        Bundle bundle = new Bundle();
        bundle.putDouble("idPedido", id);
        fDialogVerProd.setArguments(bundle);
        fDialogVerProd.show(requireFragmentManager(), "");
    }

    /**
     * Title and toolbar are null, so changeUIPage leaves the toolbar as it is. The double id, OC
     * number and article count are cast to int, which drops any fraction; for example, 12.9
     * becomes 12.
     */
    @Override
    public void certificar(OrdenCompraSync ordenCompraSync, String tipo){
        double id = ordenCompraSync.getID();
        // cambiar de fragment
        int fragmentCertificarEntradaBodega = R.id.nav_bodega_cliente_entrega;
        String titleHeader = null;
        Toolbar toolbar = null;
        changeUIPage(fragmentCertificarEntradaBodega, titleHeader, toolbar, getFragmentManager(), (int) id, (int) ordenCompraSync.getOC(), (int) ordenCompraSync.cantArt, tipo);
    }

    /**
     * Builds the target screen from FragmentFactory by menu id. It gives the screen the header id,
     * OC number, count, mode and a fixed tipoEnvio of "EN" as arguments, then swaps it into the
     * contentPanel container.
     */
    public void changeUIPage(int item, String menuTitle, Toolbar toolbar, FragmentManager fragmentManager, int idPedCom, int numpedi, int cantOC, String tipo) {
        if (toolbar != null) {
            toolbar.setTitle(menuTitle);
        }

        Fragment fragment = FragmentFactory.getInstance(item);

        Bundle bundle = new Bundle();
        bundle.putInt("idPed", idPedCom);
        bundle.putInt("numPed", numpedi);
        bundle.putInt("cantOC", cantOC);
        bundle.putString("tipo", tipo);
        bundle.putString("tipoEnvio", "EN");
        fragment.setArguments(bundle);

        if (fragmentManager != null) {
            fragmentManager.beginTransaction().replace(R.id.contentPanel, fragment).commit();
        } else {
            fragmentManager = getFragmentManager();
        }
    }

    /**
     * Clears items added by the activity or other fragments, then adds a single search item. Its
     * action view is a SearchView built from the action bar's themed context.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater menuInflater) {
        menu.clear();
        MenuItem item1 = menu.add("Search");
        item1.setIcon(R.drawable.ic_search_white_24dp);
        item1.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        SearchView mySearchView = new SearchView(((ActBodegaMenu) getActivity()).getSupportActionBar().getThemedContext());

        // Finds the SearchView's inner text field by its platform resource name so its hint and
        // colours can be styled.
        int textViewId = mySearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchTextView = (TextView) mySearchView.findViewById(textViewId);
        searchTextView.setHint("Buscar...");
        searchTextView.setHintTextColor(getResources().getColor(R.color.color_gris));
        searchTextView.setTextColor(getResources().getColor(R.color.actionBarColorText));

        mySearchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    // Rebuilds the adapter from a fresh filtered database query. Returning false
                    // leaves the default submit handling to the SearchView.
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        query.toLowerCase();

                        // Matching ignores case because getNewListFromFilter lowercases the query
                        // itself.
                        filterList = getNewListFromFilter(query);

                        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

                        adapter = new AdapterRecyclerOrdenCompraBodega(requestQueue, filterList, empleado,
                                FragmentEntregaBodega.this, FragmentEntregaBodega.this, bodegaViewModel);
                        recycler.setAdapter(adapter);

                        adapter.notifyDataSetChanged();

                        return false;
                    }

                    // Filters on every keystroke with a new adapter each time. Returning true
                    // marks the change as handled.
                    @Override
                    public boolean onQueryTextChange(String newText) {
                        String text = newText.toLowerCase();
                        filtertext = text;
                        filterList = getNewListFromFilter(text);
                        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

                        adapter = new AdapterRecyclerOrdenCompraBodega(requestQueue, filterList, empleado,
                                FragmentEntregaBodega.this, FragmentEntregaBodega.this, bodegaViewModel);
                        recycler.setAdapter(adapter);

                        adapter.notifyDataSetChanged();

                        return true;
                    }
                }
        );

        item1.setActionView(mySearchView);
    }
    /**
     * Re-reads every stored delivery header on each call instead of filtering ordenCompraSyncs. It
     * keeps a header when its OC number as text, or its lower-cased business name, contains the
     * lower-cased query. For example, query "45" keeps OC 1450 and any name containing "45".
     */
    private List<OrdenCompraSync> getNewListFromFilter(CharSequence filterString) {
        String text = filterString.toString().toLowerCase();
        // Only stored delivery headers (tipoDoc 'EN') are searched.
        List<OrdenCompraSync> newListFilter = mydb.selectEncabezadoOC(" WHERE e.tipoDoc='EN' ");
        final List<OrdenCompraSync> filteredList = new ArrayList<>();

        for (int i = 0; i < newListFilter.size(); i++) {

            // getRzScl must be non-null for every stored header, since toLowerCase is called on
            // it.
            if (( String.valueOf(newListFilter.get(i).getOC()).contains(text))
                || newListFilter.get(i).getRzScl().toLowerCase().contains(text)) {

                filteredList.add(newListFilter.get(i));
            }
        }
        return filteredList;
    }

}
