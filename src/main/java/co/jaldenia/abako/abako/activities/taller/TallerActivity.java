/*
 * Hosts the workshop section's screens inside a navigation drawer. onCreate builds the toolbar,
 * the drawer toggle and the navigation view, loads the employee record from the DBHelper
 * singleton, and opens the start page. Drawer selections reach onNavigationItemSelected, which
 * finishes the activity, opens the support screen, or passes the item id and title to
 * changeUIPage. changeUIPage either asks to confirm sign-out or builds a fragment from
 * FragmentFactory and shows it through MetodosTaller.fragmentVista. Back presses go first to a
 * listener that a screen registers with setOnBackPressedListener, and only without one to the
 * fragment back stack.
 */
package co.jaldenia.abako.abako.activities.taller;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.BaseActivity;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO;
import co.jaldenia.abako.abako.mvvm.login.LoginUserActivity;
import co.jaldenia.abako.abako.mvvm.soporte.SoporteActivity;
import co.jaldenia.abako.abako.utils.FragmentFactory;
import co.jaldenia.abako.abako.utils.IAlertDialogListener;

import com.google.android.material.navigation.NavigationView;

import dmax.dialog.SpotsDialog;

import java.util.List;
import java.util.Vector;

public class TallerActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    private AlertDialog alertDialog;
    /**
     * Each fragment that changeUIPage opens is appended here, in the order it was opened.
     */
    private List<Fragment> fragments = new Vector<Fragment>();
    public DrawerLayout drawer;
    public Toolbar toolbar;
    Empleado empleado;
    String nom_proveedor;
    /**
     * When non-null, this listener takes over back handling completely in onBackPressed. It is
     * cleared in onDestroy so the finished activity stops holding the registered handler.
     */
    protected OnBackPressedListener onBackPressedListener;
    DBHelper mybd;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taller_menu);
        this.toolbar = findViewById(R.id.toolbarhome);
        setSupportActionBar(this.toolbar);
        this.toolbar.setNavigationOnClickListener((v) -> {
            onBackPressed();
        });
        // Built as non-cancelable, so once it is shown the user cannot dismiss it with back or by
        // touching outside.
        alertDialog= new SpotsDialog(TallerActivity.this, R.style.Custom);
        alertDialog.setCancelable(false);
        mybd= DBHelper.getInstance();
        // Loaded once from the local database singleton when the activity is created.
        empleado = mybd.recuperarInfoEmpleado();
        drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation button to the drawer and receives open and
        // close events through addDrawerListener. syncState then matches its icon to the drawer's
        // current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // This title is replaced at once by the one changeUIPage sets from R.string.inicio.
        this.toolbar.setTitle("Inicio");

            changeUIPage(R.id.taller_nav_inicio, getString(R.string.inicio), toolbar, fragmentManager);


    }

    /**
     * The title is set before the branch, so it changes even when sign-out is cancelled or the
     * item has no fragment. For the sign-out id, a confirmation dialog runs. On confirm it blanks
     * the stored user value through updateFcUser, opens LoginUserActivity with isSignOut=true
     * using a fade, and finishes this activity. Any other id goes to FragmentFactory, and a null
     * result shows a not-enabled alert instead of a page.
     */
    public void changeUIPage(final int idMenu, final String title, Toolbar toolbar, FragmentManager fm) {

        if (toolbar != null) toolbar.setTitle(title);

        if (idMenu == R.id.nav_cerrar_sesion) {
            App.msgBoxOld.alertDialogCustom(TallerActivity.this, new IAlertDialogListener() {
                @Override
                public void btnPositive() {
                    try {
                        UsuarioDTO userDTO = new UsuarioDTO();
                        // A failure here is only logged and does not stop sign-out, so the login
                        // screen still opens.
                        userDTO.updateFcUser("");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    Intent intent = new Intent(getBaseContext(), LoginUserActivity.class);

                    intent.putExtra("isSignOut", true);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                    );
                    // Finishing takes this activity off the stack, so back from the login screen
                    // does not return here.
                    finish();
                }

                @Override
                public void btnNegative() {
                }
            }, "Está seguro que desea cerrar sesión?",
                    "Validación",
                    true, R.string.aceptar, R.string.cancelar, false);

        } else {
            Fragment fragment = FragmentFactory.getInstance(idMenu);
            if (fragment != null) {
                fragments.add(fragment);
                // Each fragment gets an empty arguments bundle, so getArguments inside it returns
                // a bundle rather than null.
                fragment.setArguments(new Bundle());
                MetodosTaller.fragmentVista(fragment, this);
            } else {
                App.showAlertDialog("El item no está habilitado", this);
            }
        }


    }


    /**
     * Every branch falls through to closing the drawer, and the method always returns true so the
     * selection counts as handled. The orders and reception items open their pages directly. The
     * sync item and unlisted ids first check for the placeholder title.
     */
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        final int idMenu = item.getItemId();
        String title;
        switch (idMenu) {
            case R.id.nav_menu_page:
                finish();
                break;
            case R.id.nav_soporte:
                Intent intent=new Intent(this,SoporteActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a SoporteActivity already in the task and
                // closes whatever sits above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.ordenes_taller:
                title = item.getTitle().toString();
                changeUIPage(idMenu, title, toolbar, getSupportFragmentManager());
                break;
            case R.id.recepcion_taller:
                title = item.getTitle().toString();
                changeUIPage(idMenu, title, toolbar, getSupportFragmentManager());
                break;
            case R.id.nav_sincronizar_taller:
                title = item.getTitle().toString();
                // An item whose title equals the placeholder string R.string.otro only shows an
                // under-construction toast. Any other title opens its page.
                if (!title.equals(getString(R.string.otro)) ) {
                    changeUIPage(idMenu, title, toolbar, getSupportFragmentManager());
                } else {
                    App.showToast("En Construcción");
                }
                break;
            default:

                title = item.getTitle().toString();

                if (!title.equals(getString(R.string.otro))) {
                    changeUIPage(idMenu, title, toolbar, getSupportFragmentManager());
                } else {
                    App.showToast("En Construcción");
                }

                break;
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);

        return true;
    }


    /**
     * Implemented by a screen that needs its own back handling. Once registered, doBack replaces
     * both the back-stack pop and the default back behaviour.
     */
    public interface OnBackPressedListener {
        void doBack();
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener){
        this.onBackPressedListener = onBackPressedListener;
    }
    @Override
    public void onBackPressed() {
        if (onBackPressedListener != null) {
            onBackPressedListener.doBack();
            return;
        }
        FragmentManager BackM=getSupportFragmentManager();
        // Without a registered handler, pops only while more than one entry remains, so the last
        // entry is never popped here.
        // With one or zero entries, the default back behaviour runs.
        if(BackM.getBackStackEntryCount()>1){
            getSupportFragmentManager().popBackStack();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        onBackPressedListener = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
