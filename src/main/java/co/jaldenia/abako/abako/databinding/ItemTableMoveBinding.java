/*
 * Binds the item_table_move layout, whose root is a TableLayout, to typed references for its four
 * label views. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * label under the root and throws as soon as one is absent. getRoot and tableProd then return the
 * same TableLayout instance.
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

public final class ItemTableMoveBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView lblCant;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final TextView lblDescripcion;

  @NonNull
  public final CustomFontTextView lblVrTotal;

  /**
   * This is the same object as the root view, because bind casts rootView once for each of the two
   * fields.
   */
  @NonNull
  public final TableLayout tableProd;

  private ItemTableMoveBinding(@NonNull TableLayout rootView, @NonNull TextView lblCant,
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
  public static ItemTableMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the view itself when attachToParent is true, so the
   * layout params still come from parent. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static ItemTableMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableMoveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found. The checks run in the order lblCant, lblCodigo,
    // lblDescripcion, lblVrTotal.
    missingId: {
      id = R.id.lblCant;
      TextView lblCant = ViewBindings.findChildViewById(rootView, id);
      if (lblCant == null) {
        break missingId;
      }

      id = R.id.lblCodigo;
      TextView lblCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lblCodigo == null) {
        break missingId;
      }

      id = R.id.lblDescripcion;
      TextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcion == null) {
        break missingId;
      }

      id = R.id.lblVrTotal;
      CustomFontTextView lblVrTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblVrTotal == null) {
        break missingId;
      }

      // A root that is not a TableLayout fails here with ClassCastException, not with the
      // missing-view exception.
      TableLayout tableProd = (TableLayout) rootView;

      return new ItemTableMoveBinding((TableLayout) rootView, lblCant, lblCodigo, lblDescripcion,
          lblVrTotal, tableProd);
    }
    // Converts the numeric id into its resource name so the message names the absent view. For
    // example, a layout lacking lblCodigo reports that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
