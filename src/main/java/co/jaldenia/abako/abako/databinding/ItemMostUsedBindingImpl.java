/*
 * Fills a card with an icon and a module name taken from a HomeData and forwards card clicks to a
 * listener. Each setter stores its value, sets a dirty bit, notifies observers and requests a
 * rebind. executeBindings takes and clears the bits under the instance lock and updates only the
 * views whose inputs are marked. The icon goes through BindingAdapterKt.srcImage and the name
 * through TextViewBindingAdapter.setText. A click reads homeData and the listener as they are at
 * click time.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMostUsedBindingImpl extends ItemMostUsedBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public ItemMostUsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the card at index 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMostUsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback52 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        // Starts fully invalid so the first rebind sets the icon, the name and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because it falls inside the 0x5 data mask and also
                // drives the click hookup.
                mDirtyFlags = 0x4L;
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
        // Any unknown id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (23 == variableId) {
            setHomeData((co.jaldenia.abako.abako.domain.model.HomeData) variable);
        }
        else if (34 == variableId) {
            setListener((co.jaldenia.abako.abako.base.IOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeData(@Nullable co.jaldenia.abako.abako.domain.model.HomeData HomeData) {
        this.mHomeData = HomeData;
        synchronized(this) {
            // Bit 0x1 marks a new HomeData for the icon and name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable co.jaldenia.abako.abako.base.IOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings because the listener is read only when a
            // click happens.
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
            // The flags are copied and cleared together under the lock, so a concurrent setter's
            // bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.jaldenia.abako.abako.domain.model.HomeData homeData = mHomeData;
        java.lang.String homeDataNameModule = null;
        // With a null homeData the icon stays 0 and the name stays null, and both are passed to
        // the adapters as they are.
        int homeDataIcon = 0;
        co.jaldenia.abako.abako.base.IOnClickListener listener = mListener;

        // For example, after setHomeData the flags are 0x1: 0x1 & 0x5 is nonzero, so the fields
        // are read, but 0x1 & 0x4 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (homeData != null) {
                    // read homeData.nameModule
                    homeDataNameModule = homeData.getNameModule();
                    // read homeData.icon
                    homeDataIcon = homeData.getIcon();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon and the name are always pushed together, even when only one of them
            // changed.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.srcImage(this.mboundView1, homeDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeDataNameModule);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeData
        co.jaldenia.abako.abako.domain.model.HomeData homeData = mHomeData;
        // listener
        co.jaldenia.abako.abako.base.IOnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // A null listener makes the click a no-op; homeData is passed even when it is null.
        if (listenerJavaLangObjectNull) {


            listener.onClick(homeData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeData
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
