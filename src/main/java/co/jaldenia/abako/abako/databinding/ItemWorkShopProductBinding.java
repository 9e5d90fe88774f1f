/*
 * Declares the data-binding holder for the item_work_shop_product layout, with one bindable
 * variable holding a WorkShopOrderDetail. The abstract setDetail is supplied by the Impl subclass,
 * which stores the value and schedules a rebind; getDetail returns whatever was last set. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind, called with
 * this layout's ID and with the default component when the caller passes none.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.data.model.WorkShopOrderDetail;

public abstract class ItemWorkShopProductBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can write it in setDetail and read it while binding; it stays null
   * until setDetail is called.
   */
  @Bindable
  protected WorkShopOrderDetail mDetail;

  protected ItemWorkShopProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetail(@Nullable WorkShopOrderDetail detail);

  @Nullable
  public WorkShopOrderDetail getDetail() {
    return mDetail;
  }

  @NonNull
  public static ItemWorkShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overloads supply DataBindingUtil's default component; only the deprecated ones let
    // a caller pass another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkShopProductBinding>inflateInternal(inflater, R.layout.item_work_shop_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkShopProductBinding>inflateInternal(inflater, R.layout.item_work_shop_product, null, false, component);
  }

  @NonNull
  public static ItemWorkShopProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkShopProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding class that is registered for this
    // layout ID.
    return (ItemWorkShopProductBinding)bind(component, view, R.layout.item_work_shop_product);
  }
}
