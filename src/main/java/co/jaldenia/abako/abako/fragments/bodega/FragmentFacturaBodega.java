/*
 * Lets the user look up a sales invoice (documents of type 'FV') by number and list the 'FV'
 * headers stored on the device. The search dialog calls buscarOrdenCompra, which checks the local
 * database first. If the invoice is not stored, it fetches the invoice through BodegaViewModel,
 * and parceJson stores its header and details. servicioCertificarRequest then requests
 * certification, and parseJsonCertficar reloads the list through cargarOC. The methods share mydb,
 * the non-cancelable spinner alertDialog, and the adapter and list fields. onCreateView must run
 * before onActivityCreated, because cargarOC and the refresh listener use the recycler and
 * refreshLayout assigned there.
 */
package co.jaldenia.abako.abako.fragments.bodega;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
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
import co.jaldenia.abako.abako.abako.data.model.respose.GetCertificarResponse;
import co.jaldenia.abako.abako.abako.ui.viewmodel.BodegaViewModel;
import co.jaldenia.abako.abako.abako.ui.viewmodel.InterfaceCertificarResponse;
import co.jaldenia.abako.abako.abako.ui.viewmodel.InterfaceGetCertificarResponse;
import co.jaldenia.abako.abako.activities.bodega.ActBodegaMenu;
import co.jaldenia.abako.abako.adapters.bodega.AdapterRecyclerOrdenCompraBodega;
import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse;
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.FragmentFactory;

import dagger.hilt.android.AndroidEntryPoint;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;
import co.jaldenia.abako.abako.BaseFragment;

/**
 * Implementing both listener interfaces lets ActBodegaMenu route back presses here and lets each
 * adapter row call back into certificar and onVerProducto.
 */
@AndroidEntryPoint(BaseFragment.class)
public class FragmentFacturaBodega extends Hilt_FragmentFacturaBodega implements ActBodegaMenu.OnBackPressedListener,
        AdapterRecyclerOrdenCompraBodega.OrdenDeCompraListener {
    private static final String TAG = "FragmentFacturaBodega";
    private RecyclerView.Adapter adapter;
    private DBHelper mydb;
    /**
     * ordenCompraSyncs receives the full 'FV' list in cargarOC, and filterList receives each
     * search result; buscarOrdenCompra declares a local list of the same name that hides the
     * field.
     */
    private List<OrdenCompraSync> ordenCompraSyncs, filterList;
    private RecyclerView recycler;
    private SwipeRefreshLayout refreshLayout;
    private BodegaViewModel bodegaViewModel;
    /**
     * Progress spinner shown during the invoice lookup; each success, error and message branch
     * dismisses it.
     */
    private AlertDialog alertDialog;
    private Empleado empleado;

    @Override
    public void doBack() {
        // CLEAR_TOP together with SINGLE_TOP brings an existing ActBodegaMenu back to the top
        // instead of stacking a new copy, and finish() then closes the current activity.
        startActivity(new Intent(getActivity(), ActBodegaMenu.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP));
        getActivity().finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_recibos, container, false);
        ((ActBodegaMenu) getActivity()).setOnBackPressedListener(this);

        recycler = (RecyclerView) v.findViewById(R.id.recycler_factura);
        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefresh);
        Button buscar = (Button) v.findViewById(R.id.button_recibos);
        LinearLayout ln = (LinearLayout) v.findViewById(R.id.linear_button_recibos);
        bodegaViewModel = new ViewModelProvider(this).get(BodegaViewModel.class);

        buscar.setVisibility(View.VISIBLE);
        ln.setVisibility(View.VISIBLE);
        buscar.setText("BUSCAR FACTURA");
        getActivity().setTitle("Certificar Factura");

        buscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View view = inflater.inflate(R.layout.fragment_dialog_text, null);
                view.setPadding(100, 0, 100, 0);

                final EditText editText = (EditText) view.findViewById(R.id.editText);

                dialog.setTitle("");
                dialog.setMessage(Html.fromHtml("<font color='#837f7f'>Ingresar Factura</font>"));
                // All whitespace is stripped before the lookup, so " 12 34 " is searched as
                // "1234".
                dialog.setPositiveButton("Buscar", (dialog1, which) -> {
                    try {
                        String numeroPedido = editText.getText().toString().replaceAll("\\s", "");
                        buscarOrdenCompra(numeroPedido);
                    } catch (NumberFormatException nfe) {
                        App.showAlertDialog(
                                "Error inesperado, por favor intentalo nuevamente",
                                getActivity()
                        );
                    }
                });

                dialog.setNegativeButton("Cancelar", (dialog12, which) -> dialog12.dismiss());

                // The custom view is attached after create, and the buttons are read only after
                // show, because AlertDialog.getButton returns null until the dialog has been
                // shown.
                AlertDialog dialog1 = dialog.create();
                dialog1.setView(view);
                dialog1.show();
                Button negative = dialog1.getButton(AlertDialog.BUTTON_NEGATIVE);
                negative.setTextColor(getResources().getColor(R.color.colorPrimary));
                Button positive = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);
                positive.setTextColor(getResources().getColor(R.color.colorPrimary));

            }
        });

        // empleado is read once here and passed into every adapter built later by cargarOC and the
        // search listener.
        mydb = DBHelper.getInstance();
        this.empleado = mydb.recuperarInfoEmpleado();


        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        // Non-cancelable, so the user cannot dismiss the spinner while a request is pending.
        alertDialog.setCancelable(false);

        return v;
    }

    /**
     * Checks the local database before any network call, so an invoice already on the device is
     * never downloaded twice.
     */
    private void buscarOrdenCompra(final String numeroFactura) {
        alertDialog.show();
        // The invoice number is typed by the user, so it goes in as an escaped literal
        String qry = " WHERE e.numeroPedido = '" + numeroFactura.replace("'", "''") + "' AND e.tipoDoc ='FV'";
        List<OrdenCompraSync> ordenCompraSyncs = mydb.selectEncabezadoOC(qry);

        // Any stored row with this number and type 'FV' stops the flow with a message; the remote
        // fetch runs only when the local query finds nothing.
        if (ordenCompraSyncs != null && ordenCompraSyncs.size() > 0) {
            alertDialog.dismiss();
            showAlertDialog("La Factura encuentra registrada en el equipo");
        } else {
            bodegaViewModel.getFacturaVentaCertificar(numeroFactura, new InterfaceGetCertificarResponse() {
                @Override
                public void onSuccess(GetCertificarResponse getCertificarResponse) {
                    alertDialog.dismiss();
                    parceJson(getCertificarResponse);
                }

                @Override
                public void onError(String error) {
                    alertDialog.dismiss();
                    App.showToast(error);
                }
            });
        }
    }

    /**
     * A msgId of -1 in the first estado entry marks a failed lookup, and its msgStr is shown to
     * the user.
     */
    private void parceJson(GetCertificarResponse getCertificarResponse) {

        if (getCertificarResponse.getEstado().get(0).getMsgId() != -1) {

            if (!getCertificarResponse.getDetalles().isEmpty()) {
                // The header is stored first and the details second, keyed by the header id;
                // certification is requested only when both inserts return true, otherwise the
                // list is not reloaded.
                if (mydb.insertDocumentoBodegaSync(getCertificarResponse.getDocumentoBodegaSync(), "FV")) {
                    if (mydb.insertdetalleDocumento(getCertificarResponse.getDetalles(),
                            getCertificarResponse.getDocumentoBodegaSync().getId())) {
                        servicioCertificarRequest(getCertificarResponse.getDocumentoBodegaSync().getId());
                    }
                }

                // The spinner is dismissed here before the certification callback arrives;
                // parseJsonCertficar dismisses it again when it finishes.
                alertDialog.dismiss();
            } else {
                showAlertDialog("No se encontraron datos");
                alertDialog.dismiss();
            }
        } else {
            showAlertDialog(getCertificarResponse.getEstado().get(0).getMsgStr());
            alertDialog.dismiss();
        }
    }

    private void servicioCertificarRequest(double id) {
        // The id is passed as text through String.valueOf on a double, so an id of 42 is sent as
        // "42.0".
        bodegaViewModel.getCertificar(String.valueOf(id), "FV", new InterfaceCertificarResponse() {
            @Override
            public void onSuccess(CertificarResponse certificarResponse) {
                parseJsonCertficar(certificarResponse);
            }

            @Override
            public void onError(String error) {
                alertDialog.dismiss();
                App.showToast(error);
            }
        });
    }

    /**
     * Both the success and the failure path reload the list, so the view matches whatever was
     * stored.
     */
    public void parseJsonCertficar(CertificarResponse certificarResponse) {

        if (certificarResponse.getEstado().get(0).getMsgId() != -1) {
            showToast("La Factura se descargó correctamente");
        } else {
            showAlertDialog(certificarResponse.getEstado().get(0).getMsgStr());
        }
        cargarOC();
        alertDialog.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Enables onCreateOptionsMenu, which installs the search action.
        setHasOptionsMenu(true);
        cargarOC();
        // Each swipe-to-refresh runs the same full reload as the first load.
        refreshLayout.setOnRefreshListener(() -> cargarOC());
    }

    @Override
    public void cargarOC() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);
        mydb = DBHelper.getInstance();

        @SuppressLint("StaticFieldLeak") final AsyncTask<String[], Long, Long> background = new AsyncTask<String[], Long, Long>() {
            @Override
            protected void onPreExecute() {

            }

            @Override
            protected Long doInBackground(String[]... strings) {
                // Unfiltered: every stored 'FV' header, whatever search text is active.
                ordenCompraSyncs = mydb.selectEncabezadoOC(" WHERE e.tipoDoc='FV' ");
                adapter = new AdapterRecyclerOrdenCompraBodega(requestQueue, ordenCompraSyncs,empleado,
                        FragmentFacturaBodega.this, FragmentFacturaBodega.this,bodegaViewModel);
                return null;
            }

            @Override
            protected void onPostExecute(Long l) {
                recycler.setAdapter(adapter);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onProgressUpdate(Long... values) {

            }
        };

        // The empty argument array is enough because doInBackground ignores its parameters.
        background.execute(new String[][]{});
    }

    @Override
    public void certificar(OrdenCompraSync ordenCompraSync, String tipoRecepcion) {

        double idPedCom = ordenCompraSync.getID();
        // Title and toolbar are null, so changeUIPage leaves the toolbar unchanged.
        changeUIPage(R.id.nav_bodega_cliente_factura, null, null, getFragmentManager(), (int) idPedCom,
                (int) ordenCompraSync.getOC(), (int) ordenCompraSync.cantArt, tipoRecepcion);

    }

    /**
     * Builds the target fragment from FragmentFactory and passes the order data in its arguments;
     * the keys "idPed", "numPed", "cantOC", "tipo" and "tipoEnvio" must match what the target
     * fragment reads.
     */
    public void changeUIPage(int targetFragmentIndex, String title, Toolbar toolbar, FragmentManager fragmentManager,
                             int idPedCom, int numpedi, int cantOC, String idTipoRecepcion) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }

        Fragment fragment = FragmentFactory.getInstance(targetFragmentIndex);
        Bundle bundle = new Bundle();
        bundle.putInt("idPed", idPedCom);
        bundle.putInt("numPed", numpedi);
        bundle.putInt("cantOC", cantOC);
        bundle.putString("tipo", idTipoRecepcion);
        // The send type is always 'FV' from this screen.
        bundle.putString("tipoEnvio", "FV");

        fragment.setArguments(bundle);

        if (fragmentManager != null) {
            // With a null FragmentManager the fragment is built but never shown.
            fragmentManager.beginTransaction().replace(R.id.contentPanel, fragment).commit();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // Clearing first keeps only the single search item, even if the menu is created again.
        menu.clear();
        MenuItem menuItem = menu.add("Search");
        menuItem.setIcon(R.drawable.ic_search_white_24dp);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        SearchView searchView = new SearchView(((ActBodegaMenu) getActivity()).getSupportActionBar().getThemedContext());

        // Looks up the SearchView's inner text field by its framework id name, so that its hint
        // and text colors can be styled.
        TextView searchText = (TextView) searchView.findViewById(searchView.getContext().
                getResources().getIdentifier("android:id/search_src_text", null, null));

        searchText.setHint("Buscar...");
        searchText.setHintTextColor(getResources().getColor(R.color.color_gris));
        searchText.setTextColor(getResources().getColor(R.color.actionBarColorText));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // On submit, the list is filtered by the query text, as while typing.
                // Returning false lets SearchView run its default submit action.
                filterList = getNewListFromFilter(query);

                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

                adapter = new AdapterRecyclerOrdenCompraBodega(requestQueue, filterList, empleado,
                        FragmentFacturaBodega.this, FragmentFacturaBodega.this,bodegaViewModel);

                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                return false;
            }


            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke re-queries the database and rebuilds the adapter from the
                // matches; returning true marks the change as handled.
                String charString = newText.toLowerCase();

                filterList = getNewListFromFilter(charString);

                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new AdapterRecyclerOrdenCompraBodega(requestQueue, filterList,empleado,
                        FragmentFacturaBodega.this, FragmentFacturaBodega.this,bodegaViewModel);

                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                return true;
            }
        });
        menuItem.setActionView(searchView);
    }

    /**
     * A row matches when its OC number, as text, or its lowercased rzScl contains the query. For
     * example, "12" matches OC 3120. An empty query matches every row. The base query is limited
     * to 'FV'.
     */
    private List<OrdenCompraSync> getNewListFromFilter(CharSequence queryText) {
        String query = queryText.toString().toLowerCase();
        // Reads the rows again from the database instead of filtering ordenCompraSyncs, so matches
        // reflect what is stored at the time of the search.
        List<OrdenCompraSync> pedidosgetEncabezadoOCS = mydb.selectEncabezadoOC(" WHERE e.tipoDoc='FV' ");
        List<OrdenCompraSync> pedidos = new ArrayList<>();
        for (int x = 0; x < pedidosgetEncabezadoOCS.size(); x++) {
            if (String.valueOf(pedidosgetEncabezadoOCS.get(x).getOC()).contains(query) ||
                    pedidosgetEncabezadoOCS.get(x).getRzScl().toLowerCase().contains(query)) {
                pedidos.add(pedidosgetEncabezadoOCS.get(x));
            }
        }
        return pedidos;
    }

    @Override
    public void onVerProducto(double idPedidoCompra) {

    }

}
