/*
 * Wraps the fragment_edit_nota_dialog layout, whose root is a DrawerLayout, and exposes the
 * product RecyclerView, the cancel and confirm controls, and the count and total labels as typed
 * fields. inflate passes the inflated root to bind. bind resolves each id in turn and throws a
 * NullPointerException naming the first one missing.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentEditNotaDialogBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout; both fields come from the single root passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CustomFontTextView btnCancelar;

  @NonNull
  public final CustomFontTextView btnConfirmar;

  /**
   * Not looked up by id: bind reuses the root itself, so this field and getRoot() return the same
   * DrawerLayout instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CustomFontTextView lblCant;

  @NonNull
  public final RecyclerView recyclerProductos;

  @NonNull
  public final CustomFontTextView total;

  @NonNull
  public final CustomFontTextView totalCant;

  @NonNull
  public final CustomFontTextView totalCantLbl;

  private FragmentEditNotaDialogBinding(@NonNull DrawerLayout rootView,
      @NonNull CustomFontTextView btnCancelar, @NonNull CustomFontTextView btnConfirmar,
      @NonNull DrawerLayout drawerLayout, @NonNull CustomFontTextView lblCant,
      @NonNull RecyclerView recyclerProductos, @NonNull CustomFontTextView total,
      @NonNull CustomFontTextView totalCant, @NonNull CustomFontTextView totalCantLbl) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.drawerLayout = drawerLayout;
    this.lblCant = lblCant;
    this.recyclerProductos = recyclerProductos;
    this.total = total;
    this.totalCant = totalCant;
    this.totalCantLbl = totalCantLbl;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNotaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNotaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching, when asked for, happens only through addView below;
    // bind then works on that root.
    View root = inflater.inflate(R.layout.fragment_edit_nota_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNotaDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_cancelar;
      CustomFontTextView btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_confirmar;
      CustomFontTextView btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      // The root is itself the drawer, so it is cast instead of looked up by id. If the root is
      // not a DrawerLayout, this cast throws ClassCastException before the later lookups run, and
      // no missing-id message is built.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.lbl_cant;
      CustomFontTextView lblCant = ViewBindings.findChildViewById(rootView, id);
      if (lblCant == null) {
        break missingId;
      }

      id = R.id.recycler_productos;
      RecyclerView recyclerProductos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductos == null) {
        break missingId;
      }

      id = R.id.total;
      CustomFontTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_cant;
      CustomFontTextView totalCant = ViewBindings.findChildViewById(rootView, id);
      if (totalCant == null) {
        break missingId;
      }

      id = R.id.total_cant_lbl;
      CustomFontTextView totalCantLbl = ViewBindings.findChildViewById(rootView, id);
      if (totalCantLbl == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so the first two constructor
      // arguments that concern the root are one object.
      return new FragmentEditNotaDialogBinding((DrawerLayout) rootView, btnCancelar, btnConfirmar,
          drawerLayout, lblCant, recyclerProductos, total, totalCant, totalCantLbl);
    }
    // Example: if lbl_cant is missing, id holds R.id.lbl_cant when the break happens, and the
    // message carries that resource name even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
