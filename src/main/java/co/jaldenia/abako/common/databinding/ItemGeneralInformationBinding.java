/*
 * Holds typed references to the item_general_information layout: a title label and six sub-item
 * views, each wrapped in a SubItemInformationBinding. inflate inflates that layout and passes its
 * root to bind. bind checks the ids in a fixed order and wraps each sub-item as soon as its view
 * is found. It builds the instance only after all seven ids are present; otherwise it throws
 * naming the first id it could not find. This means no instance ever holds a null field.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

public final class ItemGeneralInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the six sub-item fields is the SubItemInformationBinding of one child view found under
   * the root by its own id.
   */
  @NonNull
  public final SubItemInformationBinding itemExpiration;

  @NonNull
  public final SubItemInformationBinding itemLastInvoice;

  @NonNull
  public final SubItemInformationBinding itemLastPayment;

  @NonNull
  public final SubItemInformationBinding itemPriceList;

  @NonNull
  public final SubItemInformationBinding itemQuota;

  @NonNull
  public final SubItemInformationBinding itemWayToPay;

  @NonNull
  public final TextView lblTitle;

  /**
   * Private; bind is the only caller, and it passes the root cast to ConstraintLayout together
   * with the seven bound children.
   */
  private ItemGeneralInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubItemInformationBinding itemExpiration,
      @NonNull SubItemInformationBinding itemLastInvoice,
      @NonNull SubItemInformationBinding itemLastPayment,
      @NonNull SubItemInformationBinding itemPriceList,
      @NonNull SubItemInformationBinding itemQuota,
      @NonNull SubItemInformationBinding itemWayToPay, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.itemExpiration = itemExpiration;
    this.itemLastInvoice = itemLastInvoice;
    this.itemLastPayment = itemLastPayment;
    this.itemPriceList = itemPriceList;
    this.itemQuota = itemQuota;
    this.itemWayToPay = itemWayToPay;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's root, not the parent; attaching
    // happens only through addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_general_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so the break leaves id naming the missing view.
    // Example: with itemQuota absent, itemExpiration, itemLastInvoice, itemLastPayment and
    // itemPriceList are found and bound, id becomes R.id.itemQuota, and the exception names
    // itemQuota without itemWayToPay or lblTitle being looked up.
    missingId: {
      id = R.id.itemExpiration;
      View itemExpiration = ViewBindings.findChildViewById(rootView, id);
      if (itemExpiration == null) {
        break missingId;
      }
      // Binding happens before the later ids are checked, so it runs even when bind later throws.
      SubItemInformationBinding binding_itemExpiration = SubItemInformationBinding.bind(itemExpiration);

      id = R.id.itemLastInvoice;
      View itemLastInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemLastInvoice == null) {
        break missingId;
      }
      SubItemInformationBinding binding_itemLastInvoice = SubItemInformationBinding.bind(itemLastInvoice);

      id = R.id.itemLastPayment;
      View itemLastPayment = ViewBindings.findChildViewById(rootView, id);
      if (itemLastPayment == null) {
        break missingId;
      }
      SubItemInformationBinding binding_itemLastPayment = SubItemInformationBinding.bind(itemLastPayment);

      id = R.id.itemPriceList;
      View itemPriceList = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceList == null) {
        break missingId;
      }
      SubItemInformationBinding binding_itemPriceList = SubItemInformationBinding.bind(itemPriceList);

      id = R.id.itemQuota;
      View itemQuota = ViewBindings.findChildViewById(rootView, id);
      if (itemQuota == null) {
        break missingId;
      }
      SubItemInformationBinding binding_itemQuota = SubItemInformationBinding.bind(itemQuota);

      id = R.id.itemWayToPay;
      View itemWayToPay = ViewBindings.findChildViewById(rootView, id);
      if (itemWayToPay == null) {
        break missingId;
      }
      SubItemInformationBinding binding_itemWayToPay = SubItemInformationBinding.bind(itemWayToPay);

      // Checked last, so if the title is missing, all six sub-item bindings have already been
      // created and are discarded by the throw.
      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGeneralInformationBinding((ConstraintLayout) rootView, binding_itemExpiration,
          binding_itemLastInvoice, binding_itemLastPayment, binding_itemPriceList,
          binding_itemQuota, binding_itemWayToPay, lblTitle);
    }
    // Reached only via a break; getResourceName renders the id as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
