/*
 * Holds typed references to the views of the fragment_crear_cliente layout, whose root is a
 * CardView, so callers can reach its buttons, labels, spinner and text fields without their own
 * lookups. Both inflate methods build the view tree and hand its root to bind. bind finds each
 * child by ID and passes all of them to the private constructor in one call. It either returns a
 * binding with every field set to a non-null view or throws at the first absent ID. Every field is
 * final and assigned once, and the class keeps no other state.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCrearClienteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to CardView, so the layout's outermost element
   * must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnCrear;

  @NonNull
  public final ImageButton btnUpdateLocation;

  /**
   * Typed as the app's CustomFontTextView, so the layout element carrying this ID must be of that
   * class for bind's assignment to succeed.
   */
  @NonNull
  public final CustomFontTextView icGeo;

  @NonNull
  public final TextView lblCanal;

  @NonNull
  public final TextView lblDireccion;

  @NonNull
  public final TextView lblRutero;

  @NonNull
  public final TextView lblSegmento;

  @NonNull
  public final TextView lblZona;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Spinner spTipoDoc;

  @NonNull
  public final TextInputLayout textInputDigVer;

  @NonNull
  public final TextInputEditText txtApellido;

  @NonNull
  public final TextInputEditText txtCorreo;

  @NonNull
  public final TextInputEditText txtDigVer;

  @NonNull
  public final TextInputEditText txtIdentificacion;

  @NonNull
  public final TextInputEditText txtLatitud;

  @NonNull
  public final TextInputEditText txtLongitud;

  @NonNull
  public final TextInputEditText txtNomComun;

  @NonNull
  public final TextInputEditText txtNombre;

  @NonNull
  public final TextInputEditText txtRazonSocial;

  @NonNull
  public final TextInputEditText txtTelefono;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null. Arguments are stored exactly as given.
   */
  private FragmentCrearClienteBinding(@NonNull CardView rootView, @NonNull Button btnCancelar,
      @NonNull Button btnCrear, @NonNull ImageButton btnUpdateLocation,
      @NonNull CustomFontTextView icGeo, @NonNull TextView lblCanal, @NonNull TextView lblDireccion,
      @NonNull TextView lblRutero, @NonNull TextView lblSegmento, @NonNull TextView lblZona,
      @NonNull LinearLayout linearLayout, @NonNull Spinner spTipoDoc,
      @NonNull TextInputLayout textInputDigVer, @NonNull TextInputEditText txtApellido,
      @NonNull TextInputEditText txtCorreo, @NonNull TextInputEditText txtDigVer,
      @NonNull TextInputEditText txtIdentificacion, @NonNull TextInputEditText txtLatitud,
      @NonNull TextInputEditText txtLongitud, @NonNull TextInputEditText txtNomComun,
      @NonNull TextInputEditText txtNombre, @NonNull TextInputEditText txtRazonSocial,
      @NonNull TextInputEditText txtTelefono) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnCrear = btnCrear;
    this.btnUpdateLocation = btnUpdateLocation;
    this.icGeo = icGeo;
    this.lblCanal = lblCanal;
    this.lblDireccion = lblDireccion;
    this.lblRutero = lblRutero;
    this.lblSegmento = lblSegmento;
    this.lblZona = lblZona;
    this.linearLayout = linearLayout;
    this.spTipoDoc = spTipoDoc;
    this.textInputDigVer = textInputDigVer;
    this.txtApellido = txtApellido;
    this.txtCorreo = txtCorreo;
    this.txtDigVer = txtDigVer;
    this.txtIdentificacion = txtIdentificacion;
    this.txtLatitud = txtLatitud;
    this.txtLongitud = txtLongitud;
    this.txtNomComun = txtNomComun;
    this.txtNombre = txtNombre;
    this.txtRazonSocial = txtRazonSocial;
    this.txtTelefono = txtTelefono;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCrearClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater with attachToRoot false, so parent is used only to build the
   * root's layout params. Attaching is done separately by addView, so the view handed to bind is
   * the layout root and not the parent.
   */
  @NonNull
  public static FragmentCrearClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crear_cliente, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected IDs, including one inflated elsewhere. It
   * searches rootView's descendants for each ID in turn and stops at the first one not found.
   */
  @NonNull
  public static FragmentCrearClienteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // The labeled block lets a failed lookup skip the return while id still holds the ID that was
    // not found. Control reaches the return only after all twenty-two lookups succeed.
    missingId: {
      // The lookup order decides which ID is reported. For example, if both btnCancelar and
      // btnCrear are absent, the message names btnCancelar.
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnCrear;
      Button btnCrear = ViewBindings.findChildViewById(rootView, id);
      if (btnCrear == null) {
        break missingId;
      }

      id = R.id.btnUpdateLocation;
      ImageButton btnUpdateLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.icGeo;
      // findChildViewById is generic, so a view of another class under this ID is not caught by
      // the null check. It surfaces instead as a ClassCastException at this assignment.
      CustomFontTextView icGeo = ViewBindings.findChildViewById(rootView, id);
      if (icGeo == null) {
        break missingId;
      }

      id = R.id.lblCanal;
      TextView lblCanal = ViewBindings.findChildViewById(rootView, id);
      if (lblCanal == null) {
        break missingId;
      }

      id = R.id.lblDireccion;
      TextView lblDireccion = ViewBindings.findChildViewById(rootView, id);
      if (lblDireccion == null) {
        break missingId;
      }

      id = R.id.lblRutero;
      TextView lblRutero = ViewBindings.findChildViewById(rootView, id);
      if (lblRutero == null) {
        break missingId;
      }

      id = R.id.lblSegmento;
      TextView lblSegmento = ViewBindings.findChildViewById(rootView, id);
      if (lblSegmento == null) {
        break missingId;
      }

      id = R.id.lblZona;
      TextView lblZona = ViewBindings.findChildViewById(rootView, id);
      if (lblZona == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.spTipoDoc;
      Spinner spTipoDoc = ViewBindings.findChildViewById(rootView, id);
      if (spTipoDoc == null) {
        break missingId;
      }

      id = R.id.textInputDigVer;
      TextInputLayout textInputDigVer = ViewBindings.findChildViewById(rootView, id);
      if (textInputDigVer == null) {
        break missingId;
      }

      id = R.id.txtApellido;
      TextInputEditText txtApellido = ViewBindings.findChildViewById(rootView, id);
      if (txtApellido == null) {
        break missingId;
      }

      id = R.id.txtCorreo;
      TextInputEditText txtCorreo = ViewBindings.findChildViewById(rootView, id);
      if (txtCorreo == null) {
        break missingId;
      }

      id = R.id.txtDigVer;
      TextInputEditText txtDigVer = ViewBindings.findChildViewById(rootView, id);
      if (txtDigVer == null) {
        break missingId;
      }

      id = R.id.txtIdentificacion;
      TextInputEditText txtIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (txtIdentificacion == null) {
        break missingId;
      }

      id = R.id.txtLatitud;
      TextInputEditText txtLatitud = ViewBindings.findChildViewById(rootView, id);
      if (txtLatitud == null) {
        break missingId;
      }

      id = R.id.txtLongitud;
      TextInputEditText txtLongitud = ViewBindings.findChildViewById(rootView, id);
      if (txtLongitud == null) {
        break missingId;
      }

      id = R.id.txtNomComun;
      TextInputEditText txtNomComun = ViewBindings.findChildViewById(rootView, id);
      if (txtNomComun == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      TextInputEditText txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtRazonSocial;
      TextInputEditText txtRazonSocial = ViewBindings.findChildViewById(rootView, id);
      if (txtRazonSocial == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      TextInputEditText txtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefono == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root of another type therefore passes
      // all lookups and then fails with ClassCastException.
      return new FragmentCrearClienteBinding((CardView) rootView, btnCancelar, btnCrear,
          btnUpdateLocation, icGeo, lblCanal, lblDireccion, lblRutero, lblSegmento, lblZona,
          linearLayout, spTipoDoc, textInputDigVer, txtApellido, txtCorreo, txtDigVer,
          txtIdentificacion, txtLatitud, txtLongitud, txtNomComun, txtNombre, txtRazonSocial,
          txtTelefono);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message, so a missing txtTelefono yields a message ending in
    // id/txtTelefono.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
