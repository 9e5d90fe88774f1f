/*
 * Keeps typed, final references to the views of the item_details_orden_abako layout, so callers
 * can reach them without their own id lookups. An instance comes from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or from calling bind directly on
 * a root that is already inflated. bind looks up the ten required children in a fixed order and
 * throws on the first one that is absent. linearConteoEAN is the root itself and is obtained by a
 * cast, not a search. Nothing changes after construction; the class only hands out these
 * references.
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
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemDetailsOrdenAbakoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the value getRoot returns; linearConteoEAN refers to this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cantOC;

  @NonNull
  public final CustomFontTextView codListConteo;

  @NonNull
  public final CustomFontTextView contOC;

  @NonNull
  public final TextView conteoOC;

  @NonNull
  public final LinearLayout countBox;

  @NonNull
  public final ImageView imgDeleteProdEAN;

  /**
   * Same LinearLayout as rootView, because bind casts the root into this field instead of
   * searching for it.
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

  private ItemDetailsOrdenAbakoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cantOC, @NonNull CustomFontTextView codListConteo,
      @NonNull CustomFontTextView contOC, @NonNull TextView conteoOC,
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
  public static ItemDetailsOrdenAbakoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsOrdenAbakoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added afterwards only when asked. Passing
    // parent still lets the inflater create matching layout params. A true attachToParent needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_details_orden_abako, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsOrdenAbakoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this block through break, with id still holding that view's id.
    // Control only falls past the block on failure, because the success path returns from inside
    // it.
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
      TextView conteoOC = ViewBindings.findChildViewById(rootView, id);
      if (conteoOC == null) {
        break missingId;
      }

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

      // The root carries this view, and findChildViewById searches only below the root, so it is
      // cast instead. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining ids are checked.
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

      // Reached only when every lookup found its view, so each argument satisfies the
      // constructor's non-null contract.
      return new ItemDetailsOrdenAbakoBinding((LinearLayout) rootView, cantOC, codListConteo,
          contOC, conteoOC, countBox, imgDeleteProdEAN, linearConteoEAN, posi, tvLblEmbalajeProdEAN,
          tvMinusitem, tvPlusitem);
    }
    // getResourceName turns the numeric id into its full package:type/name text, so if posi were
    // the first view missing, the message would end in a name of the form package:id/posi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
