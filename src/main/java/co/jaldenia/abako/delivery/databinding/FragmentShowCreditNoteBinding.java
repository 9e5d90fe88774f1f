/*
 * Binds five views of the fragment_show_credit_note layout resource, including a
 * FloatingActionButton from the Material components library, to final fields under a
 * ConstraintLayout root. Either inflate overload builds the tree and hands it to bind. bind looks
 * up each id in turn and constructs the binding only once all five are found. A missing view
 * aborts with a NullPointerException naming its resource id, so no partly filled instance can
 * exist.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentShowCreditNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id btnSend is an ImageView in fragment_return; here the view under that id must be a
   * FloatingActionButton, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton btnSend;

  @NonNull
  public final TextView labelTotal;

  /**
   * Looked up among the root's descendants, so this is a nested ConstraintLayout, distinct from
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final TextView lblFullValue;

  @NonNull
  public final RecyclerView rcProducts;

  private FragmentShowCreditNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnSend, @NonNull TextView labelTotal,
      @NonNull ConstraintLayout layoutCount, @NonNull TextView lblFullValue,
      @NonNull RecyclerView rcProducts) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.labelTotal = labelTotal;
    this.layoutCount = layoutCount;
    this.lblFullValue = lblFullValue;
    this.rcProducts = rcProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowCreditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowCreditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToParent is forced to false, so the manual
    // addView below is the sole attach.
    View root = inflater.inflate(R.layout.fragment_show_credit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowCreditNoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This order sets which id is reported when several are missing: btnSend first, rcProducts
      // last.
      id = R.id.btnSend;
      FloatingActionButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.lblFullValue;
      TextView lblFullValue = ViewBindings.findChildViewById(rootView, id);
      if (lblFullValue == null) {
        break missingId;
      }

      id = R.id.rcProducts;
      RecyclerView rcProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcProducts == null) {
        break missingId;
      }

      return new FragmentShowCreditNoteBinding((ConstraintLayout) rootView, btnSend, labelTotal,
          layoutCount, lblFullValue, rcProducts);
    }
    // Example: a layout lacking lblFullValue reaches here with id set to R.id.lblFullValue, and
    // the message ends with that id's package:id/lblFullValue name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
