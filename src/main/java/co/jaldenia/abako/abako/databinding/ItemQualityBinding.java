/*
 * Declares the data-binding contract for the item_quality layout: two bindable variables, a
 * quality listener and a QualityData, with abstract setters and getters that return the stored
 * fields. Its static inflate and bind methods all funnel into ViewDataBinding, with the default
 * component when none is given. The object returned is cast to this type, and a subclass supplies
 * the setters and view updates.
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
import co.jaldenia.abako.abako.domain.model.QualityData;
import co.jaldenia.abako.abako.views.workShop.quality.IOnClickQualityListener;

public abstract class ItemQualityBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected IOnClickQualityListener mListener;
  @Bindable
  protected QualityData mQuality;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemQualityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setListener(@Nullable IOnClickQualityListener listener);
  @Nullable
  public IOnClickQualityListener getListener() {
    return mListener;
  }
  public abstract void setQuality(@Nullable QualityData quality);
  @Nullable
  public QualityData getQuality() {
    return mQuality;
  }
  @NonNull
  public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to ItemQualityBinding, so the item_quality layout must
    // map to a subclass of this type.
    return (ItemQualityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quality, root, attachToRoot, component);
  }
  @NonNull
  public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return (ItemQualityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quality, null, false, component);
  }
  public static ItemQualityBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with the item_quality layout id and casts the result to this
    // type.
    return (ItemQualityBinding) bind(component, view, R.layout.item_quality);
  }
}
