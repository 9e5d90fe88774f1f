/*
 * Gives typed access to the items_texview3_recyclerview layout, whose root is a CardView. bind
 * resolves a RecyclerView with ID recycler_supervisor and a plain View with ID view beneath it,
 * and throws a NullPointerException naming the first absent one. inflate builds the tree and can
 * attach it to a parent before binding.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemsTexview3RecyclerviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind stores the root for both.
   */
  @NonNull
  public final CardView cardItems;

  @NonNull
  public final RecyclerView recyclerSupervisor;

  @NonNull
  public final View view;

  private ItemsTexview3RecyclerviewBinding(@NonNull CardView rootView, @NonNull CardView cardItems,
      @NonNull RecyclerView recyclerSupervisor, @NonNull View view) {
    this.rootView = rootView;
    this.cardItems = cardItems;
    this.recyclerSupervisor = recyclerSupervisor;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsTexview3RecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsTexview3RecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the CardView root; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.items_texview3_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsTexview3RecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // The card is the root itself, so no lookup is done and no ID can be reported for it; a root
      // that is not a CardView fails here with a ClassCastException before either child is
      // searched.
      CardView cardItems = (CardView) rootView;

      id = R.id.recycler_supervisor;
      RecyclerView recyclerSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSupervisor == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemsTexview3RecyclerviewBinding((CardView) rootView, cardItems, recyclerSupervisor,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
