/*
 * Wraps the dialog_select_negocio layout in a typed holder. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by ID and stores it in a final field,
 * so callers can use btnBuscar, spPais, txtCiudad and the rest without their own findViewById
 * calls. Instances come only from bind, through the private constructor, so no field can be null
 * once an object exists. A layout whose root is not a LinearLayout, or that lacks one of the IDs,
 * fails inside bind rather than later when the view is used.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class DialogSelectNegocioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBuscar;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final CustomFontTextView lblLocation;

  @NonNull
  public final RecyclerView rcNegocios;

  @NonNull
  public final Spinner spPais;

  @NonNull
  public final EditText txtCiudad;

  private DialogSelectNegocioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBuscar, @NonNull LinearLayout layoutMain,
      @NonNull CustomFontTextView lblLocation, @NonNull RecyclerView rcNegocios,
      @NonNull Spinner spPais, @NonNull EditText txtCiudad) {
    this.rootView = rootView;
    this.btnBuscar = btnBuscar;
    this.layoutMain = layoutMain;
    this.lblLocation = lblLocation;
    this.rcNegocios = rcNegocios;
    this.spPais = spPais;
    this.txtCiudad = txtCiudad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectNegocioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a dialog or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectNegocioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own top view, which
    // bind needs, rather than the parent; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.dialog_select_negocio, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectNegocioBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was being searched.
    missingId: {
      // id is set before each lookup so the code after the block can name the absent view. For
      // example, if only lblLocation is missing, id equals R.id.lblLocation when the break fires.
      id = R.id.btnBuscar;
      ImageButton btnBuscar = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.lblLocation;
      CustomFontTextView lblLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblLocation == null) {
        break missingId;
      }

      id = R.id.rcNegocios;
      RecyclerView rcNegocios = ViewBindings.findChildViewById(rootView, id);
      if (rcNegocios == null) {
        break missingId;
      }

      id = R.id.spPais;
      Spinner spPais = ViewBindings.findChildViewById(rootView, id);
      if (spPais == null) {
        break missingId;
      }

      id = R.id.txtCiudad;
      EditText txtCiudad = ViewBindings.findChildViewById(rootView, id);
      if (txtCiudad == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned a view.
      return new DialogSelectNegocioBinding((LinearLayout) rootView, btnBuscar, layoutMain,
          lblLocation, rcNegocios, spPais, txtCiudad);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/spPais".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
