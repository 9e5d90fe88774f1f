/*
 * Binds the dialog_send_return layout to typed fields: a button, two text input layouts, an
 * observation edit text, a reason drop-down text view and a nested title binding. Either inflate
 * overload leads to bind. bind looks up each required child by id and fails fast with the resource
 * name of the first one absent. Otherwise it passes them all to the private constructor. The
 * object keeps no state beyond these final references, so callers show getRoot() and read the
 * public fields.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.databinding.LayoutTitleBinaBinding;
import co.jaldenia.abako.delivery.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSendReturnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextInputLayout inputLayoutObservation;

  @NonNull
  public final TextInputLayout inputLayoutReasonReturn;

  @NonNull
  public final LayoutTitleBinaBinding layoutTitleBina;

  @NonNull
  public final TextInputEditText txtObservation;

  @NonNull
  public final AutoCompleteTextView txtReasonReturn;

  private DialogSendReturnBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull TextInputLayout inputLayoutObservation,
      @NonNull TextInputLayout inputLayoutReasonReturn,
      @NonNull LayoutTitleBinaBinding layoutTitleBina,
      @NonNull TextInputEditText txtObservation, @NonNull AutoCompleteTextView txtReasonReturn) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.inputLayoutObservation = inputLayoutObservation;
    this.inputLayoutReasonReturn = inputLayoutReasonReturn;
    this.layoutTitleBina = layoutTitleBina;
    this.txtObservation = txtObservation;
    this.txtReasonReturn = txtReasonReturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_* attributes on the root element get no parent
    // LayoutParams until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutParams are built for the root, then attaches manually: inflate(...,
    // true) would return the parent rather than the layout root that bind needs. An attachToParent
    // of true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_send_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendReturnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break out of this labeled block leaves id
    // holding the first missing view in the order listed, and that view is the one reported below.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.inputLayoutObservation;
      TextInputLayout inputLayoutObservation = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutObservation == null) {
        break missingId;
      }

      id = R.id.inputLayoutReasonReturn;
      TextInputLayout inputLayoutReasonReturn = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutReasonReturn == null) {
        break missingId;
      }

      id = R.id.layoutTitleBina;
      View layoutTitleBina = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBina == null) {
        break missingId;
      }
      // The title is an included layout, so it is found as a plain View and then wrapped in its
      // own binding rather than stored directly.
      LayoutTitleBinaBinding binding_layoutTitleBina = LayoutTitleBinaBinding.bind(layoutTitleBina);

      id = R.id.txtObservation;
      TextInputEditText txtObservation = ViewBindings.findChildViewById(rootView, id);
      if (txtObservation == null) {
        break missingId;
      }

      id = R.id.txtReasonReturn;
      AutoCompleteTextView txtReasonReturn = ViewBindings.findChildViewById(rootView, id);
      if (txtReasonReturn == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of another type
      // passed to bind fails here with ClassCastException.
      return new DialogSendReturnBinding((ConstraintLayout) rootView, btnAccept,
          inputLayoutObservation, inputLayoutReasonReturn, binding_layoutTitleBina, txtObservation,
          txtReasonReturn);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, ending for
    // example in id/txtObservation, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
