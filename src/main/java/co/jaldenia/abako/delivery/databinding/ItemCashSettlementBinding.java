/*
 * Binds the item_cash_settlement layout resource, exposing three ImageViews, a TextView and an
 * EditText under a ConstraintLayout root as final fields. Both inflate overloads produce the tree
 * and call bind. bind resolves the five ids in declaration order and constructs the instance only
 * when every one is found. The first missing id stops the lookups and is reported by resource name
 * in a NullPointerException.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

public final class ItemCashSettlementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenus;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView lblFullValue;

  /**
   * Declared as EditText, so the view under this id must be an EditText or a subclass at runtime;
   * otherwise bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final EditText txtQuantity;

  private ItemCashSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMenus, @NonNull ImageView imgMoney, @NonNull ImageView imgMore,
      @NonNull TextView lblFullValue, @NonNull EditText txtQuantity) {
    this.rootView = rootView;
    this.imgMenus = imgMenus;
    this.imgMoney = imgMoney;
    this.imgMore = imgMore;
    this.lblFullValue = lblFullValue;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the addView below does the attach and needs parent to
    // be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_cash_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashSettlementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if imgMore and txtQuantity are both absent, the lookups stop at imgMore and the
      // error names it; txtQuantity is never checked.
      id = R.id.imgMenus;
      ImageView imgMenus = ViewBindings.findChildViewById(rootView, id);
      if (imgMenus == null) {
        break missingId;
      }

      id = R.id.imgMoney;
      ImageView imgMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgMoney == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.lblFullValue;
      TextView lblFullValue = ViewBindings.findChildViewById(rootView, id);
      if (lblFullValue == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      EditText txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new ItemCashSettlementBinding((ConstraintLayout) rootView, imgMenus, imgMoney, imgMore,
          lblFullValue, txtQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
