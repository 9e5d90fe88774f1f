/*
 * Binds the views of the fragment_descripcion_servicio layout, rooted in a CardView, to typed
 * fields: a details text, an image and two custom-font text views. bind looks up four children by
 * ID and either builds the binding or throws naming the first missing ID. cvHistoricalData is the
 * root itself rather than a looked-up child, so it and getRoot return the same view.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentDescripcionServicioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView object as rootView.
   */
  @NonNull
  public final CardView cvHistoricalData;

  @NonNull
  public final TextView detalles;

  @NonNull
  public final ImageView imagenServicio;

  @NonNull
  public final CustomFontTextView nombreServicio;

  @NonNull
  public final CustomFontTextView valorServicio;

  /**
   * Receives the root twice: as rootView and as cvHistoricalData.
   */
  private FragmentDescripcionServicioBinding(@NonNull CardView rootView,
      @NonNull CardView cvHistoricalData, @NonNull TextView detalles,
      @NonNull ImageView imagenServicio, @NonNull CustomFontTextView nombreServicio,
      @NonNull CustomFontTextView valorServicio) {
    this.rootView = rootView;
    this.cvHistoricalData = cvHistoricalData;
    this.detalles = detalles;
    this.imagenServicio = imagenServicio;
    this.nombreServicio = nombreServicio;
    this.valorServicio = valorServicio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescripcionServicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescripcionServicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_descripcion_servicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescripcionServicioBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // ahead of any missing-ID check. id is still unassigned at this point, which compiles
      // because no break occurs before the next assignment to it.
      CardView cvHistoricalData = (CardView) rootView;

      id = R.id.detalles;
      // nombreServicio and valorServicio below must be CustomFontTextView in the layout, while
      // this one needs only to be a TextView.
      TextView detalles = ViewBindings.findChildViewById(rootView, id);
      if (detalles == null) {
        break missingId;
      }

      id = R.id.imagenServicio;
      ImageView imagenServicio = ViewBindings.findChildViewById(rootView, id);
      if (imagenServicio == null) {
        break missingId;
      }

      id = R.id.nombreServicio;
      CustomFontTextView nombreServicio = ViewBindings.findChildViewById(rootView, id);
      if (nombreServicio == null) {
        break missingId;
      }

      id = R.id.valorServicio;
      CustomFontTextView valorServicio = ViewBindings.findChildViewById(rootView, id);
      if (valorServicio == null) {
        break missingId;
      }

      // The root is cast again here; with the earlier cast already passed, this one cannot fail.
      return new FragmentDescripcionServicioBinding((CardView) rootView, cvHistoricalData, detalles,
          imagenServicio, nombreServicio, valorServicio);
    }
    // For example, if valorServicio is absent, id is R.id.valorServicio here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
