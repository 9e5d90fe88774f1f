/*
 * Holds typed references to the views of the item_proveedor_articulo layout, whose root is a
 * RelativeLayout. inflate builds the layout and hands its root to bind. bind looks up seven child
 * views by id in a fixed order and stops at the first one it cannot find. getRoot returns the root
 * the binding was built from.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemProveedorArticuloBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView act;

  @NonNull
  public final CardView cardServicio;

  @NonNull
  public final CustomFontTextView codigo;

  @NonNull
  public final CustomFontTextView ean;

  @NonNull
  public final LinearLayout general;

  @NonNull
  public final CustomFontTextView lblSaldo;

  @NonNull
  public final EditText numero;

  private ItemProveedorArticuloBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView act, @NonNull CardView cardServicio,
      @NonNull CustomFontTextView codigo, @NonNull CustomFontTextView ean,
      @NonNull LinearLayout general, @NonNull CustomFontTextView lblSaldo,
      @NonNull EditText numero) {
    this.rootView = rootView;
    this.act = act;
    this.cardServicio = cardServicio;
    this.codigo = codigo;
    this.ean = ean;
    this.general = general;
    this.lblSaldo = lblSaldo;
    this.numero = numero;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProveedorArticuloBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProveedorArticuloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false, so the inflater can use it to build the
    // root's layout params. Attaching, when requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.item_proveedor_articulo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProveedorArticuloBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing and break leaves the block, id still
    // names that view. Example: if act and cardServicio are found but codigo is not, id holds
    // R.id.codigo when control reaches the throw.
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

      id = R.id.ean;
      CustomFontTextView ean = ViewBindings.findChildViewById(rootView, R.id.ean);
      if (ean == null) {
        break missingId;
      }

      id = R.id.general;
      LinearLayout general = ViewBindings.findChildViewById(rootView, R.id.general);
      if (general == null) {
        break missingId;
      }

      id = R.id.lblSaldo;
      CustomFontTextView lblSaldo = ViewBindings.findChildViewById(rootView, R.id.lblSaldo);
      if (lblSaldo == null) {
        break missingId;
      }

      id = R.id.numero;
      EditText numero = ViewBindings.findChildViewById(rootView, R.id.numero);
      if (numero == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemProveedorArticuloBinding((RelativeLayout) rootView, act, cardServicio, codigo,
          ean, general, lblSaldo, numero);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
