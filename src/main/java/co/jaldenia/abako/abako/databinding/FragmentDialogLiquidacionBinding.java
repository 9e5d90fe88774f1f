/*
 * Binds the fragment_dialog_liquidacion layout, under a RelativeLayout root, to typed fields.
 * inflate turns the layout resource into views and calls bind. bind finds two CustomFontTextViews,
 * two LinearLayouts and one more CustomFontTextView by id, in a fixed order. The first one missing
 * aborts with a NullPointerException naming it; otherwise the private constructor stores all five.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentDialogLiquidacionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView btnCancelar;

  @NonNull
  public final CustomFontTextView btnTerminar;

  /**
   * A LinearLayout reached by id; this class only holds the reference and adds no children to it.
   */
  @NonNull
  public final LinearLayout contenedor;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final CustomFontTextView totalLiquidacion;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentDialogLiquidacionBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView btnCancelar, @NonNull CustomFontTextView btnTerminar,
      @NonNull LinearLayout contenedor, @NonNull LinearLayout llFooter,
      @NonNull CustomFontTextView totalLiquidacion) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnTerminar = btnTerminar;
    this.contenedor = contenedor;
    this.llFooter = llFooter;
    this.totalLiquidacion = totalLiquidacion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLiquidacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLiquidacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so the inflater returns the layout
    // root for bind. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_liquidacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLiquidacionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the exception code, with id still set to the id
    // that failed.
    missingId: {
      id = R.id.btn_cancelar;
      CustomFontTextView btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_terminar;
      CustomFontTextView btnTerminar = ViewBindings.findChildViewById(rootView, id);
      if (btnTerminar == null) {
        break missingId;
      }

      id = R.id.contenedor;
      LinearLayout contenedor = ViewBindings.findChildViewById(rootView, id);
      if (contenedor == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.total_liquidacion;
      CustomFontTextView totalLiquidacion = ViewBindings.findChildViewById(rootView, id);
      if (totalLiquidacion == null) {
        break missingId;
      }

      // Runs only once all five children are found; the cast requires a RelativeLayout root.
      return new FragmentDialogLiquidacionBinding((RelativeLayout) rootView, btnCancelar,
          btnTerminar, contenedor, llFooter, totalLiquidacion);
    }
    // For example, a missing ll_footer leaves id at R.id.ll_footer, and the exception message ends
    // with a resource name ending in id/ll_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
