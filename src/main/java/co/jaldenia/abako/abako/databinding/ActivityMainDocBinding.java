/*
 * Inflates the document screen layout and binds its fourteen required child views, among them a
 * Lottie animation view, a floating action button and many text labels, to final fields. Both
 * inflate overloads end in bind, which can also be called on an existing root of this layout. bind
 * looks the views up one after another and throws with the resource name of the first that is
 * absent. Otherwise it passes all of them, with the root cast to LinearLayout, to the private
 * constructor, and the field values stay fixed from then on.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainDocBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind fills it by casting the passed root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Lottie library's LottieAnimationView, so callers control its animation through
   * that library's API.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A Material FloatingActionButton rather than a plain Button, so callers get that widget's show
   * and hide behaviour.
   */
  @NonNull
  public final FloatingActionButton btnQr;

  @NonNull
  public final LinearLayout layoutFact;

  @NonNull
  public final LinearLayout layoutSinPed;

  @NonNull
  public final TextView lblDireccion;

  @NonNull
  public final TextView lblEstado;

  @NonNull
  public final TextView lblNombre;

  @NonNull
  public final TextView lblNombreCli;

  @NonNull
  public final TextView lblNumFact;

  @NonNull
  public final TextView lblSaldo;

  @NonNull
  public final TextView lblTelefono;

  @NonNull
  public final TextView lblVrFacTotal;

  @NonNull
  public final TextView lblVrTotal;

  @NonNull
  public final TextView lblVrTotalPed;

  /**
   * Private: instances come only from bind, after it has checked every argument for null.
   */
  private ActivityMainDocBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FloatingActionButton btnQr,
      @NonNull LinearLayout layoutFact, @NonNull LinearLayout layoutSinPed,
      @NonNull TextView lblDireccion, @NonNull TextView lblEstado, @NonNull TextView lblNombre,
      @NonNull TextView lblNombreCli, @NonNull TextView lblNumFact, @NonNull TextView lblSaldo,
      @NonNull TextView lblTelefono, @NonNull TextView lblVrFacTotal, @NonNull TextView lblVrTotal,
      @NonNull TextView lblVrTotalPed) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnQr = btnQr;
    this.layoutFact = layoutFact;
    this.layoutSinPed = layoutSinPed;
    this.lblDireccion = lblDireccion;
    this.lblEstado = lblEstado;
    this.lblNombre = lblNombre;
    this.lblNombreCli = lblNombreCli;
    this.lblNumFact = lblNumFact;
    this.lblSaldo = lblSaldo;
    this.lblTelefono = lblTelefono;
    this.lblVrFacTotal = lblVrFacTotal;
    this.lblVrTotal = lblVrTotal;
    this.lblVrTotalPed = lblVrTotalPed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; attaching happens in the next step so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.activity_main_doc, parent, false);
    // A true attachToParent requires a non-null parent, since the parent is dereferenced to add
    // the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDocBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id holding the failed id, which skips the
    // constructor and reaches the throw. For instance, if animation_view is absent the very first
    // step breaks, and none of the other thirteen views are looked up.
    missingId: {
      // The resource id is animation_view while the field is animationView; the lookup goes by the
      // id name, so renaming the field alone does not change it.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnQr;
      FloatingActionButton btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.layoutFact;
      LinearLayout layoutFact = ViewBindings.findChildViewById(rootView, id);
      if (layoutFact == null) {
        break missingId;
      }

      id = R.id.layoutSinPed;
      LinearLayout layoutSinPed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSinPed == null) {
        break missingId;
      }

      id = R.id.lblDireccion;
      TextView lblDireccion = ViewBindings.findChildViewById(rootView, id);
      if (lblDireccion == null) {
        break missingId;
      }

      id = R.id.lblEstado;
      TextView lblEstado = ViewBindings.findChildViewById(rootView, id);
      if (lblEstado == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      id = R.id.lblNombreCli;
      TextView lblNombreCli = ViewBindings.findChildViewById(rootView, id);
      if (lblNombreCli == null) {
        break missingId;
      }

      id = R.id.lblNumFact;
      TextView lblNumFact = ViewBindings.findChildViewById(rootView, id);
      if (lblNumFact == null) {
        break missingId;
      }

      id = R.id.lblSaldo;
      TextView lblSaldo = ViewBindings.findChildViewById(rootView, id);
      if (lblSaldo == null) {
        break missingId;
      }

      id = R.id.lblTelefono;
      TextView lblTelefono = ViewBindings.findChildViewById(rootView, id);
      if (lblTelefono == null) {
        break missingId;
      }

      id = R.id.lblVrFacTotal;
      TextView lblVrFacTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblVrFacTotal == null) {
        break missingId;
      }

      id = R.id.lblVrTotal;
      TextView lblVrTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblVrTotal == null) {
        break missingId;
      }

      id = R.id.lblVrTotalPed;
      TextView lblVrTotalPed = ViewBindings.findChildViewById(rootView, id);
      if (lblVrTotalPed == null) {
        break missingId;
      }

      // Runs only once all fourteen views are found. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMainDocBinding((LinearLayout) rootView, animationView, btnQr, layoutFact,
          layoutSinPed, lblDireccion, lblEstado, lblNombre, lblNombreCli, lblNumFact, lblSaldo,
          lblTelefono, lblVrFacTotal, lblVrTotal, lblVrTotalPed);
    }
    // Converts the failed id to its full resource name, so a layout lacking lblSaldo produces a
    // message ending in id/lblSaldo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
