/*
 * Binds the fragment_home_taller layout to a HomeVM view model. It exposes five count TextViews as
 * final fields and the view model as a bindable property. All inflate and bind overloads funnel
 * into ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a
 * component pass DataBindingUtil's default component. setViewModel is abstract, so a concrete
 * subclass stores the model and schedules the view updates.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.views.workShop.home.HomeVM;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeTallerBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblCountAnu;

  @NonNull
  public final TextView lblCountFact;

  @NonNull
  public final TextView lblCountPending;

  @NonNull
  public final TextView lblCountSend;

  @NonNull
  public final TextView lblCountTotal;

  @Bindable
  protected HomeVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The five labels
   * are assigned once here and never change afterwards.
   */
  protected FragmentHomeTallerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblCountAnu, TextView lblCountFact, TextView lblCountPending, TextView lblCountSend,
      TextView lblCountTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblCountAnu = lblCountAnu;
    this.lblCountFact = lblCountFact;
    this.lblCountPending = lblCountPending;
    this.lblCountSend = lblCountSend;
    this.lblCountTotal = lblCountTotal;
  }

  /**
   * Left abstract so the concrete binding can mark the model dirty and request a rebind, not just
   * store it.
   */
  public abstract void setViewModel(@Nullable HomeVM viewModel);

  @Nullable
  public HomeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeTallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_taller, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeTallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTallerBinding>inflateInternal(inflater, R.layout.fragment_home_taller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_taller, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeTallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the inflated view has no parent, so the caller must
    // attach it.
    return ViewDataBinding.<FragmentHomeTallerBinding>inflateInternal(inflater, R.layout.fragment_home_taller, null, false, component);
  }

  public static FragmentHomeTallerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeTallerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against fragment_home_taller, and its result is cast to this
    // type.
    return (FragmentHomeTallerBinding)bind(component, view, R.layout.fragment_home_taller);
  }
}
