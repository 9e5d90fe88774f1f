/*
 * Abstract data-binding base for the item_novedad layout that holds two bindable variables, a
 * NovedadSync item and a NovedadListener. It exposes getters for both and leaves the setters to a
 * concrete subclass. Every static inflate and bind factory ends in the ViewDataBinding helpers
 * with R.layout.item_novedad, using DataBindingUtil's default component when none is passed.
 * Callers get a binding from a factory, then call setNovedad and setListener.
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
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync;
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadListener;

public abstract class ItemNovedadBinding extends ViewDataBinding {
  /**
   * Stays null until setNovedad runs; the subclass reads it when binding the text and again at tap
   * time.
   */
  @Nullable
  @Bindable
  protected NovedadSync mNovedad;

  @Nullable
  @Bindable
  protected NovedadListener mListener;

  protected ItemNovedadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public NovedadSync getNovedad() {
    return mNovedad;
  }

  @Nullable
  public NovedadListener getListener() {
    return mListener;
  }

  /**
   * The implementation stores the value, marks a dirty bit and schedules a rebind instead of
   * touching views right away.
   */
  public abstract void setNovedad(@Nullable NovedadSync novedad);

  public abstract void setListener(@Nullable NovedadListener listener);

  @NonNull
  public static ItemNovedadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; attachToRoot decides whether the inflated row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNovedadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNovedadBinding>inflateInternal(inflater, R.layout.item_novedad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNovedadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNovedadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent-supplied layout params.
    return ViewDataBinding.<ItemNovedadBinding>inflateInternal(inflater, R.layout.item_novedad, null, false, component);
  }

  public static ItemNovedadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNovedadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_novedad for this cast to hold.
    return (ItemNovedadBinding)bind(component, view, R.layout.item_novedad);
  }
}
