/*
 * Lists suppliers and, when one is tapped, shows a FragmentNuevaOrden for it. On view creation it
 * reads suppliers from local storage with an empty filter. If none are stored, it asks
 * BodegaViewModel to fetch them, saves the response locally and then shows it, so later visits
 * read the local copy. The shared onClickListener reads the ProveedoresSync stored as each row's
 * tag and passes it to the new fragment. The action bar search field lower-cases every change and
 * reloads the list from the local store with that text.
 */
package co.jaldenia.abako.abako.fragments.bodega;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.ui.viewmodel.BodegaViewModel;
import co.jaldenia.abako.abako.abako.ui.viewmodel.ListenerProveedores;
import co.jaldenia.abako.abako.activities.bodega.ActBodegaMenu;
import co.jaldenia.abako.abako.adapters.bodega.AdapRecyProveedores;
import co.jaldenia.abako.abako.data.entities.bodega.ProveedoresResponse;
import co.jaldenia.abako.abako.data.entities.bodega.ProveedoresSync;
import co.jaldenia.abako.abako.database.data.bodega.ProveedoresSyncDTO;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import co.jaldenia.abako.abako.BaseFragment;

/**
 * Hilt injection entry point; the annotation names BaseFragment as the base class for this
 * fragment.
 */
@AndroidEntryPoint(BaseFragment.class)
public class FragmentCrearOrden extends Hilt_FragmentCrearOrden {
    private RecyclerView recycler;
    View view;
    private BodegaViewModel bodegaViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragmen_crear_orden, container, false);
        recycler = (RecyclerView) view.findViewById(R.id.proveedores);
        List<ProveedoresSync> proveedorPendientes = new ArrayList<>();
        // Uses the same lookup that the search field calls with typed text, here with an empty
        // filter.
        proveedorPendientes = ProveedoresSyncDTO.selectProveedores("");
        // Passing this scopes the BodegaViewModel instance to the fragment.
        bodegaViewModel = new ViewModelProvider(this).get(BodegaViewModel.class);
        // A non-empty local list is shown directly and no fetch is made.
        if (!proveedorPendientes.isEmpty()){
            final GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 1);
            AdapRecyProveedores recy = new AdapRecyProveedores(proveedorPendientes, onClickListener);
            recycler.setLayoutManager(linearLayoutManager);
            recycler.setAdapter(recy);
        }else {
            // No local suppliers yet: fetch them and cache them locally
            bodegaViewModel.getProveedor(new ListenerProveedores() {
                @Override
                public void onSuccess(ProveedoresResponse proveedoresResponse) {
                    // Stores the fetched suppliers before showing them, so the next onCreateView
                    // finds them locally and skips the fetch.
                    ProveedoresSyncDTO.insertProveedores(proveedoresResponse.getProveedor());
                    final GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 1);
                    AdapRecyProveedores recy = new AdapRecyProveedores(proveedoresResponse.getProveedor(), onClickListener);
                    recycler.setLayoutManager(linearLayoutManager);
                    recycler.setAdapter(recy);
                }

                @Override
                public void onError(String message) {
                    // On failure only a toast is shown; the recycler keeps no adapter until the
                    // view is created again.
                    App.showToast(message);
                }
            });
        }

        return view;
    }

    /**
     * Every row adapter gets this one listener; the cast expects each row's tag to be a
     * ProveedoresSync.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ProveedoresSync proveedoresSync = (ProveedoresSync) v.getTag();
            FragmentNuevaOrden fragmentNuevaOrden = new FragmentNuevaOrden();
            fragmentNuevaOrden.setProveedoresSync(proveedoresSync);
            // Passes the new fragment, already carrying the chosen supplier, and the host activity
            // to FragmentOrdenCompra.setFragmentView to show it.
            FragmentOrdenCompra.setFragmentView(fragmentNuevaOrden, getActivity());
        }
    };

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // Clears earlier items so that this fragment's search item and R.menu.menu_bodega are what
        // get added here.
        menu.clear();
        MenuItem item = menu.add("Search");
        item.setIcon(R.drawable.ic_search_white_24dp);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The cast requires ActBodegaMenu as host; its action bar's themed context styles the
        // search field.
        SearchView searchView = new SearchView(((ActBodegaMenu)getActivity()).getSupportActionBar().getThemedContext());
        int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = searchView.findViewById(id);
        textView.setHint("Buscar...");
        textView.setHintTextColor(getResources().getColor(R.color.color_gris));
        textView.setTextColor(getResources().getColor(R.color.actionBarColorText));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra, because filtering already happens on every text
                // change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is lower-cased, so typing "ABC" queries with "abc"; each change builds
                // a new adapter and layout manager.
                newText = newText.toLowerCase();
                List<ProveedoresSync> proveedorPendientes = new ArrayList<>();
                proveedorPendientes = ProveedoresSyncDTO.selectProveedores(newText);
                final GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 1);
                AdapRecyProveedores recy = new AdapRecyProveedores(proveedorPendientes, onClickListener);
                recycler.setLayoutManager(linearLayoutManager);
                recycler.setAdapter(recy);
                // Returning true marks the text change as handled.
                return true;
            }
        });
        item.setActionView(searchView);
        inflater.inflate(R.menu.menu_bodega, menu);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Turns on options menu callbacks, so onCreateOptionsMenu above runs and adds the search
        // field.
        setHasOptionsMenu(true);
    }
}
