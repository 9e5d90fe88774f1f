/*
 * Declares the data-binding class for the message dialog layout: final fields for its close
 * button, guideline, bot image, title and message list, plus two bindable variables, an adapter
 * and a view model. Subclasses must implement the setters, which decide how a new value reaches
 * the views; the getters only return what was last stored. Each inflate overload inflates the
 * dialog_message layout through ViewDataBinding.inflateInternal, and bind wraps an already
 * inflated view of that layout; the short forms pass the default binding component.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.mvvm.dialogMessage.MessageAdapterOld;
import co.jaldenia.abako.abako.mvvm.dialogMessage.MessageVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Guideline glTopMessage;

  @NonNull
  public final CircleImageView imgBot;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * Last value passed to setAdapter; the binding pass reads it from here when applying the adapter
   * to rvMessages.
   */
  @Bindable
  protected MessageAdapterOld mAdapter;

  /**
   * Last value passed to setViewModel; its messagesData supplies the list shown in rvMessages.
   */
  @Bindable
  protected MessageVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes one, for the view model's message LiveData.
   */
  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Guideline glTopMessage, CircleImageView imgBot, TextView lblTitle,
      RecyclerView rvMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.glTopMessage = glTopMessage;
    this.imgBot = imgBot;
    this.lblTitle = lblTitle;
    this.rvMessages = rvMessages;
  }

  public abstract void setAdapter(@Nullable MessageAdapterOld adapter);

  @Nullable
  public MessageAdapterOld getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MessageVM viewModel);

  @Nullable
  public MessageVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; root and attachToRoot go
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, null, false, component);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to the dialog_message layout for the lookup by layout id to yield this
    // binding type.
    return (DialogMessageBinding)bind(component, view, R.layout.dialog_message);
  }
}
