/*
 * Holds typed references to the views of an inventory move row: two image buttons, a quantity
 * EditText and four text labels inside a card. inflate creates the item_move_inventory layout and
 * passes its root to bind, which looks up each child by id in a fixed order and throws on the
 * first one not found. The holder stores no data and sets no listeners, so callers work through
 * the public fields.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemMoveInventoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnLessMoveInventory;

  @NonNull
  public final ImageView btnMoreMoveInventory;

  @NonNull
  public final EditText etCantMoveInventory;

  @NonNull
  public final TextView tvArticleMoveInventory;

  @NonNull
  public final TextView tvAvailableMoveInventory;

  @NonNull
  public final TextView tvCodeMoveInventory;

  @NonNull
  public final TextView tvCurrentInventory;

  private ItemMoveInventoryBinding(@NonNull CardView rootView,
      @NonNull ImageView btnLessMoveInventory, @NonNull ImageView btnMoreMoveInventory,
      @NonNull EditText etCantMoveInventory, @NonNull TextView tvArticleMoveInventory,
      @NonNull TextView tvAvailableMoveInventory, @NonNull TextView tvCodeMoveInventory,
      @NonNull TextView tvCurrentInventory) {
    // The same card is returned by getRoot.
    this.rootView = rootView;
    this.btnLessMoveInventory = btnLessMoveInventory;
    this.btnMoreMoveInventory = btnMoreMoveInventory;
    this.etCantMoveInventory = etCantMoveInventory;
    this.tvArticleMoveInventory = tvArticleMoveInventory;
    this.tvAvailableMoveInventory = tvAvailableMoveInventory;
    this.tvCodeMoveInventory = tvCodeMoveInventory;
    this.tvCurrentInventory = tvCurrentInventory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoveInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_move_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveInventoryBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so the exception names the first view that was not
    // found.
    int id;
    missingId: {
      // The lookup order decides what is reported when several views are absent; for example, if
      // both buttons are missing, btnLessMoveInventory is named.
      id = R.id.btnLessMoveInventory;
      ImageView btnLessMoveInventory = ViewBindings.findChildViewById(rootView, id);
      if (btnLessMoveInventory == null) {
        break missingId;
      }

      id = R.id.btnMoreMoveInventory;
      ImageView btnMoreMoveInventory = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreMoveInventory == null) {
        break missingId;
      }

      id = R.id.etCantMoveInventory;
      EditText etCantMoveInventory = ViewBindings.findChildViewById(rootView, id);
      if (etCantMoveInventory == null) {
        break missingId;
      }

      id = R.id.tvArticleMoveInventory;
      TextView tvArticleMoveInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleMoveInventory == null) {
        break missingId;
      }

      id = R.id.tvAvailableMoveInventory;
      TextView tvAvailableMoveInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableMoveInventory == null) {
        break missingId;
      }

      id = R.id.tvCodeMoveInventory;
      TextView tvCodeMoveInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeMoveInventory == null) {
        break missingId;
      }

      id = R.id.tvCurrentInventory;
      TextView tvCurrentInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentInventory == null) {
        break missingId;
      }

      // The root is cast to CardView only after every lookup succeeds, so a root of another type
      // throws ClassCastException here rather than before.
      return new ItemMoveInventoryBinding((CardView) rootView, btnLessMoveInventory,
          btnMoreMoveInventory, etCantMoveInventory, tvArticleMoveInventory,
          tvAvailableMoveInventory, tvCodeMoveInventory, tvCurrentInventory);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, and that
    // would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
