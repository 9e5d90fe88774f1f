/*
 * Binds the views of the fragment_return layout resource to typed fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up twelve child views by id and passes them, with the RelativeLayout root, to
 * the private constructor. All fields are final and set once, so a FragmentReturnBinding exists
 * only when every listed view was found; otherwise bind throws. getRoot returns the same root that
 * bind received.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

public final class FragmentReturnBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; bind casts the view it is given to RelativeLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnEncuestas;

  @NonNull
  public final ImageView btnSend;

  /**
   * Found under the resource id cv_total; the field name drops the underscore, and glStart
   * likewise comes from gl_start.
   */
  @NonNull
  public final CardView cvTotal;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final TextView labelQuantity;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final TextView lblQuantity;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final RecyclerView rcProducts;

  @NonNull
  public final RecyclerView rcProgramacion;

  @NonNull
  public final RelativeLayout viewBotton;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnEncuestas, @NonNull ImageView btnSend, @NonNull CardView cvTotal,
      @NonNull Guideline glStart, @NonNull TextView labelQuantity, @NonNull TextView labelTotal,
      @NonNull ConstraintLayout layoutCount, @NonNull TextView lblQuantity,
      @NonNull TextView lblTotal, @NonNull RecyclerView rcProducts,
      @NonNull RecyclerView rcProgramacion, @NonNull RelativeLayout viewBotton) {
    this.rootView = rootView;
    this.btnEncuestas = btnEncuestas;
    this.btnSend = btnSend;
    this.cvTotal = cvTotal;
    this.glStart = glStart;
    this.labelQuantity = labelQuantity;
    this.labelTotal = labelTotal;
    this.layoutCount = layoutCount;
    this.lblQuantity = lblQuantity;
    this.lblTotal = lblTotal;
    this.rcProducts = rcProducts;
    this.rcProgramacion = rcProgramacion;
    this.viewBotton = viewBotton;
  }

  /**
   * Returns the view bind received, narrowed to RelativeLayout through the covariant return type
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the root then gets no layout params from a parent.
   */
  @NonNull
  public static FragmentReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false, so parent only supplies layout params for the root; the
    // attach, when wanted, happens below with addView.
    View root = inflater.inflate(R.layout.fragment_return, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so a missing view fails the same way whether the tree was inflated
    // here or elsewhere.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the listed ids, including one inflated elsewhere; the
   * lookups run in field order, so if both btnSend and rcProducts are missing, the exception names
   * btnSend.
   */
  @NonNull
  public static FragmentReturnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnEncuestas;
      // findChildViewById searches below rootView and returns null when no descendant has the id;
      // the result is assigned to the declared type, so a view of another class with this id fails
      // with ClassCastException rather than null.
      LinearLayout btnEncuestas = ViewBindings.findChildViewById(rootView, id);
      if (btnEncuestas == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cv_total;
      CardView cvTotal = ViewBindings.findChildViewById(rootView, id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.labelQuantity;
      TextView labelQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelQuantity == null) {
        break missingId;
      }

      id = R.id.labelTotal;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.lblQuantity;
      TextView lblQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lblQuantity == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.rcProducts;
      RecyclerView rcProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcProducts == null) {
        break missingId;
      }

      id = R.id.rcProgramacion;
      RecyclerView rcProgramacion = ViewBindings.findChildViewById(rootView, id);
      if (rcProgramacion == null) {
        break missingId;
      }

      id = R.id.viewBotton;
      RelativeLayout viewBotton = ViewBindings.findChildViewById(rootView, id);
      if (viewBotton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentReturnBinding((RelativeLayout) rootView, btnEncuestas, btnSend, cvTotal,
          glStart, labelQuantity, labelTotal, layoutCount, lblQuantity, lblTotal, rcProducts,
          rcProgramacion, viewBotton);
    }
    // Runs only after a break; id still holds the failed lookup's id, and getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at binding time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
