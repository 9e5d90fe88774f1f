/*
 * Holds typed references to the views of the activity_envio_pedido layout, each found once by id:
 * a button, a checkbox, a guideline, a linear layout, two text views and a RecyclerView. inflate
 * builds the view tree and passes its root to bind, which looks up every child and then builds the
 * holder; because the constructor is private, bind is the only way to create one.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ActivityEnvioPedidoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnEnviar;

    @NonNull
    public final CheckBox cbTodos;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final LinearLayout layoutCheck;

    @NonNull
    public final TextView lblCheck;

    @NonNull
    public final TextView lblRegs;

    @NonNull
    public final RecyclerView rcPedidos;

    private ActivityEnvioPedidoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnviar,
            @NonNull CheckBox cbTodos, @NonNull Guideline guideline7, @NonNull LinearLayout layoutCheck,
            @NonNull TextView lblCheck, @NonNull TextView lblRegs, @NonNull RecyclerView rcPedidos) {
        this.rootView = rootView;
        this.btnEnviar = btnEnviar;
        this.cbTodos = cbTodos;
        this.guideline7 = guideline7;
        this.layoutCheck = layoutCheck;
        this.lblCheck = lblCheck;
        this.lblRegs = lblRegs;
        this.rcPedidos = rcPedidos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnvioPedidoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so layout parameters from a parent are not
        // applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnvioPedidoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so the returned view is the layout root
        // itself, which bind can cast; when attaching is asked for, addView does it afterwards.
        View root = inflater.inflate(R.layout.activity_envio_pedido, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnvioPedidoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this labelled block
        // leaves id naming the first missing view; the lookups after it are never attempted.
        missingId: {
            id = R.id.btnEnviar;
            Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
            if (btnEnviar == null) {
                break missingId;
            }

            id = R.id.cbTodos;
            CheckBox cbTodos = ViewBindings.findChildViewById(rootView, id);
            if (cbTodos == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.layoutCheck;
            LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheck == null) {
                break missingId;
            }

            id = R.id.lblCheck;
            TextView lblCheck = ViewBindings.findChildViewById(rootView, id);
            if (lblCheck == null) {
                break missingId;
            }

            id = R.id.lblRegs;
            TextView lblRegs = ViewBindings.findChildViewById(rootView, id);
            if (lblRegs == null) {
                break missingId;
            }

            id = R.id.rcPedidos;
            RecyclerView rcPedidos = ViewBindings.findChildViewById(rootView, id);
            if (rcPedidos == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout and becomes the value that getRoot returns.
            return new ActivityEnvioPedidoBinding((ConstraintLayout) rootView, btnEnviar, cbTodos,
                    guideline7, layoutCheck, lblCheck, lblRegs, rcPedidos);
        }
        // The numeric id is turned into its resource name so the exception message names the
        // missing view; for example, a layout without rcPedidos fails on that lookup after the
        // first six succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
