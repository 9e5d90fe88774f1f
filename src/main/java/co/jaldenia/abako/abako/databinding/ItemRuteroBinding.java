/*
 * Binds the item_rutero layout, whose CardView root holds an ImageButton and two
 * CustomFontTextView labels, to typed final fields. Both inflate overloads create the hierarchy
 * and then call bind. bind resolves the three children by id in a fixed order and either throws a
 * NullPointerException naming the first missing id or returns a binding whose fields are all
 * non-null.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemRuteroBinding implements ViewBinding {
    /**
     * Root view; bind casts the given view to CardView, so binding any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageButton btnEliminar;

    @NonNull
    public final CustomFontTextView lblDia;

    @NonNull
    public final CustomFontTextView lblOrden;

    private ItemRuteroBinding(@NonNull CardView rootView, @NonNull ImageButton btnEliminar,
            @NonNull CustomFontTextView lblDia, @NonNull CustomFontTextView lblOrden) {
        this.rootView = rootView;
        this.btnEliminar = btnEliminar;
        this.lblDia = lblDia;
        this.lblOrden = lblOrden;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRuteroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRuteroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the card itself; attachment, when requested,
        // happens on the next line, so bind still sees the card.
        View root = inflater.inflate(R.layout.item_rutero, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRuteroBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The order is btnEliminar, lblDia, lblOrden; when several children are absent, the error
        // reports the first in this order.
        missingId: {
            id = R.id.btnEliminar;
            ImageButton btnEliminar = ViewBindings.findChildViewById(rootView, id);
            if (btnEliminar == null) {
                break missingId;
            }

            id = R.id.lblDia;
            CustomFontTextView lblDia = ViewBindings.findChildViewById(rootView, id);
            if (lblDia == null) {
                break missingId;
            }

            id = R.id.lblOrden;
            CustomFontTextView lblOrden = ViewBindings.findChildViewById(rootView, id);
            if (lblOrden == null) {
                break missingId;
            }

            return new ItemRuteroBinding((CardView) rootView, btnEliminar, lblDia, lblOrden);
        }
        // id still holds the failed lookup's id, because each break happens right after its
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
