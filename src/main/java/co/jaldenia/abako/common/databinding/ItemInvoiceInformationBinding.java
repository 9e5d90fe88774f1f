/*
 * Holds typed references to the item_invoice_information layout: a title label and four sub-item
 * views, each wrapped in a SubItemInformationBinding. inflate inflates the layout and passes its
 * root to bind. bind finds the ids in a fixed order and binds each sub-item once its view is
 * found. It constructs the instance only after all five are present, and otherwise throws naming
 * the first absent id.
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

public final class ItemInvoiceInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four sub-item fields is the SubItemInformationBinding of one child view located
   * under the root by its own id.
   */
  @NonNull
  public final SubItemInformationBinding itemDeliveryDirection;

  @NonNull
  public final SubItemInformationBinding itemInvoiceDate;

  @NonNull
  public final SubItemInformationBinding itemTotal;

  @NonNull
  public final SubItemInformationBinding itemWayToPay;

  @NonNull
  public final TextView lblTitle;

  /**
   * Private; bind is the only caller and supplies the root cast to ConstraintLayout.
   */
  private ItemInvoiceInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubItemInformationBinding itemDeliveryDirection,
      @NonNull SubItemInformationBinding itemInvoiceDate,
      @NonNull SubItemInformationBinding itemTotal,
      @NonNull SubItemInformationBinding itemWayToPay, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.itemDeliveryDirection = itemDeliveryDirection;
    this.itemInvoiceDate = itemInvoiceDate;
    this.itemTotal = itemTotal;
    this.itemWayToPay = itemWayToPay;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false this returns the layout's root; a non-null parent only supplies
    // LayoutParams, and attaching is left to addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id at the view being looked up. Example: if itemTotal is missing,
    // itemDeliveryDirection and itemInvoiceDate are found and bound, id equals R.id.itemTotal, and
    // itemWayToPay and lblTitle are not looked up before the throw.
    missingId: {
      id = R.id.itemDeliveryDirection;
      View itemDeliveryDirection = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryDirection == null) {
        break missingId;
      }
      SubItemInformationBinding binding_itemDeliveryDirection = SubItemInformationBinding.bind(itemDeliveryDirection);

      id = R.id.itemInvoiceDate;
      View itemInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceDate == null) {
        break missingId;
      }
      SubItemInformationBinding binding_itemInvoiceDate = SubItemInformationBinding.bind(itemInvoiceDate);

      id = R.id.itemTotal;
      View itemTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemTotal == null) {
        break missingId;
      }
      SubItemInformationBinding binding_itemTotal = SubItemInformationBinding.bind(itemTotal);

      id = R.id.itemWayToPay;
      View itemWayToPay = ViewBindings.findChildViewById(rootView, id);
      if (itemWayToPay == null) {
        break missingId;
      }
      SubItemInformationBinding binding_itemWayToPay = SubItemInformationBinding.bind(itemWayToPay);

      // Checked last, so a missing title is reported only after all four sub-items were found and
      // bound.
      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemInvoiceInformationBinding((ConstraintLayout) rootView,
          binding_itemDeliveryDirection, binding_itemInvoiceDate, binding_itemTotal,
          binding_itemWayToPay, lblTitle);
    }
    // Reached only through a break; getResourceName renders id as package:id/name, naming the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
