/*
 * Declares the data-binding type for dialog_list_report: three view fields set once in the
 * constructor, and two bindable variables, an adapter and a view model, whose setters are abstract
 * and left to a subclass. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), while the deprecated ones take
 * the component explicitly. bind casts whatever the data-binding runtime returns for this layout
 * to DialogListReportBinding.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.mvvm.reportDialog.ListReportAdapterOld;
import co.jaldenia.abako.abako.mvvm.reportDialog.ListReportViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogListReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView lblTitle;

  /**
   * Protected so the subclass setter can store it; getAdapter only reads it back and may return
   * null until a setter has run.
   */
  @Bindable
  protected ListReportAdapterOld mAdapter;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected ListReportViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields the subclass
   * tracks.
   */
  protected DialogListReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, CircleImageView circleImageView, TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.circleImageView = circleImageView;
    this.lblTitle = lblTitle;
  }

  public abstract void setAdapter(@Nullable ListReportAdapterOld adapter);

  @Nullable
  public ListReportAdapterOld getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ListReportViewModel viewModel);

  @Nullable
  public ListReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogListReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then shares its path with the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListReportBinding>inflateInternal(inflater, R.layout.dialog_list_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach, so the layout is inflated on its own.
    return ViewDataBinding.<DialogListReportBinding>inflateInternal(inflater, R.layout.dialog_list_report, null, false, component);
  }

  public static DialogListReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (DialogListReportBinding)bind(component, view, R.layout.dialog_list_report);
  }
}
