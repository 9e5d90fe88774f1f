/*
 * Implements the quality screen's binding by tracking changed inputs in a bitmask and pushing only
 * the affected data into the three RecyclerViews. Setters and LiveData change callbacks each set a
 * bit and ask for a rebind. executeBindings later snapshots and clears the mask, re-reads the view
 * model's three LiveData lists and their current values, and re-registers observation of them. It
 * then calls loadData or setCustomAdapter only where a relevant bit is set. The flag mapping at
 * the bottom names each bit; bit 7 is the full refresh.
 */
package co.jaldenia.abako.abako.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.domain.model.QualityData;
import co.jaldenia.abako.abako.utils.BindingAdapterKt;
import co.jaldenia.abako.abako.utils.PaintView;
import co.jaldenia.abako.abako.views.workShop.quality.QualityAdapter;
import co.jaldenia.abako.abako.views.workShop.quality.QualityViewModel;

import java.util.List;

public class ActivityQualityBindingImpl extends ActivityQualityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layoutInside, 5);
        sViewsWithIds.put(R.id.lblInside, 6);
        sViewsWithIds.put(R.id.layoutExterior, 7);
        sViewsWithIds.put(R.id.lblExterior, 8);
        sViewsWithIds.put(R.id.layoutMotor, 9);
        sViewsWithIds.put(R.id.lblMotor, 10);
        sViewsWithIds.put(R.id.btnClean, 11);
        sViewsWithIds.put(R.id.paintView, 12);
        sViewsWithIds.put(R.id.btnSaveQuality, 13);
    }

    public ActivityQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: the root, three bound RecyclerViews and the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observation slot for each of the view model's LiveData lists,
        // matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageButton) bindings[11]
            , (Button) bindings[13]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (PaintView) bindings[12]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the layout's binding markers do not stay
        // on the views.
        this.mboundView0.setTag(null);
        this.rcExterior.setTag(null);
        this.rcInside.setTag(null);
        this.rcMotor.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the lists and adapters are
        // applied even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough because every mask in executeBindings includes it,
                // so all six update calls run on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter whose pass has not run yet, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAdapterMotor((QualityAdapter) variable);
        }
        else if (3 == variableId) {
            setAdapterInside((QualityAdapter) variable);
        }
        else if (2 == variableId) {
            setAdapterExterior((QualityAdapter) variable);
        }
        else if (56 == variableId) {
            setViewModel((QualityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterMotor(@Nullable QualityAdapter AdapterMotor) {
        this.mAdapterMotor = AdapterMotor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapterInside(@Nullable QualityAdapter AdapterInside) {
        this.mAdapterInside = AdapterInside;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapterExterior(@Nullable QualityAdapter AdapterExterior) {
        this.mAdapterExterior = AdapterExterior;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable QualityViewModel ViewModel) {
        // Bit 0x40 is in every data mask, so a new view model makes the next pass re-read and
        // re-register all three lists; it does not touch the adapters.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQualitiesExterior((LiveData<List<QualityData>>) object, fieldId);
            case 1 :
                return onChangeViewModelQualitiesInside((LiveData<List<QualityData>>) object, fieldId);
            case 2 :
                return onChangeViewModelQualitiesMotor((LiveData<List<QualityData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQualitiesExterior(LiveData<List<QualityData>> ViewModelQualitiesExterior, int fieldId) {
        // Only fieldId 0, the whole-value change, marks bit 0x1. Returning true lets the base
        // class schedule a rebind; false means there is nothing to do.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQualitiesInside(LiveData<List<QualityData>> ViewModelQualitiesInside, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQualitiesMotor(LiveData<List<QualityData>> ViewModelQualitiesMotor, int fieldId) {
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
        // Snapshot and clear under the lock. A setter that runs during this pass sets fresh bits
        // that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QualityAdapter adapterMotor = mAdapterMotor;
        QualityAdapter adapterInside = mAdapterInside;
        QualityAdapter adapterExterior = mAdapterExterior;
        List<QualityData> viewModelQualitiesExteriorGetValue = null;
        LiveData<List<QualityData>> viewModelQualitiesInside = null;
        LiveData<List<QualityData>> viewModelQualitiesMotor = null;
        List<QualityData> viewModelQualitiesMotorGetValue = null;
        LiveData<List<QualityData>> viewModelQualitiesExterior = null;
        List<QualityData> viewModelQualitiesInsideGetValue = null;
        QualityViewModel viewModel = mViewModel;

        // 0xc7 covers bits 0, 1 and 2 (the lists), bit 6 (viewModel) and bit 7 (full refresh); if
        // none of them is set, no LiveData is read at all.
        if ((dirtyFlags & 0xc7L) != 0) {


                // Example: after setViewModel alone, dirtyFlags is 0x40. Since 0x40 & 0xc1 is
                // nonzero, this block runs, and so do the inside and motor blocks.
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel.qualitiesExterior
                        viewModelQualitiesExterior = null;
                    if (viewModel != null) {
                        // read viewModel.qualitiesExterior()
                        viewModelQualitiesExterior = viewModel.getQualitiesExterior();
                    }
                    // Re-registering on every read moves the observer to the current LiveData, or
                    // drops it when the view model or list is null. Without it, the lists of a
                    // replaced view model would never trigger a rebind.
                    updateLiveDataRegistration(0, viewModelQualitiesExterior);


                    // A null view model or LiveData leaves the list null, and that null is still
                    // passed to loadData below.
                    if (viewModelQualitiesExterior != null) {
                        // read viewModel.qualitiesExterior.getValue()
                        viewModelQualitiesExteriorGetValue = viewModelQualitiesExterior.getValue();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel.qualitiesInside
                        viewModelQualitiesInside = null;
                    if (viewModel != null) {
                        // read viewModel.qualitiesInside()
                        viewModelQualitiesInside = viewModel.getQualitiesInside();
                    }
                    updateLiveDataRegistration(1, viewModelQualitiesInside);


                    if (viewModelQualitiesInside != null) {
                        // read viewModel.qualitiesInside.getValue()
                        viewModelQualitiesInsideGetValue = viewModelQualitiesInside.getValue();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        // read viewModel.qualitiesMotor
                        viewModelQualitiesMotor = null;
                    if (viewModel != null) {
                        // read viewModel.qualitiesMotor()
                        viewModelQualitiesMotor = viewModel.getQualitiesMotor();
                    }
                    updateLiveDataRegistration(2, viewModelQualitiesMotor);


                    if (viewModelQualitiesMotor != null) {
                        // read viewModel.qualitiesMotor.getValue()
                        viewModelQualitiesMotorGetValue = viewModelQualitiesMotor.getValue();
                    }
                }
        }
        // Each list is loaded only when its own bit, viewModel or the full refresh is set. For
        // example, a change to qualitiesInside (0x2) loads rcInside alone.
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdapterKt.loadData(this.rcExterior, viewModelQualitiesExteriorGetValue);
        }
        // 0xa0 is adapterExterior plus the full refresh. Adapters are applied apart from the view
        // model, so a new view model never swaps adapters.
        if ((dirtyFlags & 0xa0L) != 0) {

            BindingAdapterKt.setCustomAdapter(this.rcExterior, adapterExterior);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            BindingAdapterKt.loadData(this.rcInside, viewModelQualitiesInsideGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            BindingAdapterKt.setCustomAdapter(this.rcInside, adapterInside);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            BindingAdapterKt.loadData(this.rcMotor, viewModelQualitiesMotorGetValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            BindingAdapterKt.setCustomAdapter(this.rcMotor, adapterMotor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qualitiesExterior
        flag 1 (0x2L): viewModel.qualitiesInside
        flag 2 (0x4L): viewModel.qualitiesMotor
        flag 3 (0x8L): adapterMotor
        flag 4 (0x10L): adapterInside
        flag 5 (0x20L): adapterExterior
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
