package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.jaldenia.abako.common.R;

import com.google.android.material.tabs.TabLayout;

/**
 * The type Activity view pager binding
 */
public final class ActivityViewPagerBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so activity_view_pager must keep that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAppBarBinding customAppBar;

  @NonNull
  public final TabLayout tabLayoutCustom;

  @NonNull
  public final ViewPager2 viewPagerNew;

  private ActivityViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAppBarBinding customAppBar, @NonNull TabLayout tabLayoutCustom,
      @NonNull ViewPager2 viewPagerNew) {
    this.rootView = rootView;
    this.customAppBar = customAppBar;
    this.tabLayoutCustom = tabLayoutCustom;
    this.viewPagerNew = viewPagerNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity view pager binding.
   *
   * @param inflater the inflater
   * @return the activity view pager binding
   */
  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity view pager binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity view pager binding
   */
  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout parameters, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_view_pager, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity view pager binding.
   *
   * @param rootView the root view
   * @return the activity view pager binding
   */
  @NonNull
  public static ActivityViewPagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A missing view breaks out to the exception below; the constructor runs only when all three
    // are found.
    missingId: {
      // The include is checked first, so a missing app bar is reported before the tab layout or
      // pager.
      id = R.id.custom_app_bar;
      View customAppBar = ViewBindings.findChildViewById(rootView, id);
      if (customAppBar == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding before the remaining lookups.
      CustomAppBarBinding binding_customAppBar = CustomAppBarBinding.bind(customAppBar);

      id = R.id.tabLayoutCustom;
      TabLayout tabLayoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCustom == null) {
        break missingId;
      }

      id = R.id.viewPagerNew;
      ViewPager2 viewPagerNew = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNew == null) {
        break missingId;
      }

      return new ActivityViewPagerBinding((ConstraintLayout) rootView, binding_customAppBar,
          tabLayoutCustom, viewPagerNew);
    }
    // id still holds the failed lookup, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
