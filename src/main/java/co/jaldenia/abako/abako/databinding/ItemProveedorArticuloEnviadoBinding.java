/*
 * Wraps the item_proveedor_articulo_enviado layout, a RelativeLayout root with two required
 * children, act and general. inflate creates the view tree and passes its root to bind. bind finds
 * both children or throws a NullPointerException naming the first one that is missing.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemProveedorArticuloEnviadoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView act;

  @NonNull
  public final LinearLayout general;

  /**
   * Reached only from bind, once both children are known to exist.
   */
  private ItemProveedorArticuloEnviadoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView act, @NonNull LinearLayout general) {
    this.rootView = rootView;
    this.act = act;
    this.general = general;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProveedorArticuloEnviadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProveedorArticuloEnviadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches separately, so the return value
    // is always the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_proveedor_articulo_enviado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProveedorArticuloEnviadoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If act is missing, the block ends before general is
    // searched, and the error names act.
    missingId: {
      id = R.id.act;
      CustomFontTextView act = ViewBindings.findChildViewById(rootView, R.id.act);
      if (act == null) {
        break missingId;
      }

      id = R.id.general;
      LinearLayout general = ViewBindings.findChildViewById(rootView, R.id.general);
      if (general == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the view passed to bind is not a
      // RelativeLayout.
      return new ItemProveedorArticuloEnviadoBinding((RelativeLayout) rootView, act, general);
    }
    // Runs only after a break, when id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
