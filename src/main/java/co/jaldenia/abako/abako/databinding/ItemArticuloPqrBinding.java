/*
 * Binds item_articulo_pqr, a LinearLayout root with a single TextView, lblDescripcion. bind
 * requires that TextView and returns a binding holding it and the root, or throws
 * NullPointerException with the resource name; the inflate overloads only produce the view tree
 * for bind.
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

public final class ItemArticuloPqrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDescripcion;

  private ItemArticuloPqrBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblDescripcion) {
    this.rootView = rootView;
    this.lblDescripcion = lblDescripcion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticuloPqrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticuloPqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_articulo_pqr, parent, false);
    // Attaching after inflating, rather than inside the inflater call, keeps root pointing at the
    // inflated LinearLayout, which bind then casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticuloPqrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lblDescripcion;
      TextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException even when
      // lblDescripcion was found.
      return new ItemArticuloPqrBinding((LinearLayout) rootView, lblDescripcion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
