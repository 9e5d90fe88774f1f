/*
 * Binds the fragment_dialog_vehiculo_taller layout to typed fields. inflate builds the views and
 * passes the root to bind. bind looks up ten child views by id: a RecyclerView, two
 * RelativeLayouts, four EditTexts and three CustomFontTextViews. navCrearClientePage is not looked
 * up; bind takes it from the root itself. If a lookup fails, bind throws an exception naming the
 * missing id; otherwise the private constructor stores everything.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentDialogVehiculoTallerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name kept with its capital letter, as it appears in the layout id; only the RecyclerView
   * reference is bound here.
   */
  @NonNull
  public final RecyclerView Atributos;

  @NonNull
  public final RelativeLayout ecolor;

  @NonNull
  public final RelativeLayout emarcas;

  /**
   * This is the same object as rootView, exposed under this name rather than found among the
   * children.
   */
  @NonNull
  public final RelativeLayout navCrearClientePage;

  @NonNull
  public final EditText nomarca;

  @NonNull
  public final EditText nomcolor;

  @NonNull
  public final CustomFontTextView textView;

  @NonNull
  public final CustomFontTextView tvBtnAddVehi;

  @NonNull
  public final CustomFontTextView tvError;

  @NonNull
  public final EditText txtModelo;

  @NonNull
  public final EditText txtPlaca;

  /**
   * Private; bind passes the root view both as rootView and as navCrearClientePage.
   */
  private FragmentDialogVehiculoTallerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView Atributos, @NonNull RelativeLayout ecolor,
      @NonNull RelativeLayout emarcas, @NonNull RelativeLayout navCrearClientePage,
      @NonNull EditText nomarca, @NonNull EditText nomcolor, @NonNull CustomFontTextView textView,
      @NonNull CustomFontTextView tvBtnAddVehi, @NonNull CustomFontTextView tvError,
      @NonNull EditText txtModelo, @NonNull EditText txtPlaca) {
    this.rootView = rootView;
    this.Atributos = Atributos;
    this.ecolor = ecolor;
    this.emarcas = emarcas;
    this.navCrearClientePage = navCrearClientePage;
    this.nomarca = nomarca;
    this.nomcolor = nomcolor;
    this.textView = textView;
    this.tvBtnAddVehi = tvBtnAddVehi;
    this.tvError = tvError;
    this.txtModelo = txtModelo;
    this.txtPlaca = txtPlaca;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogVehiculoTallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogVehiculoTallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root for bind, then adds it to parent by
    // hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_vehiculo_taller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogVehiculoTallerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to the failing id, and only the first missing view
    // is reported.
    missingId: {
      id = R.id.Atributos;
      RecyclerView Atributos = ViewBindings.findChildViewById(rootView, id);
      if (Atributos == null) {
        break missingId;
      }

      id = R.id.ecolor;
      RelativeLayout ecolor = ViewBindings.findChildViewById(rootView, id);
      if (ecolor == null) {
        break missingId;
      }

      id = R.id.emarcas;
      RelativeLayout emarcas = ViewBindings.findChildViewById(rootView, id);
      if (emarcas == null) {
        break missingId;
      }

      // The root is used directly instead of calling findChildViewById, which searches only
      // beneath rootView. This needs no null check. If the root is not a RelativeLayout,
      // ClassCastException is thrown here, before the remaining lookups run.
      RelativeLayout navCrearClientePage = (RelativeLayout) rootView;

      id = R.id.nomarca;
      EditText nomarca = ViewBindings.findChildViewById(rootView, id);
      if (nomarca == null) {
        break missingId;
      }

      id = R.id.nomcolor;
      EditText nomcolor = ViewBindings.findChildViewById(rootView, id);
      if (nomcolor == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomFontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_btn_add_vehi;
      CustomFontTextView tvBtnAddVehi = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddVehi == null) {
        break missingId;
      }

      id = R.id.tv_error;
      CustomFontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.txt_Modelo;
      EditText txtModelo = ViewBindings.findChildViewById(rootView, id);
      if (txtModelo == null) {
        break missingId;
      }

      id = R.id.txt_Placa;
      EditText txtPlaca = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaca == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. rootView and navCrearClientePage refer to the
      // same RelativeLayout.
      return new FragmentDialogVehiculoTallerBinding((RelativeLayout) rootView, Atributos, ecolor,
          emarcas, navCrearClientePage, nomarca, nomcolor, textView, tvBtnAddVehi, tvError,
          txtModelo, txtPlaca);
    }
    // For example, if txt_Placa is absent, id holds R.id.txt_Placa and the message ends with a
    // resource name ending in id/txt_Placa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
