/*
 * Lists the day's deliveries from the local database with a money total, and offers a send button
 * while any of them is still pending. cargarEntregas rebuilds the adapter, the total and the
 * button visibility; it runs when the view is created and again after sending. Sending first
 * checks GPS, then takes every note whose Est is neither 3 nor 4, attaches the current coordinates
 * and hands each note to EnviarNotasManager. A floating button opens the delivery report dialog.
 */
package co.jaldenia.abako.abako.fragments.entregas;

import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.entregas.EnviarNotasManager;
import co.jaldenia.abako.abako.activities.gps.GPSTrackerProviderLocationListener;
import co.jaldenia.abako.abako.adapters.entregas.AdapterRecyclerEntregaGestionDia;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.GestionDiaEntregasSync;
import co.jaldenia.abako.abako.data.entities.entregas.Nota;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.Footer;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.CurrencyUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dmax.dialog.SpotsDialog;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FragmentEntregaGestionDia extends BaseFragment implements View.OnClickListener {
    private RecyclerView recycler;
    private RecyclerView.Adapter adapter;
    private List<GestionDiaEntregasSync> gestionDiaEntregasSyncs;
    private Empleado empleado;
    private AlertDialog alertDialog;
    private TextView frameBtn;
    private LinearLayout frame_pedidos;
    private TextView tv_total;
    private DBHelper mydb;
    /**
     * Last known coordinates. A note sent before any fix gets 0.0, and a failed read keeps the
     * previous values.
     */
    private double lat, lon;

    public FragmentEntregaGestionDia() {
        setHasOptionsMenu(true);
    }

    private void toast(String txt) {
        App.showAlertDialog(txt, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pedidos_enviados, container, false);
        alertDialog = new SpotsDialog(getActivity(), R.style.Custom);
        alertDialog.setCancelable(false);
        tv_total = view.findViewById(R.id.tv_total);
        frame_pedidos = view.findViewById(R.id.frame_enviar_pedidos);
        // onClick in this class is attached only to this button, so every onClick call is a send
        // request.
        frameBtn = view.getRootView().findViewById(R.id.btn_EnviarPendientes);
        frameBtn.setOnClickListener(this);
        recycler = view.findViewById(R.id.recycler);
        recycler.setPadding(0, 0, 0, 100);
        LinearLayoutManager lManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(lManager);

        mydb = DBHelper.getInstance();
        empleado = mydb.recuperarInfoEmpleado();
        cargarEntregas();

        FloatingActionButton fab = view.findViewById(R.id.fab_informe);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                informe();
            }
        });

        return view;

    }

    private void informe() {
        FragmentDialogInformeEntregas dialog = new FragmentDialogInformeEntregas();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        // Opens the report dialog with an empty argument bundle and an empty tag.
        dialog.show(getFragmentManager(), "");
    }

    private void enviarEntregasPendientes() {
        // A false result from the GPS check is treated as GPS being switched off, and nothing is
        // sent.
        if (!GPSTrackerProviderLocationListener.getInstance(getContext()).EsServicioGPSApagado(getContext(), getActivity())) {
            toast("El GPS se encuentra apagado, por favor encenderlo");
        } else {
            alertDialog.show();
            // Excludes the same two states that validateEntregasEnviados treats as done.
            List<Nota> mini = mydb.selectNotas("WHERE Est!= 3 and Est !=4 ");
            if (mini != null && mini.size() > 0) {
                EnviarNotasManager enviarNotasManager = new EnviarNotasManager(requestQueue, this, mydb);
                for (int i = 0; i < mini.size(); i++) {
                    // The location is refreshed before each note, so each note gets the latest
                    // fix; when none is available, the previous coordinates are reused.
                    geolocalizar();
                    enviarNotasManager.insertarNota(mini.get(i), lat, lon);
                }
                // The spinner closes and the list reloads as soon as the loop has run.
                alertDialog.dismiss();
                cargarEntregas();
            } else {
                toast("No hay datos para almacenar");
                alertDialog.dismiss();
            }
        }
    }

    private void geolocalizar() {
        Location location = GPSTrackerProviderLocationListener.getInstance(getContext()).getCurrentLocation();
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
        }
    }

    /**
     * True only if every delivery is in state 3 or 4. An empty list counts as all sent, so the
     * send controls are hidden.
     */
    public boolean validateEntregasEnviados(List<GestionDiaEntregasSync> mNota) {
        for (int i = 0; i < mNota.size(); i++) {
            if (mNota.get(i).getEstado() != 3 && mNota.get(i).getEstado() != 4) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    public void cargarEntregas() {
        gestionDiaEntregasSyncs = mydb.selectGestionDiaEntregas();
        // A new adapter is built on every call from the rows just read, so the list matches the
        // database after a send.
        adapter = new AdapterRecyclerEntregaGestionDia(gestionDiaEntregasSyncs, getActivity(), getFooter(), getContext(), empleado, getFragmentManager());
        recycler.setAdapter(adapter);
        long total = 0L;
        // Each unit price is rounded before multiplying; for example, a price of 1234.6 with
        // quantity 3 adds 1235 × 3 = 3705, not 3703.8.
        for (int i = 0; i < gestionDiaEntregasSyncs.size(); i++) {
            // Only deliveries with an id that are not in state 4 count towards the total
            if (gestionDiaEntregasSyncs.get(i).getId() != null
                    && gestionDiaEntregasSyncs.get(i).getEstado() != 4) {
                Iterator it = gestionDiaEntregasSyncs.get(i).productos.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<ArticuloFacturaSync, Integer> pairs = (Map.Entry<ArticuloFacturaSync, Integer>) it.next();
                    int cantidad = pairs.getValue();
                    total += (Math.round(pairs.getKey().getPrecio()) * cantidad);
                }
            }
        }
        tv_total.setText("TOTAL: " + CurrencyUtils.formatCurrency(total));

        // The send button and its frame show only while at least one delivery is outside states 3
        // and 4.
        if (!validateEntregasEnviados(gestionDiaEntregasSyncs)) {
            frameBtn.setVisibility(View.VISIBLE);
            frame_pedidos.setVisibility(View.VISIBLE);
        } else {
            frameBtn.setVisibility(View.INVISIBLE);
            frame_pedidos.setVisibility(View.GONE);
        }
    }

    /**
     * Footer with empty text, passed to the adapter.
     */
    public Footer getFooter() {
        Footer footer = new Footer();
        footer.setFooter("");
        return footer;
    }

    @Override
    public void onClick(View view) {
        enviarEntregasPendientes();
    }
}
