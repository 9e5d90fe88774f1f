/*
 * Concrete binding for the work shop product row: it caches the root LinearLayout and two
 * TextViews, and copies the detail's art text and total into them. Changes are tracked in a bit
 * mask guarded by the instance lock. setDetail sets bit 0x1 and invalidateAll sets bit 0x2, and
 * each then requests a rebind. executeBindings later swaps the mask for zero and, if either bit
 * was set, reads the detail once and writes both views, so several setDetail calls before a rebind
 * lead to a single pass.
 */
package co.jaldenia.abako.abako.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.jaldenia.abako.abako.data.model.WorkShopOrderDetail;
import co.jaldenia.abako.abako.utils.BindingAdapterKt;

public class ItemWorkShopProductBindingImpl extends ItemWorkShopProductBinding {

    /**
     * Both are null, so mapBindings locates the views only through their binding tags, with no
     * included layouts or ID-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final TextView boundView1;
    @NonNull
    private final TextView boundView2;

    public ItemWorkShopProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array indexed by binding tag: slot 0 is the root and
        // slots 1 and 2 are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWorkShopProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then links the root view back
        // to this binding.
        this.boundView0.setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even without setDetail, giving empty text
        // and a zero price.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending flags with the 0x2 bit; because executeBindings tests the
                // 0x3 mask, this causes the same full rewrite as a detail change.
                mDirtyFlags = 0x2L;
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
        // Only variable ID 15 is accepted; any other ID leaves the binding unchanged and returns
        // false, so the caller knows nothing was applied.
        if (15 == variableId) {
            setDetail((WorkShopOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable WorkShopOrderDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of property 15 before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and this callback never
        // marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change that arrives during
            // binding sets new flags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailArt = null;
        double detailTotal = 0;
        WorkShopOrderDetail detail = mDetail;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null detail both locals keep their defaults: view 1 gets null text and
                // view 2 gets a total of 0.0.
                if (detail != null) {
                    // read detail.total
                    detailTotal = detail.getTotal();
                    // read detail.art
                    detailArt = detail.getArt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.boundView1, detailArt);
            // The total is passed as a raw double; formatting it for display is left to
            // BindingAdapterKt.formatPrice.
            BindingAdapterKt.formatPrice(this.boundView2, detailTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Detail
        flag 1 (0x2L): null
    flag mapping end*/
}
