/*
 * Runs the new purchase-order screen for one supplier, held in proveedoresSync, which the caller
 * must set before the view is created. Creating the view shows FragmentOrden in R.id.opcion and
 * asks BodegaViewModel for the supplier's articles, which are saved locally. The bottom navigation
 * swaps between the order header, the article cart and the sent orders, and passes the same
 * supplier to each screen. The send button builds an OrdenCompraRequest from the locally selected
 * articles and submits it. On success it writes the returned order id back onto those article
 * rows.
 */
package co.jaldenia.abako.abako.fragments.bodega;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.ui.viewmodel.BodegaViewModel;
import co.jaldenia.abako.abako.abako.ui.viewmodel.ListenerArticulosProveedores;
import co.jaldenia.abako.abako.abako.ui.viewmodel.ResponseCertificateBodega;
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorResponse;
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSync;
import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse;
import co.jaldenia.abako.abako.data.entities.bodega.ProveedoresSync;
import co.jaldenia.abako.abako.data.entities.taller.OrdenCompraDetalle;
import co.jaldenia.abako.abako.data.entities.taller.OrdenCompraRequest;
import co.jaldenia.abako.abako.data.network.response.MessageResponse;
import co.jaldenia.abako.abako.database.data.bodega.ArticulosProveedoresSyncDTO;
import co.jaldenia.abako.abako.utils.DateTimeUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import co.jaldenia.abako.abako.BaseFragment;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class FragmentNuevaOrden extends Hilt_FragmentNuevaOrden {

    View.OnClickListener onClickListener;

    public BottomNavigationView navegacion;
    FloatingActionButton enviar;

    View view;
    private RecyclerView recycler;

    private BodegaViewModel bodegaViewModel;

    /**
     * The supplier this screen works on. It is passed to every child screen, and its getIdEmp()
     * value keys the local article rows.
     */
    ProveedoresSync proveedoresSync;

    public ProveedoresSync getProveedoresSync() {
        return proveedoresSync;
    }

    public void setProveedoresSync(ProveedoresSync proveedoresSync) {
        this.proveedoresSync = proveedoresSync;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained because proveedoresSync comes in through a setter, not a
        // Bundle. A recreated fragment would have it null: the articles are then not fetched, and
        // the getIdEmp() calls in the listeners below would throw.
        this.setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.orden_proveedor, container, false);

        // The header screen is shown first, matching the nav_orden case, so the screen opens on
        // the order details.
        FragmentOrden opciones = new FragmentOrden();

        opciones.setProveedoresSync(proveedoresSync);

        setFragmentView(opciones, getActivity());

        bodegaViewModel = new ViewModelProvider(this).get(BodegaViewModel.class);

        // Without a supplier the article request is skipped. The rest of the view is still built.
        if (proveedoresSync != null) bodegaViewModel.getArticulosProveedores(String.valueOf(proveedoresSync.getIdEmp()), new ListenerArticulosProveedores() {
            @Override
            public void onSuccess(ArticulosProveedorResponse articulosProveedorResponse) {
                // Downloaded articles are stored under the supplier id as a string. The cart and
                // send steps later read them back from there.
                ArticulosProveedoresSyncDTO.insertArticulosProveedores(articulosProveedorResponse.getArticuloProveedor(), String.valueOf(proveedoresSync.getIdEmp()));
            }

            @Override
            public void onError(String error) {
                App.showToast(error);
            }
        });


        navegacion = (BottomNavigationView) view.findViewById(R.id.navigation);

        enviar = (FloatingActionButton) view.findViewById(R.id.enviar);

        // No options menu while the header screen shows. Only the cart and sent-orders screens
        // turn it on.
        this.setHasOptionsMenu(false);

        navegacion.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_orden:
                        FragmentOrden opciones = new FragmentOrden();

                        opciones.setProveedoresSync(proveedoresSync);

                        setFragmentView(opciones, getActivity());
                        setHasOptionsMenu(false);
                        break;

                    case R.id.nav_carrito:

                        setHasOptionsMenu(true);

                        FragmentArticulosOrden fragmentArticulos = new FragmentArticulosOrden();

                        // The cart screen takes only the numeric supplier id, narrowed to int, not
                        // the whole supplier object.
                        fragmentArticulos.setIdproveedor((int) proveedoresSync.getIdEmp());

                        setFragmentView(fragmentArticulos, getActivity());

                        break;

                    case R.id.nav_enviadas:

                        setHasOptionsMenu(true);

                        FragmentOrdenEnviadas  ordenEnviadas = new FragmentOrdenEnviadas();

                        ordenEnviadas.setProveedoresSync(proveedoresSync);

                        setFragmentView(ordenEnviadas, getActivity());

                        break;

                    default:
                        break;
                }

                // Returning true marks the tapped item as selected, even for ids that fall to the
                // default case.
                return true;
            }
        });

        enviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ArticulosProveedorSync> articulosProveedorSyncList = new ArrayList<>();

                // This list is read from the local store, so only articles marked as selected are
                // sent. It is final so the response callback can stamp the same objects with the
                // order id.
                final List<ArticulosProveedorSync> finalArticulosProveedorSyncList = ArticulosProveedoresSyncDTO.selectArticulosProveeddoresSeleccionados(proveedoresSync.getIdEmp());

                if (!finalArticulosProveedorSyncList.isEmpty()){

                    OrdenCompraRequest ordenCompraRequest = new OrdenCompraRequest();

                    List<OrdenCompraDetalle> ordenCompraDetalles = new ArrayList<>();

                    for (int i = 0 ; i < finalArticulosProveedorSyncList.size(); i++) {

                        OrdenCompraDetalle ordenCompraDetalle = new OrdenCompraDetalle();

                        // The quantity is stored as text and parsed here. Text that is not a
                        // number makes parseDouble throw, and the order is then not sent.
                        ordenCompraDetalle.setCant(Double.parseDouble(finalArticulosProveedorSyncList.get(i).cantidad));
                        ordenCompraDetalle.setCod(finalArticulosProveedorSyncList.get(i).getCod());
                        ordenCompraDetalle.setIdArt(finalArticulosProveedorSyncList.get(i).getIdArt());
                        ordenCompraDetalle.setIdArtProv(finalArticulosProveedorSyncList.get(i).getIdArtProv());

                        ordenCompraDetalles.add(ordenCompraDetalle);
                    }

                    ordenCompraRequest.setDll(ordenCompraDetalles);
                    // The request carries the supplier id, the creation time and one detail per
                    // selected article, with quantity, code and both article ids.
                    ordenCompraRequest.idemp = proveedoresSync.getIdEmp();
                    ordenCompraRequest.setFc(DateTimeUtils.changeDateToFormatString(new Date(), "yyy/MM/dd HH:mm"));

                    bodegaViewModel.setOrdenCompra(ordenCompraRequest, new ResponseCertificateBodega() {
                        @Override
                        public void onSuccess(CertificarResponse certificarResponse) {
                            // Only the first estado entry is read. A msgId of -1 means the order
                            // was rejected, and its message is shown in a dialog instead.
                            if (certificarResponse.getEstado().get(0).getMsgId() != -1){
                                String ss = "";
                                ss = certificarResponse.getEstado().get(0).getMsgStr();
                                // The order id follows the first ':' in the response message
                                String idorden = ss.substring(Integer.valueOf(ss.indexOf(":")) + 1);

                                // With a message such as "Orden creada: 57", idorden becomes "
                                // 57", space included. A message with no ':' gives indexOf -1, so
                                // the whole message becomes the id. Each selected article row is
                                // then updated locally with this id.
                                for (int i = 0; i < finalArticulosProveedorSyncList.size(); i++) {
                                    finalArticulosProveedorSyncList.get(i).idorden = idorden;
                                    ArticulosProveedoresSyncDTO.updateArticulosProveedoresSelecionados(finalArticulosProveedorSyncList.get(i),String.valueOf(proveedoresSync.getIdEmp()));
                                }

                            }else{
                                App.showAlertDialog(certificarResponse.getEstado().get(0).getMsgStr(), App.getContext());
                            }
                        }

                        @Override
                        public void onError(String error) {
                            App.showToast(error);
                        }
                    });

                }else{
                    // An empty selection sends nothing and asks the user to pick articles.
                    App.showAlertDialog("SELECCIONAR ARTICULOS", getActivity());
                }


            }
        });

        return view;
    }

    /**
     * Replaces whatever sits in R.id.opcion, using the activity's fragment manager, and adds each
     * switch to the back stack so Back returns to the previous screen. The activity must be an
     * AppCompatActivity, or the cast throws.
     */
    public static void setFragmentView(Fragment fragmentVista, Activity activity) {

        ((AppCompatActivity) activity).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.opcion, fragmentVista)
                .addToBackStack(null)
                .commit();
    }
}
