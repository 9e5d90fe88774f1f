/*
 * Declares the data-bound holder for the activity_product layout: six view fields plus two
 * bindable variables, an adapter and a view model. Their setters are abstract and implemented by
 * ActivityProductBindingImpl, which records each change for the next rebind. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_product. When no component is given, DataBindingUtil.getDefaultComponent() is
 * used. The getters only return the stored fields, so changes must go through the setters to reach
 * the views.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.views.workShop.product.ProductAdapter;
import co.jaldenia.abako.abako.views.workShop.product.ProductViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appBarImage;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton btnContinue;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final RecyclerView rcProducts;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by setAdapter in the subclass and read during binding, where it is applied to
   * rcProducts.
   */
  @Bindable
  protected ProductAdapter mAdapter;

  /**
   * Written by setViewModel in the subclass; binding reads its LiveData for the toolbar title,
   * header image, product list and selected count.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 4, one
   * per LiveData it watches.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appBarImage, AppBarLayout appbar, FloatingActionButton btnContinue,
      TextView lblCount, RecyclerView rcProducts, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarImage = appBarImage;
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.lblCount = lblCount;
    this.rcProducts = rcProducts;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable ProductAdapter Adapter);

  @Nullable
  public ProductAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ProductViewModel ViewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_product into root according to attachToRoot and returns
    // the binding for it, typed here as ActivityProductBinding.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to; the result is cast to
    // this type.
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
