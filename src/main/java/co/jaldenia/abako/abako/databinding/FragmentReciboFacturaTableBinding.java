/*
 * Binds the receipt table layout, whose root is itself the product table, and exposes its four
 * header labels as typed fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind casts the root, looks up each label in order, and throws NullPointerException naming
 * the first one that is absent.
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

public final class FragmentReciboFacturaTableBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * The same object as rootView, because bind fills both from the root, so there is no separate
   * table to look up.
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

  private FragmentReciboFacturaTableBinding(@NonNull TableLayout rootView,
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
  public static FragmentReciboFacturaTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReciboFacturaTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the table rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recibo_factura_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReciboFacturaTableBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a TableLayout throws ClassCastException rather
    // than the missing-view error.
    TableLayout tableProd = (TableLayout) rootView;

    int id;
    // On a missing label the block is left with id still holding that label's ID. For example, if
    // the first two labels are found and tv_lbl_desc is not, the error names tv_lbl_desc.
    missingId: {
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

      return new FragmentReciboFacturaTableBinding((TableLayout) rootView, tableProd, tvLblCant,
          tvLblCodigo, tvLblDesc, tvLblTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
