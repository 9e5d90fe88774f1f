/*
 * Keeps a typed reference to the single text view of the item_marca layout. inflate builds the
 * layout and passes the root to bind, or bind is called on a view that already exists. bind throws
 * if the view is absent, so a returned instance always has it. The root is cast to LinearLayout.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemMarcaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lblSubTitle;

    /**
     * Private, so an instance comes only from bind, after the lookup has succeeded.
     */
    private ItemMarcaBinding(@NonNull LinearLayout rootView, @NonNull TextView lblSubTitle) {
        this.rootView = rootView;
        this.lblSubTitle = lblSubTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarcaBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarcaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the addView below attaches instead. That call needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_marca, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarcaBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.lblSubTitle;
            TextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblSubTitle == null) {
                break missingId;
            }

            // This line runs only when lblSubTitle was found. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new ItemMarcaBinding((LinearLayout) rootView, lblSubTitle);
        }
        // Only one view is checked, so when this runs id is always R.id.lblSubTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
