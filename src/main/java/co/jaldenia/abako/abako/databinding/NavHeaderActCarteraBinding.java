/*
 * Binds the nav_header_act_cartera layout: a ConstraintLayout root with a close button, a card,
 * four Guidelines, a logo image and a user-name TextView. Inflation goes through the
 * three-argument inflate, which inflates detached, adds the root to parent only when asked and
 * then calls bind. bind searches the eight children in declaration order and stops at the first
 * absent one, throwing NullPointerException with that ID's resource name. The Guidelines are
 * required like the visible views, so a layout edit that removes one breaks binding of the whole
 * header.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class NavHeaderActCarteraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseDrawer;

  @NonNull
  public final CardView cardNameUser;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView nomUsuarioHeader;

  private NavHeaderActCarteraBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseDrawer, @NonNull CardView cardNameUser,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull ImageView imgLogo,
      @NonNull TextView nomUsuarioHeader) {
    this.rootView = rootView;
    this.btnCloseDrawer = btnCloseDrawer;
    this.cardNameUser = cardNameUser;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.imgLogo = imgLogo;
    this.nomUsuarioHeader = nomUsuarioHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderActCarteraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderActCarteraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the header root, which bind expects.
    View root = inflater.inflate(R.layout.nav_header_act_cartera, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderActCarteraBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched; if guidelineV1 is absent, for example, the chain breaks
    // there, skips the remaining three lookups and the message names guidelineV1.
    missingId: {
      id = R.id.btnCloseDrawer;
      Button btnCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDrawer == null) {
        break missingId;
      }

      id = R.id.cardNameUser;
      CardView cardNameUser = ViewBindings.findChildViewById(rootView, id);
      if (cardNameUser == null) {
        break missingId;
      }

      id = R.id.guidelineH2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guidelineH3;
      Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      // imgLogo's ID comes from co.jaldenia.abako.delivery.R, not from this package's R. The layout
      // must carry that ID value for the view to be found.
      id = co.jaldenia.abako.delivery.R.id.imgLogo;
      // If this lookup fails, the error below resolves the name of that other package's ID, not
      // one from this package's R.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all eight views were found.
      id = R.id.nom_usuario_header;
      TextView nomUsuarioHeader = ViewBindings.findChildViewById(rootView, id);
      if (nomUsuarioHeader == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; every other argument has already been checked
      // for null.
      return new NavHeaderActCarteraBinding((ConstraintLayout) rootView, btnCloseDrawer,
          cardNameUser, guidelineH2, guidelineH3, guidelineV1, guidelineV2, imgLogo,
          nomUsuarioHeader);
    }
    // Resources.getResourceName throws Resources.NotFoundException if the ID has no name in the
    // view's resources, and that exception then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
