/*
 * Binds the item_categoria layout to two bindable values, an ArticleCategorySync in mCategory and
 * an IOnClickListener in mListener, each with an abstract setter and a plain getter. Subclasses
 * decide how setting either value updates the views. The inflate overloads build the tree from
 * R.layout.item_categoria through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import co.jaldenia.abako.abako.data.model.ArticleCategorySync;

public abstract class ItemCategoriaBinding extends ViewDataBinding {
  @Bindable
  protected IOnClickListener mListener;

  @Bindable
  protected ArticleCategorySync mCategory;

  protected ItemCategoriaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so this class on its own never pushes a listener to the views; the subclass's
   * override does that.
   */
  public abstract void setListener(@Nullable IOnClickListener listener);

  @Nullable
  public IOnClickListener getListener() {
    return mListener;
  }

  public abstract void setCategory(@Nullable ArticleCategorySync category);

  @Nullable
  public ArticleCategorySync getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root as part of inflation.
    return ViewDataBinding.<ItemCategoriaBinding>inflateInternal(inflater, R.layout.item_categoria, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoriaBinding>inflateInternal(inflater, R.layout.item_categoria, null, false, component);
  }

  public static ItemCategoriaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoriaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_categoria, the layout id the lookup is keyed by.
    return (ItemCategoriaBinding)bind(component, view, R.layout.item_categoria);
  }
}
