/*
 * Holds typed references to the views of the item_vehiculo layout, so callers reach them without
 * repeated lookups. inflate builds the view tree from the layout and hands it to bind. bind looks
 * up each required child by ID in a fixed order and then either builds the holder or throws,
 * naming the first ID it could not find. The root is cast to RelativeLayout, so the layout's top
 * element must be one. All fields are final and set once in the private constructor, so each
 * holder stays tied to the single view tree it was built from.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemVehiculoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardServicio;

  @NonNull
  public final TextView color;

  @NonNull
  public final RecyclerView detalles;

  @NonNull
  public final LinearLayout general;

  @NonNull
  public final TextView marca;

  @NonNull
  public final TextView placa;

  @NonNull
  public final RelativeLayout vehiculoSeleccionado;

  /**
   * Private, so an instance can only come from bind, after every required view has been found.
   */
  private ItemVehiculoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardServicio,
      @NonNull TextView color, @NonNull RecyclerView detalles, @NonNull LinearLayout general,
      @NonNull TextView marca, @NonNull TextView placa,
      @NonNull RelativeLayout vehiculoSeleccionado) {
    this.rootView = rootView;
    this.cardServicio = cardServicio;
    this.color = color;
    this.detalles = detalles;
    this.general = general;
    this.marca = marca;
    this.placa = placa;
    this.vehiculoSeleccionado = vehiculoSeleccionado;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehiculoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the row detached and inflated without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view by hand; this way
    // bind gets the row's own root instead of the parent. Passing attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_vehiculo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehiculoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID that was not
    // found, for the error message.
    int id;
    missingId: {
      id = R.id.cardServicio;
      CardView cardServicio = ViewBindings.findChildViewById(rootView, id);
      if (cardServicio == null) {
        break missingId;
      }

      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.detalles;
      RecyclerView detalles = ViewBindings.findChildViewById(rootView, id);
      if (detalles == null) {
        break missingId;
      }

      id = R.id.general;
      LinearLayout general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.marca;
      TextView marca = ViewBindings.findChildViewById(rootView, id);
      if (marca == null) {
        break missingId;
      }

      id = R.id.placa;
      TextView placa = ViewBindings.findChildViewById(rootView, id);
      if (placa == null) {
        break missingId;
      }

      id = R.id.vehiculoSeleccionado;
      RelativeLayout vehiculoSeleccionado = ViewBindings.findChildViewById(rootView, id);
      if (vehiculoSeleccionado == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes the root is a RelativeLayout
      // and throws ClassCastException otherwise.
      return new ItemVehiculoBinding((RelativeLayout) rootView, cardServicio, color, detalles,
          general, marca, placa, vehiculoSeleccionado);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing placa
    // view gives a message ending in ":id/placa".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
