/*
 * Declares the binding type for the item_inquest layout: 23 public final references to its views,
 * plus static factories. The non-deprecated inflate and bind overloads fill in DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those hand R.layout.item_inquest to
 * ViewDataBinding, which inflates or binds the view and returns the concrete binding. Subclasses
 * supply the views through the protected constructor; the class itself keeps no other state.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so an instance comes only from a subclass that the ViewDataBinding factories create
 * for this layout.
 */
public abstract class ItemInquestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFoto;

  @NonNull
  public final TextInputEditText edtFE;

  @NonNull
  public final TextInputEditText edtNU;

  @NonNull
  public final TextInputEditText edtTC;

  @NonNull
  public final TextInputEditText edtTL;

  /**
   * This field is the multi-select searchable spinner from the multispinnerfilter library; the
   * single-select input is spinnerSU.
   */
  @NonNull
  public final MultiSpinnerSearch multipleItemSelectionSpinner;

  @NonNull
  public final TextInputLayout observacionesmenu;

  @NonNull
  public final RelativeLayout rviewFE;

  @NonNull
  public final Spinner spinnerSU;

  @NonNull
  public final TextView textFE;

  @NonNull
  public final TextView textIM;

  @NonNull
  public final TextView textNU;

  @NonNull
  public final TextView textSM;

  @NonNull
  public final TextView textSU;

  @NonNull
  public final TextView textTC;

  @NonNull
  public final TextView textTL;

  @NonNull
  public final RelativeLayout viewFE;

  @NonNull
  public final LinearLayout viewIM;

  @NonNull
  public final LinearLayout viewNU;

  @NonNull
  public final LinearLayout viewSM;

  @NonNull
  public final LinearLayout viewSU;

  @NonNull
  public final LinearLayout viewTC;

  @NonNull
  public final LinearLayout viewTL;

  /**
   * A subclass passes views it has already found, in this parameter order. _localFieldCount is how
   * many observable fields the base class tracks for change callbacks.
   */
  protected ItemInquestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFoto, TextInputEditText edtFE, TextInputEditText edtNU, TextInputEditText edtTC,
      TextInputEditText edtTL, MultiSpinnerSearch multipleItemSelectionSpinner,
      TextInputLayout observacionesmenu, RelativeLayout rviewFE, Spinner spinnerSU, TextView textFE,
      TextView textIM, TextView textNU, TextView textSM, TextView textSU, TextView textTC,
      TextView textTL, RelativeLayout viewFE, LinearLayout viewIM, LinearLayout viewNU,
      LinearLayout viewSM, LinearLayout viewSU, LinearLayout viewTC, LinearLayout viewTL) {
    // The base class must be set up before the view fields are assigned. Java requires the super
    // call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFoto = btnFoto;
    this.edtFE = edtFE;
    this.edtNU = edtNU;
    this.edtTC = edtTC;
    this.edtTL = edtTL;
    this.multipleItemSelectionSpinner = multipleItemSelectionSpinner;
    this.observacionesmenu = observacionesmenu;
    this.rviewFE = rviewFE;
    this.spinnerSU = spinnerSU;
    this.textFE = textFE;
    this.textIM = textIM;
    this.textNU = textNU;
    this.textSM = textSM;
    this.textSU = textSU;
    this.textTC = textTC;
    this.textTL = textTL;
    this.viewFE = viewFE;
    this.viewIM = viewIM;
    this.viewNU = viewNU;
    this.viewSM = viewSM;
    this.viewSU = viewSU;
    this.viewTC = viewTC;
    this.viewTL = viewTL;
  }

  @NonNull
  public static ItemInquestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the @Nullable parameter downstream allows
    // that default to be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInquestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attaching is left to inflateInternal and the attachToRoot flag. The view-binding
    // classes instead inflate detached and then call addView.
    return ViewDataBinding.<ItemInquestBinding>inflateInternal(inflater, R.layout.item_inquest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInquestBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached binding: no root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInquestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the view has no parent and gets no layout params from one.
    return ViewDataBinding.<ItemInquestBinding>inflateInternal(inflater, R.layout.item_inquest, null, false, component);
  }

  public static ItemInquestBinding bind(@NonNull View view) {
    // Takes an existing view, for example one already inflated elsewhere, and binds it with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInquestBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for the given layout id. The cast assumes that result
    // is an ItemInquestBinding.
    return (ItemInquestBinding)bind(component, view, R.layout.item_inquest);
  }
}
