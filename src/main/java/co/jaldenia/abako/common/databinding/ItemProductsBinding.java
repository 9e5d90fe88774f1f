/*
 * Holds typed references to the views of the item_products layout, whose root is a CardView, so
 * callers read them as fields instead of looking up each id. Callers either inflate the layout
 * through inflate, which always ends in bind, or pass an already inflated view to bind directly.
 * bind resolves eleven child ids in a fixed order and builds the object only when every one is
 * found; otherwise it throws, naming the first id that was missing. All fields are final and set
 * once, so an instance never changes which views it points to.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

public final class ItemProductsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView cantProducts;

    @NonNull
    public final ImageView circleInfo;

    @NonNull
    public final TextView codeProducts;

    /**
     * The Guideline fields are required like the visible views, so a layout without either
     * guideline fails bind just as a missing text view would.
     */
    @NonNull
    public final Guideline glProducts;

    @NonNull
    public final Guideline glProductsEnd;

    @NonNull
    public final ImageView imageProducts;

    @NonNull
    public final TextView inventoryProducts;

    @NonNull
    public final ImageView optionsProducts;

    @NonNull
    public final TextView priceProducts;

    @NonNull
    public final ImageView removeProducts;

    @NonNull
    public final TextView tvTitleProducts;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which has
     * already found every argument.
     */
    private ItemProductsBinding(@NonNull CardView rootView, @NonNull TextView cantProducts,
            @NonNull ImageView circleInfo, @NonNull TextView codeProducts,
            @NonNull Guideline glProducts, @NonNull Guideline glProductsEnd,
            @NonNull ImageView imageProducts, @NonNull TextView inventoryProducts,
            @NonNull ImageView optionsProducts, @NonNull TextView priceProducts,
            @NonNull ImageView removeProducts, @NonNull TextView tvTitleProducts) {
        this.rootView = rootView;
        this.cantProducts = cantProducts;
        this.circleInfo = circleInfo;
        this.codeProducts = codeProducts;
        this.glProducts = glProducts;
        this.glProductsEnd = glProductsEnd;
        this.imageProducts = imageProducts;
        this.inventoryProducts = inventoryProducts;
        this.optionsProducts = optionsProducts;
        this.priceProducts = priceProducts;
        this.removeProducts = removeProducts;
        this.tvTitleProducts = tvTitleProducts;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach, so the root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here even when attachToParent is true, so parent only supplies layout
        // params during inflation and the attach happens below with addView; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemProductsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Labeled block: each lookup first stores its id in id, so breaking out leaves id pointing
        // at the view that was not found. If both cant_products and price_products are absent, for
        // example, the first check breaks and the message names cant_products.
        missingId: {
            id = R.id.cant_products;
            TextView cantProducts = ViewBindings.findChildViewById(rootView, id);
            if (cantProducts == null) {
                break missingId;
            }

            id = R.id.circle_info;
            ImageView circleInfo = ViewBindings.findChildViewById(rootView, id);
            if (circleInfo == null) {
                break missingId;
            }

            id = R.id.code_products;
            TextView codeProducts = ViewBindings.findChildViewById(rootView, id);
            if (codeProducts == null) {
                break missingId;
            }

            id = R.id.gl_products;
            Guideline glProducts = ViewBindings.findChildViewById(rootView, id);
            if (glProducts == null) {
                break missingId;
            }

            id = R.id.gl_products_end;
            Guideline glProductsEnd = ViewBindings.findChildViewById(rootView, id);
            if (glProductsEnd == null) {
                break missingId;
            }

            id = R.id.image_products;
            ImageView imageProducts = ViewBindings.findChildViewById(rootView, id);
            if (imageProducts == null) {
                break missingId;
            }

            id = R.id.inventory_products;
            TextView inventoryProducts = ViewBindings.findChildViewById(rootView, id);
            if (inventoryProducts == null) {
                break missingId;
            }

            id = R.id.options_products;
            ImageView optionsProducts = ViewBindings.findChildViewById(rootView, id);
            if (optionsProducts == null) {
                break missingId;
            }

            id = R.id.price_products;
            TextView priceProducts = ViewBindings.findChildViewById(rootView, id);
            if (priceProducts == null) {
                break missingId;
            }

            id = R.id.remove_products;
            ImageView removeProducts = ViewBindings.findChildViewById(rootView, id);
            if (removeProducts == null) {
                break missingId;
            }

            id = R.id.tv_title_products;
            TextView tvTitleProducts = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleProducts == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
            // rootView is not a CardView.
            return new ItemProductsBinding((CardView) rootView, cantProducts, circleInfo,
                    codeProducts, glProducts, glProductsEnd, imageProducts, inventoryProducts,
                    optionsProducts, priceProducts, removeProducts, tvTitleProducts);
        }
        // getResourceName turns the int id into a package:type/entry string, e.g. one ending in
        // id/remove_products, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
