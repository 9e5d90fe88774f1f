/*
 * Binds the fragment_leer_servicios layout, whose CardView root holds a SearchView, an EditText
 * and a CustomFontTextView. inflate creates the tree and passes its root to bind. bind resolves
 * the three children in order and throws a NullPointerException naming the first missing ID, so
 * each public field refers to a view present in the layout.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentLeerServiciosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the platform android.widget.SearchView, not the AndroidX one, so a layout using
   * another SearchView class under this ID would fail the typed lookup with a ClassCastException.
   */
  @NonNull
  public final SearchView buscarArticuloLeer;

  @NonNull
  public final EditText editTextCantS;

  @NonNull
  public final CustomFontTextView tvDescProdLeer;

  private FragmentLeerServiciosBinding(@NonNull CardView rootView,
      @NonNull SearchView buscarArticuloLeer, @NonNull EditText editTextCantS,
      @NonNull CustomFontTextView tvDescProdLeer) {
    this.rootView = rootView;
    this.buscarArticuloLeer = buscarArticuloLeer;
    this.editTextCantS = editTextCantS;
    this.tvDescProdLeer = tvDescProdLeer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeerServiciosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeerServiciosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only shapes the layout params until the flag below decides
    // whether to add the view.
    View root = inflater.inflate(R.layout.fragment_leer_servicios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeerServiciosBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.buscar_articulo_leer;
      SearchView buscarArticuloLeer = ViewBindings.findChildViewById(rootView, id);
      if (buscarArticuloLeer == null) {
        break missingId;
      }

      id = R.id.edit_text_cant_s;
      EditText editTextCantS = ViewBindings.findChildViewById(rootView, id);
      if (editTextCantS == null) {
        break missingId;
      }

      id = R.id.tv_desc_prod_leer;
      CustomFontTextView tvDescProdLeer = ViewBindings.findChildViewById(rootView, id);
      if (tvDescProdLeer == null) {
        break missingId;
      }

      // Casting to CardView ties bind to this layout's root type; any other root type throws
      // ClassCastException.
      return new FragmentLeerServiciosBinding((CardView) rootView, buscarArticuloLeer,
          editTextCantS, tvDescProdLeer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
