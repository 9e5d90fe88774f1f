/*
 * Builds the warehouse home dashboard: counters for inventory counts and purchase orders plus a
 * pie chart of open versus closed orders. onCreateView binds the views, registers itself for back
 * presses and calls cargardatos. cargardatos reads count records through ConteoDTO and an order
 * summary from DBHelper with query mode 2. It then fills the counters, configures the chart and
 * hands the summary to setData, which turns it into pie slices. Selecting a slice only logs it,
 * and back closes the activity.
 */
package co.jaldenia.abako.abako.fragments.bodega;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.abako.domain.model.InventoryCountResponse;
import co.jaldenia.abako.abako.activities.bodega.ActBodegaMenu;
import co.jaldenia.abako.abako.data.entities.bodega.Certificar;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.mvp.databases.dto.ConteoDTO;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class FragmentInicioBodega extends Fragment implements OnChartValueSelectedListener, ActBodegaMenu.OnBackPressedListener{

    private DBHelper mydb;
    TextView entregas_abiertas, entregas_cerradas, fac_abiertas, fac_cerradas, orden_abiertas, orden_cerradas, conteo_pendiente, conteo_finalizado;
    private PieChart mChart;
    private Typeface tf;
    /**
     * These counters are fields and cargardatos resets them before each count.
     */
    private int pending = 0, finished = 0;
    /**
     * Slice labels, indexed by position in the six-slot list built in setData.
     */
    protected String[] mEstados = new String[] {
            "Ent Abierta", "Ent Cerrada", "OC Abierta", "OC Cerrada", "Fac Abierta", "Fa Cerrada"
    };
    private ConteoDTO conteo;
    /**
     * Keeps its previous value when getConteos throws; it is null before the first successful
     * load.
     */
    private List<InventoryCountResponse> inventarioConteo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bodega_inicio, container, false);
        mChart = (PieChart) v.findViewById(R.id.charTotal);
        entregas_abiertas = (TextView) v.findViewById(R.id.entregas_abiertas);
        entregas_cerradas = (TextView) v.findViewById(R.id.entregas_cerradas);
        fac_abiertas = (TextView) v.findViewById(R.id.facturas_abiertas);
        fac_cerradas = (TextView) v.findViewById(R.id.facturas_cerradas);
        orden_abiertas =(TextView) v.findViewById(R.id.orden_abiertas);
        orden_cerradas =(TextView) v.findViewById(R.id.orden_cerradas);
        conteo_pendiente =(TextView) v.findViewById(R.id.conteo_pendiente);
        conteo_finalizado =(TextView) v.findViewById(R.id.conteo_finalizado);
        ((ActBodegaMenu) getActivity()).setOnBackPressedListener(this);
        cargardatos();
        return v;
    }

    public void cargardatos(){

        mydb = DBHelper.getInstance();

        conteo = new ConteoDTO();

        try
        {
            // Guarded call: on failure an empty toast is shown and the code goes on with whatever
            // inventarioConteo already held.
            inventarioConteo = conteo.getConteos("");
        }catch (Exception e)
        {
            Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();
        }

        // validation for abierto y cerrado conteo
        if(inventarioConteo != null && inventarioConteo.size() > 0)
        {
            pending = 0;
            finished = 0;
            for (int i=0; i < inventarioConteo.size(); i++)
            {
                // Estado 1 counts as finished, 2 and 3 are skipped, and any other value counts as
                // pending; for example estados 0, 1, 2, 1, 5 give pending 2 and finished 2.
                int estado = inventarioConteo.get(i).getEstado();
                if(estado == 1)
                {   // cerrado
                    finished++;
                }
                else if(estado == 2 || estado == 3)
                {   // enviado
                    // por el momento nada
                }
                else
                {   // abierto, pendiente
                    pending++;
                }
            }

            // agregar contadores
            conteo_pendiente.setText(pending+"");
            // The labels are set only when records exist; with none, they keep the text from the
            // layout or an earlier call.
            conteo_finalizado.setText(finished+"");
        }

        // Must run before setData, which applies tf to the value labels as well.
        tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/sourcesanspro_regular.ttf");

        List<Certificar> listCertificar = mydb.selectDataCeertificarOC("",2);
        if(listCertificar != null && listCertificar.size() > 0){
            // Only the first summary row is read; its open and closed order counts are rounded for
            // display.
            orden_abiertas.setText(String.valueOf(Math.round(listCertificar.get(0).getCantOCabiertas())));
            orden_cerradas.setText(String.valueOf(Math.round(listCertificar.get(0).getCantOCcerradas())));
        }

        // With percent values on, each slice shows its share of the sum of all slices rather than
        // its raw value.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setCenterTextTypeface(tf);
        // The center text is empty (see generateCenterSpannableText).
        mChart.setCenterText(generateCenterSpannableText());
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.TRANSPARENT);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(20f);
        mChart.setDrawCenterText(true);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        mChart.setOnChartValueSelectedListener(this);

        // setData does not read count; 100 becomes its range.
        setData(4, 100, listCertificar);

        // Animates the slices just set over 1400 ms.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        mChart.setEntryLabelColor(Color.BLACK);
        mChart.setEntryLabelTypeface(tf);
        mChart.setEntryLabelTextSize(12f);
    }
    /**
     * The source text is empty, so the size and color spans cover zero characters and the hole
     * shows no label.
     */
    private SpannableString generateCenterSpannableText() {
        SpannableString s = new SpannableString("");
        s.setSpan(new RelativeSizeSpan(1.4f), 0, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 0, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 0, s.length(), 0);
        return s;
    }

    /**
     * Fills six fixed slots, of which only slots 2 and 3 carry values: the open and closed order
     * counts from the first summary row.
     */
    private void setData(int count, float range, List<Certificar> listCertificar) {
        mydb = DBHelper.getInstance();
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        List<Integer> listcantRealManufac = new ArrayList<>();
        listcantRealManufac.add(0,0);
        listcantRealManufac.add(1,0);
        listcantRealManufac.add(2,(int)listCertificar.get(0).getCantOCabiertas());
        listcantRealManufac.add(3,(int)listCertificar.get(0).getCantOCcerradas());
        listcantRealManufac.add(4,0);
        listcantRealManufac.add(5,0);

        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.
        for (int i = 0; i < listcantRealManufac.size(); i++) {
            // Zero slots get no slice. Each other slot becomes range*v + range/6; for example 3
            // open and 1 closed give 316.67 and 116.67, which the percent formatter shows as about
            // 73.1 and 26.9 percent, not 75 and 25.
            if(listcantRealManufac.get(i)!=0){
                // The label comes from mEstados at the slot index, so slots 2 and 3 read "OC
                // Abierta" and "OC Cerrada".
                entries.add(new PieEntry((float) ((range * listcantRealManufac.get(i) )+( range / listcantRealManufac.size())),
                        mEstados[i % mEstados.length],
                        getResources().getDrawable(R.drawable.below_shadow)));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // Colors are applied by position among the entries actually added, so the first present
        // slice takes the first color regardless of its slot.
        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(ColorTemplate.JOYFUL_COLORS[3]);
        colors.add(ColorTemplate.COLORFUL_COLORS[4]);
        colors.add(ColorTemplate.LIBERTY_COLORS[3]);
        colors.add(ColorTemplate.JOYFUL_COLORS[2]);
        colors.add(ColorTemplate.JOYFUL_COLORS[4]);
        colors.add(ColorTemplate.MATERIAL_COLORS[1]);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(tf);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        // Forces a redraw with the new data.
        mChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Ignores an empty selection; otherwise it only logs the entry's data and x value.
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getData() + ", xIndex: "
                        + e.getX());
    }

    @Override
    public void onNothingSelected() {

    }


    @Override
    public void doBack() {
        // Back closes the hosting activity directly.
        getActivity().finish();
    }
}
