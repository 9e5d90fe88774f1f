/*
 * Implements the dialog_fragment_sync binding by recording changes in a six-bit dirty mask and
 * pushing only the affected values into the views. Setters and LiveData callbacks set bits under a
 * lock on this object and then request a rebind. executeBindings later takes and clears the mask.
 * It re-reads the view model's fcSync, syncOptions and nameProcess LiveData as needed and
 * re-registers their observers in slots 0 to 2. It then updates the two labels and the
 * RecyclerView. Bit 5 is set by invalidateAll and appears in every test mask, so a full invalidate
 * refreshes everything.
 */
package co.jaldenia.abako.abako.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;

public class DialogFragmentSyncBindingImpl extends DialogFragmentSyncBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCerrar, 4);
        sViewsWithIds.put(R.id.btnSincronizar, 5);
    }
    /**
     * The layout root, held in slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: 0 is the root, 1 lblTitle, 2 rcSyncronizer, 3
        // lblUltSinc, and 4 and 5 are the two buttons, matching the casts in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields, matching the LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags that marked these views for mapBindings, now that the views have been
        // resolved into fields.
        this.lblTitle.setTag(null);
        this.lblUltSinc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcSyncronizer.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this object.
        setRootTag(root);
        // Sets bit 5 so the first executeBindings pass refreshes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 5 alone is enough because each mask tested in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 56 are the only variables handled; any other id returns false so the caller
        // knows nothing was applied. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // variable ids from the generated BR class
        if (1 == variableId) {
            setAdapter((co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogAdapter) variable);
        }
        else if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 3 appears only in mask 0x28, so a new adapter triggers setCustomAdapter alone
            // and leaves the labels and the list data untouched.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners on this binding, using the same id that setVariable maps to
        // the adapter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 appears in masks 0x31, 0x32 and 0x34. So a new view model makes the next pass
            // re-read and re-register all three LiveData sources and refresh both labels and the
            // list data, but not the adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration; returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFcSync((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSyncOptions((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.SyncOption>>) object, fieldId);
            case 2 :
                return onChangeViewModelNameProcess((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFcSync(androidx.lifecycle.LiveData<java.lang.String> ViewModelFcSync, int fieldId) {
        // Only fieldId 0 marks this source dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSyncOptions(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.SyncOption>> ViewModelSyncOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameProcess(androidx.lifecycle.LiveData<java.lang.String> ViewModelNameProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step, so a change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bindable fields are read once into locals, so the whole pass works from one snapshot
        // even if a setter runs meanwhile.
        co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogAdapter adapter = mAdapter;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFcSyncGetValue = null;
        java.lang.String viewModelNameProcessGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFcSync = null;
        java.util.List<co.jaldenia.abako.abako.domain.model.SyncOption> androidxDatabindingViewDataBindingSafeUnboxViewModelSyncOptionsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.SyncOption>> viewModelSyncOptions = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNameProcess = null;
        co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogViewModel viewModel = mViewModel;

        // 0x3f covers all six bits. For example, after setAdapter only 0x8 is set: this test
        // passes but none of 0x31, 0x32 or 0x34 does, so no LiveData is touched.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fcSync
                        viewModelFcSync = viewModel.getFcSync();
                    }
                    // Runs even when viewModel is null: registering null drops any observer held
                    // in slot 0, and lblUltSinc then receives a null value.
                    updateLiveDataRegistration(0, viewModelFcSync);

                    if (viewModelFcSync != null) {
                        // read viewModel.fcSync.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFcSyncGetValue = viewModelFcSync.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.syncOptions
                        viewModelSyncOptions = viewModel.getSyncOptions();
                    }
                    // Slot 1 follows the same pattern for syncOptions; a null view model or
                    // LiveData leaves the list value null for loadData.
                    updateLiveDataRegistration(1, viewModelSyncOptions);

                    if (viewModelSyncOptions != null) {
                        // read viewModel.syncOptions.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSyncOptionsGetValue = viewModelSyncOptions.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameProcess
                        viewModelNameProcess = viewModel.getNameProcess();
                    }
                    updateLiveDataRegistration(2, viewModelNameProcess);

                    if (viewModelNameProcess != null) {
                        // read viewModel.nameProcess.getValue()
                        viewModelNameProcessGetValue = viewModelNameProcess.getValue();
                    }
            }
        }
        // Views are written only after all reads, and each write reuses its read mask; a
        // nameProcess change (0x4) therefore updates lblTitle alone.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTitle, viewModelNameProcessGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblUltSinc, androidxDatabindingViewDataBindingSafeUnboxViewModelFcSyncGetValue);
        }
        // 0x28 means the adapter bit or a full invalidate. When this test and 0x32 both hold, as
        // after invalidateAll, setCustomAdapter runs before loadData.
        if ((dirtyFlags & 0x28L) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.rcSyncronizer, adapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.loadData(this.rcSyncronizer, androidxDatabindingViewDataBindingSafeUnboxViewModelSyncOptionsGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fcSync
        flag 1 (0x2L): viewModel.syncOptions
        flag 2 (0x4L): viewModel.nameProcess
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
