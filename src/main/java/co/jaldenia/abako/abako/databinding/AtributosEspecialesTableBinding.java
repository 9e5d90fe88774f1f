/*
 * Inflates or wraps the atributos_especiales_table layout, whose root is a TableLayout, and keeps
 * typed references to that table and to a CustomFontTextView label. inflate delegates to bind,
 * which resolves the label by id and throws with its resource name when it cannot be found.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class AtributosEspecialesTableBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableLayout tableProd;

  @NonNull
  public final CustomFontTextView tvLblDesc;

  private AtributosEspecialesTableBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout tableProd, @NonNull CustomFontTextView tvLblDesc) {
    this.rootView = rootView;
    this.tableProd = tableProd;
    this.tvLblDesc = tvLblDesc;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtributosEspecialesTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtributosEspecialesTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atributos_especiales_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtributosEspecialesTableBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The table field is the root view itself, so tableProd and getRoot() return the same
      // object; the cast fails with ClassCastException on any other root type.
      TableLayout tableProd = (TableLayout) rootView;

      // id is set before the lookup so that, after the break, it still names the view that was not
      // found, here the tv_lbl_desc entry.
      id = R.id.tv_lbl_desc;
      CustomFontTextView tvLblDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDesc == null) {
        break missingId;
      }

      return new AtributosEspecialesTableBinding((TableLayout) rootView, tableProd, tvLblDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
