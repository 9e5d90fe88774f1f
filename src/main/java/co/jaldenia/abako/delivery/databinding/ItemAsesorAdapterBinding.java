/*
 * Binds the item_asesor_adapter layout resource, whose root is a CardView holding a
 * ConstraintLayout with id card and two TextViews. Inflation goes through inflate into bind, which
 * finds the three children by id. The instance is built only when all three are present; otherwise
 * bind throws NullPointerException with the missing id's name.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

public final class ItemAsesorAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id below the root, so this is the inner ConstraintLayout, not the CardView that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView lblDeliveryNumber;

  @NonNull
  public final TextView lblNumberInvoice;

  private ItemAsesorAdapterBinding(@NonNull CardView rootView, @NonNull ConstraintLayout card,
      @NonNull TextView lblDeliveryNumber, @NonNull TextView lblNumberInvoice) {
    this.rootView = rootView;
    this.card = card;
    this.lblDeliveryNumber = lblDeliveryNumber;
    this.lblNumberInvoice = lblNumberInvoice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsesorAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsesorAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching needs attachToParent true and a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_asesor_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsesorAdapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // card is looked up first, so a layout missing both card and lblNumberInvoice is reported as
      // missing card.
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.lblDeliveryNumber;
      TextView lblDeliveryNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryNumber == null) {
        break missingId;
      }

      id = R.id.lblNumberInvoice;
      TextView lblNumberInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lblNumberInvoice == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a CardView for the cast
      // to succeed.
      return new ItemAsesorAdapterBinding((CardView) rootView, card, lblDeliveryNumber,
          lblNumberInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
