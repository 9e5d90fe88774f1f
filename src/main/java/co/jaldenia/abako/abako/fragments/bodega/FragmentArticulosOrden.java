/*
 * Shows the articles stored locally for one supplier in a single-column list and lets the user
 * open a product search for that supplier. idproveedor has to be set through setIdproveedor before
 * the view is created, because onCreateView calls update at once and update queries by that id.
 * The same id goes to the search screen as the idEmp extra. When that screen returns RESULT_OK for
 * REQUEST_PRODUCTS_PROVIDER, update runs again and replaces the adapter with a freshly loaded
 * list.
 */
package co.jaldenia.abako.abako.fragments.bodega;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.ApplicationConstantsKt;
import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.bodega.ActBodegaMenu;
import co.jaldenia.abako.abako.adapters.bodega.AdapRecyArticulosProveedoresSeleccionados;
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSync;
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloProveedorPendienteDTO;
import co.jaldenia.abako.abako.mvvm.searchProductProvider.SearchProductProviderActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class FragmentArticulosOrden extends BaseFragment {
    private RecyclerView recycler;
    public BottomNavigationView navegacion;
    private FloatingActionButton btnsearch;
    /**
     * Supplier id; it stays 0 if never set, so both the query and the idEmp extra would then use
     * 0.
     */
    private int idproveedor;

    public int getIdproveedor() {
        return idproveedor;
    }

    public void setIdproveedor(int idproveedor) {
        this.idproveedor = idproveedor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fragment instance across configuration changes, so idproveedor, which lives
        // only in this field and not in the arguments, survives a rotation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmen_crear_orden, container, false);
        recycler = (RecyclerView) view.findViewById(R.id.proveedores);
        navegacion = (BottomNavigationView) view.findViewById(R.id.navigation);
        btnsearch = (FloatingActionButton) view.findViewById(R.id.btnsearch);
        btnsearch.setVisibility(View.VISIBLE);
        // Without this, onCreateOptionsMenu is not called, so neither the search field nor the
        // scan item would appear.
        setHasOptionsMenu(true);
        btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchProductProviderActivity.class);
                // The button and the scan menu item both open the search screen with request code
                // REQUEST_PRODUCTS_PROVIDER. onActivityResult refreshes only for that code.
                intent.putExtra("idEmp", idproveedor);
                startActivityForResult(intent, ApplicationConstantsKt.REQUEST_PRODUCTS_PROVIDER);
            }
        });
        update();
        return view;
    }

    private void update() {
        // Starts from an empty list so that a failed query still ends with an adapter on screen;
        // the exception's message is shown in a dialog instead.
        List<ArticulosProveedorSync> articulosCertificarDTOList = new ArrayList<>();
        try {
            articulosCertificarDTOList = new ArticuloProveedorPendienteDTO().getArticulo(idproveedor);
        } catch (Exception e) {
            showAlertDialog(e.getMessage());
        }
        // A null result is replaced with an empty list, so the adapter always receives a list.
        if (articulosCertificarDTOList == null) {
            articulosCertificarDTOList = new ArrayList<>();
        }
        // A span count of 1 makes the grid a single vertical column.
        final GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 1);
        // The adapter gets the supplier id as text, so 12 becomes "12"; each refresh sets a new
        // adapter instead of changing the old one.
        AdapRecyArticulosProveedoresSeleccionados recy = new AdapRecyArticulosProveedoresSeleccionados(articulosCertificarDTOList, String.valueOf(idproveedor));
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(recy);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items already in the menu before this fragment adds its two items and the
        // R.menu.home entries.
        menu.clear();
        MenuItem item = menu.add("Search");
        item.setIcon(R.drawable.ic_search_white_24dp);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The cast requires the host activity to be ActBodegaMenu; its action bar's themed context
        // styles the search field to match the bar.
        SearchView searchView = new SearchView(((ActBodegaMenu)getActivity()).getSupportActionBar().getThemedContext());
        // Looks up the platform id of the SearchView's text field by name so its hint and colors
        // can be set.
        int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = searchView.findViewById(id);
        textView.setHint("Buscar...");
        textView.setHintTextColor(getResources().getColor(R.color.color_gris));
        textView.setTextColor(getResources().getColor(R.color.actionBarColorText));
        item.setActionView(searchView);

        MenuItem item1 = menu.add("Search");
        item1.setIcon(R.drawable.scann);
        item1.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item1.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(getContext(), SearchProductProviderActivity.class);
                intent.putExtra("idEmp", idproveedor);
                startActivityForResult(intent, ApplicationConstantsKt.REQUEST_PRODUCTS_PROVIDER);
                // Returning false lets the menu's normal item handling run as well after the
                // search screen has been started.
                return false;
            }
        });
        inflater.inflate(R.menu.home, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a different request code leaves the current list as it is.
        if (requestCode == ApplicationConstantsKt.REQUEST_PRODUCTS_PROVIDER && (resultCode == Activity.RESULT_OK)) {
            update();
        }
    }
}
