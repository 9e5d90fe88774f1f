/*
 * Binds the fragment_price_or_inventory layout: a LinearLayout root holding a RecyclerView and a
 * platform SearchView. inflate builds the tree, and bind checks rcSearch then txtSearch. It throws
 * a NullPointerException carrying the resource name of the first one missing.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class FragmentPriceOrInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcSearch;

  /**
   * This is android.widget.SearchView, not the AndroidX one, so code that configures it works with
   * the framework class's API.
   */
  @NonNull
  public final SearchView txtSearch;

  private FragmentPriceOrInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcSearch, @NonNull SearchView txtSearch) {
    this.rootView = rootView;
    this.rcSearch = rcSearch;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceOrInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceOrInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_price_or_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceOrInventoryBinding bind(@NonNull View rootView) {
    int id;
    // When the break leaves the block, id still holds the id that failed, so if rcSearch is absent
    // the message names rcSearch even if txtSearch is missing too.
    missingId: {
      id = R.id.rcSearch;
      RecyclerView rcSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcSearch == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind is handed a root of another
      // class.
      return new FragmentPriceOrInventoryBinding((LinearLayout) rootView, rcSearch, txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
