/*
 * Holds typed references to the child views of the dialog_notification layout, so dialog code can
 * reach the accept button, the round image, the two labels and the web view directly. Both inflate
 * overloads build the view tree and pass it to bind, which also works on a tree inflated
 * elsewhere. bind finds every child before constructing, so no field is ever null, and a missing
 * child fails at once with its resource name.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final CircleImageView imgBot;

  @NonNull
  public final TextView lblMsg;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final WebView webView;

  private DialogNotificationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAceptar,
      @NonNull CircleImageView imgBot, @NonNull TextView lblMsg, @NonNull TextView lblTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.imgBot = imgBot;
    this.lblMsg = lblMsg;
    this.lblTitle = lblTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot itself, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. Attaching is done by hand afterwards,
    // and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id holds the view being searched when a break exits the block. Example: if btnAceptar and
    // imgBot are found but lblMsg is absent, the error names R.id.lblMsg.
    missingId: {
      id = R.id.btnAceptar;
      Button btnAceptar = ViewBindings.findChildViewById(rootView, R.id.btnAceptar);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.imgBot;
      CircleImageView imgBot = ViewBindings.findChildViewById(rootView, R.id.imgBot);
      if (imgBot == null) {
        break missingId;
      }

      id = R.id.lblMsg;
      TextView lblMsg = ViewBindings.findChildViewById(rootView, R.id.lblMsg);
      if (lblMsg == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, R.id.lblTitle);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, not the missing-view
      // error below.
      return new DialogNotificationBinding((RelativeLayout) rootView, btnAceptar, imgBot, lblMsg,
          lblTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
