/*
 * Wraps the dialog_pqr_detalle layout in typed fields: a LinearLayout root holding a cancel text,
 * an inner LinearLayout and a RecyclerView named rvDetalle. inflate builds the layout, and bind
 * checks the three children by ID in that order. bind throws if any one is absent, so a returned
 * binding never has a null field.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class DialogPqrDetalleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancelar;

    @NonNull
    public final LinearLayout crearPqr;

    @NonNull
    public final RecyclerView rvDetalle;

    private DialogPqrDetalleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancelar,
            @NonNull LinearLayout crearPqr, @NonNull RecyclerView rvDetalle) {
        this.rootView = rootView;
        this.btnCancelar = btnCancelar;
        this.crearPqr = crearPqr;
        this.rvDetalle = rvDetalle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPqrDetalleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPqrDetalleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets a non-null parent supply layout params without
        // attaching. Attaching happens only through the addView below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_pqr_detalle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPqrDetalleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only three lookups run. If crearPqr is missing, btnCancelar passes, id is left at
        // R.id.crearPqr and the message names it, while rvDetalle is never searched.
        missingId: {
            id = R.id.btnCancelar;
            TextView btnCancelar = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelar == null) {
                break missingId;
            }

            id = R.id.crearPqr;
            LinearLayout crearPqr = ViewBindings.findChildViewById(rootView, id);
            if (crearPqr == null) {
                break missingId;
            }

            id = R.id.rvDetalle;
            RecyclerView rvDetalle = ViewBindings.findChildViewById(rootView, id);
            if (rvDetalle == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new DialogPqrDetalleBinding((LinearLayout) rootView, btnCancelar, crearPqr,
                    rvDetalle);
        }
        // Reached only through a break, so id always holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
