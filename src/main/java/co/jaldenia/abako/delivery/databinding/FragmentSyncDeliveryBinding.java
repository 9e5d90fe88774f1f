/*
 * Binds eight views of the fragment_sync_delivery layout resource to final fields under a
 * ConstraintLayout root: two CardViews, two AppCompatImageViews and four TextViews. The inflate
 * overloads inflate the layout and pass the root to bind, which resolves each id in field order
 * and builds the instance only when all eight exist. The first id that resolves to null ends the
 * labelled block, and its resource name goes into a NullPointerException. As a result, every
 * public field is non-null on any instance that exists.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

public final class FragmentSyncDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLastSync;

  @NonNull
  public final CardView cardSendPending;

  /**
   * The view under this id must be an AppCompatImageView or a subclass at runtime, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgArrowPending;

  @NonNull
  public final TextView lblCountPending;

  @NonNull
  public final TextView lblLastSync;

  @NonNull
  public final TextView lblTitleLastUpdate;

  @NonNull
  public final TextView lblTitleSendPending;

  /**
   * Private; only bind calls it, after each argument has passed its null check.
   */
  private FragmentSyncDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLastSync, @NonNull CardView cardSendPending,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgArrowPending,
      @NonNull TextView lblCountPending, @NonNull TextView lblLastSync,
      @NonNull TextView lblTitleLastUpdate, @NonNull TextView lblTitleSendPending) {
    this.rootView = rootView;
    this.cardLastSync = cardLastSync;
    this.cardSendPending = cardSendPending;
    this.imgArrow = imgArrow;
    this.imgArrowPending = imgArrowPending;
    this.lblCountPending = lblCountPending;
    this.lblLastSync = lblLastSync;
    this.lblTitleLastUpdate = lblTitleLastUpdate;
    this.lblTitleSendPending = lblTitleSendPending;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the flag is applied by addView below, which needs a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_sync_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first failure: with cardLastSync present but cardSendPending absent,
      // id is R.id.cardSendPending when the break leaves the block, and the six later lookups
      // never run.
      id = R.id.cardLastSync;
      CardView cardLastSync = ViewBindings.findChildViewById(rootView, id);
      if (cardLastSync == null) {
        break missingId;
      }

      id = R.id.cardSendPending;
      CardView cardSendPending = ViewBindings.findChildViewById(rootView, id);
      if (cardSendPending == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgArrowPending;
      AppCompatImageView imgArrowPending = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowPending == null) {
        break missingId;
      }

      id = R.id.lblCountPending;
      TextView lblCountPending = ViewBindings.findChildViewById(rootView, id);
      if (lblCountPending == null) {
        break missingId;
      }

      id = R.id.lblLastSync;
      TextView lblLastSync = ViewBindings.findChildViewById(rootView, id);
      if (lblLastSync == null) {
        break missingId;
      }

      id = R.id.lblTitleLastUpdate;
      TextView lblTitleLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleLastUpdate == null) {
        break missingId;
      }

      id = R.id.lblTitleSendPending;
      TextView lblTitleSendPending = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleSendPending == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentSyncDeliveryBinding((ConstraintLayout) rootView, cardLastSync,
          cardSendPending, imgArrow, imgArrowPending, lblCountPending, lblLastSync,
          lblTitleLastUpdate, lblTitleSendPending);
    }
    // At this point id holds the failing lookup's id and never a later one, because each
    // assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
