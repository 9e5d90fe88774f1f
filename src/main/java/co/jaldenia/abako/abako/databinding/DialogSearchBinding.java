package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.views.searchDialog.SearchDialogAdapter;
import co.jaldenia.abako.abako.views.searchDialog.SearchDialogViewModel;

/**
 * Base binding for dialog_search. It holds lblCount, rcSearch and searchView plus the bindable
 * adapter and viewModel. A subclass supplies the setters that flag changes.
 */
public abstract class DialogSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblCount;

  @NonNull
  public final RecyclerView rcSearch;

  @NonNull
  public final SearchView searchView;

  @Bindable
  protected SearchDialogAdapter mAdapter;

  @Bindable
  protected SearchDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views must be
   * passed in field order.
   */
  protected DialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblCount, RecyclerView rcSearch, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblCount = lblCount;
    this.rcSearch = rcSearch;
    this.searchView = searchView;
  }

  public abstract void setAdapter(@Nullable SearchDialogAdapter adapter);

  @Nullable
  public SearchDialogAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable SearchDialogViewModel viewModel);

  @Nullable
  public SearchDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A null root leaves attachToRoot without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not set up.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)} instead
   */
  @NonNull
  @Deprecated
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is tied to dialog_search, and the subclass casts the mapped views by that
    // layout.
    return ViewDataBinding.<DialogSearchBinding>inflateInternal(inflater, R.layout.dialog_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not set up.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)} instead
   */
  @NonNull
  @Deprecated
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so no layout params from a container are applied.
    return ViewDataBinding.<DialogSearchBinding>inflateInternal(inflater, R.layout.dialog_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_search layout.
   */
  public static DialogSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not set up.
   *
   * @deprecated use {@link DataBindingUtil#bind(View, Object)} instead.
   */
  @Deprecated
  public static DialogSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is dialog_search.
    return (DialogSearchBinding)bind(component, view, R.layout.dialog_search);
  }
}
