/*
 * Binds the item_registro_taller_video layout: a RelativeLayout root holding an ImageView and a
 * VideoView. Callers get an instance through inflate or bind. inflate builds the view hierarchy
 * and hands off to bind, which resolves each child by id and either returns the filled binding or
 * throws, naming the id that was absent.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemRegistroTallerVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fotoVista;

    @NonNull
    public final VideoView videoVista;

    private ItemRegistroTallerVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView fotoVista, @NonNull VideoView videoVista) {
        this.rootView = rootView;
        this.fotoVista = fotoVista;
        this.videoVista = videoVista;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegistroTallerVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegistroTallerVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the returned view is the
        // item root that bind expects; a given parent still provides layout params.
        View root = inflater.inflate(R.layout.item_registro_taller_video, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegistroTallerVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // fotoVista is checked before videoVista, so if both are absent the error names fotoVista.
        missingId: {
            id = R.id.fotoVista;
            ImageView fotoVista = ViewBindings.findChildViewById(rootView, id);
            if (fotoVista == null) {
                break missingId;
            }

            id = R.id.videoVista;
            VideoView videoVista = ViewBindings.findChildViewById(rootView, id);
            if (videoVista == null) {
                break missingId;
            }

            // The direct cast means the layout's root must be a RelativeLayout, or this throws
            // ClassCastException.
            return new ItemRegistroTallerVideoBinding((RelativeLayout) rootView, fotoVista,
                    videoVista);
        }
        // id still holds the failed lookup's id, because each break happens right after its
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
