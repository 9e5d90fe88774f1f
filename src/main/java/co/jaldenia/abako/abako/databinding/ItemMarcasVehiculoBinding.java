/*
 * Keeps typed references to the two child views, con and nomber, of the item_marcas_vehiculo
 * layout, whose root is a RelativeLayout. inflate builds the layout and passes the root to bind,
 * or bind is called on a view that already exists. bind looks up con first and then nomber, and
 * throws on the first one missing. So a returned instance holds both views, and they never change
 * afterwards.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemMarcasVehiculoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout con;

    @NonNull
    public final TextView nomber;

    /**
     * Private, so only bind, after both lookups succeed, creates an instance.
     */
    private ItemMarcasVehiculoBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout con, @NonNull TextView nomber) {
        this.rootView = rootView;
        this.con = con;
        this.nomber = nomber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarcasVehiculoBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root: no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarcasVehiculoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the parent only gives layout params. The explicit
        // addView attaches, which fails when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_marcas_vehiculo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view makes bind throw even after the root has been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemMarcasVehiculoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // con is looked up first. If it is missing, nomber is never checked.
            id = R.id.con;
            RelativeLayout con = ViewBindings.findChildViewById(rootView, id);
            if (con == null) {
                break missingId;
            }

            id = R.id.nomber;
            TextView nomber = ViewBindings.findChildViewById(rootView, id);
            if (nomber == null) {
                break missingId;
            }

            // This line runs only when both views were found. The root is cast to RelativeLayout,
            // not LinearLayout as in the sibling bindings.
            return new ItemMarcasVehiculoBinding((RelativeLayout) rootView, con, nomber);
        }
        // If con is absent, id is R.id.con and the message names it. If only nomber is absent, the
        // message names nomber.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
