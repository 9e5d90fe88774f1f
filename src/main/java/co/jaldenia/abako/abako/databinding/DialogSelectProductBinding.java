/*
 * Gives typed access to the dialog_select_product layout. Either inflate overload creates the view
 * tree and hands its root to bind. bind checks nineteen IDs in a fixed order and stops at the
 * first one that is absent. For layoutButton, bind stores a nested
 * LayoutBtnPositiveNegativeBinding in place of a raw view, so that included layout's buttons are
 * reached through it. Because the constructor is private and is called only after every lookup
 * succeeds, every public field of a returned instance refers to a view that was found under the
 * given root.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSelectProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avance;

  @NonNull
  public final TextView btnVolver;

  @NonNull
  public final CardView cardViewPresupuesto;

  @NonNull
  public final EditText edtObservacionGeneral;

  @NonNull
  public final TextView faltante;

  /**
   * Unlike the other fields, this holds a binding, not a view: bind wraps the view found under
   * R.id.layoutButton with LayoutBtnPositiveNegativeBinding.bind.
   */
  @NonNull
  public final LayoutBtnPositiveNegativeBinding layoutButton;

  @NonNull
  public final TextView lblObservacionesSelect;

  @NonNull
  public final TextView lblProductsSelect;

  @NonNull
  public final TextView lblRegs;

  @NonNull
  public final TextView lblSubTitle;

  @NonNull
  public final LinearLayout menuproductos;

  /**
   * This is looked up by its own ID, independently of txtObs; neither field is derived from the
   * other.
   */
  @NonNull
  public final TextInputLayout observacionesmenu;

  @NonNull
  public final TextView pdiascliente;

  @NonNull
  public final RecyclerView rcProducts;

  @NonNull
  public final RecyclerView rcProductsSelect;

  @NonNull
  public final TextView txtDocument;

  @NonNull
  public final EditText txtFactura;

  @NonNull
  public final TextInputEditText txtObs;

  /**
   * This is typed as the platform android.widget.SearchView, so the view with this ID in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final SearchView txtSearch;

  private DialogSelectProductBinding(@NonNull LinearLayout rootView, @NonNull TextView avance,
      @NonNull TextView btnVolver, @NonNull CardView cardViewPresupuesto,
      @NonNull EditText edtObservacionGeneral, @NonNull TextView faltante,
      @NonNull LayoutBtnPositiveNegativeBinding layoutButton,
      @NonNull TextView lblObservacionesSelect, @NonNull TextView lblProductsSelect,
      @NonNull TextView lblRegs, @NonNull TextView lblSubTitle,
      @NonNull LinearLayout menuproductos, @NonNull TextInputLayout observacionesmenu,
      @NonNull TextView pdiascliente, @NonNull RecyclerView rcProducts,
      @NonNull RecyclerView rcProductsSelect, @NonNull TextView txtDocument,
      @NonNull EditText txtFactura, @NonNull TextInputEditText txtObs,
      @NonNull SearchView txtSearch) {
    this.rootView = rootView;
    this.avance = avance;
    this.btnVolver = btnVolver;
    this.cardViewPresupuesto = cardViewPresupuesto;
    this.edtObservacionGeneral = edtObservacionGeneral;
    this.faltante = faltante;
    this.layoutButton = layoutButton;
    this.lblObservacionesSelect = lblObservacionesSelect;
    this.lblProductsSelect = lblProductsSelect;
    this.lblRegs = lblRegs;
    this.lblSubTitle = lblSubTitle;
    this.menuproductos = menuproductos;
    this.observacionesmenu = observacionesmenu;
    this.pdiascliente = pdiascliente;
    this.rcProducts = rcProducts;
    this.rcProductsSelect = rcProductsSelect;
    this.txtDocument = txtDocument;
    this.txtFactura = txtFactura;
    this.txtObs = txtObs;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached inflate: there is no parent for layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the inflated layout's top view, not the parent, which is
    // what bind expects; attaching is done on its own just below.
    View root = inflater.inflate(R.layout.dialog_select_product, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProductBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // Each lookup first records its ID in id, so a break always leaves the ID of the view that
      // was not found.
      id = R.id.avance;
      TextView avance = ViewBindings.findChildViewById(rootView, id);
      if (avance == null) {
        break missingId;
      }

      id = R.id.btnVolver;
      TextView btnVolver = ViewBindings.findChildViewById(rootView, id);
      if (btnVolver == null) {
        break missingId;
      }

      id = R.id.cardViewPresupuesto;
      CardView cardViewPresupuesto = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPresupuesto == null) {
        break missingId;
      }

      id = R.id.edtObservacionGeneral;
      EditText edtObservacionGeneral = ViewBindings.findChildViewById(rootView, id);
      if (edtObservacionGeneral == null) {
        break missingId;
      }

      id = R.id.faltante;
      TextView faltante = ViewBindings.findChildViewById(rootView, id);
      if (faltante == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      // This is fetched as a plain View because only the nested binding needs its concrete type.
      View layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a failure inside the included layout shows up
      // ahead of any missing view further down the list; whatever it throws is not caught here.
      LayoutBtnPositiveNegativeBinding binding_layoutButton = LayoutBtnPositiveNegativeBinding.bind(layoutButton);

      id = R.id.lblObservacionesSelect;
      TextView lblObservacionesSelect = ViewBindings.findChildViewById(rootView, id);
      if (lblObservacionesSelect == null) {
        break missingId;
      }

      id = R.id.lblProductsSelect;
      TextView lblProductsSelect = ViewBindings.findChildViewById(rootView, id);
      if (lblProductsSelect == null) {
        break missingId;
      }

      id = R.id.lblRegs;
      TextView lblRegs = ViewBindings.findChildViewById(rootView, id);
      if (lblRegs == null) {
        break missingId;
      }

      id = R.id.lblSubTitle;
      TextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTitle == null) {
        break missingId;
      }

      id = R.id.menuproductos;
      LinearLayout menuproductos = ViewBindings.findChildViewById(rootView, id);
      if (menuproductos == null) {
        break missingId;
      }

      id = R.id.observacionesmenu;
      TextInputLayout observacionesmenu = ViewBindings.findChildViewById(rootView, id);
      if (observacionesmenu == null) {
        break missingId;
      }

      id = R.id.pdiascliente;
      TextView pdiascliente = ViewBindings.findChildViewById(rootView, id);
      if (pdiascliente == null) {
        break missingId;
      }

      id = R.id.rcProducts;
      RecyclerView rcProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcProducts == null) {
        break missingId;
      }

      id = R.id.rcProductsSelect;
      RecyclerView rcProductsSelect = ViewBindings.findChildViewById(rootView, id);
      if (rcProductsSelect == null) {
        break missingId;
      }

      id = R.id.txtDocument;
      TextView txtDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtDocument == null) {
        break missingId;
      }

      id = R.id.txtFactura;
      EditText txtFactura = ViewBindings.findChildViewById(rootView, id);
      if (txtFactura == null) {
        break missingId;
      }

      id = R.id.txtObs;
      TextInputEditText txtObs = ViewBindings.findChildViewById(rootView, id);
      if (txtObs == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      // findChildViewById is generic, so a view with this ID of another type fails at this
      // assignment with ClassCastException rather than returning null.
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The root cast happens only here. A root that is not a LinearLayout therefore fails with
      // ClassCastException, but only after all nineteen lookups have passed.
      return new DialogSelectProductBinding((LinearLayout) rootView, avance, btnVolver,
          cardViewPresupuesto, edtObservacionGeneral, faltante, binding_layoutButton,
          lblObservacionesSelect, lblProductsSelect, lblRegs, lblSubTitle, menuproductos,
          observacionesmenu, pdiascliente, rcProducts, rcProductsSelect, txtDocument, txtFactura,
          txtObs, txtSearch);
    }
    // id still holds the last ID tried, which is the missing one, and getResourceName turns it
    // into a readable name such as "<package>:id/txtFactura" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
