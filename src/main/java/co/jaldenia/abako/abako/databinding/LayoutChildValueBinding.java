/*
 * Wraps layout_child_value, a LinearLayout holding a subtitle TextView and an EditText for the
 * value, behind typed fields. Views are resolved once in bind, which both inflate overloads call,
 * so later reads of the fields need no lookups.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class LayoutChildValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblSubTitle;

  @NonNull
  public final EditText txtValue;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private LayoutChildValueBinding(@NonNull LinearLayout rootView, @NonNull TextView lblSubTitle,
      @NonNull EditText txtValue) {
    this.rootView = rootView;
    this.lblSubTitle = lblSubTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root the parent's layout params without
    // attaching it yet.
    View root = inflater.inflate(R.layout.layout_child_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lblSubTitle;
      TextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTitle == null) {
        break missingId;
      }

      id = R.id.txtValue;
      // txtValue must resolve to an EditText. A view of another type under that id makes the
      // assignment throw ClassCastException instead of reaching the missing-view path.
      EditText txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new LayoutChildValueBinding((LinearLayout) rootView, lblSubTitle, txtValue);
    }
    // Reached only through break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
