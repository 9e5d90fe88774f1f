/*
 * Holds typed references to the activity_services_main layout: a back ImageView, three Guidelines,
 * two top ImageViews and a RecyclerView inside a ConstraintLayout root. inflate builds the view
 * tree and hands its root to bind. bind resolves the children by ID in a fixed order and fails on
 * the first one that is missing. The resulting object keeps those views for the caller.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

/**
 * Binding base class for the activity_services_main layout file.
 */
public final class ActivityServicesMainBinding implements ViewBinding {
  /**
   * The same object as the main field; getRoot() returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imgTop1;

  @NonNull
  public final ImageView imgTop2;

  /**
   * Refers to the root ConstraintLayout itself, not to a child, so on every instance main and
   * getRoot() are the same reference.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvProgramming;

  private ActivityServicesMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline7,
      @NonNull ImageView imgTop1, @NonNull ImageView imgTop2, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvProgramming) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline7 = guideline7;
    this.imgTop1 = imgTop1;
    this.imgTop2 = imgTop2;
    this.main = main;
    this.rvProgramming = rvProgramming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, is returned and handed
    // to bind. When attachToParent is true, the root is added by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_services_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    // id is set before each lookup and left as is by the break, so the exception names the first
    // missing view in this order; with guideline2 and guideline7 both absent, only guideline2 is
    // reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      // The XML ID img_top_1 maps to the field imgTop1; the exception message shows the XML form
      // of the resource name.
      id = R.id.img_top_1;
      ImageView imgTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1 == null) {
        break missingId;
      }

      id = R.id.img_top_2;
      ImageView imgTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2 == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by a child lookup, so this step has no null check
      // and cannot lead to the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvProgramming;
      RecyclerView rvProgramming = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramming == null) {
        break missingId;
      }

      return new ActivityServicesMainBinding((ConstraintLayout) rootView, btnBack, guideline1,
          guideline2, guideline7, imgTop1, imgTop2, main, rvProgramming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
