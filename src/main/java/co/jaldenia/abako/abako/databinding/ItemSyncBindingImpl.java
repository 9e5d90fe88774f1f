/*
 * Binds a SyncOption to a row with a result icon, a progress bar and two text views. setSync
 * stores the option, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2 for the
 * full bind. executeBindings takes the bits under the lock and, when either is set, reads the
 * option once and refreshes all five view properties together. The icon view is held by the parent
 * class as imgResponse, and the other views are held here.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSyncBindingImpl extends ItemSyncBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five bound views into an array indexed by binding position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 1 goes to the parent constructor, which exposes it as imgResponse; the
        // others stay private here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imgResponse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with the full-bind bit 0x2.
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
        // 54 matches the id setSync passes to notifyPropertyChanged; any other id returns false.
        if (54 == variableId) {
            setSync((co.jaldenia.abako.abako.domain.model.SyncOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSync(@Nullable co.jaldenia.abako.abako.domain.model.SyncOption Sync) {
        this.mSync = Sync;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
            // Snapshot and reset under one lock, so a setSync arriving mid-bind sets a new bit and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String syncDate = null;
        java.lang.String syncTitle = null;
        boolean syncIsRunningNot = false;
        boolean syncIsOkey = false;
        boolean syncIsRunning = false;
        co.jaldenia.abako.abako.domain.model.SyncOption sync = mSync;

        // If the option is running with isOkey false, syncIsRunning is true and syncIsRunningNot
        // false, so the progress bar gets true and the icon false. If the option is null, every
        // flag stays false, so the icon gets true, the progress bar false and both texts null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (sync != null) {
                syncIsOkey = sync.isOkey();
                syncIsRunning = sync.isRunning();
                syncTitle = sync.getTitle();
                syncDate = sync.getFecha();
            }
            // the result icon is shown only while the sync is not running
            syncIsRunningNot = !syncIsRunning;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.bindVisible(this.imgResponse, syncIsRunningNot);
            // customSrc receives isOkey even when the icon is being hidden.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.customSrc(this.imgResponse, (syncIsOkey));
            // The progress bar receives the exact inverse of the icon's flag, so on each bind
            // exactly one of them gets true.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.bindVisible(this.mboundView2, syncIsRunning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, syncTitle);
            // The second text shows the value of getFecha.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, syncDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
