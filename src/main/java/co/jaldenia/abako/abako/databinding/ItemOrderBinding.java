/*
 * Abstract data-binding base for the item_order layout that fixes eleven view references. These
 * are btnMore, the layoutDescription and layoutDetail containers, five TextViews, the RecyclerView
 * rcDetail and two plain Views. It also holds two bindable variables, an IOnClickListener and a
 * WorkShopOrder, with getters here and abstract setters that a concrete subclass must provide. All
 * static factories route through the ViewDataBinding helpers with R.layout.item_order,
 * substituting DataBindingUtil's default component when none is passed.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.base.IOnClickListener;
import co.jaldenia.abako.abako.data.model.WorkShopOrder;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblOrder;

  @NonNull
  public final TextView lblPlc;

  @NonNull
  public final TextView lblState;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final RecyclerView rcDetail;

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  /**
   * Null until setListener is called; in this class only getListener reads it.
   */
  @Nullable
  @Bindable
  protected IOnClickListener mListener;

  /**
   * Holds whatever order was last set, including null; getOrder returns it unchanged.
   */
  @Nullable
  @Bindable
  protected WorkShopOrder mOrder;

  /**
   * Child views arrive already resolved in this fixed order and are stored as they come; the five
   * TextView parameters must not be swapped.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMore, LinearLayout layoutDescription, LinearLayout layoutDetail,
      TextView lblCount, TextView lblOrder, TextView lblPlc, TextView lblState, TextView lblTotal,
      RecyclerView rcDetail, View view, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.layoutDescription = layoutDescription;
    this.layoutDetail = layoutDetail;
    this.lblCount = lblCount;
    this.lblOrder = lblOrder;
    this.lblPlc = lblPlc;
    this.lblState = lblState;
    this.lblTotal = lblTotal;
    this.rcDetail = rcDetail;
    this.view = view;
    this.view3 = view3;
  }

  @Nullable
  public IOnClickListener getListener() {
    return mListener;
  }

  @Nullable
  public WorkShopOrder getOrder() {
    return mOrder;
  }

  /**
   * Callers set both variables after inflate or bind; until then getListener and getOrder return
   * null.
   */
  public abstract void setListener(@Nullable IOnClickListener listener);

  public abstract void setOrder(@Nullable WorkShopOrder order);

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root, as in the one-argument inflate of the other
    // bindings.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_order for this cast to succeed.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
