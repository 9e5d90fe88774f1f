/*
 * Binds the item_empresa layout: it looks up its seven required child views once and exposes them
 * as public fields on a RelativeLayout root. inflate builds the tree from the layout and passes it
 * to bind; bind also works on a root that was inflated elsewhere. The lookups run in order and
 * abort at the first missing id with a NullPointerException that names it. Four of the fields are
 * CustomFontTextView, the app's own text component, so the layout must declare that class for
 * those ids.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemEmpresaBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's top element must be a
   * RelativeLayout or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardServicio;

  @NonNull
  public final CustomFontTextView cliente;

  @NonNull
  public final CustomFontTextView codigo;

  /**
   * This is a RelativeLayout child found by its id, separate from rootView even though both have
   * the same type.
   */
  @NonNull
  public final RelativeLayout empresaSeleccionado;

  @NonNull
  public final LinearLayout general;

  @NonNull
  public final CustomFontTextView lista;

  @NonNull
  public final CustomFontTextView razon;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemEmpresaBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardServicio,
      @NonNull CustomFontTextView cliente, @NonNull CustomFontTextView codigo,
      @NonNull RelativeLayout empresaSeleccionado, @NonNull LinearLayout general,
      @NonNull CustomFontTextView lista, @NonNull CustomFontTextView razon) {
    this.rootView = rootView;
    this.cardServicio = cardServicio;
    this.cliente = cliente;
    this.codigo = codigo;
    this.empresaSeleccionado = empresaSeleccionado;
    this.general = general;
    this.lista = lista;
    this.razon = razon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmpresaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmpresaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root. Attachment, when
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.item_empresa, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmpresaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id searched. A null result leaves the block with id still pointing
    // at that view, and the remaining lookups are skipped. Example: if codigo is absent,
    // cardServicio and cliente are found, id is R.id.codigo, and its name goes into the message.
    missingId: {
      id = R.id.cardServicio;
      CardView cardServicio = ViewBindings.findChildViewById(rootView, id);
      if (cardServicio == null) {
        break missingId;
      }

      id = R.id.cliente;
      // findChildViewById returns the type declared by the local variable, so a view with this id
      // that is not a CustomFontTextView fails with a ClassCastException rather than a null
      // result.
      CustomFontTextView cliente = ViewBindings.findChildViewById(rootView, id);
      if (cliente == null) {
        break missingId;
      }

      id = R.id.codigo;
      CustomFontTextView codigo = ViewBindings.findChildViewById(rootView, id);
      if (codigo == null) {
        break missingId;
      }

      id = R.id.empresaSeleccionado;
      RelativeLayout empresaSeleccionado = ViewBindings.findChildViewById(rootView, id);
      if (empresaSeleccionado == null) {
        break missingId;
      }

      id = R.id.general;
      LinearLayout general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.lista;
      CustomFontTextView lista = ViewBindings.findChildViewById(rootView, id);
      if (lista == null) {
        break missingId;
      }

      id = R.id.razon;
      CustomFontTextView razon = ViewBindings.findChildViewById(rootView, id);
      if (razon == null) {
        break missingId;
      }

      return new ItemEmpresaBinding((RelativeLayout) rootView, cardServicio, cliente, codigo,
          empresaSeleccionado, general, lista, razon);
    }
    // Looks up the resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
