/*
 * Gives typed access to the views of the item_detail_product layout. Either inflate overload
 * builds the layout and passes its root to bind. bind finds the Guideline and the four labels
 * under that root and wraps them, with the root, in one instance whose fields never change. If any
 * of them is absent, bind throws instead. Callers use the public fields directly, and getRoot
 * gives the ConstraintLayout to place on screen.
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

public final class ItemDetailProductBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to ConstraintLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is required like the labels, so bind fails if the layout lacks it, even though
   * it holds no content.
   */
  @NonNull
  public final Guideline glItemSettlementStart;

  @NonNull
  public final TextView lblArticleName;

  @NonNull
  public final TextView lblFullValue;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblQuantity;

  /**
   * Private so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private ItemDetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glItemSettlementStart, @NonNull TextView lblArticleName,
      @NonNull TextView lblFullValue, @NonNull TextView lblPrice, @NonNull TextView lblQuantity) {
    this.rootView = rootView;
    this.glItemSettlementStart = glItemSettlementStart;
    this.lblArticleName = lblArticleName;
    this.lblFullValue = lblFullValue;
    this.lblPrice = lblPrice;
    this.lblQuantity = lblQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached;
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root. Attaching here would make inflate return parent
    // instead, which bind could not wrap.
    View root = inflater.inflate(R.layout.item_detail_product, parent, false);
    if (attachToParent) {
      // Added only after inflation so the root already carries parent-derived layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.gl_item_settlement_start;
      Guideline glItemSettlementStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glItemSettlementStart == null) {
        break missingId;
      }

      id = R.id.lblArticleName;
      TextView lblArticleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblArticleName == null) {
        break missingId;
      }

      id = R.id.lblFullValue;
      TextView lblFullValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblFullValue == null) {
        break missingId;
      }

      id = R.id.lblPrice;
      TextView lblPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.lblQuantity;
      TextView lblQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblQuantity == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException, not
      // the missing-view error, if the root is not a ConstraintLayout.
      return new ItemDetailProductBinding((ConstraintLayout) rootView, glItemSettlementStart,
          lblArticleName, lblFullValue, lblPrice, lblQuantity);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // package:type/entry name. For example, if lblPrice and lblQuantity are both absent, the
    // message names lblPrice because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
