/*
 * Binds a SearchData item to a card with two text views and forwards card clicks to an
 * IOnClickListener. Setters store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set: 0x1 is the search item, 0x2 the listener and 0x4 the full initial bind. The
 * listener is never pushed to a view, because the click callback reads mListener and mSearch at
 * tap time, so a change to either applies on the next tap.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchDialogBindingImpl extends ItemSearchDialogBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings collects the three bound views (card, title, subtext) into an array indexed by
     * binding position.
     */
    public ItemSearchDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Clears the binding tags the layout used to locate these views.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A single callback with source id 1 routes card clicks back to _internalCallbackOnClick.
        mCallback11 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings a full bind, which is what attaches mCallback11.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-bind bit
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means a dirty bit that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 and 34 are the same property ids the setters pass to notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable is not part of this layout.
        if (53 == variableId) {
            setSearch((co.jaldenia.abako.abako.domain.model.SearchData) variable);
        }
        else if (34 == variableId) {
            setListener((co.jaldenia.abako.abako.base.IOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable co.jaldenia.abako.abako.domain.model.SearchData Search) {
        this.mSearch = Search;
        synchronized(this) {
            // Bit 0x1 marks the search texts and subtext visibility for refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable co.jaldenia.abako.abako.base.IOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is set but no view update in executeBindings checks it.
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
            // Snapshot and reset happen together under the lock, so a setter running mid-bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searchSubTextJavaLangObjectNull = false;
        co.jaldenia.abako.abako.domain.model.SearchData search = mSearch;
        co.jaldenia.abako.abako.base.IOnClickListener listener = mListener;
        java.lang.String searchText = null;
        java.lang.String searchSubText = null;

        // Mask 0x5 is the search bit plus the full-bind bit. After setSearch alone the flags are
        // 0x1, so 0x1 & 0x5 is nonzero and the texts update, while 0x1 & 0x4 is zero and the click
        // listener is not reattached. A null search leaves both strings null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (search != null) {
                    // read search.subText
                    searchSubText = search.getSubText();
                    // read search.text
                    searchText = search.getText();
                }

                // the sub text is only shown when present
                searchSubTextJavaLangObjectNull = (searchSubText) != (null);
        }
        // Only the full bind attaches the click callback.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, searchSubText);
            // bindVisible gets true exactly when the subtext is non-null, so an empty string still
            // counts as present.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.bindVisible(this.mboundView2, searchSubTextJavaLangObjectNull);
        }
    }
    /**
     * Reached through mCallback11; only one source id exists, so sourceId is not inspected.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // search
        co.jaldenia.abako.abako.domain.model.SearchData search = mSearch;
        // listener
        co.jaldenia.abako.abako.base.IOnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);



        if (listenerJavaLangObjectNull) {


            // The listener receives the current item, which is null if no search was set.
            listener.onClick(search);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
