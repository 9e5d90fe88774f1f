/*
 * Binds the item_programming_client layout, rooted at a CardView, to typed references for its
 * labels, separators, a guideline and an included sub-layout. Callers get an instance from either
 * inflate overload or from bind directly. inflate only prepares the root, and bind does all the id
 * resolution. bind walks sixteen child ids in a fixed order and wraps the included layoutDetail
 * view in its own SubItemRecyclerBinding. It then constructs the binding or throws, naming the
 * first missing id.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.databinding.SubItemRecyclerBinding;
import co.jaldenia.abako.delivery.R;

public final class ItemProgrammingClientBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView. bind fills it by casting the root, not by looking up
   * a child.
   */
  @NonNull
  public final CardView cardProgramminClient;

  @NonNull
  public final Guideline guidelineV1;

  /**
   * Typed as the included layout's own binding rather than a View, so its children are reached
   * through this object.
   */
  @NonNull
  public final SubItemRecyclerBinding layoutDetail;

  @NonNull
  public final TextView lblBusinessName;

  @NonNull
  public final TextView lblClient;

  @NonNull
  public final TextView lblCodAndIdentification;

  @NonNull
  public final TextView lblContact;

  @NonNull
  public final TextView lblCreationDate;

  @NonNull
  public final TextView lblDir;

  @NonNull
  public final TextView lblLastService;

  @NonNull
  public final TextView lblNumberService;

  @NonNull
  public final TextView lblShowProgrammin;

  @NonNull
  public final TextView lblTel;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  private ItemProgrammingClientBinding(@NonNull CardView rootView,
      @NonNull CardView cardProgramminClient, @NonNull Guideline guidelineV1,
      @NonNull SubItemRecyclerBinding layoutDetail, @NonNull TextView lblBusinessName,
      @NonNull TextView lblClient, @NonNull TextView lblCodAndIdentification,
      @NonNull TextView lblContact, @NonNull TextView lblCreationDate, @NonNull TextView lblDir,
      @NonNull TextView lblLastService, @NonNull TextView lblNumberService,
      @NonNull TextView lblShowProgrammin, @NonNull TextView lblTel, @NonNull View separator,
      @NonNull View separator2, @NonNull TextView tvAddress, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.cardProgramminClient = cardProgramminClient;
    this.guidelineV1 = guidelineV1;
    this.layoutDetail = layoutDetail;
    this.lblBusinessName = lblBusinessName;
    this.lblClient = lblClient;
    this.lblCodAndIdentification = lblCodAndIdentification;
    this.lblContact = lblContact;
    this.lblCreationDate = lblCreationDate;
    this.lblDir = lblDir;
    this.lblLastService = lblLastService;
    this.lblNumberService = lblNumberService;
    this.lblShowProgrammin = lblShowProgrammin;
    this.lblTel = lblTel;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammingClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the root detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammingClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the inflater only borrows parent's layout params. The explicit
    // addView below then decides attachment from attachToParent.
    View root = inflater.inflate(R.layout.item_programming_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammingClientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as cardProgramminClient, so a root of another type throws
      // ClassCastException here, before any missing-id message can be built.
      CardView cardProgramminClient = (CardView) rootView;

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so a missing include reports
      // layoutDetail's own id like any other child.
      id = R.id.layoutDetail;
      View layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. It is therefore created even
      // when a later lookup fails and the whole bind throws.
      SubItemRecyclerBinding binding_layoutDetail = SubItemRecyclerBinding.bind(layoutDetail);

      id = R.id.lblBusinessName;
      TextView lblBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessName == null) {
        break missingId;
      }

      id = R.id.lblClient;
      TextView lblClient = ViewBindings.findChildViewById(rootView, id);
      if (lblClient == null) {
        break missingId;
      }

      id = R.id.lblCodAndIdentification;
      TextView lblCodAndIdentification = ViewBindings.findChildViewById(rootView, id);
      if (lblCodAndIdentification == null) {
        break missingId;
      }

      id = R.id.lblContact;
      TextView lblContact = ViewBindings.findChildViewById(rootView, id);
      if (lblContact == null) {
        break missingId;
      }

      id = R.id.lblCreationDate;
      TextView lblCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (lblCreationDate == null) {
        break missingId;
      }

      id = R.id.lblDir;
      TextView lblDir = ViewBindings.findChildViewById(rootView, id);
      if (lblDir == null) {
        break missingId;
      }

      id = R.id.lblLastService;
      TextView lblLastService = ViewBindings.findChildViewById(rootView, id);
      if (lblLastService == null) {
        break missingId;
      }

      id = R.id.lblNumberService;
      TextView lblNumberService = ViewBindings.findChildViewById(rootView, id);
      if (lblNumberService == null) {
        break missingId;
      }

      id = R.id.lblShowProgrammin;
      TextView lblShowProgrammin = ViewBindings.findChildViewById(rootView, id);
      if (lblShowProgrammin == null) {
        break missingId;
      }

      id = R.id.lblTel;
      TextView lblTel = ViewBindings.findChildViewById(rootView, id);
      if (lblTel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      // Ids switch to snake case here, tv_address and tv_code, while the fields stay camelCase. A
      // missing one is reported by its snake-case resource name.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded by this point. The returned object keeps the nested
      // binding, not the raw include view.
      return new ItemProgrammingClientBinding((CardView) rootView, cardProgramminClient,
          guidelineV1, binding_layoutDetail, lblBusinessName, lblClient, lblCodAndIdentification,
          lblContact, lblCreationDate, lblDir, lblLastService, lblNumberService, lblShowProgrammin,
          lblTel, separator, separator2, tvAddress, tvCode);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, a
    // missing lblTel gives a message ending in id/lblTel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
