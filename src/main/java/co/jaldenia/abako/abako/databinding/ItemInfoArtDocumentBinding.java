/*
 * Keeps typed references to the five child views of the item_info_art_document layout, so callers
 * reach them without repeated lookups. An instance comes either from inflate, which builds the
 * layout and hands its root to bind, or from bind on a root that already exists. bind looks up
 * each child by id in a fixed order and builds the holder only when every lookup succeeds;
 * otherwise it throws. The root must be a LinearLayout, because bind casts it. Apart from these
 * final references the object keeps no state.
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

public final class ItemInfoArtDocumentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final TextView lblCant;

    @NonNull
    public final TextView lblCodigo;

    @NonNull
    public final TextView lblDescripcion;

    @NonNull
    public final TextView lblTotal;

    /**
     * Private, so an instance exists only after bind has found every view.
     */
    private ItemInfoArtDocumentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutTitle, @NonNull TextView lblCant,
            @NonNull TextView lblCodigo, @NonNull TextView lblDescripcion,
            @NonNull TextView lblTotal) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.lblCant = lblCant;
        this.lblCodigo = lblCodigo;
        this.lblDescripcion = lblDescripcion;
        this.lblTotal = lblTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInfoArtDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root: there is no parent, so nothing gets attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoArtDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params;
        // the addView below does the attaching. If attachToParent is true and parent is null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_info_art_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so when a view is missing the root is already in the parent
        // before the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ItemInfoArtDocumentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.layoutTitle;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.lblCant;
            TextView lblCant = ViewBindings.findChildViewById(rootView, id);
            if (lblCant == null) {
                break missingId;
            }

            id = R.id.lblCodigo;
            TextView lblCodigo = ViewBindings.findChildViewById(rootView, id);
            if (lblCodigo == null) {
                break missingId;
            }

            id = R.id.lblDescripcion;
            TextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
            if (lblDescripcion == null) {
                break missingId;
            }

            id = R.id.lblTotal;
            TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
            if (lblTotal == null) {
                break missingId;
            }

            // This line runs only if all five lookups found a view. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ItemInfoArtDocumentBinding((LinearLayout) rootView, layoutTitle, lblCant,
                    lblCodigo, lblDescripcion, lblTotal);
        }
        // id still holds the last id assigned before the break. For example, if lblCant is absent,
        // the message names R.id.lblCant, and the later views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
