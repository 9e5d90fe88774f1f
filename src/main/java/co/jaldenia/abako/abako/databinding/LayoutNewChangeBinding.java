/*
 * Wraps the layout_new_change view tree with typed references to its LinearLayout root, an
 * ImageView and three TextViews. Both inflate overloads funnel into bind, so a binding obtained
 * either way has passed the same checks. Every child is looked up once by id, and a missing one
 * aborts with an exception naming it. The references are final and set only by the private
 * constructor.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class LayoutNewChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lblMsg;

  @NonNull
  public final TextView lblNote;

  @NonNull
  public final TextView lblTitle;

  private LayoutNewChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView lblMsg, @NonNull TextView lblNote, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.img = img;
    this.lblMsg = lblMsg;
    this.lblNote = lblNote;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater may use parent only for layout params. The
    // view is added to parent below only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_new_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewChangeBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // The lookups run in the order img, lblMsg, lblNote, lblTitle. The first null stores its id
    // and breaks to the throw, which skips the remaining lookups and the return.
    missingId: {
      ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      TextView lblMsg = ViewBindings.findChildViewById(rootView, R.id.lblMsg);
      if (lblMsg == null) {
        id = R.id.lblMsg;
        break missingId;
      }

      TextView lblNote = ViewBindings.findChildViewById(rootView, R.id.lblNote);
      if (lblNote == null) {
        id = R.id.lblNote;
        break missingId;
      }

      TextView lblTitle = ViewBindings.findChildViewById(rootView, R.id.lblTitle);
      if (lblTitle == null) {
        id = R.id.lblTitle;
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutNewChangeBinding((LinearLayout) rootView, img, lblMsg, lblNote, lblTitle);
    }
    // For example, if img is found but lblMsg is not, id holds R.id.lblMsg and the message ends
    // with its resource name in package:id/lblMsg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
