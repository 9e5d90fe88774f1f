/*
 * Typed view references for the invoice screen: a CoordinatorLayout with a floating map button,
 * the shared app bar and two RecyclerViews. bind checks btnShowMap, custom_app_bar, rcInvoice and
 * rcProgramacion in that order. It leaves at the first one it cannot find and throws with its
 * resource name, so an instance exists only when all four were found. The two lists are separate
 * lookups, so each needs its own ID in the layout.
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

public final class ActivityShowInvoiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnShowMap;

  @NonNull
  public final CustomAppBarBinding customAppBar;

  @NonNull
  public final RecyclerView rcInvoice;

  @NonNull
  public final RecyclerView rcProgramacion;

  private ActivityShowInvoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnShowMap, @NonNull CustomAppBarBinding customAppBar,
      @NonNull RecyclerView rcInvoice, @NonNull RecyclerView rcProgramacion) {
    this.rootView = rootView;
    this.btnShowMap = btnShowMap;
    this.customAppBar = customAppBar;
    this.rcInvoice = rcInvoice;
    this.rcProgramacion = rcProgramacion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the addView below is the single place where the
    // root joins it.
    View root = inflater.inflate(R.layout.activity_show_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowInvoiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnShowMap;
      FloatingActionButton btnShowMap = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMap == null) {
        break missingId;
      }

      id = R.id.custom_app_bar;
      View customAppBar = ViewBindings.findChildViewById(rootView, id);
      if (customAppBar == null) {
        break missingId;
      }
      // Only the app bar is wrapped in a nested binding; the other three fields hold the found
      // views directly.
      CustomAppBarBinding binding_customAppBar = CustomAppBarBinding.bind(customAppBar);

      id = R.id.rcInvoice;
      RecyclerView rcInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rcInvoice == null) {
        break missingId;
      }

      // Example: a layout that has rcInvoice but lacks rcProgramacion passes the first three
      // checks, then leaves with id set to rcProgramacion, and the message names that ID.
      id = R.id.rcProgramacion;
      RecyclerView rcProgramacion = ViewBindings.findChildViewById(rootView, id);
      if (rcProgramacion == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout, and that same view is what getRoot returns.
      return new ActivityShowInvoiceBinding((CoordinatorLayout) rootView, btnShowMap,
          binding_customAppBar, rcInvoice, rcProgramacion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
