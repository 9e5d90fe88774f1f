/*
 * Caches the three views of the old search dialog layout, each looked up by id once at creation.
 * bind checks lblCount, then rcSearch, then searchView, and fails with a NullPointerException
 * naming the first id that is absent.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class DialogSearchOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final RecyclerView rcSearch;

  @NonNull
  public final SearchView searchView;

  private DialogSearchOldBinding(@NonNull LinearLayout rootView, @NonNull TextView lblCount,
      @NonNull RecyclerView rcSearch, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.lblCount = lblCount;
    this.rcSearch = rcSearch;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.dialog_search_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchOldBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set, so the single throw below names the view
    // that was missing.
    missingId: {
      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.rcSearch;
      RecyclerView rcSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcSearch == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSearchOldBinding((LinearLayout) rootView, lblCount, rcSearch, searchView);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
