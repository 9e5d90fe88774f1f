/*
 * Declares the data-binding class for the reception layout, with two bindable variables, an
 * adapter and a view model, whose setters are left abstract for a subclass to implement. The
 * static inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with the
 * reception layout. They pass DataBindingUtil's default component when the caller supplies none.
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
import co.jaldenia.abako.abako.views.workShop.reception.ReceptionAdapter;
import co.jaldenia.abako.abako.views.workShop.reception.ReceptionVM;

public abstract class FragmentReceptionBinding extends ViewDataBinding {
  /**
   * Filled by the subclass's setAdapter. getAdapter only reads it back.
   */
  @Bindable
  protected ReceptionAdapter mAdapter;

  /**
   * Filled by the subclass's setViewModel. getViewModel only reads it back.
   */
  @Bindable
  protected ReceptionVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, handed unchanged to
   * ViewDataBinding.
   */
  protected FragmentReceptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable ReceptionAdapter adapter);

  @Nullable
  public ReceptionAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ReceptionVM viewModel);

  @Nullable
  public ReceptionVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceptionBinding>inflateInternal(inflater, R.layout.fragment_reception, null, false, component);
  }

  @NonNull
  public static FragmentReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceptionBinding>inflateInternal(inflater, R.layout.fragment_reception, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceptionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against the reception layout ID, and the cast assumes the binding it
    // returns is of this class.
    return (FragmentReceptionBinding)bind(component, view, R.layout.fragment_reception);
  }
}
