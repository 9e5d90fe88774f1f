/*
 * Holds typed references to the activity_bodega_menu layout, whose root is a DrawerLayout holding
 * an included app bar layout and a NavigationView. bind finds the children, wraps the included
 * layout in its own AppBarActivityMainBinding and passes everything to the private constructor. A
 * missing child raises an exception that names its id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityBodegaMenuBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding over the included layout, so its views are reached through menu rather than
   * directly on this class.
   */
  @NonNull
  public final AppBarActivityMainBinding menu;

  @NonNull
  public final NavigationView navView;

  private ActivityBodegaMenuBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull AppBarActivityMainBinding menu,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.menu = menu;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodegaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodegaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root. It is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bodega_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodegaMenuBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported by the exception below.
    int id;
    missingId: {
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.menu;
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views and may throw its own missing-view
      // error before nav_view is looked up.
      AppBarActivityMainBinding binding_menu = AppBarActivityMainBinding.bind(menu);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityBodegaMenuBinding((DrawerLayout) rootView, drawerLayout, binding_menu,
          navView);
    }
    // Reports the resource name of whichever id failed, e.g. the nav_view id when only the
    // navigation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
