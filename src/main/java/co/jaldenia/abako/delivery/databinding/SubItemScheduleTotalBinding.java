/*
 * Wraps the sub_item_schedule_total tree, a ConstraintLayout with the label and lblValue
 * TextViews, into typed fields, with the same shape as SubItemScheduleBinding. ItemScheduleBinding
 * uses it for its layoutMismatch, layoutTotalToSettle and layoutTotalValue rows.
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

public final class SubItemScheduleTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView lblValue;

  private SubItemScheduleTotalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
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
  public static SubItemScheduleTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemScheduleTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only difference from SubItemScheduleBinding is the layout inflated here. bind accepts
    // any tree that has both ids and a ConstraintLayout root.
    View root = inflater.inflate(R.layout.sub_item_schedule_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemScheduleTotalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // label is checked first, so when both views are missing the exception names label.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lblValue;
      TextView lblValue = ViewBindings.findChildViewById(rootView, id);
      if (lblValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once both lookups have succeeded.
      return new SubItemScheduleTotalBinding((ConstraintLayout) rootView, label, lblValue);
    }
    // The readable resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
