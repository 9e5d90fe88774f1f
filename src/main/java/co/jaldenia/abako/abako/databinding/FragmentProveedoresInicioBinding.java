/*
 * Binds the fragment_proveedores_inicio layout to its views: a LinearLayout root with two
 * MPAndroidChart BarChart views, a CustomFontTextView and a RecyclerView. bind looks them up in
 * field order and builds the object only when all four exist. Otherwise the first missing id is
 * turned into its resource name and thrown in a NullPointerException.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

import com.github.mikephil.charting.charts.BarChart;

public final class FragmentProveedoresInicioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * barChart and chartUni share the BarChart type, so only their ids tell them apart; swapping
   * those ids in the layout would swap the fields with no error from bind.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final BarChart chartUni;

  @NonNull
  public final CustomFontTextView nomProveedor;

  @NonNull
  public final RecyclerView recyclerInfoProvee;

  private FragmentProveedoresInicioBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull BarChart chartUni,
      @NonNull CustomFontTextView nomProveedor, @NonNull RecyclerView recyclerInfoProvee) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.chartUni = chartUni;
    this.nomProveedor = nomProveedor;
    this.recyclerInfoProvee = recyclerInfoProvee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProveedoresInicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams for the root and receives the view through addView when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentProveedoresInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_proveedores_inicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProveedoresInicioBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left on the failing view. For example, with barChart
    // present but chartUni absent, id ends as the chartUni id and no later lookups run.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.chartUni;
      BarChart chartUni = ViewBindings.findChildViewById(rootView, id);
      if (chartUni == null) {
        break missingId;
      }

      id = R.id.nom_proveedor;
      CustomFontTextView nomProveedor = ViewBindings.findChildViewById(rootView, id);
      if (nomProveedor == null) {
        break missingId;
      }

      id = R.id.recycler_info_provee;
      RecyclerView recyclerInfoProvee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfoProvee == null) {
        break missingId;
      }

      return new FragmentProveedoresInicioBinding((LinearLayout) rootView, barChart, chartUni,
          nomProveedor, recyclerInfoProvee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
