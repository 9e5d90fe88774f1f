/*
 * Declares the data-binding contract for the dialog_novelty layout. It has thirteen view fields
 * and the same three bindable variables as the dialog_novedades binding: two NovedadAdapterOld
 * adapters and a NovedadesVM. The setters are left to a subclass, and the getters return the
 * stored fields without waiting for a rebind. Every inflate and bind overload funnels into the
 * data binding library for dialog_novelty, using the default binding component unless one is
 * given.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadAdapterOld;
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogNoveltyBinding extends ViewDataBinding {
  /**
   * Typed as a TextView here, unlike the ImageButton of the same name in the dialog_novedades
   * binding, so code shared between the two dialogs cannot treat it as one type.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ConstraintLayout constraintLayoutMainNovelty;

  @NonNull
  public final Guideline glTopNovelty;

  @NonNull
  public final CircleImageView imageNovelty;

  @NonNull
  public final TextView lblC;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final RecyclerView rcItems;

  @NonNull
  public final RecyclerView rcNoCompra;

  @NonNull
  public final ScrollView svNovelty;

  @NonNull
  public final TextView tvNoVisit;

  /**
   * Typed only as View, so these three fields expose no widget-specific API without a cast.
   */
  @NonNull
  public final View viewNoveltyBottom;

  @NonNull
  public final View viewNoveltyMiddle;

  @NonNull
  public final View viewNoveltyTop;

  /**
   * Stored here for the getter below. This class itself never assigns it and leaves that to the
   * setter implementation.
   */
  @Bindable
  protected NovedadAdapterOld mAdapterNC;

  @Bindable
  protected NovedadAdapterOld mAdapterNV;

  @Bindable
  protected NovedadesVM mViewModel;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable fields the
   * subclass watches.
   */
  protected DialogNoveltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, ConstraintLayout constraintLayoutMainNovelty, Guideline glTopNovelty,
      CircleImageView imageNovelty, TextView lblC, TextView messageTitle, RecyclerView rcItems,
      RecyclerView rcNoCompra, ScrollView svNovelty, TextView tvNoVisit, View viewNoveltyBottom,
      View viewNoveltyMiddle, View viewNoveltyTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.constraintLayoutMainNovelty = constraintLayoutMainNovelty;
    this.glTopNovelty = glTopNovelty;
    this.imageNovelty = imageNovelty;
    this.lblC = lblC;
    this.messageTitle = messageTitle;
    this.rcItems = rcItems;
    this.rcNoCompra = rcNoCompra;
    this.svNovelty = svNovelty;
    this.tvNoVisit = tvNoVisit;
    this.viewNoveltyBottom = viewNoveltyBottom;
    this.viewNoveltyMiddle = viewNoveltyMiddle;
    this.viewNoveltyTop = viewNoveltyTop;
  }

  /**
   * Implemented by the subclass. The getter below returns mAdapterNC, so the value read back is
   * whatever that implementation stored.
   */
  public abstract void setAdapterNC(@Nullable NovedadAdapterOld adapterNC);

  @Nullable
  public NovedadAdapterOld getAdapterNC() {
    return mAdapterNC;
  }

  public abstract void setAdapterNV(@Nullable NovedadAdapterOld adapterNV);

  @Nullable
  public NovedadAdapterOld getAdapterNV() {
    return mAdapterNV;
  }

  public abstract void setViewModel(@Nullable NovedadesVM viewModel);

  @Nullable
  public NovedadesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNoveltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoveltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoveltyBinding>inflateInternal(inflater, R.layout.dialog_novelty, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoveltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoveltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places getRoot.
    return ViewDataBinding.<DialogNoveltyBinding>inflateInternal(inflater, R.layout.dialog_novelty, null, false, component);
  }

  public static DialogNoveltyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoveltyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for dialog_novelty, and the cast narrows its
    // result to this type.
    return (DialogNoveltyBinding)bind(component, view, R.layout.dialog_novelty);
  }
}
