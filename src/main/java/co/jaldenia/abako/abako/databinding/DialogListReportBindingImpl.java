/*
 * Implements the dialog_list_report binding: it maps the layout's views, stores the adapter and
 * view model, and pushes them into the RecyclerView when a rebind runs. A long of dirty bits
 * records which inputs changed. Setters and the LiveData callback set bits, and setters also
 * request a rebind. executeBindings copies and clears the bits under the lock, then applies only
 * the updates those bits call for. The view model's reports LiveData is registered as observed
 * field 0, so a change to it sets bit 0x1 and the list is sent again through
 * BindingAdapterKt.submitList.
 */
package co.jaldenia.abako.abako.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.utils.BindingAdapterKt;

public class DialogListReportBindingImpl extends DialogListReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to the slots that mapBindings fills; slots 0 and 1, the root CardView and the
        // RecyclerView, are not looked up by id through this map.
        sViewsWithIds.put(R.id.circleImageView, 2);
        sViewsWithIds.put(R.id.lblTitle, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public DialogListReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots, matching indexes 0 to 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogListReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: only the reports LiveData, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both the adapter and the
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set in both masks used by executeBindings, 0xd and 0xa, so one bit reruns
                // both updates; plain assignment is enough because it already covers any pending
                // bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, even one set only by the LiveData, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 56 are the ids these setters also pass to notifyPropertyChanged; any other id
        // leaves both fields alone and returns false.
        if (1 == variableId) {
            setAdapter((co.jaldenia.abako.abako.mvvm.reportDialog.ListReportAdapterOld) variable);
        }
        else if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.mvvm.reportDialog.ListReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable co.jaldenia.abako.abako.mvvm.reportDialog.ListReportAdapterOld Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so a new adapter is set on the RecyclerView without
            // re-reading the reports.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable co.jaldenia.abako.abako.mvvm.reportDialog.ListReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in mask 0xd, so a new view model makes executeBindings re-read reports and
            // re-register the LiveData, but leaves the adapter alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReports((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.entities.general.Informe>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReports(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.entities.general.Informe>> ViewModelReports, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the reports dirty; other field ids return false and set no bit.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets under the lock, so changes that arrive while binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.entities.general.Informe>> viewModelReports = null;
        java.util.List<co.jaldenia.abako.abako.data.entities.general.Informe> viewModelReportsGetValue = null;
        co.jaldenia.abako.abako.mvvm.reportDialog.ListReportAdapterOld adapter = mAdapter;
        co.jaldenia.abako.abako.mvvm.reportDialog.ListReportViewModel viewModel = mViewModel;

        // 0xd covers reports (0x1), viewModel (0x4) and full invalidation (0x8); for example,
        // after setViewModel only, dirtyFlags is 0x4, and 0x4 & 0xd is 0x4, so this runs, while
        // 0x4 & 0xa is 0, so the adapter line is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.reports
                    viewModelReports = viewModel.getReports();
                }
                // Called even when viewModelReports is null, so slot 0 always follows whatever the
                // current view model supplies, including nothing.
                updateLiveDataRegistration(0, viewModelReports);


                if (viewModelReports != null) {
                    // read viewModel.reports.getValue()
                    viewModelReportsGetValue = viewModelReports.getValue();
                }
        }
        // 0xa covers the adapter bit (0x2) and full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when there is no view model, no LiveData, or no value yet.
            BindingAdapterKt.submitList(this.mboundView1, viewModelReportsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reports
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
