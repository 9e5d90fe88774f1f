/*
 * Abstract data-binding class for the address dialog layout. It holds the dialog's two buttons,
 * five labels and three text-input layouts as final fields, plus a bindable AddressClientViewModel
 * that a subclass stores through setViewModel. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_address_client. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). bind wraps an already inflated view the
 * same way. Callers inflate or bind first, then hand over a view model, and the subclass keeps the
 * views in step with it.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.views.createClient.addressClientDialog.AddressClientViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogAddressClientBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccepted;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView lblCountry;

  @NonNull
  public final TextView lblDepartment;

  @NonNull
  public final TextView lblDistrict;

  @NonNull
  public final TextView lblPrefix;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextInputLayout textInputLayoutNomDet;

  @NonNull
  public final TextInputLayout textInputLayoutNomInt;

  @NonNull
  public final TextInputLayout textInputLayoutNomNum;

  @Bindable
  protected AddressClientViewModel mViewModel;

  /**
   * Views arrive already located and in the listed order. _localFieldCount tells the base class
   * how many observed model fields the subclass tracks; the subclass shown passes six.
   */
  protected DialogAddressClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccepted, Button btnCancel, TextView lblCountry, TextView lblDepartment,
      TextView lblDistrict, TextView lblPrefix, TextView lblTitle,
      TextInputLayout textInputLayoutNomDet, TextInputLayout textInputLayoutNomInt,
      TextInputLayout textInputLayoutNomNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccepted = btnAccepted;
    this.btnCancel = btnCancel;
    this.lblCountry = lblCountry;
    this.lblDepartment = lblDepartment;
    this.lblDistrict = lblDistrict;
    this.lblPrefix = lblPrefix;
    this.lblTitle = lblTitle;
    this.textInputLayoutNomDet = textInputLayoutNomDet;
    this.textInputLayoutNomInt = textInputLayoutNomInt;
    this.textInputLayoutNomNum = textInputLayoutNomNum;
  }

  /**
   * Implementations store the model and queue a rebind. A null model is accepted, and the bound
   * views then receive null values.
   */
  public abstract void setViewModel(@Nullable AddressClientViewModel viewModel);

  @Nullable
  public AddressClientViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAddressClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated view is added to
    // root.
    return ViewDataBinding.<DialogAddressClientBinding>inflateInternal(inflater, R.layout.dialog_address_client, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogAddressClientBinding>inflateInternal(inflater, R.layout.dialog_address_client, null, false, component);
  }

  public static DialogAddressClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_address_client.
    return (DialogAddressClientBinding)bind(component, view, R.layout.dialog_address_client);
  }
}
