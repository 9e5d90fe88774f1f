/*
 * Shows the lines of one purchase invoice and, in mode "CE", lets the user build a certification
 * by scanning or typing EAN codes, then sends it to the server. onCreateView reads the order id,
 * number, quantity and mode from the arguments once, then either enables the scan controls or
 * loads stored rows read-only. Each scan, from the Scanner activity through onActivityResult or
 * from the typed field through onClick, looks the EAN up in the local order detail and updates two
 * parallel lists that back the recycler. Certifying saves the rows locally, asks for confirmation
 * and calls the view model. On success the local header is marked and the user returns to
 * ActBodega.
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
import co.jaldenia.abako.abako.data.network.response.MessageResponse;
import co.jaldenia.abako.abako.database.DBHelper;

import com.android.volley.RequestQueue;

import dagger.hilt.android.AndroidEntryPoint;
import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;
import co.jaldenia.abako.abako.BaseFragment;

/**
 * The annotation argument names the real base class; the Hilt_FragmentFacturaDetalle superclass
 * sits between it and this class and performs the injection.
 */
@AndroidEntryPoint(BaseFragment.class)
public class FragmentFacturaDetalle extends Hilt_FragmentFacturaDetalle implements ActBodegaMenu.OnBackPressedListener, View.OnClickListener {

    private RequestQueue requestQueue;
    /**
     * Blocking progress spinner shown while the certification request runs; it is dismissed after
     * both a reply and an error.
     */
    private AlertDialog alertDialog;
    private BodegaViewModel bodegaViewModel;
    private DBHelper mybd;
    /**
     * Values from the idPed, numPed and cantOC arguments; each is 0 when the fragment has no
     * arguments.
     */
    private int  idPedido, numPedido, cantOC;
    /**
     * Mode from the "tipo" argument; only "CE" enables scanning and certification.
     */
    private String tipo;
    /**
     * listCertificar and listOrdenCompra are parallel: index i in each describes the same article,
     * rows are appended to both together and counts are copied across by index, so neither may be
     * reordered or changed alone.
     */
    private List<Certificar> listCertificar = new ArrayList<>();
    private List<OrdenCompraDetalle> listOrdenCompra = new ArrayList<>();
    private RecyclerView recycler;
    private RecyclerView.Adapter adapter;
    LinearLayoutManager lManager;
    private ImageView camera_ean, img_edit_ean;
    private Button button_certificar;
    private CardView cardEAN;
    private EditText editEAN;
    private TextView  tv_idArt_EAN, tv_idArtProv_EAN;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ordencompra_dtll, container, false);
        ((ActBodegaMenu) getActivity()).setOnBackPressedListener(this);
        idPedido = ( getArguments() != null ) ? getArguments().getInt("idPed") : 0;
        numPedido = ( getArguments() != null ) ? getArguments().getInt("numPed") : 0;
        cantOC = ( getArguments() != null ) ? getArguments().getInt("cantOC") : 0;
        tipo = ( getArguments() != null ) ? getArguments().getString("tipo") : "";

        getActivity().setTitle("Factura: "+numPedido);
        bodegaViewModel =  new ViewModelProvider(FragmentFacturaDetalle.this).get(BodegaViewModel.class);
        mybd = DBHelper.getInstance();
        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        // Not cancelable, so the back key cannot close the spinner while a request is pending.
        alertDialog.setCancelable(false);

        editEAN = (EditText) v.findViewById(R.id.edit_text_EAN);
        tv_idArt_EAN = (TextView) v.findViewById(R.id.tv_idArt_EAN);
        tv_idArtProv_EAN = (TextView) v.findViewById(R.id.tv_idArtProv_EAN);
        button_certificar = (Button) v.findViewById(R.id.button_certificar);
        camera_ean = (ImageView) v.findViewById(R.id.scanner_camera);
        img_edit_ean = (ImageView) v.findViewById(R.id.img_edit_ean);
        cardEAN = (CardView) v.findViewById(R.id.cardEAN);

        // In CE mode the list starts empty and the recycler is first filled by cargarLista after
        // the first successful scan.
        if(tipo.equals("CE")){
            cardEAN.setVisibility(View.VISIBLE);
            camera_ean.setVisibility(View.VISIBLE);
            camera_ean.setColorFilter( ResourcesCompat.getColor(getActivity().getResources(), R.color.colorTexto, null));
            img_edit_ean.setVisibility(View.VISIBLE);
            img_edit_ean.setColorFilter( ResourcesCompat.getColor(getActivity().getResources(), R.color.colorTexto, null));
            editEAN.setOnClickListener(this);
            camera_ean.setOnClickListener(this);
            img_edit_ean.setOnClickListener(this);
            button_certificar.setOnClickListener(this);

        }else{
            camera_ean.setVisibility(View.GONE);
            img_edit_ean.setVisibility(View.GONE);
            cardEAN.setVisibility(View.GONE);
            button_certificar.setText("");
            button_certificar.setEnabled(false);
            // Other modes are read-only: stored certification rows for this order are loaded with
            // query mode 1 and the button is blanked and disabled, while listOrdenCompra stays
            // empty.
            listCertificar =  mybd.selectDataCeertificarOC(" AND de.idPedidoCompra =  " +idPedido,1);
            cargarLista(v);
        }
        return v;
    }

    /**
     * Sends idPedido with listOrdenCompra, the per-article counts, rather than listCertificar; the
     * spinner stays up until parseJsonCertficar or onError closes it.
     */
    private void servicioCertificar() {
        alertDialog.show();

        CertificarOrdenCompraBodegaRequest certificarOrdenCompraBodegaRequest = new CertificarOrdenCompraBodegaRequest();
        certificarOrdenCompraBodegaRequest.setId(idPedido);
        certificarOrdenCompraBodegaRequest.setDll(listOrdenCompra);

        bodegaViewModel.getCertificateBodega(certificarOrdenCompraBodegaRequest, new ResponseCertificateBodega() {
            @Override
            public void onSuccess(CertificarResponse certificarResponse) {
                parseJsonCertficar(certificarResponse, idPedido);
            }

            @Override
            public void onError(String message) {
                // Errors only close the spinner; no message is shown and both lists keep their
                // contents, so certify can be pressed again.
                alertDialog.dismiss();
            }
        });
    }
    /**
     * The first estado entry decides the outcome: any msgId other than -1 counts as success. The
     * int idPedido widens to double here, so for order 15 the filter reads " idPedidoCompra=
     * 15.0".
     */
    public void parseJsonCertficar(CertificarResponse response, final double idPedido){
            if(((MessageResponse) response.getEstado().get(0)).getMsgId()!= -1){
                // Marks the local header with state 2; when this update fails, only the message
                // changes and the flow goes on as on success.
                if (mybd.updateData("estado", "2", "encabezadoOC", " idPedidoCompra= "+idPedido)) {
                    App.showToast("Datos enviados correctamente");
                } else {
                    App.showAlertDialog("Datos enviados correctamente, inconveniente al cambiar el estado de la factura localmente", getActivity());
                }
                // Both lists are cleared and the recycler redrawn empty before moving to ActBodega
                // with tipo FAC and closing this activity.
                listCertificar.clear();
                listOrdenCompra.clear();
                limpiarCampos();
                cargarLista(getView());

                Intent intent = new Intent(getActivity(), ActBodega.class);
                intent.putExtra("tipo", "FAC");
                startActivity(intent);
                getActivity().finish();
            }else{
                App.showAlertDialog(((MessageResponse) response.getEstado().get(0)).getMsgStr(),getActivity());
            }
        // Runs on both branches, so the spinner closes after every server reply.
        alertDialog.dismiss();
    }
    /**
     * Creates a new layout manager and adapter over the shared lists on every call, then clears
     * the EAN field and both labels, which also wipes text set just before the call.
     */
    private void cargarLista(View v) {
            recycler = (RecyclerView) v.findViewById(R.id.recycler_produc_EAN);
            recycler.setHasFixedSize(true);
            lManager = new LinearLayoutManager(getContext());
            recycler.setLayoutManager(lManager);
            adapter = new AdapterRecyclerOrdenCompraDtllBodega(listCertificar,getContext(),listOrdenCompra,tipo);
            recycler.setAdapter(adapter);
            limpiarCampos();
    }
    private void limpiarCampos(){
        editEAN.setText("");
        tv_idArt_EAN.setText("");
        tv_idArtProv_EAN.setText("");
    }

    @Override
    public void doBack() {
        // CLEAR_TOP with SINGLE_TOP brings back an ActBodega already below in the stack instead of
        // stacking a new one.
        Intent intent = new Intent(getActivity(), ActBodega.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("tipo", "FAC");
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onClick(View view) {
      if ( view.getId()==R.id.scanner_camera) {

            Intent scanner = new Intent (getActivity(), Scanner.class);
            // Request code 1 is matched in onActivityResult, which reads the scanned code from the
            // EAN extra.
            startActivityForResult(scanner, 1);

        } else if (view.getId()==R.id.button_certificar) {
          // insertDataOC writes the rows locally before the confirmation dialog, so they stay
          // stored even if the user then cancels.
          if(listCertificar!= null && listCertificar.size() > 0){
              if(mybd.insertDataOC(listCertificar)){

                  new androidx.appcompat.app.AlertDialog.Builder(getContext())
                          .setMessage("¿Está seguro que desea enviar la certificación de la factura?")
                          .setCancelable(false)
                          .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                              public void onClick(DialogInterface dialog, int id) {

                                 servicioCertificar();
                              }
                          })
                          .setNegativeButton("Cancelar", null)
                          .show();
              }else{
                  App.showAlertDialog("Inconvenientes al almacenar los datos", getActivity());
              }
          }else{
              App.showAlertDialog("No hay datos para almacenar", getActivity());
          }
        }else if (view.getId()==R.id.edit_text_EAN) {

        }else if (view.getId()==R.id.img_edit_ean) {
            // Manual entry path; its lookup and counting mirror onActivityResult, so a change to
            // one must be made in both.
            String ean = editEAN.getText().toString();
            Certificar certificar = null;
            OrdenCompraDetalle ordenCompraDetalle = null;
            boolean search = true;
            // An empty field does nothing and shows no alert.
            if(ean != null && !ean.equals("")){
                // Single quotes are doubled so the typed code stays inside the SQL string literal;
                // only the first matching detail row is used below.
                List<OrdenCompraDetalleSync> listOCDetalle =  mybd.selectDetalleOC(" WHERE ean = '"+ean.replace("'", "''")+"' AND idPedidoCompra= "+idPedido,1);
                if(listOCDetalle!= null && listOCDetalle.size()>0){
                    editEAN.setText(ean);
                    certificar = new Certificar() ;
                    ordenCompraDetalle = new OrdenCompraDetalle() ;
                    // Linear search by provider code: on a hit the count rises by one and is
                    // copied to the detail at the same index, so scanning one EAN three times
                    // gives conteoOC 1, 2, 3 and cant 1, 2, 3.
                    for(int i = 0 ; i<  listCertificar.size(); i++) {
                        if (listCertificar.get(i).getCod().equals(listOCDetalle.get(0).getCodProv())) {
                            listCertificar.get(i).setConteoOC(listCertificar.get(i).getConteoOC() + 1);
                            listOrdenCompra.get(i).setCant(listCertificar.get(i).getConteoOC());
                            search = false;
                            break;
                        }
                    }
                    // First scan of this article: a new row with count 1 is appended to both lists
                    // at once; cantOC comes from the fragment argument, not from the lookup row.
                    if(search){
                        certificar.setCod(listOCDetalle.get(0).getCodProv());
                        certificar.setDesc(listOCDetalle.get(0).getDescProv());
                        certificar.setConteoOC(1);
                        certificar.setCantOC(cantOC);
                        certificar.setIdArtProv(listOCDetalle.get(0).getIdArtProv());
                        certificar.setIdNumeroCompra(idPedido);
                        certificar.setEmb( listOCDetalle.get(0).getEmb());
                        certificar.setIdArt(listOCDetalle.get(0).getIdArt());
                        ordenCompraDetalle.setIdArtProv(listOCDetalle.get(0).getIdArtProv());
                        ordenCompraDetalle.setIdArt(listOCDetalle.get(0).getIdArt());
                        ordenCompraDetalle.setCant(1.0);
                        listCertificar.add(certificar);
                        listOrdenCompra.add(ordenCompraDetalle);
                    }
                    cargarLista(getView());
                }else{
                    // EAN not found for this order: the fields are cleared and both lists stay
                    // unchanged.
                    limpiarCampos();
                    App.showAlertDialog("No se encontró el artículo indicado, por favor verificar", getActivity());
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results of the scanner request with RESULT_OK are handled; a cancelled scan changes
        // nothing.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            String ean = data.getStringExtra("EAN");
            // String.valueOf turns a missing EAN extra into the text null instead of throwing, so
            // the lookup still runs.
            List<OrdenCompraDetalleSync> listOCDetalle =  mybd.selectDetalleOC(" WHERE ean = '"+String.valueOf(ean).replace("'", "''")+"' AND idPedidoCompra= "+idPedido,1);
            if(listOCDetalle!= null && listOCDetalle.size()>0){
                editEAN.setText(ean);
                Certificar certificar = new Certificar();
                OrdenCompraDetalle ordenCompraDetalle = new OrdenCompraDetalle();
                boolean search = true;
                for(int i = 0 ; i< listCertificar.size(); i++){
                    if(listCertificar.get(i).getCod().equals(listOCDetalle.get(0).getCodProv())){
                        listCertificar.get(i).setConteoOC(listCertificar.get(i).getConteoOC()+ 1);
                        listOrdenCompra.get(i).setCant(listCertificar.get(i).getConteoOC());
                        search = false;
                        break;
                    }
                }
                if(search){
                    certificar.setCod(listOCDetalle.get(0).getCodProv());
                    certificar.setDesc(listOCDetalle.get(0).getDescProv());
                    certificar.setConteoOC(1);
                    certificar.setCantOC(cantOC);
                    certificar.setIdArtProv(listOCDetalle.get(0).getIdArtProv());
                    certificar.setIdNumeroCompra(idPedido);
                    certificar.setEmb( listOCDetalle.get(0).getEmb());
                    certificar.setIdArt(listOCDetalle.get(0).getIdArt());
                    ordenCompraDetalle.setIdArtProv(listOCDetalle.get(0).getIdArtProv());
                    ordenCompraDetalle.setIdArt(listOCDetalle.get(0).getIdArt());
                    ordenCompraDetalle.setCant(1.0);
                    listCertificar.add(certificar);
                    listOrdenCompra.add(ordenCompraDetalle);
                }
                cargarLista(getView());
            }else{
                limpiarCampos();
                App.showAlertDialog("No se encontró el artículo indicado, por favor verificar", getActivity());
            }
        }
    }


}
