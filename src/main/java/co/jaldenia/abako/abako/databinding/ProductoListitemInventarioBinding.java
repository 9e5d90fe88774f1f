/*
 * Wraps one inventory product list item whose root is a CardView, exposing the card and four
 * CustomFontTextView children as final fields. Both inflate overloads build the view tree from the
 * producto_listitem_inventario layout and pass it to bind. bind looks up each child by id and
 * returns a fully populated instance, or throws naming the first id it could not find.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ProductoListitemInventarioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomFontTextView tvPrice;

  @NonNull
  public final CustomFontTextView tvStock;

  @NonNull
  public final CustomFontTextView tvSubproductName;

  @NonNull
  public final CustomFontTextView tvUnidad;

  /**
   * Receives only views that bind has already found, so every field is non-null; rootView and
   * cardView are the same CardView object.
   */
  private ProductoListitemInventarioBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull CustomFontTextView tvPrice,
      @NonNull CustomFontTextView tvStock, @NonNull CustomFontTextView tvSubproductName,
      @NonNull CustomFontTextView tvUnidad) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
    this.tvSubproductName = tvSubproductName;
    this.tvUnidad = tvUnidad;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductoListitemInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view by hand; attachToParent true with a null parent makes parent.addView throw a
   * NullPointerException.
   */
  @NonNull
  public static ProductoListitemInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.producto_listitem_inventario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductoListitemInventarioBinding bind(@NonNull View rootView) {
    // The root itself is the card, so a root that is not a CardView fails here with a
    // ClassCastException before any child is searched.
    CardView cardView = (CardView) rootView;

    // id always holds the last id looked up, so after a break it names the view that was missing
    // and the message below can report it.
    int id;
    missingId: {
      id = R.id.tv_price;
      CustomFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      CustomFontTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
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

      return new ProductoListitemInventarioBinding((CardView) rootView, cardView, tvPrice,
          tvStock, tvSubproductName, tvUnidad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
