/*
 * Binds the start screen layout: a RelativeLayout root containing a PieChart, a RecyclerView, a
 * nested RelativeLayout and four CustomFontTextView labels. inflate produces the tree and bind
 * fetches each view by id, building the binding only when all seven are present. Any absent id
 * ends the lookup and raises an exception naming that id. getRoot returns the outer
 * RelativeLayout, not the nested one.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

import com.github.mikephil.charting.charts.PieChart;

public final class FragmentInicioBinding implements ViewBinding {
  /**
   * The outer layout returned by getRoot, distinct from relativeLayout2.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final CustomFontTextView lblTotlCartera;

  @NonNull
  public final CustomFontTextView lblTotlEst;

  @NonNull
  public final RecyclerView recyclerInicio;

  /**
   * Found by id beneath the root, so it is a separate container from rootView even though both
   * have the same type.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final CustomFontTextView totalCartera;

  @NonNull
  public final CustomFontTextView totalEstados;

  /**
   * Only bind calls this, passing views in the same order it found them, so each field matches the
   * id it was looked up by.
   */
  private FragmentInicioBinding(@NonNull RelativeLayout rootView, @NonNull PieChart chart1,
      @NonNull CustomFontTextView lblTotlCartera, @NonNull CustomFontTextView lblTotlEst,
      @NonNull RecyclerView recyclerInicio, @NonNull RelativeLayout relativeLayout2,
      @NonNull CustomFontTextView totalCartera, @NonNull CustomFontTextView totalEstados) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.lblTotlCartera = lblTotlCartera;
    this.lblTotlEst = lblTotlEst;
    this.recyclerInicio = recyclerInicio;
    this.relativeLayout2 = relativeLayout2;
    this.totalCartera = totalCartera;
    this.totalEstados = totalEstados;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInicioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only for layout parameters, and the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInicioBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out skips the return, leaving id at the last constant assigned, which the error
    // path turns into a name.
    missingId: {
      id = R.id.chart1;
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.lbl_totl_cartera;
      CustomFontTextView lblTotlCartera = ViewBindings.findChildViewById(rootView, id);
      if (lblTotlCartera == null) {
        break missingId;
      }

      id = R.id.lbl_totl_est;
      CustomFontTextView lblTotlEst = ViewBindings.findChildViewById(rootView, id);
      if (lblTotlEst == null) {
        break missingId;
      }

      id = R.id.recycler_inicio;
      RecyclerView recyclerInicio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInicio == null) {
        break missingId;
      }

      // Looking this up by id means the nested container must carry relativeLayout2 in the layout,
      // or bind fails here.
      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.total_cartera;
      CustomFontTextView totalCartera = ViewBindings.findChildViewById(rootView, id);
      if (totalCartera == null) {
        break missingId;
      }

      id = R.id.total_estados;
      CustomFontTextView totalEstados = ViewBindings.findChildViewById(rootView, id);
      if (totalEstados == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException after all lookups succeed.
      return new FragmentInicioBinding((RelativeLayout) rootView, chart1, lblTotlCartera,
          lblTotlEst, recyclerInicio, relativeLayout2, totalCartera, totalEstados);
    }
    // If, say, only total_estados is missing, the six earlier lookups succeed, id holds
    // R.id.total_estados, and the message ends in id/total_estados.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
