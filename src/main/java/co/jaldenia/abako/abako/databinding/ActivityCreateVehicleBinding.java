/*
 * Holds typed references to the views of the activity_create_vehicle layout: an add button, create
 * and cancel buttons, spinner containers, labels, the attributes RecyclerView, a colour spinner,
 * the toolbar and a masked plate field. Two bindable slots, an adapter and a view model, have
 * abstract setters, so a concrete subclass decides how changes reach the views. As in the other
 * layout bindings, every static inflate and bind overload resolves through ViewDataBinding with
 * R.layout.activity_create_vehicle. The default component is supplied when none is passed.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleAdapter;
import co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleViewModel;

import com.github.reinaldoarrosi.maskededittext.MaskedEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityCreateVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCreate;

  /**
   * Four spinner containers are exposed, but only the colour spinner is a field. The spinners for
   * attribute, line and mark exist only as children of these layouts, as far as this type shows.
   */
  @NonNull
  public final LinearLayout layoutSpAttribute;

  @NonNull
  public final LinearLayout layoutSpColor;

  @NonNull
  public final LinearLayout layoutSpLine;

  @NonNull
  public final LinearLayout layoutSpMark;

  @NonNull
  public final TextView lblAttribute;

  @NonNull
  public final TextView lblColor;

  @NonNull
  public final TextView lblMark;

  /**
   * The list that the adapter slot is meant for. Binding it to mAdapter happens in the concrete
   * subclass, not here.
   */
  @NonNull
  public final RecyclerView rcAttributes;

  @NonNull
  public final Spinner spColor;

  @NonNull
  public final TextInputLayout textInputLayoutModel;

  @NonNull
  public final TextInputLayout textInputLayoutPlc;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A MaskedEditText from the reinaldoarrosi library. Callers read the plate text through it, and
   * the input mask shapes what that text contains.
   */
  @NonNull
  public final MaskedEditText txtPlc;

  /**
   * Read by getAdapter; it stays null until the subclass setter stores a value.
   */
  @Bindable
  protected CreateVehicleAdapter mAdapter;

  /**
   * Read by getViewModel; it stays null until the subclass setter stores a value.
   */
  @Bindable
  protected CreateVehicleViewModel mViewModel;

  /**
   * The views arrive in the order the concrete subclass found them, and each is stored once in a
   * final field. Swapping two views of the same type in the caller would not fail to compile, so
   * the order matters.
   */
  protected ActivityCreateVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAdd, Button btnCancel, Button btnCreate, LinearLayout layoutSpAttribute,
      LinearLayout layoutSpColor, LinearLayout layoutSpLine, LinearLayout layoutSpMark,
      TextView lblAttribute, TextView lblColor, TextView lblMark, RecyclerView rcAttributes,
      Spinner spColor, TextInputLayout textInputLayoutModel, TextInputLayout textInputLayoutPlc,
      Toolbar toolbar, MaskedEditText txtPlc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.layoutSpAttribute = layoutSpAttribute;
    this.layoutSpColor = layoutSpColor;
    this.layoutSpLine = layoutSpLine;
    this.layoutSpMark = layoutSpMark;
    this.lblAttribute = lblAttribute;
    this.lblColor = lblColor;
    this.lblMark = lblMark;
    this.rcAttributes = rcAttributes;
    this.spColor = spColor;
    this.textInputLayoutModel = textInputLayoutModel;
    this.textInputLayoutPlc = textInputLayoutPlc;
    this.toolbar = toolbar;
    this.txtPlc = txtPlc;
  }

  public abstract void setAdapter(@Nullable CreateVehicleAdapter adapter);

  @Nullable
  public CreateVehicleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable CreateVehicleViewModel viewModel);

  @Nullable
  public CreateVehicleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateVehicleBinding>inflateInternal(inflater, R.layout.activity_create_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the view detached.
    return ViewDataBinding.<ActivityCreateVehicleBinding>inflateInternal(inflater, R.layout.activity_create_vehicle, null, false, component);
  }

  public static ActivityCreateVehicleBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is selected by layout id, so the view must have been inflated from
    // activity_create_vehicle for the cast to match.
    return (ActivityCreateVehicleBinding)bind(component, view, R.layout.activity_create_vehicle);
  }
}
