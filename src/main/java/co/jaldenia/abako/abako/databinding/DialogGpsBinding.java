/*
 * Wraps the inflated dialog_gps layout in a holder with typed fields for a Button, an ImageView
 * and two TextViews, found among the root's descendants. Both inflate overloads end in bind. bind
 * fails with a NullPointerException naming the first id it cannot find. The root must be a
 * RelativeLayout for the final cast to succeed.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class DialogGpsBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns.
     */
    private final RelativeLayout rootView;

    public final Button btnAceptar;

    public final ImageView imgIcon;

    public final TextView lblMsg;

    public final TextView lblTitle;

    private DialogGpsBinding(RelativeLayout rootView, Button btnAceptar, ImageView imgIcon,
            TextView lblMsg, TextView lblTitle) {
        this.rootView = rootView;
        this.btnAceptar = btnAceptar;
        this.imgIcon = imgIcon;
        this.lblMsg = lblMsg;
        this.lblTitle = lblTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogGpsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout parameters declared on the XML root are not applied
        // against any container.
        return inflate(inflater, null, false);
    }

    public static DialogGpsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind receives the layout's own root. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogGpsBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it holding the missing view's id.
        // Checks run in the order of the fields, so only the first missing view is named.
        missingId: {
            id = R.id.btnAceptar;
            Button btnAceptar = ViewBindings.findChildViewById(rootView, id);
            if (btnAceptar == null) {
                break missingId;
            }
            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }
            id = R.id.lblMsg;
            TextView lblMsg = ViewBindings.findChildViewById(rootView, id);
            if (lblMsg == null) {
                break missingId;
            }
            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new DialogGpsBinding((RelativeLayout) rootView, btnAceptar, imgIcon, lblMsg, lblTitle);
        }
        // getResourceName supplies the readable id name for the message; an id unknown to the
        // resources would raise Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
