/*
 * Gives typed access to the layout_bina layout. bind finds a CardView with ID card and two
 * TextViews, lblValue and lblValue2, under a root LinearLayout. inflate builds that tree from the
 * resource and can attach it to a parent first. A missing child ends bind with a
 * NullPointerException naming the first absent ID.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class LayoutBinaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView lblValue;

  @NonNull
  public final TextView lblValue2;

  private LayoutBinaBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull TextView lblValue, @NonNull TextView lblValue2) {
    this.rootView = rootView;
    this.card = card;
    this.lblValue = lblValue;
    this.lblValue2 = lblValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than parent; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_bina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run card, lblValue, lblValue2; if the last two are both absent, id holds lblValue at
    // the break, and that name is reported.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.lblValue;
      TextView lblValue = ViewBindings.findChildViewById(rootView, id);
      if (lblValue == null) {
        break missingId;
      }

      id = R.id.lblValue2;
      TextView lblValue2 = ViewBindings.findChildViewById(rootView, id);
      if (lblValue2 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new LayoutBinaBinding((LinearLayout) rootView, card, lblValue, lblValue2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
