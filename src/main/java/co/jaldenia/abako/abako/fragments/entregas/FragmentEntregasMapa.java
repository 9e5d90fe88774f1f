/*
 * Shows the customers of one delivery on a Google map, with a sliding list panel beneath it.
 * onCreateView reads the delivery from the "entrega" argument, loads its invoices and the distinct
 * customers behind them into clientes, then builds the list and requests the map asynchronously.
 * onMapReady later places a marker for each located customer. The clientes list is shared by the
 * markers, the header count and the search filter. Tapping a list row moves the camera to that
 * customer through the map stored in onMapReady. The lifecycle overrides at the end pass each
 * event on to the MapView.
 */
package co.jaldenia.abako.abako.fragments.entregas;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.general.GeneralActivity;
import co.jaldenia.abako.abako.adapters.entregas.AdapterRecyclerClientes;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.data.entities.entregas.FacturaSync;
import co.jaldenia.abako.abako.database.ClienteDTO;
import co.jaldenia.abako.abako.database.DBHelper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FragmentEntregasMapa extends Fragment implements OnMapReadyCallback {

    private static final String TAG = "DemoActivity";

    private DBHelper mydb;
    private ClienteDTO clienteDTO;

    private GoogleMap googleMap;
    private MapView mMapView;

    /**
     * Built once in onCreateView and never narrowed; searches produce separate filtered lists, so
     * it keeps the full customer set.
     */
    private List<Cliente> clientes;
    private List<FacturaSync> facturaSyncs;
    private EntregaSync entregaSync;

    private View view;

    private RecyclerView recycler;
    /**
     * Replaced by a new adapter on each change to the search text.
     */
    private RecyclerView.Adapter adapter;

    private SlidingUpPanelLayout mLayout;


    private SearchView sv;

    public FragmentEntregasMapa() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mydb = DBHelper.getInstance();
        clienteDTO = new ClienteDTO(mydb);
        // Requires a serializable EntregaSync under "entrega"; its id selects the invoices queried
        // below.
        entregaSync = (EntregaSync) this.getArguments().getSerializable("entrega");

        facturaSyncs = mydb.selectFacturas(" WHERE IdEnt = " + entregaSync.getId());
        clientes = new ArrayList<>();
        // One client lookup per distinct IdEmp among the invoices, so a client with several
        // invoices is listed once, and the header's count uses clientes.size() as built.
        Set<String> idEmps = new HashSet<>();
        for (FacturaSync factura : facturaSyncs) {
            if (idEmps.add(factura.getIdEmp() + "")) {
                clientes.addAll(clienteDTO.selectClientesSyncsIdEmp(factura.getIdEmp() + ""));
            }
        }

        ((GeneralActivity)getActivity()).getToolbar().setTitle(getString(R.string.mapa));

        view = inflater.inflate(R.layout.fragment_entregas_mapa, container, false);
        mMapView = (MapView) view.findViewById(R.id.map);
        // The MapView gets onCreate with the saved state before getMapAsync, which calls
        // onMapReady later, so googleMap stays null until then.
        mMapView.onCreate(savedInstanceState);

        mMapView.getMapAsync(this);

        recycler = (RecyclerView) view.findViewById(R.id.list);

        recycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);

        // Rows use clienteClickListener, which casts each row view's tag to Cliente, so the
        // adapter has to set that tag.
        adapter = new AdapterRecyclerClientes(clientes, clienteClickListener);
        recycler.setAdapter(adapter);

        mLayout = (SlidingUpPanelLayout) view.findViewById(R.id.sliding_layout);
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i(TAG, "onPanelStateChanged " + newState);
            }
        });
        // Tapping the faded area above an open panel collapses it.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText("Clientes de la entrega " +
                entregaSync.getNumeroPlanilla() +
                "\n" + clientes.size() + " clientes");

        // Sets where the ANCHORED state stops, at 60 percent of the slide range; onQueryTextChange
        // opens the panel to this point.
        if (mLayout != null) {
            mLayout.setAnchorPoint(0.6f);
        }

        sv = (SearchView) view.findViewById(R.id.search_view);
        sv.setQueryHint("Buscar...");
        sv.setSubmitButtonEnabled(false);
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submit only hides the keyboard, because filtering already ran on each text
                // change.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    return true;

            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Opens a collapsed panel to the anchor so results are visible while typing; an
                // expanded or anchored panel is left as is.
                if (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                }
                List<Cliente> filteredList = getNewListFromFilter(newText);
                // Every change swaps in a new layout manager and adapter over the filtered copy,
                // leaving clientes intact for the next query.
                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new AdapterRecyclerClientes(filteredList, clienteClickListener);
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                return true;
            }
        });

        return view;
    }

    /**
     * A field initializer, so the listener already exists when onCreateView hands it to the
     * adapters.
     */
    private View.OnClickListener clienteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Cliente cliente = (Cliente) v.getTag();
            double latitud = cliente.getLatitud();
            double longitud = cliente.getLongitud();
            // A zero latitude or longitude counts as no location. The user then gets a dialog
            // instead of a camera move, which matches the marker rule in onMapReady.
            if (latitud == 0 || longitud == 0) {
                toast("El cliente no tiene ubicación");
            } else {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                moveMapToCliente(latitud, longitud);
            }
        }
    };

    /**
     * Centres the camera first, then zooms to level 18 as a second camera update.
     */
    private void moveMapToCliente(double latitud, double longitud) {
        LatLng latLng = new LatLng(latitud, longitud);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        googleMap.moveCamera(CameraUpdateFactory.zoomTo(18));
    }

    /**
     * Does a case-insensitive substring match on common name, business name, code and
     * identification, plus phone and address, which are skipped when null. For example, the query
     * "ab" matches a customer whose code is "AB12". An empty query matches at the first test,
     * because contains("") is true, so clearing the search shows the full list again.
     */
    private List<Cliente> getNewListFromFilter(String newText) {
        String text = newText.toLowerCase();

        List<Cliente> filteredList = new ArrayList<>();
        for (int i = 0; i < clientes.size(); i++) {
            if(clientes.get(i).getNombreComun().toLowerCase().contains(text)
                    || clientes.get(i).getRazonSocial().toLowerCase().contains(text)
                    || clientes.get(i).getCodigo().toLowerCase().contains(text)
                    || clientes.get(i).getIdentificacion().toLowerCase().contains(text)
                    || (clientes.get(i).getTelefono() != null
                        && clientes.get(i).getTelefono().toLowerCase().contains(text))
                    || (clientes.get(i).getDireccion() != null
                        && clientes.get(i).getDireccion().toLowerCase().contains(text))){
                filteredList.add(clientes.get(i));
            }
        }

        return filteredList;
    }

    /**
     * Despite its name, it shows a dialog through App.showAlertDialog rather than a toast.
     */
    private void toast(String response) {
        App.showAlertDialog(response, getActivity());
    }

    /**
     * This and the following overrides forward each lifecycle event to the MapView, which the Maps
     * library requires for the view to work.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetches the DBHelper instance again; onCreateView has already set it.
        mydb = DBHelper.getInstance();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Adds a marker titled with the common name for each customer whose coordinates are both
        // non-zero; the rest appear only in the list.
        for (Cliente cliente : clientes) {
            double latitud = cliente.getLatitud();
            double longitud = cliente.getLongitud();
            if(latitud != 0 && longitud != 0) {
                LatLng latLng = new LatLng(latitud, longitud);
                googleMap.addMarker(new MarkerOptions().position(latLng).title(cliente.getNombreComun()));
            }
        }
        // Then moves to a fixed centre at zoom 5 whatever markers were added, so the camera is not
        // fitted to the markers.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(4, -73)));
        googleMap.moveCamera(CameraUpdateFactory.zoomTo(5));
    }

}
