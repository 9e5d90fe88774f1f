/*
 * Binds the fragment_detalle_pedido layout, a RelativeLayout root with two CustomFontTextView
 * children: a close control and a title. bind finds btn_close and tv_title by ID and throws at the
 * first one missing. navCarrito is the root view itself, not a looked-up child.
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

public final class FragmentDetallePedidoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView btnClose;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout navCarrito;

  @NonNull
  public final CustomFontTextView tvTitle;

  private FragmentDetallePedidoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView btnClose, @NonNull RelativeLayout navCarrito,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.navCarrito = navCarrito;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetallePedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetallePedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detalle_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetallePedidoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // Looked up under the ID btn_close, so a missing view is reported under that name rather
      // than btnClose.
      id = R.id.btn_close;
      CustomFontTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a RelativeLayout passes the
      // btn_close check, then fails here with ClassCastException before tv_title is looked up.
      RelativeLayout navCarrito = (RelativeLayout) rootView;

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDetallePedidoBinding((RelativeLayout) rootView, btnClose, navCarrito,
          tvTitle);
    }
    // id is R.id.btn_close or R.id.tv_title here, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
