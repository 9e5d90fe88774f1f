/*
 * Declares the data-bound row for one vehicle photo or video, with an ImageView, a VideoView and
 * an observable photoVehicle variable that a concrete subclass binds to the views. The inflate and
 * bind overloads all end in ViewDataBinding's internal inflate or bind for item_photo; those
 * without a component use the default component from DataBindingUtil.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle;

/**
 * Abstract because setPhotoVehicle must be implemented by the concrete binding for this layout.
 */
public abstract class ItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;
  @NonNull
  public final VideoView video;

  @Bindable
  protected WorkShopPhotoVehicle mPhotoVehicle;

  /**
   * _localFieldCount tells the base class how many observable locals the subclass tracks.
   */
  protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.video = video;
  }

  /**
   * Implementations are expected to store the value in mPhotoVehicle and schedule a rebind.
   */
  public abstract void setPhotoVehicle(@Nullable WorkShopPhotoVehicle photoVehicle);

  @Nullable
  public WorkShopPhotoVehicle getPhotoVehicle() {
    return mPhotoVehicle;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers that pass none still get any custom
    // adapters that were registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this can only inflate item_photo.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, co.jaldenia.abako.abako.R.layout.item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, co.jaldenia.abako.abako.R.layout.item_photo, null, false, component);
  }

  public static ItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_photo, so the base bind returns this
    // binding type for it.
    return (ItemPhotoBinding)bind(component, view, co.jaldenia.abako.abako.R.layout.item_photo);
  }
}
