/*
 * Lists the workshop's pre-orders and, when one is tapped, builds a PDF for that order and opens a
 * share chooser for it. A tap runs a chain of steps: the adapter listener stores the order and its
 * signature path, loads the business logo with Glide, then firma loads the signature image, and
 * generatePdf gathers the order's services, discount, recommendations and company data from local
 * tables. Each image step moves on to the next even when its image fails to load, passing null
 * instead of a bitmap. The orden and urlFirma fields carry the tapped order through these
 * asynchronous callbacks, so later steps read whatever those fields hold when the callbacks run.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.adapters.taller.AdapRecyTallerOrdenesIngresadas;
import co.jaldenia.abako.abako.data.entities.cartera.LegalesSync;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.taller.Descuento;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.data.taller.DescuentosDTO;
import co.jaldenia.abako.abako.database.data.taller.PreOrdenDTO;
import co.jaldenia.abako.abako.database.data.taller.RecomendacionesDTO;
import co.jaldenia.abako.abako.database.data.taller.ServiciosOrdenDTO;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO;
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO;
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO;
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener;
import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle;
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest;
import co.jaldenia.abako.abako.pdf.GeneratePdf;
import co.jaldenia.abako.abako.pdf.PdfData;
import co.jaldenia.abako.abako.utils.ToolsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentOrdenesIngreso extends BaseFragment{

    public RecyclerView recyclerView;
    public List<PreOrden> ordenSyncs = new ArrayList<>();
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };
    private PreOrden orden;
    private String urlFirma;
    public IOnClickListener listener = new IOnClickListener() {
        @Override
        public void onClick(Object data, String action) {
            orden = (PreOrden)data;
            // The signature file is named after the order id inside the app's external files
            // directory, e.g. id 42 gives ".../firma42.jpg".
            urlFirma = getActivity().getExternalFilesDir(null).getPath()+"/firma"+orden.id+".jpg";
            String urlLogo;
            NegocioDTO negocioDTO = new NegocioDTO();
            // Any exception while reading the business record shows its message and ends the tap
            // there, so no PDF is built.
            try{
                urlLogo = negocioDTO.getNegocio().getLogoUrl();
            }catch (Exception e){
                showMessage(e.getMessage());
                return;
            }
            // Only a non-null logo URL that passes validUrl is fetched; otherwise the chain
            // continues straight to the signature step without a logo.
            if(urlLogo != null && ToolsKt.validUrl(urlLogo)){
                Glide.with(getContext()).load(urlLogo)
                        .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed logo load still produces a PDF, just without a logo; returning
                        // false leaves Glide's own failure handling on the target in place.
                        firma(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The cast expects Glide to hand back a BitmapDrawable, which is what
                        // PdfData takes as the logo.
                        BitmapDrawable drawable = (BitmapDrawable) resource;
                        Bitmap bitmap = drawable.getBitmap();
                        firma(bitmap);
                        return false;
                    }
                }).into((ImageView)getView().findViewById(co.jaldenia.abako.delivery.R.id.imgLogo));
            }else{
                firma(null);
            }

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ordenes_taller, container, false);
        setupToolbar(getActivity());
        ((TallerActivity)getActivity()).toolbar.setTitle("Gestión Dia");

        // Registers this instance with AppViewTaller.
        AppViewTaller.setFragmentOrdenesIngreso(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.ordenes);

        ordenSyncs = PreOrdenDTO.selectpreOrden();

        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        AdapRecyTallerOrdenesIngresadas adapRecycler = new AdapRecyTallerOrdenesIngresadas(ordenSyncs,getActivity());
        // Without this listener, tapping an order would not start the PDF chain.
        adapRecycler.listener = listener;

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapRecycler);
        return view;
    }

    private void generatePdf(Bitmap logo, Bitmap firma){
        PdfData pdfData = new PdfData();
        try{
            pdfData.setAsesor(new UsuarioDTO().getUsuario().getNombre());
            // Only the first legal-data row is used; with no rows the company fields stay unset,
            // and any exception here still lets the PDF go on.
            if(App.myDbHelper.selectLegales().size()>0){
                LegalesSync legalesSync = App.myDbHelper.selectLegales().get(0);
                pdfData.setNameEmp(legalesSync.razonSocial);
                pdfData.setNitEmp(legalesSync.nit);
                pdfData.setDirEmp(legalesSync.direccion);
                pdfData.setTelEmp(legalesSync.telefono);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        pdfData.setLogo(logo);
        pdfData.setFirma(firma);
        // E.g. numeroOrden "15" gives "Orden15.pdf", and a null number gives "Orden.pdf".
        pdfData.setPdfName("Orden"+(orden.numeroOrden != null ? orden.numeroOrden : "")+".pdf");

        pdfData.setNombreCli(orden.getCliente());
        pdfData.setTelCli(orden.getTelefono());
        pdfData.setEmailCli(orden.getCorreo());
        pdfData.setPlaca(orden.getPlaca());

        pdfData.setRecomendaciones(RecomendacionesDTO.selecRecomendacionesOrden(String.valueOf(orden.id)));
        pdfData.setCalidades(App.myDbHelper.selecCalidadTallerOrden(String.valueOf(orden.id)));

        // The discount is the detalle of the first Descuento row read as a number; with no rows or
        // an unparsable value it stays 0.
        double dcto = 0.0;
        try{
            List<Descuento> descuentos = DescuentosDTO.selectDescuentos(String.valueOf(orden.id));
            if(!descuentos.isEmpty()){
                dcto = Double.parseDouble(descuentos.get(0).detalle);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        List<ServicioTaller> servicioTallers = ServiciosOrdenDTO.selecServiciosOrden(String.valueOf(orden.id));
        List<PedidoDetalle> dll = new ArrayList<>();
        double vrTotal = 0.0;
        for (int i = 0; i < servicioTallers.size(); i++){
            try{
                // The code is parsed through double so that a value such as "12.0" still becomes
                // id 12.
                int id = (int) Double.parseDouble(servicioTallers.get(i).getCodigo());
                ArticuloSyncDTO articuloSyncDTO = new ArticuloSyncDTO();
                ArticuloFacturaSync articulo = articuloSyncDTO.getArticuloTaller(id, servicioTallers.get(i).getUnidad());
                PedidoDetalle pedidoDetalle = new PedidoDetalle();
                pedidoDetalle.setCant(1.0);
                pedidoDetalle.setDescripcion(servicioTallers.get(i).getNombre());
                // The discount is spread evenly over all services of the order: with dcto 30 and 3
                // services, each price drops by 10.
                pedidoDetalle.setVr(articulo.vrUnitario-(dcto/servicioTallers.size()));
                dll.add(pedidoDetalle);
                // The total is the sum of the already discounted lines, e.g. prices 100, 50, 60
                // with dcto 30 give 90 + 40 + 50 = 180.
                vrTotal += pedidoDetalle.getVr();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        PedidoRequest pedidoRequest = new PedidoRequest();
        // A null, empty or non-numeric idCliente makes generatePdf return, and no PDF is shared.
        try{
            pedidoRequest.setIdEmp((int)Double.parseDouble(orden.idCliente));
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        pedidoRequest.setFc(orden.getHora());
        pedidoRequest.setDll(dll);
        pedidoRequest.setVrTotal(vrTotal); // the PDF prints its Total from here
        pedidoRequest.setOtDcto(dcto);
        pedidoRequest.setTipoDoc(5);
        // A null or empty numeroOrden gives 0; any other value must parse as an int, since this
        // call sits outside any try.
        pedidoRequest.setIdDocument((orden.numeroOrden != null && !orden.numeroOrden.isEmpty() ) ? Integer.parseInt(orden.numeroOrden): 0);
        pedidoRequest.setId(orden.id);

        pdfData.setPedidoRequest(pedidoRequest);

        Uri uri = null;
        try{
            GeneratePdf generatePdf = new GeneratePdf(requireContext(),false, false);
            File file;
            file = generatePdf.generate(pdfData);
            // The FileProvider authority is the package name plus ".provider", which must match a
            // provider declared by the app; a failure while generating or resolving the file
            // returns before sharing.
            uri = FileProvider.getUriForFile(requireContext(), getContext().getApplicationContext().getPackageName() + ".provider", file);

        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        // A VM policy built with no detections replaces the process-wide one, so no VM-level
        // StrictMode checks apply from here on.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        intentShareFile.setType("application/octet-stream");
        intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser lets the user pick which app receives the PDF.
        startActivity(Intent.createChooser(intentShareFile, "Compartir"));
    }

    private void firma(Bitmap bitmap){
        // If there is no path, or no file at that path, the PDF is built with the logo alone.
        if(!urlFirma.isEmpty()){
            File firma = new File(urlFirma);
            if(firma.exists()){
                // This is the same path held in urlFirma, rebuilt from the files directory.
                Glide.with(getContext()).load(getActivity().getExternalFilesDir(null)+"/firma"+orden.id+".jpg")
                        .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        generatePdf(bitmap,null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        BitmapDrawable drawable = (BitmapDrawable) resource;
                        Bitmap bitmapFirma = drawable.getBitmap();
                        generatePdf(bitmap,bitmapFirma);
                        return false;
                    }
                }).into((ImageView)getView().findViewById(R.id.imgFirma));
            }else{
                generatePdf(bitmap,null);
            }
        }else{
            generatePdf(bitmap,null);
        }
    }

    /**
     * Reloads the orders and installs a fresh adapter and layout manager; recyclerView is only
     * bound in onCreateView, so this must be called after the view has been created.
     */
    public void actulizar(){
        ordenSyncs = PreOrdenDTO.selectpreOrden();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        AdapRecyTallerOrdenesIngresadas adapRecycler = new AdapRecyTallerOrdenesIngresadas(ordenSyncs,getActivity());
        adapRecycler.listener = listener;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapRecycler);
    }
}
