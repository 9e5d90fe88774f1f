/*
 * Shows a stored quality-control record for one order. The order number is read from the shared
 * preference "ordencalidad", and the image Nuevacarpeta/calidad<order>.jpg on external storage is
 * shown in an ImageView. The three section lists get single-column layout managers but no adapters
 * here, so their header taps only show or hide whatever the layout holds. The nested Save helper
 * writes a bitmap named after the order string when something calls it.
 */
package co.jaldenia.abako.abako.activities.taller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoEmpleadosSync;
import co.jaldenia.abako.abako.data.entities.taller.ObservacionesTaller;
import co.jaldenia.abako.abako.database.DBHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActTallerCalidad extends AppCompatActivity {
    private RelativeLayout tvexterior;
    private RelativeLayout tvinterior, tvmotor;
    private TextView guardarima, fir_limpiar, nomfirma, indfirma, cancelarima;
    private List<GruposTrabajoEmpleadosSync> gp = new ArrayList<>();
    private List<ObservacionesTaller> listaCalidad = new ArrayList<>();
    private List<ObservacionesTaller> listaCalidadIn = new ArrayList<>();
    private List<ObservacionesTaller> listaCalidadMo = new ArrayList<>();
    private View.OnClickListener onClickListenerTaller;

    DBHelper mydb;
    private RecyclerView rex, rin, rmo;
    ImageView foto_gallery;
    private static final int PICK_IMAGE=100;
    Uri imageUri;
    /**
     * Here paintView is a plain ImageView that only displays the stored picture. There is no
     * drawing surface or signature capture in this activity.
     */
    private ImageView fa, fb, fai, fbi, fam, fbm, paintView;
    private LinearLayout te, ti, tm;

    String orden;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tallerfirmasu_c);
        tvexterior = (RelativeLayout) findViewById(R.id.tvexterior);
        guardarima = (TextView) findViewById(R.id.guardarima);
        rex = (RecyclerView) findViewById(R.id.rex);
        rin = (RecyclerView) findViewById(R.id.rin);
        rmo = (RecyclerView) findViewById(R.id.rmo);
        paintView = (ImageView) findViewById(R.id.paint);
        fir_limpiar = (TextView) findViewById(R.id.text_limpiar);
        nomfirma = (TextView) findViewById(R.id.nomfirma);
        indfirma = (TextView) findViewById(R.id.indfirma);
        cancelarima = (TextView) findViewById(R.id.cancelarima);

        fa = (ImageView) findViewById(R.id.fa);
        fb = (ImageView) findViewById(R.id.fb);
        fai = (ImageView) findViewById(R.id.faI);
        fbi = (ImageView) findViewById(R.id.fbI);
        fam = (ImageView) findViewById(R.id.faM);
        fbm = (ImageView) findViewById(R.id.fbM);

        te = (LinearLayout) findViewById(R.id.te);
        ti = (LinearLayout) findViewById(R.id.ti);
        tm = (LinearLayout) findViewById(R.id.tm);
        tvinterior = (RelativeLayout) findViewById(R.id.tvinterior);
        tvmotor = (RelativeLayout) findViewById(R.id.tvmotor);
        DisplayMetrics metrics = new DisplayMetrics();

        Context ctx = App.getContext();
        ctx = App.getContext();
        SharedPreferences sharedpreferences = ctx.getSharedPreferences("Mis_preferences",
                Context.MODE_PRIVATE);
        String nombre_dato = sharedpreferences.getString("nombre_dato", "No hay dato");
        String nit = sharedpreferences.getString("nit", "No hay dato");

        // The order id comes from preferences rather than from PreOrdenDTO. If the key is missing,
        // the default text is put into the image file name as is.
        orden = sharedpreferences.getString("ordencalidad", "No hay dato");

        mydb = DBHelper.getInstance();

        // The signer label gets the first list entry's getUsrEnc value when one exists, and is
        // otherwise cleared.
        if (gp.size() > 0) {
            nomfirma.setText(gp.get(0).getUsrEnc());
        } else {
            nomfirma.setText("");
        }
        indfirma.setVisibility(View.GONE);
        // Span count 1 makes each list a single column. The managers are set even though no
        // adapter is attached in this activity.
        GridLayoutManager llm = new GridLayoutManager(App.getContext(), 1);
        rex.setLayoutManager(llm);
        mydb = DBHelper.getInstance();

        GridLayoutManager ll2 = new GridLayoutManager(App.getContext(), 1);
        rin.setLayoutManager(ll2);

        GridLayoutManager ll3 = new GridLayoutManager(App.getContext(), 1);
        rmo.setLayoutManager(ll3);

        // muestra la imagen de calidad guardada para la orden
        Uri myUri = Uri.fromFile(new File("/storage/emulated/0/Nuevacarpeta/calidad" + orden + ".jpg"));
        // setImageURI decodes the file named by the Uri. For order 57 it reads
        // /storage/emulated/0/Nuevacarpeta/calidad57.jpg, the same folder and "calidad" prefix
        // used by the Save helper of ActTallerCalPendiente.
        paintView.setImageURI(myUri);

        // The visibility of rex decides the branch. Hiding swaps icon fa for fb and hides block
        // te, and the next tap reverses all four.
        tvexterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rex.getVisibility() == View.VISIBLE) {
                    fa.setVisibility(View.GONE);
                    fb.setVisibility(View.VISIBLE);
                    rex.setVisibility(View.GONE);
                    te.setVisibility(View.GONE);

                } else {
                    fa.setVisibility(View.VISIBLE);
                    fb.setVisibility(View.GONE);
                    rex.setVisibility(View.VISIBLE);
                    te.setVisibility(View.VISIBLE);

                }
            }
        });

        // Interior toggle, keyed on rin and switching fai/fbi and block ti.
        tvinterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rin.getVisibility() == View.VISIBLE) {
                    fai.setVisibility(View.GONE);
                    fbi.setVisibility(View.VISIBLE);
                    ti.setVisibility(View.GONE);
                    rin.setVisibility(View.GONE);


                } else {
                    fai.setVisibility(View.VISIBLE);
                    fbi.setVisibility(View.GONE);
                    rin.setVisibility(View.VISIBLE);
                    ti.setVisibility(View.VISIBLE);
                }
            }
        });

        // Motor toggle, keyed on rmo and switching fam/fbm and block tm.
        tvmotor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rmo.getVisibility() == View.VISIBLE) {
                    fam.setVisibility(View.GONE);
                    fbm.setVisibility(View.VISIBLE);
                    rmo.setVisibility(View.GONE);
                    tm.setVisibility(View.GONE);
                } else {
                    fam.setVisibility(View.VISIBLE);
                    fbm.setVisibility(View.GONE);
                    rmo.setVisibility(View.VISIBLE);
                    tm.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Starts a picker over internal media images. The result returns to onActivityResult under
     * PICK_IMAGE.
     */
    private void openGallery() {
        Intent gallery=new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        startActivityForResult(gallery, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Only a successful PICK_IMAGE result updates imageUri. A cancelled pick leaves the
        // previous value.
        if(resultCode==RESULT_OK && requestCode==PICK_IMAGE){
            imageUri=data.getData();
        }
    }

    /**
     * Guarda la imagen de calidad en la carpeta externa.
     */
    public class Save
    {
        private Context TheThis;
        private String NameOfFolder = "/Nuevacarpeta";
        private String NameOfFile = "imagen";
        /**
         * Makes the Nuevacarpeta folder under external storage if needed and writes the bitmap as
         * a JPEG at quality 85. Then it requests a media scan and shows a toast for success or
         * failure.
         */
        public void SaveImage (Context context, Bitmap ImageToSave)
        {
            TheThis = context;
            String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() +
                    NameOfFolder;
            String dateandtime = getCurrentDateAndTime();
            File dir = new File(file_path);

            if(!dir.exists())
                dir.mkdirs();

            // Unlike the pending-quality helper, the name is the order string alone with no
            // "calidad" prefix, so order 57 gives 57.jpg. It relies on orden having been read in
            // onCreate.
            File file = new File (dir, orden + ".jpg");
            try
            {
                FileOutputStream fOut = new FileOutputStream(file);

                ImageToSave.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
                fOut.flush();
                fOut.close();
                MakeSureFileWasCreatedThenMakeAvabile(file);
                AbleToSave();
            }
            catch(FileNotFoundException e)
            {
                UnableToSave();
            }
            catch(IOException e)
            {
                UnableToSave();
            }
        }

        private void MakeSureFileWasCreatedThenMakeAvabile(File file){
            // The scan runs asynchronously and its completion callback is empty, so the success
            // toast does not wait for indexing.
            MediaScannerConnection.scanFile(App.getContext(), new String[] { file.toString() },null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        }

        private String getCurrentDateAndTime(){
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-\u00adss");
            return df.format(c.getTime());
        }
        private void UnableToSave(){
            Toast.makeText(App.getContext(), "\u00a1No se ha podido guardar la firma!", Toast.LENGTH_SHORT).show();
        }
        private void AbleToSave(){
            Toast.makeText(App.getContext(), "Firma registrada.", Toast.LENGTH_SHORT).show();//success message
        }
    }
}
