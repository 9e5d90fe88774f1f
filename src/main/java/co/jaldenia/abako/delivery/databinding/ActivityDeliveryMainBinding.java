/*
 * Holds typed references to the views of the delivery main layout, whose root is a drawer. Callers
 * either inflate the layout, which ends in bind, or call bind on a view they already have. bind
 * looks up each required child by ID in a fixed order and fails on the first one absent, so a
 * finished object always has every field set.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.databinding.AppBarMainBinding;
import co.jaldenia.abako.delivery.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityDeliveryMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  /**
   * This is the same object as the root. bind fills it by casting rootView itself rather than
   * looking it up, so no child lookup can fail for it.
   */
  @NonNull
  public final DrawerLayout drawerLayoutDelivery;

  @NonNull
  public final NavigationView navView;

  private ActivityDeliveryMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarMainBinding appBarMain, @NonNull DrawerLayout drawerLayoutDelivery,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayoutDelivery = drawerLayoutDelivery;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // unattached, so attaching happens only on request below. An attachToParent of true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_delivery_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id, which is then reported.
    int id;
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // rootView must be a DrawerLayout, or this cast throws ClassCastException before nav_view is
      // ever checked.
      DrawerLayout drawerLayoutDelivery = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityDeliveryMainBinding((DrawerLayout) rootView, binding_appBarMain,
          drawerLayoutDelivery, navView);
    }
    // Turns the numeric ID into its resource name so the message names the layout ID rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
