/*
 * Binds the views of the dialog_assistant_document_pqr layout to typed fields: five Buttons,
 * including btnPqr, a CircleImageView and four TextViews under a RelativeLayout root. inflate
 * builds the tree and passes it to bind, which looks up all ten ids in a fixed order and
 * constructs the binding only if each is found. Fields are final and non-null for the instance's
 * life, and the first missing id aborts bind with a NullPointerException carrying that resource's
 * name.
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
 * A view binding over the layout R.layout.dialog_assistant_document_pqr
 * {@code dialog_assistant_document_pqr.xml}. Provides access to the data
 * in the layout.
 * <p>
 * The root element for this class is {@link #getRoot()}.
 */
public final class DialogAssistantDocumentPqrBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot.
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
  public final Button btnPqr;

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
   * Reached only after bind has found all ten views, so no argument is ever null here.
   */
  private DialogAssistantDocumentPqrBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFocused, @NonNull Button btnHistorial, @NonNull Button btnNovelty,
      @NonNull Button btnPqr, @NonNull Button btnSugerencia, @NonNull CircleImageView imgBot,
      @NonNull TextView lblTitle, @NonNull TextView tvCloseBina, @NonNull TextView tvMessage,
      @NonNull TextView tvTitleError) {
    this.rootView = rootView;
    this.btnFocused = btnFocused;
    this.btnHistorial = btnHistorial;
    this.btnNovelty = btnNovelty;
    this.btnPqr = btnPqr;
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
  public static DialogAssistantDocumentPqrBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssistantDocumentPqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root for bind; parent is used only
    // for layout parameters, and attaching is done by hand below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_assistant_document_pqr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssistantDocumentPqrBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow field order, with btnPqr checked between btnNovelty and btnSugerencia; the
    // first null leaves this block with id set to that view.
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

      id = R.id.btnPqr;
      Button btnPqr = ViewBindings.findChildViewById(rootView, id);
      if (btnPqr == null) {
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

      // Casting fails with ClassCastException when the root is not a RelativeLayout, even though
      // all children were found.
      return new DialogAssistantDocumentPqrBinding((RelativeLayout) rootView, btnFocused,
          btnHistorial, btnNovelty, btnPqr, btnSugerencia, imgBot, lblTitle, tvCloseBina, tvMessage,
          tvTitleError);
    }
    // Example: btnFocused, btnHistorial and btnNovelty found, btnPqr missing: id is R.id.btnPqr,
    // the message ends with package:id/btnPqr, and btnSugerencia onward is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
