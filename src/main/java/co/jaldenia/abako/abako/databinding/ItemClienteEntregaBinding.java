/*
 * Binds the delivery customer item layout, whose root is a RelativeLayout, to twenty-one typed
 * child fields. The flow is the same in every case: inflate creates the tree from the item layout,
 * and bind finds each child by id beneath the root. bind then returns a binding with all of them
 * or throws, naming the id it could not find. Fields are final and are assigned only in the
 * private constructor, so a returned binding always points at the views it was built from. Callers
 * reach the children through the fields and reach the whole item through getRoot.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemClienteEntregaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout nested inside the root. It is a separate view from rootView, because lookups
   * search beneath the root and never match the root itself.
   */
  @NonNull
  public final RelativeLayout clienteRelative;

  @NonNull
  public final CustomFontTextView codDoc;

  @NonNull
  public final CustomFontTextView direccion;

  /**
   * This estado field is an ImageView, while txtEstado below is a text view under a different id.
   * The two are separate children.
   */
  @NonNull
  public final ImageView estado;

  @NonNull
  public final CustomFontTextView fecha;

  @NonNull
  public final CustomFontTextView infoAsesor;

  @NonNull
  public final CustomFontTextView infoCliente;

  @NonNull
  public final CustomFontTextView infoDireccion;

  @NonNull
  public final CustomFontTextView infoId;

  @NonNull
  public final CustomFontTextView infoNombre;

  @NonNull
  public final CustomFontTextView infoPago;

  @NonNull
  public final CustomFontTextView infoRazonSocial;

  @NonNull
  public final CustomFontTextView infoTelefono;

  @NonNull
  public final LinearLayout llDetalleNotas;

  @NonNull
  public final CustomFontTextView navEntregasFactura;

  @NonNull
  public final CustomFontTextView nombreComu;

  @NonNull
  public final CustomFontTextView razonSocial;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View sepDetNot;

  @NonNull
  public final CustomFontTextView telefono;

  @NonNull
  public final CustomFontTextView totalEntrega;

  @NonNull
  public final CustomFontTextView txtEstado;

  /**
   * Private, so instances come only from bind, which supplies a non-null value for every
   * parameter.
   */
  private ItemClienteEntregaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clienteRelative, @NonNull CustomFontTextView codDoc,
      @NonNull CustomFontTextView direccion, @NonNull ImageView estado,
      @NonNull CustomFontTextView fecha, @NonNull CustomFontTextView infoAsesor,
      @NonNull CustomFontTextView infoCliente, @NonNull CustomFontTextView infoDireccion,
      @NonNull CustomFontTextView infoId, @NonNull CustomFontTextView infoNombre,
      @NonNull CustomFontTextView infoPago, @NonNull CustomFontTextView infoRazonSocial,
      @NonNull CustomFontTextView infoTelefono, @NonNull LinearLayout llDetalleNotas,
      @NonNull CustomFontTextView navEntregasFactura, @NonNull CustomFontTextView nombreComu,
      @NonNull CustomFontTextView razonSocial, @NonNull View sepDetNot,
      @NonNull CustomFontTextView telefono, @NonNull CustomFontTextView totalEntrega,
      @NonNull CustomFontTextView txtEstado) {
    this.rootView = rootView;
    this.clienteRelative = clienteRelative;
    this.codDoc = codDoc;
    this.direccion = direccion;
    this.estado = estado;
    this.fecha = fecha;
    this.infoAsesor = infoAsesor;
    this.infoCliente = infoCliente;
    this.infoDireccion = infoDireccion;
    this.infoId = infoId;
    this.infoNombre = infoNombre;
    this.infoPago = infoPago;
    this.infoRazonSocial = infoRazonSocial;
    this.infoTelefono = infoTelefono;
    this.llDetalleNotas = llDetalleNotas;
    this.navEntregasFactura = navEntregasFactura;
    this.nombreComu = nombreComu;
    this.razonSocial = razonSocial;
    this.sepDetNot = sepDetNot;
    this.telefono = telefono;
    this.totalEntrega = totalEntrega;
    this.txtEstado = txtEstado;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClienteEntregaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClienteEntregaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the item root itself. Attaching is done
    // by hand below, and a true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_cliente_entrega, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all twenty-one ids beneath it. The search skips rootView itself, so
   * passing one of the children as the root fails.
   */
  @NonNull
  public static ItemClienteEntregaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this block jumps past the return to the error path, carrying id as set by the
    // failed lookup. The order of the steps fixes which id is reported: if both fecha and telefono
    // are absent, fecha is named, because it is looked up first.
    missingId: {
      id = R.id.cliente_relative;
      RelativeLayout clienteRelative = ViewBindings.findChildViewById(rootView, id);
      if (clienteRelative == null) {
        break missingId;
      }

      id = R.id.cod_doc;
      CustomFontTextView codDoc = ViewBindings.findChildViewById(rootView, id);
      if (codDoc == null) {
        break missingId;
      }

      id = R.id.direccion;
      CustomFontTextView direccion = ViewBindings.findChildViewById(rootView, id);
      if (direccion == null) {
        break missingId;
      }

      id = R.id.estado;
      ImageView estado = ViewBindings.findChildViewById(rootView, id);
      if (estado == null) {
        break missingId;
      }

      id = R.id.fecha;
      CustomFontTextView fecha = ViewBindings.findChildViewById(rootView, id);
      if (fecha == null) {
        break missingId;
      }

      id = R.id.info_asesor;
      CustomFontTextView infoAsesor = ViewBindings.findChildViewById(rootView, id);
      if (infoAsesor == null) {
        break missingId;
      }

      id = R.id.info_cliente;
      CustomFontTextView infoCliente = ViewBindings.findChildViewById(rootView, id);
      if (infoCliente == null) {
        break missingId;
      }

      id = R.id.info_direccion;
      CustomFontTextView infoDireccion = ViewBindings.findChildViewById(rootView, id);
      if (infoDireccion == null) {
        break missingId;
      }

      id = R.id.info_id;
      CustomFontTextView infoId = ViewBindings.findChildViewById(rootView, id);
      if (infoId == null) {
        break missingId;
      }

      id = R.id.info_nombre;
      CustomFontTextView infoNombre = ViewBindings.findChildViewById(rootView, id);
      if (infoNombre == null) {
        break missingId;
      }

      id = R.id.info_pago;
      CustomFontTextView infoPago = ViewBindings.findChildViewById(rootView, id);
      if (infoPago == null) {
        break missingId;
      }

      id = R.id.info_razon_social;
      CustomFontTextView infoRazonSocial = ViewBindings.findChildViewById(rootView, id);
      if (infoRazonSocial == null) {
        break missingId;
      }

      id = R.id.info_telefono;
      CustomFontTextView infoTelefono = ViewBindings.findChildViewById(rootView, id);
      if (infoTelefono == null) {
        break missingId;
      }

      id = R.id.ll_detalle_notas;
      LinearLayout llDetalleNotas = ViewBindings.findChildViewById(rootView, id);
      if (llDetalleNotas == null) {
        break missingId;
      }

      id = R.id.nav_entregas_factura;
      CustomFontTextView navEntregasFactura = ViewBindings.findChildViewById(rootView, id);
      if (navEntregasFactura == null) {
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

      id = R.id.sep_det_not;
      View sepDetNot = ViewBindings.findChildViewById(rootView, id);
      if (sepDetNot == null) {
        break missingId;
      }

      id = R.id.telefono;
      CustomFontTextView telefono = ViewBindings.findChildViewById(rootView, id);
      if (telefono == null) {
        break missingId;
      }

      id = R.id.total_entrega;
      CustomFontTextView totalEntrega = ViewBindings.findChildViewById(rootView, id);
      if (totalEntrega == null) {
        break missingId;
      }

      id = R.id.txtEstado;
      CustomFontTextView txtEstado = ViewBindings.findChildViewById(rootView, id);
      if (txtEstado == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups have returned non-null views. The cast to
      // RelativeLayout happens last.
      return new ItemClienteEntregaBinding((RelativeLayout) rootView, clienteRelative, codDoc,
          direccion, estado, fecha, infoAsesor, infoCliente, infoDireccion, infoId, infoNombre,
          infoPago, infoRazonSocial, infoTelefono, llDetalleNotas, navEntregasFactura, nombreComu,
          razonSocial, sepDetNot, telefono, totalEntrega, txtEstado);
    }
    // Converts the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
