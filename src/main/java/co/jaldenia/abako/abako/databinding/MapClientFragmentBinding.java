/*
 * Declares the data-binding class for the map_client_fragment layout, exposing a CardView, a
 * CheckBox, a LinearLayout container and three TextViews as final fields. The class is abstract,
 * so inflate and bind never construct it directly. They go through ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind, which must return an instance of some subclass. The overloads without
 * a component fill it in from DataBindingUtil.getDefaultComponent() and then call the deprecated
 * overloads that take one.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;

public abstract class MapClientFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPuntos;

  @NonNull
  public final CheckBox cbPending;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final TextView textpedido;

  @NonNull
  public final TextView txtNovedad;

  @NonNull
  public final TextView txtPendientes;

  /**
   * Subclasses pass the binding component, root view and _localFieldCount on to ViewDataBinding,
   * followed by the views found in this layout; the fields are set once here and never reassigned.
   */
  protected MapClientFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPuntos, CheckBox cbPending, LinearLayout mapContainer, TextView textpedido,
      TextView txtNovedad, TextView txtPendientes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPuntos = cardPuntos;
    this.cbPending = cbPending;
    this.mapContainer = mapContainer;
    this.textpedido = textpedido;
    this.txtNovedad = txtNovedad;
    this.txtPendientes = txtPendientes;
  }

  @NonNull
  public static MapClientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without one take the same path as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapClientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic return type; attachToRoot is
    // passed through to the library rather than handled here with addView.
    return ViewDataBinding.<MapClientFragmentBinding>inflateInternal(inflater, R.layout.map_client_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapClientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, which inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapClientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, like the three-argument overload called with null
    // and false.
    return ViewDataBinding.<MapClientFragmentBinding>inflateInternal(inflater, R.layout.map_client_fragment, null, false, component);
  }

  public static MapClientFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component, delegating to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapClientFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(component, view, layoutId); the layout ID tells it
    // which binding to produce, and the result is cast to this type.
    return (MapClientFragmentBinding)bind(component, view, R.layout.map_client_fragment);
  }
}
