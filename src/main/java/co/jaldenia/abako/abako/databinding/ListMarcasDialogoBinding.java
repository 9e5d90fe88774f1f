/*
 * Holds typed references to the five views of the list_marcas_dialogo layout: two TextViews, a
 * SearchView, an EditText and a RecyclerView under a RelativeLayout root. Inflation goes through
 * the three-argument inflate, which inflates detached, optionally adds the root to parent and then
 * calls bind. bind looks up the children in the order aceptar, buscar, cancelar, otro, recycler
 * and stops at the first one that is absent. Only that first missing ID is reported, even if
 * several views are gone.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ListMarcasDialogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aceptar;

  @NonNull
  public final SearchView buscar;

  @NonNull
  public final TextView cancelar;

  @NonNull
  public final EditText otro;

  @NonNull
  public final RecyclerView recycler;

  private ListMarcasDialogoBinding(@NonNull RelativeLayout rootView, @NonNull TextView aceptar,
      @NonNull SearchView buscar, @NonNull TextView cancelar, @NonNull EditText otro,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.aceptar = aceptar;
    this.buscar = buscar;
    this.cancelar = cancelar;
    this.otro = otro;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMarcasDialogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMarcasDialogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_marcas_dialogo, parent, false);
    if (attachToParent) {
      // Added after inflation so bind still receives the layout root; with attachToParent true,
      // parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMarcasDialogoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on break it holds the ID that failed; for example,
    // R.id.otro if aceptar, buscar and cancelar were found but otro was not.
    missingId: {
      id = R.id.aceptar;
      TextView aceptar = ViewBindings.findChildViewById(rootView, id);
      if (aceptar == null) {
        break missingId;
      }

      id = R.id.buscar;
      SearchView buscar = ViewBindings.findChildViewById(rootView, id);
      if (buscar == null) {
        break missingId;
      }

      id = R.id.cancelar;
      TextView cancelar = ViewBindings.findChildViewById(rootView, id);
      if (cancelar == null) {
        break missingId;
      }

      id = R.id.otro;
      EditText otro = ViewBindings.findChildViewById(rootView, id);
      if (otro == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires a RelativeLayout.
      return new ListMarcasDialogoBinding((RelativeLayout) rootView, aceptar, buscar, cancelar,
          otro, recycler);
    }
    // Builds the error text from the resource name of the failing ID and throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
