/*
 * Binds the fragment_entrega_nota_card layout, whose root is a CardView, to typed fields for its
 * status icon, expandable list, labels, option button and two plain views. inflate builds the
 * layout and calls bind, which looks up each of the ten children by id and passes them to the
 * private constructor, or throws naming the first id it could not find. The root fills two slots,
 * since rootView and cvHistoricalData are the same object.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentEntregaNotaCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView instance as rootView, because bind assigns the root to it instead of
   * searching for a child; changes made through either reference affect one view.
   */
  @NonNull
  public final CardView cvHistoricalData;

  @NonNull
  public final ImageView estado;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final CustomFontTextView nota;

  @NonNull
  public final ImageButton notaOptionBtn;

  @NonNull
  public final CustomFontTextView tvLblDir;

  @NonNull
  public final CustomFontTextView tvLblFechaCreacion;

  @NonNull
  public final CustomFontTextView tvLblHora;

  @NonNull
  public final CustomFontTextView txtEstado;

  /**
   * Typed only as View, so any view class with this id is accepted, and callers that need a
   * subtype must cast it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private FragmentEntregaNotaCardBinding(@NonNull CardView rootView,
      @NonNull CardView cvHistoricalData, @NonNull ImageView estado,
      @NonNull ExpandableListView expandableListView, @NonNull CustomFontTextView nota,
      @NonNull ImageButton notaOptionBtn, @NonNull CustomFontTextView tvLblDir,
      @NonNull CustomFontTextView tvLblFechaCreacion, @NonNull CustomFontTextView tvLblHora,
      @NonNull CustomFontTextView txtEstado, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.cvHistoricalData = cvHistoricalData;
    this.estado = estado;
    this.expandableListView = expandableListView;
    this.nota = nota;
    this.notaOptionBtn = notaOptionBtn;
    this.tvLblDir = tvLblDir;
    this.tvLblFechaCreacion = tvLblFechaCreacion;
    this.tvLblHora = tvLblHora;
    this.txtEstado = txtEstado;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntregaNotaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntregaNotaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entrega_nota_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntregaNotaCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Taken directly from rootView with a cast, so no lookup can fail for it; a root that is not
      // a CardView throws ClassCastException before any child is searched.
      CardView cvHistoricalData = (CardView) rootView;

      // From here each failed search breaks out with id set to the view being sought. For example,
      // a missing nota_option_btn leaves id at R.id.nota_option_btn after estado,
      // expandableListView and nota were found.
      id = R.id.estado;
      ImageView estado = ViewBindings.findChildViewById(rootView, id);
      if (estado == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.nota;
      CustomFontTextView nota = ViewBindings.findChildViewById(rootView, id);
      if (nota == null) {
        break missingId;
      }

      id = R.id.nota_option_btn;
      ImageButton notaOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (notaOptionBtn == null) {
        break missingId;
      }

      id = R.id.tv_lbl_dir;
      CustomFontTextView tvLblDir = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDir == null) {
        break missingId;
      }

      id = R.id.tv_lbl_fecha_creacion;
      CustomFontTextView tvLblFechaCreacion = ViewBindings.findChildViewById(rootView, id);
      if (tvLblFechaCreacion == null) {
        break missingId;
      }

      id = R.id.tv_lbl_hora;
      CustomFontTextView tvLblHora = ViewBindings.findChildViewById(rootView, id);
      if (tvLblHora == null) {
        break missingId;
      }

      id = R.id.txtEstado;
      CustomFontTextView txtEstado = ViewBindings.findChildViewById(rootView, id);
      if (txtEstado == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, and both casts act on the same
      // object.
      return new FragmentEntregaNotaCardBinding((CardView) rootView, cvHistoricalData, estado,
          expandableListView, nota, notaOptionBtn, tvLblDir, tvLblFechaCreacion, tvLblHora,
          txtEstado, view, view1);
    }
    // Turns the stored id into its resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
