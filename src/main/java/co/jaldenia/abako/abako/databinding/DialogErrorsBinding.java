/*
 * Gives typed access to the views of the dialog_errors layout: a button, a label, a ListView and a
 * plain View. The root is a RelativeLayout. The inflate overloads inflate the layout and pass the
 * root to bind; bind can also be called on a root inflated elsewhere. bind requires all four views
 * and throws for the first one it cannot find.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class DialogErrorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final TextView lblPedido;

  @NonNull
  public final ListView listError;

  /**
   * Typed as plain View, so only base View methods are available. Its layout id is view_top_error
   * rather than the field name.
   */
  @NonNull
  public final View viewTopError;

  private DialogErrorsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAceptar,
      @NonNull TextView lblPedido, @NonNull ListView listError, @NonNull View viewTopError) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.lblPedido = lblPedido;
    this.listError = listError;
    this.viewTopError = viewTopError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the RelativeLayout root itself is what bind receives.
    View root = inflater.inflate(R.layout.dialog_errors, parent, false);
    // When attaching, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnAceptar, lblPedido, listError and view_top_error in that order. The first null
   * leaves the block with id naming that view, and the later lookups are skipped.
   */
  @NonNull
  public static DialogErrorsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAceptar;
      Button btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.lblPedido;
      TextView lblPedido = ViewBindings.findChildViewById(rootView, id);
      if (lblPedido == null) {
        break missingId;
      }

      id = R.id.listError;
      ListView listError = ViewBindings.findChildViewById(rootView, id);
      if (listError == null) {
        break missingId;
      }

      id = R.id.view_top_error;
      View viewTopError = ViewBindings.findChildViewById(rootView, id);
      if (viewTopError == null) {
        break missingId;
      }

      // Reached only with all four views found. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new DialogErrorsBinding((RelativeLayout) rootView, btnAceptar, lblPedido, listError,
          viewTopError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
