/*
 * Wraps the item_settlement tree, a CardView holding a nested recycler row from the common module,
 * three text labels and a separator, into typed fields. inflate builds the tree and passes it to
 * bind. bind resolves each id in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.databinding.SubItemRecyclerBinding;
import co.jaldenia.abako.delivery.R;

public final class ItemSettlementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView cardInvoice;

  /**
   * Bound on the layoutDetail child, so that binding's own lookups stay inside that subtree.
   */
  @NonNull
  public final SubItemRecyclerBinding layoutDetail;

  @NonNull
  public final TextView lblNumberSchedule;

  @NonNull
  public final TextView lblSettlement;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final View separator;

  private ItemSettlementBinding(@NonNull CardView rootView, @NonNull CardView cardInvoice,
      @NonNull SubItemRecyclerBinding layoutDetail, @NonNull TextView lblNumberSchedule,
      @NonNull TextView lblSettlement, @NonNull TextView lblTotal, @NonNull View separator) {
    this.rootView = rootView;
    this.cardInvoice = cardInvoice;
    this.layoutDetail = layoutDetail;
    this.lblNumberSchedule = lblNumberSchedule;
    this.lblSettlement = lblSettlement;
    this.lblTotal = lblTotal;
    this.separator = separator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. Attaching happens below only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No missing-id error can come from this step, but a root that is not a CardView throws
      // ClassCastException here, before any id is checked.
      CardView cardInvoice = (CardView) rootView;

      id = R.id.layoutDetail;
      View layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }
      // Any failure inside SubItemRecyclerBinding.bind surfaces here, before lblNumberSchedule and
      // the remaining ids are checked.
      SubItemRecyclerBinding binding_layoutDetail = SubItemRecyclerBinding.bind(layoutDetail);

      id = R.id.lblNumberSchedule;
      TextView lblNumberSchedule = ViewBindings.findChildViewById(rootView, id);
      if (lblNumberSchedule == null) {
        break missingId;
      }

      id = R.id.lblSettlement;
      TextView lblSettlement = ViewBindings.findChildViewById(rootView, id);
      if (lblSettlement == null) {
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

      return new ItemSettlementBinding((CardView) rootView, cardInvoice, binding_layoutDetail,
          lblNumberSchedule, lblSettlement, lblTotal, separator);
    }
    // id still holds the last id tried, which is the missing one. Its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
