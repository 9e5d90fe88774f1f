/*
 * Declares typed fields for the dialog_market_client layout, thirteen in all, set once in the
 * protected constructor. Unlike the report binding, it declares no bindable variables. Overloads
 * without a component argument pass DataBindingUtil's default component, while the deprecated ones
 * take it explicitly. Every inflate and bind overload ends in ViewDataBinding with this layout id
 * and casts the result.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;

public abstract class DialogMarketClientBinding extends ViewDataBinding {
  /**
   * btnCall, btnSms and btnWhatsapp are typed as TextView, not Button, so callers get only
   * TextView members on them.
   */
  @NonNull
  public final TextView btnCall;

  @NonNull
  public final Button btnNovedad;

  @NonNull
  public final Button btnPedido;

  @NonNull
  public final TextView btnSms;

  @NonNull
  public final TextView btnWhatsapp;

  /**
   * divider and divider2 are held only as View.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView lblCanal;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final TextView lblDireccion;

  @NonNull
  public final TextView lblNombreCli;

  @NonNull
  public final TextView lblNombreRazon;

  @NonNull
  public final TextView lblTelefono;

  /**
   * Each view is assigned exactly once here; the fields are final, so a binding never points at
   * different views later.
   */
  protected DialogMarketClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCall, Button btnNovedad, Button btnPedido, TextView btnSms, TextView btnWhatsapp,
      View divider, View divider2, TextView lblCanal, TextView lblCodigo, TextView lblDireccion,
      TextView lblNombreCli, TextView lblNombreRazon, TextView lblTelefono) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnNovedad = btnNovedad;
    this.btnPedido = btnPedido;
    this.btnSms = btnSms;
    this.btnWhatsapp = btnWhatsapp;
    this.divider = divider;
    this.divider2 = divider2;
    this.lblCanal = lblCanal;
    this.lblCodigo = lblCodigo;
    this.lblDireccion = lblDireccion;
    this.lblNombreCli = lblNombreCli;
    this.lblNombreRazon = lblNombreRazon;
    this.lblTelefono = lblTelefono;
  }

  @NonNull
  public static DialogMarketClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards attachToRoot unchanged, so the caller decides whether the inflated layout joins
    // root.
    return ViewDataBinding.<DialogMarketClientBinding>inflateInternal(inflater, R.layout.dialog_market_client, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attach, so the layout stands alone until the caller places it.
    return ViewDataBinding.<DialogMarketClientBinding>inflateInternal(inflater, R.layout.dialog_market_client, null, false, component);
  }

  public static DialogMarketClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketClientBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to DialogMarketClientBinding.
    return (DialogMarketClientBinding)bind(component, view, R.layout.dialog_market_client);
  }
}
