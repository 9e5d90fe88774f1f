/*
 * Binds the item_return layout, rooted at a CardView, to typed fields for a checkbox, two images,
 * product labels, two menu containers, a quantity EditText and an included image-with-progress
 * sub-layout. The inflate overloads create the root and delegate to bind. bind resolves twelve ids
 * in a fixed order and wraps the included view in its own ImageWithProgressBarBinding. It then
 * constructs the binding or throws, naming the first absent id.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.databinding.ImageWithProgressBarBinding;
import co.jaldenia.abako.delivery.R;

public final class ItemReturnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkAveria;

  @NonNull
  public final ImageView imgMenus;

  @NonNull
  public final ImageView imgMore;

  /**
   * Stored as the nested binding for the included layout, so its inner views are reached through
   * it rather than from this class.
   */
  @NonNull
  public final ImageWithProgressBarBinding layoutImage;

  @NonNull
  public final TextView lblProductCode;

  @NonNull
  public final TextView lblProductName;

  @NonNull
  public final TextView lblQuantity;

  @NonNull
  public final TextView lblTotalValue;

  @NonNull
  public final TextView lblValueUnit;

  @NonNull
  public final RelativeLayout menuAveria;

  @NonNull
  public final LinearLayout menuCheck;

  @NonNull
  public final EditText txtQuantity;

  private ItemReturnBinding(@NonNull CardView rootView, @NonNull CheckBox checkAveria,
      @NonNull ImageView imgMenus, @NonNull ImageView imgMore,
      @NonNull ImageWithProgressBarBinding layoutImage, @NonNull TextView lblProductCode,
      @NonNull TextView lblProductName, @NonNull TextView lblQuantity,
      @NonNull TextView lblTotalValue, @NonNull TextView lblValueUnit,
      @NonNull RelativeLayout menuAveria, @NonNull LinearLayout menuCheck,
      @NonNull EditText txtQuantity) {
    this.rootView = rootView;
    this.checkAveria = checkAveria;
    this.imgMenus = imgMenus;
    this.imgMore = imgMore;
    this.layoutImage = layoutImage;
    this.lblProductCode = lblProductCode;
    this.lblProductName = lblProductName;
    this.lblQuantity = lblQuantity;
    this.lblTotalValue = lblTotalValue;
    this.lblValueUnit = lblValueUnit;
    this.menuAveria = menuAveria;
    this.menuCheck = menuCheck;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params generated by
    // the parent. It also leaves the add under this method's control.
    View root = inflater.inflate(R.layout.item_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit. Every null lookup breaks to the throw below, and the
    // only normal way out is the return at its end.
    missingId: {
      id = R.id.checkAveria;
      CheckBox checkAveria = ViewBindings.findChildViewById(rootView, id);
      if (checkAveria == null) {
        break missingId;
      }

      id = R.id.imgMenus;
      ImageView imgMenus = ViewBindings.findChildViewById(rootView, id);
      if (imgMenus == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      // layoutImage is checked as a plain View first, so its absence is reported with its own id,
      // the fourth in the lookup order.
      id = R.id.layoutImage;
      View layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }
      // Wrapping happens mid-sequence. A nested binding may be created and then discarded if a
      // later lookup, such as txtQuantity, fails.
      ImageWithProgressBarBinding binding_layoutImage = ImageWithProgressBarBinding.bind(layoutImage);

      id = R.id.lblProductCode;
      TextView lblProductCode = ViewBindings.findChildViewById(rootView, id);
      if (lblProductCode == null) {
        break missingId;
      }

      id = R.id.lblProductName;
      TextView lblProductName = ViewBindings.findChildViewById(rootView, id);
      if (lblProductName == null) {
        break missingId;
      }

      id = R.id.lblQuantity;
      TextView lblQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lblQuantity == null) {
        break missingId;
      }

      id = R.id.lblTotalValue;
      TextView lblTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalValue == null) {
        break missingId;
      }

      id = R.id.lblValueUnit;
      TextView lblValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (lblValueUnit == null) {
        break missingId;
      }

      // menuAveria and menuCheck are typed as different layout classes, RelativeLayout and
      // LinearLayout. Each found view must match its own type, or the assignment throws
      // ClassCastException.
      id = R.id.menuAveria;
      RelativeLayout menuAveria = ViewBindings.findChildViewById(rootView, id);
      if (menuAveria == null) {
        break missingId;
      }

      id = R.id.menuCheck;
      LinearLayout menuCheck = ViewBindings.findChildViewById(rootView, id);
      if (menuCheck == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      EditText txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // The CardView cast is the last check, so a root of another type fails only after all twelve
      // children were found.
      return new ItemReturnBinding((CardView) rootView, checkAveria, imgMenus, imgMore,
          binding_layoutImage, lblProductCode, lblProductName, lblQuantity, lblTotalValue,
          lblValueUnit, menuAveria, menuCheck, txtQuantity);
    }
    // For example, if only lblTotalValue is missing, id holds R.id.lblTotalValue and the text ends
    // in id/lblTotalValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
