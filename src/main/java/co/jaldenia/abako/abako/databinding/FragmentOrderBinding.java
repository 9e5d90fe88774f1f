/*
 * Declares the data-binding holder for the order screen layout: three views exposed as fields plus
 * two bindable variables, an adapter and a view model. The setters are abstract; the generated
 * subclass implements them, records each change and schedules a rebind, while the getters here
 * return the stored fields. The static inflate and bind overloads use either the default binding
 * component or one passed in, and all of them resolve the same layout resource.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.views.workShop.order.OrderAdapter;
import co.jaldenia.abako.abako.views.workShop.order.OrderViewModel;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView lblTotal;

  /**
   * Read back by getAdapter and assigned by the subclass's setAdapter, which also marks it dirty
   * and requests a rebind.
   */
  @Bindable
  protected OrderAdapter mAdapter;

  @Bindable
  protected OrderViewModel mViewModel;

  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, ImageView imgLogo, TextView lblTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.imgLogo = imgLogo;
    this.lblTotal = lblTotal;
  }

  public abstract void setAdapter(@Nullable OrderAdapter adapter);

  @Nullable
  public OrderAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward DataBindingUtil's default component, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete binding are delegated to the library, keyed by the
    // layout id.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast assumes that class is this
    // one or a subclass of it.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
