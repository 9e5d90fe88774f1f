/*
 * Binds the product detail layout to typed fields. inflate builds the view tree from the layout
 * resource and always ends in bind. bind looks up sixteen child views by id in a fixed order, and
 * the private constructor stores them with the LinearLayout root. bind can also be called directly
 * on a view already inflated from the same layout. If any child is absent, binding stops with an
 * exception naming its id, so a returned object never holds a null view.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentDetalleProductoBinding implements ViewBinding {
  /**
   * The view bind receives, cast to LinearLayout when the object is built; if the layout root is
   * another type, bind fails there with ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final LinearLayout llFormulario;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMinus;

  @NonNull
  public final LinearLayout llPlus;

  @NonNull
  public final LinearLayout llPrecioSugerido;

  @NonNull
  public final CustomFontTextView tvCategory;

  @NonNull
  public final CustomFontTextView tvCerrar;

  @NonNull
  public final CustomFontTextView tvDescripcion;

  @NonNull
  public final CustomFontTextView tvInventario;

  @NonNull
  public final CustomFontTextView tvProductPrecioSugerido;

  @NonNull
  public final CustomFontTextView tvProductPrice;

  /**
   * Despite its tv prefix this field is an EditText, so the user can type into it instead of only
   * reading it.
   */
  @NonNull
  public final EditText tvQuantity;

  @NonNull
  public final CustomFontTextView tvSubCategory;

  @NonNull
  public final CustomFontTextView tvTotal;

  @NonNull
  public final CustomFontTextView tvUnidad;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentDetalleProductoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddCart,
      @NonNull LinearLayout llFormulario, @NonNull LinearLayout llInfo, @NonNull LinearLayout llMinus,
      @NonNull LinearLayout llPlus, @NonNull LinearLayout llPrecioSugerido,
      @NonNull CustomFontTextView tvCategory, @NonNull CustomFontTextView tvCerrar,
      @NonNull CustomFontTextView tvDescripcion, @NonNull CustomFontTextView tvInventario,
      @NonNull CustomFontTextView tvProductPrecioSugerido,
      @NonNull CustomFontTextView tvProductPrice, @NonNull EditText tvQuantity,
      @NonNull CustomFontTextView tvSubCategory, @NonNull CustomFontTextView tvTotal,
      @NonNull CustomFontTextView tvUnidad) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.llFormulario = llFormulario;
    this.llInfo = llInfo;
    this.llMinus = llMinus;
    this.llPlus = llPlus;
    this.llPrecioSugerido = llPrecioSugerido;
    this.tvCategory = tvCategory;
    this.tvCerrar = tvCerrar;
    this.tvDescripcion = tvDescripcion;
    this.tvInventario = tvInventario;
    this.tvProductPrecioSugerido = tvProductPrecioSugerido;
    this.tvProductPrice = tvProductPrice;
    this.tvQuantity = tvQuantity;
    this.tvSubCategory = tvSubCategory;
    this.tvTotal = tvTotal;
    this.tvUnidad = tvUnidad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetalleProductoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetalleProductoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand, because with true LayoutInflater returns the
    // parent rather than the layout root, and bind needs the root. Parent still supplies layout
    // params here. When attachToParent is true, parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_detalle_producto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetalleProductoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every null lookup breaks out of this labelled block, and success returns from inside it.
    // Falling out of the block therefore always means a required view is missing. Because lookups
    // run in this order, only the first missing id is reported.
    missingId: {
      id = R.id.btn_add_cart;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when the id is absent.
      Button btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.ll_formulario;
      LinearLayout llFormulario = ViewBindings.findChildViewById(rootView, id);
      if (llFormulario == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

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

      id = R.id.ll_precio_sugerido;
      LinearLayout llPrecioSugerido = ViewBindings.findChildViewById(rootView, id);
      if (llPrecioSugerido == null) {
        break missingId;
      }

      id = R.id.tv_category;
      CustomFontTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_cerrar;
      CustomFontTextView tvCerrar = ViewBindings.findChildViewById(rootView, id);
      if (tvCerrar == null) {
        break missingId;
      }

      id = R.id.tv_descripcion;
      CustomFontTextView tvDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripcion == null) {
        break missingId;
      }

      id = R.id.tv_inventario;
      CustomFontTextView tvInventario = ViewBindings.findChildViewById(rootView, id);
      if (tvInventario == null) {
        break missingId;
      }

      id = R.id.tv_product_precio_sugerido;
      CustomFontTextView tvProductPrecioSugerido = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrecioSugerido == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      CustomFontTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      EditText tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sub_category;
      CustomFontTextView tvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategory == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomFontTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_unidad;
      CustomFontTextView tvUnidad = ViewBindings.findChildViewById(rootView, id);
      if (tvUnidad == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new FragmentDetalleProductoBinding((LinearLayout) rootView, btnAddCart, llFormulario,
          llInfo, llMinus, llPlus, llPrecioSugerido, tvCategory, tvCerrar, tvDescripcion,
          tvInventario, tvProductPrecioSugerido, tvProductPrice, tvQuantity, tvSubCategory,
          tvTotal, tvUnidad);
    }
    // For example, if tv_quantity is absent, id still holds R.id.tv_quantity. getResourceName
    // gives a package:type/entry name ending in id/tv_quantity, and the message becomes the prefix
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
