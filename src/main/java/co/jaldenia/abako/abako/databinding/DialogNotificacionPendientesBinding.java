/*
 * Binds the views of the pending-notification dialog layout through view binding: three text
 * fields, a close label, a bot image and a LinearLayout inside a RelativeLayout root. inflate
 * always inflates dialog_notificacion_pendientes without attaching, adds the root to parent only
 * on request and passes it to bind. bind resolves the six children in declaration order, builds
 * the binding once all are present and otherwise throws NullPointerException with the resource
 * name of the first absent id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogNotificacionPendientesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descripcionCampana;

  @NonNull
  public final TextView estado;

  @NonNull
  public final CircleImageView imgBot;

  @NonNull
  public final LinearLayout nueva;

  @NonNull
  public final TextView observacion;

  @NonNull
  public final TextView txtCerrar;

  /**
   * Private, so every instance comes from bind with all six views already checked non-null.
   */
  private DialogNotificacionPendientesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descripcionCampana, @NonNull TextView estado,
      @NonNull CircleImageView imgBot, @NonNull LinearLayout nueva, @NonNull TextView observacion,
      @NonNull TextView txtCerrar) {
    this.rootView = rootView;
    this.descripcionCampana = descripcionCampana;
    this.estado = estado;
    this.imgBot = imgBot;
    this.nueva = nueva;
    this.observacion = observacion;
    this.txtCerrar = txtCerrar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificacionPendientesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificacionPendientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notificacion_pendientes, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificacionPendientesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order; if estado is missing, only descripcionCampana has been found,
    // id holds estado's id, and the block is left for the throw below.
    missingId: {
      id = R.id.descripcionCampana;
      TextView descripcionCampana = ViewBindings.findChildViewById(rootView, id);
      if (descripcionCampana == null) {
        break missingId;
      }

      id = R.id.estado;
      TextView estado = ViewBindings.findChildViewById(rootView, id);
      if (estado == null) {
        break missingId;
      }

      id = R.id.imgBot;
      CircleImageView imgBot = ViewBindings.findChildViewById(rootView, id);
      if (imgBot == null) {
        break missingId;
      }

      id = R.id.nueva;
      LinearLayout nueva = ViewBindings.findChildViewById(rootView, id);
      if (nueva == null) {
        break missingId;
      }

      id = R.id.observacion;
      TextView observacion = ViewBindings.findChildViewById(rootView, id);
      if (observacion == null) {
        break missingId;
      }

      id = R.id.txtCerrar;
      TextView txtCerrar = ViewBindings.findChildViewById(rootView, id);
      if (txtCerrar == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new DialogNotificacionPendientesBinding((RelativeLayout) rootView, descripcionCampana,
          estado, imgBot, nueva, observacion, txtCerrar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
