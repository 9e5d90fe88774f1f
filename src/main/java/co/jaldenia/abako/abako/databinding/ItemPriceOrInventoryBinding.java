/*
 * Holds the eight child views of the item_price_or_inventory card: a product image, a price
 * container, four text labels, a progress bar and a RecyclerView. inflate builds the layout and
 * passes it to bind, which looks up each child by id in field order. At the first child not found,
 * bind breaks out of a labeled block so that a NullPointerException can name it by resource. When
 * all eight are found, the private constructor stores them with the CardView root.
 * ItemPriceOrInventoryZoom10Binding has the same fields and lookups but is tied to a different
 * layout resource.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemPriceOrInventoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final TextView lblDescripcion;

  @NonNull
  public final TextView lblEmb;

  @NonNull
  public final TextView lblInventario;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rcInfo;

  private ItemPriceOrInventoryBinding(@NonNull CardView rootView, @NonNull ImageView imgProduct,
      @NonNull LinearLayout layoutPrice, @NonNull TextView lblCodigo,
      @NonNull TextView lblDescripcion, @NonNull TextView lblEmb, @NonNull TextView lblInventario,
      @NonNull ProgressBar progress, @NonNull RecyclerView rcInfo) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.layoutPrice = layoutPrice;
    this.lblCodigo = lblCodigo;
    this.lblDescripcion = lblDescripcion;
    this.lblEmb = lblEmb;
    this.lblInventario = lblInventario;
    this.progress = progress;
    this.rcInfo = rcInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceOrInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceOrInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches and addView runs only on request, parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_price_or_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceOrInventoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it at the first missing view. For
    // example, with img_product present and layoutPrice absent, the error names layoutPrice even
    // if later views are absent too.
    missingId: {
      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.lblCodigo;
      TextView lblCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lblCodigo == null) {
        break missingId;
      }

      id = R.id.lblDescripcion;
      TextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcion == null) {
        break missingId;
      }

      id = R.id.lblEmb;
      TextView lblEmb = ViewBindings.findChildViewById(rootView, id);
      if (lblEmb == null) {
        break missingId;
      }

      id = R.id.lblInventario;
      TextView lblInventario = ViewBindings.findChildViewById(rootView, id);
      if (lblInventario == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rcInfo;
      RecyclerView rcInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcInfo == null) {
        break missingId;
      }

      // The cast to CardView fails with ClassCastException if the root of the layout passed to
      // bind is some other view.
      return new ItemPriceOrInventoryBinding((CardView) rootView, imgProduct, layoutPrice,
          lblCodigo, lblDescripcion, lblEmb, lblInventario, progress, rcInfo);
    }
    // The int id becomes a readable resource name only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
