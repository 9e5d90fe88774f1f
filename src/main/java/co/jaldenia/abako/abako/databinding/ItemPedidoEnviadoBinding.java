/*
 * Gives typed access to a ConstraintLayout row with a status icon, menu button, order and plate
 * texts, a services RecyclerView with its container, a total, a state label and two plain views.
 * Instances come only from bind, either directly or after inflating item_pedido_enviado. bind
 * resolves the eleven children in a fixed order and throws on the first one it cannot find, so a
 * built instance always has every field non-null.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

/**
 * Final, with a private constructor, so bind is the only way to create an instance.
 */
public final class ItemPedidoEnviadoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView estado;

  @NonNull
  public final LinearLayout general;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final TextView orden;

  @NonNull
  public final TextView placa;

  @NonNull
  public final RecyclerView servicios;

  @NonNull
  public final LinearLayout serviciosVer;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txtEstado;

  /**
   * view and view1 are held only as plain View, so nothing specific about their type is required.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ItemPedidoEnviadoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView estado,
      @NonNull LinearLayout general, @NonNull ImageButton menu, @NonNull TextView orden,
      @NonNull TextView placa, @NonNull RecyclerView servicios,
      @NonNull LinearLayout serviciosVer, @NonNull TextView total, @NonNull TextView txtEstado,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.estado = estado;
    this.general = general;
    this.menu = menu;
    this.orden = orden;
    this.placa = placa;
    this.servicios = servicios;
    this.serviciosVer = serviciosVer;
    this.total = total;
    this.txtEstado = txtEstado;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPedidoEnviadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedidoEnviadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pedido_enviado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPedidoEnviadoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error path while id still
    // holds the failing resource.
    missingId: {
      id = R.id.estado;
      ImageView estado = ViewBindings.findChildViewById(rootView, id);
      if (estado == null) {
        break missingId;
      }

      id = R.id.general;
      LinearLayout general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.orden;
      TextView orden = ViewBindings.findChildViewById(rootView, id);
      if (orden == null) {
        break missingId;
      }

      id = R.id.placa;
      TextView placa = ViewBindings.findChildViewById(rootView, id);
      if (placa == null) {
        break missingId;
      }

      id = R.id.servicios;
      RecyclerView servicios = ViewBindings.findChildViewById(rootView, id);
      if (servicios == null) {
        break missingId;
      }

      id = R.id.serviciosVer;
      LinearLayout serviciosVer = ViewBindings.findChildViewById(rootView, id);
      if (serviciosVer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.txtEstado;
      TextView txtEstado = ViewBindings.findChildViewById(rootView, id);
      if (txtEstado == null) {
        break missingId;
      }

      id = R.id.view;
      // Lookups run in declaration order, so when several views are missing the message names the
      // first missing one, for example estado before general.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing child is reported before
      // a wrong root type.
      return new ItemPedidoEnviadoBinding((ConstraintLayout) rootView, estado, general, menu, orden,
          placa, servicios, serviciosVer, total, txtEstado, view, view1);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, and an
    // unknown id makes that call throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
