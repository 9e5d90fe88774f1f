/*
 * Gives typed access to the activity_search_product_provider layout: a button, an image button, a
 * text label, a RecyclerView and a SearchView under a LinearLayout root. The inflate methods build
 * the view tree and pass its root to bind, or a caller can call bind on a root it already holds.
 * bind resolves every child once and the constructor stores them in final fields, so later access
 * needs no lookup.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

/**
 * Binding base class for the activity_search_product_provider layout file.
 */
public final class ActivitySearchProductProviderBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the given root to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final ImageButton btnQr;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final RecyclerView rcArt;

  @NonNull
  public final SearchView txtSearch;

  private ActivitySearchProductProviderBinding(@NonNull LinearLayout rootView, @NonNull Button btnAceptar,
      @NonNull ImageButton btnQr, @NonNull TextView lblCount, @NonNull RecyclerView rcArt,
      @NonNull SearchView txtSearch) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.btnQr = btnQr;
    this.lblCount = lblCount;
    this.rcArt = rcArt;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the new tree is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent, not the
    // layout root, and bind needs the layout root. The addView below does the attaching instead,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_product_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductProviderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched for,
    // so only the first missing view in this order is reported; a layout lacking both btnQr and
    // rcArt names btnQr.
    missingId: {
      id = R.id.btnAceptar;
      Button btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.btnQr;
      ImageButton btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.rcArt;
      RecyclerView rcArt = ViewBindings.findChildViewById(rootView, id);
      if (rcArt == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new ActivitySearchProductProviderBinding((LinearLayout) rootView, btnAceptar, btnQr,
          lblCount, rcArt, txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
