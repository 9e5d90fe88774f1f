/*
 * Binds the dialog_send_settlement layout: a LinearLayout root holding an accept button, the
 * lblFullValue TextView, a RecyclerView and an included title layout wrapped in
 * LayoutTitleBinaBinding. Inflation always goes through bind, which resolves each child by id in
 * field order and throws on the first missing one. A binding that bind returns therefore has every
 * field non-null.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.databinding.LayoutTitleBinaBinding;
import co.jaldenia.abako.delivery.R;

public final class DialogSendSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final LayoutTitleBinaBinding layoutTitleSettlement;

  @NonNull
  public final TextView lblFullValue;

  @NonNull
  public final RecyclerView rcSettlement;

  private DialogSendSettlementBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull LayoutTitleBinaBinding layoutTitleSettlement, @NonNull TextView lblFullValue,
      @NonNull RecyclerView rcSettlement) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.layoutTitleSettlement = layoutTitleSettlement;
    this.lblFullValue = lblFullValue;
    this.rcSettlement = rcSettlement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps bind working on the layout root rather
    // than the parent; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_send_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendSettlementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, after a break, it identifies exactly which
    // child was absent.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.layoutTitleSettlement;
      View layoutTitleSettlement = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleSettlement == null) {
        break missingId;
      }
      // Uses the same shared title binding type as the return dialog, under a different include
      // id, so both dialogs expose the same title fields.
      LayoutTitleBinaBinding binding_layoutTitleSettlement = LayoutTitleBinaBinding.bind(layoutTitleSettlement);

      id = R.id.lblFullValue;
      TextView lblFullValue = ViewBindings.findChildViewById(rootView, id);
      if (lblFullValue == null) {
        break missingId;
      }

      id = R.id.rcSettlement;
      RecyclerView rcSettlement = ViewBindings.findChildViewById(rootView, id);
      if (rcSettlement == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the root type getRoot() returns; binding a view of another
      // type throws ClassCastException.
      return new DialogSendSettlementBinding((LinearLayout) rootView, btnAccept,
          binding_layoutTitleSettlement, lblFullValue, rcSettlement);
    }
    // Reports the missing child by resource name rather than number, for example ending in
    // id/rcSettlement, which makes layout mismatches readable in crash logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
