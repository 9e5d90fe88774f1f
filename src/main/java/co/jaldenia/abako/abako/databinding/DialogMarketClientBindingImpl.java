/*
 * Holds typed references to the fourteen views of a card-shaped dialog layout that has no data
 * variables and no observed fields, so its binding pass has nothing to push to the views. The
 * constructor maps the inflated tree into a fourteen-slot array, hands slots one to thirteen to
 * the parent class in the order its constructor expects, clears the root's tag and calls
 * invalidateAll. From then on the dirty-flag word only records whether a pass is pending, and
 * executeBindings clears it.
 */
package co.jaldenia.abako.abako.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;

public class DialogMarketClientBindingImpl extends DialogMarketClientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362978, 1);
        sViewsWithIds.put(R.id.lblNombreRazon, 2);
        sViewsWithIds.put(R.id.lblCodigo, 3);
        sViewsWithIds.put(R.id.btnWhatsapp, 4);
        sViewsWithIds.put(R.id.btnCall, 5);
        sViewsWithIds.put(R.id.btnSms, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(2131362927, 8);
        sViewsWithIds.put(2131363034, 9);
        sViewsWithIds.put(R.id.lblCanal, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.btnPedido, 12);
        sViewsWithIds.put(R.id.btnNovedad, 13);
    }
    @NonNull
    private final CardView mboundView0;

    public DialogMarketClientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the array size: the root plus the thirteen entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogMarketClientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which never reports
        // a change.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Button) bindings[13]
            , (Button) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[7]
            , (View) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags starts with every bit set and
        // invalidateAll then narrows it to the single pending bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
