/*
 * Holds typed references to ten views of layout dialog_assistant_productos_cartera, plus its
 * RelativeLayout root. These are the same ids, types and lookup order as
 * DialogAssistantProductosBinding, minus btnCartera. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each id in order and either constructs the holder with all
 * ten views or throws naming the first absent id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding keeps the same views for its whole life.
 */
public final class DialogAssistantProductosCarteraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFocused;

  @NonNull
  public final Button btnHistorial;

  @NonNull
  public final Button btnNovelty;

  @NonNull
  public final Button btnPedido;

  @NonNull
  public final Button btnSugerencia;

  @NonNull
  public final CircleImageView imgBot;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView tvCloseBina;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitleError;

  private DialogAssistantProductosCarteraBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFocused, @NonNull Button btnHistorial, @NonNull Button btnNovelty,
      @NonNull Button btnPedido, @NonNull Button btnSugerencia, @NonNull CircleImageView imgBot,
      @NonNull TextView lblTitle, @NonNull TextView tvCloseBina, @NonNull TextView tvMessage,
      @NonNull TextView tvTitleError) {
    this.rootView = rootView;
    this.btnFocused = btnFocused;
    this.btnHistorial = btnHistorial;
    this.btnNovelty = btnNovelty;
    this.btnPedido = btnPedido;
    this.btnSugerencia = btnSugerencia;
    this.imgBot = imgBot;
    this.lblTitle = lblTitle;
    this.tvCloseBina = tvCloseBina;
    this.tvMessage = tvMessage;
    this.tvTitleError = tvTitleError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with a null parent and attachToParent false, so no container shapes the root's
   * layout attributes and the root is not attached anywhere.
   */
  @NonNull
  public static DialogAssistantProductosCarteraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssistantProductosCarteraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root for bind, while
    // parent, if given, still supplies LayoutParams. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_assistant_productos_cartera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssistantProductosCarteraBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id holding its id. The checks
    // run in order, so if btnPedido and tvMessage are both absent, the exception names btnPedido.
    missingId: {
      id = R.id.btnFocused;
      Button btnFocused = ViewBindings.findChildViewById(rootView, id);
      if (btnFocused == null) {
        break missingId;
      }

      id = R.id.btnHistorial;
      Button btnHistorial = ViewBindings.findChildViewById(rootView, id);
      if (btnHistorial == null) {
        break missingId;
      }

      id = R.id.btnNovelty;
      Button btnNovelty = ViewBindings.findChildViewById(rootView, id);
      if (btnNovelty == null) {
        break missingId;
      }

      id = R.id.btnPedido;
      Button btnPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnPedido == null) {
        break missingId;
      }

      id = R.id.btnSugerencia;
      Button btnSugerencia = ViewBindings.findChildViewById(rootView, id);
      if (btnSugerencia == null) {
        break missingId;
      }

      id = R.id.imgBot;
      CircleImageView imgBot = ViewBindings.findChildViewById(rootView, id);
      if (imgBot == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.tv_close_bina;
      TextView tvCloseBina = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBina == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title_error;
      TextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Otherwise ClassCastException is
      // thrown here, after all ten lookups have succeeded.
      return new DialogAssistantProductosCarteraBinding((RelativeLayout) rootView, btnFocused,
          btnHistorial, btnNovelty, btnPedido, btnSugerencia, imgBot, lblTitle, tvCloseBina,
          tvMessage, tvTitleError);
    }
    // id is still set to the failed lookup, and getResourceName gives its package:id/entry name
    // for the NullPointerException message. A caller therefore never gets a binding with a missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
