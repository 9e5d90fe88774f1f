/*
 * Declares the data-binding contract for the dialog_novedades layout: six view fields plus three
 * bindable variables, which are two adapters and a view model. Setters are abstract, and the
 * getters here just return the stored fields. Every inflate and bind overload ends in the data
 * binding library, which creates the concrete subclass registered for this layout.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadAdapterOld;
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogNovedadesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView lblC;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView rcItems;

  @NonNull
  public final RecyclerView rcNoCompra;

  /**
   * Adapter that the implementation installs on rcNoCompra.
   */
  @Bindable
  protected NovedadAdapterOld mAdapterNC;

  /**
   * Adapter that the implementation installs on rcItems.
   */
  @Bindable
  protected NovedadAdapterOld mAdapterNV;

  /**
   * Supplies the LiveData the implementation observes and receives the two click callbacks. While
   * it is null, clicks do nothing and the bound views receive null values.
   */
  @Bindable
  protected NovedadesVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * implementation passes 4.
   */
  protected DialogNovedadesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, CircleImageView circleImageView, TextView lblC, TextView lblTitle,
      RecyclerView rcItems, RecyclerView rcNoCompra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.circleImageView = circleImageView;
    this.lblC = lblC;
    this.lblTitle = lblTitle;
    this.rcItems = rcItems;
    this.rcNoCompra = rcNoCompra;
  }

  public abstract void setAdapterNC(@Nullable NovedadAdapterOld adapterNC);

  /**
   * Returns the stored value at once, even if the views have not yet been rebound with it.
   */
  @Nullable
  public NovedadAdapterOld getAdapterNC() {
    return mAdapterNC;
  }

  public abstract void setAdapterNV(@Nullable NovedadAdapterOld adapterNV);

  @Nullable
  public NovedadAdapterOld getAdapterNV() {
    return mAdapterNV;
  }

  public abstract void setViewModel(@Nullable NovedadesVM viewModel);

  @Nullable
  public NovedadesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNovedadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNovedadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNovedadesBinding>inflateInternal(inflater, R.layout.dialog_novedades, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNovedadesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNovedadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNovedadesBinding>inflateInternal(inflater, R.layout.dialog_novedades, null, false, component);
  }

  public static DialogNovedadesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNovedadesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for this layout id, and the cast narrows its
    // result to this type.
    return (DialogNovedadesBinding)bind(component, view, R.layout.dialog_novedades);
  }
}
