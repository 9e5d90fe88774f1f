/*
 * Holds typed references to one shopping cart row built from the shopping_cart_listitem layout:
 * the LinearLayout root, also exposed as cardView, one ImageView and nine CustomFontTextView
 * children. inflate creates the view tree and passes it to bind, which searches the tree for each
 * child id in turn. A binding exists only when all ten lookups succeed; otherwise bind throws a
 * NullPointerException naming the first id not found. Callers reach the row's views through these
 * final fields.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ShoppingCartListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final CustomFontTextView tvCartproductName;

  @NonNull
  public final CustomFontTextView tvInventario;

  @NonNull
  public final CustomFontTextView tvLblPriceSugerido;

  @NonNull
  public final CustomFontTextView tvLblProductprice;

  @NonNull
  public final CustomFontTextView tvMinusitem;

  @NonNull
  public final CustomFontTextView tvPlusitem;

  @NonNull
  public final CustomFontTextView tvProductprice;

  @NonNull
  public final CustomFontTextView tvQuantity;

  @NonNull
  public final CustomFontTextView tvUnidad;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * rootView and cardView receive the same object.
   */
  private ShoppingCartListitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull ImageView imgDelete,
      @NonNull CustomFontTextView tvCartproductName, @NonNull CustomFontTextView tvInventario,
      @NonNull CustomFontTextView tvLblPriceSugerido,
      @NonNull CustomFontTextView tvLblProductprice, @NonNull CustomFontTextView tvMinusitem,
      @NonNull CustomFontTextView tvPlusitem, @NonNull CustomFontTextView tvProductprice,
      @NonNull CustomFontTextView tvQuantity, @NonNull CustomFontTextView tvUnidad) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgDelete = imgDelete;
    this.tvCartproductName = tvCartproductName;
    this.tvInventario = tvInventario;
    this.tvLblPriceSugerido = tvLblPriceSugerido;
    this.tvLblProductprice = tvLblProductprice;
    this.tvMinusitem = tvMinusitem;
    this.tvPlusitem = tvPlusitem;
    this.tvProductprice = tvProductprice;
    this.tvQuantity = tvQuantity;
    this.tvUnidad = tvUnidad;
  }

  /**
   * The returned root is the same object stored in cardView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Example: inflate(inflater, list, false) gives a row sized by the list's layout parameters but
   * not yet attached; passing true adds it at once, and passing true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ShoppingCartListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_cart_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartListitemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException rather than the missing-id exception.
    LinearLayout cardView = (LinearLayout) rootView;

    int id;
    // Lookups run in field order; if, say, tv_inventario and tv_quantity are both absent, the
    // block breaks at tv_inventario and only that name appears in the message.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tv_cartproduct_name;
      CustomFontTextView tvCartproductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartproductName == null) {
        break missingId;
      }

      id = R.id.tv_inventario;
      CustomFontTextView tvInventario = ViewBindings.findChildViewById(rootView, id);
      if (tvInventario == null) {
        break missingId;
      }

      id = R.id.tv_lbl_price_sugerido;
      CustomFontTextView tvLblPriceSugerido = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPriceSugerido == null) {
        break missingId;
      }

      id = R.id.tv_lbl_productprice;
      CustomFontTextView tvLblProductprice = ViewBindings.findChildViewById(rootView, id);
      if (tvLblProductprice == null) {
        break missingId;
      }

      id = R.id.tv_minusitem;
      CustomFontTextView tvMinusitem = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusitem == null) {
        break missingId;
      }

      id = R.id.tv_plusitem;
      CustomFontTextView tvPlusitem = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusitem == null) {
        break missingId;
      }

      id = R.id.tv_productprice;
      CustomFontTextView tvProductprice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductprice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      CustomFontTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_unidad;
      CustomFontTextView tvUnidad = ViewBindings.findChildViewById(rootView, id);
      if (tvUnidad == null) {
        break missingId;
      }

      return new ShoppingCartListitemBinding((LinearLayout) rootView, cardView, imgDelete,
          tvCartproductName, tvInventario, tvLblPriceSugerido, tvLblProductprice, tvMinusitem,
          tvPlusitem, tvProductprice, tvQuantity, tvUnidad);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
