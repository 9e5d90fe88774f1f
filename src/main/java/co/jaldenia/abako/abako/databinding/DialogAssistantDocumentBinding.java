/*
 * Binds the views of the dialog_assistant_document layout to typed fields, using the same nine
 * child ids, in the same order, as DialogAssistantBinding but a different layout resource. inflate
 * creates the tree and bind resolves the ids one after another, building the immutable binding
 * only when every view exists. If any is missing, bind throws a NullPointerException naming the
 * first absent id, and no partial binding is returned.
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
 * A view binding over the layout R.layout.dialog_assistant_document
 * {@code dialog_assistant_document.xml}. Provides access to the data
 * in the layout.
 * <p>
 * The root element for this class is {@link #getRoot()}.
 */
public final class DialogAssistantDocumentBinding implements ViewBinding {
  /**
   * Returned by getRoot and searched by bind for the child views; it must be a RelativeLayout.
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

  /**
   * Private: only bind builds instances, and only once every view is known to be non-null.
   */
  private DialogAssistantDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFocused, @NonNull Button btnHistorial, @NonNull Button btnNovelty,
      @NonNull Button btnSugerencia, @NonNull CircleImageView imgBot, @NonNull TextView lblTitle,
      @NonNull TextView tvCloseBina, @NonNull TextView tvMessage, @NonNull TextView tvTitleError) {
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
  public static DialogAssistantDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssistantDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which bind needs; the
    // manual addView then attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_assistant_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssistantDocumentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block acts as a chain of early exits: any null lookup breaks out to the error
    // code below, skipping the remaining ids.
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

      // If the root is some other view type, this cast throws ClassCastException after all lookups
      // succeed.
      return new DialogAssistantDocumentBinding((RelativeLayout) rootView, btnFocused, btnHistorial,
          btnNovelty, btnSugerencia, imgBot, lblTitle, tvCloseBina, tvMessage, tvTitleError);
    }
    // Example: if only tv_title_error is missing, all eight earlier lookups pass, id ends as
    // R.id.tv_title_error, and the message ends with package:id/tv_title_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
