/*
 * Binds the fragment_move_inventory layout, a ConstraintLayout holding a floating action button, a
 * recycler, a spinner, a search view and a text view. The inflate overloads build the tree and
 * pass its root to bind. bind resolves the five children in order and returns a binding with all
 * of them, or throws with the resource name of the first one missing.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMoveInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnSend;

  @NonNull
  public final RecyclerView rvChoseAgency;

  @NonNull
  public final Spinner spnChoseAgency;

  /**
   * This is the androidx appcompat SearchView, so a layout using the android.widget SearchView
   * under this ID fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final SearchView svMoveInventory;

  @NonNull
  public final TextView tvChoseAgency;

  private FragmentMoveInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnSend, @NonNull RecyclerView rvChoseAgency,
      @NonNull Spinner spnChoseAgency, @NonNull SearchView svMoveInventory,
      @NonNull TextView tvChoseAgency) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.rvChoseAgency = rvChoseAgency;
    this.spnChoseAgency = spnChoseAgency;
    this.svMoveInventory = svMoveInventory;
    this.tvChoseAgency = tvChoseAgency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoveInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoveInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the step below; a true attachToParent flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_move_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoveInventoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // A null from any lookup sets id and exits the block, so later views are never searched for
    // and the constructor never runs.
    missingId: {
      FloatingActionButton btnSend = ViewBindings.findChildViewById(rootView, R.id.btnSend);
      if (btnSend == null) {
        id = R.id.btnSend;
        break missingId;
      }

      RecyclerView rvChoseAgency = ViewBindings.findChildViewById(rootView, R.id.rvChoseAgency);
      if (rvChoseAgency == null) {
        id = R.id.rvChoseAgency;
        break missingId;
      }

      Spinner spnChoseAgency = ViewBindings.findChildViewById(rootView, R.id.spnChoseAgency);
      if (spnChoseAgency == null) {
        id = R.id.spnChoseAgency;
        break missingId;
      }

      // findChildViewById returns its result as whatever type the variable asks for, so the type
      // check happens at this assignment, not inside the lookup.
      SearchView svMoveInventory = ViewBindings.findChildViewById(rootView, R.id.svMoveInventory);
      if (svMoveInventory == null) {
        id = R.id.svMoveInventory;
        break missingId;
      }

      TextView tvChoseAgency = ViewBindings.findChildViewById(rootView, R.id.tvChoseAgency);
      if (tvChoseAgency == null) {
        id = R.id.tvChoseAgency;
        break missingId;
      }

      // All five children exist at this point; the remaining cast of the root to ConstraintLayout
      // throws if the layout root is another type.
      return new FragmentMoveInventoryBinding((ConstraintLayout) rootView, btnSend, rvChoseAgency,
          spnChoseAgency, svMoveInventory, tvChoseAgency);
    }
    // Example: with btnSend and rvChoseAgency found but spnChoseAgency absent, the message ends
    // with package:id/spnChoseAgency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
