/*
 * Binds the activity_scanner layout, rooted in a ConstraintLayout, to typed fields: two buttons, a
 * card, an EditText, four guidelines, a LinearLayout, two count labels and a RecyclerView. inflate
 * always finishes through bind, and a view that is already inflated can go to bind directly. bind
 * resolves each view by id in a fixed order and throws with the name of the first one it cannot
 * find, so a built binding never holds a null view.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGuardar;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CardView cardCount;

  @NonNull
  public final EditText editean;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView lblCountArt;

  @NonNull
  public final TextView lblPendingCountArt;

  @NonNull
  public final RecyclerView rcArt;

  private ActivityScannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGuardar,
      @NonNull Button btnSend, @NonNull CardView cardCount, @NonNull EditText editean,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline7, @NonNull LinearLayout layout, @NonNull TextView lblCountArt,
      @NonNull TextView lblPendingCountArt, @NonNull RecyclerView rcArt) {
    this.rootView = rootView;
    this.btnGuardar = btnGuardar;
    this.btnSend = btnSend;
    this.cardCount = cardCount;
    this.editean = editean;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline7 = guideline7;
    this.layout = layout;
    this.lblCountArt = lblCountArt;
    this.lblPendingCountArt = lblPendingCountArt;
    this.rcArt = rcArt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root rather than the parent.
    // Attaching is done afterwards by addView, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so after a break id names the first view not
    // found. For example, if btn_send is missing, btn_guardar was found and the exception names
    // btn_send.
    missingId: {
      id = R.id.btn_guardar;
      Button btnGuardar = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardar == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.card_count;
      CardView cardCount = ViewBindings.findChildViewById(rootView, id);
      if (cardCount == null) {
        break missingId;
      }

      id = R.id.editean;
      EditText editean = ViewBindings.findChildViewById(rootView, id);
      if (editean == null) {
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      // This id comes from a different R class than the others, so the layout must give this
      // LinearLayout that shared id or the lookup fails.
      id = co.jaldenia.abako.common.R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lbl_count_art;
      TextView lblCountArt = ViewBindings.findChildViewById(rootView, id);
      if (lblCountArt == null) {
        break missingId;
      }

      id = R.id.lbl_pending_count_art;
      TextView lblPendingCountArt = ViewBindings.findChildViewById(rootView, id);
      if (lblPendingCountArt == null) {
        break missingId;
      }

      id = R.id.rc_art;
      RecyclerView rcArt = ViewBindings.findChildViewById(rootView, id);
      if (rcArt == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityScannerBinding((ConstraintLayout) rootView, btnGuardar, btnSend, cardCount,
          editean, guideline1, guideline2, guideline3, guideline7, layout, lblCountArt,
          lblPendingCountArt, rcArt);
    }
    // Reached only by break; resolving the name needs the id to exist in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
