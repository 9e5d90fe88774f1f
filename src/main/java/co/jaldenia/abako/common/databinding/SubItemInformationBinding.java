/*
 * Holds the views of the sub_item_information layout: a ConstraintLayout root with a guideline and
 * two labels, lblName and lblValue. Callers get an instance from inflate, which inflates,
 * optionally attaches and then binds, or from bind on an existing tree. bind returns only when all
 * three ids resolve and otherwise throws naming the first one missing.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

public final class SubItemInformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView lblName;

    @NonNull
    public final TextView lblValue;

    private SubItemInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull TextView lblName, @NonNull TextView lblValue) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.lblName = lblName;
        this.lblValue = lblValue;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubItemInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches on its own; addView below does the attaching and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sub_item_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubItemInformationBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Checks run in the order guideline, lblName, lblValue, so a layout lacking both lblName
        // and lblValue is reported as missing lblName only.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.lblName;
            TextView lblName = ViewBindings.findChildViewById(rootView, id);
            if (lblName == null) {
                break missingId;
            }

            id = R.id.lblValue;
            TextView lblValue = ViewBindings.findChildViewById(rootView, id);
            if (lblValue == null) {
                break missingId;
            }

            return new SubItemInformationBinding((ConstraintLayout) rootView, guideline, lblName,
                    lblValue);
        }
        // id holds the last id assigned before the break, which is the one whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
