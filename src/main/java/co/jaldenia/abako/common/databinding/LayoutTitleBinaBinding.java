/*
 * Gives typed access to the layout_title_bina layout, a ConstraintLayout root holding imgClose,
 * lblBina and lblTitle. inflate builds the view tree, optionally adds it to a parent and hands it
 * to bind. bind can also be called on a tree inflated elsewhere, and succeeds only when all three
 * ids are present.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

public final class LayoutTitleBinaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView lblBina;

    @NonNull
    public final TextView lblTitle;

    private LayoutTitleBinaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
            @NonNull TextView lblBina, @NonNull TextView lblTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.lblBina = lblBina;
        this.lblTitle = lblTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleBinaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleBinaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here; the root is attached below with addView, so a null
        // parent with attachToParent true fails there before bind runs.
        View root = inflater.inflate(R.layout.layout_title_bina, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleBinaBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Checks run in the order imgClose, lblBina, lblTitle; if imgClose and lblTitle are both
        // absent, id still holds imgClose when the block is left, so only that one is reported.
        missingId: {
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.lblBina;
            TextView lblBina = ViewBindings.findChildViewById(rootView, id);
            if (lblBina == null) {
                break missingId;
            }

            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            return new LayoutTitleBinaBinding((ConstraintLayout) rootView, imgClose, lblBina,
                    lblTitle);
        }
        // Reached only by a break, so id is always the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
