/*
 * Shows the totals panel of the pre-order screen: base, IVA, discount and total for the selected
 * services. It toggles between a collapsed menu strip and the order summary. On confirmation it
 * writes a pre-order with its services, recommendations, observations and discount to local
 * tables. It registers itself with AppViewTaller and loads a FragmentOrdenTaller through
 * MetodosTaller.fragmentVistaOrden. The client, email, phone, observation and discount fields it
 * reads belong to the fragment returned by AppViewTaller.getFragmentOrdenTaller(). The pre-order
 * number is the first value from MaestrosFacturasDTO.selectMaestrosFacturas(), and that value is
 * raised by one after each saved pre-order.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.ActFirma;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.adapters.taller.AdapRecyEmpresaSync;
import co.jaldenia.abako.abako.adapters.taller.AdapterRecyclerRecomendaciones;
import co.jaldenia.abako.abako.adapters.taller.AdapterRecyclerServicios;
import co.jaldenia.abako.abako.data.entities.taller.Descuento;
import co.jaldenia.abako.abako.data.entities.taller.EmpresaSync;
import co.jaldenia.abako.abako.data.entities.taller.Observaciones;
import co.jaldenia.abako.abako.data.entities.taller.OrdenTaller;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoSync;
import co.jaldenia.abako.abako.database.data.taller.DescuentosDTO;
import co.jaldenia.abako.abako.database.data.taller.MaestrosFacturasDTO;
import co.jaldenia.abako.abako.database.data.taller.ObservacionesDTO;
import co.jaldenia.abako.abako.database.data.taller.PreOrdenDTO;
import co.jaldenia.abako.abako.database.data.taller.RecomendacionesDTO;
import co.jaldenia.abako.abako.database.data.taller.RegistrosDTO;
import co.jaldenia.abako.abako.database.data.taller.ServiciosOrdenDTO;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FragmentNavegacionOrdenTaller extends BaseFragment {
    /**
     * Static, so the plate and company picked in onClicklistener outlive any one instance of this
     * fragment. ingresarOrden reads it directly when it builds the free-text observation.
     */
    public static OrdenTaller ordenTallerNueva = new OrdenTaller();
    FloatingActionButton ingresar;
    TextView canServicios;
    public EditText placa, cliente, articulos, observaciones;
    /**
     * Starts empty. onCreateView totals only what setServiciosSeleccionados stored before the view
     * was created, while actualizarSaldo totals whatever list is held when it runs.
     */
    List<ServicioTaller> serviciosSeleccionados = new ArrayList<>();
    public RecyclerView vehiculos, empresas;
    List<EmpresaSync> empresaSyncs = new ArrayList<>();
    public FloatingActionButton carrito;
    /**
     * Last chosen plate as read from the VehiculoSync; it is shown and stored upper-cased.
     */
    String placaVehiuclo = "";
    public TextView base, iva, descuento, total, tv_subtotal;
    public BottomNavigationView navegacion;
    public LinearLayout relativePedProd, menu;
    public Integer control = 0;
    /**
     * Summed only in onCreateView. actualizarSaldo reads the discount from the order form field
     * instead.
     */
    public List<Descuento> descuentos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orden_envio, container, false);
        setupToolbar(getActivity());
        ((TallerActivity) getActivity()).toolbar.setVisibility(View.GONE);
        // Registers this instance in AppViewTaller so other code can reach it.
        AppViewTaller.setFragmentNavegacionOrdenTaller(this);
        placa = view.findViewById(R.id.placa);
        cliente = view.findViewById(R.id.cliente);
        vehiculos = view.findViewById(R.id.vehiculos);
        empresas = view.findViewById(R.id.empresas);
        carrito = view.findViewById(R.id.carrito);
        canServicios = view.findViewById(R.id.canServicios);
        articulos = view.findViewById(R.id.articulos);
        observaciones = view.findViewById(R.id.observaciones);
        base = view.findViewById(R.id.base);
        iva = view.findViewById(R.id.iva);
        descuento = view.findViewById(R.id.descuentos);
        total = view.findViewById(R.id.total);
        navegacion = view.findViewById(R.id.navigation);
        ingresar = view.findViewById(R.id.ingresar);
        relativePedProd = view.findViewById(R.id.relativePedProd);
        menu = view.findViewById(R.id.menu);
        tv_subtotal = view.findViewById(R.id.tv_subtotal);
        // These locals shadow the TextView fields with the same names, which is why the labels
        // below are set through this.base, this.iva and so on.
        Double base = 0.0;
        Double iva = 0.0;
        Double totalDescuento = 0.0;
        // Groups thousands with the locale's separator and prints no decimals, using half-even
        // rounding. For example, 1234567.6 becomes 1,234,568 in an English locale.
        DecimalFormat formatea = new DecimalFormat("#,###");
        // Base is the sum of service values and IVA is the sum of each value times its rate. For
        // example, services of 100000 at 0.19 and 50000 at 0 give base 150000 and IVA 19000. Both
        // are parsed from text, so a non-numeric value throws NumberFormatException.
        for (int i = 0; i < serviciosSeleccionados.size(); i++) {

            base = base + (Double.parseDouble(serviciosSeleccionados.get(i).getValor()));

            iva = iva + (Double.parseDouble(serviciosSeleccionados.get(i).getValor()) * Double.parseDouble(serviciosSeleccionados.get(i).getIva()));


        }

        for (int i = 0; i < descuentos.size(); i++) {
            totalDescuento = totalDescuento + (Double.parseDouble(descuentos.get(i).getDetalle()));

        }
        // Total is base plus IVA minus the summed discounts. With the figures above and a discount
        // of 9000 it is 160000, shown both as total and as subtotal.
        Double total_pag = (base + iva) - totalDescuento;
        this.base.setText(String.valueOf(formatea.format(base)));
        this.iva.setText(String.valueOf(formatea.format(iva)));
        this.descuento.setText(String.valueOf(formatea.format(totalDescuento)));
        this.total.setText(String.valueOf(formatea.format(total_pag)));
        tv_subtotal.setText(String.valueOf(formatea.format(total_pag)));
        MetodosTaller.fragmentVistaOrden(new FragmentOrdenTaller(), getActivity());

        // Each click swaps the panels. If the strip is visible, it hides itself and shows the
        // summary and confirm button; otherwise the reverse happens.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menu.getVisibility() == View.VISIBLE) {
                    menu.setVisibility(View.GONE);
                    relativePedProd.setVisibility(View.VISIBLE);
                    ingresar.setVisibility(View.VISIBLE);
                } else {

                    menu.setVisibility(View.VISIBLE);
                    relativePedProd.setVisibility(View.GONE);
                    ingresar.setVisibility(View.GONE);
                }
            }
        });


        ingresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ingresarOrden();
            }
        });

        return view;
    }


    /**
     * Rebinds the company list with a new single-column grid and adapter on every call. Row clicks
     * go to onClicklistener.
     */
    public void buscadorCliente(List<EmpresaSync> empresaSyncs) {

        GridLayoutManager customGridLayoutManager = new GridLayoutManager(getContext(), 1);

        AdapRecyEmpresaSync adapter = new AdapRecyEmpresaSync(empresaSyncs, onClicklistener);

        this.empresas.setLayoutManager(customGridLayoutManager);
        this.empresas.setAdapter(adapter);
    }

    /**
     * Dispatches on the clicked view's id. For vehiculoSeleccionado the tag must hold a
     * VehiculoSync, and for empresaSeleccionado an EmpresaSync; a tag of another type throws
     * ClassCastException.
     */
    public View.OnClickListener onClicklistener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.vehiculoSeleccionado) {
                VehiculoSync vehiculo = (VehiculoSync) view.getTag();
                placaVehiuclo = vehiculo.getPlc();
                placa.setText(placaVehiuclo.toUpperCase());
                vehiculos.setVisibility(View.GONE);
                // The order keeps the upper-cased plate, so abc123 is stored as ABC123.
                ordenTallerNueva.setPlaca(placaVehiuclo.toUpperCase());

            }

            if (view.getId() == R.id.empresaSeleccionado) {
                EmpresaSync empresaSync = (EmpresaSync) view.getTag();
                cliente.setText(empresaSync.getNomCom().toUpperCase());
                // Only the company code goes into the order; the client field shows the
                // upper-cased trade name.
                ordenTallerNueva.setIdEmpresa(empresaSync.getCod());
                buscadorCliente(empresaSyncs);
                empresas.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * up in the next actualizarSaldo.
     */
    public void setServiciosSeleccionados(List<ServicioTaller> serviciosSeleccionados) {
        this.serviciosSeleccionados = serviciosSeleccionados;
    }

    /**
     * Recomputes the totals from the current services and the discount typed in the order form. A
     * blank discount counts as zero, and non-numeric text throws NumberFormatException.
     */
    public void actualizarSaldo() {

        Double base = 0.0;
        Double iva = 0.0;
        Double totalDescuento = 0.0;
        DecimalFormat formatea = new DecimalFormat("#,###");
        for (int i = 0; i < serviciosSeleccionados.size(); i++) {

            base = base + (Double.parseDouble(serviciosSeleccionados.get(i).getValor()));

            iva = iva + (Double.parseDouble(serviciosSeleccionados.get(i).getValor()) * Double.parseDouble(serviciosSeleccionados.get(i).getIva()));
        }
        if (AppViewTaller.getFragmentOrdenTaller().descuento.getText().toString().length() > 0) {
            totalDescuento = Double.parseDouble(AppViewTaller.getFragmentOrdenTaller().descuento.getText().toString());
        }


        Double total_pag = (base + iva) - totalDescuento;

        // A discount larger than base plus IVA clears the field, shows an alert and leaves the
        // labels unchanged. For example, base 100000, IVA 19000 and discount 120000 give -1000 and
        // are rejected. An exactly equal discount gives 0 and is accepted.
        if (total_pag < 0) {
            App.showAlertDialog("DESCUENTO NO VALIDO", getActivity());
            AppViewTaller.getFragmentOrdenTaller().descuento.setText("");
            return;
        }

        this.base.setText(String.valueOf(formatea.format(base)));
        this.iva.setText(String.valueOf(formatea.format(iva)));
        this.descuento.setText(String.valueOf(formatea.format(totalDescuento)));
        tv_subtotal.setText(String.valueOf(formatea.format(total_pag)));
        this.total.setText(String.valueOf(formatea.format(total_pag)));

    }

    public void ingresarOrden() {
        // The three outer checks (order fragment registered, plate set, client, email and phone
        // filled) each stop with an alert before anything is written.
        if (AppViewTaller.getFragmentOrdenTaller() != null) {

            if(AppViewTaller.getFragmentOrdenTaller().getOrdenTallerNueva().getPlaca()!=null){

                if (AppViewTaller.getFragmentOrdenTaller().cliente.getText().toString().isEmpty()) {
                    App.showAlertDialog("TODOS LOS CAMPOS DEBEN ESTAR DILIGENCIADOS", getActivity());
                    return;
                }

                if (AppViewTaller.getFragmentOrdenTaller().correo.getText().toString().isEmpty()) {
                    App.showAlertDialog("TODOS LOS CAMPOS DEBEN ESTAR DILIGENCIADOS", getActivity());
                    return;
                }

                if (AppViewTaller.getFragmentOrdenTaller().telefono.getText().toString().isEmpty()) {
                    App.showAlertDialog("TODOS LOS CAMPOS DEBEN ESTAR DILIGENCIADOS", getActivity());
                    return;
                }


                // The first value is the pre-order number used for every row written below. An
                // empty result throws IndexOutOfBoundsException at the first get(0).
                List<String> listaMaestros = new ArrayList<>();
                listaMaestros = MaestrosFacturasDTO.selectMaestrosFacturas();

                SimpleDateFormat df = new SimpleDateFormat("yyy/MM/dd  HH:mm:ss", Locale.getDefault());
                Date date = new Date();

                PreOrden preOrden = new PreOrden();
                preOrden.setCliente(AppViewTaller.getFragmentOrdenTaller().cliente.getText().toString());
                preOrden.setPlaca(AppViewTaller.getFragmentOrdenTaller().getOrdenTallerNueva().getPlaca());
                preOrden.setIngreso(df.format(date));
                preOrden.setNumero(listaMaestros.get(0));
                // Ingreso and hora both receive the same formatted date-time string.
                preOrden.setHora(df.format(date));
                preOrden.setCorreo(AppViewTaller.getFragmentOrdenTaller().correo.getText().toString());
                preOrden.setTelefono(AppViewTaller.getFragmentOrdenTaller().telefono.getText().toString());
                preOrden.setCalidad("pendiente");
                preOrden.setRecomendaciones("pendiente");
                preOrden.setVideo("pendiente");
                preOrden.setEstadoEnvio("pendiente");
                preOrden.setIdCliente(AppViewTaller.getFragmentOrdenTaller().getOrdenTallerNueva().getIdEmpresa());
                preOrden.setIdVehiculo(AppViewTaller.getFragmentOrdenTaller().getOrdenTallerNueva().getIdVehiculo());

                // Any state other than pendiente, including an empty string, is saved as
                // registrado. A null state throws NullPointerException.
                if (AppViewTaller.getFragmentOrdenTaller().getOrdenTallerNueva().getEstadoVechiulo().equals("pendiente")) {
                    preOrden.setEstadoVehiculo("pendiente");
                } else {
                    preOrden.setEstadoVehiculo("registrado");
                }
                if (AppViewTaller.getFragmentOrdenTaller().getOrdenTallerNueva().getEstadoCliente().equals("pendiente")) {
                    preOrden.setEstadoCliente("pendiente");
                } else {
                    preOrden.setEstadoCliente("registrado");


                }


                // This insert comes before the observation steps, which copy preOrden.id into each
                // observation.
                PreOrdenDTO.insertpreOrden(preOrden);

                for (int i = 0; i < serviciosSeleccionados.size(); i++) {
                    // Each selected service is stored under the pre-order number with 0.0 as the
                    // last argument.
                    ServiciosOrdenDTO.insertServicioOrden(serviciosSeleccionados.get(i), listaMaestros.get(0), 0.0);
                }


                // Recommendations come from static state in AdapterRecyclerRecomendaciones, not
                // from this fragment, and they are not cleared here.
                for (int i = 0; i < AdapterRecyclerRecomendaciones.getServiciosSeleccionados().size(); i++) {
                    RecomendacionesDTO.insertRecomendacionesOrden(AdapterRecyclerRecomendaciones.getServiciosSeleccionados().get(i), listaMaestros.get(0));
                }

                RegistrosDTO.upDateRegistro(preOrden.getPlaca(), preOrden.getNumero());
                /*ASIGNA A LAS OBSERVACIONES DEL VEHICULO EL ID DE LA PRE ORDEN*/

                List<Observaciones> observacionesList = ObservacionesDTO.selectObservaciones(AppViewTaller.getFragmentOrdenTaller().getOrdenTallerNueva().getPlaca(), "A");


                // Observations of type A for the plate receive the pre-order id, not its number,
                // as their order. They are then updated one at a time.
                for (int i = 0; i < observacionesList.size(); i++) {
                    observacionesList.get(i).setOrden(String.valueOf(preOrden.id));
                    ObservacionesDTO.updateObservaciones(observacionesList.get(i));
                }

                // The free-text observation is saved as type O only when non-empty. Its company
                // and plate come from this class's static ordenTallerNueva, whereas the pre-order
                // took them from the order fragment's instance.
                if (AppViewTaller.getFragmentOrdenTaller().observaciones.getText().toString().length() > 0) {
                    Observaciones observaciones = new Observaciones();
                    observaciones.setDetalle(AppViewTaller.getFragmentOrdenTaller().observaciones.getText().toString());
                    observaciones.setIdEmpresa(ordenTallerNueva.getIdEmpresa());
                    observaciones.setPlaca(ordenTallerNueva.getPlaca());
                    observaciones.setTipo("O");
                    observaciones.setOrden(String.valueOf(preOrden.id));
                    ObservacionesDTO.insertObservaciones(observaciones);

                }
                // A typed discount is stored against the pre-order number, and then
                // actualizarSaldo recomputes the labels.
                if (AppViewTaller.getFragmentOrdenTaller().descuento.getText().toString().length() > 0) {
                    Descuento descuento = new Descuento();
                    descuento.setDetalle(AppViewTaller.getFragmentOrdenTaller().descuento.getText().toString());
                    descuento.setIdEmpresa(AppViewTaller.getFragmentOrdenTaller().getOrdenTallerNueva().getIdEmpresa());
                    descuento.setOrden(preOrden.getNumero());
                    descuento.setPlaca(AppViewTaller.getFragmentOrdenTaller().getOrdenTallerNueva().getPlaca());
                    descuento.setTipo("Descuento");
                    DescuentosDTO.insertDescuento(descuento);
                    actualizarSaldo();

                }


                // show() returns at once without waiting for a choice. The alert, counter
                // increment, navigation and ActFirma launch below therefore run whichever button
                // is pressed.
                new AlertDialog.Builder(getActivity())
                        .setMessage("¿Asignar cronograma a la orden?")
                        .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .setPositiveButton("SI", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int from) {

                            }
                        })
                        .show();
                App.showAlertDialog("PRE ORDEN INGRESADA", getActivity());
                // Clears the static service selection so the next order starts empty.
                AdapterRecyclerServicios.setServiciosSeleccionados(new ArrayList<>());
                // The next number is the current one plus one, so 41 becomes 42. A non-numeric
                // value throws NumberFormatException after all the rows above are already saved.
                int idMaestros = Integer.parseInt(listaMaestros.get(0)) + 1;
                MaestrosFacturasDTO.upDateMaestrosFacturas(String.valueOf(idMaestros));
                MetodosTaller.fragmentVista(new FragmentInicioTaller(), getActivity());

                // Stores the pre-order number under the key orden in Mis_preferences before
                // ActFirma is started.
                SharedPreferences preferences = getContext().getSharedPreferences("Mis_preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("orden", preOrden.getNumero());
                editor.apply();
                Intent intent = new Intent(getContext(), ActFirma.class);
                getContext().startActivity(intent);



            }else{
                App.showAlertDialog("SELECCIONAR UN VEHICULO", getActivity());

            }


        } else {
            App.showAlertDialog("SELECCIONAR UN VEHICULO", getActivity());
        }


    }


}
