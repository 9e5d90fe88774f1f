/*
 * Wraps the item_tipo_vehiculo layout, a RelativeLayout root, in an object exposing its container,
 * inner LinearLayout, image and name label. Both inflate overloads route through bind. bind
 * resolves the four children in order and stops at the first absent one with a
 * NullPointerException carrying its resource name. A binding that is returned therefore has every
 * field set.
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

public final class ItemTipoVehiculoBinding implements ViewBinding {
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

  private ItemTipoVehiculoBinding(@NonNull RelativeLayout rootView,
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
  public static ItemTipoVehiculoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false. The optional addView afterwards does
   * the attaching, and it requires parent to be non-null.
   */
  @NonNull
  public static ItemTipoVehiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tipo_vehiculo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipoVehiculoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit: any failed lookup breaks to the error path with
    // id still set to that lookup's id.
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

      // Reached only when all four lookups succeed. The root cast throws ClassCastException for a
      // view that is not a RelativeLayout.
      return new ItemTipoVehiculoBinding((RelativeLayout) rootView, contenedorTipo, general,
          imagenTipo, nombreTipo);
    }
    // getResourceName maps the id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
