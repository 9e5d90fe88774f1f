/*
 * Binds the views of the dialog_assistant layout to typed fields: four Buttons, a CircleImageView
 * and four TextViews under a RelativeLayout root. Either inflate overload creates the tree from
 * that layout and hands it to bind, which resolves each id in a fixed order and builds the
 * instance only when all nine are present. A missing view makes bind throw a NullPointerException
 * naming the resource instead of returning.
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
 * A view binding over the layout R.layout.dialog_assistant
 * {@code dialog_assistant.xml}. Provides access to the data
 * in the layout.
 * <p>
 * The root element for this class is {@link #getRoot()}.
 */
public final class DialogAssistantBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was called with, so it is also the container searched
   * for the children.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  private DialogAssistantBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFocused,
      @NonNull Button btnHistorial, @NonNull Button btnNovelty, @NonNull Button btnSugerencia,
      @NonNull CircleImageView imgBot, @NonNull TextView lblTitle, @NonNull TextView tvCloseBina,
      @NonNull TextView tvMessage, @NonNull TextView tvTitleError) {
    this.rootView = rootView;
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
  public static DialogAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the result is not attached to anything and the caller places the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; attaching, when asked, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssistantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, btnFocused first; the first null skips the rest and falls
    // through to the error path with id unchanged.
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

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new DialogAssistantBinding((RelativeLayout) rootView, btnFocused, btnHistorial,
          btnNovelty, btnSugerencia, imgBot, lblTitle, tvCloseBina, tvMessage, tvTitleError);
    }
    // Example: btnFocused and btnHistorial found, btnNovelty missing: id is R.id.btnNovelty, so
    // the exception names btnNovelty, not any view checked after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
