/*
 * Gives typed access to the items_texview13 layout. inflate builds the view tree from that layout
 * resource, can add it to a parent, and hands the root to bind. bind can also be called on a tree
 * inflated elsewhere. bind looks up fourteen CustomFontTextView children by ID and passes them
 * with the root LinearLayout to the private constructor, so every field is set once and is
 * non-null. If any child is absent, bind throws a NullPointerException naming the first absent ID,
 * and no instance is built.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemsTexview13Binding implements ViewBinding {
  /**
   * Root of the tree, held privately and returned by getRoot; bind casts it to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private so that instances come only from bind, after every lookup has succeeded; it only
   * stores references and checks nothing itself.
   */
  private ItemsTexview13Binding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvLblActivaciones, @NonNull CustomFontTextView tvLblAsesor,
      @NonNull CustomFontTextView tvLblCumplimiento, @NonNull CustomFontTextView tvLblDropsize,
      @NonNull CustomFontTextView tvLblEfecpedido, @NonNull CustomFontTextView tvLblEfecvisitas,
      @NonNull CustomFontTextView tvLblNovedades, @NonNull CustomFontTextView tvLblPedidos,
      @NonNull CustomFontTextView tvLblPresupuesto, @NonNull CustomFontTextView tvLblRutero,
      @NonNull CustomFontTextView tvLblSkus, @NonNull CustomFontTextView tvLblVentas,
      @NonNull CustomFontTextView tvLblVentasimpuestos,
      @NonNull CustomFontTextView tvLblVisitados) {
    this.rootView = rootView;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; all the child fields lie beneath it.
    return rootView;
  }

  @NonNull
  public static ItemsTexview13Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one, and attachToParent false
    // keeps this path from ever calling addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsTexview13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than parent, while parent still supplies layout params; bind then receives
    // the view it expects.
    View root = inflater.inflate(R.layout.items_texview13, parent, false);
    // Attaching is done by hand after inflating; this branch needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsTexview13Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and the return at
    // the end of the block is the only way out on success, so the code after the block runs only
    // when a view is missing.
    missingId: {
      // Lookups run in this fixed order, which decides what gets reported: if both tv_lbl_asesor
      // and tv_lbl_skus are absent, id still holds tv_lbl_asesor when the break happens, and that
      // name is thrown.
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

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new ItemsTexview13Binding((LinearLayout) rootView, tvLblActivaciones, tvLblAsesor,
          tvLblCumplimiento, tvLblDropsize, tvLblEfecpedido, tvLblEfecvisitas, tvLblNovedades,
          tvLblPedidos, tvLblPresupuesto, tvLblRutero, tvLblSkus, tvLblVentas, tvLblVentasimpuestos,
          tvLblVisitados);
    }
    // getResourceName turns the numeric id left at the break into a readable name of the form
    // package:id/entry, such as one ending in id/tv_lbl_visitados.
    String missingId = rootView.getResources().getResourceName(id);
    // The local missingId shares its name with the block label; Java keeps labels and variables
    // apart, so the two do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
