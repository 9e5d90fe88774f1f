/*
 * Binding base for the item_sync layout. It holds one ImageView with an id, a bindable SyncOption
 * named sync, and inflate and bind factories that pass R.layout.item_sync to ViewDataBinding.
 * setSync is abstract and left to the implementing subclass. getSync returns the protected field,
 * which is null until assigned.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.domain.model.SyncOption;

public abstract class ItemSyncBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgResponse;

  @Bindable
  protected SyncOption mSync;

  /**
   * The image view arrives already looked up; _localFieldCount is the number of observable fields
   * that ViewDataBinding tracks.
   */
  protected ItemSyncBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgResponse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgResponse = imgResponse;
  }

  public abstract void setSync(@Nullable SyncOption Sync);

  @Nullable
  public SyncOption getSync() {
    return mSync;
  }

  @NonNull
  public static ItemSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSyncBinding>inflateInternal(inflater, R.layout.item_sync, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ItemSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSyncBinding>inflateInternal(inflater, R.layout.item_sync, null, false, component);
  }

  /**
   * The view must be the root of an item_sync inflation.
   */
  public static ItemSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyncBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSyncBinding)bind(component, view, R.layout.item_sync);
  }
}
