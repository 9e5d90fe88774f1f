/*
 * Concrete binding for the order screen: it locates its views once, then keeps a bit set of dirty
 * inputs. When the framework runs executeBindings, it pushes the view model's order list and the
 * adapter into the RecyclerView through two binding adapters. Setting a variable, or a change in
 * the observed orders LiveData, sets a bit and requests a rebind; executeBindings consumes the
 * bits and recomputes only what they touch.
 */
package co.jaldenia.abako.abako.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.delivery.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 2 to 4 of the bindings array. Slots 0 and 1 are not listed here; the
   * constructor reads the root and the list from them, giving five slots in all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lblTotal, 2);
    sViewsWithIds.put(R.id.btnSend, 3);
    sViewsWithIds.put(R.id.imgLogo, 4);
  }
  // views
  @NonNull
  private final LinearLayout layoutRoot;
  @NonNull
  private final RecyclerView ordenes;

  public FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a five-slot array, and the private
    // constructor then picks the views out by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observable local field: the orders LiveData, registered under id 0.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.ordenes = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.ordenes.setTag(null);
    setRootTag(root);
    // Starts with the all-inputs bit set, so the first pass binds every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough here, because 0x8 is included in both masks that
        // executeBindings tests.
        mDirtyFlags = 0x8L;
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
    // 1: adapter, 56: viewModel
    if (1 == variableId) {
      setAdapter((co.jaldenia.abako.abako.views.workShop.order.OrderAdapter) variable);
    }
    else if (56 == variableId) {
      setViewModel((co.jaldenia.abako.abako.views.workShop.order.OrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setAdapter(@Nullable co.jaldenia.abako.abako.views.workShop.order.OrderAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setViewModel(@Nullable co.jaldenia.abako.abako.views.workShop.order.OrderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOrders((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.WorkShopOrder>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOrders(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.WorkShopOrder>> ViewModelOrders, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives while bindings run
    // then sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    co.jaldenia.abako.abako.views.workShop.order.OrderAdapter adapter = mAdapter;
    co.jaldenia.abako.abako.views.workShop.order.OrderViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.WorkShopOrder>> viewModelOrders = null;
    java.util.List<co.jaldenia.abako.abako.data.model.WorkShopOrder> viewModelOrdersGetValue = null;

    // 0xd covers orders, viewModel and the all bit. Example: after setViewModel the flags are 0x4;
    // 0x4 & 0xd is nonzero, so orders are re-read and loadData runs, while 0x4 & 0xa is zero, so
    // the adapter is not reapplied.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.orders
                    viewModelOrders = viewModel.getOrders();
                }
                // This runs even when viewModel is null, passing null so that any earlier LiveData
                // is no longer observed.
                updateLiveDataRegistration(0, viewModelOrders);


                if (viewModelOrders != null) {
                    // read viewModel.orders.getValue()
                    viewModelOrdersGetValue = viewModelOrders.getValue();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Receives null when there is no view model or the LiveData holds no value yet.
        co.jaldenia.abako.abako.utils.BindingAdapterKt.loadData(this.ordenes, viewModelOrdersGetValue);
    }
    // 0xa is the adapter bit plus the all bit, so the adapter is set only on the first pass or
    // after setAdapter.
    if ((dirtyFlags & 0xaL) != 0) {

        co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.ordenes, adapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.orders
      flag 1 (0x2L): adapter
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
