/*
 * Gives typed access to the views of item_tipo_vehiculo_tablet through the same four fields, types
 * and ids that ItemTipoVehiculoBinding reads from item_tipo_vehiculo. inflate creates the tree and
 * passes it to bind. bind checks contenedorTipo, general, imagenTipo and nombreTipo in turn and
 * throws with the name of the first one it cannot find.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemTipoVehiculoTabletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contenedorTipo;

  @NonNull
  public final LinearLayout general;

  @NonNull
  public final ImageView imagenTipo;

  @NonNull
  public final CustomFontTextView nombreTipo;

  private ItemTipoVehiculoTabletBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contenedorTipo, @NonNull LinearLayout general,
      @NonNull ImageView imagenTipo, @NonNull CustomFontTextView nombreTipo) {
    this.rootView = rootView;
    this.contenedorTipo = contenedorTipo;
    this.general = general;
    this.imagenTipo = imagenTipo;
    this.nombreTipo = nombreTipo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipoVehiculoTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then attaches by hand only when asked. A null parent with attachToParent
   * true throws at addView.
   */
  @NonNull
  public static ItemTipoVehiculoTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tipo_vehiculo_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipoVehiculoTabletBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first, so the code after this block always reports the lookup that
    // failed.
    missingId: {
      id = R.id.contenedorTipo;
      RelativeLayout contenedorTipo = ViewBindings.findChildViewById(rootView, id);
      if (contenedorTipo == null) {
        break missingId;
      }

      id = R.id.general;
      LinearLayout general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.imagenTipo;
      ImageView imagenTipo = ViewBindings.findChildViewById(rootView, id);
      if (imagenTipo == null) {
        break missingId;
      }

      id = R.id.nombreTipo;
      CustomFontTextView nombreTipo = ViewBindings.findChildViewById(rootView, id);
      if (nombreTipo == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new ItemTipoVehiculoTabletBinding((RelativeLayout) rootView, contenedorTipo, general,
          imagenTipo, nombreTipo);
    }
    // Turns the id into its full resource name to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
