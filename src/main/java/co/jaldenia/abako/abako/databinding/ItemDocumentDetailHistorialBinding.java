/*
 * Binds the item_document_detail_historial layout: a LinearLayout root with a RecyclerView named
 * articulos and eleven TextViews for an order's header and line fields. The inflate overloads
 * inflate the layout and hand its root to bind; bind can also be called on a root that is already
 * inflated. bind resolves articulos, takes the root as clMain, then checks the labels in a fixed
 * order. The first absent id ends the process with a NullPointerException that names it. Once
 * built, the instance holds only final references.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemDocumentDetailHistorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child list inside this row; this binding only exposes the RecyclerView, and any adapter or
   * layout manager for it has to be set by the caller.
   */
  @NonNull
  public final RecyclerView articulos;

  /**
   * Same object as rootView, because bind casts the root into this field instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final TextView lblAsesor;

  @NonNull
  public final TextView lblCant;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final TextView lblDescripcion;

  @NonNull
  public final TextView lblFactura;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblFormaPago;

  @NonNull
  public final TextView lblPedNum;

  @NonNull
  public final TextView lblSubtotal;

  @NonNull
  public final TextView lblUnidad;

  @NonNull
  public final TextView lblValor;

  private ItemDocumentDetailHistorialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView articulos, @NonNull LinearLayout clMain, @NonNull TextView lblAsesor,
      @NonNull TextView lblCant, @NonNull TextView lblCodigo, @NonNull TextView lblDescripcion,
      @NonNull TextView lblFactura, @NonNull TextView lblFecha, @NonNull TextView lblFormaPago,
      @NonNull TextView lblPedNum, @NonNull TextView lblSubtotal, @NonNull TextView lblUnidad,
      @NonNull TextView lblValor) {
    this.rootView = rootView;
    this.articulos = articulos;
    this.clMain = clMain;
    this.lblAsesor = lblAsesor;
    this.lblCant = lblCant;
    this.lblCodigo = lblCodigo;
    this.lblDescripcion = lblDescripcion;
    this.lblFactura = lblFactura;
    this.lblFecha = lblFecha;
    this.lblFormaPago = lblFormaPago;
    this.lblPedNum = lblPedNum;
    this.lblSubtotal = lblSubtotal;
    this.lblUnidad = lblUnidad;
    this.lblValor = lblValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentDetailHistorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is neither added anywhere nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentDetailHistorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent after inflation, and only when attachToParent is true; a null
    // parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_document_detail_historial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentDetailHistorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Only a break can leave this block without returning, and each break happens right after id
    // is set to the view that could not be found.
    missingId: {
      id = R.id.articulos;
      RecyclerView articulos = ViewBindings.findChildViewById(rootView, id);
      if (articulos == null) {
        break missingId;
      }

      // articulos is checked before this cast, so a missing articulos is reported even if the root
      // has the wrong type. Otherwise a non-LinearLayout root throws ClassCastException here,
      // before any label is checked.
      LinearLayout clMain = (LinearLayout) rootView;

      id = R.id.lblAsesor;
      TextView lblAsesor = ViewBindings.findChildViewById(rootView, id);
      if (lblAsesor == null) {
        break missingId;
      }

      id = R.id.lblCant;
      TextView lblCant = ViewBindings.findChildViewById(rootView, id);
      if (lblCant == null) {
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

      id = R.id.lblFactura;
      TextView lblFactura = ViewBindings.findChildViewById(rootView, id);
      if (lblFactura == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblFormaPago;
      TextView lblFormaPago = ViewBindings.findChildViewById(rootView, id);
      if (lblFormaPago == null) {
        break missingId;
      }

      id = R.id.lblPedNum;
      TextView lblPedNum = ViewBindings.findChildViewById(rootView, id);
      if (lblPedNum == null) {
        break missingId;
      }

      id = R.id.lblSubtotal;
      TextView lblSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtotal == null) {
        break missingId;
      }

      id = R.id.lblUnidad;
      TextView lblUnidad = ViewBindings.findChildViewById(rootView, id);
      if (lblUnidad == null) {
        break missingId;
      }

      id = R.id.lblValor;
      TextView lblValor = ViewBindings.findChildViewById(rootView, id);
      if (lblValor == null) {
        break missingId;
      }

      // Reached only when articulos and all eleven labels were found, so every constructor
      // argument meets its non-null contract.
      return new ItemDocumentDetailHistorialBinding((LinearLayout) rootView, articulos, clMain,
          lblAsesor, lblCant, lblCodigo, lblDescripcion, lblFactura, lblFecha, lblFormaPago,
          lblPedNum, lblSubtotal, lblUnidad, lblValor);
    }
    // getResourceName gives the id's package:type/name form; for example, a missing lblValor would
    // produce a message ending in id/lblValor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
