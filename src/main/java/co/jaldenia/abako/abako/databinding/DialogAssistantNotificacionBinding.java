/*
 * Holds typed references to seven views of layout dialog_assistant_notificacion, plus its
 * RelativeLayout root. Either inflate overload inflates that layout and passes the root to bind.
 * bind fetches each id in a fixed order and either builds the holder with all seven views or
 * throws naming the first id it could not find.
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
 * Instances come only from bind, and every field is final, so a binding never points at a
 * different view after creation.
 */
public final class DialogAssistantNotificacionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private DialogAssistantNotificacionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNovelty, @NonNull Button btnSugerencia, @NonNull CircleImageView imgBot,
      @NonNull TextView lblTitle, @NonNull TextView tvCloseBina, @NonNull TextView tvMessage,
      @NonNull TextView tvTitleError) {
    this.rootView = rootView;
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

  /**
   * This is the same as inflate(inflater, null, false): no container is used for layout attributes
   * and nothing is attached.
   */
  @NonNull
  public static DialogAssistantNotificacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssistantNotificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the layout's own root, not parent, comes back for bind.
    // Attachment happens separately below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_assistant_notificacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssistantNotificacionBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id set to that lookup's id. The checks run
    // top to bottom, so if both tvMessage and lblTitle are missing, lblTitle is reported.
    missingId: {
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

      // The cast throws ClassCastException if the root view given to bind is not a RelativeLayout.
      return new DialogAssistantNotificacionBinding((RelativeLayout) rootView, btnNovelty,
          btnSugerencia, imgBot, lblTitle, tvCloseBina, tvMessage, tvTitleError);
    }
    // getResourceName turns the remaining id into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
