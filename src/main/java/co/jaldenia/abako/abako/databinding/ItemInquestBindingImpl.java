/*
 * Concrete binding for item_inquest, a layout with no variables or bound expressions. A static
 * table gives each id'd view a slot number. The public constructor has mapBindings fill a 24-slot
 * array, and the private constructor passes those slots by index to the parent class. One
 * dirty-flag word, read and written under a lock on this object, records whether a rebind is
 * pending. With nothing to bind, executeBindings only clears the flag.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;

public class ItemInquestBindingImpl extends ItemInquestBinding {

    /**
     * Null, because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 are given here; slot 0 is left for the root view, which the table does not
        // list. The constructor reads each view back from the same slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewIM, 1);
        sViewsWithIds.put(R.id.textIM, 2);
        sViewsWithIds.put(R.id.btnFoto, 3);
        sViewsWithIds.put(R.id.viewTL, 4);
        sViewsWithIds.put(R.id.textTL, 5);
        sViewsWithIds.put(R.id.observacionesmenu, 6);
        sViewsWithIds.put(R.id.edtTL, 7);
        sViewsWithIds.put(R.id.viewTC, 8);
        sViewsWithIds.put(R.id.textTC, 9);
        sViewsWithIds.put(R.id.edtTC, 10);
        sViewsWithIds.put(R.id.viewFE, 11);
        sViewsWithIds.put(R.id.textFE, 12);
        sViewsWithIds.put(R.id.edtFE, 13);
        sViewsWithIds.put(R.id.rviewFE, 14);
        sViewsWithIds.put(R.id.viewNU, 15);
        sViewsWithIds.put(R.id.textNU, 16);
        sViewsWithIds.put(R.id.edtNU, 17);
        sViewsWithIds.put(R.id.viewSM, 18);
        sViewsWithIds.put(R.id.textSM, 19);
        sViewsWithIds.put(R.id.multipleItemSelectionSpinner, 20);
        sViewsWithIds.put(R.id.viewSU, 21);
        sViewsWithIds.put(R.id.textSU, 22);
        sViewsWithIds.put(R.id.spinnerSU, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInquestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root plus the 23 ids above. Adding an id needs this count, the
        // table and the constructor indices changed together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemInquestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are watched, which matches onFieldChange
        // always returning false. The arguments follow the parent's parameter order, not slot
        // order: btnFoto is slot 3, edtFE slot 13, spinnerSU slot 23.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.androidbuts.multispinnerfilter.MultiSpinnerSearch) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout so that it carries no tag once binding is set up.
        this.mboundView0.setTag(null);
        // Marks the root with this binding, so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        // Sets the pending bit and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, because no variables exist to get their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use when they
            // write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored; the method still reports true for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only means clearing the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
