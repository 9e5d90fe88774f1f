/*
 * Gives typed access to the views of the activity_login layout: a button, three guidelines, an
 * image, a scroll view, and two text inputs, each with its wrapping layout. inflate creates the
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order and
 * stops at the first one missing, throwing NullPointerException that names its resource. Only when
 * all ten lookups succeed is the binding built, so each public field refers to a view that was
 * found.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, reached directly or through inflate, since the constructor is
 * private.
 */
public final class ActivityLoginBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnIngresar;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final ImageView imgCompanyLogin;

    /**
     * Found by lookup below the root like the other fields, so it is a child of the
     * ConstraintLayout root, not the root itself.
     */
    @NonNull
    public final ScrollView svLogin;

    /**
     * Each text input is paired with its TextInputLayout; both are required, so a layout that
     * drops either one fails in bind.
     */
    @NonNull
    public final TextInputEditText txtNegocio;

    @NonNull
    public final TextInputLayout txtNegocioTitle;

    @NonNull
    public final TextInputEditText txtPassword;

    @NonNull
    public final TextInputLayout txtPasswordTitle;

    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnIngresar,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull Guideline guideline7, @NonNull ImageView imgCompanyLogin,
            @NonNull ScrollView svLogin, @NonNull TextInputEditText txtNegocio,
            @NonNull TextInputLayout txtNegocioTitle, @NonNull TextInputEditText txtPassword,
            @NonNull TextInputLayout txtPasswordTitle) {
        this.rootView = rootView;
        this.btnIngresar = btnIngresar;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline7 = guideline7;
        this.imgCompanyLogin = imgCompanyLogin;
        this.svLogin = svLogin;
        this.txtNegocio = txtNegocio;
        this.txtNegocioTitle = txtNegocioTitle;
        this.txtPassword = txtPassword;
        this.txtPasswordTitle = txtPasswordTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root is what bind receives; attaching by hand
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and the first missing view decides the error: a layout
        // lacking both txtPassword and txtPasswordTitle reports txtPassword.
        missingId: {
            id = R.id.btnIngresar;
            // The view's type is taken from the assignment target, so a view of another type under
            // this id throws ClassCastException instead of reaching the null check.
            Button btnIngresar = ViewBindings.findChildViewById(rootView, id);
            if (btnIngresar == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.img_company_login;
            ImageView imgCompanyLogin = ViewBindings.findChildViewById(rootView, id);
            if (imgCompanyLogin == null) {
                break missingId;
            }

            id = R.id.sv_login;
            ScrollView svLogin = ViewBindings.findChildViewById(rootView, id);
            if (svLogin == null) {
                break missingId;
            }

            id = R.id.txtNegocio;
            TextInputEditText txtNegocio = ViewBindings.findChildViewById(rootView, id);
            if (txtNegocio == null) {
                break missingId;
            }

            id = R.id.txtNegocioTitle;
            TextInputLayout txtNegocioTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtNegocioTitle == null) {
                break missingId;
            }

            id = R.id.txtPassword;
            TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtPassword == null) {
                break missingId;
            }

            id = R.id.txtPasswordTitle;
            TextInputLayout txtPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPasswordTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws ClassCastException for any other
            // root type.
            return new ActivityLoginBinding((ConstraintLayout) rootView, btnIngresar, guideline1,
                    guideline2, guideline7, imgCompanyLogin, svLogin, txtNegocio, txtNegocioTitle,
                    txtPassword, txtPasswordTitle);
        }
        // Reached only through a break, with id holding the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
