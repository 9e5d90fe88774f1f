/*
 * Binds the layout_table_product layout: a TableLayout root with three TextView labels and a
 * CustomFontTextView for the total. Both inflate overloads return through bind, which finds each
 * child by id. It builds the binding only when all four children are present, and otherwise throws
 * with the name of the first missing id. tableProd and getRoot give the same TableLayout.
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
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class LayoutTableProductBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView lblCant;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final TextView lblDescripcion;

  /**
   * Typed as CustomFontTextView, so the view under lblVrTotal must be of that class. A view of
   * another class under that id makes bind fail with ClassCastException at the assignment.
   */
  @NonNull
  public final CustomFontTextView lblVrTotal;

  @NonNull
  public final TableLayout tableProd;

  private LayoutTableProductBinding(@NonNull TableLayout rootView, @NonNull TextView lblCant,
      @NonNull TextView lblCodigo, @NonNull TextView lblDescripcion,
      @NonNull CustomFontTextView lblVrTotal, @NonNull TableLayout tableProd) {
    this.rootView = rootView;
    this.lblCant = lblCant;
    this.lblCodigo = lblCodigo;
    this.lblDescripcion = lblDescripcion;
    this.lblVrTotal = lblVrTotal;
    this.tableProd = tableProd;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so parent only supplies layout params. When attachToParent
    // is true, the view is added below, and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_table_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableProductBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // Lookups go in the order lblCant, lblCodigo, lblDescripcion, lblVrTotal. The first one that
    // returns null sets id and jumps to the throw, so later children are never looked up.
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

      CustomFontTextView lblVrTotal = ViewBindings.findChildViewById(rootView, R.id.lblVrTotal);
      if (lblVrTotal == null) {
        id = R.id.lblVrTotal;
        break missingId;
      }

      // tableProd is the root cast, not a child. Both TableLayout arguments passed to the
      // constructor below are the same object, and a root of another type throws
      // ClassCastException.
      TableLayout tableProd = (TableLayout) rootView;

      return new LayoutTableProductBinding((TableLayout) rootView, lblCant, lblCodigo,
          lblDescripcion, lblVrTotal, tableProd);
    }
    // Resolves the stored id to its name. For example, when only the total is missing, the message
    // ends with package:id/lblVrTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
