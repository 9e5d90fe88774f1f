/*
 * Hosts FragmentProveedoresInicio in a bare AppCompatActivity and hands it a Bundle with a
 * supplier name and four lists that are read by position. Position 0 holds one line's units,
 * sales, clients and name, and position 1 holds the next line's. The test then checks the header
 * text, one value from each bar chart and the card list. Each chart value it checks sits at the
 * same position as in its source list.
 */
package co.jaldenia.abako.abako.fragments.proveedores;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The supplier landing as ActProveedoresWeb opens it with informe 25 read into its arguments
 * (the backend stand-in's rows: Bebidas 180 units / 510,000 sold / 10 clients, Aseo 40 / 280,000 / 4).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentProveedoresInicioTest {

    @Test
    public void landingShowsTheSupplierChartsAndOneCardPerLinea() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, so the AppCompat widgets inflated by the
        // fragment find their theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        Bundle bundle = new Bundle();
        bundle.putString("nom_prove", "Distribuidora Demo");
        // These four lists run in parallel: index 0 is Bebidas in every list and index 1 is Aseo.
        bundle.putSerializable("unidades", new ArrayList<>(Arrays.asList(180.0, 40.0)));
        bundle.putSerializable("ventas", new ArrayList<>(Arrays.asList(510000.0, 280000.0)));
        bundle.putSerializable("clientes", new ArrayList<>(Arrays.asList(10.0, 4.0)));
        bundle.putSerializable("linea", new ArrayList<>(Arrays.asList("Bebidas", "Aseo")));
        FragmentProveedoresInicio fragment = new FragmentProveedoresInicio();
        fragment.setArguments(bundle);
        // commitNow runs the transaction at once, so the fragment's views exist before the
        // assertions below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("Distribuidora Demo", ((TextView) activity.findViewById(R.id.nom_proveedor)).getText().toString());
        BarDataSet ventas = (BarDataSet) ((BarChart) activity.findViewById(R.id.barChart)).getData().getDataSetByIndex(0);
        // The first entry of the sales set is 510000, which is Bebidas, index 0 of "ventas".
        assertEquals(510000f, ventas.getValues().get(0).getY(), 0f);
        BarDataSet unidades = (BarDataSet) ((BarChart) activity.findViewById(R.id.chartUni)).getData().getDataSetByIndex(0);
        // The second entry of the units chart is 40, which is Aseo, index 1 of "unidades".
        assertEquals(40f, unidades.getValues().get(1).getY(), 0f);

        RecyclerView cards = activity.findViewById(R.id.recycler_info_provee);
        // A RecyclerView only creates its rows during layout. A 1080×4000 pass leaves room for
        // both cards, so getChildAt(0) is not null.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 4000);
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals("Bebidas", ((TextView) cards.getChildAt(0).findViewById(R.id.linea)).getText().toString());
    }
}
