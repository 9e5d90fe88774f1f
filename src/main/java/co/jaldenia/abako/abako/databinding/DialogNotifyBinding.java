/*
 * Holds typed references to the views of the dialog_notify layout: a title label, two text input
 * fields for a title and a message, and send and cancel buttons. The inflate overloads build the
 * tree and pass it to bind, which looks up each child in turn and throws with the resource name of
 * the first one missing. The root is exposed twice, through getRoot and through the public layout
 * field.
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

import com.google.android.material.textfield.TextInputEditText;

public final class DialogNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnEnviar;

  /**
   * Same object as rootView. bind takes it from the root cast rather than from a child lookup, so
   * it can never be the reported missing view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextInputEditText txtMsg;

  @NonNull
  public final TextInputEditText txtTitle;

  private DialogNotifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelar,
      @NonNull Button btnEnviar, @NonNull LinearLayout layout, @NonNull TextView lblTitle,
      @NonNull TextInputEditText txtMsg, @NonNull TextInputEditText txtTitle) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnEnviar = btnEnviar;
    this.layout = layout;
    this.lblTitle = lblTitle;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; the caller adds getRoot where it belongs, such as a dialog's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so a true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.dialog_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, R.id.btnCancelar);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnEnviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, R.id.btnEnviar);
      if (btnEnviar == null) {
        break missingId;
      }

      // No lookup and no id update here: the root itself fills this field, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, R.id.lblTitle);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextInputEditText txtMsg = ViewBindings.findChildViewById(rootView, R.id.txtMsg);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextInputEditText txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogNotifyBinding((LinearLayout) rootView, btnCancelar, btnEnviar, layout,
          lblTitle, txtMsg, txtTitle);
    }
    // Reached only through a break, with id naming the child that failed. For example, it is
    // R.id.txtMsg when both buttons and the label exist but the message field does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
