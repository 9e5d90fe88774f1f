/*
 * Binds the layout_value_value_horizontal layout: a LinearLayout root holding a Guideline and four
 * TextViews, one of them valorfac. The two inflate overloads share the same path into bind. bind
 * resolves each child by id in a fixed order and returns a binding only when every lookup
 * succeeds. If one fails, it throws with the resource name of the first missing child, so callers
 * never see a partly filled binding.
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

public final class LayoutValueValueHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline glItemLayout;

  /**
   * Same object as the root view: it is filled by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView lbl1;

  @NonNull
  public final TextView lbl2;

  @NonNull
  public final TextView lblTitle;

  /**
   * Checked last in bind, so a layout lacking valorfac is only reported when all other children
   * are present.
   */
  @NonNull
  public final TextView valorfac;

  private LayoutValueValueHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline glItemLayout, @NonNull LinearLayout layout, @NonNull TextView lbl1,
      @NonNull TextView lbl2, @NonNull TextView lblTitle, @NonNull TextView valorfac) {
    this.rootView = rootView;
    this.glItemLayout = glItemLayout;
    this.layout = layout;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lblTitle = lblTitle;
    this.valorfac = valorfac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutValueValueHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValueValueHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, so the inflater may use parent only for layout params. The view
    // is added below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_value_value_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutValueValueHorizontalBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // Five lookups run in the order gl_item_layout, lbl1, lbl2, lblTitle, valorfac. The first null
    // stores its id and breaks past the return to the throw.
    missingId: {
      Guideline glItemLayout = ViewBindings.findChildViewById(rootView, R.id.gl_item_layout);
      if (glItemLayout == null) {
        id = R.id.gl_item_layout;
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout. This happens after the
      // Guideline lookup and before the label lookups.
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

      TextView valorfac = ViewBindings.findChildViewById(rootView, R.id.valorfac);
      if (valorfac == null) {
        id = R.id.valorfac;
        break missingId;
      }

      return new LayoutValueValueHorizontalBinding((LinearLayout) rootView, glItemLayout, layout,
          lbl1, lbl2, lblTitle, valorfac);
    }
    // For example, if only valorfac is missing, id is R.id.valorfac and the message ends with
    // package:id/valorfac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
