/*
 * Holds view references for a notification card: title, message, date and status labels, two
 * LinearLayouts named leida and nueva, and a WebView. inflate builds the item_notification layout
 * and passes its root to bind. bind casts the root to CardView and then looks up seven children in
 * order, throwing on the first that is missing. No data is written and no listeners are set, so
 * callers fill the views through the public fields.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView estado;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblMsg;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout leida;

  @NonNull
  public final LinearLayout nueva;

  @NonNull
  public final WebView webView;

  private ItemNotificationBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView estado, @NonNull TextView lblFecha, @NonNull TextView lblMsg,
      @NonNull TextView lblTitle, @NonNull LinearLayout leida, @NonNull LinearLayout nueva,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.estado = estado;
    this.lblFecha = lblFecha;
    this.lblMsg = lblMsg;
    this.lblTitle = lblTitle;
    this.leida = leida;
    this.nueva = nueva;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, and attaches by
    // hand when requested.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The root is the card, so the cast fails with ClassCastException before any lookup if the
    // layout root is another type.
    CardView cardView = (CardView) rootView;

    // id tracks the lookup in progress so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.estado;
      TextView estado = ViewBindings.findChildViewById(rootView, id);
      if (estado == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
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

      id = R.id.leida;
      LinearLayout leida = ViewBindings.findChildViewById(rootView, id);
      if (leida == null) {
        break missingId;
      }

      id = R.id.nueva;
      LinearLayout nueva = ViewBindings.findChildViewById(rootView, id);
      if (nueva == null) {
        break missingId;
      }

      // The WebView is checked last, so it is reported as missing only when all six earlier views
      // were found.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and cardView refer to the same card.
      return new ItemNotificationBinding((CardView) rootView, cardView, estado, lblFecha, lblMsg,
          lblTitle, leida, nueva, webView);
    }
    // The message joins a fixed prefix with the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
