/*
 * Collects a return reason and an observation, then creates one credit note for an invoice's
 * articles. The caller fills the public lists notas, articulos and editTextsCantidades, where
 * quantities are matched to articles by index, and passes "fctr" in the arguments. On Generar,
 * generarNota refuses if notas already holds any note that is not ANULADO. Otherwise it builds a
 * new Nota from every article with a non-zero quantity and appends it when it has products. It
 * then saves the whole notas list through DBHelper and moves the parent pager to page 2.
 */
package co.jaldenia.abako.abako.fragments.entregas;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.ListMotivo;
import co.jaldenia.abako.abako.data.entities.entregas.Nota;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.DateTimeUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class FragmentDialogEntregaAddData extends DialogFragment {
    private AlertDialog alertDialog;
    private DBHelper mydb;
    List<ListMotivo> motivoSyncs;
    Spinner spinnerMotivos;
    /**
     * Mot and idMot hold the value and numeric key of the reason currently chosen in the spinner.
     * idMot stays 0 if no item is ever selected.
     */
    String Mot;
    int idMot;
    TextView observ;
    View view;
    public List<Nota> notas;
    /**
     * Invoice id taken from the "fctr" argument, or 0.0 when there are no arguments; it is passed
     * to saveNotas.
     */
    double fctr;
    public List<ArticuloFacturaSync> articulos;
    /**
     * Quantity entered for each article, parallel to articulos: index i here belongs to
     * articulos.get(i).
     */
    public ArrayList<Integer> editTextsCantidades;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dialog_datanota, container, false);
        // The progress dialog is made non-cancelable, so the user cannot dismiss it by going back.
        alertDialog = new SpotsDialog(this.getContext(), R.style.Custom);
        alertDialog.setCancelable(false);
        fctr = getArguments() != null ? getArguments().getDouble("fctr") : 0.0;
        TextView btnCancelar = (TextView) view.findViewById(R.id.btn_cancelar_add_dataNota);
        TextView btnGenerar = (TextView) view.findViewById(R.id.tv_btn_generarAddDataNota);
        spinnerMotivos = (Spinner) view.findViewById(R.id.spinnerMotivos);
        observ = (TextView) view.findViewById(R.id.editTexObsNota);
        mydb = DBHelper.getInstance();
        // The reasons are loaded before loadeMotivo builds the spinner adapter from this list.
        motivoSyncs = mydb.selectMotivosDev("");

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnGenerar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generarNota();
            }
        });

        loadeMotivo();

        setHasOptionsMenu(true);
        // Requests a dialog without a title bar before the view is returned and attached.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    private void loadeMotivo() {

        // The spinner shows each ListMotivo through the adapter's default text rendering, with
        // item_txt_spinner as the row layout.
        ArrayAdapter<ListMotivo> spinnerAdapterMotivo = new ArrayAdapter<>(this.getContext(), R.layout.item_txt_spinner, motivoSyncs);
        spinnerMotivos.setAdapter(spinnerAdapterMotivo);
        spinnerMotivos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                ((TextView) parentView.getChildAt(0)).setTextSize(16);
                // The key is parsed as an int, so a reason whose key is not numeric throws here.
                idMot = Integer.parseInt(motivoSyncs.get(position).getKey());
                Mot = motivoSyncs.get(position).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }

    private void generarNota() {
        // Date and time strings are both taken from the same instant, so they cannot fall on
        // different minutes.
        Date currentTime = new Date();
        String fechaActual = DateTimeUtils.changeDateToFormatString(currentTime, "yyyy/MM/dd");
        String horaActual = DateTimeUtils.changeDateToFormatString(currentTime, "HH:mm");

        //validar si ya existe una nota nueva
        Nota nota = validateNotasNuevas();

        // This branch is reached only when every existing note is ANULADO, or when the list is
        // empty.
        if (nota == null) {
            // One random UUID serves as both the note's id and its rfv.
            String idNota = UUID.randomUUID().toString();
            nota = new Nota(fechaActual, horaActual);
            nota.setRfv(idNota);
            nota.setId(idNota);
            nota.anulado = false;
            // Takes the invoice from the first article, so articulos must not be empty.
            nota.setFctr(articulos.get(0).getFctr());
            nota.setObs(observ.getText().toString());
            nota.setIdDevolucion(idMot);
            nota.productos = new HashMap<>();

            for (int i = 0; i < articulos.size(); i++) {
                // Articles with a zero quantity are left out of the note entirely.
                if (editTextsCantidades.get(i) != 0) {

                    if (notas.size() > 0) {

                        //validar producto existente
                        boolean band = false;

                        // Each article is checked against every existing note, and the outcome
                        // depends on that note's state.
                        for (int j = 0; j < notas.size(); j++) {

                            ArticuloFacturaSync articuloF = notas.get(j).validateProducto(articulos.get(i));
                            int esNotaAjt = notas.get(j).getEstado();

                            if (articuloF != null && esNotaAjt != Nota.ANULADO) {

                                if (esNotaAjt == Nota.GUARDADO || esNotaAjt == Nota.NUEVO) {
                                    nota.setEstado(Nota.NUEVO);
                                    toast("El producto " + (int) articulos.get(i).getIdArt() +
                                            " ya está en la nota " + notas.get(j).getId() + ".");
                                } else if (esNotaAjt == Nota.ENVIADO) {
                                    // An already sent credit note stops the whole operation:
                                    // nothing is saved and the dialog stays open.
                                    toast("Ya existe una nota crédito para esta factura");
                                    return;
                                } else if (notas.get(j).replaceProducto(articuloF, articulos.get(i),
                                        editTextsCantidades.get(i))) {
                                    nota.setEstado(Nota.NUEVO);
                                    toast("Se reemplazó el producto " + (int) articulos.get(i).getIdArt() +
                                            " de la nota " + notas.get(j).getId() + ".");
                                }

                                // band marks that some note already holds this product, so it is
                                // not added to the new note again.
                                band = true;
                            } else if (esNotaAjt == Nota.ENVIADO) {
                                toast("Ya existe una nota crédito para esta factura");
                                return;
                            }
                        }

                        if (!band) {
                            nota.putProducto(articulos.get(i), editTextsCantidades.get(i));
                        }
                    } else {
                        nota.putProducto(articulos.get(i), editTextsCantidades.get(i));
                    }
                }
            }
            // A note with no products, for example when every quantity is 0, is not appended,
            // though the existing list is still saved below.
            if (nota.productos.size() > 0) {
                notas.add(nota);
            }

        } else {
            toast("Ya existe una nota para esta factura");
            return;
        }

        // A failed save only shows a toast. The keyboard is still hidden, the pager still moves
        // and the dialog still closes.
        if (!mydb.saveNotas(notas, fctr)) {
            toast("Error al guardar en base de datos");
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // Switches the parent fragment's static pager to tab index 2 with animation, then closes
        // this dialog.
        FragmentEntregasFactura.viewPager.setCurrentItem(2, true);
        dismiss();

    }

    /**
     * Scans notas in order and returns the first note whose state is not ANULADO, or null when the
     * list is empty or every note is ANULADO.
     */
    private Nota validateNotasNuevas(){
        boolean esNueva = false;
        int i = 0;
        Nota nota = null;
        while(i < notas.size() && esNueva == false){
            if(notas.get(i).getEstado() != Nota.ANULADO){
                nota = notas.get(i);
                esNueva = true;
            }
            i++;
        }

        return nota;
    }

    private void toast(String msn) {
        App.showToast(msn);
    }

    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics metrics = new DisplayMetrics();
        Window window = getDialog().getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height;
        // Tall screens lose 800 px and others lose 400 px, e.g. 1920 px gives 1120 and 900 px
        // gives 500, at full width.
        if (metrics.heightPixels > 1000) {
            height = metrics.heightPixels - 800;
        } else {
            height = metrics.heightPixels - 400;
        }
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
    }
}
