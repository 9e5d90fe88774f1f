/*
 * Holds typed references to the views of the activity_capture_photo layout: three buttons as final
 * fields, plus an adapter slot and a view model slot. The setters for those slots are abstract, so
 * a concrete subclass decides how a new value reaches the views. Every static inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.activity_capture_photo. The data
 * binding library therefore returns the concrete subclass registered for that layout. Overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoAdapter;
import co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoViewModel;

public abstract class ActivityCapturePhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCapturePhoto;

  @NonNull
  public final Button btnCaptureVideo;

  @NonNull
  public final Button btnSavePhoto;

  /**
   * Read by getAdapter; only the subclass setter writes it, and that setter also schedules a
   * rebind.
   */
  @Bindable
  protected CapturePhotoAdapter mAdapter;

  @Bindable
  protected CapturePhotoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values, such as LiveData, it must
   * track for this layout.
   */
  protected ActivityCapturePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCapturePhoto, Button btnCaptureVideo, Button btnSavePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapturePhoto = btnCapturePhoto;
    this.btnCaptureVideo = btnCaptureVideo;
    this.btnSavePhoto = btnSavePhoto;
  }

  public abstract void setAdapter(@Nullable CapturePhotoAdapter adapter);

  @Nullable
  public CapturePhotoAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable CapturePhotoViewModel viewModel);

  @Nullable
  public CapturePhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCapturePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go unchanged to the inflater, so the view is attached here only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCapturePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCapturePhotoBinding>inflateInternal(inflater, R.layout.activity_capture_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCapturePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCapturePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated view is returned detached and the
    // caller must add it to a window or parent.
    return ViewDataBinding.<ActivityCapturePhotoBinding>inflateInternal(inflater, R.layout.activity_capture_photo, null, false, component);
  }

  public static ActivityCapturePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCapturePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id, so the view must have been inflated from
    // activity_capture_photo for this cast to match.
    return (ActivityCapturePhotoBinding)bind(component, view, R.layout.activity_capture_photo);
  }
}
