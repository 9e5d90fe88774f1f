/*
 * Binds a ValueData to item_value_data: the data string goes to the first TextView through
 * TextViewBindingAdapter.setText, and the numeric value goes to lbl2 through
 * BindingAdapterKt.formatPrice. Changes are tracked in dirty-flag bits that setValueData and
 * invalidateAll raise under synchronized(this) and executeBindings consumes. A null ValueData
 * writes null text and 0.0.
 */
package co.jaldenia.abako.abako.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.jaldenia.abako.abako.domain.model.ValueData;
import co.jaldenia.abako.abako.utils.BindingAdapterKt;

public class ItemValueDataBindingImpl extends ItemValueDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemValueDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, which the casts below read as 0 the root LinearLayout, 1
        // the data TextView and 2 lbl2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemValueDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.lbl2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the null flag from the mapping below. It falls inside the 0x3 mask in
            // executeBindings, so a rebind runs even before any ValueData is set.
            mDirtyFlags = 0x2L;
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
        // Only id 55 is handled; any other id changes nothing and returns false.
        if (55 == variableId) {
            setValueData((ValueData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValueData(@Nullable ValueData ValueData) {
        this.mValueData = ValueData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A setValueData that runs during this
        // pass sets them again and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValueData valueData = mValueData;
        double valueDataValue = 0.0;
        String valueDataData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (valueData != null) {
                    // read valueData.data
                    valueDataData = valueData.getData();
                    // read valueData.value
                    valueDataValue = valueData.getValue();
                }
        }
        // Example: data "Total" with value 1500.0 puts "Total" in mboundView1 and hands 1500.0 to
        // formatPrice for lbl2.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterKt.formatPrice(this.lbl2, valueDataValue);
            TextViewBindingAdapter.setText(this.mboundView1, valueDataData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): valueData
        flag 1 (0x2L): null
    flag mapping end*/
}
