/*
 * Binds a WorkShopProduct and an IOnClickListener onto a card that holds an image and two text
 * views, and sends taps on the card back to the listener. The product and listener setters each
 * record a bit in mDirtyFlags and ask for a rebind. executeBindings later takes those bits under
 * the lock, pushes the product's fields through the BindingAdapterKt adapters, and attaches the
 * click callback only on a full invalidation. A click reads mProduct and mListener at the moment
 * of the tap, so changing the listener needs no view update.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductTallerBindingImpl extends ItemProductTallerBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemProductTallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views; mapBindings returns them in an array indexed 0 to 3,
        // which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductTallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        // Must come after the views and the callback are assigned, because the rebind it schedules
        // runs executeBindings, which uses both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone stands for a full refresh, and both
                // masks in executeBindings (0x9 and 0x8) include it, so every view and the click
                // listener get set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes no state.
        if (48 == variableId) {
            setProduct((co.jaldenia.abako.abako.domain.model.WorkShopProduct) variable);
        }
        else if (34 == variableId) {
            setListener((co.jaldenia.abako.abako.base.IOnClickListener) variable);
        }
        else if (33 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable co.jaldenia.abako.abako.domain.model.WorkShopProduct Product) {
        // Field first, then the dirty bit under the lock, then the rebind, so executeBindings sees
        // the new product whenever it sees bit 0x1.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public void setListener(@Nullable co.jaldenia.abako.abako.base.IOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // takes the checked state from product.isChecked() instead of this field.
        this.mIsChecked = IsChecked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.jaldenia.abako.abako.domain.model.WorkShopProduct product = mProduct;
        co.jaldenia.abako.abako.base.IOnClickListener listener = mListener;
        java.lang.String productImg = null;
        java.lang.String productArt = null;
        double productPrice = 0.0;
        boolean productIsChecked = false;

        // Example: after setProduct alone, dirtyFlags is 0x1, and 0x1 & 0x9 is nonzero, so the
        // views refresh; 0x1 & 0x8 is zero, so the click listener is not set again. After
        // setListener alone (0x2), neither mask matches and no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null product the defaults pass through to the adapters: a null image and
                // title, a price of 0.0, and unchecked.
                if (product != null) {
                    // read product.isChecked()
                    productIsChecked = product.isChecked();
                    // read product.img
                    productImg = product.getImg();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.art
                    productArt = product.getArt();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.Boolean boxedProductIsChecked = (productIsChecked);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.changeColor(this.mboundView0, boxedProductIsChecked);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.onLoadUrl(this.mboundView1, productImg);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.setTextTitleCase(this.mboundView2, productArt);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.formatPrice(this.mboundView3, productPrice);
        }
        // Set once per full invalidation; the listener object stays the same, because it reads
        // mListener when tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        co.jaldenia.abako.abako.domain.model.WorkShopProduct product = mProduct;
        co.jaldenia.abako.abako.base.IOnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The product passed on may be null if only the listener was set; only the listener is
        // checked.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick(product);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
