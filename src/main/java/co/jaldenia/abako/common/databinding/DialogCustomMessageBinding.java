/*
 * Gives typed access to the dialog_custom_message layout: a RelativeLayout root with title and
 * message labels, an icon, and accept and cancel buttons. An instance comes from inflate followed
 * by bind, or from bind alone on a view inflated elsewhere. bind looks up the five children in the
 * order btnAccept, btnCancel, imgIcon, lblMessage, lblTitle. Nothing here sets text or listeners;
 * the fields only hand the views to the calling code.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

public final class DialogCustomMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblTitle;

  private DialogCustomMessageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnCancel, @NonNull ImageView imgIcon, @NonNull TextView lblMessage,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.imgIcon = imgIcon;
    this.lblMessage = lblMessage;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no layout parameters from a
    // parent and is left unattached; placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      // All five checks share this exit: leaving the labeled block skips the constructor and lands
      // at the exception, with id set to the lookup that failed.
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new DialogCustomMessageBinding((RelativeLayout) rootView, btnAccept, btnCancel, imgIcon,
          lblMessage, lblTitle);
    }
    // E.g. in a layout without imgIcon, both buttons are found, the third lookup breaks out, and
    // the thrown message ends with the resource name of imgIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
