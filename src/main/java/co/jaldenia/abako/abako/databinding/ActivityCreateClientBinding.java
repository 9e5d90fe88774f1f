/*
 * Holds typed references to the views of the activity_create_client layout, including its buttons,
 * labels, document-type spinner, toolbar and text input layouts. It also holds a single bindable
 * slot for a CreateClientViewModel, with the setter left abstract for a concrete subclass. Only
 * two of the edit texts, txtApellido and txtDigVer, are exposed directly. The other inputs are
 * reachable only through their TextInputLayout wrappers. The static inflate and bind overloads all
 * resolve through ViewDataBinding with R.layout.activity_create_client. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.views.createClient.CreateClientViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityCreateClientBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCreate;

  /**
   * The container that holds the spinner area. Exposed so callers can show or hide that area as a
   * whole.
   */
  @NonNull
  public final LinearLayout layoutSp;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblChannel;

  @NonNull
  public final TextView lblContact;

  @NonNull
  public final TextView lblRouter;

  @NonNull
  public final TextView lblSegment;

  @NonNull
  public final TextView lblTitleAddress;

  @NonNull
  public final TextView lblTitleRouter;

  @NonNull
  public final TextView lblType;

  @NonNull
  public final TextView lblZone;

  /**
   * A plain Spinner with no binding of its own here. Its adapter and selection handling must be
   * set up by whoever holds this binding.
   */
  @NonNull
  public final Spinner spTypeDoc;

  @NonNull
  public final TextInputLayout textInputLayoutAp;

  @NonNull
  public final TextInputLayout textInputLayoutDigVer;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutId;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutNom;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextInputLayout textInputLayoutRazon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText txtApellido;

  @NonNull
  public final TextInputEditText txtDigVer;

  /**
   * The only bindable variable in this layout. getViewModel returns whatever the subclass setter
   * last stored, or null before any call.
   */
  @Bindable
  protected CreateClientViewModel mViewModel;

  /**
   * The parameter order must match the order in which the concrete subclass passes the views it
   * found. Two parameters of the same type swapped there would silently cross the fields.
   */
  protected ActivityCreateClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnCreate, LinearLayout layoutSp, TextView lblAddress,
      TextView lblChannel, TextView lblContact, TextView lblRouter, TextView lblSegment,
      TextView lblTitleAddress, TextView lblTitleRouter, TextView lblType, TextView lblZone,
      Spinner spTypeDoc, TextInputLayout textInputLayoutAp, TextInputLayout textInputLayoutDigVer,
      TextInputLayout textInputLayoutEmail, TextInputLayout textInputLayoutId,
      TextInputLayout textInputLayoutName, TextInputLayout textInputLayoutNom,
      TextInputLayout textInputLayoutPhone, TextInputLayout textInputLayoutRazon, Toolbar toolbar,
      TextInputEditText txtApellido, TextInputEditText txtDigVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.layoutSp = layoutSp;
    this.lblAddress = lblAddress;
    this.lblChannel = lblChannel;
    this.lblContact = lblContact;
    this.lblRouter = lblRouter;
    this.lblSegment = lblSegment;
    this.lblTitleAddress = lblTitleAddress;
    this.lblTitleRouter = lblTitleRouter;
    this.lblType = lblType;
    this.lblZone = lblZone;
    this.spTypeDoc = spTypeDoc;
    this.textInputLayoutAp = textInputLayoutAp;
    this.textInputLayoutDigVer = textInputLayoutDigVer;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutId = textInputLayoutId;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutNom = textInputLayoutNom;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.textInputLayoutRazon = textInputLayoutRazon;
    this.toolbar = toolbar;
    this.txtApellido = txtApellido;
    this.txtDigVer = txtDigVer;
  }

  public abstract void setViewModel(@Nullable CreateClientViewModel viewModel);

  @Nullable
  public CreateClientViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so attachment happens only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateClientBinding>inflateInternal(inflater, R.layout.activity_create_client, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view comes back detached because the parent is null and attach is false.
    return ViewDataBinding.<ActivityCreateClientBinding>inflateInternal(inflater, R.layout.activity_create_client, null, false, component);
  }

  public static ActivityCreateClientBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding by layout id, so the view must come from
    // activity_create_client for this cast to match.
    return (ActivityCreateClientBinding)bind(component, view, R.layout.activity_create_client);
  }
}
