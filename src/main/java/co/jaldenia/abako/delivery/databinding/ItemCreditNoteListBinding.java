/*
 * Holds typed references to the views of the item_credit_note_list layout. That layout is a
 * ConstraintLayout row showing a credit note's creation date, number and state, each as a label
 * and value text pair, laid out against two guidelines. Both inflate overloads create the view
 * tree and pass its root to bind. bind finds all eight children by id and builds the binding, or
 * throws an exception that names the first child it could not find. The binding keeps no state
 * beyond these final references.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

/**
 * Credit note in list
 */
public final class ItemCreditNoteListBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. It comes from the cast in bind, not from a child
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines carry no text, but bind still requires them, so removing either one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView lblCreationDate;

  @NonNull
  public final TextView lblCreditNoteNumber;

  @NonNull
  public final TextView lblCreditNoteState;

  @NonNull
  public final TextView tvCreationDate;

  @NonNull
  public final TextView tvCreditNoteNumber;

  @NonNull
  public final TextView tvCreditNoteState;

  /**
   * Only stores references. All of them were found and null-checked in bind before this runs.
   */
  private ItemCreditNoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull TextView lblCreationDate, @NonNull TextView lblCreditNoteNumber,
      @NonNull TextView lblCreditNoteState, @NonNull TextView tvCreationDate,
      @NonNull TextView tvCreditNoteNumber, @NonNull TextView tvCreditNoteState) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.lblCreationDate = lblCreationDate;
    this.lblCreditNoteNumber = lblCreditNoteNumber;
    this.lblCreditNoteState = lblCreditNoteState;
    this.tvCreationDate = tvCreationDate;
    this.tvCreditNoteNumber = tvCreditNoteNumber;
    this.tvCreditNoteState = tvCreditNoteState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is created without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is given only for layout params, so root is
    // always the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.item_credit_note_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditNoteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, the lookup id goes into id. On a null result, the break leaves the block
    // with id still pointing at the view that was not found. The order of the lookups decides
    // which missing view is reported when more than one is absent.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.lblCreationDate;
      TextView lblCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (lblCreationDate == null) {
        break missingId;
      }

      id = R.id.lblCreditNoteNumber;
      TextView lblCreditNoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblCreditNoteNumber == null) {
        break missingId;
      }

      id = R.id.lblCreditNoteState;
      TextView lblCreditNoteState = ViewBindings.findChildViewById(rootView, id);
      if (lblCreditNoteState == null) {
        break missingId;
      }

      id = R.id.tvCreationDate;
      TextView tvCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationDate == null) {
        break missingId;
      }

      id = R.id.tvCreditNoteNumber;
      TextView tvCreditNoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditNoteNumber == null) {
        break missingId;
      }

      id = R.id.tvCreditNoteState;
      TextView tvCreditNoteState = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditNoteState == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ItemCreditNoteListBinding((ConstraintLayout) rootView, guideline, guideline2,
          lblCreationDate, lblCreditNoteNumber, lblCreditNoteState, tvCreationDate,
          tvCreditNoteNumber, tvCreditNoteState);
    }
    // Example: a layout without tvCreationDate breaks out with id equal to R.id.tvCreationDate.
    // getResourceName turns that into its package:id/tvCreationDate name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
