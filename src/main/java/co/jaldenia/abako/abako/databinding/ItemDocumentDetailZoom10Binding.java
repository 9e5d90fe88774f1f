/*
 * Holds direct references to the views of one inflated item_document_detail_zoom10 layout, so
 * callers do not have to repeat findViewById calls. An instance comes from inflate, which builds
 * the view tree and then binds it, or from bind, when the caller already has an inflated root.
 * bind looks up each required child in a fixed order and stops at the first one that is absent.
 * The constructor stores only what bind found, so all twelve public view fields are non-null once
 * an instance exists.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemDocumentDetailZoom10Binding implements ViewBinding {
  /**
   * This is the root of the tree. bind casts the given view to ConstraintLayout, so a layout whose
   * top element is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageButton btnShareDocument;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * This is the same object as rootView. bind gets it by casting the root, not by searching for a
   * child with this id.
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
  public final TextView lblVrTotal;

  @NonNull
  public final View viewProduct;

  /**
   * The view is bound to the layout id view_top, and the field name is its camel-case form. Search
   * the layout for view_top, not viewTop.
   */
  @NonNull
  public final View viewTop;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private ItemDocumentDetailZoom10Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMore, @NonNull ImageButton btnShareDocument,
      @NonNull CheckBox cbSelect, @NonNull ConstraintLayout clMain,
      @NonNull ExpandableListView expProducts, @NonNull TextView lblAttribute,
      @NonNull TextView lblOrderNumber, @NonNull TextView lblPedNum, @NonNull TextView lblState,
      @NonNull TextView lblVrTotal, @NonNull View viewProduct, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnShareDocument = btnShareDocument;
    this.cbSelect = cbSelect;
    this.clMain = clMain;
    this.expProducts = expProducts;
    this.lblAttribute = lblAttribute;
    this.lblOrderNumber = lblOrderNumber;
    this.lblPedNum = lblPedNum;
    this.lblState = lblState;
    this.lblVrTotal = lblVrTotal;
    this.viewProduct = viewProduct;
    this.viewTop = viewTop;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers can use layout-specific methods without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemDocumentDetailZoom10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentDetailZoom10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent still supplies layout
    // params, and the returned view stays the layout root instead of the parent. Attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_document_detail_zoom10, parent, false);
    // parent is nullable, but passing attachToParent as true with a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentDetailZoom10Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching. On the first null the block exits and id
    // still names the missing view, and the views after it are not checked. Example: if lblState
    // is absent, the lookups up to lblPedNum succeed, id holds R.id.lblState, and the error
    // reports that name.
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

      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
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

      id = R.id.lblVrTotal;
      TextView lblVrTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblVrTotal == null) {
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

      // This line is reached only when all eleven child lookups returned views.
      return new ItemDocumentDetailZoom10Binding((ConstraintLayout) rootView, btnMore,
          btnShareDocument, cbSelect, clMain, expProducts, lblAttribute, lblOrderNumber, lblPedNum,
          lblState, lblVrTotal, viewProduct, viewTop);
    }
    // Converts the failing id into its resource name, so the message identifies the view instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
