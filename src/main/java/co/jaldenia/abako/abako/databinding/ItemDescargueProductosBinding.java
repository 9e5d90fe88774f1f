/*
 * Binds the product download row layout, a LinearLayout root with four text fields: quantity,
 * code, name and total. inflate builds the row and passes it to bind. bind finds each field by id
 * beneath the root and returns a binding, or throws naming the first id it cannot find. Fields are
 * final and set once, so a binding keeps referring to the views it was built from.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemDescargueProductosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cantidad;

  @NonNull
  public final CustomFontTextView codigo;

  @NonNull
  public final CustomFontTextView nombre;

  @NonNull
  public final CustomFontTextView total;

  private ItemDescargueProductosBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cantidad, @NonNull CustomFontTextView codigo,
      @NonNull CustomFontTextView nombre, @NonNull CustomFontTextView total) {
    this.rootView = rootView;
    this.cantidad = cantidad;
    this.codigo = codigo;
    this.nombre = nombre;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescargueProductosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the row's root layout parameters
    // unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescargueProductosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row root itself is returned for bind. A true attachToParent requires
    // a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.item_descargue_productos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescargueProductosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break skips the return and keeps id at the lookup that failed. For example, with codigo
    // and total both absent, the message names codigo, because it is checked second and total
    // last.
    missingId: {
      id = R.id.cantidad;
      CustomFontTextView cantidad = ViewBindings.findChildViewById(rootView, id);
      if (cantidad == null) {
        break missingId;
      }

      id = R.id.codigo;
      CustomFontTextView codigo = ViewBindings.findChildViewById(rootView, id);
      if (codigo == null) {
        break missingId;
      }

      id = R.id.nombre;
      CustomFontTextView nombre = ViewBindings.findChildViewById(rootView, id);
      if (nombre == null) {
        break missingId;
      }

      id = R.id.total;
      CustomFontTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. A root that is not a LinearLayout fails the cast
      // here.
      return new ItemDescargueProductosBinding((LinearLayout) rootView, cantidad, codigo, nombre,
          total);
    }
    // getResourceName turns the id into a full resource name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
