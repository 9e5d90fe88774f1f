/*
 * Holds typed references to the 19 views in the dialog_pay layout, whose root is a LinearLayout:
 * eight text labels, two check boxes, two spinners, two edit fields, three LinearLayouts and two
 * RecyclerViews. inflate creates the view tree and hands it to bind, which resolves every view by
 * id in a fixed order and builds the object only if all are found. A missing view ends the lookup
 * at the first gap and raises an exception naming that id, so callers never receive a partly bound
 * object.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView rather than a Button, so callers get only TextView methods from this
   * field.
   */
  @NonNull
  public final TextView btnCancelar;

  @NonNull
  public final Spinner cajaPayspOption;

  @NonNull
  public final CheckBox checkCredit;

  @NonNull
  public final CheckBox checkTotal;

  @NonNull
  public final TextView conceps;

  @NonNull
  public final TextView lblSubTitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTotalConceptos;

  @NonNull
  public final TextView lblTotalDeducciones;

  @NonNull
  public final TextView lblTotalFac;

  @NonNull
  public final TextView lblvalorfactura;

  @NonNull
  public final LinearLayout lntCredit;

  @NonNull
  public final LinearLayout lntTotal;

  @NonNull
  public final EditText pagoAbano;

  @NonNull
  public final LinearLayout pagos;

  @NonNull
  public final RecyclerView recyclerConceps;

  @NonNull
  public final RecyclerView recyclerDeducciones;

  @NonNull
  public final Spinner spOptionForma;

  @NonNull
  public final EditText txtDocumentopay;

  /**
   * Only bind calls this, after every lookup has succeeded, so each final field holds a found view
   * from the start.
   */
  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancelar,
      @NonNull Spinner cajaPayspOption, @NonNull CheckBox checkCredit, @NonNull CheckBox checkTotal,
      @NonNull TextView conceps, @NonNull TextView lblSubTitle, @NonNull TextView lblTitle,
      @NonNull TextView lblTotalConceptos, @NonNull TextView lblTotalDeducciones,
      @NonNull TextView lblTotalFac, @NonNull TextView lblvalorfactura,
      @NonNull LinearLayout lntCredit, @NonNull LinearLayout lntTotal, @NonNull EditText pagoAbano,
      @NonNull LinearLayout pagos, @NonNull RecyclerView recyclerConceps,
      @NonNull RecyclerView recyclerDeducciones, @NonNull Spinner spOptionForma,
      @NonNull EditText txtDocumentopay) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.cajaPayspOption = cajaPayspOption;
    this.checkCredit = checkCredit;
    this.checkTotal = checkTotal;
    this.conceps = conceps;
    this.lblSubTitle = lblSubTitle;
    this.lblTitle = lblTitle;
    this.lblTotalConceptos = lblTotalConceptos;
    this.lblTotalDeducciones = lblTotalDeducciones;
    this.lblTotalFac = lblTotalFac;
    this.lblvalorfactura = lblvalorfactura;
    this.lntCredit = lntCredit;
    this.lntTotal = lntTotal;
    this.pagoAbano = pagoAbano;
    this.pagos = pagos;
    this.recyclerConceps = recyclerConceps;
    this.recyclerDeducciones = recyclerDeducciones;
    this.spOptionForma = spOptionForma;
    this.txtDocumentopay = txtDocumentopay;
  }

  /**
   * Returns the LinearLayout passed to bind, the same view that inflate created.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; inflating with false returns the layout's own
    // root rather than parent, which bind needs, and the root is added to parent by hand
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can name
    // the missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several views are missing: only the first
      // absent one in this sequence is named.
      id = R.id.btnCancelar;
      TextView btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.cajaPayspOption;
      // The generic lookup casts the found view to Spinner; a view of another type under this id
      // throws ClassCastException instead of breaking out.
      Spinner cajaPayspOption = ViewBindings.findChildViewById(rootView, id);
      if (cajaPayspOption == null) {
        break missingId;
      }

      id = R.id.checkCredit;
      CheckBox checkCredit = ViewBindings.findChildViewById(rootView, id);
      if (checkCredit == null) {
        break missingId;
      }

      id = R.id.checkTotal;
      CheckBox checkTotal = ViewBindings.findChildViewById(rootView, id);
      if (checkTotal == null) {
        break missingId;
      }

      id = R.id.conceps;
      TextView conceps = ViewBindings.findChildViewById(rootView, id);
      if (conceps == null) {
        break missingId;
      }

      id = R.id.lblSubTitle;
      TextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTitle == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblTotalConceptos;
      TextView lblTotalConceptos = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalConceptos == null) {
        break missingId;
      }

      id = R.id.lblTotalDeducciones;
      TextView lblTotalDeducciones = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalDeducciones == null) {
        break missingId;
      }

      id = R.id.lblTotalFac;
      TextView lblTotalFac = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalFac == null) {
        break missingId;
      }

      id = R.id.lblvalorfactura;
      TextView lblvalorfactura = ViewBindings.findChildViewById(rootView, id);
      if (lblvalorfactura == null) {
        break missingId;
      }

      id = R.id.lntCredit;
      LinearLayout lntCredit = ViewBindings.findChildViewById(rootView, id);
      if (lntCredit == null) {
        break missingId;
      }

      id = R.id.lntTotal;
      LinearLayout lntTotal = ViewBindings.findChildViewById(rootView, id);
      if (lntTotal == null) {
        break missingId;
      }

      id = R.id.pagoAbano;
      EditText pagoAbano = ViewBindings.findChildViewById(rootView, id);
      if (pagoAbano == null) {
        break missingId;
      }

      id = R.id.pagos;
      LinearLayout pagos = ViewBindings.findChildViewById(rootView, id);
      if (pagos == null) {
        break missingId;
      }

      id = R.id.recyclerConceps;
      RecyclerView recyclerConceps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConceps == null) {
        break missingId;
      }

      id = R.id.recyclerDeducciones;
      RecyclerView recyclerDeducciones = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeducciones == null) {
        break missingId;
      }

      id = R.id.spOptionForma;
      Spinner spOptionForma = ViewBindings.findChildViewById(rootView, id);
      if (spOptionForma == null) {
        break missingId;
      }

      id = R.id.txtDocumentopay;
      EditText txtDocumentopay = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentopay == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new DialogPayBinding((LinearLayout) rootView, btnCancelar, cajaPayspOption, checkCredit,
          checkTotal, conceps, lblSubTitle, lblTitle, lblTotalConceptos, lblTotalDeducciones,
          lblTotalFac, lblvalorfactura, lntCredit, lntTotal, pagoAbano, pagos, recyclerConceps,
          recyclerDeducciones, spOptionForma, txtDocumentopay);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from bind, so both inflate overloads pass it on to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
