/*
 * Holds the three TextViews lblLp, lblPrice and lblUm of the item_price row, whose root is a
 * LinearLayout. bind finds them by id in that order and throws a NullPointerException naming the
 * first one missing, so a returned binding never has a null field. Both inflate overloads end in
 * bind.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblLp;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblUm;

  private ItemPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView lblLp,
      @NonNull TextView lblPrice, @NonNull TextView lblUm) {
    this.rootView = rootView;
    this.lblLp = lblLp;
    this.lblPrice = lblPrice;
    this.lblUm = lblUm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent size the root while keeping
    // attachment optional through addView. addView requires a parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lblLp;
      TextView lblLp = ViewBindings.findChildViewById(rootView, id);
      if (lblLp == null) {
        break missingId;
      }

      id = R.id.lblPrice;
      TextView lblPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.lblUm;
      TextView lblUm = ViewBindings.findChildViewById(rootView, id);
      if (lblUm == null) {
        break missingId;
      }

      return new ItemPriceBinding((LinearLayout) rootView, lblLp, lblPrice, lblUm);
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports that
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
