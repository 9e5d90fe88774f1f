/*
 * Gives typed access to the views of the dialog_dir_client layout: two buttons, four labels, a
 * custom-font text view and three text inputs. Both inflate overloads inflate that layout and end
 * in bind. A caller can also pass an already inflated root straight to bind. bind looks up every
 * view in a fixed order and either builds the binding or throws. As a result, every instance holds
 * all ten views, and getRoot returns the root that was passed to bind.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogDirClientBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgregar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final TextView lblBarrio;

  @NonNull
  public final TextView lblCiudad;

  @NonNull
  public final TextView lblDpto;

  @NonNull
  public final TextView lblPrefijo;

  @NonNull
  public final CustomFontTextView textView;

  @NonNull
  public final TextInputEditText txtDetalle;

  @NonNull
  public final TextInputEditText txtInterseccion;

  @NonNull
  public final TextInputEditText txtNomNum;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling it.
   */
  private DialogDirClientBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgregar,
      @NonNull Button btnCancelar, @NonNull TextView lblBarrio, @NonNull TextView lblCiudad,
      @NonNull TextView lblDpto, @NonNull TextView lblPrefijo,
      @NonNull CustomFontTextView textView, @NonNull TextInputEditText txtDetalle,
      @NonNull TextInputEditText txtInterseccion, @NonNull TextInputEditText txtNomNum) {
    this.rootView = rootView;
    this.btnAgregar = btnAgregar;
    this.btnCancelar = btnCancelar;
    this.lblBarrio = lblBarrio;
    this.lblCiudad = lblCiudad;
    this.lblDpto = lblDpto;
    this.lblPrefijo = lblPrefijo;
    this.textView = textView;
    this.txtDetalle = txtDetalle;
    this.txtInterseccion = txtInterseccion;
    this.txtNomNum = txtNomNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is not tied to any container's layout
   * parameters.
   */
  @NonNull
  public static DialogDirClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDirClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent instead of the new root when it attaches. bind needs the new root itself.
    View root = inflater.inflate(R.layout.dialog_dir_client, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up in declaration order. The first lookup that returns null leaves the
   * labeled block, and id still holds that view's resource id. For example, if btnAgregar is found
   * but btnCancelar is not, the block exits with id equal to R.id.btnCancelar, and the later
   * lookups never run.
   */
  @NonNull
  public static DialogDirClientBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.textView;
      CustomFontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtDetalle;
      TextInputEditText txtDetalle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalle == null) {
        break missingId;
      }

      id = R.id.txtInterseccion;
      TextInputEditText txtInterseccion = ViewBindings.findChildViewById(rootView, id);
      if (txtInterseccion == null) {
        break missingId;
      }

      id = R.id.txtNomNum;
      TextInputEditText txtNomNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNomNum == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogDirClientBinding((LinearLayout) rootView, btnAgregar, btnCancelar, lblBarrio,
          lblCiudad, lblDpto, lblPrefijo, textView, txtDetalle, txtInterseccion, txtNomNum);
    }
    // Converts the numeric id of the first missing view into its package:type/name form, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
