/*
 * Wraps the layout_total_value view tree: a LinearLayout root holding a Guideline and three
 * TextViews. Callers get a binding by inflating the layout or by handing an existing root to bind.
 * Either way, bind checks every child by id before constructing anything, so a binding never
 * exists with a null field. The first absent child, in lookup order, is named in a
 * NullPointerException instead.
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

public final class LayoutTotalValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline glItemLayout;

  /**
   * Same object as the root: bind assigns it from a cast of rootView, so it needs no id in the
   * layout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView lbl1;

  @NonNull
  public final TextView lbl2;

  @NonNull
  public final TextView lblTitle;

  private LayoutTotalValueBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTotalValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call. The view is added to parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_total_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalValueBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // The order gl_item_layout, lbl1, lbl2, lblTitle decides which id is reported. For example, if
    // lbl1 and lblTitle are both missing, only lbl1 appears in the message, because the break
    // skips the remaining lookups.
    missingId: {
      Guideline glItemLayout = ViewBindings.findChildViewById(rootView, R.id.gl_item_layout);
      if (glItemLayout == null) {
        id = R.id.gl_item_layout;
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after the
      // Guideline was found.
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

      return new LayoutTotalValueBinding((LinearLayout) rootView, glItemLayout, layout, lbl1, lbl2,
          lblTitle);
    }
    // Converts the id to its package:id/name form, such as package:id/lblTitle, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
