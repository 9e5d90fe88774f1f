/*
 * Holds typed references to the item_contact_information layout: three ImageViews, four TextViews,
 * and the root ConstraintLayout. inflate builds that layout and passes its root to bind. bind
 * looks up the seven child views by id in order and throws on the first one that is absent. The
 * root is reachable two ways, through getRoot and through the layout_2 field, and both point to
 * the same object.
 */
package co.jaldenia.abako.common.databinding;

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

import co.jaldenia.abako.common.R;

public final class ItemContactInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPhone;

  /**
   * Not a looked-up child: bind stores the root view here, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblNameOrDirection;

  @NonNull
  public final TextView lblPhoneNumber;

  @NonNull
  public final TextView lblTitleOrName;

  /**
   * Private, and bind is its only caller, passing the root both as rootView and as layout.
   */
  private ItemContactInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmail, @NonNull ImageView imgLocation, @NonNull ImageView imgPhone,
      @NonNull ConstraintLayout layout, @NonNull TextView lblEmail,
      @NonNull TextView lblNameOrDirection, @NonNull TextView lblPhoneNumber,
      @NonNull TextView lblTitleOrName) {
    this.rootView = rootView;
    this.imgEmail = imgEmail;
    this.imgLocation = imgLocation;
    this.imgPhone = imgPhone;
    this.layout_2 = layout;
    this.lblEmail = lblEmail;
    this.lblNameOrDirection = lblNameOrDirection;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblTitleOrName = lblTitleOrName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies LayoutParams for the inflated root even when attachToParent is
    // false; the root is added to parent only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_contact_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are tried in the order imgEmail, imgLocation, imgPhone, then the four labels, and a
    // break leaves id at the first missing one. Example: a layout lacking lblPhoneNumber passes
    // the first five checks, then throws naming lblPhoneNumber, and lblTitleOrName is never looked
    // up.
    missingId: {
      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      // Sits between the image and label checks but does no lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the three image ids were found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblNameOrDirection;
      TextView lblNameOrDirection = ViewBindings.findChildViewById(rootView, id);
      if (lblNameOrDirection == null) {
        break missingId;
      }

      id = R.id.lblPhoneNumber;
      TextView lblPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lblTitleOrName;
      TextView lblTitleOrName = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleOrName == null) {
        break missingId;
      }

      return new ItemContactInformationBinding((ConstraintLayout) rootView, imgEmail, imgLocation,
          imgPhone, layout, lblEmail, lblNameOrDirection, lblPhoneNumber, lblTitleOrName);
    }
    // getResourceName gives package:id/name, so the message shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
