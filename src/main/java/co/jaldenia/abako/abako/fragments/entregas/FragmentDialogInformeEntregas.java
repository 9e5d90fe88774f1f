/*
 * Shows a daily delivery summary dialog built on a shared layout, with labels renamed and
 * gross-value views hidden. `onCreateView` reads three sets from `DBHelper`: today's chart data,
 * every delivery on the route, and today's notes. It adds up the value of the notes that are not
 * cancelled and shows that total, the sent and unsent counts, the units and the average value per
 * delivery. An arc chart then animates from zero toward the delivery count, against a maximum
 * equal to the route size. `onResume` sizes the dialog window from the screen metrics each time
 * the dialog comes back to the front.
 */
package co.jaldenia.abako.abako.fragments.entregas;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.data.entities.entregas.InicioEntregaSync;
import co.jaldenia.abako.abako.data.entities.entregas.Nota;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.CurrencyUtils;
import co.jaldenia.abako.abako.utils.DateTimeUtils;

import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class FragmentDialogInformeEntregas extends DialogFragment {
    View view;
    ImageView imgcerrar;
    /**
     * Index that `decoView.addSeries` returns for the arc; the animation event is aimed at it.
     */
    int backIndex;
    TextView vlr_total,vlr_bruto,lbl_total,lbl_bruto,lbl_sin_enviados,num_entregas_sin_enviar,num_rutero
            ,unidades,lbl_drop_trronco,lbl_drop_Hoy,dropTotal,lbl_enviados,num_entregas,dropBruto;
    DBHelper mydb;
    List<InicioEntregaSync> listDatos;
    List<EntregaSync> entregasSync;
    List<Nota> notaSync;
    DecoView decoView;
    TextView textPercentage ;
    SeriesItem seriesItem;

    public FragmentDialogInformeEntregas() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_informe_pedido, container, false);
        // The query below compares `d` against Fc rebuilt from its characters 1–4, 6–7 and 9–10
        // joined with slashes, so only notes whose stored date matches today in that layout are
        // read.
        String d = DateTimeUtils.changeDateToFormatString(new Date(), "yyy/MM/dd");
        mydb = DBHelper.getInstance();
        lbl_bruto = (TextView)view.findViewById(R.id.lbl_bruto);
        lbl_bruto.setVisibility(View.GONE);
        lbl_total = view.findViewById(R.id.lbl_neto);
        lbl_total.setText("Vr Total");
        vlr_total= view.findViewById(R.id.vlr_neto);
        vlr_bruto = view.findViewById(R.id.vlr_bruto);
        vlr_bruto.setVisibility(View.GONE);

        lbl_enviados = view.findViewById(R.id.lbl_enviados);
        lbl_enviados.setText("Notas enviadas");
        num_entregas = view.findViewById(R.id.num_pedidos);
        lbl_sin_enviados = view.findViewById(R.id.lbl_sin_enviados);
        lbl_sin_enviados.setText("Notas sin enviar");
        num_entregas_sin_enviar = view.findViewById(R.id.num_pedidos_sin_enviar);
        num_rutero = view.findViewById(R.id.num_rutero);
        unidades = view.findViewById(R.id.unidades);

        lbl_drop_trronco = view.findViewById(R.id.lbl_drop_neto);
        lbl_drop_trronco.setText("Drop Size Total");
        lbl_drop_Hoy = view.findViewById(R.id.lbl_drop_Bruto);
        lbl_drop_Hoy.setVisibility(View.GONE);
        dropTotal = view.findViewById(R.id.dropNeto);
        dropBruto = view.findViewById(R.id.dropBruto);
        dropBruto.setVisibility(View.GONE);

        imgcerrar = (ImageView)view.findViewById(R.id.imageView_cerrar);
        decoView = (DecoView) view.findViewById(R.id.grafic_procent);
        textPercentage = (TextView) view.findViewById(R.id.textPercentage);

        //DETECTADOR CLIC CERRAR
        imgcerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listDatos = mydb.selectDatosGraficoEntregasHoy();
        entregasSync = mydb.selectEntregas();
        notaSync = mydb.selectNotas("WHERE (substr(Fc, 1, 4)||'/'||substr(Fc, 6, 2)||'/'||substr(Fc, 9, 2)) = '"+d+"' ");
        // If either the chart data or the route list is empty, only the labels are set: values
        // stay as laid out and no chart series is added.
        if (listDatos.size() > 0 && entregasSync.size() > 0) {

            // Only the first row of the chart query is read, for this count and for the sent,
            // unsent and unit figures below.
            int cantEntregas = listDatos.get(0).getCant_entregas();
            // total de las notas de hoy, sin contar las de estado 4
            double VlrTOTAL = 0;
            if (notaSync != null && notaSync.size() > 0){
                for (int i=0; i < notaSync.size() ; i++) {

                    if(notaSync.get(i).getEstado() != Nota.ANULADO){

                        for (Map.Entry<ArticuloFacturaSync, Integer> entry : notaSync.get(i).productos.entrySet()) {
                            ArticuloFacturaSync key = entry.getKey();
                            int cant = entry.getValue();

                            double precio = key.getPrecio();
                            // Each price is rounded to a whole value before it is multiplied, e.g.
                            // price 1250.6 with quantity 3 adds 1251 × 3 = 3753 rather than
                            // 3751.8.
                            precio = Math.round(precio);
                            VlrTOTAL = VlrTOTAL + (precio * cant);
                        }
                    }
                }
            }

            // valores
            vlr_total.setText(CurrencyUtils.formatCurrency((long) VlrTOTAL));
            num_entregas.setText(String.valueOf(listDatos.get(0).getCantEnviados()));
            num_entregas_sin_enviar.setText(String.valueOf(listDatos.get(0).getCantNoEnviados()));
            num_rutero.setText(String.valueOf(entregasSync.size()));
            unidades.setText(String.valueOf(listDatos.get(0).getUnidades()));

            // drop size
            double dropPromedio = 0;
            // The guard keeps a zero delivery count from dividing; e.g. a total of 90000 over 4
            // deliveries gives 22500.
            if(VlrTOTAL > 0 && cantEntregas > 0){
                dropPromedio = VlrTOTAL / cantEntregas;
            }

            // The cast drops any fraction, so 10000 over 3 deliveries shows 3333.
            dropTotal.setText(CurrencyUtils.formatCurrency((long) dropPromedio));
            // The arc's range runs from 0 to the number of deliveries on the route and starts
            // empty at 0.
            seriesItem = new SeriesItem.Builder(Color.parseColor("#8DC43F"))
                    .setRange(0, entregasSync.size(), 0)
                    .build();

            seriesItem.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {
                @Override
                public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
                    // The label follows the animated position, e.g. with a maximum of 20 and
                    // position 5 it shows "25%".
                    float percentFilled = ((currentPosition - seriesItem.getMinValue()) / (seriesItem.getMaxValue() - seriesItem.getMinValue()));
                    textPercentage.setText(String.format("%.0f%%", percentFilled * 100f));
                }

                @Override
                public void onSeriesItemDisplayProgress(float percentComplete) {

                }
            });
            backIndex = decoView.addSeries(seriesItem);
            // The animation target is the same delivery count used for the drop size, taken
            // through a string into a float.
            float seriesMax = Float.parseFloat(String.valueOf(listDatos.get(0).getCant_entregas()));
            decoView.addEvent(new DecoEvent.Builder(seriesMax)
                    .setIndex(backIndex)
                    .build());
        }
        // Requesting no title has to happen before the dialog window gets its content, which
        // follows the return of this view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        Window window = getDialog().getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = 0;

        // Tall screens lose 400 pixels and others 100, e.g. 1920 gives 1520 and 800 gives 700; the
        // width is the full screen width.
        if(displaymetrics.heightPixels > 1000){
            height = displaymetrics.heightPixels - 400;
        }else{
            height = displaymetrics.heightPixels - 100;
        }

        window.setLayout(width,height);
        window.setGravity(Gravity.CENTER);
    }
}
