/*
 * Binds the list_item_atributos layout, a RelativeLayout root that holds containers and inputs for
 * several kinds of value. These include text, number and date fields, plus a list picker with an
 * EditText. Every one of its fourteen child views is required. bind looks them up one after
 * another and stops at the first that is absent, so a binding exists only when the whole layout
 * matches. Callers reach each part through a public final field, while the root is reached only
 * through getRoot.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ListItemAtributosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields below pair container layouts (conelista, confecha, connumero, contexto, fecha,
   * lista) with their labels and inputs. They are kept in alphabetical order, the same order the
   * constructor and bind use.
   */
  @NonNull
  public final RelativeLayout conelista;

  @NonNull
  public final LinearLayout confecha;

  @NonNull
  public final LinearLayout connumero;

  @NonNull
  public final LinearLayout contexto;

  @NonNull
  public final EditText edates;

  @NonNull
  public final EditText elista;

  @NonNull
  public final RelativeLayout fecha;

  @NonNull
  public final LinearLayout lista;

  @NonNull
  public final TextView nomfe;

  @NonNull
  public final CustomFontTextView nomlista;

  @NonNull
  public final CustomFontTextView nomnumero;

  @NonNull
  public final CustomFontTextView nomser;

  @NonNull
  public final EditText txtTexto;

  @NonNull
  public final EditText txtnumero;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes views
   * only after each has been found non-null.
   */
  private ListItemAtributosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout conelista, @NonNull LinearLayout confecha,
      @NonNull LinearLayout connumero, @NonNull LinearLayout contexto, @NonNull EditText edates,
      @NonNull EditText elista, @NonNull RelativeLayout fecha, @NonNull LinearLayout lista,
      @NonNull TextView nomfe, @NonNull CustomFontTextView nomlista,
      @NonNull CustomFontTextView nomnumero, @NonNull CustomFontTextView nomser,
      @NonNull EditText txtTexto, @NonNull EditText txtnumero) {
    this.rootView = rootView;
    this.conelista = conelista;
    this.confecha = confecha;
    this.connumero = connumero;
    this.contexto = contexto;
    this.edates = edates;
    this.elista = elista;
    this.fecha = fecha;
    this.lista = lista;
    this.nomfe = nomfe;
    this.nomlista = nomlista;
    this.nomnumero = nomnumero;
    this.nomser = nomser;
    this.txtTexto = txtTexto;
    this.txtnumero = txtnumero;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAtributosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAtributosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind can check it first. When attachToParent is
    // true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_atributos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAtributosBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in the listed order, and each one writes id first. If, say,
    // conelista through nomser are all found but txtTexto is absent, the block exits with id equal
    // to R.id.txtTexto, and the two missing-view lines after the block report that name.
    missingId: {
      id = R.id.conelista;
      RelativeLayout conelista = ViewBindings.findChildViewById(rootView, id);
      if (conelista == null) {
        break missingId;
      }

      id = R.id.confecha;
      LinearLayout confecha = ViewBindings.findChildViewById(rootView, id);
      if (confecha == null) {
        break missingId;
      }

      id = R.id.connumero;
      LinearLayout connumero = ViewBindings.findChildViewById(rootView, id);
      if (connumero == null) {
        break missingId;
      }

      id = R.id.contexto;
      LinearLayout contexto = ViewBindings.findChildViewById(rootView, id);
      if (contexto == null) {
        break missingId;
      }

      id = R.id.edates;
      EditText edates = ViewBindings.findChildViewById(rootView, id);
      if (edates == null) {
        break missingId;
      }

      id = R.id.elista;
      EditText elista = ViewBindings.findChildViewById(rootView, id);
      if (elista == null) {
        break missingId;
      }

      id = R.id.fecha;
      RelativeLayout fecha = ViewBindings.findChildViewById(rootView, id);
      if (fecha == null) {
        break missingId;
      }

      id = R.id.lista;
      LinearLayout lista = ViewBindings.findChildViewById(rootView, id);
      if (lista == null) {
        break missingId;
      }

      id = R.id.nomfe;
      TextView nomfe = ViewBindings.findChildViewById(rootView, id);
      if (nomfe == null) {
        break missingId;
      }

      id = R.id.nomlista;
      CustomFontTextView nomlista = ViewBindings.findChildViewById(rootView, id);
      if (nomlista == null) {
        break missingId;
      }

      id = R.id.nomnumero;
      CustomFontTextView nomnumero = ViewBindings.findChildViewById(rootView, id);
      if (nomnumero == null) {
        break missingId;
      }

      id = R.id.nomser;
      CustomFontTextView nomser = ViewBindings.findChildViewById(rootView, id);
      if (nomser == null) {
        break missingId;
      }

      id = R.id.txtTexto;
      EditText txtTexto = ViewBindings.findChildViewById(rootView, id);
      if (txtTexto == null) {
        break missingId;
      }

      id = R.id.txtnumero;
      EditText txtnumero = ViewBindings.findChildViewById(rootView, id);
      if (txtnumero == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeeded. The cast needs the layout root
      // to be a RelativeLayout, or it throws ClassCastException.
      return new ListItemAtributosBinding((RelativeLayout) rootView, conelista, confecha, connumero, contexto, edates, elista, fecha, lista, nomfe, nomlista, nomnumero, nomser, txtTexto, txtnumero);
    }
    // Runs only after a break. getResourceName gives the name of the id left by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
