/*
 * Binds the contact card item layout to nine typed children under a CardView root. inflate creates
 * the tree from the item layout and passes it to bind. bind finds each child by id and returns a
 * binding that holds them, or throws naming the first id it cannot find. The fields are final and
 * are set only by the private constructor.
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

public final class ItemContactoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnLocation;

  @NonNull
  public final ImageButton btnTelefono;

  @NonNull
  public final LinearLayout layoutTelefono;

  @NonNull
  public final TextView lblDireccion;

  /**
   * Declared as an ImageButton, so a view under this id of an unrelated class fails with
   * ClassCastException when it is assigned in bind, not with the missing-view error.
   */
  @NonNull
  public final ImageButton lblEmail;

  @NonNull
  public final TextView lblNombre;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView lblTelefono;

  @NonNull
  public final TextView mailtext;

  private ItemContactoBinding(@NonNull CardView rootView, @NonNull ImageButton btnLocation,
      @NonNull ImageButton btnTelefono, @NonNull LinearLayout layoutTelefono,
      @NonNull TextView lblDireccion, @NonNull ImageButton lblEmail, @NonNull TextView lblNombre,
      @NonNull TextView lblPhone, @NonNull TextView lblTelefono, @NonNull TextView mailtext) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnTelefono = btnTelefono;
    this.layoutTelefono = layoutTelefono;
    this.lblDireccion = lblDireccion;
    this.lblEmail = lblEmail;
    this.lblNombre = lblNombre;
    this.lblPhone = lblPhone;
    this.lblTelefono = lblTelefono;
    this.mailtext = mailtext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so root layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned root is the card itself. A true attachToParent
    // then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_contacto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this labeled block skips the return, and id then holds the lookup that
    // failed.
    missingId: {
      id = R.id.btnLocation;
      ImageButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnTelefono;
      ImageButton btnTelefono = ViewBindings.findChildViewById(rootView, id);
      if (btnTelefono == null) {
        break missingId;
      }

      id = R.id.layoutTelefono;
      LinearLayout layoutTelefono = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelefono == null) {
        break missingId;
      }

      id = R.id.lblDireccion;
      TextView lblDireccion = ViewBindings.findChildViewById(rootView, id);
      if (lblDireccion == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      ImageButton lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      id = R.id.lbl_phone;
      TextView lblPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblPhone == null) {
        break missingId;
      }

      id = R.id.lblTelefono;
      TextView lblTelefono = ViewBindings.findChildViewById(rootView, id);
      if (lblTelefono == null) {
        break missingId;
      }

      id = R.id.mailtext;
      TextView mailtext = ViewBindings.findChildViewById(rootView, id);
      if (mailtext == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed. The cast fails if the root is not a CardView.
      return new ItemContactoBinding((CardView) rootView, btnLocation, btnTelefono, layoutTelefono,
          lblDireccion, lblEmail, lblNombre, lblPhone, lblTelefono, mailtext);
    }
    // The numeric id becomes a full resource name for the exception message. getResourceName
    // throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
