/*
 * Binds item_txt_inicio, a RelativeLayout holding two CustomFontTextView labels, cant_inicio and
 * item_inicio, to the fields cantInicio and itemInicio. Inflation always ends in bind, which
 * requires both labels and throws naming the first one missing.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemTxtInicioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView cantInicio;

  @NonNull
  public final CustomFontTextView itemInicio;

  private ItemTxtInicioBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView cantInicio, @NonNull CustomFontTextView itemInicio) {
    this.rootView = rootView;
    this.cantInicio = cantInicio;
    this.itemInicio = itemInicio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtInicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. Attaching is a separate addView step that
   * needs a non-null parent.
   */
  @NonNull
  public static ItemTxtInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_txt_inicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtInicioBinding bind(@NonNull View rootView) {
    int id;
    // The underscored resource ids feed the camel-case fields. id keeps the last attempted id, so
    // a break reports it.
    missingId: {
      id = R.id.cant_inicio;
      CustomFontTextView cantInicio = ViewBindings.findChildViewById(rootView, id);
      if (cantInicio == null) {
        break missingId;
      }

      id = R.id.item_inicio;
      CustomFontTextView itemInicio = ViewBindings.findChildViewById(rootView, id);
      if (itemInicio == null) {
        break missingId;
      }

      // Reached only when both labels exist. A root of another type throws ClassCastException on
      // the cast.
      return new ItemTxtInicioBinding((RelativeLayout) rootView, cantInicio, itemInicio);
    }
    // id names whichever label was missing; cant_inicio is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
