/*
 * Holds typed references into order_history_listitem, a CardView item with an option button, a
 * status image, a tracking container and six custom-font text views. bind resolves the children by
 * id in declaration order and only then builds the instance; inflate inflates the layout first and
 * then calls bind. The cardView field is not a separate child but the root itself, so it and
 * getRoot return the same view. Any child missing from the layout makes bind throw instead of
 * returning a partial binding.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class OrderHistoryListitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnOption;

  /**
   * Same object as rootView; bind takes it from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivEstado;

  @NonNull
  public final LinearLayout layoutOrderTracking;

  @NonNull
  public final CustomFontTextView tvBtnPagar;

  @NonNull
  public final CustomFontTextView tvDate;

  @NonNull
  public final CustomFontTextView tvObs;

  @NonNull
  public final CustomFontTextView tvOrderno;

  @NonNull
  public final CustomFontTextView tvOrderprice;

  @NonNull
  public final CustomFontTextView tvTracking;

  /**
   * Called only from bind after every lookup succeeded, so no argument is null.
   */
  private OrderHistoryListitemBinding(@NonNull CardView rootView, @NonNull ImageButton btnOption,
      @NonNull CardView cardView, @NonNull ImageView ivEstado,
      @NonNull LinearLayout layoutOrderTracking, @NonNull CustomFontTextView tvBtnPagar,
      @NonNull CustomFontTextView tvDate, @NonNull CustomFontTextView tvObs,
      @NonNull CustomFontTextView tvOrderno, @NonNull CustomFontTextView tvOrderprice,
      @NonNull CustomFontTextView tvTracking) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.cardView = cardView;
    this.ivEstado = ivEstado;
    this.layoutOrderTracking = layoutOrderTracking;
    this.tvBtnPagar = tvBtnPagar;
    this.tvDate = tvDate;
    this.tvObs = tvObs;
    this.tvOrderno = tvOrderno;
    this.tvOrderprice = tvOrderprice;
    this.tvTracking = tvTracking;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item is inflated detached and its layout parameters are not fitted to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_history_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryListitemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break skips construction and leaves id at the lookup that returned null.
    missingId: {
      id = R.id.btnOption;
      ImageButton btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      // cardView needs no id: the root itself is cast, so a root that is not a CardView throws
      // ClassCastException here, before the later lookups run, instead of being reported by id.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_estado;
      ImageView ivEstado = ViewBindings.findChildViewById(rootView, id);
      if (ivEstado == null) {
        break missingId;
      }

      id = R.id.layout_order_tracking;
      LinearLayout layoutOrderTracking = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderTracking == null) {
        break missingId;
      }

      id = R.id.tv_btn_pagar;
      CustomFontTextView tvBtnPagar = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPagar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_obs;
      CustomFontTextView tvObs = ViewBindings.findChildViewById(rootView, id);
      if (tvObs == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      CustomFontTextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_orderprice;
      CustomFontTextView tvOrderprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderprice == null) {
        break missingId;
      }

      id = R.id.tv_tracking;
      CustomFontTextView tvTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvTracking == null) {
        break missingId;
      }

      // This second cast yields the same object already held in cardView, so both constructor
      // arguments point at one view.
      return new OrderHistoryListitemBinding((CardView) rootView, btnOption, cardView, ivEstado,
          layoutOrderTracking, tvBtnPagar, tvDate, tvObs, tvOrderno, tvOrderprice, tvTracking);
    }
    // The failed id becomes its resource name, for instance one ending in id/tv_orderprice, in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
