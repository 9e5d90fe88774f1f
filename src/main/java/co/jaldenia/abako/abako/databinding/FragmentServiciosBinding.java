/*
 * Binds the services screen: a count label, a floating action button, a nested RelativeLayout and
 * a RecyclerView under a RelativeLayout root. Both inflate overloads end in bind. bind checks the
 * four children in the order listed and builds the binding only if none is missing. Otherwise it
 * throws NullPointerException naming the first one absent.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentServiciosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView canServicios;

  @NonNull
  public final FloatingActionButton carrito;

  /**
   * A child RelativeLayout, separate from rootView. findChildViewById does not match the root, so
   * this ID must sit on a descendant.
   */
  @NonNull
  public final RelativeLayout menuboton;

  @NonNull
  public final RecyclerView recyTaller;

  private FragmentServiciosBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView canServicios, @NonNull FloatingActionButton carrito,
      @NonNull RelativeLayout menuboton, @NonNull RecyclerView recyTaller) {
    this.rootView = rootView;
    this.canServicios = canServicios;
    this.carrito = carrito;
    this.menuboton = menuboton;
    this.recyTaller = recyTaller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiciosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiciosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned and added by hand. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_servicios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiciosBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child ends the block with its ID in id. For example, if canServicios and
    // carrito are found but menuboton is not, recyTaller is never looked up.
    missingId: {
      id = R.id.canServicios;
      CustomFontTextView canServicios = ViewBindings.findChildViewById(rootView, id);
      if (canServicios == null) {
        break missingId;
      }

      id = R.id.carrito;
      FloatingActionButton carrito = ViewBindings.findChildViewById(rootView, id);
      if (carrito == null) {
        break missingId;
      }

      id = R.id.menuboton;
      RelativeLayout menuboton = ViewBindings.findChildViewById(rootView, id);
      if (menuboton == null) {
        break missingId;
      }

      id = R.id.recyTaller;
      RecyclerView recyTaller = ViewBindings.findChildViewById(rootView, id);
      if (recyTaller == null) {
        break missingId;
      }

      // Reached only with all four children found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentServiciosBinding((RelativeLayout) rootView, canServicios, carrito,
          menuboton, recyTaller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
