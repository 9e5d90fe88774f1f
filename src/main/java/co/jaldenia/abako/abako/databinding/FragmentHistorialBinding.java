/*
 * Wraps the fragment_historial layout and exposes a RecyclerView and a CustomFontTextView. The
 * root LinearLayout is reachable under two names, getRoot and navHistorial. inflate builds the
 * views and hands the root to bind. bind resolves the two children by id in order and stops at the
 * first absent one with a NullPointerException that names it. Callers get either a fully populated
 * binding or an exception, never a partly filled one.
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

public final class FragmentHistorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navHistorial;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final CustomFontTextView tvNodatafound;

  private FragmentHistorialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navHistorial, @NonNull RecyclerView recyclerViewOrder,
      @NonNull CustomFontTextView tvNodatafound) {
    this.rootView = rootView;
    this.navHistorial = navHistorial;
    this.recyclerViewOrder = recyclerViewOrder;
    this.tvNodatafound = tvNodatafound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater only uses parent for layout params.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_historial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // navHistorial needs no lookup because it is the root view itself. The cast runs before any
      // id check, so a root of another type throws ClassCastException first.
      LinearLayout navHistorial = (LinearLayout) rootView;

      id = R.id.recycler_view_order;
      RecyclerView recyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      // This lookup is reached only when recycler_view_order was found. If both views are missing,
      // the error names recycler_view_order.
      id = R.id.tv_nodatafound;
      CustomFontTextView tvNodatafound = ViewBindings.findChildViewById(rootView, id);
      if (tvNodatafound == null) {
        break missingId;
      }

      return new FragmentHistorialBinding((LinearLayout) rootView, navHistorial, recyclerViewOrder,
          tvNodatafound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
