/*
 * Holds typed references to eleven views of layout dialog_assistant_productos, namely six buttons,
 * a CircleImageView and four TextViews, plus the RelativeLayout root. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves every id in a fixed order under the root
 * and either builds the holder or throws for the first absent one, so a caller gets either all
 * eleven views or an exception.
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
 * The private constructor leaves bind as the only way to obtain an instance. All fields are final,
 * so the referenced views never change once set.
 */
public final class DialogAssistantProductosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field comes from a lookup that bind has already tested for null, so none is null
   * in a constructed binding.
   */
  @NonNull
  public final Button btnCartera;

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

  private DialogAssistantProductosBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCartera, @NonNull Button btnFocused, @NonNull Button btnHistorial,
      @NonNull Button btnNovelty, @NonNull Button btnPedido, @NonNull Button btnSugerencia,
      @NonNull CircleImageView imgBot, @NonNull TextView lblTitle, @NonNull TextView tvCloseBina,
      @NonNull TextView tvMessage, @NonNull TextView tvTitleError) {
    this.rootView = rootView;
    this.btnCartera = btnCartera;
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
   * The single-argument form passes a null parent and false. The layout's root attributes are
   * therefore not resolved against a container, and the root is left detached.
   */
  @NonNull
  public static DialogAssistantProductosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssistantProductosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams, with attachToRoot false. This returns
    // the layout root rather than parent, which is what bind must receive. Attaching is then done
    // by addView, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_assistant_productos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssistantProductosBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skips the return and reaches the throw, with id left
    // at the failed id. The first absent id in this order is the one reported.
    missingId: {
      id = R.id.btnCartera;
      // findChildViewById searches rootView's descendants and returns null when none matches. A
      // match of the wrong class throws ClassCastException at this assignment instead of being
      // treated as missing.
      Button btnCartera = ViewBindings.findChildViewById(rootView, id);
      if (btnCartera == null) {
        break missingId;
      }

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

      // All eleven lookups succeeded. The cast requires the bound root to be a RelativeLayout.
      return new DialogAssistantProductosBinding((RelativeLayout) rootView, btnCartera, btnFocused,
          btnHistorial, btnNovelty, btnPedido, btnSugerencia, imgBot, lblTitle, tvCloseBina,
          tvMessage, tvTitleError);
    }
    // The id still set from the failed step is converted by getResourceName into a
    // package:id/entry name. The result is thrown as a NullPointerException, so no partial binding
    // is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
