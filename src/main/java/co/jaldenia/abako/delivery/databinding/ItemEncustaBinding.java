/*
 * Gives typed access to the views of the item_encusta layout, whose root is a LinearLayout.
 * inflate builds the layout and hands its root to bind. bind looks up 26 child views in a fixed
 * order, reuses the root itself for itemEncuesta, and builds one instance only if every lookup
 * succeeds. A missing child ends the lookups and raises an exception naming that child's resource.
 * The buttons, edit fields, spinners, labels and container views all come back as final fields, so
 * one binding stays tied to the single view tree it was built from.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemEncustaBinding implements ViewBinding {
  /**
   * The inflated or supplied root, cast to LinearLayout; itemEncuesta refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFirma;

  @NonNull
  public final Button btnFoto;

  @NonNull
  public final TextInputEditText edtFE;

  @NonNull
  public final TextInputEditText edtNU;

  @NonNull
  public final TextInputEditText edtTC;

  @NonNull
  public final TextInputEditText edtTL;

  /**
   * Not looked up by id: bind assigns the root view itself here, so itemEncuesta and getRoot() are
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemEncuesta;

  /**
   * MultiSpinnerSearch comes from an external library; bind only casts whatever view carries this
   * id, so a view of another type there throws ClassCastException.
   */
  @NonNull
  public final MultiSpinnerSearch multipleItemSelectionSpinner;

  /**
   * A TextInputLayout container, checked separately from the TextInputEditText fields; each of
   * these is found by its own id.
   */
  @NonNull
  public final TextInputLayout observacionesmenu;

  /**
   * rviewFE and viewFE are the only RelativeLayout fields; the other container fields are
   * LinearLayout, and the casts in bind rely on exactly these types.
   */
  @NonNull
  public final RelativeLayout rviewFE;

  @NonNull
  public final Spinner spinnerSU;

  @NonNull
  public final TextView textFE;

  @NonNull
  public final TextView textFM;

  @NonNull
  public final TextView textIM;

  @NonNull
  public final TextView textNU;

  @NonNull
  public final TextView textSM;

  @NonNull
  public final TextView textSU;

  @NonNull
  public final TextView textTC;

  @NonNull
  public final TextView textTL;

  @NonNull
  public final RelativeLayout viewFE;

  @NonNull
  public final LinearLayout viewFM;

  @NonNull
  public final LinearLayout viewIM;

  @NonNull
  public final LinearLayout viewNU;

  @NonNull
  public final LinearLayout viewSM;

  @NonNull
  public final LinearLayout viewSU;

  @NonNull
  public final LinearLayout viewTC;

  @NonNull
  public final LinearLayout viewTL;

  /**
   * Takes the root plus 27 child references in field order; private, so only bind can create an
   * instance, and only after every argument passed its null check.
   */
  private ItemEncustaBinding(@NonNull LinearLayout rootView, @NonNull Button btnFirma,
      @NonNull Button btnFoto, @NonNull TextInputEditText edtFE, @NonNull TextInputEditText edtNU,
      @NonNull TextInputEditText edtTC, @NonNull TextInputEditText edtTL,
      @NonNull LinearLayout itemEncuesta,
      @NonNull MultiSpinnerSearch multipleItemSelectionSpinner,
      @NonNull TextInputLayout observacionesmenu, @NonNull RelativeLayout rviewFE,
      @NonNull Spinner spinnerSU, @NonNull TextView textFE, @NonNull TextView textFM,
      @NonNull TextView textIM, @NonNull TextView textNU, @NonNull TextView textSM,
      @NonNull TextView textSU, @NonNull TextView textTC, @NonNull TextView textTL,
      @NonNull RelativeLayout viewFE, @NonNull LinearLayout viewFM, @NonNull LinearLayout viewIM,
      @NonNull LinearLayout viewNU, @NonNull LinearLayout viewSM, @NonNull LinearLayout viewSU,
      @NonNull LinearLayout viewTC, @NonNull LinearLayout viewTL) {
    this.rootView = rootView;
    this.btnFirma = btnFirma;
    this.btnFoto = btnFoto;
    this.edtFE = edtFE;
    this.edtNU = edtNU;
    this.edtTC = edtTC;
    this.edtTL = edtTL;
    this.itemEncuesta = itemEncuesta;
    this.multipleItemSelectionSpinner = multipleItemSelectionSpinner;
    this.observacionesmenu = observacionesmenu;
    this.rviewFE = rviewFE;
    this.spinnerSU = spinnerSU;
    this.textFE = textFE;
    this.textFM = textFM;
    this.textIM = textIM;
    this.textNU = textNU;
    this.textSM = textSM;
    this.textSU = textSU;
    this.textTC = textTC;
    this.textTL = textTL;
    this.viewFE = viewFE;
    this.viewFM = viewFM;
    this.viewIM = viewIM;
    this.viewNU = viewNU;
    this.viewSM = viewSM;
    this.viewSU = viewSU;
    this.viewTC = viewTC;
    this.viewTL = viewTL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEncustaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEncustaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent; parent
    // is still used to build matching layout params.
    View root = inflater.inflate(R.layout.item_encusta, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps bind working on the layout root; with attachToParent true
      // a non-null parent is needed for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree shaped like item_encusta, whether just inflated or already in place,
   * for example a row view reused by a list.
   */
  @NonNull
  public static ItemEncustaBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // The order of the lookups below decides which id is reported when several are missing: the
    // earliest in this sequence wins.
    missingId: {
      id = R.id.btnFirma;
      // Each cast assumes the view with this id has the declared type; a mismatch raises
      // ClassCastException here, not the missing-view exception.
      Button btnFirma = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFirma == null) {
        break missingId;
      }

      id = R.id.btnFoto;
      Button btnFoto = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFoto == null) {
        break missingId;
      }

      id = R.id.edtFE;
      TextInputEditText edtFE = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtFE == null) {
        break missingId;
      }

      id = R.id.edtNU;
      TextInputEditText edtNU = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNU == null) {
        break missingId;
      }

      id = R.id.edtTC;
      TextInputEditText edtTC = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtTC == null) {
        break missingId;
      }

      id = R.id.edtTL;
      TextInputEditText edtTL = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtTL == null) {
        break missingId;
      }

      // No lookup and no null check here, because rootView is non-null by contract; a root that is
      // not a LinearLayout fails this cast before multipleItemSelectionSpinner is searched.
      LinearLayout itemEncuesta = (LinearLayout) rootView;

      id = R.id.multipleItemSelectionSpinner;
      // Cast to the library widget type. This assumes the layout declares that class for this id.
      MultiSpinnerSearch multipleItemSelectionSpinner =
          (MultiSpinnerSearch) ViewBindings.findChildViewById(rootView, id);
      if (multipleItemSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.observacionesmenu;
      TextInputLayout observacionesmenu =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (observacionesmenu == null) {
        break missingId;
      }

      id = R.id.rviewFE;
      RelativeLayout rviewFE = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rviewFE == null) {
        break missingId;
      }

      id = R.id.spinnerSU;
      Spinner spinnerSU = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSU == null) {
        break missingId;
      }

      id = R.id.textFE;
      TextView textFE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFE == null) {
        break missingId;
      }

      id = R.id.textFM;
      TextView textFM = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFM == null) {
        break missingId;
      }

      id = R.id.textIM;
      TextView textIM = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textIM == null) {
        break missingId;
      }

      id = R.id.textNU;
      TextView textNU = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNU == null) {
        break missingId;
      }

      id = R.id.textSM;
      TextView textSM = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSM == null) {
        break missingId;
      }

      id = R.id.textSU;
      TextView textSU = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSU == null) {
        break missingId;
      }

      id = R.id.textTC;
      TextView textTC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTC == null) {
        break missingId;
      }

      id = R.id.textTL;
      TextView textTL = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTL == null) {
        break missingId;
      }

      id = R.id.viewFE;
      RelativeLayout viewFE = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewFE == null) {
        break missingId;
      }

      id = R.id.viewFM;
      LinearLayout viewFM = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewFM == null) {
        break missingId;
      }

      id = R.id.viewIM;
      LinearLayout viewIM = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewIM == null) {
        break missingId;
      }

      id = R.id.viewNU;
      LinearLayout viewNU = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewNU == null) {
        break missingId;
      }

      id = R.id.viewSM;
      LinearLayout viewSM = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSM == null) {
        break missingId;
      }

      id = R.id.viewSU;
      LinearLayout viewSU = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSU == null) {
        break missingId;
      }

      id = R.id.viewTC;
      LinearLayout viewTC = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTC == null) {
        break missingId;
      }

      id = R.id.viewTL;
      LinearLayout viewTL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTL == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned non-null views. The root is cast again for the
      // rootView field, so rootView and itemEncuesta refer to the same object.
      return new ItemEncustaBinding((LinearLayout) rootView, btnFirma, btnFoto, edtFE, edtNU, edtTC,
          edtTL, itemEncuesta, multipleItemSelectionSpinner, observacionesmenu, rviewFE, spinnerSU,
          textFE, textFM, textIM, textNU, textSM, textSU, textTC, textTL, viewFE, viewFM, viewIM,
          viewNU, viewSM, viewSU, viewTC, viewTL);
    }
    // id names the first child not found. For example, if only viewTL were missing, every earlier
    // lookup would pass, and the message would end with the resource name for viewTL.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended, so the failing id can be
    // read from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
