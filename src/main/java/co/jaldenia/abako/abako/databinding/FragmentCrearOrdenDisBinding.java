/*
 * Gives typed access to the views of the fragment_crear_orden_dis layout, rooted in a
 * RelativeLayout: edit texts, image views, recycler views, a label and an error text view. inflate
 * builds the tree and defers to bind. bind finds each view by ID, throws at the first missing one,
 * and otherwise passes all of them to the private constructor. navCrearClientePage is not looked
 * up; it is the root view itself, so it and getRoot refer to the same object.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentCrearOrdenDisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText articulos;

  @NonNull
  public final ImageView buscarCliente;

  @NonNull
  public final ImageView buscardefault;

  @NonNull
  public final EditText cliente;

  @NonNull
  public final EditText correo;

  @NonNull
  public final EditText descuento;

  @NonNull
  public final RecyclerView empresas;

  @NonNull
  public final TextView lblHoraEntrega;

  /**
   * Same object as rootView, so a change made through either reference applies to the whole
   * layout.
   */
  @NonNull
  public final RelativeLayout navCrearClientePage;

  @NonNull
  public final RelativeLayout objetos;

  @NonNull
  public final EditText observaciones;

  @NonNull
  public final EditText placa;

  @NonNull
  public final RecyclerView recyObjetos;

  @NonNull
  public final EditText telefono;

  /**
   * Its layout ID is tv_error, and bind maps that underscore name to this field.
   */
  @NonNull
  public final CustomFontTextView tvError;

  @NonNull
  public final RecyclerView vehiculos;

  /**
   * Receives the root twice: once as rootView and once as navCrearClientePage.
   */
  private FragmentCrearOrdenDisBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText articulos, @NonNull ImageView buscarCliente,
      @NonNull ImageView buscardefault, @NonNull EditText cliente, @NonNull EditText correo,
      @NonNull EditText descuento, @NonNull RecyclerView empresas,
      @NonNull TextView lblHoraEntrega, @NonNull RelativeLayout navCrearClientePage,
      @NonNull RelativeLayout objetos, @NonNull EditText observaciones, @NonNull EditText placa,
      @NonNull RecyclerView recyObjetos, @NonNull EditText telefono,
      @NonNull CustomFontTextView tvError, @NonNull RecyclerView vehiculos) {
    this.rootView = rootView;
    this.articulos = articulos;
    this.buscarCliente = buscarCliente;
    this.buscardefault = buscardefault;
    this.cliente = cliente;
    this.correo = correo;
    this.descuento = descuento;
    this.empresas = empresas;
    this.lblHoraEntrega = lblHoraEntrega;
    this.navCrearClientePage = navCrearClientePage;
    this.objetos = objetos;
    this.observaciones = observaciones;
    this.placa = placa;
    this.recyObjetos = recyObjetos;
    this.telefono = telefono;
    this.tvError = tvError;
    this.vehiculos = vehiculos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrearOrdenDisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplies parent only for layout params; attaching is done afterward by addView, so bind
   * receives the layout's own root.
   */
  @NonNull
  public static FragmentCrearOrdenDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crear_orden_dis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrearOrdenDisBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.articulos;
      EditText articulos = ViewBindings.findChildViewById(rootView, id);
      if (articulos == null) {
        break missingId;
      }

      id = R.id.buscarCliente;
      ImageView buscarCliente = ViewBindings.findChildViewById(rootView, id);
      if (buscarCliente == null) {
        break missingId;
      }

      id = R.id.buscardefault;
      ImageView buscardefault = ViewBindings.findChildViewById(rootView, id);
      if (buscardefault == null) {
        break missingId;
      }

      id = R.id.cliente;
      EditText cliente = ViewBindings.findChildViewById(rootView, id);
      if (cliente == null) {
        break missingId;
      }

      id = R.id.correo;
      EditText correo = ViewBindings.findChildViewById(rootView, id);
      if (correo == null) {
        break missingId;
      }

      id = R.id.descuento;
      EditText descuento = ViewBindings.findChildViewById(rootView, id);
      if (descuento == null) {
        break missingId;
      }

      id = R.id.empresas;
      RecyclerView empresas = ViewBindings.findChildViewById(rootView, id);
      if (empresas == null) {
        break missingId;
      }

      id = R.id.lblHoraEntrega;
      TextView lblHoraEntrega = ViewBindings.findChildViewById(rootView, id);
      if (lblHoraEntrega == null) {
        break missingId;
      }

      // No lookup or null check happens here; the root is cast directly. A root that is not a
      // RelativeLayout fails with ClassCastException at this point, after lblHoraEntrega is found
      // and before objetos is checked.
      RelativeLayout navCrearClientePage = (RelativeLayout) rootView;

      id = R.id.objetos;
      RelativeLayout objetos = ViewBindings.findChildViewById(rootView, id);
      if (objetos == null) {
        break missingId;
      }

      id = R.id.observaciones;
      EditText observaciones = ViewBindings.findChildViewById(rootView, id);
      if (observaciones == null) {
        break missingId;
      }

      id = R.id.placa;
      EditText placa = ViewBindings.findChildViewById(rootView, id);
      if (placa == null) {
        break missingId;
      }

      id = R.id.recyObjetos;
      RecyclerView recyObjetos = ViewBindings.findChildViewById(rootView, id);
      if (recyObjetos == null) {
        break missingId;
      }

      id = R.id.telefono;
      EditText telefono = ViewBindings.findChildViewById(rootView, id);
      if (telefono == null) {
        break missingId;
      }

      // A missing view here is reported under the name tv_error, not tvError.
      id = R.id.tv_error;
      CustomFontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.vehiculos;
      RecyclerView vehiculos = ViewBindings.findChildViewById(rootView, id);
      if (vehiculos == null) {
        break missingId;
      }

      // This cast repeats the one made for navCrearClientePage, so once that cast has passed, this
      // one cannot fail.
      return new FragmentCrearOrdenDisBinding((RelativeLayout) rootView, articulos, buscarCliente,
          buscardefault, cliente, correo, descuento, empresas, lblHoraEntrega,
          navCrearClientePage, objetos, observaciones, placa, recyObjetos, telefono, tvError,
          vehiculos);
    }
    // For example, if placa is absent, id holds R.id.placa here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
