/*
 * Holds typed references to the views of the fragment_info_pedidos layout, built the same way as
 * the client binding: inflate creates the tree and calls bind, and bind checks each required child
 * by ID before calling the private constructor. The included bar is wrapped in an
 * AppBarLayoutBinding, and layoutInfo is taken from the root itself rather than searched for. A
 * missing ID ends in a NullPointerException naming it, so a returned instance has every field set.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class FragmentInfoPedidosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox cbTodos;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind fail
   * even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imgLogoLoad;

  @NonNull
  public final ImageView imgTop1;

  @NonNull
  public final ImageView imgTop2;

  /**
   * Nested binding created by AppBarLayoutBinding.bind over the view found at R.id.layoutBar.
   */
  @NonNull
  public final AppBarLayoutBinding layoutBar;

  /**
   * Same object as rootView: bind assigns it from the root cast, so it needs no lookup of its own.
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final LinearLayout linertop;

  @NonNull
  public final RecyclerView rcDocuments;

  private FragmentInfoPedidosBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull CheckBox cbTodos, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline7, @NonNull ImageView imgLogoLoad, @NonNull ImageView imgTop1,
      @NonNull ImageView imgTop2, @NonNull AppBarLayoutBinding layoutBar,
      @NonNull ConstraintLayout layoutInfo, @NonNull TextView lblTotal,
      @NonNull LinearLayout linertop, @NonNull RecyclerView rcDocuments) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cbTodos = cbTodos;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline7 = guideline7;
    this.imgLogoLoad = imgLogoLoad;
    this.imgTop1 = imgTop1;
    this.imgTop2 = imgTop2;
    this.layoutBar = layoutBar;
    this.layoutInfo = layoutInfo;
    this.lblTotal = lblTotal;
    this.linertop = linertop;
    this.rcDocuments = rcDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent by hand; parent must be non-null when attachToParent
    // is true, and the root stays added if bind then throws.
    View root = inflater.inflate(R.layout.fragment_info_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoPedidosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // As in the other binding, id is updated before each lookup so the code after the block can
    // name the one that failed.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cbTodos;
      CheckBox cbTodos = ViewBindings.findChildViewById(rootView, id);
      if (cbTodos == null) {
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

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imgLogoLoad;
      ImageView imgLogoLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoLoad == null) {
        break missingId;
      }

      // Field names differ from the IDs here: img_top_1 and img_top_2 map to imgTop1 and imgTop2,
      // so search the layout for the underscore form.
      id = R.id.img_top_1;
      ImageView imgTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1 == null) {
        break missingId;
      }

      id = R.id.img_top_2;
      ImageView imgTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2 == null) {
        break missingId;
      }

      id = R.id.layoutBar;
      View layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_layoutBar = AppBarLayoutBinding.bind(layoutBar);

      // Taken from the root rather than searched for, so id is not updated and this step can never
      // trigger the missing-ID message; a root of another type throws ClassCastException here,
      // before lblTotal is looked up.
      ConstraintLayout layoutInfo = (ConstraintLayout) rootView;

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.linertop;
      LinearLayout linertop = ViewBindings.findChildViewById(rootView, id);
      if (linertop == null) {
        break missingId;
      }

      id = R.id.rcDocuments;
      RecyclerView rcDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rcDocuments == null) {
        break missingId;
      }

      // rootView and layoutInfo receive the same object, so both fields refer to one view.
      return new FragmentInfoPedidosBinding((ConstraintLayout) rootView, btnSend, cbTodos,
          guideline1, guideline2, guideline7, imgLogoLoad, imgTop1, imgTop2, binding_layoutBar,
          layoutInfo, lblTotal, linertop, rcDocuments);
    }
    // If, say, lblTotal is absent, id still holds R.id.lblTotal and the message names its full
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
