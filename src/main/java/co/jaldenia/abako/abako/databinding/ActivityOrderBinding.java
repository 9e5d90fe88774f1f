/*
 * Base binding for the order screen. It holds a typed reference to each view in the layout and
 * three bindable variables: a view model and two adapters. Their setters are abstract, so a
 * concrete subclass supplies the storing and rebinding. The inflate overloads fetch
 * DataBindingUtil's default component and hand the layout resource to
 * ViewDataBinding.inflateInternal. bind does the same for an existing view through the inherited
 * bind. Each getter only returns its protected field, which starts null and changes only when a
 * setter implementation writes to it.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.views.workShop.createOrder.OrderObjectAdapter;
import co.jaldenia.abako.abako.views.workShop.createOrder.OrderValuesAdapter;
import co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel;

import com.github.reinaldoarrosi.maskededittext.MaskedEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final FloatingActionButton btnSend;

  @NonNull
  public final CheckBox cbDefaultClient;

  @NonNull
  public final CardView cvSpinner;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final LinearLayout layoutObjects;

  @NonNull
  public final TextView lblDeliveryTime;

  @NonNull
  public final TextView lblFe;

  @NonNull
  public final TextView lblObjects;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final RecyclerView rcObjects;

  @NonNull
  public final RecyclerView rcValues;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final TextInputLayout textInputLayoutClient;

  @NonNull
  public final TextInputLayout textInputLayoutDiscount;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextInputLayout textInputLayoutPlc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText txtClient;

  @NonNull
  public final TextInputEditText txtDiscount;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextInputEditText txtObs;

  @NonNull
  public final MaskedEditText txtPlc;

  @NonNull
  public final TextInputEditText txtTelefono;

  @Bindable
  protected OrderViewModel mViewModel;

  /**
   * Same pattern as the view model: read back by getAdapterObject and written only by a subclass's
   * setter.
   */
  @Bindable
  protected OrderObjectAdapter mAdapterObject;

  @Bindable
  protected OrderValuesAdapter mAdapterValue;

  /**
   * The binding component, root and local field count go to ViewDataBinding unchanged. The count
   * tells the base class how many observable fields the layout expressions track. Each view
   * argument is assigned to the same-named public field, so a subclass must pass the views in
   * exactly this parameter order.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSearch, FloatingActionButton btnSend, CheckBox cbDefaultClient,
      CardView cvSpinner, Guideline guideline, ImageView imgLogo, LinearLayout layoutGeneral,
      LinearLayout layoutObjects, TextView lblDeliveryTime, TextView lblFe, TextView lblObjects,
      TextView lblTotal, RecyclerView rcObjects, RecyclerView rcValues, Spinner spinnerGroup,
      TextInputLayout textInputLayoutClient, TextInputLayout textInputLayoutDiscount,
      TextInputLayout textInputLayoutEmail, TextInputLayout textInputLayoutPhone,
      TextInputLayout textInputLayoutPlc, Toolbar toolbar, TextInputEditText txtClient,
      TextInputEditText txtDiscount, TextInputEditText txtEmail, TextInputEditText txtObs,
      MaskedEditText txtPlc, TextInputEditText txtTelefono) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.btnSend = btnSend;
    this.cbDefaultClient = cbDefaultClient;
    this.cvSpinner = cvSpinner;
    this.guideline = guideline;
    this.imgLogo = imgLogo;
    this.layoutGeneral = layoutGeneral;
    this.layoutObjects = layoutObjects;
    this.lblDeliveryTime = lblDeliveryTime;
    this.lblFe = lblFe;
    this.lblObjects = lblObjects;
    this.lblTotal = lblTotal;
    this.rcObjects = rcObjects;
    this.rcValues = rcValues;
    this.spinnerGroup = spinnerGroup;
    this.textInputLayoutClient = textInputLayoutClient;
    this.textInputLayoutDiscount = textInputLayoutDiscount;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.textInputLayoutPlc = textInputLayoutPlc;
    this.toolbar = toolbar;
    this.txtClient = txtClient;
    this.txtDiscount = txtDiscount;
    this.txtEmail = txtEmail;
    this.txtObs = txtObs;
    this.txtPlc = txtPlc;
    this.txtTelefono = txtTelefono;
  }

  /**
   * Abstract so the concrete subclass decides how the value is stored and applied. getViewModel
   * below only reflects what that implementation put in mViewModel.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapterObject(@Nullable OrderObjectAdapter adapterObject);

  @Nullable
  public OrderObjectAdapter getAdapterObject() {
    return mAdapterObject;
  }

  public abstract void setAdapterValue(@Nullable OrderValuesAdapter adapterValue);

  @Nullable
  public OrderValuesAdapter getAdapterValue() {
    return mAdapterValue;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so callers need not supply a component. The
    // overload taking one explicitly is marked @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order under root. If attachToRoot is true it attaches the
    // result there, and it returns the binding typed by the generic argument.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is created detached and must be attached or set as content by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false match the two-argument LayoutInflater form: nothing is attached.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View view) {
    // Same default-component lookup as inflate, for a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding chosen by the layout ID. The cast holds
    // because activity_order maps to this binding type.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
