/*
 * Exposes the sub_item_recycler layout as typed final fields: a ConstraintLayout root with a title
 * label, a RecyclerView and a plain View separator. inflate creates the views and passes them to
 * bind, which resolves the three ids in order and either builds the wrapper or throws with the
 * name of the first missing one.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

public final class SubItemRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final RecyclerView rcItems;

    /**
     * Typed as plain View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View separator2;

    private SubItemRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblTitle,
            @NonNull RecyclerView rcItems, @NonNull View separator2) {
        this.rootView = rootView;
        this.lblTitle = lblTitle;
        this.rcItems = rcItems;
        this.separator2 = separator2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added with addView only when attachToParent is true,
        // in which case parent must not be null.
        View root = inflater.inflate(R.layout.sub_item_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubItemRecyclerBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            id = R.id.rcItems;
            RecyclerView rcItems = ViewBindings.findChildViewById(rootView, id);
            if (rcItems == null) {
                break missingId;
            }

            // This is the last check; once it passes, all three views are known to be present.
            id = R.id.separator2;
            View separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }

            return new SubItemRecyclerBinding((ConstraintLayout) rootView, lblTitle, rcItems,
                    separator2);
        }
        // Builds the text of the NullPointerException from the resource name of the id that
        // failed, e.g. one ending in id/rcItems.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
