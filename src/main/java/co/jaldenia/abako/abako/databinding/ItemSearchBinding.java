/*
 * Binds the item_search layout: a CardView root with two CustomFontTextView children. The same
 * CardView is exposed twice, as the root from getRoot and as the public card field, because bind
 * takes card from the root view instead of looking up a child. Inflation goes through bind, which
 * throws a NullPointerException naming the first of lblDato or lblNombre it cannot find.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemSearchBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView; bind fills both from the view it is given.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final CustomFontTextView lblDato;

    @NonNull
    public final CustomFontTextView lblNombre;

    private ItemSearchBinding(@NonNull CardView rootView, @NonNull CardView card,
            @NonNull CustomFontTextView lblDato, @NonNull CustomFontTextView lblNombre) {
        this.rootView = rootView;
        this.card = card;
        this.lblDato = lblDato;
        this.lblNombre = lblNombre;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the card itself; addView below attaches it when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The root serves as card, so it needs no lookup or null check; a root that is not a
            // CardView throws ClassCastException here, before either label lookup.
            CardView card = (CardView) rootView;

            // lblDato is looked up first, so it is the one named if both labels are missing.
            id = R.id.lblDato;
            CustomFontTextView lblDato = ViewBindings.findChildViewById(rootView, id);
            if (lblDato == null) {
                break missingId;
            }

            id = R.id.lblNombre;
            CustomFontTextView lblNombre = ViewBindings.findChildViewById(rootView, id);
            if (lblNombre == null) {
                break missingId;
            }

            return new ItemSearchBinding((CardView) rootView, card, lblDato, lblNombre);
        }
        // id still holds the id of the label that failed, because each break follows its
        // assignment directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
