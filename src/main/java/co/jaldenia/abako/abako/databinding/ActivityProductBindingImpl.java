/*
 * Implements the product screen binding by recording what changed in the bit mask mDirtyFlags and
 * writing view-model values into the views when a rebind runs. setAdapter, setViewModel and
 * invalidateAll set a bit and request a rebind; a change reported for one of four observed
 * LiveData fields also sets a bit. executeBindings copies and clears the mask, re-reads only the
 * LiveData whose bits are set, re-registers observers for them and updates the matching views. A
 * click on btnContinue comes back through _internalCallbackOnClick, which forwards it to the view
 * model's onSaveDetail.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityProductBindingImpl extends ActivityProductBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only appbar is located by id, at slot 6 of the bindings array; the constructor reads slots 0
     * to 5 for the other views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.jaldenia.abako.abako.R.id.appbar, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The single click listener, created with id 1 and used for btnContinue. The callback ignores
     * sourceId because there is only one.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6, which the private constructor then
        // casts slot by slot; each index must match its view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.appBarImage.setTag(null);
        this.btnContinue.setTag(null);
        this.lblCount.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcProducts.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first rebind attaches the click listener and reads
        // every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x40 is the full-refresh bit and is part of every section
                // mask in executeBindings. It is also the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, invalidateAll or field change until executeBindings zeroes the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 1 goes to setAdapter and 56 to setViewModel. Any other id returns
        // false and changes nothing; an object of the wrong type for a matched id throws
        // ClassCastException.
        if (1 == variableId) {
            setAdapter((co.jaldenia.abako.abako.views.workShop.product.ProductAdapter) variable);
        }
        else if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.views.workShop.product.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable co.jaldenia.abako.abako.views.workShop.product.ProductAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 is checked only by the setCustomAdapter step (mask 0x50), so a new adapter
            // re-reads no LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable co.jaldenia.abako.abako.views.workShop.product.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in all four LiveData masks (0x61, 0x62, 0x64, 0x68), so a new view
            // model re-reads and re-registers every observed field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 title, 1 category, 2
        // products, 3 selected count. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleCategory((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCategory((androidx.lifecycle.LiveData<co.jaldenia.abako.abako.data.model.ArticleCategorySync>) object, fieldId);
            case 2 :
                return onChangeViewModelProducts((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.WorkShopProduct>>) object, fieldId);
            case 3 :
                return onChangeViewModelProductsSelectCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleCategory(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleCategory, int fieldId) {
        // Only fieldId 0 marks the field dirty. Bit 0x1 then refreshes just the toolbar title on
        // the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.lifecycle.LiveData<co.jaldenia.abako.abako.data.model.ArticleCategorySync> ViewModelCategory, int fieldId) {
        // Bit 0x2 covers only the category image reload.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProducts(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.WorkShopProduct>> ViewModelProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductsSelectCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProductsSelectCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change arriving while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.jaldenia.abako.abako.views.workShop.product.ProductAdapter adapter = mAdapter;
        java.lang.String viewModelTitleCategoryGetValue = null;
        co.jaldenia.abako.abako.views.workShop.product.ProductViewModel viewModel = mViewModel;
        java.lang.Integer viewModelProductsSelectCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleCategory = null;
        java.lang.String viewModelCategoryImg = null;
        java.util.List<co.jaldenia.abako.abako.domain.model.WorkShopProduct> viewModelProductsGetValue = null;
        androidx.lifecycle.LiveData<co.jaldenia.abako.abako.data.model.ArticleCategorySync> viewModelCategory = null;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.WorkShopProduct>> viewModelProducts = null;
        co.jaldenia.abako.abako.data.model.ArticleCategorySync viewModelCategoryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProductsSelectCount = null;

        // 0x6f is the union of the four LiveData masks (0x40, 0x20, 0x8, 0x4, 0x2, 0x1). 0x10 is
        // left out because an adapter change needs no reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: after setViewModel alone, dirtyFlags is 0x20, and 0x20 & 0x61 is non-zero,
            // so this block runs. After a title change alone (0x1), only this block and the title
            // update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleCategory
                        viewModelTitleCategory = viewModel.getTitleCategory();
                    }
                    // Called even when viewModel or its LiveData is null, so observer slot 0
                    // follows whatever LiveData the current view model returns, including none.
                    updateLiveDataRegistration(0, viewModelTitleCategory);


                    if (viewModelTitleCategory != null) {
                        // read viewModel.titleCategory.getValue()
                        viewModelTitleCategoryGetValue = viewModelTitleCategory.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.getCategory();
                    }
                    updateLiveDataRegistration(1, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.getValue()
                        viewModelCategoryGetValue = viewModelCategory.getValue();
                    }


                    // viewModelCategoryImg stays null when the view model, its category LiveData
                    // or the category value is null, and onLoadUrl receives that null.
                    if (viewModelCategoryGetValue != null) {
                        // read viewModel.category.getValue().getImg()
                        viewModelCategoryImg = viewModelCategoryGetValue.getImg();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.products
                        viewModelProducts = viewModel.getProducts();
                    }
                    updateLiveDataRegistration(2, viewModelProducts);


                    if (viewModelProducts != null) {
                        // read viewModel.products.getValue()
                        viewModelProductsGetValue = viewModelProducts.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productsSelectCount
                        viewModelProductsSelectCount = viewModel.getProductsSelectCount();
                    }
                    updateLiveDataRegistration(3, viewModelProductsSelectCount);


                    if (viewModelProductsSelectCount != null) {
                        // read viewModel.productsSelectCount.getValue()
                        viewModelProductsSelectCountGetValue = viewModelProductsSelectCount.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs only for bits 0x40, 0x20 or 0x2, so title or count changes do not reload the
            // image.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.onLoadUrl(this.appBarImage, viewModelCategoryImg);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on full refresh. The callback reads mViewModel at click time, so
            // setViewModel needs no reattach.
            this.btnContinue.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.convertString(this.lblCount, viewModelProductsSelectCountGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // When both run in one pass, the product list is handed to rcProducts before
            // setCustomAdapter applies the adapter below.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.loadData(this.rcProducts, viewModelProductsGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // 0x50 means the adapter is reapplied on full refresh or after setAdapter, not when
            // only the view model or its data changes.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.rcProducts, adapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.toolbar.setTitle(viewModelTitleCategoryGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        co.jaldenia.abako.abako.views.workShop.product.ProductViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSaveDetail();
        }
    }
}
