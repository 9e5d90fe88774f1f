/*
 * Binds the order report layout: a LinearLayout root holding one DecoView, one ImageView and
 * fifteen CustomFontTextView fields. Both inflate overloads end in bind, which resolves seventeen
 * child ids in a fixed order and constructs the binding only when every one is found. The public
 * final fields are the only access this class gives to those views, and no other state is kept.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

import com.hookedonplay.decoviewlib.DecoView;

/**
 * Every field is final and assigned once in the private constructor, so a binding always refers to
 * the same views it was created with.
 */
public final class FragmentInformePedidoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView dropBruto;

  @NonNull
  public final CustomFontTextView dropNeto;

  /**
   * The only DecoView in this layout; every other field except imageViewCerrar is a
   * CustomFontTextView.
   */
  @NonNull
  public final DecoView graficProcent;

  @NonNull
  public final ImageView imageViewCerrar;

  @NonNull
  public final CustomFontTextView lblBruto;

  @NonNull
  public final CustomFontTextView lblDropBruto;

  @NonNull
  public final CustomFontTextView lblDropNeto;

  @NonNull
  public final CustomFontTextView lblEnviados;

  @NonNull
  public final CustomFontTextView lblNeto;

  @NonNull
  public final CustomFontTextView lblSinEnviados;

  @NonNull
  public final CustomFontTextView numPedidos;

  @NonNull
  public final CustomFontTextView numPedidosSinEnviar;

  @NonNull
  public final CustomFontTextView numRutero;

  @NonNull
  public final CustomFontTextView textPercentage;

  @NonNull
  public final CustomFontTextView unidades;

  @NonNull
  public final CustomFontTextView vlrBruto;

  @NonNull
  public final CustomFontTextView vlrNeto;

  /**
   * Fifteen parameters share the type CustomFontTextView and bind passes them positionally, so
   * reordering either this list or that call silently swaps views without a compile error.
   */
  private FragmentInformePedidoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView dropBruto, @NonNull CustomFontTextView dropNeto,
      @NonNull DecoView graficProcent, @NonNull ImageView imageViewCerrar,
      @NonNull CustomFontTextView lblBruto, @NonNull CustomFontTextView lblDropBruto,
      @NonNull CustomFontTextView lblDropNeto, @NonNull CustomFontTextView lblEnviados,
      @NonNull CustomFontTextView lblNeto, @NonNull CustomFontTextView lblSinEnviados,
      @NonNull CustomFontTextView numPedidos, @NonNull CustomFontTextView numPedidosSinEnviar,
      @NonNull CustomFontTextView numRutero, @NonNull CustomFontTextView textPercentage,
      @NonNull CustomFontTextView unidades, @NonNull CustomFontTextView vlrBruto,
      @NonNull CustomFontTextView vlrNeto) {
    this.rootView = rootView;
    this.dropBruto = dropBruto;
    this.dropNeto = dropNeto;
    this.graficProcent = graficProcent;
    this.imageViewCerrar = imageViewCerrar;
    this.lblBruto = lblBruto;
    this.lblDropBruto = lblDropBruto;
    this.lblDropNeto = lblDropNeto;
    this.lblEnviados = lblEnviados;
    this.lblNeto = lblNeto;
    this.lblSinEnviados = lblSinEnviados;
    this.numPedidos = numPedidos;
    this.numPedidosSinEnviar = numPedidosSinEnviar;
    this.numRutero = numRutero;
    this.textPercentage = textPercentage;
    this.unidades = unidades;
    this.vlrBruto = vlrBruto;
    this.vlrNeto = vlrNeto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformePedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformePedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_informe_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the view was just attached, so a missing id throws after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInformePedidoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labeled block skips the return and jumps to the error path, carrying the
    // failing id.
    missingId: {
      id = R.id.dropBruto;
      CustomFontTextView dropBruto = ViewBindings.findChildViewById(rootView, id);
      if (dropBruto == null) {
        break missingId;
      }

      id = R.id.dropNeto;
      CustomFontTextView dropNeto = ViewBindings.findChildViewById(rootView, id);
      if (dropNeto == null) {
        break missingId;
      }

      id = R.id.grafic_procent;
      DecoView graficProcent = ViewBindings.findChildViewById(rootView, id);
      if (graficProcent == null) {
        break missingId;
      }

      id = R.id.imageView_cerrar;
      ImageView imageViewCerrar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCerrar == null) {
        break missingId;
      }

      id = R.id.lbl_bruto;
      CustomFontTextView lblBruto = ViewBindings.findChildViewById(rootView, id);
      if (lblBruto == null) {
        break missingId;
      }

      // The lookup uses the R constant exactly as declared, including the capital B in this entry,
      // so renaming the layout id means changing this line too.
      id = R.id.lbl_drop_Bruto;
      CustomFontTextView lblDropBruto = ViewBindings.findChildViewById(rootView, id);
      if (lblDropBruto == null) {
        break missingId;
      }

      id = R.id.lbl_drop_neto;
      CustomFontTextView lblDropNeto = ViewBindings.findChildViewById(rootView, id);
      if (lblDropNeto == null) {
        break missingId;
      }

      id = R.id.lbl_enviados;
      CustomFontTextView lblEnviados = ViewBindings.findChildViewById(rootView, id);
      if (lblEnviados == null) {
        break missingId;
      }

      id = R.id.lbl_neto;
      CustomFontTextView lblNeto = ViewBindings.findChildViewById(rootView, id);
      if (lblNeto == null) {
        break missingId;
      }

      id = R.id.lbl_sin_enviados;
      CustomFontTextView lblSinEnviados = ViewBindings.findChildViewById(rootView, id);
      if (lblSinEnviados == null) {
        break missingId;
      }

      id = R.id.num_pedidos;
      CustomFontTextView numPedidos = ViewBindings.findChildViewById(rootView, id);
      if (numPedidos == null) {
        break missingId;
      }

      id = R.id.num_pedidos_sin_enviar;
      CustomFontTextView numPedidosSinEnviar = ViewBindings.findChildViewById(rootView, id);
      if (numPedidosSinEnviar == null) {
        break missingId;
      }

      id = R.id.num_rutero;
      CustomFontTextView numRutero = ViewBindings.findChildViewById(rootView, id);
      if (numRutero == null) {
        break missingId;
      }

      // The same entry name also appears in the provider card layout; R.id gives one constant per
      // name, and findChildViewById searches only under this root.
      id = R.id.textPercentage;
      CustomFontTextView textPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textPercentage == null) {
        break missingId;
      }

      id = R.id.unidades;
      CustomFontTextView unidades = ViewBindings.findChildViewById(rootView, id);
      if (unidades == null) {
        break missingId;
      }

      id = R.id.vlr_bruto;
      CustomFontTextView vlrBruto = ViewBindings.findChildViewById(rootView, id);
      if (vlrBruto == null) {
        break missingId;
      }

      id = R.id.vlr_neto;
      CustomFontTextView vlrNeto = ViewBindings.findChildViewById(rootView, id);
      if (vlrNeto == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; seventeen successful lookups still
      // end in ClassCastException if it is not.
      return new FragmentInformePedidoBinding((LinearLayout) rootView, dropBruto, dropNeto,
          graficProcent, imageViewCerrar, lblBruto, lblDropBruto, lblDropNeto, lblEnviados, lblNeto,
          lblSinEnviados, numPedidos, numPedidosSinEnviar, numRutero, textPercentage, unidades,
          vlrBruto, vlrNeto);
    }
    // For example, if the first six views resolve but lbl_enviados is absent, id holds
    // R.id.lbl_enviados here, and the message ends in id/lbl_enviados.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
