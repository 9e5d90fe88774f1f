/*
 * Gives typed access to the items_texview3 layout. inflate builds it from the resource and can add
 * it to a parent. bind resolves a LinearLayout with ID linear_proveedor and four
 * CustomFontTextView labels under the root LinearLayout. If any of the five is absent, bind throws
 * a NullPointerException naming the first one in lookup order, so an instance exists only with
 * every field non-null.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemsTexview3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so a missing linear_proveedor is reported before any label.
   */
  @NonNull
  public final LinearLayout linearProveedor;

  @NonNull
  public final CustomFontTextView tvLblCant;

  @NonNull
  public final CustomFontTextView tvLblDesc;

  @NonNull
  public final CustomFontTextView tvLblDsct;

  @NonNull
  public final CustomFontTextView tvLblUni;

  private ItemsTexview3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearProveedor, @NonNull CustomFontTextView tvLblCant,
      @NonNull CustomFontTextView tvLblDesc, @NonNull CustomFontTextView tvLblDsct,
      @NonNull CustomFontTextView tvLblUni) {
    this.rootView = rootView;
    this.linearProveedor = linearProveedor;
    this.tvLblCant = tvLblCant;
    this.tvLblDesc = tvLblDesc;
    this.tvLblDsct = tvLblDsct;
    this.tvLblUni = tvLblUni;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsTexview3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsTexview3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root, not parent; parent only
    // supplies layout params, and addView below attaches when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.items_texview3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsTexview3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block to the throw, and the return inside is the only
    // success exit; for example, if tv_lbl_desc and tv_lbl_uni are both absent, id holds
    // tv_lbl_desc at the break.
    missingId: {
      id = R.id.linear_proveedor;
      LinearLayout linearProveedor = ViewBindings.findChildViewById(rootView, id);
      if (linearProveedor == null) {
        break missingId;
      }

      id = R.id.tv_lbl_cant;
      CustomFontTextView tvLblCant = ViewBindings.findChildViewById(rootView, id);
      if (tvLblCant == null) {
        break missingId;
      }

      id = R.id.tv_lbl_desc;
      CustomFontTextView tvLblDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDesc == null) {
        break missingId;
      }

      id = R.id.tv_lbl_dsct;
      CustomFontTextView tvLblDsct = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDsct == null) {
        break missingId;
      }

      id = R.id.tv_lbl_uni;
      CustomFontTextView tvLblUni = ViewBindings.findChildViewById(rootView, id);
      if (tvLblUni == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemsTexview3Binding((LinearLayout) rootView, linearProveedor, tvLblCant,
          tvLblDesc, tvLblDsct, tvLblUni);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
