/*
 * Puts a QualityData on a table row: a text view and two checkboxes, where the data's checked
 * value picks which box is ticked. Clicks on either box are sent to an IOnClickQualityListener
 * with the box number. Setters record dirty bits and request a rebind; executeBindings consumes
 * those bits under the lock and updates the views, and attaches the two click callbacks only on a
 * full invalidation. Clicks read mQuality and mListener when they happen.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemQualityBindingImpl extends ItemQualityBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TableLayout mboundView0;
    @NonNull
    private final android.widget.TableRow mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views, indices 0 to 4, are mapped from the layout and cast in that order by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        mCallback6 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 2);
        // Runs last, once the views and both callbacks exist, because the rebind it schedules uses
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone; both masks in executeBindings (0x6 and 0x4) include this bit,
                // so a full invalidation refreshes every view and listener.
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false without changing state.
        if (34 == variableId) {
            setListener((co.jaldenia.abako.abako.views.workShop.quality.IOnClickQualityListener) variable);
        }
        else if (49 == variableId) {
            setQuality((co.jaldenia.abako.abako.domain.model.QualityData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable co.jaldenia.abako.abako.views.workShop.quality.IOnClickQualityListener Listener) {
        // Bit 0x1 marks a listener change. No mask in executeBindings tests it, because the
        // listener is read only when a box is clicked.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setQuality(@Nullable co.jaldenia.abako.abako.domain.model.QualityData Quality) {
        this.mQuality = Quality;
        synchronized(this) {
            // Bit 0x2 marks a quality change and matches the 0x6 mask, so the row, text and
            // checkboxes refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setter that runs during binding leaves a
        // new bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.jaldenia.abako.abako.views.workShop.quality.IOnClickQualityListener listener = mListener;
        co.jaldenia.abako.abako.domain.model.QualityData quality = mQuality;
        boolean qualityIsFirst = false;
        java.lang.String qualityText = null;
        int qualityChecked = 0;
        boolean qualityCheckedInt2 = false;
        boolean qualityCheckedInt1 = false;

        // Example: after setQuality alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the
        // views update; 0x2 & 0x4 is zero, so the click listeners are not set again.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null quality the defaults hold: the row flag is false, the text is null
                // and checked stays 0.
                if (quality != null) {
                    // read quality.isFirst()
                    qualityIsFirst = quality.isFirst();
                    // read quality.checked
                    qualityChecked = quality.getChecked();
                    // read quality.text
                    qualityText = quality.getText();
                }

                // read quality.checked == 2
                qualityCheckedInt2 = (qualityChecked) == (2);
                // read quality.checked == 1
                qualityCheckedInt1 = (qualityChecked) == (1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The row is passed to bindVisible with isFirst, which is false whenever quality is
            // null.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.bindVisible(this.mboundView1, qualityIsFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, qualityText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, qualityCheckedInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, qualityCheckedInt2);
        }
        // Runs on full invalidation only; the callbacks never change, since they read mListener
        // and mQuality when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The current quality is read at tap time, so it reflects the latest setQuality
                // call, even if that rebind has not yet run.
                co.jaldenia.abako.abako.domain.model.QualityData quality = mQuality;
                co.jaldenia.abako.abako.views.workShop.quality.IOnClickQualityListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // The second argument tells the listener the first checkbox was tapped; the
                    // quality passed may be null.
                    listener.onClick(quality, 1);
                }
                break;
            }
            case 2: {
                co.jaldenia.abako.abako.domain.model.QualityData quality = mQuality;
                co.jaldenia.abako.abako.views.workShop.quality.IOnClickQualityListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Same as case 1 but for the second checkbox, reporting 2.
                    listener.onClick(quality, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
