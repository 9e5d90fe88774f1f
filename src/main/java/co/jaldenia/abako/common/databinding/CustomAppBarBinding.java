/*
 * Exposes the SearchView and Toolbar of the custom_app_bar layout, whose root is a
 * CoordinatorLayout. bind looks them up in field order, searchView before toolbar_main. The first
 * one missing ends the search, so the error names only that view even when both are absent.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

public final class CustomAppBarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbarMain;

  private CustomAppBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SearchView searchView, @NonNull Toolbar toolbarMain) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to set layout parameters. The view joins the parent on the
    // following line, and only if attachToParent is set.
    View root = inflater.inflate(R.layout.custom_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAppBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      return new CustomAppBarBinding((CoordinatorLayout) rootView, searchView, toolbarMain);
    }
    // Reached only by a break, so id holds the ID that failed; e.g. with searchView present and
    // toolbar_main absent, the message ends with the resource name of toolbar_main, in the form
    // package:id/toolbar_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
