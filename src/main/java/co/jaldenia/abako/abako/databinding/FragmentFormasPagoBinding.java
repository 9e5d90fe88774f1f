/*
 * Holds typed references to the views of the fragment_formas_pago layout, so callers avoid
 * repeated lookups. inflate builds the view tree from the layout and hands its root to bind. bind
 * looks up each required child by id and throws if one is absent. getRoot then returns that root
 * for use as the fragment's content view. navHistorial is not looked up: it is the root itself,
 * cast to LinearLayout.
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

public final class FragmentFormasPagoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout fin;

  @NonNull
  public final LinearLayout navHistorial;

  private FragmentFormasPagoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout fin, @NonNull LinearLayout navHistorial) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fin = fin;
    this.navHistorial = navHistorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormasPagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormasPagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent only supplies layout params here. The view is
    // added explicitly below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_formas_pago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormasPagoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so on a break id still names the view that was not
    // found. For example, a missing fin leaves id as R.id.fin.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fin;
      LinearLayout fin = ViewBindings.findChildViewById(rootView, id);
      if (fin == null) {
        break missingId;
      }

      // navHistorial and the root are the same object. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view error.
      LinearLayout navHistorial = (LinearLayout) rootView;

      return new FragmentFormasPagoBinding((LinearLayout) rootView, cardView, fin, navHistorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
