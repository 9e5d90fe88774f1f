/*
 * Binds the list_marcas_dialogo_crear layout, exposing its SearchView and RecyclerView under a
 * RelativeLayout root. Unlike the list_marcas_dialogo binding, it has no accept, cancel or
 * free-text views. The inflate overloads inflate detached, attach to parent only on request and
 * hand the root to bind. bind finds buscar, then recycler, and throws NullPointerException naming
 * the first ID it cannot find.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ListMarcasDialogoCrearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchView buscar;

  @NonNull
  public final RecyclerView recycler;

  private ListMarcasDialogoCrearBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchView buscar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.buscar = buscar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMarcasDialogoCrearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMarcasDialogoCrearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_marcas_dialogo_crear, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMarcasDialogoCrearBinding bind(@NonNull View rootView) {
    int id;
    // If buscar is missing, the search stops there and recycler is never looked up.
    missingId: {
      id = R.id.buscar;
      SearchView buscar = ViewBindings.findChildViewById(rootView, id);
      if (buscar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Both children were found; the cast fails if the root is not a RelativeLayout.
      return new ListMarcasDialogoCrearBinding((RelativeLayout) rootView, buscar, recycler);
    }
    // Reached only by a break; id holds whichever of the two IDs returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
