/*
 * Maps the credit-note layout, a CoordinatorLayout with a floating send button, the shared app bar
 * and a product list, to typed fields. inflate creates the tree and delegates to bind. bind
 * verifies btnSend, custom_app_bar and rcProducts in that order and throws on the first one
 * absent, wrapping the app bar view in its own binding in between.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.databinding.CustomAppBarBinding;
import co.jaldenia.abako.delivery.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySendCreditNoteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnSend;

  /**
   * Wraps the included app bar, so holders reach its inner views through this nested object.
   */
  @NonNull
  public final CustomAppBarBinding customAppBar;

  @NonNull
  public final RecyclerView rcProducts;

  private ActivitySendCreditNoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnSend, @NonNull CustomAppBarBinding customAppBar,
      @NonNull RecyclerView rcProducts) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.customAppBar = customAppBar;
    this.rcProducts = rcProducts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCreditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCreditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root stays detached. With true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_send_credit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCreditNoteBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnSend;
      FloatingActionButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.custom_app_bar;
      View customAppBar = ViewBindings.findChildViewById(rootView, id);
      if (customAppBar == null) {
        break missingId;
      }
      CustomAppBarBinding binding_customAppBar = CustomAppBarBinding.bind(customAppBar);

      // If both the app bar and rcProducts are missing, the block is left at custom_app_bar, so
      // rcProducts is never checked.
      id = R.id.rcProducts;
      RecyclerView rcProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcProducts == null) {
        break missingId;
      }

      // The cast needs rootView to be a CoordinatorLayout. Any other type throws
      // ClassCastException here, after all three lookups succeeded.
      return new ActivitySendCreditNoteBinding((CoordinatorLayout) rootView, btnSend,
          binding_customAppBar, rcProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
