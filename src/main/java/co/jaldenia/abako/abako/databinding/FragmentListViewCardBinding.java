/*
 * Binds the fragment_list_view_card layout, whose root CardView holds an ID text, a name text and
 * an image button within a linear layout. The inflate methods create the view tree and pass its
 * root to bind. bind resolves the four children in a fixed order, fails on the first absent one,
 * and otherwise stores them all in final fields. cvHistoricalData and the private root point at
 * the same CardView object, so either can be used to change the card.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentListViewCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvHistoricalData;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomFontTextView tvIdInforme;

  @NonNull
  public final CustomFontTextView tvNombre;

  @NonNull
  public final ImageButton vermas;

  private FragmentListViewCardBinding(@NonNull CardView rootView,
      @NonNull CardView cvHistoricalData, @NonNull LinearLayout linearLayout,
      @NonNull CustomFontTextView tvIdInforme, @NonNull CustomFontTextView tvNombre,
      @NonNull ImageButton vermas) {
    this.rootView = rootView;
    this.cvHistoricalData = cvHistoricalData;
    this.linearLayout = linearLayout;
    this.tvIdInforme = tvIdInforme;
    this.tvNombre = tvNombre;
    this.vermas = vermas;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card is not attached, and container layout parameters are not applied
    // to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_list_view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListViewCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Each lookup that finds nothing records its ID and leaves the block; the constructor runs
    // only when all four children exist.
    missingId: {
      // The card is the root, not a child, so it is taken by cast rather than searched for; a
      // different root type throws ClassCastException here.
      CardView cvHistoricalData = (CardView) rootView;

      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linear_layout);
      if (linearLayout == null) {
        id = R.id.linear_layout;
        break missingId;
      }

      CustomFontTextView tvIdInforme = ViewBindings.findChildViewById(rootView, R.id.tv_idInforme);
      if (tvIdInforme == null) {
        id = R.id.tv_idInforme;
        break missingId;
      }

      CustomFontTextView tvNombre = ViewBindings.findChildViewById(rootView, R.id.tv_nombre);
      if (tvNombre == null) {
        id = R.id.tv_nombre;
        break missingId;
      }

      ImageButton vermas = ViewBindings.findChildViewById(rootView, R.id.vermas);
      if (vermas == null) {
        id = R.id.vermas;
        break missingId;
      }

      return new FragmentListViewCardBinding((CardView) rootView, cvHistoricalData, linearLayout,
          tvIdInforme, tvNombre, vermas);
    }
    // Example: with linear_layout and tv_idInforme present but tv_nombre absent, id is
    // R.id.tv_nombre, vermas is never checked, and the message names tv_nombre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
