/*
 * Binds the fragment_prueba layout: a FrameLayout root holding a BarChart, two CustomFontTextView
 * views, a LinearLayout and a RecyclerView. Either inflate overload creates the tree and passes
 * its root to bind. bind finds the five children in field order and returns a binding holding all
 * of them. If one is not found, it throws a NullPointerException with the resource name of the
 * first such view.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

import com.github.mikephil.charting.charts.BarChart;

public final class FragmentPruebaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarChart barras;

  @NonNull
  public final CustomFontTextView btnCerrar;

  @NonNull
  public final LinearLayout linearBton;

  /**
   * Looked up by recycler_factura, the same id name FragmentPedidosBinding uses. Each binding
   * searches only under its own root, so the two do not clash.
   */
  @NonNull
  public final RecyclerView recyclerFactura;

  @NonNull
  public final CustomFontTextView tvCambPrueba;

  private FragmentPruebaBinding(@NonNull FrameLayout rootView, @NonNull BarChart barras,
      @NonNull CustomFontTextView btnCerrar, @NonNull LinearLayout linearBton,
      @NonNull RecyclerView recyclerFactura, @NonNull CustomFontTextView tvCambPrueba) {
    this.rootView = rootView;
    this.barras = barras;
    this.btnCerrar = btnCerrar;
    this.linearBton = linearBton;
    this.recyclerFactura = recyclerFactura;
    this.tvCambPrueba = tvCambPrueba;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no LayoutParams from a container; the three-argument overload
   * applies a container's layout rules.
   */
  @NonNull
  public static FragmentPruebaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPruebaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prueba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPruebaBinding bind(@NonNull View rootView) {
    int id;
    // A missing btn_cerrar, for instance, breaks out with id set to it, and barras, already found,
    // is dropped with the rest of the block.
    missingId: {
      id = R.id.barras;
      BarChart barras = ViewBindings.findChildViewById(rootView, id);
      if (barras == null) {
        break missingId;
      }

      id = R.id.btn_cerrar;
      CustomFontTextView btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.linear_bton;
      LinearLayout linearBton = ViewBindings.findChildViewById(rootView, id);
      if (linearBton == null) {
        break missingId;
      }

      id = R.id.recycler_factura;
      RecyclerView recyclerFactura = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFactura == null) {
        break missingId;
      }

      id = R.id.tv_camb_prueba;
      CustomFontTextView tvCambPrueba = ViewBindings.findChildViewById(rootView, id);
      if (tvCambPrueba == null) {
        break missingId;
      }

      return new FragmentPruebaBinding((FrameLayout) rootView, barras, btnCerrar, linearBton,
          recyclerFactura, tvCambPrueba);
    }
    // The name is resolved only on this failure path, so the successful path makes no
    // resource-name calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
