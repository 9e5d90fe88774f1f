/*
 * Holds typed references to the views of the activity_proveedores_menu layout: a DrawerLayout root
 * and the NavigationView with id nav_view. Both inflate overloads inflate the layout and pass the
 * root to bind. bind builds the holder once the navigation view is found, or throws naming the
 * missing id.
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

public final class ActivityProveedoresMenuBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityProveedoresMenuBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProveedoresMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProveedoresMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_proveedores_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProveedoresMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer field and rootView are the same view, obtained by casting the root; a root that
      // is not a DrawerLayout throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // nav_view is the only child that must exist. If it is absent, control leaves the block with
      // id still set to it.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityProveedoresMenuBinding((DrawerLayout) rootView, drawerLayout, navView);
    }
    // Reached only after the break; the message is the fixed prefix plus the resource name of
    // nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
