/*
 * Binds the item_document_detail layout, whose root is a ConstraintLayout, exposing its buttons,
 * checkbox, expandable list, labels and two plain Views as final fields. The inflate overloads
 * inflate the layout and delegate to bind; bind checks each required child in declaration order
 * and fails on the first absent id with a NullPointerException that names it. clMain is not looked
 * up; it is the root, cast. After construction the instance only holds these references.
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

public final class ItemDocumentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageButton btnShareDocument;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Same object as rootView; bind fills it from the root itself.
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

  /**
   * Typed only as View, so any widget class under this id passes the lookup; callers get just the
   * base View API.
   */
  @NonNull
  public final View viewProduct;

  @NonNull
  public final View viewTop;

  private ItemDocumentDetailBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and, if attachToParent is true, adds the result to parent afterwards; that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_document_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The success path returns inside this block, so the statements after it run only when a break
    // has left id set to the missing view.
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

      // The root is not reachable through findChildViewById, which searches only descendants, so
      // it is cast. A root of any other type throws ClassCastException here, before expProducts
      // and the later ids are checked.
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

      // Reached only when all eleven lookups succeeded, so no argument is null.
      return new ItemDocumentDetailBinding((ConstraintLayout) rootView, btnMore, btnShareDocument,
          cbSelect, clMain, expProducts, lblAttribute, lblOrderNumber, lblPedNum, lblState,
          lblVrTotal, viewProduct, viewTop);
    }
    // getResourceName expands the id into package:type/name form; for example, a missing view_top
    // would be reported by a name ending in id/view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
