/*
 * Shows the workshop reception screen: a spinner dialog blocks the screen while the presenter runs
 * a category download, and when that finishes, showCategorias closes the dialog and lists the
 * workshop categories read from the local database in a one-column grid. Tapping a category opens
 * FragmentServicios for it. The dialog and recyTipos are set in onCreateView before
 * presentCategorias is called, because the callback uses both. The toolbar hamburger toggle is
 * attached to the host TallerActivity's drawer.
 */
package co.jaldenia.abako.abako.mvp2.workShop.recepcion;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.adapters.taller.AdapterRecyclerCategoriasTaller;
import co.jaldenia.abako.abako.data.entities.entregas.CategoriaSync;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;
import co.jaldenia.abako.abako.mvp2.workShop.servicios.FragmentServicios;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

public class FragmentRecepcion extends Fragment implements RecepcionContract.View {
    private RecyclerView recyTipos;
    List<ServicioTaller> servicioTallers = new ArrayList<>();
    private AlertDialog alertDialog;
    private RecepcionPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tipo_vehiuclo, container, false);

        // The cast needs the host to be an AppCompatActivity, and the toggle below needs it to be
        // a TallerActivity; any other host throws ClassCastException.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setTitle("Recepción");

            // Creamos un toggle para abrir drawerLayout.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), ((TallerActivity) getActivity()).drawer,
                    ((TallerActivity) getActivity()).toolbar, R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close);

            ((TallerActivity) getActivity()).drawer.addDrawerListener(toggle);

            // syncState makes the toggle icon match the drawer's current open or closed state.
            toggle.syncState();
        }

        recyTipos = view.findViewById(R.id.recyTaller);

        presenter = new RecepcionPresenter(this);

        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        // The dialog cannot be cancelled by the user; it closes only when showCategorias runs.
        alertDialog.setCancelable(false);
        alertDialog.show();

        // This goes last because the response callback calls showCategorias, which uses recyTipos
        // and alertDialog.
        presenter.presentCategorias();
        return view;
    }

    /**
     * The clicked item view's tag must hold a CategoriaSync; it is cast here and given to the new
     * FragmentServicios before that fragment is shown.
     */
    private View.OnClickListener onClickListenerTipoVehiculo = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CategoriaSync categoriaSync = (CategoriaSync) view.getTag();
            FragmentServicios servicios = new FragmentServicios();
            servicios.setCategoriaSync(categoriaSync);
            MetodosTaller.fragmentVista(servicios, getContext());
        }
    };

    @Override
    public void showCategorias() {
        alertDialog.dismiss();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        DBHelper dbHelper = DBHelper.getInstance();
        List<CategoriaSync> categoriaSyncs = new ArrayList<>();
        // The list comes from the local table filtered by IsTaller = 1, not from the download
        // response, which never reaches this method.
        categoriaSyncs = dbHelper.selectCategoriaTaller("IsTaller = 1");
        AdapterRecyclerCategoriasTaller categoriasTaller = new AdapterRecyclerCategoriasTaller(categoriaSyncs, onClickListenerTipoVehiculo);
        recyTipos.setLayoutManager(gridLayoutManager);
        recyTipos.setAdapter(categoriasTaller);
    }
}
