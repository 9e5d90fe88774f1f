/*
 * Builds the workshop sync screen: onCreateView wires a location-sync card that opens
 * SyncronizerDialog, plus an image button and a label that both run the GetMaestrosVehiculos
 * download behind a blocking spinner. cargarDatos reads the sync records through SincronizarDTO to
 * fill the last-date label and a success/error summary, and leaves fechaUltSincronizacion holding
 * the last record's date. getFecha later turns that date, or the screen's creation time, into a
 * "/Date(millis+0200)/" string. refreshData re-reads the location record into the root view kept
 * by onCreateView, so it relies on onCreateView having finished. onPause and onDestroy close the
 * spinner if a download left it open.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.app.AlertDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.ApplicationConstantsKt;
import co.jaldenia.abako.abako.BaseFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.cartera.Sincronizar;
import co.jaldenia.abako.abako.data.entities.general.Configuracion;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.SincronizarDTO;
import co.jaldenia.abako.abako.database.servicios.taller.GetMaestrosVehiculos;
import co.jaldenia.abako.abako.presentation.synchronizedDialog.interfaces.ProcessingResponseListener;
import co.jaldenia.abako.abako.presentation.synchronizedDialog.view.SyncronizerDialog;
import co.jaldenia.abako.abako.utils.FlagDito;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FragmentSincronizarTaller extends BaseFragment implements ProcessingResponseListener {
    private TextView tv_sincronizar;
    private ImageButton sincronizar;
    private SincronizarDTO sincronizarDTO;
    private DBHelper mydb;
    /**
     * Set by cargarDatos to the date of the last record in list order; stays null when there are
     * no records, and getFecha then falls back to pStart.
     */
    private String fechaUltSincronizacion;
    /**
     * Non-cancelable SpotsDialog shared by both download handlers and closed again in onPause and
     * onDestroy.
     */
    private AlertDialog alertDialog;

    /**
     * Creation time of the view, used by getFecha whenever no usable last-sync date exists.
     */
    private Date pStart;

    public FlagDito tipoItemPedido;

    /**
     * Root view stored at the end of onCreateView so refreshData can find lblUltSincLocation
     * later.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This local shadows the view field, which is only assigned just before returning.
        View view = inflater.inflate(R.layout.fragment_sincronizacion_taller, container, false);

        mydb = DBHelper.getInstance();
        sincronizarDTO = new SincronizarDTO(mydb);
        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);
        sincronizar = (ImageButton) view.findViewById(R.id.im_backup_db);
        tv_sincronizar = (TextView) view.findViewById(R.id.tv_sincronizar);

        tipoItemPedido = getFlag("ITEM_PEDIDO_TIPO_KEY");

        // This local shadows the ImageButton field, which is why the button is reached as
        // this.sincronizar below; the lambda on the card also captures it.
        Sincronizar sincronizar = App.myDbHelper.getSincronizar(ApplicationConstantsKt.PROCESO_LOCATION);

        // With no location record, the label keeps the text from the layout.
        if (sincronizar != null) {
            TextView lblUltSincLocation = view.findViewById(R.id.lblUltSincLocation);
            lblUltSincLocation.setText(getString(R.string.ult_sinc_, sincronizar.getFecha()));
        }

        CardView card = view.findViewById(R.id.cardSincLocation);

        card.setOnClickListener(view1 -> {
            SyncronizerDialog myDiag = new SyncronizerDialog("Sincronizar", this);
            Bundle args = new Bundle();
            args.putString("Type", "Location");
            // The value is fixed when the view is created, not re-read on click: "S" if no
            // location record existed then, "N" otherwise.
            args.putString("EsTodo", sincronizar == null ? "S" : "N");
            myDiag.setCancelable(false);
            myDiag.setArguments(args);
            myDiag.show(getActivity().getSupportFragmentManager(), "Show_Dialog");
        });

        pStart = new Date();

        if (!Configuracion.validar(Configuracion.VRBL_PREMITIR_EDITAR_CLIENTES)) {
            Configuracion.validar(Configuracion.VRBL_PERMITIR_CREAR_CLIENTES);
        }

        this.sincronizar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Shown before the download starts; both callbacks dismiss it, so it closes on
                // success and on error alike.
                alertDialog.show();

                GetMaestrosVehiculos.getMaestrosVehiculos(new GetMaestrosVehiculos.ListenerDescarga() {
                    @Override
                    public void onSuccess() {

                        alertDialog.dismiss();

                    }

                    @Override
                    public void onError(String e) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

        // The label starts the same download as the image button, so either control works.
        tv_sincronizar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alertDialog.show();

                GetMaestrosVehiculos.getMaestrosVehiculos(new GetMaestrosVehiculos.ListenerDescarga() {
                    @Override
                    public void onSuccess() {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onError(String e) {
                        alertDialog.dismiss();
                    }
                });

            }
        });

        // Gets the local view because the view field is not assigned yet.
        cargarDatos(view);

        this.view = view;

        return view;
    }

    /**
     * Counts records: +1 for an empty resultado, -1 otherwise. A positive total shows success, a
     * negative one shows errors with a tap-to-view dialog, and zero shows blank text. For example,
     * results "", "", "E1" give 1 (success), while "", "E1" give 0 (blank).
     */
    public void cargarDatos(View view) {
        // Refreshes mydb, which getFecha also reads.
        mydb = DBHelper.getInstance();
        String mensaje = "Última fecha de sincronización";
        List<Sincronizar> sincronizaciones = sincronizarDTO.selectSincronizacion(" ");
        String resl = "";
        int in = 0;
        for (int i = 0; i < sincronizaciones.size(); i++) {
            // Every record's date is appended, so the title lists all dates, not only the latest.
            mensaje = mensaje.concat(" " + sincronizaciones.get(i).getFecha());
            fechaUltSincronizacion = sincronizaciones.get(i).getFecha();
            if (sincronizaciones.get(i).getResultado().equals("")) in++;
            else in--;
            // Collects each record's result, separated by spaces, for the error dialog.
            resl = resl.concat(" " + sincronizaciones.get(i).getResultado());
        }
        TextView titulo = (TextView) view.findViewById(R.id.FechaUlSincronizacion);
        TextView result2 = (TextView) view.findViewById(R.id.resultSincronizacion);
        if (in > 0) {
            result2.setText("Sicronización con éxito");
        } else if (in < 0) {
            /***Errores**/
            result2.setText("Sicronización con errores");
            // Copied into a final local so the anonymous listener can capture it.
            final String finalResl = resl;
            result2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                    builder.setTitle("Errores");
                    builder.setMessage(finalResl);
                    builder.setCancelable(false);
                    builder.setNegativeButton("Aceptar", (dialogo1, id) -> dialogo1.dismiss());
                    androidx.appcompat.app.AlertDialog alert = builder.create();
                    alert.show();
                }
            });
        } else {
            result2.setText("");
        }
        titulo.setText(mensaje);
        // Color and underline are applied in all three branches, even when the text is blank.
        result2.setTextColor(result2.getContext().getResources().getColor(R.color.colorAzul));
        result2.setPaintFlags(result2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Looks up the intro for tipoAc through mydb.getIntro. Only when it equals TIPO_ULTIMA_FECHA
     * and fechaUltSincronizacion parses does it use that date; otherwise it uses pStart. If
     * pStart.getTime() is 1000, the result is "/Date(1000+0200)/". mydb is set in onCreateView and
     * fechaUltSincronizacion by cargarDatos, so this must run after both.
     */
    public String getFecha(String tipoAc) {
        String FechaS = "";
        String intro = mydb.getIntro(" WHERE tipo = '" + tipoAc + "' ");
        if (intro.equals(ApplicationConstantsKt.TIPO_ULTIMA_FECHA)) {
            if (fechaUltSincronizacion != null) {
                try {
                    Date date = new SimpleDateFormat("yyy/MM/dd HH:mm").parse(fechaUltSincronizacion);
                    // The "+0200" offset is fixed text and is not derived from the parsed date or
                    // the device time zone.
                    FechaS = "/Date(" + date.getTime() + "+0200)/";
                } catch (ParseException e) {
                    e.printStackTrace();
                    // An unparseable stored date falls back to the creation time instead of
                    // failing.
                    FechaS = "/Date(" + pStart.getTime() + "+0200)/";
                }
            } else {
                FechaS = "/Date(" + pStart.getTime() + "+0200)/";
            }
        } else {
            FechaS = "/Date(" + pStart.getTime() + "+0200)/";
        }
        return FechaS;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes a spinner that a pending download could otherwise leave showing after the screen
        // is left.
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }

    @Override
    public void replaceFragment(int buttonId, @Nullable String menuTitle, boolean addToBackStack) {

    }

    @Override
    public void refreshData() {
        // Same lookup as in onCreateView; uses the stored view because refreshData takes no view
        // argument.
        Sincronizar sincronizar = App.myDbHelper.getSincronizar(ApplicationConstantsKt.PROCESO_LOCATION);
        if (sincronizar != null) {
            TextView lblUltSincLocation = view.findViewById(R.id.lblUltSincLocation);
            lblUltSincLocation.setText(getString(R.string.ult_sinc_, sincronizar.getFecha()));
        }
    }
}
