/*
 * Implements the item_route binding: it shows routerData's nameDay in lblDia and passes taps on
 * btnEliminar to the listener along with the current RouterData. Each setter records a dirty bit
 * and requests a rebind. executeBindings reads and clears the bits under the instance lock, sets
 * the text when the data bit or the initial bit is set, and attaches the click callback only on
 * the initial pass. Because the callback reads mListener and mRouterData at tap time, replacing
 * either needs no reattachment.
 */
package co.jaldenia.abako.abako.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRouteBindingImpl extends ItemRouteBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // 0x1 routerData, 0x2 listener, 0x4 initial binding
    private long mDirtyFlags = -1L;

    public ItemRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: index 0 is the LinearLayout root, 1 is lblDia and 2 is
        // btnEliminar; the private constructor hands the last two to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnEliminar.setTag(null);
        this.lblDia.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and it falls inside the 0x5 text mask, so a full invalidation
                // refreshes lblDia and reattaches the click listener.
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
        boolean variableSet = true;
        // 51: routerData, 34: listener
        if (51 == variableId) {
            setRouterData((co.jaldenia.abako.abako.domain.model.RouterData) variable);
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
    public void setRouterData(@Nullable co.jaldenia.abako.abako.domain.model.RouterData RouterData) {
        // The field is written before the flag is raised, so the pending rebind reads the new
        // value.
        this.mRouterData = RouterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable co.jaldenia.abako.abako.base.IOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
            // Flags are swapped to 0 under the lock; a setter that races with this pass sets new
            // bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String routerDataNameDay = null;
        co.jaldenia.abako.abako.domain.model.RouterData routerData = mRouterData;
        co.jaldenia.abako.abako.base.IOnClickListener listener = mListener;

        // Example: setRouterData alone gives flags 0x1, and 0x1 & 0x5 is non-zero, so nameDay is
        // read; setListener alone gives 0x2, and neither view branch runs.
        if ((dirtyFlags & 0x5L) != 0) {

                if (routerData != null) {
                    // read routerData.nameDay
                    routerDataNameDay = routerData.getNameDay();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only btnEliminar gets the click callback; taps elsewhere on the row are not passed
            // to the listener.
            this.btnEliminar.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null routerData passes null, which empties lblDia.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDia, routerDataNameDay);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // routerData
        co.jaldenia.abako.abako.domain.model.RouterData routerData = mRouterData;
        // listener
        co.jaldenia.abako.abako.base.IOnClickListener listener = mListener;

        // Without a listener the tap is dropped; with one, routerData is passed even when it is
        // null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onClick(routerData);
        }
    }
}
