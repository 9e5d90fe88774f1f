/*
 * Wraps the provider card layout, whose root is a CardView holding a DecoView arc and five
 * CustomFontTextView labels, and exposes those children as public final fields. Both inflate
 * overloads end in bind, which resolves each child by id and builds the binding only when all six
 * are found; otherwise it throws with the resource name of the first id that failed. getRoot
 * returns the card itself so a caller can place it in a hierarchy.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

import com.hookedonplay.decoviewlib.DecoView;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once a binding exists.
 */
public final class FragmentInfoProveedoresCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView clientes;

  @NonNull
  public final DecoView dynamicArcView;

  @NonNull
  public final CustomFontTextView linea;

  @NonNull
  public final CustomFontTextView textPercentage;

  @NonNull
  public final CustomFontTextView unidades;

  @NonNull
  public final CustomFontTextView ventas;

  private FragmentInfoProveedoresCardBinding(@NonNull CardView rootView,
      @NonNull CustomFontTextView clientes, @NonNull DecoView dynamicArcView,
      @NonNull CustomFontTextView linea, @NonNull CustomFontTextView textPercentage,
      @NonNull CustomFontTextView unidades, @NonNull CustomFontTextView ventas) {
    this.rootView = rootView;
    this.clientes = clientes;
    this.dynamicArcView = dynamicArcView;
    this.linea = linea;
    this.textPercentage = textPercentage;
    this.unidades = unidades;
    this.ventas = ventas;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoProveedoresCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoProveedoresCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it create fitting layout
    // parameters, and attachment is done below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_info_proveedores_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoProveedoresCardBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the constant of the lookup that returned null.
    missingId: {
      id = R.id.clientes;
      CustomFontTextView clientes = ViewBindings.findChildViewById(rootView, id);
      if (clientes == null) {
        break missingId;
      }

      id = R.id.dynamicArcView;
      DecoView dynamicArcView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicArcView == null) {
        break missingId;
      }

      id = R.id.linea;
      CustomFontTextView linea = ViewBindings.findChildViewById(rootView, id);
      if (linea == null) {
        break missingId;
      }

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

      id = R.id.ventas;
      CustomFontTextView ventas = ViewBindings.findChildViewById(rootView, id);
      if (ventas == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentInfoProveedoresCardBinding((CardView) rootView, clientes, dynamicArcView,
          linea, textPercentage, unidades, ventas);
    }
    // getResourceName gives the package:type/entry form, so if clientes and dynamicArcView resolve
    // but linea does not, the message ends in id/linea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
