/*
 * Wraps the activity_inventory_abako layout, whose root is a ConstraintLayout with no child views
 * exposed. inflate builds the layout and hands the root to bind, which only checks it and wraps
 * it.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jaldenia.abako.abako.R;

public final class ActivityInventoryAbakoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityInventoryAbakoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryAbakoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInventoryAbakoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root itself is returned; attaching by hand needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_inventory_abako, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInventoryAbakoBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced when the code runs, so a null root is rejected
        // here with a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ConstraintLayout throws ClassCastException here.
        return new ActivityInventoryAbakoBinding((ConstraintLayout) rootView);
    }
}
