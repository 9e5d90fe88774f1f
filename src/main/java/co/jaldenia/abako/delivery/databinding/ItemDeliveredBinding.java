/*
 * Holds typed references to the views of the item_delivered layout. That layout is a CardView row
 * showing a delivery number, a state, an invoice number, a client name and a total, with a
 * separator. Both inflate overloads create the tree and hand its root to bind. bind requires all
 * six children, including lblTotal and separator, and looks each up by id. It returns the filled
 * binding, or throws an exception naming the first child that is absent.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

/**
 * Delivered item
 *  lblDeliveryNumber
 *  lblCreditNoteState
 *  lblNumberInvoice
 *  lblClientName
 */
public final class ItemDeliveredBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Unlike the children, it is not looked up but obtained
   * by casting the view given to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView lblClientName;

  @NonNull
  public final TextView lblCreditNoteState;

  @NonNull
  public final TextView lblDeliveryNumber;

  @NonNull
  public final TextView lblNumberInvoice;

  @NonNull
  public final TextView lblTotal;

  /**
   * Only its presence is checked and kept, as a plain View with no narrower type.
   */
  @NonNull
  public final View separator;

  /**
   * Stores the root and the six children that bind found and null-checked.
   */
  private ItemDeliveredBinding(@NonNull CardView rootView, @NonNull TextView lblClientName,
      @NonNull TextView lblCreditNoteState, @NonNull TextView lblDeliveryNumber,
      @NonNull TextView lblNumberInvoice, @NonNull TextView lblTotal, @NonNull View separator) {
    this.rootView = rootView;
    this.lblClientName = lblClientName;
    this.lblCreditNoteState = lblCreditNoteState;
    this.lblDeliveryNumber = lblDeliveryNumber;
    this.lblNumberInvoice = lblNumberInvoice;
    this.lblTotal = lblTotal;
    this.separator = separator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without any container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and parent only supplies layout params. That keeps
    // root equal to this layout's root for bind.
    View root = inflater.inflate(R.layout.item_delivered, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id in id before searching. A null result breaks out of this block,
    // leaving id at the missing view's id for the message below. The lookup order decides which
    // absent view is reported first.
    missingId: {
      id = R.id.lblClientName;
      TextView lblClientName = ViewBindings.findChildViewById(rootView, id);
      if (lblClientName == null) {
        break missingId;
      }

      id = R.id.lblCreditNoteState;
      TextView lblCreditNoteState = ViewBindings.findChildViewById(rootView, id);
      if (lblCreditNoteState == null) {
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

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast requires the layout root to be a
      // CardView, or a ClassCastException is thrown.
      return new ItemDeliveredBinding((CardView) rootView, lblClientName, lblCreditNoteState,
          lblDeliveryNumber, lblNumberInvoice, lblTotal, separator);
    }
    // Example: if lblDeliveryNumber is missing, the break leaves id at R.id.lblDeliveryNumber, and
    // the exception message ends with its package:id/lblDeliveryNumber name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
