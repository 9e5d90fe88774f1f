/*
 * Dialog that plots a supervisor's tracked positions on a Google map, with one marker per point
 * and a polyline joining them in list order. Callers pass the points through setSupervisors before
 * the dialog is shown; the list is read only once the map is ready. The inflated layout is kept in
 * a static field and detached from its old parent before reuse. onResume sizes the dialog window
 * each time it comes to the front.
 */
package co.jaldenia.abako.abako.fragments.supervisor;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import co.jaldenia.abako.abako.BaseDialogFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.supervisor.Supervisor;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

public class FragmentDialogVerSeguimiento extends BaseDialogFragment implements OnMapReadyCallback {
    /**
     * Static, so one view is shared by every instance of this dialog.
     */
    private static View view;
    private GoogleMap mMap;
    private List<Supervisor> supervisors = new ArrayList<>();
    private Polyline line;
    private AlertDialog alertDialog;
    int id=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            // The shared view may still be attached to an earlier dialog's container. It is
            // removed from that container so it can be returned again.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_maps, container, false);
        } catch (InflateException e) {
            /* map is already there */
        }
        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);
        // Defaults to 0 when the dialog has no arguments.
        id = getArguments() != null ? getArguments().getInt("id") : 0;
        TextView closeBtn = view.findViewById(R.id.btn_cerrar);
        closeBtn.setVisibility(View.VISIBLE);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setHasOptionsMenu(true);

        // The map fragment comes from this dialog's layout, so it is looked up by id in the child
        // fragment manager.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapSupervisor);
        // onMapReady runs later, when the map is available. It draws the points stored at that
        // moment.
        mapFragment.getMapAsync(this);

        // Removes the dialog's title bar.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics metrics = new DisplayMetrics();
        Window window = getDialog().getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // Full width, with the height reduced to leave a margin. For example, a height of 1920
        // becomes 1520 and a height of 800 becomes 700.
        if(screenHeight > 1000) screenHeight = screenHeight - 400;
        else screenHeight = screenHeight - 100;
        window.setLayout(screenWidth, screenHeight);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Draws a marker for each tracking point and joins them with a line once the map is ready.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        alertDialog.show();
        LatLng coordenadas = null;
        mMap = googleMap;
        // A null list draws nothing. An empty list skips the camera move and the line, and only
        // dismisses the spinner.
        if(supervisors != null) {
            PolylineOptions options = new PolylineOptions().width(5).color(ResourcesCompat.getColor(getContext().getResources(), R.color.colorPrimary, null)).geodesic(true);
            for (int i = 0; i < supervisors.size(); i++) {
                coordenadas = new LatLng(supervisors.get(i).getLatitud(), supervisors.get(i).getLongitud());
                mMap.addMarker(new MarkerOptions().position(coordenadas)
                        .title("Fecha: "+supervisors.get(i).getFecha().replace("T", " ")));
                options.add(coordenadas);
                mMap.setMinZoomPreference(7);
                mMap.setMaxZoomPreference(40);
            }
            // The camera centres on the last point in the list.
            if(coordenadas != null) {
                mMap.moveCamera(CameraUpdateFactory.newLatLng(coordenadas));
                line = mMap.addPolyline(options);
            }
            alertDialog.dismiss();
        }
    }

    /**
     * The list is read only in onMapReady, so it must be set before the map becomes ready.
     */
    public void setSupervisors(List<Supervisor> supervisors) {
        this.supervisors = supervisors;
    }
}
