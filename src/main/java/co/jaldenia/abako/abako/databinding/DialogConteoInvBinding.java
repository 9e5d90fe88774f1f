/*
 * Binds the views of the dialog_conteo_inv layout, which has a CardView root, to typed fields. The
 * inflate methods create the layout and then call bind, and bind also accepts a root that was
 * inflated elsewhere. bind looks up each required view by id in a fixed order and returns a
 * complete binding, or it throws a NullPointerException naming the first absent view.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind through the private constructor, so every field is set once and
 * never null.
 */
public final class DialogConteoInvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnMas;

  @NonNull
  public final ImageButton btnMenos;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LinearLayout layoutCant;

  @NonNull
  public final TextView lblCategoria;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final TextView lblDescripcion;

  @NonNull
  public final TextView lblLinea;

  @NonNull
  public final TextView lblMarca;

  @NonNull
  public final TextInputEditText txtValorContado;

  /**
   * Only stores references; bind has already checked each one.
   */
  private DialogConteoInvBinding(@NonNull CardView rootView, @NonNull ImageButton btnMas,
      @NonNull ImageButton btnMenos, @NonNull TextInputLayout inputLayout,
      @NonNull LinearLayout layoutCant, @NonNull TextView lblCategoria, @NonNull TextView lblCodigo,
      @NonNull TextView lblDescripcion, @NonNull TextView lblLinea, @NonNull TextView lblMarca,
      @NonNull TextInputEditText txtValorContado) {
    this.rootView = rootView;
    this.btnMas = btnMas;
    this.btnMenos = btnMenos;
    this.inputLayout = inputLayout;
    this.layoutCant = layoutCant;
    this.lblCategoria = lblCategoria;
    this.lblCodigo = lblCodigo;
    this.lblDescripcion = lblDescripcion;
    this.lblLinea = lblLinea;
    this.lblMarca = lblMarca;
    this.txtValorContado = txtValorContado;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConteoInvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static DialogConteoInvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that the returned view is the card itself. The parent only
    // supplies layout params here, and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.dialog_conteo_inv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConteoInvBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Lookups stop at the first missing id. For example, if btnMenos and lblMarca are both absent,
    // only btnMenos is reported.
    missingId: {
      id = R.id.btnMas;
      ImageButton btnMas = ViewBindings.findChildViewById(rootView, id);
      if (btnMas == null) {
        break missingId;
      }

      id = R.id.btnMenos;
      ImageButton btnMenos = ViewBindings.findChildViewById(rootView, id);
      if (btnMenos == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      // The TextInputLayout wrapper and the TextInputEditText inside it are bound as separate
      // fields. Hint and error display are set on the wrapper, and the entered text is read from
      // the edit text.
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layoutCant;
      LinearLayout layoutCant = ViewBindings.findChildViewById(rootView, id);
      if (layoutCant == null) {
        break missingId;
      }

      id = R.id.lblCategoria;
      TextView lblCategoria = ViewBindings.findChildViewById(rootView, id);
      if (lblCategoria == null) {
        break missingId;
      }

      id = R.id.lblCodigo;
      TextView lblCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lblCodigo == null) {
        break missingId;
      }

      id = R.id.lblDescripcion;
      TextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcion == null) {
        break missingId;
      }

      id = R.id.lblLinea;
      TextView lblLinea = ViewBindings.findChildViewById(rootView, id);
      if (lblLinea == null) {
        break missingId;
      }

      id = R.id.lblMarca;
      TextView lblMarca = ViewBindings.findChildViewById(rootView, id);
      if (lblMarca == null) {
        break missingId;
      }

      id = R.id.txtValorContado;
      TextInputEditText txtValorContado = ViewBindings.findChildViewById(rootView, id);
      if (txtValorContado == null) {
        break missingId;
      }

      // The root is cast to CardView only after every id is found. A root of another type that
      // holds every id passes each check and then fails here with ClassCastException.
      return new DialogConteoInvBinding((CardView) rootView, btnMas, btnMenos, inputLayout,
          layoutCant, lblCategoria, lblCodigo, lblDescripcion, lblLinea, lblMarca,
          txtValorContado);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
