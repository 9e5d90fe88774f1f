/*
 * Wraps the view tree inflated from layout dialog_assistant_font in a holder that exposes
 * twenty-nine of its descendants as typed final fields, plus the root RelativeLayout. Both inflate
 * overloads end in bind. bind looks up each required id under the root in a fixed order, stops at
 * the first one that is absent and throws, and otherwise hands every found view to the private
 * constructor. menu is the only entry that is re-bound through ItemProductListZoom10Binding, so
 * callers reach that part of the tree through a nested binding rather than a raw View.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so the set
 * of referenced views is fixed once a binding exists.
 */
public final class DialogAssistantFontBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot. It is typed as RelativeLayout because
   * bind casts the view it was given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final Button btnMas;

  @NonNull
  public final Button btnMenos;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final RelativeLayout cardFontOne;

  @NonNull
  public final CardView cardViewProducts;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * The declared type is plain View, so the lookup accepts any view class under this id, and
   * callers get no widget-specific methods.
   */
  @NonNull
  public final View cvColor;

  /**
   * The four Guideline fields are looked up and null-checked like any other view, so a layout
   * without one of them fails in bind.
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
  public final CircleImageView imgBot;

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
  public final TextView lblTitle;

  @NonNull
  public final TextView lblValor;

  @NonNull
  public final TextView lblVrUnitario;

  /**
   * This field holds a binding object, not a View. Its own fields give access to the views under
   * the id menu.
   */
  @NonNull
  public final ItemProductListZoom10Binding menu;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvNoImage;

  @NonNull
  public final TextView tvTitleError;

  @NonNull
  public final RelativeLayout two;

  @NonNull
  public final EditText txtCant;

  /**
   * The constructor only stores references and does no lookup or validation. It relies on bind to
   * have null-checked every argument.
   */
  private DialogAssistantFontBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnInfo, @NonNull Button btnMas, @NonNull Button btnMenos,
      @NonNull ImageButton btnMore, @NonNull RelativeLayout cardFontOne,
      @NonNull CardView cardViewProducts, @NonNull CheckBox cbSelect, @NonNull View cvColor,
      @NonNull Guideline glEndItem, @NonNull Guideline glMiddleItem,
      @NonNull Guideline glMiddleStartItem, @NonNull Guideline glStartItem,
      @NonNull CircleImageView imgBot, @NonNull ImageView imgProduct, @NonNull TextView lblCodigo,
      @NonNull TextView lblDescripcion, @NonNull TextView lblDiscount,
      @NonNull TextView lblInventario, @NonNull TextView lblMsgInventario,
      @NonNull TextView lblTitle, @NonNull TextView lblValor, @NonNull TextView lblVrUnitario,
      @NonNull ItemProductListZoom10Binding menu, @NonNull RelativeLayout one,
      @NonNull ProgressBar progress, @NonNull TextView tvNoImage, @NonNull TextView tvTitleError,
      @NonNull RelativeLayout two, @NonNull EditText txtCant) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnMas = btnMas;
    this.btnMenos = btnMenos;
    this.btnMore = btnMore;
    this.cardFontOne = cardFontOne;
    this.cardViewProducts = cardViewProducts;
    this.cbSelect = cbSelect;
    this.cvColor = cvColor;
    this.glEndItem = glEndItem;
    this.glMiddleItem = glMiddleItem;
    this.glMiddleStartItem = glMiddleStartItem;
    this.glStartItem = glStartItem;
    this.imgBot = imgBot;
    this.imgProduct = imgProduct;
    this.lblCodigo = lblCodigo;
    this.lblDescripcion = lblDescripcion;
    this.lblDiscount = lblDiscount;
    this.lblInventario = lblInventario;
    this.lblMsgInventario = lblMsgInventario;
    this.lblTitle = lblTitle;
    this.lblValor = lblValor;
    this.lblVrUnitario = lblVrUnitario;
    this.menu = menu;
    this.one = one;
    this.progress = progress;
    this.tvNoImage = tvNoImage;
    this.tvTitleError = tvTitleError;
    this.two = two;
    this.txtCant = txtCant;
  }

  /**
   * This returns the exact view that was passed to bind. That is the view to add to a dialog or
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is a shortcut for inflate(inflater, null, false). With no parent, the root's XML layout
   * attributes are not resolved against any container, and the root is left unattached.
   */
  @NonNull
  public static DialogAssistantFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is then added through
   * parent.addView.
   */
  @NonNull
  public static DialogAssistantFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, but attachToRoot is
    // false. That way the returned view is the layout's own root. With true, inflate would return
    // parent, and bind would then search from, and cast, the wrong view.
    View root = inflater.inflate(R.layout.dialog_assistant_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast before the constructor call throws
   * ClassCastException. The lookups search rootView's descendants.
   */
  @NonNull
  public static DialogAssistantFontBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any failed lookup breaks out of this block, skips the return and falls through to the throw.
    // Because the checks run in order, the first absent id is the one reported. If both btnMore
    // and txtCant are missing, the message names btnMore.
    missingId: {
      id = R.id.btnInfo;
      // findChildViewById returns null when no descendant has the id. The result is cast to the
      // variable's type at assignment, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnMas;
      Button btnMas = ViewBindings.findChildViewById(rootView, id);
      if (btnMas == null) {
        break missingId;
      }

      id = R.id.btnMenos;
      Button btnMenos = ViewBindings.findChildViewById(rootView, id);
      if (btnMenos == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cardFontOne;
      RelativeLayout cardFontOne = ViewBindings.findChildViewById(rootView, id);
      if (cardFontOne == null) {
        break missingId;
      }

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

      id = R.id.imgBot;
      CircleImageView imgBot = ViewBindings.findChildViewById(rootView, id);
      if (imgBot == null) {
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

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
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

      id = R.id.menu;
      // menu is fetched as a plain View because it is handed straight to the nested binding below.
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates out of this method unchanged. It does
      // not go through the missingId path, so it does not produce this method's message.
      ItemProductListZoom10Binding binding_menu = ItemProductListZoom10Binding.bind(menu);

      id = R.id.one;
      RelativeLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_no_image;
      TextView tvNoImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImage == null) {
        break missingId;
      }

      id = R.id.tv_title_error;
      TextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      id = R.id.two;
      RelativeLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.txtCant;
      EditText txtCant = ViewBindings.findChildViewById(rootView, id);
      if (txtCant == null) {
        break missingId;
      }

      // All twenty-nine views are non-null at this point. The cast enforces that the root itself
      // is a RelativeLayout.
      return new DialogAssistantFontBinding((RelativeLayout) rootView, btnInfo, btnMas, btnMenos,
          btnMore, cardFontOne, cardViewProducts, cbSelect, cvColor, glEndItem, glMiddleItem,
          glMiddleStartItem, glStartItem, imgBot, imgProduct, lblCodigo, lblDescripcion, lblDiscount,
          lblInventario, lblMsgInventario, lblTitle, lblValor, lblVrUnitario, binding_menu, one,
          progress, tvNoImage, tvTitleError, two, txtCant);
    }
    // Here id still holds the failed lookup's id. getResourceName turns it into a name of the form
    // package:id/entry, for example ending in id/txtCant, so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
