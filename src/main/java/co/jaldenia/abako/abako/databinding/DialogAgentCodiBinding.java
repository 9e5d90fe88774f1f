/*
 * View binding for the agent dialog layout, whose root is a CardView. It finds a cancel button, an
 * enter button, a text view and six TextInputEditText fields by id and exposes them as final
 * fields. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, then hands off to bind. bind looks up each view in turn and builds the binding only if
 * every one is present. Otherwise it throws with the resource name of the first id not found.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogAgentCodiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnIngresar;

  @NonNull
  public final TextView justifiedTextView;

  @NonNull
  public final TextInputEditText txtApellidos;

  @NonNull
  public final TextInputEditText txtCorreo;

  @NonNull
  public final TextInputEditText txtIdentificacion;

  @NonNull
  public final TextInputEditText txtNomnre;

  @NonNull
  public final TextInputEditText txtTelefono;

  @NonNull
  public final TextInputEditText txtUsuario;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogAgentCodiBinding(@NonNull CardView rootView, @NonNull Button btnCancelar,
      @NonNull Button btnIngresar, @NonNull TextView justifiedTextView,
      @NonNull TextInputEditText txtApellidos, @NonNull TextInputEditText txtCorreo,
      @NonNull TextInputEditText txtIdentificacion, @NonNull TextInputEditText txtNomnre,
      @NonNull TextInputEditText txtTelefono, @NonNull TextInputEditText txtUsuario) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnIngresar = btnIngresar;
    this.justifiedTextView = justifiedTextView;
    this.txtApellidos = txtApellidos;
    this.txtCorreo = txtCorreo;
    this.txtIdentificacion = txtIdentificacion;
    this.txtNomnre = txtNomnre;
    this.txtTelefono = txtTelefono;
    this.txtUsuario = txtUsuario;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentCodiBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentCodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which is what
    // bind needs. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_agent_codi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentCodiBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the missing view.
    int id;
    // The labelled block sends each failed lookup straight to the error path. Reaching the return
    // means all nine views exist.
    missingId: {
      id = R.id.btnCancelar;
      // A null result stops at the first missing view, so later ids are not checked or reported.
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnIngresar;
      Button btnIngresar = ViewBindings.findChildViewById(rootView, id);
      if (btnIngresar == null) {
        break missingId;
      }

      id = R.id.justifiedTextView;
      TextView justifiedTextView = ViewBindings.findChildViewById(rootView, id);
      if (justifiedTextView == null) {
        break missingId;
      }

      id = R.id.txtApellidos;
      TextInputEditText txtApellidos = ViewBindings.findChildViewById(rootView, id);
      if (txtApellidos == null) {
        break missingId;
      }

      id = R.id.txtCorreo;
      TextInputEditText txtCorreo = ViewBindings.findChildViewById(rootView, id);
      if (txtCorreo == null) {
        break missingId;
      }

      id = R.id.txtIdentificacion;
      TextInputEditText txtIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (txtIdentificacion == null) {
        break missingId;
      }

      id = R.id.txtNomnre;
      TextInputEditText txtNomnre = ViewBindings.findChildViewById(rootView, id);
      if (txtNomnre == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      TextInputEditText txtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefono == null) {
        break missingId;
      }

      id = R.id.txtUsuario;
      TextInputEditText txtUsuario = ViewBindings.findChildViewById(rootView, id);
      if (txtUsuario == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException.
      return new DialogAgentCodiBinding((CardView) rootView, btnCancelar, btnIngresar,
          justifiedTextView, txtApellidos, txtCorreo, txtIdentificacion, txtNomnre, txtTelefono,
          txtUsuario);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
