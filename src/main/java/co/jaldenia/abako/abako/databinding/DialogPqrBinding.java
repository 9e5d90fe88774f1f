/*
 * Ties the sixteen named views of the dialog_pqr layout to public final fields under a
 * LinearLayout root: one RecyclerView, three spinners, four text inputs, four TextViews, two cards
 * and two inner LinearLayouts. inflate builds the layout and hands its root to bind. bind checks
 * all sixteen children in a fixed order and throws on the first absent one, so a returned binding
 * has no null field. The class only holds references; it fills no adapters or text, so callers set
 * the spinner and list contents through these fields.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogPqrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView articulos;

    @NonNull
    public final CardView btnArticulos;

    @NonNull
    public final TextView btnCancelar;

    @NonNull
    public final CardView btnCrear;

    @NonNull
    public final LinearLayout crearPqr;

    @NonNull
    public final TextView lblArticulo;

    @NonNull
    public final TextView lblCrear;

    @NonNull
    public final TextView lblSubTitle;

    @NonNull
    public final LinearLayout menusolicitud;

    /**
     * All three spinners arrive without adapters, so the caller supplies their entries.
     */
    @NonNull
    public final Spinner spDependencia;

    @NonNull
    public final Spinner spPrioridad;

    @NonNull
    public final Spinner spTipoSolicitud;

    @NonNull
    public final TextInputEditText txtAsunto;

    @NonNull
    public final TextInputEditText txtContactar;

    @NonNull
    public final TextInputEditText txtContacto;

    @NonNull
    public final TextInputEditText txtSolicitud;

    /**
     * Private; its only caller is bind, after all sixteen lookups have succeeded.
     */
    private DialogPqrBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView articulos,
            @NonNull CardView btnArticulos, @NonNull TextView btnCancelar, @NonNull CardView btnCrear,
            @NonNull LinearLayout crearPqr, @NonNull TextView lblArticulo, @NonNull TextView lblCrear,
            @NonNull TextView lblSubTitle, @NonNull LinearLayout menusolicitud,
            @NonNull Spinner spDependencia, @NonNull Spinner spPrioridad,
            @NonNull Spinner spTipoSolicitud, @NonNull TextInputEditText txtAsunto,
            @NonNull TextInputEditText txtContactar, @NonNull TextInputEditText txtContacto,
            @NonNull TextInputEditText txtSolicitud) {
        this.rootView = rootView;
        this.articulos = articulos;
        this.btnArticulos = btnArticulos;
        this.btnCancelar = btnCancelar;
        this.btnCrear = btnCrear;
        this.crearPqr = crearPqr;
        this.lblArticulo = lblArticulo;
        this.lblCrear = lblCrear;
        this.lblSubTitle = lblSubTitle;
        this.menusolicitud = menusolicitud;
        this.spDependencia = spDependencia;
        this.spPrioridad = spPrioridad;
        this.spTipoSolicitud = spTipoSolicitud;
        this.txtAsunto = txtAsunto;
        this.txtContactar = txtContactar;
        this.txtContacto = txtContacto;
        this.txtSolicitud = txtSolicitud;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPqrBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root is inflated detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPqrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so a supplied parent affects only layout params.
        // Attaching is done by addView below, which throws NullPointerException if attachToParent
        // is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_pqr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPqrBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The sixteen lookups run in field order, each storing its ID in id first, and a break
        // jumps past the return with id naming the first view not found. For example, if
        // spPrioridad is missing, the first ten lookups succeed, the error names spPrioridad, and
        // spTipoSolicitud through txtSolicitud are never searched.
        missingId: {
            id = R.id.articulos;
            RecyclerView articulos = ViewBindings.findChildViewById(rootView, id);
            if (articulos == null) {
                break missingId;
            }

            id = R.id.btnArticulos;
            CardView btnArticulos = ViewBindings.findChildViewById(rootView, id);
            if (btnArticulos == null) {
                break missingId;
            }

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

            id = R.id.lblArticulo;
            TextView lblArticulo = ViewBindings.findChildViewById(rootView, id);
            if (lblArticulo == null) {
                break missingId;
            }

            id = R.id.lblCrear;
            TextView lblCrear = ViewBindings.findChildViewById(rootView, id);
            if (lblCrear == null) {
                break missingId;
            }

            id = R.id.lblSubTitle;
            TextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblSubTitle == null) {
                break missingId;
            }

            id = R.id.menusolicitud;
            LinearLayout menusolicitud = ViewBindings.findChildViewById(rootView, id);
            if (menusolicitud == null) {
                break missingId;
            }

            id = R.id.spDependencia;
            Spinner spDependencia = ViewBindings.findChildViewById(rootView, id);
            if (spDependencia == null) {
                break missingId;
            }

            id = R.id.spPrioridad;
            Spinner spPrioridad = ViewBindings.findChildViewById(rootView, id);
            if (spPrioridad == null) {
                break missingId;
            }

            id = R.id.spTipoSolicitud;
            Spinner spTipoSolicitud = ViewBindings.findChildViewById(rootView, id);
            if (spTipoSolicitud == null) {
                break missingId;
            }

            id = R.id.txtAsunto;
            TextInputEditText txtAsunto = ViewBindings.findChildViewById(rootView, id);
            if (txtAsunto == null) {
                break missingId;
            }

            id = R.id.txtContactar;
            TextInputEditText txtContactar = ViewBindings.findChildViewById(rootView, id);
            if (txtContactar == null) {
                break missingId;
            }

            id = R.id.txtContacto;
            TextInputEditText txtContacto = ViewBindings.findChildViewById(rootView, id);
            if (txtContacto == null) {
                break missingId;
            }

            id = R.id.txtSolicitud;
            TextInputEditText txtSolicitud = ViewBindings.findChildViewById(rootView, id);
            if (txtSolicitud == null) {
                break missingId;
            }

            // Casting to LinearLayout needs the inflated root to be one, otherwise
            // ClassCastException. Arguments must follow the constructor's order; swapping two of
            // the same type, such as the Spinners, would still compile but bind the wrong views.
            return new DialogPqrBinding((LinearLayout) rootView, articulos, btnArticulos,
                    btnCancelar, btnCrear, crearPqr, lblArticulo, lblCrear, lblSubTitle,
                    menusolicitud, spDependencia, spPrioridad, spTipoSolicitud, txtAsunto,
                    txtContactar, txtContacto, txtSolicitud);
        }
        // getResourceName turns the stored int into a name like package:id/spPrioridad for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
