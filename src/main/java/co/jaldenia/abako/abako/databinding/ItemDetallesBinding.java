/*
 * Binds the item_detalles layout, a RelativeLayout root with two TextViews, nombre and valor.
 * inflate builds the layout and passes the root to bind, which finds both children by id or
 * throws, naming the missing one.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemDetallesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nombre;

  @NonNull
  public final TextView valor;

  private ItemDetallesBinding(@NonNull RelativeLayout rootView, @NonNull TextView nombre,
      @NonNull TextView valor) {
    this.rootView = rootView;
    this.nombre = nombre;
    this.valor = valor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetallesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetallesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent so it can receive layout params, and is added to parent
    // only if attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_detalles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetallesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nombre;
      TextView nombre = ViewBindings.findChildViewById(rootView, id);
      if (nombre == null) {
        break missingId;
      }

      id = R.id.valor;
      TextView valor = ViewBindings.findChildViewById(rootView, id);
      if (valor == null) {
        break missingId;
      }

      // nombre is checked before valor, so if both are missing the exception names nombre. A root
      // of another type throws ClassCastException at this cast.
      return new ItemDetallesBinding((RelativeLayout) rootView, nombre, valor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
