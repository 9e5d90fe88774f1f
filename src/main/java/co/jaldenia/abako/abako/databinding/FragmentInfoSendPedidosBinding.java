/*
 * Binds the pending-send layout, a ConstraintLayout holding a Button, a CheckBox, three
 * Guidelines, three ImageViews, a TextView, a RecyclerView and an included app bar. inflate builds
 * the view tree and hands it to bind, which checks each id in a fixed order and throws on the
 * first one absent. The app bar is resolved as a nested AppBarLayoutBinding rather than a plain
 * view, and layoutInfo is not looked up at all but is the root itself. No state is held beyond the
 * final fields set once in the private constructor.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class FragmentInfoSendPedidosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSendPending;

  @NonNull
  public final CheckBox cbTodos;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgTop1;

  @NonNull
  public final ImageView imgTop2;

  /**
   * Holds a nested binding rather than a View; the included layout's own children are reached
   * through this object.
   */
  @NonNull
  public final AppBarLayoutBinding layoutBar;

  /**
   * Refers to the same object that getRoot returns, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final RecyclerView rcDocuments;

  /**
   * Arguments are passed positionally from bind, so swapping two same-typed parameters here, such
   * as the guidelines or the images, would silently exchange views.
   */
  private FragmentInfoSendPedidosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSendPending, @NonNull CheckBox cbTodos, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline7, @NonNull ImageView imgLogo,
      @NonNull ImageView imgTop1, @NonNull ImageView imgTop2, @NonNull AppBarLayoutBinding layoutBar,
      @NonNull ConstraintLayout layoutInfo, @NonNull TextView lblTotal,
      @NonNull RecyclerView rcDocuments) {
    this.rootView = rootView;
    this.ButtonSendPending = ButtonSendPending;
    this.cbTodos = cbTodos;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline7 = guideline7;
    this.imgLogo = imgLogo;
    this.imgTop1 = imgTop1;
    this.imgTop2 = imgTop2;
    this.layoutBar = layoutBar;
    this.layoutInfo = layoutInfo;
    this.lblTotal = lblTotal;
    this.rcDocuments = rcDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoSendPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoSendPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout parameters, and a true attachToParent
    // with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.fragment_info_send_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoSendPedidosBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this block bypasses the return and leaves id set to the constant whose
    // lookup failed, which the error path then resolves to a name.
    missingId: {
      id = R.id.ButtonSendPending;
      Button ButtonSendPending = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSendPending == null) {
        break missingId;
      }

      id = R.id.cb_todos;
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

      // This id is read from co.jaldenia.abako.delivery.R rather than this package's R. The layout's
      // view must carry the id defined in that class, or the lookup returns null.
      id = co.jaldenia.abako.delivery.R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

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
      // Only the included layout's root is checked here; AppBarLayoutBinding.bind then checks that
      // layout's own children and throws its own exception if one of them is absent.
      View layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_layoutBar = AppBarLayoutBinding.bind(layoutBar);

      // No lookup happens, so this step cannot fail and id stays at layoutBar until the next
      // assignment; the cast needs the layout root to be a ConstraintLayout.
      ConstraintLayout layoutInfo = (ConstraintLayout) rootView;
      id = R.id.lbl_total;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.rcDocuments;
      RecyclerView rcDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rcDocuments == null) {
        break missingId;
      }

      // The root is cast again here, so both rootView and layoutInfo hold the same
      // ConstraintLayout instance.
      return new FragmentInfoSendPedidosBinding((ConstraintLayout) rootView, ButtonSendPending,
          cbTodos, guideline1, guideline2, guideline7, imgLogo, imgTop1, imgTop2, binding_layoutBar,
          layoutInfo, lblTotal, rcDocuments);
    }
    // If, say, cb_todos is absent, id still equals R.id.cb_todos at this point, and the message
    // ends with that entry's id/ name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
