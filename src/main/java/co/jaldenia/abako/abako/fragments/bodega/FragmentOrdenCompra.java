/*
 * Shows the purchase-order headers stored in the local database. It also lets the user download an
 * order by number, create one, filter the list or open one. A typed number is first checked
 * against the stored headers. If it is not there, the view model fetches it, parceJson stores its
 * header and detail rows, and servicioCertificarRequest asks the server to certify it, after which
 * parseJsonCertficar reloads the list. cargarOC reads headers on a background thread and gives a
 * new adapter to the RecyclerView, while the search menu rebuilds the adapter from a fresh
 * filtered query on each change. The shared progress dialog is shown while a lookup runs and is
 * dismissed on each outcome.
 */
package co.jaldenia.abako.abako.fragments.bodega;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import co.jaldenia.abako.abako.BaseFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.ui.viewmodel.BodegaViewModel;
import co.jaldenia.abako.abako.abako.ui.viewmodel.InterfaceCertificarResponse;
import co.jaldenia.abako.abako.abako.ui.viewmodel.InterfaceOrdenCompraCertificarResponse;
import co.jaldenia.abako.abako.activities.bodega.ActBodegaMenu;
import co.jaldenia.abako.abako.adapters.bodega.AdapterRecyclerOrdenCompraBodega;
import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse;
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraCertificarResponse;
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.network.response.MessageResponse;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.DateTimeUtils;
import co.jaldenia.abako.abako.utils.FragmentFactory;

import com.android.volley.RequestQueue;

import dagger.hilt.android.AndroidEntryPoint;
import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Hilt injects dependencies through the Hilt_FragmentOrdenCompra superclass, which extends the
 * BaseFragment named in the annotation. The two interfaces let the host activity route Back here
 * and let the adapter call back with row actions.
 */
@AndroidEntryPoint(BaseFragment.class)
public class FragmentOrdenCompra extends Hilt_FragmentOrdenCompra implements ActBodegaMenu.OnBackPressedListener, AdapterRecyclerOrdenCompraBodega.OrdenDeCompraListener {

    private static final String TAG = "FragmentPedidos";
    private DBHelper mydb;
    /**
     * Headers from the last cargarOC run; filtering does not read this list but queries the
     * database again.
     */
    private List<OrdenCompraSync> ordenCompraSyncs;
    /**
     * Result of the most recent search filter, shown in place of the full list.
     */
    List<OrdenCompraSync> filterList;
    private RecyclerView recycler;
    private RequestQueue requestQueue;
    private RecyclerView.Adapter adapter;
    public Context context;
    Empleado empleado;
    private SwipeRefreshLayout refreshLayout;
    /**
     * fecha holds today's date formatted in onCreateView; filtertext keeps the last typed query in
     * lower case.
     */
    public String fecha, filtertext = "";
    double lon = 0, lat = 0;
    private BodegaViewModel bodegaViewModel;
    /**
     * Non-cancelable progress dialog shared by the lookup, parse and certification steps.
     */
    private AlertDialog alertDialog;
    Button btn_buscar, btn_crear_orden;
    LinearLayout linear_button_recibos;

    @Override
    public void doBack() {
        // CLEAR_TOP with SINGLE_TOP brings an existing ActBodegaMenu forward and clears anything
        // above it, instead of stacking a new copy; the current activity is then finished.
        Intent i = new Intent(getActivity(), ActBodegaMenu.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
        getActivity().finish();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        requestQueue = App.getRequestQueue();

        View rootView = inflater.inflate(R.layout.fragment_recibos, container, false);

        ((ActBodegaMenu) getActivity()).setOnBackPressedListener(this);
        // Scoped to this fragment, so the view model lives only as long as the fragment, not the
        // activity.
        bodegaViewModel = new ViewModelProvider(this).get(BodegaViewModel.class);

        btn_buscar = rootView.findViewById(R.id.button_recibos);
        btn_crear_orden = rootView.findViewById(R.id.crear_orden);
        linear_button_recibos = rootView.findViewById(R.id.linear_button_recibos);

        btn_crear_orden.setVisibility(View.VISIBLE);
        btn_buscar.setVisibility(View.VISIBLE);
        linear_button_recibos.setVisibility(View.VISIBLE);

        btn_buscar.setText("BUSCAR ORDEN COMPRA");

        // Opens order creation with a back-stack entry, exactly as the crear_orden menu item does.
        btn_crear_orden.setOnClickListener(view -> setFragmentView(new FragmentCrearOrden(), getActivity()));

        btn_buscar.setOnClickListener(view -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());

            View viewInflated = ((FragmentActivity) getActivity()).getLayoutInflater().inflate(R.layout.fragment_dialog_text, null);
            viewInflated.setPadding(100, 0, 100, 0);
            EditText codeBarra = viewInflated.findViewById(R.id.editText);

            dialog.setTitle("");
            dialog.setMessage(Html.fromHtml("<font color='#837f7f'>Ingresar Orden de Compra</font>"));
            dialog.setPositiveButton("Buscar", (dialogInterface, i) -> {
                try {
                    // Whitespace is stripped before parsing, so "12 34" becomes 1234.0; text that
                    // is not a number, including an empty field, lands in the catch.
                    buscarOrdenCompra(Double.parseDouble(codeBarra.getText().toString().replaceAll("\\s", "")));
                } catch (NumberFormatException e) {
                    showAlertDialog("Error inesperado, por favor intentalo nuevamente");
                }
            });

            dialog.setNegativeButton("Cancelar", (dialogInterface, i) -> dialogInterface.dismiss());
            AlertDialog alertDialog = dialog.create();
            alertDialog.setView(viewInflated);
            alertDialog.show();
            // The dialog's buttons exist only after show(), which is why their colours are set
            // afterwards.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        });

        mydb = DBHelper.getInstance();
        // Loaded once here and passed to every adapter this fragment builds.
        empleado = mydb.recuperarInfoEmpleado();
        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);
        context = getActivity();
        this.fecha = DateTimeUtils.changeDateToFormatString(new Date(), "yyy/MM/dd");
        return rootView;
    }

    /**
     * Avoids downloading an order twice: a header already stored locally only produces a message,
     * otherwise the order is fetched and handed to parceJson.
     */
    private void buscarOrdenCompra(final double orden) {
        alertDialog.show();

        // The double is joined in as text, so order 1234 produces " WHERE e.numeroPedido = 1234.0
        // AND e.tipoDoc ='OC'"; this local list shadows the field of the same name.
        List<OrdenCompraSync> ordenCompraSyncs = mydb.selectEncabezadoOC(" WHERE e.numeroPedido = " + orden + " AND e.tipoDoc ='OC'");

        if (ordenCompraSyncs != null && ordenCompraSyncs.size() > 0) {
            alertDialog.dismiss();
            App.showAlertDialog("La Orden de compra se encuentra registrada en el equipo", context);
        } else
            bodegaViewModel.getOrdenCompraCertificar(String.valueOf(orden), new InterfaceOrdenCompraCertificarResponse() {
                @Override
                public void onSuccess(OrdenCompraCertificarResponse ordenCompraCertificarResponse) {
                    alertDialog.dismiss();
                    parceJson(ordenCompraCertificarResponse);
                }

                @Override
                public void onError(String msg) {
                    alertDialog.dismiss();
                    App.showToast(msg);
                }
            });
    }

    /**
     * Turns a fetched order into local rows and starts certification; any failure path shows a
     * message instead.
     */
    private void parceJson(OrdenCompraCertificarResponse ordenCompraCertificarResponse) {

        // A msgId of -1 marks a server error whose text is shown; only the first status entry is
        // read.
        if (ordenCompraCertificarResponse.getEstado().get(0).getMsgId() != -1) {
            if (ordenCompraCertificarResponse.getDetalles().size() > 0 && ordenCompraCertificarResponse.getEncabezados().size() > 0) {
                // Detail rows are written only after the header insert succeeds. Certification is
                // requested only when both inserts report success, using the first header's ID.
                if (mydb.insertencabezadoOC(ordenCompraCertificarResponse.getEncabezados())) {
                    if (mydb.insertdetalleOC(ordenCompraCertificarResponse.getDetalles())) {
                        servicioCertificarRequest(ordenCompraCertificarResponse.getEncabezados().get(0).getID());
                    }
                }
                alertDialog.dismiss();
            } else {
                showAlertDialog("No se encontraron datos");
                alertDialog.dismiss();
            }

        } else {
            showAlertDialog(ordenCompraCertificarResponse.getEstado().get(0).getMsgStr());
            alertDialog.dismiss();
        }

    }

    /**
     * Certifies the downloaded order under document type "OC"; success goes to parseJsonCertficar,
     * which also dismisses the progress dialog.
     */
    private void servicioCertificarRequest(double id) {
        bodegaViewModel.getCertificar(String.valueOf(id), "OC", new InterfaceCertificarResponse() {
            @Override
            public void onSuccess(CertificarResponse certificarResponse) {
                parseJsonCertficar(certificarResponse);
            }

            @Override
            public void onError(String msg) {
                alertDialog.dismiss();
                App.showToast(msg);
            }
        });
    }

    public void parseJsonCertficar(CertificarResponse certificarResponse) {
        if (certificarResponse.getEstado().get(0).getMsgId() != -1) {
            App.showToast("La Orden de Compra se descargó correctamente");
        } else {
            App.showAlertDialog(certificarResponse.getEstado().get(0).getMsgStr(),context);
        }
        // The response can arrive after the view is gone, so the list is reloaded only while a
        // view exists.
        if (getView() != null)
            cargarOC(getContext(), getView(), getActivity());

        alertDialog.dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // cargarOC assigns refreshLayout, so it must run before the refresh listener is set below.
        cargarOC(getContext(), getView(), getActivity());

        refreshLayout.setOnRefreshListener(() -> {
            cargarOC(getContext(), getView(), getActivity());
        });
    }

    /**
     * Finds the list and refresh views in the given view, reloads every "OC" header and attaches a
     * new adapter. The caller's view must contain recycler_factura and swipeRefresh.
     */
    public void cargarOC(final Context context, final View view, final Activity activity) {

        this.context = context;

        recycler = (RecyclerView) view.findViewById(R.id.recycler_factura);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());

        recycler.setLayoutManager(llm);
        refreshLayout = view.findViewById(R.id.swipeRefresh);
        mydb = DBHelper.getInstance();

        new AsyncTask<String[], Long, Long>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Long doInBackground(String[]... arg0) {
                // Runs off the main thread, so the adapter is built here but attached only in
                // onPostExecute on the main thread.
                ordenCompraSyncs = mydb.selectEncabezadoOC(" WHERE e.tipoDoc='OC' ");
                adapter = new AdapterRecyclerOrdenCompraBodega(requestQueue, ordenCompraSyncs, empleado, FragmentOrdenCompra.this, FragmentOrdenCompra.this,bodegaViewModel);
                return null;
            }

            @Override
            public void onProgressUpdate(Long... value) {
            }

            @Override
            protected void onPostExecute(Long response) {
                recycler.setAdapter(adapter);
                // Stops the pull-to-refresh spinner once the new adapter is in place.
                refreshLayout.setRefreshing(false);
            }
        }.execute();
    }

    @Override
    public void cargarOC() {

    }

    @Override
    public void onVerProducto(double idPedidoCompra) {

    }

    private View.OnClickListener onClickListenerPedido = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            OrdenCompraSync ordenCompraSync = (OrdenCompraSync) view.getTag();
            certificar(ordenCompraSync, "CE");
        }
    };
    private View.OnClickListener ordenCompraListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            OrdenCompraSync ordenCompraSync = (OrdenCompraSync) view.getTag();
            certificar(ordenCompraSync, "VER");
        }
    };

    /**
     * Opens the selected order; type is passed on unchanged to the next fragment as "tipo".
     */
    @Override
    public void certificar(OrdenCompraSync ordenCompraSync, String type) {
        double idPedidoCompra = ordenCompraSync.getID();
        // IDs and counts are cast to int, which drops any fraction, e.g. 57.0 becomes 57. A null
        // title and toolbar skip the title change.
        changeUIPage(R.id.nav_bodega_cliente, null, null, getFragmentManager(), (int) idPedidoCompra, (int) ordenCompraSync.getOC(), (int) ordenCompraSync.cantArt, type, (int) ordenCompraSync.getIdEmp());
    }

    /**
     * Packs the order's ids, count, type and company into arguments for the fragment
     * FragmentFactory returns for menuitemId; "tipoEnvio" is always "OC".
     */
    public void changeUIPage(int menuitemId, String menuTitle, Toolbar toolbar, FragmentManager fragmentManager, int idPedidoCompra, int numpedi, int cantOC, String type, int idEmpresa) {

        if (toolbar != null)
            toolbar.setTitle(menuTitle);
        Fragment fragment = FragmentFactory.getInstance(menuitemId);
        Bundle bundle = new Bundle();
        bundle.putInt("idPed", idPedidoCompra);
        bundle.putInt("numPed", numpedi);
        bundle.putInt("cantOC", cantOC);
        bundle.putString("tipo", type);
        bundle.putString("tipoEnvio","OC");
        bundle.putInt("idEmpresa", idEmpresa);
        fragment.setArguments(bundle);
        if (fragmentManager != null) {
            // Replaces the content without addToBackStack, unlike setFragmentView.
            fragmentManager.beginTransaction().replace(R.id.contentPanel, fragment).commit();
        } else {
            getFragmentManager();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        // The Search item is added in code before menu_bodega is inflated into the same menu.
        MenuItem searchViewItem = menu.add("Search");
        searchViewItem.setIcon(R.drawable.ic_search_white_24dp);

        searchViewItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        // Built with the action bar's themed context so it matches the toolbar styling.
        SearchView searchView = new SearchView(((ActBodegaMenu) getActivity()).getSupportActionBar().getThemedContext());

        // The query field has no public id, so it is looked up by its framework resource name.
        TextView searchText = searchView.findViewById(searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null));
        searchText.setHint("Buscar...");
        searchText.setHintTextColor(getResources().getColor(R.color.color_gris));
        searchText.setTextColor(getResources().getColor(R.color.actionBarColorText));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // The submitted text is applied with the same filter used while typing.
                filterList = getNewListFromFilter(s);

                // A new adapter is created per query rather than updating the existing one.
                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new AdapterRecyclerOrdenCompraBodega(requestQueue, filterList, empleado, FragmentOrdenCompra.this, FragmentOrdenCompra.this,bodegaViewModel);
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Returning false lets the SearchView run its default submit action after the list
                // is rebuilt.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String filtro) {
                String filterString = filtro.toLowerCase();
                filtertext = filterString;
                filterList = getNewListFromFilter(filterString);

                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new AdapterRecyclerOrdenCompraBodega(requestQueue, filterList, empleado, FragmentOrdenCompra.this, FragmentOrdenCompra.this,bodegaViewModel);
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // True marks the text change as handled.
                return true;
            }
        });

        searchViewItem.setActionView(searchView);
        inflater.inflate(R.menu.menu_bodega, menu);
    }

    /**
     * Reads all "OC" headers from the database on each call, on the calling thread, and keeps
     * those matching the filter in their stored order.
     */
    private List<OrdenCompraSync> getNewListFromFilter(CharSequence filter) {
        final String filterString = filter.toString().toLowerCase();
        // Only 'OC' headers are searched, as in cargarOC.
        List<OrdenCompraSync> list = mydb.selectEncabezadoOC(" WHERE e.tipoDoc='OC' ");
        final List<OrdenCompraSync> filteredList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // A header matches when its OC number as text or its lower-cased getRzScl() value
            // contains the filter, e.g. "nor" matches "NORTE". An empty filter matches every
            // header.
            if (String.valueOf(list.get(i).getOC()).contains(filterString) || list.get(i).getRzScl().toLowerCase().contains(filterString)) {
                filteredList.add(list.get(i));
            }
        }
        return filteredList;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // certificar_orden only shows a toast here.
        if (id == R.id.certificar_orden) {
            Toast.makeText(context, "certificar orden", Toast.LENGTH_SHORT).show();
            return true;
        } else if (id == R.id.crear_orden) {
            setFragmentView(new FragmentCrearOrden(), getActivity());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Swaps the given fragment into contentPanel and adds a back-stack entry, so Back returns to
     * the previous fragment; the activity must be an AppCompatActivity.
     */
    public static void setFragmentView(Fragment fragmentVista, Activity activity) {
        ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentPanel, fragmentVista).addToBackStack(null).commit();
    }
}
