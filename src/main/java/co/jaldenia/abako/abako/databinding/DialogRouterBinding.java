package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import co.jaldenia.abako.abako.views.createClient.routerClientDialog.RouterDialogAdapter;
import co.jaldenia.abako.abako.views.createClient.routerClientDialog.RouterViewModel;

/**
 * Base binding for the dialog_router layout. It holds the views that carry an ID and the two
 * bindable variables, adapter and viewModel. The setters are abstract, so a subclass decides how a
 * change is flagged and when the views are rebound.
 */
public abstract class DialogRouterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccepted;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView rcRouters;

  @Bindable
  protected RouterDialogAdapter mAdapter;

  @Bindable
  protected RouterViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches. The view arguments must
   * arrive in the order of the fields below.
   */
  protected DialogRouterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccepted, ImageButton btnAdd, Button btnCancel, LinearLayout layoutDay,
      TextView lblTitle, RecyclerView rcRouters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccepted = btnAccepted;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.layoutDay = layoutDay;
    this.lblTitle = lblTitle;
    this.rcRouters = rcRouters;
  }

  public abstract void setAdapter(@Nullable RouterDialogAdapter adapter);

  @Nullable
  public RouterDialogAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable RouterViewModel viewModel);

  @Nullable
  public RouterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. If root is null, attachToRoot has no parent to attach
    // to.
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
  public static DialogRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding belongs to dialog_router. Passing another layout's views here would
    // break the cast in the subclass.
    return ViewDataBinding.<DialogRouterBinding>inflateInternal(inflater, R.layout.dialog_router, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRouterBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the layout's root gets no layout params from a container.
    return ViewDataBinding.<DialogRouterBinding>inflateInternal(inflater, R.layout.dialog_router, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_router layout.
   */
  public static DialogRouterBinding bind(@NonNull View view) {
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
  public static DialogRouterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is dialog_router.
    return (DialogRouterBinding)bind(component, view, R.layout.dialog_router);
  }
}
