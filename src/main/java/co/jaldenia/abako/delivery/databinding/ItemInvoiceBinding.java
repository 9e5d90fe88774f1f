/*
 * Gives typed access to the views of the item_invoice layout, whose root is a CardView. inflate
 * builds the layout and hands its root to bind. bind reuses the root as cardInvoice and finds a
 * guideline, a group of labels and two separators. It also wraps one included child in its own
 * SubItemRecyclerBinding, so the rows inside it are reached through layoutDetail rather than
 * directly. A missing required child makes bind throw with that child's resource name; otherwise
 * one instance holds every reference for the life of that view tree.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.databinding.SubItemRecyclerBinding;
import co.jaldenia.abako.delivery.R;

public final class ItemInvoiceBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CardView; cardInvoice points to the same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind assigns the root itself, so cardInvoice and getRoot() return the same
   * CardView.
   */
  @NonNull
  public final CardView cardInvoice;

  @NonNull
  public final Guideline guidelineV1;

  /**
   * A nested binding rather than a raw view, so the child views of the included layout are reached
   * as layoutDetail's own fields.
   */
  @NonNull
  public final SubItemRecyclerBinding layoutDetail;

  @NonNull
  public final TextView lblAdviser;

  @NonNull
  public final TextView lblBusinessName;

  @NonNull
  public final TextView lblClient;

  @NonNull
  public final TextView lblCodAndIdentification;

  @NonNull
  public final TextView lblCreationDate;

  @NonNull
  public final TextView lblDir;

  @NonNull
  public final TextView lblNotesPending;

  @NonNull
  public final TextView lblNumberInvoice;

  @NonNull
  public final TextView lblObs;

  @NonNull
  public final TextView lblObservation;

  @NonNull
  public final TextView lblTel;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblWayToPay;

  /**
   * Held as plain View because bind does not cast it; any view type with this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  /**
   * Bound from R.id.tv_address. The field name differs from the resource name, and an error
   * message for it shows tv_address.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  /**
   * Private: instances come only from bind, and layoutDetail arrives already wrapped as a
   * SubItemRecyclerBinding.
   */
  private ItemInvoiceBinding(@NonNull CardView rootView, @NonNull CardView cardInvoice,
      @NonNull Guideline guidelineV1, @NonNull SubItemRecyclerBinding layoutDetail,
      @NonNull TextView lblAdviser, @NonNull TextView lblBusinessName, @NonNull TextView lblClient,
      @NonNull TextView lblCodAndIdentification, @NonNull TextView lblCreationDate,
      @NonNull TextView lblDir, @NonNull TextView lblNotesPending, @NonNull TextView lblNumberInvoice,
      @NonNull TextView lblObs, @NonNull TextView lblObservation, @NonNull TextView lblTel,
      @NonNull TextView lblTotal, @NonNull TextView lblWayToPay, @NonNull View separator,
      @NonNull View separator2, @NonNull TextView tvAddress, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.cardInvoice = cardInvoice;
    this.guidelineV1 = guidelineV1;
    this.layoutDetail = layoutDetail;
    this.lblAdviser = lblAdviser;
    this.lblBusinessName = lblBusinessName;
    this.lblClient = lblClient;
    this.lblCodAndIdentification = lblCodAndIdentification;
    this.lblCreationDate = lblCreationDate;
    this.lblDir = lblDir;
    this.lblNotesPending = lblNotesPending;
    this.lblNumberInvoice = lblNumberInvoice;
    this.lblObs = lblObs;
    this.lblObservation = lblObservation;
    this.lblTel = lblTel;
    this.lblTotal = lblTotal;
    this.lblWayToPay = lblWayToPay;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the CardView root rather than parent, which bind
    // needs; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps the returned root unchanged; a non-null parent is
      // needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
      // before id is ever set.
      CardView cardInvoice = (CardView) rootView;
      id = R.id.guidelineV1;
      Guideline guidelineV1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      // Looked up as a plain View and null-checked first, so a missing include is reported through
      // the same missing-id path as the other children.
      View layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before the remaining
      // labels are checked. If a later lookup fails, this object is simply discarded.
      SubItemRecyclerBinding binding_layoutDetail = SubItemRecyclerBinding.bind(layoutDetail);

      id = R.id.lblAdviser;
      TextView lblAdviser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAdviser == null) {
        break missingId;
      }

      id = R.id.lblBusinessName;
      TextView lblBusinessName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessName == null) {
        break missingId;
      }

      id = R.id.lblClient;
      TextView lblClient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblClient == null) {
        break missingId;
      }

      id = R.id.lblCodAndIdentification;
      TextView lblCodAndIdentification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCodAndIdentification == null) {
        break missingId;
      }

      id = R.id.lblCreationDate;
      TextView lblCreationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCreationDate == null) {
        break missingId;
      }

      id = R.id.lblDir;
      TextView lblDir = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDir == null) {
        break missingId;
      }

      id = R.id.lblNotesPending;
      TextView lblNotesPending = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblNotesPending == null) {
        break missingId;
      }

      id = R.id.lblNumberInvoice;
      TextView lblNumberInvoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblNumberInvoice == null) {
        break missingId;
      }

      id = R.id.lblObs;
      TextView lblObs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblObs == null) {
        break missingId;
      }

      id = R.id.lblObservation;
      TextView lblObservation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblObservation == null) {
        break missingId;
      }

      id = R.id.lblTel;
      TextView lblTel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTel == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.lblWayToPay;
      TextView lblWayToPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblWayToPay == null) {
        break missingId;
      }

      id = R.id.separator;
      // No cast, unlike the labels, so the divider can be any view type.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Passes the wrapped nested binding, not the raw
      // included view, into layoutDetail.
      return new ItemInvoiceBinding((CardView) rootView, cardInvoice, guidelineV1,
          binding_layoutDetail, lblAdviser, lblBusinessName, lblClient, lblCodAndIdentification,
          lblCreationDate, lblDir, lblNotesPending, lblNumberInvoice, lblObs, lblObservation,
          lblTel, lblTotal, lblWayToPay, separator, separator2, tvAddress, tvCode);
    }
    // id holds the first id that was not found. For example, with both lblTel and tv_code absent,
    // lblTel is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
