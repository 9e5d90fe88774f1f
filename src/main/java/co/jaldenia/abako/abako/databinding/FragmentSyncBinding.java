/*
 * Declares the data-binding base for the fragment_sync layout: three view fields, a bindable
 * SynchronizeViewModel slot and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, each with
 * the fragment_sync layout id and the result typed as this class. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.views.synchronizeFragment.SynchronizeViewModel;

public abstract class FragmentSyncBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPending;

  @NonNull
  public final TextView lblCountDocsPend;

  @NonNull
  public final TextView lblUltSinc;

  /**
   * Written by setViewModel in the subclass, which also marks the binding dirty. Assigning the
   * field directly skips that, so the views are not refreshed.
   */
  @Bindable
  protected SynchronizeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected FragmentSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPending, TextView lblCountDocsPend, TextView lblUltSinc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPending = cardPending;
    this.lblCountDocsPend = lblCountDocsPend;
    this.lblUltSinc = lblUltSinc;
  }

  public abstract void setViewModel(@Nullable SynchronizeViewModel viewModel);

  @Nullable
  public SynchronizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSyncBinding>inflateInternal(inflater, R.layout.fragment_sync, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSyncBinding>inflateInternal(inflater, R.layout.fragment_sync, null, false, component);
  }

  public static FragmentSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_sync; the layout id tells
    // ViewDataBinding which binding to build.
    return (FragmentSyncBinding)bind(component, view, R.layout.fragment_sync);
  }
}
