/*
 * Holds direct references to every view of the item_bina_list row, whose root is a
 * ConstraintLayout, so callers reach its buttons, labels, inputs and guidelines without repeated
 * lookups. bind resolves each child id in a fixed order. It builds the object through the private
 * constructor only when every lookup succeeds; otherwise it throws and names the first id found
 * missing. The inflate overloads create the row from R.layout.item_bina_list and hand its root to
 * bind, so every way of getting a binding passes the same checks. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemBinaListBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same object here and as cardView, so the two fields point to
   * one view.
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
   * Unlike the other fields, this one is not looked up by id: bind casts the root view itself.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final View cvColor;

  @NonNull
  public final View cvSeparator;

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

  private ItemBinaListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox btnCheck,
      @NonNull ImageButton btnInfo, @NonNull Button btnMas, @NonNull Button btnMasCaja,
      @NonNull Button btnMenos, @NonNull Button btnMenosCaja, @NonNull ImageButton btnMore,
      @NonNull ConstraintLayout cardView, @NonNull CheckBox cbSelect, @NonNull View cvColor,
      @NonNull View cvSeparator, @NonNull Guideline glEndItem, @NonNull Guideline glMiddleItem,
      @NonNull Guideline glMiddleStartItem, @NonNull Guideline glStartItem,
      @NonNull ImageView imgProduct, @NonNull TextView lblCodigo, @NonNull TextView lblDescripcion,
      @NonNull TextView lblDiscount, @NonNull TextView lblInventario,
      @NonNull TextView lblMsgInventario, @NonNull TextView lblSubTitle, @NonNull TextView lblValor,
      @NonNull TextView lblVrUnitario, @NonNull LinearLayout menuCambios,
      @NonNull TextInputLayout observacionesmenu, @NonNull ProgressBar progress,
      @NonNull Spinner spOptionMotivo, @NonNull TextView tvNoImage, @NonNull TextView txtCajas,
      @NonNull EditText txtCant, @NonNull EditText txtCantCaja, @NonNull TextInputEditText txtObs,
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
    this.cbSelect = cbSelect;
    this.cvColor = cvColor;
    this.cvSeparator = cvSeparator;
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

  @NonNull
  public static ItemBinaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is created detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, because with true inflate would return the parent
    // rather than the row, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_bina_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinaListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that came back null and
    // the message can name it.
    int id;
    // Any null lookup leaves this block early and falls to the throw below; reaching the end of
    // the block returns the finished binding.
    missingId: {
      id = R.id.btnCheck;
      // findChildViewById searches beneath rootView, so each of these ids must belong to a
      // descendant of the row's root.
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
      // findChildViewById casts to the target's type without checking, so a view of the wrong
      // class in the layout throws ClassCastException here rather than the missing-id error.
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

      // If the root were another type, this cast would throw ClassCastException instead of the
      // missing-id error.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // Layout ids with underscores, such as cv_color, map to camel-case fields such as cvColor.
      id = R.id.cv_color;
      View cvColor = ViewBindings.findChildViewById(rootView, id);
      if (cvColor == null) {
        break missingId;
      }

      id = R.id.cv_separator;
      View cvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cvSeparator == null) {
        break missingId;
      }

      id = R.id.gl_end_item;
      // Guidelines have no visible content but are looked up like any other view, and a missing
      // one throws just the same.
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
      // The order of these checks decides which id is reported: if imgProduct and txtUnidad were
      // both absent, the message would name imgProduct, since it is checked first.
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
      // This is the last lookup; getting past it means every id resolved.
      TextView txtUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidad == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and adjacent parameters of the same type, such
      // as the Button pairs, would still compile if swapped, so edits here must keep the order.
      return new ItemBinaListBinding((ConstraintLayout) rootView, btnCheck, btnInfo, btnMas,
          btnMasCaja, btnMenos, btnMenosCaja, btnMore, cardView, cbSelect, cvColor, cvSeparator,
          glEndItem, glMiddleItem, glMiddleStartItem, glStartItem, imgProduct, lblCodigo,
          lblDescripcion, lblDiscount, lblInventario, lblMsgInventario, lblSubTitle, lblValor,
          lblVrUnitario, menuCambios, observacionesmenu, progress, spOptionMotivo, tvNoImage,
          txtCajas, txtCant, txtCantCaja, txtObs, txtUnidad);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this NullPointerException, which
    // inflate passes on to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
