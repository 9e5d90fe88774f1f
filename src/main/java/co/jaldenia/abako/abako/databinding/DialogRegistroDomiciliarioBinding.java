/*
 * Gives typed access to the views of the dialog_registro_domiciliario layout: a ScrollView root
 * containing a LinearLayout, a spinner, five text inputs and two buttons. inflate only builds the
 * layout and defers to bind. bind looks up the nine children by ID and throws on the first absent
 * one, so each field of a returned binding is non-null. No listeners, adapters or text are set
 * here; callers do that through the public fields.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogRegistroDomiciliarioBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnCancelar;

    @NonNull
    public final Button btnRegistrarse;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Returned without an adapter; its entries and selected item are left to the caller.
     */
    @NonNull
    public final Spinner spTipoDoc;

    @NonNull
    public final TextInputEditText txtApellidos;

    @NonNull
    public final TextInputEditText txtCorreo;

    @NonNull
    public final TextInputEditText txtIdentificacion;

    @NonNull
    public final TextInputEditText txtNombres;

    @NonNull
    public final TextInputEditText txtTelefono;

    /**
     * Private, so the only way to obtain an instance is through bind or inflate.
     */
    private DialogRegistroDomiciliarioBinding(@NonNull ScrollView rootView,
            @NonNull Button btnCancelar, @NonNull Button btnRegistrarse,
            @NonNull LinearLayout linearLayout, @NonNull Spinner spTipoDoc,
            @NonNull TextInputEditText txtApellidos, @NonNull TextInputEditText txtCorreo,
            @NonNull TextInputEditText txtIdentificacion, @NonNull TextInputEditText txtNombres,
            @NonNull TextInputEditText txtTelefono) {
        this.rootView = rootView;
        this.btnCancelar = btnCancelar;
        this.btnRegistrarse = btnRegistrarse;
        this.linearLayout = linearLayout;
        this.spTipoDoc = spTipoDoc;
        this.txtApellidos = txtApellidos;
        this.txtCorreo = txtCorreo;
        this.txtIdentificacion = txtIdentificacion;
        this.txtNombres = txtNombres;
        this.txtTelefono = txtTelefono;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRegistroDomiciliarioBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attaching; the root carries no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRegistroDomiciliarioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, and a supplied parent only lends layout params. The
        // addView below is the one attaching step, and it throws NullPointerException if
        // attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.dialog_registro_domiciliario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRegistroDomiciliarioBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Nine lookups run in field order, and the first null one breaks with id holding its ID.
        // With txtCorreo missing, the two buttons, linearLayout, spTipoDoc and txtApellidos are
        // found, txtCorreo is reported, and the last three fields are never searched.
        missingId: {
            id = R.id.btnCancelar;
            Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelar == null) {
                break missingId;
            }

            id = R.id.btnRegistrarse;
            Button btnRegistrarse = ViewBindings.findChildViewById(rootView, id);
            if (btnRegistrarse == null) {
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

            id = R.id.txtApellidos;
            TextInputEditText txtApellidos = ViewBindings.findChildViewById(rootView, id);
            if (txtApellidos == null) {
                break missingId;
            }

            id = R.id.txtCorreo;
            TextInputEditText txtCorreo = ViewBindings.findChildViewById(rootView, id);
            if (txtCorreo == null) {
                break missingId;
            }

            id = R.id.txtIdentificacion;
            TextInputEditText txtIdentificacion = ViewBindings.findChildViewById(rootView, id);
            if (txtIdentificacion == null) {
                break missingId;
            }

            id = R.id.txtNombres;
            TextInputEditText txtNombres = ViewBindings.findChildViewById(rootView, id);
            if (txtNombres == null) {
                break missingId;
            }

            id = R.id.txtTelefono;
            TextInputEditText txtTelefono = ViewBindings.findChildViewById(rootView, id);
            if (txtTelefono == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ScrollView; a different root throws
            // ClassCastException.
            return new DialogRegistroDomiciliarioBinding((ScrollView) rootView, btnCancelar,
                    btnRegistrarse, linearLayout, spTipoDoc, txtApellidos, txtCorreo,
                    txtIdentificacion, txtNombres, txtTelefono);
        }
        // Builds the message from the full resource name, such as package:id/txtCorreo, rather
        // than the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
