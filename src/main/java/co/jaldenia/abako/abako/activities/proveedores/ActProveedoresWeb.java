/*
 * Shows the supplier module's screens for a single report fetched from the server. On creation a
 * progress dialog blocks the screen and the view model requests report 25. parceJsonCliente parses
 * the XML of that report into a supplier name and four parallel lists. changeUIPage then copies
 * that shared state into the arguments of whichever fragment it places in the content panel. It
 * does this for the start page after a successful parse and for later drawer selections. Other
 * drawer items close the activity, confirm sign-out or open support. Back presses go to a
 * registered listener when there is one.
 */
package co.jaldenia.abako.abako.activities.proveedores;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel;
import co.jaldenia.abako.abako.activities.general.InformeSupervisor;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO;
import co.jaldenia.abako.abako.mvvm.login.LoginUserActivity;
import co.jaldenia.abako.abako.mvvm.soporte.SoporteActivity;
import co.jaldenia.abako.abako.utils.FragmentFactory;
import co.jaldenia.abako.abako.utils.IAlertDialogListener;

import com.google.android.material.navigation.NavigationView;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import co.jaldenia.abako.abako.BaseActivity;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * Actividad principal del módulo de proveedores;
 * controla la lógica para cambiar de fragments
 *
 */
@AndroidEntryPoint(BaseActivity.class)
public class ActProveedoresWeb  extends Hilt_ActProveedoresWeb
        implements NavigationView.OnNavigationItemSelectedListener{
    private static final String TAG = "ActProveedoresWeb";
    private DBHelper mybd;
    private OrdersViewModel viewModel;
    private AlertDialog alertDialog;
    private Empleado empleado;
    /**
     * Supplier name taken from the report; the parse loop overwrites it for each record, so it
     * ends up holding the last record's Proveedor text.
     */
    private String nom_proveedor;
    /**
     * Every fragment built by changeUIPage is appended here and never removed.
     */
    private List<Fragment> fragments = new Vector<>();
    /**
     * Parallel lists filled by parceJsonCliente: index i of each list holds the Linea, Unidades,
     * Ventas and Cliente values of the i-th record in the report XML.
     */
    private List<String> listLinea = new ArrayList<>();
    private List<Double> listUnidades = new ArrayList<>();
    private List<Double> lisVentas = new ArrayList<>();
    private List<Double> listCliente = new ArrayList<>();
    /**
     * Public so the same toolbar can be handed to changeUIPage for setting the page title.
     */
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proveedores_menu);
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        toolbar = (Toolbar) findViewById(R.id.toolbarhome);

        setSupportActionBar(toolbar);
        // Non-cancelable progress dialog shown while report 25 loads; the error callback and
        // parceJsonCliente dismiss it.
        alertDialog = new SpotsDialog(this, R.style.Custom);
        alertDialog.setCancelable(false);
        mybd = DBHelper.getInstance();
        empleado = mybd.recuperarInfoEmpleado();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        alertDialog.show();
        // The report arrives asynchronously, and the start page is only shown from
        // parceJsonCliente after a full parse, so the content panel stays empty until then.
        viewModel.getInformeID(25, new InformeSupervisor() {
            @Override
            public void onSuccess(InformeGridResponse informe) {
                parceJsonCliente(informe);
            }

            @Override
            public void onError(String error) {
                alertDialog.dismiss();
                showMessage(error);
            }
        });

        // The drawer becomes usable before the report arrives; a page picked that early receives
        // empty lists and a null supplier name.
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Parsea el XML de la respuesta del informe web 25 y carga las listas con sus datos.
     *
     * @param informeGridResponse objeto con la respuesta del informe web
     */
    private void parceJsonCliente(InformeGridResponse informeGridResponse){
        DocumentBuilderFactory dbf;
        DocumentBuilder db = null;
        Document doc;
        dbf = DocumentBuilderFactory.newInstance();
        boolean isFinish = true;
        int pos = 0;
        // A null or empty XML string skips parsing and only shows the no-data alert.
        if (informeGridResponse.getXMLInforme() != null && !informeGridResponse.getXMLInforme().equals("")){
            try {
                // If the factory fails, db stays null and db.parse below throws a
                // NullPointerException, which the catch at the end turns into the no-data alert.
                db = dbf.newDocumentBuilder();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            }
            InputSource is = new InputSource();
            if (informeGridResponse.getXMLInforme() != null) {
                is.setCharacterStream(new StringReader(informeGridResponse.getXMLInforme()));
            }
            try {
                doc = db.parse(is);
                // Reads record pos by taking the pos-th element of each tag, then probes the next
                // Proveedor to decide whether to continue; with three Proveedor elements the loop
                // adds indexes 0, 1 and 2 and stops when item(3) returns null.
                while (isFinish){
                    try {
                        // NodeList.item returns null past the last element, so a report with no
                        // Proveedor at all fails here and ends with the no-data alert.
                        nom_proveedor = doc.getElementsByTagName("Proveedor").item(pos).getTextContent();
                    }catch (NullPointerException e1){
                        App.showAlertDialog("No se encontraron datos",this);
                        alertDialog.dismiss();
                        return;
                    }
                    // If another tag has fewer elements than Proveedor, or a value is not a
                    // number, the exception reaches the outer catch; lists may already hold the
                    // earlier records at that point.
                    listLinea.add(doc.getElementsByTagName("Linea").item(pos).getTextContent());
                    listUnidades.add(Double.parseDouble(doc.getElementsByTagName("Unidades").item(pos).getTextContent()));
                    lisVentas.add(Double.parseDouble(doc.getElementsByTagName("Ventas").item(pos).getTextContent()));
                    listCliente.add(Double.parseDouble(doc.getElementsByTagName("Cliente").item(pos).getTextContent()));
                    ++pos;
                    try {
                        doc.getElementsByTagName("Proveedor").item(pos).getTextContent();
                    }catch (NullPointerException ee) {
                        isFinish = false;
                    }
                }
                alertDialog.dismiss();
                FragmentManager fragmentManager = getSupportFragmentManager();
                // Reached only after every record was read, so the start page gets the complete
                // lists.
                changeUIPage(R.id.proveedores_nav_inicio, getString(R.string.menu_proveedores), toolbar, fragmentManager);
            } catch (SAXException e) {
                e.printStackTrace();
                alertDialog.dismiss();
                App.showAlertDialog("No se encontraron datos",this);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException | NumberFormatException e) {
                e.printStackTrace();
                alertDialog.dismiss();
                App.showAlertDialog("No se encontraron datos",this);
            }
        }else {
            alertDialog.dismiss();
            App.showAlertDialog("No se encontraron datos",this);
        }
    }

    /**
     * carga el contenido del fragment a la actividad principal y le pasa parámetros
     * para mostrar la información
     *
     * @param idResource        identificador del recurso xml del fragments (menú del drawer se invoca)
     * @param mMenuTitle        el nombre del titulo de la barra superior
     * @param toolbar           controlador del toolbar superior
     * @param mSupportFragmentManager controlador de fragments para pasar entre ellos
     */
    public void changeUIPage(int idResource, String mMenuTitle, Toolbar toolbar, FragmentManager mSupportFragmentManager){

        // A null toolbar just leaves the title unchanged.
        if (toolbar!=null){
            toolbar.setTitle(mMenuTitle);
        }
        // The fragment is chosen by FragmentFactory from the drawer menu id.
        Fragment fragment = FragmentFactory.getInstance(idResource);
        fragments.add(fragment);
        // Every page gets the same keys: the supplier name plus the four lists, which are
        // ArrayLists and therefore pass the Serializable cast.
        Bundle mBundle = new Bundle();
        mBundle.putString("nom_prove", nom_proveedor);
        mBundle.putSerializable("unidades", (Serializable) listUnidades);
        mBundle.putSerializable("ventas", (Serializable) lisVentas);
        mBundle.putSerializable("clientes", (Serializable) listCliente);
        mBundle.putSerializable("linea", (Serializable) listLinea);
        fragment.setArguments(mBundle);
        // replace leaves a single page in contentPanel, and no back-stack entry is added, so Back
        // never returns to the previous page.
        mSupportFragmentManager
                .beginTransaction()
                .replace(R.id.contentPanel,fragment)
                .commit();
    }

    /**
     * abre un pop up para informar al usuario algo importante
     *
     * @param msg mensaje a mostrar
     */
    private void toast(String msg){
        App.showAlertDialog(msg,this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int mItem = menuItem.getItemId();
        // The menu-page item simply closes this activity.
        if (mItem == R.id.nav_menu_page) {
            finish();
        } else if (mItem == R.id.nav_cerrar_sesion) {
            // Sign-out only happens after the user accepts the confirmation dialog; cancelling
            // does nothing.
            App.msgBoxOld.alertDialogCustom(this,new IAlertDialogListener() {
                @Override
                public void btnPositive() {
                    try {
                        // Passes an empty string to updateFcUser; any failure is only printed, so
                        // sign-out continues to the login screen regardless.
                        new UsuarioDTO().updateFcUser("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent loginIntent = new Intent(getBaseContext(), LoginUserActivity.class);
                    // The isSignOut extra tells LoginUserActivity that it was opened by a
                    // sign-out.
                    loginIntent.putExtra("isSignOut", true);
                    startActivity(loginIntent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                }

                @Override
                public void btnNegative() {

                }
            },"Está seguro que desea cerrar sesión?",
            "Validación",true,
            R.string.aceptar,R.string.cancelar,false);
        } else if(mItem == R.id.nav_soporte){
            // CLEAR_TOP with SINGLE_TOP reuses an existing SoporteActivity above this one instead
            // of stacking a new copy.
            startActivity(new Intent(this,SoporteActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }else{
            String mMenuTitle = menuItem.getTitle().toString();
            // Items titled with the "otro" string get an in-construction popup instead of a page.
            if (!mMenuTitle.equals(getString(R.string.otro))){
                changeUIPage(mItem, mMenuTitle, toolbar, fragmentManager);
            }else
                toast("En Construcción");
        }
        // The drawer is closed in every branch, and returning true marks the item as handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * interfaz para controlar el boton atras del dispositivo
     */
    public interface OnBackPressedListener{
        void doBack();
    }

    /**
     * interfaz principal del boton atras
     */
    protected OnBackPressedListener onBackPressedListener;

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onBackPressed(){
        // With a registered listener, Back is entirely delegated to it; otherwise the activity
        // closes.
        if (onBackPressedListener != null) {
            onBackPressedListener.doBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the listener reference so the page that registered it is not held after
        // destruction.
        onBackPressedListener = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
