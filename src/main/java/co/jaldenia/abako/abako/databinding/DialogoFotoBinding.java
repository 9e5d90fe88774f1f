/*
 * Gives typed access to the dialogo_foto layout, whose root is a RelativeLayout rather than a
 * LinearLayout. inflate builds the views and hands the root to bind. bind finds three text views,
 * an ImageView and a LinearLayout by ID, then calls the private constructor. If any of them is
 * absent, bind throws NullPointerException naming the first missing ID.
 */
package co.jaldenia.abako.abako.databinding;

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

import co.jaldenia.abako.abako.R;

public final class DialogoFotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a TextView looked up by the ID bntFoto.
   */
  @NonNull
  public final TextView bntFoto;

  @NonNull
  public final TextView btnCancelar;

  @NonNull
  public final TextView btnContinuar;

  @NonNull
  public final ImageView imgFoto;

  /**
   * This is a LinearLayout, looked up by the ID txtTomarFoto.
   */
  @NonNull
  public final LinearLayout txtTomarFoto;

  private DialogoFotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView bntFoto,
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
  public static DialogoFotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoFotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's RelativeLayout root rather than the parent,
    // which is what bind casts.
    View root = inflater.inflate(R.layout.dialogo_foto, parent, false);
    // If the flag is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoFotoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // This is checked first of the five, so it is the one reported when several views are
      // missing.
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

      // The cast to RelativeLayout happens only after all five lookups pass, and it throws
      // ClassCastException if the root is a different type.
      return new DialogoFotoBinding((RelativeLayout) rootView, bntFoto, btnCancelar, btnContinuar,
          imgFoto, txtTomarFoto);
    }
    // This is reached only by a break; id holds the unfound ID, and getResourceName gives it as
    // package:type/entry, such as "<package>:id/imgFoto".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
