/*
 * Keeps the home screen's views in step with a HomeViewModel and a HomeAdapter through one bit
 * mask, mDirtyFlags. Setters and LiveData change handlers OR in a bit and request a rebind.
 * executeBindings later takes and clears the mask under the object's lock, then refreshes only the
 * views whose bits were set, re-registering the observed LiveData as it goes. Bit 0x20 is set by
 * invalidateAll and is part of every mask tested, so it forces a full pass that also attaches the
 * click listeners. Each click arrives as a numeric source id in _internalCallbackOnClick, which
 * calls the view model read at that moment.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;

/**
 * Implements the generated callback Listener so that all fifteen click listeners built in the
 * constructor call back into this one object, each with its own source id.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are handed to mapBindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and land in slots 18 to 37 of the bindings array,
        // while slots 0 to 17 hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relatveContent, 18);
        sViewsWithIds.put(R.id.constraintContet, 19);
        sViewsWithIds.put(R.id.image_render, 20);
        // This id is taken from the co.jaldenia.abako.delivery R class, not this module's R.
        sViewsWithIds.put(co.jaldenia.abako.delivery.R.id.imgLogo, 21);
        sViewsWithIds.put(R.id.lblCount, 22);
        sViewsWithIds.put(R.id.btnFuente, 23);
        sViewsWithIds.put(R.id.btnMenu, 24);
        sViewsWithIds.put(R.id.lblMostUsed, 25);
        sViewsWithIds.put(R.id.btn_bina_home, 26);
        sViewsWithIds.put(R.id.guideline1, 27);
        sViewsWithIds.put(R.id.guideline2, 28);
        sViewsWithIds.put(R.id.guideline7, 29);
        sViewsWithIds.put(R.id.guideline3, 30);
        sViewsWithIds.put(R.id.guideline4, 31);
        sViewsWithIds.put(R.id.guideline5, 32);
        sViewsWithIds.put(R.id.guideline6, 33);
        sViewsWithIds.put(R.id.menufiltro, 34);
        sViewsWithIds.put(R.id.btnMenudos, 35);
        sViewsWithIds.put(R.id.btnFuentes, 36);
        sViewsWithIds.put(R.id.btnCerrars, 37);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Views named mboundViewN sit in slot N of the bindings array and are held only here. Slot 3
     * shows the day and user text, slot 4 is the module list, and slots 5 to 16 are clickable text
     * items.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN listener is built with source id N minus 19, so mCallback20 reports id 1 and
     * mCallback34 reports id 15.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings fills a 38-entry array, slots 0 to 37, with the root's views before the private
     * constructor unpacks it.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed field slots, matching local ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Each cast fixes the view type expected at
        // that slot, so a layout with another type there fails with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[18]
            );
        // Each tagged view's tag is reset to null once mapBindings has used it to place the view
        // in its slot.
        this.btnEditUser.setTag(null);
        this.btnEditUsers.setTag(null);
        this.btnNotify.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 8);
        mCallback23 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 4);
        mCallback30 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 11);
        mCallback28 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 9);
        mCallback24 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 5);
        mCallback32 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 13);
        mCallback31 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 12);
        mCallback25 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 6);
        mCallback21 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 2);
        mCallback33 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 14);
        mCallback29 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 10);
        mCallback20 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        mCallback26 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 7);
        mCallback34 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 15);
        mCallback22 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 3);
        // Runs last so that every view field and listener is assigned before the first binding
        // pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with only bit 0x20. Every mask tested
                // in executeBindings includes that bit, so this one bit reruns all view updates
                // and reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether left by a setter, a LiveData change or invalidateAll, means a
        // binding pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1 and 56, telling the caller the variable is not
        // part of this layout. A value of the wrong type for a known id throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((co.jaldenia.abako.abako.views.home.HomeAdapter) variable);
        }
        else if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.views.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable co.jaldenia.abako.abako.views.home.HomeAdapter Adapter) {
        // Id 1, passed to notifyPropertyChanged below, is the same id that setVariable routes
        // here; bit 0x8 marks the adapter for the next pass.
        this.mAdapter = Adapter;
        // Locking on this matches executeBindings, which reads and clears the mask under the same
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable co.jaldenia.abako.abako.views.home.HomeViewModel ViewModel) {
        // Bit 0x10 belongs to the text mask 0x33 and the list mask 0x34, so a new view model
        // refreshes both the text and the list. The adapter mask is 0x28, so the adapter is left
        // as it is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // stateDay, 1 for userName and 2 for modules. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateDay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelModules((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.HomeData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateDay(androidx.lifecycle.LiveData<java.lang.String> ViewModelStateDay, int fieldId) {
        // Only fieldId 0 is accepted: it sets this LiveData's bit and returns true, while any
        // other field id returns false and leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Same rule as for stateDay, marking bit 0x2 so the combined text is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModules(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.HomeData>> ViewModelModules, int fieldId) {
        // Same rule again, marking bit 0x4, which drives the list update under mask 0x34.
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
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter and view model are read once into locals, so the whole pass uses the same
        // pair even if a setter runs meanwhile.
        co.jaldenia.abako.abako.views.home.HomeAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStateDay = null;
        java.lang.String viewModelStateDayGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.HomeData>> viewModelModules = null;
        co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
        java.util.List<co.jaldenia.abako.abako.domain.model.HomeData> viewModelModulesGetValue = null;
        java.lang.String viewModelStateDayGetValueViewModelUserNameGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String viewModelStateDayGetValueJavaLangStringBreakViewModelUserNameGetValue = null;

        // 0x3f covers all six flag bits; when none is set, none of the later checks match either
        // and the pass does nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when stateDay, userName, the view model or the full-refresh bit changed. Both
            // strings are re-read together because they form one text joined by a newline:
            // stateDay "A" and userName "B" give "A\nB".
            if ((dirtyFlags & 0x33L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.stateDay
                            viewModelStateDay = viewModel.getStateDay();
                        }
                        // Slot 0 ties stateDay to case 0 of onFieldChange, so its later changes
                        // set bit 0x1; the registration is refreshed on each pass through this
                        // branch, even when viewModel is null.
                        updateLiveDataRegistration(0, viewModelStateDay);


                        if (viewModelStateDay != null) {
                            // read viewModel.stateDay.getValue()
                            viewModelStateDayGetValue = viewModelStateDay.getValue();
                        }

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                        }
                        // Slot 1 likewise routes userName changes to bit 0x2.
                        updateLiveDataRegistration(1, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.getValue()
                            viewModelUserNameGetValue = viewModelUserName.getValue();
                        }


                    // read viewModel.stateDay.getValue() + "\n"
                    viewModelStateDayGetValueJavaLangStringBreakViewModelUserNameGetValue = (viewModelStateDayGetValue) + ("\n");

                    // read (viewModel.stateDay.getValue() + "\n") + viewModel.userName.getValue()
                    viewModelStateDayGetValueViewModelUserNameGetValue = viewModelStateDayGetValueJavaLangStringBreakViewModelUserNameGetValue + viewModelUserNameGetValue;
            }
            // Runs when modules, the view model or the full-refresh bit changed; slot 2 then
            // routes later list changes to bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.modules
                        viewModelModules = viewModel.getModules();
                    }
                    updateLiveDataRegistration(2, viewModelModules);


                    // With no view model or no LiveData, the list value stays null and is still
                    // handed to loadData below.
                    if (viewModelModules != null) {
                        // read viewModel.modules.getValue()
                        viewModelModulesGetValue = viewModelModules.getValue();
                    }
            }
        }
        // Listeners are set only on a full refresh; they read mViewModel when clicked, so swapping
        // the view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            // Traced through the source ids: btnNotify sends 1 (showPendingNotifies), btnEditUser
            // sends 2 and btnEditUsers sends 15 (both editInfoUser). mboundView5 to mboundView16
            // send 3 to 14, which become onClick(1) to onClick(12).
            this.btnEditUser.setOnClickListener(mCallback21);
            this.btnEditUsers.setOnClickListener(mCallback34);
            this.btnNotify.setOnClickListener(mCallback20);
            this.mboundView10.setOnClickListener(mCallback27);
            this.mboundView11.setOnClickListener(mCallback28);
            this.mboundView12.setOnClickListener(mCallback29);
            this.mboundView13.setOnClickListener(mCallback30);
            this.mboundView14.setOnClickListener(mCallback31);
            this.mboundView15.setOnClickListener(mCallback32);
            this.mboundView16.setOnClickListener(mCallback33);
            this.mboundView5.setOnClickListener(mCallback22);
            this.mboundView6.setOnClickListener(mCallback23);
            this.mboundView7.setOnClickListener(mCallback24);
            this.mboundView8.setOnClickListener(mCallback25);
            this.mboundView9.setOnClickListener(mCallback26);
        }
        // The combined day and user text built above is applied only when one of its inputs
        // changed.
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStateDayGetValueViewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives the current module list, which is null when there is no view model or
            // modules LiveData.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.loadData(this.mboundView4, viewModelModulesGetValue);
        }
        // Mask 0x28 is the adapter bit plus the full-refresh bit, so changing only the view model
        // never resets the adapter.
        if ((dirtyFlags & 0x28L) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.mboundView4, adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 3 to 14 call onClick(id - 2), id 1 calls showPendingNotifies, and ids 2 and 15 both
        // call editInfoUser.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks that arrive before setViewModel, or after it is given null, find no view
                // model and are dropped.
                if (viewModelJavaLangObjectNull) {



                    // Id 8 comes from mCallback27 on mboundView10, giving onClick(8 - 2) =
                    // onClick(6).
                    viewModel.onClick(6);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(2);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(9);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(7);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(3);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(11);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(10);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(4);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(12);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(5);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 15 comes from btnEditUsers and shares this action with id 2 from
                    // btnEditUser.
                    viewModel.editInfoUser();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 1 comes from btnNotify, the only view wired to this action.
                    viewModel.showPendingNotifies();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(8);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                co.jaldenia.abako.abako.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.editInfoUser();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateDay
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.modules
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
