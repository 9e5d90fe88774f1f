/*
 * Holds typed references to the item_communication layout: its root ConstraintLayout and the two
 * TextViews lblData and lblTitle. inflate creates the layout and hands its root to bind. bind
 * looks up the two labels and throws when either is absent, so an instance always has all fields
 * set.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

public final class ItemCommunicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView lblData;

  @NonNull
  public final TextView lblTitle;

  private ItemCommunicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView lblData, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.layout_2 = layout;
    this.lblData = lblData;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here; attaching happens in the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunicationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No lookup happens here, so this step cannot break out. A root that is not a
      // ConstraintLayout throws ClassCastException before either id is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.lblData;
      TextView lblData = ViewBindings.findChildViewById(rootView, id);
      if (lblData == null) {
        break missingId;
      }

      // Checked only after lblData is found, so if both labels are absent the message names
      // lblData.
      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new ItemCommunicationBinding((ConstraintLayout) rootView, layout, lblData, lblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
