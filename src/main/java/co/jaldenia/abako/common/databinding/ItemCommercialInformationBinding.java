/*
 * Holds typed references to the views of the item_commercial_information layout: a title label and
 * six sub-item views, each wrapped in its own SubItemInformationBinding. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each child by id in a fixed order,
 * wraps each sub-item view as soon as it is found, and calls the private constructor only after
 * all seven ids are present. If any id is absent, bind throws rather than returning a partly
 * filled binding, so every public field of an existing instance is non-null.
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

/**
 * Instances come only from bind, directly or through inflate, and keep the views they were given
 * for their whole life.
 */
public final class ItemCommercialInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the six SubItemInformationBinding fields wraps one child view found under the root by
   * its own id; callers reach that sub-item's inner views through it.
   */
  @NonNull
  public final SubItemInformationBinding itemChannel;

  @NonNull
  public final SubItemInformationBinding itemFrequency;

  @NonNull
  public final SubItemInformationBinding itemInitial;

  @NonNull
  public final SubItemInformationBinding itemInitialDate;

  @NonNull
  public final SubItemInformationBinding itemOrder;

  @NonNull
  public final SubItemInformationBinding itemZone;

  @NonNull
  public final TextView lblTitle;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored unchanged.
   */
  private ItemCommercialInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubItemInformationBinding itemChannel,
      @NonNull SubItemInformationBinding itemFrequency,
      @NonNull SubItemInformationBinding itemInitial,
      @NonNull SubItemInformationBinding itemInitialDate,
      @NonNull SubItemInformationBinding itemOrder,
      @NonNull SubItemInformationBinding itemZone, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.itemChannel = itemChannel;
    this.itemFrequency = itemFrequency;
    this.itemInitial = itemInitial;
    this.itemInitialDate = itemInitialDate;
    this.itemOrder = itemOrder;
    this.itemZone = itemZone;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, already cast to ConstraintLayout; this is the view to place
    // in a container.
    return rootView;
  }

  @NonNull
  public static ItemCommercialInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build LayoutParams for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommercialInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies LayoutParams, and
    // inflate returns the layout's own root rather than the parent; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.item_commercial_information, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommercialInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view, and
    // later views are never looked up. Example: if itemOrder is absent, the first four sub-items
    // are found and bound, id holds R.id.itemOrder, and the exception names itemOrder.
    missingId: {
      id = R.id.itemChannel;
      View itemChannel = ViewBindings.findChildViewById(rootView, id);
      if (itemChannel == null) {
        break missingId;
      }
      // Bound right after its lookup succeeds, so this runs even when a later id is missing and
      // the method ends up throwing.
      SubItemInformationBinding binding_itemChannel = SubItemInformationBinding.bind(itemChannel);

      id = R.id.itemFrequency;
      View itemFrequency = ViewBindings.findChildViewById(rootView, id);
      if (itemFrequency == null) {
        break missingId;
      }
      SubItemInformationBinding binding_itemFrequency = SubItemInformationBinding.bind(itemFrequency);

      id = R.id.itemInitial;
      View itemInitial = ViewBindings.findChildViewById(rootView, id);
      if (itemInitial == null) {
        break missingId;
      }
      SubItemInformationBinding binding_itemInitial = SubItemInformationBinding.bind(itemInitial);

      id = R.id.itemInitialDate;
      View itemInitialDate = ViewBindings.findChildViewById(rootView, id);
      if (itemInitialDate == null) {
        break missingId;
      }
      SubItemInformationBinding binding_itemInitialDate = SubItemInformationBinding.bind(itemInitialDate);

      id = R.id.itemOrder;
      View itemOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemOrder == null) {
        break missingId;
      }
      SubItemInformationBinding binding_itemOrder = SubItemInformationBinding.bind(itemOrder);

      id = R.id.itemZone;
      View itemZone = ViewBindings.findChildViewById(rootView, id);
      if (itemZone == null) {
        break missingId;
      }
      SubItemInformationBinding binding_itemZone = SubItemInformationBinding.bind(itemZone);

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCommercialInformationBinding((ConstraintLayout) rootView, binding_itemChannel,
          binding_itemFrequency, binding_itemInitial, binding_itemInitialDate, binding_itemOrder,
          binding_itemZone, lblTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
