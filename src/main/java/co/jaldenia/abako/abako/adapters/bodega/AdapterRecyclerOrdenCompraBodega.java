/*
 * Shows warehouse purchase orders in a RecyclerView list and runs the two server actions that its
 * row menu offers. Each bound row shows the order's totals, a state label and a button that passes
 * the order to OrdenDeCompraListener with either "CE" or "VER". The row menu can open the order's
 * products, resend its certification from local database rows through BodegaViewModel, or release
 * the order and delete its local rows. Each server action first creates the shared progress
 * dialog; the service method then shows it, and the response parser or error callback dismisses
 * it. After a successful action, the listener's cargarOC reloads the list.
 */
package co.jaldenia.abako.abako.adapters.bodega;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.database.DatabaseUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.VisualInteraction;
import co.jaldenia.abako.abako.abako.data.model.request.CertificarOrdenCompraBodegaRequest;
import co.jaldenia.abako.abako.abako.ui.viewmodel.BodegaViewModel;
import co.jaldenia.abako.abako.abako.ui.viewmodel.InterfaceCertificarResponse;
import co.jaldenia.abako.abako.abako.ui.viewmodel.ResponseCertificateBodega;
import co.jaldenia.abako.abako.data.entities.bodega.Certificar;
import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse;
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalle;
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraSync;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidosInterface;
import co.jaldenia.abako.abako.database.DBHelper;

import com.android.volley.RequestQueue;

import dmax.dialog.SpotsDialog;

import java.util.List;

/**
 * Adapter que adapta las órdenes de compra a el recycler view<br>
 * @see co.jaldenia.abako.abako.R.layout#item_client_order
 */
public class AdapterRecyclerOrdenCompraBodega extends RecyclerView.Adapter<PedidosInterface>  {
    /**
     * Held as the caller's reference, not a copy; getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<OrdenCompraSync> ordenCompraSyncs;
    private DBHelper mybd;
    private VisualInteraction visualInteraction;
    private OrdenDeCompraListener ordenDeCompraListener;
    private Empleado empleado;
    private RequestQueue requestQueue;
    /**
     * Progress dialog shared by doPopup and the service callbacks. It is replaced on each menu
     * action and must be assigned before servicioLiberar or servicioCertificar runs, because both
     * call show on it.
     */
    private AlertDialog alertDialog;
    private BodegaViewModel bodegaViewModel;

    /**
     * Callbacks to the host screen: certificar receives "CE" for orders in state 1 and "VER"
     * otherwise, onVerProducto gets the order id from the menu, and cargarOC is called to reload
     * after a successful release or certification.
     */
    public interface OrdenDeCompraListener {
        void certificar(OrdenCompraSync doc, String summary);
        void onVerProducto(double idPedido);
        void cargarOC();
    }

    public AdapterRecyclerOrdenCompraBodega(RequestQueue requestQueue, List<OrdenCompraSync> ordenCompraSyncs, Empleado empleado,
                                            OrdenDeCompraListener ordenDeCompraListener,
                                            VisualInteraction visualInteraction,
                                            BodegaViewModel bodegaViewModel) {
        this.ordenCompraSyncs = ordenCompraSyncs;
        this.empleado = empleado;
        // The local database comes from the DBHelper singleton rather than from the caller.
        mybd = DBHelper.getInstance();
        this.visualInteraction = visualInteraction;
        this.ordenDeCompraListener = ordenDeCompraListener;
        this.requestQueue = requestQueue;
        this.bodegaViewModel = bodegaViewModel;
    }

    @NonNull
    @Override
    public PedidosInterface onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows reuse the client order layout; its client fields are relabeled or hidden in
        // onBindViewHolder.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_client_order, viewGroup, false);
        return new PedidosInterface(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final PedidosInterface holder, final int position) {
        final OrdenCompraSync ordenCompraSync = ordenCompraSyncs.get(position);

        // Rows whose item is null or has OC 0 are left as inflated or as last bound, with no text
        // or listeners set.
        if (ordenCompraSync != null && ordenCompraSync.getOC() != 0) {
            double cantArt=ordenCompraSync.cantArt;
            double cantOC=ordenCompraSync.cantOC;
            holder.nombre_comun_clien.setText("Documento "+(int)ordenCompraSync.getOC());
            holder.razon_social_clien.setText(ordenCompraSync.getRzScl());
            // The T in FC is replaced by a space for display, so a timestamp written with a T
            // between date and time reads as date and time.
            holder.cod_clien.setText(ordenCompraSync.getFC().replaceAll("T", " "));

            holder.tv_direccion.setText("Total Artículos");
            holder.dir_client.setText(String.valueOf(cantArt));
            holder.tv_zona.setText("Certificados");
            holder.zona_client.setText(String.valueOf(cantOC));
            holder.tv_canal.setText("Pendientes");
            // The pending count is total minus certified and is shown as a double: 10 articles
            // with 4 certified show 6.0.
            holder.canal_client.setText(String.valueOf(cantArt-cantOC));

            // Price, payment, location, state image and the orders and news sections of the shared
            // layout are hidden for order rows.
            holder.tv_list_price.setVisibility(View.GONE);
            holder.list_price.setVisibility(View.GONE);
            holder.tv_lbl_way_pay.setVisibility(View.GONE);
            holder.way_pay.setVisibility(View.GONE);


            holder.img_localizacion.setVisibility(View.INVISIBLE);
            holder.img_estado.setVisibility(View.GONE);

            holder.separadorPedidos.setVisibility(View.GONE);
            holder.pedidos_linear.setVisibility(View.GONE);
            holder.separadorNovedades.setVisibility(View.GONE);
            holder.novedades_linear.setVisibility(View.GONE);
            // The listener reads the list at this position when clicked, not the item captured at
            // bind time.
            holder.img_menu_pedidos.setOnClickListener(view -> doPopup(holder.img_menu_pedidos, ordenCompraSyncs.get(position).getID(), ordenCompraSyncs.get(position).getTipoDoc()));

            holder.tv_date_ult_pedido.setText(getNomestado(ordenCompraSync.getStd()));
            holder.tv_date_ult_pedido.setPadding(0, 0, 0, 0);

            // State "1" (Certificando) offers certifying; every other state only offers viewing,
            // and both go through the same listener method.
            if (ordenCompraSync.getStd().equals("1")){
                holder.btn_pedido.setText("CERTIFICAR");
                holder.btn_pedido.setTag(ordenCompraSync);
                holder.btn_pedido.setOnClickListener(view -> ordenDeCompraListener.certificar(ordenCompraSync,"CE"));
            } else {
                holder.btn_pedido.setText("VER");
                holder.btn_pedido.setTag(ordenCompraSync);
                holder.btn_pedido.setOnClickListener(view -> ordenDeCompraListener.certificar(ordenCompraSync,"VER"));
            }
        }
    }

    /**
     * Builds the row's menu from orden_compra_menu and routes each choice; returning false for an
     * unknown id leaves the click unhandled.
     */
    private void doPopup(final ImageView v, final double idPedidoCompra, String tipoDoc) {
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId())
            {
                case R.id.ver_data:
                    ordenDeCompraListener.onVerProducto(idPedidoCompra);
                    return true;
                case R.id.reenviar_OC:
                    // The dialog is non-cancelable, so the user cannot close it while the request
                    // runs.
                    alertDialog = new SpotsDialog(v.getContext(), R.style.Custom);
                    alertDialog.setCancelable(false);

                    List<OrdenCompraDetalle> listOrdenCompra;
                    // Only detail rows of this order whose state is 1 or 3 are resent; a null or
                    // empty result shows an alert, and neither the service nor the dialog is
                    // started.
                    listOrdenCompra=mybd.selectDataServicioOC(" WHERE d.idPedidoCompra="+idPedidoCompra+" AND (e.estado = 1 OR e.estado = 3)");
                    if(listOrdenCompra!=null && listOrdenCompra.size()>0) {
                        servicioCertificar(idPedidoCompra, listOrdenCompra);
                    }else {
                        visualInteraction.showAlertDialog("No se encontraron datos para enviar");
                    }
                    return true;

                case R.id.liberar_OC:
                    alertDialog = new SpotsDialog(v.getContext(), R.style.Custom);
                    alertDialog.setCancelable(false);

                    servicioLiberar(idPedidoCompra, tipoDoc);
                    return true;
            }
            return false;
        });
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.orden_compra_menu, popup.getMenu());
        popup.show();
    }

    /**
     * Shows the progress dialog and asks the view model to release the order; success goes to
     * parseJsonLiberar, while an error dismisses the dialog and shows a toast.
     */
    private void servicioLiberar(final double idPedido,String tipoDocu) {
        alertDialog.show();
        bodegaViewModel.getCertificarLiberar(String.valueOf(idPedido), tipoDocu, new InterfaceCertificarResponse() {
            @Override
            public void onSuccess(CertificarResponse certificarResponse) {
                parseJsonLiberar(certificarResponse, idPedido);
            }

            @Override
            public void onError(String error) {
                alertDialog.dismiss();
                App.showToast(error);
            }
        });
    }

    public void parseJsonLiberar(CertificarResponse certificarResponse, double orden){
        String condición =" idPedidoCompra = "+ orden;
        // The release counts as accepted only when the state list exists, is not empty and its
        // first msgId is not -1.
        if (certificarResponse.getEstado() != null && !certificarResponse.getEstado().isEmpty()
                && certificarResponse.getEstado().get(0).getMsgId() != -1){
            // Local rows for the order are removed from encabezadoOC, then detalleOC, then dataOC;
            // the && chain stops at the first delete that returns false. Both branches dismiss the
            // dialog, show a toast and reload the list.
            if (mybd.deleteData(condición,"encabezadoOC") && mybd.deleteData(condición,"detalleOC")&& mybd.deleteData(condición,"dataOC")) {
                alertDialog.dismiss();
                visualInteraction.showToast("La Orden de Compra se liberó correctamente");
                ordenDeCompraListener.cargarOC();
            } else {
                alertDialog.dismiss();
                visualInteraction.showToast("Se liberó la orden correctamente");
                ordenDeCompraListener.cargarOC();
            }
        } else {
            alertDialog.dismiss();
            // The default text stays only when the state list is null or empty; otherwise the
            // first message string from the server is shown.
            String mensajeError = "Error al obtener datos liberar";
            if (certificarResponse.getEstado() != null){
                if(!certificarResponse.getEstado().isEmpty()){
                    mensajeError = certificarResponse.getEstado().get(0).getMsgStr();
                }
            }
            visualInteraction.showAlertDialog(mensajeError);
        }
    }

    /**
     * Metodo que se encarga de enviar la OC certificada al servicio
     * @param idPedido id de OC a enviar
     * @param listOrdenCompra lista de articulos a enviar
     */
    private void servicioCertificar(final double idPedido, List<OrdenCompraDetalle> listOrdenCompra) {
        alertDialog.show();
        // idsc becomes a comma-separated list of SQL-quoted article ids from the rows being sent.
        // With two rows it holds two quoted values joined by one comma, used in the NOT IN clause
        // below.
        String idsc="";
        List<Certificar> listCertificar;
        for(int i=0;i<listOrdenCompra.size();i++){
            if(i!=0){
                idsc=idsc.concat(",");
            }
            idsc=idsc.concat(DatabaseUtils.sqlEscapeString(String.valueOf(listOrdenCompra.get(i).getIdArt())));
        }

        // Articles of the same order that are missing from the list are looked up, with the
        // argument 3 passed as is. Each is appended with quantity 0.0, so the request covers the
        // whole order, and the caller's list itself grows.
        listCertificar=mybd.selectDataCeertificarOC(" WHERE de.idPedidoCompra = "+idPedido+" AND de.idArt NOT IN ( "+idsc+")", 3);
        if(listCertificar!=null && listCertificar.size()>0){
            for(int i=0;i<listCertificar.size();i++){
                OrdenCompraDetalle ordenCompraDetalle =new OrdenCompraDetalle();
                ordenCompraDetalle.setIdArtProv(listCertificar.get(i).getIdArtProv());
                ordenCompraDetalle.setIdArt(listCertificar.get(i).getIdArt());
                ordenCompraDetalle.setCant(0.0);
                listOrdenCompra.add(ordenCompraDetalle);
            }
        }

        CertificarOrdenCompraBodegaRequest ordenCompraBodegaRequest = new CertificarOrdenCompraBodegaRequest();
        // The double id is truncated to int for the request.
        ordenCompraBodegaRequest.setId((int) idPedido);
        ordenCompraBodegaRequest.setDll(listOrdenCompra);
        bodegaViewModel.getCertificateBodega(ordenCompraBodegaRequest, new ResponseCertificateBodega() {
            @Override
            public void onSuccess(CertificarResponse certificarResponse) {
                parseJsonCertficar(certificarResponse, idPedido);
            }

            @Override
            public void onError(String error) {
                // The progress dialog is closed and the error text is shown for a failed
                // certification.
                alertDialog.dismiss();
                App.showToast(error);
            }
        });
    }

    public void parseJsonCertficar(CertificarResponse certificarResponse, double idPedido){
        // A first msgId other than -1 means the server accepted. The local header is then set to
        // state 2, which getNomestado shows as Certificado.
        if (certificarResponse.getEstado().get(0).getMsgId() != -1) {
            if(mybd.updateData("estado", "2", "encabezadoOC"," idPedidoCompra= "+idPedido)){
                visualInteraction.showToast("Datos enviados correctamente");
            }else {
                visualInteraction.showAlertDialog("Datos enviados correctamente, inconveniente al cambiar el estado de la Orden de compra localmente");
            }

            ordenDeCompraListener.cargarOC();
        }else {
            visualInteraction.showAlertDialog(certificarResponse.getEstado().get(0).getMsgStr());
        }
        // The dialog is dismissed last, so it closes on both accepted and rejected responses.
        alertDialog.dismiss();
    }

    /**
     * Maps state codes "1", "2" and "3" to labels; any other code gives an empty string.
     */
    public String getNomestado(String est) {
        String nomest = "";
        switch (est) {
            case "1":
                nomest = "Certificando";
                break;
            case "2":
                nomest = "Certificado";
                break;
            case "3":
                nomest = "Pendiente por enviar";
                break;
            default:
                break;
        }
        return nomest;
    }

    @Override
    public int getItemCount() {
        try {
            // The count is 0 when the list is null, is empty (get(0) throws and is caught), starts
            // with a null item, or has OC 0 in its first item. Otherwise every item counts,
            // including later ones with OC 0.
            if (ordenCompraSyncs != null && ordenCompraSyncs.get(0).getOC() != 0) {
                return ordenCompraSyncs.size();
            }else {
                return 0;
            }
        } catch(IndexOutOfBoundsException | NullPointerException e) {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids follow list order and are not tied to specific
        // orders.
        return position;
    }
}
