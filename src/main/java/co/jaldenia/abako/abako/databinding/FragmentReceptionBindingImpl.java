/*
 * Binds the reception layout's RecyclerView to an adapter and to the category list held by the
 * view model, redoing only the parts that changed. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and uses
 * them to choose which of the two RecyclerView calls to make. The categories LiveData is watched
 * through local field 0, so a new value also marks the binding dirty. Every read or write of
 * mDirtyFlags is synchronized on the binding.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentReceptionBindingImpl extends FragmentReceptionBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by ID alone, so
     * mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentReceptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 is the root LinearLayout and index 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentReceptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the view model's categories LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tags now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply both steps, because 0x8 matches both masks used
        // there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 3 on its own already reruns everything.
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
        // Unknown IDs return false. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 1: adapter, 56: viewModel
        if (1 == variableId) {
            setAdapter((co.jaldenia.abako.abako.views.workShop.reception.ReceptionAdapter) variable);
        }
        else if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.views.workShop.reception.ReceptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable co.jaldenia.abako.abako.views.workShop.reception.ReceptionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding's own adapter property, then schedules the rebind that
        // applies the adapter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable co.jaldenia.abako.abako.views.workShop.reception.ReceptionVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and any other slot reports no change.
                return onChangeViewModelCategories((co.jaldenia.abako.abako.utils.SingleLiveEvent<java.util.List<co.jaldenia.abako.abako.data.model.ArticleCategorySync>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategories(co.jaldenia.abako.abako.utils.SingleLiveEvent<java.util.List<co.jaldenia.abako.abako.data.model.ArticleCategorySync>> ViewModelCategories, int fieldId) {
        // 0: any property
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
        // Snapshot and clear happen under one lock, so a setter that runs during binding marks a
        // fresh change instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.jaldenia.abako.abako.views.workShop.reception.ReceptionAdapter adapter = mAdapter;
        java.util.List<co.jaldenia.abako.abako.data.model.ArticleCategorySync> viewModelCategoriesGetValue = null;
        co.jaldenia.abako.abako.views.workShop.reception.ReceptionVM viewModel = mViewModel;
        co.jaldenia.abako.abako.utils.SingleLiveEvent<java.util.List<co.jaldenia.abako.abako.data.model.ArticleCategorySync>> viewModelCategories = null;

        // 0xd covers bits 0, 2 and 3: a new list value, a new view model, or a full invalidate.
        // For example, setAdapter alone sets 0x2, which misses this mask, so the list is neither
        // re-read nor reloaded.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.categories
                    viewModelCategories = viewModel.getCategories();
                }
                // Runs even when the view model is null. The observer then moves to the new
                // LiveData or is dropped, and loadData receives null.
                updateLiveDataRegistration(0, viewModelCategories);


                if (viewModelCategories != null) {
                    // read viewModel.categories.getValue()
                    viewModelCategoriesGetValue = viewModelCategories.getValue();
                }
        }
        // 0xa covers bits 1 and 3: a new adapter or a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.loadData(this.mboundView1, viewModelCategoriesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categories
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
