/*
 * Exposes the fragment_home_left layout as typed fields: nine LinearLayout entries and a
 * CustomFontTextView under a FrameLayout root. inflate builds the view tree and hands its root to
 * bind. bind looks up the ten children one by one, in the same order as the constructor's
 * parameters, and creates the binding only after all are found. If any child is absent, it throws
 * a NullPointerException carrying that view's resource name. So a layout change that drops or
 * renames one of these ids is caught when the binding is made.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentHomeLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearCarrito;

  @NonNull
  public final LinearLayout linearConsultaCartera;

  @NonNull
  public final LinearLayout linearHacerPedido;

  @NonNull
  public final LinearLayout linearInicio;

  @NonNull
  public final LinearLayout linearInventario;

  @NonNull
  public final LinearLayout linearListaPrecios;

  @NonNull
  public final LinearLayout linearMisPedidos;

  @NonNull
  public final LinearLayout linearSalir;

  @NonNull
  public final LinearLayout linearSincronizar;

  @NonNull
  public final CustomFontTextView tvCopy;

  /**
   * The private constructor only stores references. Every argument comes from bind, which has
   * already checked it for null. Most parameters share the type LinearLayout, so swapping two here
   * would still compile but point fields at the wrong views.
   */
  private FragmentHomeLeftBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearCarrito, @NonNull LinearLayout linearConsultaCartera,
      @NonNull LinearLayout linearHacerPedido, @NonNull LinearLayout linearInicio,
      @NonNull LinearLayout linearInventario, @NonNull LinearLayout linearListaPrecios,
      @NonNull LinearLayout linearMisPedidos, @NonNull LinearLayout linearSalir,
      @NonNull LinearLayout linearSincronizar, @NonNull CustomFontTextView tvCopy) {
    this.rootView = rootView;
    this.linearCarrito = linearCarrito;
    this.linearConsultaCartera = linearConsultaCartera;
    this.linearHacerPedido = linearHacerPedido;
    this.linearInicio = linearInicio;
    this.linearInventario = linearInventario;
    this.linearListaPrecios = linearListaPrecios;
    this.linearMisPedidos = linearMisPedidos;
    this.linearSalir = linearSalir;
    this.linearSincronizar = linearSincronizar;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, but parent still shapes the root's layout params. The
    // explicit addView below then attaches the view, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_home_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so after a break it holds the first id in the
    // sequence that was not found. For example, if linear_inicio and linear_salir are both
    // missing, the message names linear_inicio, because the search stops there.
    missingId: {
      id = R.id.linear_carrito;
      LinearLayout linearCarrito = ViewBindings.findChildViewById(rootView, id);
      if (linearCarrito == null) {
        break missingId;
      }

      id = R.id.linear_consulta_cartera;
      LinearLayout linearConsultaCartera = ViewBindings.findChildViewById(rootView, id);
      if (linearConsultaCartera == null) {
        break missingId;
      }

      id = R.id.linear_hacer_pedido;
      LinearLayout linearHacerPedido = ViewBindings.findChildViewById(rootView, id);
      if (linearHacerPedido == null) {
        break missingId;
      }

      id = R.id.linear_inicio;
      LinearLayout linearInicio = ViewBindings.findChildViewById(rootView, id);
      if (linearInicio == null) {
        break missingId;
      }

      id = R.id.linear_inventario;
      LinearLayout linearInventario = ViewBindings.findChildViewById(rootView, id);
      if (linearInventario == null) {
        break missingId;
      }

      id = R.id.linear_lista_precios;
      LinearLayout linearListaPrecios = ViewBindings.findChildViewById(rootView, id);
      if (linearListaPrecios == null) {
        break missingId;
      }

      id = R.id.linear_mis_pedidos;
      LinearLayout linearMisPedidos = ViewBindings.findChildViewById(rootView, id);
      if (linearMisPedidos == null) {
        break missingId;
      }

      id = R.id.linear_salir;
      LinearLayout linearSalir = ViewBindings.findChildViewById(rootView, id);
      if (linearSalir == null) {
        break missingId;
      }

      id = R.id.linear_sincronizar;
      LinearLayout linearSincronizar = ViewBindings.findChildViewById(rootView, id);
      if (linearSincronizar == null) {
        break missingId;
      }

      // tv_copy is checked last, so it is reported only when all nine LinearLayout lookups
      // succeeded.
      id = R.id.tv_copy;
      CustomFontTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups. A root of another type is
      // therefore noticed only when every child was found.
      return new FragmentHomeLeftBinding((FrameLayout) rootView, linearCarrito,
          linearConsultaCartera, linearHacerPedido, linearInicio, linearInventario,
          linearListaPrecios, linearMisPedidos, linearSalir, linearSincronizar, tvCopy);
    }
    // Reached only by a break. getResourceName maps the numeric id to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
