/*
 * Binds the views of a form layout, with text inputs, a spinner and custom-font text views, to
 * typed fields. Calls go through inflate, then bind. bind looks up nine children by id in a fixed
 * order and throws with the first absent id's resource name. Otherwise it passes them all, along
 * with the root, to the private constructor.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

/**
 * Every field is final and set once from bind's results, so an instance always holds non-null
 * references into the one tree it was built from.
 */
public final class FragmentCrearClientTallerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aceptar;

  @NonNull
  public final Spinner spTipoDoc;

  @NonNull
  public final EditText textInputTel;

  @NonNull
  public final CustomFontTextView tvBtnAddClient;

  @NonNull
  public final CustomFontTextView tvError;

  @NonNull
  public final EditText txtCorreo;

  @NonNull
  public final EditText txtID;

  @NonNull
  public final EditText txtNomComun;

  @NonNull
  public final EditText txtRazon;

  private FragmentCrearClientTallerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aceptar, @NonNull Spinner spTipoDoc, @NonNull EditText textInputTel,
      @NonNull CustomFontTextView tvBtnAddClient, @NonNull CustomFontTextView tvError,
      @NonNull EditText txtCorreo, @NonNull EditText txtID, @NonNull EditText txtNomComun,
      @NonNull EditText txtRazon) {
    this.rootView = rootView;
    this.aceptar = aceptar;
    this.spTipoDoc = spTipoDoc;
    this.textInputTel = textInputTel;
    this.tvBtnAddClient = tvBtnAddClient;
    this.tvError = tvError;
    this.txtCorreo = txtCorreo;
    this.txtID = txtID;
    this.txtNomComun = txtNomComun;
    this.txtRazon = txtRazon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrearClientTallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it. When
   * false, parent only affects the layout params given to the root.
   */
  @NonNull
  public static FragmentCrearClientTallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent, which bind
    // requires for its RelativeLayout cast.
    View view = inflater.inflate(R.layout.fragment_crear_client_taller, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Accepts any view inflated from this layout. The cast to RelativeLayout runs only at the end,
   * after all nine lookups have succeeded.
   */
  @NonNull
  public static FragmentCrearClientTallerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.aceptar;
      LinearLayout aceptar = ViewBindings.findChildViewById(rootView, id);
      if (aceptar == null) {
        break missingId;
      }

      id = R.id.spTipoDoc;
      // The lookup type is inferred from the variable, so a view with this id that is not a
      // Spinner gives ClassCastException instead of the missing-view message.
      Spinner spTipoDoc = ViewBindings.findChildViewById(rootView, id);
      if (spTipoDoc == null) {
        break missingId;
      }

      id = R.id.textInputTel;
      EditText textInputTel = ViewBindings.findChildViewById(rootView, id);
      if (textInputTel == null) {
        break missingId;
      }

      id = R.id.tv_btn_add_client;
      CustomFontTextView tvBtnAddClient = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddClient == null) {
        break missingId;
      }

      id = R.id.tv_error;
      CustomFontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.txtCorreo;
      EditText txtCorreo = ViewBindings.findChildViewById(rootView, id);
      if (txtCorreo == null) {
        break missingId;
      }

      id = R.id.txtID;
      EditText txtID = ViewBindings.findChildViewById(rootView, id);
      if (txtID == null) {
        break missingId;
      }

      id = R.id.txtNomComun;
      EditText txtNomComun = ViewBindings.findChildViewById(rootView, id);
      if (txtNomComun == null) {
        break missingId;
      }

      id = R.id.txtRazon;
      EditText txtRazon = ViewBindings.findChildViewById(rootView, id);
      if (txtRazon == null) {
        break missingId;
      }

      // Reached only when all nine children were found. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new FragmentCrearClientTallerBinding((RelativeLayout) rootView, aceptar, spTipoDoc,
          textInputTel, tvBtnAddClient, tvError, txtCorreo, txtID, txtNomComun, txtRazon);
    }
    // Example: if txtCorreo is missing, the five lookups before it succeed, id is left at
    // R.id.txtCorreo, and the message ends with its resource name, id/txtCorreo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
