/*
 * Shows the checklist for one workshop pre-order (vehicle, client, recommendations, video,
 * quality) and paints each row red while its status is "pendiente". onCreateView binds the rows,
 * paints them and gives every row its own click handler, most of which open a child screen that
 * shares the same PreOrden object. actulizar reloads the pre-order from PreOrdenDTO and repaints,
 * so changes saved elsewhere show up. The "ingresar" row checks that nothing is pending, prints
 * the order, builds an OrdenServicioRequest from local database data and sends it through
 * SetOrdenServicioTaller. setPreOrden must be called before the view is created, because
 * onCreateView reads preOrden right away.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.ActTallerCalPendiente;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.data.entities.cartera.FormatoSync;
import co.jaldenia.abako.abako.data.entities.cartera.LegalesSync;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoSync;
import co.jaldenia.abako.abako.data.entities.taller.ContactosSync;
import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoEmpleadosSync;
import co.jaldenia.abako.abako.data.entities.taller.OrdenServicioDetalle;
import co.jaldenia.abako.abako.data.entities.taller.OrdenServicioRequest;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.ContactosDTO;
import co.jaldenia.abako.abako.database.data.taller.PreOrdenDTO;
import co.jaldenia.abako.abako.database.data.taller.RecomendacionesDTO;
import co.jaldenia.abako.abako.database.data.taller.ServiciosOrdenDTO;
import co.jaldenia.abako.abako.database.servicios.taller.SetOrdenServicioTaller;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;
import co.jaldenia.abako.abako.mvp2.workShop.recepcion.FragmentTipoVehiculo;
import co.jaldenia.abako.abako.printer.PDFPrinterTaller;
import co.jaldenia.abako.abako.printer.PDFPrinterTallerOrden;
import co.jaldenia.abako.abako.printer.PDFPrinterTallerOrdenTrabajo;
import co.jaldenia.abako.abako.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The host activity must be a TallerActivity, since onCreateView casts getActivity() to it to
 * reach its toolbar.
 */
public class FragmentMenuCrearOrden extends Fragment {

    public TextView txtOrden;

    public RecyclerView recyclerView;

    /**
     * All of these are bound in onCreateView. Only vehiculo, servicios… no: only vehiculo,
     * cliente, recomendaciones, video and calidad get a status color; the other rows only act as
     * buttons.
     */
    public LinearLayout vehiculo, servicios, recomendaciones, cliente, video, calidad, ingresar, imprimirCliente, imprimirTaller;
    public List<PreOrden> ordenSyncs = new ArrayList<>();

    public PreOrden getPreOrden() {
        return preOrden;
    }

    public void setPreOrden(PreOrden preOrden) {
        this.preOrden = preOrden;
    }

    /**
     * Shared by reference with every child screen opened from here. actulizar replaces it with a
     * fresh copy read from the database by id.
     */
    public PreOrden preOrden;

    /**
     * Static, so one value is shared by all instances. The ingresar handler overwrites it with the
     * employee read from the database.
     */
    public static Empleado empleado = new Empleado();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.item_menu_crear_orden, container, false);
        // The cast assumes the host is an AppCompatActivity. A null action bar skips the
        // home-as-up setup and the back listener, but the toolbar is still shown and titled.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            ((TallerActivity) getActivity()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow uses the activity's normal back handling. The null check
                    // covers a click that arrives after the fragment has been detached.
                    if (getActivity() != null) getActivity().onBackPressed();
                }
            });
        }
        ((TallerActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);
        ((TallerActivity) getActivity()).toolbar.setTitle("Enviar Orden");

        AppViewTaller.setFragmentMenuCrearOrden(this);
        txtOrden = v.findViewById(R.id.orden);
        vehiculo = v.findViewById(R.id.vehiculo);
        servicios = v.findViewById(R.id.servicios);
        recomendaciones = v.findViewById(R.id.recomendaciones);
        cliente = v.findViewById(R.id.cliente);
        video = v.findViewById(R.id.video);
        calidad = v.findViewById(R.id.calidad);
        ingresar = v.findViewById(R.id.ingresar);
        imprimirCliente = v.findViewById(R.id.imprimirCliente);
        imprimirTaller = v.findViewById(R.id.imprimirTaller);

        // Each status is compared with the literal "pendiente", and any other value counts as
        // done. equals is called on the getter's result, so a null status throws here.
        if (preOrden.getEstadoVehiculo().equals("pendiente")){
            vehiculo.setBackgroundResource(R.color.colorRojo);
        }else{
            vehiculo.setBackgroundResource(R.color.colorTexto);
        }

        if (preOrden.getEstadoCliente().equals("pendiente")){
            cliente.setBackgroundResource(R.color.colorRojo);
        }else{
            cliente.setBackgroundResource(R.color.colorTexto);
        }

        // The recommendations status comes from getRecomendaciones, not from an estado getter like
        // the vehicle and client statuses.
        if (preOrden.getRecomendaciones().equals("pendiente")){
            recomendaciones.setBackgroundResource(R.color.colorRojo);
        }else{
            recomendaciones.setBackgroundResource(R.color.colorTexto);
        }

        if (preOrden.getVideo().equals("pendiente")){
            video.setBackgroundResource(R.color.colorRojo);
        }else{
            video.setBackgroundResource(R.color.colorTexto);
        }

        if (preOrden.getCalidad().equals("pendiente")){
            calidad.setBackgroundResource(R.color.colorRojo);
        }else{
            calidad.setBackgroundResource(R.color.colorTexto);
        }

        // Unlike vehiculo, cliente and ingresar, this row does not check whether the order was
        // already sent.
        servicios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTipoVehiculo fragment = new FragmentTipoVehiculo();
                fragment.setActulizarTipo("2");
                fragment.setPreOrden(preOrden);
                MetodosTaller.fragmentVistaNo(fragment, getContext());
            }
        });

        imprimirCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The printer gets a single PedidoSync with id 1 as its data item. The pre-order's
                // getNumero value, passed last, identifies what is printed.
                PDFPrinterTaller printer = new PDFPrinterTaller(getActivity(), R.layout.recibo_template);
                List<PedidoSync> data = new ArrayList<>();
                PedidoSync pedidoSync = new PedidoSync();
                pedidoSync.setIdPedido(1);
                data.add(pedidoSync);
                DBHelper database = DBHelper.getInstance();
                FormatoSync formatoSync = null;
                LegalesSync legales = null;

                // Only the first formato row and the first legales row are used. The header fields
                // are filled only when both exist; otherwise the same call is made with empty
                // strings.
                if (database.selectFormatos() != null && database.selectFormatos().size() > 0) {
                    formatoSync = database.selectFormatos().get(0);
                }

                if (database.selectLegales() != null && database.selectLegales().size() > 0) {
                    legales = database.selectLegales().get(0);
                }

                if (formatoSync != null && legales != null) {
                    printer.send(data.get(0), formatoSync.resolucion, formatoSync.mensaje,
                            legales.razonSocial, legales.telefono, legales.direccion, "pedido", formatoSync.prefijo, legales.correo, preOrden.getNumero());
                } else {
                    printer.send(data.get(0), "", "", "", "", "", "pedido", "", "", preOrden.getNumero());
                }

            }
        });

        // Same flow as the client printout, but it prints through PDFPrinterTallerOrdenTrabajo.
        imprimirTaller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PDFPrinterTallerOrdenTrabajo printer = new PDFPrinterTallerOrdenTrabajo(getActivity(), R.layout.recibo_template);
                List<PedidoSync> data = new ArrayList<>();
                PedidoSync pedidoSync = new PedidoSync();
                pedidoSync.setIdPedido(1);
                data.add(pedidoSync);
                DBHelper database = DBHelper.getInstance();
                FormatoSync formatoSync = null;
                LegalesSync legales = null;

                if (database.selectFormatos() != null && database.selectFormatos().size() > 0) {
                    formatoSync = database.selectFormatos().get(0);
                }

                if (database.selectLegales() != null && database.selectLegales().size() > 0) {
                    legales = database.selectLegales().get(0);
                }

                if (formatoSync != null && legales != null) {
                    printer.send(data.get(0), formatoSync.resolucion, formatoSync.mensaje,
                            legales.razonSocial, legales.telefono, legales.direccion, "pedido", formatoSync.prefijo, legales.correo, preOrden.getNumero());
                } else {
                    printer.send(data.get(0), "", "", "", "", "", "pedido", "", "", preOrden.getNumero());
                }

            }
        });

        vehiculo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once estadoEnvio is "exitoso", the vehicle row (and likewise the client row and
                // ingresar) only shows an alert and no longer opens its editor.
                if (preOrden.getEstadoEnvio().equals("exitoso")){
                    App.showAlertDialog("LA ORDEN YA FUE ENVIADA", getActivity());
                }else{
                    FragmentCrearVehiculoTaller fragmentCrearVehiculo  = new FragmentCrearVehiculoTaller();
                    // The plate is upper-cased before it is handed to the vehicle form.
                    fragmentCrearVehiculo.setTxt_Placa(preOrden.getPlaca().toUpperCase());
                    fragmentCrearVehiculo.setPreOrden(preOrden);
                    MetodosTaller.fragmentVista(fragmentCrearVehiculo, getContext());
                }
            }
        });
        cliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preOrden.getEstadoEnvio().equals("exitoso")){
                    App.showAlertDialog("LA ORDEN YA FUE ENVIADA", getActivity());
                }else{
                    FragmentCrearClienteTaller fragmentCrearCliente = new FragmentCrearClienteTaller();
                    fragmentCrearCliente.setPreOrden(preOrden);
                    fragmentCrearCliente.setConsulta(preOrden.getCliente());
                    MetodosTaller.fragmentVista(fragmentCrearCliente, getContext());
                }


            }
        });


        recomendaciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Maps every article returned by this query to a ServicioTaller. Each gets a fixed
                // tiempo of "10" and uses the article's total, as a string, for valor. The list is
                // newly created, so the isEmpty check always passes and the loop always runs.
                List<ArticuloFacturaSync> serviciosConsultados = DBHelper.getInstance().selectArticulos("2", 2);
                List<ServicioTaller> servicios = new ArrayList<>();

                servicios.clear();
                if (servicios.isEmpty()) {

                    for (int i=0; i<serviciosConsultados.size(); i++) {
                        ServicioTaller servicioTaller = new ServicioTaller();
                        servicioTaller.setNombre(serviciosConsultados.get(i).getArt());
                        servicioTaller.setCodigo(serviciosConsultados.get(i).getCodArt());
                        servicioTaller.setIva(serviciosConsultados.get(i).getIVA());
                        servicioTaller.setTiempo("10");
                        servicioTaller.setValor(String.valueOf(serviciosConsultados.get(i).getTotal()));
                        servicios.add(servicioTaller);
                    }
                }

                FragmentRecomendacionesOrden fragmentRecomendacionesOrden = new FragmentRecomendacionesOrden();
                fragmentRecomendacionesOrden.setPreOrden(preOrden);
                fragmentRecomendacionesOrden.setServicioTallers(servicios);
                // Recommendations already stored for this pre-order are looked up by its id, as a
                // string, so the next screen can show them as selected.
                fragmentRecomendacionesOrden.setServiciosSeleccionados(RecomendacionesDTO.selecRecomendacionesOrden(String.valueOf(preOrden.id)));
                MetodosTaller.fragmentVista(fragmentRecomendacionesOrden, getContext());
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentRegistros fragmentRegistros = new FragmentRegistros();
                fragmentRegistros.setPreOrden(preOrden);
                MetodosTaller.fragmentVista(fragmentRegistros, getContext());
            }
        });
        calidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pre-order reaches ActTallerCalPendiente through the static
                // PreOrdenDTO.preOrden field, not through Intent extras. It must therefore be
                // assigned before startActivity.
                PreOrdenDTO.preOrden = preOrden;
                Intent intent = new Intent(getContext(), ActTallerCalPendiente.class);
                getContext().startActivity(intent);
            }
        });

        ingresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The already-sent check comes first, then all five row statuses. The services row
                // has no status and is not part of this check.
                if (preOrden.getEstadoEnvio().equals("exitoso")){
                    App.showAlertDialog("LA ORDEN YA FUE ENVIADA", getActivity());
                }else{
                if (preOrden.getCalidad().equals("pendiente") ||
                        preOrden.getVideo().equals("pendiente")||
                        preOrden.getRecomendaciones().equals("pendiente") ||
                        preOrden.getEstadoCliente().equals("pendiente") ||
                        preOrden.getEstadoVehiculo().equals("pendiente")){
                    App.showAlertDialog("TODOS LOS CAMPOS DEBEN ESTAR DILIGENCIADOS", getActivity());
                }else{
                // The order is printed before the request is sent and whatever its outcome is.
                // This printout is identified by String.valueOf(preOrden.id), not by getNumero.
                PDFPrinterTallerOrden printer = new PDFPrinterTallerOrden(getActivity(), R.layout.recibo_template);
                List<PedidoSync> data = new ArrayList<>();
                PedidoSync pedidoSync = new PedidoSync();
                pedidoSync.setIdPedido(1);
                data.add(pedidoSync);
                DBHelper database = DBHelper.getInstance();
                // Sets the static field. The local empleado declared below shadows it for the rest
                // of this handler and is loaded the same way.
                empleado = database.recuperarInfoEmpleado();
                FormatoSync formatoSync = null;
                LegalesSync legales = null;

                if (database.selectFormatos() != null && database.selectFormatos().size() > 0) {
                    formatoSync = database.selectFormatos().get(0);
                }

                if (database.selectLegales() != null && database.selectLegales().size() > 0) {
                    legales = database.selectLegales().get(0);
                }

                if (formatoSync != null && legales != null) {
                    printer.send(data.get(0), formatoSync.resolucion, formatoSync.mensaje, legales.razonSocial, legales.telefono, legales.direccion, "pedido", formatoSync.prefijo, legales.correo, String.valueOf(preOrden.id));
                } else {
                    printer.send(data.get(0), "", "", "", "", "", "pedido", "", "", String.valueOf(preOrden.id));
                }

                    List<ServicioTaller> servicioTallers     = new ArrayList<>();
                    List<OrdenServicioDetalle> lista         = new ArrayList<>();
                    List<ContactosSync> selecContactos       = new ArrayList<>();
                    Empleado empleado                        = new Empleado();

                    selecContactos = ContactosDTO.selecContactos(preOrden.getIdCliente());
                    empleado       = database.recuperarInfoEmpleado();
                    // One timestamp is used for both the fc and fcEn fields of the request.
                    String fecha   = DateTimeUtils.changeDateToFormatString(new Date(), "yyy/MM/dd HH:mm");

                    OrdenServicioRequest osr = new OrdenServicioRequest();
                    osr.setAgn(String.valueOf(empleado.getIdAgencia()));
                    osr.setFc(fecha);
                    osr.setFcEn(fecha);
                    // The client id is stored as a String and parsed here. A non-numeric value
                    // throws NumberFormatException after the printout but before anything is sent.
                    osr.setIdEmp(Double.parseDouble(preOrden.getIdCliente()));

                    // Only the client's first stored contact is used. With no contacts, idCont is
                    // sent as null.
                    if (selecContactos.isEmpty() == false) {
                        osr.setIdCont(selecContactos.get(0).getIdPna());

                    }else {
                        osr.setIdCont(null);
                    }

                    // The group id and the getIdEnc value are parsed with Integer.parseInt, so a
                    // non-numeric value stops the send.
                    GruposTrabajoEmpleadosSync grupoTrabajo = database.getGrupoTrabajo();
                    osr.setIdGp(Integer.parseInt(grupoTrabajo.getIdGp()));
                    osr.setIdPna(Integer.parseInt(grupoTrabajo.getIdEnc()));
                    osr.setIdVeh(Double.parseDouble(preOrden.getIdVehiculo()));
                    osr.setTrn(16);
                    osr.setUsr(empleado.getIdEmpleado());

                    servicioTallers = ServiciosOrdenDTO.selecServiciosOrden(String.valueOf(preOrden.id));


                    // Each service saved for this pre-order becomes one detail line with quantity
                    // 1.0 and cod "1". For example, codigo "305" with valor "45000" gives idArt
                    // 305.0 and subTT 45000.0; the unit is copied unchanged.
                    for (int i = 0; i < servicioTallers.size(); i++) {

                        OrdenServicioDetalle servicio = new OrdenServicioDetalle();
                        servicio.setCant(1.0);
                        servicio.setCod("1");
                        servicio.setIdArt(Double.parseDouble(servicioTallers.get(i).getCodigo()));
                        servicio.setSglUM(servicioTallers.get(i).getUnidad());
                        servicio.setSubTT(Double.parseDouble(servicioTallers.get(i).getValor()));
                        lista.add(servicio);
                    }

                    osr.setDLL(lista);

                    SetOrdenServicioTaller.setEnviarOrdenTaller(osr, new SetOrdenServicioTaller.ListenerOrden() {
                        @Override
                        public void onSuccess(int id, int numero) {
                            // The new state, the server id and the order number are saved through
                            // PreOrdenDTO before the activity check, so they are stored even if
                            // the fragment is gone. Only the alert, the repaint and the back
                            // navigation depend on getActivity().
                            preOrden.setEstadoEnvio("exitoso");
                            preOrden.idOrden = id;
                            preOrden.setNumeroOrden(String.valueOf(numero));
                            PreOrdenDTO.uppreOrden(preOrden);
                            if (getActivity() == null) return;
                            App.showAlertDialog("ORDEN CREADA CON EXITO " + numero, getActivity());
                            // Repaints from the database copy before leaving the screen.
                            actulizar();
                            getActivity().onBackPressed();
                        }

                        @Override
                        public void onError(String msg) {
                            // The server's msg is not shown. estadoEnvio stays unchanged, so the
                            // order is not marked as sent and ingresar can be tried again.
                            App.showAlertDialog("ERROR AL CREAR LA ORDEN ", getActivity());
                        }
                    });


                }
                }

            }
        });

        return v;
    }

    /**
     * Reloads by id so that statuses saved by child screens replace the in-memory copy. It uses
     * the row views, so it only works after onCreateView has bound them.
     */
    public void actulizar() {
        preOrden = PreOrdenDTO.selectpreOrden(preOrden.id);
        if (preOrden.getEstadoVehiculo().equals("pendiente")){
            vehiculo.setBackgroundResource(R.color.colorRojo);
        }else{
            vehiculo.setBackgroundResource(R.color.colorTexto);
        }

        if (preOrden.getEstadoCliente().equals("pendiente")){
            cliente.setBackgroundResource(R.color.colorRojo);
        }else{
            cliente.setBackgroundResource(R.color.colorTexto);
        }

        if (preOrden.getVideo().equals("pendiente")){
            video.setBackgroundResource(R.color.colorRojo);
        }else{
            video.setBackgroundResource(R.color.colorTexto);
        }

        if (preOrden.getRecomendaciones().equals("pendiente")){
            recomendaciones.setBackgroundResource(R.color.colorRojo);
        }else{
            recomendaciones.setBackgroundResource(R.color.colorTexto);
        }

        if (preOrden.getCalidad().equals("pendiente")){
            calidad.setBackgroundResource(R.color.colorRojo);
        }else{
            calidad.setBackgroundResource(R.color.colorTexto);
        }
    }

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    /**
     * Does not repaint. Row colors change only in onCreateView or when actulizar is called.
     */
    @Override
    public void onResume() {
        super.onResume();

    }
}
