/*
 * Gives typed fields for the children of the fragment_document layout: buttons and floating action
 * buttons, text labels, a card, a product RecyclerView, two plain LinearLayout containers, and
 * seven LayoutInfoHorizontalBinding objects that wrap repeated included rows. inflate builds the
 * view tree and passes its root to bind. bind looks up each id beneath that root in a fixed order
 * and wraps each of the seven included roots in its own binding. It constructs this object only
 * when every id resolves; otherwise it throws a NullPointerException naming the first missing id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDocumentBinding implements ViewBinding {
  /**
   * The LinearLayout root that bind casts and getRoot returns; every public field below is a
   * descendant of it, found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avance;

  /**
   * Declared as a CircleImageView from the hdodenhof library even though its id reads like a
   * button; findChildViewById returns whatever view carries the id, so the layout must declare
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView btnBot;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final Button btnCheckOut;

  @NonNull
  public final Button btnChequeo;

  @NonNull
  public final Button btnDataVentas;

  @NonNull
  public final Button btnDocumentosCambios;

  @NonNull
  public final Button btnEncuestasMenu;

  @NonNull
  public final Button btnInventario;

  @NonNull
  public final Button btnNovedades;

  /**
   * One of three FloatingActionButton fields, with btnSend and btnenquesta; apart from btnBot,
   * every other btn field is a plain Button.
   */
  @NonNull
  public final FloatingActionButton btnOffer;

  @NonNull
  public final Button btnOffered;

  @NonNull
  public final FloatingActionButton btnSend;

  @NonNull
  public final Button btnVerCartera;

  @NonNull
  public final FloatingActionButton btnenquesta;

  @NonNull
  public final CardView cardViewPresupuesto;

  @NonNull
  public final TextView faltante;

  @NonNull
  public final TextView horaTextView;

  @NonNull
  public final ImageView img;

  /**
   * A nested binding over an included row rather than a View; code reaches the row's own child
   * views through this object instead of looking them up by id on the outer root.
   */
  @NonNull
  public final LayoutInfoHorizontalBinding layoutBase;

  @NonNull
  public final LayoutInfoHorizontalBinding layoutDcto;

  @NonNull
  public final LayoutInfoHorizontalBinding layoutDctoFinanciero;

  /**
   * Shares the layout prefix with the nested-binding fields but is a plain LinearLayout found
   * directly, with no binding of its own.
   */
  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final LayoutInfoHorizontalBinding layoutImpuesto;

  @NonNull
  public final LayoutInfoHorizontalBinding layoutRetencion;

  @NonNull
  public final LayoutInfoHorizontalBinding layoutSubtotal;

  @NonNull
  public final LayoutInfoHorizontalBinding layoutTotal;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final LinearLayout menuMercaderista;

  @NonNull
  public final TextView pdiascliente;

  @NonNull
  public final RecyclerView rcProducts;

  /**
   * Private, so instances come only from bind, after every argument has been found. Many
   * parameters share a type, so a swapped pair here or in the call in bind would still compile and
   * silently wire the wrong view to a field.
   */
  private FragmentDocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView avance,
      @NonNull CircleImageView btnBot, @NonNull Button btnChange, @NonNull Button btnCheckIn,
      @NonNull Button btnCheckOut, @NonNull Button btnChequeo, @NonNull Button btnDataVentas,
      @NonNull Button btnDocumentosCambios, @NonNull Button btnEncuestasMenu,
      @NonNull Button btnInventario, @NonNull Button btnNovedades,
      @NonNull FloatingActionButton btnOffer, @NonNull Button btnOffered,
      @NonNull FloatingActionButton btnSend, @NonNull Button btnVerCartera,
      @NonNull FloatingActionButton btnenquesta, @NonNull CardView cardViewPresupuesto,
      @NonNull TextView faltante, @NonNull TextView horaTextView, @NonNull ImageView img,
      @NonNull LayoutInfoHorizontalBinding layoutBase,
      @NonNull LayoutInfoHorizontalBinding layoutDcto,
      @NonNull LayoutInfoHorizontalBinding layoutDctoFinanciero,
      @NonNull LinearLayout layoutDetail, @NonNull LinearLayout layoutGeneral,
      @NonNull LayoutInfoHorizontalBinding layoutImpuesto,
      @NonNull LayoutInfoHorizontalBinding layoutRetencion,
      @NonNull LayoutInfoHorizontalBinding layoutSubtotal,
      @NonNull LayoutInfoHorizontalBinding layoutTotal, @NonNull TextView lblCount,
      @NonNull LinearLayout menuMercaderista, @NonNull TextView pdiascliente,
      @NonNull RecyclerView rcProducts) {
    this.rootView = rootView;
    this.avance = avance;
    this.btnBot = btnBot;
    this.btnChange = btnChange;
    this.btnCheckIn = btnCheckIn;
    this.btnCheckOut = btnCheckOut;
    this.btnChequeo = btnChequeo;
    this.btnDataVentas = btnDataVentas;
    this.btnDocumentosCambios = btnDocumentosCambios;
    this.btnEncuestasMenu = btnEncuestasMenu;
    this.btnInventario = btnInventario;
    this.btnNovedades = btnNovedades;
    this.btnOffer = btnOffer;
    this.btnOffered = btnOffered;
    this.btnSend = btnSend;
    this.btnVerCartera = btnVerCartera;
    this.btnenquesta = btnenquesta;
    this.cardViewPresupuesto = cardViewPresupuesto;
    this.faltante = faltante;
    this.horaTextView = horaTextView;
    this.img = img;
    this.layoutBase = layoutBase;
    this.layoutDcto = layoutDcto;
    this.layoutDctoFinanciero = layoutDctoFinanciero;
    this.layoutDetail = layoutDetail;
    this.layoutGeneral = layoutGeneral;
    this.layoutImpuesto = layoutImpuesto;
    this.layoutRetencion = layoutRetencion;
    this.layoutSubtotal = layoutSubtotal;
    this.layoutTotal = layoutTotal;
    this.lblCount = lblCount;
    this.menuMercaderista = menuMercaderista;
    this.pdiascliente = pdiascliente;
    this.rcProducts = rcProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is given, so the root's layout parameters
   * from the layout file are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching, when requested, happens only through the explicit
    // addView below; bind then runs on the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Every null lookup breaks out with id set to the view that failed; falling through to the end
    // of the block is impossible because the last statement inside it returns.
    missingId: {
      id = R.id.avance;
      TextView avance = ViewBindings.findChildViewById(rootView, id);
      if (avance == null) {
        break missingId;
      }

      id = R.id.btnBot;
      CircleImageView btnBot = ViewBindings.findChildViewById(rootView, id);
      if (btnBot == null) {
        break missingId;
      }

      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnCheckIn;
      Button btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btnCheckOut;
      Button btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.btnChequeo;
      Button btnChequeo = ViewBindings.findChildViewById(rootView, id);
      if (btnChequeo == null) {
        break missingId;
      }

      id = R.id.btnDataVentas;
      Button btnDataVentas = ViewBindings.findChildViewById(rootView, id);
      if (btnDataVentas == null) {
        break missingId;
      }

      id = R.id.btnDocumentosCambios;
      Button btnDocumentosCambios = ViewBindings.findChildViewById(rootView, id);
      if (btnDocumentosCambios == null) {
        break missingId;
      }

      id = R.id.btnEncuestasMenu;
      Button btnEncuestasMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnEncuestasMenu == null) {
        break missingId;
      }

      id = R.id.btnInventario;
      Button btnInventario = ViewBindings.findChildViewById(rootView, id);
      if (btnInventario == null) {
        break missingId;
      }

      id = R.id.btnNovedades;
      Button btnNovedades = ViewBindings.findChildViewById(rootView, id);
      if (btnNovedades == null) {
        break missingId;
      }

      id = R.id.btnOffer;
      FloatingActionButton btnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.btnOffered;
      Button btnOffered = ViewBindings.findChildViewById(rootView, id);
      if (btnOffered == null) {
        break missingId;
      }

      id = R.id.btnSend;
      FloatingActionButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnVerCartera;
      Button btnVerCartera = ViewBindings.findChildViewById(rootView, id);
      if (btnVerCartera == null) {
        break missingId;
      }

      id = R.id.btnenquesta;
      FloatingActionButton btnenquesta = ViewBindings.findChildViewById(rootView, id);
      if (btnenquesta == null) {
        break missingId;
      }

      id = R.id.cardViewPresupuesto;
      CardView cardViewPresupuesto = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPresupuesto == null) {
        break missingId;
      }

      id = R.id.faltante;
      TextView faltante = ViewBindings.findChildViewById(rootView, id);
      if (faltante == null) {
        break missingId;
      }

      id = R.id.horaTextView;
      TextView horaTextView = ViewBindings.findChildViewById(rootView, id);
      if (horaTextView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layoutBase;
      // The included row is fetched as a plain View and null-checked first, so a missing include
      // is reported through the missingId path with this outer id.
      View layoutBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }
      // The row's own children are resolved inside LayoutInfoHorizontalBinding.bind; if that call
      // throws, the exception leaves this method directly and skips the message built at the end.
      LayoutInfoHorizontalBinding binding_layoutBase = LayoutInfoHorizontalBinding.bind(layoutBase);

      id = R.id.layoutDcto;
      View layoutDcto = ViewBindings.findChildViewById(rootView, id);
      if (layoutDcto == null) {
        break missingId;
      }
      LayoutInfoHorizontalBinding binding_layoutDcto = LayoutInfoHorizontalBinding.bind(layoutDcto);

      id = R.id.layoutDctoFinanciero;
      View layoutDctoFinanciero = ViewBindings.findChildViewById(rootView, id);
      if (layoutDctoFinanciero == null) {
        break missingId;
      }
      LayoutInfoHorizontalBinding binding_layoutDctoFinanciero = LayoutInfoHorizontalBinding.bind(layoutDctoFinanciero);

      id = R.id.layoutDetail;
      // Unlike the neighbouring included rows, this container is used as found and is not wrapped
      // in a nested binding.
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutGeneral;
      LinearLayout layoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.layoutImpuesto;
      View layoutImpuesto = ViewBindings.findChildViewById(rootView, id);
      if (layoutImpuesto == null) {
        break missingId;
      }
      LayoutInfoHorizontalBinding binding_layoutImpuesto = LayoutInfoHorizontalBinding.bind(layoutImpuesto);

      id = R.id.layoutRetencion;
      View layoutRetencion = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetencion == null) {
        break missingId;
      }
      LayoutInfoHorizontalBinding binding_layoutRetencion = LayoutInfoHorizontalBinding.bind(layoutRetencion);

      id = R.id.layoutSubtotal;
      View layoutSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtotal == null) {
        break missingId;
      }
      LayoutInfoHorizontalBinding binding_layoutSubtotal = LayoutInfoHorizontalBinding.bind(layoutSubtotal);

      id = R.id.layoutTotal;
      View layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }
      // All seven nested bindings exist before the last three lookups, so if lblCount,
      // menuMercaderista or rcProducts is missing, the bindings already created are simply
      // discarded.
      LayoutInfoHorizontalBinding binding_layoutTotal = LayoutInfoHorizontalBinding.bind(layoutTotal);

      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.menuMercaderista;
      LinearLayout menuMercaderista = ViewBindings.findChildViewById(rootView, id);
      if (menuMercaderista == null) {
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

      // Arguments follow the constructor's parameter order. The cast requires the layout root to
      // be a LinearLayout; any other root type throws ClassCastException here even when every id
      // resolved.
      return new FragmentDocumentBinding((LinearLayout) rootView, avance, btnBot, btnChange,
          btnCheckIn, btnCheckOut, btnChequeo, btnDataVentas, btnDocumentosCambios,
          btnEncuestasMenu, btnInventario, btnNovedades, btnOffer, btnOffered, btnSend,
          btnVerCartera, btnenquesta, cardViewPresupuesto, faltante, horaTextView, img,
          binding_layoutBase, binding_layoutDcto, binding_layoutDctoFinanciero, layoutDetail,
          layoutGeneral, binding_layoutImpuesto, binding_layoutRetencion, binding_layoutSubtotal,
          binding_layoutTotal, lblCount, menuMercaderista, pdiascliente, rcProducts);
    }
    // Example: if both btnSend and rcProducts are absent, the btnSend check breaks first, id holds
    // R.id.btnSend, and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
