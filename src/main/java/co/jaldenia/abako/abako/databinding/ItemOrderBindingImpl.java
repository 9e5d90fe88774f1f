/*
 * Binds one order card: it shows the count, total, state, client name with plate, and an order
 * label whose prefix and number depend on the order's state, and it forwards clicks on the card's
 * button. Setters store a variable, raise a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits, derives extra branch bits for the state checks, and updates
 * only the views whose inputs changed. The order is observed as local field 0, so its own property
 * changes reach onChangeOrder. All flag updates go through synchronized(this), so setters on other
 * threads and the rebind pass do not lose bits.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOrderBindingImpl extends ItemOrderBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no expressions to slots 7 to 12 of the bindings array, so
        // the constructor can read bindings[7] to bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.jaldenia.abako.abako.R.id.btnCancel, 7);
        sViewsWithIds.put(co.jaldenia.abako.abako.R.id.view, 8);
        sViewsWithIds.put(co.jaldenia.abako.abako.R.id.layoutDetail, 9);
        sViewsWithIds.put(co.jaldenia.abako.abako.R.id.layoutDescription, 10);
        sViewsWithIds.put(co.jaldenia.abako.abako.R.id.rcDetail, 11);
        sViewsWithIds.put(co.jaldenia.abako.abako.R.id.view3, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The button in slot 6: it is visible only when the state is 0, and its clicks go through
     * mCallback.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback;
    // dirty flag bits of the pending binding expressions
    private long mDirtyFlags = -1L;

    /**
     * Every computed value starts as null, 0 or false and is overwritten only when its flag group
     * is dirty, so a view set below never gets a stale value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // raises new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderPlc = null;
        java.lang.String orderCountDll = null;
        java.lang.String orderNameCli = null;
        int orderState = 0;
        double orderTotal = 0;
        boolean orderStateInt1 = false;
        boolean orderStateInt0 = false;
        boolean orderStateInt3 = false;
        boolean orderStateInt4 = false;
        java.lang.String nameCliDash = null;
        java.lang.String nameCliPlc = null;
        java.lang.String orderConsecutiveText = null;
        java.lang.String orderInvoiceText = null;
        java.lang.String orderIdText = null;
        java.lang.String orderIdPedText = null;
        java.lang.String orderStateInt4Text = null;
        java.lang.String orderStateInt3Text = null;
        java.lang.String orderText = null;
        co.jaldenia.abako.abako.data.model.WorkShopOrder order = mOrder;

        // 0x1d combines order replaced (0x1), field 37 changed (0x4), field 47 changed (0x8) and
        // full invalidation (0x10); any of these rebuilds the name and plate text.
        if ((dirtyFlags & 0x1dL) != 0) {

                // With a null order both parts stay null, and Java string concatenation produces
                // "null - null".
                if (order != null) {
                    // read order.plc
                    orderPlc = order.getPlc();
                    // read order.nameCli
                    orderNameCli = order.getNameCli();
                }


                // read (order.nameCli) + (" - ")
                nameCliDash = (orderNameCli) + (" - ");
                // read ((order.nameCli) + (" - ")) + (order.plc)
                nameCliPlc = (nameCliDash) + (orderPlc);
            // 0x11 covers only order replacement and full invalidation, so a change to field 37 or
            // 47 alone does not refresh count, total, state or the button.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (order != null) {
                        // read order.countDll
                        orderCountDll = order.getCountDll();
                        // read order.total
                        orderTotal = order.getTotal();
                        // read order.state
                        orderState = order.getState();
                    }


                    // read order.state == 1
                    orderStateInt1 = (orderState) == (1);
                    // read order.state == 0
                    orderStateInt0 = (orderState) == (0);
                // Adds a branch bit: 0x40 selects the consecutive-number text for state 1, and
                // 0x20 sends evaluation on to the state 3 and 4 checks. For state 4, 0x20 is set.
                if((dirtyFlags & 0x11L) != 0) {
                    if(orderStateInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // read ("Orden #") + (order.consecutive)
                orderConsecutiveText = ("Orden #") + ((order != null ? order.getConsecutive() : 0));
        }
        // On the not-1 branch, 0x400 selects the invoice text for state 3, and 0x200 continues to
        // the state 4 check.
        if ((dirtyFlags & 0x20L) != 0) {

                if (order != null) {
                    // read order.state
                    orderState = order.getState();
                }
                // read (order.state) == (3)
                orderStateInt3 = (orderState) == (3);
            if((dirtyFlags & 0x20L) != 0) {
                if(orderStateInt3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x100 selects the "Pedido #" text for state 4, and 0x80 selects the "PreOrden #" text
        // for any other state, including 0.
        if ((dirtyFlags & 0x200L) != 0) {

                // read (order.state) == (4)
                orderStateInt4 = (orderState) == (4);
            if((dirtyFlags & 0x200L) != 0) {
                if(orderStateInt4) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {

                // read ("Factura #") + (order.idInvoice)
                orderInvoiceText = ("Factura #") + ((order != null ? order.getIdInvoice() : 0));
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read ("PreOrden #") + (order.id)
                orderIdText = ("PreOrden #") + ((order != null ? order.getId() : 0));
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read ("Pedido #") + (order.idPed)
                orderIdPedText = ("Pedido #") + ((order != null ? order.getIdPed() : 0));
        }

        // The label is assembled from the innermost branch outwards. For state 4 with idPed 12,
        // "Pedido #12" passes through orderStateInt4Text and orderStateInt3Text into orderText.
        // For state 0 with id 5, the result is "PreOrden #5".
        if ((dirtyFlags & 0x200L) != 0) {

                // read order.state == 4 ? order text : pre-order text
                orderStateInt4Text = ((orderStateInt4) ? (orderIdPedText) : (orderIdText));
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read order.state == 3 ? invoice text : previous text
                orderStateInt3Text = ((orderStateInt3) ? (orderInvoiceText) : (orderStateInt4Text));
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // read order.state == 1 ? consecutive text : previous text
                orderText = ((orderStateInt1) ? (orderConsecutiveText) : (orderStateInt3Text));
        }

        // These views are written only under 0x11. bindVisible gets true only when the state
        // equals 0.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblCount, orderCountDll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblOrder, orderText);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.showState(this.lblState, orderState);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.formatPrice(this.lblTotal, orderTotal);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.bindVisible(this.mboundView6, orderStateInt0);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPlc, nameCliPlc);
        }
        // The click listener is attached only on full invalidation (0x10), which the constructor
        // triggers. mCallback then routes clicks to _internalCallbackOnClick.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView6.setOnClickListener(mCallback);
        }
    }

    /**
     * Variable id 34 routes to the listener and 42 to the order. Any other id returns false so the
     * caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setListener((co.jaldenia.abako.abako.base.IOnClickListener) variable);
        }
        else if (42 == variableId) {
            setOrder((co.jaldenia.abako.abako.data.model.WorkShopOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x2, which no block in executeBindings tests. The click handler reads mListener at
     * click time, so the new listener takes effect without redrawing.
     */
    @Override
    public void setListener(@Nullable co.jaldenia.abako.abako.base.IOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Registering the order as local field 0 observes its property changes, which reach
     * onFieldChange with localFieldId 0; this happens before the field and flag are set.
     */
    @Override
    public void setOrder(@Nullable co.jaldenia.abako.abako.data.model.WorkShopOrder Order) {
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Reads the listener and order at click time, so the latest values are used. Nothing happens
     * when no listener is set, and a null order is passed through as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        co.jaldenia.abako.abako.base.IOnClickListener listener = mListener;
        // order
        co.jaldenia.abako.abako.data.model.WorkShopOrder order = mOrder;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(order);
        }
    }
    /**
     *  @return true if the binding has pending ui updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        // Replaces every pending bit with 0x10, which both 0x1d and 0x11 include, so every
        // expression is recomputed and the click listener is reattached.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Only the order is observed, so every other local field id returns false and requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeOrder((co.jaldenia.abako.abako.data.model.WorkShopOrder) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 means all properties changed and maps to 0x1, which redoes everything. Fields 37 and
     * 47 map to 0x4 and 0x8, which only the 0x1d block tests, so only the name and plate text
     * refreshes. Other fields return false.
     */
    private boolean onChangeOrder(co.jaldenia.abako.abako.data.model.WorkShopOrder Order, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the root into a 13-slot array: slots 0 to 6 hold the views that carry
     * bound expressions, and slots 7 to 12 come from sViewsWithIds.
     */
    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and matches the single observed variable, the order.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        // The tags the mapping pass used to find these views are cleared once the views are
        // captured.
        this.lblCount.setTag(null);
        this.lblOrder.setTag(null);
        this.lblPlc.setTag(null);
        this.lblState.setTag(null);
        this.lblTotal.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        // The first executeBindings pass then fills every view and attaches the click listener.
        invalidateAll();
    }

}
