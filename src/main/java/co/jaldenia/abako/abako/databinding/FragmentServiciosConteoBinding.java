/*
 * Binds the service counting layout, whose root is a DrawerLayout holding a RecyclerView and a
 * text label. Both inflate overloads end in bind. bind finds the two children in order and builds
 * the binding only if both exist. Otherwise it throws NullPointerException naming the first one
 * that is missing.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentServiciosConteoBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RecyclerView recicladorServiciosProd;

  /**
   * Texto leer
   */
  @NonNull
  public final CustomFontTextView tvLeer;

  /**
   * Private so that every instance comes from bind after both lookups succeed.
   */
  private FragmentServiciosConteoBinding(@NonNull DrawerLayout rootView,
      @NonNull RecyclerView recicladorServiciosProd, @NonNull CustomFontTextView tvLeer) {
    this.rootView = rootView;
    this.recicladorServiciosProd = recicladorServiciosProd;
    this.tvLeer = tvLeer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiciosConteoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiciosConteoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the DrawerLayout itself, which is then added by
    // hand. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_servicios_conteo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiciosConteoBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView is missing, the label is never looked up and the error names
    // reciclador_servicios_prod.
    missingId: {
      id = R.id.reciclador_servicios_prod;
      RecyclerView recicladorServiciosProd = ViewBindings.findChildViewById(rootView, id);
      if (recicladorServiciosProd == null) {
        break missingId;
      }

      id = R.id.tv_leer;
      CustomFontTextView tvLeer = ViewBindings.findChildViewById(rootView, id);
      if (tvLeer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a DrawerLayout.
      return new FragmentServiciosConteoBinding((DrawerLayout) rootView, recicladorServiciosProd,
          tvLeer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
