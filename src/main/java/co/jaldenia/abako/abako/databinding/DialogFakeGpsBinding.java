/*
 * Gives typed access to the views of the dialog_fake_gps layout, whose root is a RelativeLayout: a
 * retry button, an image and two labels. The inflate overloads and bind share one path: inflate,
 * optionally attach, then bind. bind checks all four views and throws, naming the first one
 * absent.
 */
package co.jaldenia.abako.abako.databinding;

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

import co.jaldenia.abako.abako.R;

public final class DialogFakeGpsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lblMsg;

  @NonNull
  public final TextView lblTitle;

  private DialogFakeGpsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView image, @NonNull TextView lblMsg, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.image = image;
    this.lblMsg = lblMsg;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFakeGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached first so that the RelativeLayout root, not the parent, reaches bind.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogFakeGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fake_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnRetry, image, lblMsg, lblTitle. For example, a layout missing both lblMsg
   * and lblTitle fails on lblMsg, because the block exits at the first null.
   */
  @NonNull
  public static DialogFakeGpsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lblMsg;
      TextView lblMsg = ViewBindings.findChildViewById(rootView, id);
      if (lblMsg == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must also be a RelativeLayout for the cast to pass.
      return new DialogFakeGpsBinding((RelativeLayout) rootView, btnRetry, image, lblMsg, lblTitle);
    }
    // The exception message carries the package:type/name form of the id of the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
