/*
 * Binds the fragment_bodega_inicio layout, giving typed access to a PieChart, eight
 * CustomFontTextViews, a CardView and a ScrollView under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and pass it to bind. bind looks up all eleven views in a fixed
 * order, then either builds the binding through the private constructor or throws naming the first
 * view not found. Each field is set once and is non-null on any binding returned.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

import com.github.mikephil.charting.charts.PieChart;

public final class FragmentBodegaInicioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A chart view from the MPAndroidChart library; it is only located here, with no data or styling
   * applied.
   */
  @NonNull
  public final PieChart charTotal;

  @NonNull
  public final CustomFontTextView conteoFinalizado;

  @NonNull
  public final CustomFontTextView conteoPendiente;

  @NonNull
  public final CardView cvHomeBodega;

  @NonNull
  public final CustomFontTextView entregasAbiertas;

  @NonNull
  public final CustomFontTextView entregasCerradas;

  @NonNull
  public final CustomFontTextView facturasAbiertas;

  @NonNull
  public final CustomFontTextView facturasCerradas;

  @NonNull
  public final CustomFontTextView ordenAbiertas;

  @NonNull
  public final CustomFontTextView ordenCerradas;

  @NonNull
  public final ScrollView svHomeBodega;

  /**
   * Eight parameters share the CustomFontTextView type, so the argument order in bind is all that
   * ties each field to its view. Swapping, say, ordenAbiertas and ordenCerradas would compile and
   * leave each field pointing at the other's view.
   */
  private FragmentBodegaInicioBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart charTotal, @NonNull CustomFontTextView conteoFinalizado,
      @NonNull CustomFontTextView conteoPendiente, @NonNull CardView cvHomeBodega,
      @NonNull CustomFontTextView entregasAbiertas, @NonNull CustomFontTextView entregasCerradas,
      @NonNull CustomFontTextView facturasAbiertas, @NonNull CustomFontTextView facturasCerradas,
      @NonNull CustomFontTextView ordenAbiertas, @NonNull CustomFontTextView ordenCerradas,
      @NonNull ScrollView svHomeBodega) {
    this.rootView = rootView;
    this.charTotal = charTotal;
    this.conteoFinalizado = conteoFinalizado;
    this.conteoPendiente = conteoPendiente;
    this.cvHomeBodega = cvHomeBodega;
    this.entregasAbiertas = entregasAbiertas;
    this.entregasCerradas = entregasCerradas;
    this.facturasAbiertas = facturasAbiertas;
    this.facturasCerradas = facturasCerradas;
    this.ordenAbiertas = ordenAbiertas;
    this.ordenCerradas = ordenCerradas;
    this.svHomeBodega = svHomeBodega;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodegaInicioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodegaInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so bind receives the layout root rather than the parent.
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_bodega_inicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodegaInicioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name it.
    int id;
    missingId: {
      // Lookups stop at the first miss: if charTotal is present and conteo_finalizado is absent,
      // the remaining nine views are never searched for.
      id = R.id.charTotal;
      PieChart charTotal = ViewBindings.findChildViewById(rootView, id);
      if (charTotal == null) {
        break missingId;
      }

      id = R.id.conteo_finalizado;
      CustomFontTextView conteoFinalizado = ViewBindings.findChildViewById(rootView, id);
      if (conteoFinalizado == null) {
        break missingId;
      }

      id = R.id.conteo_pendiente;
      CustomFontTextView conteoPendiente = ViewBindings.findChildViewById(rootView, id);
      if (conteoPendiente == null) {
        break missingId;
      }

      id = R.id.cvHomeBodega;
      CardView cvHomeBodega = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeBodega == null) {
        break missingId;
      }

      id = R.id.entregas_abiertas;
      CustomFontTextView entregasAbiertas = ViewBindings.findChildViewById(rootView, id);
      if (entregasAbiertas == null) {
        break missingId;
      }

      id = R.id.entregas_cerradas;
      CustomFontTextView entregasCerradas = ViewBindings.findChildViewById(rootView, id);
      if (entregasCerradas == null) {
        break missingId;
      }

      id = R.id.facturas_abiertas;
      CustomFontTextView facturasAbiertas = ViewBindings.findChildViewById(rootView, id);
      if (facturasAbiertas == null) {
        break missingId;
      }

      id = R.id.facturas_cerradas;
      CustomFontTextView facturasCerradas = ViewBindings.findChildViewById(rootView, id);
      if (facturasCerradas == null) {
        break missingId;
      }

      id = R.id.orden_abiertas;
      CustomFontTextView ordenAbiertas = ViewBindings.findChildViewById(rootView, id);
      if (ordenAbiertas == null) {
        break missingId;
      }

      id = R.id.orden_cerradas;
      CustomFontTextView ordenCerradas = ViewBindings.findChildViewById(rootView, id);
      if (ordenCerradas == null) {
        break missingId;
      }

      // Last of the eleven lookups; the binding can be built only when this one succeeds.
      id = R.id.svHomeBodega;
      ScrollView svHomeBodega = ViewBindings.findChildViewById(rootView, id);
      if (svHomeBodega == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentBodegaInicioBinding((ConstraintLayout) rootView, charTotal,
          conteoFinalizado, conteoPendiente, cvHomeBodega, entregasAbiertas, entregasCerradas,
          facturasAbiertas, facturasCerradas, ordenAbiertas, ordenCerradas, svHomeBodega);
    }
    // If ten views are found and only svHomeBodega is missing, id still holds R.id.svHomeBodega,
    // so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
