/*
 * Gives typed access to the return-products dialog layout: a ConstraintLayout with an included
 * title block and a RecyclerView. bind finds layoutTitleSettlement, wraps it in its nested
 * binding, then finds rcInvoice, and throws naming the first missing ID. Both inflate overloads
 * end in bind.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.databinding.LayoutTitleBinaBinding;
import co.jaldenia.abako.delivery.R;

public final class DialogReturnProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinaBinding layoutTitleSettlement;

  @NonNull
  public final RecyclerView rcInvoice;

  private DialogReturnProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinaBinding layoutTitleSettlement, @NonNull RecyclerView rcInvoice) {
    this.rootView = rootView;
    this.layoutTitleSettlement = layoutTitleSettlement;
    this.rcInvoice = rcInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent-based layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_return_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnProductsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id, which is then reported.
    int id;
    missingId: {
      id = R.id.layoutTitleSettlement;
      // This is looked up first, so when both children are missing the reported ID is
      // layoutTitleSettlement.
      View layoutTitleSettlement = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleSettlement == null) {
        break missingId;
      }
      LayoutTitleBinaBinding binding_layoutTitleSettlement = LayoutTitleBinaBinding.bind(layoutTitleSettlement);

      id = R.id.rcInvoice;
      RecyclerView rcInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rcInvoice == null) {
        break missingId;
      }

      return new DialogReturnProductsBinding((ConstraintLayout) rootView,
          binding_layoutTitleSettlement, rcInvoice);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable. The
    // thrown type is NullPointerException, so callers handling missing views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
