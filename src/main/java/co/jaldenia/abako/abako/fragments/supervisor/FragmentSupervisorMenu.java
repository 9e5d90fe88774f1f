/*
 * Shows a Google map with one marker for each supervisor record stored in the local database.
 * onCreateView inflates the layout, asks the child SupportMapFragment for the map, and reads the
 * employee and the supervisor list through DBHelper. onMapReady then reads the supervisors field
 * and the dialog set in onCreateView, places a marker for each entry and limits the zoom range.
 * onCreate registers a back-stack listener that removes the parent fragment once the back stack is
 * empty.
 */
package co.jaldenia.abako.abako.fragments.supervisor;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.supervisor.Supervisor;
import co.jaldenia.abako.abako.database.DBHelper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnMapReadyCallback so that getMapAsync can deliver the map to onMapReady.
 */
public class FragmentSupervisorMenu extends Fragment implements OnMapReadyCallback {

    private GoogleMap mMap;

    private AlertDialog alertDialog;
    private DBHelper mydb;
    List<Supervisor> supervisors = new ArrayList<>();
    Empleado empleado;

    public void doBack() {
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // Runs on each back-stack change. When the entry count reaches zero, the parent
            // fragment is removed through the activity's support fragment manager.
            fragmentManager.addOnBackStackChangedListener(
                    new FragmentManager.OnBackStackChangedListener() {
                        public void onBackStackChanged() {
                            if (getFragmentManager() != null) {
                                if (getFragmentManager().getBackStackEntryCount() == 0) {
                                    getActivity().getSupportFragmentManager().beginTransaction()
                                            .remove(getParentFragment()).commit();
                                }
                            }
                        }
                    });
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supervisor, container, false);
        // The map fragment is looked up among the child fragments by R.id.map, so the inflated
        // layout has to contain it before getMapAsync is called.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

        //se invoca onMapReady
        mapFragment.getMapAsync(this);

        mydb = DBHelper.getInstance();

        empleado = mydb.recuperarInfoEmpleado();
        supervisors = mydb.selectDataSupervisor("");

        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);

        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        alertDialog.show();
        mMap = googleMap;
        LatLng latLng;
        // A null supervisors list adds no markers and sets no zoom limits. An empty list adds no
        // markers but still limits the zoom to between 5 and 19.
        if (supervisors != null) {
            for (int i = 0; i < supervisors.size(); i++) {
                latLng = new LatLng(supervisors.get(i).getLatitud(), supervisors.get(i).getLongitud());
                // The marker's title is the advisor, and its snippet is "COD. " plus the code and
                // the last coordinate time, with the dashes in the time text turned into slashes.
                mMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .title(supervisors.get(i).getAsesor())
                        .snippet("COD. " + supervisors.get(i).getCodigo()
                                + " - Última coordenada: " + supervisors.get(i).getFecha().replaceAll("-", "/").replace("T", " ".replace(")", "")))
                        .infoWindowAnchor(0.5f, 0.5f));
                // The camera moves for each marker, so it ends up centered on the last supervisor
                // in the list.
                mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }

            mMap.setMinZoomPreference(5.0f);
            mMap.setMaxZoomPreference(19.0f);
        }
        alertDialog.dismiss();
    }
}
