/*
 * Binding base for the activity_home layout. It keeps a final reference to each view with an id,
 * two bindable variables (adapter and view model) and static factories that inflate or bind that
 * layout. The setters are abstract, so a subclass supplies them, while the getters just return the
 * protected fields. Every factory goes through ViewDataBinding with R.layout.activity_home. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.views.home.HomeAdapter;
import co.jaldenia.abako.abako.views.home.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBinaHome;

  @NonNull
  public final ImageButton btnCerrars;

  @NonNull
  public final ImageButton btnEditUser;

  @NonNull
  public final ImageButton btnEditUsers;

  @NonNull
  public final ImageButton btnFuente;

  @NonNull
  public final ImageButton btnFuentes;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnMenudos;

  @NonNull
  public final ImageButton btnNotify;

  @NonNull
  public final ConstraintLayout constraintContet;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageRender;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblMostUsed;

  @NonNull
  public final RelativeLayout menufiltro;

  @NonNull
  public final RelativeLayout relatveContent;

  /**
   * Read back unchanged by getAdapter; protected so a subclass implementing setAdapter can reach
   * it, and null until assigned.
   */
  @Bindable
  protected HomeAdapter mAdapter;

  /**
   * Read back unchanged by getViewModel; protected for the same reason as mAdapter, and null until
   * assigned.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The views arrive already looked up, in this parameter order, and are stored once.
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBinaHome, ImageButton btnCerrars, ImageButton btnEditUser, ImageButton btnEditUsers, ImageButton btnFuente, ImageButton btnFuentes, ImageButton btnMenu, ImageButton btnMenudos, ImageButton btnNotify, ConstraintLayout constraintContet, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7, ImageView imageRender, ImageView imgLogo, TextView lblCount, TextView lblMostUsed, RelativeLayout menufiltro, RelativeLayout relatveContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBinaHome = btnBinaHome;
    this.btnCerrars = btnCerrars;
    this.btnEditUser = btnEditUser;
    this.btnEditUsers = btnEditUsers;
    this.btnFuente = btnFuente;
    this.btnFuentes = btnFuentes;
    this.btnMenu = btnMenu;
    this.btnMenudos = btnMenudos;
    this.btnNotify = btnNotify;
    this.constraintContet = constraintContet;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageRender = imageRender;
    this.imgLogo = imgLogo;
    this.lblCount = lblCount;
    this.lblMostUsed = lblMostUsed;
    this.menufiltro = menufiltro;
    this.relatveContent = relatveContent;
  }

  /**
   * Abstract: storing the value and any rebinding it triggers belong to the implementing subclass.
   */
  public abstract void setAdapter(@Nullable HomeAdapter Adapter);

  @Nullable
  public HomeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract like setAdapter; getViewModel only reflects what the implementation stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated views; with attachToRoot true the new views
   * are also added to it.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-chosen binding component instead of the default; it is marked deprecated, and
   * the overload above calls it with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's XML layout parameters are not applied until the
   * caller adds it to a parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Wraps views that were already inflated; the view must be the root of an activity_home
   * inflation for the binding to be found.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
