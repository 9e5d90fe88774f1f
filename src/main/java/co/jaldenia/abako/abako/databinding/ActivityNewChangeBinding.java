/*
 * Inflates a paging layout with back, next and skip buttons, an indicator container and a
 * ViewPager, and binds its seven required child views to final fields. Either inflate overload
 * hands its root to bind, which can also be called on an existing root. bind stops at the first
 * missing view and throws with its resource name. Otherwise it builds the instance with the root
 * cast to ConstraintLayout.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.jaldenia.abako.abako.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityNewChangeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind fills it by casting the passed root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final FloatingActionButton btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout layoutIndicator;

  /**
   * This is androidx.viewpager's ViewPager rather than ViewPager2, so any adapter or listener set
   * on it must suit that class.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Private, so instances come only from bind once all seven views are found.
   */
  private ActivityNewChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnBack, @NonNull FloatingActionButton btnNext,
      @NonNull Button btnSkip, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull LinearLayout layoutIndicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.layoutIndicator = layoutIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root still has to be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params; attaching happens afterwards
    // so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_new_change, parent, false);
    // A true attachToParent needs a non-null parent, because the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id holding the failed id. Lookups run in
    // this order, so if both btnSkip and pager are missing, only btnSkip is reported.
    missingId: {
      id = R.id.btnBack;
      FloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      FloatingActionButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ActivityNewChangeBinding((ConstraintLayout) rootView, btnBack, btnNext, btnSkip,
          guideline, guideline2, layoutIndicator, pager);
    }
    // Turns the failed integer id into a resource name such as one ending in id/layoutIndicator,
    // so the exception message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
