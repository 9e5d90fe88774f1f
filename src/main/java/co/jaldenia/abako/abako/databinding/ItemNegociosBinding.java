/*
 * Binds a card row made of a logo, four CustomFontTextView labels and a LinearLayout. inflate uses
 * the item_negocios layout and hands the root to bind. bind casts the root to CardView, looks up
 * six children in a fixed order and throws with the resource name of the first one it does not
 * find. The root is stored both as rootView and as card.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemNegociosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CustomFontTextView lblDireccion;

  @NonNull
  public final CustomFontTextView lblNombre;

  @NonNull
  public final CustomFontTextView lblRazon;

  @NonNull
  public final CustomFontTextView lblTelefono;

  @NonNull
  public final LinearLayout navSubCat;

  private ItemNegociosBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView imgLogo, @NonNull CustomFontTextView lblDireccion,
      @NonNull CustomFontTextView lblNombre, @NonNull CustomFontTextView lblRazon,
      @NonNull CustomFontTextView lblTelefono, @NonNull LinearLayout navSubCat) {
    this.rootView = rootView;
    this.card = card;
    this.imgLogo = imgLogo;
    this.lblDireccion = lblDireccion;
    this.lblNombre = lblNombre;
    this.lblRazon = lblRazon;
    this.lblTelefono = lblTelefono;
    this.navSubCat = navSubCat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNegociosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNegociosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view only when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_negocios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNegociosBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a CardView throws ClassCastException
    // even if every child exists.
    CardView card = (CardView) rootView;

    // id keeps the last id tried, so the error path can name the view that failed.
    int id;
    missingId: {
      // imgLogo, lblDireccion, lblNombre and lblTelefono take their ids from
      // co.jaldenia.abako.delivery.R, while lblRazon and nav_sub_cat use co.jaldenia.abako.abako.R. If one
      // of these ids does not match the id in the inflated layout, the lookup returns null and
      // bind throws.
      id = co.jaldenia.abako.delivery.R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = co.jaldenia.abako.delivery.R.id.lblDireccion;
      CustomFontTextView lblDireccion = ViewBindings.findChildViewById(rootView, id);
      if (lblDireccion == null) {
        break missingId;
      }

      id = co.jaldenia.abako.delivery.R.id.lblNombre;
      CustomFontTextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      id = R.id.lblRazon;
      CustomFontTextView lblRazon = ViewBindings.findChildViewById(rootView, id);
      if (lblRazon == null) {
        break missingId;
      }

      id = co.jaldenia.abako.delivery.R.id.lblTelefono;
      CustomFontTextView lblTelefono = ViewBindings.findChildViewById(rootView, id);
      if (lblTelefono == null) {
        break missingId;
      }

      // The resource id is nav_sub_cat while the field is navSubCat; only the id matters for the
      // lookup.
      id = R.id.nav_sub_cat;
      LinearLayout navSubCat = ViewBindings.findChildViewById(rootView, id);
      if (navSubCat == null) {
        break missingId;
      }

      // rootView and card are the same object.
      return new ItemNegociosBinding((CardView) rootView, card, imgLogo, lblDireccion, lblNombre,
          lblRazon, lblTelefono, navSubCat);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
