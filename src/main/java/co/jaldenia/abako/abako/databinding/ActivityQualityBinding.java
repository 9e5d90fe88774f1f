/*
 * Declares the typed view fields and bindable variables for the activity_quality layout, and
 * leaves the setters and the actual view updates to a subclass. The layout has three sections,
 * inside, exterior and motor, each with a label, a container and a RecyclerView. It also has a
 * toolbar, a clean button, a save button and a PaintView. Callers get an instance through inflate
 * or bind, which hand the layout id to the data-binding runtime. They then supply three
 * QualityAdapter instances and a QualityViewModel through the setters; the getters return whatever
 * was last set.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.utils.PaintView;
import co.jaldenia.abako.abako.views.workShop.quality.QualityAdapter;
import co.jaldenia.abako.abako.views.workShop.quality.QualityViewModel;

public abstract class ActivityQualityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClean;

  @NonNull
  public final Button btnSaveQuality;

  @NonNull
  public final LinearLayout layoutExterior;

  @NonNull
  public final LinearLayout layoutInside;

  @NonNull
  public final LinearLayout layoutMotor;

  @NonNull
  public final TextView lblExterior;

  @NonNull
  public final TextView lblInside;

  @NonNull
  public final TextView lblMotor;

  @NonNull
  public final PaintView paintView;

  @NonNull
  public final RecyclerView rcExterior;

  @NonNull
  public final RecyclerView rcInside;

  @NonNull
  public final RecyclerView rcMotor;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass setter can store it before marking its dirty bit; null until a
   * setter runs.
   */
  @Bindable
  protected QualityAdapter mAdapterExterior;

  @Bindable
  protected QualityAdapter mAdapterInside;

  @Bindable
  protected QualityAdapter mAdapterMotor;

  /**
   * The view model whose three LiveData lists the implementing class feeds into the RecyclerViews.
   */
  @Bindable
  protected QualityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observation slots the base class reserves for watched
   * LiveData; the implementing class passes 3.
   */
  protected ActivityQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClean, Button btnSaveQuality, LinearLayout layoutExterior,
      LinearLayout layoutInside, LinearLayout layoutMotor, TextView lblExterior,
      TextView lblInside, TextView lblMotor, PaintView paintView, RecyclerView rcExterior,
      RecyclerView rcInside, RecyclerView rcMotor, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClean = btnClean;
    this.btnSaveQuality = btnSaveQuality;
    this.layoutExterior = layoutExterior;
    this.layoutInside = layoutInside;
    this.layoutMotor = layoutMotor;
    this.lblExterior = lblExterior;
    this.lblInside = lblInside;
    this.lblMotor = lblMotor;
    this.paintView = paintView;
    this.rcExterior = rcExterior;
    this.rcInside = rcInside;
    this.rcMotor = rcMotor;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementation can record which updates the new adapter affects and schedule a
   * rebind.
   */
  public abstract void setAdapterExterior(@Nullable QualityAdapter AdapterExterior);

  @Nullable
  public QualityAdapter getAdapterExterior() {
    return mAdapterExterior;
  }

  public abstract void setAdapterInside(@Nullable QualityAdapter AdapterInside);

  @Nullable
  public QualityAdapter getAdapterInside() {
    return mAdapterInside;
  }

  public abstract void setAdapterMotor(@Nullable QualityAdapter AdapterMotor);

  @Nullable
  public QualityAdapter getAdapterMotor() {
    return mAdapterMotor;
  }

  public abstract void setViewModel(@Nullable QualityViewModel ViewModel);

  @Nullable
  public QualityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component; the overloads that take a component explicitly
   * are deprecated.
   */
  @NonNull
  public static ActivityQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and creates the matching implementation; the explicit type
    // argument fixes the return type.
    return ViewDataBinding.<ActivityQualityBinding>inflateInternal(inflater, R.layout.activity_quality, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityBinding>inflateInternal(inflater, R.layout.activity_quality, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_quality instead of inflating a new one.
   */
  public static ActivityQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_quality, so that the runtime
    // creates this binding type for it.
    return (ActivityQualityBinding)bind(component, view, R.layout.activity_quality);
  }
}
