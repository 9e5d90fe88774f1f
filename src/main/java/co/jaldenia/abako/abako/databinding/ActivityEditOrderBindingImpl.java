/*
 * Keeps the buttons of an edit-order screen in step with five LiveData<Boolean> values exposed by
 * an EditOrderVM, and forwards clicks on btnSend to that view model's onSendOrder. setViewModel
 * and the LiveData observers only set bits in mDirtyFlags under synchronized(this) and request a
 * rebind. executeBindings later takes and clears those bits in one locked step, re-reads and
 * re-registers only the LiveData whose bits are set, and then sets each button's enabled state and
 * colour. The constructor ends with invalidateAll, so the first pass binds every button and
 * attaches the click listener.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.jaldenia.abako.abako.R;

/**
 * Implements the callback Listener interface so that the OnClickListener held in mCallback14
 * reports clicks back through _internalCallbackOnClick, together with the source id it was created
 * with.
 */
public class ActivityEditOrderBindingImpl extends ActivityEditOrderBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take part in no binding expression are found by id rather than by tag; each
        // id maps to a slot in the bindings array, so btnRecommendation lands in slot 7 and
        // imgLogo, whose id comes from another package's R class, in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnRecommendation, 7);
        sViewsWithIds.put(co.jaldenia.abako.delivery.R.id.imgLogo, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings collects every view under root into a nine-slot array (indices 0 to 8); the
     * private constructor then casts each slot to its expected view type.
     */
    public ActivityEditOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, which matches local field ids 0 to 4 handled
        // in onFieldChange and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags the mapping step used to locate these views; btnRecommendation and
        // imgLogo are not touched here because they were found by id.
        this.btnClient.setTag(null);
        this.btnQualityClient.setTag(null);
        this.btnQualityManager.setTag(null);
        this.btnSend.setTag(null);
        this.btnVehicle.setTag(null);
        this.btnVideoPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        // Runs last, so every view field is assigned before the first rebind is requested; it also
        // replaces the all-ones initial value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x7d and 0x40) contains 0x40, so
                // the next pass recomputes every button and rebinds the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending 0x20 or 0x40, means executeBindings still has work
            // to do; this becomes false only after executeBindings copies the flags and resets
            // them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the id that setViewModel also passes to notifyPropertyChanged for the view model
        // variable; for any other id the value is ignored and false is returned.
        if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.views.workShop.editOrder.EditOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.jaldenia.abako.abako.views.workShop.editOrder.EditOrderVM ViewModel) {
        // The model is stored before the flag is set, so a rebind triggered by this call reads the
        // new model; a null model is accepted, and then every LiveData read stays null and each
        // value unboxes to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every per-button mask, so a new model refreshes all six buttons,
            // but not the click listener, which is tied to 0x40 alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 existVehicle, 1
        // existClient, 2 existQualityClient, 3 existQualityManager, 4 existVideoPhoto; an unknown
        // id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExistVehicle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExistClient((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelExistQualityClient((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelExistQualityManager((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelExistVideoPhoto((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers sets only its own bit (0x1, 0x2, 0x4, 0x8 or 0x10) and returns
     * true for fieldId 0; any other fieldId leaves mDirtyFlags unchanged and returns false.
     */
    private boolean onChangeViewModelExistVehicle(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExistVehicle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExistClient(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExistClient, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExistQualityClient(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExistQualityClient, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExistQualityManager(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExistQualityManager, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExistVideoPhoto(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExistVideoPhoto, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside one lock, so a LiveData change that arrives while
        // the views are being updated sets fresh bits for the next pass instead of being lost;
        // bits 0x80 to 0x4000 are set only on this local copy, to record which branch of the
        // btnSend condition was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExistVehicle = null;
        co.jaldenia.abako.abako.views.workShop.editOrder.EditOrderVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExistVideoPhoto = null;
        boolean viewModelExistQualityManagerGetValueBooleanFalseViewModelExistQualityManagerGetValue = false;
        java.lang.Boolean viewModelExistVehicleGetValue = null;
        boolean viewModelExistVideoPhotoGetValueBooleanFalseViewModelExistVideoPhotoGetValue = false;
        java.lang.Boolean viewModelExistVideoPhotoGetValue = null;
        java.lang.Boolean viewModelExistQualityManagerGetValue = null;
        boolean viewModelExistQualityClientGetValueBooleanFalseViewModelExistQualityClientGetValue = false;
        boolean viewModelExistVehicleGetValueBooleanFalseInverseViewModelExistVehicleGetValueBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExistQualityClient = null;
        java.lang.Boolean viewModelExistClientGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExistQualityManager = null;
        boolean viewModelExistClientGetValueBooleanFalseViewModelExistClientGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExistClient = null;
        java.lang.Boolean viewModelExistQualityClientGetValue = null;
        boolean viewModelExistVehicleGetValueBooleanFalse = false;
        boolean viewModelExistVehicleGetValueBooleanFalseInverse = false;
        boolean viewModelExistClientGetValueBooleanFalse = false;
        boolean viewModelExistClientGetValueBooleanFalseInverse = false;
        boolean viewModelExistQualityClientGetValueBooleanFalse = false;
        boolean viewModelExistQualityClientGetValueBooleanFalseInverse = false;
        boolean viewModelExistQualityManagerGetValueBooleanFalse = false;
        boolean viewModelExistQualityManagerGetValueBooleanFalseInverse = false;
        boolean viewModelExistVideoPhotoGetValueBooleanFalse = false;
        boolean viewModelExistVideoPhotoGetValueBooleanFalseInverse = false;
        // existQualityClient && existVehicle
        boolean viewModelExistVehicleGetValueBooleanFalseViewModelExistVehicleGetValue = false;
        // existQualityClient && existVehicle && existVideoPhoto
        boolean viewModelExistVideoPhotoGetValueViewModelExistVideoPhotoGetValueBooleanFalse = false;
        // existQualityClient && existVehicle && existVideoPhoto && existQualityManager
        boolean viewModelExistQualityManagerGetValueViewModelExistQualityManagerGetValueBooleanFalse = false;
        // enabled state of the send button
        boolean viewModelExistQualityClientGetValueViewModelExistQualityClientGetValueBooleanFalse = false;

        // 0x7f covers all seven stored bits; if none is set, no value is read, and the later
        // branch bits cannot be set either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs on an existVehicle change, a new model (0x20) or invalidateAll (0x40); the
            // LiveData is re-registered under local field id 0, so a later change to it reaches
            // onFieldChange as case 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.existVehicle
                        viewModelExistVehicle = viewModel.getExistVehicle();
                    }
                    updateLiveDataRegistration(0, viewModelExistVehicle);


                    // A null LiveData or a null value unboxes to false, so btnVehicle is enabled
                    // and changeColor receives false; a value of true disables the button and
                    // changeColor receives true.
                    if (viewModelExistVehicle != null) {
                        // read viewModel.existVehicle.getValue()
                        viewModelExistVehicleGetValue = viewModelExistVehicle.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existVehicle.getValue())
                    viewModelExistVehicleGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistVehicleGetValue);
                    // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existVehicle.getValue()))
                    viewModelExistVehicleGetValueBooleanFalseInverse = !viewModelExistVehicleGetValueBooleanFalse;


                    // read androidx.databinding.ViewDataBinding.safeUnbox((!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existVehicle.getValue())))
                    viewModelExistVehicleGetValueBooleanFalseInverseViewModelExistVehicleGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistVehicleGetValueBooleanFalseInverse);
            }
            // Only btnClient depends on existClient; the btnSend mask 0x7d leaves out bit 0x2, so
            // a change to existClient never recomputes btnSend.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.existClient
                        viewModelExistClient = viewModel.getExistClient();
                    }
                    updateLiveDataRegistration(1, viewModelExistClient);


                    if (viewModelExistClient != null) {
                        // read viewModel.existClient.getValue()
                        viewModelExistClientGetValue = viewModelExistClient.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existClient.getValue())
                    viewModelExistClientGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistClientGetValue);
                    // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existClient.getValue()))
                    viewModelExistClientGetValueBooleanFalseInverse = !viewModelExistClientGetValueBooleanFalse;


                    // read androidx.databinding.ViewDataBinding.safeUnbox((!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existClient.getValue())))
                    viewModelExistClientGetValueBooleanFalseViewModelExistClientGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistClientGetValueBooleanFalseInverse);
            }
            // 0x7d is 0x40|0x20|0x10|0x8|0x4|0x1; existQualityClient is read whenever any term of
            // the btnSend condition may have changed, because it is the first term of that chain.
            if ((dirtyFlags & 0x7dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.existQualityClient
                        viewModelExistQualityClient = viewModel.getExistQualityClient();
                    }
                    updateLiveDataRegistration(2, viewModelExistQualityClient);


                    if (viewModelExistQualityClient != null) {
                        // read viewModel.existQualityClient.getValue()
                        viewModelExistQualityClientGetValue = viewModelExistQualityClient.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existQualityClient.getValue())
                    viewModelExistQualityClientGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistQualityClientGetValue);

                // Records the result of the first term: 0x100 when it is true, which leads to the
                // vehicle read below, or 0x80 when it is false, which ends the chain with btnSend
                // disabled.
                if((dirtyFlags & 0x7dL) != 0) {
                    if(viewModelExistQualityClientGetValueBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The inverted value for btnQualityClient's own enabled state is needed only when
                // 0x4, 0x20 or 0x40 is set, not when only another term of the btnSend condition
                // changed.
                if ((dirtyFlags & 0x64L) != 0) {

                        // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existQualityClient.getValue()))
                        viewModelExistQualityClientGetValueBooleanFalseInverse = !viewModelExistQualityClientGetValueBooleanFalse;


                        // read androidx.databinding.ViewDataBinding.safeUnbox((!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existQualityClient.getValue())))
                        viewModelExistQualityClientGetValueBooleanFalseViewModelExistQualityClientGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistQualityClientGetValueBooleanFalseInverse);
                }
            }
            // Same pattern for btnQualityManager under local field id 3: the button is enabled
            // while the value is false or null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.existQualityManager
                        viewModelExistQualityManager = viewModel.getExistQualityManager();
                    }
                    updateLiveDataRegistration(3, viewModelExistQualityManager);


                    if (viewModelExistQualityManager != null) {
                        // read viewModel.existQualityManager.getValue()
                        viewModelExistQualityManagerGetValue = viewModelExistQualityManager.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existQualityManager.getValue())
                    viewModelExistQualityManagerGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistQualityManagerGetValue);
                    // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existQualityManager.getValue()))
                    viewModelExistQualityManagerGetValueBooleanFalseInverse = !viewModelExistQualityManagerGetValueBooleanFalse;


                    // read androidx.databinding.ViewDataBinding.safeUnbox((!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existQualityManager.getValue())))
                    viewModelExistQualityManagerGetValueBooleanFalseViewModelExistQualityManagerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistQualityManagerGetValueBooleanFalseInverse);
            }
            // Same pattern for btnVideoPhoto under local field id 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.existVideoPhoto
                        viewModelExistVideoPhoto = viewModel.getExistVideoPhoto();
                    }
                    updateLiveDataRegistration(4, viewModelExistVideoPhoto);


                    if (viewModelExistVideoPhoto != null) {
                        // read viewModel.existVideoPhoto.getValue()
                        viewModelExistVideoPhotoGetValue = viewModelExistVideoPhoto.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existVideoPhoto.getValue())
                    viewModelExistVideoPhotoGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistVideoPhotoGetValue);
                    // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existVideoPhoto.getValue()))
                    viewModelExistVideoPhotoGetValueBooleanFalseInverse = !viewModelExistVideoPhotoGetValueBooleanFalse;


                    // read androidx.databinding.ViewDataBinding.safeUnbox((!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existVideoPhoto.getValue())))
                    viewModelExistVideoPhotoGetValueBooleanFalseViewModelExistVideoPhotoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistVideoPhotoGetValueBooleanFalseInverse);
            }
        }

            // Second term of the btnSend condition, reached only when existQualityClient is true;
            // vehicle is read again because the block at 215 may have been skipped on this pass,
            // for example when only 0x4 changed.
            if ((dirtyFlags & 0x100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.existVehicle
                        viewModelExistVehicle = viewModel.getExistVehicle();
                    }
                    updateLiveDataRegistration(0, viewModelExistVehicle);


                    if (viewModelExistVehicle != null) {
                        // read viewModel.existVehicle.getValue()
                        viewModelExistVehicleGetValue = viewModelExistVehicle.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existVehicle.getValue())
                    viewModelExistVehicleGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistVehicleGetValue);
            }
            // Holds existQualityClient && existVehicle; it stays false when the first term was
            // false, and selects 0x4000 (read existVideoPhoto next) or 0x2000 (stop the chain).
            if ((dirtyFlags & 0x7dL) != 0) {

                if(viewModelExistQualityClientGetValueBooleanFalse) {
                        viewModelExistVehicleGetValueBooleanFalseViewModelExistVehicleGetValue = viewModelExistVehicleGetValueBooleanFalse;
                }
                if((dirtyFlags & 0x7dL) != 0) {
                    if(viewModelExistVehicleGetValueBooleanFalseViewModelExistVehicleGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            // Third term, read only when the first two terms hold; it is re-registered under id 4
            // because the block at 323 may have been skipped on this pass.
            if ((dirtyFlags & 0x4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.existVideoPhoto
                        viewModelExistVideoPhoto = viewModel.getExistVideoPhoto();
                    }
                    updateLiveDataRegistration(4, viewModelExistVideoPhoto);


                    if (viewModelExistVideoPhoto != null) {
                        // read viewModel.existVideoPhoto.getValue()
                        viewModelExistVideoPhotoGetValue = viewModelExistVideoPhoto.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existVideoPhoto.getValue())
                    viewModelExistVideoPhotoGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistVideoPhotoGetValue);
            }
            // Extends the chain with existVideoPhoto, and selects 0x400 to go on to
            // existQualityManager or 0x200 to stop.
            if ((dirtyFlags & 0x7dL) != 0) {

                if(viewModelExistVehicleGetValueBooleanFalseViewModelExistVehicleGetValue) {
                        viewModelExistVideoPhotoGetValueViewModelExistVideoPhotoGetValueBooleanFalse = viewModelExistVideoPhotoGetValueBooleanFalse;
                }
                if((dirtyFlags & 0x7dL) != 0) {
                    if(viewModelExistVideoPhotoGetValueViewModelExistVideoPhotoGetValueBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // Fourth term, read only when the first three terms hold, and re-registered under id 3
            // for the same reason as above.
            if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.existQualityManager
                        viewModelExistQualityManager = viewModel.getExistQualityManager();
                    }
                    updateLiveDataRegistration(3, viewModelExistQualityManager);


                    if (viewModelExistQualityManager != null) {
                        // read viewModel.existQualityManager.getValue()
                        viewModelExistQualityManagerGetValue = viewModelExistQualityManager.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existQualityManager.getValue())
                    viewModelExistQualityManagerGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistQualityManagerGetValue);
            }
            // Extends the chain with existQualityManager, and selects 0x1000 when all four terms
            // hold or 0x800 otherwise.
            if ((dirtyFlags & 0x7dL) != 0) {

                if(viewModelExistVideoPhotoGetValueViewModelExistVideoPhotoGetValueBooleanFalse) {
                        viewModelExistQualityManagerGetValueViewModelExistQualityManagerGetValueBooleanFalse = viewModelExistQualityManagerGetValueBooleanFalse;
                }
                if((dirtyFlags & 0x7dL) != 0) {
                    if(viewModelExistQualityManagerGetValueViewModelExistQualityManagerGetValueBooleanFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // When all four terms hold, btnSend gets existQualityClient's value, which is true at
            // this point; otherwise it stays false. Example: qualityClient true, vehicle true and
            // videoPhoto false set 0x100, 0x4000 and 0x200, the read at 415 is skipped, and
            // btnSend is disabled.
            if ((dirtyFlags & 0x7dL) != 0) {

                if(viewModelExistQualityManagerGetValueViewModelExistQualityManagerGetValueBooleanFalse) {
                        viewModelExistQualityClientGetValueViewModelExistQualityClientGetValueBooleanFalse = viewModelExistQualityClientGetValueBooleanFalse;
                }
            }

        // Each of the five data buttons is enabled while its value is false and passes the raw
        // value to changeColor; a button is applied only when its own mask matches, so one
        // LiveData change updates that button and, for every value except existClient, btnSend as
        // well.
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnClient.setEnabled(viewModelExistClientGetValueBooleanFalseViewModelExistClientGetValue);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.changeColor(this.btnClient, viewModelExistClientGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnQualityClient.setEnabled(viewModelExistQualityClientGetValueBooleanFalseViewModelExistQualityClientGetValue);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.changeColor(this.btnQualityClient, viewModelExistQualityClientGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnQualityManager.setEnabled(viewModelExistQualityManagerGetValueBooleanFalseViewModelExistQualityManagerGetValue);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.changeColor(this.btnQualityManager, viewModelExistQualityManagerGetValueBooleanFalse);
        }
        // Enabled only when existQualityClient, existVehicle, existVideoPhoto and
        // existQualityManager are all true; a null model or a null value anywhere in the chain
        // leaves it disabled.
        if ((dirtyFlags & 0x7dL) != 0) {

            this.btnSend.setEnabled(viewModelExistQualityClientGetValueViewModelExistQualityClientGetValueBooleanFalse);
        }
        // Attached only on invalidateAll, not when the model changes; the listener reads
        // mViewModel at click time, so replacing the model needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSend.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnVehicle.setEnabled(viewModelExistVehicleGetValueBooleanFalseInverseViewModelExistVehicleGetValueBooleanFalse);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.changeColor(this.btnVehicle, viewModelExistVehicleGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.btnVideoPhoto.setEnabled(viewModelExistVideoPhotoGetValueBooleanFalseViewModelExistVideoPhotoGetValue);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.changeColor(this.btnVideoPhoto, viewModelExistVideoPhotoGetValueBooleanFalse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        co.jaldenia.abako.abako.views.workShop.editOrder.EditOrderVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is copied once into a local, so the null check and the call use the same
        // reference even if setViewModel runs at the same moment; with no model set, a click does
        // nothing. sourceId is not checked because mCallback14 is the only listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSendOrder();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.existVehicle
        flag 1 (0x2L): viewModel.existClient
        flag 2 (0x4L): viewModel.existQualityClient
        flag 3 (0x8L): viewModel.existQualityManager
        flag 4 (0x10L): viewModel.existVideoPhoto
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): existQualityClient is false
        flag 8 (0x100L): existQualityClient is true
        flag 9 (0x200L): existQualityClient && existVehicle && existVideoPhoto is false
        flag 10 (0x400L): existQualityClient && existVehicle && existVideoPhoto is true
        flag 11 (0x800L): all four checks are not true
        flag 12 (0x1000L): all four checks are true
        flag 13 (0x2000L): existQualityClient && existVehicle is false
        flag 14 (0x4000L): existQualityClient && existVehicle is true
    flag mapping end*/
}
