/*
 * Binds the lista_precios_item layout, whose root is a CardView, and exposes an ImageView and six
 * CustomFontTextView children alongside the card itself. The inflate overloads inflate the layout
 * detached, optionally add it to a parent and call bind. bind takes the root as the card, then
 * finds the seven children in a fixed order, iv_ first and tv_unidad last. It throws
 * NullPointerException naming the first ID that yields nothing.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ListaPreciosItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by ID: bind fills it from the root view itself, so it can never be the cause of
   * a missing-view error.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CustomFontTextView tvLblPrice;

  @NonNull
  public final CustomFontTextView tvLblPriceSugerido;

  @NonNull
  public final CustomFontTextView tvPrecioSugerido;

  @NonNull
  public final CustomFontTextView tvPrice;

  @NonNull
  public final CustomFontTextView tvSubproductName;

  @NonNull
  public final CustomFontTextView tvUnidad;

  private ListaPreciosItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView iv, @NonNull CustomFontTextView tvLblPrice,
      @NonNull CustomFontTextView tvLblPriceSugerido, @NonNull CustomFontTextView tvPrecioSugerido,
      @NonNull CustomFontTextView tvPrice, @NonNull CustomFontTextView tvSubproductName,
      @NonNull CustomFontTextView tvUnidad) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iv = iv;
    this.tvLblPrice = tvLblPrice;
    this.tvLblPriceSugerido = tvLblPriceSugerido;
    this.tvPrecioSugerido = tvPrecioSugerido;
    this.tvPrice = tvPrice;
    this.tvSubproductName = tvSubproductName;
    this.tvUnidad = tvUnidad;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaPreciosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaPreciosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lista_precios_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaPreciosItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the card, so no lookup is needed; a root that is not a CardView throws
      // ClassCastException here, before any child is searched.
      CardView cardView = (CardView) rootView;

      // From here on, each ID is stored before its lookup, so a break leaves id holding the
      // failing view's ID.
      id = R.id.iv_;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_lbl_price;
      CustomFontTextView tvLblPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPrice == null) {
        break missingId;
      }

      id = R.id.tv_lbl_price_sugerido;
      CustomFontTextView tvLblPriceSugerido = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPriceSugerido == null) {
        break missingId;
      }

      id = R.id.tv_precio_sugerido;
      CustomFontTextView tvPrecioSugerido = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecioSugerido == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // rootView is cast again and passed twice, once as the root and once as cardView, so both
      // fields share one object.
      return new ListaPreciosItemBinding((CardView) rootView, cardView, iv, tvLblPrice,
          tvLblPriceSugerido, tvPrecioSugerido, tvPrice, tvSubproductName, tvUnidad);
    }
    // For example, with tv_price absent, id is R.id.tv_price here and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
