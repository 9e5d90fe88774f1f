/*
 * Declares the binding type for the item_checked layout: it holds two bindable variables, a click
 * listener and a CheckData item, and offers factory methods that inflate or bind that layout. Each
 * inflate and bind overload funnels into a deprecated Object-typed variant, which passes
 * R.layout.item_checked to ViewDataBinding. The overloads without a component argument supply
 * DataBindingUtil's default component. The setters are abstract, so storing values and refreshing
 * views is left to the implementing subclass.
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
import co.jaldenia.abako.abako.domain.model.CheckData;

public abstract class ItemCheckedBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can assign it in setListener before marking the binding
   * dirty.
   */
  @Bindable
  protected IOnClickListener mListener;

  @Bindable
  protected CheckData mCheck;

  /**
   * _localFieldCount is the number of observable objects the subclass will register; the
   * implementation passes 1, for the CheckData item.
   */
  protected ItemCheckedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(IOnClickListener listener);

  public IOnClickListener getListener() {
    return mListener;
  }

  public abstract void setCheck(CheckData check);

  public CheckData getCheck() {
    return mCheck;
  }

  @NonNull
  public static ItemCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckedBinding>inflateInternal(inflater, R.layout.item_checked, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemCheckedBinding>inflateInternal(inflater, R.layout.item_checked, null, false, component);
  }

  public static ItemCheckedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ItemCheckedBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result, so the view
    // passed in must be the root of an item_checked layout.
    return (ItemCheckedBinding)bind(component, view, R.layout.item_checked);
  }
}
