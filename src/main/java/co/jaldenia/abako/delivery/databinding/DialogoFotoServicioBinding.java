/*
 * Binds the dialogo_foto_servicio layout: a RelativeLayout root with three TextViews, an ImageView
 * and a LinearLayout. The static inflate overloads feed the inflated root into bind, which
 * resolves each child by id and throws naming the first one absent. On success bind returns a
 * holder of final references.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

public final class DialogoFotoServicioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bntFoto;

  @NonNull
  public final TextView btnCancelar;

  @NonNull
  public final TextView btnContinuar;

  /**
   * imgFoto is an ImageView, so unlike the TextView children it is typed for showing a bitmap or
   * drawable rather than text.
   */
  @NonNull
  public final ImageView imgFoto;

  @NonNull
  public final LinearLayout txtTomarFoto;

  private DialogoFotoServicioBinding(@NonNull RelativeLayout rootView, @NonNull TextView bntFoto,
      @NonNull TextView btnCancelar, @NonNull TextView btnContinuar, @NonNull ImageView imgFoto,
      @NonNull LinearLayout txtTomarFoto) {
    this.rootView = rootView;
    this.bntFoto = bntFoto;
    this.btnCancelar = btnCancelar;
    this.btnContinuar = btnContinuar;
    this.imgFoto = imgFoto;
    this.txtTomarFoto = txtTomarFoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoFotoServicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoFotoServicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind; the
    // optional addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogo_foto_servicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoFotoServicioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each failure breaks straight to the error path, skipping the
    // rest. Only one missing id is reported per failure, even if several are absent.
    missingId: {
      id = R.id.bntFoto;
      TextView bntFoto = ViewBindings.findChildViewById(rootView, id);
      if (bntFoto == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      TextView btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnContinuar;
      TextView btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.imgFoto;
      ImageView imgFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto == null) {
        break missingId;
      }

      id = R.id.txtTomarFoto;
      LinearLayout txtTomarFoto = ViewBindings.findChildViewById(rootView, id);
      if (txtTomarFoto == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout, the type getRoot() returns.
      return new DialogoFotoServicioBinding((RelativeLayout) rootView, bntFoto, btnCancelar,
          btnContinuar, imgFoto, txtTomarFoto);
    }
    // Converts the remembered id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
