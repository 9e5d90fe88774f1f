/*
 * Holds the four TextViews of the item_presupuesto row, whose root is a LinearLayout: lblEstado,
 * lblFecha, lblPedido and lblValor. inflate builds the layout and passes it to bind, which finds
 * each child by id. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemPresupuestoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblEstado;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblPedido;

  @NonNull
  public final TextView lblValor;

  private ItemPresupuestoBinding(@NonNull LinearLayout rootView, @NonNull TextView lblEstado,
      @NonNull TextView lblFecha, @NonNull TextView lblPedido, @NonNull TextView lblValor) {
    this.rootView = rootView;
    this.lblEstado = lblEstado;
    this.lblFecha = lblFecha;
    this.lblPedido = lblPedido;
    this.lblValor = lblValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresupuestoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresupuestoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_presupuesto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresupuestoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, so if lblFecha and lblValor are both absent the message names
    // lblFecha. id keeps that value after the break for the lookup below.
    missingId: {
      id = R.id.lblEstado;
      TextView lblEstado = ViewBindings.findChildViewById(rootView, id);
      if (lblEstado == null) {
        break missingId;
      }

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

      id = R.id.lblValor;
      TextView lblValor = ViewBindings.findChildViewById(rootView, id);
      if (lblValor == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ItemPresupuestoBinding((LinearLayout) rootView, lblEstado, lblFecha, lblPedido,
          lblValor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
