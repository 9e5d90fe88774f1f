/*
 * Implements the item_report binding: it takes the CardView root and a TextView out of the
 * inflated hierarchy, shows the report's nomInforme in the TextView, and sends clicks on the card
 * to the listener. Each setter records its variable as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views the set bits affect. The click callback reads report and listener at click time, so
 * changing either after binding needs no reattachment.
 */
package co.jaldenia.abako.abako.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReportBindingImpl extends ItemReportBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Built once in the constructor with source id 1 and attached to the card only on the initial
     * pass; it forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // 0x1 report, 0x2 listener, 0x4 initial binding
    private long mDirtyFlags = -1L;

    public ItemReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into an array by binding index: index 0 is the card root
        // and index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        // Sets the initial-pass bit and schedules the first executeBindings, which attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: afterwards only 0x4 is set, and because the 0x5 text
                // mask includes it, a full invalidation refreshes the text as well as the
                // listener.
                mDirtyFlags = 0x4L;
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
        // 50: report, 34: listener
        if (50 == variableId) {
            setReport((co.jaldenia.abako.abako.data.entities.general.Informe) variable);
        }
        else if (34 == variableId) {
            setListener((co.jaldenia.abako.abako.mvvm.reportDialog.ListReportListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable co.jaldenia.abako.abako.data.entities.general.Informe Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 50 before scheduling the rebind; the view itself changes
        // later in executeBindings, not here.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable co.jaldenia.abako.abako.mvvm.reportDialog.ListReportListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportNomInforme = null;
        co.jaldenia.abako.abako.mvvm.reportDialog.ListReportListener listener = mListener;
        co.jaldenia.abako.abako.data.entities.general.Informe report = mReport;

        // Mask 0x5 covers report changes (0x1) and the initial pass (0x4). Example: setReport then
        // setListener before a pass gives flags 0x3, so the text updates and the click listener is
        // not reattached.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null report leaves the text null, which empties the TextView.
                if (report != null) {
                    // read report.nomInforme
                    reportNomInforme = report.getNomInforme();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only once, because the callback reads listener and report when the click
            // happens.
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reportNomInforme);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // report
        co.jaldenia.abako.abako.data.entities.general.Informe report = mReport;
        // listener
        co.jaldenia.abako.abako.mvvm.reportDialog.ListReportListener listener = mListener;

        // Without a listener the click is ignored; with one, the report is passed even if it is
        // null. sourceId is not checked because 1 is the only callback id here.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onClick(report);
        }
    }
}
