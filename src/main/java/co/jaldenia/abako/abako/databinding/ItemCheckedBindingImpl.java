/*
 * Binds one checklist row: a check box labelled with the item's text, a text input layout whose
 * visibility follows whether that text is empty, and an edit field holding the item's other value.
 * The CheckData item is registered as an observed object, so its property notifications arrive in
 * onFieldChange and set dirty bits. The setters set bits too when a whole variable changes, and
 * executeBindings consumes those bits to recompute only the affected views. Typing in the edit
 * field has two effects: the inverse listener writes the text back through setOther, and the
 * text-changed callback passes the item to the IOnClickListener, just as a click on the box does.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCheckedBindingImpl extends ItemCheckedBinding implements co.jaldenia.abako.abako.generated.callback.OnTextChanged.Listener, co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback49;
    private final android.view.View.OnClickListener mCallback48;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit field's text changes and copies the current string into the item;
        // when no item is bound, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of check.other
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // check
            co.jaldenia.abako.abako.domain.model.CheckData check = mCheck;
            // check != null
            boolean checkJavaLangObjectNull = false;



            checkJavaLangObjectNull = (check) != (null);
            if (checkJavaLangObjectNull) {




                check.setOther(((java.lang.String) callbackArg0));
            }
        }
    };

    public ItemCheckedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0, which updateRegistration fills in setCheck.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new co.jaldenia.abako.abako.generated.callback.OnTextChanged(this, 2);
        // Ids 2 and 1 identify the text-changed and click callbacks; both handlers below ignore
        // the id because they do the same thing.
        mCallback48 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings tests, so a full invalidation
                // recomputes every view and reinstalls the listeners.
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
        // 34: listener
        if (34 == variableId) {
            setListener((co.jaldenia.abako.abako.base.IOnClickListener) variable);
        }
        // 12: check
        else if (12 == variableId) {
            setCheck((co.jaldenia.abako.abako.domain.model.CheckData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable co.jaldenia.abako.abako.base.IOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so a new listener changes no view;
            // both callbacks read mListener when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCheck(@Nullable co.jaldenia.abako.abako.domain.model.CheckData Check) {
        // Swaps the observed object in slot 0 before storing it, so notifications from the old
        // item stop reaching onFieldChange and those from the new item start.
        updateRegistration(0, Check);
        this.mCheck = Check;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheck((co.jaldenia.abako.abako.domain.model.CheckData) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the item's property ids to dirty bits: 0 (all properties) to 0x1, 13 (checked) to 0x4
     * and 44 (other) to 0x8. Any other id, including a change to text alone, returns false and
     * sets no bit, so the label and the layout visibility refresh only on an all-properties
     * notification or a new item.
     */
    private boolean onChangeCheck(co.jaldenia.abako.abako.domain.model.CheckData Check, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 13: check.checked
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 44: check.other
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.jaldenia.abako.abako.base.IOnClickListener listener = mListener;
        co.jaldenia.abako.abako.domain.model.CheckData check = mCheck;
        boolean checkChecked = false;
        java.lang.String checkText = null;
        int checkTextLength = 0;
        boolean checkTextEmpty = false;
        java.lang.String checkOther = null;
        boolean checkCheckedWithText = false;
        boolean checkOtherNotEmpty = false;
        boolean boxChecked = false;

        // 0x1d combines item, checked, other and full invalidation, the four inputs to the check
        // box state.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (check != null) {
                    // read check.checked
                    checkChecked = check.getChecked();
                }
                // Bits 0x40 and 0x20 are set only in this local copy to choose a branch below;
                // 0x40 means the text length must be tested because the item is checked.
                if (checkChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            // 0x11 (item or full invalidation) gates the label text and its emptiness; a null text
            // counts as length 0, so checkTextEmpty is true for both null and empty text.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (check != null) {
                        // read check.text
                        checkText = check.getText();
                    }
                    // read check.text.length()
                    checkTextLength = ((checkText) != null) ? (checkText.length()) : (0);
                    // read check.text.length() == 0
                    checkTextEmpty = (checkTextLength) == (0);
            }
            // 0x19 (item, other or full invalidation) gates reading other for the edit field.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (check != null) {
                        // read check.other
                        checkOther = check.getOther();
                    }
            }
        }
        // The text may not have been read yet. When only checked changed, dirtyFlags is 0x4, and
        // 0x4 & 0x11 is 0, so the text is fetched here; if it is still null, the earlier length, 0
        // by default, is used.
        if ((dirtyFlags & 0x40L) != 0) {

                if (check != null) {
                    // read check.text
                    checkText = check.getText();
                }
                // read check.text.length() > 0
                checkCheckedWithText = (((checkText) != null) ? (checkText.length()) : (checkTextLength)) > (0);
        }
        // Reduces to checked && non-empty text and records the outcome as 0x100 or 0x80, so other
        // is tested only when this is false.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read check.checked ? check.text.length() > 0 : false
                checkCheckedWithText = ((checkChecked) ? (checkCheckedWithText) : (false));
                if (checkCheckedWithText) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        else {
                // With no relevant bit the value stays false; boxChecked is neither computed nor
                // applied in that case.
                checkCheckedWithText = false;
        }
        // Reads other again because it may not have been read above when only checked changed,
        // since 0x4 & 0x19 is 0.
        if ((dirtyFlags & 0x80L) != 0) {

                if (check != null) {
                    // read check.other
                    checkOther = check.getOther();
                }
                // read check.other.length() > 0
                checkOtherNotEmpty = (((checkOther) != null) ? (checkOther.length()) : (0)) > (0);
        }
        // The box is ticked when the item is checked and has non-empty text, or otherwise when
        // other is non-empty. Example: checked true, text empty and other "x" gives false, then
        // true, so the box is ticked; checked false and other null leaves it unticked.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read check.checked && check.text.length() > 0 ? true : check.other.length() > 0
                boxChecked = ((checkCheckedWithText) ? (true) : (checkOtherNotEmpty));
        }
        // Installed only on full invalidation because the callback objects never change; the text
        // watcher carries the text-changed callback and the inverse listener, with the before and
        // after hooks left null.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback48);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback49, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, boxChecked);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The item's text becomes the check box label, and bindVisible receives true when that
            // text is null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, checkText);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.bindVisible(this.mboundView2, checkTextEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Setting other here closes the two-way loop: typing calls setOther, which, if the
            // item reports field 44, sets 0x8 and reaches this line again with the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, checkOther);
        }
    }
    /**
     * Fires on every text change in the edit field and reports the item, not the text, to the same
     * listener a click uses; with no listener set, nothing happens.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // listener
        co.jaldenia.abako.abako.base.IOnClickListener listener = mListener;
        // check
        co.jaldenia.abako.abako.domain.model.CheckData check = mCheck;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClick(check);
        }
    }
    /**
     * A click on the check box passes the item, which may be null, rather than the clicked view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        co.jaldenia.abako.abako.base.IOnClickListener listener = mListener;
        // check
        co.jaldenia.abako.abako.domain.model.CheckData check = mCheck;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClick(check);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): check
        flag 1 (0x2L): listener
        flag 2 (0x4L): check.checked
        flag 3 (0x8L): check.other
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): !check.checked
        flag 6 (0x40L): check.checked
        flag 7 (0x80L): !(check.checked && check.text.length() > 0)
        flag 8 (0x100L): check.checked && check.text.length() > 0
    flag mapping end*/
}
