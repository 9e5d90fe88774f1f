/*
 * Builds the supplier landing screen from its arguments. These hold the supplier name and four
 * parallel lists (línea names, units, sales, clients), where index i of each list describes the
 * same línea. cargarGrafica draws sales and units as bar charts that share the línea list for
 * their x labels. The same lists feed AdapterRecyclerProveedores for the cards.
 */
package co.jaldenia.abako.abako.fragments.proveedores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.jaldenia.abako.abako.adapters.proveedores.AdapterRecyclerProveedores;
import co.jaldenia.abako.abako.databinding.FragmentProveedoresInicioBinding;
import co.jaldenia.abako.abako.utils.DayAxisValueFormatter2;
import co.jaldenia.abako.abako.utils.MyAxisValueFormatter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplier landing: the supplier's name, sales and units per línea as bar charts, and one card per
 * línea (informe 25 as ActProveedoresWeb read it into the arguments).
 */
public class FragmentProveedoresInicio extends Fragment {

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentProveedoresInicioBinding binding = FragmentProveedoresInicioBinding.inflate(inflater, container, false);
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        Bundle args = requireArguments();
        List<String> linea = (List<String>) args.getSerializable("linea");
        List<Double> unidades = (List<Double>) args.getSerializable("unidades");
        List<Double> ventas = (List<Double>) args.getSerializable("ventas");
        List<Double> clientes = (List<Double>) args.getSerializable("clientes");

        binding.nomProveedor.setText(args.getString("nom_prove"));
        cargarGrafica(binding.barChart, linea, ventas, "Ventas");
        cargarGrafica(binding.chartUni, linea, unidades, "Unidades");

        binding.recyclerInfoProvee.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerInfoProvee.setAdapter(new AdapterRecyclerProveedores(linea, unidades, ventas, clientes, getContext()));
        return binding.getRoot();
    }

    /**
     * One bar per línea, labelled with the línea's name.
     */
    private void cargarGrafica(BarChart chart, List<String> linea, List<Double> valores, String titulo) {
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps axis steps on whole indexes, matching the integer x that each
        // bar gets below.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new DayAxisValueFormatter2(chart, linea, "lineas", null, null));
        chart.getAxisLeft().setValueFormatter(new MyAxisValueFormatter("decimal"));
        // Starting the value axis at 0 makes bar heights comparable from zero.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisRight().setEnabled(false);

        ArrayList<BarEntry> values = new ArrayList<>();
        // Bar i is placed at x = i; for example, values [120.0, 45.5] give entries (0, 120) and
        // (1, 45.5).
        for (int i = 0; i < valores.size(); i++) {
            values.add(new BarEntry(i, valores.get(i).floatValue()));
        }
        BarDataSet set = new BarDataSet(values, titulo);
        set.setColors(ColorTemplate.LIBERTY_COLORS);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        // Bars sit one unit apart, so a width of 0.9 leaves a 0.1 gap between neighbours.
        data.setBarWidth(0.9f);
        chart.setData(data);
    }
}
