/*
 * Gives typed access to the activity_taller layout: a drawer layout whose navigation view sits
 * beside an included app bar that has its own binding. The static inflate overloads without a
 * component fetch DataBindingUtil's default component and forward to the overloads that take one,
 * which inflate R.layout.activity_taller. bind wraps a view already inflated from that layout. A
 * concrete subclass fills the three final fields once, in its constructor.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import co.jaldenia.abako.abako.R;

import com.google.android.material.navigation.NavigationView;

public abstract class ActivityTallerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTallerBinding appBarTaller;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores the child views the subclass resolved.
   */
  protected ActivityTallerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTallerBinding appBarTaller, DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarTaller = appBarTaller;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @NonNull
  public static ActivityTallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTallerBinding>inflateInternal(inflater, R.layout.activity_taller, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityTallerBinding>inflateInternal(inflater, R.layout.activity_taller, null, false, component);
  }

  public static ActivityTallerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTallerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under R.layout.activity_taller; the cast narrows the
    // library's generic result to this type.
    return (ActivityTallerBinding)bind(component, view, R.layout.activity_taller);
  }
}
