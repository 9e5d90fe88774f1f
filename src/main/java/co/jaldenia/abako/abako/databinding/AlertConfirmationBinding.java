/*
 * Holds the five views of the alert_confirmation layout under a RelativeLayout root: btnAceptar as
 * a Button, btnCancelar typed as a TextView rather than a Button, the CircleImageView imgBot, and
 * the TextViews lblMsg and lblTitle. Both inflate paths end in bind, which checks the five IDs in
 * order and throws a NullPointerException naming the first absent one.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generated class binding for /res/layout/alert_confirmation.xml.
 */
public final class AlertConfirmationBinding implements ViewBinding {
    /**
     * root view.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * reference to btnAceptar.
     */
    @NonNull
    public final Button btnAceptar;
    /**
     * reference to btnCancelar.
     */
    @NonNull
    public final TextView btnCancelar;
    /**
     * reference to imgBot.
     */
    @NonNull
    public final CircleImageView imgBot;
    /**
     * reference to lblMsg.
     */
    @NonNull
    public final TextView lblMsg;
    /**
     * reference to lblTitle.
     */
    @NonNull
    public final TextView lblTitle;

    /**
     * Arguments follow bind's lookup order. lblMsg and lblTitle share the TextView type with
     * btnCancelar, so the compiler would not catch a swap here.
     */
    private AlertConfirmationBinding(@NonNull final RelativeLayout rootView,
                                     @NonNull final Button btnAceptar,
                                     @NonNull final TextView btnCancelar,
                                     @NonNull final CircleImageView imgBot,
                                     @NonNull final TextView lblMsg,
                                     @NonNull final TextView lblTitle) {
        this.rootView = rootView;
        this.btnAceptar = btnAceptar;
        this.btnCancelar = btnCancelar;
        this.imgBot = imgBot;
        this.lblMsg = lblMsg;
        this.lblTitle = lblTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.alert_confirmation, parent, false);
        // parent must be non-null when attachToParent is true. The root is added only after
        // inflation, so bind still receives the layout's own root rather than parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Besides the five IDs, the root itself must be a RelativeLayout. The children are checked
     * first and the root is cast last.
     */
    @NonNull
    public static AlertConfirmationBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.btnAceptar;
            Button btnAceptar = ViewBindings.findChildViewById(rootView, id);
            if (btnAceptar != null) {
                id = R.id.btnCancelar;
                TextView btnCancelar = ViewBindings.findChildViewById(rootView, id);
                if (btnCancelar != null) {
                    id = R.id.imgBot;
                    // CircleImageView comes from the de.hdodenhof library. Any other view type
                    // under this ID throws ClassCastException at this assignment.
                    CircleImageView imgBot = ViewBindings.findChildViewById(rootView, id);
                    if (imgBot != null) {
                        id = R.id.lblMsg;
                        TextView lblMsg = ViewBindings.findChildViewById(rootView, id);
                        if (lblMsg != null) {
                            id = R.id.lblTitle;
                            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
                            if (lblTitle != null) {
                                return new AlertConfirmationBinding((RelativeLayout) rootView, btnAceptar, btnCancelar, imgBot, lblMsg, lblTitle);
                            }
                        }
                    }
                }
            }
        }
        // Example: if lblMsg were absent, id would hold R.id.lblMsg, the lblTitle lookup would be
        // skipped, and the message would end with ":id/lblMsg".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
