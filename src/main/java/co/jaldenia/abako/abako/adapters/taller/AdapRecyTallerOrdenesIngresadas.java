/*
 * Shows locally stored workshop service pre-orders as cards in a RecyclerView and runs the actions
 * on each card. Binding a row looks up that order's services and discounts in local tables, sums
 * the article subtotals, taxes and discounts into a displayed total, and maps the send state to an
 * icon and label. A popup menu per card dispatches invoicing, PDF, printing setup, editing and
 * annulment, and each is gated on the send state. The states "pendiente", "anulado" and "exitoso"
 * tie the paths together: enviarorden sets "exitoso" and the server order number after a send, and
 * invoicing accepts only orders in that state.
 */
package co.jaldenia.abako.abako.adapters.taller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.com.caldetro.printer.EnumReceipt;
import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.cartera.FormatoSync;
import co.jaldenia.abako.abako.data.entities.cartera.LegalesSync;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoSync;
import co.jaldenia.abako.abako.data.entities.taller.ContactosSync;
import co.jaldenia.abako.abako.data.entities.taller.Descuento;
import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoEmpleadosSync;
import co.jaldenia.abako.abako.data.entities.taller.OrdenServicioDetalle;
import co.jaldenia.abako.abako.data.entities.taller.OrdenServicioRequest;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.ContactosDTO;
import co.jaldenia.abako.abako.database.data.taller.DescuentosDTO;
import co.jaldenia.abako.abako.database.data.taller.PreOrdenDTO;
import co.jaldenia.abako.abako.database.data.taller.ServiciosOrdenDTO;
import co.jaldenia.abako.abako.database.servicios.taller.SetOrdenServicioTaller;
import co.jaldenia.abako.abako.fragments.pedidos.DialogoConfiguracionImpresoras;
import co.jaldenia.abako.abako.fragments.taller.FragmentMenuCrearOrden;
import co.jaldenia.abako.abako.manager.OrdenTallerListener;
import co.jaldenia.abako.abako.manager.OrdenTallerManager;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;
import co.jaldenia.abako.abako.metodos.taller.MetodosTaller;
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO;
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener;
import co.jaldenia.abako.abako.printer.PDFPrinterTallerOrden;
import co.jaldenia.abako.abako.printer.PrinterFactory;
import co.jaldenia.abako.abako.utils.DateTimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapRecyTallerOrdenesIngresadas extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used for alert dialogs, the popup menu and color lookups; the print and send paths cast it
     * to Activity or AppCompatActivity, so it must be an activity there.
     */
    public Context context;
    /**
     * The constructor keeps the caller's list reference, so the caller and the adapter share one
     * list and positions index into it directly.
     */
    private List<PreOrden> ordenSyncs;
    /**
     * Receives the order and the tag "PDF" when the PDF menu item is chosen on an order that is
     * not annulled; it must be assigned before that item is used.
     */
    public IOnClickListener listener;
    private MediaPlayer mediaPlayer;
    private Double IdSeleccion;
    private View.OnClickListener onClicklistenertipo;

    /**
     * Shared database helper that the print option uses to read stored formats and legal data.
     */
    private DBHelper mydb = DBHelper.getInstance();

    /**
     * Keeps the order list and the context; no copy of the list is made.
     */
    public AdapRecyTallerOrdenesIngresadas(List<PreOrden> ordenSyncs, Context context) {

        this.ordenSyncs = ordenSyncs;
        this.onClicklistenertipo = onClicklistenertipo;
        this.context = context;

    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pedido_enviado, parent, false);
        // Every row inflates the same layout and the view type is ignored, so every holder is a
        // clienteViewHolder.
        return new clienteViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only creates clienteViewHolder, so this check always passes for
        // holders this adapter made.
        if (holder instanceof clienteViewHolder) {
            final PreOrden preOrden = getItem(position);
            List<ServicioTaller> servicioTallers = new ArrayList<>();
            // Services are looked up by the order's local id turned into text; enviarorden looks
            // them up by getNumero() instead.
            servicioTallers = ServiciosOrdenDTO.selecServiciosOrden(String.valueOf(preOrden.id));
            // A new manager is built on each bind because one LayoutManager can be attached to
            // only one RecyclerView at a time, and each row has its own nested list.
            final GridLayoutManager gridLayoutManagerCat = new GridLayoutManager(App.getContext(), 1);
            final clienteViewHolder viewHolder = (clienteViewHolder) holder;
            // The plate is shown in upper case; the plate must not be null or the call throws.
            viewHolder.placa.setText(preOrden.getPlaca().toUpperCase());
            // The label is reset on every bind because holders are recycled; the last branch of
            // the state mapping replaces it with the server number for sent orders.
            viewHolder.orden.setText("ORDEN PENDIENTE");

            viewHolder.general.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }
            });

            // With no services the total shows "0" and the nested adapter is cleared so that a
            // recycled row does not keep the previous order's service list.
            if (!servicioTallers.isEmpty()) {
                AdapRecServiciosOrden servicioTallerAdapter = new AdapRecServiciosOrden(servicioTallers
                        , preOrden.id);
                viewHolder.servicios.setLayoutManager(gridLayoutManagerCat);
                viewHolder.servicios.setAdapter(servicioTallerAdapter);

                // Running sums: subtotal, tax, order discount value and item discounts, in that
                // order of declaration.
                Double total = 0.0;
                Double iva = 0.0;
                Double tdto = 0.0;
                Double vrval = 0.0;

                // Only the first discount record is used, and its detail text is read as an
                // amount.
                final List<Descuento> descuentos = DescuentosDTO.selectDescuentos(String.valueOf(preOrden.id));
                // Groups thousands and shows no decimals, e.g. 12345.6 is shown as 12,346, with
                // the grouping sign taken from the default locale.
                final DecimalFormat df = new DecimalFormat("#,###");


                // Each service is priced by looking up its article; any failure in parsing or
                // lookup is caught and prints a trace, so that service just adds nothing to the
                // total.
                for (int j = 0; j < servicioTallers.size(); j++) {
                    try {
                        ArticuloSyncDTO articulosDAO = new ArticuloSyncDTO();
                        // The code text is parsed as a double and then truncated to int, so "15.0"
                        // and "15" both look up article 15, together with the service's unit.
                        ArticuloFacturaSync articuloFacturaSync = articulosDAO.getArticuloTaller((int) Double.parseDouble(servicioTallers.get(j).getCodigo()), servicioTallers.get(j).getUnidad());

                        // Adds this article's subtotal, its taxes and its own discount value to
                        // the running sums.
                        total = total + articuloFacturaSync.vrSubTotal;
                        iva = iva + articuloFacturaSync.getImpuestos();
                        vrval = vrval + articuloFacturaSync.vrDesc;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                if (descuentos.size() > 0) {

                    // Adds the first order-level discount to the item discounts; this parse is not
                    // inside the try, so its text must be numeric.
                    vrval = vrval + Double.parseDouble(descuentos.get(0).getDetalle());
                }


                // Total is subtotal plus tax minus all discounts, e.g. subtotal 100000, tax 19000,
                // item discounts 5000 and an order discount of 4000 give 110000, shown as 110,000.
                Double determinador = total + iva - vrval;
                String formatoAux = df.format(determinador);
                viewHolder.total.setText(formatoAux);
            } else {
                viewHolder.total.setText("0");
                viewHolder.servicios.setAdapter(null);

            }


            // Tapping the services header toggles the nested list between visible and gone.
            viewHolder.serviciosVer.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (viewHolder.servicios.getVisibility() == View.VISIBLE) {
                        viewHolder.servicios.setVisibility(View.GONE);
                    } else {
                        viewHolder.servicios.setVisibility(View.VISIBLE);
                    }
                }
            });


            // Maps the send state: "anulado" shows a close icon, "pendiente" shows a priority
            // icon, and any other value is treated as sent; the state must not be null or equals
            // throws.
            if (preOrden.getEstadoEnvio().equals("anulado")) {
                viewHolder.estado.setImageResource(R.drawable.ic_close_black_24dp);
                viewHolder.txtEstado.setText("Anulado");
            } else if (preOrden.getEstadoEnvio().equals("anulado")) {
                viewHolder.estado.setImageResource(R.drawable.ic_close_black_24dp);
                viewHolder.txtEstado.setText("Anulado");
            } else if (preOrden.getEstadoEnvio().equals("pendiente")) {
                viewHolder.estado.setImageResource(R.drawable.ic_priority_high_black_24dp);
                viewHolder.txtEstado.setText("Pendiente por enviar");
            } else {
                // Sent orders show the server order number appended directly to "ORDEN", e.g.
                // number 57 gives "ORDEN57".
                viewHolder.orden.setText("ORDEN" + preOrden.getNumeroOrden());

                viewHolder.estado.setImageResource(R.drawable.ic_done_black_24dp);
                viewHolder.txtEstado.setText("Enviado");
                viewHolder.estado.setColorFilter(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, null));
            }

            // The card's order is stored on the menu button as its tag.
            viewHolder.menu.setTag(preOrden);
            viewHolder.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is built on each tap from the pedido_option_taller menu and
                    // anchored to the tapped button.
                    PopupMenu menu = new PopupMenu(context, view);
                    menu.getMenuInflater().inflate(R.menu.pedido_option_taller, menu.getMenu());
                    menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // The order is read again from the holder's current adapter position
                            // at click time, not from the position captured at bind, so the action
                            // targets the order the row shows now.
                            final PreOrden preOrden = getItem(holder.getAdapterPosition());
                            switch (item.getItemId()) {

                                case R.id.facturar_option:


                                    // Invoicing checks run in order: the order must not be
                                    // annulled, must not already have an invoice (idFactura 0
                                    // means none), and must have a server number with state
                                    // "exitoso".
                                    if (preOrden.getEstadoEnvio().equals("anulado")) {
                                        App.showAlertDialog("La orden ya fue anulada", context);
                                        return false;
                                    }


                                    if (preOrden.idFactura != 0) {
                                        App.showAlertDialog("La orden ya se encuentra facturada", context);
                                        return false;
                                    }

                                    if (preOrden.getNumeroOrden().isEmpty() || !preOrden.getEstadoEnvio().equals("exitoso")) {
                                        App.showAlertDialog("Debe enviar la orden primero", context);
                                        return false;
                                    }


                                    try {


                                        // The current work group must exist and name an encargado
                                        // id that is neither empty nor "0"; that id is parsed to
                                        // int for the invoicing request.
                                        GruposTrabajoEmpleadosSync grupoTrabajo = App.myDbHelper.getGrupoTrabajo();

                                        if (grupoTrabajo != null) {
                                            if (grupoTrabajo.getIdEnc().equals("") || grupoTrabajo.getIdEnc().equals("0")) {
                                                App.showAlertDialog("No se encontro información del encargado", context);
                                                return false;
                                            }
                                        } else {
                                            App.showAlertDialog("No se encontro información del encargado", context);
                                            return false;
                                        }


                                        OrdenTallerManager manager = new OrdenTallerManager();
                                        // Sends the invoice request for the server order id; on
                                        // success the returned invoice id is saved on the local
                                        // order so the idFactura check blocks a second invoice,
                                        // and the order list is refreshed, while on error the
                                        // server message is shown.
                                        manager.sendFacturaOrdenServicio(preOrden.idOrden, Integer.parseInt(grupoTrabajo.getIdEnc()), new OrdenTallerListener() {
                                            @Override
                                            public void onSuccess(int idFactura) {
                                                preOrden.idFactura = idFactura;
                                                PreOrdenDTO.uppreOrden(preOrden);
                                                App.showAlertDialog("Factura generada correctamente", context);
                                                AppViewTaller.getFragmentOrdenesIngreso().actulizar();


                                            }

                                            @Override
                                            public void onError(String message) {
                                                App.showAlertDialog(message, context);
                                            }
                                        });

                                    } catch (Exception e) {
                                        // Exceptions raised before the asynchronous request
                                        // starts, such as a failed parse of the encargado id, are
                                        // caught here and only print a trace.
                                        e.printStackTrace();
                                    }


                                    // The item counts as handled whether or not the request later
                                    // succeeds; the outcome is reported through the listener's
                                    // dialogs.
                                    return true;
                                case R.id.enviar_pdf_option:

                                    // Annulled orders only get a notice; others are handed to the
                                    // listener with the "PDF" tag.
                                    if (preOrden.getEstadoEnvio().equals("anulado")) {
                                        App.showAlertDialog("LA ORDEN FUE ANULADA", context);
                                    } else {
                                        listener.onClick(preOrden, "PDF");
                                    }

                                    return true;
                                case R.id.print_option:
                                    if (preOrden.getEstadoEnvio().equals("anulado")) {
                                        App.showAlertDialog("LA ORDEN FUE ANULADA", context);
                                    } else {

                                            // The printer column count comes from the
                                            // "Mis_preferences" store with a default of 48; a
                                            // stored 0 means no printer is configured, so the
                                            // configuration dialog opens instead.
                                            SharedPreferences preferences = ((Activity) context).getSharedPreferences(
                                                    "Mis_preferences", Context.MODE_PRIVATE);
                                            Integer numeroColumnasImpresora = preferences.getInt("CaracteresImpresion",
                                                    48);
                                            if (numeroColumnasImpresora == 0) {
                                                DialogoConfiguracionImpresoras dialogoConfig = new DialogoConfiguracionImpresoras();
                                                if (((AppCompatActivity) context).getSupportFragmentManager() != null) {
                                                    dialogoConfig.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                                                }
                                            } else {


                                                PrinterFactory.getReceiptPrinter(EnumReceipt.TYPE_3, numeroColumnasImpresora);
                                                FormatoSync formatoSeleccion = null;
                                                if (mydb.selectFormatos() != null && mydb.selectFormatos().size() > 0) {
                                                    formatoSeleccion = mydb.selectFormatos().get(0);
                                                }

                                                LegalesSync legalesSeleccion = null;
                                                if (mydb.selectLegales() != null && mydb.selectLegales().size() > 0) {
                                                    legalesSeleccion = mydb.selectLegales().get(0);
                                                }

                                                List<PedidoSync> pedidoSyncs = new ArrayList<>();
                                                PedidoSync syncs = new PedidoSync();
                                                syncs.setIdPedido(1);
                                                pedidoSyncs.add(syncs);
                                            }
                                    }


                                    return true;
                                case R.id.editar_option:

                                    // Editing is allowed only while the order is neither annulled
                                    // nor sent; it opens the order-creation fragment preloaded
                                    // with this order.
                                    if (preOrden.getEstadoEnvio().equals("anulado")) {
                                        App.showAlertDialog("LA ORDEN YA FUE ANULADA", context);
                                    } else if (preOrden.getEstadoEnvio().equals("exitoso")) {
                                        App.showAlertDialog("LA ORDEN YA FUE ENVIADA", context);
                                    } else {
                                        FragmentMenuCrearOrden fm = new FragmentMenuCrearOrden();
                                        fm.setPreOrden(preOrden);
                                        MetodosTaller.fragmentVista(fm, context);
                                    }

                                    return true;
                                case R.id.anular_option:
                                    // Any order that was not sent can be annulled; the new state
                                    // is saved locally and the list refreshed so the row shows the
                                    // annulled icon.
                                    if (preOrden.getEstadoEnvio().equals("exitoso")) {
                                        App.showAlertDialog("LA ORDEN YA FUE ENVIADA", context);
                                    } else {
                                        preOrden.setEstadoEnvio("anulado");
                                        PreOrdenDTO.uppreOrden(preOrden);
                                        App.showAlertDialog("LA ORDEN FUE ANULADA", context);

                                        AppViewTaller.getFragmentOrdenesIngreso().actulizar();
                                    }


                                    return true;
                                case R.id.reenviar_option:
                                    Toast.makeText(context, "En construcción", Toast.LENGTH_SHORT).show();
                                    return true;
                                // Returning false tells PopupMenu that the item was not handled.
                                default:
                                    return false;
                            }
                        }
                    });
                    menu.show();


                }
            });


        }
    }

    /**
     * Sends a pending order to the server: it checks the state and required fields, produces the
     * receipt PDF, builds the service-order request from local data, and on a successful reply
     * marks the order sent.
     */
    public void enviarorden(final PreOrden preOrden) {


        // An order already in state "exitoso" is not sent again.
        if (preOrden.getEstadoEnvio().equals("exitoso")) {
            App.showAlertDialog("LA ORDEN YA FUE ENVIADA", context);
        } else {
            // Each of the five review fields must hold something other than "pendiente"; if any
            // still has it, nothing is sent.
            if (preOrden.getCalidad().equals("pendiente") || preOrden.getVideo().equals("pendiente") || preOrden.getRecomendaciones().equals("pendiente") ||
                    preOrden.getEstadoCliente().equals("pendiente") || preOrden.getEstadoVehiculo().equals("pendiente")) {
                App.showAlertDialog("TODOS LOS CAMPOS DEBEN ESTAR DILIGENCIADOS", context);
            } else {


                // The PDF receipt is built from the recibo_template layout and the order's number
                // is passed as the last argument of send.
                PDFPrinterTallerOrden printerFile = new PDFPrinterTallerOrden((Activity) context, R.layout.recibo_template);

                List<PedidoSync> pedidoSyncs = new ArrayList<>();
                PedidoSync pedidoSync = new PedidoSync();
                pedidoSync.setIdPedido(1);
                pedidoSyncs.add(pedidoSync);
                FormatoSync formatoSeleccion = null;
                LegalesSync legalesSeleccion = null;

                DBHelper mydb = DBHelper.getInstance();
                Empleado empleado = mydb.recuperarInfoEmpleado();

                // The first stored format and legal record, if any, fill the receipt header;
                // missing legal values become empty text, and with no format all header values are
                // empty.
                if (mydb.selectFormatos() != null && mydb.selectFormatos().size() > 0) {
                    formatoSeleccion = mydb.selectFormatos().get(0);
                }
                if (mydb.selectLegales() != null && mydb.selectLegales().size() > 0) {
                    legalesSeleccion = mydb.selectLegales().get(0);
                }

                if (formatoSeleccion != null) {
                    printerFile.send(pedidoSyncs.get(0), formatoSeleccion.resolucion,
                            formatoSeleccion.mensaje, legalesSeleccion != null ? legalesSeleccion.razonSocial : "", legalesSeleccion != null ? legalesSeleccion.telefono : "",
                            legalesSeleccion != null ? legalesSeleccion.direccion : "", "pedido", formatoSeleccion.prefijo, legalesSeleccion != null ? legalesSeleccion.correo : "", preOrden.getNumero());

                } else {
                    printerFile.send(pedidoSyncs.get(0), "", "", "", "", "", "pedido", "", "", preOrden.getNumero());
                }


                List<ContactosSync> currentContactos = new ArrayList<>();
                // Only the first contact of the client is used; with no contacts the request
                // carries a null contact id.
                currentContactos = ContactosDTO.selecContactos(preOrden.getIdCliente());
                Empleado empleadoBasico = new Empleado();
                empleadoBasico = mydb.recuperarInfoEmpleado();

                // The same timestamp is used for both date fields of the request.
                String fechaa = DateTimeUtils.changeDateToFormatString(new Date(), "yyy/MM/dd HH:mm");

                OrdenServicioRequest ordenServicio = new OrdenServicioRequest();
                ordenServicio.setAgn(String.valueOf(empleadoBasico.getIdAgencia()));
                ordenServicio.setFc(fechaa);
                ordenServicio.setFcEn(fechaa);
                // Client and vehicle ids are stored as text and parsed to doubles, so both must be
                // numeric.
                ordenServicio.setIdEmp(Double.parseDouble(preOrden.getIdCliente()));
                if (!currentContactos.isEmpty()) {
                    ordenServicio.setIdCont(currentContactos.get(0).getIdPna());
                } else {
                    ordenServicio.setIdCont(null);
                }
                // Group and shift are fixed at 1 for every request.
                ordenServicio.setIdGp(1);
                // The person id is read through App.myDbHelper while the user id is read through
                // the local helper; both come from recuperarInfoEmpleado.
                ordenServicio.setIdPna(App.myDbHelper.recuperarInfoEmpleado().getIdEmpleado());
                ordenServicio.setIdVeh(Double.parseDouble(preOrden.getIdVehiculo()));
                ordenServicio.setTrn(1);
                ordenServicio.setUsr(empleadoBasico.getIdEmpleado());

                List<ServicioTaller> servicioTallers = new ArrayList<>();

                // Services for the request are looked up by the order's number, unlike the row
                // binding, which uses the local id.
                servicioTallers = ServiciosOrdenDTO.selecServiciosOrden(preOrden.getNumero());


                List<OrdenServicioDetalle> ordenServicioDetalles = new ArrayList<>();
                // Each service becomes one detail line with quantity 1 and code "1", e.g. codigo
                // "25", unit "UND" and valor "50000" give article 25.0, unit UND and subtotal
                // 50000.0.
                for (int i = 0; i < servicioTallers.size(); i++) {
                    OrdenServicioDetalle detalle = new OrdenServicioDetalle();
                    detalle.setCant(1.0);
                    detalle.setCod("1");
                    detalle.setIdArt(Double.parseDouble(servicioTallers.get(i).getCodigo()));
                    detalle.setSglUM(servicioTallers.get(i).getUnidad());

                    detalle.setSubTT(Double.parseDouble(servicioTallers.get(i).getValor()));


                    ordenServicioDetalles.add(detalle);
                }

                ordenServicio.setDLL(ordenServicioDetalles);


                final PreOrden finalPreOrden = preOrden;

                // The send is asynchronous; on success the state becomes "exitoso" and the
                // returned number is stored as the order number, which the invoicing option later
                // requires, then the order is saved and the list refreshed.
                SetOrdenServicioTaller.setEnviarOrdenTaller(ordenServicio, new SetOrdenServicioTaller.ListenerOrden() {
                    @Override
                    public void onSuccess(int idOrden, int numero) {
                        finalPreOrden.setEstadoEnvio("exitoso");
                        finalPreOrden.setNumeroOrden(String.valueOf(numero));
                        PreOrdenDTO.uppreOrden(finalPreOrden);


                        App.showAlertDialog("ORDEN CREADA CON EXITO " + String.valueOf(idOrden
                                ), context);

                        AppViewTaller.getFragmentOrdenesIngreso().actulizar();
                    }

                    @Override
                    public void onError(String error) {
                        // On error only a generic message is shown and the local state stays
                        // unchanged, so the order can be sent again.
                        App.showAlertDialog("ERROR AL CREAR LA ORDEN ", context);
                    }
                });


            }
        }


    }



    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The row count is the current size of the shared order list.
        return ordenSyncs.size();
    }

    /**
     * No bounds check is made, so the position must be within the list.
     */
    private PreOrden getItem(int position) {
        return ordenSyncs.get(position);
    }

    /**
     * Ids equal positions; they only matter if stable ids are turned on, which this adapter does
     * not do.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Holds the row's views, found once when the holder is created, so that binding does not
     * search the layout again.
     */
    public static class clienteViewHolder extends RecyclerView.ViewHolder {
        public TextView placa, orden, total, txtEstado;
        public LinearLayout general, serviciosVer;
        public RecyclerView servicios;
        public ImageView estado;
        public TextView fecha;
        public ImageButton menu;

        public clienteViewHolder(View v) {
            super(v);
            placa = (TextView) v.findViewById(R.id.placa);
            orden = (TextView) v.findViewById(R.id.orden);
            general = (LinearLayout) v.findViewById(R.id.general);
            servicios = (RecyclerView) v.findViewById(R.id.servicios);
            serviciosVer = (LinearLayout) v.findViewById(R.id.serviciosVer);
            total = (TextView) v.findViewById(R.id.total);
            txtEstado = (TextView) v.findViewById(R.id.txtEstado);
            estado = (ImageView) v.findViewById(R.id.estado);


            menu = (ImageButton) v.findViewById(R.id.menu);
        }
    }
}
