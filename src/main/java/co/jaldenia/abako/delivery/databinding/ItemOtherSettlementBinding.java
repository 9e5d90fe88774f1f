/*
 * Gives typed access to the item_other_settlement layout: two images, a label and an editable
 * value field under a LinearLayout root. inflate creates the layout and passes its root to bind.
 * bind checks the four children in order and returns one instance holding them, or throws naming
 * the first one it cannot find.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

public final class ItemOtherSettlementBinding implements ViewBinding {

  /**
   * The root given to bind, cast to LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgmenos;

  @NonNull
  public final TextView lblDenomination;

  /**
   * Declared as EditText, so bind requires the view with this id to be an EditText or a subclass
   * of it.
   */
  @NonNull
  public final EditText txtValue;

  private ItemOtherSettlementBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgmenos, @NonNull TextView lblDenomination, @NonNull EditText txtValue) {
    this.rootView = rootView;
    this.img = img;
    this.imgmenos = imgmenos;
    this.lblDenomination = lblDenomination;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects, while
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.item_other_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherSettlementBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // Checks run img, imgmenos, lblDenomination, txtValue; with several children missing, the
    // earliest in this order is reported.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgmenos;
      ImageView imgmenos = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgmenos == null) {
        break missingId;
      }

      id = R.id.lblDenomination;
      TextView lblDenomination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDenomination == null) {
        break missingId;
      }

      id = R.id.txtValue;
      EditText txtValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemOtherSettlementBinding((LinearLayout) rootView, img, imgmenos, lblDenomination,
          txtValue);
    }
    // id is the missing child's id, turned into a package:type/entry name. For example, if only
    // txtValue is absent, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
