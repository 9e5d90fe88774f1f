/*
 * Gives typed access to the fragment_entrega_nota_table layout, a TableLayout with four
 * CustomFontTextView children that are looked up by id. inflate creates the view tree and bind
 * connects it, throwing with the resource name of the first child it cannot find. The root
 * TableLayout is exposed both through getRoot and through the public tableProd field.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentEntregaNotaTableBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Holds the root TableLayout itself, not a nested table, because bind assigns rootView to it
   * directly.
   */
  @NonNull
  public final TableLayout tableProd;

  @NonNull
  public final CustomFontTextView tvLblCant;

  @NonNull
  public final CustomFontTextView tvLblCodigo;

  @NonNull
  public final CustomFontTextView tvLblDesc;

  @NonNull
  public final CustomFontTextView tvLblTel;

  private FragmentEntregaNotaTableBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout tableProd, @NonNull CustomFontTextView tvLblCant,
      @NonNull CustomFontTextView tvLblCodigo, @NonNull CustomFontTextView tvLblDesc,
      @NonNull CustomFontTextView tvLblTel) {
    this.rootView = rootView;
    this.tableProd = tableProd;
    this.tvLblCant = tvLblCant;
    this.tvLblCodigo = tvLblCodigo;
    this.tvLblDesc = tvLblDesc;
    this.tvLblTel = tvLblTel;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntregaNotaTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntregaNotaTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent; parent only shapes the layout params unless attachToParent
    // triggers the addView below.
    View root = inflater.inflate(R.layout.fragment_entrega_nota_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntregaNotaTableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // A cast of the root rather than a search; a root of another type fails here with
      // ClassCastException before any label is checked.
      TableLayout tableProd = (TableLayout) rootView;

      // Labels are checked in the order cant, codigo, desc, tel, and the first one that is null
      // ends the block with its id still in id.
      id = R.id.tv_lbl_cant;
      CustomFontTextView tvLblCant = ViewBindings.findChildViewById(rootView, id);
      if (tvLblCant == null) {
        break missingId;
      }

      id = R.id.tv_lbl_codigo;
      CustomFontTextView tvLblCodigo = ViewBindings.findChildViewById(rootView, id);
      if (tvLblCodigo == null) {
        break missingId;
      }

      id = R.id.tv_lbl_desc;
      CustomFontTextView tvLblDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDesc == null) {
        break missingId;
      }

      id = R.id.tv_lbl_tel;
      CustomFontTextView tvLblTel = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTel == null) {
        break missingId;
      }

      return new FragmentEntregaNotaTableBinding((TableLayout) rootView, tableProd, tvLblCant,
          tvLblCodigo, tvLblDesc, tvLblTel);
    }
    // Builds the error text from that id's resource name; for example, if only the first two
    // labels were found, it names the tv_lbl_desc entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
