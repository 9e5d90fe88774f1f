/*
 * Gives typed access to the subtitle label and the spinner in layout_child_spinner, which is
 * rooted at a LinearLayout. Both inflate overloads delegate to bind, which must find each view
 * before it builds an instance.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class LayoutChildSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView lblSubTitle;

  @NonNull
  public final Spinner spOption;

  private LayoutChildSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView lblSubTitle, @NonNull Spinner spOption) {
    this.rootView = rootView;
    this.lblSubTitle = lblSubTitle;
    this.spOption = spOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is not
    // attached anywhere; it has to be added to a container before it is displayed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_child_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lblSubTitle;
      // The lookup is typed by its target. The view found under lblSubTitle must be a
      // CustomFontTextView, or the assignment fails with ClassCastException.
      CustomFontTextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTitle == null) {
        break missingId;
      }

      id = R.id.spOption;
      Spinner spOption = ViewBindings.findChildViewById(rootView, id);
      if (spOption == null) {
        break missingId;
      }

      return new LayoutChildSpinnerBinding((LinearLayout) rootView, lblSubTitle, spOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
