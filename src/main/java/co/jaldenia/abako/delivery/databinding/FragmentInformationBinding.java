/*
 * Holds typed references to the views of the fragment_information layout so callers avoid repeated
 * lookups. An instance comes from either inflate overload, which builds the layout and hands its
 * root to bind, or from bind called directly on an already inflated tree. bind resolves every
 * required view in a fixed order and throws a NullPointerException naming the first absent id.
 * Otherwise the private constructor stores all references, and none of them change afterwards.
 * Twelve fields are nested LayoutValueValueHorizontalBinding objects that wrap row views, reached
 * through that class rather than as raw views.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

/**
 * view_binding Generated class from fragment_information.xml file.
 */
@SuppressWarnings("all")
public final class FragmentInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null by construction, since bind returns no instance unless all three buttons were found.
   */
  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnVisitado;

  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final CardView cvComercialData;

  @NonNull
  public final CardView cvGeneralData;

  @NonNull
  public final CardView cvStore;

  /**
   * Each row field holds a nested binding rather than a View, made by passing the found row view
   * to LayoutValueValueHorizontalBinding.bind, so the row's inner views are reached through that
   * object.
   */
  @NonNull
  public final LayoutValueValueHorizontalBinding layoutCanal;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutCupo;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutDateIni;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutFPago;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutFre;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutIni;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutLPrecio;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutOrden;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutUltFac;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutUltPago;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutVenci;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutZona;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final TextView lblNit;

  @NonNull
  public final TextView lblNombre;

  @NonNull
  public final LinearLayout mapContainer;

  /**
   * Only the RecyclerView instance is held, and nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rcContacts;

  /**
   * Private so that bind is the only way to build an instance, which ensures every argument was
   * looked up and found non-null.
   */
  private FragmentInformationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCheck,
      @NonNull Button btnVisitado, @NonNull Button btnWhatsapp, @NonNull CardView cvComercialData,
      @NonNull CardView cvGeneralData, @NonNull CardView cvStore,
      @NonNull LayoutValueValueHorizontalBinding layoutCanal,
      @NonNull LayoutValueValueHorizontalBinding layoutCupo,
      @NonNull LayoutValueValueHorizontalBinding layoutDateIni,
      @NonNull LayoutValueValueHorizontalBinding layoutFPago,
      @NonNull LayoutValueValueHorizontalBinding layoutFre,
      @NonNull LayoutValueValueHorizontalBinding layoutIni,
      @NonNull LayoutValueValueHorizontalBinding layoutLPrecio,
      @NonNull LayoutValueValueHorizontalBinding layoutOrden,
      @NonNull LayoutValueValueHorizontalBinding layoutUltFac,
      @NonNull LayoutValueValueHorizontalBinding layoutUltPago,
      @NonNull LayoutValueValueHorizontalBinding layoutVenci,
      @NonNull LayoutValueValueHorizontalBinding layoutZona, @NonNull TextView lblCodigo,
      @NonNull TextView lblNit, @NonNull TextView lblNombre, @NonNull LinearLayout mapContainer,
      @NonNull RecyclerView rcContacts) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnVisitado = btnVisitado;
    this.btnWhatsapp = btnWhatsapp;
    this.cvComercialData = cvComercialData;
    this.cvGeneralData = cvGeneralData;
    this.cvStore = cvStore;
    this.layoutCanal = layoutCanal;
    this.layoutCupo = layoutCupo;
    this.layoutDateIni = layoutDateIni;
    this.layoutFPago = layoutFPago;
    this.layoutFre = layoutFre;
    this.layoutIni = layoutIni;
    this.layoutLPrecio = layoutLPrecio;
    this.layoutOrden = layoutOrden;
    this.layoutUltFac = layoutUltFac;
    this.layoutUltPago = layoutUltPago;
    this.layoutVenci = layoutVenci;
    this.layoutZona = layoutZona;
    this.lblCodigo = lblCodigo;
    this.lblNit = lblNit;
    this.lblNombre = lblNombre;
    this.mapContainer = mapContainer;
    this.rcContacts = rcContacts;
  }

  /**
   * Returns the same object bind received, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root gets no parent-derived layout params and is attached nowhere.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand after inflation rather than passed to the inflater, so bind
   * receives the layout's own root.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params for parent's type while
    // returning the inflated root; passing true would make it return parent instead.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    // Attaching only after inflation keeps root pointing at the inflated layout, so the later bind
    // call searches the right tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding these ids, not only on trees built
   * by inflate; a root of another type makes the final cast throw ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block: break missingId skips the return and lands on the throwing code with id
    // still set, which avoids a flag or deeply nested ifs.
    missingId: {
      // Lookups run in field order. If btnCheck is found but btnVisitado is not, id ends as
      // R.id.btnVisitado, the message names that id, and no later view is searched.
      id = R.id.btnCheck;
      // findChildViewById searches the views below rootView, so an id set on the root itself is
      // not matched.
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnVisitado;
      Button btnVisitado = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitado == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      Button btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.cv_comercial_data;
      CardView cvComercialData = ViewBindings.findChildViewById(rootView, id);
      if (cvComercialData == null) {
        break missingId;
      }

      id = R.id.cv_general_data;
      CardView cvGeneralData = ViewBindings.findChildViewById(rootView, id);
      if (cvGeneralData == null) {
        break missingId;
      }

      id = R.id.cv_store;
      CardView cvStore = ViewBindings.findChildViewById(rootView, id);
      if (cvStore == null) {
        break missingId;
      }

      // For each row, the container view is found first, and its nested bind is called only once
      // the container is known to be non-null.
      id = R.id.layoutCanal;
      View layoutCanal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCanal == null) {
        break missingId;
      }
      // Anything LayoutValueValueHorizontalBinding.bind throws is not caught here, so it leaves
      // this method directly and bypasses the missingId message.
      LayoutValueValueHorizontalBinding binding_layoutCanal = LayoutValueValueHorizontalBinding.bind(layoutCanal);

      id = R.id.layoutCupo;
      View layoutCupo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCupo == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutCupo = LayoutValueValueHorizontalBinding.bind(layoutCupo);

      id = R.id.layoutDateIni;
      View layoutDateIni = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateIni == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutDateIni = LayoutValueValueHorizontalBinding.bind(layoutDateIni);

      id = R.id.layoutFPago;
      View layoutFPago = ViewBindings.findChildViewById(rootView, id);
      if (layoutFPago == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutFPago = LayoutValueValueHorizontalBinding.bind(layoutFPago);

      id = R.id.layoutFre;
      View layoutFre = ViewBindings.findChildViewById(rootView, id);
      if (layoutFre == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutFre = LayoutValueValueHorizontalBinding.bind(layoutFre);

      id = R.id.layoutIni;
      View layoutIni = ViewBindings.findChildViewById(rootView, id);
      if (layoutIni == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutIni = LayoutValueValueHorizontalBinding.bind(layoutIni);

      id = R.id.layoutLPrecio;
      View layoutLPrecio = ViewBindings.findChildViewById(rootView, id);
      if (layoutLPrecio == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutLPrecio = LayoutValueValueHorizontalBinding.bind(layoutLPrecio);

      id = R.id.layoutOrden;
      View layoutOrden = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrden == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutOrden = LayoutValueValueHorizontalBinding.bind(layoutOrden);

      id = R.id.layoutUltFac;
      View layoutUltFac = ViewBindings.findChildViewById(rootView, id);
      if (layoutUltFac == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutUltFac = LayoutValueValueHorizontalBinding.bind(layoutUltFac);

      id = R.id.layoutUltPago;
      View layoutUltPago = ViewBindings.findChildViewById(rootView, id);
      if (layoutUltPago == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutUltPago = LayoutValueValueHorizontalBinding.bind(layoutUltPago);

      id = R.id.layoutVenci;
      View layoutVenci = ViewBindings.findChildViewById(rootView, id);
      if (layoutVenci == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutVenci = LayoutValueValueHorizontalBinding.bind(layoutVenci);

      id = R.id.layoutZona;
      View layoutZona = ViewBindings.findChildViewById(rootView, id);
      if (layoutZona == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutZona = LayoutValueValueHorizontalBinding.bind(layoutZona);

      // The three labels are plain TextViews stored as found, with no text set here.
      id = R.id.lblCodigo;
      TextView lblCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lblCodigo == null) {
        break missingId;
      }

      id = R.id.lblNit;
      TextView lblNit = ViewBindings.findChildViewById(rootView, id);
      if (lblNit == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      // Only the container is held; whatever is added to it later is outside this class.
      id = R.id.mapContainer;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.rcContacts;
      RecyclerView rcContacts = ViewBindings.findChildViewById(rootView, id);
      if (rcContacts == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentInformationBinding((ConstraintLayout) rootView, btnCheck, btnVisitado,
          btnWhatsapp, cvComercialData, cvGeneralData, cvStore, binding_layoutCanal,
          binding_layoutCupo, binding_layoutDateIni, binding_layoutFPago, binding_layoutFre,
          binding_layoutIni, binding_layoutLPrecio, binding_layoutOrden, binding_layoutUltFac,
          binding_layoutUltPago, binding_layoutVenci, binding_layoutZona, lblCodigo, lblNit, lblNombre,
          mapContainer, rcContacts);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException itself if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a view fails at bind time rather than at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
