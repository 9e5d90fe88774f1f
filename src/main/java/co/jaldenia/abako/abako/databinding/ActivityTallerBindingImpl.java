/*
 * Wires the activity_taller layout at runtime. A static table records that slot 1 holds the
 * included app_bar_taller layout inside the root at slot 0, and that nav_view fills slot 2;
 * mapBindings uses it to fill a three-element array that the constructor unpacks. Change tracking
 * lives in mDirtyFlags, guarded by synchronized(this): invalidateAll sets it, onChangeAppBarTaller
 * raises a bit in it and executeBindings clears it. Rebinding, pending checks and the lifecycle
 * owner are all forwarded to the included app bar binding, so they reach both layouts.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;

public class ActivityTallerBindingImpl extends ActivityTallerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three slots match the three views the constructor reads from the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_taller"},
            new int[] {1},
            new int[] {co.jaldenia.abako.abako.R.layout.app_bar_taller});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public ActivityTallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, index 0, which onFieldChange maps to the included app
        // bar binding.
        super(bindingComponent, root, 1
            , (co.jaldenia.abako.abako.databinding.AppBarTallerBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // Links the included app bar binding to this one as its container.
        setContainedBinding(this.appBarTaller);
        // Clears the tag that inflation left on the root once mapBindings has read it; setRootTag
        // then stores this binding on the root for later bind calls.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 1 set, so the first executeBindings pass always runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only flag 1 (0x2), the unconditional
                // rebind flag in the mapping below.
                mDirtyFlags = 0x2L;
        }
        appBarTaller.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here, or pending work in the app bar, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarTaller.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarTaller.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarTaller((co.jaldenia.abako.abako.databinding.AppBarTallerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarTaller(co.jaldenia.abako.abako.databinding.AppBarTallerBinding AppBarTaller, int fieldId) {
        // Only field id 0 counts; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and true is returned without storing anything, because this layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child is rebound, so changes that arrive during the
            // pass can mark them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarTaller);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarTaller
        flag 1 (0x2L): null
    flag mapping end*/
}
