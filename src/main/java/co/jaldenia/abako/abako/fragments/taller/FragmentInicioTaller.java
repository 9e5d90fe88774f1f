/*
 * Builds the workshop home screen: it inflates its layout, shows the host activity's toolbar, sets
 * up the action bar with a drawer toggle, and wires a bottom navigation bar. Each of the bar's
 * three items passes a new fragment, together with the activity, to
 * MetodosTaller.fragmentVistaInicio. The indicators fragment is also passed once before the
 * listener is set, so a view is supplied before any item is tapped. The host must be a
 * TallerActivity, because its public toolbar and drawer fields are read through casts.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class FragmentInicioTaller extends Fragment {

    public BottomNavigationView navegacion ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_taller_inicio, container, false);

        // The cast needs an AppCompatActivity host, and the next line needs a TallerActivity, or a
        // ClassCastException is thrown.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ((TallerActivity)getActivity()).toolbar.setVisibility(View.VISIBLE);

        if (actionBar != null) {

            // Up and home display are turned off, so the toggle created below supplies the
            // toolbar's navigation control.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setTitle("Inicio");
            // A new toggle and drawer listener are created and registered each time this view is
            // built.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(),((TallerActivity)getActivity()).drawer,((TallerActivity)getActivity()).toolbar, R.string.navigation_drawer_open,R.string.navigation_drawer_close);
            ((TallerActivity)getActivity()).drawer.addDrawerListener(toggle);
            // Aligns the toggle icon with the drawer's current open or closed state.
            toggle.syncState();
        }


        navegacion = root.findViewById(R.id.navigation);
        MetodosTaller.fragmentVistaInicio(new FragmentInicioVistaTaller(), getActivity());

        // Returning true marks the tapped item as selected.
        navegacion.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.indicadores:
                        MetodosTaller.fragmentVistaInicio(new FragmentInicioVistaTaller(), getActivity());
                        return true;

                    case R.id.pendientes:
                        MetodosTaller.fragmentVistaInicio(new FragmentCronogramaTallerDia(), getActivity());
                        return true;
                    case R.id.gestion:
                        MetodosTaller.fragmentVistaInicio(new FragmentOrdenesIngreso(), getActivity());
                        return true;

                }
                // Any other item id is refused, so the selection stays unchanged.
                return false;
            }
        });


        return root;
    }
}
