/*
 * Concrete binding that ties the address dialog's views to an AddressClientViewModel through a
 * dirty-flag bitmask. Observers on the model's LiveData fields (local fields 0 to 4) and on its
 * AddressClientRequest (local field 5) set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears the mask under a lock, re-reads only the values whose bits
 * are set, re-registers observers and writes text into the labels and edit fields. Edits in the
 * three TextInputEditText fields flow back through inverse listeners into the request's dirNum,
 * dirInter and dirDet setters. The accept button reaches viewModel.onClickAccepted through a
 * numbered click callback.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.generated.callback.OnClickListener;

/**
 * Implementing Listener lets the OnClickListener stub route clicks back here by source id.
 */
public class DialogAddressClientBindingImpl extends DialogAddressClientBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 9 through 13 are found by resource id. Slots 0 through 8 are the root and the views
     * that receive values or listeners from this class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblTitle, 9);
        sViewsWithIds.put(R.id.textInputLayoutNomNum, 10);
        sViewsWithIds.put(R.id.textInputLayoutNomInt, 11);
        sViewsWithIds.put(R.id.textInputLayoutNomDet, 12);
        sViewsWithIds.put(R.id.btnCancel, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The edit fields are kept privately because the base class exposes only their TextInputLayout
     * parents. Slots 5, 6 and 7 carry dirNum, dirInter and dirDet respectively.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks root and fills a 14-slot array (indices 0 to 13), which the private
     * constructor unpacks.
     */
    public DialogAddressClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogAddressClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange. Each
        // slot is cast to the type the base class expects; for example, slot 8 is the accept
        // button and slot 13 the cancel button.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        this.btnAccepted.setTag(null);
        this.lblCountry.setTag(null);
        this.lblDepartment.setTag(null);
        this.lblDistrict.setTag(null);
        this.lblPrefix.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        // Associates root with this binding object once all views are assigned.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every mask tested in executeBindings
                // includes 0x400 (flag 10). A full invalidate therefore re-reads all values and
                // attaches the one-time listeners.
                mDirtyFlags = 0x400L;
        }
        // Queues executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so callers can tell this layout has no such variable.
        boolean variableSet = true;
        // 56: viewModel variable id
        if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.views.createClient.addressClientDialog.AddressClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.jaldenia.abako.abako.views.createClient.addressClientDialog.AddressClientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every model-derived mask (for example 0x441 and 0x4e0). A new
            // model therefore refreshes all labels and fields without reattaching the listeners
            // that only 0x400 installs.
            mDirtyFlags |= 0x40L;
        }
        // Flags accumulate until the queued pass runs, so several setter calls before then are
        // handled in one executeBindings.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings, and each case sets its own bit. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorNomNum((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDistrict((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrefix((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddressClientRequest((co.jaldenia.abako.abako.data.network.request.AddressClientRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDepartment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepartment, int fieldId) {
        // Only fieldId 0 counts as a change here. Other ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorNomNum(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorNomNum, int fieldId) {
        // Bit 0x2 feeds only mask 0x442, which updates the error shown on mboundView5, not its
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrict(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrefix(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrefix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressClientRequest(co.jaldenia.abako.abako.data.network.request.AddressClientRequest ViewModelAddressClientRequest, int fieldId) {
        // fieldId 0 means the whole request changed (0x20). That bit is in masks 0x560, 0x660 and
        // 0x4e0, so all three edit fields are rewritten. The property ids below each refresh one
        // field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // dirNum
        else if (fieldId == 20) {
            synchronized(this) {
                    // 0x80 appears only in masks 0x4e0 and 0x7e0, so just mboundView5's text is
                    // rewritten.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // dirInter
        else if (fieldId == 19) {
            synchronized(this) {
                    // 0x100 matches only 0x560 and 0x7e0, so only mboundView6 is refreshed.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // dirDet
        else if (fieldId == 17) {
            synchronized(this) {
                    // 0x200 matches only 0x660 and 0x7e0, so only mboundView7 is refreshed.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives during the pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDepartmentGetValue = null;
        co.jaldenia.abako.abako.views.createClient.addressClientDialog.AddressClientViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorNomNumGetValue = null;
        java.lang.String viewModelPrefixGetValue = null;
        java.lang.String viewModelAddressClientRequestGetDirInter = null;
        co.jaldenia.abako.abako.data.network.request.AddressClientRequest viewModelAddressClientRequest = null;
        java.lang.String viewModelAddressClientRequestGetDirNum = null;
        java.lang.String viewModelDistrictGetValue = null;
        java.lang.String viewModelAddressClientRequestGetDirDet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorNomNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrefix = null;
        java.lang.String viewModelCountryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepartment = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountry = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistrict = null;

        // 0x7ff is the union of flags 0 to 10, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block tests its own bit plus 0x40 (model replaced) and 0x400 (full invalidate).
            // For example, a department change sets 0x1; since 0x1 & 0x441 is nonzero, department
            // alone is re-read and later written to lblDepartment.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.department
                        viewModelDepartment = viewModel.getDepartment();
                    }
                    // Registration is redone on every matching pass, so the observer follows
                    // whatever LiveData the current model returns. A replaced model's LiveData no
                    // longer drives this binding.
                    updateLiveDataRegistration(0, viewModelDepartment);


                    // read viewModel.department.getValue()
                    viewModelDepartmentGetValue = ((viewModelDepartment != null) ? viewModelDepartment.getValue() : null);
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorNomNum
                        viewModelErrorNomNum = viewModel.getErrorNomNum();
                    }
                    // Slot 1 is the error source; its value goes to textError, not to the field's
                    // text.
                    updateLiveDataRegistration(1, viewModelErrorNomNum);


                    // read viewModel.errorNomNum.getValue()
                    viewModelErrorNomNumGetValue = ((viewModelErrorNomNum != null) ? viewModelErrorNomNum.getValue() : null);
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.district
                        viewModelDistrict = viewModel.getDistrict();
                    }
                    updateLiveDataRegistration(2, viewModelDistrict);


                    // read viewModel.district.getValue()
                    viewModelDistrictGetValue = ((viewModelDistrict != null) ? viewModelDistrict.getValue() : null);
            }
            if ((dirtyFlags & 0x448L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateLiveDataRegistration(3, viewModelCountry);


                    // read viewModel.country.getValue()
                    viewModelCountryGetValue = ((viewModelCountry != null) ? viewModelCountry.getValue() : null);
            }
            if ((dirtyFlags & 0x450L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prefix
                        viewModelPrefix = viewModel.getPrefix();
                    }
                    updateLiveDataRegistration(4, viewModelPrefix);


                    // read viewModel.prefix.getValue()
                    viewModelPrefixGetValue = ((viewModelPrefix != null) ? viewModelPrefix.getValue() : null);
            }
            // 0x7e0 covers flags 5 to 10: the request object, its three properties, the model and
            // the full invalidate.
            if ((dirtyFlags & 0x7e0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressClientRequest
                        viewModelAddressClientRequest = viewModel.getAddressClientRequest();
                    }
                    // updateRegistration observes the request as an Observable. Its property ids
                    // 17, 19 and 20 arrive in onChangeViewModelAddressClientRequest.
                    updateRegistration(5, viewModelAddressClientRequest);


                // Each property read is gated separately. A dirInter change (0x100) passes 0x560
                // but not 0x660 or 0x4e0, so only dirInter is fetched.
                if ((dirtyFlags & 0x560L) != 0) {

                        if (viewModelAddressClientRequest != null) {
                            // read viewModel.addressClientRequest.dirInter
                            viewModelAddressClientRequestGetDirInter = viewModelAddressClientRequest.getDirInter();
                        }
                }
                if ((dirtyFlags & 0x660L) != 0) {

                        if (viewModelAddressClientRequest != null) {
                            // read viewModel.addressClientRequest.dirDet
                            viewModelAddressClientRequestGetDirDet = viewModelAddressClientRequest.getDirDet();
                        }
                }
                if ((dirtyFlags & 0x4e0L) != 0) {

                        if (viewModelAddressClientRequest != null) {
                            // read viewModel.addressClientRequest.dirNum
                            viewModelAddressClientRequestGetDirNum = viewModelAddressClientRequest.getDirNum();
                        }
                }
            }
        }
        // No observer sets 0x400, so this runs only on the first pass or after invalidateAll. The
        // click listener and text watchers are installed once, not on every model change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnAccepted.setOnClickListener(mCallback13);
            // The last argument is the inverse listener that copies typed text back into the
            // request. The before-, on- and after-change hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblCountry, viewModelCountryGetValue);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDepartment, viewModelDepartmentGetValue);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDistrict, viewModelDistrictGetValue);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPrefix, viewModelPrefixGetValue);
        }
        if ((dirtyFlags & 0x4e0L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches. This
            // avoids resetting the field when the inverse listener has just stored the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAddressClientRequestGetDirNum);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // Passes errorNomNum's value, which may be null, to the project's textError adapter
            // for the number field.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.textError(this.mboundView5, viewModelErrorNomNumGetValue);
        }
        if ((dirtyFlags & 0x560L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressClientRequestGetDirInter);
        }
        if ((dirtyFlags & 0x660L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAddressClientRequestGetDirDet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Invoked by the text watcher on mboundView5. It reads the current string and stores it as
        // the request's dirNum, doing nothing if the model or the request is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressClientRequest.dirNum
            //         is viewModel.addressClientRequest.setDirNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.jaldenia.abako.abako.views.createClient.addressClientDialog.AddressClientViewModel viewModel = mViewModel;
            // viewModel.addressClientRequest
            co.jaldenia.abako.abako.data.network.request.AddressClientRequest viewModelAddressClientRequest = null;
            // viewModel.addressClientRequest != null
            boolean viewModelAddressClientRequestJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressClientRequest = viewModel.getAddressClientRequest();

                viewModelAddressClientRequestJavaLangObjectNull = (viewModelAddressClientRequest) != (null);
                if (viewModelAddressClientRequestJavaLangObjectNull) {




                    // With a null request the edit is dropped: the text stays in the field but is
                    // not stored anywhere.
                    viewModelAddressClientRequest.setDirNum(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same shape as the dirNum listener, for mboundView6 and dirInter.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressClientRequest.dirInter
            //         is viewModel.addressClientRequest.setDirInter((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.addressClientRequest != null
            boolean viewModelAddressClientRequestJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.jaldenia.abako.abako.views.createClient.addressClientDialog.AddressClientViewModel viewModel = mViewModel;
            // viewModel.addressClientRequest
            co.jaldenia.abako.abako.data.network.request.AddressClientRequest viewModelAddressClientRequest = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressClientRequest = viewModel.getAddressClientRequest();

                viewModelAddressClientRequestJavaLangObjectNull = (viewModelAddressClientRequest) != (null);
                if (viewModelAddressClientRequestJavaLangObjectNull) {




                    // Skipped when the model or request is null, just like the other two fields.
                    viewModelAddressClientRequest.setDirInter(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Same shape again, for mboundView7 and dirDet.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressClientRequest.dirDet
            //         is viewModel.addressClientRequest.setDirDet((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.addressClientRequest != null
            boolean viewModelAddressClientRequestJavaLangObjectNull = false;
            // viewModel
            co.jaldenia.abako.abako.views.createClient.addressClientDialog.AddressClientViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressClientRequest
            co.jaldenia.abako.abako.data.network.request.AddressClientRequest viewModelAddressClientRequest = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressClientRequest = viewModel.getAddressClientRequest();

                viewModelAddressClientRequestJavaLangObjectNull = (viewModelAddressClientRequest) != (null);
                if (viewModelAddressClientRequestJavaLangObjectNull) {




                    viewModelAddressClientRequest.setDirDet(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * sourceId is not checked because the only callback built here uses id 1, the accept button.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.jaldenia.abako.abako.views.createClient.addressClientDialog.AddressClientViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click with no model set does nothing.
            viewModel.onClickAccepted();
        }
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.department
        flag 1 (0x2L): viewModel.errorNomNum
        flag 2 (0x4L): viewModel.district
        flag 3 (0x8L): viewModel.country
        flag 4 (0x10L): viewModel.prefix
        flag 5 (0x20L): viewModel.addressClientRequest
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.addressClientRequest.dirNum
        flag 8 (0x100L): viewModel.addressClientRequest.dirInter
        flag 9 (0x200L): viewModel.addressClientRequest.dirDet
        flag 10 (0x400L): null
    flag mapping end*/
}
