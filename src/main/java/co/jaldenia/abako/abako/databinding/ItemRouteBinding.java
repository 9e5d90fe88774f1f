/*
 * Declares the binding for the item_route layout. It exposes the btnEliminar ImageButton and the
 * lblDia TextView as public fields, plus two bindable variables, an IOnClickListener and a
 * RouterData. The setters are abstract and left to the implementation, and the getters return the
 * protected fields. Every inflate and bind overload resolves to ViewDataBinding with the
 * item_route layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.base.IOnClickListener;
import co.jaldenia.abako.abako.domain.model.RouterData;

public abstract class ItemRouteBinding extends ViewDataBinding {
  /**
   * Receives view index 2 from the implementation's mapped views; its clicks are sent to the
   * listener.
   */
  @NonNull
  public final ImageButton btnEliminar;

  @NonNull
  public final TextView lblDia;

  /**
   * Returned unchanged by getListener, so it reads null until a listener is set.
   */
  @Bindable
  protected IOnClickListener mListener;

  @Bindable
  protected RouterData mRouterData;

  /**
   * Child views arrive already resolved from the subclass so they can be final; the route
   * implementation passes 0 for _localFieldCount.
   */
  protected ItemRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageButton btnEliminar, @NonNull TextView lblDia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEliminar = btnEliminar;
    this.lblDia = lblDia;
  }

  public abstract void setListener(@Nullable IOnClickListener listener);

  @Nullable
  public IOnClickListener getListener() {
    return mListener;
  }

  public abstract void setRouterData(@Nullable RouterData routerData);

  @Nullable
  public RouterData getRouterData() {
    return mRouterData;
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_route and returns the binding registered for that layout,
    // adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRouteBinding>inflateInternal(inflater, R.layout.item_route, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRouteBinding>inflateInternal(inflater, R.layout.item_route, null, false, component);
  }

  public static ItemRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_route.
    return (ItemRouteBinding)bind(component, view, R.layout.item_route);
  }
}
