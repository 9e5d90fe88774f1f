/*
 * Binds a dialog layout whose ConstraintLayout root holds an included title block and one
 * RecyclerView. bind looks up layoutTitleSettlement first, wraps it in its nested binding, then
 * looks up rcInvoice, throwing with the first missing ID. inflate only builds the tree and
 * delegates to bind.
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

public final class DialogAsesorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included title layout, found here under the ID layoutTitleSettlement.
   */
  @NonNull
  public final LayoutTitleBinaBinding layoutTitleSettlement;

  @NonNull
  public final RecyclerView rcInvoice;

  private DialogAsesorBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogAsesorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAsesorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_asesor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the views are already in parent when the lookups run.
    // If bind then throws, the root stays attached.
    return bind(root);
  }

  @NonNull
  public static DialogAsesorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id, which is then reported.
    int id;
    missingId: {
      id = R.id.layoutTitleSettlement;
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

      // The cast to ConstraintLayout requires the root to be one; otherwise ClassCastException is
      // thrown after both lookups succeed.
      return new DialogAsesorBinding((ConstraintLayout) rootView, binding_layoutTitleSettlement,
          rcInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
