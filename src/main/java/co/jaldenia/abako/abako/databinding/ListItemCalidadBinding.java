/*
 * Binds the list_item_calidad layout, which has a RelativeLayout root and one required
 * CustomFontTextView, detalle. inflate builds the tree and passes it to bind. bind either returns
 * a binding holding detalle or throws an exception naming the missing id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ListItemCalidadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView detalle;

  private ListItemCalidadBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView detalle) {
    this.rootView = rootView;
    this.detalle = detalle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCalidadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCalidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the view is attached only through the explicit
    // addView. That call needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_calidad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalidadBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the only id that can reach the error path is R.id.detalle.
    missingId: {
      id = R.id.detalle;
      CustomFontTextView detalle = ViewBindings.findChildViewById(rootView, id);
      if (detalle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ListItemCalidadBinding((RelativeLayout) rootView, detalle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
