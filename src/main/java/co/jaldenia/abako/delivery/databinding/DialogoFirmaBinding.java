/*
 * Binds the dialogo_firma layout, whose RelativeLayout root holds three TextViews, a PaintView and
 * a LinearLayout. Callers get an instance through either inflate overload or through bind on an
 * existing view. Every path ends in bind, which checks that all five children exist before
 * constructing the immutable holder. The class stores references only and registers no listeners.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;
import co.jaldenia.abako.delivery.utils.PaintView;

public final class DialogoFirmaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelar;

  @NonNull
  public final TextView btnContinuar;

  @NonNull
  public final TextView btnLimpiar;

  /**
   * The lookup in bind assigns to a PaintView variable, so a child of another class under this id
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final PaintView paintView;

  @NonNull
  public final LinearLayout txtTomarFoto;

  private DialogoFirmaBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancelar,
      @NonNull TextView btnContinuar, @NonNull TextView btnLimpiar,
      @NonNull PaintView paintView, @NonNull LinearLayout txtTomarFoto) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnContinuar = btnContinuar;
    this.btnLimpiar = btnLimpiar;
    this.paintView = paintView;
    this.txtTomarFoto = txtTomarFoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoFirmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoFirmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets LayoutParams be built from the root's layout
    // attributes. The manual addView then attaches the view when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialogo_firma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoFirmaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for every failed lookup; reaching the return inside it
    // means all five children were found.
    missingId: {
      id = R.id.btnCancelar;
      TextView btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnContinuar;
      TextView btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btnLimpiar;
      TextView btnLimpiar = ViewBindings.findChildViewById(rootView, id);
      if (btnLimpiar == null) {
        break missingId;
      }

      id = R.id.paintView;
      PaintView paintView = ViewBindings.findChildViewById(rootView, id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.txtTomarFoto;
      LinearLayout txtTomarFoto = ViewBindings.findChildViewById(rootView, id);
      if (txtTomarFoto == null) {
        break missingId;
      }

      return new DialogoFirmaBinding((RelativeLayout) rootView, btnCancelar, btnContinuar,
          btnLimpiar, paintView, txtTomarFoto);
    }
    // Only reached via break; id at this point is the first absent child, for example paintView if
    // the layout lacks that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
