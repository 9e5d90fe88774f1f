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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding for an XML layout file. Provides direct access to the
 * views within that layout.
 *
 * This class was generated for the layout <code>res/layout/fragment_orden_envio.xml</code>.
 * The root object type, extending {@link android.view.View},
 * is <code>LinearLayout</code>. The binding field types match the type
 * of the unique view inside that
 * layout with a matching ID.
 */
public final class FragmentOrdenEnvioBinding implements ViewBinding {
  /**
   * The root view this binding is associated with.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * FragmentOrdenEnvioEdiarBinding binds the same fourteen IDs with the same types. Changing an ID
   * in one layout does not carry over to the other.
   */
  @NonNull
  public final CustomFontTextView base;

  @NonNull
  public final CustomFontTextView descuentos;

  @NonNull
  public final FloatingActionButton ingresar;

  @NonNull
  public final CustomFontTextView iva;

  /**
   * menu and relativePedProd are both LinearLayout, so only argument order keeps them apart when
   * the binding is built.
   */
  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final FrameLayout opcion;

  @NonNull
  public final LinearLayout relativePedProd;

  @NonNull
  public final CustomFontTextView total;

  @NonNull
  public final CustomFontTextView tvLblBase;

  @NonNull
  public final CustomFontTextView tvLblDctpP;

  @NonNull
  public final CustomFontTextView tvLblImpuestosP;

  @NonNull
  public final CustomFontTextView tvLblRetenciones;

  @NonNull
  public final CustomFontTextView tvLblSubtotal;

  @NonNull
  public final CustomFontTextView tvSubtotal;

  /**
   * Ten parameters are CustomFontTextView. Swapping two of them in the call below still compiles
   * but binds the wrong view to a field, so the call must keep the same order as this list.
   */
  private FragmentOrdenEnvioBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView base,
      @NonNull CustomFontTextView descuentos, @NonNull FloatingActionButton ingresar,
      @NonNull CustomFontTextView iva, @NonNull LinearLayout menu, @NonNull FrameLayout opcion,
      @NonNull LinearLayout relativePedProd, @NonNull CustomFontTextView total,
      @NonNull CustomFontTextView tvLblBase, @NonNull CustomFontTextView tvLblDctpP,
      @NonNull CustomFontTextView tvLblImpuestosP, @NonNull CustomFontTextView tvLblRetenciones,
      @NonNull CustomFontTextView tvLblSubtotal, @NonNull CustomFontTextView tvSubtotal) {
    this.rootView = rootView;
    this.base = base;
    this.descuentos = descuentos;
    this.ingresar = ingresar;
    this.iva = iva;
    this.menu = menu;
    this.opcion = opcion;
    this.relativePedProd = relativePedProd;
    this.total = total;
    this.tvLblBase = tvLblBase;
    this.tvLblDctpP = tvLblDctpP;
    this.tvLblImpuestosP = tvLblImpuestosP;
    this.tvLblRetenciones = tvLblRetenciones;
    this.tvLblSubtotal = tvLblSubtotal;
    this.tvSubtotal = tvSubtotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this view using the default inflater.
   *
   * @param inflater the inflater used to provide the layout.
   * @return The instantiated view.
   */
  @NonNull
  public static FragmentOrdenEnvioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this view.
   *
   * @param inflater the inflater used to provide the layout.
   * @param parent the parent view into which the new view should be inserted.
   * @param attachToParent a conditional indicating whether the new view should be inserted
   *     into {@code parent} directly. Generally this is not recommended and will cause
   *     the view to be displayed immediately.
   * @return The instantiated view.
   */
  @NonNull
  public static FragmentOrdenEnvioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is decided by the flag. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_orden_envio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the inflated hierarchy.
   * @param rootView The root of the inflated hierarchy.
   * @return The hierarchy root view wrapped in
   *     this binding object.
   * @throws NullPointerException Required views were null.
   */
  @NonNull
  public static FragmentOrdenEnvioBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Fourteen lookups run in field order. The first null one ends the block, and the views after
    // it are not looked up.
    missingId: {
      id = R.id.base;
      CustomFontTextView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.descuentos;
      CustomFontTextView descuentos = ViewBindings.findChildViewById(rootView, id);
      if (descuentos == null) {
        break missingId;
      }

      id = R.id.ingresar;
      // The result is assigned to a FloatingActionButton, so a view with this ID of another type
      // throws ClassCastException here instead of returning null.
      FloatingActionButton ingresar = ViewBindings.findChildViewById(rootView, id);
      if (ingresar == null) {
        break missingId;
      }

      id = R.id.iva;
      CustomFontTextView iva = ViewBindings.findChildViewById(rootView, id);
      if (iva == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.opcion;
      FrameLayout opcion = ViewBindings.findChildViewById(rootView, id);
      if (opcion == null) {
        break missingId;
      }

      id = R.id.relativePedProd;
      LinearLayout relativePedProd = ViewBindings.findChildViewById(rootView, id);
      if (relativePedProd == null) {
        break missingId;
      }

      id = R.id.total;
      CustomFontTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Field names are the camel-case form of the snake-case IDs, so tv_lbl_base becomes
      // tvLblBase.
      id = R.id.tv_lbl_base;
      CustomFontTextView tvLblBase = ViewBindings.findChildViewById(rootView, id);
      if (tvLblBase == null) {
        break missingId;
      }

      id = R.id.tv_lbl_dctp_p;
      CustomFontTextView tvLblDctpP = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDctpP == null) {
        break missingId;
      }

      id = R.id.tv_lbl_impuestos_p;
      CustomFontTextView tvLblImpuestosP = ViewBindings.findChildViewById(rootView, id);
      if (tvLblImpuestosP == null) {
        break missingId;
      }

      id = R.id.tv_lbl_retenciones;
      CustomFontTextView tvLblRetenciones = ViewBindings.findChildViewById(rootView, id);
      if (tvLblRetenciones == null) {
        break missingId;
      }

      id = R.id.tv_lbl_subtotal;
      CustomFontTextView tvLblSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLblSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      CustomFontTextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentOrdenEnvioBinding((LinearLayout) rootView, base, descuentos, ingresar,
          iva, menu, opcion, relativePedProd, total, tvLblBase, tvLblDctpP, tvLblImpuestosP,
          tvLblRetenciones, tvLblSubtotal, tvSubtotal);
    }
    // id holds the first ID that was not found, and only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
