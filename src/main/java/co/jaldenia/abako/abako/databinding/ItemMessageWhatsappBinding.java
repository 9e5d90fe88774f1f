/*
 * Declares the data-binding type for the item_message_whatsapp layout, with two bindable
 * variables: a MessageData and a MessageListener. Getters return the protected fields, and
 * subclasses must supply the setters. Static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given. They pass R.layout.item_message_whatsapp to
 * ViewDataBinding, which creates and returns the concrete binding.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.mvp.models.views.MessageData;
import co.jaldenia.abako.abako.mvvm.dialogMessage.MessageListener;

public abstract class ItemMessageWhatsappBinding extends ViewDataBinding {
  /**
   * Written through setMessage in a subclass; getMessage returns it unchanged and may return null.
   */
  @Bindable
  protected MessageData mMessage;

  /**
   * Holds the listener given through setListener; it is null until one is set.
   */
  @Bindable
  protected MessageListener mListener;

  /**
   * No views are exposed as fields. _localFieldCount goes unchanged to the base class, which uses
   * it to track observed fields.
   */
  protected ItemMessageWhatsappBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so each subclass decides how storing the message triggers a rebind.
   */
  public abstract void setMessage(@Nullable MessageData message);

  @Nullable
  public MessageData getMessage() {
    return mMessage;
  }

  /**
   * Abstract like setMessage; getListener only reads the field back.
   */
  public abstract void setListener(@Nullable MessageListener listener);

  @Nullable
  public MessageListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMessageWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and then takes the deprecated overload's
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMessageWhatsappBinding>inflateInternal(inflater, R.layout.item_message_whatsapp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached binding: no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent.
    return ViewDataBinding.<ItemMessageWhatsappBinding>inflateInternal(inflater, R.layout.item_message_whatsapp, null, false, component);
  }

  public static ItemMessageWhatsappBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageWhatsappBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for this layout id. The cast assumes it is an
    // ItemMessageWhatsappBinding.
    return (ItemMessageWhatsappBinding)bind(component, view, R.layout.item_message_whatsapp);
  }
}
