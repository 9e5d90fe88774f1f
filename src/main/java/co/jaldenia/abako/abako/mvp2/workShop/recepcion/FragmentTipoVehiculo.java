/*
 * Shows the workshop reception screen, which lists vehicle categories read from the local database
 * in a one-column grid. Tapping a category turns its priced articles into service items and opens
 * the services screen. On first run it downloads master data, prices and articles behind a
 * blocking progress dialog, then rebuilds the list and fetches each category's image. It also
 * seeds the checklist and service detail tables when they are empty. Callers set preOrden and
 * actulizarTipo before the view is created: "1" sends taps to the plain services screen, and any
 * other value opens the order-editing navigation for preOrden.
 */
package co.jaldenia.abako.abako.mvp2.workShop.recepcion;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.adapters.taller.AdapterRecyclerCategoriasTaller;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.CategoriaSync;
import co.jaldenia.abako.abako.data.entities.taller.ObservacionesTaller;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.data.entities.taller.SerTaDetalle;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.MaestrosFacturasDTO;
import co.jaldenia.abako.abako.database.data.taller.ServiciosOrdenDTO;
import co.jaldenia.abako.abako.database.servicios.taller.GetArticulosTaller;
import co.jaldenia.abako.abako.database.servicios.taller.GetImagenes;
import co.jaldenia.abako.abako.database.servicios.taller.GetMaestrosVehiculos;
import co.jaldenia.abako.abako.database.servicios.taller.GetPreciosTaller;
import co.jaldenia.abako.abako.fragments.taller.FragmentNavegacionOrdenTallerEditar;
import co.jaldenia.abako.abako.fragments.taller.FragmentServiciosTaller;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds no state between screens except the fields below, which callers set through the setters
 * before the fragment is shown and which the click listener reads at click time.
 */
public class FragmentTipoVehiculo extends Fragment {
    private RecyclerView recyTipos;
    /**
     * Reused across taps: each click clears it, refills it from the chosen category and passes
     * this same list object on to the next fragment.
     */
    List<ServicioTaller> servicioTallers = new ArrayList<>();
    /**
     * Shared database singleton, used by the seeding methods; onCreateView reads through a local
     * variable that gets the same instance.
     */
    DBHelper mydb=DBHelper.getInstance();
    /**
     * Only created on the first-run download path, so it is null whenever the AtributosSync check
     * passes; only the download callbacks dismiss it.
     */
    private AlertDialog alertDialog;
    /**
     * Passed through to the services screen; in the editing branch of the click listener its
     * number is read, so it must be set before a tap whenever actulizarTipo is not "1".
     */
    public PreOrden preOrden;
    /**
     * Defaults to "1", the value that routes taps to the plain services screen; any other string
     * switches both the toolbar title and the click target.
     */
    public String actulizarTipo="1";

    public PreOrden getPreOrden() {
        return preOrden;
    }

    public void setPreOrden(PreOrden preOrden) {
        this.preOrden = preOrden;
    }

    public String getActulizarTipo() {
        return actulizarTipo;
    }

    /**
     * Call before the view is created: onCreateView reads the value once to choose the toolbar
     * title, while the click listener reads it again on every tap.
     */
    public void setActulizarTipo(String actulizarTipo) {
        this.actulizarTipo = actulizarTipo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_tipo_vehiuclo,container,false);
        // The host must be an AppCompatActivity, and inside this block a TallerActivity, because
        // its drawer and toolbar fields are reached by casting; any other host throws
        // ClassCastException.
        ActionBar actionBar =((AppCompatActivity)getActivity()).getSupportActionBar();
        if (actionBar != null){
            // The up arrow is turned off so the drawer toggle set up below supplies the navigation
            // icon instead.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setTitle("Recepción");
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    getActivity(), ((TallerActivity) getActivity()).drawer, ((TallerActivity) getActivity()).toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            ((TallerActivity) getActivity()).drawer.addDrawerListener(toggle);
            // syncState matches the toolbar icon to the drawer's current open or closed state;
            // without it the icon may not reflect the drawer until it is next toggled.
            toggle.syncState();
        }
        recyTipos=view.findViewById(R.id.recyTaller);
        // A GridLayoutManager with a span count of 1 lays items out in a single column, so the
        // grid behaves like a vertical list.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(),1);
        DBHelper mydb = DBHelper.getInstance();
        List<CategoriaSync> tipos = new ArrayList<>();
        // The first list is built from whatever categories are already stored locally, so on a
        // fresh install it can be empty until the download branch below rebuilds it.
        tipos = mydb.selectCategoriaTaller("");
        // The adapter gets the shared click listener, which reads the CategoriaSync from the
        // tapped view's tag.
        AdapterRecyclerCategoriasTaller adapterRecyclerCategoriasTaller = new AdapterRecyclerCategoriasTaller( tipos,onClickListenerTipoVehiculo);
        recyTipos.setLayoutManager(linearLayoutManager);
        recyTipos.setAdapter(adapterRecyclerCategoriasTaller);
        // Starts an article download on every view creation; both callbacks are empty, so neither
        // the list nor the dialog waits on this call.
        GetArticulosTaller.descargarArticulos(new GetArticulosTaller.ListenerArticulos() {
            @Override
            public void onSuccess(String message) {

            }

            @Override
            public void onError(String message) {

            }
        });
        // Any value other than "1" retitles the toolbar, overriding the "Recepción" title set
        // above when the action bar exists.
        if(!actulizarTipo.equals("1")){
            ((TallerActivity)getActivity()).toolbar.setTitle("Servicios");
        }
        // When validarTabla reports the AtributosSync table as not valid, the master data is
        // treated as missing and the full download chain below runs.
        if (!mydb.validarTabla("AtributosSync","")){
            alertDialog=new SpotsDialog(getContext(), R.style.Custom);
            // The dialog cannot be cancelled by the user, so it stays up until one of the download
            // callbacks dismisses it.
            alertDialog.setCancelable(false);
            alertDialog.show();
            // new Random(5000) uses a fixed seed, so nextInt(8)+1 gives the same value in the
            // range 1 to 8 on every run, passed on as a string.
            MaestrosFacturasDTO.insertMaestrosFacturas(String.valueOf(new Random(5000).nextInt(8)+1));
            // The price download's callbacks are empty, so the progress dialog does not depend on
            // it finishing or failing.
            GetPreciosTaller.descargarPrecios(new GetPreciosTaller.ListenerPrecios() {
                @Override
                public void onSuccess(String message) {

                }

                @Override
                public void onError(String message) {

                }
            });

            // The master data download comes first; only its success starts the second article
            // download, so the list is rebuilt after both have finished.
            GetMaestrosVehiculos.getMaestrosVehiculos(new GetMaestrosVehiculos.ListenerDescarga() {
                @Override
                public void onSuccess() {
                    // This nested download is the step whose completion closes the dialog and
                    // refreshes the screen with the newly stored categories.
                    GetArticulosTaller.descargarArticulos(new GetArticulosTaller.ListenerArticulos() {
                        @Override
                        public void onSuccess(String message) {
                            // Dismissing first means the dialog closes even if rebuilding the list
                            // below throws.
                            alertDialog.dismiss();
                            // A new layout manager and adapter replace the ones set earlier, so
                            // the list re-reads the categories now in the database rather than the
                            // possibly empty first result.
                            GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(),1);
                            DBHelper mydb = DBHelper.getInstance();
                            List<CategoriaSync> tipos = new ArrayList<>();
                            tipos = mydb.selectCategoriaTaller("");
                            for (int i = 0; i < tipos.size(); i++) {
                                // Requests each category's image by id; if the getter returns a
                                // floating value, the int cast makes an id of 3.0 appear as 3 in
                                // the request.
                                GetImagenes.descargarImagenCategoria(String.valueOf((int) tipos.get(i).getIdCt()));
                            }
                            AdapterRecyclerCategoriasTaller adapterRecyclerCategoriasTaller = new AdapterRecyclerCategoriasTaller( tipos,onClickListenerTipoVehiculo);
                            recyTipos.setLayoutManager(linearLayoutManager);
                            recyTipos.setAdapter(adapterRecyclerCategoriasTaller);
                        }

                        @Override
                        public void onError(String message) {
                            // On failure the dialog is closed and the list keeps whatever was
                            // loaded from the local database when the view was created.
                            alertDialog.dismiss();
                         }
                    });
                }

                @Override
                public void onError(String message) {
                        // A master data failure skips the article download entirely and just
                        // closes the dialog.
                        alertDialog.dismiss();

                }
            });

        }

        // An empty result for the Exterior checklist is taken to mean neither seed table has been
        // filled, so both are seeded together in this single branch.
        if(mydb.selecCalidadTaller("Exterior","Exterior").isEmpty()){
            calidad();
            // Runs after calidad; the two seeding methods write to separate tables and do not read
            // each other's data.
            cargardetalle();
        }

        // Returns right away while the downloads continue; their callbacks update the RecyclerView
        // later through the recyTipos field.
        return view;
    }

    /**
     * Builds the fixed inspection checklist, 13 Exterior, 7 Interior and 8 Motor entries (28 in
     * total), each pairing a label with its type, and stores them with a single insert.
     */
    public void calidad(){

        List<ObservacionesTaller> observacionesTallerList=new ArrayList<>();
        // Every entry created until tipo2 is declared shares this type string; the Exterior query
        // in onCreateView matches it.
        String tipo="Exterior";
        ObservacionesTaller observacionesTaller=new ObservacionesTaller();
        observacionesTaller.setObser("Capo");observacionesTaller.setTipo(tipo);
        observacionesTallerList.add(observacionesTaller);
        ObservacionesTaller observacionesTaller2=new ObservacionesTaller();
        observacionesTaller2.setObser("Puertas Derecha");observacionesTaller2.setTipo(tipo);
        observacionesTallerList.add(observacionesTaller2);
        ObservacionesTaller observacionesTaller3=new ObservacionesTaller();
        observacionesTaller3.setObser("Puertas Izquierda");observacionesTaller3.setTipo(tipo);
        observacionesTallerList.add(observacionesTaller3);
        ObservacionesTaller observacionesTaller4=new ObservacionesTaller();
        observacionesTaller4.setObser("Puerta Trasera");observacionesTaller4.setTipo(tipo);
        observacionesTallerList.add(observacionesTaller4);
        ObservacionesTaller observacionesTaller5=new ObservacionesTaller();
        observacionesTaller5.setObser("Techo");observacionesTaller5.setTipo(tipo);
        observacionesTallerList.add(observacionesTaller5);
        ObservacionesTaller observacionesTaller6=new ObservacionesTaller();
        observacionesTaller6.setObser("Guadrdapolvos");observacionesTaller6.setTipo(tipo);
        observacionesTallerList.add(observacionesTaller6);
        ObservacionesTaller observacionesTaller7=new ObservacionesTaller();
        observacionesTaller7.setObser("Llantas");observacionesTaller7.setTipo(tipo);
        observacionesTallerList.add(observacionesTaller7);
        ObservacionesTaller observacionesTaller8=new ObservacionesTaller();
        observacionesTaller8.setObser("Partes Negras");observacionesTaller8.setTipo(tipo);
        observacionesTallerList.add(observacionesTaller8);
        ObservacionesTaller observacionesTaller9=new ObservacionesTaller();
        observacionesTaller9.setObser("Vidrios");observacionesTaller9.setTipo(tipo);
        observacionesTallerList.add(observacionesTaller9);
        ObservacionesTaller observacionesTaller10=new ObservacionesTaller();
        observacionesTaller10.setObser("Rines");observacionesTaller10.setTipo(tipo);
        observacionesTallerList.add(observacionesTaller10);
        ObservacionesTaller observacionesTaller11=new ObservacionesTaller();
        observacionesTaller11.setObser("Parlantes");observacionesTaller11.setTipo(tipo);
        observacionesTallerList.add(observacionesTaller11);
        ObservacionesTaller observacionesTaller12=new ObservacionesTaller();
        observacionesTaller12.setObser("Habitaculo del motor");observacionesTaller12.setTipo(tipo);
        observacionesTallerList.add(observacionesTaller12);
        ObservacionesTaller observacionesTaller13=new ObservacionesTaller();
        observacionesTaller13.setObser("Tapa de la gasolina");observacionesTaller13.setTipo(tipo);
        observacionesTallerList.add(observacionesTaller13);

        // A label may repeat under another type, as Techo does under both Exterior and Interior,
        // because each row also carries its type.
        String tipo2="Interior";
        ObservacionesTaller observacionesTaller14=new ObservacionesTaller();
        observacionesTaller14.setObser("Asientos Delanteros");observacionesTaller14.setTipo(tipo2);
        observacionesTallerList.add(observacionesTaller14);
        ObservacionesTaller observacionesTaller15=new ObservacionesTaller();
        observacionesTaller15.setObser("Asientos Traseros");observacionesTaller15.setTipo(tipo2);
        observacionesTallerList.add(observacionesTaller15);
        ObservacionesTaller observacionesTaller16=new ObservacionesTaller();
        observacionesTaller16.setObser("Carteras");observacionesTaller16.setTipo(tipo2);
        observacionesTallerList.add(observacionesTaller16);
        ObservacionesTaller observacionesTaller17=new ObservacionesTaller();
        observacionesTaller17.setObser("Tablero");observacionesTaller17.setTipo(tipo2);
        observacionesTallerList.add(observacionesTaller17);
        ObservacionesTaller observacionesTaller18=new ObservacionesTaller();
        observacionesTaller18.setObser("Techo");observacionesTaller18.setTipo(tipo2);
        observacionesTallerList.add(observacionesTaller18);
        ObservacionesTaller observacionesTaller19=new ObservacionesTaller();
        observacionesTaller19.setObser("Tapetes");observacionesTaller19.setTipo(tipo2);
        observacionesTallerList.add(observacionesTaller19);
        ObservacionesTaller observacionesTaller20=new ObservacionesTaller();
        observacionesTaller20.setObser("Piso");observacionesTaller20.setTipo(tipo2);
        observacionesTallerList.add(observacionesTaller20);

        // The remaining eight entries share the Motor type.
        String tipo3="Motor";
        ObservacionesTaller observacionesTaller21=new ObservacionesTaller();
        observacionesTaller21.setObser("Capos");observacionesTaller21.setTipo(tipo3);
        observacionesTallerList.add(observacionesTaller21);
        ObservacionesTaller observacionesTaller22=new ObservacionesTaller();
        observacionesTaller22.setObser("Habitaculo");observacionesTaller22.setTipo(tipo3);
        observacionesTallerList.add(observacionesTaller22);
        ObservacionesTaller observacionesTaller23=new ObservacionesTaller();
        observacionesTaller23.setObser("Interior");observacionesTaller23.setTipo(tipo3);
        observacionesTallerList.add(observacionesTaller23);
        ObservacionesTaller observacionesTaller24=new ObservacionesTaller();
        observacionesTaller24.setObser("Detalles");observacionesTaller24.setTipo(tipo3);
        observacionesTallerList.add(observacionesTaller24);
        ObservacionesTaller observacionesTaller25=new ObservacionesTaller();
        observacionesTaller25.setObser("Detalles");observacionesTaller25.setTipo(tipo3);
        observacionesTallerList.add(observacionesTaller25);
        ObservacionesTaller observacionesTaller26=new ObservacionesTaller();
        observacionesTaller26.setObser("Helice Radiador");observacionesTaller26.setTipo(tipo3);
        observacionesTallerList.add(observacionesTaller26);
        ObservacionesTaller observacionesTaller27=new ObservacionesTaller();
        observacionesTaller27.setObser("Tarros Liquido");observacionesTaller27.setTipo(tipo3);
        observacionesTallerList.add(observacionesTaller27);
        ObservacionesTaller observacionesTaller28=new ObservacionesTaller();
        observacionesTaller28.setObser("Partes Negras");observacionesTaller28.setTipo(tipo3);
        observacionesTallerList.add(observacionesTaller28);

        // Everything is written in one call after the list is complete, so the database receives
        // the whole checklist together.
        mydb.insertCcalidadTaller(observacionesTallerList);
    }

    /**
     * Turns a tapped category into service items and navigates; the tapped view's tag must hold a
     * CategoriaSync or the cast throws ClassCastException.
     */
    private View.OnClickListener onClickListenerTipoVehiculo = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CategoriaSync categoriaSync= (CategoriaSync)view.getTag();
            // Builds a filter text by concatenation that selects the category's articles with p.PV
            // above zero; for a category id of 4 it reads ca.IdCt=4 and p.PV>0, and it is passed
            // with the second argument 2.
            List<ArticuloFacturaSync> servicios=DBHelper.getInstance().selectArticulos("ca.IdCt="+categoriaSync.getIdCt()+" and p.PV" +
                    ">0",2);
            // Clearing first means each tap starts over with only the tapped category's articles,
            // so the loop below runs on every tap.
            servicioTallers.clear();
            if(servicioTallers.isEmpty()) {
                for (int i = 0; i < servicios.size(); i++) {
                    // Requests each article's image before its service item is built, using the id
                    // cast to int so it appears as a whole number.
                    GetImagenes.descargarImagenArticulos(String.valueOf((int)servicios.get(i).getIdArt()));
                    ServicioTaller servicioTaller = new ServicioTaller();
                    servicioTaller.setNombre(servicios.get(i).getArt());
                    // The service code is the article id as text, and the price is likewise turned
                    // into text for the value field.
                    servicioTaller.setCodigo(String.valueOf(servicios.get(i).getIdArt()));
                    servicioTaller.setIva(servicios.get(i).getIVA());
                    // Every service item gets the same fixed time text of "10" regardless of the
                    // article.
                    servicioTaller.setTiempo("10");
                    servicioTaller.setUnidad(servicios.get(i).getUM());
                    servicioTaller.setValor(String.valueOf(servicios.get(i).getPrecio()));
                    servicioTaller.setCar(servicios.get(i).getCar());
                    servicioTallers.add(servicioTaller);
                }
            }
            // The "1" branch only hands the list and pre-order to the services screen; any other
            // value builds the editing navigation wrapper instead.
            if(actulizarTipo.equals("1")) {
                FragmentServiciosTaller fragmentServiciosTaller = new FragmentServiciosTaller();
                fragmentServiciosTaller.setActulizarTipo(actulizarTipo);
                fragmentServiciosTaller.setPreOrden(preOrden);
                fragmentServiciosTaller.setServicioTallers(servicioTallers);
                // Shows the services screen through the MetodosTaller helper, with the current
                // context.
                MetodosTaller.fragmentVista(fragmentServiciosTaller,getContext());
            }else {
                ((TallerActivity) getActivity()).toolbar.setTitle("Servicios");
                FragmentServiciosTaller fragmentServiciosTaller = new FragmentServiciosTaller();
                fragmentServiciosTaller.setActulizarTipo(actulizarTipo);
                fragmentServiciosTaller.setPreOrden(preOrden);
                fragmentServiciosTaller.setServicioTallers(servicioTallers);
                // The services fragment is handed to the editing navigation fragment rather than
                // shown directly, so the wrapper controls when it appears.
                FragmentNavegacionOrdenTallerEditar navegacionOrdenTaller = new FragmentNavegacionOrdenTallerEditar();
                navegacionOrdenTaller.setFragmentServiciosTaller(fragmentServiciosTaller);
                // Reads the services already saved on this order by the pre-order's number; a null
                // preOrden throws here.
                navegacionOrdenTaller.setServiciosSeleccionados(ServiciosOrdenDTO.selecServiciosOrden(preOrden.getNumero()));
                navegacionOrdenTaller.setPreorden(preOrden.getNumero());

                // Uses fragmentVistaNo rather than fragmentVista, the helper the "1" branch uses.
                MetodosTaller.fragmentVistaNo(navegacionOrdenTaller,getContext());
            }
        }
    };
    /**
     * Builds 61 service detail rows grouped by code strings "1" to "21" and stores them with one
     * insert; the codes are kept as text, and several rows can share one code.
     */
    public void cargardetalle() {
    List<SerTaDetalle> serTaDetalleList =  new ArrayList<>();

        // Code 1 gets six rows; each later group starts by declaring its own code string and
        // reuses it for all its rows.
        String cod = "1";
        SerTaDetalle a = new SerTaDetalle();
        a.setStrdetalle("Brillado y lavado de latas");
        a.setCodigo(cod);
        serTaDetalleList.add(a);

        SerTaDetalle b = new SerTaDetalle();
        b.setStrdetalle("Embellecimiento de llantas");
        b.setCodigo(cod);
        serTaDetalleList.add(b);

        SerTaDetalle c = new SerTaDetalle();
        c.setStrdetalle("Lavado de rines");
        c.setCodigo(cod);
        serTaDetalleList.add(c);

        SerTaDetalle d = new SerTaDetalle();
        d.setStrdetalle("Restauración de partes negras y limpieza de vidrios exterior e interior");
        d.setCodigo(cod);
        serTaDetalleList.add(d);

        SerTaDetalle e = new SerTaDetalle();
        e.setStrdetalle("Limpieza de parales");
        e.setCodigo(cod);
        serTaDetalleList.add(e);

        SerTaDetalle f = new SerTaDetalle();
        f.setStrdetalle("Aspirada y limpieza de tapetes y cojineria.");
        f.setCodigo(cod);
        serTaDetalleList.add(f);

        // Code 2 has five short rows, one per part named.
        String cod2 = "2";
        SerTaDetalle g = new SerTaDetalle();
        g.setStrdetalle("Lavado de Nave");
        g.setCodigo(cod2);
        serTaDetalleList.add(g);

        SerTaDetalle h = new SerTaDetalle();
        h.setStrdetalle("Vidrios");
        h.setCodigo(cod2);
        serTaDetalleList.add(h);

        SerTaDetalle i = new SerTaDetalle();
        i.setStrdetalle("Rines");
        i.setCodigo(cod2);
        serTaDetalleList.add(i);

        SerTaDetalle j = new SerTaDetalle();
        j.setStrdetalle("Llantas");
        j.setCodigo(cod2);
        serTaDetalleList.add(j);

        SerTaDetalle k = new SerTaDetalle();
        k.setStrdetalle("Restauración de partes negras");
        k.setCodigo(cod2);
        serTaDetalleList.add(k);

        // Code 3 has seven rows, splitting the cojineria step out into its own row.
        String cod3 = "3";
        SerTaDetalle l = new SerTaDetalle();
        l.setStrdetalle("Brillado con cera liquida");
        l.setCodigo(cod3);
        serTaDetalleList.add(l);

        SerTaDetalle m = new SerTaDetalle();
        m.setStrdetalle("Lavado de latas");
        m.setCodigo(cod3);
        serTaDetalleList.add(m);

        SerTaDetalle n = new SerTaDetalle();
        n.setStrdetalle("Embellecimiento de llantas");
        n.setCodigo(cod3);
        serTaDetalleList.add(n);

        SerTaDetalle o = new SerTaDetalle();
        o.setStrdetalle("Lavado de rines");
        o.setCodigo(cod3);
        serTaDetalleList.add(o);

        SerTaDetalle p = new SerTaDetalle();
        p.setStrdetalle("Restauración de partes negras y limpieza de vidrios exterior e interior");
        p.setCodigo(cod3);
        serTaDetalleList.add(p);

        SerTaDetalle q = new SerTaDetalle();
        q.setStrdetalle("Limpieza de parales");
        q.setCodigo(cod3);
        serTaDetalleList.add(q);

        SerTaDetalle r = new SerTaDetalle();
        r.setStrdetalle("Aspirada y limpieza de tapetes y cojineria");
        r.setCodigo(cod3);
        serTaDetalleList.add(r);

        // Code 4 has six rows, the last joining three steps into one description.
        String cod4 = "4";
        SerTaDetalle s = new SerTaDetalle();
        s.setStrdetalle("Desmanchado con crema desmanchadora");
        s.setCodigo(cod4);
        serTaDetalleList.add(s);

        SerTaDetalle t = new SerTaDetalle();
        t.setStrdetalle("Brillado con cera liquida y lavado de latas");
        t.setCodigo(cod4);
        serTaDetalleList.add(t);

        SerTaDetalle u = new SerTaDetalle();
        u.setStrdetalle("Embellecimiento de llantas");
        u.setCodigo(cod4);
        serTaDetalleList.add(u);

        SerTaDetalle v = new SerTaDetalle();
        v.setStrdetalle("Lavado de rines");
        v.setCodigo(cod4);
        serTaDetalleList.add(v);

        SerTaDetalle w = new SerTaDetalle();
            w.setStrdetalle("Restauración de partes negras y limpieza de vidrios exterior e interior");
            w.setCodigo(cod4);
        serTaDetalleList.add(w);

        SerTaDetalle xi = new SerTaDetalle();
        xi.setStrdetalle("Limpieza de parales, aspirada y limpieza de tapetes y cojineria.");
        xi.setCodigo(cod4);
        serTaDetalleList.add(xi);

        // Codes 5 through 10 each hold exactly one row with a longer description.
        String cod5 = "5";
        SerTaDetalle y = new SerTaDetalle();
        y.setStrdetalle("Lavado del motor con detallado de partes internas con cepillos e implementos necesarios, limpieza general del habitaculo del motor, desmanchada y brillada de la tapa del motor y lavado de las orillas del motor y restauración de partes negras del motor.");
        y.setCodigo(cod5);
        serTaDetalleList.add(y);

        String cod6 = "6";
        SerTaDetalle z = new SerTaDetalle();
        z.setStrdetalle("Lavado de sillas, carpetas, techo, cinturones, maleta y tablero utilizando jabones y biodesengrasantes especiales para su limpieza, restauacion de partes negras internas y aspirada del vehiculo.");
        z.setCodigo(cod6);
        serTaDetalleList.add(z);

        String cod7 = "7";
        SerTaDetalle aa = new SerTaDetalle();
        aa.setStrdetalle("Descontaminación de olores con maquina que neutraliza los olores por medio del Ozono");
        aa.setCodigo(cod7);
        serTaDetalleList.add(aa);

        String cod8 = "8";
        SerTaDetalle bb = new SerTaDetalle();
        bb.setStrdetalle("Brillado con maquina polichadora, descontaminación de pintura con masilla, lavado de latas, embellecimiento de llantas, lavado de rines, restauración de partes negras y limpieza de vidrios exterior e interior, limpieza de parales, aspirada y limpieza de tapetes y cojineria.");
        bb.setCodigo(cod8);
        serTaDetalleList.add(bb);

        String cod9 = "9";
        SerTaDetalle cc = new SerTaDetalle();
        cc.setStrdetalle("Matizado con masilla o lija, tres pasos de polichadora para quitar microrayones, brillado con maquina polichadora, descontaminación de pintura con masilla, lavado de latas, embellecimiento de llantas, lavado de rines, restauración de partes negras y limpieza de vidrios exterior e interior, limpieza de parales, aspirada y limpieza de tapetes y cojineria.");
        cc.setCodigo(cod9);
        serTaDetalleList.add(cc);

        String cod10 = "10";
        SerTaDetalle dd = new SerTaDetalle();
        dd.setStrdetalle("Motor Full +  Cojinería Full + Brillada General");
        dd.setCodigo(cod10);
        serTaDetalleList.add(dd);

        // Codes 11 to 20 repeat the descriptions of codes 1 to 10 in the same order, so code 11
        // matches code 1 row for row and code 20 matches code 10.
        String cod11 = "11";
        SerTaDetalle ee = new SerTaDetalle();
        ee.setStrdetalle("Brillado y lavado de latas");
        ee.setCodigo(cod11);
        serTaDetalleList.add(ee);

        SerTaDetalle ef = new SerTaDetalle();
        ef.setStrdetalle("Embellecimiento de llantas");
        ef.setCodigo(cod11);
        serTaDetalleList.add(ef);

        SerTaDetalle eg = new SerTaDetalle();
        eg.setStrdetalle("Lavado de rines");
        eg.setCodigo(cod11);
        serTaDetalleList.add(eg);

        SerTaDetalle eh = new SerTaDetalle();
        eh.setStrdetalle("Restauración de partes negras y limpieza de vidrios exterior e interior");
        eh.setCodigo(cod11);
        serTaDetalleList.add(eh);

        SerTaDetalle ei = new SerTaDetalle();
        ei.setStrdetalle("Limpieza de parales");
        ei.setCodigo(cod11);
        serTaDetalleList.add(ei);

        SerTaDetalle ej = new SerTaDetalle();
        ej.setStrdetalle("Aspirada y limpieza de tapetes y cojineria.");
        ej.setCodigo(cod11);
        serTaDetalleList.add(ej);

        String cod12 = "12";
        SerTaDetalle ek = new SerTaDetalle();
        ek.setStrdetalle("Lavado de Nave");
        ek.setCodigo(cod12);
        serTaDetalleList.add(ek);

        SerTaDetalle el = new SerTaDetalle();
        el.setStrdetalle("Vidrios");
        el.setCodigo(cod12);
        serTaDetalleList.add(el);

        SerTaDetalle em = new SerTaDetalle();
        em.setStrdetalle("Rines");
        em.setCodigo(cod12);
        serTaDetalleList.add(em);

        SerTaDetalle en = new SerTaDetalle();
        en.setStrdetalle("Llantas");
        en.setCodigo(cod12);
        serTaDetalleList.add(en);

        SerTaDetalle ep = new SerTaDetalle();
        ep.setStrdetalle("Restauración de partes negras");
        ep.setCodigo(cod12);
        serTaDetalleList.add(ep);

        String cod13 = "13";
        SerTaDetalle eq = new SerTaDetalle();
        eq.setStrdetalle("Brillado con cera liquida");
        eq.setCodigo(cod13);
        serTaDetalleList.add(eq);

        SerTaDetalle er = new SerTaDetalle();
        er.setStrdetalle("Lavado de latas");
        er.setCodigo(cod13);
        serTaDetalleList.add(er);

        SerTaDetalle es = new SerTaDetalle();
        es.setStrdetalle("Embellecimiento de llantas");
        es.setCodigo(cod13);
        serTaDetalleList.add(es);

        SerTaDetalle et = new SerTaDetalle();
        et.setStrdetalle("Lavado de rines");
        et.setCodigo(cod13);
        serTaDetalleList.add(et);

        SerTaDetalle ev = new SerTaDetalle();
            ev.setStrdetalle("Restauración de partes negras y limpieza de vidrios exterior e interior");
            ev.setCodigo(cod13);
        serTaDetalleList.add(ev);

        SerTaDetalle ew = new SerTaDetalle();
        ew.setStrdetalle("Limpieza de parales");
        ew.setCodigo(cod13);
        serTaDetalleList.add(ew);

        SerTaDetalle ex = new SerTaDetalle();
        ex.setStrdetalle("Aspirada y limpieza de tapetes y cojineria");
        ex.setCodigo(cod13);
        serTaDetalleList.add(ex);

        String cod14 = "14";
        SerTaDetalle ey = new SerTaDetalle();
        ey.setStrdetalle("Desmanchado con crema desmanchadora");
        ey.setCodigo(cod14);
        serTaDetalleList.add(ey);

        SerTaDetalle ez = new SerTaDetalle();
        ez.setStrdetalle("Brillado con cera liquida y lavado de latas");
        ez.setCodigo(cod14);
        serTaDetalleList.add(ez);

        SerTaDetalle faa = new SerTaDetalle();
        faa.setStrdetalle("Embellecimiento de llantas");
        faa.setCodigo(cod14);
        serTaDetalleList.add(faa);

        SerTaDetalle fab = new SerTaDetalle();
        fab.setStrdetalle("Lavado de rines");
        fab.setCodigo(cod14);
        serTaDetalleList.add(fab);

        SerTaDetalle fac = new SerTaDetalle();
            fac.setStrdetalle("Restauración de partes negras y limpieza de vidrios exterior e interior");
            fac.setCodigo(cod14);
        serTaDetalleList.add(fac);

        SerTaDetalle fad = new SerTaDetalle();
        fad.setStrdetalle("Limpieza de parales, aspirada y limpieza de tapetes y cojineria.");
        fad.setCodigo(cod14);
        serTaDetalleList.add(fad);

        String cod15 = "15";
        SerTaDetalle fae = new SerTaDetalle();
        fae.setStrdetalle("Lavado del motor con detallado de partes internas con cepillos e implementos necesarios, limpieza general del habitaculo del motor, desmanchada y brillada de la tapa del motor y lavado de las orillas del motor y restauración de partes negras del motor.");
        fae.setCodigo(cod15);
        serTaDetalleList.add(fae);

        String cod16 = "16";
        SerTaDetalle faf = new SerTaDetalle();
        faf.setStrdetalle("Lavado de sillas, carpetas, techo, cinturones, maleta y tablero utilizando jabones y biodesengrasantes especiales para su limpieza, restauacion de partes negras internas y aspirada del vehiculo.");
        faf.setCodigo(cod16);
        serTaDetalleList.add(faf);

        String cod17 = "17";
        SerTaDetalle fag = new SerTaDetalle();
        fag.setStrdetalle("Descontaminación de olores con maquina que neutraliza los olores por medio del Ozono");
        fag.setCodigo(cod17);
        serTaDetalleList.add(fag);

        String cod18 = "18";
        SerTaDetalle fah = new SerTaDetalle();
        fah.setStrdetalle("Brillado con maquina polichadora, descontaminación de pintura con masilla, lavado de latas, embellecimiento de llantas, lavado de rines, restauración de partes negras y limpieza de vidrios exterior e interior, limpieza de parales, aspirada y limpieza de tapetes y cojineria.");
        fah.setCodigo(cod18);
        serTaDetalleList.add(fah);

        String cod19 = "19";
        SerTaDetalle fai = new SerTaDetalle();
        fai.setStrdetalle("Matizado con masilla o lija, tres pasos de polichadora para quitar microrayones, brillado con maquina polichadora, descontaminación de pintura con masilla, lavado de latas, embellecimiento de llantas, lavado de rines, restauración de partes negras y limpieza de vidrios exterior e interior, limpieza de parales, aspirada y limpieza de tapetes y cojineria.");
        fai.setCodigo(cod19);
        serTaDetalleList.add(fai);

        String cod20 = "20";
        SerTaDetalle faj = new SerTaDetalle();
        faj.setStrdetalle("Motor Full +  Cojinería Full + Brillada General");
        faj.setCodigo(cod20);
        serTaDetalleList.add(faj);

        // Code 21 is the only group whose text does not appear under codes 1 to 10.
        String cod21 = "21";
        SerTaDetalle fak = new SerTaDetalle();
        fak.setStrdetalle("Motor Full +  Cojinería Full + Restauración de Pintura");
        fak.setCodigo(cod21);
        serTaDetalleList.add(fak);

        // The whole list is written in one call, so all 61 rows reach the database together.
        mydb.insertserdetalletaller(serTaDetalleList);
    }
}
