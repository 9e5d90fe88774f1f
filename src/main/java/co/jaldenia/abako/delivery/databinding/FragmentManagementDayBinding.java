/*
 * Wraps the fragment_management_day layout, whose only required child is the rcProducts
 * RecyclerView. inflate builds the layout and passes its root to bind. bind then looks up the list
 * and either stores it with the ConstraintLayout root or throws a NullPointerException naming the
 * missing id.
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

import co.jaldenia.abako.delivery.R;

/**
 * view_binding Generated class from fragment_management_day.xml file.
 */
@SuppressWarnings("all")
public final class FragmentManagementDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcProducts;

  private FragmentManagementDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcProducts) {
    this.rootView = rootView;
    this.rcProducts = rcProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagementDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagementDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout itself; attachToParent is applied
    // by hand just after.
    View root = inflater.inflate(R.layout.fragment_management_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagementDayBinding bind(@NonNull View rootView) {
    // The lookup leaves the block with the id of the missing view.
    int id;
    // With a single lookup, break missingId can only fire for R.id.rcProducts.
    missingId: {
      id = R.id.rcProducts;
      RecyclerView rcProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcProducts == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; another type throws
      // ClassCastException here.
      return new FragmentManagementDayBinding((ConstraintLayout) rootView, rcProducts);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
