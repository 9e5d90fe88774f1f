/*
 * Binds the item_attribute layout to a single CreateVehicleDetailRequest held in mAttribute, and
 * leaves setAttribute abstract so a subclass decides how a new value reaches the views. The
 * inflate overloads build the view tree from R.layout.item_attribute through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A caller gets
 * a binding one of these ways and then sets the attribute.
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
import co.jaldenia.abako.abako.data.network.request.CreateVehicleDetailRequest;

public abstract class ItemAttributeBinding extends ViewDataBinding {
  @Bindable
  protected CreateVehicleDetailRequest mAttribute;

  protected ItemAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAttribute(@Nullable CreateVehicleDetailRequest attribute);

  @Nullable
  public CreateVehicleDetailRequest getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttributeBinding>inflateInternal(inflater, R.layout.item_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttributeBinding>inflateInternal(inflater, R.layout.item_attribute, null, false, component);
  }

  public static ItemAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the item_attribute layout, since the lookup is keyed by
    // that layout id.
    return (ItemAttributeBinding)bind(component, view, R.layout.item_attribute);
  }
}
