/*
 * Holds typed references to the views of the dialog_informe layout, whose root is a
 * RelativeLayout. Callers can inflate the layout through either inflate overload, and both end in
 * bind, or they can pass an already inflated view straight to bind. bind looks up eight child
 * views by id in a fixed order and hands them, with the root, to the private constructor, so a
 * returned instance has every field set. If any id is absent, bind throws a NullPointerException
 * that names the first missing resource, and no partial binding is ever returned.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.airbnb.lottie.LottieAnimationView;
import com.hookedonplay.decoviewlib.DecoView;

public final class DialogInformeBinding implements ViewBinding {
  /**
   * The layout's top view, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnRecordatorio;

  @NonNull
  public final ImageView btncerrar;

  @NonNull
  public final DecoView graphic;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView lblGraphic;

  @NonNull
  public final TextView lblVrBruto;

  @NonNull
  public final TextView txtpedido;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogInformeBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnRecordatorio,
      @NonNull ImageView btncerrar, @NonNull DecoView graphic, @NonNull ImageView imgLogo,
      @NonNull TextView lblGraphic, @NonNull TextView lblVrBruto, @NonNull TextView txtpedido) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnRecordatorio = btnRecordatorio;
    this.btncerrar = btncerrar;
    this.graphic = graphic;
    this.imgLogo = imgLogo;
    this.lblGraphic = lblGraphic;
    this.lblVrBruto = lblVrBruto;
    this.txtpedido = txtpedido;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root is built without a container to supply
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only for layout params and returns
    // the layout's own root rather than the parent; attaching, when asked, is done by hand on the
    // next line.
    View root = inflater.inflate(R.layout.dialog_informe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example of the exit: if the layout has animation_view and btnRecordatorio but no btncerrar,
    // the third check breaks out with id equal to R.id.btncerrar, the constructor call is skipped,
    // and that id reaches the throw below.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnRecordatorio;
      Button btnRecordatorio = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordatorio == null) {
        break missingId;
      }

      id = R.id.btncerrar;
      ImageView btncerrar = ViewBindings.findChildViewById(rootView, id);
      if (btncerrar == null) {
        break missingId;
      }

      id = R.id.graphic;
      DecoView graphic = ViewBindings.findChildViewById(rootView, id);
      if (graphic == null) {
        break missingId;
      }

      // This id is taken from co.jaldenia.abako.delivery.R, not from this package's R. The layout must
      // carry a view with that id, or bind fails here.
      id = co.jaldenia.abako.delivery.R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lblGraphic;
      TextView lblGraphic = ViewBindings.findChildViewById(rootView, id);
      if (lblGraphic == null) {
        break missingId;
      }

      id = R.id.lblVrBruto;
      TextView lblVrBruto = ViewBindings.findChildViewById(rootView, id);
      if (lblVrBruto == null) {
        break missingId;
      }

      id = R.id.txtpedido;
      TextView txtpedido = ViewBindings.findChildViewById(rootView, id);
      if (txtpedido == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after all eight lookups succeed, so a root of
      // another type fails here with a ClassCastException, not with the missing-id message.
      return new DialogInformeBinding((RelativeLayout) rootView, animationView, btnRecordatorio,
          btncerrar, graphic, imgLogo, lblGraphic, lblVrBruto, txtpedido);
    }
    // getResourceName turns the numeric id into its full package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
