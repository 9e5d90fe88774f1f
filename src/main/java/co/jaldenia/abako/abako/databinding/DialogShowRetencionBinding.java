/*
 * Gives typed access to the dialog_show_retencion layout, which has an accept button and a
 * RecyclerView under a LinearLayout root. inflate creates the tree and calls bind, which finds
 * both children by ID or throws with the missing ID's resource name.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class DialogShowRetencionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final RecyclerView rcRetenciones;

  private DialogShowRetencionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAceptar,
      @NonNull RecyclerView rcRetenciones) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.rcRetenciones = rcRetenciones;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowRetencionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowRetencionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout's own top view; attaching, when asked for, is a
    // separate step so that bind always gets that view.
    View root = inflater.inflate(R.layout.dialog_show_retencion, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowRetencionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // btnAceptar is checked before rcRetenciones, so if both are absent, the error names
      // btnAceptar.
      id = R.id.btnAceptar;
      Button btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.rcRetenciones;
      RecyclerView rcRetenciones = ViewBindings.findChildViewById(rootView, id);
      if (rcRetenciones == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // pass.
      return new DialogShowRetencionBinding((LinearLayout) rootView, btnAceptar, rcRetenciones);
    }
    // getResourceName gives package:type/entry, for example "<package>:id/rcRetenciones".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
