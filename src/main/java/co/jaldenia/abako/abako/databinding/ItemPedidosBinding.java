/*
 * Wraps an order list card whose root is itself a CardView, with a selection checkbox, detail and
 * state containers, several text labels, an ExpandableListView of products and a divider view.
 * inflate loads item_pedidos and hands the root to bind, which casts the root and then looks up
 * the remaining twelve children by id. The first missing child stops bind with an exception naming
 * its resource, so a returned instance never holds a null field.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

/**
 * card and rootView refer to the same object, so getRoot() and card can be used interchangeably.
 */
public final class ItemPedidosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is the root itself and not a child found by id.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout layoutDetalle;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final TextView lblEstado;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblNombre;

  @NonNull
  public final TextView lblNovedad;

  @NonNull
  public final TextView lblNovedadTitle;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lbldateTitle;

  /**
   * The product list is an ExpandableListView, so its content comes from an expandable adapter
   * supplied elsewhere.
   */
  @NonNull
  public final ExpandableListView listProductos;

  @NonNull
  public final View view;

  private ItemPedidosBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull CheckBox cbSelect, @NonNull LinearLayout layoutDetalle,
      @NonNull LinearLayout layoutState, @NonNull TextView lblEstado, @NonNull TextView lblFecha,
      @NonNull TextView lblNombre, @NonNull TextView lblNovedad,
      @NonNull TextView lblNovedadTitle, @NonNull TextView lblTotal,
      @NonNull TextView lbldateTitle, @NonNull ExpandableListView listProductos,
      @NonNull View view) {
    this.rootView = rootView;
    this.card = card;
    this.cbSelect = cbSelect;
    this.layoutDetalle = layoutDetalle;
    this.layoutState = layoutState;
    this.lblEstado = lblEstado;
    this.lblFecha = lblFecha;
    this.lblNombre = lblNombre;
    this.lblNovedad = lblNovedad;
    this.lblNovedadTitle = lblNovedadTitle;
    this.lblTotal = lblTotal;
    this.lbldateTitle = lbldateTitle;
    this.listProductos = listProductos;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params, and the optional addView follows
    // afterwards.
    View root = inflater.inflate(R.layout.item_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedidosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException even when every child exists.
      CardView card = (CardView) rootView;

      // From here each lookup stores its id first, so a break reports exactly the id that failed.
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.layoutDetalle;
      LinearLayout layoutDetalle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetalle == null) {
        break missingId;
      }

      id = R.id.layoutState;
      LinearLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.lblEstado;
      TextView lblEstado = ViewBindings.findChildViewById(rootView, id);
      if (lblEstado == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      id = R.id.lblNovedad;
      TextView lblNovedad = ViewBindings.findChildViewById(rootView, id);
      if (lblNovedad == null) {
        break missingId;
      }

      id = R.id.lblNovedadTitle;
      TextView lblNovedadTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblNovedadTitle == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      // lbldateTitle is looked up under its own casing, separate from lblFecha, so both ids must
      // exist in the layout.
      id = R.id.lbldateTitle;
      TextView lbldateTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbldateTitle == null) {
        break missingId;
      }

      id = R.id.listProductos;
      ExpandableListView listProductos = ViewBindings.findChildViewById(rootView, id);
      if (listProductos == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as card, after all twelve child
      // lookups have succeeded.
      return new ItemPedidosBinding((CardView) rootView, card, cbSelect, layoutDetalle, layoutState,
          lblEstado, lblFecha, lblNombre, lblNovedad, lblNovedadTitle, lblTotal, lbldateTitle,
          listProductos, view);
    }
    // Reached only through a break. It converts the last stored id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
