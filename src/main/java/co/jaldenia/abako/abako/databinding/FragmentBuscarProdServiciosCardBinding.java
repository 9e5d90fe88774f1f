/*
 * Gives typed access to the five child views of layout fragment_buscar_prod_servicios_card, whose
 * root is a CardView. inflate builds the tree and hands the root to bind, which looks up each id
 * in order and calls the private constructor only once all five are found; the first missing one
 * ends the search with an exception.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentBuscarProdServiciosCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView codProdS;

  /**
   * The only editable view here; the other four children are CustomFontTextView.
   */
  @NonNull
  public final EditText editTextCantS;

  @NonNull
  public final CustomFontTextView tvDescProdS;

  @NonNull
  public final CustomFontTextView txtIdArtS;

  @NonNull
  public final CustomFontTextView txtPosciS;

  private FragmentBuscarProdServiciosCardBinding(@NonNull CardView rootView,
      @NonNull CustomFontTextView codProdS, @NonNull EditText editTextCantS,
      @NonNull CustomFontTextView tvDescProdS, @NonNull CustomFontTextView txtIdArtS,
      @NonNull CustomFontTextView txtPosciS) {
    this.rootView = rootView;
    this.codProdS = codProdS;
    this.editTextCantS = editTextCantS;
    this.tvDescProdS = tvDescProdS;
    this.txtIdArtS = txtIdArtS;
    this.txtPosciS = txtPosciS;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuscarProdServiciosCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentBuscarProdServiciosCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives the root its layout params, and the optional
    // attach happens next.
    View root = inflater.inflate(R.layout.fragment_buscar_prod_servicios_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The CardView cast comes only after all five lookups succeed, so a wrong root type with every
   * child present fails with ClassCastException at construction.
   */
  @NonNull
  public static FragmentBuscarProdServiciosCardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // For example, if tv_desc_prod_s is absent, cod_prod_s and edit_text_cant_s are found, id
    // stays at R.id.tv_desc_prod_s, and the last two lookups are skipped.
    missingId: {
      id = R.id.cod_prod_s;
      CustomFontTextView codProdS = ViewBindings.findChildViewById(rootView, id);
      if (codProdS == null) {
        break missingId;
      }

      id = R.id.edit_text_cant_s;
      EditText editTextCantS = ViewBindings.findChildViewById(rootView, id);
      if (editTextCantS == null) {
        break missingId;
      }

      id = R.id.tv_desc_prod_s;
      CustomFontTextView tvDescProdS = ViewBindings.findChildViewById(rootView, id);
      if (tvDescProdS == null) {
        break missingId;
      }

      id = R.id.txtIdArt_s;
      CustomFontTextView txtIdArtS = ViewBindings.findChildViewById(rootView, id);
      if (txtIdArtS == null) {
        break missingId;
      }

      id = R.id.txt_posci_s;
      CustomFontTextView txtPosciS = ViewBindings.findChildViewById(rootView, id);
      if (txtPosciS == null) {
        break missingId;
      }

      return new FragmentBuscarProdServiciosCardBinding((CardView) rootView, codProdS,
          editTextCantS, tvDescProdS, txtIdArtS, txtPosciS);
    }
    // For example, "co.jaldenia.abako.abako:id/txt_posci_s" is reported if only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
