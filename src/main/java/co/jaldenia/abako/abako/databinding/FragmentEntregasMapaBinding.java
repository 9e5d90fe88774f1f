/*
 * Holds typed references to the fragment_entregas_mapa layout: a SlidingUpPanelLayout root holding
 * a drag LinearLayout, a RecyclerView, a MapView, a SearchView and a CustomFontTextView. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up the five children
 * by id and then casts the root. The resulting binding exposes that root twice, as slidingLayout
 * and through getRoot, both the same object; if a child is missing, bind throws naming it.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

import com.google.android.gms.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class FragmentEntregasMapaBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as slidingLayout, since bind casts one root for both.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MapView map;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final SearchView searchView;

  /**
   * Not looked up among the children: bind casts the root itself into this field.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private FragmentEntregasMapaBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull LinearLayout dragView, @NonNull RecyclerView list, @NonNull MapView map,
      @NonNull CustomFontTextView name, @NonNull SearchView searchView,
      @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.list = list;
    this.map = map;
    this.name = name;
    this.searchView = searchView;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntregasMapaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only supplies layout params during inflation; addView attaches the root
   * afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentEntregasMapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entregas_mapa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a SlidingUpPanelLayout, but the cast comes after all five lookups, so a
   * missing child is reported before a wrong root type.
   */
  @NonNull
  public static FragmentEntregasMapaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dragView;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.name;
      CustomFontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when every child lookup succeeded; a root of another type throws
      // ClassCastException here.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      return new FragmentEntregasMapaBinding((SlidingUpPanelLayout) rootView, dragView, list, map,
          name, searchView, slidingLayout);
    }
    // id keeps the value of the lookup that broke out, such as search_view if only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
