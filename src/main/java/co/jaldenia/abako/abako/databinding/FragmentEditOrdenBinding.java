/*
 * Binds the fragment_edit_orden layout: a RelativeLayout holding an AutoCompleteTextView, two
 * CustomFontTextView text lines, and two CustomFontTextView controls whose ids name close and save
 * actions. inflate creates the view tree and hands its root to bind. bind looks up the five ids in
 * order and builds the binding only if all are present; otherwise it throws a NullPointerException
 * carrying the resource name of the missing id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentEditOrdenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other four public fields, this is a plain platform AutoCompleteTextView rather than
   * CustomFontTextView; the layout must declare a matching class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTxtorden;

  @NonNull
  public final CustomFontTextView textPrincipal;

  @NonNull
  public final CustomFontTextView textSecundario;

  @NonNull
  public final CustomFontTextView tvBtnCerrarOrden;

  @NonNull
  public final CustomFontTextView tvBtnGuardarOrden;

  /**
   * Private, so instances come only from bind, after all five views have been found. The four
   * CustomFontTextView parameters share a type, so their order must match the call in bind
   * exactly.
   */
  private FragmentEditOrdenBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTxtorden,
      @NonNull CustomFontTextView textPrincipal, @NonNull CustomFontTextView textSecundario,
      @NonNull CustomFontTextView tvBtnCerrarOrden,
      @NonNull CustomFontTextView tvBtnGuardarOrden) {
    this.rootView = rootView;
    this.autoCompleteTxtorden = autoCompleteTxtorden;
    this.textPrincipal = textPrincipal;
    this.textSecundario = textSecundario;
    this.tvBtnCerrarOrden = tvBtnCerrarOrden;
    this.tvBtnGuardarOrden = tvBtnGuardarOrden;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditOrdenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditOrdenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the root is added explicitly below, and
    // bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_edit_orden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditOrdenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id left at the view that failed; only a full
    // set of five reaches the return.
    missingId: {
      id = R.id.autoCompleteTxtorden;
      AutoCompleteTextView autoCompleteTxtorden = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTxtorden == null) {
        break missingId;
      }

      id = R.id.textPrincipal;
      CustomFontTextView textPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (textPrincipal == null) {
        break missingId;
      }

      id = R.id.textSecundario;
      CustomFontTextView textSecundario = ViewBindings.findChildViewById(rootView, id);
      if (textSecundario == null) {
        break missingId;
      }

      id = R.id.tv_btn_cerrar_orden;
      CustomFontTextView tvBtnCerrarOrden = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCerrarOrden == null) {
        break missingId;
      }

      id = R.id.tv_btn_guardar_orden;
      CustomFontTextView tvBtnGuardarOrden = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGuardarOrden == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout root of another type throws
      // ClassCastException here instead of producing the missing-id message.
      return new FragmentEditOrdenBinding((RelativeLayout) rootView, autoCompleteTxtorden,
          textPrincipal, textSecundario, tvBtnCerrarOrden, tvBtnGuardarOrden);
    }
    // Example: if tv_btn_cerrar_orden and tv_btn_guardar_orden are both absent, the first check
    // breaks, id holds R.id.tv_btn_cerrar_orden, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
