/*
 * Shows the quality checklist for the current pre-order and captures a signature before marking
 * the order's quality as registered. onCreate loads three lists of ObservacionesTaller from
 * DBHelper (Exterior, Interior and Motor), each in its own single-column RecyclerView whose header
 * tap shows or hides it. The signature is drawn on a PaintView. Saving needs at least one stroke,
 * writes a JPEG of the drawing to the app's external files directory, and then accepts the
 * checklist only when the database holds at least 28 quality rows for the order. Each step reads
 * the static PreOrdenDTO.preOrden, which is cleared once the order is accepted.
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
import co.jaldenia.abako.abako.adapters.taller.AdapterRecycleCalidadTaller;
import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoEmpleadosSync;
import co.jaldenia.abako.abako.data.entities.taller.ObservacionesTaller;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.PreOrdenDTO;
import co.jaldenia.abako.abako.metodos.taller.AppViewTaller;
import co.jaldenia.abako.abako.utils.PaintView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActTallerCalPendiente extends AppCompatActivity {
    private RelativeLayout tvexterior;
    private RelativeLayout tvinterior, tvmotor;
    private TextView guardarima, fir_limpiar, nomfirma, indfirma, cancelarima;
    private PaintView paintView;
    public Context context;
    /**
     * The signer name label is filled from the first element of this list when it has one.
     */
    private List<GruposTrabajoEmpleadosSync> gp = new ArrayList<>();
    private List<ObservacionesTaller> listaCalidadsele = new ArrayList<>();
    /**
     * Rows for the three sections, kept in step with the adapters of rex, rin and rmo in that
     * order.
     */
    private List<ObservacionesTaller> listaCalidad = new ArrayList<>();
    private List<ObservacionesTaller> listaCalidadIn = new ArrayList<>();
    private List<ObservacionesTaller> listaCalidadMo = new ArrayList<>();
    private View.OnClickListener onBoton, onClickListenerTaller;

    DBHelper mydb;
    private RecyclerView rex, rin, rmo;
    ImageView foto_gallery;
    /**
     * Request code sent with the gallery intent; onActivityResult accepts a result only when it
     * carries this value.
     */
    private static final int PICK_IMAGE=100;
    Uri imageUri;
    private ImageView fa, fb, fai, fbi, fam, fbm;
    private LinearLayout te, ti, tm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tallerfirmasu_r);
        tvexterior = (RelativeLayout) findViewById(R.id.tvexterior);
        guardarima = (TextView) findViewById(R.id.guardarima);
        rex = (RecyclerView) findViewById(R.id.rex);
        rin = (RecyclerView) findViewById(R.id.rin);
        rmo = (RecyclerView) findViewById(R.id.rmo);
        paintView = (PaintView) findViewById(R.id.paint);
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
        // Metrics are read from the default display, so the width stays the real screen width when
        // passed to PaintView.init and only the height is replaced.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // alto fijo del área de firma
        metrics.heightPixels = 300;
        paintView.init(metrics);
        paintView.normal();

        Context ctx = App.getContext();
        ctx = App.getContext();
        SharedPreferences sharedpreferences = ctx.getSharedPreferences("Mis_preferences",
                Context.MODE_PRIVATE);
        String nombre_dato = sharedpreferences.getString("nombre_dato", "No hay dato");
        String nit = sharedpreferences.getString("nit", "No hay dato");

        mydb = DBHelper.getInstance();

        // With an entry present, its getUsrEnc value becomes the signer name. Otherwise the label
        // is set to an empty string rather than left with the layout's text.
        if (gp.size() > 0) {
            nomfirma.setText(gp.get(0).getUsrEnc());
        } else {
            nomfirma.setText("");
        }
        indfirma.setVisibility(View.GONE);
        // A span count of 1 turns the grid into a single column, so each observation takes a whole
        // row.
        GridLayoutManager llm = new GridLayoutManager(App.getContext(), 1);
        rex.setLayoutManager(llm);

        mydb = DBHelper.getInstance();
        // All three queries pass "Exterior" as the first argument and differ only in the second
        // ("Exterior", "Interior", "Motor"), which selects the rows of each section.
        listaCalidad = mydb.selecCalidadTaller("Exterior", "Exterior");

        // Each adapter gets the current pre-order id as a string, so PreOrdenDTO.preOrden must be
        // non-null before this activity is created or onCreate throws a NullPointerException here.
        AdapterRecycleCalidadTaller cal = new
                AdapterRecycleCalidadTaller(listaCalidad, String.valueOf(PreOrdenDTO.preOrden.id));
        rex.setAdapter(cal);

        GridLayoutManager ll2 = new GridLayoutManager(App.getContext(), 1);
        rin.setLayoutManager(ll2);
        listaCalidadIn = mydb.selecCalidadTaller("Exterior", "Interior");

        AdapterRecycleCalidadTaller caln = new
                AdapterRecycleCalidadTaller(listaCalidadIn, String.valueOf(PreOrdenDTO.preOrden.id));
        rin.setAdapter(caln);

        GridLayoutManager ll3 = new GridLayoutManager(App.getContext(), 1);
        rmo.setLayoutManager(ll3);
        listaCalidadMo = mydb.selecCalidadTaller("Exterior", "Motor");

        AdapterRecycleCalidadTaller calo = new
                AdapterRecycleCalidadTaller(listaCalidadMo, String.valueOf(PreOrdenDTO.preOrden.id));
        rmo.setAdapter(calo);

        // The visibility of rex alone decides the branch. When it is visible, the list and block
        // te are hidden and icon fa gives way to fb. The next tap reverses all four, so the
        // header, icons and block stay in step only if the layout starts them consistent.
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

        // Same toggle for the interior section, driven by the visibility of rin and switching
        // fai/fbi and block ti.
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

        // Same toggle for the motor section, driven by rmo and switching fam/fbm and block tm.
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

        // borra lo firmado
        fir_limpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paintView.clear();
            }
        });

        guardarima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty path list means nothing has been drawn. The save is refused with
                // an alert, and no file is written and no database check runs.
                if (paintView.paths == null || paintView.paths.isEmpty()) {
                    App.showAlertDialog("Debe firmar la calidad", App.getContext());
                } else {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // The bitmap is compressed at JPEG quality 40 into memory first, so the file
                    // receives all bytes in a single write.
                    paintView.mBitmap.compress(Bitmap.CompressFormat.JPEG, 40, outputStream);
                    try {
                        String root = getExternalFilesDir(null).getPath();
                        // The name embeds the pre-order id, so id 57 gives firma57.jpg in the
                        // app-specific external directory. createNewFile leaves an existing file
                        // in place, and the stream then overwrites its content.
                        File file = new File(root, "firma" + PreOrdenDTO.preOrden.id + ".jpg");
                        file.createNewFile();
                        FileOutputStream fop = new FileOutputStream(file);
                        fop.write(outputStream.toByteArray());
                        fop.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (PreOrdenDTO.preOrden == null) {
                        App.showAlertDialog("ERROR AL CARGAR LA PREORDEN INTENTE DE NUEVO", App.getContext());
                    } else {
                        List<ObservacionesTaller> listaCalidadse = new ArrayList<>();
                        // Counts the quality rows already stored for this order, as opposed to the
                        // section lists loaded in onCreate.
                        listaCalidadse = mydb.selecCalidadTallerOrden(String.valueOf(PreOrdenDTO.preOrden.id));
                        // se exigen los 28 items de calidad registrados para la orden
                        if (listaCalidadse.size() < 28) {
                            // For example, 27 stored rows shows this alert and keeps the activity
                            // open so more items can be filled. With 28 or more, the order is
                            // accepted.
                            App.showAlertDialog("CONTROL CALIDAD INCOMPLETO", App.getContext());
                        } else {
                            // The order is marked "registrado" and persisted through uppreOrden,
                            // and the order-creation fragment is asked to refresh before the
                            // shared pre-order is cleared. Any later screen that needs a pre-order
                            // must then select one again.
                            PreOrdenDTO.preOrden.setCalidad("registrado");
                            PreOrdenDTO.uppreOrden(PreOrdenDTO.preOrden);
                            AppViewTaller.getFragmentMenuCrearOrden().actulizar();
                            PreOrdenDTO.preOrden = null;
                            App.showAlertDialog("CALIDAD INGRESADA", App.getContext());
                            // finish is followed by return, so nothing else in the handler runs
                            // after the order is accepted.
                            ActTallerCalPendiente.this.finish();
                            return;
                        }
                    }
                }

            }
        });

        cancelarima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without writing the signature or changing the order.
                ActTallerCalPendiente.this.finish();
            }
        });


    }

    /**
     * Opens a picker over images in internal media storage. The chosen item comes back to
     * onActivityResult tagged with PICK_IMAGE.
     */
    private void openGallery() {
        Intent gallery=new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        startActivityForResult(gallery,PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Only a successful result for PICK_IMAGE stores the returned Uri. A cancelled pick or any
        // other request code leaves imageUri unchanged.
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
         * Creates the Nuevacarpeta folder under the external storage root if absent and writes the
         * bitmap there as a JPEG at quality 85. It then asks the media scanner to index the file
         * and shows a success toast. A FileNotFoundException or IOException shows the failure
         * toast instead.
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

            // The name is "calidad" plus the pre-order id, so id 57 gives calidad57.jpg. This
            // folder and name pattern is what ActTallerCalidad reads back. PreOrdenDTO.preOrden
            // must still be set when this runs.
            File file = new File (dir, "calidad"  + String.valueOf(PreOrdenDTO.preOrden.id) + ".jpg");
            try
            {
                FileOutputStream fOut = new FileOutputStream(file);

                ImageToSave.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
                // The stream is flushed and closed before the scan request, so the scanner is
                // handed a file whose bytes are all written.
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
            // scanFile returns at once and the scan finishes later. The completion callback is
            // empty, so the success toast can appear before the file is indexed.
            MediaScannerConnection.scanFile(App.getContext(), new String[] { file.toString() },null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        }

        private String getCurrentDateAndTime(){
            // Formats the current calendar time with the pattern below, in the device's default
            // locale and time zone.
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
