/*
 * Gives typed access to the six views of the dialog_poll layout under its RelativeLayout root: an
 * image, two buttons and three text inputs. inflate produces the view tree and passes it to bind,
 * which checks each id in turn and either returns the populated object or throws naming the first
 * absent view.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogPollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImageArt;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final TextInputEditText txtComentario;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextInputEditText txtTelefono;

  /**
   * Called only from bind once all six lookups have found their views.
   */
  private DialogPollBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImageArt,
      @NonNull Button btnCancelar, @NonNull Button btnEnviar, @NonNull TextInputEditText txtComentario,
      @NonNull TextInputEditText txtEmail, @NonNull TextInputEditText txtTelefono) {
    this.rootView = rootView;
    this.ImageArt = ImageArt;
    this.btnCancelar = btnCancelar;
    this.btnEnviar = btnEnviar;
    this.txtComentario = txtComentario;
    this.txtEmail = txtEmail;
    this.txtTelefono = txtTelefono;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the dialog's own root, which bind
    // expects; attaching is then done by addView.
    View root = inflater.inflate(R.layout.dialog_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPollBinding bind(@NonNull View rootView) {
    // id holds the most recent id tried, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ImageArt;
      ImageView ImageArt = ViewBindings.findChildViewById(rootView, id);
      if (ImageArt == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnEnviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.txtComentario;
      // A view found under this id but not of type TextInputEditText causes a ClassCastException
      // here rather than the missing-view error.
      TextInputEditText txtComentario = ViewBindings.findChildViewById(rootView, id);
      if (txtComentario == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id comes from the co.jaldenia.abako.delivery R class. The
      // email field in dialog_poll must carry that id, or bind throws.
      id = co.jaldenia.abako.delivery.R.id.txtEmail;
      TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      TextInputEditText txtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefono == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type fails here.
      return new DialogPollBinding((RelativeLayout) rootView, ImageArt, btnCancelar, btnEnviar,
          txtComentario, txtEmail, txtTelefono);
    }
    // Resolves the numeric id to its resource name so the message names the missing view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
