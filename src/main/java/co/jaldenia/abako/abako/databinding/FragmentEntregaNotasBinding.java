/*
 * Holds typed references to the views of the fragment_entrega_notas layout, whose root is a
 * DrawerLayout containing one RecyclerView and seven CustomFontTextView children. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves every child by id before
 * the private constructor stores them, so an instance never exists with a null view field. Callers
 * then reach each view through the public final fields and the root through getRoot.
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

public final class FragmentEntregaNotasBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for this field and for drawerLayout, so
   * both name one object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView recicladorProducto;

  @NonNull
  public final CustomFontTextView tvBtnPagar;

  @NonNull
  public final CustomFontTextView tvDir;

  @NonNull
  public final CustomFontTextView tvLblDir;

  @NonNull
  public final CustomFontTextView tvLblTotalFact;

  @NonNull
  public final CustomFontTextView tvLblTotalNotas;

  @NonNull
  public final CustomFontTextView tvTotalFact;

  @NonNull
  public final CustomFontTextView tvTotalNotas;

  /**
   * Private, so instances come only from bind, and only after every lookup has found its view.
   */
  private FragmentEntregaNotasBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView recicladorProducto,
      @NonNull CustomFontTextView tvBtnPagar, @NonNull CustomFontTextView tvDir,
      @NonNull CustomFontTextView tvLblDir, @NonNull CustomFontTextView tvLblTotalFact,
      @NonNull CustomFontTextView tvLblTotalNotas, @NonNull CustomFontTextView tvTotalFact,
      @NonNull CustomFontTextView tvTotalNotas) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.recicladorProducto = recicladorProducto;
    this.tvBtnPagar = tvBtnPagar;
    this.tvDir = tvDir;
    this.tvLblDir = tvLblDir;
    this.tvLblTotalFact = tvLblTotalFact;
    this.tvLblTotalNotas = tvLblTotalNotas;
    this.tvTotalFact = tvTotalFact;
    this.tvTotalNotas = tvTotalNotas;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the inflated root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentEntregaNotasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater build layout params for the root from parent
   * without adding it; adding then happens only through addView. A true attachToParent needs a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentEntregaNotasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entrega_notas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a DrawerLayout: this cast runs before any child lookup, so a root of another
   * type fails with ClassCastException before a missing child could be reported.
   */
  @NonNull
  public static FragmentEntregaNotasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // Holds the id of the lookup currently being tried, so after a break it still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.reciclador_producto;
      RecyclerView recicladorProducto = ViewBindings.findChildViewById(rootView, id);
      if (recicladorProducto == null) {
        break missingId;
      }

      id = R.id.tv_btn_pagar;
      CustomFontTextView tvBtnPagar = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPagar == null) {
        break missingId;
      }

      id = R.id.tv_dir;
      CustomFontTextView tvDir = ViewBindings.findChildViewById(rootView, id);
      if (tvDir == null) {
        break missingId;
      }

      id = R.id.tv_lbl_dir;
      CustomFontTextView tvLblDir = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDir == null) {
        break missingId;
      }

      id = R.id.tv_lbl_total_fact;
      CustomFontTextView tvLblTotalFact = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTotalFact == null) {
        break missingId;
      }

      id = R.id.tv_lbl_total_notas;
      CustomFontTextView tvLblTotalNotas = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTotalNotas == null) {
        break missingId;
      }

      id = R.id.tv_total_fact;
      CustomFontTextView tvTotalFact = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFact == null) {
        break missingId;
      }

      id = R.id.tv_total_notas;
      CustomFontTextView tvTotalNotas = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNotas == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new FragmentEntregaNotasBinding((DrawerLayout) rootView, drawerLayout,
          recicladorProducto, tvBtnPagar, tvDir, tvLblDir, tvLblTotalFact, tvLblTotalNotas,
          tvTotalFact, tvTotalNotas);
    }
    // Resolves the numeric id to its resource name for the message; for example, if tv_dir is
    // absent, the three lookups before it succeed and the exception names tv_dir.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
