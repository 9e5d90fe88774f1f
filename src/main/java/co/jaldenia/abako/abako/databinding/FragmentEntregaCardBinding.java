/*
 * Wraps a card layout whose root is a CardView and holds typed references to the child views
 * inside it, so callers reach each view through a field instead of looking it up by id. The static
 * inflate methods create the view tree and hand it to bind, which finds every required child and
 * passes them all to the private constructor. If any child is missing, bind throws before an
 * instance exists, so every instance has all of its fields set. The fields are final and are never
 * reassigned after construction.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

/**
 * Callers can get an instance only through inflate or bind, because the constructor is private;
 * bind is the only code that calls it.
 */
public final class FragmentEntregaCardBinding implements ViewBinding {
  /**
   * Kept as a CardView because bind casts the root to that type; getRoot hands back this same
   * object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton entregaOptionBtn;

  @NonNull
  public final ImageView estado;

  @NonNull
  public final CustomFontTextView fecha;

  @NonNull
  public final CustomFontTextView fechaEntrega;

  @NonNull
  public final CustomFontTextView lblFecha;

  @NonNull
  public final CustomFontTextView lblFechaEntrega;

  @NonNull
  public final CustomFontTextView navEntregasFacturas;

  @NonNull
  public final CustomFontTextView nombreComu;

  @NonNull
  public final CustomFontTextView tvContado;

  @NonNull
  public final CustomFontTextView tvCredito;

  @NonNull
  public final CustomFontTextView tvDescuadre;

  @NonNull
  public final CustomFontTextView tvDir;

  @NonNull
  public final CustomFontTextView tvFacturadas;

  @NonNull
  public final CustomFontTextView tvLblDir;

  @NonNull
  public final CustomFontTextView tvLblNotas;

  @NonNull
  public final CustomFontTextView tvLblObservacion;

  @NonNull
  public final CustomFontTextView tvLiquidacion;

  @NonNull
  public final CustomFontTextView tvNotas;

  @NonNull
  public final CustomFontTextView tvObservacion;

  @NonNull
  public final CustomFontTextView tvOtrosCobros;

  @NonNull
  public final CustomFontTextView tvPorcentajeDevolucion;

  @NonNull
  public final CustomFontTextView tvRemisiones;

  @NonNull
  public final CustomFontTextView tvTotalLiquidar;

  @NonNull
  public final CustomFontTextView txtEstado;

  /**
   * Only stores references and checks nothing; bind has already confirmed each argument is
   * non-null before calling it.
   */
  private FragmentEntregaCardBinding(@NonNull CardView rootView,
      @NonNull ImageButton entregaOptionBtn, @NonNull ImageView estado,
      @NonNull CustomFontTextView fecha, @NonNull CustomFontTextView fechaEntrega,
      @NonNull CustomFontTextView lblFecha, @NonNull CustomFontTextView lblFechaEntrega,
      @NonNull CustomFontTextView navEntregasFacturas, @NonNull CustomFontTextView nombreComu,
      @NonNull CustomFontTextView tvContado, @NonNull CustomFontTextView tvCredito,
      @NonNull CustomFontTextView tvDescuadre, @NonNull CustomFontTextView tvDir,
      @NonNull CustomFontTextView tvFacturadas, @NonNull CustomFontTextView tvLblDir,
      @NonNull CustomFontTextView tvLblNotas, @NonNull CustomFontTextView tvLblObservacion,
      @NonNull CustomFontTextView tvLiquidacion, @NonNull CustomFontTextView tvNotas,
      @NonNull CustomFontTextView tvObservacion, @NonNull CustomFontTextView tvOtrosCobros,
      @NonNull CustomFontTextView tvPorcentajeDevolucion, @NonNull CustomFontTextView tvRemisiones,
      @NonNull CustomFontTextView tvTotalLiquidar, @NonNull CustomFontTextView txtEstado) {
    this.rootView = rootView;
    this.entregaOptionBtn = entregaOptionBtn;
    this.estado = estado;
    this.fecha = fecha;
    this.fechaEntrega = fechaEntrega;
    this.lblFecha = lblFecha;
    this.lblFechaEntrega = lblFechaEntrega;
    this.navEntregasFacturas = navEntregasFacturas;
    this.nombreComu = nombreComu;
    this.tvContado = tvContado;
    this.tvCredito = tvCredito;
    this.tvDescuadre = tvDescuadre;
    this.tvDir = tvDir;
    this.tvFacturadas = tvFacturadas;
    this.tvLblDir = tvLblDir;
    this.tvLblNotas = tvLblNotas;
    this.tvLblObservacion = tvLblObservacion;
    this.tvLiquidacion = tvLiquidacion;
    this.tvNotas = tvNotas;
    this.tvObservacion = tvObservacion;
    this.tvOtrosCobros = tvOtrosCobros;
    this.tvPorcentajeDevolucion = tvPorcentajeDevolucion;
    this.tvRemisiones = tvRemisiones;
    this.tvTotalLiquidar = tvTotalLiquidar;
    this.txtEstado = txtEstado;
  }

  /**
   * Returns the root passed to bind, which is the view a caller adds to a hierarchy when it used
   * the one-argument inflate.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is not attached to anything and gets no layout params from a
   * parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentEntregaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentEntregaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false so that the returned view is the
    // inflated root and not the parent; the parent is still used for layout params. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.fragment_entrega_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one it cannot find. The
   * same method also binds a view tree that was inflated elsewhere.
   */
  @NonNull
  public static FragmentEntregaCardBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so the code after the block can name the view that was
    // missing.
    int id;
    // Each break leaves this block and skips the return at its end, so control reaches the throw
    // below only when a lookup returns null.
    missingId: {
      id = R.id.entrega_option_btn;
      // Searches the views below rootView for the id and returns null if none has it. The result
      // is cast to the declared type on assignment, so a view of another class with this id fails
      // with ClassCastException, not with the missing-id error.
      ImageButton entregaOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (entregaOptionBtn == null) {
        break missingId;
      }

      id = R.id.estado;
      ImageView estado = ViewBindings.findChildViewById(rootView, id);
      if (estado == null) {
        break missingId;
      }

      id = R.id.fecha;
      CustomFontTextView fecha = ViewBindings.findChildViewById(rootView, id);
      if (fecha == null) {
        break missingId;
      }

      id = R.id.fecha_entrega;
      CustomFontTextView fechaEntrega = ViewBindings.findChildViewById(rootView, id);
      if (fechaEntrega == null) {
        break missingId;
      }

      id = R.id.lbl_fecha;
      CustomFontTextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lbl_fecha_entrega;
      CustomFontTextView lblFechaEntrega = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaEntrega == null) {
        break missingId;
      }

      id = R.id.nav_entregas_facturas;
      CustomFontTextView navEntregasFacturas = ViewBindings.findChildViewById(rootView, id);
      if (navEntregasFacturas == null) {
        break missingId;
      }

      id = R.id.nombre_comu;
      CustomFontTextView nombreComu = ViewBindings.findChildViewById(rootView, id);
      if (nombreComu == null) {
        break missingId;
      }

      id = R.id.tv_contado;
      CustomFontTextView tvContado = ViewBindings.findChildViewById(rootView, id);
      if (tvContado == null) {
        break missingId;
      }

      id = R.id.tv_credito;
      CustomFontTextView tvCredito = ViewBindings.findChildViewById(rootView, id);
      if (tvCredito == null) {
        break missingId;
      }

      id = R.id.tv_descuadre;
      CustomFontTextView tvDescuadre = ViewBindings.findChildViewById(rootView, id);
      if (tvDescuadre == null) {
        break missingId;
      }

      id = R.id.tv_dir;
      CustomFontTextView tvDir = ViewBindings.findChildViewById(rootView, id);
      if (tvDir == null) {
        break missingId;
      }

      id = R.id.tv_facturadas;
      CustomFontTextView tvFacturadas = ViewBindings.findChildViewById(rootView, id);
      if (tvFacturadas == null) {
        break missingId;
      }

      id = R.id.tv_lbl_dir;
      CustomFontTextView tvLblDir = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDir == null) {
        break missingId;
      }

      id = R.id.tv_lbl_notas;
      CustomFontTextView tvLblNotas = ViewBindings.findChildViewById(rootView, id);
      if (tvLblNotas == null) {
        break missingId;
      }

      id = R.id.tv_lbl_observacion;
      CustomFontTextView tvLblObservacion = ViewBindings.findChildViewById(rootView, id);
      if (tvLblObservacion == null) {
        break missingId;
      }

      id = R.id.tv_liquidacion;
      CustomFontTextView tvLiquidacion = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquidacion == null) {
        break missingId;
      }

      id = R.id.tv_notas;
      CustomFontTextView tvNotas = ViewBindings.findChildViewById(rootView, id);
      if (tvNotas == null) {
        break missingId;
      }

      id = R.id.tv_observacion;
      CustomFontTextView tvObservacion = ViewBindings.findChildViewById(rootView, id);
      if (tvObservacion == null) {
        break missingId;
      }

      id = R.id.tv_otros_cobros;
      CustomFontTextView tvOtrosCobros = ViewBindings.findChildViewById(rootView, id);
      if (tvOtrosCobros == null) {
        break missingId;
      }

      id = R.id.tv_porcentaje_devolucion;
      CustomFontTextView tvPorcentajeDevolucion = ViewBindings.findChildViewById(rootView, id);
      if (tvPorcentajeDevolucion == null) {
        break missingId;
      }

      id = R.id.tv_remisiones;
      CustomFontTextView tvRemisiones = ViewBindings.findChildViewById(rootView, id);
      if (tvRemisiones == null) {
        break missingId;
      }

      id = R.id.tv_total_liquidar;
      CustomFontTextView tvTotalLiquidar = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLiquidar == null) {
        break missingId;
      }

      id = R.id.txtEstado;
      CustomFontTextView txtEstado = ViewBindings.findChildViewById(rootView, id);
      if (txtEstado == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child has been found, so a root of another
      // type fails here with ClassCastException.
      return new FragmentEntregaCardBinding((CardView) rootView, entregaOptionBtn, estado, fecha,
          fechaEntrega, lblFecha, lblFechaEntrega, navEntregasFacturas, nombreComu,
          tvContado, tvCredito, tvDescuadre, tvDir, tvFacturadas, tvLblDir, tvLblNotas,
          tvLblObservacion, tvLiquidacion, tvNotas, tvObservacion, tvOtrosCobros,
          tvPorcentajeDevolucion, tvRemisiones, tvTotalLiquidar, txtEstado);
    }
    // Turns the numeric id into its full resource name. For example, a missing R.id.tv_dir
    // produces a message ending in ":id/tv_dir", which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers see a failure at bind time
    // instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
