/*
 * Collects typed references to the views of the activity_pqrs_main layout: a create button, a back
 * image, three guidelines, logo and header images, an info container and the rvHistoric list.
 * inflate loads the layout and hands its root to bind. bind looks up each required child in turn
 * and builds the holder only when every lookup succeeds; otherwise it throws, naming the first id
 * it could not find. All fields are final and set once in the private constructor.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ActivityPqrsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonCrearPqr;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgTop1;

  @NonNull
  public final ImageView imgTop2;

  /**
   * layoutInfo is not looked up as a child; bind casts the root itself into it, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final RecyclerView rvHistoric;

  private ActivityPqrsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonCrearPqr, @NonNull ImageView btnBack, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline7, @NonNull ImageView imgLogo,
      @NonNull ImageView imgTop1, @NonNull ImageView imgTop2, @NonNull ConstraintLayout layoutInfo,
      @NonNull RecyclerView rvHistoric) {
    this.rootView = rootView;
    this.ButtonCrearPqr = ButtonCrearPqr;
    this.btnBack = btnBack;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline7 = guideline7;
    this.imgLogo = imgLogo;
    this.imgTop1 = imgTop1;
    this.imgTop2 = imgTop2;
    this.layoutInfo = layoutInfo;
    this.rvHistoric = rvHistoric;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPqrsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPqrsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflating with false, and it requires parent to be
    // non-null when true.
    View root = inflater.inflate(R.layout.activity_pqrs_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPqrsMainBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in field order and the first null leaves the block. If both btnBack and
      // rvHistoric were absent, only btnBack's id would be reported.
      id = R.id.ButtonCrearPqr;
      Button ButtonCrearPqr = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCrearPqr == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      // This id comes from co.jaldenia.abako.delivery.R rather than this package's R. It is still
      // searched for under rootView.
      id = co.jaldenia.abako.delivery.R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_top_1;
      ImageView imgTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1 == null) {
        break missingId;
      }

      id = R.id.img_top_2;
      ImageView imgTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2 == null) {
        break missingId;
      }

      // This step has no lookup and cannot break out of the block; a root that is not a
      // ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout layoutInfo = (ConstraintLayout) rootView;

      id = R.id.rvHistoric;
      RecyclerView rvHistoric = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoric == null) {
        break missingId;
      }

      return new ActivityPqrsMainBinding((ConstraintLayout) rootView, ButtonCrearPqr, btnBack,
          guideline1, guideline2, guideline7, imgLogo, imgTop1, imgTop2, layoutInfo, rvHistoric);
    }
    // Only reached through break missingId; the message is the fixed prefix followed by the full
    // resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
