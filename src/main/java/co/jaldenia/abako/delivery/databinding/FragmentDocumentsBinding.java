/*
 * Binds the fragment_documents layout: a ConstraintLayout root with the lblTotal TextView and a
 * RecyclerView. Inflation routes through bind, which finds both children by id and throws with the
 * resource name of the first missing one. A binding that bind returns never has null fields.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final RecyclerView rcFacturas;

  private FragmentDocumentsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblTotal,
      @NonNull RecyclerView rcFacturas) {
    this.rootView = rootView;
    this.lblTotal = lblTotal;
    this.rcFacturas = rcFacturas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView so that bind always receives the inflated
    // root, not the parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are two lookups, lblTotal first and then rcFacturas. If both are absent the message
    // names lblTotal, because the first break ends the search.
    missingId: {
      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.rcFacturas;
      RecyclerView rcFacturas = ViewBindings.findChildViewById(rootView, id);
      if (rcFacturas == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new FragmentDocumentsBinding((ConstraintLayout) rootView, lblTotal, rcFacturas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
