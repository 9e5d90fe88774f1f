/*
 * Binds the list_item_servicios_detalletsller layout, a RelativeLayout root with one required
 * TextView, nomser. Both inflate overloads inflate and then call bind. bind returns the binding
 * when nomser is present and throws a NullPointerException naming it when it is not.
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

public final class ListItemServiciosDetalletsllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nomser;

  private ListItemServiciosDetalletsllerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nomser) {
    this.rootView = rootView;
    this.nomser = nomser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemServiciosDetalletsllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemServiciosDetalletsllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. A true attachToParent adds it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_servicios_detalletsller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemServiciosDetalletsllerBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, reaching the error path always means R.id.nomser was not found under the
    // root.
    missingId: {
      id = R.id.nomser;
      TextView nomser = ViewBindings.findChildViewById(rootView, id);
      if (nomser == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new ListItemServiciosDetalletsllerBinding((RelativeLayout) rootView, nomser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
