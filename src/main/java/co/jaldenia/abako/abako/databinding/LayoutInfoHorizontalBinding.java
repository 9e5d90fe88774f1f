/*
 * Wraps the layout_info_horizontal view tree in an object that holds typed references to its
 * views. Callers either inflate the layout with one of the two inflate overloads or pass an
 * already inflated root to bind. Both routes end in bind, which looks up every required child once
 * by id and throws at the first one that is absent. The fields are final and set only through the
 * private constructor, which only bind calls, so a binding always refers to the views that were
 * found when it was created.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class LayoutInfoHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline glItemLayout;

  /**
   * Same object as the root view: bind fills it by casting rootView, not by looking up an id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView lbl1;

  @NonNull
  public final TextView lbl2;

  @NonNull
  public final TextView lblTitle;

  private LayoutInfoHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline glItemLayout, @NonNull LinearLayout layout, @NonNull TextView lbl1,
      @NonNull TextView lbl2, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.glItemLayout = glItemLayout;
    this.layout = layout;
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
  public static LayoutInfoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so the inflater may use parent only to build layout
    // params. Adding the view is left to the line below. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_info_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoHorizontalBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // Labeled block: each failed lookup stores its id and breaks out past the return to the throw
    // below. Only the first missing view in the order gl_item_layout, lbl1, lbl2, lblTitle is
    // reported.
    missingId: {
      Guideline glItemLayout = ViewBindings.findChildViewById(rootView, R.id.gl_item_layout);
      if (glItemLayout == null) {
        id = R.id.gl_item_layout;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The same cast is repeated for
      // the constructor's first argument.
      LinearLayout layout = (LinearLayout) rootView;

      TextView lbl1 = ViewBindings.findChildViewById(rootView, R.id.lbl1);
      if (lbl1 == null) {
        id = R.id.lbl1;
        break missingId;
      }

      TextView lbl2 = ViewBindings.findChildViewById(rootView, R.id.lbl2);
      if (lbl2 == null) {
        id = R.id.lbl2;
        break missingId;
      }

      TextView lblTitle = ViewBindings.findChildViewById(rootView, R.id.lblTitle);
      if (lblTitle == null) {
        id = R.id.lblTitle;
        break missingId;
      }

      return new LayoutInfoHorizontalBinding((LinearLayout) rootView, glItemLayout, layout, lbl1,
          lbl2, lblTitle);
    }
    // Turns the numeric id into its resource name so the message names the view rather than a
    // number. For example, if gl_item_layout and lbl1 are found but lbl2 is not, the message ends
    // with a name in package:id/lbl2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
