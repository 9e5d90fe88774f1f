/*
 * Binds the drawer_header layout: bind looks up one CustomFontTextView under the LinearLayout root
 * and keeps it, and the inflate overloads inflate the layout before calling bind.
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

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind after a successful lookup, so it is non-null on any binding that bind
   * returns.
   */
  @NonNull
  public final CustomFontTextView txtNumberUser;

  private DrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView txtNumberUser) {
    this.rootView = rootView;
    this.txtNumberUser = txtNumberUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name it.
    int id;
    missingId: {
      id = R.id.txtNumberUser;
      CustomFontTextView txtNumberUser = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberUser == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new DrawerHeaderBinding((LinearLayout) rootView, txtNumberUser);
    }
    // Reached only when txtNumberUser is missing; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
