/*
 * Binds the fragmen_crear_orden layout, giving typed access to its floating action button and its
 * RecyclerView under a RelativeLayout root. Both inflate overloads inflate the layout and end in
 * bind. bind looks up the button, then the list, and throws naming the first one missing.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmenCrearOrdenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnSend;

  /**
   * Found by id only; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView proveedores;

  private FragmenCrearOrdenBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnSend, @NonNull RecyclerView proveedores) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.proveedores = proveedores;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenCrearOrdenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenCrearOrdenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that the layout root, not the parent, reaches
    // bind. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragmen_crear_orden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenCrearOrdenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name it.
    int id;
    missingId: {
      id = R.id.btnSend;
      FloatingActionButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // This lookup runs only after btnSend is found, so if both views are missing the error names
      // btnSend.
      id = R.id.proveedores;
      RecyclerView proveedores = ViewBindings.findChildViewById(rootView, id);
      if (proveedores == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any view type other than RelativeLayout.
      return new FragmenCrearOrdenBinding((RelativeLayout) rootView, btnSend, proveedores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
