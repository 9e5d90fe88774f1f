/*
 * Wraps the layout_value_value_horizontal tree, a LinearLayout holding the TextViews lbl1, lbl2
 * and lblTitle, into typed fields. inflate builds the tree and hands it to bind. bind exposes the
 * root twice, as rootView and layout_2, and throws a NullPointerException naming the first text
 * view id it cannot find.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

public final class LayoutValueValueHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns it by casting the root, with no id lookup.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView lbl1;

  @NonNull
  public final TextView lbl2;

  @NonNull
  public final TextView lblTitle;

  private LayoutValueValueHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout_2, @NonNull TextView lbl1, @NonNull TextView lbl2,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutValueValueHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValueValueHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. parent, when non-null, only
    // supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.layout_value_value_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutValueValueHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No missing-id error can come from this step, but a root that is not a LinearLayout throws
      // ClassCastException here, before any text view is looked up.
      LinearLayout layout_2 = (LinearLayout) rootView;

      // id is set before the lookup, so a null result leaves id naming this view for the message
      // below.
      id = R.id.lbl1;
      TextView lbl1 = ViewBindings.findChildViewById(rootView, id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.lbl2;
      TextView lbl2 = ViewBindings.findChildViewById(rootView, id);
      if (lbl2 == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new LayoutValueValueHorizontalBinding((LinearLayout) rootView, layout_2, lbl1, lbl2,
          lblTitle);
    }
    // Only the first missing id is reported; later ids in the block are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
