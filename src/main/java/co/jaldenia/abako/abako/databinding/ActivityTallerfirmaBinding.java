/*
 * Binds the activity_tallerfirma layout: a RelativeLayout root holding a PaintView, two nested
 * RelativeLayouts and five TextViews. inflate builds the view tree without attaching it,
 * optionally adds it to the given parent and passes it to bind. bind looks up each required child
 * by id in a fixed order. The first child not found ends the lookup through the labeled block and
 * becomes a NullPointerException naming that id; otherwise every view is handed to the private
 * constructor and exposed as a final field.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.utils.PaintView;

public final class ActivityTallerfirmaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelarima;

  @NonNull
  public final RelativeLayout datosf;

  @NonNull
  public final TextView guardarima;

  @NonNull
  public final TextView indfirma;

  @NonNull
  public final TextView nomfirma;

  /**
   * The paint id must belong to a PaintView in the layout, or the assignment from
   * findChildViewById throws a ClassCastException.
   */
  @NonNull
  public final PaintView paint;

  @NonNull
  public final RelativeLayout pf;

  @NonNull
  public final TextView textLimpiar;

  private ActivityTallerfirmaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelarima, @NonNull RelativeLayout datosf, @NonNull TextView guardarima,
      @NonNull TextView indfirma, @NonNull TextView nomfirma, @NonNull PaintView paint,
      @NonNull RelativeLayout pf, @NonNull TextView textLimpiar) {
    this.rootView = rootView;
    this.cancelarima = cancelarima;
    this.datosf = datosf;
    this.guardarima = guardarima;
    this.indfirma = indfirma;
    this.nomfirma = nomfirma;
    this.paint = paint;
    this.pf = pf;
    this.textLimpiar = textLimpiar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTallerfirmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTallerfirmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tallerfirma, parent, false);
    // Inflation always passes false, so the root is added at most once, here; attaching relies on
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTallerfirmaBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that the throw below can report the last id tried.
    int id;
    missingId: {
      id = R.id.cancelarima;
      // Lookups run in this fixed order, so if two ids are missing only the earlier one is
      // reported.
      TextView cancelarima = ViewBindings.findChildViewById(rootView, id);
      if (cancelarima == null) {
        break missingId;
      }

      id = R.id.datosf;
      RelativeLayout datosf = ViewBindings.findChildViewById(rootView, id);
      if (datosf == null) {
        break missingId;
      }

      id = R.id.guardarima;
      TextView guardarima = ViewBindings.findChildViewById(rootView, id);
      if (guardarima == null) {
        break missingId;
      }

      id = R.id.indfirma;
      TextView indfirma = ViewBindings.findChildViewById(rootView, id);
      if (indfirma == null) {
        break missingId;
      }

      id = R.id.nomfirma;
      TextView nomfirma = ViewBindings.findChildViewById(rootView, id);
      if (nomfirma == null) {
        break missingId;
      }

      id = R.id.paint;
      PaintView paint = ViewBindings.findChildViewById(rootView, id);
      if (paint == null) {
        break missingId;
      }

      id = R.id.pf;
      RelativeLayout pf = ViewBindings.findChildViewById(rootView, id);
      if (pf == null) {
        break missingId;
      }

      id = R.id.text_limpiar;
      TextView textLimpiar = ViewBindings.findChildViewById(rootView, id);
      if (textLimpiar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a wrong root type
      // surfaces as a ClassCastException rather than as the missing-id error.
      return new ActivityTallerfirmaBinding((RelativeLayout) rootView, cancelarima, datosf,
          guardarima, indfirma, nomfirma, paint, pf, textLimpiar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "co.jaldenia.abako.abako:id/paint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
