/*
 * Holds typed references to the dialog_list_bina_prediction layout under a CardView root: twelve
 * views plus one nested binding for an included button layout. The inflate overloads inflate
 * without attaching, optionally add the result to a parent, and then delegate to bind. bind looks
 * up thirteen ids in a fixed order, from gl_end to tv_no_item, builds the nested binding from the
 * layoutButton view, and passes all results to the private constructor. It returns a binding only
 * when every id resolves. Otherwise it throws a NullPointerException naming the first id whose
 * lookup came back empty.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogListBinaPredictionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * glEnd, glStart, glStart1 and glStartRecycler are ConstraintLayout guidelines; bind requires
   * all four even though a guideline only positions other views.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glStart1;

  @NonNull
  public final Guideline glStartRecycler;

  @NonNull
  public final ImageView imgCloseBinaDialog;

  @NonNull
  public final ImageView ivBina;

  /**
   * Binding for the included button layout, built by LayoutBtnPositiveNegativeBinding.bind from
   * the view found under R.id.layoutButton.
   */
  @NonNull
  public final LayoutBtnPositiveNegativeBinding layoutButton;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * noItem and tvNoItem are required like every other field; this class changes no visibility, so
   * any switching between them and rcProducts is left to the code holding the binding.
   */
  @NonNull
  public final LottieAnimationView noItem;

  @NonNull
  public final RecyclerView rcProducts;

  @NonNull
  public final ScrollView svBina;

  @NonNull
  public final TextView tvNoItem;

  /**
   * Private; only bind constructs instances, after every argument has been found.
   */
  private DialogListBinaPredictionBinding(@NonNull CardView rootView, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull Guideline glStart1,
      @NonNull Guideline glStartRecycler, @NonNull ImageView imgCloseBinaDialog,
      @NonNull ImageView ivBina, @NonNull LayoutBtnPositiveNegativeBinding layoutButton,
      @NonNull TextView lblTitle, @NonNull LinearLayout llHeader,
      @NonNull LottieAnimationView noItem, @NonNull RecyclerView rcProducts,
      @NonNull ScrollView svBina, @NonNull TextView tvNoItem) {
    this.rootView = rootView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glStart1 = glStart1;
    this.glStartRecycler = glStartRecycler;
    this.imgCloseBinaDialog = imgCloseBinaDialog;
    this.ivBina = ivBina;
    this.layoutButton = layoutButton;
    this.lblTitle = lblTitle;
    this.llHeader = llHeader;
    this.noItem = noItem;
    this.rcProducts = rcProducts;
    this.svBina = svBina;
    this.tvNoItem = tvNoItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinaPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinaPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so root stays the inflated CardView; attaching, when asked, is done
    // by hand on the next line.
    View root = inflater.inflate(R.layout.dialog_list_bina_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinaPredictionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null, so the exception names the earliest
    // gap; for example, if both no_item and sv_bina are absent, id holds R.id.no_item when the
    // block is left, because no_item is checked first.
    missingId: {
      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.gl_start_1;
      Guideline glStart1 = ViewBindings.findChildViewById(rootView, id);
      if (glStart1 == null) {
        break missingId;
      }

      id = R.id.gl_start_recycler;
      Guideline glStartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (glStartRecycler == null) {
        break missingId;
      }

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
      // Taken as a plain View because only the binding built from it on the next line is stored.
      View layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }
      // Runs before lblTitle, ll_header, no_item, rcProducts, sv_bina and tv_no_item are checked,
      // so its work happens even if one of those later lookups fails.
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

      id = R.id.no_item;
      LottieAnimationView noItem = ViewBindings.findChildViewById(rootView, id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.rcProducts;
      RecyclerView rcProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcProducts == null) {
        break missingId;
      }

      id = R.id.sv_bina;
      ScrollView svBina = ViewBindings.findChildViewById(rootView, id);
      if (svBina == null) {
        break missingId;
      }

      id = R.id.tv_no_item;
      TextView tvNoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItem == null) {
        break missingId;
      }

      // The cast to CardView is reached only when all thirteen lookups have succeeded.
      return new DialogListBinaPredictionBinding((CardView) rootView, glEnd, glStart, glStart1,
          glStartRecycler, imgCloseBinaDialog, ivBina, binding_layoutButton, lblTitle, llHeader,
          noItem, rcProducts, svBina, tvNoItem);
    }
    // Converts the id left by the failing lookup into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
