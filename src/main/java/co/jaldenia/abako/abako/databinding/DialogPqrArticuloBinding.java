/*
 * Holds typed references to the views of the dialog_pqr_articulo layout: a LinearLayout root with
 * two text inputs, a title label, a cancel text and a create card. Both inflate overloads build
 * the layout and pass its root to bind. bind finds each required child by ID and throws at the
 * first one missing, so every field of a returned instance is non-null. Callers read the public
 * fields directly and use getRoot as the view to display.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogPqrArticuloBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancelar;

    @NonNull
    public final CardView btnCrear;

    @NonNull
    public final LinearLayout crearPqr;

    @NonNull
    public final TextView lblCrear;

    @NonNull
    public final TextInputEditText txtArticulo;

    @NonNull
    public final TextInputEditText txtSolicitud;

    /**
     * Private, so instances come only from bind after each argument has been found.
     */
    private DialogPqrArticuloBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancelar,
            @NonNull CardView btnCrear, @NonNull LinearLayout crearPqr, @NonNull TextView lblCrear,
            @NonNull TextInputEditText txtArticulo, @NonNull TextInputEditText txtSolicitud) {
        this.rootView = rootView;
        this.btnCancelar = btnCancelar;
        this.btnCrear = btnCrear;
        this.crearPqr = crearPqr;
        this.lblCrear = lblCrear;
        this.txtArticulo = txtArticulo;
        this.txtSolicitud = txtSolicitud;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPqrArticuloBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPqrArticuloBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. A given parent only supplies layout params, and the
        // addView below does the attaching, so when attachToParent is true a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_pqr_articulo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPqrArticuloBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the view
        // that failed. If txtArticulo is absent, btnCancelar through lblCrear are found first and
        // the error names txtArticulo; only that first missing ID is reported even when more are
        // absent.
        missingId: {
            id = R.id.btnCancelar;
            TextView btnCancelar = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelar == null) {
                break missingId;
            }

            id = R.id.btnCrear;
            CardView btnCrear = ViewBindings.findChildViewById(rootView, id);
            if (btnCrear == null) {
                break missingId;
            }

            id = R.id.crearPqr;
            LinearLayout crearPqr = ViewBindings.findChildViewById(rootView, id);
            if (crearPqr == null) {
                break missingId;
            }

            id = R.id.lblCrear;
            TextView lblCrear = ViewBindings.findChildViewById(rootView, id);
            if (lblCrear == null) {
                break missingId;
            }

            id = R.id.txtArticulo;
            TextInputEditText txtArticulo = ViewBindings.findChildViewById(rootView, id);
            if (txtArticulo == null) {
                break missingId;
            }

            id = R.id.txtSolicitud;
            TextInputEditText txtSolicitud = ViewBindings.findChildViewById(rootView, id);
            if (txtSolicitud == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogPqrArticuloBinding((LinearLayout) rootView, btnCancelar, btnCrear,
                    crearPqr, lblCrear, txtArticulo, txtSolicitud);
        }
        // getResourceName gives the full form package:id/name, which ends up in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
