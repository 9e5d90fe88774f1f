/*
 * Binds the activity_qr_show layout, whose root is a LinearLayout, to typed fields: four
 * guidelines, a QR image and four labels. Each inflate overload ends in bind, and a view that is
 * already inflated can be passed to bind directly. bind looks up each child by id in a fixed order
 * and stops at the first one it cannot find, so a binding that gets built holds every view
 * non-null.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ActivityQrShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageQr;

  @NonNull
  public final TextView lblFactura;

  @NonNull
  public final TextView lblFpago;

  @NonNull
  public final TextView lblNombre;

  @NonNull
  public final TextView lblTotal;

  private ActivityQrShowBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline3,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull ImageView imageQr, @NonNull TextView lblFactura, @NonNull TextView lblFpago,
      @NonNull TextView lblNombre, @NonNull TextView lblTotal) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageQr = imageQr;
    this.lblFactura = lblFactura;
    this.lblFpago = lblFpago;
    this.lblNombre = lblNombre;
    this.lblTotal = lblTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, which is what bind needs; attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_qr_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrShowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. id always holds the id
    // being searched, so the exception names exactly the first missing view. For example, if
    // image_qr is absent after all four guidelines are found, the message carries image_qr's
    // resource name.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.image_qr;
      ImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      id = R.id.lbl_factura;
      TextView lblFactura = ViewBindings.findChildViewById(rootView, id);
      if (lblFactura == null) {
        break missingId;
      }

      id = R.id.lbl_fpago;
      TextView lblFpago = ViewBindings.findChildViewById(rootView, id);
      if (lblFpago == null) {
        break missingId;
      }

      id = R.id.lbl_nombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      id = R.id.lbl_total;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's LinearLayout root; any other type
      // throws ClassCastException.
      return new ActivityQrShowBinding((LinearLayout) rootView, guideline3, guideline5, guideline6,
          guideline7, imageQr, lblFactura, lblFpago, lblNombre, lblTotal);
    }
    // Reached only by break; the name is resolved from the id left by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
