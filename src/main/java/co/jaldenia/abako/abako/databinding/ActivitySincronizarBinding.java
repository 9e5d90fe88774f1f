/*
 * Gives typed access to the activity_sincronizar layout: an included app bar, an accept button,
 * three Guidelines, an ImageView and a RecyclerView under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind. bind resolves each child in turn, turns the included app
 * bar into an AppBarLayoutBinding, and stops with an exception at the first missing ID.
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

/**
 * Binding base class for the activity_sincronizar layout file.
 */
public final class ActivitySincronizarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the app_bar_sync include; the views of the included layout are
   * reached through it, not through fields of this class.
   */
  @NonNull
  public final AppBarLayoutBinding appBarSync;

  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageLoad;

  @NonNull
  public final RecyclerView rcSync;

  private ActivitySincronizarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayoutBinding appBarSync, @NonNull Button btnAceptar,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline7,
      @NonNull ImageView imageLoad, @NonNull RecyclerView rcSync) {
    this.rootView = rootView;
    this.appBarSync = appBarSync;
    this.btnAceptar = btnAceptar;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline7 = guideline7;
    this.imageLoad = imageLoad;
    this.rcSync = rcSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySincronizarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySincronizarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root comes back for bind; with true the
    // inflater would return the parent. When attachToParent is true, addView attaches the root and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sincronizar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySincronizarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    // app_bar_sync is looked up first, so if it is absent the exception names it even when later
    // views such as rcSync are also missing; id always holds the ID of the lookup that failed.
    missingId: {
      id = R.id.app_bar_sync;
      View appBarSync = ViewBindings.findChildViewById(rootView, id);
      if (appBarSync == null) {
        break missingId;
      }
      // Built right after its own null check and before the remaining lookups, so this nested
      // binding is created even when a later lookup then fails and the whole call throws.
      AppBarLayoutBinding appBarSyncBinding = AppBarLayoutBinding.bind(appBarSync);

      id = R.id.btnAceptar;
      Button btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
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

      id = R.id.image_load;
      ImageView imageLoad = ViewBindings.findChildViewById(rootView, id);
      if (imageLoad == null) {
        break missingId;
      }

      id = R.id.rcSync;
      RecyclerView rcSync = ViewBindings.findChildViewById(rootView, id);
      if (rcSync == null) {
        break missingId;
      }

      return new ActivitySincronizarBinding((ConstraintLayout) rootView, appBarSyncBinding,
          btnAceptar, guideline1, guideline2, guideline7, imageLoad, rcSync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
