/*
 * Binds the fragment_dialog_descargue layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds the views and passes the root to bind. bind looks up an ImageButton, a
 * RecyclerView and four CustomFontTextViews by id. If any is missing it throws, otherwise the
 * private constructor stores them. Callers then fill the views through these public final fields.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentDialogDescargueBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout; bind casts the received view to that type when it builds the object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton entregaOptionBtn;

  /**
   * Only the reference is bound; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView facturas;

  @NonNull
  public final CustomFontTextView fecha;

  @NonNull
  public final CustomFontTextView numero;

  @NonNull
  public final CustomFontTextView total;

  @NonNull
  public final CustomFontTextView totalNotas;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private FragmentDialogDescargueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton entregaOptionBtn, @NonNull RecyclerView facturas,
      @NonNull CustomFontTextView fecha, @NonNull CustomFontTextView numero,
      @NonNull CustomFontTextView total, @NonNull CustomFontTextView totalNotas) {
    this.rootView = rootView;
    this.entregaOptionBtn = entregaOptionBtn;
    this.facturas = facturas;
    this.fecha = fecha;
    this.numero = numero;
    this.total = total;
    this.totalNotas = totalNotas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDescargueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDescargueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent, then attaches
    // by hand when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_descargue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDescargueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and break out on the first null. id keeps that view's id so the
    // error below can name it.
    missingId: {
      id = R.id.entrega_option_btn;
      ImageButton entregaOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (entregaOptionBtn == null) {
        break missingId;
      }

      id = R.id.facturas;
      // findChildViewById searches beneath rootView only and returns null when no descendant has
      // the id.
      RecyclerView facturas = ViewBindings.findChildViewById(rootView, id);
      if (facturas == null) {
        break missingId;
      }

      id = R.id.fecha;
      CustomFontTextView fecha = ViewBindings.findChildViewById(rootView, id);
      if (fecha == null) {
        break missingId;
      }

      id = R.id.numero;
      CustomFontTextView numero = ViewBindings.findChildViewById(rootView, id);
      if (numero == null) {
        break missingId;
      }

      id = R.id.total;
      CustomFontTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalNotas;
      CustomFontTextView totalNotas = ViewBindings.findChildViewById(rootView, id);
      if (totalNotas == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentDialogDescargueBinding((RelativeLayout) rootView, entregaOptionBtn,
          facturas, fecha, numero, total, totalNotas);
    }
    // For example, if totalNotas is absent, id holds R.id.totalNotas and the message ends with a
    // resource name ending in id/totalNotas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
