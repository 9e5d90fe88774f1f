/*
 * Declares the bindable contract for the item_search_dialog layout. It holds the SearchData and
 * IOnClickListener variables and leaves their setters abstract, so the concrete binding can mark
 * them dirty and schedule a rebind. Its static inflate and bind factories all pass
 * R.layout.item_search_dialog to the data binding library, and the overloads without a component
 * fill in DataBindingUtil's default component.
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
import co.jaldenia.abako.abako.domain.model.SearchData;

public abstract class ItemSearchDialogBinding extends ViewDataBinding {
  /**
   * Current search item; the concrete binding reads it during a rebind and again at click time.
   */
  @Bindable
  protected SearchData mSearch;

  /**
   * Receives mSearch when the card is tapped; while null, taps do nothing.
   */
  @Bindable
  protected IOnClickListener mListener;

  protected ItemSearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can store the value, flag it dirty and request a rebind
   * rather than only assign the field.
   */
  public abstract void setSearch(@Nullable SearchData search);

  @Nullable
  public SearchData getSearch() {
    return mSearch;
  }

  public abstract void setListener(@Nullable IOnClickListener listener);

  @Nullable
  public IOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance registered for it,
    // typed as this class.
    return ViewDataBinding.<ItemSearchDialogBinding>inflateInternal(inflater, R.layout.item_search_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent-derived layout params.
    return ViewDataBinding.<ItemSearchDialogBinding>inflateInternal(inflater, R.layout.item_search_dialog, null, false, component);
  }

  public static ItemSearchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_search_dialog.
    return (ItemSearchDialogBinding)bind(component, view, R.layout.item_search_dialog);
  }
}
