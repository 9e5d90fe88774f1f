/*
 * Builds the delivery summary screen: a pie chart comparing delivered and still-pending invoices
 * across all stored deliveries, plus three figures for the amount to settle, the return percentage
 * and the notes total. onCreateView only inflates the layout and looks up the views.
 * onActivityCreated then loads the deliveries from DBHelper, styles the chart and calls setData,
 * which needs those views, the loaded list and the typeface to be in place. Selecting a slice only
 * writes a log line.
 */
package co.jaldenia.abako.abako.fragments.entregas;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.general.GeneralActivity;
import co.jaldenia.abako.abako.data.entities.entregas.EntregaSync;
import co.jaldenia.abako.abako.data.entities.entregas.FacturaSync;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.CurrencyUtils;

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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class FragmentEntregasInicio extends Fragment implements OnChartValueSelectedListener {


    private RecyclerView.LayoutManager lManager;

    private PieChart mChart;
    private Typeface tf;

    /**
     * Slice labels, indexed in the same order setData fills its counts: 0 for delivered invoices,
     * 1 for the rest.
     */
    protected String[] mEstados = new String[] {
            "Entregas", "Facturas"
    };

    private DBHelper mydb;
    private List<EntregaSync> entregas;

    private TextView total_liquidar;
    private TextView porc_devolucion;
    private TextView cant_notas;

    public FragmentEntregasInicio() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ((GeneralActivity) getActivity()).getToolbar().setTitle(getString(R.string.menu_entregas));

        View v = inflater.inflate(R.layout.fragment_entregas_inicio, container, false);

        mChart = (PieChart) v.findViewById(R.id.chart1);

        total_liquidar = (TextView) v.findViewById(R.id.total_liquidar);
        porc_devolucion = (TextView) v.findViewById(R.id.porc_devolucion);
        cant_notas = (TextView) v.findViewById(R.id.cant_notas);

        lManager = new LinearLayoutManager(getContext());


        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Deliveries are loaded here, after onCreateView has found the views, because setData
        // reads both this list and those TextViews.
        mydb = DBHelper.getInstance();
        entregas = mydb.selectEntregas();

        // The typeface is loaded before styling because the center text, the entry labels and the
        // values set in setData all use it.
        tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/sourcesanspro_light.ttf");


        // With percent values on, the chart shows each slice as its share of the sum, so the
        // scaling to range in setData does not change the labels.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setCenterTextTypeface(tf);
        mChart.setCenterText(generateCenterSpannableText());

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.TRANSPARENT);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        // A 58 percent hole with a 61 percent translucent ring just outside it gives the donut
        // look; both are percentages of the chart radius.
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        // add a selection listener
        mChart.setOnChartValueSelectedListener(this);

        // Only the range argument matters, because setData never reads count.
        setData(4, 100);

        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        mChart.setEntryLabelColor(Color.BLACK);
        mChart.setEntryLabelTypeface(tf);
        mChart.setEntryLabelTextSize(12f);
    }

    private SpannableString generateCenterSpannableText() {

        SpannableString s = new SpannableString("Estado de entregas");
        s.setSpan(new RelativeSizeSpan(1.4f), 0, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 0, s.length(), 0);


        return s;
    }

    /**
     * Aggregates every stored delivery, fills the three summary TextViews and rebuilds the chart
     * data from two counts.
     */
    private void setData(int count, float range) {

        float mult = range;


        double total_liquidar = 0, notas = 0, total_cargue = 0;
        int e = 0, f = 0;
        if(entregas != null &&  entregas.size() > 0) {
            for (int i = 0; i < entregas.size(); i++) {
                // Runs one query per delivery to count its invoices with status ENTREGADO; the
                // delivery id is concatenated into the WHERE clause.
                List<FacturaSync> facturas = mydb.selectFacturas("WHERE IdEnt = " + entregas.get(i).getId() + " AND Estfac = 'ENTREGADO'");
                e += facturas.size();
                f += entregas.get(i).getCantidadFacturas();
                total_liquidar += entregas.get(i).getTotalLiquidar();
                notas += entregas.get(i).getNotas();
                total_cargue += entregas.get(i).getTotalCargue();

            }
            // Turns f from the total invoice count into the not-yet-delivered count. For example,
            // deliveries with 10 and 5 invoices, of which 8 and 2 are delivered, give e = 10 and f
            // = 15 - 10 = 5.
            f -= e;
        }

        DecimalFormat df = new DecimalFormat("0.00");
        this.total_liquidar.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(total_liquidar)));
        // The return percentage is notes over the loaded total: notes of 50000 against a load of
        // 1000000 shows "5.00 %".
        this.porc_devolucion.setText(df.format(notas * 100 / total_cargue)+ " %");
        this.cant_notas.setText(CurrencyUtils.formatCurrency(CurrencyUtils.roundToLong(notas)));

        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
        List<Integer> datos = new ArrayList<>();

        // Slices are scaled so they sum to range. With e = 10, f = 5 and range 100 the entries are
        // 10*100/15 ≈ 66.67 and 5*100/15 ≈ 33.33. The product is a float, so the division is
        // floating point.
        int total = e + f;

        datos.add(0, e);
        datos.add(1, f);

        for (int i = 0; i < datos.size(); i++)
            yVals1.add(new PieEntry((float) (datos.get(i) * mult / total),
                    mEstados[i % mEstados.length],
                    getResources().getDrawable(R.drawable.below_shadow)));

        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Two colours for the two slices, applied in entry order: delivered first, pending second.
        colors.add(ColorTemplate.JOYFUL_COLORS[3]);
        colors.add(ColorTemplate.COLORFUL_COLORS[4]);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(tf);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        // Forces a redraw so the new data and the cleared highlights appear at once.
        mChart.invalidate();
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // Returns without logging when no entry is passed.
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getData() + ", xIndex: "
                        + e.getX()  );
    }

    @Override
    public void onNothingSelected() {
    }

}
