/*
 * Binds the fragment_login_user_abako layout, which exposes only its FrameLayout root and no child
 * views. inflate builds the tree and bind wraps the root.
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

public final class FragmentLoginUserAbakoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLoginUserAbakoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginUserAbakoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginUserAbakoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent flag needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_login_user_abako, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginUserAbakoBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, the only failure left is a ClassCastException if the root is
    // not a FrameLayout.
    return new FragmentLoginUserAbakoBinding((FrameLayout) rootView);
  }
}
