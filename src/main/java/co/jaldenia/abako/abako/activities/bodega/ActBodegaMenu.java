/*
 * Hosts the warehouse section as a navigation drawer whose items either swap the fragment shown
 * under the toolbar through PagesRouting or open other activities. onCreate loads the employee
 * record from the local database to show the name in the drawer header and wires the drawer
 * toggle. It then reads the "validacion" and "tipo" extras, which bloqueDescargaData uses to pick
 * the first page. Back presses go to a listener a fragment may register, otherwise the activity
 * finishes; logging out asks for confirmation and then opens the login screen.
 */
package co.jaldenia.abako.abako.activities.bodega;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.ui.view.MoveInventoryActivity;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO;
import co.jaldenia.abako.abako.mvvm.login.LoginUserActivity;
import co.jaldenia.abako.abako.mvvm.soporte.SoporteActivity;
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused;
import co.jaldenia.abako.abako.utils.PagesRouting;

import com.android.volley.RequestQueue;
import com.google.android.material.navigation.NavigationView;

import dagger.hilt.android.AndroidEntryPoint;
import dmax.dialog.SpotsDialog;
import co.jaldenia.abako.abako.BaseActivity;

/**
 * BaseActivity given here is the superclass that Hilt_ActBodegaMenu extends, so the activity keeps
 * BaseActivity's behaviour while taking part in Hilt injection.
 */
@AndroidEntryPoint(BaseActivity.class)
public class ActBodegaMenu extends Hilt_ActBodegaMenu
        implements NavigationView.OnNavigationItemSelectedListener{
    private static final String TAG = "ActBodegaMenu";
    private Toolbar toolbar;
    protected OnBackPressedListener onBackPressedListener;
    private Empleado empleado = new Empleado();
    private AlertDialog alertDialog;
    private DBHelper mydb;
    private RequestQueue requestQueue;
    /**
     * True only when the activity was opened with "validacion" set, as ActBodega does; it selects
     * a certification or receipts page instead of the start page.
     */
    boolean validacionInicio = false;
    private String tipo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bodega_menu);
        toolbar = findViewById(R.id.toolbarhome);
        mydb = DBHelper.getInstance();
        empleado = mydb.recuperarInfoEmpleado();
        NavigationView navigationView = findViewById(R.id.nav_view);
        View headerView = navigationView.getHeaderView(0);
        TextView nom_usuario = headerView.findViewById(R.id.nom_usuario_header);
        nom_usuario.setText(empleado.getNombre());
        // The progress dialog cannot be dismissed by the back button or by touching outside it.
        alertDialog = new SpotsDialog(this, R.style.Custom);
        alertDialog.setCancelable(false);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle follows drawer slides to animate the toolbar icon, and syncState makes the
        // icon match the drawer's current open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        validacionInicio = getIntent().getBooleanExtra("validacion", false);
        tipo = getIntent().getStringExtra("tipo");
        bloqueDescargaData();
    }

    /**
     * Chooses the first fragment. Example: with validacion true, tipo "FAC" shows invoice
     * certification, "OC" or null shows purchase-order receipts, and any other string shows
     * delivery certification. The match is exact and case-sensitive, so "fac" falls into the
     * delivery branch.
     */
    private void bloqueDescargaData() {
        if (!validacionInicio) {
            // Iniciar la pagina inicial
            FragmentManager fragmentManager = getSupportFragmentManager();
            PagesRouting.changeUIPage(R.id.bodega_nav_inicio_page, getString(R.string.menu_inicio), toolbar, fragmentManager, true);
        }else{
            FragmentManager fragmentManager = getSupportFragmentManager();
            if(tipo != null){
                if(tipo.equals("OC")){
                    PagesRouting.changeUIPage(R.id.nav_orden_compra_bodega, getString(R.string.menu_recibos), toolbar, fragmentManager, true);
                }else if(tipo.equals("FAC")){
                    PagesRouting.changeUIPage(R.id.nav_factura_bodega, "Certificar Factura", toolbar, fragmentManager, true);
                }else {
                    PagesRouting.changeUIPage(R.id.nav_entrega_bodega, "Certificar Entrega", toolbar, fragmentManager, true);
                }
            }else {
                PagesRouting.changeUIPage(R.id.nav_orden_compra_bodega, getString(R.string.menu_recibos), toolbar, fragmentManager, true);
            }
        }

        // Seleccionar mediante el navigation view
        NavigationView navigationView = findViewById(R.id.nav_view);
        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(this);
        }
    }

    /**
     * Page items, nav_conteo_bodega and anything reaching default, are routed by their own id with
     * the menu title as toolbar text. Support and inventory transfer open activities,
     * nav_menu_page finishes this one, and logout asks first. The drawer is closed afterwards in
     * every case and true is returned, so NavigationView marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem item) {
        // Obtener id del item seleccionado
        int id = item.getItemId();
        switch (id) {
            case R.id.nav_cerrar_sesion:
                App.msgBoxOld.alertDialogDefault(this, new IAlertDialogListenerFocused() {
                    @Override
                    public void btnPositive() {
                        // A failure while clearing the stored user value is only logged, so
                        // sign-out still goes on to the login screen.
                        try {
                            UsuarioDTO usuarioDTO = new UsuarioDTO();
                            usuarioDTO.updateFcUser("");
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(getBaseContext(), LoginUserActivity.class);
                        intent.putExtra("isSignOut", true);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in,
                                android.R.anim.fade_out);
                        // Finishing keeps this menu from staying beneath the login screen.
                        finish();
                    }

                    @Override
                    public void btnNegative() {

                    }

                    @Override
                    public void btnNeutral() {

                    }
                }, "Está seguro que desea cerrar sesión?", "Validación", true, true, false, false, "Si", "No", "", false);
                break;
            case R.id.nav_soporte:
                // CLEAR_TOP with SINGLE_TOP brings an existing SoporteActivity forward rather than
                // opening another copy.
                Intent newIntent = new Intent(this, SoporteActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(newIntent);
                break;
            case R.id.nav_conteo_bodega:
                PagesRouting.changeUIPage(id, item.getTitle().toString(), toolbar, getSupportFragmentManager(), true);
                break;
            case R.id.nav_bodega_translate_inventory:
                Intent newIntent2 = new Intent(this, MoveInventoryActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(newIntent2);
                break;
            case R.id.nav_menu_page:
                // Finishing returns to whichever activity launched this menu.
                finish();
                break;
            default:
                PagesRouting.changeUIPage(id, item.getTitle().toString(), toolbar, getSupportFragmentManager(), true);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (requestQueue != null)
            requestQueue.cancelAll("");
    }

    // START CALLBACK METHOD
    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    public interface OnBackPressedListener {
        void doBack();
    }

    /**
     * Back goes to a fragment's listener when one is registered, letting it navigate inside the
     * section; otherwise the menu closes.
     */
    @Override
    public void onBackPressed() {
        if (onBackPressedListener != null)
            onBackPressedListener.doBack();
        else
            finish();
    }
    // END CALLBACK METHOD

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the destroyed activity no longer holds a fragment's
        // listener.
        onBackPressedListener = null;
        super.onDestroy();
        if (requestQueue != null)
            requestQueue.cancelAll("");
    }
}
