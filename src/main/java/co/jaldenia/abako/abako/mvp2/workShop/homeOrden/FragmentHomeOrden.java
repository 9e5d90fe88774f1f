/*
 * Screen for entering a workshop pre-order. It shows running totals and saves the order together
 * with its services, recommendations, observation and discount. onCreateView binds the views,
 * creates a HomePresenter, shows the totals for the current service list, and embeds a
 * FragmentOrden that receives the same presenter. Calls from that child travel through the
 * presenter: presentOrden reaches preorden, which stores the order in ordenTallernuevo;
 * presentDescuento reaches showDescuento; presetanEstado reaches habilitar or ocultar. The
 * "ingresar" button then passes servicioTallers and ordenTallernuevo to ingresarOrden, which
 * validates them, writes everything through the DTO classes and returns to the start screen.
 */
package co.jaldenia.abako.abako.mvp2.workShop.homeOrden;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.adapters.taller.AdapterRecyclerRecomendaciones;
import co.jaldenia.abako.abako.adapters.taller.AdapterRecyclerServicios;
import co.jaldenia.abako.abako.data.entities.taller.Descuento;
import co.jaldenia.abako.abako.data.entities.taller.Observaciones;
import co.jaldenia.abako.abako.data.entities.taller.OrdenTaller;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.data.taller.DescuentosDTO;
import co.jaldenia.abako.abako.database.data.taller.MaestrosFacturasDTO;
import co.jaldenia.abako.abako.database.data.taller.ObservacionesDTO;
import co.jaldenia.abako.abako.database.data.taller.PreOrdenDTO;
import co.jaldenia.abako.abako.database.data.taller.RecomendacionesDTO;
import co.jaldenia.abako.abako.database.data.taller.RegistrosDTO;
import co.jaldenia.abako.abako.database.data.taller.ServiciosOrdenDTO;
import co.jaldenia.abako.abako.fragments.taller.FragmentInicioTaller;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;
import co.jaldenia.abako.abako.mvp2.workShop.crearOrden.FragmentOrden;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FragmentHomeOrden extends BaseFragment implements HomeContract.View {
    public EditText cliente;
    public EditText placa;
    public RecyclerView vehiculos;
    public RecyclerView empresas;
    public FloatingActionButton carrito;
    TextView canServicios;
    public EditText articulos;
    public EditText observaciones;
    public TextView base;
    public TextView iva;
    public TextView descuento;
    public TextView total;
    public LinearLayout articulosV;
    public LinearLayout observacionesO;
    public BottomNavigationView navegacion;
    FloatingActionButton ingresar;
    public LinearLayout relativePedProd;
    public LinearLayout menu;
    public LinearLayout bntdescuento;
    public TextView tv_subtotal;
    /**
     * Replaced whenever preorden is called. The click handler reads this field at click time, so
     * it always submits the latest order it was given.
     */
    public OrdenTaller ordenTallernuevo = new OrdenTaller();
    /**
     * Used both for the totals and for the services that get saved. setServicioTallers swaps the
     * whole list. Totals recompute only on presentTotal calls, including the one inside
     * showDescuento.
     */
    List<ServicioTaller> servicioTallers = new ArrayList<>();
    private HomePresenter presenter;

    public Integer control = 0;


    public List<ServicioTaller> getServicioTallers() {
        return servicioTallers;
    }

    public void setServicioTallers(List<ServicioTaller> servicioTallers) {
        this.servicioTallers = servicioTallers;
    }

    public List<Descuento> descuentos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orden_envio, container, false);

        // setupToolbar comes from BaseFragment. The TallerActivity toolbar is then hidden, so the
        // host must be a TallerActivity.
        setupToolbar(getActivity());
        ((TallerActivity) getActivity()).toolbar.setVisibility(View.GONE);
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

        presenter = new HomePresenter(this);
        // Starts the totals with no extra discount. With an empty service list, every field shows
        // 0.
        presenter.presentTotal(servicioTallers, 0.0);
        // The child FragmentOrden gets this screen's presenter, so its input updates these totals
        // and panels.
        FragmentOrden fragmentOrden = new FragmentOrden();
        fragmentOrden.setPresen(presenter);
        MetodosTaller.fragmentVistaOrden(fragmentOrden, getActivity());

        ingresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ingresarOrden(servicioTallers, ordenTallernuevo);
            }
        });
        // Toggles between the menu and the order panel with its "ingresar" button. This is the
        // same pair of states that habilitar and ocultar set.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        return view;
    }

    @Override
    public void showTotal(Double sumBase, Double sumIva, Double sumDescuento, double sumSubtotal, Double sumTotal) {
        // "#,###" prints no decimal digits and uses the default locale's grouping symbol. For
        // example, 1234567.4 shows as 1,234,567 in an English locale.
        DecimalFormat formatter = new DecimalFormat("#,###");
        base.setText(String.valueOf(formatter.format(sumBase)));
        iva.setText(String.valueOf(formatter.format(sumIva)));
        descuento.setText(String.valueOf(formatter.format(sumDescuento)));
        total.setText(String.valueOf(formatter.format(sumTotal)));
        tv_subtotal.setText(String.valueOf(formatter.format(sumSubtotal)));
    }

    @Override
    public void showDescuento(Double descuen) {
        DecimalFormat formatter = new DecimalFormat("#,###");
        // The text set here is overwritten at once by showTotal. presentTotal adds each service's
        // vrDesc to descuen, so the field ends up showing the combined discount.
        descuento.setText(String.valueOf(formatter.format(descuen)));
        presenter.presentTotal(servicioTallers, descuen);
    }

    @Override
    public void preorden(OrdenTaller ordenTaller) {
        ordenTallernuevo = ordenTaller;
    }

    @Override
    public void habilitar() {
        menu.setVisibility(View.GONE);
        relativePedProd.setVisibility(View.VISIBLE);
        ingresar.setVisibility(View.VISIBLE);
    }

    @Override
    public void ocultar() {
        menu.setVisibility(View.VISIBLE);
        relativePedProd.setVisibility(View.GONE);
        ingresar.setVisibility(View.GONE);
    }

    /**
     * Any null among company name, email or phone shows the same alert and saves nothing. Empty
     * strings pass this check. The order's vehicle state, client state, discount and observations
     * must also be non-null, since they are dereferenced below.
     */
    public void ingresarOrden(List<ServicioTaller> serviciosSeleccionados, OrdenTaller ordenTaller) {

        if (ordenTaller.getNombreEmpresa() == null) {
            App.showAlertDialog("TODOS LOS CAMPOS DEBEN ESTAR DILIGENCIADOS", getActivity());
        } else if (ordenTaller.getCorreo() == null) {
            App.showAlertDialog("TODOS LOS CAMPOS DEBEN ESTAR DILIGENCIADOS", getActivity());
        } else if (ordenTaller.getTelefono() == null) {
            App.showAlertDialog("TODOS LOS CAMPOS DEBEN ESTAR DILIGENCIADOS", getActivity());
        } else {
            MaestrosFacturasDTO.selectMaestrosFacturas();
            // In SimpleDateFormat, "yyy" prints the full year, just as "yyyy" does. Ingreso and
            // hora both receive this same date-and-time string, which has two spaces between the
            // date and the time.
            SimpleDateFormat formato = new SimpleDateFormat("yyy/MM/dd  HH:mm:ss", Locale.getDefault());
            Date fecha = new Date();
            PreOrden preOrden = new PreOrden();
            preOrden.setCliente(ordenTaller.getNombreEmpresa());
            preOrden.setPlaca(ordenTaller.getPlaca());
            preOrden.setIngreso(formato.format(fecha));
            preOrden.setHora(formato.format(fecha));
            preOrden.setCorreo(ordenTaller.getCorreo());
            preOrden.setTelefono(ordenTaller.getTelefono());
            preOrden.setCalidad("pendiente");
            preOrden.setRecomendaciones("pendiente");
            preOrden.setVideo("pendiente");
            preOrden.setEstadoEnvio("pendiente");
            preOrden.setIdCliente(ordenTaller.getIdEmpresa());
            preOrden.setIdVehiculo(ordenTaller.getIdVehiculo());
            // Only the exact value "pendiente" is kept. Any other vehicle state is stored as
            // "registrado", and the client state below follows the same rule.
            if (ordenTaller.getEstadoVechiulo().equals("pendiente")) {
                preOrden.setEstadoVehiculo("pendiente");
            } else {
                preOrden.setEstadoVehiculo("registrado");
            }
            if (ordenTaller.getEstadoCliente().equals("pendiente")) {
                preOrden.setEstadoCliente("pendiente");
            } else {
                preOrden.setEstadoCliente("registrado");
            }
            // The returned id links every record written below: services, recommendations,
            // registros, the observation and the discount.
            int idPreOrden = PreOrdenDTO.insertpreOrden(preOrden);

            // The discount text is split evenly across the selected services. For example, "30000"
            // over 3 services gives 10000 per service. With no services the division yields
            // Infinity, but the loop then inserts nothing. Non-numeric text throws
            // NumberFormatException.
            double valDescuento = 0.0;
            if (!ordenTaller.getDescuento().isEmpty()) {
                double des = Double.parseDouble(ordenTaller.getDescuento());
                valDescuento = des / serviciosSeleccionados.size();
            } else {
                valDescuento = 0.0;
            }

            for (int i = 0; i < serviciosSeleccionados.size(); i++) {
                ServiciosOrdenDTO.insertServicioOrden(serviciosSeleccionados.get(i), String.valueOf(idPreOrden), valDescuento);
            }
            // Recommendations come from the static selection held by
            // AdapterRecyclerRecomendaciones, not from a parameter of this method.
            for (int i = 0; i < AdapterRecyclerRecomendaciones.getServiciosSeleccionados().size(); i++) {
                RecomendacionesDTO.insertRecomendacionesOrden(AdapterRecyclerRecomendaciones.getServiciosSeleccionados().get(i), String.valueOf(idPreOrden));
            }
            // Attaches the existing registros for this plate to the new pre-order id.
            RegistrosDTO.upDateRegistro(preOrden.getPlaca(), String.valueOf(idPreOrden));
            RegistrosDTO.updateObserv(preOrden.getPlaca(), idPreOrden);
            // An observation record of type "O" is written only when the order has observation
            // text.
            if (ordenTaller.getObservaciones().length() > 0) {
                Observaciones observaciones = new Observaciones();
                observaciones.setDetalle(ordenTaller.getObservaciones());
                observaciones.setIdEmpresa(ordenTaller.getIdEmpresa());
                observaciones.setPlaca(ordenTaller.getPlaca());
                observaciones.setTipo("O");
                observaciones.setOrden(String.valueOf(idPreOrden));
                ObservacionesDTO.insertObservaciones(observaciones);
            }
            // This is the same non-empty condition as the split above. The raw discount string is
            // stored as the detail of a "Descuento" record.
            if (ordenTaller.getDescuento().length() > 0) {
                Descuento descuento = new Descuento();
                descuento.setDetalle(ordenTaller.getDescuento());
                descuento.setIdEmpresa(ordenTaller.getIdEmpresa());
                descuento.setOrden(String.valueOf(idPreOrden));
                descuento.setPlaca(ordenTaller.getPlaca());
                descuento.setTipo("Descuento");
                DescuentosDTO.insertDescuento(descuento);
            }

            App.showAlertDialog("PRE ORDEN INGRESADA", getActivity());
            // Clears the static service selection so the next order starts with no services.
            AdapterRecyclerServicios.setServiciosSeleccionados(new ArrayList<>());

            MetodosTaller.fragmentVista(new FragmentInicioTaller(), getActivity());
            // Saves the pre-order's id field under the key "orden" in the private
            // "Mis_preferences" file. apply() writes in the background.
            SharedPreferences.Editor editor = getContext().getSharedPreferences("Mis_preferences", Context.MODE_PRIVATE).edit();
            editor.putString("orden", String.valueOf(preOrden.id));
            editor.apply();
        }

    }
}
