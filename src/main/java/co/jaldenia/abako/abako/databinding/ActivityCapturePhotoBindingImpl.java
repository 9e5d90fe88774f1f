/*
 * Concrete capture-photo binding that records pending changes as bits in mDirtyFlags and applies
 * them to the views in executeBindings. The adapter and view model setters each set their own bit
 * and request a rebind. A change in the view model's photos LiveData sets bit 0x1 through
 * onFieldChange. The constructor creates three click listeners that route the buttons to
 * _internalCallbackOnClick with ids 1 to 3, which call the current view model. The mask is read
 * and cleared under this object's lock, so a change that arrives during a rebind is kept for the
 * next pass.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityCapturePhotoBindingImpl extends ActivityCapturePhotoBinding implements co.jaldenia.abako.abako.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views for mapBindings
     * to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCapturePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots mapBindings fills: 0 is the root ConstraintLayout, 1, 2 and 4
        // are the buttons, and 3 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCapturePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the photos LiveData, which is watched in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views carry no binding tag afterwards.
        this.btnCapturePhoto.setTag(null);
        this.btnCaptureVideo.setTag(null);
        this.btnSavePhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 2);
        mCallback46 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 3);
        mCallback44 = new co.jaldenia.abako.abako.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist so that the first executeBindings takes every branch.
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits. Bit 0x8 lies in both the 0xd mask
                // and the 0xa mask and also attaches the listeners, so this one bit rebuilds
                // everything.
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
        // Id 1 is the id setAdapter notifies and 56 is the id setViewModel notifies. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (1 == variableId) {
            setAdapter((co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoAdapter) variable);
        }
        else if (56 == variableId) {
            setViewModel((co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0xa mask, so a new adapter does not re-read the
            // photos.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so a new view model makes executeBindings fetch its
            // photos LiveData again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the photos LiveData that executeBindings registers with
            // updateLiveDataRegistration(0, ...).
            case 0 :
                return onChangeViewModelPhotos((androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotos(androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle>> ViewModelPhotos, int fieldId) {
        // Only a whole-object change (BR._all) marks the photos dirty; any other field id returns
        // false, and no rebind follows.
        if (fieldId == co.jaldenia.abako.abako.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set after this point survive into the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.util.List<co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle>> viewModelPhotos = null;
        co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoViewModel viewModel = mViewModel;
        java.util.List<co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle> viewModelPhotosGetValue = null;

        // 0xd combines 0x1 (photos changed), 0x4 (view model replaced) and 0x8 (full refresh).
        // Example: after setViewModel the mask is 0x4, and 0x4 & 0xd = 0x4, so the photos are
        // re-read. Meanwhile 0x4 & 0xa = 0, so the adapter is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.photos
                    viewModelPhotos = viewModel.getPhotos();
                }
                // Called even when viewModelPhotos is null, so the observer on a previous view
                // model's LiveData is dropped when the model changes or is cleared.
                updateLiveDataRegistration(0, viewModelPhotos);


                if (viewModelPhotos != null) {
                    // read viewModel.photos.getValue()
                    viewModelPhotosGetValue = viewModelPhotos.getValue();
                }
        }
        // The listeners are fixed objects, so they need attaching only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCapturePhoto.setOnClickListener(mCallback44);
            this.btnCaptureVideo.setOnClickListener(mCallback45);
            this.btnSavePhoto.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // loadData receives null when the view model, its LiveData, or the LiveData's current
            // value is absent.
            co.jaldenia.abako.abako.utils.BindingAdapterKt.loadData(this.mboundView3, viewModelPhotosGetValue);
        }
        // 0xa combines 0x2 (adapter set) with the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            co.jaldenia.abako.abako.utils.BindingAdapterKt.setCustomAdapter(this.mboundView3, adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was given in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCapturePhoto();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCaptureVideo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSavePhotos();
                }
                break;
            }
        }
    }
}
