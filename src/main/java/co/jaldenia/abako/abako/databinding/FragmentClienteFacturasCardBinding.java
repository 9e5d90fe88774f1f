/*
 * Binds the views of the invoice card layout to typed fields so callers can reach each one without
 * their own lookups. Either inflate overload inflates the layout, optionally adds it to a parent,
 * and hands the new root to bind. bind is the only path that builds an instance. It looks up each
 * required child by id in a fixed order, stops at the first absent one and throws with that id's
 * resource name. Otherwise it passes every view to the private constructor, which only stores
 * them.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class FragmentClienteFacturasCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same object as rootView
   * and as what getRoot returns.
   */
  @NonNull
  public final CardView cvHistoricalData;

  /**
   * This field and every view field after it comes from a lookup in bind that breaks out on null,
   * so each is non-null once an instance exists.
   */
  @NonNull
  public final TextView factura;

  @NonNull
  public final TextView tvBtnPagar;

  @NonNull
  public final TextView tvConceptos;

  @NonNull
  public final TextView tvDeduciones;

  @NonNull
  public final TextView tvLblConceptos;

  @NonNull
  public final TextView tvLblDeducciones;

  @NonNull
  public final TextView tvLblDias;

  @NonNull
  public final TextView tvLblFechaCreacion;

  @NonNull
  public final TextView tvLblIdFactura;

  @NonNull
  public final TextView tvLblNotas;

  @NonNull
  public final TextView tvLblNotasNoAplicadas;

  @NonNull
  public final TextView tvLblPagosAbonos;

  @NonNull
  public final TextView tvLblSaldo;

  @NonNull
  public final TextView tvLblVencimiento;

  @NonNull
  public final TextView tvMora;

  @NonNull
  public final TextView tvNotas;

  @NonNull
  public final TextView tvNotasNoAplicadas;

  @NonNull
  public final TextView tvPagosAbonos;

  @NonNull
  public final TextView tvSaldoFavor;

  @NonNull
  public final TextView txtEstado;

  @NonNull
  public final TextView txtIdVt;

  @NonNull
  public final TextView txtPeriodo;

  /**
   * Typed as plain View, so bind only requires that a view with this id exists, not any particular
   * subclass.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentClienteFacturasCardBinding(@NonNull CardView rootView,
      @NonNull CardView cvHistoricalData, @NonNull TextView factura, @NonNull TextView tvBtnPagar,
      @NonNull TextView tvConceptos, @NonNull TextView tvDeduciones,
      @NonNull TextView tvLblConceptos, @NonNull TextView tvLblDeducciones,
      @NonNull TextView tvLblDias, @NonNull TextView tvLblFechaCreacion,
      @NonNull TextView tvLblIdFactura, @NonNull TextView tvLblNotas,
      @NonNull TextView tvLblNotasNoAplicadas, @NonNull TextView tvLblPagosAbonos,
      @NonNull TextView tvLblSaldo, @NonNull TextView tvLblVencimiento, @NonNull TextView tvMora,
      @NonNull TextView tvNotas, @NonNull TextView tvNotasNoAplicadas,
      @NonNull TextView tvPagosAbonos, @NonNull TextView tvSaldoFavor, @NonNull TextView txtEstado,
      @NonNull TextView txtIdVt, @NonNull TextView txtPeriodo, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cvHistoricalData = cvHistoricalData;
    this.factura = factura;
    this.tvBtnPagar = tvBtnPagar;
    this.tvConceptos = tvConceptos;
    this.tvDeduciones = tvDeduciones;
    this.tvLblConceptos = tvLblConceptos;
    this.tvLblDeducciones = tvLblDeducciones;
    this.tvLblDias = tvLblDias;
    this.tvLblFechaCreacion = tvLblFechaCreacion;
    this.tvLblIdFactura = tvLblIdFactura;
    this.tvLblNotas = tvLblNotas;
    this.tvLblNotasNoAplicadas = tvLblNotasNoAplicadas;
    this.tvLblPagosAbonos = tvLblPagosAbonos;
    this.tvLblSaldo = tvLblSaldo;
    this.tvLblVencimiento = tvLblVencimiento;
    this.tvMora = tvMora;
    this.tvNotas = tvNotas;
    this.tvNotasNoAplicadas = tvNotasNoAplicadas;
    this.tvPagosAbonos = tvPagosAbonos;
    this.tvSaldoFavor = tvSaldoFavor;
    this.txtEstado = txtEstado;
    this.txtIdVt = txtIdVt;
    this.txtPeriodo = txtPeriodo;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent, and the caller must add
   * it to a hierarchy itself.
   */
  @NonNull
  public static FragmentClienteFacturasCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClienteFacturasCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate would return the parent instead
    // of the card, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_cliente_facturas_card, parent, false);
    // parent must be non-null when attachToParent is true. The card is appended as the parent's
    // last child, keeping the params built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view tree inflated from this layout, not only ones made by inflate. The root
   * must be a CardView, and every id below must resolve beneath it.
   */
  @NonNull
  public static FragmentClienteFacturasCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the id last tried, so after a break it names exactly the view that was
    // missing.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any child is searched.
      CardView cvHistoricalData = (CardView) rootView;

      id = R.id.factura;
      // The search runs among the root's descendants. The result type is inferred from the
      // variable, so a view with this id but another class ends in ClassCastException, not the
      // missing-view error.
      TextView factura = ViewBindings.findChildViewById(rootView, id);
      if (factura == null) {
        break missingId;
      }

      id = R.id.tv_btn_pagar;
      TextView tvBtnPagar = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPagar == null) {
        break missingId;
      }

      id = R.id.tv_conceptos;
      TextView tvConceptos = ViewBindings.findChildViewById(rootView, id);
      if (tvConceptos == null) {
        break missingId;
      }

      id = R.id.tv_deduciones;
      TextView tvDeduciones = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduciones == null) {
        break missingId;
      }

      id = R.id.tv_lbl_conceptos;
      TextView tvLblConceptos = ViewBindings.findChildViewById(rootView, id);
      if (tvLblConceptos == null) {
        break missingId;
      }

      id = R.id.tv_lbl_deducciones;
      TextView tvLblDeducciones = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDeducciones == null) {
        break missingId;
      }

      id = R.id.tv_lbl_dias;
      TextView tvLblDias = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDias == null) {
        break missingId;
      }

      id = R.id.tv_lbl_fecha_creacion;
      TextView tvLblFechaCreacion = ViewBindings.findChildViewById(rootView, id);
      if (tvLblFechaCreacion == null) {
        break missingId;
      }

      id = R.id.tv_lbl_id_factura;
      TextView tvLblIdFactura = ViewBindings.findChildViewById(rootView, id);
      if (tvLblIdFactura == null) {
        break missingId;
      }

      id = R.id.tv_lbl_notas;
      TextView tvLblNotas = ViewBindings.findChildViewById(rootView, id);
      if (tvLblNotas == null) {
        break missingId;
      }

      id = R.id.tv_lbl_notas_no_aplicadas;
      TextView tvLblNotasNoAplicadas = ViewBindings.findChildViewById(rootView, id);
      if (tvLblNotasNoAplicadas == null) {
        break missingId;
      }

      id = R.id.tv_lbl_pagos_abonos;
      TextView tvLblPagosAbonos = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPagosAbonos == null) {
        break missingId;
      }

      id = R.id.tv_lbl_saldo;
      TextView tvLblSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvLblSaldo == null) {
        break missingId;
      }

      id = R.id.tv_lbl_vencimiento;
      TextView tvLblVencimiento = ViewBindings.findChildViewById(rootView, id);
      if (tvLblVencimiento == null) {
        break missingId;
      }

      // Example: if the layout lacked tv_mora, the fourteen earlier lookups would succeed. id
      // would be left at R.id.tv_mora, and the message would end with the resource name
      // id/tv_mora.
      id = R.id.tv_mora;
      TextView tvMora = ViewBindings.findChildViewById(rootView, id);
      if (tvMora == null) {
        break missingId;
      }

      id = R.id.tv_notas;
      TextView tvNotas = ViewBindings.findChildViewById(rootView, id);
      if (tvNotas == null) {
        break missingId;
      }

      id = R.id.tv_notas_no_aplicadas;
      TextView tvNotasNoAplicadas = ViewBindings.findChildViewById(rootView, id);
      if (tvNotasNoAplicadas == null) {
        break missingId;
      }

      id = R.id.tv_pagos_abonos;
      TextView tvPagosAbonos = ViewBindings.findChildViewById(rootView, id);
      if (tvPagosAbonos == null) {
        break missingId;
      }

      id = R.id.tv_saldo_favor;
      TextView tvSaldoFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldoFavor == null) {
        break missingId;
      }

      id = R.id.txtEstado;
      TextView txtEstado = ViewBindings.findChildViewById(rootView, id);
      if (txtEstado == null) {
        break missingId;
      }

      id = R.id.txtIdVt;
      TextView txtIdVt = ViewBindings.findChildViewById(rootView, id);
      if (txtIdVt == null) {
        break missingId;
      }

      id = R.id.txtPeriodo;
      TextView txtPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriodo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found their view. The root is passed twice: once
      // as the binding root and once as cvHistoricalData.
      return new FragmentClienteFacturasCardBinding((CardView) rootView, cvHistoricalData, factura,
          tvBtnPagar, tvConceptos, tvDeduciones, tvLblConceptos, tvLblDeducciones, tvLblDias,
          tvLblFechaCreacion, tvLblIdFactura, tvLblNotas, tvLblNotasNoAplicadas, tvLblPagosAbonos,
          tvLblSaldo, tvLblVencimiento, tvMora, tvNotas, tvNotasNoAplicadas, tvPagosAbonos,
          tvSaldoFavor, txtEstado, txtIdVt, txtPeriodo, view, view2);
    }
    // Turns the numeric id into its readable resource name so the message names the view rather
    // than a raw integer. This local shares its name with the block label, which Java allows
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
