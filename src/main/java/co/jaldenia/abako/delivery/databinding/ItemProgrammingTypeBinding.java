/*
 * Binds the item_programming_type layout, rooted at a CardView, to typed fields for an observation
 * input, two images, several labels, a Spinner and a quantity EditText. inflate produces the root
 * and passes it to bind. bind resolves ten ids in order, then either returns the binding or throws
 * a NullPointerException naming the first id not found.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ItemProgrammingTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as the Material TextInputEditText. The view found at etObsr must be that class or a
   * subclass, or the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText etObsr;

  @NonNull
  public final ImageView imgMenus;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView lblCan;

  @NonNull
  public final TextView lblObservaciones;

  @NonNull
  public final TextView lblTypeName;

  @NonNull
  public final TextView lbltime;

  @NonNull
  public final Spinner spMotivoProgr;

  @NonNull
  public final TextView tvTitleF;

  @NonNull
  public final EditText txtQuantity;

  private ItemProgrammingTypeBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText etObsr, @NonNull ImageView imgMenus, @NonNull ImageView imgMore,
      @NonNull TextView lblCan, @NonNull TextView lblObservaciones,
      @NonNull TextView lblTypeName, @NonNull TextView lbltime,
      @NonNull Spinner spMotivoProgr, @NonNull TextView tvTitleF,
      @NonNull EditText txtQuantity) {
    this.rootView = rootView;
    this.etObsr = etObsr;
    this.imgMenus = imgMenus;
    this.imgMore = imgMore;
    this.lblCan = lblCan;
    this.lblObservaciones = lblObservaciones;
    this.lblTypeName = lblTypeName;
    this.lbltime = lbltime;
    this.spMotivoProgr = spMotivoProgr;
    this.tvTitleF = tvTitleF;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Both arguments after the inflater are fixed, so this overload never attaches the root to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_programming_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammingTypeBinding bind(@NonNull View rootView) {
    int id;
    // Every field except the root comes from a child lookup. The root itself is cast only when the
    // binding is built.
    missingId: {
      // Each step assigns id before searching, which lets the error path report exactly the id
      // that failed.
      id = R.id.etObsr;
      TextInputEditText etObsr = ViewBindings.findChildViewById(rootView, id);
      if (etObsr == null) {
        break missingId;
      }

      id = R.id.imgMenus;
      ImageView imgMenus = ViewBindings.findChildViewById(rootView, id);
      if (imgMenus == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.lblCan;
      TextView lblCan = ViewBindings.findChildViewById(rootView, id);
      if (lblCan == null) {
        break missingId;
      }

      id = R.id.lblObservaciones;
      TextView lblObservaciones = ViewBindings.findChildViewById(rootView, id);
      if (lblObservaciones == null) {
        break missingId;
      }

      id = R.id.lblTypeName;
      TextView lblTypeName = ViewBindings.findChildViewById(rootView, id);
      if (lblTypeName == null) {
        break missingId;
      }

      id = R.id.lbltime;
      TextView lbltime = ViewBindings.findChildViewById(rootView, id);
      if (lbltime == null) {
        break missingId;
      }

      id = R.id.spMotivoProgr;
      Spinner spMotivoProgr = ViewBindings.findChildViewById(rootView, id);
      if (spMotivoProgr == null) {
        break missingId;
      }

      id = R.id.tvTitleF;
      TextView tvTitleF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleF == null) {
        break missingId;
      }

      // txtQuantity is typed as a plain EditText, so any EditText subclass in the layout satisfies
      // it.
      id = R.id.txtQuantity;
      EditText txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // The CardView cast runs only after all ten children are found. A wrong root type therefore
      // shows up as ClassCastException only when no id is missing.
      return new ItemProgrammingTypeBinding((CardView) rootView, etObsr, imgMenus, imgMore, lblCan,
          lblObservaciones, lblTypeName, lbltime, spMotivoProgr, tvTitleF, txtQuantity);
    }
    // If spMotivoProgr is absent, for instance, the first seven lookups succeed and the message
    // ends in id/spMotivoProgr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
