/*
 * Holds the views of the liquidacion_tipo_item layout, a RelativeLayout root with two
 * CustomFontTextView children, tipoValor and total. Both inflate overloads end in bind, the only
 * place that checks the children exist, so any binding that is returned holds both views.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class LiquidacionTipoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView tipoValor;

  @NonNull
  public final CustomFontTextView total;

  private LiquidacionTipoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView tipoValor, @NonNull CustomFontTextView total) {
    this.rootView = rootView;
    this.tipoValor = tipoValor;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiquidacionTipoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiquidacionTipoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.liquidacion_tipo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiquidacionTipoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the first view not found. For
    // example, if tipo_valor is found and total is not, the message names total.
    missingId: {
      id = R.id.tipo_valor;
      CustomFontTextView tipoValor = ViewBindings.findChildViewById(rootView, id);
      if (tipoValor == null) {
        break missingId;
      }

      id = R.id.total;
      CustomFontTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LiquidacionTipoItemBinding((RelativeLayout) rootView, tipoValor, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
