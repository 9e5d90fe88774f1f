/*
 * Binds item_asesor, a CardView root with three Buttons, a LinearLayout and two TextViews. bind
 * resolves the children by ID and takes the card itself as the cardView field without a lookup. It
 * returns a binding only when every child is present; otherwise it throws NullPointerException
 * naming the first missing ID. inflate builds the tree and forwards the root to bind.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemAsesorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAsesor;

  @NonNull
  public final Button btnNotify;

  @NonNull
  public final Button btnReport;

  /**
   * cardView and the value returned by getRoot are the same object, so a change made through
   * either is seen through the other.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final TextView lblAsesor;

  @NonNull
  public final TextView lblCodigo;

  private ItemAsesorBinding(@NonNull CardView rootView, @NonNull Button btnAsesor,
      @NonNull Button btnNotify, @NonNull Button btnReport, @NonNull CardView cardView,
      @NonNull LinearLayout layoutMore, @NonNull TextView lblAsesor, @NonNull TextView lblCodigo) {
    this.rootView = rootView;
    this.btnAsesor = btnAsesor;
    this.btnNotify = btnNotify;
    this.btnReport = btnReport;
    this.cardView = cardView;
    this.layoutMore = layoutMore;
    this.lblAsesor = lblAsesor;
    this.lblCodigo = lblCodigo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsesorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsesorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the card from item_asesor rather than
    // parent, which matters because bind casts it to CardView.
    View root = inflater.inflate(R.layout.item_asesor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsesorBinding bind(@NonNull View rootView) {
    int id;
    // lblCodigo is checked last, so if both it and btnAsesor are absent, the message names
    // btnAsesor.
    missingId: {
      id = R.id.btnAsesor;
      Button btnAsesor = ViewBindings.findChildViewById(rootView, id);
      if (btnAsesor == null) {
        break missingId;
      }

      id = R.id.btnNotify;
      Button btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // The card view is the root view itself.
      CardView cardView = (CardView) rootView;

      // The cast of the root above does no lookup and cannot take the missing-ID path; id still
      // holds R.id.btnReport until it is reassigned here.
      id = R.id.layoutMore;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.lblAsesor;
      TextView lblAsesor = ViewBindings.findChildViewById(rootView, id);
      if (lblAsesor == null) {
        break missingId;
      }

      id = R.id.lblCodigo;
      TextView lblCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lblCodigo == null) {
        break missingId;
      }

      return new ItemAsesorBinding((CardView) rootView, btnAsesor, btnNotify, btnReport, cardView,
          layoutMore, lblAsesor, lblCodigo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
