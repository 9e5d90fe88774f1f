/*
 * Holds typed references to the views of the item_credit_note_pending layout. That layout is a
 * CardView row like the credit note item, with an added selection CheckBox, and shows number,
 * total, state, return reason, invoice number, client name, an options image, a separator and a
 * nested detail section. Both inflate overloads produce the view tree and delegate to bind. bind
 * takes the root as the card, looks up each other child by id, and wraps the detail section in its
 * own binding. It then returns the assembled binding, or throws an exception naming the first view
 * it could not find.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.databinding.SubItemRecyclerBinding;
import co.jaldenia.abako.delivery.R;

/**
 * Pending credit note with detail
 *  cardInvoice
 *  cbSelect
 *  layoutDetail
 *  lblCreditNoteNumber
 *  lblTotal
 *  lblCreditNoteState
 *  lblReasonReturn
 *  imgMoreOption
 *  lblNumberInvoice
 *  lblClientName
 */
public final class ItemCreditNotePendingBinding implements ViewBinding {
  /**
   * Same object as cardInvoice, because bind passes the root view for both parameters.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardInvoice;

  /**
   * The selection box for this row. It is the first child bind looks up, so a missing cbSelect is
   * reported before any other missing view.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final AppCompatImageView imgMoreOption;

  /**
   * Nested binding for the detail section; its inner views are reached through this field instead
   * of through separate fields here.
   */
  @NonNull
  public final SubItemRecyclerBinding layoutDetail;

  @NonNull
  public final TextView lblClientName;

  @NonNull
  public final TextView lblCreditNoteNumber;

  @NonNull
  public final TextView lblCreditNoteState;

  @NonNull
  public final TextView lblNumberInvoice;

  @NonNull
  public final TextView lblReasonReturn;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final View separator;

  /**
   * Takes twelve references that bind has already found and checked, and assigns them unchanged.
   */
  private ItemCreditNotePendingBinding(@NonNull CardView rootView, @NonNull CardView cardInvoice,
      @NonNull CheckBox cbSelect, @NonNull AppCompatImageView imgMoreOption,
      @NonNull SubItemRecyclerBinding layoutDetail, @NonNull TextView lblClientName,
      @NonNull TextView lblCreditNoteNumber, @NonNull TextView lblCreditNoteState,
      @NonNull TextView lblNumberInvoice, @NonNull TextView lblReasonReturn,
      @NonNull TextView lblTotal, @NonNull View separator) {
    this.rootView = rootView;
    this.cardInvoice = cardInvoice;
    this.cbSelect = cbSelect;
    this.imgMoreOption = imgMoreOption;
    this.layoutDetail = layoutDetail;
    this.lblClientName = lblClientName;
    this.lblCreditNoteNumber = lblCreditNoteNumber;
    this.lblCreditNoteState = lblCreditNoteState;
    this.lblNumberInvoice = lblNumberInvoice;
    this.lblReasonReturn = lblReasonReturn;
    this.lblTotal = lblTotal;
    this.separator = separator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditNotePendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditNotePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching is
    // left to the code below. As a result, root is always this layout's root, as bind requires,
    // and never the parent.
    View root = inflater.inflate(R.layout.item_credit_note_pending, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditNotePendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id first. A null result breaks out of this block with id
    // naming the view that was not found, and the code after the block turns that id into the
    // error message.
    missingId: {
      // The card is the root itself rather than a looked-up child. A root that is not a CardView
      // throws ClassCastException here, before any lookup.
      CardView cardInvoice = (CardView) rootView;

      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.imgMoreOption;
      AppCompatImageView imgMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreOption == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      View layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }
      // The detail view found above is passed to SubItemRecyclerBinding.bind to build the nested
      // binding.
      SubItemRecyclerBinding binding_layoutDetail = SubItemRecyclerBinding.bind(layoutDetail);

      id = R.id.lblClientName;
      TextView lblClientName = ViewBindings.findChildViewById(rootView, id);
      if (lblClientName == null) {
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

      id = R.id.lblNumberInvoice;
      TextView lblNumberInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lblNumberInvoice == null) {
        break missingId;
      }

      id = R.id.lblReasonReturn;
      TextView lblReasonReturn = ViewBindings.findChildViewById(rootView, id);
      if (lblReasonReturn == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ItemCreditNotePendingBinding((CardView) rootView, cardInvoice, cbSelect,
          imgMoreOption, binding_layoutDetail, lblClientName, lblCreditNoteNumber,
          lblCreditNoteState, lblNumberInvoice, lblReasonReturn, lblTotal, separator);
    }
    // Example: if separator is absent, every earlier lookup succeeds, id ends at R.id.separator,
    // and the message ends with its package:id/separator name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
