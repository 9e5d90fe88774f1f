/*
 * Screen that downloads the list of reports through OrdersViewModel when it is created and
 * replaces the locally stored list. It then opens the reports start page and wires the navigation
 * drawer. isRunning is set true in onCreate, onPostCreate and onResume and false in onStop, and
 * each page change is skipped while it is false. Back presses go to a listener that a page can
 * register, or else close the screen. onStop and onDestroy cancel the inherited request queue's
 * requests tagged with the empty string.
 */
package co.jaldenia.abako.abako.activities.informes;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel;
import co.jaldenia.abako.abako.activities.general.InformeLista;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.ListaInformesResponse;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.SincronizarDTO;
import co.jaldenia.abako.abako.utils.PagesRouting;

import com.google.android.material.navigation.NavigationView;

import dagger.hilt.android.AndroidEntryPoint;
import dmax.dialog.SpotsDialog;
import co.jaldenia.abako.abako.BaseActivity;

/**
 * Hilt generates Hilt_ActInformesMenu on top of BaseActivity to perform the injection, which is
 * why the class extends that generated name.
 */
@AndroidEntryPoint(BaseActivity.class)
public class ActInformesMenu extends Hilt_ActInformesMenu
        implements NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = ActInformesMenu.class.getSimpleName();
    private DBHelper mydb;
    private Toolbar toolbar;
    private SincronizarDTO sincronizarDTO;

    private Empleado empleado;
    private AlertDialog alertDialog;
    private boolean validacionInicio = false;
    private OrdersViewModel viewModel;

    /**
     * True from onCreate until onStop; page changes through PagesRouting run only while it holds.
     */
    public boolean isRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        empleado = new Empleado();
        super.onCreate(savedInstanceState);
        isRunning = true;
        setContentView(R.layout.activity_informes_menu);
        toolbar = findViewById(R.id.toolbarhome);
        setSupportActionBar(toolbar);

        mydb = DBHelper.getInstance();
        sincronizarDTO = new SincronizarDTO(mydb);
        // Replaces the empty Empleado created before super.onCreate with the one stored in the
        // local database.
        empleado = mydb.recuperarInfoEmpleado();

        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_24dp));

        // <editor-fold defaultstate="collapsed" desc="Spotdialog">
        alertDialog = new SpotsDialog(this, R.style.Custom);
        // Cannot be cancelled by the user; parceJsonCliente dismisses it in each of its three
        // outcomes.
        alertDialog.setCancelable(false);
        // </editor-fold>

        //getData para validar si es uan organización o no
        validacionInicio = getIntent().getBooleanExtra("validacion", false);
        // <editor-fold defaultstate="collapsed" desc="validar WS y traer procesos">
        bloqueDescargaData();
        // </editor-fold>
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        isRunning = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar arrow through onBackPressed, so a registered back listener handles it
        // as well.
        onBackPressed();
        return false;
    }

    //<editor-fold defaultstate="collapsed" desc="Bloque de descarga de datos">
    private void bloqueDescargaData() {
        // Success goes to parceJsonCliente; failure only shows the error text.
        viewModel.getListaInformes(
                new InformeLista() {
                    @Override
                    public void onSuccess(ListaInformesResponse listaInformesResponse) {
                        parceJsonCliente(listaInformesResponse);
                    }

                    @Override
                    public void onError(String error) {
                        showMessage(error);
                    }
                }
        );
    }

    private void parceJsonCliente(ListaInformesResponse listaInformesResponse) {
        // The stored INF sync row is deleted before the response is checked. It is gone even when
        // the new list fails to save or the server answers with msgId -1.
        mydb.deleteData(" proceso = 'INF'", "sincronizar");
        if (listaInformesResponse.getMsgId() != -1) {
            boolean respuesta = mydb.insertListInforme(listaInformesResponse.getInformes(), this);
            if (respuesta) {
                // Insertar el tiempo de sincronizacion de informes
                mydb.insertSincronizar("INF", listaInformesResponse.getMsgStr());
                alertDialog.dismiss();

                //Llamado al cambio de la pagina inicial de informes
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (isRunning) {
                    PagesRouting.changeUIPage(R.id.informes_nav_inicio_page, "Informes", toolbar, fragmentManager, true);
                }
                //Configuración de menu
                NavigationView navigationView = findViewById(R.id.nav_view);
                // The drawer listener is attached only after a successful save, so menu selections
                // are not routed here before the list is stored.
                if (navigationView != null) {
                    navigationView.setNavigationItemSelectedListener(this);
                }
            } else {
                showAlertDialog("Error al guardar la lista de informes");
                alertDialog.dismiss();
            }
        } else {
            showAlertDialog(listaInformesResponse.getMsgStr());
            alertDialog.dismiss();
        }
    }

    //</editor-fold>

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int idd = item.getItemId();
        // The menu item's id and title become the page id and the toolbar title. The drawer closes
        // even when the page change was skipped.
        String titulo = item.getTitle().toString();
        if (isRunning) {
            PagesRouting.changeUIPage(idd, titulo, toolbar, getSupportFragmentManager(), true);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isRunning = false;
        if (requestQueue != null) {
            // Cancels only the queued requests whose tag equals the empty string.
            requestQueue.cancelAll("");
        }
    }

    /**
     * Variables con el manejo del boton back
     */
    private OnBackPressedListener onBackPressedListener;

    /**
     * A page can register here to take over back presses; passing null restores the plain
     * finish().
     */
    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onBackPressed() {
        //<editor-fold defaultstate="collapsed" desc="Manejo del botón hacia atras">
        if (onBackPressedListener != null) {
            onBackPressedListener.doBack();
        } else {
            finish();
        }
        //</editor-fold>
    }

    public interface OnBackPressedListener {
        void doBack();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the activity no longer holds the page's listener.
        onBackPressedListener = null;
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.cancelAll("");
        }
    }
}
