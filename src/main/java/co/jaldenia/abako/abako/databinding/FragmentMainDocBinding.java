/*
 * Binds the fragment_main_doc layout: a LinearLayout root holding eight TextView labels. Going by
 * their names, these cover address, status, date, names, balance, phone and a total. Both inflate
 * overloads create the tree and call bind. bind looks each label up by ID in a fixed order and
 * returns a binding with all eight, or throws naming the first one that is missing. The fields are
 * final, so a caller that replaces a label in the tree must bind again to see it.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class FragmentMainDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every label is typed as a plain TextView, so any TextView subclass in the layout satisfies the
   * binding.
   */
  @NonNull
  public final TextView lblDireccion;

  @NonNull
  public final TextView lblEstado;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblNombre;

  @NonNull
  public final TextView lblNombreCli;

  @NonNull
  public final TextView lblSaldo;

  @NonNull
  public final TextView lblTelefono;

  @NonNull
  public final TextView lblVrTotal;

  private FragmentMainDocBinding(@NonNull LinearLayout rootView, @NonNull TextView lblDireccion,
      @NonNull TextView lblEstado, @NonNull TextView lblFecha, @NonNull TextView lblNombre,
      @NonNull TextView lblNombreCli, @NonNull TextView lblSaldo, @NonNull TextView lblTelefono,
      @NonNull TextView lblVrTotal) {
    this.rootView = rootView;
    this.lblDireccion = lblDireccion;
    this.lblEstado = lblEstado;
    this.lblFecha = lblFecha;
    this.lblNombre = lblNombre;
    this.lblNombreCli = lblNombreCli;
    this.lblSaldo = lblSaldo;
    this.lblTelefono = lblTelefono;
    this.lblVrTotal = lblVrTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; no container supplies layout parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; that happens just after, so attachToParent true must come
    // with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDocBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // The eight lookups run top to bottom and stop at the first null, leaving id set to that
    // view's ID.
    missingId: {
      // Lookups search by ID under the root, so labels can be nested at any depth and still be
      // found.
      TextView lblDireccion = ViewBindings.findChildViewById(rootView, R.id.lblDireccion);
      if (lblDireccion == null) {
        id = R.id.lblDireccion;
        break missingId;
      }

      TextView lblEstado = ViewBindings.findChildViewById(rootView, R.id.lblEstado);
      if (lblEstado == null) {
        id = R.id.lblEstado;
        break missingId;
      }

      TextView lblFecha = ViewBindings.findChildViewById(rootView, R.id.lblFecha);
      if (lblFecha == null) {
        id = R.id.lblFecha;
        break missingId;
      }

      TextView lblNombre = ViewBindings.findChildViewById(rootView, R.id.lblNombre);
      if (lblNombre == null) {
        id = R.id.lblNombre;
        break missingId;
      }

      // lblNombreCli is a separate ID from lblNombre; both must exist in the layout or bind
      // throws.
      TextView lblNombreCli = ViewBindings.findChildViewById(rootView, R.id.lblNombreCli);
      if (lblNombreCli == null) {
        id = R.id.lblNombreCli;
        break missingId;
      }

      TextView lblSaldo = ViewBindings.findChildViewById(rootView, R.id.lblSaldo);
      if (lblSaldo == null) {
        id = R.id.lblSaldo;
        break missingId;
      }

      TextView lblTelefono = ViewBindings.findChildViewById(rootView, R.id.lblTelefono);
      if (lblTelefono == null) {
        id = R.id.lblTelefono;
        break missingId;
      }

      // This final check guards the constructor: reaching it means all eight labels were resolved.
      TextView lblVrTotal = ViewBindings.findChildViewById(rootView, R.id.lblVrTotal);
      if (lblVrTotal == null) {
        id = R.id.lblVrTotal;
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every label was found, so a wrong root
      // type fails after a successful search.
      return new FragmentMainDocBinding((LinearLayout) rootView, lblDireccion, lblEstado, lblFecha,
          lblNombre, lblNombreCli, lblSaldo, lblTelefono, lblVrTotal);
    }
    // Example: if lblFecha and lblSaldo are both absent, the lookup stops at lblFecha, and the
    // message reads "Missing required view with ID: " plus package:id/lblFecha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
