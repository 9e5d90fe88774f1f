/*
 * Gives typed access to the four TextViews of the item_detalle_pqr layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and pass its root to bind, and bind can
 * also be called on a root that is already inflated. bind resolves each child in a fixed order,
 * and the constructor runs only once all four are found.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemDetallePqrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblPedido;

  @NonNull
  public final TextView lblSolucion;

  @NonNull
  public final TextView lblUsuario;

  private ItemDetallePqrBinding(@NonNull LinearLayout rootView, @NonNull TextView lblFecha,
      @NonNull TextView lblPedido, @NonNull TextView lblSolucion, @NonNull TextView lblUsuario) {
    this.rootView = rootView;
    this.lblFecha = lblFecha;
    this.lblPedido = lblPedido;
    this.lblSolucion = lblSolucion;
    this.lblUsuario = lblUsuario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetallePqrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetallePqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the view only on request; attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_detalle_pqr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetallePqrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order lblFecha, lblPedido, lblSolucion, lblUsuario, so when several views
    // are absent, only the first in this order is reported.
    missingId: {
      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblPedido;
      TextView lblPedido = ViewBindings.findChildViewById(rootView, id);
      if (lblPedido == null) {
        break missingId;
      }

      id = R.id.lblSolucion;
      TextView lblSolucion = ViewBindings.findChildViewById(rootView, id);
      if (lblSolucion == null) {
        break missingId;
      }

      id = R.id.lblUsuario;
      TextView lblUsuario = ViewBindings.findChildViewById(rootView, id);
      if (lblUsuario == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ItemDetallePqrBinding((LinearLayout) rootView, lblFecha, lblPedido, lblSolucion,
          lblUsuario);
    }
    // Runs only after a break, so id is always a real view id from R; getResourceName gives its
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
