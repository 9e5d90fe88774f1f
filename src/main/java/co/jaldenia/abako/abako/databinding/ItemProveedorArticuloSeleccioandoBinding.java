/*
 * Gives typed access to the item_proveedor_articulo_seleccioando layout: a RelativeLayout root
 * with six required children, including the ideliminar image and the numero edit field. inflate
 * creates the layout, always unattached at first, and delegates to bind. bind resolves the
 * children in a fixed order and throws on the first one it cannot find. The binding keeps the root
 * so getRoot can return it.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemProveedorArticuloSeleccioandoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView act;

  @NonNull
  public final CardView cardServicio;

  @NonNull
  public final CustomFontTextView codigo;

  @NonNull
  public final LinearLayout general;

  @NonNull
  public final ImageView ideliminar;

  @NonNull
  public final EditText numero;

  /**
   * Only bind calls this, after all six lookups have succeeded, so no field is ever null.
   */
  private ItemProveedorArticuloSeleccioandoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView act, @NonNull CardView cardServicio,
      @NonNull CustomFontTextView codigo, @NonNull LinearLayout general,
      @NonNull ImageView ideliminar, @NonNull EditText numero) {
    this.rootView = rootView;
    this.act = act;
    this.cardServicio = cardServicio;
    this.codigo = codigo;
    this.general = general;
    this.ideliminar = ideliminar;
    this.numero = numero;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProveedorArticuloSeleccioandoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent without attaching; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProveedorArticuloSeleccioandoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; attachToParent is honoured by the
    // addView call below, so inflate returns the inflated root either way.
    View root = inflater.inflate(R.layout.item_proveedor_articulo_seleccioando, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProveedorArticuloSeleccioandoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so it always names the view being searched for. Example:
    // with act, cardServicio, codigo and general present but ideliminar absent, the break leaves
    // id at R.id.ideliminar.
    missingId: {
      id = R.id.act;
      CustomFontTextView act = ViewBindings.findChildViewById(rootView, R.id.act);
      if (act == null) {
        break missingId;
      }

      id = R.id.cardServicio;
      CardView cardServicio = ViewBindings.findChildViewById(rootView, R.id.cardServicio);
      if (cardServicio == null) {
        break missingId;
      }

      id = R.id.codigo;
      CustomFontTextView codigo = ViewBindings.findChildViewById(rootView, R.id.codigo);
      if (codigo == null) {
        break missingId;
      }

      id = R.id.general;
      LinearLayout general = ViewBindings.findChildViewById(rootView, R.id.general);
      if (general == null) {
        break missingId;
      }

      id = R.id.ideliminar;
      ImageView ideliminar = ViewBindings.findChildViewById(rootView, R.id.ideliminar);
      if (ideliminar == null) {
        break missingId;
      }

      id = R.id.numero;
      EditText numero = ViewBindings.findChildViewById(rootView, R.id.numero);
      if (numero == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemProveedorArticuloSeleccioandoBinding((RelativeLayout) rootView, act,
          cardServicio, codigo, general, ideliminar, numero);
    }
    // The thrown message joins a fixed prefix with the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
