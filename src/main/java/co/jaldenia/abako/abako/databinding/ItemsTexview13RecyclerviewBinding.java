/*
 * Gives typed access to the items_texview13_recyclerview layout. Its root LinearLayout holds two
 * RecyclerViews, fourteen CustomFontTextView labels with the same IDs as in items_texview13, and
 * one plain View with the ID view. inflate builds the tree from that resource, can add it to a
 * parent, and passes the root to bind. bind resolves all seventeen children in a fixed order and
 * stops at the first absent one with a NullPointerException that names it. Only when all are found
 * does it build an instance whose fields are set once and never null.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemsTexview13RecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first in bind, so a layout lacking it fails on recycler_textview13 before any label
   * is checked.
   */
  @NonNull
  public final RecyclerView recyclerTextview13;

  @NonNull
  public final RecyclerView recyclerTextview13Asesor;

  @NonNull
  public final CustomFontTextView tvLblActivaciones;

  @NonNull
  public final CustomFontTextView tvLblAsesor;

  @NonNull
  public final CustomFontTextView tvLblCumplimiento;

  @NonNull
  public final CustomFontTextView tvLblDropsize;

  @NonNull
  public final CustomFontTextView tvLblEfecpedido;

  @NonNull
  public final CustomFontTextView tvLblEfecvisitas;

  @NonNull
  public final CustomFontTextView tvLblNovedades;

  @NonNull
  public final CustomFontTextView tvLblPedidos;

  @NonNull
  public final CustomFontTextView tvLblPresupuesto;

  @NonNull
  public final CustomFontTextView tvLblRutero;

  @NonNull
  public final CustomFontTextView tvLblSkus;

  @NonNull
  public final CustomFontTextView tvLblVentas;

  @NonNull
  public final CustomFontTextView tvLblVentasimpuestos;

  @NonNull
  public final CustomFontTextView tvLblVisitados;

  /**
   * Typed only as View, so bind accepts any widget with the ID view; it is looked up last.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and supplies the seventeen children in declaration order
   * after the root.
   */
  private ItemsTexview13RecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTextview13, @NonNull RecyclerView recyclerTextview13Asesor,
      @NonNull CustomFontTextView tvLblActivaciones, @NonNull CustomFontTextView tvLblAsesor,
      @NonNull CustomFontTextView tvLblCumplimiento, @NonNull CustomFontTextView tvLblDropsize,
      @NonNull CustomFontTextView tvLblEfecpedido, @NonNull CustomFontTextView tvLblEfecvisitas,
      @NonNull CustomFontTextView tvLblNovedades, @NonNull CustomFontTextView tvLblPedidos,
      @NonNull CustomFontTextView tvLblPresupuesto, @NonNull CustomFontTextView tvLblRutero,
      @NonNull CustomFontTextView tvLblSkus, @NonNull CustomFontTextView tvLblVentas,
      @NonNull CustomFontTextView tvLblVentasimpuestos,
      @NonNull CustomFontTextView tvLblVisitados, @NonNull View view) {
    this.rootView = rootView;
    this.recyclerTextview13 = recyclerTextview13;
    this.recyclerTextview13Asesor = recyclerTextview13Asesor;
    this.tvLblActivaciones = tvLblActivaciones;
    this.tvLblAsesor = tvLblAsesor;
    this.tvLblCumplimiento = tvLblCumplimiento;
    this.tvLblDropsize = tvLblDropsize;
    this.tvLblEfecpedido = tvLblEfecpedido;
    this.tvLblEfecvisitas = tvLblEfecvisitas;
    this.tvLblNovedades = tvLblNovedades;
    this.tvLblPedidos = tvLblPedidos;
    this.tvLblPresupuesto = tvLblPresupuesto;
    this.tvLblRutero = tvLblRutero;
    this.tvLblSkus = tvLblSkus;
    this.tvLblVentas = tvLblVentas;
    this.tvLblVentasimpuestos = tvLblVentasimpuestos;
    this.tvLblVisitados = tvLblVisitados;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsTexview13RecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToParent false mean the root gets no parent layout params and
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsTexview13RecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is wanted, so the call returns the
    // layout root itself, not parent, and parent only supplies layout params; the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.items_texview13_recyclerview, parent, false);
    // This branch calls addView on parent directly, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsTexview13RecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // All lookups sit in this labeled block; a break skips the return and falls through to the
    // throw, which is the only code after the block.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds exactly the ID that came back
      // null; a layout missing only view passes sixteen checks and reports view.
      id = R.id.recycler_textview13;
      RecyclerView recyclerTextview13 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextview13 == null) {
        break missingId;
      }

      id = R.id.recycler_textview13_asesor;
      RecyclerView recyclerTextview13Asesor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextview13Asesor == null) {
        break missingId;
      }

      id = R.id.tv_lbl_activaciones;
      CustomFontTextView tvLblActivaciones = ViewBindings.findChildViewById(rootView, id);
      if (tvLblActivaciones == null) {
        break missingId;
      }

      id = R.id.tv_lbl_asesor;
      CustomFontTextView tvLblAsesor = ViewBindings.findChildViewById(rootView, id);
      if (tvLblAsesor == null) {
        break missingId;
      }

      id = R.id.tv_lbl_cumplimiento;
      CustomFontTextView tvLblCumplimiento = ViewBindings.findChildViewById(rootView, id);
      if (tvLblCumplimiento == null) {
        break missingId;
      }

      id = R.id.tv_lbl_dropsize;
      CustomFontTextView tvLblDropsize = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDropsize == null) {
        break missingId;
      }

      id = R.id.tv_lbl_efecpedido;
      CustomFontTextView tvLblEfecpedido = ViewBindings.findChildViewById(rootView, id);
      if (tvLblEfecpedido == null) {
        break missingId;
      }

      id = R.id.tv_lbl_efecvisitas;
      CustomFontTextView tvLblEfecvisitas = ViewBindings.findChildViewById(rootView, id);
      if (tvLblEfecvisitas == null) {
        break missingId;
      }

      id = R.id.tv_lbl_novedades;
      CustomFontTextView tvLblNovedades = ViewBindings.findChildViewById(rootView, id);
      if (tvLblNovedades == null) {
        break missingId;
      }

      id = R.id.tv_lbl_pedidos;
      CustomFontTextView tvLblPedidos = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPedidos == null) {
        break missingId;
      }

      id = R.id.tv_lbl_presupuesto;
      CustomFontTextView tvLblPresupuesto = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPresupuesto == null) {
        break missingId;
      }

      id = R.id.tv_lbl_rutero;
      CustomFontTextView tvLblRutero = ViewBindings.findChildViewById(rootView, id);
      if (tvLblRutero == null) {
        break missingId;
      }

      id = R.id.tv_lbl_skus;
      CustomFontTextView tvLblSkus = ViewBindings.findChildViewById(rootView, id);
      if (tvLblSkus == null) {
        break missingId;
      }

      id = R.id.tv_lbl_ventas;
      CustomFontTextView tvLblVentas = ViewBindings.findChildViewById(rootView, id);
      if (tvLblVentas == null) {
        break missingId;
      }

      id = R.id.tv_lbl_ventasimpuestos;
      CustomFontTextView tvLblVentasimpuestos = ViewBindings.findChildViewById(rootView, id);
      if (tvLblVentasimpuestos == null) {
        break missingId;
      }

      id = R.id.tv_lbl_visitados;
      CustomFontTextView tvLblVisitados = ViewBindings.findChildViewById(rootView, id);
      if (tvLblVisitados == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a wrong root type
      // surfaces here as a ClassCastException, never as a missing-view error.
      return new ItemsTexview13RecyclerviewBinding((LinearLayout) rootView, recyclerTextview13,
          recyclerTextview13Asesor, tvLblActivaciones, tvLblAsesor, tvLblCumplimiento,
          tvLblDropsize, tvLblEfecpedido, tvLblEfecvisitas, tvLblNovedades, tvLblPedidos,
          tvLblPresupuesto, tvLblRutero, tvLblSkus, tvLblVentas, tvLblVentasimpuestos,
          tvLblVisitados, view);
    }
    // Converts the numeric id left at the break into its resource name, of the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, for example ending in
    // id/recycler_textview13_asesor when the second lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
