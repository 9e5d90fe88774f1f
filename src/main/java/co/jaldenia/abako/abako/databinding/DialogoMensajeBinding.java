/*
 * Inflates or wraps the dialogo_mensaje layout and exposes its button, two text views and circular
 * image as typed fields on one binding. Both inflate overloads end in bind. bind looks up each
 * required view under the root in a fixed order, then either builds the binding or throws naming
 * the first view it could not find. Callers show getRoot and work with the fields.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogoMensajeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final TextView data;

  @NonNull
  public final CircleImageView imgBot;

  @NonNull
  public final TextView tvTitleError;

  /**
   * data and tvTitleError are both TextView, so swapping them in the call from bind would still
   * compile but would wire each field to the other view.
   */
  private DialogoMensajeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAceptar,
      @NonNull TextView data, @NonNull CircleImageView imgBot, @NonNull TextView tvTitleError) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.data = data;
    this.imgBot = imgBot;
    this.tvTitleError = tvTitleError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoMensajeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoMensajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since it would then return the parent instead of the
    // layout root; passing parent still lets it give the root fitting layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialogo_mensaje, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoMensajeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name it.
    int id;
    missingId: {
      id = R.id.btnAceptar;
      Button btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.imgBot;
      CircleImageView imgBot = ViewBindings.findChildViewById(rootView, id);
      if (imgBot == null) {
        break missingId;
      }

      id = R.id.tv_title_error;
      TextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RelativeLayout.
      return new DialogoMensajeBinding((RelativeLayout) rootView, btnAceptar, data, imgBot,
          tvTitleError);
    }
    // If btnAceptar is found but data is not, id still holds R.id.data, so the message names data
    // rather than the first view checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
