/*
 * Shows Cliente records as cards on an order screen and fills each card from the local database
 * with zone, channel, price list, today's documents, novelties and last visit. onCreateViewHolder
 * picks a layout from a saved font preference, and onBindViewHolder fills the card and picks its
 * status icon. The overflow menu built in doPopup passes most actions to the
 * FragmentPedidosCallback. It allows registering a novelty only after day start/close, distance
 * and no-order checks, and it can also start a location update. The adapter is its own
 * GeolocalizarCallback, so the geolocalizar menu case stores the client's position and id in
 * fields that sendLocation later reads to save coordinates and redraw that card.
 */
package co.jaldenia.abako.abako.adapters.pedidos;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.VisualInteraction;
import co.jaldenia.abako.abako.data.entities.cartera.CanalSync;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.data.entities.cartera.FiltroCartera;
import co.jaldenia.abako.abako.data.entities.cartera.ListaPrecio;
import co.jaldenia.abako.abako.data.entities.cartera.ZonaSync;
import co.jaldenia.abako.abako.data.entities.general.Configuracion;
import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaSync;
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidosInterface;
import co.jaldenia.abako.abako.data.mvp.Gps.GpsDetalle;
import co.jaldenia.abako.abako.data.mvp.Gps.Position;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.dto.GpsDTO;
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO;
import co.jaldenia.abako.abako.mvp.databases.dto.ItemPendingDTO;
import co.jaldenia.abako.abako.mvp.databases.dto.PredictionDTO;
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener;
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest;
import co.jaldenia.abako.abako.mvp2.pedidos.FragmentPedidos;
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesDialog;
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.view.EnvioPedidoActivityOld;
import co.jaldenia.abako.abako.utils.DateTimeUtils;
import co.jaldenia.abako.abako.utils.DisplayUtils;
import co.jaldenia.abako.abako.utils.FlagDito;
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused;
import co.jaldenia.abako.abako.utils.SingletonGeneral;
import co.jaldenia.abako.abako.utils.ToolsKt;
import co.jaldenia.abako.abako.utils.geolocalizar.Geolocalizar;
import co.jaldenia.abako.abako.utils.geolocalizar.GeolocalizarCallback;

import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterRecyclerPedidos extends RecyclerView.Adapter<PedidosInterface> implements GeolocalizarCallback {

    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first view holder is
     * created; validDistanceCliente and locationError build their dialogs with it.
     */
    private Context context;

    /**
     * Sets the button caption and the table heading: FACTURACION shows FACTURAR on the button, and
     * only PEDIDO labels the document column as an order number, any other value as an invoice
     * number.
     */
    private FlagDito tipoItemPedido;

    /**
     * Maps a client's company id to its route order as text. onBindViewHolder adds an entry only
     * for clients with no documents today while ordered routing is on, and hands the map to
     * SingletonGeneral on every bind. Nothing in this class removes entries.
     */
    private Map<Integer, String> posicionClientes = new HashMap<>();
    /**
     * Read from configuration in the constructor and again in refrescar; decides whether clients
     * without documents today are recorded in posicionClientes.
     */
    private boolean ruteroOrden;
    private List<Cliente> clientes;
    private DBHelper mydb;
    /**
     * Adapter position of the client being geolocated, set in the geolocalizar menu case and read
     * by sendLocation; it must still index the same client when the location arrives.
     */
    private int position;
    /**
     * Formatted once when the adapter is built and used as the lower bound of every BETWEEN range
     * over documents, novelties and visits, with dateFin as the upper bound. Neither is
     * recomputed, so the ranges stay on the day the adapter was created for as long as it lives.
     */
    private String dateIni = App.dateTimeFormat.format(ToolsKt.getOnlyDate(0, 0, 0));
    private String dateFin = App.dateTimeFormat.format(ToolsKt.getOnlyDate(23, 59, 0));

    private View.OnClickListener onClicklistenerPedido;

    private FragmentPedidos.FragmentPedidosCallback fragmentPedidosCallback;

    /**
     * Overwritten with the bound client's price list id on every bind, so it holds the last bound
     * row's value; doPopup works from its own local copy instead.
     */
    private int idListaDePrecio;

    private ExpandableListNovedadesAdapter expandableListAdapter;

    /**
     * Company id of the client being geolocated, kept as text so sendLocation can splice it into
     * the ClienteSync update condition; empty until the geolocalizar case first runs.
     */
    private String idEmpresa = "";

    private View view;

    /**
     * Reassigned on each bind to the holder just filled, so it refers to whichever row was bound
     * last, not to a particular client.
     */
    PedidosInterface holder;

    private VisualInteraction visualInteraction;
    private RequestQueue requestQueue;
    /**
     * One shared instance answers the suggested-articles check for every client that is bound.
     */
    private PredictionDTO prediction = new PredictionDTO();

    private FragmentActivity fragmentActivity;
    /**
     * When true, doPopup inflates the services menu resource instead of the regular order menu.
     */
    private Boolean servicio;

    /**
     * SQL fragment that rebuilds the fecha column from characters 1-4, 6-7 and 9-10 joined with
     * slashes and ends with an equals sign, so a quoted date must follow. A stored value shaped
     * YYYY-MM-DD... becomes YYYY/MM/DD and is compared with the slash date built in doPopup.
     */
    String fechaHoy = "(substr(fecha, 1, 4)||'/'||substr(fecha, 6, 2)||'/'||substr(fecha, 9, 2)) = ";

    /**
     * When true, the card shows INGRESAR, hides the overflow menu and skips the table of today's
     * documents.
     */
    private Boolean isMercaderista;

    /**
     * Keeps the given list and collaborators as passed, takes the DBHelper singleton and reads the
     * ordered-route setting; context is set later, in onCreateViewHolder, not here.
     */
    public AdapterRecyclerPedidos(FlagDito tipoItemPedido, List<Cliente>clientes,
                                  View.OnClickListener onClicklistenerPedido,
                                  FragmentPedidos.FragmentPedidosCallback fragmentPedidosCallback,
                                  VisualInteraction visualInteraction, RequestQueue requestQueue,
                                  FragmentActivity fragmentActivity, Boolean servicio, Boolean isMercaderista) {
        this.clientes = clientes;
        this.onClicklistenerPedido = onClicklistenerPedido;
        this.fragmentPedidosCallback=fragmentPedidosCallback;
        this.visualInteraction = visualInteraction;
        this.requestQueue = requestQueue;
        mydb = DBHelper.getInstance();
        ruteroOrden = Configuracion.validarOrden(Configuracion.VRBL_HACER_RUTERO_EN_ORDEN);
        this.tipoItemPedido = tipoItemPedido;
        this.fragmentActivity = fragmentActivity;
        this.servicio = servicio;
        this.isMercaderista = isMercaderista;
    }

    @NonNull
    @Override
    public PedidosInterface onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        // The font setting comes from the private MiPreferencia store and defaults to 1; only the
        // value 6 selects the enlarged layout, and every other value keeps the standard one.
        int style = fragmentActivity.getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE).getInt("fuente", 1);
        int size = R.layout.item_client_order;
        if (style == 6){size = R.layout.item_client_order_zoom10;}

        View v = LayoutInflater.from(parent.getContext()).inflate(size, parent, false);

        return new PedidosInterface(v);
    }

    /**
     * Fills one client card and runs several local queries per bind: zone, channel, price list,
     * focused articles, suggestions, pending changes, today's documents, novelties and the latest
     * visit. Visibility is set in both branches of most checks because a recycled holder still
     * shows the previous client's state.
     */
    @Override
    public void onBindViewHolder(@NonNull final PedidosInterface holder, final int position) {
        Resources re = holder.itemView.getResources();

        this.holder = holder;

        Cliente cliente = clientes.get(position);
        if(isMercaderista){
            holder.btn_pedido.setText("INGRESAR");
        }else{
            ToolsKt.countOp();
            holder.btn_pedido.setText("ACCIONES");
        }
        holder.nombre_comun_clien.setText(cliente.getNombreComun());
        holder.razon_social_clien.setText(cliente.getRazonSocial());
        holder.cod_clien.setText("Código: "+cliente.getCodigo());
        holder.dir_client.setText(cliente.getDireccion());
        // Caps the address width at 900dp, converted to pixels for the current screen density.
        holder.dir_client.setMaxWidth(DisplayUtils.dpToPx(900, holder.itemView.getContext()));

        // Any exception while turning the route order into text falls back to the same "sin
        // rutero" label used for a blank order.
        try {
            String orden = String.valueOf(cliente.getOrden());
            if (!(orden == null || orden.trim().isEmpty())){
                holder.idordenruta.setText(orden);
            }else{
                holder.idordenruta.setText("sin rutero");
            }
        }catch (Exception e){
            e.printStackTrace();
            holder.idordenruta.setText("sin rutero");
        }
        // Zone and channel ids are stored as strings and parsed with Integer.parseInt, so a
        // non-numeric value throws out of the bind. An id with no matching row leaves the recycled
        // view's previous text in place.
        List<ZonaSync> zonasClientes = mydb.selectZona(" WHERE IdZona="+Integer.parseInt(cliente.getZona()));
        if (zonasClientes.size()>0){holder.zona_client.setText(zonasClientes.get(0).getDescripcion());}
        List<CanalSync> canalClientes = mydb.selectCanal(" WHERE IdCanal ="+Integer.parseInt(cliente.getCanal()));
        if (canalClientes.size()>0){holder.canal_client.setText(canalClientes.get(0).getDescripcion());}

        // Both (-1,-1) and (0,0) count as no stored location and hide the map pin; any other pair,
        // even with one zero coordinate, shows it. After sendLocation saves new coordinates, the
        // rebind reaches this check again.
        if ( ( cliente.getLatitud() == -1 && cliente.getLongitud() == -1 ) || (cliente.getLatitud() == 0 && cliente.getLongitud() == 0 ) ){
            holder.img_localizacion.setVisibility(View.GONE);
        }else{
            holder.img_localizacion.setVisibility(View.VISIBLE);
        }

        // Muestra el circulo de productos focalizados
        if(mydb.validarTabla("ArticuloFocalizadoSync","WHERE IdEmp = "+cliente.getIdEmpresa())) {
            holder.img_prod_foc.setVisibility(View.VISIBLE);
            holder.img_prod_foc.setOnClickListener((view) ->
                    App.msgBoxOld.alertDialogDefault(context, new IAlertDialogListenerFocused() {
                        @Override
                        public void btnPositive() {

                        }

                        @Override
                        public void btnNegative() {

                        }

                        @Override
                        public void btnNeutral() {
                        }
                    }, "Este cliente tiene articulos focalizados", "Validación", true, false, false, false, "Aceptar", "", "",false)
            );
        }else {
            holder.img_prod_foc.setVisibility(View.INVISIBLE);
        }
        //Muestro el circulo de articulos sugeridos
        try{
            if(prediction.isPrediction(cliente.getIdEmpresa())){
                holder.img_prod_suggested.setVisibility(View.VISIBLE);
                holder.img_prod_suggested.setOnClickListener((view) ->
                        App.msgBoxOld.alertDialogDefault(context, new IAlertDialogListenerFocused() {
                            @Override
                            public void btnPositive() {

                            }

                            @Override
                            public void btnNegative() {

                            }

                            @Override
                            public void btnNeutral() {
                            }
                        }, "Este cliente tiene articulos sugeridos", "Validación", true, false, false, false, "Aceptar", "", "",false)
                );
            }else {
                holder.img_prod_suggested.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){
            e.getStackTrace();
        }

        holder.way_pay.setText(cliente.getFormaPago());
        // The price list is looked up by id with a second argument of 1, and only the first row's
        // name is shown; no match leaves the old text.
        List<ListaPrecio> lp = mydb.selectListaPrecio(" WHERE IdLP ="+cliente.getIdListaPrecio(),1);
        if (lp.size()>0){ holder.list_price.setText(lp.get(0).getLp()); }

        // Merchandisers get no overflow menu.
        if(isMercaderista)
            holder.img_menu_pedidos.setVisibility(View.GONE);

        // The lambda reads clientes.get(position) when tapped, using the position captured at bind
        // time and the list current at that moment.
        holder.img_menu_pedidos.setOnClickListener((view)->doPopup(holder.itemView, holder.img_menu_pedidos,
                clientes.get(position), holder.separadorNovedades,
                holder.novedades_linear, position, fragmentActivity)
        );
        // The same posicionClientes object is handed over on each bind, before this row's own
        // entry is added further down.
        SingletonGeneral.Instance();
        SingletonGeneral.setMapOrdenClente(posicionClientes);
        // Agregando listas de precio id
        idListaDePrecio = cliente.getIdListaPrecio();

        // A single listener serves every row, so the tapped client reaches it as the button's tag.
        holder.btn_pedido.setTag(cliente);
        holder.btn_pedido.setOnClickListener(onClicklistenerPedido);

        // FACTURACION overrides both the INGRESAR and ACCIONES captions set earlier.
        if(tipoItemPedido == FlagDito.FACTURACION) holder.btn_pedido.setText("FACTURAR");

        // Pending local changes for this client take priority over every other status; if the
        // count throws, the client counts as having no changes.
        boolean anyChanges;
        try {
            anyChanges = new ItemPendingDTO().countChanges(cliente.getIdEmpresa(), "");
        } catch (Exception e) {
            e.getStackTrace();
            anyChanges = false;
        }

        // Today's documents for the client, excluding TipoDoc 22 and sorted by id descending, so
        // index 0 is the latest. If the query throws, the empty list stays.
        List<PedidoRequest> pedidos = new ArrayList<>();
        try {
            pedidos = new DocumentDTO().getDocuments(cliente.getIdEmpresa(),
                        "AND TipoDoc != 22 AND Fc BETWEEN '" + dateIni + "' AND '"+ dateFin + "'",
                    "ORDER BY Id DESC", "");
        }catch (Exception e){
            e.printStackTrace();
        }
        // Novelties created today for this company; this query is not inside a try, so its
        // exceptions escape the bind.
        List<NovedadSync> novedades = mydb.selectNovedadesCreadas(
                "WHERE IdEmpresa = "+cliente.getIdEmpresa()+" AND Fecha BETWEEN '"+dateIni+"' AND '"+ dateFin +"'"
        );

        // Only the newest visit record (Tp 'VI') of today is fetched, through LIMIT 1 after
        // ordering by id descending.
        List<GpsDetalle> visitados = new ArrayList<>();
        try {
            visitados = new GpsDTO().getGps("IdEmp = " + cliente.getIdEmpresa() + " AND Tp = 'VI'" + " AND Fc BETWEEN '"
                    + dateIni + "' AND '"+ dateFin +"'","ORDER BY Id DESC", "LIMIT 1");
        }catch (Exception e){
            e.getStackTrace();
        }
        // With documents, only non-merchandisers get the table. Without documents, the client's
        // route order is recorded when ordered routing is on, and rows left from a recycled card
        // are cleared.
        if (pedidos != null && pedidos.size()>0){
           if(!isMercaderista){
               holder.separadorPedidos.setVisibility(View.VISIBLE);
               cargarPedido(holder.pedidos_linear, pedidos);
           }
        }else{
            if (ruteroOrden){
                posicionClientes.put( cliente.getIdEmpresa(), String.valueOf(cliente.getOrden()) );
            }
            holder.separadorPedidos.setVisibility(View.INVISIBLE);
            holder.pedidos_linear.removeAllViews();
        }

        if (novedades.size()>0){
            holder.separadorNovedades.setVisibility(View.VISIBLE);
            cargarNovedades(novedades, holder.novedades_linear);
        }else{
            holder.separadorNovedades.setVisibility(View.INVISIBLE);
            holder.novedades_linear.removeAllViews();
        }

        // Icon precedence: pending changes (red alert) first, then the latest document's state,
        // then today's visit, then a warning with the client's last sale date.
        holder.img_estado.setVisibility(View.VISIBLE);
        if( anyChanges ){
            holder.img_estado.setImageResource(R.drawable.ic_priority_high_black_24dp);
            holder.img_estado.setColorFilter(ResourcesCompat.getColor(re, R.color.colorRojo, null));
        }else if(pedidos != null && pedidos.size() > 0 && pedidos.get(0) != null) {
            PedidoRequest pedidoRequest = pedidos.get(0);
            // Estado 1 shows a check in the primary colour and 2 a red cross. Any other state
            // depends on TipoDoc: 10 hides the icon, so the image set with it is not seen, and
            // other types show a red warning.
            switch (pedidoRequest.getEstado()) {
                default:
                    if (pedidoRequest.getTipoDoc() == 10) {
                        holder.img_estado.setVisibility(View.GONE);
                        holder.img_estado.setImageResource(R.drawable.ic_done_black_24dp);
                        holder.img_estado.setColorFilter(ResourcesCompat.getColor(re, R.color.colorPrimary, null));
                    }else{
                        holder.img_estado.setImageResource(R.drawable.ic_new_warning);
                        holder.img_estado.setColorFilter(ResourcesCompat.getColor(re, R.color.colorRojo, null));
                    }
                    break;
                case 2:
                    holder.img_estado.setImageResource(R.drawable.ic_close_black_24dp);
                    holder.img_estado.setColorFilter(ResourcesCompat.getColor(re, R.color.colorRojo, null));
                    break;
                case 1:
                    holder.img_estado.setImageResource(R.drawable.ic_done_black_24dp);
                    holder.img_estado.setColorFilter(ResourcesCompat.getColor(re, R.color.colorPrimary, null));
                    break;
            }
            // For TipoDoc 10 the last-order text is blanked; other types show the document's Fc.
            if(pedidoRequest.getTipoDoc() != 10){
                holder.tv_date_ult_pedido.setText("Último pedido " + pedidoRequest.getFc());
            }else{
                holder.tv_date_ult_pedido.setText("");
            }
        }else if(visitados != null && visitados.size() > 0 && visitados.get(0) != null){
            GpsDetalle gpsDetalle = visitados.get(0);
            holder.tv_date_ult_pedido.setText("Última visita "+gpsDetalle.getFc());
            holder.img_estado.setImageResource(R.drawable.icono_visitado);
            holder.img_estado.setColorFilter(ResourcesCompat.getColor(re, R.color.transparent, null));
        } else {
            holder.img_estado.setImageResource(R.drawable.ic_new_warning);
            holder.img_estado.setColorFilter(ResourcesCompat.getColor(re, R.color.advertencia, null));
            // Fallback when today has no pending changes, documents or visits: the caption still
            // reads last order but shows the client's UltVt value as formatted by DateTimeUtils.
            holder.tv_date_ult_pedido.setText("Último pedido " + DateTimeUtils.formatDateString(cliente.getUltVt()));
        }
    }

    /**
     * Rebuilds the document table inside the given container: clears it, adds a header row, then
     * adds one row per document with id, Fc and status name. Each column has MATCH_PARENT width
     * and weight 1, so the three share the row equally. Headers use 11sp and data rows use 12sp
     * grey text, and an empty list leaves the container empty.
     */
    private void cargarPedido(LinearLayout list_view_factura, List<PedidoRequest> pedidoList) {

        Context context = list_view_factura.getContext();
        list_view_factura.removeAllViews();

        if ( pedidoList.size() > 0 ){
            LinearLayout rowLayout= new LinearLayout(context);
            LinearLayout.LayoutParams rowParams= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowLayout.setLayoutParams(rowParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.removeAllViews();
            rowLayout.setPadding(5,3,5,5);
            final TextView txtPedido = new TextView(context);
            // Only PEDIDO gets the order heading; FACTURACION and any other value get the invoice
            // heading.
            if(tipoItemPedido == FlagDito.PEDIDO) {
                txtPedido.setText("N. Pedido");
            } else {
                txtPedido.setText("N. Factura");
            }
            LinearLayout.LayoutParams txtParamsPedido= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            txtPedido.setLayoutParams(txtParamsPedido);
            txtPedido.setGravity(Gravity.LEFT);
            txtPedido.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            rowLayout.addView(txtPedido);
            final TextView txtFecha = new TextView(context);
            txtFecha.setText("Fecha");
            LinearLayout.LayoutParams txtParamsFecha= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            txtFecha.setLayoutParams(txtParamsFecha);
            txtFecha.setGravity(Gravity.CENTER);
            txtFecha.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
            rowLayout.addView(txtFecha);
            final TextView txtEstado = new TextView(context);
            txtEstado.setText("Estado");
            LinearLayout.LayoutParams txtParamsEstado= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            txtEstado.setLayoutParams(txtParamsEstado);
            txtEstado.setGravity(Gravity.RIGHT);
            txtEstado.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
            rowLayout.addView(txtEstado);

            list_view_factura.addView(rowLayout);
            for (int i = 0; i < pedidoList.size(); i++) {
                PedidoRequest pedidoSync = pedidoList.get(i);

                LinearLayout subRowLayout= new LinearLayout(context);
                LinearLayout.LayoutParams subRowParams= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                subRowLayout.setLayoutParams(subRowParams);
                subRowLayout.setOrientation(LinearLayout.HORIZONTAL);
                subRowLayout.removeAllViews();
                subRowLayout.setPadding(5,3,5,5);
                final TextView txtPedId= new TextView(context);
                txtPedId.setText(String.valueOf(pedidoSync.getIdDocument()));
                LinearLayout.LayoutParams txtPedParams= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                txtPedId.setLayoutParams(txtPedParams);
                txtPedId.setGravity(Gravity.LEFT);
                txtPedId.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                txtPedId.setTextColor(Color.parseColor("#B6B6B6"));
                subRowLayout.addView(txtPedId);
                final TextView txtPedFec = new TextView(context);
                txtPedFec.setText(pedidoSync.getFc());
                LinearLayout.LayoutParams txtParamsData= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                txtPedFec.setLayoutParams(txtParamsData);
                txtPedFec.setGravity(Gravity.CENTER);
                txtPedFec.setTextColor(Color.parseColor("#B6B6B6"));
                txtPedFec.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                subRowLayout.addView(txtPedFec);
                final TextView txtPedEst = new TextView(context);
                // Document status codes go through getNomestado, whose code set differs from the
                // one for novelties.
                txtPedEst.setText(getNomestado(pedidoSync.getEstado()));
                LinearLayout.LayoutParams txtParamsTotal= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                txtPedEst.setLayoutParams(txtParamsTotal);
                txtPedEst.setGravity(Gravity.RIGHT);
                txtPedEst.setTextColor(Color.parseColor("#B6B6B6"));
                txtPedEst.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                subRowLayout.addView(txtPedEst);

                list_view_factura.addView(subRowLayout);

            }
        }
    }

    /**
     * Builds the same three-column table as cargarPedido, for novelties: type, Fecha, and a status
     * name from getNomestadoNov. An empty list leaves the container cleared.
     */
    private void cargarNovedades(List<NovedadSync> novedadesList, LinearLayout list_view_factura) {

        Context context = list_view_factura.getContext();
        list_view_factura.removeAllViews();

        if ( novedadesList.size() > 0 ){
            LinearLayout rowLayout= new LinearLayout(context);
            LinearLayout.LayoutParams rowParams= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowLayout.setLayoutParams(rowParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.removeAllViews();
            rowLayout.setPadding(5,3,5,5);
            final TextView txtPedido = new TextView(context);
            txtPedido.setText("Tipo Novedad");
            LinearLayout.LayoutParams txtParamsPedido= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            txtPedido.setLayoutParams(txtParamsPedido);
            txtPedido.setGravity(Gravity.LEFT);
            txtPedido.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
            rowLayout.addView(txtPedido);
            final TextView txtFecha = new TextView(context);
            txtFecha.setText("Fecha");
            LinearLayout.LayoutParams txtParamsFecha= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            txtFecha.setLayoutParams(txtParamsFecha);
            txtFecha.setGravity(Gravity.CENTER);
            txtFecha.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
            rowLayout.addView(txtFecha);
            final TextView txtEstado = new TextView(context);
            txtEstado.setText("Estado");
            LinearLayout.LayoutParams txtParamsEstado= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            txtEstado.setLayoutParams(txtParamsEstado);
            txtEstado.setGravity(Gravity.RIGHT);
            txtEstado.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
            rowLayout.addView(txtEstado);

            list_view_factura.addView(rowLayout);
            for (int i = 0; i < novedadesList.size(); i++) {

                LinearLayout subRowLayout= new LinearLayout(context);
                LinearLayout.LayoutParams subRowParams= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                subRowLayout.setLayoutParams(subRowParams);
                subRowLayout.setOrientation(LinearLayout.HORIZONTAL);
                subRowLayout.removeAllViews();
                subRowLayout.setPadding(5,3,5,5);
                final TextView txtPedId= new TextView(context);
                txtPedId.setText(""+novedadesList.get(i).getTipoNovedad());
                LinearLayout.LayoutParams txtPedParams= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                txtPedId.setLayoutParams(txtPedParams);
                txtPedId.setGravity(Gravity.LEFT);
                txtPedId.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                txtPedId.setTextColor(Color.parseColor("#B6B6B6"));
                subRowLayout.addView(txtPedId);
                final TextView txtPedFec = new TextView(context);
                txtPedFec.setText(novedadesList.get(i).getFecha());
                LinearLayout.LayoutParams txtParamsData= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                txtPedFec.setLayoutParams(txtParamsData);
                txtPedFec.setGravity(Gravity.CENTER);
                txtPedFec.setTextColor(Color.parseColor("#B6B6B6"));
                txtPedFec.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                subRowLayout.addView(txtPedFec);
                final TextView txtPedEst = new TextView(context);
                // Novelty states use their own mapping, so a code such as 2 reads Enviado here but
                // Anulado in the document table.
                txtPedEst.setText(getNomestadoNov(novedadesList.get(i).getEstado()));
                LinearLayout.LayoutParams txtParamsTotal= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                txtPedEst.setLayoutParams(txtParamsTotal);
                txtPedEst.setGravity(Gravity.RIGHT);
                txtPedEst.setTextColor(Color.parseColor("#B6B6B6"));
                txtPedEst.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                subRowLayout.addView(txtPedEst);

                list_view_factura.addView(subRowLayout);

            }
        }
    }

    /**
     * A null list counts as zero rows, so the RecyclerView can be attached before any data
     * arrives.
     */
    @Override
    public int getItemCount() {
        return clientes == null ? 0 : clientes.size();
    }

    /**
     * Builds and shows the overflow PopupMenu for one card. idEmpresa and idListaDePrecio are
     * taken into locals, so each menu acts on its own client and not on the adapter fields. The
     * listener returns true for handled items; a failed novelty check returns true after a dialog
     * or false, and unknown items return false.
     */
    private void doPopup(View itemView, ImageView imageView, final Cliente cliente,
                         final View separadorNovedades, final LinearLayout novedades_linear, final int position,
                         FragmentActivity fragmentActivity) {
        Date hoy = new Date();
        final String idEmpresa = String.valueOf(cliente.getIdEmpresa());
        final int idListaDePrecio = cliente.getIdListaPrecio();
        DateTimeUtils.changeDateToFormatString(hoy, "yyy/MM/dd");
        Context ctx = itemView.getContext();
        PopupMenu menu = new PopupMenu(ctx, imageView);
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()){
                case R.id.ver_cartera:
                    fragmentPedidosCallback.showVerCartera(idEmpresa,idListaDePrecio);
                    return true;
                case R.id.buscar_fac:
                    fragmentPedidosCallback.showBuscarFactura(idEmpresa,idListaDePrecio);
                    return true;
                case R.id.ver_devoluciones:
                    fragmentPedidosCallback.showDevoluciones(idEmpresa,idListaDePrecio);
                    return true;
                case R.id.historial:
                    fragmentPedidosCallback.showVerHistorial(idEmpresa,idListaDePrecio);
                    return true;
                case R.id.ver_factura:
                    fragmentPedidosCallback.showVerFactura(idEmpresa,idListaDePrecio);
                    return true;
                case R.id.ult_pedido:
                    fragmentPedidosCallback.showUltimoPedido(idEmpresa,idListaDePrecio);
                    return true;
                case R.id.encuesta:
                    // The survey receives the whole client list, not only this client.
                    fragmentPedidosCallback.showEncuesta(idEmpresa, clientes);
                    return true;
                case R.id.editar:
                    fragmentPedidosCallback.showEditarCliente(idEmpresa,cliente);
                    return true;
                // Opens the order editor and then the survey, both given the full client list.
                case R.id.editar_orden:
                    fragmentPedidosCallback.showEditarOrden(idEmpresa,clientes);
                    fragmentPedidosCallback.showEncuesta(idEmpresa, clientes);
                    return true;
                case R.id.novedad:
                    // "yyy" prints the full year, so fecha is ten characters, "YYYY/MM/DD",
                    // matching the stored date rebuilt with slashes and fechaHoy.
                    String fecha = DateTimeUtils.changeDateToFormatString(new Date(),"yyy/MM/dd");

                    // The day start/close checks run only when that setting is enabled; otherwise
                    // the flow goes straight to the distance check.
                    if (Configuracion.validar(Configuracion.VRBL_HABILITAR_INICIO_CIERRE_LABORES)) {

                        // Takes the most recent start/close record with no filter. If it is an IN
                        // from another day, the previous day was never closed and registration
                        // stops. Its Fecha needs at least ten characters for the substrings.
                        IniciarCerrarDiaSync anteriorCierre = App.myDbHelper.ultimoRegistroInicioCierre("");

                        if (anteriorCierre != null && !(anteriorCierre.getFecha().substring(0, 4) + "/" + anteriorCierre.getFecha().substring(5, 7) + "/" + anteriorCierre.getFecha().substring(8, 10)).equals(fecha) && anteriorCierre.getTipo().equals("IN")) {
                            App.msgBoxOld.alertDialogDefault(ctx, new IAlertDialogListenerFocused() {
                                @Override
                                public void btnPositive() {

                                }

                                @Override
                                public void btnNegative() {

                                }

                                @Override
                                public void btnNeutral() {
                                }
                            }, "No se ha cerrado el día anterior, por favor cerrarlo", "Validación", true, false, false, false, "Aceptar", "", "", false);
                            return true;
                        }
                        // Then looks up today's record by appending the quoted slash date to
                        // fechaHoy. No record means the day was not started, and CE means it is
                        // already closed. Only another type lets the flow continue.
                        IniciarCerrarDiaSync dia = App.myDbHelper.ultimoRegistroInicioCierre(" Where " + fechaHoy +"'"+fecha+"'");

                        if (dia == null) {
                            App.msgBoxOld.alertDialogDefault(ctx, new IAlertDialogListenerFocused() {
                                @Override
                                public void btnPositive() {

                                }

                                @Override
                                public void btnNegative() {

                                }

                                @Override
                                public void btnNeutral() {
                                }
                            }, "Debe iniciar el día primero", "Validación", true, false, false, false, "Aceptar", "", "", false);
                            return true;
                        } else {
                            if (dia.getTipo().equals("CE")) {
                                App.msgBoxOld.alertDialogDefault(ctx, new IAlertDialogListenerFocused() {
                                    @Override
                                    public void btnPositive() {

                                    }

                                    @Override
                                    public void btnNegative() {

                                    }

                                    @Override
                                    public void btnNeutral() {
                                    }
                                }, "El día está cerrado", "Validación", true, false, false, false, "Aceptar", "", "", false);
                                return true;
                            }
                        }
                    }
                    // A client outside the allowed distance ends the flow with false;
                    // validDistanceCliente has already shown its own dialog.
                    if(!validDistanceCliente(cliente)){
                        return false;
                    }
                    // Counts today's documents whose Estado is not 2 (Anulado in getNomestado);
                    // any such document blocks a new novelty. If the count throws, pedidos stays
                    // false and registration is allowed.
                    boolean pedidos = false;
                    try {
                        DocumentDTO documentDTO = new DocumentDTO();
                        int pedido = documentDTO.countDocument(
                                "IdEmpresa =" + idEmpresa +" AND Estado != 2"+
                                        " AND Fc BETWEEN '" + dateIni + "' AND '"+ dateFin + "'", true);
                        if( pedido > 0) pedidos = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!pedidos){
                          showDialogMenu(idEmpresa, separadorNovedades, novedades_linear, position, fragmentActivity);
                          return true;
                    }else{
                        App.msgBoxOld.alertDialogDefault(ctx, new IAlertDialogListenerFocused() {
                            @Override
                            public void btnPositive() {

                            }

                            @Override
                            public void btnNegative() {

                            }

                            @Override
                            public void btnNeutral() {
                            }
                        }, "No se puede registrar una novedad después de realizar un pedido", "Validación", true, false, false, false, "Aceptar", "", "", false);
                        return false;
                    }
            case R.id.geolocalizar:
                // Position and company id go into fields because sendLocation, the adapter's own
                // callback, reads them from there rather than from parameters.
                this.position = position;
                this.idEmpresa = idEmpresa;
                fragmentPedidosCallback.geolocalizar(idEmpresa, cliente);
                visualInteraction.showProgressBar();
                // Se usa la ubicacion actual si la guardada es vieja o no existe
                boolean useGpsActual = false;
                Date dateUltimaFecha = null;
                double lat = 0;
                double lng = 0;
                try {

                    // Missing lat/lon preferences parse as 0. A missing fcPos is an empty string
                    // whose parse throws, which leaves dateUltimaFecha null and forces a fresh
                    // lookup.
                    lat = Double.parseDouble(App.prefs.getString("lat","0"));
                    lng = Double.parseDouble(App.prefs.getString("lon","0"));
                    String ultimaFechaPosicion = App.prefs.getString("fcPos","");
                    dateUltimaFecha = App.dateTimeFormat.parse(ultimaFechaPosicion);
                    if (dateUltimaFecha!=null){
                        // The elapsed time is split into whole days, leftover hours and leftover
                        // minutes. For example, 90 s gives 0,0,1 and is still fresh, while 125 s
                        // gives minutes 2 and 1 h 30 s gives hours 1, both stale. So a saved fix
                        // is reused only when under two minutes old. A future timestamp gives
                        // parts of zero or less and counts as fresh.
                        long  diference = new Date().getTime() - dateUltimaFecha.getTime();
                        long days = diference / (24*60*60*1000);
                        long hours = diference / (60*60*1000) - (days*24);
                        long minutes = diference / (60*1000) - ((days*24*60) + (hours*60));
                        if (days>0 || hours>0 || minutes>1){
                            useGpsActual = true;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // A fresh lookup uses the passive provider's last known fix only when both fine
                // and coarse location permissions are granted. If that fails or returns null, the
                // preference values are sent unchanged, possibly 0,0.
                if ((lat == 0 && lng == 0) || dateUltimaFecha==null || useGpsActual){
                    LocationManager mlocManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
                    if (mlocManager != null
                            && ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        Location lastloc = mlocManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                        if (lastloc != null) {
                            Position location = new Position(lastloc);
                            lat = location.getLatitude();
                            lng = location.getLongitude();
                        }
                    }
                }
                // Calls the adapter's own sendLocation directly, with altitude and speed 0, so
                // saving and redrawing happen right away in this click handler.
                sendLocation(lat, lng, 0, 0);
                return true;
            }
            return false;
        });
        MenuInflater menuInflater = menu.getMenuInflater();

        // The listener is attached before inflation; which item ids exist depends on the resource
        // chosen here.
        if (servicio)
            menuInflater.inflate(R.menu.pedidos_menu_servicios, menu.getMenu());
        else
            menuInflater.inflate(R.menu.pedidos_menu, menu.getMenu());

        menu.show();
    }

    /**
     * Reads the maximum-distance setting; a missing or empty value leaves maxDist at 0. The
     * comparison with the device's position is done by ToolsKt.validDistance. Uses the context
     * field, so onCreateViewHolder must have run. On failure it shows the configured limit in
     * metres and returns false.
     */
    private boolean validDistanceCliente( Cliente cliente ) {
        Configuracion maxDistToClient = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_DISTANCIA_MAXIMA_A_CLIENTE);
        double maxDist = 0;
        if (maxDistToClient != null && !maxDistToClient.getVlr().isEmpty() && maxDistToClient.getVlr() != "0"){
            maxDist = Double.parseDouble(maxDistToClient.getVlr());
        }
        if (!ToolsKt.validDistance(context, cliente.getLatitud(), cliente.getLongitud(), maxDist)) {
            App.msgBoxOld.alertDialogDefault(context, new IAlertDialogListenerFocused() {
                @Override
                public void btnPositive() {

                }

                @Override
                public void btnNegative() {

                }

                @Override
                public void btnNeutral() {
                }
            }, "Debes estar a menos de " + maxDistToClient.getVlr()+" metros del cliente.", "Validación", true, false, false, false, "Aceptar", "", "", false);
            return false;
        }
        return true;
    }

    /**
     * Opens NovedadesDialog for the client, parsing the company id back to an int. When the dialog
     * reports a click, a new Geolocalizar requests the location. On success a confirmation is
     * shown, and Aceptar opens EnvioPedidoActivityOld with Tipo set to Novedades. On failure the
     * error message is shown, and this callback does not store the coordinates.
     */
    private void showDialogMenu(final String idEmpresa, final View separadorNovedades, final LinearLayout novedades_linear, final int position,
                                FragmentActivity fragmentActivity) {
        Context ctx = separadorNovedades.getContext();

        LayoutInflater layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View newView = layoutInflater.inflate(R.layout.dialog_filter,null);
        ExpandableListView expandableListView  = newView.findViewById(R.id.expandableListView);

        FiltroCartera filter = new FiltroCartera();
        filter.setNoVenta(mydb.selectNovedades(" WHERE Tp= 1"));
        filter.setNoVisita(mydb.selectNovedades(" WHERE Tp= 2"));

        HashMap<String, List<String>> listaTemas = ExpandableListDataPumpNovedades.getData(filter);
        List<String> listaKeys = new ArrayList<String>(listaTemas.keySet());

        expandableListAdapter = new ExpandableListNovedadesAdapter(ctx,listaKeys, listaTemas);
        expandableListView.setAdapter(expandableListAdapter);

        NovedadesDialog novedadesDialog = NovedadesDialog.Companion.newInstance(Integer.parseInt(idEmpresa), new IOnClickListener() {
            @Override
            public void onClick(@Nullable Object data, @Nullable String message) {
                Geolocalizar geolocalizar = new Geolocalizar(ctx, new GeolocalizarCallback() {
                    @Override
                    public void sendLocation(double lat, double lng, double altitud, float accuracy) {

                        App.msgBoxOld.alertDialogDefault(ctx, new IAlertDialogListenerFocused() {
                            @Override
                            public void btnPositive() {
                                Intent mIntent = new Intent(ctx, EnvioPedidoActivityOld.class);
                                mIntent.putExtra("Tipo","Novedades");
                                ctx.startActivity(mIntent);
                            }

                            @Override
                            public void btnNegative() {
                            }

                            @Override
                            public void btnNeutral() {
                            }
                        },"Novedad registrada","Validación",true,false,false,false,"Aceptar","","",false);

                    }

                    @Override
                    public void locationError(String message) {
                        App.msgBoxOld.alertDialogDefault(ctx, new IAlertDialogListenerFocused() {
                            @Override
                            public void btnPositive() {

                            }

                            @Override
                            public void btnNegative() {

                            }

                            @Override
                            public void btnNeutral() {
                            }
                        },message,"Validación",true,false,false,false,"Aceptar","","",false);

                    }
                });
                geolocalizar.onLoadLocation();
            }
        });
        // Shown through the activity's support fragment manager with an empty tag.
        novedadesDialog.show(fragmentActivity.getSupportFragmentManager(),"");
    }

    /**
     * Swaps in a new client list and collaborators and re-reads the ordered-route setting. It does
     * not notify the RecyclerView, so the caller must do that for the new list to be drawn.
     * dateIni, dateFin and posicionClientes keep their current values.
     */
    public void refrescar(List<Cliente> nuevosClientes, DBHelper db,
                          View.OnClickListener onClicklistenerPedido,
                          FragmentPedidos.FragmentPedidosCallback fragmentPedidosCallback, View view) {
        clientes = nuevosClientes;
        mydb = db;
        this.onClicklistenerPedido = onClicklistenerPedido;
        this.fragmentPedidosCallback = fragmentPedidosCallback;
        this.view = view;
        ruteroOrden = Configuracion.validarOrden(Configuracion.VRBL_HACER_RUTERO_EN_ORDEN);
    }

    /**
     * Failure path of the geolocalizar flow: hides the progress bar shown in doPopup and shows the
     * message with the context taken in onCreateViewHolder.
     */
    @Override
    public void locationError(String message) {
        visualInteraction.hideProgressBar();
        App.msgBoxOld.alertDialogDefault(context, new IAlertDialogListenerFocused() {
            @Override
            public void btnPositive() {

            }

            @Override
            public void btnNegative() {

            }

            @Override
            public void btnNeutral() {
            }
        },message,"Validación",true,false,false,false,"Aceptar","","",false);
    }

    /**
     * Writes the coordinates into ClienteSync for the company stored in idEmpresa, then updates
     * the in-memory client at the stored position. Database exceptions are caught and ignored, so
     * the card can show coordinates that were not saved. alt and speed are not used.
     */
    @Override
    public void sendLocation(double lat, double lng, double alt, float speed) {
        try {
            App.myDbHelper.updateData("Latitud", String.valueOf(lat), "ClienteSync",
                    "IdEmpresa = " + idEmpresa);
            App.myDbHelper.updateData("Longitud", String.valueOf(lng), "ClienteSync",
                    "IdEmpresa = " + idEmpresa);
        }catch (Exception e){
            e.getStackTrace();
        }

        Cliente cliente = clientes.get(position);
        cliente.setLatitud(lat);
        cliente.setLongitud(lng);
        clientes.set(position,cliente);
        // Rebinds only that row, so onBindViewHolder runs again and the map pin follows the new
        // coordinates.
        this.notifyItemChanged(position);
        visualInteraction.hideProgressBar();

    }

    /**
     * Ids equal positions, so an id follows the slot rather than the client when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Document status names: 1 is Enviado, 2 is Anulado, and any other value, 0 included, is
     * Guardado.
     */
    public String getNomestado(int est) {
        String retorno= "Guardado";
        switch (est){
            case 1:
                retorno="Enviado";
                break;
            case 2:
                retorno="Anulado";
                break;
        }
        return retorno;
    }

    /**
     * Novelty status names use a different code set: 1 is Guardado, 2 is Enviado and 4 is Anulado,
     * while any other code, 3 included, gives an empty label.
     */
    public String getNomestadoNov(int est) {
        String retorno= "";
        switch (est){
            case 1:
                retorno="Guardado";
                break;
            case 2:
                retorno="Enviado";
                break;
            case 4:
                retorno="Anulado";
                break;
        }
        return retorno;
    }



}
