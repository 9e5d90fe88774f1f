/*
 * Captures a customer signature on a PaintView and saves it as a JPEG. The name and NIT shown
 * above the pad come from the "Mis_preferences" shared preferences. The file is written to a
 * folder on external storage and named after the "orden" preference. Saving clears the pad and
 * closes the activity after a delay. Cancel closes it immediately. The clear button also launches
 * the device's video capture, and onActivityResult toasts the path of any recorded video. The
 * inner Save class writes the file, asks the media scanner to index it and reports success or
 * failure with a toast.
 */
package co.jaldenia.abako.abako.activities.taller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoSync;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.printer.PDFPrinterTaller;
import co.jaldenia.abako.abako.utils.PaintView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActFirma extends AppCompatActivity {

    private PaintView paintView ;
    private TextView fir_limpiar;
    private TextView guardarima;
    private View.OnClickListener onClickListenerTaller;
    private TextView nomfirma;
    private TextView indfirma;
    private TextView cancelarima;
    private RelativeLayout pf;
    private RelativeLayout tvexterior;
    ImageView foto_gallery;
    Uri imageUri;
    String orden;

    /**
     * orden is read from preferences in onCreate and names the saved image file.
     */
    public String getOrden() {
        return orden;
    }

    public void setOrden(String orden) {
        this.orden = orden;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tallerfirma);

        pf= (RelativeLayout) findViewById(R.id.pf);

        guardarima = findViewById(R.id.guardarima);
        paintView = findViewById(R.id.paint);
        fir_limpiar = findViewById(R.id.text_limpiar);
        nomfirma= findViewById(R.id.nomfirma);
        indfirma= findViewById(R.id.indfirma);
        cancelarima=findViewById(R.id.cancelarima);


        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        paintView.init(dm);
        paintView.normal();

        //cargando sharepreferences.
        SharedPreferences sharepreferences = App.getContext().getSharedPreferences("Mis_preferences", Context.MODE_PRIVATE);
        String nomdato = sharepreferences.getString("nombre_dato", "No hay dato");
        String nit = sharepreferences.getString("nit", "No hay dato");
        // Every preference falls back to "No hay dato", so a missing order number saves the
        // signature as "No hay dato.jpg".
        orden = sharepreferences.getString("orden", "No hay dato");

        nomfirma.setText(nomdato.toUpperCase());
        indfirma.setText(nit.toUpperCase());

        //Abre la grabación de video y limpia el contenido de la firma
        fir_limpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing null adds no extra, so the capture intent starts with request code
                // GRABAR_VIDEO.
                guardarVideo(null);
                paintView.clear();
            }
        });



        //Guarda la firma como imagen y cierra la actividad.
        guardarima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DBHelper mybd;
                mybd = DBHelper.getInstance();
                PDFPrinterTaller documentPrinter = new PDFPrinterTaller(ActFirma.this,R.layout.recibo_template);
                List<PedidoSync> list = new ArrayList<>();
                PedidoSync sync = new PedidoSync();
                sync.setIdPedido(1);
                list.add(sync);

                // The pad is captured into a bitmap and saved before clear() runs, because
                // clearing first would store a blank image.
                paintView.buildDrawingCache();
                Bitmap myBitmap = paintView.getDrawingCache();
                Save save = new Save();
                save.SaveImage(App.getContext(), myBitmap);

                paintView.clear();
                // The activity stays open for 4000 ms after saving before it finishes; the Handler
                // posts to the thread creating it, here the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },4000);

            }
        });

        //Cierra la actividad sin guardar.
        cancelarima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private static final int PICK_IMAGE = 50;

    private void openGallery() {
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        startActivityForResult(gallery, PICK_IMAGE);
    }

    private static int ALTA_CALIDAD = 1;
    private static int BAJA_CALIDAD = 0;
    /**
     * Request code for video capture, matched again in onActivityResult.
     */
    private static int GRABAR_VIDEO = 1;

    private void guardarVideo(Uri url) {
        Intent grabarVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (url != null) {
            grabarVideo.putExtra(String.valueOf(url), ALTA_CALIDAD);
        }
        startActivityForResult(grabarVideo, GRABAR_VIDEO);
        //Starting the camera

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results carrying a video URI are acted on; other request codes and results without
        // data are ignored.
        if (requestCode == GRABAR_VIDEO && data != null && data.getData() != null) {
            Toast.makeText(this, data.getData().getPath(), Toast.LENGTH_SHORT).show();
        }

    }

    public class Save {

        private  String NameOfFolder = "/Nuevacarpeta";
        private  String NameOfFile = "imagen";
        private Context TheThis;

        public void SaveImage(Context context, Bitmap ImageToSave)
        {
            TheThis=context;
            // The folder is the external storage root plus "/Nuevacarpeta", created with any
            // missing parents.
            String file_path  = Environment.getExternalStorageDirectory().getAbsolutePath()+ NameOfFolder;
            getCurrentDateAndTime();
            File dir = new File(file_path);
            if (!dir.exists())
                dir.mkdirs();
            // One file per order number, so saving again for order "123" overwrites
            // Nuevacarpeta/123.jpg.
            File file = new File (dir,orden +".jpg");
            try
            {
                FileOutputStream fOut = new FileOutputStream(file);
                // JPEG quality 85 out of 100.
                ImageToSave.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
                fOut.flush();
                fOut.close();
                // Indexing through the media scanner lets gallery apps see the new file; the
                // completion listener does nothing.
                MakeSureFileWasCreatedThenMakeAvabile(file);

                AbleToSave();
            }

            catch(FileNotFoundException e)
            { UnableToSave();}
            catch(IOException e)
            {UnableToSave();}
        }

        private void MakeSureFileWasCreatedThenMakeAvabile(File file){
            MediaScannerConnection.scanFile(App.getContext(),
                    new String[] { file.toString() }, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        }

        private String getCurrentDateAndTime() {
            Calendar mcurrentTime = Calendar.getInstance();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-\u00adss");
            return sdf.format(mcurrentTime.getTime());
        }

        private void UnableToSave(){
            Toast.makeText(App.getContext(), "¡No se ha podido guardar la firma!",
                    Toast.LENGTH_SHORT).show();
        }
        private void AbleToSave(){
            Toast.makeText(App.getContext(), "Firma registrada.",
                    Toast.LENGTH_SHORT).show();
        }
    }


}
