/*
 * Runs the first step of a workshop order. The user types a plate and a client name, picks matches
 * from local tables or network lookups, and records valuables left in the vehicle. Each choice is
 * written into the static ordenTallerNueva: plate, vehicle id, company id and name, and the
 * "pendiente"/"registrado" states that other screens reach through AppViewTaller. Text watchers on
 * the plate and client fields fill the search lists, and a tap on a row goes through
 * onClicklistener. Valuables are saved as Observaciones rows of tipo "A" keyed by the order's
 * plate, so a plate must be set before any can be added.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.adapters.taller.AdapRecyEmpresaSync;
import co.jaldenia.abako.abako.adapters.taller.AdapRecyTallerObjetosValor;
import co.jaldenia.abako.abako.adapters.taller.AdapRecyTallerObservaciones;
import co.jaldenia.abako.abako.adapters.taller.AdapRecyVehciuloSync;
import co.jaldenia.abako.abako.data.entities.taller.ContactoSyncResponse;
import co.jaldenia.abako.abako.data.entities.taller.DetalleVehiculoResponse;
import co.jaldenia.abako.abako.data.entities.taller.EmpresaSync;
import co.jaldenia.abako.abako.data.entities.taller.EmpresaSyncResponse;
import co.jaldenia.abako.abako.data.entities.taller.ObjetosValor;
import co.jaldenia.abako.abako.data.entities.taller.Observaciones;
import co.jaldenia.abako.abako.data.entities.taller.OrdenTaller;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoSync;
import co.jaldenia.abako.abako.database.data.taller.ContactosDTO;
import co.jaldenia.abako.abako.database.data.taller.EmpresaDTO;
import co.jaldenia.abako.abako.database.data.taller.ObjetosValorDTO;
import co.jaldenia.abako.abako.database.data.taller.ObservacionesDTO;
import co.jaldenia.abako.abako.database.data.taller.VehiculosTallerDTO;
import co.jaldenia.abako.abako.database.servicios.taller.GetContactos;
import co.jaldenia.abako.abako.database.servicios.taller.GetDetalleVehiculo;
import co.jaldenia.abako.abako.database.servicios.taller.GetEmpresas;
import co.jaldenia.abako.abako.database.servicios.taller.GetEmpresasDefault;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment exposes its views as public fields so that other screens can read and update the
 * form directly.
 */
public class FragmentOrdenTaller  extends BaseFragment{

    public  EditText placa,cliente,correo,telefono,articulos,observaciones;
    public TextView base,iva,total,descuento;
    public FloatingActionButton carrito;
    public ImageView buscardefault;

    /**
     * The field is static, so the order being built is shared by every instance of this fragment
     * and outlives any single view. Each selection below writes into it.
     */
    @Deprecated
    public static OrdenTaller ordenTallerNueva = new OrdenTaller();

    /**
     * A non-cancelable progress dialog, shown while a network lookup runs and dismissed only from
     * that lookup's callbacks.
     */
    private AlertDialog alertDialog;

    List<ServicioTaller> serviciosSeleccionados =  new ArrayList<>();

    public BottomNavigationView navegacion;
    public RecyclerView vehiculos,empresas;
    RelativeLayout objetos;

    /**
     * Holds the last plate search result. Each watcher pass replaces it with a fresh query.
     */
    List<VehiculoSync>vehiculoSyncs = new ArrayList<>();
    /**
     * Holds every company picked in this fragment. A new pick is appended, and the whole list is
     * passed to EmpresaDTO.insertEmpresas.
     */
    List<EmpresaSync>empresaSyncs = new ArrayList<>();
    private GetDetalleVehiculo getDetalleVehiculo;
    public String numPlaca;
    /**
     * Holds the plate of the last vehicle picked from the list. It starts empty, so the visibility
     * check in the plate watcher is skipped until a pick is made.
     */
    String placaVehiuclo = "";
    public Integer control = 0;

    public ImageView buscarCliente;


    /**
     * The getter returns the shared static order, not a per-instance copy.
     */
    public OrdenTaller getOrdenTallerNueva() {
        return ordenTallerNueva;
    }

    @Deprecated
    public void setOrdenTallerNueva(OrdenTaller ordenTallerNueva) {
        // Assigning through this still writes the static field, so every instance sees the new
        // order.
        this.ordenTallerNueva = ordenTallerNueva;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // All views used below come from this layout. The lookups that follow assume each id
        // exists in it.
        View view = inflater.inflate(R.layout.fragment_crear_orden_dis,container,false);

        // Hides the host activity's toolbar. The cast means this fragment only works inside
        // TallerActivity.
        setupToolbar((AppCompatActivity) getActivity());
        ((TallerActivity) getActivity()).toolbar.setVisibility(View.GONE);
        // Registers this instance with AppViewTaller, the same holder the listeners below use to
        // reach the navigation fragment.
        AppViewTaller.setFragmentOrdenTaller(this);

        // The vehicle downloader gets the inherited requestQueue and this fragment. It must exist
        // before the plate watcher fires.
        getDetalleVehiculo = new GetDetalleVehiculo(requestQueue,this);

        placa = (EditText) view.findViewById(R.id.placa);
        cliente = (EditText) view.findViewById(R.id.cliente);
        correo = (EditText) view.findViewById(R.id.correo);
        telefono = (EditText) view.findViewById(R.id.telefono);
        vehiculos = (RecyclerView) view.findViewById(R.id.vehiculos);
        empresas = (RecyclerView) view.findViewById(R.id.empresas);
        recyObjetos = (RecyclerView) view.findViewById(R.id.recyObjetos);
        articulos = (EditText) view.findViewById(R.id.articulos);
        observaciones = (EditText) view.findViewById(R.id.observaciones);
        iva = (TextView) view.findViewById(R.id.iva);
        // descuento is declared as a TextView, but the layout view is an EditText, which lets the
        // text watcher below track what the user types.
        descuento = (EditText) view.findViewById(R.id.descuento);
        objetos = (RelativeLayout) view.findViewById(R.id.objetos);
        buscarCliente = (ImageView) view.findViewById(R.id.buscarCliente);
        buscardefault = (ImageView) view.findViewById(R.id.buscardefault);


        // Each input field uses this focus pattern. On gaining focus, the navigation fragment's
        // relativePedProd and ingresar panels are hidden; on losing focus, its menu is shown
        // again.
        correo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view1, boolean b) {
                if (b) {
                     AppViewTaller.getFragmentNavegacionOrdenTaller().relativePedProd.setVisibility(View.GONE);
                     AppViewTaller.getFragmentNavegacionOrdenTaller().ingresar.setVisibility(View.GONE);
                } else {
                    AppViewTaller.getFragmentNavegacionOrdenTaller().menu.setVisibility(View.VISIBLE);
                }
            }
        });

        telefono.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view1, boolean b) {
                if (b) {
                     AppViewTaller.getFragmentNavegacionOrdenTaller().relativePedProd.setVisibility(View.GONE);
                     AppViewTaller.getFragmentNavegacionOrdenTaller().ingresar.setVisibility(View.GONE);
                } else {
                    AppViewTaller.getFragmentNavegacionOrdenTaller().menu.setVisibility(View.VISIBLE);
                }
            }
        });


        observaciones.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view1, boolean b) {
                if (b) {
                     AppViewTaller.getFragmentNavegacionOrdenTaller().relativePedProd.setVisibility(View.GONE);
                     AppViewTaller.getFragmentNavegacionOrdenTaller().ingresar.setVisibility(View.GONE);
                } else {
                    AppViewTaller.getFragmentNavegacionOrdenTaller().menu.setVisibility(View.VISIBLE);
                }
            }
        });


        alertDialog = new SpotsDialog(getActivity(), R.style.Custom);
        // Making the dialog non-cancelable keeps the user from editing while a lookup is pending,
        // so each path that shows it also dismisses it.
        alertDialog.setCancelable(false);

        objetosValorList = new ArrayList<>();
        ObjetosValor objetosValor  = new ObjetosValor();
        // A search with an empty filter returns the whole catalog of valuables. This tells whether
        // the table has ever been filled.
        objetosValorList = ObjetosValorDTO.selectDescuentos("");

         // On first use, the catalog is seeded with six default items. After that the table is
         // non-empty and this block is skipped.
         if (objetosValorList.isEmpty()){

             ObjetosValor row2  = new ObjetosValor();
             row2.setCodigo("2");
             row2.setDetalle("RELOJ");
             ObjetosValorDTO.insertObjetosvalor(row2);

             ObjetosValor row3  = new ObjetosValor();
             row3.setCodigo("3");
             row3.setDetalle("CARTERA");
             ObjetosValorDTO.insertObjetosvalor(row3);

             ObjetosValor row4  = new ObjetosValor();
             row4.setCodigo("3");
             row4.setDetalle("MALETA");
             ObjetosValorDTO.insertObjetosvalor(row4);

             ObjetosValor row5  = new ObjetosValor();
             row5.setCodigo("4");
             row5.setDetalle("LLAVES");
             ObjetosValorDTO.insertObjetosvalor(row5);

             ObjetosValor row6  = new ObjetosValor();
             row6.setCodigo("5");
             row6.setDetalle("PORTATIL");
             ObjetosValorDTO.insertObjetosvalor(row6);

             ObjetosValor row7  = new ObjetosValor();
             row7.setCodigo("6");
             row7.setDetalle("CELULAR");
             ObjetosValorDTO.insertObjetosvalor(row7);



         }


        // Opens a dialog listing the valuables catalog. The user can pick an item or type a new
        // one under "otro", and either way an observation is attached to the current order's
        // plate.
        objetos.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {

                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                View view2  = getActivity().getLayoutInflater().inflate(R.layout.list_marcas_dialogo,null);

                final RecyclerView recyclerp = (RecyclerView) view2.findViewById(R.id.recycler);
                final EditText otro = (EditText) view2.findViewById(R.id.otro);
                final TextView cancelar = (TextView) view2.findViewById(R.id.cancelar);
                final TextView aceptar = (TextView) view2.findViewById(R.id.aceptar);
                final SearchView buscar = (SearchView) view2.findViewById(R.id.buscar);

                // This local listener shadows the fragment's onClicklistener, so rows in this
                // dialog handle picks of valuables, not vehicles or companies.
                View.OnClickListener onClicklistener = new View.OnClickListener() {
                    @Override
                    public void onClick(View g) {

                        // An observation needs a plate as its key, so a pick without a vehicle
                        // only shows a prompt and closes the dialog.
                        if (ordenTallerNueva.getPlaca()!= null){

                            ObjetosValor objetosValor = (ObjetosValor) g.getTag();

                            articulos.setText(objetosValor.getDetalle());
                            Observaciones observaciones = new Observaciones();
                            // The detail is read back from articulos right after it was set, so it
                            // equals the picked item's detail.
                            observaciones.setDetalle(FragmentOrdenTaller.this.articulos.getText().toString());
                            observaciones.setIdEmpresa(ordenTallerNueva.getIdEmpresa());
                            observaciones.setPlaca(ordenTallerNueva.getPlaca());
                            // Tipo "A" is the same value actulizarObjetosValor filters on, so rows
                            // written here show in recyObjetos after the refresh call.
                            observaciones.setTipo("A");
                            observaciones.setOrden("pendiente");
                            ObservacionesDTO.insertObservaciones(observaciones);

                            Toast.makeText(getActivity(),"Ingresado",Toast.LENGTH_SHORT).show();
                            actulizarObjetosValor();

                            dialog.dismiss();

                        }else {

                            dialog.dismiss();
                            App.showAlertDialog("SELECCIONAR VEHICULO",getActivity());
                        }


                    }
                };

                // Accepts a typed item instead of a pick. Both a plate and non-empty text are
                // needed, and the checks run in that order.
                aceptar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ordenTallerNueva.getPlaca()!=null){

                            if (otro.getText().toString().length()>0){

                                ObjetosValor objetosValor = new ObjetosValor();
                                // The typed text is upper-cased and added to the catalog, so it
                                // shows up in later searches of this dialog.
                                objetosValor.setDetalle(otro.getText().toString().toUpperCase());
                                ObjetosValorDTO.insertObjetosvalor(objetosValor);
                                articulos.setText(otro.getText().toString().toUpperCase());
                                Observaciones observaciones = new Observaciones();
                                observaciones.setDetalle(otro.getText().toString().toUpperCase());
                                observaciones.setIdEmpresa(ordenTallerNueva.getIdEmpresa());
                                observaciones.setPlaca(ordenTallerNueva.getPlaca());
                                observaciones.setTipo("A");
                                observaciones.setOrden("pendiente");

                                ObservacionesDTO.insertObservaciones(observaciones);
                                Toast.makeText(getActivity(),"Ingresado",Toast.LENGTH_SHORT).show();
                                actulizarObjetosValor();
                                dialog.dismiss();

                            }else {
                                // Unlike the row pick, this path keeps the dialog open so the user
                                // can fix the input.
                                App.showAlertDialog("INGRESAR OTRO O SELECCIONAR",getActivity());
                            }


                        }else {
                            App.showAlertDialog("SELECCIONAR VEHICULO",getActivity());
                        }

                    }
                });


                cancelar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                buscar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // A string length is never negative, so this returns false, and the
                        // SearchView runs its default submit action.
                        return query.length() < 0;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Each keystroke queries the catalog with the new text and swaps in a new
                        // adapter. It also replaces the fragment's objetosValorList with the
                        // filtered result.
                        GridLayoutManager layoutManager =new GridLayoutManager(getContext(),1);
                        objetosValorList =  ObjetosValorDTO.selectDescuentos(newText);
                        AdapRecyTallerObjetosValor adapRecyTallerObjetosValor = new AdapRecyTallerObjetosValor(objetosValorList,onClicklistener);
                        recyclerp.setLayoutManager(layoutManager);
                        recyclerp.setAdapter(adapRecyTallerObjetosValor);
                        return true;
                    }
                });

                // The dialog opens with the full, unfiltered catalog. The search box then narrows
                // it.
                GridLayoutManager layoutManager =new GridLayoutManager(getContext(),1);
                objetosValorList = ObjetosValorDTO.selectDescuentos("");
                AdapRecyTallerObjetosValor adapRecyTallerObjetosValor = new AdapRecyTallerObjetosValor(objetosValorList,onClicklistener);

                recyclerp.setLayoutManager(layoutManager);
                recyclerp.setAdapter(adapRecyTallerObjetosValor);

                dialog.setView(view2);
                dialog.show();


            }


        });


        cliente.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view1, boolean b) {
                if (b) {
                     AppViewTaller.getFragmentNavegacionOrdenTaller().relativePedProd.setVisibility(View.GONE);
                     AppViewTaller.getFragmentNavegacionOrdenTaller().ingresar.setVisibility(View.GONE);
                }else {
                    AppViewTaller.getFragmentNavegacionOrdenTaller().menu.setVisibility(View.VISIBLE);
                }
            }
        });

        // Runs on every edit, including the programmatic setText from a company pick. It resets
        // the order's client to "pendiente" with the fixed id text "3722.0", so the client counts
        // as chosen only when a list pick overwrites these afterwards.
        cliente.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ordenTallerNueva.setEstadoCliente("pendiente");
                ordenTallerNueva.setIdEmpresa(String.valueOf(3722.00));

                Boolean igualClientes =false;

                // When the text equals the name of the company already on the order, the search is
                // suppressed so the list does not reopen.
                if (ordenTallerNueva.getNombreEmpresa()!=null){
                    if (ordenTallerNueva.getNombreEmpresa().equals(editable.toString())){
                        igualClientes = true;
                    }
                }

                // The local company search starts at six characters. For example, "ACME S" opens
                // the list, while "ACME" only resets the order fields.
                if (editable.toString().length()>=6){
                    if (igualClientes==false){
                         empresas.setVisibility(View.VISIBLE);
                         ordenTallerNueva.setEstadoCliente("pendiente");
                         ordenTallerNueva.setIdEmpresa(String.valueOf(3722.00));
                         List<EmpresaSync>listEmpresa =  EmpresaDTO.selectEmpresasSync(editable.toString());
                         buscadorCliente(listEmpresa);
                    }

                }


            }
        });


        placa.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                     AppViewTaller.getFragmentNavegacionOrdenTaller().relativePedProd.setVisibility(View.GONE);
                     AppViewTaller.getFragmentNavegacionOrdenTaller().ingresar.setVisibility(View.GONE);
                }else {
                    AppViewTaller.getFragmentNavegacionOrdenTaller().menu.setVisibility(View.VISIBLE);
                }
            }
        });

        // Fills the vehicle list as a plate is typed. At exactly six characters with no local
        // match, it asks the server. For shorter or longer text, it only filters the local table.
        placa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable textoIngresado) {

                Boolean igualPlaca = false;

                if (placaVehiuclo.length()>0 ){
                    if (!placaVehiuclo.equals(textoIngresado)){
                        vehiculos.setVisibility(View.VISIBLE);
                    }
                }

                 // When the text equals the plate already on the order, no search runs. This stops
                 // the setText from a vehicle pick from reopening the list.
                 if (ordenTallerNueva.getPlaca() != null){
                     if (ordenTallerNueva.getPlaca().equals(textoIngresado.toString())){
                         igualPlaca = true;
                     }
                 }


                // For a six-character plate, the local table is checked first. If rows are found,
                // this branch does nothing more, so the list stays as the previous keystroke's
                // local search left it.
                if (textoIngresado.toString().length() ==6 &&  igualPlaca==false){
                    vehiculoSyncs = VehiculosTallerDTO.selectVehiculosSync(textoIngresado.toString());


                    if (vehiculoSyncs.isEmpty()){

                        // The spinner blocks input until the download reports success or error.
                        alertDialog.show();
                        getDetalleVehiculo.descargarVehiculo(textoIngresado.toString().toUpperCase(), new GetDetalleVehiculo.ListenerDescarga() {
                            @Override
                            public void onSuccess(DetalleVehiculoResponse response) {
                                vehiculos.setVisibility(View.VISIBLE);
                                alertDialog.dismiss();


                                // After the download, the local table is queried again with the
                                // upper-cased plate to decide between a list and a new vehicle.
                                vehiculoSyncs = VehiculosTallerDTO.selectVehiculosSync(textoIngresado.toString().toUpperCase());
                                if (vehiculoSyncs.isEmpty()){
                                    vehiculos.setVisibility(View.GONE);
                                    // No match even after the download: the typed plate goes on
                                    // the order as an unregistered vehicle with the fixed id text
                                    // "48.0" and state "pendiente".
                                    ordenTallerNueva.setPlaca(placa.getText().toString());
                                    ordenTallerNueva.setEstadoVechiulo("pendiente");
                                    ordenTallerNueva.setIdVehiculo("48.0");
                                }else {
                                    GridLayoutManager layoutManager =new GridLayoutManager(getContext(),1);
                                    // Vehicle rows use the fragment's onClicklistener, which
                                    // recognises them by the vehiculoSeleccionado view id.
                                    AdapRecyVehciuloSync adapRecyVehciuloSync = new AdapRecyVehciuloSync(vehiculoSyncs,onClicklistener);
                                    vehiculos.setLayoutManager(layoutManager);
                                    vehiculos.setAdapter(adapRecyVehciuloSync);
                                }
                            }

                            @Override
                            public void onError(String error) {
                                // On a failed download, only the spinner is dismissed. The order
                                // keeps whatever plate state it had.
                                alertDialog.dismiss();
                            }
                        });

                    }

                }else {
                    // Covers every length but six. At one character or none, nothing runs. For
                    // example, "AB" filters the local table and shows or hides the list by the
                    // result.
                    if (igualPlaca==false && !textoIngresado.toString().equals("") && textoIngresado.length()>1){
                        vehiculoSyncs = VehiculosTallerDTO.selectVehiculosSync(textoIngresado.toString());
                        if (vehiculoSyncs.isEmpty()){
                            vehiculos.setVisibility(View.GONE);
                        }else {
                            vehiculos.setVisibility(View.VISIBLE);
                            GridLayoutManager layoutManager =new GridLayoutManager(getContext(),1);
                            AdapRecyVehciuloSync adapRecyVehciuloSync = new AdapRecyVehciuloSync(vehiculoSyncs,onClicklistener);
                            vehiculos.setLayoutManager(layoutManager);
                            vehiculos.setAdapter(adapRecyVehciuloSync);
                        }

                    }



                }
            }
        });

        descuento.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                     AppViewTaller.getFragmentNavegacionOrdenTaller().relativePedProd.setVisibility(View.GONE);
                     AppViewTaller.getFragmentNavegacionOrdenTaller().ingresar.setVisibility(View.GONE);
                } else {
                    AppViewTaller.getFragmentNavegacionOrdenTaller().menu.setVisibility(View.VISIBLE);
                }
            }
        });

        // Every change to the discount asks the navigation fragment to recompute the balance. The
        // null check lets edits made before that fragment is registered pass without a recompute.
        descuento.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (AppViewTaller.getFragmentNavegacionOrdenTaller() != null) {
                    AppViewTaller.getFragmentNavegacionOrdenTaller().actualizarSaldo();
                }
            }
        });

        buscarCliente.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view1, boolean b) {
                if (b) {
                     AppViewTaller.getFragmentNavegacionOrdenTaller().relativePedProd.setVisibility(View.GONE);
                     AppViewTaller.getFragmentNavegacionOrdenTaller().ingresar.setVisibility(View.GONE);
                } else {
                    AppViewTaller.getFragmentNavegacionOrdenTaller().menu.setVisibility(View.VISIBLE);
                }
            }
        });

        // Searches companies on the server by the typed client name. An empty field does nothing,
        // and the spinner is shown only when a request is made.
        buscarCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (cliente.getText().toString().length()>0){
                    alertDialog.show();
                    GetEmpresas.getEmpresaAbako(cliente.getText().toString(), new GetEmpresas.ListenerEmpresa() {
                        @Override
                        public void onSuccess(EmpresaSyncResponse empresaSyncResponse) {

                            empresas.setVisibility(View.VISIBLE);

                            // Either way the list is rebuilt from the response. An empty response
                            // also marks the client "pendiente", so the list shows empty.
                            if (!empresaSyncResponse.getEmpresa().isEmpty()){
                                buscadorCliente(empresaSyncResponse.getEmpresa());
                                alertDialog.dismiss();
                            }else {
                                ordenTallerNueva.setEstadoCliente("pendiente");
                                buscadorCliente(empresaSyncResponse.getEmpresa());
                                alertDialog.dismiss();
                            }

                        }

                        @Override
                        public void onError(String error) {
                            // A failed search leaves the client as "pendiente" and keeps the
                            // current list.
                            ordenTallerNueva.setEstadoCliente("pendiente");
                            alertDialog.dismiss();
                        }
                    });
                }


            }
        });

        // Loads the default company list from the server into the list, with no spinner. Errors
        // are ignored, so the list stays visible with its old content.
        buscardefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                empresas.setVisibility(View.VISIBLE);
                GetEmpresasDefault.getEmpresaAbakoDefault(new GetEmpresasDefault.ListenerEmpresa() {
                    @Override
                    public void onSuccess(EmpresaSyncResponse empresaSyncResponse) {

                        buscadorCliente(empresaSyncResponse.getEmpresa());

                    }

                    @Override
                    public void onError(String error) {

                    }
                });


            }
        });


        return view;
    }


    /**
     * Replaces the company list's adapter and layout with new ones each call. Passing an empty
     * list shows an empty list, not a hidden one.
     */
    public void buscadorCliente(List<EmpresaSync> empresaSyncs){
        GridLayoutManager layoutManager =new GridLayoutManager(getContext(),1);
        AdapRecyEmpresaSync adapRecyEmpresaSync = new AdapRecyEmpresaSync(empresaSyncs,onClicklistener);
        empresas.setLayoutManager(layoutManager);
        empresas.setAdapter(adapRecyEmpresaSync);
    }


    /**
     * Shared click handler for vehicle and company rows. It picks the branch by the clicked view's
     * id and casts the view's tag to the matching type. A view with neither id only gets the menu
     * shown again.
     */
    public View.OnClickListener onClicklistener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

             AppViewTaller.getFragmentNavegacionOrdenTaller().menu.setVisibility(View.VISIBLE);

            if (view.getId() == R.id.vehiculoSeleccionado){
                VehiculoSync vehiculoSync = (VehiculoSync) view.getTag();
                placaVehiuclo = vehiculoSync.getPlc();
                // setText fires the plate watcher at once, before the order's plate is updated.
                // The lines after it then hide the list and write the chosen vehicle over whatever
                // the watcher did.
                placa.setText(placaVehiuclo.toUpperCase());
                vehiculos.setVisibility(View.GONE);
                // The order now holds the server id and upper-cased plate of the picked vehicle,
                // marked "registrado".
                ordenTallerNueva.setIdVehiculo(String.valueOf(vehiculoSync.getIdVeh()));
                ordenTallerNueva.setPlaca(placaVehiuclo.toUpperCase());
                ordenTallerNueva.setEstadoVechiulo("registrado");

             }

            if (view.getId()== R.id.empresaSeleccionado){

                EmpresaSync empresaSync = (EmpresaSync) view.getTag();
                // setText fires the client watcher at once, which resets the id to "3722.0" and
                // the state to "pendiente". That is why the id, name and "registrado" are set
                // after this line and not before.
                cliente.setText(empresaSync.getNomCom().toUpperCase());
                ordenTallerNueva.setIdEmpresa(String.valueOf(empresaSync.getIdEpm()));
                ordenTallerNueva.setNombreEmpresa(empresaSync.getNomCom());
                // The list is redrawn from the field list before the pick is appended, so the pick
                // does not show in it. Then the whole list is stored through EmpresaDTO.
                buscadorCliente(empresaSyncs);
                empresaSyncs.add(empresaSync);
                EmpresaDTO.insertEmpresas((empresaSyncs));
                empresas.setVisibility(View.GONE);
                ordenTallerNueva.setEstadoCliente("registrado");

                // Fetches the picked company's contacts in the background. The order does not wait
                // for them, and errors are ignored.
                GetContactos.getContacto(String.valueOf(empresaSync.getIdEpm()), new GetContactos.ListenerContacto() {
                    @Override
                    public void onSuccess(ContactoSyncResponse contactoSyncResponse) {

                        // A msgId of -1 marks a failed response. Otherwise each returned contact
                        // is inserted one by one.
                        if (contactoSyncResponse.getMsgId()!=-1){

                            for (int i =0;i<contactoSyncResponse.getContacto().size();i++){
                                ContactosDTO.insertContacto(contactoSyncResponse.getContacto().get(i));
                            }

                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });


            }




        }
    };


    /**** METODS ****/

    public void setServiciosSeleccionados(List<ServicioTaller> serviciosSeleccionados) {
        this.serviciosSeleccionados = serviciosSeleccionados;
     }





    /**
     * setText fires the plate watcher, so a plate set from outside runs the same lookup as one
     * typed by the user.
     */
    public void placaActulizar(String numplaca){

        placa.setText(numplaca);

    }


    //// RECYCLER OBSERVACIONES//////

    RecyclerView recyObjetos;
    /**
     * Shared by the seed check in onCreateView and the valuables dialog. Each search there
     * replaces its content.
     */
    List<ObjetosValor> objetosValorList;


    /**
     * Redraws the valuables list from stored observations of tipo "A" for the order's current
     * plate. The list is hidden when there are none.
     */
    public void actulizarObjetosValor(){


        GridLayoutManager layoutManager =new GridLayoutManager(getContext(),1);
        List<Observaciones> observacionesList = new ArrayList<>();
        // The plate is read from the shared order, so the list matches whatever vehicle was last
        // chosen or typed in as new.
        observacionesList = ObservacionesDTO.selectObservaciones(ordenTallerNueva.getPlaca(),"A");

        if (!observacionesList.isEmpty()){
            recyObjetos.setVisibility(View.VISIBLE);
            AdapRecyTallerObservaciones adapRecyTallerObservaciones = new AdapRecyTallerObservaciones(observacionesList);
            recyObjetos.setLayoutManager(layoutManager);
            recyObjetos.setAdapter(adapRecyTallerObservaciones);
        }else {
            recyObjetos.setVisibility(View.GONE);
        }



    } /// actualizar lista




}
