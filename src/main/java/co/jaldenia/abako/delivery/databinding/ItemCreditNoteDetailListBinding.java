/*
 * Holds typed references to the views of the item_credit_note_detail_list layout. That layout is a
 * ConstraintLayout row with two guidelines and three label and value text pairs, for description,
 * quantity and total value. Both inflate overloads create the tree and delegate to bind. bind
 * looks up all eight children by id and returns a filled binding, or throws an exception naming
 * the first child it cannot find.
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
 * Every field is set once in the private constructor. Instances come only from the static inflate
 * and bind methods.
 */
public final class ItemCreditNoteDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two guidelines are required like the text views, so bind fails if either is removed from
   * the layout, even though they show nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblQuantity;

  @NonNull
  public final TextView lblTotalValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Receives views that bind has already found and checked for null, and only stores them.
   */
  private ItemCreditNoteDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull TextView lblDescription, @NonNull TextView lblQuantity,
      @NonNull TextView lblTotalValue, @NonNull TextView tvDescription,
      @NonNull TextView tvQuantity, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.lblDescription = lblDescription;
    this.lblQuantity = lblQuantity;
    this.lblTotalValue = lblTotalValue;
    this.tvDescription = tvDescription;
    this.tvQuantity = tvQuantity;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditNoteDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditNoteDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. parent only supplies layout params here, which
    // keeps the value given to bind equal to the layout's own root.
    View root = inflater.inflate(R.layout.item_credit_note_detail_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditNoteDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a null result breaks out of this block, id
    // identifies the missing view. Views are checked in this order, and only the first absent one
    // is reported.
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

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblQuantity;
      TextView lblQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lblQuantity == null) {
        break missingId;
      }

      id = R.id.lblTotalValue;
      TextView lblTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalValue == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemCreditNoteDetailListBinding((ConstraintLayout) rootView, guideline, guideline2,
          lblDescription, lblQuantity, lblTotalValue, tvDescription, tvQuantity, tvTotalValue);
    }
    // Example: if tvQuantity is missing, the break leaves id at R.id.tvQuantity, and the message
    // reads "Missing required view with ID: " followed by its package:id/tvQuantity name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
