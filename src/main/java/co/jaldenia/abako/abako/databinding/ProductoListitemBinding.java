/*
 * Gives typed access to producto_listitem, a CardView item with two images, minus and plus
 * containers, three RelativeLayout sections and six custom-font text views. bind first casts the
 * root, then finds the thirteen other children by id in declaration order, and constructs the
 * binding only if all exist. The cardView field and the private root refer to the same view.
 * inflate inflates the layout and then calls bind, so both entry points apply the same checks.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ProductoListitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound from the id iv_, so a layout that drops or renames that id makes bind fail.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llMinus;

  @NonNull
  public final LinearLayout llPlus;

  @NonNull
  public final RelativeLayout rlAgregar;

  @NonNull
  public final RelativeLayout rlCantidad;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final CustomFontTextView tvCodigo;

  @NonNull
  public final CustomFontTextView tvInventario;

  @NonNull
  public final CustomFontTextView tvPrice;

  @NonNull
  public final CustomFontTextView tvQuantity;

  @NonNull
  public final CustomFontTextView tvSubproductName;

  @NonNull
  public final CustomFontTextView tvUnidad;

  /**
   * Only bind calls this, once every lookup has returned non-null, so all fifteen arguments are
   * set.
   */
  private ProductoListitemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull ImageView iv, @NonNull LinearLayout llMinus,
      @NonNull LinearLayout llPlus, @NonNull RelativeLayout rlAgregar,
      @NonNull RelativeLayout rlCantidad, @NonNull RelativeLayout rlInfo,
      @NonNull CustomFontTextView tvCodigo, @NonNull CustomFontTextView tvInventario,
      @NonNull CustomFontTextView tvPrice, @NonNull CustomFontTextView tvQuantity,
      @NonNull CustomFontTextView tvSubproductName, @NonNull CustomFontTextView tvUnidad) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.iv = iv;
    this.llMinus = llMinus;
    this.llPlus = llPlus;
    this.rlAgregar = rlAgregar;
    this.rlCantidad = rlCantidad;
    this.rlInfo = rlInfo;
    this.tvCodigo = tvCodigo;
    this.tvInventario = tvInventario;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSubproductName = tvSubproductName;
    this.tvUnidad = tvUnidad;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductoListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is detached and its layout parameters are not fitted to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductoListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout parameters match it; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.producto_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductoListitemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the constructor, with id holding the id of the first child not found.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before id is ever assigned and no id is reported.
      CardView cardView = (CardView) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The minus and plus containers are looked up as LinearLayouts; a different view type under
      // these ids makes the typed assignment throw ClassCastException.
      id = R.id.ll_minus;
      LinearLayout llMinus = ViewBindings.findChildViewById(rootView, id);
      if (llMinus == null) {
        break missingId;
      }

      id = R.id.ll_plus;
      LinearLayout llPlus = ViewBindings.findChildViewById(rootView, id);
      if (llPlus == null) {
        break missingId;
      }

      id = R.id.rl_agregar;
      RelativeLayout rlAgregar = ViewBindings.findChildViewById(rootView, id);
      if (rlAgregar == null) {
        break missingId;
      }

      id = R.id.rl_cantidad;
      RelativeLayout rlCantidad = ViewBindings.findChildViewById(rootView, id);
      if (rlCantidad == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_codigo;
      CustomFontTextView tvCodigo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodigo == null) {
        break missingId;
      }

      id = R.id.tv_inventario;
      CustomFontTextView tvInventario = ViewBindings.findChildViewById(rootView, id);
      if (tvInventario == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      CustomFontTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_subproduct_name;
      CustomFontTextView tvSubproductName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubproductName == null) {
        break missingId;
      }

      id = R.id.tv_unidad;
      CustomFontTextView tvUnidad = ViewBindings.findChildViewById(rootView, id);
      if (tvUnidad == null) {
        break missingId;
      }

      // The second cast returns the same object as cardView, so the root and cardView fields share
      // one view.
      return new ProductoListitemBinding((CardView) rootView, cardView, imageView, iv, llMinus,
          llPlus, rlAgregar, rlCantidad, rlInfo, tvCodigo, tvInventario, tvPrice, tvQuantity,
          tvSubproductName, tvUnidad);
    }
    // The numeric id is resolved to its resource name, for example one ending in id/tv_unidad, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
