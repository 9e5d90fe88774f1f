/*
 * Holds typed references to the views of the item_services layout: a CardView root with labels, an
 * option image, two separators and a guideline. Both inflate paths end in bind. bind looks up each
 * required child by id in a fixed order and, at the first one absent, throws a
 * NullPointerException naming that id. Only when every lookup succeeds does it call the private
 * constructor, so all public fields are non-null afterwards.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemServicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because bind casts the root itself rather than searching for a
   * child.
   */
  @NonNull
  public final CardView cardProgramming;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final AppCompatImageView imgOptionServices;

  @NonNull
  public final TextView lblCreationDate;

  @NonNull
  public final TextView lblNumProgramm;

  @NonNull
  public final TextView lblServiceDate;

  @NonNull
  public final TextView lblShowProgrammin;

  @NonNull
  public final TextView numeroSolicitud;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvDocument;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemServicesBinding(@NonNull CardView rootView, @NonNull CardView cardProgramming,
      @NonNull Guideline guidelineV1, @NonNull AppCompatImageView imgOptionServices,
      @NonNull TextView lblCreationDate, @NonNull TextView lblNumProgramm,
      @NonNull TextView lblServiceDate, @NonNull TextView lblShowProgrammin,
      @NonNull TextView numeroSolicitud, @NonNull View separator1, @NonNull View separator2,
      @NonNull TextView tvDocument) {
    this.rootView = rootView;
    this.cardProgramming = cardProgramming;
    this.guidelineV1 = guidelineV1;
    this.imgOptionServices = imgOptionServices;
    this.lblCreationDate = lblCreationDate;
    this.lblNumProgramm = lblNumProgramm;
    this.lblServiceDate = lblServiceDate;
    this.lblShowProgrammin = lblShowProgrammin;
    this.numeroSolicitud = numeroSolicitud;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvDocument = tvDocument;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the card itself, which is then
    // attached by hand. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Reaching the return
    // means every view was found.
    missingId: {
      // The root must be a CardView, otherwise this cast throws ClassCastException before any
      // lookup.
      CardView cardProgramming = (CardView) rootView;

      id = R.id.guidelineV1;
      // Searches the descendants of rootView. It yields null if the id is absent, and the typed
      // assignment throws ClassCastException if the view has another type.
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.imgOptionServices;
      AppCompatImageView imgOptionServices = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionServices == null) {
        break missingId;
      }

      id = R.id.lblCreationDate;
      TextView lblCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (lblCreationDate == null) {
        break missingId;
      }

      id = R.id.lblNumProgramm;
      TextView lblNumProgramm = ViewBindings.findChildViewById(rootView, id);
      if (lblNumProgramm == null) {
        break missingId;
      }

      id = R.id.lblServiceDate;
      TextView lblServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (lblServiceDate == null) {
        break missingId;
      }

      id = R.id.lblShowProgrammin;
      TextView lblShowProgrammin = ViewBindings.findChildViewById(rootView, id);
      if (lblShowProgrammin == null) {
        break missingId;
      }

      id = R.id.numeroSolicitud;
      TextView numeroSolicitud = ViewBindings.findChildViewById(rootView, id);
      if (numeroSolicitud == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      // The resource id is underscored while the field is camel-cased as tvDocument.
      id = R.id.tv_document;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      return new ItemServicesBinding((CardView) rootView, cardProgramming, guidelineV1,
          imgOptionServices, lblCreationDate, lblNumProgramm, lblServiceDate, lblShowProgrammin,
          numeroSolicitud, separator1, separator2, tvDocument);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
