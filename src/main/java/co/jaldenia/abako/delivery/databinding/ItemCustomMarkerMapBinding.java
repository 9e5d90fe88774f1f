/*
 * Holds typed references to the views of the item_custom_marker_map layout: a ConstraintLayout
 * with a pin image and a position text. Both inflate overloads create the tree and pass its root
 * to bind. bind finds both children by id, or throws an exception naming the one it could not
 * find.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

public final class ItemCustomMarkerMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields are required, so bind throws if either imgPin or lblPosition is missing from the
   * layout.
   */
  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final TextView lblPosition;

  private ItemCustomMarkerMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPin,
      @NonNull TextView lblPosition) {
    this.rootView = rootView;
    this.imgPin = imgPin;
    this.lblPosition = lblPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMarkerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomMarkerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params, and attaching is done below. This way bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_custom_marker_map, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMarkerMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a null result breaks out, id names the missing view.
    // imgPin is checked before lblPosition.
    missingId: {
      id = R.id.imgPin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.lblPosition;
      TextView lblPosition = ViewBindings.findChildViewById(rootView, id);
      if (lblPosition == null) {
        break missingId;
      }

      return new ItemCustomMarkerMapBinding((ConstraintLayout) rootView, imgPin, lblPosition);
    }
    // Example: with lblPosition missing, id stays at R.id.lblPosition, and the thrown message ends
    // with its package:id/lblPosition name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
