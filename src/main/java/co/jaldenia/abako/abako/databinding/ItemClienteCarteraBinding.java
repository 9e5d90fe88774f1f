/*
 * Binds the card-shaped customer portfolio item layout to typed fields. inflate builds the view
 * tree from that layout and passes its root to bind. bind finds every required child by id and
 * either returns a binding that holds all of them or throws with the resource name of the id it
 * could not find. Callers that already have the inflated view can call bind directly. Every field
 * is final and set once by the private constructor, and the included table section is exposed as
 * its own nested binding.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemClienteCarteraBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the given root to that class, so a root of any other
   * class fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView btnPagar;

  @NonNull
  public final CustomFontTextView direccion;

  @NonNull
  public final CustomFontTextView fechaUltimoPago;

  @NonNull
  public final CustomFontTextView identificacion;

  @NonNull
  public final ImageView imageMenuCartera;

  @NonNull
  public final ImageView imagegeoreferenciacion;

  @NonNull
  public final ImageView imgPendienteRecibosInicio;

  @NonNull
  public final CustomFontTextView nombreComu;

  @NonNull
  public final CustomFontTextView razonSocial;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Holds a binding for the included table section rather than a plain View, so that section's
   * inner views are reached through this object's fields instead of by further id lookups.
   */
  @NonNull
  public final FragmentReciboFacturaTableBinding tableProd;

  @NonNull
  public final CustomFontTextView totalCartera;

  @NonNull
  public final CustomFontTextView ultimoPago;

  private ItemClienteCarteraBinding(@NonNull CardView rootView,
      @NonNull CustomFontTextView btnPagar, @NonNull CustomFontTextView direccion,
      @NonNull CustomFontTextView fechaUltimoPago, @NonNull CustomFontTextView identificacion,
      @NonNull ImageView imageMenuCartera, @NonNull ImageView imagegeoreferenciacion,
      @NonNull ImageView imgPendienteRecibosInicio, @NonNull CustomFontTextView nombreComu,
      @NonNull CustomFontTextView razonSocial, @NonNull RelativeLayout relativeLayout3,
      @NonNull FragmentReciboFacturaTableBinding tableProd,
      @NonNull CustomFontTextView totalCartera, @NonNull CustomFontTextView ultimoPago) {
    this.rootView = rootView;
    this.btnPagar = btnPagar;
    this.direccion = direccion;
    this.fechaUltimoPago = fechaUltimoPago;
    this.identificacion = identificacion;
    this.imageMenuCartera = imageMenuCartera;
    this.imagegeoreferenciacion = imagegeoreferenciacion;
    this.imgPendienteRecibosInicio = imgPendienteRecibosInicio;
    this.nombreComu = nombreComu;
    this.razonSocial = razonSocial;
    this.relativeLayout3 = relativeLayout3;
    this.tableProd = tableProd;
    this.totalCartera = totalCartera;
    this.ultimoPago = ultimoPago;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClienteCarteraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters have nothing to be resolved against and the
    // view is returned unattached, which suits callers that place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClienteCarteraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while still
    // returning the item root itself. Adding it by hand then has the same effect as attaching, but
    // a true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cliente_cartera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClienteCarteraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this labeled block skips the return and drops to the error path below, with
    // id still set to the lookup that just failed.
    missingId: {
      id = R.id.btn_pagar;
      CustomFontTextView btnPagar = ViewBindings.findChildViewById(rootView, id);
      if (btnPagar == null) {
        break missingId;
      }

      id = R.id.direccion;
      CustomFontTextView direccion = ViewBindings.findChildViewById(rootView, id);
      if (direccion == null) {
        break missingId;
      }

      id = R.id.fecha_ultimo_pago;
      CustomFontTextView fechaUltimoPago = ViewBindings.findChildViewById(rootView, id);
      if (fechaUltimoPago == null) {
        break missingId;
      }

      id = R.id.identificacion;
      CustomFontTextView identificacion = ViewBindings.findChildViewById(rootView, id);
      if (identificacion == null) {
        break missingId;
      }

      id = R.id.image_menu_cartera;
      ImageView imageMenuCartera = ViewBindings.findChildViewById(rootView, id);
      if (imageMenuCartera == null) {
        break missingId;
      }

      id = R.id.imagegeoreferenciacion;
      ImageView imagegeoreferenciacion = ViewBindings.findChildViewById(rootView, id);
      if (imagegeoreferenciacion == null) {
        break missingId;
      }

      id = R.id.img_pendienteRecibos_inicio;
      ImageView imgPendienteRecibosInicio = ViewBindings.findChildViewById(rootView, id);
      if (imgPendienteRecibosInicio == null) {
        break missingId;
      }

      id = R.id.nombre_comu;
      CustomFontTextView nombreComu = ViewBindings.findChildViewById(rootView, id);
      if (nombreComu == null) {
        break missingId;
      }

      id = R.id.razon_social;
      CustomFontTextView razonSocial = ViewBindings.findChildViewById(rootView, id);
      if (razonSocial == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.table_prod;
      View tableProd = ViewBindings.findChildViewById(rootView, id);
      if (tableProd == null) {
        break missingId;
      }
      // The found view is handed to the table binding's own bind, so the section's inner views are
      // resolved by that class and not by the checks in this block.
      FragmentReciboFacturaTableBinding binding_tableProd = FragmentReciboFacturaTableBinding.bind(tableProd);

      id = R.id.total_cartera;
      CustomFontTextView totalCartera = ViewBindings.findChildViewById(rootView, id);
      if (totalCartera == null) {
        break missingId;
      }

      id = R.id.ultimo_pago;
      CustomFontTextView ultimoPago = ViewBindings.findChildViewById(rootView, id);
      if (ultimoPago == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed, so every argument passed here is non-null.
      return new ItemClienteCarteraBinding((CardView) rootView, btnPagar, direccion,
          fechaUltimoPago, identificacion, imageMenuCartera, imagegeoreferenciacion,
          imgPendienteRecibosInicio, nombreComu, razonSocial, relativeLayout3, binding_tableProd,
          totalCartera, ultimoPago);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // "id/direccion" when that view is absent. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
