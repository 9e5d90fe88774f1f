/*
 * Concrete binding for the item_novedad row, whose root is a single TextView. It shows the nv
 * string of the bound NovedadSync and forwards taps on the row to the NovedadListener. Setters set
 * dirty bits in mDirtyFlags under a lock and request a rebind. executeBindings later copies and
 * clears those bits and updates only the view properties they cover. Taps go through an
 * OnClickListener callback into _internalCallbackOnClick, which reads the fields at tap time, so a
 * new listener needs no view update.
 */
package co.jaldenia.abako.abako.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync;
import co.jaldenia.abako.abako.generated.callback.OnClickListener;
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadListener;

public class ItemNovedadBindingImpl extends ItemNovedadBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.TextView mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback47;

  public ItemNovedadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers exactly one view, the root TextView, into bindings[0]; there are no
    // includes or extra ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemNovedadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback47 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; it overwrites the all-ones initial value, so the first pass
        // both attaches the click listener and sets the text.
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
    // Id 40 routes to setNovedad and 34 to setListener; any other id returns false, and a value of
    // the wrong type throws ClassCastException.
    if (40 == variableId) {
      setNovedad((NovedadSync) variable);
    }
    else if (34 == variableId) {
      setListener((NovedadListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setNovedad(@Nullable NovedadSync Novedad) {
    this.mNovedad = Novedad;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    // Bit 0x1 is covered by the text mask, so this rebind refreshes the shown nv.
    super.requestRebind();
  }
  public void setListener(@Nullable NovedadListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Bit 0x2 is in neither mask below, so changing only the listener leaves views untouched; the
    // new listener is used on the next tap.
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
        // Copying and clearing under the lock means setter calls made during binding set fresh
        // bits and schedule another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    NovedadSync novedad = mNovedad;
    NovedadListener listener = mListener;
    java.lang.String novedadNv = null;

    // Mask 0x5 means novedad changed or full refresh. For example, after construction the flags
    // are 0x4, 0x4 & 0x5 is non-zero, and with a null novedad the text is set to null.
    if ((dirtyFlags & 0x5L) != 0) {



                if (novedad != null) {
                    // read novedad.nv
                    novedadNv = novedad.getNv();
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full refresh, because mCallback47 is final and never changes.
            this.mboundView0.setOnClickListener(mCallback47);
    }
    if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, novedadNv);
    }
  }
  @SuppressWarnings("unchecked")
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    NovedadSync novedad = mNovedad;
    NovedadListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // A null listener turns taps into no-ops; a null novedad is still passed to onClick as is.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




        listener.onClick(novedad);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): novedad
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
