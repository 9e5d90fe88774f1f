/*
 * Wraps the views of the dialog_pagar_fact layout, a CardView holding two buttons, a total label
 * and an expandable list, in one object with a field per view. inflate builds the view tree and
 * passes it to bind, which looks up each required view and throws if any is absent.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class DialogPagarFactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnPagar;

  @NonNull
  public final TextView lblTotalFac;

  @NonNull
  public final ExpandableListView listExpandable;

  private DialogPagarFactBinding(@NonNull CardView rootView, @NonNull Button btnCancelar,
      @NonNull Button btnPagar, @NonNull TextView lblTotalFac,
      @NonNull ExpandableListView listExpandable) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnPagar = btnPagar;
    this.lblTotalFac = lblTotalFac;
    this.listExpandable = listExpandable;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPagarFactBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPagarFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root itself only when attachToParent is true, so
    // the same bind path serves both cases.
    View root = inflater.inflate(R.layout.dialog_pagar_fact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPagarFactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id before searching, so when a view is missing the break leaves id
      // holding that view's id for the error message.
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnPagar;
      Button btnPagar = ViewBindings.findChildViewById(rootView, id);
      if (btnPagar == null) {
        break missingId;
      }

      id = R.id.lblTotalFac;
      TextView lblTotalFac = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalFac == null) {
        break missingId;
      }

      id = R.id.listExpandable;
      ExpandableListView listExpandable = ViewBindings.findChildViewById(rootView, id);
      if (listExpandable == null) {
        break missingId;
      }

      // The root must itself be a CardView; any other root type throws ClassCastException here.
      return new DialogPagarFactBinding((CardView) rootView, btnCancelar, btnPagar, lblTotalFac,
          listExpandable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
