/*
 * Binds a dialog layout to a view model and two adapters: rcItems and rcNoCompra get their
 * adapters, visibility and item lists, and lblC and tvNoVisit get click handlers. Setters and
 * LiveData change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * tied to the bits that are set. The four LiveData values are observed through slots 0 to 3, which
 * onFieldChange maps back to their bits, and clicks reach _internalCallbackOnClick, which calls
 * showRc on the current view model.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;

public class DialogNoveltyBindingImpl extends DialogNoveltyBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps nine view ids to slots 5 to 13 of the array mapBindings fills; slots 0 to 4, which hold
     * the root and four other views, are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_novelty, 5);
        sViewsWithIds.put(R.id.gl_top_novelty, 6);
        sViewsWithIds.put(R.id.constraint_layout_main_novelty, 7);
        sViewsWithIds.put(R.id.sv_novelty, 8);
        sViewsWithIds.put(R.id.message_title, 9);
        sViewsWithIds.put(R.id.view_novelty_top, 10);
        sViewsWithIds.put(R.id.view_novelty_middle, 11);
        sViewsWithIds.put(R.id.view_novelty_bottom, 12);
        sViewsWithIds.put(R.id.btnClose, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each click listener is built with this object and a source id, 1 for mCallback15 and 2 for
     * mCallback16, which _internalCallbackOnClick later receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * Asks mapBindings for 14 slots, enough for indexes 0 to 13, and passes the filled array to
     * the private constructor.
     */
    public DialogNoveltyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 given to super is the count of observed fields, matching LiveData slots 0 to 3 in
     * updateLiveDataRegistration and onFieldChange. Each slot is cast to the type the base class
     * expects, so a view of another type at that index throws ClassCastException.
     */
    private DialogNoveltyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Tags on the root and the four views that executeBindings writes to are cleared once
        // mapping is done.
        this.lblC.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcItems.setTag(null);
        this.rcNoCompra.setTag(null);
        this.tvNoVisit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        mCallback16 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass reads every value and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 alone is enough because every mask tested in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0x80, 0x90, 0xa0) includes it, so the
                // next pass redoes all work and earlier bits add nothing.
                mDirtyFlags = 0x80L;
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

    // variable ids: 6 = AdapterNV, 5 = AdapterNC, 56 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id not listed above returns false so the caller knows this binding lacks that
        // variable; a value of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            setAdapterNV((co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadAdapterOld) variable);
        }
        else if (5 == variableId) {
            setAdapterNC((co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadAdapterOld) variable);
        }
        else if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterNV(@Nullable co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadAdapterOld AdapterNV) {
        // Only the dirty bit is guarded by the lock, not the field write. Bit 0x10 appears only in
        // mask 0x90, so a new adapter is attached to rcItems without re-reading any view model
        // value.
        this.mAdapterNV = AdapterNV;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdapterNC(@Nullable co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadAdapterOld AdapterNC) {
        this.mAdapterNC = AdapterNC;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesVM ViewModel) {
        // Bit 0x40 is in the four LiveData masks (0xc1, 0xc2, 0xc4, 0xc8) but not in 0x80, 0x90 or
        // 0xa0, so a new view model re-reads and re-registers all four LiveData fields while
        // adapters and listeners stay as they are. With a null view model all four slots are
        // registered as null and null values are bound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 showVenta, 1
        // novedadesV, 2 showCompra, 3 novedadesC. A true result means a dirty bit was set; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowVenta((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNovedadesV((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync>>) object, fieldId);
            case 2 :
                return onChangeViewModelShowCompra((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNovedadesC((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync>>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewModelShowVenta(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowVenta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovedadesV(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync>> ViewModelNovedadesV, int fieldId) {
        // Bit 0x2 reruns only the 0xc2 blocks: the novedadesV read and submitList on rcItems.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCompra(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCompra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovedadesC(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync>> ViewModelNovedadesC, int fieldId) {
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadAdapterOld adapterNV = mAdapterNV;
        co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadAdapterOld adapterNC = mAdapterNC;
        java.lang.Boolean viewModelShowVentaGetValue = null;
        java.lang.Boolean viewModelShowCompraGetValue = null;
        java.util.List<co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync> viewModelNovedadesVGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowVenta1 = null;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync>> viewModelNovedadesC1 = null;
        java.util.List<co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync> viewModelNovedadesCGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync>> viewModelNovedadesV1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCompra1 = null;
        co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesVM viewModel = mViewModel;

        // Worked case: a showVenta change leaves dirtyFlags at 0x1; 0x1 & 0xc1 is nonzero so this
        // block runs, while masks 0xc2, 0xc8, 0xc4, 0x80, 0x90 and 0xa0 all give zero, so
        // bindVisible on rcItems is the only view update.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showVenta
                    viewModelShowVenta1 = viewModel.getShowVenta();
                }
                // Registers slot 0 on the LiveData just read, replacing any earlier registration;
                // with no view model this passes null and slot 0 stops being observed.
                updateLiveDataRegistration(0, viewModelShowVenta1);


                if (viewModelShowVenta1 != null) {
                    // read viewModel.showVenta.getValue()
                    viewModelShowVentaGetValue = viewModelShowVenta1.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.novedadesV
                    viewModelNovedadesV1 = viewModel.getNovedadesV();
                }
                updateLiveDataRegistration(1, viewModelNovedadesV1);


                if (viewModelNovedadesV1 != null) {
                    // read viewModel.novedadesV.getValue()
                    viewModelNovedadesVGetValue = viewModelNovedadesV1.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.novedadesC
                    viewModelNovedadesC1 = viewModel.getNovedadesC();
                }
                // This block runs before the showCompra one yet uses slot 3; the slot numbers, not
                // the order of blocks, tie each LiveData to its dirty bit.
                updateLiveDataRegistration(3, viewModelNovedadesC1);


                if (viewModelNovedadesC1 != null) {
                    // read viewModel.novedadesC.getValue()
                    viewModelNovedadesCGetValue = viewModelNovedadesC1.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showCompra
                    viewModelShowCompra1 = viewModel.getShowCompra();
                }
                updateLiveDataRegistration(2, viewModelShowCompra1);


                if (viewModelShowCompra1 != null) {
                    // read viewModel.showCompra.getValue()
                    viewModelShowCompraGetValue = viewModelShowCompra1.getValue();
                }
        }
        // Bit 0x80 comes from invalidateAll, so the listeners are attached on the first pass and
        // after any later invalidateAll, not on ordinary value changes.
        if ((dirtyFlags & 0x80L) != 0) {
            lblC.setOnClickListener(mCallback15);
            tvNoVisit.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.bindVisible(this.rcItems, viewModelShowVentaGetValue);
        }
        // If both adapter and list are dirty in one pass, setAdapter here runs before submitList
        // below on the same RecyclerView; rcNoCompra follows the same order.
        if ((dirtyFlags & 0x90L) != 0) {
            this.rcItems.setAdapter(adapterNV);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.submitList(this.rcItems, viewModelNovedadesVGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.bindVisible(this.rcNoCompra, viewModelShowCompraGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.rcNoCompra.setAdapter(adapterNC);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.submitList(this.rcNoCompra, viewModelNovedadesCGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel, or after it was
        // set to null, does nothing.
        co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 1 is mCallback15 on lblC and 2 is mCallback16 on tvNoVisit; any other id
        // matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showRc(1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showRc(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showVenta
        flag 1 (0x2L): viewModel.novedadesV
        flag 2 (0x4L): viewModel.showCompra
        flag 3 (0x8L): viewModel.novedadesC
        flag 4 (0x10L): AdapterNV
        flag 5 (0x20L): AdapterNC
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
