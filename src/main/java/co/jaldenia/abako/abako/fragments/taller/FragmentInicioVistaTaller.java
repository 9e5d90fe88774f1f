/*
 * Shows pre-order counts by state, as text and as a pie chart. It sets up the toolbar and drawer
 * toggle the same way FragmentInicioTaller does. It then asks PreOrdenDTO for the pre-orders in
 * the states "exitoso", "pendiente" and "anulado", and for all pre-orders. Each state count is
 * written next to the overall total, and the same three counts feed a three-slice chart. Every
 * query runs again each time the view is created, so the figures match the data at that moment.
 */
package co.jaldenia.abako.abako.fragments.taller;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.activities.taller.TallerActivity;
import co.jaldenia.abako.abako.data.entities.taller.PreOrden;
import co.jaldenia.abako.abako.database.data.taller.PreOrdenDTO;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class FragmentInicioVistaTaller extends Fragment {
    private PieChart mChart;
    /**
     * Each count label has a partner that shows the overall total, for example 3 pending out of
     * 10.
     */
    TextView pendientes,totalpendientes,enviadas,totalenviadas,anuladas,totalanuladas;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_taller_vista_inicio, container, false);
        ((TallerActivity)getActivity()).toolbar.setTitle(R.string.inicio);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ((TallerActivity)getActivity()).toolbar.setVisibility(View.VISIBLE);
        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setTitle("Inicio");
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(),((TallerActivity)getActivity()).drawer,((TallerActivity)getActivity()).toolbar, R.string.navigation_drawer_open,R.string.navigation_drawer_close);
            ((TallerActivity)getActivity()).drawer.addDrawerListener(toggle);
            toggle.syncState();
        }



        mChart = v.findViewById(R.id.charTotal);
        pendientes = v.findViewById(R.id.pendientes);
        totalpendientes= v.findViewById(R.id.totalpendientes);
        enviadas = v.findViewById(R.id.enviadas);
        totalenviadas= v.findViewById(R.id.totalenviadas);
        anuladas = v.findViewById(R.id.anuladas);
        totalanuladas= v.findViewById(R.id.totalanuladas);

        // These calls return lists directly, so they finish on the calling thread before the view
        // is returned.
        List<PreOrden> exitoso = PreOrdenDTO.selectpreOrdenEstado("exitoso");
        List<PreOrden> pendiente = PreOrdenDTO.selectpreOrdenEstado("pendiente");
        List<PreOrden> anulado = PreOrdenDTO.selectpreOrdenEstado("anulado");
        List<PreOrden> preorden = PreOrdenDTO.selectpreOrden();

        pendientes.setText(String.valueOf(pendiente.size()));
        // The same overall total appears in all three totals. Pre-orders in states other than
        // these three add to the total but to no count, so the three counts may add up to less
        // than the total.
        totalpendientes.setText(String.valueOf(preorden.size()));
        enviadas.setText(String.valueOf(exitoso.size()));
        totalenviadas.setText(String.valueOf(preorden.size()));
        anuladas.setText(String.valueOf(anulado.size()));
        totalanuladas.setText(String.valueOf(preorden.size()));

        // Percent mode measures each slice against the sum of the three slices, not against the
        // overall total. For example, 2 pending, 5 sent and 3 cancelled show as 20%, 50% and 30%,
        // even when the total is 12.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(true);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.9f);




        mChart.setTransparentCircleRadius(61f);
        mChart.setHoleColor(Color.WHITE);

        // The slices grow vertically over 1000 ms with a cubic ease in and out.
        mChart.animateY(1000, Easing.EasingOption.EaseInOutCubic);

        // The entry order fixes which color each slice takes, in turn, from COLORFUL_COLORS.
        List<PieEntry> pieEntries = new ArrayList<>();
        float y1 = pendiente.size();
       float y2= exitoso.size();
        float y3= anulado.size();

        pieEntries.add(new PieEntry( y1 ,"Pendientes"));
        pieEntries.add(new PieEntry( y2 ,"Enviadas"));
        pieEntries.add(new PieEntry( y3 ,"Anuladas"));

        // The empty label leaves the data set unnamed in the legend.
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(10f);

        data.setValueTextColor(Color.YELLOW);

        // The chart draws the data only from this point on, after its styling and the animation
        // set above.
        mChart.setData(data);

return v;
    }

}
