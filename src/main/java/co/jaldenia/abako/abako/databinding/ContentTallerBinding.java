/*
 * Inflates or wraps the content_taller layout and keeps just its ConstraintLayout root, with no
 * child views resolved. inflate always inflates detached, adds the view to a non-null parent only
 * on request, then hands it to bind, which only checks and casts the root.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jaldenia.abako.abako.R;

public final class ContentTallerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentTallerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_taller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTallerBinding bind(@NonNull View rootView) {
    // Null input fails here with message rootView; a non-null root of another type fails the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentTallerBinding((ConstraintLayout) rootView);
  }
}
