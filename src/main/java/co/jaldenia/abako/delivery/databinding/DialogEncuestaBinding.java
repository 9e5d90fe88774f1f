/*
 * Binds a dialog layout with a CardView root holding a header row, close and picture images, a
 * title, a product list and an included positive/negative button row. bind resolves six children
 * in a fixed order and throws with the first ID it cannot find. It wraps the button row in its own
 * binding when it reaches it. inflate always ends in bind, so callers get either a complete object
 * or an exception.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

public final class DialogEncuestaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCloseBinaDialog;

  @NonNull
  public final ImageView ivBina;

  /**
   * Nested binding for the included button row. It is used without an import, so its class sits in
   * this package.
   */
  @NonNull
  public final LayoutBtnPositiveNegativeBinding layoutButton;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rcProducts;

  private DialogEncuestaBinding(@NonNull CardView rootView,
      @NonNull ImageView imgCloseBinaDialog, @NonNull ImageView ivBina,
      @NonNull LayoutBtnPositiveNegativeBinding layoutButton, @NonNull TextView lblTitle,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rcProducts) {
    this.rootView = rootView;
    this.imgCloseBinaDialog = imgCloseBinaDialog;
    this.ivBina = ivBina;
    this.layoutButton = layoutButton;
    this.lblTitle = lblTitle;
    this.llHeader = llHeader;
    this.rcProducts = rcProducts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEncuestaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEncuestaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_encuesta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEncuestaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_close_bina_dialog;
      ImageView imgCloseBinaDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBinaDialog == null) {
        break missingId;
      }

      id = R.id.iv_bina;
      ImageView ivBina = ViewBindings.findChildViewById(rootView, id);
      if (ivBina == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      View layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }
      // This is built before lblTitle is checked, so the nested bind runs even when later required
      // views turn out to be missing.
      LayoutBtnPositiveNegativeBinding binding_layoutButton = LayoutBtnPositiveNegativeBinding.bind(layoutButton);

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // Example: if both ll_header and rcProducts are absent, the block exits at ll_header and
      // rcProducts is never looked up, so the error names ll_header.
      id = R.id.rcProducts;
      RecyclerView rcProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcProducts == null) {
        break missingId;
      }

      // The CardView cast needs the root of dialog_encuesta to be a CardView, and that view is
      // what getRoot returns.
      return new DialogEncuestaBinding((CardView) rootView, imgCloseBinaDialog, ivBina,
          binding_layoutButton, lblTitle, llHeader, rcProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
