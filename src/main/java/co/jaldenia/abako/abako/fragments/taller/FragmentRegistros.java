/*
 * Shows the photo and video records attached to one pre-order and lets the user capture new ones
 * with an external camera app. setPreOrden must run before the view is created, since it fixes the
 * base file name and onCreateView loads the order's records by its id. tomarFoto and tomarVideo
 * prepare a target file in the app's external files directory, expose it through a FileProvider
 * URI and start the capture. onActivityResult then stores a Registros row, marks the order,
 * rebuilds the two-column grid and asks the menu fragment to refresh. The fragment registers
 * itself with AppViewTaller in onCreateView, and both captures are launched through the fragment
 * AppViewTaller returns.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.taller.AdapRecyTallerRegistros;
import co.jaldenia.abako.abako.data.entities.taller.EmpresaSync;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.data.entities.taller.Registros;
import co.jaldenia.abako.abako.data.entities.taller.VehiculoSync;
import co.jaldenia.abako.abako.database.data.taller.PreOrdenDTO;
import co.jaldenia.abako.abako.database.data.taller.RegistrosDTO;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FragmentRegistros extends Fragment {

    /**
     * Request code that tomarFoto and dispatchTakePictureIntent pass, and that onActivityResult
     * checks for the photo branch.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 1;
    public LinearLayout foto, video;
    public ImageView fotoVista;
    public VideoView videoView;public EditText porcentaje,valor,codigo;
    public RecyclerView reclyRegistros;
    public BottomNavigationView navegacion;
    public PreOrden preOrden;
    /**
     * nameFile starts empty and is set by setPreOrden; both captures reuse it with different
     * extensions, so an order has at most one photo file and one video file on disk at a time.
     */
    private String mCurrentPhotoPath, nameFile = "";
    FloatingActionButton ingresar;
    /**
     * Flags the fragment as contributing to the options menu; no menu callbacks are overridden
     * here.
     */
    public FragmentRegistros(){
        this.setHasOptionsMenu(true);
    }

    public PreOrden getPreOrden() {
        return preOrden;
    }

    public void setPreOrden(PreOrden preOrden) {
        this.preOrden = preOrden;
        // Example: an order with id 15 gives nameFile "adj15", so captures go to adj15.jpg and
        // adj15.mp4; passing null throws here.
        nameFile="adj"+preOrden.id;
    }
    public EmpresaSync empresaSync;
    public VehiculoSync vehiculoSync;
    public String consulta;

    public EmpresaSync getEmpresaSync() {
        return empresaSync;
    }

    public void setEmpresaSync(EmpresaSync empresaSync) {
        this.empresaSync = empresaSync;
    }

    public VehiculoSync getVehiculoSync() {
        return vehiculoSync;
    }

    public void setVehiculoSync(VehiculoSync vehiculoSync) {
        this.vehiculoSync = vehiculoSync;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.item_registro_taller, container, false);


        foto = (LinearLayout) view.findViewById(R.id.foto);
        video = (LinearLayout) view.findViewById(R.id.video);
        reclyRegistros = (RecyclerView) view.findViewById(R.id.registros);
        ingresar = (FloatingActionButton) view.findViewById(R.id.carrito);
        // Registers this instance before any capture can start, since tomarFoto and tomarVideo
        // launch through AppViewTaller.getFragmentRegistros().
        AppViewTaller.setFragmentRegistros(this);

        foto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tomarFoto();
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tomarVideo();
            }
        });

        AppViewTaller.getFragmentOrdenTaller();

        // Needs preOrden already set; the order id, as a string, selects its records.
        List<Registros> registrosList = RegistrosDTO.selectRegistros(String.valueOf(preOrden.id));
        // Two columns; the same grid and adapter setup is repeated after every successful capture.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        AdapRecyTallerRegistros adapRecyTallerRegistros = new AdapRecyTallerRegistros(registrosList, onClickListener, getActivity());
        reclyRegistros.setLayoutManager(mLayoutManager);
        reclyRegistros.setAdapter(adapRecyTallerRegistros);
        // Refreshes the menu fragment before leaving so it reflects records added here, then
        // leaves through the activity's back handling.
        ingresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //regresa al menu
                FragmentMenuCrearOrden fragmentMenuCrearOrden=AppViewTaller.getFragmentMenuCrearOrden();
                fragmentMenuCrearOrden.actulizar();
                getActivity().onBackPressed();


            }
        });
        return view;


    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {


        }
    };

    /**
     * The camera writes the photo into the prepared file, not into the result Intent, which is why
     * onActivityResult reads nothing from data.
     */
    public void tomarFoto(){


            Intent imgCaptureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Makes sure the app-specific external directory exists before a file in it is
            // addressed.
            File file = new File(getContext().getExternalFilesDir(null).getPath());
            if (!file.exists()){
                file.mkdir();
            }
            file = new File(getActivity().getExternalFilesDir(null).getPath(),nameFile+".jpg");
            // Deletes the previous photo of this order, so a new capture replaces it rather than
            // adding a second file.
            if (file.exists()){
                file.delete();
            }
            Context context= getActivity().getBaseContext();
            // The authority is the package name plus ".provider"; getUriForFile resolves it
            // against the FileProvider registered with that authority.
            Uri tempoUri= FileProvider.getUriForFile(context,context.getApplicationContext().getPackageName()+".provider",file);
            imgCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT,tempoUri);
            imgCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Grants read and write on the URI to every app that can handle the capture intent, on
            // top of the intent flags, so whichever camera app the user picks can write the file.
            List<ResolveInfo> resInfoList=context.getPackageManager().queryIntentActivities(imgCaptureIntent,PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo:resInfoList){
                String packageName=resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName,tempoUri,Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            }
            // REQUEST_CODE_TAKE_PHOTO selects the photo branch in onActivityResult.
            AppViewTaller.getFragmentRegistros().startActivityForResult(imgCaptureIntent,REQUEST_CODE_TAKE_PHOTO);

    }

    /**
     * Same steps as tomarFoto, with the video intent, an .mp4 target and request code 2, which
     * onActivityResult matches for the video branch.
     */
    public void tomarVideo(){

            Intent videoCaptureIntent = new Intent("android.media.action.VIDEO_CAPTURE");
            File file = new File(getContext().getExternalFilesDir(null).getPath());
            if (!file.exists()){
                file.mkdir();
            }
            file = new File(getActivity().getExternalFilesDir(null).getPath(),nameFile+".mp4");
            if (file.exists()){
                file.delete();
            }
            Context context= getActivity().getBaseContext();
            Uri tempoUri= FileProvider.getUriForFile(context,context.getApplicationContext().getPackageName()+".provider",file);
            videoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT,tempoUri);
            videoCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            List<ResolveInfo> resInfoList=context.getPackageManager().queryIntentActivities(videoCaptureIntent,PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo:resInfoList){
                String packageName=resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName,tempoUri,Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            }
            AppViewTaller.getFragmentRegistros().startActivityForResult(videoCaptureIntent,2);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures add no record.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TAKE_PHOTO ) {
            AppViewTaller.getFragmentOrdenTaller();
            Registros registros = new Registros();
            registros.setTipo("foto");
            // idtipo stores the base name without extension; together with tipo "foto" it refers
            // to the .jpg written by tomarFoto.
            registros.setIdtipo(nameFile);
            registros.setPlaca(preOrden.getPlaca());
            registros.setOrden(String.valueOf(preOrden.id));
            RegistrosDTO.insertRegistro(registros);
            //actualizar la transaccion
            preOrden.setVideo("registrado");
            PreOrdenDTO.uppreOrden(preOrden);

            // Reloads from the database and swaps in a new adapter so the inserted record appears
            // in the grid.
            List<Registros> registrosList = RegistrosDTO.selectRegistros(String.valueOf(preOrden.id));
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
            AdapRecyTallerRegistros adapRecyTallerRegistros = new AdapRecyTallerRegistros(registrosList, onClickListener, getActivity());
            reclyRegistros.setLayoutManager(mLayoutManager);
            reclyRegistros.setAdapter(adapRecyTallerRegistros);
          //actualizar vista del menu
            FragmentMenuCrearOrden fragmentMenuCrearOrden=AppViewTaller.getFragmentMenuCrearOrden();
            fragmentMenuCrearOrden.actulizar();
        }
        // Video branch: same steps as the photo branch, with tipo "video" referring to the .mp4
        // file.
        if (resultCode == Activity.RESULT_OK && requestCode == 2 ) {
            AppViewTaller.getFragmentOrdenTaller();
            Registros registros = new Registros();
            registros.setTipo("video");
            registros.setPlaca(preOrden.getPlaca());
            registros.setOrden(String.valueOf(preOrden.id));
            registros.setIdtipo(String.valueOf(nameFile));
            RegistrosDTO.insertRegistro(registros);
            //actualizar la transaccion
            preOrden.setVideo("registrado");
            PreOrdenDTO.uppreOrden(preOrden);

            List<Registros> registrosList = RegistrosDTO.selectRegistros(String.valueOf(preOrden.id));
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
            AdapRecyTallerRegistros adapRecyTallerRegistros = new AdapRecyTallerRegistros(registrosList, onClickListener, getActivity());
            reclyRegistros.setLayoutManager(mLayoutManager);
            reclyRegistros.setAdapter(adapRecyTallerRegistros);
            //actualizar vista del menu
            FragmentMenuCrearOrden fragmentMenuCrearOrden=AppViewTaller.getFragmentMenuCrearOrden();
            fragmentMenuCrearOrden.actulizar();
        }

    }

    /**
     * Launches only when some activity resolves ACTION_IMAGE_CAPTURE. The temp file from
     * createImageFile only decides whether to continue: if its creation fails, photoFile stays
     * null and nothing starts; otherwise the camera writes to a new MediaStore image entry.
     * REQUEST_CODE_TAKE_PHOTO routes the result into the photo branch of onActivityResult.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Validar que haya al menos una actividad de cámara disponible para realizar lo solicitado.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Se crea el nombre del archivo donde deseamos guardar la imagen
            File photoFile = null;
            try
            {
                photoFile = createImageFile();
            } catch (IOException ex) {
            }
            if (photoFile != null) {
                // Crear los valores con el nombre y la descripcion de la imagen
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "MyPicture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis());

                // Crear la url que apunta a la ubicacion en donde se va a guardar la imagen
                Uri photoUri =getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
            }
        }
    }

    /**
     * Creates an empty file in the app's external Pictures directory named JPEG_, then the current
     * time as yyyyMMdd_HHmmss, then an underscore; createTempFile adds random characters before
     * ".jpg", so two calls in the same second still get different files, and it throws IOException
     * if the file cannot be created.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefijo */
                ".jpg",         /* sufijo */
                storageDir      /* directorio */
        );
    }
}
