/*
 * Binds the fragment_inventory_count layout, a ConstraintLayout root with twelve required
 * children: two ImageButtons, one Button, eight TextViews and a LinearLayout. Callers get an
 * instance from inflate or bind, read the public final fields directly and reach the root through
 * getRoot. bind resolves the children one at a time in the order the fields are declared and
 * aborts on the first one that is missing, so a partially built binding is never returned. Field
 * values are fixed at construction and never change.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class FragmentInventoryCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageButton btnSync;

  /**
   * Declared as a TextView, so only TextView members are available on it even though its ID begins
   * with btn.
   */
  @NonNull
  public final TextView btnbina;

  @NonNull
  public final TextView lblAgencia;

  @NonNull
  public final TextView lblConteo;

  @NonNull
  public final TextView lblCountArtTitle;

  @NonNull
  public final TextView lblEstado;

  @NonNull
  public final TextView lblEstadoDescripcion;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblPendingCountArt;

  @NonNull
  public final LinearLayout rcConteo;

  /**
   * Private, so an instance can only come from inflate or bind, which check that every argument
   * was found in the layout.
   */
  private FragmentInventoryCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull Button btnStart, @NonNull ImageButton btnSync,
      @NonNull TextView btnbina, @NonNull TextView lblAgencia, @NonNull TextView lblConteo,
      @NonNull TextView lblCountArtTitle, @NonNull TextView lblEstado,
      @NonNull TextView lblEstadoDescripcion, @NonNull TextView lblFecha,
      @NonNull TextView lblPendingCountArt, @NonNull LinearLayout rcConteo) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnStart = btnStart;
    this.btnSync = btnSync;
    this.btnbina = btnbina;
    this.lblAgencia = lblAgencia;
    this.lblConteo = lblConteo;
    this.lblCountArtTitle = lblCountArtTitle;
    this.lblEstado = lblEstado;
    this.lblEstadoDescripcion = lblEstadoDescripcion;
    this.lblFecha = lblFecha;
    this.lblPendingCountArt = lblPendingCountArt;
    this.rcConteo = rcConteo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_inventory_count against the optional parent without attaching, attaches only
   * when asked, and hands the new root to bind; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentInventoryCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inventory_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryCountBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in a fixed order, so if both btnStart and lblFecha were absent the exception
    // would name btnStart, the earlier one; once a lookup fails, later views are not searched.
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnSync;
      ImageButton btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      // The lookup is typed as TextView; a view under this ID that is not a TextView would fail
      // with a ClassCastException rather than the missing-view error.
      id = R.id.btnbina;
      TextView btnbina = ViewBindings.findChildViewById(rootView, id);
      if (btnbina == null) {
        break missingId;
      }

      id = R.id.lblAgencia;
      TextView lblAgencia = ViewBindings.findChildViewById(rootView, id);
      if (lblAgencia == null) {
        break missingId;
      }

      id = R.id.lblConteo;
      TextView lblConteo = ViewBindings.findChildViewById(rootView, id);
      if (lblConteo == null) {
        break missingId;
      }

      id = R.id.lblCountArtTitle;
      TextView lblCountArtTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblCountArtTitle == null) {
        break missingId;
      }

      id = R.id.lblEstado;
      TextView lblEstado = ViewBindings.findChildViewById(rootView, id);
      if (lblEstado == null) {
        break missingId;
      }

      id = R.id.lblEstadoDescripcion;
      TextView lblEstadoDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblEstadoDescripcion == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblPendingCountArt;
      TextView lblPendingCountArt = ViewBindings.findChildViewById(rootView, id);
      if (lblPendingCountArt == null) {
        break missingId;
      }

      id = R.id.rcConteo;
      LinearLayout rcConteo = ViewBindings.findChildViewById(rootView, id);
      if (rcConteo == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if bind was handed a view of
      // another type, even when all twelve children were found.
      return new FragmentInventoryCountBinding((ConstraintLayout) rootView, btnDelete, btnStart,
          btnSync, btnbina, lblAgencia, lblConteo, lblCountArtTitle, lblEstado,
          lblEstadoDescripcion, lblFecha, lblPendingCountArt, rcConteo);
    }
    // Reached only through a break, so id always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
