/*
 * Holds typed references to the views of the fragment_entrega_productos layout: a DrawerLayout
 * root, a RecyclerView and five CustomFontTextView children. The inflate overloads inflate the
 * layout and pass its root to bind, which checks each child by id and builds the binding only if
 * all are present; otherwise it throws naming the missing one. The drawerLayout field and getRoot
 * return the same root object.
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

public final class FragmentEntregaProductosBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CustomFontTextView btnAgregarNota;

  /**
   * Not looked up as a child: bind takes it directly from the root by a cast.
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

  /**
   * Private, so every instance comes from bind with all views already confirmed non-null.
   */
  private FragmentEntregaProductosBinding(@NonNull DrawerLayout rootView,
      @NonNull CustomFontTextView btnAgregarNota, @NonNull DrawerLayout drawerLayout,
      @NonNull CustomFontTextView lblCant, @NonNull RecyclerView recyclerProductos,
      @NonNull CustomFontTextView total, @NonNull CustomFontTextView totalCant,
      @NonNull CustomFontTextView totalCantLbl) {
    this.rootView = rootView;
    this.btnAgregarNota = btnAgregarNota;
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
  public static FragmentEntregaProductosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets inflation size the root from parent's layout params without
   * adding it; addView then attaches it, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentEntregaProductosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entrega_productos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a DrawerLayout, but that is checked only after btn_agregar_nota is found, so
   * a layout missing that view throws the missing-view exception instead of a ClassCastException.
   */
  @NonNull
  public static FragmentEntregaProductosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_agregar_nota;
      CustomFontTextView btnAgregarNota = ViewBindings.findChildViewById(rootView, id);
      if (btnAgregarNota == null) {
        break missingId;
      }

      // Placed between lookups, the cast runs only once btnAgregarNota has been found; a root of
      // another type then fails here before lbl_cant is tried.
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

      // Reached only after all six lookups succeeded; the root is cast again so it can be stored
      // both as rootView and as drawerLayout.
      return new FragmentEntregaProductosBinding((DrawerLayout) rootView, btnAgregarNota,
          drawerLayout, lblCant, recyclerProductos, total, totalCant, totalCantLbl);
    }
    // id keeps the value of the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
