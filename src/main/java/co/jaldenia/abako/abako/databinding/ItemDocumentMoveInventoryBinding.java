/*
 * Binds the item_document_move_inventory layout: it finds each required child view once and
 * exposes them as public fields. inflate builds the tree from the layout and hands it to bind;
 * bind can also be called directly on a root that was inflated elsewhere. Lookups run in a fixed
 * order, and the first one missing aborts with a NullPointerException that names it. All ten
 * public view fields are therefore non-null on any instance that is returned.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemDocumentMoveInventoryBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout here, so a layout whose top element is another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageButton btnShareDocument;

  /**
   * Refers to the root itself, not to a separate child. bind assigns it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ExpandableListView expProducts;

  @NonNull
  public final TextView lblAttribute;

  @NonNull
  public final TextView lblOrderNumber;

  @NonNull
  public final TextView lblPedNum;

  @NonNull
  public final TextView lblState;

  @NonNull
  public final View viewProduct;

  /**
   * Matches the layout id view_top; only the field name is camel-cased.
   */
  @NonNull
  public final View viewTop;

  /**
   * Reachable only through bind, which guarantees that each view argument was found.
   */
  private ItemDocumentMoveInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMore, @NonNull ImageButton btnShareDocument,
      @NonNull ConstraintLayout clMain, @NonNull ExpandableListView expProducts,
      @NonNull TextView lblAttribute, @NonNull TextView lblOrderNumber, @NonNull TextView lblPedNum,
      @NonNull TextView lblState, @NonNull View viewProduct, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnShareDocument = btnShareDocument;
    this.clMain = clMain;
    this.expProducts = expProducts;
    this.lblAttribute = lblAttribute;
    this.lblOrderNumber = lblOrderNumber;
    this.lblPedNum = lblPedNum;
    this.lblState = lblState;
    this.viewProduct = viewProduct;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentMoveInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentMoveInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout root, not the parent.
    // The optional attach is done separately below.
    View root = inflater.inflate(R.layout.item_document_move_inventory, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentMoveInventoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id it is about to search for. When a search returns null, the block is
    // left early, and id identifies that first missing view; later views are never looked up.
    // Example: if expProducts is absent, btnMore and btnShareDocument are found, id becomes
    // R.id.expProducts, and that name goes into the error.
    missingId: {
      id = R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnShareDocument;
      ImageButton btnShareDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnShareDocument == null) {
        break missingId;
      }

      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.expProducts;
      ExpandableListView expProducts = ViewBindings.findChildViewById(rootView, id);
      if (expProducts == null) {
        break missingId;
      }

      id = R.id.lblAttribute;
      TextView lblAttribute = ViewBindings.findChildViewById(rootView, id);
      if (lblAttribute == null) {
        break missingId;
      }

      id = R.id.lblOrderNumber;
      TextView lblOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblOrderNumber == null) {
        break missingId;
      }

      id = R.id.lblPedNum;
      TextView lblPedNum = ViewBindings.findChildViewById(rootView, id);
      if (lblPedNum == null) {
        break missingId;
      }

      id = R.id.lblState;
      TextView lblState = ViewBindings.findChildViewById(rootView, id);
      if (lblState == null) {
        break missingId;
      }

      id = R.id.viewProduct;
      View viewProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewProduct == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // This line is reached only when all nine child lookups succeeded.
      return new ItemDocumentMoveInventoryBinding((ConstraintLayout) rootView, btnMore,
          btnShareDocument, clMain, expProducts, lblAttribute, lblOrderNumber, lblPedNum, lblState,
          viewProduct, viewTop);
    }
    // Resolves the recorded id to its resource name for the message, which is more useful than the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
