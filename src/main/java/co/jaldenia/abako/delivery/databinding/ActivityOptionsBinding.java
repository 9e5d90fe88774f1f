/*
 * Gives typed access to the options screen: a ConstraintLayout with a shared app bar, a guideline,
 * a tab container, tabs and a ViewPager2. bind resolves five children in a fixed order and stops
 * at the first missing one, throwing with its resource name. Only when all five are present does
 * it build the object. The app bar is an included layout, so its View is wrapped in its own
 * binding before the remaining lookups continue.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.jaldenia.abako.common.databinding.CustomAppBarBinding;
import co.jaldenia.abako.delivery.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included app bar, whose inner views are reached through its own fields
   * rather than as a plain View.
   */
  @NonNull
  public final CustomAppBarBinding customAppBar;

  @NonNull
  public final Guideline glOptionsActivity;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAppBarBinding customAppBar, @NonNull Guideline glOptionsActivity,
      @NonNull LinearLayout llTab, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.customAppBar = customAppBar;
    this.glOptionsActivity = glOptionsActivity;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id, which is then reported.
    int id;
    missingId: {
      id = R.id.custom_app_bar;
      View customAppBar = ViewBindings.findChildViewById(rootView, id);
      if (customAppBar == null) {
        break missingId;
      }
      // This runs before the later lookups, so if this nested bind throws, the checks for
      // gl_options_activity and the rest never run.
      CustomAppBarBinding binding_customAppBar = CustomAppBarBinding.bind(customAppBar);

      id = R.id.gl_options_activity;
      Guideline glOptionsActivity = ViewBindings.findChildViewById(rootView, id);
      if (glOptionsActivity == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Last check. With only view_pager missing, id still holds view_pager when the block is
      // left, and that name is reported.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOptionsBinding((ConstraintLayout) rootView, binding_customAppBar,
          glOptionsActivity, llTab, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
