/*
 * Binds item_ubicacion, whose root is a CardView holding one CustomFontTextView, lblUbicacion.
 * bind takes the card from the root itself and finds the label as a child, throwing with its
 * resource name if the label is absent. rootView and card end up as the same object.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemUbicacionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CustomFontTextView lblUbicacion;

  private ItemUbicacionBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull CustomFontTextView lblUbicacion) {
    this.rootView = rootView;
    this.card = card;
    this.lblUbicacion = lblUbicacion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUbicacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches only on request, so a null parent with attachToParent true
   * throws at addView.
   */
  @NonNull
  public static ItemUbicacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ubicacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUbicacionBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // before the missing-label check.
    CardView card = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.lblUbicacion;
      CustomFontTextView lblUbicacion = ViewBindings.findChildViewById(rootView, id);
      if (lblUbicacion == null) {
        break missingId;
      }

      return new ItemUbicacionBinding((CardView) rootView, card, lblUbicacion);
    }
    // Only lblUbicacion can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
