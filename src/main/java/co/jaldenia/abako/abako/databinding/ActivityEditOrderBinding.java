/*
 * Declares the data-binding holder for the activity_edit_order layout. It exposes seven buttons, a
 * logo image and a bindable EditOrderVM. A concrete subclass supplies setViewModel, while
 * getViewModel reads the shared mViewModel field. The static inflate and bind overloads pass
 * through to ViewDataBinding, using the default DataBindingComponent unless a component is given.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.views.workShop.editOrder.EditOrderVM;

public abstract class ActivityEditOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClient;

  @NonNull
  public final Button btnQualityClient;

  @NonNull
  public final Button btnQualityManager;

  @NonNull
  public final Button btnRecommendation;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnVehicle;

  @NonNull
  public final Button btnVideoPhoto;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Read by getViewModel and by the subclass's binding code, so the subclass setter is the one
   * place that changes it.
   */
  @Bindable
  protected EditOrderVM mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable slots to reserve for this layout's
   * expressions.
   */
  protected ActivityEditOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClient, Button btnQualityClient, Button btnQualityManager, Button btnRecommendation,
      Button btnSend, Button btnVehicle, Button btnVideoPhoto, ImageView imgLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClient = btnClient;
    this.btnQualityClient = btnQualityClient;
    this.btnQualityManager = btnQualityManager;
    this.btnRecommendation = btnRecommendation;
    this.btnSend = btnSend;
    this.btnVehicle = btnVehicle;
    this.btnVideoPhoto = btnVideoPhoto;
    this.imgLogo = imgLogo;
  }

  /**
   * getViewModel returns mViewModel, so an implementation is expected to store the value in that
   * field for the getter to see it.
   */
  public abstract void setViewModel(@Nullable EditOrderVM viewModel);

  @Nullable
  public EditOrderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers who do not pass one get the
    // same binding setup as the rest of the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the inflated view is added to a parent. The layout id
    // fixes which binding subclass is produced.
    return ViewDataBinding.<ActivityEditOrderBinding>inflateInternal(inflater, R.layout.activity_edit_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and any layout parameters a parent would
    // supply are not applied.
    return ViewDataBinding.<ActivityEditOrderBinding>inflateInternal(inflater, R.layout.activity_edit_order, null, false, component);
  }

  public static ActivityEditOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from activity_edit_order and casts the result
    // to this type.
    return (ActivityEditOrderBinding)bind(component, view, R.layout.activity_edit_order);
  }
}
