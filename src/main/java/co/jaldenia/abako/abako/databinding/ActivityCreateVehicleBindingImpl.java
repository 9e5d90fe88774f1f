/*
 * Binds the create-vehicle form to a CreateVehicleViewModel and a CreateVehicleAdapter using a
 * shared bit mask, mDirtyFlags. Setters and observer callbacks set bits in it under a lock.
 * executeBindings takes the mask, clears it, and refreshes only the views whose bits are set.
 * Input flows back the other way: the model-number field writes into viewModel.modelNumber through
 * an inverse text listener, three spinners pass their selected positions to the view model, and
 * two buttons call addAttribute or onSaveVehicle. Every path back into the view model does nothing
 * while no view model is set. Listeners are attached only on a pass that carries the 0x100 bit,
 * which invalidateAll sets.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.generated.callback.OnClickListener;
import co.jaldenia.abako.abako.generated.callback.OnItemSelected;
import co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleAdapter;
import co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleViewModel;

/**
 * Implements both callback listener interfaces so that each OnItemSelected and OnClickListener
 * built in the constructor calls back into this object with its own source id, which the
 * _internalCallback methods switch on.
 */
public class ActivityCreateVehicleBindingImpl extends ActivityCreateVehicleBinding implements co.jaldenia.abako.abako.generated.callback.OnItemSelected.Listener, co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression to their slots in the bindings array. Slots 0
        // to 8 hold bound views and slots 9 to 19 hold these, which is why mapBindings is asked
        // for 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 9);
        sViewsWithIds.put(R.id.textInputLayoutPlc, 10);
        sViewsWithIds.put(R.id.textInputLayoutModel, 11);
        sViewsWithIds.put(R.id.lblColor, 12);
        sViewsWithIds.put(R.id.layoutSpColor, 13);
        sViewsWithIds.put(R.id.lblMark, 14);
        sViewsWithIds.put(R.id.layoutSpMark, 15);
        sViewsWithIds.put(R.id.layoutSpLine, 16);
        sViewsWithIds.put(R.id.layoutSpAttribute, 17);
        sViewsWithIds.put(R.id.lblAttribute, 18);
        sViewsWithIds.put(R.id.btnCancel, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.Spinner mboundView4;
    @NonNull
    private final android.widget.Spinner mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelNumber.data
            //         is viewModel.modelNumber.setData((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.modelNumber
            co.jaldenia.abako.abako.utils.binding.StringBinding viewModelModelNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleViewModel viewModel = mViewModel;
            // viewModel.modelNumber != null
            boolean viewModelModelNumberJavaLangObjectNull = false;



            // Each step is null-checked, so text typed while no view model or no modelNumber is
            // set is dropped instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelNumber = viewModel.getModelNumber();

                viewModelModelNumberJavaLangObjectNull = (viewModelModelNumber) != (null);
                if (viewModelModelNumberJavaLangObjectNull) {




                    viewModelModelNumber.setData(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callbacks
    private OnItemSelected mCallback39;
    private OnItemSelected mCallback40;
    private OnItemSelected mCallback41;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback44;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback45;

    // Value Binding Enabled
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array. The private constructor then
     * hands each slot either to a superclass field or to one of the local mboundView fields.
     */
    public ActivityCreateVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCreateVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange and
        // the registration slots used in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Spinner) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.github.reinaldoarrosi.maskededittext.MaskedEditText) bindings[1]
            );
        // Clears the tags that were used to locate these views in the tree, since they are now
        // held in fields.
        this.btnAdd.setTag(null);
        this.btnCreate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Spinner) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Spinner) bindings[5];
        this.mboundView5.setTag(null);
        this.rcAttributes.setTag(null);
        this.spColor.setTag(null);
        this.txtPlc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnItemSelected(this, 1);
        // The source ids given here choose the branch in the _internalCallback methods. Id 5 on
        // btnCreate runs onSaveVehicle and id 4 on btnAdd runs addAttribute. Ids 1, 2 and 3 set
        // the color, mark and attribute from spColor, mboundView4 and mboundView5.
        mCallback44 = new OnClickListener(this, 5);
        mCallback45 = new OnClickListener(this, 4);
        mCallback40 = new OnItemSelected(this, 2);
        mCallback41 = new OnItemSelected(this, 3);
        // Must run last, after every field and callback exists, because it schedules the first
        // full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask tested in executeBindings contains 0x100,
                // so one pass rereads all values, re-registers every observer and attaches the
                // listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is nonzero from construction until the first executeBindings, and again
            // after any setter or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 56 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable was not taken here. A value of the wrong
        // type throws ClassCastException.
        if (1 == variableId) {
            setAdapter((co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleAdapter) variable);
        }
        else if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable CreateVehicleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 only reaches the 0x120 branch in executeBindings. Setting just the adapter,
            // with mask 0x20, skips every view-model read (0x20 & 0x1df is 0) and only re-sets the
            // rcAttributes adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CreateVehicleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask (0x1c1, 0x142, 0x140, 0x144, 0x148, 0x150). A
            // new or null view model therefore rereads all its properties and moves each observer
            // slot onto the new objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 modelNumber, 1 colors, 2 marks, 3 attributes, 4 attributesDetail.
        // Returning true means the change dirtied this binding and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelNumber((co.jaldenia.abako.abako.utils.binding.StringBinding) object, fieldId);
            case 1 :
                return onChangeViewModelColors((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.VehicleColorSync>>) object, fieldId);
            case 2 :
                return onChangeViewModelMarks((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.VehicleMarkSync>>) object, fieldId);
            case 3 :
                return onChangeViewModelAttributes((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.VehicleAttributeSync>>) object, fieldId);
            case 4 :
                return onChangeViewModelAttributesDetail((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.network.request.CreateVehicleDetailRequest>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelNumber(co.jaldenia.abako.abako.utils.binding.StringBinding ViewModelModelNumber, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1. Id 14 is the data property,
        // mapped to 0x80 in the flag map. Both bits lie in mask 0x1c1, so either one rereads the
        // text into mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColors(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.VehicleColorSync>> ViewModelColors, int fieldId) {
        // The LiveData observers here report only fieldId 0, so any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarks(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.VehicleMarkSync>> ViewModelMarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttributes(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.VehicleAttributeSync>> ViewModelAttributes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttributesDetail(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.network.request.CreateVehicleDetailRequest>> ViewModelAttributesDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock. A change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being wiped out by a later
        // reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelNumberData = null;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.VehicleColorSync>> viewModelColors = null;
        co.jaldenia.abako.abako.data.network.request.CreateVehicleRequest viewModelVehicleRequest = null;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.VehicleMarkSync>> viewModelMarks = null;
        co.jaldenia.abako.abako.utils.binding.StringBinding viewModelModelNumber = null;
        java.util.List<co.jaldenia.abako.abako.data.model.VehicleColorSync> viewModelColorsValue = null;
        java.util.List<co.jaldenia.abako.abako.data.network.request.CreateVehicleDetailRequest> viewModelAttributesDetailGetValue = null;
        java.util.List<co.jaldenia.abako.abako.data.model.VehicleMarkSync> viewModelMarksValue = null;
        co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.VehicleAttributeSync>> viewModelAttributes = null;
        java.util.List<co.jaldenia.abako.abako.data.model.VehicleAttributeSync> viewModelAttributesValue = null;
        co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleViewModel viewModel = mViewModel;
        java.lang.String viewModelVehicleRequestPlc = null;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.network.request.CreateVehicleDetailRequest>> viewModelAttributesDetail = null;


        // 0x1df covers bits 0 to 4 and 6 to 8, which is every view-model-derived value and leaves
        // out only the adapter bit 0x20. A pass caused only by setAdapter skips all these reads.
        if ((dirtyFlags & 0x1dfL) != 0) {


            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelNumber
                        viewModelModelNumber = viewModel.getModelNumber();
                    }
                    // Called even when modelNumber is null, so a replaced or cleared view model
                    // stops feeding changes from its old modelNumber into slot 0.
                    updateRegistration(0, viewModelModelNumber);


                    if (viewModelModelNumber != null) {
                        // read viewModel.modelNumber.data
                        viewModelModelNumberData = viewModelModelNumber.getData();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.colors
                        viewModelColors = viewModel.getColors();
                    }
                    // Same re-registration for slot 1. The current list is read with getValue, and
                    // a LiveData with no value yet gives null.
                    updateLiveDataRegistration(1, viewModelColors);


                    if (viewModelColors != null) {
                        // read viewModel.colors.getValue()
                        viewModelColorsValue = viewModelColors.getValue();
                    }
            }
            // No observer is registered for vehicleRequest or plc. Mask 0x140 holds only the
            // view-model and full-refresh bits, so txtPlc changes only when a view model is set or
            // everything is invalidated, not when plc changes.
            if ((dirtyFlags & 0x140L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.vehicleRequest
                        viewModelVehicleRequest = viewModel.getVehicleRequest();
                    }


                    if (viewModelVehicleRequest != null) {
                        // read viewModel.vehicleRequest.plc
                        viewModelVehicleRequestPlc = viewModelVehicleRequest.getPlc();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.marks
                        viewModelMarks = viewModel.getMarks();
                    }
                    updateLiveDataRegistration(2, viewModelMarks);


                    if (viewModelMarks != null) {
                        // read viewModel.marks.getValue()
                        viewModelMarksValue = viewModelMarks.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.attributes
                        viewModelAttributes = viewModel.getAttributes();
                    }
                    updateLiveDataRegistration(3, viewModelAttributes);


                    if (viewModelAttributes != null) {
                        // read viewModel.attributes.getValue()
                        viewModelAttributesValue = viewModelAttributes.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.attributesDetail
                        viewModelAttributesDetail = viewModel.getAttributesDetail();
                    }
                    updateLiveDataRegistration(4, viewModelAttributesDetail);


                    if (viewModelAttributesDetail != null) {
                        // read viewModel.attributesDetail.getValue()
                        viewModelAttributesDetailGetValue = viewModelAttributesDetail.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on a 0x100 pass. The callbacks read mViewModel when the event fires,
            // so swapping the view model needs no re-attachment.
            this.btnAdd.setOnClickListener(mCallback45);
            this.btnCreate.setOnClickListener(mCallback44);
            // The watcher's only job is the inverse listener, which copies every edit into
            // viewModel.modelNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView4, mCallback40, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView5, mCallback41, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spColor, mCallback39, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelModelNumberData);
        }
        if ((dirtyFlags & 0x144L) != 0) {

                // A missing view model or a LiveData without a value passes null here unchanged,
                // so setCustomAdapter receives a null list in those cases.
                co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.mboundView4, viewModelMarksValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

                co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.mboundView5, viewModelAttributesValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

                // rcAttributes is fed by two independent branches, the list via 0x150 and the
                // adapter via 0x120. On a full pass loadData runs before setCustomAdapter.
                co.jaldenia.abako.abako.utils.BindingAdapterKt.loadData(this.rcAttributes, viewModelAttributesDetailGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.rcAttributes, adapter);
        }
        if ((dirtyFlags & 0x142L) != 0) {

                co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.spColor, viewModelColorsValue);
        }
        // Bit 0x40 or 0x100 alone reaches this branch, matching the read at mask 0x140 above.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlc, viewModelVehicleRequestPlc);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // callbackArg_2 is the selected position. For example, choosing the third entry of
        // mboundView4 arrives as source 2 with position 2 and calls setMark(2). An unknown source
        // id or a null view model does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setColor(callbackArg_2);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setMark(callbackArg_2);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setAttribute(callbackArg_2);
                }
                break;
            }
        }
    }
    // callback impl #2
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 4 comes from btnAdd and source 5 from btnCreate. A click while no view model is
        // set is ignored.
        switch(sourceId) {
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addAttribute();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveVehicle();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.modelNumber
        flag 1 (0x2L): viewModel.colors
        flag 2 (0x4L): viewModel.marks
        flag 3 (0x8L): viewModel.attributes
        flag 4 (0x10L): viewModel.attributesDetail
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.modelNumber.data
        flag 8 (0x100L): null
    flag mapping end*/
}
