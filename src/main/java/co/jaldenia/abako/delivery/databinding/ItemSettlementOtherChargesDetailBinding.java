/*
 * Wraps the item_settlement_other_charges_detail tree, a ConstraintLayout holding four TextViews,
 * two named lbl and two named tv, into typed fields. inflate builds the tree and hands it to bind.
 * bind finds the four ids in order and throws a NullPointerException naming the first one absent.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

/**
 * Callers set text on the four public TextView fields directly; the class adds no formatting or
 * state of its own.
 */
public final class ItemSettlementOtherChargesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblTotalValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTotalValue;

  private ItemSettlementOtherChargesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblDescription, @NonNull TextView lblTotalValue,
      @NonNull TextView tvDescription, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.lblDescription = lblDescription;
    this.lblTotalValue = lblTotalValue;
    this.tvDescription = tvDescription;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementOtherChargesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementOtherChargesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params, because attachToRoot is false; the check
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_settlement_other_charges_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementOtherChargesDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. If tvDescription and tvTotalValue are both missing, the break
    // happens at tvDescription, and tvTotalValue is never checked.
    missingId: {
      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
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

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all four ids were found.
      return new ItemSettlementOtherChargesDetailBinding((ConstraintLayout) rootView, lblDescription,
          lblTotalValue, tvDescription, tvTotalValue);
    }
    // The numeric id is turned into its readable resource name so the failure points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
