/*
 * Gives typed access to the views of the dialog_edit_orden layout: two buttons, a TextInputLayout,
 * a RadioGroup with two RadioButtons and an AutoCompleteTextView. The root LinearLayout is also
 * exposed as the public layout field. Both inflate overloads feed the inflated root to bind. bind
 * checks each required child in a fixed order and throws, naming the first one missing, or builds
 * a binding whose fields are all non-null.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogEditOrdenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAplicar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Refers to the same object as rootView, so layout and getRoot() return one and the same view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbCodigo;

  @NonNull
  public final RadioButton rbNumero;

  @NonNull
  public final AutoCompleteTextView txtValue;

  /**
   * Private, so callers reach it only through bind, after every lookup has succeeded.
   */
  private DialogEditOrdenBinding(@NonNull LinearLayout rootView, @NonNull Button btnAplicar,
      @NonNull Button btnCancelar, @NonNull TextInputLayout inputLayout,
      @NonNull LinearLayout layout, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbCodigo,
      @NonNull RadioButton rbNumero, @NonNull AutoCompleteTextView txtValue) {
    this.rootView = rootView;
    this.btnAplicar = btnAplicar;
    this.btnCancelar = btnCancelar;
    this.inputLayout = inputLayout;
    this.layout = layout;
    this.radioGroup = radioGroup;
    this.rbCodigo = rbCodigo;
    this.rbNumero = rbNumero;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditOrdenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditOrdenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. The optional attach
    // happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_edit_orden, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seven children. The layout field is not looked up; it is taken from the root itself,
   * so it can never cause the missing-view error. Example: if rbNumero is absent, the block breaks
   * with id equal to R.id.rbNumero, and txtValue is never searched.
   */
  @NonNull
  public static DialogEditOrdenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAplicar;
      Button btnAplicar = ViewBindings.findChildViewById(rootView, id);
      if (btnAplicar == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root cast directly to LinearLayout, with no id lookup and no null check.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbCodigo;
      RadioButton rbCodigo = ViewBindings.findChildViewById(rootView, id);
      if (rbCodigo == null) {
        break missingId;
      }

      id = R.id.rbNumero;
      RadioButton rbNumero = ViewBindings.findChildViewById(rootView, id);
      if (rbNumero == null) {
        break missingId;
      }

      id = R.id.txtValue;
      AutoCompleteTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as layout.
      return new DialogEditOrdenBinding((LinearLayout) rootView, btnAplicar, btnCancelar,
          inputLayout, layout, radioGroup, rbCodigo, rbNumero, txtValue);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
