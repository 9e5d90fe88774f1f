/*
 * Declares the data binding for item_value_data: a label lbl2 plus a bindable ValueData variable
 * whose setter a subclass implements, as ItemValueDataBindingImpl does. Every static factory
 * funnels into ViewDataBinding, using inflateInternal for new views and bind for existing ones.
 * When no component is given, the default component is filled in.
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
import co.jaldenia.abako.abako.domain.model.ValueData;

@SuppressWarnings("deprecation")
public abstract class ItemValueDataBinding extends ViewDataBinding {

  public final TextView lbl2;

  /**
   * Holds the current bound value and is null until a ValueData is set. getValueData reads it, and
   * so does the subclass when it rebinds.
   */
  @Bindable
  protected ValueData mValueData;

  protected ItemValueDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView lbl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbl2 = lbl2;
  }

  public abstract void setValueData(@Nullable ValueData valueData);

  @Nullable
  public ValueData getValueData() {
    return mValueData;
  }

  @NonNull
  public static ItemValueDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValueDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads reach this with DataBindingUtil.getDefaultComponent() as
    // component and item_value_data as the layout.
    return ViewDataBinding.<ItemValueDataBinding>inflateInternal(inflater, R.layout.item_value_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValueDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValueDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemValueDataBinding>inflateInternal(inflater, R.layout.item_value_data, null, false, component);
  }

  public static ItemValueDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValueDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for an existing view by layout id. The cast assumes the view came from
    // item_value_data.
    return (ItemValueDataBinding)bind(component, view, R.layout.item_value_data);
  }
}
