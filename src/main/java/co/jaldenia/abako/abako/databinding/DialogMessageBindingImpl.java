/*
 * Implements the message-dialog binding by tracking four dirty bits and pushing values to
 * rvMessages on each binding pass. Setting the adapter or view model, a change in the view model's
 * messagesData LiveData, or invalidateAll each sets a bit and requests a rebind; executeBindings
 * then takes and clears the bits under the lock and updates only what they cover. The LiveData is
 * observed through local field slot 0, whose change callbacks arrive in onFieldChange.
 */
package co.jaldenia.abako.abako.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.mvp.models.views.MessageData;
import co.jaldenia.abako.abako.mvvm.dialogMessage.MessageAdapterOld;
import co.jaldenia.abako.abako.mvvm.dialogMessage.MessageVM;
import co.jaldenia.abako.abako.utils.BindingAdapterKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DialogMessageBindingImpl extends DialogMessageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBot, 2);
    sViewsWithIds.put(R.id.lblTitle, 3);
    sViewsWithIds.put(R.id.btnClose, 4);
    sViewsWithIds.put(R.id.gl_top_message, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved: the slot that later tracks viewModel.messagesData.
    super(bindingComponent, root, 1
        , (ImageButton) bindings[4]
        , (Guideline) bindings[5]
        , (CircleImageView) bindings[2]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvMessages.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 alone stands for a full refresh: it matches both masks in executeBindings, so the
      // adapter is reapplied and the list resubmitted.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 routes to setAdapter and 56 to setViewModel; any other id leaves the binding
    // unchanged and returns false.
    if (1 == variableId) {
      setAdapter((MessageAdapterOld) variable);
    }
    else if (56 == variableId) {
      setViewModel((MessageVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdapter(@Nullable MessageAdapterOld Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Only bit 1 is raised, so the next pass reapplies the adapter without re-reading the view
      // model's list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MessageVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 matches mask 0xd but not 0xa: 0x4 & 0xd = 0x4 while 0x4 & 0xa = 0, so the next pass
      // re-reads messagesData and resubmits it but leaves the adapter as set.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessagesData((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.mvp.models.views.MessageData>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMessagesData(LiveData<List<MessageData>> ViewModelMessagesData,
      int fieldId) {
    // Only fieldId 0 marks bit 0 and returns true, which tells the base class a rebind is needed;
    // any other field id is ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying then zeroing the flags under the lock means a change that lands during this pass
    // sets fresh bits for the next one instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.mvp.models.views.MessageData>> viewModelMessagesData = null;
    co.jaldenia.abako.abako.mvvm.dialogMessage.MessageAdapterOld adapter = mAdapter;
    co.jaldenia.abako.abako.mvvm.dialogMessage.MessageVM viewModel = mViewModel;
    java.util.List<co.jaldenia.abako.abako.mvp.models.views.MessageData> viewModelMessagesDataGetValue = null;

    // Mask 0xd covers bits 0, 2 and 3: new LiveData contents, a new view model, or a full refresh.
    if ((dirtyFlags & 0xdL) != 0) {

      if (viewModel != null) {
        // read viewModel.messagesData
        viewModelMessagesData = viewModel.getMessagesData();
      }
      // Runs even when viewModel is null, so slot 0 is then pointed at no LiveData and the list
      // submitted below is null.
      updateLiveDataRegistration(0, viewModelMessagesData);


      if (viewModelMessagesData != null) {
        // read viewModel.messagesData.getValue()
        viewModelMessagesDataGetValue = viewModelMessagesData.getValue();
      }
    }
    // Mask 0xa covers bits 1 and 3: a new adapter or a full refresh; flags of 0x2 pass here but
    // fail 0xd, so the list is not resubmitted.
    if ((dirtyFlags & 0xaL) != 0) {
      this.rvMessages.setAdapter(adapter);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapterKt.submitList(this.rvMessages, viewModelMessagesDataGetValue);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.messagesData
      flag 1 (0x2L): adapter
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
