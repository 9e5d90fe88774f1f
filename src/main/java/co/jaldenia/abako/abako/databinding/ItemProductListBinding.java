/*
 * Holds direct references to the views of the item_product_list layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each required child by ID in a fixed order and hands them all to
 * the private constructor. If any child is absent, bind stops at the first gap and throws a
 * NullPointerException naming that ID, so a returned binding has every field set. The root
 * ConstraintLayout is exposed both through getRoot and through the cardView field.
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
 * Instances cannot change after construction: every view field is final, and outside callers get
 * instances only through bind or inflate because the constructor is private.
 */
public final class ItemProductListBinding implements ViewBinding {
  /**
   * The inflated layout's top view; getRoot returns it, and bind fills it with the same object
   * that cardView holds.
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
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child with this name.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final CardView cardViewProducts;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Declared as a plain View, so callers need a cast to use any widget-specific methods on it.
   */
  @NonNull
  public final View cvColor;

  /**
   * The four Guideline fields are held like any other view, and bind requires all four to be
   * present in the layout.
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
  public final LinearLayout llCantBox;

  @NonNull
  public final LinearLayout llCantProduct;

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
   * Only assigns the given references and performs no checks of its own; it relies on bind having
   * already rejected any missing view.
   */
  private ItemProductListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox btnCheck,
      @NonNull ImageButton btnInfo, @NonNull Button btnMas, @NonNull Button btnMasCaja,
      @NonNull Button btnMenos, @NonNull Button btnMenosCaja, @NonNull ImageButton btnMore,
      @NonNull ConstraintLayout cardView, @NonNull CardView cardViewProducts,
      @NonNull CheckBox cbSelect, @NonNull View cvColor, @NonNull Guideline glEndItem,
      @NonNull Guideline glMiddleItem, @NonNull Guideline glMiddleStartItem,
      @NonNull Guideline glStartItem, @NonNull ImageView imgProduct, @NonNull TextView lblCodigo,
      @NonNull TextView lblDescripcion, @NonNull TextView lblDiscount,
      @NonNull TextView lblInventario, @NonNull TextView lblMsgInventario,
      @NonNull TextView lblSubTitle, @NonNull TextView lblValor, @NonNull TextView lblVrUnitario,
      @NonNull LinearLayout llCantBox, @NonNull LinearLayout llCantProduct,
      @NonNull LinearLayout menuCambios, @NonNull TextInputLayout observacionesmenu,
      @NonNull ProgressBar progress, @NonNull Spinner spOptionMotivo, @NonNull TextView tvNoImage,
      @NonNull TextView txtCajas, @NonNull EditText txtCant, @NonNull EditText txtCantCaja,
      @NonNull TextInputEditText txtObs, @NonNull TextView txtUnidad) {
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
    this.llCantBox = llCantBox;
    this.llCantProduct = llCantProduct;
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
    // Returns the same ConstraintLayout instance on every call, the one passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root in the layout are not
    // applied and the root is left unattached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout's own root
    // rather than the parent. A parent, when given, still lets the root's layout parameters be
    // created. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing ID throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries these IDs, not only one made by inflate. The root must be
   * a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was missing. It
    // is declared outside the labeled block so the code after the block can still read it.
    missingId: {
      // Lookups run in this fixed order and stop at the first absence. For example, if btnCheck is
      // found but btnInfo is not, the break leaves id equal to R.id.btnInfo and skips every later
      // lookup.
      id = R.id.btnCheck;
      // The generic result is cast to the variable's declared type. A view that has this ID but is
      // of another class fails here with ClassCastException rather than yielding null.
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

      // The root itself serves as cardView, and no ID is checked for it. This cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      // From here on several resource ID names use underscores while the matching fields are
      // camelCase. A search of the layout for a field name will not find those IDs.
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

      // Guidelines are looked up like any other child and are equally required, so removing one
      // from the layout makes bind throw.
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

      id = R.id.ll_cant_box;
      LinearLayout llCantBox = ViewBindings.findChildViewById(rootView, id);
      if (llCantBox == null) {
        break missingId;
      }

      id = R.id.ll_cant_product;
      LinearLayout llCantProduct = ViewBindings.findChildViewById(rootView, id);
      if (llCantProduct == null) {
        break missingId;
      }

      id = R.id.menuCambios;
      LinearLayout menuCambios = ViewBindings.findChildViewById(rootView, id);
      if (menuCambios == null) {
        break missingId;
      }

      // The TextInputLayout and the TextInputEditText txtObs are checked separately, and both must
      // carry their own IDs.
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

      // This is the last check. The constructor is reached only after it passes.
      id = R.id.txtUnidad;
      TextView txtUnidad = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidad == null) {
        break missingId;
      }

      // The root is cast again here, giving rootView and cardView the same object.
      return new ItemProductListBinding((ConstraintLayout) rootView, btnCheck, btnInfo, btnMas,
          btnMasCaja, btnMenos, btnMenosCaja, btnMore, cardView, cardViewProducts, cbSelect,
          cvColor, glEndItem, glMiddleItem, glMiddleStartItem, glStartItem, imgProduct, lblCodigo,
          lblDescripcion, lblDiscount, lblInventario, lblMsgInventario, lblSubTitle, lblValor,
          lblVrUnitario, llCantBox, llCantProduct, menuCambios, observacionesmenu, progress,
          spOptionMotivo, tvNoImage, txtCajas, txtCant, txtCantCaja, txtObs, txtUnidad);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message. It throws Resources.NotFoundException instead if
    // the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing ID. Any later missing views are reported only
    // once this one is present again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
