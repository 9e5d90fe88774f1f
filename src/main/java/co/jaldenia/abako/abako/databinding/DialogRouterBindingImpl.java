/*
 * Binds the router dialog layout to a RouterDialogAdapter and a RouterViewModel. Each setter, and
 * each of the two observed LiveData lists, sets a bit in mDirtyFlags. executeBindings later turns
 * the collected bits into view updates: routesDay fills the Spinner's adapter, routesDaySelected
 * is loaded into rcRouters, and the adapter is installed on rcRouters. Click and item-selection
 * events come back through the two _internalCallback methods into the view model's addRoute and
 * setDay. Flags are read and written under the instance lock, so a flag set while executeBindings
 * runs is kept for the next pass rather than lost.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.generated.callback.OnClickListener;
import co.jaldenia.abako.abako.generated.callback.OnItemSelected;

/**
 * Implements both callback Listener interfaces itself so the two listener objects built in the
 * constructor can route events back to this binding's view model.
 */
public class DialogRouterBindingImpl extends DialogRouterBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener, co.jaldenia.abako.abako.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the four views that have ids but no binding expressions in slots 4 to 7 of the
        // bindings array. As the constructor's casts show, slots 0 to 3 hold the root, rcRouters,
        // the Spinner and btnAdd.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblTitle, 4);
        sViewsWithIds.put(R.id.layoutDay, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnAccepted, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The Spinner has no public field; it is reached only here, and it receives the routesDay
     * adapter and the item-selected listener.
     */
    @NonNull
    private final android.widget.Spinner mboundView2;
    // listeners
    private final View.OnClickListener mCallback38;
    /**
     * Both listener objects are created once in the constructor and reused; they are installed
     * only on a full rebind.
     */
    private final AdapterViewBindingAdapter.OnItemSelected mCallback37;

    /**
     * mapBindings walks the inflated tree into an 8-slot array, which the private constructor
     * unpacks by index.
     */
    public DialogRouterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRouterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, 0 for routesDaySelected and 1 for routesDay. These
        // match the ids passed to updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Views that were found through layout tags have those tags cleared once they are mapped.
        this.btnAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Spinner) bindings[2];
        this.mboundView2.setTag(null);
        this.rcRouters.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 2);
        // Source ids 2 and 1 are passed back to the callbacks, but neither callback method
        // branches on them.
        mCallback37 = new OnItemSelected(this, 1);
        // Ends construction with a full invalidation so the first executeBindings applies every
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask tested in executeBindings includes 0x10. A
                // full invalidation therefore refreshes all views and also re-installs the
                // listeners, which are gated on 0x10 alone.
                mDirtyFlags = 0x10L;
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
        // Returns false for any variable id other than 1 or 56 so callers can tell this layout
        // does not declare it. A value of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setAdapter((co.jaldenia.abako.abako.views.createClient.routerClientDialog.RouterDialogAdapter) variable);
        }
        else if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.views.createClient.routerClientDialog.RouterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable co.jaldenia.abako.abako.views.createClient.routerClientDialog.RouterDialogAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 only reaches the 0x14 test, so a new adapter re-installs rcRouters' adapter
            // without re-reading either list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable co.jaldenia.abako.abako.views.createClient.routerClientDialog.RouterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-fetches both
            // LiveData objects and moves the observer registrations to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData emits. Slot 0 maps to routesDaySelected and slot 1 to
        // routesDay; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoutesDaySelected((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.RouterData>>) object, fieldId);
            case 1 :
                return onChangeViewModelRoutesDay((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.RouterData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoutesDaySelected(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.RouterData>> ViewModelRoutesDaySelected, int fieldId) {
        // Only fieldId 0, a change of the whole value, is acted on; returning true tells the base
        // class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoutesDay(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.RouterData>> ViewModelRoutesDay, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock so that flags raised during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field.getValue()
        java.util.List<co.jaldenia.abako.abako.domain.model.RouterData> viewModelRoutesDaySelectedGetValue = null;
        java.util.List<co.jaldenia.abako.abako.domain.model.RouterData> viewModelRoutesDayGetValue = null;
        co.jaldenia.abako.abako.views.createClient.routerClientDialog.RouterDialogAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.RouterData>> viewModelRoutesDay = null;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.RouterData>> viewModelRoutesDaySelected1 = null;
        co.jaldenia.abako.abako.views.createClient.routerClientDialog.RouterViewModel viewModel = mViewModel;

        // 0x1b is the union of the two list masks below, 0x19 and 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: routesDay emits, giving flags 0x2. Since 0x2 & 0x19 is 0, this block is
            // skipped, while 0x2 & 0x1a is non-zero, so only the Spinner is refreshed and
            // rcRouters keeps its data.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelRoutesDaySelected1 = viewModel.getRoutesDaySelected();
                    }
                    // Registering even a null LiveData moves slot 0 off any object observed
                    // before, so a cleared view model stops feeding updates.
                    updateLiveDataRegistration(0, viewModelRoutesDaySelected1);


                    if (viewModelRoutesDaySelected1 != null) {
                        // read field.getValue()
                        viewModelRoutesDaySelectedGetValue = viewModelRoutesDaySelected1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelRoutesDay = viewModel.getRoutesDay();
                    }
                    updateLiveDataRegistration(1, viewModelRoutesDay);


                    if (viewModelRoutesDay != null) {
                        // read field.getValue()
                        viewModelRoutesDayGetValue = viewModelRoutesDay.getValue();
                    }
            }
        }
        // Listeners are installed only on a full invalidation, because they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAdd.setOnClickListener(mCallback38);
            // No nothing-selected handler or inverse listener is attached, so only item selection
            // reaches the view model.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView2, mCallback37, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null list, from a missing view model or an unset LiveData value, is still passed
            // through to the adapter helper.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.mboundView2, viewModelRoutesDayGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.loadData(this.rcRouters, viewModelRoutesDaySelectedGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.rcRouters, adapter);
        }
    }
    /**
     * mViewModel is read once into a local so the null check and the call use the same object even
     * if setViewModel runs in between. With no view model, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.jaldenia.abako.abako.views.createClient.routerClientDialog.RouterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.addRoute();
        }
    }
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.jaldenia.abako.abako.views.createClient.routerClientDialog.RouterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_2 is the selected position within the Spinner's adapter, so the view
            // model receives the zero-based position, not the item itself.
            viewModel.setDay(callbackArg_2);
        }
    }
}
