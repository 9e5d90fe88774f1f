/*
 * Wraps the sub_item_schedule tree, a ConstraintLayout row holding the label and lblValue
 * TextViews, into typed fields. ItemScheduleBinding calls bind on each included row's root, so
 * each row gets its own pair. inflate builds a standalone row.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

public final class SubItemScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView lblValue;

  private SubItemScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull TextView lblValue) {
    this.rootView = rootView;
    this.label = label;
    this.lblValue = lblValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView. When rootView is one row's root, the same ids in sibling rows
   * cannot be picked up.
   */
  @NonNull
  public static SubItemScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lblValue;
      // Reached only if label was found, so when both are missing the message names label.
      TextView lblValue = ViewBindings.findChildViewById(rootView, id);
      if (lblValue == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after both lookups succeeded.
      return new SubItemScheduleBinding((ConstraintLayout) rootView, label, lblValue);
    }
    // When called from ItemScheduleBinding, this message names the inner id, not the row's include
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
