/*
 * Holds the three required children of the custom_app_bar_temp layout: a FrameLayout content area,
 * a SearchView and a Toolbar, all under a CoordinatorLayout root. AppBarMainTempBinding creates
 * one through bind for its included app bar, and callers may also inflate it alone. bind checks
 * contentPanel, then searchView, then toolbarhome, and builds the instance only when all three are
 * found.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

public final class CustomAppBarTempBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbarhome;

  private CustomAppBarTempBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentPanel, @NonNull SearchView searchView,
      @NonNull Toolbar toolbarhome) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.searchView = searchView;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAppBarTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAppBarTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root yields the same tree as attaching
    // directly. It also means the inflater returns the root view rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.custom_app_bar_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAppBarTempBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.contentPanel;
      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      Toolbar toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast, even after all three lookups
      // succeed.
      return new CustomAppBarTempBinding((CoordinatorLayout) rootView, contentPanel, searchView,
          toolbarhome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
