/*
 * Binds the item_document_detail_historial_articulos layout: a LinearLayout root holding five
 * TextViews for one line of an order history. inflate creates the layout and passes its root to
 * bind, which can also take a root inflated elsewhere. bind first takes the root as clMain, then
 * resolves each label by id and stops at the first one that is absent.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemDocumentDetailHistorialArticulosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind obtains it from the root by cast.
   */
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final TextView lblCant;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final TextView lblDescripcion;

  @NonNull
  public final TextView lblSubtotal;

  @NonNull
  public final TextView lblUnidad;

  private ItemDocumentDetailHistorialArticulosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clMain, @NonNull TextView lblCant, @NonNull TextView lblCodigo,
      @NonNull TextView lblDescripcion, @NonNull TextView lblSubtotal, @NonNull TextView lblUnidad) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.lblCant = lblCant;
    this.lblCodigo = lblCodigo;
    this.lblDescripcion = lblDescripcion;
    this.lblSubtotal = lblSubtotal;
    this.lblUnidad = lblUnidad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentDetailHistorialArticulosBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root carries no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentDetailHistorialArticulosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater set layout params; the view is
    // added only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_document_detail_historial_articulos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentDetailHistorialArticulosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked. findChildViewById would not return the root
      // itself, which is why this is a cast.
      LinearLayout clMain = (LinearLayout) rootView;

      id = R.id.lblCant;
      TextView lblCant = ViewBindings.findChildViewById(rootView, id);
      if (lblCant == null) {
        break missingId;
      }

      id = R.id.lblCodigo;
      TextView lblCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lblCodigo == null) {
        break missingId;
      }

      id = R.id.lblDescripcion;
      TextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcion == null) {
        break missingId;
      }

      id = R.id.lblSubtotal;
      TextView lblSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtotal == null) {
        break missingId;
      }

      id = R.id.lblUnidad;
      TextView lblUnidad = ViewBindings.findChildViewById(rootView, id);
      if (lblUnidad == null) {
        break missingId;
      }

      // All five labels were found at this point; rootView is cast a second time for the field,
      // and it is the same object as clMain.
      return new ItemDocumentDetailHistorialArticulosBinding((LinearLayout) rootView, clMain,
          lblCant, lblCodigo, lblDescripcion, lblSubtotal, lblUnidad);
    }
    // Runs only after a break; the exception message names the first label in lookup order that
    // was absent, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
