/*
 * Declares the data-binding contract for the item_report layout: two bindable variables, a
 * ListReportListener and an Informe report. An implementation fills in the abstract setters, and
 * plain getters read the protected fields. The static inflate and bind methods hand off to
 * ViewDataBinding with the item_report layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import co.jaldenia.abako.abako.data.entities.general.Informe;
import co.jaldenia.abako.abako.mvvm.reportDialog.ListReportListener;

public abstract class ItemReportBinding extends ViewDataBinding {
  /**
   * Returned unchanged by getListener, so it reads null until a listener is set.
   */
  @Bindable
  protected ListReportListener mListener;

  @Bindable
  protected Informe mReport;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the report
   * implementation passes 0.
   */
  protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable ListReportListener listener);

  @Nullable
  public ListReportListener getListener() {
    return mListener;
  }

  public abstract void setReport(@Nullable Informe report);

  @Nullable
  public Informe getReport() {
    return mReport;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_report and returns the binding registered for that layout, adding the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form assumes the view came
   * from item_report.
   */
  public static ItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportBinding)bind(component, view, R.layout.item_report);
  }
}
