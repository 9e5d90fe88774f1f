/*
 * Binds the orden_proveedor layout, whose RelativeLayout root holds a floating action button, two
 * RelativeLayouts, a bottom navigation view and a FrameLayout. inflate builds the view tree and
 * passes it to bind, which finds each of the five children by id before constructing the binding.
 * A missing child stops construction with an exception, so a returned binding always has every
 * field set.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class OrdenProveedorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton enviar;

  @NonNull
  public final RelativeLayout fin;

  @NonNull
  public final RelativeLayout inicio;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final FrameLayout opcion;

  /**
   * Reached only from bind once all five lookups have returned non-null views.
   */
  private OrdenProveedorBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton enviar, @NonNull RelativeLayout fin,
      @NonNull RelativeLayout inicio, @NonNull BottomNavigationView navigation,
      @NonNull FrameLayout opcion) {
    this.rootView = rootView;
    this.enviar = enviar;
    this.fin = fin;
    this.inicio = inicio;
    this.navigation = navigation;
    this.opcion = opcion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdenProveedorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdenProveedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching happens in addView
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.orden_proveedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdenProveedorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break lands after this block with id still set to the child that was not found.
    missingId: {
      id = R.id.enviar;
      FloatingActionButton enviar = ViewBindings.findChildViewById(rootView, id);
      if (enviar == null) {
        break missingId;
      }

      id = R.id.fin;
      RelativeLayout fin = ViewBindings.findChildViewById(rootView, id);
      if (fin == null) {
        break missingId;
      }

      id = R.id.inicio;
      RelativeLayout inicio = ViewBindings.findChildViewById(rootView, id);
      if (inicio == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.opcion;
      FrameLayout opcion = ViewBindings.findChildViewById(rootView, id);
      if (opcion == null) {
        break missingId;
      }

      // All five children exist here; the cast then requires a RelativeLayout root, otherwise
      // ClassCastException is thrown.
      return new OrdenProveedorBinding((RelativeLayout) rootView, enviar, fin, inicio, navigation,
          opcion);
    }
    // The resource name of the failed id goes into the message, so a missing navigation view gives
    // a message ending in id/navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
