/*
 * Binds a client-creation form to a CreateClientViewModel in both directions. The ClientRequest's
 * eight text properties and fifteen LiveData values are written into inputs, labels, error
 * messages, the document-type spinner and one visibility toggle. The text typed into the inputs is
 * written back into the ClientRequest. Change notices arrive in onFieldChange, which only sets
 * bits in the shared mDirtyFlags under a lock. executeBindings later takes and clears those bits
 * and touches only the views whose masks they hit. The constructor must end with invalidateAll,
 * because its bit 0x2000000 is the only one that installs the text watchers, the spinner listener
 * and the create button's click handler.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.jaldenia.abako.abako.R;

/**
 * Implements both callback Listener interfaces so the OnItemSelected and OnClickListener wrappers
 * built in the constructor can route spinner and button events back into this object with a source
 * id. mViewModel is read fresh on every event, so events that arrive before setViewModel, or after
 * it is set to null, do nothing.
 */
public class ActivityCreateClientBindingImpl extends ActivityCreateClientBinding implements co.jaldenia.abako.abako.generated.callback.OnItemSelected.Listener, co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    /**
     * No layout is pulled in through include tags, so mapBindings receives null for the
     * included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no bound expression fixed slots 17 to 30 in the array
        // that mapBindings fills. Slots 0 to 16 are located from the binding tags on the bound
        // views themselves. The private constructor reads both ranges by index, so a slot number
        // changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 17);
        sViewsWithIds.put(R.id.textInputLayoutRazon, 18);
        sViewsWithIds.put(R.id.textInputLayoutNom, 19);
        sViewsWithIds.put(R.id.lblType, 20);
        sViewsWithIds.put(R.id.layoutSp, 21);
        sViewsWithIds.put(R.id.textInputLayoutId, 22);
        sViewsWithIds.put(R.id.lblContact, 23);
        sViewsWithIds.put(R.id.textInputLayoutName, 24);
        sViewsWithIds.put(R.id.textInputLayoutAp, 25);
        sViewsWithIds.put(R.id.textInputLayoutEmail, 26);
        sViewsWithIds.put(R.id.textInputLayoutPhone, 27);
        sViewsWithIds.put(R.id.lblTitleAddress, 28);
        sViewsWithIds.put(R.id.lblTitleRouter, 29);
        sViewsWithIds.put(R.id.btnCancel, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * These six inputs and the root ScrollView are kept only by this class, and every other view
     * is handed to the parent through the super constructor. The six inputs are targets of text
     * watchers and setText calls in executeBindings, as are txtApellido and txtDigVer, which the
     * parent holds.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText rzSclInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText phoneInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText nmbCmnInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText idNtInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText nmbCttInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mailInput;
    // listeners
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback5;
    /**
     * mCallback5 and mCallback6 are created once, with source ids 1 and 2. The same objects are
     * reinstalled on every full rebind, so the spinner and the create button never get a second
     * listener instance.
     */
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated root and returns a 31-slot array, indexes 0 to 30, which the
     * private constructor unpacks. bindingComponent may be null.
     */
    public ActivityCreateClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 must be greater than the highest slot used, which is 30 for btnCancel. A view
        // added with a new slot needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type it expects. If the layout puts a different view type at a
     * slot, construction fails here with a ClassCastException.
     */
    private ActivityCreateClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observer slots, matching local field ids 0 to 15 in onFieldChange,
        // updateRegistration and updateLiveDataRegistration. Adding another observed value means
        // raising it. The order of the cast arguments alone decides which view lands in which
        // parent field, so it must follow the parent constructor's parameter order exactly.
        super(bindingComponent, root, 16
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find each bound view, leaving each
        // view's tag empty for other uses once the views are held in fields.
        this.btnCreate.setTag(null);
        this.lblAddress.setTag(null);
        this.lblChannel.setTag(null);
        this.lblRouter.setTag(null);
        this.lblSegment.setTag(null);
        this.lblZone.setTag(null);
        // Slot 0 is the layout root. It is kept only so its tag can be cleared, because no value
        // is written to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rzSclInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.rzSclInput.setTag(null);
        this.phoneInput = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.phoneInput.setTag(null);
        this.nmbCmnInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.nmbCmnInput.setTag(null);
        this.idNtInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.idNtInput.setTag(null);
        this.nmbCttInput = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.nmbCttInput.setTag(null);
        this.mailInput = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mailInput.setTag(null);
        this.spTypeDoc.setTag(null);
        this.textInputLayoutDigVer.setTag(null);
        this.txtApellido.setTag(null);
        this.txtDigVer.setTag(null);
        // Stores this binding on the root view, so the library can return this same binding for
        // that root instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback5 = new co.jaldenia.abako.abako.generated.callback.OnItemSelected(this, 1);
        mCallback6 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 2);
        // Must run after the two callbacks exist. It sets bit 0x2000000 and schedules the first
        // pass, which installs mCallback5, mCallback6 and the inverse listeners. Those listener
        // fields are already assigned at this point, because Java runs field initializers after
        // super returns and before the rest of the constructor body.
        invalidateAll();
    }

    /**
     * One bit is enough to mark everything dirty. Every read and write mask in executeBindings
     * contains 0x2000000, so the next pass rereads all values, moves all registrations and
     * reinstalls every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x2000000 already selects every
                // block and any earlier bits would add nothing. It also replaces the all-ones
                // value mDirtyFlags starts with.
                mDirtyFlags = 0x2000000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations made before the next pass merge into one.
        requestRebind();
    }

    /**
     * Returns true while any bit is still waiting for executeBindings, for example right after
     * construction, when mDirtyFlags holds 0x2000000.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 56 is accepted; it is passed to setViewModel and true is returned. Any
     * other id stores nothing and returns false. An object of the wrong type for id 56 fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.views.createClient.CreateClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x10000. Every read mask contains that bit, so all
     * values are reread and every registration moves to the new model's objects. The listener
     * setup under 0x2000000 is not repeated. Null is accepted and makes every bound value null on
     * the next pass.
     */
    public void setViewModel(@Nullable co.jaldenia.abako.abako.views.createClient.CreateClientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that its view-model property changed, using the same id
        // 56 that setVariable accepts. The following call then schedules the rebind.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Receives change notices from the sixteen registered objects. localFieldId is the slot given
     * at registration, and fieldId names the property that changed. Returning true reports that a
     * dirty bit was set, so a rebind follows. Returning false, for an unknown slot or property,
     * means nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the ClientRequest itself, the only slot where fieldId varies by property.
            // Slots 1 to 15 are LiveData, whose changes are reported with fieldId 0.
            case 0 :
                return onChangeViewModelClientRequest((co.jaldenia.abako.abako.data.network.request.ClientRequest) object, fieldId);
            case 1 :
                return onChangeViewModelNomZone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorAplCtt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsVisibleDigVer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNomSegment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorRzScl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelErrorId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelErrorMail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelErrorNom((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelNomRoutes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelNomChannel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelErrorNmbCtt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelTypeDocs((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.TypeIdentity>>) object, fieldId);
            case 14 :
                return onChangeViewModelErrorPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelErrorDigVer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 15 is never registered by this class, so it is ignored.
        return false;
    }
    /**
     * Each bound ClientRequest property has its own bit, from 0x20000 up to 0x1000000, so a change
     * to one property rewrites only its input. fieldId 0 is a whole-object notice and sets 0x1.
     * All eight property masks include 0x1, so that notice refreshes every input.
     */
    private boolean onChangeViewModelClientRequest(co.jaldenia.abako.abako.data.network.request.ClientRequest ViewModelClientRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    // Field id 52 sets 0x20000. That bit appears only in mask 0x2030001, so this
                    // change rewrites rzSclInput from getRzScl and nothing else.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    // Field id 38 sets 0x40000, which appears only in mask 0x2050001 and so
                    // rewrites nmbCmnInput from getNmbCmn.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    // Field id 27 sets 0x80000, which is matched only by mask 0x2090001 and
                    // rewrites idNtInput.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    // Field id 16 sets 0x100000, which is matched only by mask 0x2110001 and
                    // rewrites txtDigVer.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    // Field id 39 sets 0x200000, which is matched only by mask 0x2210001 and
                    // rewrites nmbCttInput.
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    // Field id 9 sets 0x400000, which is matched only by mask 0x2410001 and
                    // rewrites txtApellido from getAplCtt.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    // Field id 35 sets 0x800000, which is matched only by mask 0x2810001 and
                    // rewrites mailInput.
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    // Field id 45 sets 0x1000000, which is matched only by mask 0x3010001 and
                    // rewrites phoneInput.
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // Changes to ClientRequest properties that no view shows return false and cause no rebind.
        return false;
    }
    /**
     * Each LiveData slot from 1 to 15 has a handler shaped like this one. It reacts only to
     * fieldId 0 and sets a single bit. Here that is slot 1 and bit 0x2, which mask 0x2010002 turns
     * into a new text on lblZone.
     */
    private boolean onChangeViewModelNomZone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNomZone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which reruns textError on txtApellido with the latest errorAplCtt
     * value.
     */
    private boolean onChangeViewModelErrorAplCtt(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorAplCtt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which reruns bindVisible on textInputLayoutDigVer.
     */
    private boolean onChangeViewModelIsVisibleDigVer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisibleDigVer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which rewrites lblSegment's text.
     */
    private boolean onChangeViewModelNomSegment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNomSegment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which rewrites lblAddress's text.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which reruns textError on rzSclInput.
     */
    private boolean onChangeViewModelErrorRzScl(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorRzScl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which reruns textError on idNtInput.
     */
    private boolean onChangeViewModelErrorId(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which reruns textError on mailInput.
     */
    private boolean onChangeViewModelErrorMail(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200. The errorNom value is shown as the error on nmbCmnInput, not on any
     * view named after it.
     */
    private boolean onChangeViewModelErrorNom(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorNom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400. The nomRoutes value becomes lblRouter's text.
     */
    private boolean onChangeViewModelNomRoutes(androidx.lifecycle.LiveData<java.lang.String> ViewModelNomRoutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, which rewrites lblChannel's text.
     */
    private boolean onChangeViewModelNomChannel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNomChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000, which reruns textError on nmbCttInput.
     */
    private boolean onChangeViewModelErrorNmbCtt(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorNmbCtt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000, which reruns setCustomAdapter on spTypeDoc with the new
     * document-type list.
     */
    private boolean onChangeViewModelTypeDocs(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.TypeIdentity>> ViewModelTypeDocs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000, which reruns textError on phoneInput.
     */
    private boolean onChangeViewModelErrorPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000, which reruns textError on txtDigVer. It is the highest slot, which
     * is why the super constructor receives 16.
     */
    private boolean onChangeViewModelErrorDigVer(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorDigVer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty group, it fetches the current objects and values
     * from the view model and moves the matching observer registration to them. Then it writes
     * each value to its view under the same mask used to read it, so a view is written only in a
     * pass that actually read its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits inside one lock. A change reported while this pass runs
            // therefore sets a fresh bit and gets its own later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. A skipped group, or a null view model or ClientRequest,
        // simply leaves nulls, and the matching write guards keep those nulls from reaching views
        // outside the dirty groups.
        co.jaldenia.abako.abako.data.network.request.ClientRequest viewModelClientRequest = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNomZone = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorAplCtt = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisibleDigVer = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNomSegment = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorRzScl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMail = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorNom = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNomRoutes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNomChannel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorNmbCtt = null;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.domain.model.TypeIdentity>> viewModelTypeDocs = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorPhone = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorDigVer = null;
        java.lang.String viewModelNomZoneValue = null;
        java.lang.String viewModelErrorAplCttValue = null;
        java.lang.Boolean viewModelIsVisibleDigVerGetValue = null;
        java.lang.String viewModelNomSegmentValue = null;
        java.lang.String viewModelAddressValue = null;
        java.lang.String viewModelErrorRzSclValue = null;
        java.lang.String viewModelErrorIdValue = null;
        java.lang.String viewModelErrorMailValue = null;
        java.lang.String viewModelErrorNomValue = null;
        java.lang.String viewModelNomRoutesValue = null;
        java.lang.String viewModelClientRequestRzScl = null;
        java.lang.String viewModelClientRequestPhone = null;
        java.lang.String viewModelClientRequestNmbCmn = null;
        java.lang.String viewModelClientRequestNmbCtt = null;
        java.lang.String viewModelClientRequestDigVer = null;
        java.lang.String viewModelNomChannelValue = null;
        java.lang.String viewModelErrorNmbCttValue = null;
        java.lang.String viewModelClientRequestIdNt = null;
        java.lang.String viewModelClientRequestMail = null;
        java.util.List<co.jaldenia.abako.abako.domain.model.TypeIdentity> viewModelTypeDocsValue = null;
        java.lang.String viewModelErrorPhoneValue = null;
        java.lang.String viewModelClientRequestAplCtt = null;
        java.lang.String viewModelErrorDigVerValue = null;
        // mViewModel is read once, so the whole pass works against one model even if setViewModel
        // is called meanwhile.
        co.jaldenia.abako.abako.views.createClient.CreateClientViewModel viewModel = mViewModel;

        // All bits in use lie inside 0x3ffffff, bits 0 to 25, so this check only skips the read
        // phase when nothing at all is dirty.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // 0x3ff0001 combines bit 0x1, the view-model bit 0x10000, the eight property bits and
            // the full-rebind bit. Any of them means the ClientRequest may have changed. Example:
            // a field-35 notice sets 0x800000, which passes this test and, below it, only the mail
            // mask 0x2810001.
            if ((dirtyFlags & 0x3ff0001L) != 0) {

                    // With no view model, viewModelClientRequest stays null, and all eight
                    // property reads below are skipped.
                    if (viewModel != null) {
                        // read viewModel.clientRequest
                        viewModelClientRequest = viewModel.getClientRequest();
                    }
                    // Moves slot 0's observer to the current ClientRequest and drops the old one.
                    // With null it only unregisters. This runs for every bit in the mask above, so
                    // getClientRequest is called again even when a single property changed.
                    updateRegistration(0, viewModelClientRequest);


                    // A property is reread when its own bit is set, or bit 0x1, the view-model bit
                    // or the full-rebind bit. For idNt its own bit is 0x80000.
                    if ((dirtyFlags & 0x2090001L) != 0) {
                        if (viewModelClientRequest != null) {
                            // read viewModel.clientRequest.idNt
                            viewModelClientRequestIdNt = viewModelClientRequest.getIdNt();
                        }
                    }
                    // Mask for rzScl, with its own bit 0x20000.
                    if ((dirtyFlags & 0x2030001L) != 0) {
                        if (viewModelClientRequest != null) {
                            // read viewModel.clientRequest.rzScl
                            viewModelClientRequestRzScl = viewModelClientRequest.getRzScl();
                        }
                    }
                    // Mask for nmbCtt, with its own bit 0x200000.
                    if ((dirtyFlags & 0x2210001L) != 0) {
                        if (viewModelClientRequest != null) {
                            // read viewModel.clientRequest.nmbCtt
                            viewModelClientRequestNmbCtt = viewModelClientRequest.getNmbCtt();
                        }
                    }
                    // Mask for digVer, with its own bit 0x100000.
                    if ((dirtyFlags & 0x2110001L) != 0) {
                        if (viewModelClientRequest != null) {
                            // read viewModel.clientRequest.digVer
                            viewModelClientRequestDigVer = viewModelClientRequest.getDigVer();
                        }
                    }
                    // Mask for nmbCmn, with its own bit 0x40000.
                    if ((dirtyFlags & 0x2050001L) != 0) {
                        if (viewModelClientRequest != null) {
                            // read viewModel.clientRequest.nmbCmn
                            viewModelClientRequestNmbCmn = viewModelClientRequest.getNmbCmn();
                        }
                    }
                    // Mask for aplCtt, with its own bit 0x400000.
                    if ((dirtyFlags & 0x2410001L) != 0) {
                        if (viewModelClientRequest != null) {
                            // read viewModel.clientRequest.aplCtt
                            viewModelClientRequestAplCtt = viewModelClientRequest.getAplCtt();
                        }
                    }
                    // Mask for phone, with its own bit 0x1000000. The result is 0x3010001 because
                    // the phone bit and the full-rebind bit sit next to each other.
                    if ((dirtyFlags & 0x3010001L) != 0) {
                        if (viewModelClientRequest != null) {
                            // read viewModel.clientRequest.phone
                            viewModelClientRequestPhone = viewModelClientRequest.getPhone();
                        }
                    }
                    // Mask for mail, with its own bit 0x800000.
                    if ((dirtyFlags & 0x2810001L) != 0) {
                        if (viewModelClientRequest != null) {
                            // read viewModel.clientRequest.mail
                            viewModelClientRequestMail = viewModelClientRequest.getMail();
                        }
                    }
            }
            // Each LiveData group below follows one pattern: fetch the LiveData from the view
            // model, move its observer slot to it, then read getValue. Each mask is the group's
            // own bit plus 0x10000 and 0x2000000, so a new view model or a full rebind rereads
            // every group.
            if ((dirtyFlags & 0x2010002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nomZone
                            viewModelNomZone = viewModel.getNomZone();
                        }
                        // Registering during the pass is what makes later value changes on this
                        // LiveData reach onFieldChange slot 1. The library delivers those changes
                        // only while a lifecycle owner is set on the binding.
                        updateLiveDataRegistration(1, viewModelNomZone);


                        // getValue returns null until the LiveData has been given a value, and
                        // that null is then passed on to setText for lblZone.
                        if (viewModelNomZone != null) {
                            // read viewModel.nomZone.getValue()
                            viewModelNomZoneValue = viewModelNomZone.getValue();
                        }
            }
            if ((dirtyFlags & 0x2010004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorAplCtt
                            viewModelErrorAplCtt = viewModel.getErrorAplCtt();
                        }
                        updateLiveDataRegistration(2, viewModelErrorAplCtt);


                        if (viewModelErrorAplCtt != null) {
                            // read viewModel.errorAplCtt.getValue()
                            viewModelErrorAplCttValue = viewModelErrorAplCtt.getValue();
                        }
            }
            // The Boolean is kept boxed and may be null. It is passed to bindVisible as is, with
            // no unboxing here.
            if ((dirtyFlags & 0x2010008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isVisibleDigVer
                            viewModelIsVisibleDigVer = viewModel.isVisibleDigVer();
                        }
                        updateLiveDataRegistration(3, viewModelIsVisibleDigVer);


                        if (viewModelIsVisibleDigVer != null) {
                            // read viewModel.isVisibleDigVer.getValue()
                            viewModelIsVisibleDigVerGetValue = viewModelIsVisibleDigVer.getValue();
                        }
            }
            if ((dirtyFlags & 0x2010010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nomSegment
                            viewModelNomSegment = viewModel.getNomSegment();
                        }
                        updateLiveDataRegistration(4, viewModelNomSegment);


                        if (viewModelNomSegment != null) {
                            // read viewModel.nomSegment.getValue()
                            viewModelNomSegmentValue = viewModelNomSegment.getValue();
                        }
            }
            // The address group feeds lblAddress, the only address-related view written in this
            // class.
            if ((dirtyFlags & 0x2010020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.getAddress();
                        }
                        updateLiveDataRegistration(5, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.address.getValue()
                            viewModelAddressValue = viewModelAddress.getValue();
                        }
            }
            if ((dirtyFlags & 0x2010040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorRzScl
                            viewModelErrorRzScl = viewModel.getErrorRzScl();
                        }
                        updateLiveDataRegistration(6, viewModelErrorRzScl);


                        if (viewModelErrorRzScl != null) {
                            // read viewModel.errorRzScl.getValue()
                            viewModelErrorRzSclValue = viewModelErrorRzScl.getValue();
                        }
            }
            if ((dirtyFlags & 0x2010080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorId
                            viewModelErrorId = viewModel.getErrorId();
                        }
                        updateLiveDataRegistration(7, viewModelErrorId);


                        if (viewModelErrorId != null) {
                            // read viewModel.errorId.getValue()
                            viewModelErrorIdValue = viewModelErrorId.getValue();
                        }
            }
            if ((dirtyFlags & 0x2010100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorMail
                            viewModelErrorMail = viewModel.getErrorMail();
                        }
                        updateLiveDataRegistration(8, viewModelErrorMail);


                        if (viewModelErrorMail != null) {
                            // read viewModel.errorMail.getValue()
                            viewModelErrorMailValue = viewModelErrorMail.getValue();
                        }
            }
            // The errorNom value read here is later shown on nmbCmnInput.
            if ((dirtyFlags & 0x2010200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorNom
                            viewModelErrorNom = viewModel.getErrorNom();
                        }
                        updateLiveDataRegistration(9, viewModelErrorNom);


                        if (viewModelErrorNom != null) {
                            // read viewModel.errorNom.getValue()
                            viewModelErrorNomValue = viewModelErrorNom.getValue();
                        }
            }
            if ((dirtyFlags & 0x2010400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nomRoutes
                            viewModelNomRoutes = viewModel.getNomRoutes();
                        }
                        updateLiveDataRegistration(10, viewModelNomRoutes);


                        if (viewModelNomRoutes != null) {
                            // read viewModel.nomRoutes.getValue()
                            viewModelNomRoutesValue = viewModelNomRoutes.getValue();
                        }
            }
            if ((dirtyFlags & 0x2010800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nomChannel
                            viewModelNomChannel = viewModel.getNomChannel();
                        }
                        updateLiveDataRegistration(11, viewModelNomChannel);


                        if (viewModelNomChannel != null) {
                            // read viewModel.nomChannel.getValue()
                            viewModelNomChannelValue = viewModelNomChannel.getValue();
                        }
            }
            if ((dirtyFlags & 0x2011000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorNmbCtt
                            viewModelErrorNmbCtt = viewModel.getErrorNmbCtt();
                        }
                        updateLiveDataRegistration(12, viewModelErrorNmbCtt);


                        if (viewModelErrorNmbCtt != null) {
                            // read viewModel.errorNmbCtt.getValue()
                            viewModelErrorNmbCttValue = viewModelErrorNmbCtt.getValue();
                        }
            }
            // The list may be null when typeDocs holds no value or the view model is null. It is
            // passed on unchanged to setCustomAdapter.
            if ((dirtyFlags & 0x2012000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.typeDocs
                            viewModelTypeDocs = viewModel.getTypeDocs();
                        }
                        updateLiveDataRegistration(13, viewModelTypeDocs);


                        if (viewModelTypeDocs != null) {
                            // read viewModel.typeDocs.getValue()
                            viewModelTypeDocsValue = viewModelTypeDocs.getValue();
                        }
            }
            if ((dirtyFlags & 0x2014000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorPhone
                            viewModelErrorPhone = viewModel.getErrorPhone();
                        }
                        updateLiveDataRegistration(14, viewModelErrorPhone);


                        if (viewModelErrorPhone != null) {
                            // read viewModel.errorPhone.getValue()
                            viewModelErrorPhoneValue = viewModelErrorPhone.getValue();
                        }
            }
            // The last group is slot 15 with bit 0x8000. Its value becomes the error on txtDigVer.
            if ((dirtyFlags & 0x2018000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorDigVer
                            viewModelErrorDigVer = viewModel.getErrorDigVer();
                        }
                        updateLiveDataRegistration(15, viewModelErrorDigVer);


                        if (viewModelErrorDigVer != null) {
                            // read viewModel.errorDigVer.getValue()
                            viewModelErrorDigVerValue = viewModelErrorDigVer.getValue();
                        }
            }
        }
        // Runs only when bit 0x2000000 is set, and only invalidateAll sets that bit. setViewModel
        // and property changes therefore never reinstall these listeners.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Clicks call _internalCallbackOnClick through mCallback6, which forwards to
            // onSaveClient when a view model is present.
            this.btnCreate.setOnClickListener(mCallback6);
            // The fifth argument is the inverse listener, which fires on each text change and
            // writes the text back into the ClientRequest. The before, on and after callbacks are
            // left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rzSclInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rzSclInputTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nmbCmnInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nmbCmnInputTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNtInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNtInputTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nmbCttInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nmbCttInputTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mailInputTextAttrChanged);
            // Selections go to mCallback5. No inverse listener is passed, so the selection reaches
            // the view model only through setTypeDoc.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spTypeDoc, mCallback5, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtApellido, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtApellidoTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDigVer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDigVerTextAttrChanged);
        }
        // The write phase starts here, each write guarded by the mask its value was read under.
        // TextViewBindingAdapter.setText leaves a view unchanged when the text already matches, so
        // a value just written back from an input does not reset that same input.
        if ((dirtyFlags & 0x2010020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblAddress, viewModelAddressValue);
        }
        if ((dirtyFlags & 0x2010800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblChannel, viewModelNomChannelValue);
        }
        if ((dirtyFlags & 0x2010400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblRouter, viewModelNomRoutesValue);
        }
        if ((dirtyFlags & 0x2010010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSegment, viewModelNomSegmentValue);
        }
        if ((dirtyFlags & 0x2010002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblZone, viewModelNomZoneValue);
        }
        // For each input, the text is written before its error message. Each comes from a separate
        // mask, so either can update without the other.
        if ((dirtyFlags & 0x2030001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rzSclInput, viewModelClientRequestRzScl);
        }
        if ((dirtyFlags & 0x2010040L) != 0) {
            // textError receives the current error value, which may be null.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.textError(this.rzSclInput, viewModelErrorRzSclValue);
        }
        if ((dirtyFlags & 0x3010001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelClientRequestPhone);
        }
        if ((dirtyFlags & 0x2014000L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.textError(this.phoneInput, viewModelErrorPhoneValue);
        }
        if ((dirtyFlags & 0x2050001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nmbCmnInput, viewModelClientRequestNmbCmn);
        }
        if ((dirtyFlags & 0x2010200L) != 0) {
            // The error shown on nmbCmnInput comes from errorNom.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.textError(this.nmbCmnInput, viewModelErrorNomValue);
        }
        if ((dirtyFlags & 0x2090001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNtInput, viewModelClientRequestIdNt);
        }
        if ((dirtyFlags & 0x2010080L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.textError(this.idNtInput, viewModelErrorIdValue);
        }
        if ((dirtyFlags & 0x2210001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nmbCttInput, viewModelClientRequestNmbCtt);
        }
        if ((dirtyFlags & 0x2011000L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.textError(this.nmbCttInput, viewModelErrorNmbCttValue);
        }
        if ((dirtyFlags & 0x2810001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailInput, viewModelClientRequestMail);
        }
        if ((dirtyFlags & 0x2010100L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.textError(this.mailInput, viewModelErrorMailValue);
        }
        // Reruns when the typeDocs list or the view model changes, with a list that may be null.
        if ((dirtyFlags & 0x2012000L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.spTypeDoc, viewModelTypeDocsValue);
        }
        if ((dirtyFlags & 0x2010008L) != 0) {
            // Only textInputLayoutDigVer's visibility is bound, and the value passed may be null.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.bindVisible(this.textInputLayoutDigVer, viewModelIsVisibleDigVerGetValue);
        }
        if ((dirtyFlags & 0x2410001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApellido, viewModelClientRequestAplCtt);
        }
        if ((dirtyFlags & 0x2010004L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.textError(this.txtApellido, viewModelErrorAplCttValue);
        }
        // txtDigVer shows getDigVer, the same property its inverse listener writes to.
        if ((dirtyFlags & 0x2110001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDigVer, viewModelClientRequestDigVer);
        }
        if ((dirtyFlags & 0x2018000L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.textError(this.txtDigVer, viewModelErrorDigVerValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemSelected(int sourceId, android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // Reads mViewModel at event time and drops the selection when it is null. sourceId is
        // always 1 here and is not checked.
        co.jaldenia.abako.abako.views.createClient.CreateClientViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // callbackArg_2 is the position argument of AdapterView's onItemSelected, so
            // setTypeDoc receives the index within the spinner's adapter. The row id in
            // callbackArg_3 is not used.
            viewModel.setTypeDoc(callbackArg_2);
        }
    }
    /**
     * Click handler for btnCreate. Neither sourceId nor the clicked view is used.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        co.jaldenia.abako.abako.views.createClient.CreateClientViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Takes no arguments, so the save works from state already held by the view model,
            // including the ClientRequest that the inverse listeners below keep filling from the
            // inputs.
            viewModel.onSaveClient();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rzSclInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each change to rzSclInput's text. It reads the text as a String and passes it
        // to setRzScl on the ClientRequest returned at that moment. When the view model or its
        // ClientRequest is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.clientRequest.rzScl
            //         is viewModel.clientRequest.setRzScl((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rzSclInput);
            co.jaldenia.abako.abako.views.createClient.CreateClientViewModel viewModel = mViewModel;
            // viewModel.clientRequest != null
            boolean viewModelClientRequestJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clientRequest
            co.jaldenia.abako.abako.data.network.request.ClientRequest viewModelClientRequest = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClientRequest = viewModel.getClientRequest();

                viewModelClientRequestJavaLangObjectNull = (viewModelClientRequest) != (null);
                if (viewModelClientRequestJavaLangObjectNull) {




                    viewModelClientRequest.setRzScl(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for phoneInput into setPhone. getClientRequest is called on every
        // change, so text typed after the view model returns a different ClientRequest goes to the
        // new one.
        @Override
        public void onChange() {
            // Inverse of viewModel.clientRequest.phone
            //         is viewModel.clientRequest.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel.clientRequest
            co.jaldenia.abako.abako.data.network.request.ClientRequest viewModelClientRequest = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clientRequest != null
            boolean viewModelClientRequestJavaLangObjectNull = false;
            co.jaldenia.abako.abako.views.createClient.CreateClientViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClientRequest = viewModel.getClientRequest();

                viewModelClientRequestJavaLangObjectNull = (viewModelClientRequest) != (null);
                if (viewModelClientRequestJavaLangObjectNull) {




                    viewModelClientRequest.setPhone(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nmbCmnInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for nmbCmnInput into setNmbCmn. Each keystroke stores the input's full
        // current text.
        @Override
        public void onChange() {
            // Inverse of viewModel.clientRequest.nmbCmn
            //         is viewModel.clientRequest.setNmbCmn((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nmbCmnInput);
            // viewModel.clientRequest != null
            boolean viewModelClientRequestJavaLangObjectNull = false;
            // viewModel.clientRequest
            co.jaldenia.abako.abako.data.network.request.ClientRequest viewModelClientRequest = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            co.jaldenia.abako.abako.views.createClient.CreateClientViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClientRequest = viewModel.getClientRequest();

                viewModelClientRequestJavaLangObjectNull = (viewModelClientRequest) != (null);
                if (viewModelClientRequestJavaLangObjectNull) {




                    viewModelClientRequest.setNmbCmn(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener idNtInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for idNtInput into setIdNt. A null view model or ClientRequest drops the
        // text.
        @Override
        public void onChange() {
            // Inverse of viewModel.clientRequest.idNt
            //         is viewModel.clientRequest.setIdNt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNtInput);
            // viewModel.clientRequest != null
            boolean viewModelClientRequestJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            co.jaldenia.abako.abako.views.createClient.CreateClientViewModel viewModel = mViewModel;
            // viewModel.clientRequest
            co.jaldenia.abako.abako.data.network.request.ClientRequest viewModelClientRequest = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClientRequest = viewModel.getClientRequest();

                viewModelClientRequestJavaLangObjectNull = (viewModelClientRequest) != (null);
                if (viewModelClientRequestJavaLangObjectNull) {




                    viewModelClientRequest.setIdNt(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nmbCttInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for nmbCttInput into setNmbCtt, fetching the ClientRequest anew on each
        // change.
        @Override
        public void onChange() {
            // Inverse of viewModel.clientRequest.nmbCtt
            //         is viewModel.clientRequest.setNmbCtt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nmbCttInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clientRequest != null
            boolean viewModelClientRequestJavaLangObjectNull = false;
            // viewModel.clientRequest
            co.jaldenia.abako.abako.data.network.request.ClientRequest viewModelClientRequest = null;
            co.jaldenia.abako.abako.views.createClient.CreateClientViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClientRequest = viewModel.getClientRequest();

                viewModelClientRequestJavaLangObjectNull = (viewModelClientRequest) != (null);
                if (viewModelClientRequestJavaLangObjectNull) {




                    viewModelClientRequest.setNmbCtt(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mailInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for mailInput into setMail. A null view model or ClientRequest drops the
        // text.
        @Override
        public void onChange() {
            // Inverse of viewModel.clientRequest.mail
            //         is viewModel.clientRequest.setMail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mailInput);
            // viewModel.clientRequest
            co.jaldenia.abako.abako.data.network.request.ClientRequest viewModelClientRequest = null;
            // viewModel.clientRequest != null
            boolean viewModelClientRequestJavaLangObjectNull = false;
            co.jaldenia.abako.abako.views.createClient.CreateClientViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClientRequest = viewModel.getClientRequest();

                viewModelClientRequestJavaLangObjectNull = (viewModelClientRequest) != (null);
                if (viewModelClientRequestJavaLangObjectNull) {




                    viewModelClientRequest.setMail(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtApellidoTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for txtApellido, which feeds setAplCtt even though the view and the property
        // have different names.
        @Override
        public void onChange() {
            // Inverse of viewModel.clientRequest.aplCtt
            //         is viewModel.clientRequest.setAplCtt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtApellido);
            // viewModel.clientRequest
            co.jaldenia.abako.abako.data.network.request.ClientRequest viewModelClientRequest = null;
            co.jaldenia.abako.abako.views.createClient.CreateClientViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clientRequest != null
            boolean viewModelClientRequestJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClientRequest = viewModel.getClientRequest();

                viewModelClientRequestJavaLangObjectNull = (viewModelClientRequest) != (null);
                if (viewModelClientRequestJavaLangObjectNull) {




                    viewModelClientRequest.setAplCtt(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtDigVerTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for txtDigVer into setDigVer, the same property that mask 0x2110001 writes
        // back into this input.
        @Override
        public void onChange() {
            // Inverse of viewModel.clientRequest.digVer
            //         is viewModel.clientRequest.setDigVer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDigVer);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clientRequest != null
            boolean viewModelClientRequestJavaLangObjectNull = false;
            co.jaldenia.abako.abako.views.createClient.CreateClientViewModel viewModel = mViewModel;
            // viewModel.clientRequest
            co.jaldenia.abako.abako.data.network.request.ClientRequest viewModelClientRequest = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClientRequest = viewModel.getClientRequest();

                viewModelClientRequestJavaLangObjectNull = (viewModelClientRequest) != (null);
                if (viewModelClientRequestJavaLangObjectNull) {




                    viewModelClientRequest.setDigVer(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
