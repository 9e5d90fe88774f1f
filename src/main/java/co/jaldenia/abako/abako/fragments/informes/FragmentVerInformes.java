/*
 * Shows one report's results in a full-screen dialog. The list shows the results by variable and
 * group. When the type is "TG", a bar chart of the sales values sits above the list. The caller
 * must pass in all data through the setters before show(), because nothing is read from the
 * arguments. onCreateView sets up the chart and fills it via setData, then attaches
 * AdapterRecyclerListVerInformes to the same maps. onResume sizes the window to the screen width
 * and a reduced height.
 */
package co.jaldenia.abako.abako.fragments.informes;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.BaseDialogFragment;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.informes.AdapterRecyclerListVerInformes;
import co.jaldenia.abako.abako.data.entities.informes.Resultado;
import co.jaldenia.abako.abako.utils.DayAxisValueFormatter2;
import co.jaldenia.abako.abako.utils.MyAxisValueFormatter;
import co.jaldenia.abako.abako.utils.XYMarkerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FragmentVerInformes extends BaseDialogFragment implements OnChartValueSelectedListener {

    private RecyclerView recycler;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager lManager;
    /**
     * Starts as an empty map, so the adapter gets a non-null map if setItems is never called. The
     * setter swaps in the caller's own map object.
     */
    private Map<String, List<Resultado>> items = new TreeMap<>();
    /**
     * Stays null when the setters were not called; onCreate uses that null to detect a recreated
     * dialog.
     */
    private List<String> listVariables;
    private AlertDialog alertDialog;
    private List<String> grupos;
    private BarChart barChart;
    private String tipo;
    /**
     * Feeds the chart, the x-axis formatter and the list. Its key order sets the bar order in
     * setData.
     */
    private Map<String, Map<String, List<Resultado>>> mapFinalGrupos = new TreeMap<>();

    public FragmentVerInformes() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (rotation, process restore), the dialog gets none of the
        // setters' data back, so it closes instead of showing an empty report.
        if (listVariables == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_prueba, container, false);
        alertDialog = new SpotsDialog(getContext(), R.style.Custom);
        alertDialog.setCancelable(false);
        recycler = view.findViewById(R.id.recycler_factura);
        TextView tvCerrar = view.findViewById(R.id.btn_cerrar);
        TextView tvCambio = view.findViewById(R.id.tv_camb_prueba);
        tvCambio.setText("");
        barChart = view.findViewById(R.id.barras);

        tvCerrar.setVisibility(View.VISIBLE);
        tvCerrar.setOnClickListener(view12 -> dismiss());

        recycler.setHasFixedSize(true);
        recycler.setPadding(0, 15, 0, 0);

        lManager = new LinearLayoutManager(getContext());

        setHasOptionsMenu(true);
        // requestFeature must run before the dialog's content is set. DialogFragment sets it only
        // after onCreateView returns, so this call is in time.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // A null type takes the else branch, so the chart stays hidden.
        if(tipo != null && tipo.equals("TG")) {
            barChart.setVisibility(View.VISIBLE);
            barChart.setOnChartValueSelectedListener(this);
            barChart.setDrawBarShadow(false);
            barChart.setDrawValueAboveBar(true);
            barChart.getDescription().setEnabled(false);
            // The chart library draws value labels only while fewer than this many entries are
            // visible.
            barChart.setMaxVisibleValueCount(60);
            barChart.setPinchZoom(false);
            barChart.setDrawGridBackground(false);

            // The same formatter instance also feeds the marker below, so axis labels and the
            // pop-up marker agree for each bar index.
            DayAxisValueFormatter2 xAxisFormatter = new DayAxisValueFormatter2(barChart, null, "informe", null, mapFinalGrupos);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setDrawGridLines(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            // A granularity of 1 keeps labels on whole x values, which match the bar positions 0,
            // 1, 2 and so on made in setData.
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(5);
            xAxis.setValueFormatter(xAxisFormatter);

            MyAxisValueFormatter leftAxisFormatter = new MyAxisValueFormatter("decimal");
            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setDrawGridLines(false);
            leftAxis.setLabelCount(6, false);
            leftAxis.setValueFormatter(leftAxisFormatter);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(15f);
            // The axis starts at zero, so the bars rise from a zero baseline.
            leftAxis.setAxisMinimum(0f);

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setEnabled(false);

            Legend l = barChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setForm(Legend.LegendForm.SQUARE);
            l.setFormSize(9f);
            l.setTextSize(11f);
            l.setXEntrySpace(4f);

            XYMarkerView mv = new XYMarkerView(getContext(), xAxisFormatter);
            mv.setChartView(barChart); // For bounds control
            barChart.setMarker(mv); // Set the marker to the chart

            setData();
        }else {
            barChart.setVisibility(View.GONE);
        }

        // Built in both branches, so the list always shows, with or without the chart.
        adapter = new AdapterRecyclerListVerInformes(listVariables, getContext(), items, grupos, mapFinalGrupos);
        adapter.notifyDataSetChanged();
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(lManager);


        return view;
    }

    private void setData() {
        ArrayList<BarEntry> values = new ArrayList<>();
        // The bar's x position counts up only for matching results, so the bars stay next to each
        // other. For example, group A with [Ventas 10, Costo 5] and group B with [ventas 7] give
        // (0,10) and (1,7).
        int i = 0;
        // One bar per sales result ("Ventas"/"ventas") across all groups
        for (String grupo : mapFinalGrupos.keySet()) {
            for (String o : mapFinalGrupos.get(grupo).keySet()) {
                for (int j = 0; j < mapFinalGrupos.get(grupo).get(o).size(); j++) {
                    if (mapFinalGrupos.get(grupo).get(o).get(j).getVariable().contains("entas")) {
                        // The value is turned into text and then parsed. A value that is not
                        // numeric throws NumberFormatException out of onCreateView.
                        float val = Float.parseFloat(mapFinalGrupos.get(grupo).get(o).get(j).getValor() + "");
                        values.add(new BarEntry(i, val));
                        i = i + 1;
                    }
                }

            }

        }

        BarDataSet set1;

        // On the first show the chart has no data, so the else branch runs. A later call would
        // reuse the first data set and replace its values.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "Ventas x día");
            set1.setDrawIcons(false);

            set1.setColors(ColorTemplate.LIBERTY_COLORS);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);

            // Bars are 1 unit apart, so a width of 0.9 leaves a 0.1 gap between them.
            data.setBarWidth(0.9f);
            barChart.setData(data);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics display = new DisplayMetrics();
        Window window = getDialog().getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getWindowManager().getDefaultDisplay().getMetrics(display);

        int width = display.widthPixels;
        int height = display.heightPixels;

        // The height is trimmed to leave a margin. For example, 1920 px becomes 1520 and 800 px
        // becomes 700.
        if (height > 1000) {
            height -= 400;
        } else {
            height -= 100;
        }

        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);


    }

    /**
     * The setters below must all be called before show(), since onCreateView reads these fields
     * directly.
     */
    public void setItems(Map<String, List<Resultado>> items) {
        this.items = items;
    }


    public void setListVariables(List<String> listVariables) {
        this.listVariables = listVariables;
    }

    public void setGrupos(List<String> grupos) {
        this.grupos = grupos;
    }

    public void setMapFinalGrupos(Map<String, Map<String, List<Resultado>>> mapFinalGrupos) {
        this.mapFinalGrupos = mapFinalGrupos;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
