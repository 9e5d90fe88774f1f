/*
 * Wraps the fragment_asesor layout, which exposes no child views, so the binding keeps just its
 * FrameLayout root.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jaldenia.abako.abako.R;

public final class FragmentAsesorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAsesorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsesorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsesorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it, when asked for, happens
    // next.
    View root = inflater.inflate(R.layout.fragment_asesor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsesorBinding bind(@NonNull View rootView) {
    // No lookups follow, so this check alone rejects a null rootView; the cast of null below would
    // otherwise succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root that is not a FrameLayout.
    return new FragmentAsesorBinding((FrameLayout) rootView);
  }
}
