/*
 * Gives typed access to the views of layout fragment_carrito, whose root is a RelativeLayout.
 * inflate creates the tree and passes the root to bind. bind looks up fourteen child ids in a
 * fixed order, takes the root itself for navCarrito, and builds the instance through the private
 * constructor only when nothing is missing. The first failed lookup ends bind with an exception
 * naming that id, so no partly bound instance is returned.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentCarritoBinding implements ViewBinding {
  /**
   * Same object as navCarrito: bind fills both from casts of the one root, and getRoot() returns
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuynow;

  @NonNull
  public final EditText etObs;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLabels;

  @NonNull
  public final LinearLayout llPedidoInfo;

  @NonNull
  public final LinearLayout llSigns;

  /**
   * Found by no id search; it is the root RelativeLayout itself.
   */
  @NonNull
  public final RelativeLayout navCarrito;

  @NonNull
  public final RecyclerView recyclerViewCart;

  @NonNull
  public final CustomFontTextView tvCant;

  @NonNull
  public final CustomFontTextView tvDate;

  @NonNull
  public final CustomFontTextView tvDescuentos;

  @NonNull
  public final CustomFontTextView tvItemsSubtotal;

  @NonNull
  public final CustomFontTextView tvTax;

  @NonNull
  public final CustomFontTextView tvTotal;

  @NonNull
  public final CustomFontTextView tvTotalBefore;

  /**
   * Private, so instances come only from bind, which has checked every argument before this runs.
   */
  private FragmentCarritoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuynow,
      @NonNull EditText etObs, @NonNull LinearLayout llInfo, @NonNull LinearLayout llLabels,
      @NonNull LinearLayout llPedidoInfo, @NonNull LinearLayout llSigns,
      @NonNull RelativeLayout navCarrito, @NonNull RecyclerView recyclerViewCart,
      @NonNull CustomFontTextView tvCant, @NonNull CustomFontTextView tvDate,
      @NonNull CustomFontTextView tvDescuentos, @NonNull CustomFontTextView tvItemsSubtotal,
      @NonNull CustomFontTextView tvTax, @NonNull CustomFontTextView tvTotal,
      @NonNull CustomFontTextView tvTotalBefore) {
    this.rootView = rootView;
    this.btnBuynow = btnBuynow;
    this.etObs = etObs;
    this.llInfo = llInfo;
    this.llLabels = llLabels;
    this.llPedidoInfo = llPedidoInfo;
    this.llSigns = llSigns;
    this.navCarrito = navCarrito;
    this.recyclerViewCart = recyclerViewCart;
    this.tvCant = tvCant;
    this.tvDate = tvDate;
    this.tvDescuentos = tvDescuentos;
    this.tvItemsSubtotal = tvItemsSubtotal;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.tvTotalBefore = tvTotalBefore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and is returned unattached.
   */
  @NonNull
  public static FragmentCarritoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent has to be non-null since addView is called on it.
   */
  @NonNull
  public static FragmentCarritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lets it build the root's layout params, and the
    // attach step follows.
    View root = inflater.inflate(R.layout.fragment_carrito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view leaves the root already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout from this layout; otherwise the cast for navCarrito fails
   * with ClassCastException once the six lookups before it pass.
   */
  @NonNull
  public static FragmentCarritoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Trace: if tv_date is missing, the eight lookups before it succeed, id is left at
    // R.id.tv_date, the remaining five are never tried, and only tv_date is reported even if
    // tv_tax is also absent.
    missingId: {
      id = R.id.btn_buynow;
      Button btnBuynow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuynow == null) {
        break missingId;
      }

      id = R.id.et_obs;
      EditText etObs = ViewBindings.findChildViewById(rootView, id);
      if (etObs == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_labels;
      LinearLayout llLabels = ViewBindings.findChildViewById(rootView, id);
      if (llLabels == null) {
        break missingId;
      }

      id = R.id.ll_pedido_info;
      LinearLayout llPedidoInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPedidoInfo == null) {
        break missingId;
      }

      id = R.id.ll_signs;
      LinearLayout llSigns = ViewBindings.findChildViewById(rootView, id);
      if (llSigns == null) {
        break missingId;
      }

      // The cast leaves id unchanged, so a failure reported after this point names one of the
      // child ids below.
      RelativeLayout navCarrito = (RelativeLayout) rootView;

      id = R.id.recycler_view_cart;
      RecyclerView recyclerViewCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCart == null) {
        break missingId;
      }

      id = R.id.tv_cant;
      CustomFontTextView tvCant = ViewBindings.findChildViewById(rootView, id);
      if (tvCant == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_descuentos;
      CustomFontTextView tvDescuentos = ViewBindings.findChildViewById(rootView, id);
      if (tvDescuentos == null) {
        break missingId;
      }

      id = R.id.tv_items_subtotal;
      CustomFontTextView tvItemsSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      CustomFontTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomFontTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_before;
      CustomFontTextView tvTotalBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBefore == null) {
        break missingId;
      }

      return new FragmentCarritoBinding((RelativeLayout) rootView, btnBuynow, etObs, llInfo,
          llLabels, llPedidoInfo, llSigns, navCarrito, recyclerViewCart, tvCant, tvDate,
          tvDescuentos, tvItemsSubtotal, tvTax, tvTotal, tvTotalBefore);
    }
    // id is the failed lookup. It is reported as, for example,
    // "co.jaldenia.abako.abako:id/tv_total_before".
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so callers handling a layout mismatch must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
