/*
 * Wraps the drawer_divider layout, which exposes no child views, so the binding holds only its
 * RelativeLayout root.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jaldenia.abako.abako.R;

public final class DrawerDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DrawerDividerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; adding the root to it is done
    // separately.
    View root = inflater.inflate(R.layout.drawer_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerDividerBinding bind(@NonNull View rootView) {
    // No child lookup follows that could fail, and casting null below succeeds, so this check
    // alone keeps bind from returning a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DrawerDividerBinding((RelativeLayout) rootView);
  }
}
