/*
 * Holds typed references to the dialog_list_bina_inquest layout under a CardView root: five views
 * plus one nested binding for an included button layout. Both inflate overloads inflate without
 * attaching, optionally add the result to the parent, and then call bind. bind checks each id in a
 * fixed order, builds the nested LayoutBtnPositiveNegativeBinding from the view it finds under
 * layoutButton, and then passes everything to the private constructor. The first id that finds no
 * view stops the lookups, and its resource name goes into a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class DialogListBinaInquestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCloseBinaDialog;

  @NonNull
  public final ImageView ivBina;

  /**
   * Not a view but a binding built from the view under R.id.layoutButton, so the views inside that
   * included layout are reached through this object.
   */
  @NonNull
  public final LayoutBtnPositiveNegativeBinding layoutButton;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rcProducts;

  /**
   * Private; bind is the only caller and supplies non-null values for every parameter.
   */
  private DialogListBinaInquestBinding(@NonNull CardView rootView,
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
  public static DialogListBinaInquestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinaInquestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the inflated CardView itself; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_list_bina_inquest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinaInquestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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
      // Fetched as a plain View because the field keeps a binding made from it, not the view.
      View layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so whatever the nested bind does happens before
      // lblTitle, ll_header and rcProducts have been checked.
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

      id = R.id.rcProducts;
      RecyclerView rcProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcProducts == null) {
        break missingId;
      }

      // The root is cast to CardView only after every lookup has passed.
      return new DialogListBinaInquestBinding((CardView) rootView, imgCloseBinaDialog, ivBina,
          binding_layoutButton, lblTitle, llHeader, rcProducts);
    }
    // Turns the id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
