/*
 * Binds the inform layout: a LinearLayout root with a SpeedView gauge and a LineChartView. inflate
 * creates the tree, and bind looks up both charts by id, building the binding only when each is
 * found and otherwise throwing with the failing id's resource name.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.github.anastr.speedviewlib.SpeedView;

import lecho.lib.hellocharts.view.LineChartView;

public final class FragmentInformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpeedView gaugeChart;

  @NonNull
  public final LineChartView lineChart;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private FragmentInformBinding(@NonNull LinearLayout rootView, @NonNull SpeedView gaugeChart,
      @NonNull LineChartView lineChart) {
    this.rootView = rootView;
    this.gaugeChart = gaugeChart;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately below, so a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // When gaugeChart is missing, lineChart is never searched, so if both are absent the message
    // names gaugeChart.
    missingId: {
      id = R.id.gaugeChart;
      SpeedView gaugeChart = ViewBindings.findChildViewById(rootView, id);
      if (gaugeChart == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChartView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentInformBinding((LinearLayout) rootView, gaugeChart, lineChart);
    }
    // The name comes from whichever id was last assigned before the break, for example the
    // lineChart entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
