/*
 * Binds the order screen's views to an OrderViewModel and two list adapters. A bitmask in
 * mDirtyFlags records which inputs changed, so each rebind pass touches only the affected views.
 * Setters and observer callbacks (onFieldChange and its helpers) set bits and ask for a rebind.
 * executeBindings later takes and clears the mask, re-reads only the dirty view-model values,
 * re-registers observers on the objects it read and pushes the results into the views. User input
 * flows the other way: click, spinner and discount-text callbacks route by source id into
 * view-model methods, and inverse listeners copy edited text back into the current WorkShopOrder,
 * each path re-reading mViewModel when it fires and doing nothing while it is null.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.jaldenia.abako.abako.R;

public class ActivityOrderBindingImpl extends ActivityOrderBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener, co.jaldenia.abako.abako.generated.callback.OnItemSelected.Listener, co.jaldenia.abako.abako.generated.callback.OnTextChanged.Listener {

    /**
     * Null means mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array given to the private constructor. Slots 15
     * to 27 are filled by these ids, and slots 0 to 14 are left for the views that carry binding
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarOrder, 15);
        sViewsWithIds.put(R.id.textInputLayoutPlc, 16);
        sViewsWithIds.put(R.id.lblDeliveryTime, 17);
        sViewsWithIds.put(R.id.textInputLayoutClient, 18);
        sViewsWithIds.put(R.id.textInputLayoutEmail, 19);
        sViewsWithIds.put(R.id.textInputLayoutPhone, 20);
        sViewsWithIds.put(R.id.textInputLayoutDiscount, 21);
        sViewsWithIds.put(R.id.cvSpinner, 22);
        sViewsWithIds.put(R.id.layoutObjects, 23);
        sViewsWithIds.put(R.id.lblObjects, 24);
        sViewsWithIds.put(R.id.guideline, 25);
        sViewsWithIds.put(R.id.layoutGeneral, 26);
        // This id is resolved through a different R class than the other entries, and it lands in
        // slot 27 like any other.
        sViewsWithIds.put(co.jaldenia.abako.delivery.R.id.imgLogo, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener holds the source id (1 to 4) it passes back to the matching _internalCallback
     * method. They are built once in the constructor and attached only when flag 16 is set.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Forwards spinner selections to _internalCallbackOnItemSelected with source id 4.
     */
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback4;
    /**
     * Forwards text changes of txtDiscount to _internalCallbackOnTextChanged with source id 3.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;

    /**
     * mapBindings walks the inflated tree once and fills a 28-slot array, one slot per index read
     * in the private constructor (0 to 27). Slot 0 is the root LinearLayout.
     */
    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observed slots to keep. It matches the local field
        // ids 0 to 4 used by updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Spinner) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.github.reinaldoarrosi.maskededittext.MaskedEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // carry no leftover tag.
        this.btnSearch.setTag(null);
        this.btnSend.setTag(null);
        this.cbDefaultClient.setTag(null);
        this.lblFe.setTag(null);
        this.lblTotal.setTag(null);
        // The root is the one view held only here, not in the base class, and it is never written
        // by executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcObjects.setTag(null);
        this.rcValues.setTag(null);
        this.spinnerGroup.setTag(null);
        this.txtClient.setTag(null);
        this.txtDiscount.setTag(null);
        this.txtEmail.setTag(null);
        this.txtObs.setTag(null);
        this.txtPlc.setTag(null);
        this.txtTelefono.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 2);
        mCallback1 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        mCallback4 = new co.jaldenia.abako.abako.generated.callback.OnItemSelected(this, 4);
        mCallback3 = new co.jaldenia.abako.abako.generated.callback.OnTextChanged(this, 3);
        // Sets only flag 16, which every mask in executeBindings includes, so the first pass reads
        // every value and installs every listener. Until this call mDirtyFlags still holds its
        // all-ones initial value.
        invalidateAll();
    }

    /**
     * The mask is replaced rather than ORed, because flag 16 alone already opens every branch, so
     * no other bit would add anything. requestRebind schedules executeBindings instead of running
     * it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending is true whenever any bit is set, for example between a setter and the next
        // executeBindings, which resets the mask to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id this layout does not
     * declare, in which case nothing is stored. A value of the wrong type throws
     * ClassCastException at the cast. The ids match the ones each setter passes to
     * notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setAdapterValue((co.jaldenia.abako.abako.views.workShop.createOrder.OrderValuesAdapter) variable);
        }
        else if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel) variable);
        }
        else if (7 == variableId) {
            setAdapterObject((co.jaldenia.abako.abako.views.workShop.createOrder.OrderObjectAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter, marks flag 5 (0x20) and schedules a rebind. Only the setCustomAdapter
     * call for rcValues tests that bit, so setting this adapter reloads no data and touches no
     * other view.
     */
    public void setAdapterValue(@Nullable co.jaldenia.abako.abako.views.workShop.createOrder.OrderValuesAdapter AdapterValue) {
        this.mAdapterValue = AdapterValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Flag 6 (0x40) is part of every view-model mask in executeBindings. Replacing the view model
     * therefore re-reads values, vrTotal, workShopOrder, objects and enabledField, and moves each
     * observer registration to the new objects. Null is accepted: the reads then yield null, the
     * registrations are dropped and the event callbacks stop forwarding.
     */
    public void setViewModel(@Nullable co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Same pattern with flag 7 (0x80), which only the setCustomAdapter call for rcObjects tests.
     */
    public void setAdapterObject(@Nullable co.jaldenia.abako.abako.views.workShop.createOrder.OrderObjectAdapter AdapterObject) {
        this.mAdapterObject = AdapterObject;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed object reports a change. localFieldId is the slot
     * given at registration: 0 values, 1 vrTotal, 2 workShopOrder, 3 objects, 4 enabledField.
     * Returning true marks the change as relevant and leads to a rebind, while an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValues((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.ValueData>>) object, fieldId);
            case 1 :
                return onChangeViewModelVrTotal((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelWorkShopOrder((co.jaldenia.abako.abako.data.model.WorkShopOrder) object, fieldId);
            case 3 :
                return onChangeViewModelObjects((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.CheckData>>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabledField((co.jaldenia.abako.abako.utils.binding.BooleanBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData slot only ever reports field id 0, meaning its held value changed. Flag 0 then
     * makes the next pass re-read values.getValue() and reload rcValues.
     */
    private boolean onChangeViewModelValues(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.ValueData>> ViewModelValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 re-reads vrTotal and reformats lblTotal on the next pass.
     */
    private boolean onChangeViewModelVrTotal(androidx.lifecycle.LiveData<java.lang.Double> ViewModelVrTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 means the whole order reported a change and sets flag 2, which is part of every
     * order mask, so all order-bound views refresh. Each other id is one property and sets the bit
     * of one view: 47 plc, 22 fe, 37 nameCli, 21 email, 45 phone, 43 otDiscount, 41 obs (bits
     * 0x100 to 0x4000). Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelWorkShopOrder(co.jaldenia.abako.abako.data.model.WorkShopOrder ViewModelWorkShopOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 re-reads objects.getValue() and reloads rcObjects.
     */
    private boolean onChangeViewModelObjects(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.CheckData>> ViewModelObjects, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 sets flag 4 and id 14 (data) sets flag 15. Both bits are in mask 0x18050, so either one
     * re-reads data and refreshes the enabled state of the inputs and the btnSend binding.
     */
    private boolean onChangeViewModelEnabledField(co.jaldenia.abako.abako.utils.binding.BooleanBinding ViewModelEnabledField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed under the same lock the setters use. A change that arrives
        // during this pass sets a fresh bit and schedules another pass instead of being lost, and
        // the rest of the method works only from the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied into a local once, so a setter on another thread cannot swap it
        // halfway through the pass.
        co.jaldenia.abako.abako.views.workShop.createOrder.OrderValuesAdapter adapterValue = mAdapterValue;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.ValueData>> viewModelValues = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelVrTotal = null;
        co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.CheckData>> viewModelObjects = null;
        // These defaults are what reaches the views in the null cases. When the view model, a
        // LiveData or the order is null, the reads below are skipped and null, 0 or false is
        // bound.
        double androidxDatabindingViewDataBindingSafeUnboxViewModelVrTotalGetValue = 0;
        co.jaldenia.abako.abako.data.model.WorkShopOrder viewModelWorkShopOrder = null;
        co.jaldenia.abako.abako.views.workShop.createOrder.OrderObjectAdapter adapterObject = mAdapterObject;
        java.util.List<co.jaldenia.abako.abako.domain.model.ValueData> viewModelValuesGetValue = null;
        java.lang.Double viewModelVrTotalGetValue = null;
        double viewModelWorkShopOrderOtDiscount = 0;
        java.util.List<co.jaldenia.abako.abako.domain.model.CheckData> viewModelObjectsGetValue = null;
        java.lang.Boolean viewModelEnabledFieldData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledFieldData = false;
        co.jaldenia.abako.abako.utils.binding.BooleanBinding viewModelEnabledField = null;
        java.lang.String viewModelWorkShopOrderNameCli = null;
        java.lang.String viewModelWorkShopOrderFe = null;
        java.lang.String viewModelWorkShopOrderPlc = null;
        boolean javaLangDoubleViewModelWorkShopOrderOtDiscount0ViewModelWorkShopOrderOtDiscountJavaLangDouble0 = false;
        java.lang.String viewModelWorkShopOrderPhone = null;
        java.lang.String viewModelWorkShopOrderObs = null;
        java.lang.String viewModelWorkShopOrderEmail = null;
        java.lang.String viewModelWorkShopOrderOtDiscountJavaLangString = null;

        // Mask 0x10041 covers flags 16 (full rebind), 6 (viewModel) and 0 (values). For example,
        // after only setAdapterValue the mask is 0x20, this test fails, and rcValues keeps its
        // current data.
        if ((dirtyFlags & 0x10041L) != 0) {



                if (viewModel != null) {
                    // read viewModel.values
                    viewModelValues = viewModel.getValues();
                }
                // The slot is registered even when the LiveData is null, which drops the observer
                // on any previous one. From then on its changes arrive through
                // onChangeViewModelValues.
                updateLiveDataRegistration(0, viewModelValues);


                if (viewModelValues != null) {
                    // read viewModel.values.getValue()
                    viewModelValuesGetValue = viewModelValues.getValue();
                }
        }
        // Mask 0x10042 covers flags 16, 6 and 1 (vrTotal).
        if ((dirtyFlags & 0x10042L) != 0) {



                if (viewModel != null) {
                    // read viewModel.vrTotal
                    viewModelVrTotal = viewModel.getVrTotal();
                }
                updateLiveDataRegistration(1, viewModelVrTotal);


                // A null LiveData or a null value leaves viewModelVrTotalGetValue null, and
                // safeUnbox turns that into 0.0, so lblTotal is then formatted with 0.
                if (viewModelVrTotal != null) {
                    // read viewModel.vrTotal.getValue()
                    viewModelVrTotalGetValue = viewModelVrTotal.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vrTotal.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelVrTotalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVrTotalGetValue);
        }
        // Mask 0x17f44 covers flags 16, 14 down to 8, 6 and 2, that is, any order bit. The order
        // is re-read and re-registered if any one property changed, and each inner test then
        // limits the reads to the views that need them.
        if ((dirtyFlags & 0x17f44L) != 0) {


                // read viewModel.workShopOrder
                viewModelWorkShopOrder = (viewModel != null) ? viewModel.getWorkShopOrder() : null;
                // Observing slot 2 routes the order's property changes to
                // onChangeViewModelWorkShopOrder. Passing a different order moves the observer off
                // the old one, and passing null drops it.
                updateRegistration(2, viewModelWorkShopOrder);
                // Each inner mask is the shared bits 0x10044 (flags 16, 6, 2) plus one property
                // bit. This one adds flag 10, nameCli.
                if ((dirtyFlags & 0x10444L) != 0) {

                        if (viewModelWorkShopOrder != null) {
                            // read viewModel.workShopOrder.nameCli
                            viewModelWorkShopOrderNameCli = viewModelWorkShopOrder.getNameCli();
                        }
                }
                // The discount text is built by one rule: otDiscount 12.7 gives "12" because the
                // int cast truncates. Zero, a negative value or a null order (which leaves
                // otDiscount at 0) gives an empty string, so the field never shows 0.
                if ((dirtyFlags & 0x12044L) != 0) {

                        if (viewModelWorkShopOrder != null) {
                            // read viewModel.workShopOrder.otDiscount
                            viewModelWorkShopOrderOtDiscount = viewModelWorkShopOrder.getOtDiscount();
                        }


                        // read (viewModel.workShopOrder.otDiscount) > (0)
                        javaLangDoubleViewModelWorkShopOrderOtDiscount0ViewModelWorkShopOrderOtDiscountJavaLangDouble0 = (viewModelWorkShopOrderOtDiscount) > (0);
                    if((dirtyFlags & 0x12044L) != 0) {
                        if(javaLangDoubleViewModelWorkShopOrderOtDiscount0ViewModelWorkShopOrderOtDiscountJavaLangDouble0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read (javaLangDoubleViewModelWorkShopOrderOtDiscount0ViewModelWorkShopOrderOtDiscountJavaLangDouble0) ? (java.lang.Integer.toString((int)(viewModel.workShopOrder.otDiscount))) : ("")
                        viewModelWorkShopOrderOtDiscountJavaLangString = ((javaLangDoubleViewModelWorkShopOrderOtDiscount0ViewModelWorkShopOrderOtDiscountJavaLangDouble0) ? (java.lang.Integer.toString((int)(viewModelWorkShopOrderOtDiscount))) : (""));
                }
                // Adds flag 11, email.
                if ((dirtyFlags & 0x10844L) != 0) {

                        if (viewModelWorkShopOrder != null) {
                            // read viewModel.workShopOrder.email
                            viewModelWorkShopOrderEmail = viewModelWorkShopOrder.getEmail();
                        }
                }
                // Adds flag 12, phone.
                if ((dirtyFlags & 0x11044L) != 0) {

                        if (viewModelWorkShopOrder != null) {
                            // read viewModel.workShopOrder.phone
                            viewModelWorkShopOrderPhone = viewModelWorkShopOrder.getPhone();
                        }
                }
                // Adds flag 14, obs.
                if ((dirtyFlags & 0x14044L) != 0) {

                        if (viewModelWorkShopOrder != null) {
                            // read viewModel.workShopOrder.obs
                            viewModelWorkShopOrderObs = viewModelWorkShopOrder.getObs();
                        }
                }
                // Adds flag 8, plc.
                if ((dirtyFlags & 0x10144L) != 0) {

                        if (viewModelWorkShopOrder != null) {
                            // read viewModel.workShopOrder.plc
                            viewModelWorkShopOrderPlc = viewModelWorkShopOrder.getPlc();
                        }
                }
                // Adds flag 9, fe.
                if ((dirtyFlags & 0x10244L) != 0) {

                        if (viewModelWorkShopOrder != null) {
                            // read viewModel.workShopOrder.fe
                            viewModelWorkShopOrderFe = viewModelWorkShopOrder.getFe();
                        }
                }
        }
        // Mask 0x10048 covers flags 16, 6 and 3 (objects). It follows the same read, register and
        // getValue steps as values, but feeds rcObjects.
        if ((dirtyFlags & 0x10048L) != 0) {



                if (viewModel != null) {
                    // read viewModel.objects
                    viewModelObjects = viewModel.getObjects();
                }
                updateLiveDataRegistration(3, viewModelObjects);


                if (viewModelObjects != null) {
                    // read viewModel.objects.getValue()
                    viewModelObjectsGetValue = viewModelObjects.getValue();
                }
        }
        // Mask 0x18050 covers flags 16, 15 (data), 6 and 4 (enabledField). safeUnbox turns a null
        // enabledField or null data into false, so the inputs stay disabled until data is true.
        if ((dirtyFlags & 0x18050L) != 0) {


                // read viewModel.enabledField
                viewModelEnabledField = (viewModel != null) ? viewModel.getEnabledField() : null;
                updateRegistration(4, viewModelEnabledField);


                // read viewModel.enabledField.data
                viewModelEnabledFieldData = (viewModelEnabledField != null) ? viewModelEnabledField.getData() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabledField.data)
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledFieldData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledFieldData);
        }
        // batch finished
        if ((dirtyFlags & 0x18050L) != 0) {

            // btnSend gets the boxed value, so a null reaches bindVisible as null. The other views
            // get the unboxed form.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.bindVisible(this.btnSend, viewModelEnabledFieldData);
            // Only these eight views follow the enabled flag; txtPlc, spinnerGroup and the two
            // lists are not toggled here.
            this.btnSearch.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledFieldData);
            this.cbDefaultClient.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledFieldData);
            this.lblFe.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledFieldData);
            this.txtClient.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledFieldData);
            this.txtDiscount.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledFieldData);
            this.txtEmail.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledFieldData);
            this.txtObs.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledFieldData);
            this.txtTelefono.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledFieldData);
        }
        // Flag 16 is set only by invalidateAll, so listeners are attached on the first pass and
        // after any later invalidateAll, not on ordinary changes. Each listener looks up
        // mViewModel when it fires, so a later setViewModel needs no reattach.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.btnSearch.setOnClickListener(mCallback1);
            this.cbDefaultClient.setOnClickListener(mCallback2);
            // The last argument is the inverse listener that copies edited text back into the
            // order. lblFe, txtClient, txtEmail, txtObs and txtTelefono are two-way in this way,
            // while txtPlc is only written from the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lblFe, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lblFeandroidTextAttrChanged);
            // Selections reach setGroup through mCallback4. The nothing-selected case has no
            // handler and no inverse listener.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerGroup, mCallback4, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtClient, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtClientandroidTextAttrChanged);
            // txtDiscount gets an onTextChanged callback instead of an inverse listener. Typed
            // text goes to viewModel.onDiscountTextChange rather than straight into the order.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDiscount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtObs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtObsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTelefono, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTelefonoandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches. That
        // stops a value just copied back by an inverse listener from being rewritten and echoed
        // again.
        if ((dirtyFlags & 0x10244L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblFe, viewModelWorkShopOrderFe);
        }
        if ((dirtyFlags & 0x10042L) != 0) {

            // lblTotal is formatted from the unboxed total, so a missing total is shown as a price
            // of 0.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.formatPrice(this.lblTotal, androidxDatabindingViewDataBindingSafeUnboxViewModelVrTotalGetValue);
        }
        if ((dirtyFlags & 0x10048L) != 0) {

            // Data and adapter for each list sit under separate bits. Changing the adapter (flag 7
            // or 5) does not reload data, and a data change does not replace the adapter.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.loadData(this.rcObjects, viewModelObjectsGetValue);
        }
        if ((dirtyFlags & 0x10080L) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.rcObjects, adapterObject);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            // rcValues gets the current list from values, or null when the view model or LiveData
            // is null.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.loadData(this.rcValues, viewModelValuesGetValue);
        }
        if ((dirtyFlags & 0x10020L) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.rcValues, adapterValue);
        }
        if ((dirtyFlags & 0x10444L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtClient, viewModelWorkShopOrderNameCli);
        }
        if ((dirtyFlags & 0x12044L) != 0) {

            // The ternary repeats the choice made above and yields the same string. Writing
            // different text here fires the watcher attached to txtDiscount, so
            // onDiscountTextChange also sees values pushed from the order, not only typed ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscount, javaLangDoubleViewModelWorkShopOrderOtDiscount0ViewModelWorkShopOrderOtDiscountJavaLangDouble0 ? viewModelWorkShopOrderOtDiscountJavaLangString : "");
        }
        if ((dirtyFlags & 0x10844L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, viewModelWorkShopOrderEmail);
        }
        if ((dirtyFlags & 0x14044L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtObs, viewModelWorkShopOrderObs);
        }
        if ((dirtyFlags & 0x10144L) != 0) {

            // txtPlc, a MaskedEditText, is written from plc here; no listener in this binding
            // copies its edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlc, viewModelWorkShopOrderPlc);
        }
        if ((dirtyFlags & 0x11044L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTelefono, viewModelWorkShopOrderPhone);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 is btnSearch and 2 is cbDefaultClient; any other id does nothing. The view
        // model is read into a local once, so a concurrent setViewModel cannot null it between the
        // check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSearchBusiness();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The checkbox's checked state is not passed, so every click asks for the
                    // default search.
                    viewModel.onSearchBusinessDefault();
                }
                break;
            }
        }
    }
    /**
     * Only the spinner uses this listener, so sourceId is not checked. The selected position
     * (callbackArg_2) goes to setGroup, and the view and row id are ignored.
     */
    public final void _internalCallbackOnItemSelected(int sourceId, android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setGroup(callbackArg_2);
        }
    }
    /**
     * Fires on every text change of txtDiscount, including text set during executeBindings. Only
     * the new text is forwarded; start, before and count are dropped.
     */
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onDiscountTextChange(callbackArg_0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener lblFeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change on lblFe and writes the view's current text, read as a
        // String, into fe of the current order. With no view model or no order the edit is
        // dropped, and the view then shows text the model does not hold.
        @Override
        public void onChange() {
            // Inverse of viewModel.workShopOrder.fe
            java.lang.String lblFeTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lblFe);
            // localize variables for thread safety
            // viewModel.workShopOrder != null
            boolean viewModelWorkShopOrderJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workShopOrder
            co.jaldenia.abako.abako.data.model.WorkShopOrder viewModelWorkShopOrder = null;
            // viewModel
            co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The order is fetched when the change happens, so text goes into whichever order
                // the view model holds now, not necessarily the one last bound.
                viewModelWorkShopOrder = viewModel.getWorkShopOrder();

                viewModelWorkShopOrderJavaLangObjectNull = (viewModelWorkShopOrder) != (null);
                if (viewModelWorkShopOrderJavaLangObjectNull) {




                    viewModelWorkShopOrder.setFe(lblFeTextString);
                }
            }
        }
    };
    /**
     * Same inverse path for txtClient, writing into nameCli.
     */
    private androidx.databinding.InverseBindingListener txtClientandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workShopOrder.nameCli
            java.lang.String txtClientTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtClient);
            // localize variables for thread safety
            // viewModel.workShopOrder != null
            boolean viewModelWorkShopOrderJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workShopOrder
            co.jaldenia.abako.abako.data.model.WorkShopOrder viewModelWorkShopOrder = null;
            // viewModel
            co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkShopOrder = viewModel.getWorkShopOrder();

                viewModelWorkShopOrderJavaLangObjectNull = (viewModelWorkShopOrder) != (null);
                if (viewModelWorkShopOrderJavaLangObjectNull) {




                    viewModelWorkShopOrder.setNameCli(txtClientTextString);
                }
            }
        }
    };
    /**
     * Same inverse path for txtEmail, writing into email.
     */
    private androidx.databinding.InverseBindingListener txtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workShopOrder.email
            java.lang.String txtEmailTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEmail);
            // localize variables for thread safety
            // viewModel.workShopOrder != null
            boolean viewModelWorkShopOrderJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workShopOrder
            co.jaldenia.abako.abako.data.model.WorkShopOrder viewModelWorkShopOrder = null;
            // viewModel
            co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkShopOrder = viewModel.getWorkShopOrder();

                viewModelWorkShopOrderJavaLangObjectNull = (viewModelWorkShopOrder) != (null);
                if (viewModelWorkShopOrderJavaLangObjectNull) {




                    viewModelWorkShopOrder.setEmail(txtEmailTextString);
                }
            }
        }
    };
    /**
     * Same inverse path for txtObs, writing into obs.
     */
    private androidx.databinding.InverseBindingListener txtObsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workShopOrder.obs
            java.lang.String txtObsTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtObs);
            // localize variables for thread safety
            // viewModel.workShopOrder != null
            boolean viewModelWorkShopOrderJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workShopOrder
            co.jaldenia.abako.abako.data.model.WorkShopOrder viewModelWorkShopOrder = null;
            // viewModel
            co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkShopOrder = viewModel.getWorkShopOrder();

                viewModelWorkShopOrderJavaLangObjectNull = (viewModelWorkShopOrder) != (null);
                if (viewModelWorkShopOrderJavaLangObjectNull) {




                    viewModelWorkShopOrder.setObs(txtObsTextString);
                }
            }
        }
    };
    /**
     * Same inverse path for txtTelefono, writing into phone.
     */
    private androidx.databinding.InverseBindingListener txtTelefonoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workShopOrder.phone
            java.lang.String txtTelefonoTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtTelefono);
            // localize variables for thread safety
            // viewModel.workShopOrder != null
            boolean viewModelWorkShopOrderJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workShopOrder
            co.jaldenia.abako.abako.data.model.WorkShopOrder viewModelWorkShopOrder = null;
            // viewModel
            co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkShopOrder = viewModel.getWorkShopOrder();

                viewModelWorkShopOrderJavaLangObjectNull = (viewModelWorkShopOrder) != (null);
                if (viewModelWorkShopOrderJavaLangObjectNull) {




                    viewModelWorkShopOrder.setPhone(txtTelefonoTextString);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.values
        flag 1 (0x2L): viewModel.vrTotal
        flag 2 (0x4L): viewModel.workShopOrder
        flag 3 (0x8L): viewModel.objects
        flag 4 (0x10L): viewModel.enabledField
        flag 5 (0x20L): adapterValue
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): adapterObject
        flag 8 (0x100L): viewModel.workShopOrder.plc
        flag 9 (0x200L): viewModel.workShopOrder.fe
        flag 10 (0x400L): viewModel.workShopOrder.nameCli
        flag 11 (0x800L): viewModel.workShopOrder.email
        flag 12 (0x1000L): viewModel.workShopOrder.phone
        flag 13 (0x2000L): viewModel.workShopOrder.otDiscount
        flag 14 (0x4000L): viewModel.workShopOrder.obs
        flag 15 (0x8000L): viewModel.enabledField.data
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.workShopOrder.otDiscount > 0 is false
        flag 18 (0x40000L): viewModel.workShopOrder.otDiscount > 0 is true
    flag mapping end*/
}
