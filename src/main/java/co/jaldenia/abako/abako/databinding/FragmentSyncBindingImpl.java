/*
 * Connects fragment_sync's views to a SynchronizeViewModel. Two labels show the model's fcSync and
 * pendingOrder LiveData strings, and a click on the card at bindings slot 1 calls the model's
 * onClick. Changes are recorded as bits in mDirtyFlags and applied later in executeBindings.
 * executeBindings snapshots and clears those bits under the object lock and updates only the views
 * whose inputs changed.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.jaldenia.abako.abako.BR;
import co.jaldenia.abako.abako.R;

public class FragmentSyncBindingImpl extends FragmentSyncBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cardPending is registered here by id, at slot 4 of the five-slot array mapBindings
        // fills. Slots 0 to 3 are the views the constructor casts to the root, the clickable card
        // and the two labels.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardPending, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public FragmentSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields watched: fcSync at local id 0 and pendingOrder at
        // 1, matching onFieldChange. bindings[3] and bindings[2] feed lblCountDocsPend and
        // lblUltSinc.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.lblCountDocsPend.setTag(null);
        this.lblUltSinc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings sets both labels and the click
        // listener. This overwrites the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 56 is the id this binding uses for viewModel, here and in notifyPropertyChanged below.
        // Any other id is rejected with false, and a value that is not a SynchronizeViewModel
        // throws ClassCastException.
        if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.views.synchronizeFragment.SynchronizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.jaldenia.abako.abako.views.synchronizeFragment.SynchronizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both the 0xd and 0xe masks in executeBindings. A new model
            // therefore refreshes both labels and moves both LiveData registrations to it, but
            // does not reattach the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFcSync((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPendingOrder((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFcSync(androidx.lifecycle.LiveData<java.lang.String> ViewModelFcSync, int fieldId) {
        // Only whole-value changes mark the field dirty; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingOrder(androidx.lifecycle.LiveData<java.lang.String> ViewModelPendingOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives while the views are being set
            // marks the flags again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelFcSync = null;
        java.lang.String viewModelFcSyncGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPendingOrder = null;
        java.lang.String viewModelPendingOrderGetValue = null;
        co.jaldenia.abako.abako.views.synchronizeFragment.SynchronizeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. Worked case: a pendingOrder change sets only 0x2, and 0x2 & 0xd
            // is 0, so the fcSync label is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fcSync
                        viewModelFcSync = viewModel.getFcSync();
                    }
                    // Registers local field 0 on whatever LiveData the current model returns, so
                    // later fcSync changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelFcSync);


                    if (viewModelFcSync != null) {
                        // read viewModel.fcSync.getValue()
                        viewModelFcSyncGetValue = viewModelFcSync.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pendingOrder
                        viewModelPendingOrder = viewModel.getPendingOrder();
                    }
                    updateLiveDataRegistration(1, viewModelPendingOrder);


                    if (viewModelPendingOrder != null) {
                        // read viewModel.pendingOrder.getValue()
                        viewModelPendingOrderGetValue = viewModelPendingOrder.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value stays null when there is no model or no LiveData, and that null is passed
            // to the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblCountDocsPend, viewModelPendingOrderGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblUltSinc, viewModelFcSyncGetValue);
        }
        // The listener is attached only on a full refresh (0x8), which the constructor's
        // invalidateAll sets for the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback10);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.jaldenia.abako.abako.views.synchronizeFragment.SynchronizeViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId and the clicked view are not consulted because this binding has one callback;
        // with no model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fcSync
        flag 1 (0x2L): viewModel.pendingOrder
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
