/*
 * Wraps a card layout that holds one label. inflate builds the view tree from the item_mod_cliente
 * layout and passes the root to bind, which finds the label by id and returns a holder with direct
 * view references. The root view is stored both as rootView and as cardView.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemModClienteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView lblName;

  private ItemModClienteBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView lblName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_mod_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModClienteBinding bind(@NonNull View rootView) {
    // The root itself is the card, and this cast throws ClassCastException before any lookup if
    // the root is not a CardView.
    CardView cardView = (CardView) rootView;

    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the id of the view
    // that was not found.
    missingId: {
      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      return new ItemModClienteBinding((CardView) rootView, cardView, lblName);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
