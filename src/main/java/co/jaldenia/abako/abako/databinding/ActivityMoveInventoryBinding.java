/*
 * Inflates the inventory-move layout and binds three required parts: an included layout wrapped in
 * its own AppLayoutSupportBinding, a ViewPager2 and a TabLayout. bind checks them in order and
 * throws with the resource name of the first missing one. Otherwise it builds the instance with
 * the root cast to RelativeLayout.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.jaldenia.abako.abako.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityMoveInventoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view; the nested binding's root is the view found under
   * the appLayoutMoveInventory id.
   */
  @NonNull
  public final AppLayoutSupportBinding appLayoutMoveInventory;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityMoveInventoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppLayoutSupportBinding appLayoutMoveInventory, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appLayoutMoveInventory = appLayoutMoveInventory;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_move_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveInventoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id holding the failed id, and the throw below
    // names it.
    missingId: {
      id = R.id.appLayoutMoveInventory;
      // Looked up as a plain View because it is handed to the nested binding's bind rather than
      // stored directly.
      View appLayoutMoveInventory = ViewBindings.findChildViewById(rootView, id);
      if (appLayoutMoveInventory == null) {
        break missingId;
      }
      // Delegates to AppLayoutSupportBinding.bind. Anything that call throws leaves this method at
      // once, before pager and tab_layout are checked, and does not go through the missingId path
      // below.
      AppLayoutSupportBinding binding_appLayoutMoveInventory = AppLayoutSupportBinding.bind(appLayoutMoveInventory);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The resource id tab_layout maps to the field tabLayout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and it is checked only after all three parts are
      // found.
      return new ActivityMoveInventoryBinding((RelativeLayout) rootView,
          binding_appLayoutMoveInventory, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
