/*
 * Binds the item_programacion_services layout, whose root is a CardView, to typed fields for a
 * guideline, an image, several TextViews and two separator Views. The inflate overloads inflate
 * the layout, optionally add it to a parent, and delegate to bind. bind resolves ten children in a
 * fixed order, then returns a binding or throws a NullPointerException naming the first id that
 * was absent.
 */
package co.jaldenia.abako.delivery.databinding;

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

import co.jaldenia.abako.delivery.R;

public final class ItemProgramacionServicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, because bind takes this field from the root itself rather
   * than from a child lookup.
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

  private ItemProgramacionServicesBinding(@NonNull CardView rootView,
      @NonNull CardView cardProgramming, @NonNull Guideline guidelineV1,
      @NonNull AppCompatImageView imgOptionServices, @NonNull TextView lblCreationDate,
      @NonNull TextView lblNumProgramm, @NonNull TextView lblServiceDate,
      @NonNull TextView lblShowProgrammin, @NonNull TextView numeroSolicitud,
      @NonNull View separator1, @NonNull View separator2, @NonNull TextView tvDocument) {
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
  public static ItemProgramacionServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater generates no layout params for the root at this point, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramacionServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params. The add is done by hand, so the returned
    // binding wraps the freshly inflated root whether or not it was attached.
    View root = inflater.inflate(R.layout.item_programacion_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramacionServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for the card: the root is cast directly. A root that is not a CardView
      // fails here with ClassCastException, before any id check.
      CardView cardProgramming = (CardView) rootView;

      // Lookups run top to bottom and stop at the first null. If lblServiceDate and tv_document
      // were both absent, only lblServiceDate would be reported, because id was last set to it.
      id = R.id.guidelineV1;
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

      id = R.id.tv_document;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed, so every field the constructor
      // sets is non-null, as its annotation states.
      return new ItemProgramacionServicesBinding((CardView) rootView, cardProgramming, guidelineV1,
          imgOptionServices, lblCreationDate, lblNumProgramm, lblServiceDate, lblShowProgrammin,
          numeroSolicitud, separator1, separator2, tvDocument);
    }
    // This line is reached only through a break, when id holds the failing lookup's id. Its
    // resource name is appended in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
