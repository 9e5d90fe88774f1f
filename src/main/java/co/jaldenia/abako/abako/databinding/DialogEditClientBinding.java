/*
 * Gives typed access to the views of the dialog_edit_client layout, whose root is a ScrollView.
 * The layout holds three buttons, three TextInputLayout containers each paired with a
 * TextInputEditText, a Spinner and six labels. Both inflate overloads inflate the layout and then
 * call bind; bind also accepts a root inflated elsewhere. bind checks all sixteen views in a fixed
 * order before constructing anything. So no instance exists with a missing view, and the first
 * absent view ends the process with an exception that names it.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogEditClientBinding implements ViewBinding {
  /**
   * Root view, typed as ScrollView because bind casts the root it receives to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final Button btnAgregar;

  @NonNull
  public final Button btnCancelar;

  /**
   * inputLayout1 through inputLayout3 are separate lookups from txt1 through txt3. Each pair must
   * be present under its own id for bind to succeed.
   */
  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextView lbl;

  @NonNull
  public final TextView lblBarrio;

  @NonNull
  public final TextView lblCiudad;

  @NonNull
  public final TextView lblDpto;

  @NonNull
  public final TextView lblPrefijo;

  @NonNull
  public final TextView lblTitle;

  /**
   * The single Spinner in the layout, found under the id sp.
   */
  @NonNull
  public final Spinner sp;

  @NonNull
  public final TextInputEditText txt1;

  @NonNull
  public final TextInputEditText txt2;

  @NonNull
  public final TextInputEditText txt3;

  /**
   * Private constructor that stores sixteen views plus the root. It is called only after bind has
   * checked each argument.
   */
  private DialogEditClientBinding(@NonNull ScrollView rootView, @NonNull Button btnAceptar,
      @NonNull Button btnAgregar, @NonNull Button btnCancelar,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull TextInputLayout inputLayout3, @NonNull TextView lbl, @NonNull TextView lblBarrio,
      @NonNull TextView lblCiudad, @NonNull TextView lblDpto, @NonNull TextView lblPrefijo,
      @NonNull TextView lblTitle, @NonNull Spinner sp, @NonNull TextInputEditText txt1,
      @NonNull TextInputEditText txt2, @NonNull TextInputEditText txt3) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.btnAgregar = btnAgregar;
    this.btnCancelar = btnCancelar;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.lbl = lbl;
    this.lblBarrio = lblBarrio;
    this.lblCiudad = lblCiudad;
    this.lblDpto = lblDpto;
    this.lblPrefijo = lblPrefijo;
    this.lblTitle = lblTitle;
    this.sp = sp;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static DialogEditClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the new ScrollView. Attaching is
    // done separately below, so bind never receives the parent.
    View root = inflater.inflate(R.layout.dialog_edit_client, parent, false);
    // When attaching, parent must be non-null because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first view it cannot find and reports only that one, even if later views are also
   * missing. The lookup order runs from btnAceptar through txt3, so a layout missing both lbl and
   * txt3 reports lbl.
   */
  @NonNull
  public static DialogEditClientBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On a normal break, id names the view whose lookup just returned null, and that value feeds
    // the error message after the block.
    missingId: {
      id = R.id.btnAceptar;
      Button btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.btnAgregar;
      Button btnAgregar = ViewBindings.findChildViewById(rootView, id);
      if (btnAgregar == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.inputLayout1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.inputLayout2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.inputLayout3;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.lbl;
      TextView lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.lblBarrio;
      TextView lblBarrio = ViewBindings.findChildViewById(rootView, id);
      if (lblBarrio == null) {
        break missingId;
      }

      id = R.id.lblCiudad;
      TextView lblCiudad = ViewBindings.findChildViewById(rootView, id);
      if (lblCiudad == null) {
        break missingId;
      }

      id = R.id.lblDpto;
      TextView lblDpto = ViewBindings.findChildViewById(rootView, id);
      if (lblDpto == null) {
        break missingId;
      }

      id = R.id.lblPrefijo;
      TextView lblPrefijo = ViewBindings.findChildViewById(rootView, id);
      if (lblPrefijo == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.sp;
      Spinner sp = ViewBindings.findChildViewById(rootView, id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextInputEditText txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextInputEditText txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextInputEditText txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // All sixteen lookups passed. A root that is not a ScrollView makes this cast throw
      // ClassCastException instead of the NullPointerException below.
      return new DialogEditClientBinding((ScrollView) rootView, btnAceptar, btnAgregar, btnCancelar,
          inputLayout1, inputLayout2, inputLayout3, lbl, lblBarrio, lblCiudad, lblDpto, lblPrefijo,
          lblTitle, sp, txt1, txt2, txt3);
    }
    // getResourceName resolves the id through the root's resources into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
