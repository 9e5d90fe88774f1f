/*
 * Binds a single TextView row to a message object and a click listener. Each setter stores its
 * value, sets a dirty bit under the instance lock, notifies observers and requests a rebind.
 * executeBindings later takes and clears those bits, then copies the message text into the view
 * and attaches the click callback only where the bits require it. Clicks come back through
 * _internalCallbackOnClick, which reads the listener and message current at click time rather than
 * those seen at the last bind.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMessageWhatsappBindingImpl extends ItemMessageWhatsappBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ItemMessageWhatsappBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view from the layout, and index 0 of the returned array is the
        // root TextView used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMessageWhatsappBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so the first rebind sets both the text and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The lone 0x4 bit is enough because executeBindings
                // tests it for the click hookup and also includes it in the 0x6 text mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidation has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (34 == variableId) {
            setListener((co.jaldenia.abako.abako.mvvm.dialogMessage.MessageListener) variable);
        }
        else if (36 == variableId) {
            setMessage((co.jaldenia.abako.abako.mvp.models.views.MessageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable co.jaldenia.abako.abako.mvvm.dialogMessage.MessageListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The 0x1 bit is not tested in executeBindings, because the click callback reads
            // mListener when the click happens, so a new listener needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable co.jaldenia.abako.abako.mvp.models.views.MessageData Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a setter running during the rebind sets
        // its bit again and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.jaldenia.abako.abako.mvvm.dialogMessage.MessageListener listener = mListener;
        co.jaldenia.abako.abako.mvp.models.views.MessageData message = mMessage;
        java.lang.String messageMessage = null;

        // Mask 0x6 covers a new message (0x2) or a full invalidation (0x4); for example, after
        // setMessage the flags are 0x2, so 0x2 & 0x6 is nonzero and the text is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null message the text stays null and is passed to setText as null.
                if (message != null) {
                    // read message.message
                    messageMessage = message.getMessage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on a full invalidation and
            // not on every message change.
            this.mboundView0.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, messageMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        co.jaldenia.abako.abako.mvvm.dialogMessage.MessageListener listener = mListener;
        // message
        co.jaldenia.abako.abako.mvp.models.views.MessageData message = mMessage;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // A null listener makes the click a no-op; the message is passed on even when it is null.
        if (listenerJavaLangObjectNull) {


            listener.onClick(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
