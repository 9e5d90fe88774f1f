/*
 * Binds the layout_recycler_description layout: a LinearLayout root holding a TextView and a
 * RecyclerView. Whether a caller inflates the layout or passes an existing view, bind resolves
 * both children by id. It returns a binding only when both exist; otherwise it throws an exception
 * naming the first absent id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class LayoutRecyclerDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lbl;

  @NonNull
  public final RecyclerView rcItems;

  private LayoutRecyclerDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView lbl,
      @NonNull RecyclerView rcItems) {
    this.rootView = rootView;
    this.lbl = lbl;
    this.rcItems = rcItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so parent only supplies layout params. The view is
    // added to parent below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_recycler_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerDescriptionBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // lbl is checked before rcItems, so if both are absent only lbl is named in the exception.
    missingId: {
      TextView lbl = ViewBindings.findChildViewById(rootView, R.id.lbl);
      if (lbl == null) {
        id = R.id.lbl;
        break missingId;
      }

      RecyclerView rcItems = ViewBindings.findChildViewById(rootView, R.id.rcItems);
      if (rcItems == null) {
        id = R.id.rcItems;
        break missingId;
      }

      // The root itself is only cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after both children were found.
      return new LayoutRecyclerDescriptionBinding((LinearLayout) rootView, lbl, rcItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
