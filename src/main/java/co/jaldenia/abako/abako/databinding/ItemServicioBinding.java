/*
 * Holds typed references to the views of the item_servicio layout under a RelativeLayout root: a
 * card, a check box, two containers, an image, two custom-font text views and a progress bar. bind
 * looks up each of the eight children by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Only when all are present does it construct the binding.
 * Both inflate paths end in bind, so they get the same check.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemServicioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardServicio;

  @NonNull
  public final CheckBox checkServicio;

  /**
   * A RelativeLayout found by id below the root, separate from rootView.
   */
  @NonNull
  public final RelativeLayout conGeneral;

  @NonNull
  public final LinearLayout general;

  @NonNull
  public final ImageView imagenServicio;

  @NonNull
  public final CustomFontTextView nombreServicio;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomFontTextView valorServicio;

  private ItemServicioBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardServicio,
      @NonNull CheckBox checkServicio, @NonNull RelativeLayout conGeneral,
      @NonNull LinearLayout general, @NonNull ImageView imagenServicio,
      @NonNull CustomFontTextView nombreServicio, @NonNull ProgressBar progress,
      @NonNull CustomFontTextView valorServicio) {
    this.rootView = rootView;
    this.cardServicio = cardServicio;
    this.checkServicio = checkServicio;
    this.conGeneral = conGeneral;
    this.general = general;
    this.imagenServicio = imagenServicio;
    this.nombreServicio = nombreServicio;
    this.progress = progress;
    this.valorServicio = valorServicio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the RelativeLayout root, then attaches it only on
    // request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_servicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicioBinding bind(@NonNull View rootView) {
    // Last id attempted, used for the error message if a lookup fails.
    int id;
    missingId: {
      // Unlike item_services, the card here is a child and must be found by id.
      id = R.id.cardServicio;
      CardView cardServicio = ViewBindings.findChildViewById(rootView, id);
      if (cardServicio == null) {
        break missingId;
      }

      id = R.id.checkServicio;
      CheckBox checkServicio = ViewBindings.findChildViewById(rootView, id);
      if (checkServicio == null) {
        break missingId;
      }

      id = R.id.conGeneral;
      RelativeLayout conGeneral = ViewBindings.findChildViewById(rootView, id);
      if (conGeneral == null) {
        break missingId;
      }

      id = R.id.general;
      LinearLayout general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.imagenServicio;
      ImageView imagenServicio = ViewBindings.findChildViewById(rootView, id);
      if (imagenServicio == null) {
        break missingId;
      }

      id = R.id.nombreServicio;
      // Found as CustomFontTextView; a plain TextView with this id would fail the typed
      // assignment.
      CustomFontTextView nombreServicio = ViewBindings.findChildViewById(rootView, id);
      if (nombreServicio == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.valorServicio;
      CustomFontTextView valorServicio = ViewBindings.findChildViewById(rootView, id);
      if (valorServicio == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemServicioBinding((RelativeLayout) rootView, cardServicio, checkServicio,
          conGeneral, general, imagenServicio, nombreServicio, progress, valorServicio);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
