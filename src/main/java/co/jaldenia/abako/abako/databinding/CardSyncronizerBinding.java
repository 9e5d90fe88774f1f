/*
 * Inflates or wraps the card_syncronizer layout, a LinearLayout row holding a checkbox, two
 * images, two text labels and a progress bar, and exposes each as a typed field. inflate always
 * inflates detached and then optionally adds the view to the parent before handing it to bind.
 * bind resolves the children in a fixed order and stops at the first one missing, so the exception
 * names only that id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class CardSyncronizerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgResponse;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblNombre;

  @NonNull
  public final ProgressBar progressRequest;

  private CardSyncronizerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull CheckBox cbSelect, @NonNull ImageView imgIcon, @NonNull ImageView imgResponse,
      @NonNull TextView lblFecha, @NonNull TextView lblNombre,
      @NonNull ProgressBar progressRequest) {
    this.rootView = rootView;
    this.card = card;
    this.cbSelect = cbSelect;
    this.imgIcon = imgIcon;
    this.imgResponse = imgResponse;
    this.lblFecha = lblFecha;
    this.lblNombre = lblNombre;
    this.progressRequest = progressRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSyncronizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSyncronizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself rather than the parent; when
    // attachToParent is true the parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.card_syncronizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSyncronizerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // card is the root view cast to LinearLayout, so card and getRoot() refer to the same view
      // and no lookup can fail for it.
      LinearLayout card = (LinearLayout) rootView;

      // Lookups run from cbSelect to progressRequest; if both lblFecha and lblNombre were absent,
      // the break happens at lblFecha and the message reports only that id.
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgResponse;
      ImageView imgResponse = ViewBindings.findChildViewById(rootView, id);
      if (imgResponse == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      id = R.id.progressRequest;
      ProgressBar progressRequest = ViewBindings.findChildViewById(rootView, id);
      if (progressRequest == null) {
        break missingId;
      }

      return new CardSyncronizerBinding((LinearLayout) rootView, card, cbSelect, imgIcon,
          imgResponse, lblFecha, lblNombre, progressRequest);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
