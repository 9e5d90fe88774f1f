/*
 * Binds the views of the dialog_assistant_crear layout to typed fields, including an EditText,
 * txtIdentificacion, alongside a CircleImageView and four TextViews under a RelativeLayout root.
 * inflate produces the view tree and bind checks the six ids in order. It constructs the binding
 * only if all exist and otherwise throws a NullPointerException with the first missing resource's
 * name.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding over the layout R.layout.dialog_assistant_crear
 * {@code dialog_assistant_crear.xml}. Provides access to the data
 * in the layout.
 * <p>
 * The root element for this class is {@link #getRoot()}.
 */
public final class DialogAssistantCrearBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the same view object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgBot;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView tvAcepBina;

  @NonNull
  public final TextView tvCloseBina;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final EditText txtIdentificacion;

  /**
   * Only bind calls this, after all six lookups succeed.
   */
  private DialogAssistantCrearBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgBot, @NonNull TextView lblTitle, @NonNull TextView tvAcepBina,
      @NonNull TextView tvCloseBina, @NonNull TextView tvMessage,
      @NonNull EditText txtIdentificacion) {
    this.rootView = rootView;
    this.imgBot = imgBot;
    this.lblTitle = lblTitle;
    this.tvAcepBina = tvAcepBina;
    this.tvCloseBina = tvCloseBina;
    this.tvMessage = tvMessage;
    this.txtIdentificacion = txtIdentificacion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssistantCrearBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssistantCrearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the layout parameters without adding the view;
    // the explicit addView below does the adding, so attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.dialog_assistant_crear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssistantCrearBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, id names
    // exactly that view.
    missingId: {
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

      id = R.id.tv_acep_bina;
      TextView tvAcepBina = ViewBindings.findChildViewById(rootView, id);
      if (tvAcepBina == null) {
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

      id = R.id.txtIdentificacion;
      EditText txtIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (txtIdentificacion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogAssistantCrearBinding((RelativeLayout) rootView, imgBot, lblTitle,
          tvAcepBina, tvCloseBina, tvMessage, txtIdentificacion);
    }
    // Example: with imgBot, lblTitle and tvAcepBina present but tvCloseBina absent, the message
    // ends with package:id/tv_close_bina; txtIdentificacion and the other later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
