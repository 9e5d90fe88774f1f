/*
 * Holds typed references to the views of the fragment_info_cliente layout, so callers reach each
 * view without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds every required child by ID, wraps each included row in a
 * LayoutValueValueHorizontalBinding, and passes everything to the private constructor. If any
 * required ID is absent, bind throws instead of returning a partial object, so every public field
 * is set once an instance exists. getRoot returns the RelativeLayout at the top of the tree.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding, whose contract is getRoot; everything else is reached through the public
 * final fields, which are assigned once in the constructor and never reassigned.
 */
public final class FragmentInfoClienteBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to RelativeLayout, so the layout's
   * root element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView CantDos;

  @NonNull
  public final TextView CantUno;

  @NonNull
  public final TextView abakocliete;

  @NonNull
  public final TextView avance;

  @NonNull
  public final FloatingActionButton btnBinaInfo;

  @NonNull
  public final FloatingActionButton btnBinaPresupuesto;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnVisitado;

  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final LinearLayout cardAtt;

  @NonNull
  public final CardView cardViewPresupuesto;

  /**
   * This field and the next twelve hold nested bindings rather than views; bind creates each one
   * over the view found at the matching ID, so that row's own children are reached through it.
   */
  @NonNull
  public final LayoutValueValueHorizontalBinding layoutCanal;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutCupo;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutCupoDispo;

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

  @NonNull
  public final TextView mesDos;

  @NonNull
  public final TextView mesUno;

  @NonNull
  public final TextView pdiascliente;

  @NonNull
  public final RecyclerView rcAtributosEsp;

  @NonNull
  public final RecyclerView rcContacts;

  @NonNull
  public final TextView valorDos;

  @NonNull
  public final TextView valorUno;

  @NonNull
  public final LinearLayout ventaAnterior;

  @NonNull
  public final LinearLayout ventaAnteriorDos;

  @NonNull
  public final LinearLayout ventaAnteriorUno;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * argument order in the call at the end of bind must match this list exactly. Many parameters
   * share a type, so a swap would still compile and silently point a field at the wrong view.
   */
  private FragmentInfoClienteBinding(@NonNull RelativeLayout rootView, @NonNull TextView CantDos,
      @NonNull TextView CantUno, @NonNull TextView abakocliete, @NonNull TextView avance,
      @NonNull FloatingActionButton btnBinaInfo, @NonNull FloatingActionButton btnBinaPresupuesto,
      @NonNull Button btnCheck, @NonNull Button btnVisitado, @NonNull Button btnWhatsapp,
      @NonNull LinearLayout cardAtt, @NonNull CardView cardViewPresupuesto,
      @NonNull LayoutValueValueHorizontalBinding layoutCanal,
      @NonNull LayoutValueValueHorizontalBinding layoutCupo,
      @NonNull LayoutValueValueHorizontalBinding layoutCupoDispo,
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
      @NonNull TextView mesDos, @NonNull TextView mesUno, @NonNull TextView pdiascliente,
      @NonNull RecyclerView rcAtributosEsp, @NonNull RecyclerView rcContacts,
      @NonNull TextView valorDos, @NonNull TextView valorUno, @NonNull LinearLayout ventaAnterior,
      @NonNull LinearLayout ventaAnteriorDos, @NonNull LinearLayout ventaAnteriorUno) {
    // Plain field copies; no view is touched here, so construction itself cannot fail.
    this.rootView = rootView;
    this.CantDos = CantDos;
    this.CantUno = CantUno;
    this.abakocliete = abakocliete;
    this.avance = avance;
    this.btnBinaInfo = btnBinaInfo;
    this.btnBinaPresupuesto = btnBinaPresupuesto;
    this.btnCheck = btnCheck;
    this.btnVisitado = btnVisitado;
    this.btnWhatsapp = btnWhatsapp;
    this.cardAtt = cardAtt;
    this.cardViewPresupuesto = cardViewPresupuesto;
    this.layoutCanal = layoutCanal;
    this.layoutCupo = layoutCupo;
    this.layoutCupoDispo = layoutCupoDispo;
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
    this.mesDos = mesDos;
    this.mesUno = mesUno;
    this.pdiascliente = pdiascliente;
    this.rcAtributosEsp = rcAtributosEsp;
    this.rcContacts = rcContacts;
    this.valorDos = valorDos;
    this.valorUno = valorUno;
    this.ventaAnterior = ventaAnterior;
    this.ventaAnteriorDos = ventaAnteriorDos;
    this.ventaAnteriorUno = ventaAnteriorUno;
  }

  /**
   * Returns the exact view passed to bind, already typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For when there is no parent yet: passes null and false, so the root gets no layout params from
   * a parent and is left unattached.
   */
  @NonNull
  public static FragmentInfoClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout root itself
    // rather than the parent; parent is still passed so the root's layout params are generated
    // from it.
    View root = inflater.inflate(R.layout.fragment_info_cliente, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order and returns a fully populated binding, or
   * throws NullPointerException naming the first ID not found; it works on any view whose tree
   * comes from this layout, not only one produced by inflate.
   */
  @NonNull
  public static FragmentInfoClienteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before searching, so a break out of this labeled block
    // leaves id holding the ID that failed, and the code after the block uses it to build the
    // message.
    missingId: {
      id = R.id.CantDos;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when none carries the ID; the result is cast to the declared type on assignment, so a view
      // of another class under this ID throws ClassCastException rather than being reported as
      // missing.
      TextView CantDos = ViewBindings.findChildViewById(rootView, id);
      // A null here skips every later lookup, so only the first missing ID is reported even when
      // several are absent.
      if (CantDos == null) {
        break missingId;
      }

      id = R.id.CantUno;
      TextView CantUno = ViewBindings.findChildViewById(rootView, id);
      if (CantUno == null) {
        break missingId;
      }

      id = R.id.abakocliete;
      TextView abakocliete = ViewBindings.findChildViewById(rootView, id);
      if (abakocliete == null) {
        break missingId;
      }

      id = R.id.avance;
      TextView avance = ViewBindings.findChildViewById(rootView, id);
      if (avance == null) {
        break missingId;
      }

      id = R.id.btnBinaInfo;
      FloatingActionButton btnBinaInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnBinaInfo == null) {
        break missingId;
      }

      id = R.id.btnBinaPresupuesto;
      FloatingActionButton btnBinaPresupuesto = ViewBindings.findChildViewById(rootView, id);
      if (btnBinaPresupuesto == null) {
        break missingId;
      }

      id = R.id.btnCheck;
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

      id = R.id.cardAtt;
      LinearLayout cardAtt = ViewBindings.findChildViewById(rootView, id);
      if (cardAtt == null) {
        break missingId;
      }

      id = R.id.cardViewPresupuesto;
      CardView cardViewPresupuesto = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPresupuesto == null) {
        break missingId;
      }

      // Included rows are first found as a plain View, since only their ID is known here, and then
      // handed to the nested binding's bind to reach their children.
      id = R.id.layoutCanal;
      View layoutCanal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCanal == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutCanal = LayoutValueValueHorizontalBinding.bind(layoutCanal);

      id = R.id.layoutCupo;
      View layoutCupo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCupo == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutCupo = LayoutValueValueHorizontalBinding.bind(layoutCupo);

      id = R.id.layoutCupoDispo;
      View layoutCupoDispo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCupoDispo == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutCupoDispo = LayoutValueValueHorizontalBinding.bind(layoutCupoDispo);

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

      // From here the lookups return to direct views; the order still follows the field
      // declarations, which decides which ID is named when several are missing.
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

      id = R.id.mapContainer;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mesDos;
      TextView mesDos = ViewBindings.findChildViewById(rootView, id);
      if (mesDos == null) {
        break missingId;
      }

      id = R.id.mesUno;
      TextView mesUno = ViewBindings.findChildViewById(rootView, id);
      if (mesUno == null) {
        break missingId;
      }

      id = R.id.pdiascliente;
      TextView pdiascliente = ViewBindings.findChildViewById(rootView, id);
      if (pdiascliente == null) {
        break missingId;
      }

      id = R.id.rcAtributosEsp;
      RecyclerView rcAtributosEsp = ViewBindings.findChildViewById(rootView, id);
      if (rcAtributosEsp == null) {
        break missingId;
      }

      id = R.id.rcContacts;
      RecyclerView rcContacts = ViewBindings.findChildViewById(rootView, id);
      if (rcContacts == null) {
        break missingId;
      }

      id = R.id.valorDos;
      TextView valorDos = ViewBindings.findChildViewById(rootView, id);
      if (valorDos == null) {
        break missingId;
      }

      id = R.id.valorUno;
      TextView valorUno = ViewBindings.findChildViewById(rootView, id);
      if (valorUno == null) {
        break missingId;
      }

      id = R.id.ventaAnterior;
      LinearLayout ventaAnterior = ViewBindings.findChildViewById(rootView, id);
      if (ventaAnterior == null) {
        break missingId;
      }

      id = R.id.ventaAnteriorDos;
      LinearLayout ventaAnteriorDos = ViewBindings.findChildViewById(rootView, id);
      if (ventaAnteriorDos == null) {
        break missingId;
      }

      id = R.id.ventaAnteriorUno;
      LinearLayout ventaAnteriorUno = ViewBindings.findChildViewById(rootView, id);
      if (ventaAnteriorUno == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded; the root cast comes last, so a root of the
      // wrong type surfaces as ClassCastException after the child checks rather than as a missing
      // ID.
      return new FragmentInfoClienteBinding((RelativeLayout) rootView, CantDos, CantUno,
          abakocliete, avance, btnBinaInfo, btnBinaPresupuesto, btnCheck, btnVisitado, btnWhatsapp,
          cardAtt, cardViewPresupuesto, binding_layoutCanal, binding_layoutCupo,
          binding_layoutCupoDispo, binding_layoutDateIni, binding_layoutFPago, binding_layoutFre,
          binding_layoutIni, binding_layoutLPrecio, binding_layoutOrden, binding_layoutUltFac,
          binding_layoutUltPago, binding_layoutVenci, binding_layoutZona, lblCodigo, lblNit,
          lblNombre, mapContainer, mesDos, mesUno, pdiascliente, rcAtributosEsp, rcContacts,
          valorDos, valorUno, ventaAnterior, ventaAnteriorDos, ventaAnteriorUno);
    }
    // getResourceName returns the full package:type/entry name. For example, if layoutCupo is
    // absent, id still holds R.id.layoutCupo and the message ends with id/layoutCupo.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never hold a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
