/*
 * Shows one warehouse delivery's lines and lets the user count and certify them, in a mode chosen
 * by the "tipo" argument. With "CE", the user scans or types EANs. Each EAN is looked up in the
 * local database for this delivery and raises a per-article count, and that count is mirrored in
 * two parallel lists. Any other tipo gives a read-only list with the certify button disabled.
 * Certifying saves the lists locally, asks for confirmation, calls the view model, and on success
 * marks the delivery header locally and returns to ActBodega.
 */
package co.jaldenia.abako.abako.fragments.bodega;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.data.model.request.CertificarOrdenCompraBodegaRequest;
import co.jaldenia.abako.abako.abako.ui.viewmodel.BodegaViewModel;
import co.jaldenia.abako.abako.abako.ui.viewmodel.ResponseCertificateBodega;
import co.jaldenia.abako.abako.activities.bodega.ActBodega;
import co.jaldenia.abako.abako.activities.bodega.ActBodegaMenu;
import co.jaldenia.abako.abako.activities.bodega.Scanner;
import co.jaldenia.abako.abako.adapters.bodega.AdapterRecyclerOrdenCompraDtllBodega;
import co.jaldenia.abako.abako.data.entities.bodega.Certificar;
import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse;
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalle;
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalleSync;
import co.jaldenia.abako.abako.data.entities.general.Configuracion;
import co.jaldenia.abako.abako.database.DBHelper;

import com.android.volley.RequestQueue;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;
import co.jaldenia.abako.abako.BaseFragment;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class FragmentEntregaDetalle extends Hilt_FragmentEntregaDetalle implements ActBodegaMenu.OnBackPressedListener, View.OnClickListener {

    private EditText editEAN;
    private Button button_certificar;
    /**
     * idPedido keys every local query and the status update; numPedido is only shown in the title;
     * cantOC becomes the expected quantity of articles added by scanning.
     */
    private int cantOC, idPedido, numPedido;

    private ImageView camera_ean, img_edit_ean;
    private CardView cardEAN;
    private String tipo;
    private TextView tv_idArt_EAN, tv_idArtProv_EAN;

    LinearLayoutManager lManager;
    private RecyclerView recycler;
    private RecyclerView.Adapter adapter;
    /**
     * In "CE" mode, entries are appended here together with listOrdenCompra, so index i of both
     * lists refers to the same article; the scan handlers rely on this when updating
     * listOrdenCompra.get(i).
     */
    private List<Certificar> listCertificar = new ArrayList<>();
    private List<OrdenCompraDetalle> listOrdenCompra = new ArrayList<>();

    private BodegaViewModel bodegaViewModel;
    private RequestQueue requestQueue;
    /**
     * Modal progress dialog shown while the certification request runs; it is dismissed in onError
     * or at the end of parseJsonCertficar.
     */
    private AlertDialog alertDialog;

    private DBHelper mybd;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ordencompra_dtll, container, false);

        ((ActBodegaMenu) getActivity()).setOnBackPressedListener(FragmentEntregaDetalle.this);
        bodegaViewModel = new ViewModelProvider(this).get(BodegaViewModel.class);

        // Without an arguments bundle the ids default to 0 and tipo to "", which selects the
        // read-only branch below.
        idPedido = getArguments() != null ? getArguments().getInt("idPed") : 0;
        numPedido = getArguments() != null ? getArguments().getInt("numPed") : 0;
        cantOC = getArguments() != null ? getArguments().getInt("cantOC") : 0;
        tipo = getArguments() != null ? getArguments().getString("tipo") : "";
        getActivity().setTitle("Entrega: " + numPedido);

        mybd = DBHelper.getInstance();

        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);

        editEAN = (EditText) view.findViewById(R.id.edit_text_EAN);
        tv_idArt_EAN = (TextView) view.findViewById(R.id.tv_idArt_EAN);
        tv_idArtProv_EAN = (TextView) view.findViewById(R.id.tv_idArtProv_EAN);

        button_certificar = (Button) view.findViewById(R.id.button_certificar);
        camera_ean = (ImageView) view.findViewById(R.id.scanner_camera);
        img_edit_ean = (ImageView) view.findViewById(R.id.img_edit_ean);

        recycler = (RecyclerView) view.findViewById(R.id.recycler_produc_EAN);
        cardEAN = (CardView) view.findViewById(R.id.cardEAN);

        if (tipo.equals("CE")) {

            // The configuration flag decides whether the delivery's lines are preloaded; if it is
            // off, the recycler gets no adapter here, and refrescarLista creates one on the first
            // successful scan.
            if (Configuracion.validarRutero(Configuracion.VRBL_ENTREGA_VER_DETALLE)) {
                //SELECT para obtener la lista de detalles de la entrega
                List<OrdenCompraDetalleSync> lstDetOC = mybd.selectDetalleOC(" WHERE  idPedidoCompra= " + idPedido, 1);
                // Preloaded lines start with a count of 0 and take their expected quantity from
                // each row's own cant.
                if (lstDetOC != null && lstDetOC.size() > 0) {
                    for (int i = 0; i < lstDetOC.size(); i++) {
                        Certificar certificar = new Certificar();
                        OrdenCompraDetalle ordenCompraDetalle = new OrdenCompraDetalle();
                        certificar.setCod(lstDetOC.get(i).getCodProv());
                        certificar.setDesc(lstDetOC.get(i).getDescProv());
                        certificar.setConteoOC(0);
                        certificar.setCantOC((int) lstDetOC.get(i).getCant());
                        certificar.setIdArtProv(lstDetOC.get(i).getIdArtProv());
                        certificar.setIdNumeroCompra(idPedido);
                        certificar.setEmb(lstDetOC.get(i).getEmb());
                        certificar.setIdArt(lstDetOC.get(i).getIdArt());
                        ordenCompraDetalle.setIdArtProv(lstDetOC.get(i).getIdArtProv());
                        ordenCompraDetalle.setIdArt(lstDetOC.get(i).getIdArt());
                        ordenCompraDetalle.setCant(lstDetOC.get(i).getCant());
                        listCertificar.add(certificar);
                        listOrdenCompra.add(ordenCompraDetalle);
                    }
                } else {
                    // An empty result still falls through to attach an adapter over the empty
                    // lists, so later scans can add rows.
                    limpiarCampos();
                    App.showAlertDialog("No se encontró el artículo indicado, por favor verificar", getActivity());
                }

                recycler.setHasFixedSize(true);
                lManager = new LinearLayoutManager(getContext());
                recycler.setLayoutManager(lManager);
                adapter = new AdapterRecyclerOrdenCompraDtllBodega(listCertificar, getContext(),
                        listOrdenCompra, tipo);
                recycler.setAdapter(adapter);
            }
            // Only this branch shows the EAN card and icons and registers the click handlers, so
            // scanning and certifying exist only in "CE" mode.
            cardEAN.setVisibility(View.VISIBLE);
            camera_ean.setVisibility(View.VISIBLE);
            camera_ean.setColorFilter(ResourcesCompat.getColor(getActivity().getResources(), R.color.colorTexto, null));

            img_edit_ean.setVisibility(View.VISIBLE);
            img_edit_ean.setColorFilter(ResourcesCompat.getColor(getActivity().getResources(), R.color.colorTexto, null));

            editEAN.setOnClickListener(this);
            camera_ean.setOnClickListener(this);
            img_edit_ean.setOnClickListener(this);
            button_certificar.setOnClickListener(this);
        } else {

            // Read-only mode hides the input controls and blanks and disables the certify button,
            // so nothing can be counted or sent from here.
            camera_ean.setVisibility(View.GONE);
            img_edit_ean.setVisibility(View.GONE);
            cardEAN.setVisibility(View.GONE);
            button_certificar.setText("");
            button_certificar.setEnabled(false);

            //SELECT para cargar desde la BD idPedidoCompra = idPedido
            listCertificar = mybd.selectDataCeertificarOC(" AND de.idPedidoCompra =  " + idPedido, 1);
            // The adapter is still null on a fresh view, so this call creates it over the list
            // just loaded from the database; listOrdenCompra stays empty in this mode.
            refrescarLista();

            cargarLista(view);
        }
        // cargarLista only clears the EAN field and the two article labels.
        cargarLista(getView());
        return view;
    }

    /***
     * Cargar el servicio certificar orden compra
     **/
    private void servicioCertificar() {
        // The dialog is shown before the asynchronous call; each outcome dismisses it, through
        // onError or through parseJsonCertficar.
        alertDialog.show();
        CertificarOrdenCompraBodegaRequest certificarOrdenCompraRequest = new CertificarOrdenCompraBodegaRequest();

        bodegaViewModel.getCertificateBodega(certificarOrdenCompraRequest, new ResponseCertificateBodega() {
            @Override
            public void onSuccess(CertificarResponse setCertificarOrdenCompraResponse) {
                // The success path hands off to parseJsonCertficar, which also dismisses the
                // progress dialog.
                parseJsonCertficar(setCertificarOrdenCompraResponse);
            }

            @Override
            public void onError(String message) {
                alertDialog.dismiss();
                App.showToast(message);
            }
        });
    }

    /**
     * parseJson del servicio certificar orden compra;
     *
     * @param setCertificarOrdenCompraResponse parametro obtenido de la respuesta de la peticion;
     **/
    public void parseJsonCertficar(CertificarResponse setCertificarOrdenCompraResponse) {
        // Only the first status entry is read; any msgId other than -1 counts as accepted by the
        // server.
        if (setCertificarOrdenCompraResponse.getEstado().get(0).getMsgId() != -1) {
            // On acceptance, the local delivery header gets estado "2". The user is notified
            // either way, because the server already has the data even if the local update fails.
            if (mybd.updateData("estado", "2", "encabezadoOC", " idPedidoCompra= " + idPedido)) {
                App.showToast("Datos enviados correctamente");
            } else {
                App.showAlertDialog("Datos enviados correctamente, inconveniente al cambiar el estado de la entrega localmente", getActivity());
            }

            // Clearing the lists and fields before leaving keeps stale counts from being resent if
            // this instance is reused.
            listCertificar.clear();
            listOrdenCompra.clear();
            limpiarCampos();
            cargarLista(getView());
            Intent intent = new Intent(getActivity(), ActBodega.class);
            intent.putExtra("tipo", "ENT");
            startActivity(intent);
            getActivity().finish();
        } else {
            App.showAlertDialog(setCertificarOrdenCompraResponse.getEstado().get(0).getMsgStr(), getActivity());
        }
        // This runs on both branches, so the progress dialog closes whether the server accepted or
        // rejected the data.
        alertDialog.dismiss();
    }


    private void cargarLista(View v) {
        limpiarCampos();
    }

    private void limpiarCampos() {
        editEAN.setText("");
        tv_idArt_EAN.setText("");
        tv_idArtProv_EAN.setText("");
    }

    private void refrescarLista() {
        // The adapter is created lazily on first use; later calls just notify it, because it holds
        // references to the same list objects that the scan handlers mutate.
        if (adapter == null) {
            recycler.setHasFixedSize(true);
            lManager = new LinearLayoutManager(getContext());
            recycler.setLayoutManager(lManager);
            adapter = new AdapterRecyclerOrdenCompraDtllBodega(listCertificar, getContext(),
                    listOrdenCompra, tipo);
            recycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void doBack() {
        // CLEAR_TOP with SINGLE_TOP brings back an existing ActBodega in the task instead of
        // stacking a new one, and the host activity is then finished.
        Intent intent = new Intent(getActivity(), ActBodega.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("tipo", "ENT");
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.scanner_camera) {
            Intent it = new Intent(getActivity(), Scanner.class);
            // Request code 1 is the value that onActivityResult checks to recognise a scan result.
            startActivityForResult(it, 1);
        } else if (view.getId() == R.id.button_certificar) {
            //servicio certificar productos
            if (listCertificar != null && listCertificar.size() > 0) {
                // The lines are written to the local database before the confirmation dialog
                // appears, so they are stored even if the user then presses Cancelar.
                if (mybd.insertDataOC(listCertificar)) {
                    new androidx.appcompat.app.AlertDialog.Builder(getContext())
                            .setMessage("¿Está seguro que desea enviar la certificación de la entrega?")
                            .setCancelable(false)
                            .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // The network call runs only from the positive button;
                                    // Cancelar just closes the dialog.
                                    servicioCertificar();
                                }
                            })
                            .setNegativeButton("Cancelar", null)
                            .show();
                } else {
                    App.showAlertDialog("Inconvenientes al almacenar los datos", getActivity());
                }
            } else {
                App.showAlertDialog("No hay datos para almacenar", getActivity());
            }
        } else if (view.getId() == R.id.edit_text_EAN) {

        } else if (view.getId() == R.id.img_edit_ean) {
            String cadenaEAN = editEAN.getText().toString();
            // An empty EAN field returns without querying or alerting.
            if (cadenaEAN == null || cadenaEAN.equals("")) {
                return;
            } else {
                // Escape quotes so the EAN can't break out of the SQL literal
                List<OrdenCompraDetalleSync> lstDetOC = mybd.selectDetalleOC(" WHERE ean = '" + cadenaEAN.replace("'", "''") + "' AND idPedidoCompra= " + idPedido, 1);
                if (lstDetOC != null && lstDetOC.size() > 0) {
                    editEAN.setText(cadenaEAN);
                    Certificar certificar = new Certificar();
                    OrdenCompraDetalle ordenCompraDetalle = new OrdenCompraDetalle();

                    boolean encontroArticulo = true;
                    // Articles are matched by provider code against only the first returned row.
                    // For example, a repeat scan of an article counted at 2 raises its conteoOC to
                    // 3, and the parallel listOrdenCompra entry's cant is set to 3.
                    for (int i = 0; i < listCertificar.size(); i++) {
                        if (listCertificar.get(i).getCod().equals(lstDetOC.get(0).getCodProv())) {
                            encontroArticulo = false;
                            //logica conteo captura
                            listCertificar.get(i).setConteoOC(listCertificar.get(i).getConteoOC() + 1);
                            listOrdenCompra.get(i).setCant(listCertificar.get(i).getConteoOC());
                            break;
                        }
                    }

                    // A first scan of an article not yet listed adds it with a count of 1. Its
                    // expected quantity is the fragment-wide cantOC rather than a per-line value,
                    // and its parallel entry gets cant 1.
                    if (encontroArticulo) {
                        certificar.setCod(lstDetOC.get(0).getCodProv());
                        certificar.setDesc(lstDetOC.get(0).getDescProv());
                        certificar.setConteoOC(1);
                        certificar.setCantOC(cantOC);
                        certificar.setIdArtProv(lstDetOC.get(0).getIdArtProv());
                        certificar.setIdNumeroCompra(idPedido);
                        certificar.setEmb(lstDetOC.get(0).getEmb());
                        certificar.setIdArt(lstDetOC.get(0).getIdArt());

                        ordenCompraDetalle.setIdArtProv(lstDetOC.get(0).getIdArtProv());
                        ordenCompraDetalle.setIdArt(lstDetOC.get(0).getIdArt());
                        ordenCompraDetalle.setCant(1);

                        listCertificar.add(certificar);
                        listOrdenCompra.add(ordenCompraDetalle);
                    }
                    refrescarLista();
                    // After a successful count the input field and labels are cleared, ready for
                    // the next EAN.
                    cargarLista(getView());
                } else {
                    limpiarCampos();
                    App.showAlertDialog("No se encontró el artículo indicado, por favor verificar", getActivity());
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String cadenaEAN = "";
        // Cancelled scans and other request codes are ignored. From here on, the handling mirrors
        // the manual-entry branch of onClick step for step.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            cadenaEAN = data.getStringExtra("EAN");
            // Escape quotes so the EAN can't break out of the SQL literal
            String eanSql = cadenaEAN == null ? null : cadenaEAN.replace("'", "''");
            List<OrdenCompraDetalleSync> lstDetOC = mybd.selectDetalleOC(" WHERE ean = '" + eanSql + "' AND idPedidoCompra= " + idPedido, 1);
            if (lstDetOC != null && lstDetOC.size() > 0) {
                editEAN.setText(cadenaEAN);
                Certificar certificar = new Certificar();
                OrdenCompraDetalle ordenCompraDetalle = new OrdenCompraDetalle();

                boolean encontroArticulo = true;
                // The same matching applies as for manual entry: provider code against the first
                // row. A match increments the count in place, and the listOrdenCompra entry at the
                // same index receives the new count.
                for (int i = 0; i < listCertificar.size(); i++) {
                    if (listCertificar.get(i).getCod().equals(lstDetOC.get(0).getCodProv())) {
                        encontroArticulo = false;
                        //logica conteo captura
                        listCertificar.get(i).setConteoOC(listCertificar.get(i).getConteoOC() + 1);
                        listOrdenCompra.get(i).setCant(listCertificar.get(i).getConteoOC());
                        break;
                    }
                }

                // An unmatched article is appended to both lists with count 1 and expected
                // quantity cantOC, keeping the two lists index-aligned.
                if (encontroArticulo) {
                    certificar.setCod(lstDetOC.get(0).getCodProv());
                    certificar.setDesc(lstDetOC.get(0).getDescProv());
                    certificar.setConteoOC(1);
                    certificar.setCantOC(cantOC);
                    certificar.setIdArtProv(lstDetOC.get(0).getIdArtProv());
                    certificar.setIdNumeroCompra(idPedido);
                    certificar.setEmb(lstDetOC.get(0).getEmb());
                    certificar.setIdArt(lstDetOC.get(0).getIdArt());

                    ordenCompraDetalle.setIdArtProv(lstDetOC.get(0).getIdArtProv());
                    ordenCompraDetalle.setIdArt(lstDetOC.get(0).getIdArt());
                    ordenCompraDetalle.setCant(1);

                    listCertificar.add(certificar);
                    listOrdenCompra.add(ordenCompraDetalle);
                }
                refrescarLista();
                cargarLista(getView());
            } else {
                limpiarCampos();
                App.showAlertDialog("No se encontró el artículo indicado, por favor verificar", getActivity());
            }
        }
    }
}
