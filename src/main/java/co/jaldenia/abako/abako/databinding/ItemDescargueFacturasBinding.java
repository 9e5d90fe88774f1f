/*
 * Binds the invoice download item layout: a LinearLayout root holding an invoice label and a
 * RecyclerView of products. inflate creates the tree and passes it to bind. bind finds both
 * children by id and returns a binding, or throws naming the missing id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemDescargueFacturasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView; this binding only exposes the list and does not configure it.
   */
  @NonNull
  public final RecyclerView productos;

  @NonNull
  public final CustomFontTextView tvFactura;

  private ItemDescargueFacturasBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productos, @NonNull CustomFontTextView tvFactura) {
    this.rootView = rootView;
    this.productos = productos;
    this.tvFactura = tvFactura;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescargueFacturasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescargueFacturasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item root itself is returned. A true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_descargue_facturas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescargueFacturasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break skips the return and leaves id set to the failed lookup. If both children are
    // absent, productos is named, because it is checked first.
    missingId: {
      id = R.id.productos;
      RecyclerView productos = ViewBindings.findChildViewById(rootView, id);
      if (productos == null) {
        break missingId;
      }

      id = R.id.tv_factura;
      CustomFontTextView tvFactura = ViewBindings.findChildViewById(rootView, id);
      if (tvFactura == null) {
        break missingId;
      }

      return new ItemDescargueFacturasBinding((LinearLayout) rootView, productos, tvFactura);
    }
    // The message shows the full resource name, and getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
