/*
 * Binds the item_impresora layout, finding its two required child views, con and detalle, under a
 * RelativeLayout root. inflate builds the tree and passes it to bind, and bind can also take a
 * root that was inflated elsewhere. bind checks the children in that order and throws a
 * NullPointerException naming the first one that is missing.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemImpresoraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a RelativeLayout child found by its id, not the root, even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout con;

  @NonNull
  public final TextView detalle;

  private ItemImpresoraBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout con,
      @NonNull TextView detalle) {
    this.rootView = rootView;
    this.con = con;
    this.detalle = detalle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImpresoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImpresoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_impresora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImpresoraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each target before its lookup. If con is missing, the block exits with id equal
    // to R.id.con and detalle is never searched for.
    missingId: {
      id = R.id.con;
      RelativeLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.detalle;
      TextView detalle = ViewBindings.findChildViewById(rootView, id);
      if (detalle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children have been found, so a wrong
      // root type shows up here as a ClassCastException.
      return new ItemImpresoraBinding((RelativeLayout) rootView, con, detalle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
