/*
 * Binds layout_detalle_conteo, a CardView holding an ImageButton, two ImageViews and five
 * TextViews, to typed fields. Either inflate overload ends in bind, which walks the ids in a fixed
 * order and stops at the first one that is absent, so an instance exists only when all eight
 * children are found. The cardView field is the root itself rather than a looked-up child.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class LayoutDetalleConteoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton buttonMore;

  /**
   * Same object that getRoot() returns; bind fills it with a cast of rootView, not a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageProductCount;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lblCantContada;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final TextView lblDescripcion;

  @NonNull
  public final TextView lblEan;

  @NonNull
  public final TextView lblUbicacion;

  /**
   * Argument order must match the call at the end of bind, since several neighbouring parameters
   * share the TextView type and a swap would still compile.
   */
  private LayoutDetalleConteoBinding(@NonNull CardView rootView, @NonNull ImageButton buttonMore,
      @NonNull CardView cardView, @NonNull ImageView imageProductCount, @NonNull ImageView img,
      @NonNull TextView lblCantContada, @NonNull TextView lblCodigo,
      @NonNull TextView lblDescripcion, @NonNull TextView lblEan, @NonNull TextView lblUbicacion) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.cardView = cardView;
    this.imageProductCount = imageProductCount;
    this.img = img;
    this.lblCantContada = lblCantContada;
    this.lblCodigo = lblCodigo;
    this.lblDescripcion = lblDescripcion;
    this.lblEan = lblEan;
    this.lblUbicacion = lblUbicacion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetalleConteoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetalleConteoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attaching, if requested,
    // happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_detalle_conteo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetalleConteoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_more;
      ImageButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the card. The cast throws
      // ClassCastException if rootView is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.image_product_count;
      ImageView imageProductCount = ViewBindings.findChildViewById(rootView, id);
      if (imageProductCount == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lblCantContada;
      TextView lblCantContada = ViewBindings.findChildViewById(rootView, id);
      if (lblCantContada == null) {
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

      id = R.id.lblEan;
      TextView lblEan = ViewBindings.findChildViewById(rootView, id);
      if (lblEan == null) {
        break missingId;
      }

      id = R.id.lblUbicacion;
      TextView lblUbicacion = ViewBindings.findChildViewById(rootView, id);
      if (lblUbicacion == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and cardView end up as the same
      // reference.
      return new LayoutDetalleConteoBinding((CardView) rootView, buttonMore, cardView,
          imageProductCount, img, lblCantContada, lblCodigo, lblDescripcion, lblEan, lblUbicacion);
    }
    // For example, with button_more and image_product_count found but img absent, id is R.id.img
    // here and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
