/*
 * Asks for an observation and writes it to the Obs column of the Nota rows for one invoice. The
 * invoice and note ids come from the "idFac" and "idNota" arguments, with 0 and "0" as defaults.
 * Cerrar dismisses the dialog. Guardar calls guardarDatos, which rejects empty text, and otherwise
 * updates the database through DBHelper, reports the result and closes. onResume sizes the window
 * to the full width and a reduced height.
 */
package co.jaldenia.abako.abako.fragments.entregas;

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
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.cartera.Cliente;
import co.jaldenia.abako.abako.database.DBHelper;

import dmax.dialog.SpotsDialog;

import java.util.List;

public class FragmentDialogEntregaAddObservacion extends DialogFragment {

    private AlertDialog alertDialog;
    public List<Cliente> mList;
    private DBHelper mydb;
    AutoCompleteTextView txtSearch;
    /**
     * Stored as a double, so it is concatenated into the SQL condition in double form, e.g. 1234
     * becomes "Fctr = 1234.0".
     */
    double idFactura;
    String idNota;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_edit_orden, container, false);
        alertDialog = new SpotsDialog(this.getContext(), R.style.Custom);
        // The progress dialog cannot be cancelled by the user.
        alertDialog.setCancelable(false);
        idNota = getArguments() != null ? getArguments().getString("idNota") : "0";
        idFactura = getArguments() != null ? getArguments().getDouble("idFac") : 0;

        TextView btnCerrar = (TextView) view.findViewById(R.id.tv_btn_cerrar_orden);
        TextView btnGuardarData = (TextView) view.findViewById(R.id.tv_btn_guardar_orden);
        TextView title = (TextView) view.findViewById(R.id.textPrincipal);
        // The shared order-edit layout is reused: the main title is replaced and the secondary
        // text is hidden.
        title.setText("Ingresar observación");
        TextView txtPrincipal = (TextView) view.findViewById(R.id.textSecundario);
        txtPrincipal.setVisibility(View.GONE);
        mydb = DBHelper.getInstance();
        mList = mydb.selectClientesSyncs(3);
        txtSearch = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTxtorden);

        btnCerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        btnGuardarData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guardarDatos();
            }
        });

        setHasOptionsMenu(true);
        // The title feature is requested before the view is handed back to be attached.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    /**
     * Only a completely empty field is rejected, and the dialog stays open so the user can type.
     * Text made only of spaces counts as filled.
     */
    private void guardarDatos() {
        if (!txtSearch.getText().toString().equals("")) {

            // The update targets every Nota row whose Fctr equals this invoice id, not a single
            // note.
            if (mydb.updateData("Obs", txtSearch.getText().toString(), "Nota", "Fctr = " + idFactura))
                App.showToast("Observación guardada correctamente");
            else
                App.showAlertDialog("No se pudo guardar la observación", getContext());

            // The dialog closes after both a successful and a failed update.
            dismiss();
        } else {
            App.showAlertDialog("El campo observación es obligatorio", getContext());
        }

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
        // Displays taller than 1000 px lose 900 px and others lose 400 px, e.g. 1920 px gives a
        // 1020 px high window at full width.
        if (metrics.heightPixels > 1000) {
            height = metrics.heightPixels - 900;
        } else {
            height = metrics.heightPixels - 400;
        }
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
    }
}
