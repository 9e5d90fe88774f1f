/*
 * Binds the item_registro_taller_reclyer layout to typed references: the RelativeLayout root, an
 * ImageView and a nested RelativeLayout. Either inflate overload ends in bind, which finds both
 * children by id and throws a NullPointerException carrying the resource name of the first one it
 * cannot find.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemRegistroTallerReclyerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fotoVista;

    @NonNull
    public final RelativeLayout play;

    private ItemRegistroTallerReclyerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView fotoVista, @NonNull RelativeLayout play) {
        this.rootView = rootView;
        this.fotoVista = fotoVista;
        this.play = play;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegistroTallerReclyerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegistroTallerReclyerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added by hand when requested, so bind receives the item
        // root itself and not the parent.
        View root = inflater.inflate(R.layout.item_registro_taller_reclyer, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegistroTallerReclyerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run fotoVista then play; a break leaves id holding the missing view's id for the
        // message below.
        missingId: {
            id = R.id.fotoVista;
            ImageView fotoVista = ViewBindings.findChildViewById(rootView, id);
            if (fotoVista == null) {
                break missingId;
            }

            id = R.id.play;
            RelativeLayout play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            // The root is cast directly, so a layout whose root is not a RelativeLayout throws
            // ClassCastException here.
            return new ItemRegistroTallerReclyerBinding((RelativeLayout) rootView, fotoVista, play);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
