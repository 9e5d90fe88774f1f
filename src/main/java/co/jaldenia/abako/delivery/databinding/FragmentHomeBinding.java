/*
 * Binds the fragment_home layout: a ConstraintLayout holding a HorizontalBarChartView, a PieChart,
 * two nested ConstraintLayouts, a Guideline and two TextViews. The chart types come from external
 * libraries, so the layout must declare those exact classes for the typed lookups in bind to
 * succeed. bind resolves the seven children in field order and throws naming the first missing id.
 * Otherwise it builds an immutable holder whose root getRoot exposes.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

import com.straiberry.android.charts.view.HorizontalBarChartView;

import ir.mahozad.android.PieChart;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalBarChartView barDelivery;

  @NonNull
  public final ConstraintLayout cvDeliveryBottom;

  @NonNull
  public final ConstraintLayout cvDeliveryTop;

  /**
   * Guideline is a ConstraintLayout helper view that is not drawn; binding it gives access to its
   * position parameters.
   */
  @NonNull
  public final Guideline glHome;

  @NonNull
  public final PieChart pieDelivery;

  @NonNull
  public final TextView tvActualProgress;

  @NonNull
  public final TextView tvProgressInform;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalBarChartView barDelivery, @NonNull ConstraintLayout cvDeliveryBottom,
      @NonNull ConstraintLayout cvDeliveryTop, @NonNull Guideline glHome,
      @NonNull PieChart pieDelivery, @NonNull TextView tvActualProgress,
      @NonNull TextView tvProgressInform) {
    this.rootView = rootView;
    this.barDelivery = barDelivery;
    this.cvDeliveryBottom = cvDeliveryBottom;
    this.cvDeliveryTop = cvDeliveryTop;
    this.glHome = glHome;
    this.pieDelivery = pieDelivery;
    this.tvActualProgress = tvActualProgress;
    this.tvProgressInform = tvProgressInform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind; attaching
    // then goes through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Resource ids here use snake_case while fields use camelCase, for example bar_delivery
    // becomes barDelivery; the ids tvActualProgress and tvProgressInform already match their
    // fields.
    missingId: {
      id = R.id.bar_delivery;
      HorizontalBarChartView barDelivery = ViewBindings.findChildViewById(rootView, id);
      if (barDelivery == null) {
        break missingId;
      }

      id = R.id.cv_delivery_bottom;
      ConstraintLayout cvDeliveryBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvDeliveryBottom == null) {
        break missingId;
      }

      id = R.id.cv_delivery_top;
      ConstraintLayout cvDeliveryTop = ViewBindings.findChildViewById(rootView, id);
      if (cvDeliveryTop == null) {
        break missingId;
      }

      id = R.id.gl_home;
      // The id must belong to a Guideline; any other view type under gl_home causes a
      // ClassCastException at this typed assignment, not the missing-view exception.
      Guideline glHome = ViewBindings.findChildViewById(rootView, id);
      if (glHome == null) {
        break missingId;
      }

      id = R.id.pie_delivery;
      PieChart pieDelivery = ViewBindings.findChildViewById(rootView, id);
      if (pieDelivery == null) {
        break missingId;
      }

      id = R.id.tvActualProgress;
      TextView tvActualProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvActualProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressInform;
      TextView tvProgressInform = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressInform == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. The two ConstraintLayout children share
      // a type, so swapping them would still compile but bind the wrong views.
      return new FragmentHomeBinding((ConstraintLayout) rootView, barDelivery, cvDeliveryBottom,
          cvDeliveryTop, glHome, pieDelivery, tvActualProgress, tvProgressInform);
    }
    // A layout lacking pie_delivery, for example, breaks with id set to that constant, so the
    // message ends in id/pie_delivery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
