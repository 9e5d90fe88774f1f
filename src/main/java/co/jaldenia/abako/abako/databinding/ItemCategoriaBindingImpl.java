/*
 * Binds one category row: the image view gets the category's img value through onLoadUrl, the text
 * view gets its ct value, and a click on the card reports the current category to an
 * IOnClickListener. Setters store the category or the listener, set a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Clicks take a separate path: callback id 1 lands in
 * _internalCallbackOnClick, which reads mCategory and mListener at click time, so changing only
 * the listener never requires a view update.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCategoriaBindingImpl extends ItemCategoriaBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public ItemCategoriaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views in the layout; mapBindings returns them in an array indexed
        // 0 to 2, which the private constructor casts to the card, the image view and the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoriaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because neither variable is observed. A change inside an
        // existing category object is therefore not picked up until setCategory is called again,
        // and onFieldChange always answers false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        // Runs last so the first bind pass sees flag 0x4, which installs the click callback and,
        // because 0x4 is inside the 0x5 mask, also reads the category.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value; 0x4 alone is
                // enough because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the listener bit 0x2, which executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by the numeric variable ids used by the layout, 11 for category and 34 for
        // listener; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 11: category
        if (11 == variableId) {
            setCategory((co.jaldenia.abako.abako.data.model.ArticleCategorySync) variable);
        }
        // 34: listener
        else if (34 == variableId) {
            setListener((co.jaldenia.abako.abako.base.IOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable co.jaldenia.abako.abako.data.model.ArticleCategorySync Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable co.jaldenia.abako.abako.base.IOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a new listener causes a rebind
            // pass that touches no view; the click handler reads mListener directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the same lock the setters use, so a setter that runs during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.jaldenia.abako.abako.data.model.ArticleCategorySync category = mCategory;
        java.lang.String categoryCt = null;
        java.lang.String categoryImg = null;
        co.jaldenia.abako.abako.base.IOnClickListener listener = mListener;

        // Example: after only setListener, dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the category
        // is not read and no view changes; after setCategory it is 0x1 and both views refresh.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null category leaves both strings null, and those nulls are still passed to
                // the image loader and the text view below.
                if (category != null) {
                    // read category.ct
                    categoryCt = category.getCt();
                    // read category.img
                    categoryImg = category.getImg();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidation because mCallback7 never changes; it resolves the
            // listener at click time.
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.onLoadUrl(this.mboundView1, categoryImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryCt);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // category
        co.jaldenia.abako.abako.data.model.ArticleCategorySync category = mCategory;
        // listener
        co.jaldenia.abako.abako.base.IOnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both fields are copied to locals first, so the null check and the call use the same
        // listener even if a setter runs meanwhile; the category passed on may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
