/*
 * Holds typed references to the identified views of the item_product_list_zoom_10 layout, so
 * callers avoid repeated findViewById calls. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up each child by id in a fixed order. It then either builds a holder
 * through the private constructor or throws, naming the first id it could not find. All fields are
 * final, so once bind returns each public field keeps pointing at the same view inside getRoot()'s
 * tree.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, so generic code can reach the layout's top ConstraintLayout through
 * getRoot without knowing the concrete class.
 */
public final class ItemProductListZoom10Binding implements ViewBinding {
  /**
   * The top view of the layout; getRoot returns it, and cardView holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox btnCheck;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final Button btnMas;

  @NonNull
  public final Button btnMasCaja;

  @NonNull
  public final Button btnMenos;

  @NonNull
  public final Button btnMenosCaja;

  @NonNull
  public final ImageButton btnMore;

  /**
   * Not found by id: bind sets it from the root cast, so cardView and getRoot() are one
   * ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final CardView cardViewProducts;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cvColor;

  /**
   * Guidelines draw nothing; they exist only as anchors that sibling views are constrained to.
   */
  @NonNull
  public final Guideline glEndItem;

  @NonNull
  public final Guideline glMiddleItem;

  @NonNull
  public final Guideline glMiddleStartItem;

  @NonNull
  public final Guideline glStartItem;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final TextView lblDescripcion;

  @NonNull
  public final TextView lblDiscount;

  @NonNull
  public final TextView lblInventario;

  @NonNull
  public final TextView lblMsgInventario;

  @NonNull
  public final TextView lblSubTitle;

  @NonNull
  public final TextView lblValor;

  @NonNull
  public final TextView lblVrUnitario;

  @NonNull
  public final LinearLayout menuCambios;

  @NonNull
  public final TextInputLayout observacionesmenu;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spOptionMotivo;

  @NonNull
  public final TextView tvNoImage;

  @NonNull
  public final TextView txtCajas;

  @NonNull
  public final EditText txtCant;

  @NonNull
  public final EditText txtCantCaja;

  @NonNull
  public final TextInputEditText txtObs;

  @NonNull
  public final TextView txtUnidad;

  /**
   * Private, so instances come only from bind, which has already checked that each found view is
   * non-null.
   */
  private ItemProductListZoom10Binding(@NonNull ConstraintLayout rootView, @NonNull CheckBox btnCheck,
      @NonNull ImageButton btnInfo, @NonNull Button btnMas, @NonNull Button btnMasCaja,
      @NonNull Button btnMenos, @NonNull Button btnMenosCaja, @NonNull ImageButton btnMore,
      @NonNull ConstraintLayout cardView, @NonNull CardView cardViewProducts,
      @NonNull CheckBox cbSelect, @NonNull View cvColor, @NonNull Guideline glEndItem,
      @NonNull Guideline glMiddleItem, @NonNull Guideline glMiddleStartItem,
      @NonNull Guideline glStartItem, @NonNull ImageView imgProduct, @NonNull TextView lblCodigo,
      @NonNull TextView lblDescripcion, @NonNull TextView lblDiscount,
      @NonNull TextView lblInventario, @NonNull TextView lblMsgInventario,
      @NonNull TextView lblSubTitle, @NonNull TextView lblValor, @NonNull TextView lblVrUnitario,
      @NonNull LinearLayout menuCambios, @NonNull TextInputLayout observacionesmenu,
      @NonNull ProgressBar progress, @NonNull Spinner spOptionMotivo,
      @NonNull TextView tvNoImage, @NonNull TextView txtCajas, @NonNull EditText txtCant,
      @NonNull EditText txtCantCaja, @NonNull TextInputEditText txtObs,
      @NonNull TextView txtUnidad) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnInfo = btnInfo;
    this.btnMas = btnMas;
    this.btnMasCaja = btnMasCaja;
    this.btnMenos = btnMenos;
    this.btnMenosCaja = btnMenosCaja;
    this.btnMore = btnMore;
    this.cardView = cardView;
    this.cardViewProducts = cardViewProducts;
    this.cbSelect = cbSelect;
    this.cvColor = cvColor;
    this.glEndItem = glEndItem;
    this.glMiddleItem = glMiddleItem;
    this.glMiddleStartItem = glMiddleStartItem;
    this.glStartItem = glStartItem;
    this.imgProduct = imgProduct;
    this.lblCodigo = lblCodigo;
    this.lblDescripcion = lblDescripcion;
    this.lblDiscount = lblDiscount;
    this.lblInventario = lblInventario;
    this.lblMsgInventario = lblMsgInventario;
    this.lblSubTitle = lblSubTitle;
    this.lblValor = lblValor;
    this.lblVrUnitario = lblVrUnitario;
    this.menuCambios = menuCambios;
    this.observacionesmenu = observacionesmenu;
    this.progress = progress;
    this.spOptionMotivo = spOptionMotivo;
    this.tvNoImage = tvNoImage;
    this.txtCajas = txtCajas;
    this.txtCant = txtCant;
    this.txtCantCaja = txtCantCaja;
    this.txtObs = txtObs;
    this.txtUnidad = txtUnidad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build LayoutParams for the root, so its
   * layout_* attributes are dropped and the view is returned unattached.
   */
  @NonNull
  public static ItemProductListZoom10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListZoom10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // without adding the view, leaving attachment to the check below.
    View root = inflater.inflate(R.layout.item_product_list_zoom_10, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a failing lookup in bind throws with the view already
    // added to parent.
    return bind(root);
  }

  /**
   * Also accepts a view that was inflated earlier from this layout. rootView must be a
   * ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemProductListZoom10Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.btnCheck;
      // findChildViewById searches rootView's descendants, not rootView itself, so the root can
      // never satisfy one of these ids.
      CheckBox btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnMas;
      Button btnMas = ViewBindings.findChildViewById(rootView, id);
      if (btnMas == null) {
        break missingId;
      }

      id = R.id.btnMasCaja;
      Button btnMasCaja = ViewBindings.findChildViewById(rootView, id);
      if (btnMasCaja == null) {
        break missingId;
      }

      id = R.id.btnMenos;
      Button btnMenos = ViewBindings.findChildViewById(rootView, id);
      if (btnMenos == null) {
        break missingId;
      }

      id = R.id.btnMenosCaja;
      Button btnMenosCaja = ViewBindings.findChildViewById(rootView, id);
      if (btnMenosCaja == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The root itself serves as cardView, so it is cast instead of looked up. A root of another
      // type fails here with ClassCastException, after the seven earlier lookups have succeeded.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      // Snake_case ids map to camelCase fields, e.g. card_view_products becomes cardViewProducts;
      // the same holds for cv_color, the gl_ ids and tv_no_image.
      id = R.id.card_view_products;
      CardView cardViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (cardViewProducts == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cv_color;
      View cvColor = ViewBindings.findChildViewById(rootView, id);
      if (cvColor == null) {
        break missingId;
      }

      id = R.id.gl_end_item;
      Guideline glEndItem = ViewBindings.findChildViewById(rootView, id);
      if (glEndItem == null) {
        break missingId;
      }

      id = R.id.gl_middle_item;
      Guideline glMiddleItem = ViewBindings.findChildViewById(rootView, id);
      if (glMiddleItem == null) {
        break missingId;
      }

      id = R.id.gl_middle_start_item;
      Guideline glMiddleStartItem = ViewBindings.findChildViewById(rootView, id);
      if (glMiddleStartItem == null) {
        break missingId;
      }

      id = R.id.gl_start_item;
      Guideline glStartItem = ViewBindings.findChildViewById(rootView, id);
      if (glStartItem == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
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

      id = R.id.lblDiscount;
      TextView lblDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lblDiscount == null) {
        break missingId;
      }

      id = R.id.lblInventario;
      TextView lblInventario = ViewBindings.findChildViewById(rootView, id);
      if (lblInventario == null) {
        break missingId;
      }

      id = R.id.lblMsgInventario;
      TextView lblMsgInventario = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgInventario == null) {
        break missingId;
      }

      id = R.id.lblSubTitle;
      TextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTitle == null) {
        break missingId;
      }

      id = R.id.lblValor;
      TextView lblValor = ViewBindings.findChildViewById(rootView, id);
      if (lblValor == null) {
        break missingId;
      }

      id = R.id.lblVrUnitario;
      TextView lblVrUnitario = ViewBindings.findChildViewById(rootView, id);
      if (lblVrUnitario == null) {
        break missingId;
      }

      id = R.id.menuCambios;
      LinearLayout menuCambios = ViewBindings.findChildViewById(rootView, id);
      if (menuCambios == null) {
        break missingId;
      }

      id = R.id.observacionesmenu;
      // Found as the outer TextInputLayout; the editable text inside it is txtObs, looked up
      // separately below.
      TextInputLayout observacionesmenu = ViewBindings.findChildViewById(rootView, id);
      if (observacionesmenu == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spOptionMotivo;
      Spinner spOptionMotivo = ViewBindings.findChildViewById(rootView, id);
      if (spOptionMotivo == null) {
        break missingId;
      }

      id = R.id.tv_no_image;
      TextView tvNoImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImage == null) {
        break missingId;
      }

      id = R.id.txtCajas;
      TextView txtCajas = ViewBindings.findChildViewById(rootView, id);
      if (txtCajas == null) {
        break missingId;
      }

      id = R.id.txtCant;
      EditText txtCant = ViewBindings.findChildViewById(rootView, id);
      if (txtCant == null) {
        break missingId;
      }

      id = R.id.txtCantCaja;
      EditText txtCantCaja = ViewBindings.findChildViewById(rootView, id);
      if (txtCantCaja == null) {
        break missingId;
      }

      id = R.id.txtObs;
      TextInputEditText txtObs = ViewBindings.findChildViewById(rootView, id);
      if (txtObs == null) {
        break missingId;
      }

      id = R.id.txtUnidad;
      TextView txtUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidad == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no constructor argument is null.
      return new ItemProductListZoom10Binding((ConstraintLayout) rootView, btnCheck, btnInfo, btnMas,
          btnMasCaja, btnMenos, btnMenosCaja, btnMore, cardView, cardViewProducts, cbSelect,
          cvColor, glEndItem, glMiddleItem, glMiddleStartItem, glStartItem, imgProduct, lblCodigo,
          lblDescripcion, lblDiscount, lblInventario, lblMsgInventario, lblSubTitle, lblValor,
          lblVrUnitario, menuCambios, observacionesmenu, progress, spOptionMotivo, tvNoImage,
          txtCajas, txtCant, txtCantCaja, txtObs, txtUnidad);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing txtObs is
    // reported with a name ending in id/txtObs rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; views after it in the lookup order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
