/*
 * Binds the list_item_marcas layout, a RelativeLayout root with a RelativeLayout container (con)
 * and a TextView (nomber). bind looks both up by id and builds the binding only when both exist.
 * Both inflate overloads end in bind.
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

public final class ListItemMarcasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout con;

  @NonNull
  public final TextView nomber;

  private ListItemMarcasBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout con,
      @NonNull TextView nomber) {
    this.rootView = rootView;
    this.con = con;
    this.nomber = nomber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMarcasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMarcasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and addView runs only when asked. Asking to attach while passing a
    // null parent fails there.
    View root = inflater.inflate(R.layout.list_item_marcas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMarcasBinding bind(@NonNull View rootView) {
    int id;
    // con is checked before nomber, and id keeps the last id tried, so the error names the first
    // view that is absent.
    missingId: {
      id = R.id.con;
      RelativeLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.nomber;
      TextView nomber = ViewBindings.findChildViewById(rootView, id);
      if (nomber == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout.
      return new ListItemMarcasBinding((RelativeLayout) rootView, con, nomber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
