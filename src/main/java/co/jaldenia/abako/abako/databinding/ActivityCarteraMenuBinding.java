/*
 * Holds the views of activity_cartera_menu, whose root is itself a DrawerLayout containing a
 * NavigationView with id nav_view. inflate always inflates without attaching and then adds the
 * root to the parent only if asked. bind looks up the required child before it builds the holder
 * and throws, naming the missing id, when the child is absent.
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

public final class ActivityCarteraMenuBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityCarteraMenuBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    // drawerLayout and rootView are the same object, because bind passes the root view for both.
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarteraMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarteraMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView has the same end effect as attaching during
    // inflation. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cartera_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarteraMenuBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips construction and reaches the error path with id
    // already set to the view that was not found.
    missingId: {
      // The root must itself be a DrawerLayout; any other root type fails this cast with
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityCarteraMenuBinding((DrawerLayout) rootView, drawerLayout, navView);
    }
    // The message carries the full resource name, in package:type/entry form, such as one ending
    // in id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
