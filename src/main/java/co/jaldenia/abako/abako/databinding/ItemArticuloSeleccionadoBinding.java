/*
 * Binds item_articulo_seleccionado, whose root is a CardView holding nine child views of mixed
 * types, five of them TextViews. inflate builds the card and hands it to bind, which resolves
 * every child by ID in declaration order and stops at the first one missing. A returned binding
 * therefore has every field set, and getRoot gives back the card itself.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemArticuloSeleccionadoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The fields are the typed views that bind located under the card. They are set once in the
   * constructor and never change, so a binding always refers to the same view instances.
   */
  @NonNull
  public final ImageButton btnBorrar;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView lblCant;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final TextView lblMas;

  @NonNull
  public final TextView lblProduct;

  @NonNull
  public final TextView lblRestar;

  @NonNull
  public final LinearLayout llMenuArt;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so instances come only from bind, which confirms that every argument is non-null
   * before calling it.
   */
  private ItemArticuloSeleccionadoBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnBorrar, @NonNull ImageView imgProduct, @NonNull TextView lblCant,
      @NonNull TextView lblCodigo, @NonNull TextView lblMas, @NonNull TextView lblProduct,
      @NonNull TextView lblRestar, @NonNull LinearLayout llMenuArt, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnBorrar = btnBorrar;
    this.imgProduct = imgProduct;
    this.lblCant = lblCant;
    this.lblCodigo = lblCodigo;
    this.lblMas = lblMas;
    this.lblProduct = lblProduct;
    this.lblRestar = lblRestar;
    this.llMenuArt = llMenuArt;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticuloSeleccionadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticuloSeleccionadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card layout parameters matching
    // parent's type; addView afterwards happens only on request.
    View root = inflater.inflate(R.layout.item_articulo_seleccionado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticuloSeleccionadoBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence, with id reassigned before each one. A break leaves id naming
    // the view that was not found; for example, a missing lblMas leaves id equal to R.id.lblMas
    // even if later views are also absent.
    missingId: {
      id = R.id.btnBorrar;
      ImageButton btnBorrar = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrar == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.lblCant;
      TextView lblCant = ViewBindings.findChildViewById(rootView, id);
      if (lblCant == null) {
        break missingId;
      }

      id = R.id.lblCodigo;
      TextView lblCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lblCodigo == null) {
        break missingId;
      }

      id = R.id.lblMas;
      TextView lblMas = ViewBindings.findChildViewById(rootView, id);
      if (lblMas == null) {
        break missingId;
      }

      id = R.id.lblProduct;
      TextView lblProduct = ViewBindings.findChildViewById(rootView, id);
      if (lblProduct == null) {
        break missingId;
      }

      id = R.id.lblRestar;
      TextView lblRestar = ViewBindings.findChildViewById(rootView, id);
      if (lblRestar == null) {
        break missingId;
      }

      id = R.id.llMenuArt;
      LinearLayout llMenuArt = ViewBindings.findChildViewById(rootView, id);
      if (llMenuArt == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbouring
      // parameters share the type TextView, so a swap would compile but bind the wrong labels.
      return new ItemArticuloSeleccionadoBinding((CardView) rootView, btnBorrar, imgProduct,
          lblCant, lblCodigo, lblMas, lblProduct, lblRestar, llMenuArt, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
