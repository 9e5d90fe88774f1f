/*
 * Wires the eight views of the home layout to HomeVM through a 64-bit dirty-flag mask. Flags 0 to
 * 5 mark the six LiveData<Integer> counts, flag 6 marks the view model itself, and flag 7 marks a
 * full invalidate. setViewModel, invalidateAll and the LiveData callbacks in onFieldChange only
 * set bits and request a rebind. executeBindings then takes and clears the mask under the lock,
 * reads only the counts the set bits call for, and re-registers the LiveData observers. It then
 * pushes the values into five labels, a PieChart and one more TextView through BindingAdapterKt
 * helpers.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeTallerBindingImpl extends FragmentHomeTallerBinding {

    /**
     * Both stay null, so there are no included layouts and no extra id lookup; every view is found
     * through the tags mapBindings reads.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Gets all five counts except countT through configurePieChart.
     */
    @NonNull
    private final com.github.mikephil.charting.charts.PieChart mboundView1;
    /**
     * Shows countF, the same LiveData that feeds lblCountFact's neighbour in the pie chart.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentHomeTallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 tagged views into an array indexed by tag number, and the
        // private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves observer slots 0 to 5, one per LiveData count; onFieldChange and
        // updateLiveDataRegistration use the same slot numbers. The array indices follow the
        // layout's tags, not the argument order, so lblCountTotal comes from index 2.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate the views; each is cleared once the view is held in
        // a field.
        this.lblCountAnu.setTag(null);
        this.lblCountFact.setTag(null);
        this.lblCountPending.setTag(null);
        this.lblCountSend.setTag(null);
        this.lblCountTotal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.github.mikephil.charting.charts.PieChart) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so a later bind on the root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 instead of OR-ing it in. This is harmless because every mask tested
                // in executeBindings includes 0x80, so every branch runs anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a single count or a full invalidate, means the views are behind
            // the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56: generated id of the "viewModel" variable
        if (56 == variableId) {
            // Ids other than 56 leave variableSet false, which tells the caller this layout has no
            // such variable.
            setViewModel((co.jaldenia.abako.abako.views.workShop.home.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.jaldenia.abako.abako.views.workShop.home.HomeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is OR-ed so count bits still pending are kept. Every update mask also
            // contains 0x40, so a new model refreshes all eight views.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the binding's own viewModel property; the rebind is requested
        // separately just below.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under: 0 countPed, 1 countT, 2
        // countS, 3 countP, 4 countF, 5 countA. An unknown slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountPed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCountT((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCountS((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCountP((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCountF((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCountA((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountPed(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountPed, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true makes the base class schedule
        // executeBindings, and returning false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountT(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountS(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a change to countS sets 0x4. In executeBindings, 0xfd re-reads
                    // the five counts while 0xc2 skips countT. Of the update masks, only 0xc4
                    // (lblCountSend) and 0xfd (pie chart) match.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountP(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountF(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountA(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed atomically. A change that arrives during binding sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountPed = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountT = null;
        java.lang.Integer viewModelCountTGetValue = null;
        java.lang.Integer viewModelCountPedGetValue = null;
        co.jaldenia.abako.abako.views.workShop.home.HomeVM viewModel = mViewModel;
        java.lang.Integer viewModelCountAGetValue = null;
        int viewModelCountFGetValueInt = 0;
        int viewModelCountSGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountS = null;
        java.lang.Integer viewModelCountFGetValue = null;
        int viewModelCountPGetValueInt = 0;
        java.lang.Integer viewModelCountSGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountP = null;
        java.lang.Integer viewModelCountPGetValue = null;
        int viewModelCountAGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountF = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountA = null;
        int viewModelCountPedGetValueInt = 0;

        // 0xff covers all eight flags, so this is false only when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xfd is every flag except countT's 0x2. Any change among the five pie-chart counts
            // re-reads all five together, because the chart needs all of them at once.
            if ((dirtyFlags & 0xfdL) != 0) {

                    // With no view model, every LiveData stays null, so each label gets null and
                    // the chart gets zeros.
                    if (viewModel != null) {
                        // read viewModel.countPed
                        viewModelCountPed = viewModel.getCountPed();
                        // read viewModel.countS
                        viewModelCountS = viewModel.getCountS();
                        // read viewModel.countP
                        viewModelCountP = viewModel.getCountP();
                        // read viewModel.countF
                        viewModelCountF = viewModel.getCountF();
                        // read viewModel.countA
                        viewModelCountA = viewModel.getCountA();
                    }
                    // Each call points its slot at the current LiveData, and a null drops the old
                    // observer. Slot numbers must match the cases in onFieldChange.
                    updateLiveDataRegistration(0, viewModelCountPed);
                    updateLiveDataRegistration(2, viewModelCountS);
                    updateLiveDataRegistration(3, viewModelCountP);
                    updateLiveDataRegistration(4, viewModelCountF);
                    updateLiveDataRegistration(5, viewModelCountA);


                    if (viewModelCountPed != null) {
                        // read viewModel.countPed.getValue()
                        viewModelCountPedGetValue = viewModelCountPed.getValue();
                    }
                    if (viewModelCountS != null) {
                        // read viewModel.countS.getValue()
                        viewModelCountSGetValue = viewModelCountS.getValue();
                    }
                    if (viewModelCountP != null) {
                        // read viewModel.countP.getValue()
                        viewModelCountPGetValue = viewModelCountP.getValue();
                    }
                    if (viewModelCountF != null) {
                        // read viewModel.countF.getValue()
                        viewModelCountFGetValue = viewModelCountF.getValue();
                    }
                    if (viewModelCountA != null) {
                        // read viewModel.countA.getValue()
                        viewModelCountAGetValue = viewModelCountA.getValue();
                    }

                // safeUnbox maps a null Integer to 0, so a LiveData with no value yet feeds 0 into
                // the chart instead of throwing.
                viewModelCountPedGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountPedGetValue);
                viewModelCountSGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountSGetValue);
                viewModelCountPGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountPGetValue);
                viewModelCountFGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountFGetValue);
                viewModelCountAGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountAGetValue);
            }

            // 0xc2 is countT, the view model and a full invalidate. countT is read on its own
            // because only lblCountTotal uses it.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countT
                        viewModelCountT = viewModel.getCountT();
                    }
                    updateLiveDataRegistration(1, viewModelCountT);


                    if (viewModelCountT != null) {
                        // read viewModel.countT.getValue()
                        viewModelCountTGetValue = viewModelCountT.getValue();
                    }
            }
        }
        // Each update mask is a subset of the mask of the branch that read its value. If a mask
        // gained a bit that branch lacks, the view would be set from a still-null local. 0xe0 is
        // countA plus flags 6 and 7, all within 0xfd.
        if ((dirtyFlags & 0xe0L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.convertString(this.lblCountAnu, viewModelCountAGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // lblCountFact is driven by countPed, flag 0x1, and receives the boxed value, which
            // may be null.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.convertString(this.lblCountFact, viewModelCountPedGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.convertString(this.lblCountPending, viewModelCountPGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.convertString(this.lblCountSend, viewModelCountSGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.convertString(this.lblCountTotal, viewModelCountTGetValue);
        }
        if ((dirtyFlags & 0xfdL) != 0) {
            // Arguments go in the order P, S, A, F, Ped, all unboxed ints. Any of the five count
            // flags, the view model or a full invalidate redraws the chart.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.configurePieChart(this.mboundView1, viewModelCountPGetValueInt, viewModelCountSGetValueInt, viewModelCountAGetValueInt, viewModelCountFGetValueInt, viewModelCountPedGetValueInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // 0xd0 is countF (0x10) plus flags 6 and 7.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.convertString(this.mboundView7, viewModelCountFGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countPed
        flag 1 (0x2L): viewModel.countT
        flag 2 (0x4L): viewModel.countS
        flag 3 (0x8L): viewModel.countP
        flag 4 (0x10L): viewModel.countF
        flag 5 (0x20L): viewModel.countA
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
