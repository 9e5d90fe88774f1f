/*
 * Shows a summary of receipt states. It has two totals from the first row of selectDatosGrafico, a
 * pie chart with one slice per state that has receipts, and a list of the money total for each of
 * those states. onCreateView finds the views and reads the app preferences. onActivityCreated,
 * which runs after it, fills the totals, styles the chart and calls setData, which queries each
 * state and feeds both the chart and the list. A menu item flips the stored currency flag, which
 * decides whether the state total is divided by the stored exchange value.
 */
package co.jaldenia.abako.abako.fragments.cartera;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.adapters.cartera.AdapterRecyclerInicio;
import co.jaldenia.abako.abako.data.entities.cartera.Recibos;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.SingletonCarteraCliente;
import co.jaldenia.abako.common.utils.AbakoSharePreferences;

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
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FragmentInicio extends Fragment implements OnChartValueSelectedListener{
    private RecyclerView recycler;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager lManager;
    private TextView total_cartera;
    private TextView total_estados;
    private DecimalFormat format;

    private SharedPreferences sharedPreferences;
    private AbakoSharePreferences preferences;

    private PieChart mChart;
    private Typeface tf;

    private DBHelper mydb;

    /**
     * Names go by position in setData's query order: the first queried state is Pendiente, the
     * second Cancelado, and so on.
     */
    protected String[] mEstados = new String[] {
            "Pendiente", "Cancelado", "Vencido", "Anulado"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        final View view = inflater.inflate(R.layout.fragment_inicio, container, false);

        mChart = (PieChart) view.findViewById(R.id.chart1);
        total_cartera = (TextView) view.findViewById(R.id.total_cartera);
        total_estados = (TextView) view.findViewById(R.id.total_estados);

        /******************************* RECYCLERVIEW INICIO DETALLE ESTADOS ****************************[Inicio]*/
        recycler = (RecyclerView)  view.findViewById(R.id.recycler_inicio);
        recycler.setHasFixedSize(true);
        lManager = new LinearLayoutManager(getContext());
        /******************************* RECYCLERVIEW INICIO DETALLE ESTADOS ****************************[Final]*/

        sharedPreferences = requireContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        preferences = new AbakoSharePreferences(sharedPreferences);
        // Without this call onCreateOptionsMenu is not invoked and the Exchange item never
        // appears.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mydb = DBHelper.getInstance();

        tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/sourcesanspro_regular.ttf");
        List<Recibos> listDatosGrafico = mydb.selectDatosGrafico();
        // The count of receipts held in the shared SingletonCarteraCliente map, shown against the
        // sent-receipt count from the database.
        int recibosAbono = SingletonCarteraCliente.Instance().getListViewHashMapRecibos().size();
        format = new DecimalFormat("#,##");
        NumberFormat formatCOP = NumberFormat.getCurrencyInstance(new Locale("es", "CO"));
        // With no rows, both text views keep the text the layout gave them.
        if(listDatosGrafico != null && listDatosGrafico.size() > 0) {
            if(preferences.getCurrencyState()) {
                // The amount stays in peso format even when converted. For example, a total of
                // 4,000,000 with an exchange value of 4,000 shows as 1,000.
                total_estados.setText(formatCOP.format(listDatosGrafico.get(0).getTotal_estados() / preferences.getCurrencyValue()));
            } else {
                total_estados.setText(formatCOP.format(listDatosGrafico.get(0).getTotal_estados()));
            }
            // For 3 receipts in the singleton map and 10 sent receipts this shows " 3/10".
            total_cartera.setText(" " + recibosAbono + "/" + listDatosGrafico.get(0).getNum_recibos_env());
        }

        // In percent mode each slice shows its share of the sum, so the raw weights from setData
        // matter only relative to each other.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5.f, 10.f, 5.f, 5.f);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setCenterTextTypeface(tf);
        mChart.setCenterText(generateCenterSpannableText());

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.TRANSPARENT);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        // The transparent circle is 3 percent wider than the hole, which leaves a thin pale ring
        // around the centre text.
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        // add a selection listener
        mChart.setOnChartValueSelectedListener(this);

        // setData puts the list's adapter and layout manager in place, so recycler and lManager
        // from onCreateView must already exist.
        setData(4, 100);

        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(18f);
        l.setYEntrySpace(10f);
        l.setYOffset(10f);
        l.setTextSize(13f);

        // entry label styling
        mChart.setEntryLabelColor(Color.BLACK);
        mChart.setEntryLabelTypeface(tf);
        mChart.setEntryLabelTextSize(12f);
    }

    // Estado Cartera
    private SpannableString generateCenterSpannableText() {
        SpannableString s = new SpannableString("Estado de Cartera");
        s.setSpan(new RelativeSizeSpan(1.4f), 0, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 0, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 0, s.length(), 0);
        return s;
    }

    /**
     * Queries each state for its receipt count and money total. It draws a slice for every state
     * whose count is above zero and fills the list with those states' totals.
     */
    private void setData(int count, float range) {
        mydb = DBHelper.getInstance();
        List<Integer> listCantEstados = new ArrayList<>();
        List<Integer> listTotEstados = new ArrayList<>();
        List<String> listNomEstados = new ArrayList<>();
        List<Integer> aux;
        // state 3 is skipped
        for (int i = 1; i < count + 2; i++) {
            if(i == 3){
                i++;
            }
            // Index 0 of the result is read as the receipt count and index 1 as the money total.
            aux = mydb.selectCantEstados(i);
            listCantEstados.add(aux.get(0));
            // Totals are kept only for states with receipts, each with its state's name, so these
            // lists can be shorter than mEstados.
            if (aux.get(0) != 0) {
                listTotEstados.add(aux.get(1));
                listNomEstados.add(mEstados[listCantEstados.size() - 1]);
            }
        }

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < listCantEstados.size(); i++) {
            if(listCantEstados.get(i) != 0){
                // The weight is count times range plus range divided by the number of states
                // queried. For 7 receipts, range 100 and four states: 700 + 25 = 725. The added
                // part is the same for every slice.
                entries.add(new PieEntry((float) ((listCantEstados.get(i) * range) + range / listCantEstados.size()),
                        mEstados[i % mEstados.length],
                        getResources().getDrawable(R.drawable.below_shadow)));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(5f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(8f);

        // There are four colours, one per possible slice. The data set applies them in slice
        // order, so a colour follows slice position, not the state.
        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(ColorTemplate.PASTEL_COLORS[1]);
        colors.add(ColorTemplate.PASTEL_COLORS[2]);
        colors.add(ColorTemplate.PASTEL_COLORS[3]);

        colors.add(ColorTemplate.LIBERTY_COLORS[3]);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(tf);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();

        // Receives totals only for non-empty states, together with those states' names.
        adapter = new AdapterRecyclerInicio(listTotEstados, listNomEstados.toArray(new String[0]));
        adapter.notifyDataSetChanged();

        recycler.setAdapter(adapter);
        recycler.setLayoutManager(lManager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.eliminar, menu);
        MenuItem item = menu.add("Exchange");
        item.setIcon(R.drawable.ic_dolar);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        item.setOnMenuItemClickListener(item1 -> {
            // Only the stored flag changes. The total on screen uses it the next time
            // onActivityCreated runs.
            preferences.putCurrencyState(!preferences.getCurrencyState());
            return true;
        });
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A callback without an entry is ignored. A tapped slice is only written to the log, with
        // its x value.
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getData()
                        + ", xIndex: " + e.getX());
    }

    @Override
    public void onNothingSelected() {

    }

}
