/*
 * Binds the dialogo_mensaje_informe layout by looking up its two text views under a RelativeLayout
 * root and keeping them as fields. Either inflate overload inflates the layout and passes it to
 * bind. bind returns a binding with both views set, or throws naming the view it could not find.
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

public final class DialogoMensajeInformeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView informeAsesor;

  @NonNull
  public final TextView informeCliente;

  /**
   * Both views are TextView, so the argument order in bind is all that keeps informeAsesor and
   * informeCliente from being swapped.
   */
  private DialogoMensajeInformeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView informeAsesor, @NonNull TextView informeCliente) {
    this.rootView = rootView;
    this.informeAsesor = informeAsesor;
    this.informeCliente = informeCliente;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoMensajeInformeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoMensajeInformeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that the view handed to bind is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.dialogo_mensaje_informe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoMensajeInformeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name it.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing the error names informeAsesor,
      // the first one checked.
      id = R.id.informeAsesor;
      TextView informeAsesor = ViewBindings.findChildViewById(rootView, id);
      if (informeAsesor == null) {
        break missingId;
      }

      id = R.id.informeCliente;
      TextView informeCliente = ViewBindings.findChildViewById(rootView, id);
      if (informeCliente == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RelativeLayout.
      return new DialogoMensajeInformeBinding((RelativeLayout) rootView, informeAsesor,
          informeCliente);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
