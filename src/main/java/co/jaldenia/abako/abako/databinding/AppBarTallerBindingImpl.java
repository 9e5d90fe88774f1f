/*
 * Completes AppBarTallerBinding for a layout with no variables and no observed fields. The
 * constructor collects the views into three slots through mapBindings and keeps the toolbar from
 * slot 2. It binds slot 1 through ContentTallerBinding when present, then marks itself dirty.
 * executeBindings later only clears the dirty flag, and every read or write of that flag happens
 * under this object's lock.
 */
package co.jaldenia.abako.abako.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;

/**
 * An implemented {@link AppBarTallerBinding}.
 */
public class AppBarTallerBindingImpl extends AppBarTallerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs. After that, only 0x1 and 0 are ever written.
     */
    private long mDirtyFlags = -1L;

    private final ContentTallerBinding mboundView0;

    private final CoordinatorLayout mboundView01;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the toolbar ID to slot 2 of the bindings array, the slot the constructor reads it
        // from.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public AppBarTallerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for the included content, 2 for the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppBarTallerBindingImpl(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[2]);
        Object view1 = bindings[1];
        // The included content binding is optional here: an empty slot leaves mboundView0 null
        // instead of throwing.
        mboundView0 = view1 != null ? ContentTallerBinding.bind((View) view1) : null;
        mboundView01 = (CoordinatorLayout) bindings[0];
        // Clears the tag on the root layout after mapBindings has read it. setRootTag then stores
        // this binding on root so it can be retrieved from the view later.
        mboundView01.setTag(null);
        setRootTag(root);
        // invalidate everything
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This layout declares no variables; every variable is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no view values to set, so running the bindings only resets the flag, under
            // the same lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
