/*
 * Binds the activity_show_programming layout: a floating action button, an included app bar and a
 * RecyclerView under a CoordinatorLayout root. bind looks the children up by ID in order and wraps
 * the included app bar's root view in its own CustomAppBarBinding. The result exposes that nested
 * binding rather than a plain view.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.common.databinding.CustomAppBarBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding base class for the activity_show_programming layout file.
 */
public final class ActivityShowProgrammingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnShowMap;

  /**
   * Nested binding for the included app bar, built in bind from the view found under
   * custom_app_bar.
   */
  @NonNull
  public final CustomAppBarBinding customAppBar;

  @NonNull
  public final RecyclerView rcProgramming;

  private ActivityShowProgrammingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnShowMap, @NonNull CustomAppBarBinding customAppBar,
      @NonNull RecyclerView rcProgramming) {
    this.rootView = rootView;
    this.btnShowMap = btnShowMap;
    this.customAppBar = customAppBar;
    this.rcProgramming = rcProgramming;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowProgrammingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowProgrammingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root that bind expects; when
    // attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_show_programming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowProgrammingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.btnShowMap;
      FloatingActionButton btnShowMap = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMap == null) {
        break missingId;
      }

      // The include is first found as a plain View and wrapped only after the null check, so a
      // missing include is reported under custom_app_bar before CustomAppBarBinding.bind is ever
      // called.
      id = R.id.custom_app_bar;
      View customAppBar = ViewBindings.findChildViewById(rootView, id);
      if (customAppBar == null) {
        break missingId;
      }
      CustomAppBarBinding customAppBarBinding = CustomAppBarBinding.bind(customAppBar);

      id = R.id.rcProgramming;
      RecyclerView rcProgramming = ViewBindings.findChildViewById(rootView, id);
      if (rcProgramming == null) {
        break missingId;
      }

      return new ActivityShowProgrammingBinding((CoordinatorLayout) rootView, btnShowMap,
          customAppBarBinding, rcProgramming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
