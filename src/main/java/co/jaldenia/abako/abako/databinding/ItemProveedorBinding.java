/*
 * Binds the item_proveedor layout, a RelativeLayout root whose six required children include the
 * card, two LinearLayouts (general and orden) and three text views. inflate creates the tree and
 * calls bind. bind checks each id in order and either builds the binding or throws a
 * NullPointerException naming the first absent view.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemProveedorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardServicio;

  @NonNull
  public final CustomFontTextView codigo;

  @NonNull
  public final LinearLayout general;

  @NonNull
  public final CustomFontTextView lista;

  @NonNull
  public final LinearLayout orden;

  @NonNull
  public final CustomFontTextView proveedor;

  /**
   * Private; bind is the only caller and passes it only views that were all found.
   */
  private ItemProveedorBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardServicio,
      @NonNull CustomFontTextView codigo, @NonNull LinearLayout general,
      @NonNull CustomFontTextView lista, @NonNull LinearLayout orden,
      @NonNull CustomFontTextView proveedor) {
    this.rootView = rootView;
    this.cardServicio = cardServicio;
    this.codigo = codigo;
    this.general = general;
    this.lista = lista;
    this.orden = orden;
    this.proveedor = proveedor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProveedorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so no container-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProveedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent;
    // addView below does the actual attaching only when asked.
    View root = inflater.inflate(R.layout.item_proveedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProveedorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still
    // naming the failed view. Example: if orden is absent, the break leaves id at R.id.orden and
    // the message names it.
    missingId: {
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

      id = R.id.lista;
      CustomFontTextView lista = ViewBindings.findChildViewById(rootView, R.id.lista);
      if (lista == null) {
        break missingId;
      }

      id = R.id.orden;
      LinearLayout orden = ViewBindings.findChildViewById(rootView, R.id.orden);
      if (orden == null) {
        break missingId;
      }

      id = R.id.proveedor;
      CustomFontTextView proveedor = ViewBindings.findChildViewById(rootView, R.id.proveedor);
      if (proveedor == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type.
      return new ItemProveedorBinding((RelativeLayout) rootView, cardServicio, codigo, general,
          lista, orden, proveedor);
    }
    // Looks up the missing view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
