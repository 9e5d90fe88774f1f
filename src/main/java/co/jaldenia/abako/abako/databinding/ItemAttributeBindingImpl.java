/*
 * Feeds one CreateVehicleDetailRequest into the item_attribute views: a LinearLayout root and two
 * TextViews. setAttribute, reached directly or through setVariable with id 10, stores the value,
 * sets dirty bit 0x1 and asks for a rebind. executeBindings later writes getNameAtr() into the
 * first TextView and getAtr() into the second. mDirtyFlags is the shared state, read and written
 * under synchronized(this): setters OR bits into it, and executeBindings copies and zeroes it
 * under the lock before it touches any view.
 */
package co.jaldenia.abako.abako.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.data.network.request.CreateVehicleDetailRequest;

public class ItemAttributeBindingImpl extends ItemAttributeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemAttributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the three tagged views into an array indexed 0 to 2; both null tables
    // mean the layout has no included layouts and no views kept only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the TextViews are filled, or cleared, even if setAttribute is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 10 maps to attribute; any other id returns false, which tells the caller the
    // variable was not taken.
    if (10 == variableId) {
      setAttribute((CreateVehicleDetailRequest) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAttribute(@Nullable CreateVehicleDetailRequest Attribute) {
    this.mAttribute = Attribute;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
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
      dirtyFlags = mDirtyFlags;
      // Because the flags are zeroed under the lock, a setAttribute that arrives during the view
      // updates sets a fresh bit and gets its own pass.
      mDirtyFlags = 0;
    }
    java.lang.String attributeNameAtr = null;
    java.lang.String attributeAtr = null;
    co.jaldenia.abako.abako.data.network.request.CreateVehicleDetailRequest attribute = mAttribute;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null attribute both strings stay null, so setText empties both TextViews.
        if (attribute != null) {
          // read attribute.nameAtr
          attributeNameAtr = attribute.getNameAtr();
          // read attribute.atr
          attributeAtr = attribute.getAtr();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, attributeNameAtr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, attributeAtr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): attribute
      flag 1 (0x2L): null
    flag mapping end*/
}
