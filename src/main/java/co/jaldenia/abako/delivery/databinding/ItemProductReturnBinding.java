/*
 * Binds the item_product_return layout to typed fields: a ConstraintLayout root, an invoice label
 * TextView and a RecyclerView. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves each child by id in a fixed order, then either builds the binding or throws,
 * naming the first id it could not find.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

public final class ItemProductReturnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblNumberInvoice;

  @NonNull
  public final RecyclerView rvProductSettlement;

  private ItemProductReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblNumberInvoice, @NonNull RecyclerView rvProductSettlement) {
    this.rootView = rootView;
    this.lblNumberInvoice = lblNumberInvoice;
    this.rvProductSettlement = rvProductSettlement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, and attaching is forced off. The view
    // is added by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReturnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming the missing
    // view.
    missingId: {
      id = R.id.lblNumberInvoice;
      TextView lblNumberInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lblNumberInvoice == null) {
        break missingId;
      }

      id = R.id.rv_product_settlement;
      RecyclerView rvProductSettlement = ViewBindings.findChildViewById(rootView, id);
      if (rvProductSettlement == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found. A root of another type
      // therefore fails with ClassCastException only when no id is missing.
      return new ItemProductReturnBinding((ConstraintLayout) rootView, lblNumberInvoice,
          rvProductSettlement);
    }
    // getResourceName returns the full package:type/entry form, so a missing rv_product_settlement
    // gives a message ending in id/rv_product_settlement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
