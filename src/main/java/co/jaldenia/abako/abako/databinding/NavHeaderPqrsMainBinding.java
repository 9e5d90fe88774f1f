/*
 * Wraps the inflated nav_header_pqrs_main layout and exposes its required children as final, typed
 * fields. Callers get an instance from inflate, which inflates the layout and hands the root to
 * bind, or call bind directly on a view tree they already have. bind finds every child by id and
 * passes them all to the private constructor, so an instance exists only when the whole tree
 * matched. The fields never change afterwards, so each binding stays tied to one view tree.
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

public final class NavHeaderPqrsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseDrawer;

  @NonNull
  public final CardView cardNameUser;

  /**
   * The guidelines are required like the other children, so removing one from the layout makes
   * bind fail even if no caller uses it.
   */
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

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each stored
   * reference is non-null.
   */
  private NavHeaderPqrsMainBinding(@NonNull ConstraintLayout rootView,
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
  public static NavHeaderPqrsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is inflated detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderPqrsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attaching is done
    // separately by addView below; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.nav_header_pqrs_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderPqrsMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id holding the
    // lookup that failed.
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

      // This id comes from co.jaldenia.abako.delivery.R, not this module's R, so the layout's imgLogo
      // must resolve to that id.
      id = co.jaldenia.abako.delivery.R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.nom_usuario_header;
      TextView nomUsuarioHeader = ViewBindings.findChildViewById(rootView, id);
      if (nomUsuarioHeader == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new NavHeaderPqrsMainBinding((ConstraintLayout) rootView, btnCloseDrawer,
          cardNameUser, guidelineH2, guidelineH3, guidelineV1, guidelineV2, imgLogo,
          nomUsuarioHeader);
    }
    // getResourceName turns the numeric id into a name such as one ending in id/guidelineV1, so
    // the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
