/*
 * Binds the list_item_cronogama layout, a RelativeLayout with twelve required children. Five are
 * LinearLayout sections (asignar, contexto, fin, inicio, medio) and seven are TextViews (cliente,
 * finbasio, horafin, iniciobasio, orden, placa, txtTexto). Either inflate path ends in bind, which
 * checks every child in a fixed order and builds the binding only when none is absent. Callers
 * then read or change these rows through the public final fields, and getRoot returns the
 * RelativeLayout.
 */
package co.jaldenia.abako.abako.databinding;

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

import co.jaldenia.abako.abako.R;

public final class ListItemCronogamaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five LinearLayout and seven TextView fields follow alphabetical order. The constructor
   * parameters and the bind lookups use the same order.
   */
  @NonNull
  public final LinearLayout asignar;

  @NonNull
  public final TextView cliente;

  @NonNull
  public final LinearLayout contexto;

  @NonNull
  public final LinearLayout fin;

  @NonNull
  public final TextView finbasio;

  @NonNull
  public final TextView horafin;

  @NonNull
  public final LinearLayout inicio;

  @NonNull
  public final TextView iniciobasio;

  @NonNull
  public final LinearLayout medio;

  @NonNull
  public final TextView orden;

  @NonNull
  public final TextView placa;

  @NonNull
  public final TextView txtTexto;

  /**
   * The constructor is private, and bind calls it only after all twelve lookups have returned
   * non-null views.
   */
  private ListItemCronogamaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout asignar, @NonNull TextView cliente, @NonNull LinearLayout contexto,
      @NonNull LinearLayout fin, @NonNull TextView finbasio, @NonNull TextView horafin,
      @NonNull LinearLayout inicio, @NonNull TextView iniciobasio, @NonNull LinearLayout medio,
      @NonNull TextView orden, @NonNull TextView placa, @NonNull TextView txtTexto) {
    this.rootView = rootView;
    this.asignar = asignar;
    this.cliente = cliente;
    this.contexto = contexto;
    this.fin = fin;
    this.finbasio = finbasio;
    this.horafin = horafin;
    this.inicio = inicio;
    this.iniciobasio = iniciobasio;
    this.medio = medio;
    this.orden = orden;
    this.placa = placa;
    this.txtTexto = txtTexto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCronogamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCronogamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. If attachToParent is true, addView is called on
    // it, so a null parent then fails.
    View root = inflater.inflate(R.layout.list_item_cronogama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCronogamaBinding bind(@NonNull View rootView) {
    int id;
    // The twelve steps each set id and then search. The first null jumps past the return with id
    // still holding that view's id. For example, if asignar, cliente, contexto and fin are found
    // but finbasio is not, id ends as R.id.finbasio, and views later in the list are never
    // searched.
    missingId: {
      id = R.id.asignar;
      LinearLayout asignar = ViewBindings.findChildViewById(rootView, id);
      if (asignar == null) {
        break missingId;
      }

      id = R.id.cliente;
      TextView cliente = ViewBindings.findChildViewById(rootView, id);
      if (cliente == null) {
        break missingId;
      }

      id = R.id.contexto;
      LinearLayout contexto = ViewBindings.findChildViewById(rootView, id);
      if (contexto == null) {
        break missingId;
      }

      id = R.id.fin;
      LinearLayout fin = ViewBindings.findChildViewById(rootView, id);
      if (fin == null) {
        break missingId;
      }

      id = R.id.finbasio;
      TextView finbasio = ViewBindings.findChildViewById(rootView, id);
      if (finbasio == null) {
        break missingId;
      }

      id = R.id.horafin;
      TextView horafin = ViewBindings.findChildViewById(rootView, id);
      if (horafin == null) {
        break missingId;
      }

      id = R.id.inicio;
      LinearLayout inicio = ViewBindings.findChildViewById(rootView, id);
      if (inicio == null) {
        break missingId;
      }

      id = R.id.iniciobasio;
      TextView iniciobasio = ViewBindings.findChildViewById(rootView, id);
      if (iniciobasio == null) {
        break missingId;
      }

      id = R.id.medio;
      LinearLayout medio = ViewBindings.findChildViewById(rootView, id);
      if (medio == null) {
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

      id = R.id.txtTexto;
      TextView txtTexto = ViewBindings.findChildViewById(rootView, id);
      if (txtTexto == null) {
        break missingId;
      }

      // Only reached when all twelve views were found. The cast throws ClassCastException unless
      // the root is a RelativeLayout.
      return new ListItemCronogamaBinding((RelativeLayout) rootView, asignar, cliente, contexto,
          fin, finbasio, horafin, inicio, iniciobasio, medio, orden, placa, txtTexto);
    }
    // Turns the int left in id into its resource name, so the NullPointerException message states
    // which child the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
