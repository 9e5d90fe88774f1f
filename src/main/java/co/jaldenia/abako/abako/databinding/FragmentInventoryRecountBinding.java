/*
 * Binds the fragment_inventory_recount layout, whose ConstraintLayout root must contain eleven
 * children: ImageButtons btnEditUser and btnNotify, Button btnSugerencia, seven TextViews and the
 * LinearLayout rcConteo. Both inflate overloads finish in bind, which is also the entry point when
 * a view tree already exists. bind searches the root's descendants one ID at a time and throws a
 * NullPointerException naming the first absent ID, so an instance exists only when every field
 * refers to a real view.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class FragmentInventoryRecountBinding implements ViewBinding {
  /**
   * Not found by ID; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnEditUser;

  @NonNull
  public final ImageButton btnNotify;

  @NonNull
  public final Button btnSugerencia;

  @NonNull
  public final TextView lblAgencia;

  @NonNull
  public final TextView lblConteo;

  @NonNull
  public final TextView lblCountArtTitle;

  @NonNull
  public final TextView lblEstado;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblPendingCountArt;

  @NonNull
  public final TextView lblRegistrados;

  @NonNull
  public final LinearLayout rcConteo;

  private FragmentInventoryRecountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnEditUser, @NonNull ImageButton btnNotify,
      @NonNull Button btnSugerencia, @NonNull TextView lblAgencia, @NonNull TextView lblConteo,
      @NonNull TextView lblCountArtTitle, @NonNull TextView lblEstado, @NonNull TextView lblFecha,
      @NonNull TextView lblPendingCountArt, @NonNull TextView lblRegistrados,
      @NonNull LinearLayout rcConteo) {
    this.rootView = rootView;
    this.btnEditUser = btnEditUser;
    this.btnNotify = btnNotify;
    this.btnSugerencia = btnSugerencia;
    this.lblAgencia = lblAgencia;
    this.lblConteo = lblConteo;
    this.lblCountArtTitle = lblCountArtTitle;
    this.lblEstado = lblEstado;
    this.lblFecha = lblFecha;
    this.lblPendingCountArt = lblPendingCountArt;
    this.lblRegistrados = lblRegistrados;
    this.rcConteo = rcConteo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentInventoryRecountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is invoked on it; when
   * false, parent may be null and only affects the layout params.
   */
  @NonNull
  public static FragmentInventoryRecountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inventory_recount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryRecountBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Leaving this block by break skips the return, so control falls through to the error path
    // with id set to the failed lookup.
    missingId: {
      id = R.id.btnEditUser;
      ImageButton btnEditUser = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUser == null) {
        break missingId;
      }

      id = R.id.btnNotify;
      ImageButton btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      // The only Button among the children; a different widget class under this ID fails the typed
      // lookup with a ClassCastException instead of the missing-view message.
      id = R.id.btnSugerencia;
      Button btnSugerencia = ViewBindings.findChildViewById(rootView, id);
      if (btnSugerencia == null) {
        break missingId;
      }

      id = R.id.lblAgencia;
      TextView lblAgencia = ViewBindings.findChildViewById(rootView, id);
      if (lblAgencia == null) {
        break missingId;
      }

      id = R.id.lblConteo;
      TextView lblConteo = ViewBindings.findChildViewById(rootView, id);
      if (lblConteo == null) {
        break missingId;
      }

      id = R.id.lblCountArtTitle;
      TextView lblCountArtTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblCountArtTitle == null) {
        break missingId;
      }

      id = R.id.lblEstado;
      TextView lblEstado = ViewBindings.findChildViewById(rootView, id);
      if (lblEstado == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblPendingCountArt;
      TextView lblPendingCountArt = ViewBindings.findChildViewById(rootView, id);
      if (lblPendingCountArt == null) {
        break missingId;
      }

      id = R.id.lblRegistrados;
      TextView lblRegistrados = ViewBindings.findChildViewById(rootView, id);
      if (lblRegistrados == null) {
        break missingId;
      }

      // This is the last lookup, so the exception names rcConteo only after all ten earlier views
      // were found.
      id = R.id.rcConteo;
      LinearLayout rcConteo = ViewBindings.findChildViewById(rootView, id);
      if (rcConteo == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when bind receives a view that is not a
      // ConstraintLayout.
      return new FragmentInventoryRecountBinding((ConstraintLayout) rootView, btnEditUser,
          btnNotify, btnSugerencia, lblAgencia, lblConteo, lblCountArtTitle, lblEstado, lblFecha,
          lblPendingCountArt, lblRegistrados, rcConteo);
    }
    // Builds the message from the full resource name rather than the numeric ID, for example a
    // name ending in id/lblFecha when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
