/*
 * Wraps the dialog_assistant_ventas layout, whose RelativeLayout root holds five buttons, an image
 * and four text views, and keeps a typed reference to each. Both inflate overloads inflate the
 * layout and then hand the root to bind, which callers can also use directly on an existing view.
 * bind resolves every child by id before constructing the immutable holder, so a successful return
 * guarantees all ten public fields are non-null. A missing child is reported by throwing, with the
 * id's resource name.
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

public final class DialogAssistantVentasBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is stored with the RelativeLayout type that bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCartera;

  @NonNull
  public final Button btnFocused;

  @NonNull
  public final Button btnHistorial;

  @NonNull
  public final Button btnNovelty;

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

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogAssistantVentasBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCartera,
      @NonNull Button btnFocused, @NonNull Button btnHistorial, @NonNull Button btnNovelty,
      @NonNull Button btnSugerencia, @NonNull CircleImageView imgBot, @NonNull TextView lblTitle,
      @NonNull TextView tvCloseBina, @NonNull TextView tvMessage, @NonNull TextView tvTitleError) {
    this.rootView = rootView;
    this.btnCartera = btnCartera;
    this.btnFocused = btnFocused;
    this.btnHistorial = btnHistorial;
    this.btnNovelty = btnNovelty;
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

  @NonNull
  public static DialogAssistantVentasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssistantVentasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens manually below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_assistant_ventas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking any required id fails at inflation time.
    return bind(root);
  }

  @NonNull
  public static DialogAssistantVentasBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Ids are checked from btnCartera through tvTitleError in this order, and the first null exits
    // the block; with both lblTitle and tv_message absent, only lblTitle is reported.
    missingId: {
      id = R.id.btnCartera;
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

      // A root of any type other than RelativeLayout raises ClassCastException here, after all
      // lookups have passed.
      return new DialogAssistantVentasBinding((RelativeLayout) rootView, btnCartera, btnFocused,
          btnHistorial, btnNovelty, btnSugerencia, imgBot, lblTitle, tvCloseBina, tvMessage,
          tvTitleError);
    }
    // Converts the int id of the first missing view into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
