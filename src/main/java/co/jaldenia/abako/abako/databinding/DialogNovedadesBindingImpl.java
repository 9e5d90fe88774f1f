/*
 * Connects the dialog_novedades views to a NovedadesVM and two adapters. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * consumes the accumulated bits once, re-reads just the affected LiveData values, and pushes them
 * into the visibility, adapter and list of the two RecyclerViews. Two click listeners made in the
 * constructor route through _internalCallbackOnClick to the view model's showRc with 1 or 2.
 * mDirtyFlags is always read and written under the instance lock.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.generated.callback.OnClickListener;
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadAdapterOld;

public class DialogNovedadesBindingImpl extends DialogNovedadesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression. mapBindings stores them in slots 5 to 7 of
     * the 8-slot bindings array, after slots 0 to 4, which hold the root and the views with
     * bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.circleImageView, 5);
        sViewsWithIds.put(R.id.lblTitle, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Both listeners forward to _internalCallbackOnClick, with source id 1 for lblC or 2 for
     * mboundView3. They are attached only in a pass where bit 0x80 is set.
     */
    private final android.view.View.OnClickListener mCallback18;

    public DialogNovedadesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogNovedadesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields watched, with local ids 0 to 3 as used by
        // onFieldChange. Each bindings index picks the named view from its slot.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tags held markers that mapBindings used to find these views; they are cleared once
        // each view is in a field, and setRootTag then attaches this binding to the root.
        this.lblC.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcItems.setTag(null);
        this.rcNoCompra.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 7 alone is enough: every mask tested in
                // executeBindings includes 0x80, so the next pass refreshes all views and attaches
                // the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no included layouts, so its own flags are the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (5 == variableId) {
            setAdapterNC((NovedadAdapterOld) variable);
        }
        else if (6 == variableId) {
            setAdapterNV((NovedadAdapterOld) variable);
        }
        else if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterNC(@Nullable NovedadAdapterOld AdapterNC) {
        this.mAdapterNC = AdapterNC;
        synchronized(this) {
            // Bit 0x10 feeds only mask 0x90, so changing this adapter re-runs just
            // rcNoCompra.setAdapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setAdapterNV(@Nullable NovedadAdapterOld AdapterNV) {
        this.mAdapterNV = AdapterNV;
        synchronized(this) {
            // Bit 0x20 feeds only mask 0xa0, so only rcItems.setAdapter runs again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all four LiveData masks, so a new view model makes the next pass
            // re-read and re-register all four LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, for
        // example 2 for showCompra. Any other slot reports no change.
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
    private boolean onChangeViewModelShowVenta(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowVenta, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set, and
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovedadesV(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync>> ViewModelNovedadesV, int fieldId) {
        // Bit 0x2 limits the next pass to re-reading novedadesV and resubmitting the rcItems list.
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
        // Flags are copied and cleared in one locked step, so a change arriving while the views
        // are being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowVentaGetValue = null;
        // The adapters and the view model are read once into locals, so the whole pass works on
        // one consistent set even if a setter runs meanwhile.
        co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadAdapterOld adapterNC = mAdapterNC;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCompra = null;
        java.util.List<co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync> viewModelNovedadesCGetValue = null;
        java.util.List<co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync> viewModelNovedadesVGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync>> viewModelNovedadesC = null;
        co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesVM viewModel = mViewModel;
        java.lang.Boolean viewModelShowCompraGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync>> viewModelNovedadesV = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowVenta = null;
        co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadAdapterOld adapterNV = mAdapterNV;

        // 0xcf covers the four LiveData bits, the view model bit and the initial bit. A change
        // that touches only an adapter (0x10 or 0x20) skips every LiveData read.
        if ((dirtyFlags & 0xcfL) != 0) {


            // Example: when showVenta emits, bit 0x1 is set. 0x1 & 0xc1 is nonzero, while 0x1 &
            // 0xc2, 0xc4 and 0xc8 are zero, so only showVenta is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showVenta
                        viewModelShowVenta = viewModel.getShowVenta();
                    }
                    // Runs even when the LiveData is null. In that case slot 0 is left unobserved,
                    // which drops any observer kept on the previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelShowVenta);


                    // The value stays null when there is no view model, no LiveData or no value
                    // yet, and that null is what bindVisible receives.
                    if (viewModelShowVenta != null) {
                        // read viewModel.showVenta.getValue()
                        viewModelShowVentaGetValue = viewModelShowVenta.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.novedadesV
                        viewModelNovedadesV = viewModel.getNovedadesV();
                    }
                    updateLiveDataRegistration(1, viewModelNovedadesV);


                    if (viewModelNovedadesV != null) {
                        // read viewModel.novedadesV.getValue()
                        viewModelNovedadesVGetValue = viewModelNovedadesV.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCompra
                        viewModelShowCompra = viewModel.getShowCompra();
                    }
                    updateLiveDataRegistration(2, viewModelShowCompra);


                    if (viewModelShowCompra != null) {
                        // read viewModel.showCompra.getValue()
                        viewModelShowCompraGetValue = viewModelShowCompra.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.novedadesC
                        viewModelNovedadesC = viewModel.getNovedadesC();
                    }
                    updateLiveDataRegistration(3, viewModelNovedadesC);


                    if (viewModelNovedadesC != null) {
                        // read viewModel.novedadesC.getValue()
                        viewModelNovedadesCGetValue = viewModelNovedadesC.getValue();
                    }
            }
        }
        // Runs only when bit 0x80 is set, which happens after invalidateAll. The listener objects
        // are final, so other passes leave them in place.
        if ((dirtyFlags & 0x80L) != 0) {

            this.lblC.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.bindVisible(this.rcItems, viewModelShowVentaGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Runs before submitList below, so on a pass that does both, the list is submitted
            // after the new adapter is in place.
            this.rcItems.setAdapter(adapterNV);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.submitList(this.rcItems, viewModelNovedadesVGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.bindVisible(this.rcNoCompra, viewModelShowCompraGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.rcNoCompra.setAdapter(adapterNC);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.submitList(this.rcNoCompra, viewModelNovedadesCGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener got in the constructor: 1 for lblC and 2 for
        // mboundView3.
        switch(sourceId) {
            case 1: {
                // viewModel
                co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read at click time, so a click before setViewModel, or after
                // it is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showRc(1);
                }
                break;
            }
            case 2: {
                // viewModel
                co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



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
        flag 4 (0x10L): adapterNC
        flag 5 (0x20L): adapterNV
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
