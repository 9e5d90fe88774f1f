/*
 * Wraps the layout_menu_overflow layout, whose root is a single ImageView with no child views to
 * look up, so the binding holds only that root.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jaldenia.abako.abako.R;

public final class LayoutMenuOverflowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutMenuOverflowBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuOverflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself only when asked to; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_menu_overflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuOverflowBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException that names the parameter. A non-null
    // root of any other view type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMenuOverflowBinding((ImageView) rootView);
  }
}
