/*
 * Binds one item_document_wallet row by finding each required child view once and keeping it in a
 * public field. inflate creates the view tree from the layout and passes it to bind; bind also
 * accepts a root that was inflated elsewhere. bind searches for all twelve child ids in
 * declaration order and throws on the first one that is absent. As a result, each of the twelve
 * public view fields of a returned instance refers to a view that exists.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemDocumentWalletBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout that starts with another view type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final TextView lblAttribute;

  @NonNull
  public final TextView lblCountItems;

  @NonNull
  public final TextView lblNum;

  @NonNull
  public final TextView lblState;

  @NonNull
  public final TextView lblTotal;

  /**
   * The RecyclerView is only bound here. Its adapter and layout manager must still be set by the
   * caller before it shows items.
   */
  @NonNull
  public final RecyclerView rcItems;

  /**
   * Bound to the layout id view_bottom_wallet; the field name is the camel-case form of that id.
   */
  @NonNull
  public final View viewBottomWallet;

  /**
   * Bound to the layout id view_top_wallet. As with viewBottomWallet, search the layout for the
   * underscored id.
   */
  @NonNull
  public final View viewTopWallet;

  /**
   * Private, so bind is the only path to an instance, and bind passes only views it actually
   * found.
   */
  private ItemDocumentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMore, @NonNull ImageButton btnShare, @NonNull CheckBox cbSelect,
      @NonNull LinearLayout layoutItems, @NonNull TextView lblAttribute,
      @NonNull TextView lblCountItems, @NonNull TextView lblNum, @NonNull TextView lblState,
      @NonNull TextView lblTotal, @NonNull RecyclerView rcItems, @NonNull View viewBottomWallet,
      @NonNull View viewTopWallet) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.cbSelect = cbSelect;
    this.layoutItems = layoutItems;
    this.lblAttribute = lblAttribute;
    this.lblCountItems = lblCountItems;
    this.lblNum = lblNum;
    this.lblState = lblState;
    this.lblTotal = lblTotal;
    this.rcItems = rcItems;
    this.viewBottomWallet = viewBottomWallet;
    this.viewTopWallet = viewTopWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is this layout's root. Attaching,
    // if requested, follows as a separate step.
    View root = inflater.inflate(R.layout.item_document_wallet, parent, false);
    // A null parent combined with attachToParent true causes addView to throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the target id is stored in id. A null result breaks out of the block with
    // id still set to that target, so the error names the first missing view and skips the rest.
    // Example: if rcItems is absent, the nine earlier lookups succeed, id holds R.id.rcItems, and
    // that name is reported.
    missingId: {
      id = R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.layoutItems;
      LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.lblAttribute;
      TextView lblAttribute = ViewBindings.findChildViewById(rootView, id);
      if (lblAttribute == null) {
        break missingId;
      }

      id = R.id.lblCountItems;
      TextView lblCountItems = ViewBindings.findChildViewById(rootView, id);
      if (lblCountItems == null) {
        break missingId;
      }

      id = R.id.lblNum;
      TextView lblNum = ViewBindings.findChildViewById(rootView, id);
      if (lblNum == null) {
        break missingId;
      }

      id = R.id.lblState;
      TextView lblState = ViewBindings.findChildViewById(rootView, id);
      if (lblState == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.rcItems;
      RecyclerView rcItems = ViewBindings.findChildViewById(rootView, id);
      if (rcItems == null) {
        break missingId;
      }

      id = R.id.view_bottom_wallet;
      View viewBottomWallet = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomWallet == null) {
        break missingId;
      }

      id = R.id.view_top_wallet;
      View viewTopWallet = ViewBindings.findChildViewById(rootView, id);
      if (viewTopWallet == null) {
        break missingId;
      }

      // This line is reached only when none of the twelve lookups broke out.
      return new ItemDocumentWalletBinding((ConstraintLayout) rootView, btnMore, btnShare, cbSelect,
          layoutItems, lblAttribute, lblCountItems, lblNum, lblState, lblTotal, rcItems,
          viewBottomWallet, viewTopWallet);
    }
    // Uses the resource name of the recorded id so that the exception message shows which layout
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
