/*
 * Binds the item_registro_taller layout: it inflates the layout or takes an existing root, looks
 * up four child views by id, and exposes them as final fields next to the RelativeLayout root.
 * Both inflate overloads end in bind, so every instance comes from the same lookup sequence. A
 * missing child stops construction with a NullPointerException that names the absent id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ItemRegistroTallerBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the given view to RelativeLayout, so a root of another type
     * fails with ClassCastException instead of the missing-view exception.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton carrito;

    @NonNull
    public final LinearLayout foto;

    @NonNull
    public final RecyclerView registros;

    @NonNull
    public final LinearLayout video;

    private ItemRegistroTallerBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton carrito, @NonNull LinearLayout foto,
            @NonNull RecyclerView registros, @NonNull LinearLayout video) {
        this.rootView = rootView;
        this.carrito = carrito;
        this.foto = foto;
        this.registros = registros;
        this.video = video;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegistroTallerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegistroTallerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot so the returned view is the item root, which bind
        // needs; attaching happens separately below, while a non-null parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_registro_taller, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegistroTallerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in the order carrito, foto, registros, video, and each break leaves the
        // block right after its id is assigned, so the first missing view in that order is the one
        // reported.
        missingId: {
            id = R.id.carrito;
            FloatingActionButton carrito = ViewBindings.findChildViewById(rootView, id);
            if (carrito == null) {
                break missingId;
            }

            id = R.id.foto;
            LinearLayout foto = ViewBindings.findChildViewById(rootView, id);
            if (foto == null) {
                break missingId;
            }

            id = R.id.registros;
            RecyclerView registros = ViewBindings.findChildViewById(rootView, id);
            if (registros == null) {
                break missingId;
            }

            id = R.id.video;
            LinearLayout video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view; the root cast assumes the layout's
            // root element is a RelativeLayout.
            return new ItemRegistroTallerBinding((RelativeLayout) rootView, carrito, foto,
                    registros, video);
        }
        // getResourceName turns the numeric id into its full resource name for the message; the id
        // must exist in the view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
