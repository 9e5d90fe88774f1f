/*
 * Wraps the layout_btn_positive_negative tree, a LinearLayout with the two buttons btnAceptar and
 * btnCancelar, into typed fields. inflate builds the tree and bind finds both ids in that order. A
 * NullPointerException names whichever is missing first.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

public final class LayoutBtnPositiveNegativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the lookup throws ClassCastException if the view with this id has another
   * class.
   */
  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final Button btnCancelar;

  private LayoutBtnPositiveNegativeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAceptar, @NonNull Button btnCancelar) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.btnCancelar = btnCancelar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnPositiveNegativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnPositiveNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root is returned. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_btn_positive_negative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnPositiveNegativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnAceptar;
      Button btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

      // Checked only after btnAceptar was found, so when both are missing the message names
      // btnAceptar.
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after both buttons were found.
      return new LayoutBtnPositiveNegativeBinding((LinearLayout) rootView, btnAceptar, btnCancelar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
