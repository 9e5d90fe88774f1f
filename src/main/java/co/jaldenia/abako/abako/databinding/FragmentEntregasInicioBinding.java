/*
 * Holds typed references to the fragment_entregas_inicio layout: a RelativeLayout root with a
 * PieChart, a TableLayout and three CustomFontTextView children. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up the five children by id and passes them to the
 * private constructor, or throws naming the first one it cannot find, so no field of a built
 * binding is null.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

import com.github.mikephil.charting.charts.PieChart;

public final class FragmentEntregasInicioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView cantNotas;

  /**
   * PieChart found under the chart1 id; bind only checks that it exists.
   */
  @NonNull
  public final PieChart chart1;

  @NonNull
  public final CustomFontTextView porcDevolucion;

  /**
   * TableLayout found under table_prod; bind only checks that it exists and adds no rows to it.
   */
  @NonNull
  public final TableLayout tableProd;

  @NonNull
  public final CustomFontTextView totalLiquidar;

  /**
   * Private: bind is the only caller, after all five lookups have returned views.
   */
  private FragmentEntregasInicioBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView cantNotas, @NonNull PieChart chart1,
      @NonNull CustomFontTextView porcDevolucion, @NonNull TableLayout tableProd,
      @NonNull CustomFontTextView totalLiquidar) {
    this.rootView = rootView;
    this.cantNotas = cantNotas;
    this.chart1 = chart1;
    this.porcDevolucion = porcDevolucion;
    this.tableProd = tableProd;
    this.totalLiquidar = totalLiquidar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params until the caller adds
   * it.
   */
  @NonNull
  public static FragmentEntregasInicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used only for layout params during inflation; the root is added through
   * addView afterwards, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentEntregasInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entregas_inicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntregasInicioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order cant_notas, chart1, porc_devolucion, table_prod, total_liquidar;
    // for example, if chart1 and table_prod are both absent, the message names chart1.
    missingId: {
      id = R.id.cant_notas;
      CustomFontTextView cantNotas = ViewBindings.findChildViewById(rootView, id);
      if (cantNotas == null) {
        break missingId;
      }

      id = R.id.chart1;
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.porc_devolucion;
      CustomFontTextView porcDevolucion = ViewBindings.findChildViewById(rootView, id);
      if (porcDevolucion == null) {
        break missingId;
      }

      id = R.id.table_prod;
      TableLayout tableProd = ViewBindings.findChildViewById(rootView, id);
      if (tableProd == null) {
        break missingId;
      }

      id = R.id.total_liquidar;
      CustomFontTextView totalLiquidar = ViewBindings.findChildViewById(rootView, id);
      if (totalLiquidar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeded, so a wrong root type
      // surfaces after the child checks.
      return new FragmentEntregasInicioBinding((RelativeLayout) rootView, cantNotas, chart1,
          porcDevolucion, tableProd, totalLiquidar);
    }
    // id still holds the failed lookup's value, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
