/*
 * Binds the layout_table_move layout, whose root is a TableLayout containing three TextViews.
 * Inflation goes through bind, which resolves the three labels by id in a fixed order. It stops at
 * the first missing label with an exception carrying that label's resource name. The root is
 * exposed twice, through getRoot and through the tableProd field.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class LayoutTableMoveBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView lblCant;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final TextView lblDescripcion;

  /**
   * Same object as rootView: bind sets it by casting the root rather than by finding it by id.
   */
  @NonNull
  public final TableLayout tableProd;

  private LayoutTableMoveBinding(@NonNull TableLayout rootView, @NonNull TextView lblCant,
      @NonNull TextView lblCodigo, @NonNull TextView lblDescripcion,
      @NonNull TableLayout tableProd) {
    this.rootView = rootView;
    this.lblCant = lblCant;
    this.lblCodigo = lblCodigo;
    this.lblDescripcion = lblDescripcion;
    this.tableProd = tableProd;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. The view is added to parent below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_table_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableMoveBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // The order lblCant, lblCodigo, lblDescripcion decides which id is reported when several are
    // missing. For example, with lblCant present and the other two absent, the message names
    // lblCodigo.
    missingId: {
      TextView lblCant = ViewBindings.findChildViewById(rootView, R.id.lblCant);
      if (lblCant == null) {
        id = R.id.lblCant;
        break missingId;
      }

      TextView lblCodigo = ViewBindings.findChildViewById(rootView, R.id.lblCodigo);
      if (lblCodigo == null) {
        id = R.id.lblCodigo;
        break missingId;
      }

      TextView lblDescripcion = ViewBindings.findChildViewById(rootView, R.id.lblDescripcion);
      if (lblDescripcion == null) {
        id = R.id.lblDescripcion;
        break missingId;
      }

      // The cast comes after the label checks. A non-TableLayout root with a missing label
      // therefore reports the label; with all labels present, it throws ClassCastException here.
      TableLayout tableProd = (TableLayout) rootView;

      return new LayoutTableMoveBinding((TableLayout) rootView, lblCant, lblCodigo, lblDescripcion,
          tableProd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
