/*
 * Wraps the inflated dialog_fragment_confirmar_pedido layout in a holder with typed fields for a
 * Button, an EditText, two LinearLayouts and eight CustomFontTextViews. Both inflate overloads end
 * in bind. bind looks up eleven descendants of the root by id. It then either builds the holder or
 * throws an exception naming the first id it could not find. The root must be a RelativeLayout,
 * because it is cast to that type and also becomes navObs. All fields are final and set once, so
 * the holder always points at the tree it was bound to.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class DialogFragmentConfirmarPedidoBinding implements ViewBinding {
    /**
     * The inflated root returned by getRoot; it is the same object stored in navObs.
     */
    private final RelativeLayout rootView;

    public final Button btnOk;

    public final EditText etObs;

    public final LinearLayout llDetalle;

    public final LinearLayout llSigns;

    /**
     * Not found by lookup: bind assigns the root view itself here, so navObs and getRoot() return
     * the same RelativeLayout.
     */
    public final RelativeLayout navObs;

    public final CustomFontTextView title;

    public final CustomFontTextView tvCant;

    public final CustomFontTextView tvDescuentos;

    public final CustomFontTextView tvItemsSubtotal;

    public final CustomFontTextView tvTax;

    public final CustomFontTextView tvTotal;

    public final CustomFontTextView tvTotalBefore;

    private DialogFragmentConfirmarPedidoBinding(RelativeLayout rootView, Button btnOk,
            EditText etObs, LinearLayout llDetalle, LinearLayout llSigns, RelativeLayout navObs,
            CustomFontTextView title, CustomFontTextView tvCant, CustomFontTextView tvDescuentos,
            CustomFontTextView tvItemsSubtotal, CustomFontTextView tvTax, CustomFontTextView tvTotal,
            CustomFontTextView tvTotalBefore) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.etObs = etObs;
        this.llDetalle = llDetalle;
        this.llSigns = llSigns;
        this.navObs = navObs;
        this.title = title;
        this.tvCant = tvCant;
        this.tvDescuentos = tvDescuentos;
        this.tvItemsSubtotal = tvItemsSubtotal;
        this.tvTax = tvTax;
        this.tvTotal = tvTotal;
        this.tvTotalBefore = tvTotalBefore;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the layout parameters declared on the XML root are not resolved against
     * any container.
     */
    public static DialogFragmentConfirmarPedidoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFragmentConfirmarPedidoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so bind receives the layout's own root rather than the
        // parent, and attaching is done by hand afterwards. When attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fragment_confirmar_pedido, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree; rootView must be a RelativeLayout, or the casts below throw
     * ClassCastException.
     */
    public static DialogFragmentConfirmarPedidoBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup. When a lookup returns null and breaks out of
        // this block, id still holds the missing view's id for the message below. The checks run
        // in a fixed order, so only the first missing id is reported.
        missingId: {
            id = R.id.btn_ok;
            // findChildViewById searches only the root's descendants, never the root itself, which
            // is why navObs is taken straight from rootView further down.
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.et_obs;
            EditText etObs = ViewBindings.findChildViewById(rootView, id);
            if (etObs == null) {
                break missingId;
            }
            id = R.id.ll_detalle;
            LinearLayout llDetalle = ViewBindings.findChildViewById(rootView, id);
            if (llDetalle == null) {
                break missingId;
            }
            id = R.id.ll_signs;
            LinearLayout llSigns = ViewBindings.findChildViewById(rootView, id);
            if (llSigns == null) {
                break missingId;
            }
            // This step has no lookup, so it cannot fail on a missing id, only on a root of the
            // wrong type.
            RelativeLayout navObs = (RelativeLayout) rootView;
            id = R.id.title;
            CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_cant;
            CustomFontTextView tvCant = ViewBindings.findChildViewById(rootView, id);
            if (tvCant == null) {
                break missingId;
            }
            id = R.id.tv_descuentos;
            CustomFontTextView tvDescuentos = ViewBindings.findChildViewById(rootView, id);
            if (tvDescuentos == null) {
                break missingId;
            }
            id = R.id.tv_items_subtotal;
            CustomFontTextView tvItemsSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (tvItemsSubtotal == null) {
                break missingId;
            }
            id = R.id.tv_tax;
            CustomFontTextView tvTax = ViewBindings.findChildViewById(rootView, id);
            if (tvTax == null) {
                break missingId;
            }
            id = R.id.tv_total;
            CustomFontTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            id = R.id.tv_total_before;
            CustomFontTextView tvTotalBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBefore == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view.
            return new DialogFragmentConfirmarPedidoBinding((RelativeLayout) rootView, btnOk, etObs,
                    llDetalle, llSigns, navObs, title, tvCant, tvDescuentos, tvItemsSubtotal,
                    tvTax, tvTotal, tvTotalBefore);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // exception text. An id unknown to the resources would raise Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
