/*
 * Declares the data-bound variables isChecked, product and listener for the item_product_taller
 * layout, plus the static entry points that create a binding for it. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). They then forward
 * to deprecated overloads that call ViewDataBinding's inflateInternal or bind with this layout's
 * id. Setters are abstract, so a concrete subclass decides how each value reaches the views, while
 * the getters return the stored fields.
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
import co.jaldenia.abako.abako.base.IOnClickListener;
import co.jaldenia.abako.abako.domain.model.WorkShopProduct;

public abstract class ItemProductTallerBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected WorkShopProduct mProduct;

  @Bindable
  protected IOnClickListener mListener;

  /**
   * Protected, so only subclasses construct it; other code obtains instances through inflate or
   * bind.
   */
  protected ItemProductTallerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Boolean box lets isChecked be null, distinct from false, so readers of mIsChecked must
   * handle that case.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setProduct(@Nullable WorkShopProduct product);

  @Nullable
  public WorkShopProduct getProduct() {
    return mProduct;
  }

  public abstract void setListener(@Nullable IOnClickListener listener);

  @Nullable
  public IOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemProductTallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding ViewDataBinding creates for item_product_taller, returned as this
    // abstract type.
    return ViewDataBinding.<ItemProductTallerBinding>inflateInternal(inflater, R.layout.item_product_taller, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTallerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, matching the null and false that the component overload
    // passes to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductTallerBinding>inflateInternal(inflater, R.layout.item_product_taller, null, false, component);
  }

  @NonNull
  public static ItemProductTallerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTallerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the result is cast to
    // this type.
    return (ItemProductTallerBinding)bind(component, view, R.layout.item_product_taller);
  }
}
