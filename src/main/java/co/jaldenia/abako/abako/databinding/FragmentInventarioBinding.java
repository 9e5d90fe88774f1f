/*
 * Binds the fragment_inventario layout, whose CoordinatorLayout root holds a ListView, a
 * RecyclerView and a CustomFontTextView. Both inflate overloads route into bind, which resolves
 * the children in a fixed order and throws on the first missing one, so no field is left null. The
 * navInventario field is not looked up by ID: it is the root view itself, so it and getRoot return
 * the same object.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentInventarioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * Same instance as rootView; bind assigns it from the root rather than searching the children.
   */
  @NonNull
  public final CoordinatorLayout navInventario;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomFontTextView tvNodatafound;

  private FragmentInventarioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView listView, @NonNull CoordinatorLayout navInventario,
      @NonNull RecyclerView recycler, @NonNull CustomFontTextView tvNodatafound) {
    this.rootView = rootView;
    this.listView = listView;
    this.navInventario = navInventario;
    this.recycler = recycler;
    this.tvNodatafound = tvNodatafound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.fragment_inventario, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventarioBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a CoordinatorLayout,
      // before the remaining lookups run.
      CoordinatorLayout navInventario = (CoordinatorLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_nodatafound;
      CustomFontTextView tvNodatafound = ViewBindings.findChildViewById(rootView, id);
      if (tvNodatafound == null) {
        break missingId;
      }

      return new FragmentInventarioBinding((CoordinatorLayout) rootView, listView, navInventario,
          recycler, tvNodatafound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
