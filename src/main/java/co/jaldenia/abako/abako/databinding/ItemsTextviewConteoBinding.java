/*
 * Holds typed references to the views of the items_textview_conteo row: custom-font labels, an
 * EditText, a delete icon and minus/plus controls. bind checks each required child ID in a fixed
 * order and throws a NullPointerException naming the first one that is absent. Unlike the other
 * views, linearConteoEAN is not searched for; the root itself is used, so it and rootView are the
 * same LinearLayout. inflate creates the tree detached and adds it to the parent afterwards when
 * asked, so bind always receives the row's own root.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemsTextviewConteoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cantOC;

  @NonNull
  public final CustomFontTextView codListConteo;

  @NonNull
  public final CustomFontTextView contOC;

  /**
   * The only editable view in the row; the other text fields are CustomFontTextView labels.
   */
  @NonNull
  public final EditText conteoOC;

  @NonNull
  public final LinearLayout countBox;

  @NonNull
  public final ImageView imgDeleteProdEAN;

  /**
   * Same object as rootView, reachable here as a public field even though rootView itself is
   * private.
   */
  @NonNull
  public final LinearLayout linearConteoEAN;

  @NonNull
  public final CustomFontTextView posi;

  @NonNull
  public final CustomFontTextView tvLblEmbalajeProdEAN;

  @NonNull
  public final CustomFontTextView tvMinusitem;

  @NonNull
  public final CustomFontTextView tvPlusitem;

  /**
   * Private, so holders only come from bind, after every required child has been found.
   */
  private ItemsTextviewConteoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cantOC, @NonNull CustomFontTextView codListConteo,
      @NonNull CustomFontTextView contOC, @NonNull EditText conteoOC,
      @NonNull LinearLayout countBox, @NonNull ImageView imgDeleteProdEAN,
      @NonNull LinearLayout linearConteoEAN, @NonNull CustomFontTextView posi,
      @NonNull CustomFontTextView tvLblEmbalajeProdEAN, @NonNull CustomFontTextView tvMinusitem,
      @NonNull CustomFontTextView tvPlusitem) {
    this.rootView = rootView;
    this.cantOC = cantOC;
    this.codListConteo = codListConteo;
    this.contOC = contOC;
    this.conteoOC = conteoOC;
    this.countBox = countBox;
    this.imgDeleteProdEAN = imgDeleteProdEAN;
    this.linearConteoEAN = linearConteoEAN;
    this.posi = posi;
    this.tvLblEmbalajeProdEAN = tvLblEmbalajeProdEAN;
    this.tvMinusitem = tvMinusitem;
    this.tvPlusitem = tvPlusitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsTextviewConteoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment yields a detached row without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsTextviewConteoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind receives the row root rather than the
    // parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.items_textview_conteo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsTextviewConteoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.cantOC;
      CustomFontTextView cantOC = ViewBindings.findChildViewById(rootView, id);
      if (cantOC == null) {
        break missingId;
      }

      id = R.id.codListConteo;
      CustomFontTextView codListConteo = ViewBindings.findChildViewById(rootView, id);
      if (codListConteo == null) {
        break missingId;
      }

      id = R.id.contOC;
      CustomFontTextView contOC = ViewBindings.findChildViewById(rootView, id);
      if (contOC == null) {
        break missingId;
      }

      id = R.id.conteoOC;
      EditText conteoOC = ViewBindings.findChildViewById(rootView, id);
      if (conteoOC == null) {
        break missingId;
      }

      // The lookups use the layout's resource names, such as count_box, while the fields use camel
      // case, such as countBox.
      id = R.id.count_box;
      LinearLayout countBox = ViewBindings.findChildViewById(rootView, id);
      if (countBox == null) {
        break missingId;
      }

      id = R.id.img_delete_prod_EAN;
      ImageView imgDeleteProdEAN = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteProdEAN == null) {
        break missingId;
      }

      // The root is used directly with no lookup or null check; a root that is not a LinearLayout
      // throws ClassCastException here, before posi and the later IDs are checked.
      LinearLayout linearConteoEAN = (LinearLayout) rootView;

      id = R.id.posi;
      CustomFontTextView posi = ViewBindings.findChildViewById(rootView, id);
      if (posi == null) {
        break missingId;
      }

      id = R.id.tv_lbl_embalaje_prod_EAN;
      CustomFontTextView tvLblEmbalajeProdEAN = ViewBindings.findChildViewById(rootView, id);
      if (tvLblEmbalajeProdEAN == null) {
        break missingId;
      }

      id = R.id.tv_minusitem;
      CustomFontTextView tvMinusitem = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusitem == null) {
        break missingId;
      }

      id = R.id.tv_plusitem;
      CustomFontTextView tvPlusitem = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusitem == null) {
        break missingId;
      }

      // The second cast of the same root is passed as rootView, alongside the linearConteoEAN
      // already taken from it.
      return new ItemsTextviewConteoBinding((LinearLayout) rootView, cantOC, codListConteo, contOC,
          conteoOC, countBox, imgDeleteProdEAN, linearConteoEAN, posi, tvLblEmbalajeProdEAN,
          tvMinusitem, tvPlusitem);
    }
    // Builds the error text from the resource name of the saved ID, so a missing tv_plusitem gives
    // a message ending in ":id/tv_plusitem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
