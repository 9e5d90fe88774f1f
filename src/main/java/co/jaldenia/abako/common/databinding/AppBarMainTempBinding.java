/*
 * Binds the app_bar_main_temp layout, whose root must be a CoordinatorLayout, to two fields that
 * each wrap an included section in its own binding. Both inflate overloads end in bind. bind finds
 * each section by ID under the root and passes it to that section's own bind, so the checks of
 * ContentMainBinding and CustomAppBarTempBinding run as part of this one.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

public final class AppBarMainTempBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentMainBinding contentPanel;

  @NonNull
  public final CustomAppBarTempBinding customAppBarTemp;

  private AppBarMainTempBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentMainBinding contentPanel, @NonNull CustomAppBarTempBinding customAppBarTemp) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.customAppBarTemp = customAppBarTemp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take the root's layout parameters
    // from the parent's type. Attaching is done on the next line instead, and that step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainTempBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.contentPanel;
      View contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }
      // If a view is missing inside the nested layout, such as guidelineH1, ContentMainBinding
      // throws with that inner ID, not this block.
      ContentMainBinding binding_contentPanel = ContentMainBinding.bind(contentPanel);

      id = R.id.custom_app_bar_temp;
      View customAppBarTemp = ViewBindings.findChildViewById(rootView, id);
      if (customAppBarTemp == null) {
        break missingId;
      }
      CustomAppBarTempBinding binding_customAppBarTemp = CustomAppBarTempBinding.bind(customAppBarTemp);

      return new AppBarMainTempBinding((CoordinatorLayout) rootView, binding_contentPanel,
          binding_customAppBarTemp);
    }
    // Control reaches here only by a break, with id at the lookup that failed; e.g. if
    // contentPanel binds but custom_app_bar_temp is absent, the message names custom_app_bar_temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
