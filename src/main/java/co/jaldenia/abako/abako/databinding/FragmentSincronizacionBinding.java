/*
 * Binds the fragment_sincronizacion layout, a LinearLayout root holding two cards and two
 * custom-font labels, to typed fields. Callers either inflate the layout here or pass an already
 * inflated root to bind. bind looks up each child by id and builds the object only when all four
 * are found; otherwise it throws with the missing view's resource name.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentSincronizacionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDocsPend;

  @NonNull
  public final CardView cardSinc;

  @NonNull
  public final CustomFontTextView lblCountDocsPend;

  @NonNull
  public final CustomFontTextView lblUltSinc;

  private FragmentSincronizacionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDocsPend, @NonNull CardView cardSinc,
      @NonNull CustomFontTextView lblCountDocsPend, @NonNull CustomFontTextView lblUltSinc) {
    this.rootView = rootView;
    this.cardDocsPend = cardDocsPend;
    this.cardSinc = cardSinc;
    this.lblCountDocsPend = lblCountDocsPend;
    this.lblUltSinc = lblUltSinc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSincronizacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSincronizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sincronizacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSincronizacionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id last tried, so the message names the first missing view and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.cardDocsPend;
      CardView cardDocsPend = ViewBindings.findChildViewById(rootView, id);
      if (cardDocsPend == null) {
        break missingId;
      }

      id = R.id.cardSinc;
      CardView cardSinc = ViewBindings.findChildViewById(rootView, id);
      if (cardSinc == null) {
        break missingId;
      }

      id = R.id.lblCountDocsPend;
      CustomFontTextView lblCountDocsPend = ViewBindings.findChildViewById(rootView, id);
      if (lblCountDocsPend == null) {
        break missingId;
      }

      id = R.id.lblUltSinc;
      CustomFontTextView lblUltSinc = ViewBindings.findChildViewById(rootView, id);
      if (lblUltSinc == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if a root of another type is
      // passed, even when all four children were found.
      return new FragmentSincronizacionBinding((LinearLayout) rootView, cardDocsPend, cardSinc,
          lblCountDocsPend, lblUltSinc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
