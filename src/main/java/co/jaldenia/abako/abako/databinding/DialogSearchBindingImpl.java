/*
 * Binds the search dialog layout to a SearchDialogAdapter and a SearchDialogViewModel. Setting
 * either variable, or a new value from the observed searches LiveData, sets a bit in mDirtyFlags.
 * executeBindings then reads the list once and uses it both for the lblCount text and for
 * rcSearch's data, while the adapter is installed on rcSearch separately. searchView is mapped by
 * id but receives no bindings here.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;

public class DialogSearchBindingImpl extends DialogSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // searchView goes in slot 3. As the constructor's casts show, slots 0 to 2 hold the root,
        // rcSearch and lblCount.
        sViewsWithIds.put(R.id.searchView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, 0, is reserved for the searches LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.SearchView) bindings[3]
            );
        this.lblCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcSearch.setTag(null);
        setRootTag(root);
        // A full invalidation at construction makes the first pass apply every binding.
        // mDirtyFlags is declared at the end of the class, but its initializer runs before this
        // body, so this value is not overwritten.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough because both masks tested in executeBindings, 0xd and
                // 0xa, include it.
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
        // Unknown variable ids return false rather than throwing.
        if (1 == variableId) {
            setAdapter((co.jaldenia.abako.abako.views.searchDialog.SearchDialogAdapter) variable);
        }
        else if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.views.searchDialog.SearchDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable co.jaldenia.abako.abako.views.searchDialog.SearchDialogAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 only reaches the 0xa test, so a new adapter does not recompute the count
            // text or reload the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable co.jaldenia.abako.abako.views.searchDialog.SearchDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in 0xd, so a new view model re-fetches searches and re-registers the
            // observer on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearches((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.SearchData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearches(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.SearchData>> ViewModelSearches, int fieldId) {
        // Only fieldId 0, a whole-value change of the LiveData, raises bit 0x1; returning true
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; flags set after this point wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field.getValue()
        java.util.List<co.jaldenia.abako.abako.domain.model.SearchData> viewModelSearchesGetValue = null;
        int viewModelSearchesGetValueSize = 0;
        co.jaldenia.abako.abako.views.searchDialog.SearchDialogAdapter adapter = mAdapter;
        java.lang.String rcSearchEmptyViewResourcesGetStringViewModelSearchesGetValueSize = null;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.SearchData>> viewModelSearches = null;
        co.jaldenia.abako.abako.views.searchDialog.SearchDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    viewModelSearches = viewModel.getSearches();
                }
                // Registering a null LiveData when there is no view model releases the old
                // observation.
                updateLiveDataRegistration(0, viewModelSearches);


                if (viewModelSearches != null) {
                    // read field.getValue()
                    viewModelSearchesGetValue = viewModelSearches.getValue();
                }


                // A null list counts as 0 rather than failing. Example: a list of 3 results gives
                // size 3, which the next line formats into count_regs.
                viewModelSearchesGetValueSize = ((viewModelSearchesGetValue) != null) ? viewModelSearchesGetValue.size() : 0;

                rcSearchEmptyViewResourcesGetStringViewModelSearchesGetValueSize = this.lblCount.getResources().getString(R.string.count_regs, viewModelSearchesGetValueSize);

            if ((dirtyFlags & 0xdL) != 0) {

                // The label and the list are set from the same read of the LiveData, so the shown
                // count matches what loadData received.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblCount, rcSearchEmptyViewResourcesGetStringViewModelSearchesGetValueSize);
                co.jaldenia.abako.abako.utils.BindingAdapterKt.loadData(this.rcSearch, viewModelSearchesGetValue);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only for a new adapter or a full invalidation, independently of the list data.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.rcSearch, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searches
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
