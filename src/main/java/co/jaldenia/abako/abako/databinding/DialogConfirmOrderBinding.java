/*
 * Binds the views of the dialog_confirm_order layout to typed fields, so callers reach its
 * buttons, spinners, text inputs and value rows without their own findViewById calls. The inflate
 * methods create the layout and then call bind, and bind also accepts a root that was inflated
 * elsewhere. bind looks up every required view and wraps each of the eight value rows in its own
 * LayoutValueValueHorizontalBinding before calling the private constructor. If any view is
 * missing, bind raises a NullPointerException that names its id, so any binding it returns has
 * every field set.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds one final reference per required view. The constructor is private, so instances come only
 * from bind, after every lookup has passed.
 */
public final class DialogConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editPrioridad;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout infocartera;

  @NonNull
  public final LinearLayout infoprioridad;

  @NonNull
  public final LinearLayout layout;

  /**
   * A nested binding, not a raw view: the included row's root is wrapped so that its own children
   * are reached through this object. The other seven value-row fields work the same way.
   */
  @NonNull
  public final LayoutValueValueHorizontalBinding layoutBase;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutDcto;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutDctoFinanciero;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutDetailInfo;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final LinearLayout layoutGeneralCambio;

  @NonNull
  public final LinearLayout layoutGeneralCont;

  @NonNull
  public final LinearLayout layoutGeneralInfo;

  @NonNull
  public final LinearLayout layoutGeneralPioridad;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutIva;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutOtherImp;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutRetencion;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutSubtotal;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutTotal;

  @NonNull
  public final TextView lblAttribute;

  @NonNull
  public final TextView lblContact;

  @NonNull
  public final TextView lblDireccion;

  @NonNull
  public final TextView lblInfo;

  @NonNull
  public final TextView lblInfoCartera;

  @NonNull
  public final TextView lblInfoPrioridad;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout linerFormaCambio;

  @NonNull
  public final Spinner spAgencia;

  @NonNull
  public final Spinner spContact;

  @NonNull
  public final TableLayout tableDetailCont;

  @NonNull
  public final TextView txtContado;

  @NonNull
  public final TextView txtCredito;

  @NonNull
  public final TextInputEditText txtObs;

  @NonNull
  public final EditText txtOtherDcto;

  private DialogConfirmOrderBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull Button btnSend, @NonNull EditText editPrioridad,
      @NonNull ImageView img, @NonNull LinearLayout infocartera, @NonNull LinearLayout infoprioridad,
      @NonNull LinearLayout layout, @NonNull LayoutValueValueHorizontalBinding layoutBase,
      @NonNull LayoutValueValueHorizontalBinding layoutDcto,
      @NonNull LayoutValueValueHorizontalBinding layoutDctoFinanciero,
      @NonNull LinearLayout layoutDetail, @NonNull LinearLayout layoutDetailInfo,
      @NonNull LinearLayout layoutGeneral, @NonNull LinearLayout layoutGeneralCambio,
      @NonNull LinearLayout layoutGeneralCont, @NonNull LinearLayout layoutGeneralInfo,
      @NonNull LinearLayout layoutGeneralPioridad, @NonNull LayoutValueValueHorizontalBinding layoutIva,
      @NonNull LayoutValueValueHorizontalBinding layoutOtherImp,
      @NonNull LayoutValueValueHorizontalBinding layoutRetencion,
      @NonNull LayoutValueValueHorizontalBinding layoutSubtotal,
      @NonNull LayoutValueValueHorizontalBinding layoutTotal, @NonNull TextView lblAttribute,
      @NonNull TextView lblContact, @NonNull TextView lblDireccion, @NonNull TextView lblInfo,
      @NonNull TextView lblInfoCartera, @NonNull TextView lblInfoPrioridad,
      @NonNull TextView lblTitle, @NonNull LinearLayout linerFormaCambio, @NonNull Spinner spAgencia,
      @NonNull Spinner spContact, @NonNull TableLayout tableDetailCont,
      @NonNull TextView txtContado, @NonNull TextView txtCredito, @NonNull TextInputEditText txtObs,
      @NonNull EditText txtOtherDcto) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSend = btnSend;
    this.editPrioridad = editPrioridad;
    this.img = img;
    this.infocartera = infocartera;
    this.infoprioridad = infoprioridad;
    this.layout = layout;
    this.layoutBase = layoutBase;
    this.layoutDcto = layoutDcto;
    this.layoutDctoFinanciero = layoutDctoFinanciero;
    this.layoutDetail = layoutDetail;
    this.layoutDetailInfo = layoutDetailInfo;
    this.layoutGeneral = layoutGeneral;
    this.layoutGeneralCambio = layoutGeneralCambio;
    this.layoutGeneralCont = layoutGeneralCont;
    this.layoutGeneralInfo = layoutGeneralInfo;
    this.layoutGeneralPioridad = layoutGeneralPioridad;
    this.layoutIva = layoutIva;
    this.layoutOtherImp = layoutOtherImp;
    this.layoutRetencion = layoutRetencion;
    this.layoutSubtotal = layoutSubtotal;
    this.layoutTotal = layoutTotal;
    this.lblAttribute = lblAttribute;
    this.lblContact = lblContact;
    this.lblDireccion = lblDireccion;
    this.lblInfo = lblInfo;
    this.lblInfoCartera = lblInfoCartera;
    this.lblInfoPrioridad = lblInfoPrioridad;
    this.lblTitle = lblTitle;
    this.linerFormaCambio = linerFormaCambio;
    this.spAgencia = spAgencia;
    this.spContact = spContact;
    this.tableDetailCont = tableDetailCont;
    this.txtContado = txtContado;
    this.txtCredito = txtCredito;
    this.txtObs = txtObs;
    this.txtOtherDcto = txtOtherDcto;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the scroll container without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With a null parent the
   * inflater has no container to build layout params from, so the root's layout size attributes
   * are not applied until the view is added somewhere.
   */
  @NonNull
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching is wanted. The parent still
    // supplies layout params, and the explicit addView below does the attaching. With true,
    // inflate would return the parent instead of the layout's root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_confirm_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The one-argument inflate always passes false with its null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after attaching, so a missing view throws while the root is already a child
    // of parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids, not only on roots from inflate. It
   * never returns null: it either builds a complete binding or throws.
   */
  @NonNull
  public static DialogConfirmOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Checks run in the order written and stop at the first miss. For example, if both btnSave and
    // txtObs are absent, only btnSave is reported. txtObs shows up on the next run, once btnSave
    // exists.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the root's descendants for the id. Its result is cast to the
      // declared type at this assignment, so a view with the right id but a different class fails
      // with ClassCastException, not with the missing-view error.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editPrioridad;
      EditText editPrioridad = ViewBindings.findChildViewById(rootView, id);
      if (editPrioridad == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.infocartera;
      LinearLayout infocartera = ViewBindings.findChildViewById(rootView, id);
      if (infocartera == null) {
        break missingId;
      }

      id = R.id.infoprioridad;
      LinearLayout infoprioridad = ViewBindings.findChildViewById(rootView, id);
      if (infoprioridad == null) {
        break missingId;
      }

      // This id comes from co.jaldenia.abako.common.R, not from this module's R. The view in the
      // layout must use the id defined in that module.
      id = co.jaldenia.abako.common.R.id.layout;
      // If more than one descendant carries an id, the lookup returns the first one found in the
      // tree walk, so duplicate ids in the layout bind only one of those views.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutBase;
      // Looked up as a plain View because it is the root of an included row. Only its presence is
      // checked here.
      View layoutBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }
      // The row's root goes to the nested binding's bind, which resolves the row's own children.
      // The same find-then-wrap pattern repeats for each value row below.
      LayoutValueValueHorizontalBinding binding_layoutBase = LayoutValueValueHorizontalBinding.bind(layoutBase);

      id = R.id.layoutDcto;
      View layoutDcto = ViewBindings.findChildViewById(rootView, id);
      if (layoutDcto == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutDcto = LayoutValueValueHorizontalBinding.bind(layoutDcto);

      id = R.id.layoutDctoFinanciero;
      View layoutDctoFinanciero = ViewBindings.findChildViewById(rootView, id);
      if (layoutDctoFinanciero == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutDctoFinanciero = LayoutValueValueHorizontalBinding.bind(layoutDctoFinanciero);

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutDetailInfo;
      LinearLayout layoutDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailInfo == null) {
        break missingId;
      }

      id = R.id.layoutGeneral;
      LinearLayout layoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.layoutGeneralCambio;
      LinearLayout layoutGeneralCambio = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralCambio == null) {
        break missingId;
      }

      id = R.id.layoutGeneralCont;
      LinearLayout layoutGeneralCont = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralCont == null) {
        break missingId;
      }

      id = R.id.layoutGeneralInfo;
      LinearLayout layoutGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralInfo == null) {
        break missingId;
      }

      id = R.id.layoutGeneralPioridad;
      LinearLayout layoutGeneralPioridad = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralPioridad == null) {
        break missingId;
      }

      id = R.id.layoutIva;
      View layoutIva = ViewBindings.findChildViewById(rootView, id);
      if (layoutIva == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutIva = LayoutValueValueHorizontalBinding.bind(layoutIva);

      id = R.id.layoutOtherImp;
      View layoutOtherImp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherImp == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutOtherImp = LayoutValueValueHorizontalBinding.bind(layoutOtherImp);

      id = R.id.layoutRetencion;
      View layoutRetencion = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetencion == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutRetencion = LayoutValueValueHorizontalBinding.bind(layoutRetencion);

      id = R.id.layoutSubtotal;
      View layoutSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtotal == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutSubtotal = LayoutValueValueHorizontalBinding.bind(layoutSubtotal);

      id = R.id.layoutTotal;
      View layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }
      // Last of the eight value rows. All eight share one binding type, so each exposes the same
      // set of row fields.
      LayoutValueValueHorizontalBinding binding_layoutTotal = LayoutValueValueHorizontalBinding.bind(layoutTotal);

      id = R.id.lblAttribute;
      TextView lblAttribute = ViewBindings.findChildViewById(rootView, id);
      if (lblAttribute == null) {
        break missingId;
      }

      id = R.id.lblContact;
      TextView lblContact = ViewBindings.findChildViewById(rootView, id);
      if (lblContact == null) {
        break missingId;
      }

      id = R.id.lblDireccion;
      TextView lblDireccion = ViewBindings.findChildViewById(rootView, id);
      if (lblDireccion == null) {
        break missingId;
      }

      id = R.id.lblInfo;
      TextView lblInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblInfo == null) {
        break missingId;
      }

      id = R.id.lblInfoCartera;
      TextView lblInfoCartera = ViewBindings.findChildViewById(rootView, id);
      if (lblInfoCartera == null) {
        break missingId;
      }

      id = R.id.lblInfoPrioridad;
      TextView lblInfoPrioridad = ViewBindings.findChildViewById(rootView, id);
      if (lblInfoPrioridad == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.linerFormaCambio;
      LinearLayout linerFormaCambio = ViewBindings.findChildViewById(rootView, id);
      if (linerFormaCambio == null) {
        break missingId;
      }

      id = R.id.spAgencia;
      // Spinners are only located here. Adapters and selection handling are left to whoever uses
      // the binding.
      Spinner spAgencia = ViewBindings.findChildViewById(rootView, id);
      if (spAgencia == null) {
        break missingId;
      }

      id = R.id.spContact;
      Spinner spContact = ViewBindings.findChildViewById(rootView, id);
      if (spContact == null) {
        break missingId;
      }

      id = R.id.tableDetailCont;
      TableLayout tableDetailCont = ViewBindings.findChildViewById(rootView, id);
      if (tableDetailCont == null) {
        break missingId;
      }

      id = R.id.txtContado;
      TextView txtContado = ViewBindings.findChildViewById(rootView, id);
      if (txtContado == null) {
        break missingId;
      }

      id = R.id.txtCredito;
      TextView txtCredito = ViewBindings.findChildViewById(rootView, id);
      if (txtCredito == null) {
        break missingId;
      }

      id = R.id.txtObs;
      TextInputEditText txtObs = ViewBindings.findChildViewById(rootView, id);
      if (txtObs == null) {
        break missingId;
      }

      id = R.id.txtOtherDcto;
      EditText txtOtherDcto = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherDcto == null) {
        break missingId;
      }

      // The cast of the root to ScrollView comes after all the lookups. A root of another type
      // that holds every id passes each check above and then fails here with ClassCastException.
      return new DialogConfirmOrderBinding((ScrollView) rootView, btnCancel, btnSave, btnSend,
          editPrioridad, img, infocartera, infoprioridad, layout, binding_layoutBase,
          binding_layoutDcto, binding_layoutDctoFinanciero, layoutDetail, layoutDetailInfo,
          layoutGeneral, layoutGeneralCambio, layoutGeneralCont, layoutGeneralInfo,
          layoutGeneralPioridad, binding_layoutIva, binding_layoutOtherImp, binding_layoutRetencion,
          binding_layoutSubtotal, binding_layoutTotal, lblAttribute, lblContact, lblDireccion,
          lblInfo, lblInfoCartera, lblInfoPrioridad, lblTitle, linerFormaCambio, spAgencia,
          spContact, tableDetailCont, txtContado, txtCredito, txtObs, txtOtherDcto);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into the package:type/entry form, for example a name ending in id/txtObs when
    // txtObs is missing. An id that is not a known resource makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller can receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
