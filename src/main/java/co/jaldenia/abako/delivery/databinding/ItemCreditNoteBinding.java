/*
 * Holds typed references to the views of the item_credit_note layout. That layout is a CardView
 * row showing a credit note's number, total, state, return reason, invoice number and client name,
 * plus an options image, a separator and a nested detail section. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up every required child by id, then either
 * returns a binding holding them all or throws if any one is absent. An instance only stores these
 * references, and callers read the public fields to fill in the row or attach listeners.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Credit note with detail
 *  cardInvoice
 *  layoutDetail
 *  lblCreditNoteNumber
 *  lblTotal
 *  lblCreditNoteState
 *  lblReasonReturn
 *  imgMoreOption
 *  lblNumberInvoice
 *  lblClientName
 */
public final class ItemCreditNoteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind sets it to the same CardView object as
   * cardInvoice.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardInvoice;

  @NonNull
  public final AppCompatImageView imgMoreOption;

  /**
   * Wraps the layoutDetail child in its own binding, so that section's views are reached through
   * this object rather than looked up here.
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

  private ItemCreditNoteBinding(@NonNull CardView rootView, @NonNull CardView cardInvoice,
      @NonNull AppCompatImageView imgMoreOption, @NonNull SubItemRecyclerBinding layoutDetail,
      @NonNull TextView lblClientName, @NonNull TextView lblCreditNoteNumber,
      @NonNull TextView lblCreditNoteState, @NonNull TextView lblNumberInvoice,
      @NonNull TextView lblReasonReturn, @NonNull TextView lblTotal, @NonNull View separator) {
    this.rootView = rootView;
    this.cardInvoice = cardInvoice;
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
  public static ItemCreditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches the view. parent is passed only so the inflater can build layout
    // params for the root from its XML attributes. Attaching is done separately below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_credit_note, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching and breaks out of this block on null. After
    // a break, id still names the view that was not found. Lookups run in a fixed order, so when
    // several views are missing only the first in that order is reported.
    missingId: {
      // The root itself is used as cardInvoice instead of being searched for, so cardInvoice and
      // rootView hold the same object. A root that is not a CardView fails this cast with a
      // ClassCastException.
      CardView cardInvoice = (CardView) rootView;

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
      // The found detail view is passed to SubItemRecyclerBinding.bind, which wraps its own
      // children.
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

      return new ItemCreditNoteBinding((CardView) rootView, cardInvoice, imgMoreOption,
          binding_layoutDetail, lblClientName, lblCreditNoteNumber, lblCreditNoteState,
          lblNumberInvoice, lblReasonReturn, lblTotal, separator);
    }
    // Example: if lblTotal is absent, id still holds R.id.lblTotal. getResourceName returns its
    // name in package:id/lblTotal form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
