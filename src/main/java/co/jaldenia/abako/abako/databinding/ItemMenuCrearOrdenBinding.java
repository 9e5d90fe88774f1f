/*
 * Keeps typed references to the nine LinearLayout entries of the item_menu_crear_orden layout. An
 * instance comes either from inflate, which builds the layout and passes its root to bind, or from
 * bind on an existing root. bind looks up the entries by id in a fixed order: calidad, cliente,
 * imprimirCliente, imprimirTaller, ingresar, recomendaciones, servicios, vehiculo, video. It
 * throws on the first one missing, so a returned instance always holds all nine. The root is cast
 * to LinearLayout, and the object keeps no state beyond these final fields.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

/**
 * Final, with only private construction, so bind is the only way to get an instance and the view
 * checks cannot be skipped.
 */
public final class ItemMenuCrearOrdenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout calidad;

    @NonNull
    public final LinearLayout cliente;

    @NonNull
    public final LinearLayout imprimirCliente;

    @NonNull
    public final LinearLayout imprimirTaller;

    @NonNull
    public final LinearLayout ingresar;

    @NonNull
    public final LinearLayout recomendaciones;

    @NonNull
    public final LinearLayout servicios;

    @NonNull
    public final LinearLayout vehiculo;

    @NonNull
    public final LinearLayout video;

    /**
     * The parameters are in the same order as the lookups in bind; the constructor only stores
     * them.
     */
    private ItemMenuCrearOrdenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout calidad,
            @NonNull LinearLayout cliente, @NonNull LinearLayout imprimirCliente,
            @NonNull LinearLayout imprimirTaller, @NonNull LinearLayout ingresar,
            @NonNull LinearLayout recomendaciones, @NonNull LinearLayout servicios,
            @NonNull LinearLayout vehiculo, @NonNull LinearLayout video) {
        this.rootView = rootView;
        this.calidad = calidad;
        this.cliente = cliente;
        this.imprimirCliente = imprimirCliente;
        this.imprimirTaller = imprimirTaller;
        this.ingresar = ingresar;
        this.recomendaciones = recomendaciones;
        this.servicios = servicios;
        this.vehiculo = vehiculo;
        this.video = video;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuCrearOrdenBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a root with no parent, left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuCrearOrdenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies layout params. If
        // attachToParent is true, the addView below attaches the root, and a null parent there
        // throws.
        View root = inflater.inflate(R.layout.item_menu_crear_orden, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a layout missing one of the nine ids is already
        // attached when the exception comes.
        return bind(root);
    }

    @NonNull
    public static ItemMenuCrearOrdenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step stores the id before the lookup, so that after a break the id names the
            // view that failed.
            id = R.id.calidad;
            LinearLayout calidad = ViewBindings.findChildViewById(rootView, id);
            if (calidad == null) {
                break missingId;
            }

            id = R.id.cliente;
            LinearLayout cliente = ViewBindings.findChildViewById(rootView, id);
            if (cliente == null) {
                break missingId;
            }

            id = R.id.imprimirCliente;
            LinearLayout imprimirCliente = ViewBindings.findChildViewById(rootView, id);
            if (imprimirCliente == null) {
                break missingId;
            }

            id = R.id.imprimirTaller;
            LinearLayout imprimirTaller = ViewBindings.findChildViewById(rootView, id);
            if (imprimirTaller == null) {
                break missingId;
            }

            id = R.id.ingresar;
            LinearLayout ingresar = ViewBindings.findChildViewById(rootView, id);
            if (ingresar == null) {
                break missingId;
            }

            // If this lookup fails, the five views found before it are dropped and none of the
            // later three are checked.
            id = R.id.recomendaciones;
            LinearLayout recomendaciones = ViewBindings.findChildViewById(rootView, id);
            if (recomendaciones == null) {
                break missingId;
            }

            id = R.id.servicios;
            LinearLayout servicios = ViewBindings.findChildViewById(rootView, id);
            if (servicios == null) {
                break missingId;
            }

            id = R.id.vehiculo;
            LinearLayout vehiculo = ViewBindings.findChildViewById(rootView, id);
            if (vehiculo == null) {
                break missingId;
            }

            id = R.id.video;
            LinearLayout video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            // This line runs only after all nine lookups succeed. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemMenuCrearOrdenBinding((LinearLayout) rootView, calidad, cliente,
                    imprimirCliente, imprimirTaller, ingresar, recomendaciones, servicios, vehiculo,
                    video);
        }
        // The reported name is for the first missing entry in lookup order. For example, if both
        // ingresar and video are absent, only ingresar is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
