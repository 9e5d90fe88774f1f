/*
 * Wraps the inflated dialog_info_product layout, whose root must be a LinearLayout. It exposes
 * fourteen descendants: a Button, two ImageButtons, a PhotoView, a LinearLayout, seven TextViews,
 * a ViewPager2 and a TabLayout. The inflate overloads inflate without attaching, optionally add
 * the root to a parent, and pass it to bind. bind resolves each view by id in a fixed order. The
 * holder is built only when all fourteen lookups find a view; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.jaldenia.abako.abako.R;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.tabs.TabLayout;

public final class DialogInfoProductBinding implements ViewBinding {
    /**
     * The inflated root returned by getRoot; bind casts the view it receives to this type.
     */
    private final LinearLayout rootView;

    public final Button btnCerrar;

    public final ImageButton btnMas;

    public final ImageButton btnMenos;

    public final PhotoView imgProduct;

    public final LinearLayout layoutCant;

    public final TextView lblCant;

    public final TextView lblCodigo;

    public final TextView lblConversion;

    public final TextView lblDescripcion;

    public final TextView lblEAN;

    public final TextView lblVrTotal;

    public final TextView lblVrUnitario;

    /**
     * Held separately from tabLayout; nothing in this class connects the pager's pages to the
     * tabs.
     */
    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    private DialogInfoProductBinding(LinearLayout rootView, Button btnCerrar, ImageButton btnMas,
            ImageButton btnMenos, PhotoView imgProduct, LinearLayout layoutCant, TextView lblCant,
            TextView lblCodigo, TextView lblConversion, TextView lblDescripcion, TextView lblEAN,
            TextView lblVrTotal, TextView lblVrUnitario, ViewPager2 pager, TabLayout tabLayout) {
        this.rootView = rootView;
        this.btnCerrar = btnCerrar;
        this.btnMas = btnMas;
        this.btnMenos = btnMenos;
        this.imgProduct = imgProduct;
        this.layoutCant = layoutCant;
        this.lblCant = lblCant;
        this.lblCodigo = lblCodigo;
        this.lblConversion = lblConversion;
        this.lblDescripcion = lblDescripcion;
        this.lblEAN = lblEAN;
        this.lblVrTotal = lblVrTotal;
        this.lblVrUnitario = lblVrUnitario;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogInfoProductBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout parameters declared on the XML root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    public static DialogInfoProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached so bind gets the layout's own root rather than the parent.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_info_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree; only descendants of rootView are searched, never rootView
     * itself.
     */
    public static DialogInfoProductBinding bind(View rootView) {
        int id;
        // Before each lookup, id is set to the view being sought, so a break out of this block
        // leaves it naming the first view that was not found.
        missingId: {
            id = R.id.btnCerrar;
            Button btnCerrar = ViewBindings.findChildViewById(rootView, id);
            if (btnCerrar == null) {
                break missingId;
            }
            id = R.id.btnMas;
            ImageButton btnMas = ViewBindings.findChildViewById(rootView, id);
            if (btnMas == null) {
                break missingId;
            }
            id = R.id.btnMenos;
            ImageButton btnMenos = ViewBindings.findChildViewById(rootView, id);
            if (btnMenos == null) {
                break missingId;
            }
            // The resource ids for this view and for tabLayout are written img_product and
            // tab_layout, unlike the field names, so searches of the layout must use those forms.
            id = R.id.img_product;
            PhotoView imgProduct = ViewBindings.findChildViewById(rootView, id);
            if (imgProduct == null) {
                break missingId;
            }
            id = R.id.layoutCant;
            LinearLayout layoutCant = ViewBindings.findChildViewById(rootView, id);
            if (layoutCant == null) {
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
            id = R.id.lblConversion;
            TextView lblConversion = ViewBindings.findChildViewById(rootView, id);
            if (lblConversion == null) {
                break missingId;
            }
            id = R.id.lblDescripcion;
            TextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
            if (lblDescripcion == null) {
                break missingId;
            }
            id = R.id.lblEAN;
            TextView lblEAN = ViewBindings.findChildViewById(rootView, id);
            if (lblEAN == null) {
                break missingId;
            }
            id = R.id.lblVrTotal;
            TextView lblVrTotal = ViewBindings.findChildViewById(rootView, id);
            if (lblVrTotal == null) {
                break missingId;
            }
            id = R.id.lblVrUnitario;
            TextView lblVrUnitario = ViewBindings.findChildViewById(rootView, id);
            if (lblVrUnitario == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new DialogInfoProductBinding((LinearLayout) rootView, btnCerrar, btnMas, btnMenos,
                    imgProduct, layoutCant, lblCant, lblCodigo, lblConversion, lblDescripcion,
                    lblEAN, lblVrTotal, lblVrUnitario, pager, tabLayout);
        }
        // getResourceName turns the failing id into its readable form for the exception text; an
        // id unknown to the resources would raise Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
