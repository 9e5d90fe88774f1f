/*
 * Holds typed references to the views of the item_wallet card, including six nested bindings for
 * included rows that all share the LayoutValueValueHorizontal layout. bind checks the required IDs
 * in a fixed order. For each included row it first finds the include's root view, then passes that
 * subtree to LayoutValueValueHorizontalBinding.bind, so a row with missing inner views fails
 * inside that class rather than here. If any direct lookup returns null, the labelled block is
 * left and a NullPointerException naming that ID is thrown. The root must be a CardView.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPagar;

  /**
   * Each of the six layout fields wraps one included row; that row's own views are reached through
   * the nested binding, not through fields of this class.
   */
  @NonNull
  public final LayoutValueValueHorizontalBinding layoutCon;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutDeduc;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutNota;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutNotaA;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutPago;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutSaldo;

  /**
   * The label fields are all required by bind, so removing any of them from the layout makes the
   * whole card fail to bind.
   */
  @NonNull
  public final TextView lblAsesor;

  @NonNull
  public final TextView lblAttribute;

  @NonNull
  public final TextView lblDays;

  @NonNull
  public final TextView lblFactura;

  @NonNull
  public final TextView lblFcVen;

  @NonNull
  public final TextView lblMora;

  @NonNull
  public final TextView lblPeriodo;

  @NonNull
  public final TextView lblState;

  @NonNull
  public final TextView lblTotal;

  /**
   * Private, so instances only come from bind, after every lookup and nested bind has succeeded.
   */
  private ItemWalletBinding(@NonNull CardView rootView, @NonNull Button btnPagar,
      @NonNull LayoutValueValueHorizontalBinding layoutCon,
      @NonNull LayoutValueValueHorizontalBinding layoutDeduc,
      @NonNull LayoutValueValueHorizontalBinding layoutNota,
      @NonNull LayoutValueValueHorizontalBinding layoutNotaA,
      @NonNull LayoutValueValueHorizontalBinding layoutPago,
      @NonNull LayoutValueValueHorizontalBinding layoutSaldo, @NonNull TextView lblAsesor,
      @NonNull TextView lblAttribute, @NonNull TextView lblDays, @NonNull TextView lblFactura,
      @NonNull TextView lblFcVen, @NonNull TextView lblMora, @NonNull TextView lblPeriodo,
      @NonNull TextView lblState, @NonNull TextView lblTotal) {
    this.rootView = rootView;
    this.btnPagar = btnPagar;
    this.layoutCon = layoutCon;
    this.layoutDeduc = layoutDeduc;
    this.layoutNota = layoutNota;
    this.layoutNotaA = layoutNotaA;
    this.layoutPago = layoutPago;
    this.layoutSaldo = layoutSaldo;
    this.lblAsesor = lblAsesor;
    this.lblAttribute = lblAttribute;
    this.lblDays = lblDays;
    this.lblFactura = lblFactura;
    this.lblFcVen = lblFcVen;
    this.lblMora = lblMora;
    this.lblPeriodo = lblPeriodo;
    this.lblState = lblState;
    this.lblTotal = lblTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the CardView
    // itself and not the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still names the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnPagar;
      Button btnPagar = ViewBindings.findChildViewById(rootView, id);
      if (btnPagar == null) {
        break missingId;
      }

      id = R.id.layoutCon;
      // The include's root is fetched as a plain View, since only its subtree is needed for the
      // nested bind.
      View layoutCon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCon == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any failure it raises comes before the
      // remaining IDs of this card are checked.
      LayoutValueValueHorizontalBinding binding_layoutCon = LayoutValueValueHorizontalBinding.bind(layoutCon);

      id = R.id.layoutDeduc;
      View layoutDeduc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeduc == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutDeduc = LayoutValueValueHorizontalBinding.bind(layoutDeduc);

      id = R.id.layoutNota;
      View layoutNota = ViewBindings.findChildViewById(rootView, id);
      if (layoutNota == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutNota = LayoutValueValueHorizontalBinding.bind(layoutNota);

      id = R.id.layoutNotaA;
      View layoutNotaA = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotaA == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutNotaA = LayoutValueValueHorizontalBinding.bind(layoutNotaA);

      id = R.id.layoutPago;
      View layoutPago = ViewBindings.findChildViewById(rootView, id);
      if (layoutPago == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutPago = LayoutValueValueHorizontalBinding.bind(layoutPago);

      id = R.id.layoutSaldo;
      View layoutSaldo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaldo == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutSaldo = LayoutValueValueHorizontalBinding.bind(layoutSaldo);

      // The order of these checks decides which ID is reported when several are missing: if both
      // lblDays and lblTotal are absent, the message names lblDays, because it is checked first.
      id = R.id.lblAsesor;
      TextView lblAsesor = ViewBindings.findChildViewById(rootView, id);
      if (lblAsesor == null) {
        break missingId;
      }

      id = R.id.lblAttribute;
      TextView lblAttribute = ViewBindings.findChildViewById(rootView, id);
      if (lblAttribute == null) {
        break missingId;
      }

      id = R.id.lblDays;
      TextView lblDays = ViewBindings.findChildViewById(rootView, id);
      if (lblDays == null) {
        break missingId;
      }

      id = R.id.lblFactura;
      TextView lblFactura = ViewBindings.findChildViewById(rootView, id);
      if (lblFactura == null) {
        break missingId;
      }

      id = R.id.lblFcVen;
      TextView lblFcVen = ViewBindings.findChildViewById(rootView, id);
      if (lblFcVen == null) {
        break missingId;
      }

      id = R.id.lblMora;
      TextView lblMora = ViewBindings.findChildViewById(rootView, id);
      if (lblMora == null) {
        break missingId;
      }

      id = R.id.lblPeriodo;
      TextView lblPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (lblPeriodo == null) {
        break missingId;
      }

      id = R.id.lblState;
      TextView lblState = ViewBindings.findChildViewById(rootView, id);
      if (lblState == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      // The cast requires the card's root element to be a CardView; any other type throws
      // ClassCastException after every lookup has already succeeded.
      return new ItemWalletBinding((CardView) rootView, btnPagar, binding_layoutCon,
          binding_layoutDeduc, binding_layoutNota, binding_layoutNotaA, binding_layoutPago,
          binding_layoutSaldo, lblAsesor, lblAttribute, lblDays, lblFactura, lblFcVen, lblMora,
          lblPeriodo, lblState, lblTotal);
    }
    // Converts the saved numeric ID into its resource name, so the message reads like "Missing
    // required view with ID: ...:id/lblMora".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
